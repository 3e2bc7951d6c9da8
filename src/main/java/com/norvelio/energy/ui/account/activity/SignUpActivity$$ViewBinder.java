/*
 * Binds SignUpActivity's signUpContainer frame after the parent binder's views, and sets it back
 * to null on unbind once the parent has released its own.
 */
package com.norvelio.energy.ui.account.activity;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseActivity$$ViewBinder;

public class SignUpActivity$$ViewBinder<T extends SignUpActivity> extends MyBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SignUpActivity> extends MyBaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Lookup throws when the layout lacks signUpContainer or when it is not a FrameLayout.
      target.signUpContainer = finder.findRequiredViewAsType(source, R.id.signUpContainer, "field 'signUpContainer'", FrameLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.signUpContainer = null;
    }
  }
}
