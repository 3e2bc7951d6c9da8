/*
 * Binds modelRv and attaches a click listener to the notParent view that forwards to the
 * fragment's onClick, on top of the MyBaseFragment binder's lookups. The clicked view is kept in
 * notParentView so unbind can remove its listener and drop the reference. This happens after the
 * parent's unbind and after modelRv is nulled.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment$$ViewBinder;

public class ModelListFragment$$ViewBinder<T extends ModelListFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ModelListFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    private View notParentView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.modelRv = finder.findRequiredViewAsType(source, R.id.modelRv, "field 'modelRv'", RecyclerView.class);
      View view;
      // The string names the handler method so that a missing view can be reported against it.
      view = finder.findRequiredView(source, R.id.notParent, "method 'onClick'");
      notParentView = view;
      // DebouncingOnClickListener ignores a click that closely follows another, so a quick double
      // tap reaches onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;

      super.unbind();
      target.modelRv = null;

      // Removing the listener breaks the link from the view back to the fragment before the
      // reference is dropped.
      notParentView.setOnClickListener(null);
      notParentView = null;
    }
  }
}
