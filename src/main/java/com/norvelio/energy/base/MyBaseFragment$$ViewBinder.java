/*
 * Wires the toolbar of a MyBaseFragment for ButterKnife. bind builds an InnerUnbinder whose
 * constructor looks up each optional view in source and stores it on the fragment. For the left,
 * right, right-icon and center slots it also sets a debouncing click listener that calls
 * onClickToolBar. Unlike the other slots, the right icon is cast to ImageView before it is stored.
 * The unbinder keeps each view that got a listener, so unbind can null the fragment's fields and
 * then detach those listeners; unbind works once and throws afterwards.
 */
package com.norvelio.energy.base;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvelio.energy.R;

public class MyBaseFragment$$ViewBinder<T extends MyBaseFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  public static class InnerUnbinder<T extends MyBaseFragment> implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null as its final step.
     */
    protected T target;

    private View leftClickedView;

    private View rightClickedView;

    /**
     * Non-null only when R.id.toolbar_right_icon was present at bind time and received a listener.
     */
    private View rightIconClickedView;

    private View centerClickedView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each lookup is optional, so a fragment layout without a given id simply leaves that field
      // null.
      target.toolbar = finder.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      view = finder.findOptionalView(source, R.id.toolbar_left);
      target.leftView = view;
      if (view != null) {
        leftClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClickToolBar(clickedView);
          }
        });
      }
      view = finder.findOptionalView(source, R.id.toolbar_right);
      target.rightView = view;
      if (view != null) {
        rightClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClickToolBar(clickedView);
          }
        });
      }
      view = finder.findOptionalView(source, R.id.toolbar_right_icon);
      // The explicit ImageView cast means a view of another type carrying this id fails at bind
      // time, while an absent view stays null.
      target.rightIcon = (ImageView) finder.castView(view,  R.id.toolbar_right_icon, "field 'rightIcon'");
      if (view != null) {
        rightIconClickedView = view;
        // Every slot funnels into the same onClickToolBar, which picks the hook by the clicked
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClickToolBar(clickedView);
          }
        });
      }
      view = finder.findOptionalView(source, R.id.toolbar_center);
      target.centerView = view;
      if (view != null) {
        centerClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClickToolBar(clickedView);
          }
        });
      }
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Because target is nulled at the end of unbind, a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.toolbar = null;
      target.leftView = null;
      target.rightView = null;
      target.rightIcon = null;
      target.centerView = null;

      if (leftClickedView != null) {
        leftClickedView.setOnClickListener(null);
        leftClickedView = null;
      }
      if (rightClickedView != null) {
        rightClickedView.setOnClickListener(null);
        rightClickedView = null;
      }
      // Only listeners that were actually attached are removed; slots absent at bind time are
      // skipped.
      if (rightIconClickedView != null) {
        rightIconClickedView.setOnClickListener(null);
        rightIconClickedView = null;
      }
      if (centerClickedView != null) {
        centerClickedView.setOnClickListener(null);
        centerClickedView = null;
      }

      this.target = null;
    }
  }
}
