/*
 * Binds MessageActivity's tab layout and view pager after the MySwipeBackBaseActivity binder has
 * run, and clears both after that parent's unbind. MessageActivity uses both fields in
 * initViewPager, so they must be bound before that runs.
 */
package com.norvelio.energy.ui.home.activity;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MySwipeBackBaseActivity$$ViewBinder;

public class MessageActivity$$ViewBinder<T extends MessageActivity> extends MySwipeBackBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MessageActivity> extends MySwipeBackBaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.myViewPager = finder.findRequiredViewAsType(source, R.id.myViewPager, "field 'myViewPager'", ViewPager.class);
    }

    @Override public void unbind() {
      // Captured before super.unbind() so the fields below are cleared on the same activity.
      T target = this.target;

      super.unbind();

      target.tabLayout = null;
      target.myViewPager = null;
    }
  }
}
