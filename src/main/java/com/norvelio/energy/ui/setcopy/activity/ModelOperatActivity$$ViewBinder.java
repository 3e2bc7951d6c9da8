/*
 * Binds the views and click handlers of the model editing screen to a ModelOperatActivity and
 * releases them again. bind creates an InnerUnbinder whose constructor first runs the base
 * binding, then looks up each required view, stores it on the activity and routes four buttons to
 * target.onClick through debouncing listeners. unbind reverses this by nulling the activity's
 * fields and detaching those listeners.
 */
package com.norvelio.energy.ui.setcopy.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MySwipeBackBaseActivity$$ViewBinder;

public class ModelOperatActivity$$ViewBinder<T extends ModelOperatActivity> extends MySwipeBackBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned unbinder owns the listener registrations, so the caller must keep it and call
    // unbind to release the views.
    return new ModelOperatActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps each clickable view in a field so unbind can later remove the listener it set.
   */
  protected static class InnerUnbinder<T extends ModelOperatActivity> extends MySwipeBackBaseActivity$$ViewBinder.InnerUnbinder<T> {
    private View view2131558550;

    private View view2131558553;

    private View view2131558556;

    private View view2131558555;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // The base binding runs first, so the base unbinder's state exists before these views are
      // added.
      super(target, finder, source);

      View view;
      // findRequiredViewAsType fails if the id is missing or the view is not of the given class;
      // the string names the field in that error.
      target.modelRv = finder.findRequiredViewAsType(source, R.id.modelRv, "field 'modelRv'", RecyclerView.class);
      target.addLayout = finder.findRequiredViewAsType(source, R.id.addLayout, "field 'addLayout'", LinearLayout.class);
      target.delAndUpdateLayout = finder.findRequiredViewAsType(source, R.id.delAndUpdateLayout, "field 'delAndUpdateLayout'", LinearLayout.class);
      target.modelNameEd = finder.findRequiredViewAsType(source, R.id.modelNameEdTv, "field 'modelNameEd'", EditText.class);
      target.tagNameEd = finder.findRequiredViewAsType(source, R.id.tagName, "field 'tagNameEd'", EditText.class);
      target.parentNameEd = finder.findRequiredViewAsType(source, R.id.parentName, "field 'parentNameEd'", EditText.class);
      // One local is reused for each clickable view; each is copied into its own field before the
      // next lookup.
      view = finder.findRequiredView(source, R.id.selectTag, "method 'onClick'");
      view2131558550 = view;
      // The debouncing listener drops rapid repeat clicks, so a double tap on any of the four
      // buttons calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.add_btn, "method 'onClick'");
      view2131558553 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.update_btn, "method 'onClick'");
      view2131558556 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.delete_btn, "method 'onClick'");
      view2131558555 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Reads the target into a local before calling the base unbind, so the field cleanup below
      // does not depend on this.target after that call.
      T target = this.target;

      super.unbind();

      target.modelRv = null;
      target.addLayout = null;
      target.delAndUpdateLayout = null;
      target.modelNameEd = null;
      target.tagNameEd = null;
      target.parentNameEd = null;

      // Listeners are removed before the references are dropped, so the views no longer call back
      // into the activity.
      view2131558550.setOnClickListener(null);
      view2131558550 = null;
      view2131558553.setOnClickListener(null);
      view2131558553 = null;
      view2131558556.setOnClickListener(null);
      view2131558556 = null;
      view2131558555.setOnClickListener(null);
      view2131558555 = null;
    }
  }
}
