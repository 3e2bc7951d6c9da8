/*
 * Connects LoginActivity's layout to its fields: it looks up the two input layouts, the login
 * button and both edit texts, and wires the forget-password text to the activity's onClick. unbind
 * reverses this, nulling each field and detaching the listener so the view no longer holds the
 * activity.
 */
package com.norvelio.energy.ui.account.activity;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MySwipeBackBaseActivity$$ViewBinder;

public class LoginActivity$$ViewBinder<T extends LoginActivity> extends MySwipeBackBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LoginActivity> extends MySwipeBackBaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Kept only so unbind can detach the click listener; the forget-password view has no field on
     * the activity.
     */
    private View forgetPwdTvView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.userNameLayout = finder.findRequiredViewAsType(source, R.id.userNameTxInputLayout, "field 'userNameLayout'", TextInputLayout.class);
      target.pwdLayout = finder.findRequiredViewAsType(source, R.id.pwdTxInputLayout, "field 'pwdLayout'", TextInputLayout.class);
      target.loginBtn = finder.findRequiredViewAsType(source, R.id.loginBtn, "field 'loginBtn'", Button.class);
      target.userNameEditTv = finder.findRequiredViewAsType(source, R.id.userNameEditTv, "field 'userNameEditTv'", EditText.class);
      target.pwdEditTv = finder.findRequiredViewAsType(source, R.id.pwdEditTv, "field 'pwdEditTv'", EditText.class);
      // The description string appears in the error thrown when the id is absent from the layout.
      View view = finder.findRequiredView(source, R.id.forgetPwdTv, "method 'onClick'");
      forgetPwdTvView = view;
      // DebouncingOnClickListener drops repeat clicks that arrive in the same frame, so a double
      // tap opens the recovery screen once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.userNameLayout = null;
      target.pwdLayout = null;
      target.loginBtn = null;
      target.userNameEditTv = null;
      target.pwdEditTv = null;

      // Removing the listener breaks the view-to-activity reference held by the anonymous
      // listener.
      forgetPwdTvView.setOnClickListener(null);
      forgetPwdTvView = null;
    }
  }
}
