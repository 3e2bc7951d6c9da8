/*
 * Binds the single RecyclerView of a RemoteControlFragment after the base binder has bound its own
 * views, and clears that field again on unbind.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment$$ViewBinder;

public class RemoteControlFragment$$ViewBinder<T extends RemoteControlFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RemoteControlFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Fails with this description text if remoteControlRv is missing from the layout or is not a
      // RecyclerView.
      target.remoteControlRv = finder.findRequiredViewAsType(source, R.id.remoteControlRv, "field 'remoteControlRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      // The target is kept in a local before the base class unbinds, so its field can still be
      // cleared.
      T target = this.target;
      super.unbind();

      target.remoteControlRv = null;
    }
  }
}
