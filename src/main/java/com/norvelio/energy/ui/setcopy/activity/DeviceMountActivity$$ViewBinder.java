/*
 * Butter Knife binding for the device-mount screen: bind returns an InnerUnbinder whose
 * constructor first lets the swipe-back base binder bind its views. It then finds the required tab
 * layout and view pager by id and assigns them to the activity. unbind reverses this, running the
 * base unbind before nulling both fields.
 */
package com.norvelio.energy.ui.setcopy.activity;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MySwipeBackBaseActivity$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class DeviceMountActivity$$ViewBinder<T extends com.norvelio.energy.ui.setcopy.activity.DeviceMountActivity> extends MySwipeBackBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.energy.ui.setcopy.activity.DeviceMountActivity> extends MySwipeBackBaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType fails if either id is missing from the layout or the view has
      // another type, so both views are mandatory.
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.tabLayout = null;
      target.viewPager = null;
    }
  }
}
