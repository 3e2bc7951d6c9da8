/*
 * Binds the tabLayout and viewPager fields of a DeviceEventFragment by resource id and clears them
 * again on unbind. bind returns an InnerUnbinder. Its constructor first lets the MyBaseFragment
 * binder do its own lookups and then fills the two fields. unbind runs the parent's unbind before
 * nulling them.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment$$ViewBinder;

public class DeviceEventFragment$$ViewBinder<T extends DeviceEventFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DeviceEventFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Both lookups are required, so the bound view must hold an XTabLayout and a ViewPager with
      // these ids.
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      // The target is read into a local before super.unbind() so the fields below can still be
      // nulled.
      T target = this.target;

      super.unbind();
      target.tabLayout = null;
      target.viewPager = null;
    }
  }
}
