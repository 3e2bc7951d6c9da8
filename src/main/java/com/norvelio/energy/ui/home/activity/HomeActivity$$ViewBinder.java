/*
 * Binds HomeActivity's navigation view and DrawerLayout after the MyBaseActivity binder has done
 * its part, and clears both after the parent's unbind. No listeners are attached here;
 * HomeActivity registers its own in initNavigationView.
 */
package com.norvelio.energy.ui.home.activity;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseActivity$$ViewBinder;

public class HomeActivity$$ViewBinder<T extends HomeActivity> extends MyBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HomeActivity> extends MyBaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.navigation_main = finder.findRequiredViewAsType(source, R.id.navigation_main, "field 'navigation_main'", NavigationView.class);
      target.drawer = finder.findRequiredViewAsType(source, R.id.drawerLayout_main, "field 'drawer'", DrawerLayout.class);
    }

    @Override public void unbind() {
      // The target is read before super.unbind() so these fields are cleared on the same activity.
      T target = this.target;

      super.unbind();

      target.navigation_main = null;
      target.drawer = null;
    }
  }
}
