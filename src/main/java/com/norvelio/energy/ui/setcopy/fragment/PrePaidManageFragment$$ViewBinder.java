/*
 * Binds the views of a PrePaidManageFragment through ButterKnife's Finder and releases them again.
 * bind hands the work to an InnerUnbinder. Its constructor first lets the base binder bind its own
 * views. It then looks up the two buttons, stores each in the fragment and in a private field, and
 * routes their clicks to the fragment's onClick. Last, it fills the remaining text and layout
 * fields. unbind undoes this in reverse: it clears each fragment field and detaches both click
 * listeners, so the fragment no longer points at views of a layout that is gone.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment$$ViewBinder;

public class PrePaidManageFragment$$ViewBinder<T extends PrePaidManageFragment> extends MyBaseFragment$$ViewBinder<T> {
  /**
   * The returned unbinder holds everything needed to undo this binding, so it is the object whose
   * unbind must be called when the view goes away.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PrePaidManageFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Keeps the chargeDetailsBtn view so unbind can still remove its click listener after the
     * fragment field has been set to null.
     */
    private View view2131558716;

    /**
     * Same role as the field above, for settlementBtn.
     */
    private View view2131558717;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // The base binder runs first, so the fields it owns are set before this class binds its own.
      super(target, finder, source);

      View view;
      // findRequiredView fails with this description text when the id is absent from the layout,
      // so the layout must contain every id bound here.
      view = finder.findRequiredView(source, R.id.chargeDetailsBtn, "field 'chargeDetailsBtn' and method 'onClick'");
      target.chargeDetailsBtn = finder.castView(view, R.id.chargeDetailsBtn, "field 'chargeDetailsBtn'");
      view2131558716 = view;
      // The debouncing listener ignores repeated taps that ButterKnife filters out and passes the
      // rest to the fragment's onClick. onClick tells the buttons apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.settlementBtn, "field 'settlementBtn' and method 'onClick'");
      target.settlementBtn = finder.castView(view, R.id.settlementBtn, "field 'settlementBtn'");
      view2131558717 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // findRequiredViewAsType also checks the view's class, so an element of another type fails
      // here at bind time rather than later at use.
      target.chargeLayout = finder.findRequiredViewAsType(source, R.id.chargeLayout, "field 'chargeLayout'", LinearLayout.class);
      target.expensesEdTv = finder.findRequiredViewAsType(source, R.id.expensesEdTv, "field 'expensesEdTv'", EditText.class);
      target.descriptionEdtv = finder.findRequiredViewAsType(source, R.id.descriptionEdtv, "field 'descriptionEdtv'", EditText.class);
      target.positionAndName = finder.findRequiredViewAsType(source, R.id.positionAndName, "field 'positionAndName'", TextView.class);
      target.electricitFeeTv = finder.findRequiredViewAsType(source, R.id.electricitFeeTv, "field 'electricitFeeTv'", TextView.class);
      target.deviceNumTv = finder.findRequiredViewAsType(source, R.id.deviceNumTv, "field 'deviceNumTv'", TextView.class);
      target.billingCycleTv = finder.findRequiredViewAsType(source, R.id.billingCycleTv, "field 'billingCycleTv'", TextView.class);
      target.lastDegreeTv = finder.findRequiredViewAsType(source, R.id.lastDegreeTv, "field 'lastDegreeTv'", TextView.class);
      target.currentDegreeTv = finder.findRequiredViewAsType(source, R.id.currentDegreeTv, "field 'currentDegreeTv'", TextView.class);
      target.electricityRateTv = finder.findRequiredViewAsType(source, R.id.electricityRateTv, "field 'electricityRateTv'", TextView.class);
      target.lastChargesAccountTv = finder.findRequiredViewAsType(source, R.id.lastChargesAccountTv, "field 'lastChargesAccountTv'", TextView.class);
      target.lastoperatAccountTv = finder.findRequiredViewAsType(source, R.id.lastoperatAccountTv, "field 'lastoperatAccountTv'", TextView.class);
      target.currentAccountTv = finder.findRequiredViewAsType(source, R.id.currentAccountTv, "field 'currentAccountTv'", TextView.class);
      target.totalAmountTv = finder.findRequiredViewAsType(source, R.id.totalAmountTv, "field 'totalAmountTv'", TextView.class);
    }

    @Override
    public void unbind() {
      // Reads the target into a local before the base class unbinds, so the fields below can still
      // be cleared through it.
      T target = this.target;
      super.unbind();

      target.chargeDetailsBtn = null;
      target.settlementBtn = null;
      target.chargeLayout = null;
      target.expensesEdTv = null;
      target.descriptionEdtv = null;
      target.positionAndName = null;
      target.electricitFeeTv = null;
      target.deviceNumTv = null;
      target.billingCycleTv = null;
      target.lastDegreeTv = null;
      target.currentDegreeTv = null;
      target.electricityRateTv = null;
      target.lastChargesAccountTv = null;
      target.lastoperatAccountTv = null;
      target.currentAccountTv = null;
      target.totalAmountTv = null;

      // The stored views make it possible to remove the listeners after the fragment fields are
      // already null. Nulling the views afterwards lets this unbinder drop its own references too.
      view2131558716.setOnClickListener(null);
      view2131558716 = null;
      view2131558717.setOnClickListener(null);
      view2131558717 = null;
    }
  }
}
