/*
 * Binds TreePermissionActivity's views on top of the swipe-back base activity binder, and routes
 * the add button's clicks to target.onClick. The constructor looks up the container, the button
 * and two text views, and throws if any is absent. The button's view is also kept in
 * addPermissionBtnView, so unbind can detach the listener after clearing the activity's fields.
 */
package com.norvelio.energy.ui.setting.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MySwipeBackBaseActivity$$ViewBinder;

public class TreePermissionActivity$$ViewBinder<T extends TreePermissionActivity> extends MySwipeBackBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TreePermissionActivity>
        extends MySwipeBackBaseActivity$$ViewBinder.InnerUnbinder<T>{
    /**
     * Held apart from the target field so the click listener can still be removed during unbind.
     */
    private View addPermissionBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
      target.viewGroup = finder.findRequiredViewAsType(source, R.id.container, "field 'viewGroup'", ViewGroup.class);
      View view;
      view = finder.findRequiredView(source, R.id.addPermissionBtn, "field 'addPermissionBtn' and method 'onClick'");
      target.addPermissionBtn = finder.castView(view, R.id.addPermissionBtn, "field 'addPermissionBtn'");
      addPermissionBtnView = view;
      // Butterknife's debouncing listener ignores a click that follows another too closely, then
      // forwards to the activity's onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.powerTypeName = finder.findRequiredViewAsType(source, R.id.powerTypeName, "field 'powerTypeName'", TextView.class);
      target.notDeviceHintTv = finder.findRequiredViewAsType(source, R.id.notDeviceHintTv, "field 'notDeviceHintTv'", TextView.class);
    }

    @Override public void unbind(){
      T target = this.target;

      super.unbind();
      target.viewGroup = null;
      target.addPermissionBtn = null;
      target.powerTypeName = null;
      target.notDeviceHintTv = null;

      addPermissionBtnView.setOnClickListener(null);
      addPermissionBtnView = null;
    }
  }
}
