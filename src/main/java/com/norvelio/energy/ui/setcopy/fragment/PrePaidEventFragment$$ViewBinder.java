/*
 * Binds the event list RecyclerView onto the fragment on bind and clears the field on unbind,
 * passing through the base fragment binder first in both directions.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment$$ViewBinder;

public class PrePaidEventFragment$$ViewBinder<T extends PrePaidEventFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PrePaidEventFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Required lookup: a missing or wrongly typed prePaidEventRv view fails binding, with the
      // field name in the message.
      target.prePaidEventRv = finder.findRequiredViewAsType(source, R.id.prePaidEventRv, "field 'prePaidEventRv'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.prePaidEventRv = null;
    }
  }
}
