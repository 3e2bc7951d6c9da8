/*
 * Binds SignUpCompleteFragment's step view and completion TextView after the MyBaseFragment binder
 * has run, and nulls both after the parent's unbind. No listeners are attached here; the fragment
 * sets its own click handler.
 */
package com.norvelio.energy.ui.account.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.githang.stepview.StepView;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment$$ViewBinder;

public class SignUpCompleteFragment$$ViewBinder<T extends SignUpCompleteFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SignUpCompleteFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.step_view = finder.findRequiredViewAsType(source, R.id.step_view, "field 'step_view'", StepView.class);
      target.complete = finder.findRequiredViewAsType(source, R.id.complete, "field 'complete'", TextView.class);
    }

    @Override public void unbind() {
      // Captured before super.unbind() so the nulling below reaches the same fragment.
      T target = this.target;

      super.unbind();

      target.step_view = null;
      target.complete = null;
    }
  }
}
