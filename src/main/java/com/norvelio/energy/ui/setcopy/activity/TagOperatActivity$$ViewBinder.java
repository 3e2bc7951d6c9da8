/*
 * Binds the tag-editing screen's views to the activity's fields and sends clicks on the add,
 * delete and update buttons to its onClick method, then undoes all of this on unbind. bind returns
 * an InnerUnbinder whose constructor first lets the base binder handle inherited views, then looks
 * up each required view by id in the source. The three buttons are also kept in fields of the
 * unbinder so unbind can later detach their listeners. unbind runs the parent's unbind first, then
 * nulls the activity's fields and the stored button views.
 */
package com.norvelio.energy.ui.setcopy.activity;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MySwipeBackBaseActivity$$ViewBinder;

public class TagOperatActivity$$ViewBinder<T extends TagOperatActivity> extends MySwipeBackBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the three button views between bind and unbind, because their click listeners must be
   * removed explicitly and the activity fields are nulled before that happens.
   */
  protected static class InnerUnbinder<T extends TagOperatActivity> extends MySwipeBackBaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Add button view, kept only so unbind can clear its listener.
     */
    private View view2131558553;

    private View view2131558555;

    private View view2131558556;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // Each lookup is required, so a missing view or one of the wrong type raises an error, and
      // the quoted field description is what that error names.
      target.tagRv = finder.findRequiredViewAsType(source, R.id.tagRv, "field 'tagRv'", RecyclerView.class);
      target.modelNameTxInputLayout = finder.findRequiredViewAsType(source, R.id.modelNameTxInputLayout, "field 'modelNameTxInputLayout'", TextInputLayout.class);
      target.tagNameEd = finder.findRequiredViewAsType(source, R.id.tagNameEdTv, "field 'tagNameEd'", EditText.class);
      target.orderTxInputLayout = finder.findRequiredViewAsType(source, R.id.orderTxInputLayout, "field 'orderTxInputLayout'", TextInputLayout.class);
      target.tagOrderEd = finder.findRequiredViewAsType(source, R.id.tagOrderEdTv, "field 'tagOrderEd'", EditText.class);
      target.addLayout = finder.findRequiredViewAsType(source, R.id.addLayout, "field 'addLayout'", LinearLayout.class);
      target.delAndUpdateLayout = finder.findRequiredViewAsType(source, R.id.delAndUpdateLayout, "field 'delAndUpdateLayout'", LinearLayout.class);
      // A single lookup serves both the addBtn field and the click binding; castView then checks
      // that the view really is a Button.
      View view = finder.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onClick'");
      target.addBtn = (Button) finder.castView(view, R.id.add_btn, "field 'addBtn'");
      view2131558553 = view;
      // DebouncingOnClickListener suppresses rapid repeat clicks, so one tap leads to a single
      // onClick on the activity.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onClick'");
      target.deleteBtn = (Button) finder.castView(view, R.id.delete_btn, "field 'deleteBtn'");
      view2131558555 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.update_btn, "field 'updateBtn' and method 'onClick'");
      target.updateBtn = (Button) finder.castView(view, R.id.update_btn, "field 'updateBtn'");
      view2131558556 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // The target is read into a local before super.unbind(), so the field clearing below does
      // not depend on what the base class leaves in this.target.
      T target = (T) this.target;

      super.unbind();

      target.tagRv = null;
      target.modelNameTxInputLayout = null;
      target.tagNameEd = null;
      target.orderTxInputLayout = null;
      target.tagOrderEd = null;
      target.addLayout = null;
      target.delAndUpdateLayout = null;
      target.addBtn = null;
      target.deleteBtn = null;
      target.updateBtn = null;

      // The anonymous listeners capture the activity, so detaching them stops the buttons from
      // keeping it reachable after unbind.
      view2131558553.setOnClickListener(null);
      view2131558553 = null;
      view2131558555.setOnClickListener(null);
      view2131558555 = null;
      view2131558556.setOnClickListener(null);
      view2131558556 = null;
    }
  }
}
