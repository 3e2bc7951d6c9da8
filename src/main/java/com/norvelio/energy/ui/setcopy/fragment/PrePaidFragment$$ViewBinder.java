/*
 * Binds the prepaid screen's list, two buttons and two text views onto the fragment, and routes
 * clicks on both buttons to the fragment's onClick. The button views are kept in the unbinder so
 * that unbind can detach their click listeners as well as null the fragment fields.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment$$ViewBinder;

public class PrePaidFragment$$ViewBinder<T extends PrePaidFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PrePaidFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    private View billsBtnView;

    private View rechargeBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.prePaidRv = finder.findRequiredViewAsType(source, R.id.prePaidRv, "field 'prePaidRv'", RecyclerView.class);
      View view;
      // findRequiredView checks only that the view is present; castView then checks the Button
      // type separately, because the same view also receives the click listener.
      view = finder.findRequiredView(source, R.id.bills_btn, "field 'billsBtn' and method 'onClick'");
      target.billsBtn = (Button) finder.castView(view, R.id.bills_btn, "field 'billsBtn'");
      billsBtnView = view;
      // The debouncing listener drops rapid repeated taps, so one tap opens one dialog or screen.
      // Both buttons call the same onClick, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.recharge_btn, "field 'rechargeBtn' and method 'onClick'");
      target.rechargeBtn = (Button) finder.castView(view, R.id.recharge_btn, "field 'rechargeBtn'");
      rechargeBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
      target.accountName = finder.findRequiredViewAsType(source, R.id.accountName, "field 'accountName'", TextView.class);
      target.yueTv = finder.findRequiredViewAsType(source, R.id.yueTv, "field 'yueTv'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.prePaidRv = null;
      target.billsBtn = null;
      target.rechargeBtn = null;
      target.accountName = null;
      target.yueTv = null;

      // Removing the listeners stops the anonymous listeners, which hold the target, from keeping
      // the fragment reachable through the views.
      billsBtnView.setOnClickListener(null);
      billsBtnView = null;
      rechargeBtnView.setOnClickListener(null);
      rechargeBtnView = null;
    }
  }
}
