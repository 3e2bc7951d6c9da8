/*
 * Binds the thirteen views that a LatestBillFragment shows its bill in: one RecyclerView for the
 * history and twelve TextViews for device, reading, rate, fee, account, period and amount details.
 * The InnerUnbinder constructor lets the MyBaseFragment binder run first and then looks each view
 * up by id. unbind calls the parent's unbind and then nulls every field, so the fragment keeps no
 * views after unbinding.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment$$ViewBinder;

public class LatestBillFragment$$ViewBinder<T extends LatestBillFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LatestBillFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Every lookup here is required, so each id below must exist in the bound view with the
      // stated type or binding stops at that line.
      target.historyRv = finder.findRequiredViewAsType(source, R.id.historyRv, "field 'historyRv'", RecyclerView.class);
      target.deviceNumTv = finder.findRequiredViewAsType(source, R.id.deviceNumTv, "field 'deviceNumTv'", TextView.class);
      target.deviceNameTv = finder.findRequiredViewAsType(source, R.id.deviceNameTv, "field 'deviceNameTv'", TextView.class);
      target.thisStartDegreeTv = finder.findRequiredViewAsType(source, R.id.thisStartDegreeTv, "field 'thisStartDegreeTv'", TextView.class);
      target.thisEndDegreeTv = finder.findRequiredViewAsType(source, R.id.thisEndDegreeTv, "field 'thisEndDegreeTv'", TextView.class);
      target.electricityRateTv = finder.findRequiredViewAsType(source, R.id.electricityRateTv, "field 'electricityRateTv'", TextView.class);
      target.thisElectricityTv = finder.findRequiredViewAsType(source, R.id.thisElectricityTv, "field 'thisElectricityTv'", TextView.class);
      target.additionalFeesTv = finder.findRequiredViewAsType(source, R.id.additionalFeesTv, "field 'additionalFeesTv'", TextView.class);
      target.costDescriptionTv = finder.findRequiredViewAsType(source, R.id.costDescriptionTv, "field 'costDescriptionTv'", TextView.class);
      target.feeDeductionAccountTv = finder.findRequiredViewAsType(source, R.id.feeDeductionAccountTv, "field 'feeDeductionAccountTv'", TextView.class);
      target.operationAccountTv = finder.findRequiredViewAsType(source, R.id.operationAccountTv, "field 'operationAccountTv'", TextView.class);
      // billTime and billMoney lack the Tv suffix but are TextViews like the rest.
      target.billTime = finder.findRequiredViewAsType(source, R.id.billTime, "field 'billTime'", TextView.class);
      target.billMoney = finder.findRequiredViewAsType(source, R.id.billMoney, "field 'billMoney'", TextView.class);
    }

    @Override
    public void unbind() {
      // The target is read into a local before super.unbind() so the nulling below still has it.
      T target = this.target;

      super.unbind();
      // Each field bound in the constructor must also be nulled here, or the fragment would keep
      // holding that view after unbind.
      target.historyRv = null;
      target.deviceNumTv = null;
      target.deviceNameTv = null;
      target.thisStartDegreeTv = null;
      target.thisEndDegreeTv = null;
      target.electricityRateTv = null;
      target.thisElectricityTv = null;
      target.additionalFeesTv = null;
      target.costDescriptionTv = null;
      target.feeDeductionAccountTv = null;
      target.operationAccountTv = null;
      target.billTime = null;
      target.billMoney = null;
    }
  }
}
