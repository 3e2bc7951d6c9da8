/*
 * Registration screen that shows its form as FillInformationFragment inside signUpContainer and
 * adds itself to the application's activity list.
 */
package com.norvelio.energy.ui.account.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.energy.JXTApplication;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseActivity;
import com.norvelio.energy.ui.account.fragment.FillInformationFragment;

public class SignUpActivity extends MyBaseActivity {

    @BindView(R.id.signUpContainer)
    FrameLayout signUpContainer;

    private FragmentManager fm;
    private FragmentTransaction ft;

    @Override
    protected int inFlateView() {
        return R.layout.activity_sign_up;
    }

    @Override
    protected void onInitView() {
        setLeftViewText("注册账号");
        JXTApplication.activityList.add(this);

        initFragmentView();
    }

    private void initFragmentView(){
        fm = getSupportFragmentManager();
        // A recreated activity gets its form back from the fragment manager, so it adds none.
        if (fm.findFragmentById(R.id.signUpContainer) != null) {
            return;
        }
        // Reached only when the container holds no fragment; the transaction is kept in ft, and
        // commit schedules the add rather than running it at once.
        ft = fm.beginTransaction();
        FillInformationFragment fillInformationFragment = new FillInformationFragment();
        ft.add(R.id.signUpContainer,fillInformationFragment);
        ft.commit();
    }

    /**
     * The annotation lists no ids, so no view is bound to this handler and the switch only reaches
     * default.
     */
    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }


}
