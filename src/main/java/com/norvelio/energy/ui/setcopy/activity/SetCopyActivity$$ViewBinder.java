/*
 * Butter Knife view binder for SetCopyActivity. bind creates an InnerUnbinder, and its constructor
 * does all the binding: it looks up each view in source, casts it into the activity's fields, and
 * wires five views to the activity's onClick through debouncing listeners. The superclass binder
 * runs first, so the base class's views are bound before these. unbind reverses this by nulling
 * the activity's view fields and detaching each click listener, and the activity must not touch
 * those views afterwards.
 */
package com.norvelio.energy.ui.setcopy.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MySwipeBackBaseActivity$$ViewBinder;

import net.i2p.android.ext.floatingactionbutton.FloatingActionButton;
import net.i2p.android.ext.floatingactionbutton.FloatingActionsMenu;

public class SetCopyActivity$$ViewBinder<T extends com.norvelio.energy.ui.setcopy.activity.SetCopyActivity> extends com.norvelio.energy.base.MySwipeBackBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned object is both the result of binding and the handle needed to undo it.
    return new com.norvelio.energy.ui.setcopy.activity.SetCopyActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.energy.ui.setcopy.activity.SetCopyActivity> extends com.norvelio.energy.base.MySwipeBackBaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * These five fields keep the clickable views so unbind can still reach them and remove their
     * listeners after the activity's own fields have been nulled.
     */
    private View view2131558532;

    private View view2131558534;

    private View view2131558560;

    private View view2131558561;

    private View view2131558559;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // The findRequired calls fail when an id is missing from the layout or the view has the
      // wrong type, and the description strings are used only in that error message.
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      // A view bound to both a field and onClick is looked up once and then cast, so the same View
      // instance serves the field and the listener.
      View view = finder.findRequiredView(source, R.id.beforeImg, "field 'beforeImg' and method 'onClick'");
      target.beforeImg = (ImageView) finder.castView(view, R.id.beforeImg, "field 'beforeImg'");
      view2131558532 = view;
      // Every click is forwarded to the activity's single onClick, which tells the views apart by
      // id. The debouncing base ignores repeat clicks that arrive before it re-enables.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.afterImg, "field 'afterImg' and method 'onClick'");
      target.afterImg = (ImageView) finder.castView(view, R.id.afterImg, "field 'afterImg'");
      view2131558534 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.noModelHintTv = finder.findRequiredViewAsType(source, R.id.noModelHintTv, "field 'noModelHintTv'", TextView.class);
      target.multipleActions = finder.findRequiredViewAsType(source, R.id.multiple_actions, "field 'multipleActions'", FloatingActionsMenu.class);
      view = finder.findRequiredView(source, R.id.action_a, "field 'actionA' and method 'onClick'");
      target.actionA = (FloatingActionButton) finder.castView(view, R.id.action_a, "field 'actionA'");
      view2131558560 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.action_b, "field 'actionB' and method 'onClick'");
      target.actionB = (FloatingActionButton) finder.castView(view, R.id.action_b, "field 'actionB'");
      view2131558561 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.action_c, "field 'actionC' and method 'onClick'");
      target.actionC = (FloatingActionButton) finder.castView(view, R.id.action_c, "field 'actionC'");
      view2131558559 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = (T) this.target;
      super.unbind();

      target.tabLayout = null;
      target.viewPager = null;
      target.beforeImg = null;
      target.afterImg = null;
      target.noModelHintTv = null;
      target.multipleActions = null;
      target.actionA = null;
      target.actionB = null;
      target.actionC = null;

      // Each anonymous listener captures target, so clearing them stops the views from keeping the
      // activity reachable.
      view2131558532.setOnClickListener(null);
      view2131558532 = null;
      view2131558534.setOnClickListener(null);
      view2131558534 = null;
      view2131558560.setOnClickListener(null);
      view2131558560 = null;
      view2131558561.setOnClickListener(null);
      view2131558561 = null;
      view2131558559.setOnClickListener(null);
      view2131558559 = null;
    }
  }
}
