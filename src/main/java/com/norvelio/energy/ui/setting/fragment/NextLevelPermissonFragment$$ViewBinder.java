/*
 * Binds the required accountRv RecyclerView from the layout into NextLevelPermissonFragment after
 * the base fragment's views are bound, and clears it again on unbind.
 */
package com.norvelio.energy.ui.setting.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment$$ViewBinder;

public class NextLevelPermissonFragment$$ViewBinder<T extends NextLevelPermissonFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NextLevelPermissonFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.accountRv = finder.findRequiredViewAsType(source, R.id.accountRv, "field 'accountRv'", RecyclerView.class);
    }

    @Override public void unbind() {
      // The target is read into a local before super.unbind() so accountRv can still be cleared
      // after the base class has released its own bindings.
      T target = this.target;

      super.unbind();

      target.accountRv = null;
    }
  }
}
