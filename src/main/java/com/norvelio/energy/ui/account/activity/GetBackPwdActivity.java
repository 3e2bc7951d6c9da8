/*
 * Password recovery screen: it labels a three-step progress bar and places the information-entry
 * fragment in fragment_container as the first step. Other code can move the highlighted step
 * through setStepView.
 */
package com.norvelio.energy.ui.account.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.githang.stepview.StepView;
import com.norvelio.energy.JXTApplication;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseActivity;
import com.norvelio.energy.ui.account.fragment.GetBackPwdInformationFragment;
import com.norvelio.energy.util.StepViewUtil;

import java.util.Arrays;

public class GetBackPwdActivity extends MyBaseActivity {

    @BindView(R.id.step_view)
    StepView step_view;

    private FragmentManager fm;
    private FragmentTransaction ft;

    @Override
    protected int inFlateView() {
        return R.layout.activity_getback_pwd;
    }

    @Override
    protected void onInitView() {
        setLeftViewText("找回密码");
        JXTApplication.activityList.add(this);
        // The list order gives the bar its step order.
        StepViewUtil.initStepView(step_view, Arrays.asList("填写信息","重置密码","完成"));
        initFragmentView();
    }

    private void initFragmentView(){
        fm = getSupportFragmentManager();
        // A new transaction and a new fragment are created on each call, and commit schedules the
        // add rather than running it at once.
        ft = fm.beginTransaction();
        GetBackPwdInformationFragment getBackPwdInformationFragment = new GetBackPwdInformationFragment();
        ft.add(R.id.fragment_container,getBackPwdInformationFragment);
        ft.commit();
    }

    /**
     * Passes the index straight to StepView; it is not checked here against the three labels.
     */
    public void setStepView(int next){
        step_view.selectedStep(next);
    }
}
