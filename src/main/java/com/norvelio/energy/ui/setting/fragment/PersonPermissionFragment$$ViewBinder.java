/*
 * Binds PersonPermissionFragment's required permissionRv list and notDeviceHintTv text view after
 * the base fragment's views are bound, and nulls both on unbind.
 */
package com.norvelio.energy.ui.setting.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment$$ViewBinder;

public class PersonPermissionFragment$$ViewBinder<T extends PersonPermissionFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PersonPermissionFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType fails the binding if the view is missing from the layout or has
      // another type.
      target.permissionRv = finder.findRequiredViewAsType(source, R.id.permissionRv, "field 'permissionRv'", RecyclerView.class);
      target.notDeviceHintTv = finder.findRequiredViewAsType(source, R.id.notDeviceHintTv, "field 'notDeviceHintTv'", TextView.class);
    }

    @Override public void unbind() {
      // The target is kept in a local before super.unbind() so both fields can still be cleared
      // once the base class has released its own bindings.
      T target = this.target;

      super.unbind();

      target.permissionRv = null;
      target.notDeviceHintTv = null;
    }
  }
}
