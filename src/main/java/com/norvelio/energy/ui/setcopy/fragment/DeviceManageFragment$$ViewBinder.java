/*
 * Looks up the deviceManageRv RecyclerView of a DeviceManageFragment on bind, after the
 * MyBaseFragment binder's own lookups. On unbind it nulls that field once the parent's unbind has
 * run.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment$$ViewBinder;

public class DeviceManageFragment$$ViewBinder<T extends DeviceManageFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DeviceManageFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Required lookup, so the bound view must contain a RecyclerView with this id.
      target.deviceManageRv = finder.findRequiredViewAsType(source, R.id.deviceManageRv, "field 'deviceManageRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      // Kept in a local before super.unbind() so the field can still be cleared afterwards.
      T target = this.target;

      super.unbind();
      target.deviceManageRv = null;
    }
  }
}
