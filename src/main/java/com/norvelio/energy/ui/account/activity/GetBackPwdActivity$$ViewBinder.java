/*
 * Binds GetBackPwdActivity's step_view on top of the views the parent binder handles, and clears
 * it again on unbind.
 */
package com.norvelio.energy.ui.account.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.githang.stepview.StepView;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseActivity$$ViewBinder;

public class GetBackPwdActivity$$ViewBinder<T extends GetBackPwdActivity> extends MyBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GetBackPwdActivity> extends MyBaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Throws if the layout has no step_view or it is not a StepView, so the activity never runs
      // with this field null.
      target.step_view = finder.findRequiredViewAsType(source, R.id.step_view, "field 'step_view'", StepView.class);
    }

    @Override public void unbind() {
      // Target is copied to a local before the parent unbinds, so this reference stays usable
      // whatever the parent does to the inherited field.
      T target = this.target;

      super.unbind();

      target.step_view = null;
    }
  }
}
