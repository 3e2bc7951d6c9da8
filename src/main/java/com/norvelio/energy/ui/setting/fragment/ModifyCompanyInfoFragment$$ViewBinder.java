/*
 * Wires the company-info form for ModifyCompanyInfoFragment. The constructor looks up the two
 * input layouts, the two edit texts and the modify button, and routes button clicks to
 * target.onClick. The button view is kept in view2131558691 so that unbind can detach its listener
 * after the parent bindings are released and the fragment's fields are nulled.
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

public class ModifyCompanyInfoFragment$$ViewBinder<T extends ModifyCompanyInfoFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ModifyCompanyInfoFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    private View view2131558691;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.compyArsInputLayout = finder.findRequiredViewAsType(source, R.id.companyAddressInputLayout, "field 'compyArsInputLayout'", TextInputLayout.class);
      target.companyPhoneInputLayout = finder.findRequiredViewAsType(source, R.id.companyPhoneInputLayout, "field 'companyPhoneInputLayout'", TextInputLayout.class);
      target.companyAddressEdTv = finder.findRequiredViewAsType(source, R.id.companyAddressEdTv, "field 'companyAddressEdTv'", EditText.class);
      target.companyPhoneEdTv = finder.findRequiredViewAsType(source, R.id.companyPhoneEdTv, "field 'companyPhoneEdTv'", EditText.class);
      // The button is fetched once as a plain View, so the same instance is both cast into the
      // field and given the click listener.
      View view = finder.findRequiredView(source, R.id.modifyBtn, "field 'modifyBtn' and method 'onClick'");
      target.modifyBtn = finder.castView(view, R.id.modifyBtn, "field 'modifyBtn'");
      view2131558691 = view;
      // The debouncing listener drops taps that arrive in quick succession, so a double tap does
      // not trigger two saves.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;

      super.unbind();

      target.compyArsInputLayout = null;
      target.companyPhoneInputLayout = null;
      target.companyAddressEdTv = null;
      target.companyPhoneEdTv = null;
      target.modifyBtn = null;

      // The listener is removed before the reference is dropped, so the view stops calling into a
      // fragment that is being torn down.
      view2131558691.setOnClickListener(null);
      view2131558691 = null;
    }
  }
}
