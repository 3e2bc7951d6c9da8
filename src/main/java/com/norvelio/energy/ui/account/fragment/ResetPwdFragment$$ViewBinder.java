/*
 * Binds ResetPwdFragment's two password layouts, two password fields and two click targets to
 * views found in the source, and releases them again. bind creates an InnerUnbinder, whose
 * constructor first lets the MyBaseFragment binder do its own binding and then assigns the fields.
 * It also attaches debounced listeners that route both clicks to the fragment's onClick. unbind
 * undoes this after the parent's unbind, nulling the fields and detaching the listeners.
 */
package com.norvelio.energy.ui.account.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment$$ViewBinder;

public class ResetPwdFragment$$ViewBinder<T extends ResetPwdFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ResetPwdFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Held only so unbind can remove the click listener from the same view it was attached to.
     */
    private View resetPwdNextView;

    private View previousTvView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.newPwdLayout = finder.findRequiredViewAsType(source, R.id.newPwdTxInputLayout, "field 'newPwdLayout'", TextInputLayout.class);
      target.newPwdTwoLayout = finder.findRequiredViewAsType(source, R.id.newPwdTwoTxInputLayout, "field 'newPwdTwoLayout'", TextInputLayout.class);
      target.newPwdOneEdTv = finder.findRequiredViewAsType(source, R.id.newPwdOneEdTv, "field 'newPwdOneEdTv'", EditText.class);
      target.newPwdTwoEdTv = finder.findRequiredViewAsType(source, R.id.newPwdTwoEdTv, "field 'newPwdTwoEdTv'", EditText.class);
      View view;
      // Both click views share one handler, and the fragment's onClick tells them apart by view
      // id.
      view = finder.findRequiredView(source, R.id.resetPwdNext, "method 'onClick'");
      resetPwdNextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.previousTv, "method 'onClick'");
      previousTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      // The target is read into a local before super.unbind() runs, so the fields below are
      // cleared on the same fragment whatever the parent does to this.target.
      T target = this.target;

      super.unbind();

      target.newPwdLayout = null;
      target.newPwdTwoLayout = null;
      target.newPwdOneEdTv = null;
      target.newPwdTwoEdTv = null;

      // Removing the listener drops the anonymous class that holds the target, so the view no
      // longer references the fragment once unbound.
      resetPwdNextView.setOnClickListener(null);
      resetPwdNextView = null;

      previousTvView.setOnClickListener(null);
      previousTvView = null;
    }
  }
}
