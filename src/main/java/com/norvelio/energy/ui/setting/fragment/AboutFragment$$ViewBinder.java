/*
 * Binds the about screen's two text views with ButterKnife, on top of the swipe-back base
 * bindings. bind returns an InnerUnbinder whose constructor does the lookups and whose unbind
 * clears them.
 */
package com.norvelio.energy.ui.setting.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MySwipeBackBaseFragment$$ViewBinder;

public class AboutFragment$$ViewBinder<T extends AboutFragment> extends MySwipeBackBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AboutFragment> extends MySwipeBackBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.versionTv = finder.findRequiredViewAsType(source, R.id.versionTv, "field 'versionTv'", TextView.class);
      target.indexTv = finder.findRequiredViewAsType(source, R.id.indexTv, "field 'indexTv'", TextView.class);
    }

    @Override
    public void unbind() {
      // The target is read before super.unbind(), so the fields can still be nulled even if the
      // parent clears its own reference.
      T target = this.target;

      super.unbind();

      target.versionTv = null;
      target.indexTv = null;
    }
  }
}
