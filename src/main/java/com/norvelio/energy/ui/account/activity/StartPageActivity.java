/*
 * Entry screen that animates its background, text and buttons in, then opens sign-up or login. It
 * registers itself in JXTApplication.activityList, which is how LoginActivity finds and finishes
 * it after a successful login.
 */
package com.norvelio.energy.ui.account.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.energy.JXTApplication;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseActivity;
import com.norvelio.energy.util.AnimateUtil;

public class StartPageActivity extends MyBaseActivity {


    @BindView(R.id.bgView)
    RelativeLayout bgView;
    @BindView(R.id.textLayout)
    LinearLayout textLayout;
    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;
    @BindView(R.id.signUp)
    TextView signUp;
    @BindView(R.id.login)
    Button loginBtn;


    @Override
    protected int inFlateView() {
        return R.layout.activity_start_page;
    }

    @Override
    protected void onInitView() {
        JXTApplication.activityList.add(this);
        setAnimate();
    }

    /**
     * 设置动画
     */
    private void setAnimate() {
        // bgView and btnLayout go to viewSuccessivelyShow together, while textLayout gets a
        // translate animation of its own; both start from onInitView.
        AnimateUtil.viewSuccessivelyShow(bgView, btnLayout);
        AnimateUtil.ViewTranslateAnimation(textLayout);
    }


    @OnClick({R.id.signUp, R.id.login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.signUp:
                Intent intent = new Intent(this, SignUpActivity.class);
                startActivity(intent);
                break;

            case R.id.login:
                Intent intent2 = new Intent(this, LoginActivity.class);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }
}
