/*
 * Shows the final screen of password reset. Tapping the completion text opens HomeActivity and
 * finishes the host activity, so Back does not return to the reset flow.
 */
package com.norvelio.energy.ui.account.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment;
import com.norvelio.energy.ui.home.activity.HomeActivity;
import com.norvelio.energy.util.NoDoubleClickListener;

public class ResetPwdCompleteFragment extends MyBaseFragment {
    @BindView(R.id.complete)
    TextView completeTv;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_reset_pwd_complete;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // NoDoubleClickListener is used so a quick second tap does not start HomeActivity twice.
        completeTv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(activity, HomeActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
    }
}
