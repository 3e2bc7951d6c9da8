/*
 * Binds the three TextViews and the Button of the prepaid detail screen onto the fragment's
 * fields, chaining to the swipe-back base binder first, and sets all four fields back to null on
 * unbind.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MySwipeBackBaseFragment$$ViewBinder;

public class PrePaidDetailFragment$$ViewBinder<T extends PrePaidDetailFragment> extends MySwipeBackBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PrePaidDetailFragment> extends MySwipeBackBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Each lookup is required: findRequiredViewAsType fails with the quoted field name if the id
      // is missing from the layout or the view has another type.
      target.receiptTv = finder.findRequiredViewAsType(source, R.id.receiptTv, "field 'receiptTv'", TextView.class);
      target.useTv = finder.findRequiredViewAsType(source, R.id.useTv, "field 'useTv'", TextView.class);
      target.moneyTv = finder.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
      target.paidBtn = finder.findRequiredViewAsType(source, R.id.paidBtn, "field 'paidBtn'", Button.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      // The base unbind runs before these fields are cleared, and the fragment is reached through
      // the local copy of the target.
      target.receiptTv = null;
      target.useTv = null;
      target.moneyTv = null;
      target.paidBtn = null;
    }
  }
}
