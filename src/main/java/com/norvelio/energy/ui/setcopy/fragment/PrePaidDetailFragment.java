/*
 * Fills the prepaid recharge confirmation screen: it sets the title, a fixed payee and purpose
 * line, and the amount taken from the 'money' argument with the yuan unit appended.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MySwipeBackBaseFragment;

public class PrePaidDetailFragment extends MySwipeBackBaseFragment {
    @BindView(R.id.receiptTv)
    TextView receiptTv;
    @BindView(R.id.useTv)
    TextView useTv;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.paidBtn)
    Button paidBtn;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_pre_paid_detail;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("预付费充值");
        receiptTv.setText("Example Payee Ltd.");
        useTv.setText("电表预付费");
        // PrePaidFragment passes the amount chosen in its recharge dialog; if the argument is
        // absent, the concatenation shows null before the unit.
        String money = getArguments().getString("money");
        moneyTv.setText(money+" 元");



    }

}
