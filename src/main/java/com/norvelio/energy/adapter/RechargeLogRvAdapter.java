/*
 * Shows each recharge log as two text lines. Rows take no tap action, because onItemClick keeps
 * TextRvAdapter's empty default.
 */
package com.norvelio.energy.adapter;

import com.norvelio.energy.model.RechargeRecordModel;

import java.util.List;

/**
 * 充值记录：日期、设备、付费账号、金额
 */
public class RechargeLogRvAdapter extends TextRvAdapter {
    private List<RechargeRecordModel.LogsBean> list;

    public RechargeLogRvAdapter(List<RechargeRecordModel.LogsBean> list) {
        this.list = list;
    }

    @Override
    protected CharSequence getText(int position) {
        RechargeRecordModel.LogsBean log = list.get(position);
        // The first line is the date and device name; the second is the paying account and the
        // amount followed by " 元".
        return log.get支付日期() + "    " + log.get设备名称() + "\n" + log.get付费账号() + "    " + log.get金额() + " 元";
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
