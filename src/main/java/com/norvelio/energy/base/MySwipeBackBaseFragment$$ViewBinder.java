/*
 * Binds the optional toolbar views of a MySwipeBackBaseFragment and later undoes that binding.
 * bind builds an InnerUnbinder, whose constructor looks up each view by id and stores it in the
 * target's fields. Each of the left, right and center views that exists gets a click listener, and
 * all three forward to target.onClickToolBar, which dispatches by id. The unbinder keeps its own
 * reference to each view that got a listener, so unbind can detach exactly those. unbind may run
 * once: it nulls target, and a second call throws.
 */
package com.norvelio.energy.base;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvelio.energy.R;

public class MySwipeBackBaseFragment$$ViewBinder<T extends MySwipeBackBaseFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        // All lookups and listener setup happen in the constructor, so binding is finished when
        // this returns; the Unbinder is the only handle to undo it.
        return new InnerUnbinder<>(target, finder, source);
    }

  public static class InnerUnbinder<T extends MySwipeBackBaseFragment> implements Unbinder {
    protected T target;

    /**
     * Non-null only when the view was found and given a listener; null tells unbind there is
     * nothing to detach.
     */
    private View toolbarLeftView;
    private View toolbarRightView;
    private View toolbarCenterView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Optional lookups: a layout without these ids leaves the target fields null instead of
      // failing the bind.
      target.toolbar = finder.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      View view;
        view = finder.findOptionalView(source, R.id.toolbar_left);
        target.leftView = view;
        // The target field is assigned even when null, but a listener is attached only to a view
        // that exists.
        if (view != null) {
          toolbarLeftView = view;
          // Each listener captures the target, so the fragment stays reachable from the view until
          // unbind clears it.
          view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
              target.onClickToolBar(p0);
            }
          });
        }
      view = finder.findOptionalView(source, R.id.toolbar_right);
        target.rightView = view;
        if (view != null) {
          toolbarRightView = view;
          view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
              target.onClickToolBar(p0);
            }
          });
        }
      view = finder.findOptionalView(source, R.id.toolbar_center);
        target.centerView = view;
        if (view != null) {
          toolbarCenterView = view;
          view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
              target.onClickToolBar(p0);
            }
          });
        }
    }

    @Override public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so this guards against a double unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.leftView = null;
      target.rightView = null;
      target.centerView = null;

        // Removing the listeners drops the views' hold on the target through the anonymous
        // listeners.
        if (toolbarLeftView != null) {
          toolbarLeftView.setOnClickListener(null);
          toolbarLeftView = null;
        }
        if (toolbarRightView != null) {
          toolbarRightView.setOnClickListener(null);
          toolbarRightView = null;
        }
        if (toolbarCenterView != null) {
          toolbarCenterView.setOnClickListener(null);
          toolbarCenterView = null;
        }

      this.target = null;
    }
  }
}
