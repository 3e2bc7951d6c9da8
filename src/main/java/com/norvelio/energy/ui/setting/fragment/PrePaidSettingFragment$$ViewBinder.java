/*
 * Binds the prepaid-settings fragment's three input layouts, three text fields and save button,
 * and routes save-button clicks to the fragment's onClick. The constructor runs the base binder
 * first, then looks up each view by id, so the fragment's fields are set before it uses them.
 * unbind runs the base unbind, nulls each field and detaches the click listener.
 */
package com.norvelio.energy.ui.setting.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment$$ViewBinder;

public class PrePaidSettingFragment$$ViewBinder<T extends PrePaidSettingFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each bind call returns a fresh InnerUnbinder, which does the lookups in its constructor; the
    // caller keeps it to undo the binding later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PrePaidSettingFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    private View view2131558730;

    /**
     * Every lookup is a required one, so a layout lacking any of these ids makes binding fail at
     * once instead of leaving a null field.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.publicAccountsInputLayout = finder.findRequiredViewAsType(source, R.id.publicAccountsInputLayout, "field 'publicAccountsInputLayout'", TextInputLayout.class);
      target.merchantsInputLayout = finder.findRequiredViewAsType(source, R.id.merchantsInputLayout, "field 'merchantsInputLayout'", TextInputLayout.class);
      target.secretKeyInputLayout = finder.findRequiredViewAsType(source, R.id.secretKeyInputLayout, "field 'secretKeyInputLayout'", TextInputLayout.class);
      target.publicAccountsEdTv = finder.findRequiredViewAsType(source, R.id.publicAccountsEdTv, "field 'publicAccountsEdTv'", EditText.class);
      target.merchantsEdTv = finder.findRequiredViewAsType(source, R.id.merchantsEdTv, "field 'merchantsEdTv'", EditText.class);
      target.secretKeyEdTv = finder.findRequiredViewAsType(source, R.id.secretKeyEdTv, "field 'secretKeyEdTv'", EditText.class);
      View view;
      // The one view serves both the saveBtn field and the click handler; it is cast to Button for
      // the field and kept untyped for the listener.
      view = finder.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
      target.saveBtn = (Button) finder.castView(view, R.id.saveBtn, "field 'saveBtn'");
      view2131558730 = view;
      // The debouncing listener filters rapid repeat taps, so a double tap cannot start two add or
      // save requests.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Copied to a local so the field clears below still reach the fragment whatever
      // super.unbind() does to this.target.
      T target = this.target;

      super.unbind();
      target.publicAccountsInputLayout = null;
      target.merchantsInputLayout = null;
      target.secretKeyInputLayout = null;
      target.publicAccountsEdTv = null;
      target.merchantsEdTv = null;
      target.secretKeyEdTv = null;
      target.saveBtn = null;

      // Detaching the listener stops the anonymous class from holding the fragment once the views
      // are released.
      view2131558730.setOnClickListener(null);
      view2131558730 = null;
    }
  }
}
