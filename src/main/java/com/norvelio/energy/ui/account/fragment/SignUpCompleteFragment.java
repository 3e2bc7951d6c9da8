/*
 * Shows the last screen of sign-up: it fills the step view with three step labels, selects step 3,
 * and makes the complete view open HomeActivity and finish the host activity.
 */
package com.norvelio.energy.ui.account.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.githang.stepview.StepView;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment;
import com.norvelio.energy.ui.home.activity.HomeActivity;
import com.norvelio.energy.util.NoDoubleClickListener;
import com.norvelio.energy.util.StepViewUtil;

import java.util.Arrays;

/**
 *注册的完成界面
 */

public class SignUpCompleteFragment extends MyBaseFragment {
    @BindView(R.id.step_view)
    StepView step_view;
    @BindView(R.id.complete)
    TextView complete;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_sign_complete;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        initStepView();
    }

    private void initStepView(){
        StepViewUtil.initStepView(step_view, Arrays.asList("填写信息", "账号验证", "完成"));
        step_view.selectedStep(3);
        complete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Intent intent = new Intent(activity,HomeActivity.class);
                startActivity(intent);
                // Finishing the host activity removes it from the task, so Back from HomeActivity
                // does not return to the sign-up screens.
                getActivity().finish();
            }
        });
    }
}
