/*
 * Binds the fragment's RecyclerView field to the modelRv view and clears it again on unbind, after
 * the base fragment binder has handled its own fields. bind returns an InnerUnbinder whose
 * constructor performs the lookup, so the field is set as soon as bind returns.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment$$ViewBinder;

public class ModelTreeFragment$$ViewBinder<T extends ModelTreeFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ModelTreeFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.modelRv = finder.findRequiredViewAsType(source, R.id.modelRv, "field 'modelRv'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.modelRv = null;
    }
  }
}
