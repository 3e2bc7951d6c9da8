/*
 * Login screen: two floating-label inputs take a user name and password, and the login button
 * checks that both are non-empty before calling NetworkUtil.login. On success the returned key is
 * stored in shared preferences, the home screen starts, and every start page in the application's
 * activity list is finished along with this screen, so back does not return to the account flow.
 * The forget-password link swaps this screen for the recovery screen.
 */
package com.norvelio.energy.ui.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.energy.JXTApplication;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MySwipeBackBaseActivity;
import com.norvelio.energy.network.NetworkClient;
import com.norvelio.energy.network.NetworkUtil;
import com.norvelio.energy.ui.home.activity.HomeActivity;
import com.norvelio.energy.util.NoDoubleClickListener;
import com.norvelio.energy.util.SharedPreferencesUtil;
import com.norvelio.energy.util.ToastUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends MySwipeBackBaseActivity {

    private static final String TAG = "LoginActivity";
    @BindView(R.id.userNameTxInputLayout)
    TextInputLayout userNameLayout;
    @BindView(R.id.pwdTxInputLayout)
    TextInputLayout pwdLayout;
    @BindView(R.id.loginBtn)
    Button loginBtn;
    @BindView(R.id.userNameEditTv)
    EditText userNameEditTv;
    @BindView(R.id.pwdEditTv)
    EditText pwdEditTv;

    @Override
    protected int inFlateView() {
        return R.layout.activity_login;
    }

    @Override
    protected void onInitView() {
        JXTApplication.activityList.add(this);

        setLeftViewText("登录");

        initEditHint();
    }

    /**
     * Each input shows a short label and the character counter while focused; on losing focus the
     * counter goes away, and the prompt returns only if the field is empty, otherwise the hint is
     * cleared.
     */
    private void initEditHint() {
        userNameLayout.setHint("请输入用户名");
        pwdLayout.setHint("请输入密码");

        userNameEditTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    userNameLayout.setHint("用户名");
                    userNameLayout.setCounterEnabled(true);
                } else {
                    userNameLayout.setCounterEnabled(false);
                    String userNameTv = userNameEditTv.getText().toString();
                    // Example: focus leaves an empty field, so the prompt comes back; with "abc"
                    // typed, the hint becomes empty.
                    if ("".equals(userNameTv)) {
                        userNameLayout.setHint("请输入用户名");
                    } else {
                        userNameLayout.setHint("");
                    }

                }
            }
        });

        pwdEditTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    pwdLayout.setHint("密码");
                    pwdLayout.setCounterEnabled(true);
                } else {
                    pwdLayout.setCounterEnabled(false);
                    String pwdEditTvString = pwdEditTv.getText().toString();
                    if ("".equals(pwdEditTvString)) {
                        pwdLayout.setHint("请输入密码");
                    } else {
                        pwdLayout.setHint("");
                    }

                }
            }
        });

        loginBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                checkInfoAndLogin();
            }
        });
    }

    /**
     * Only forgetPwdTv is wired here; finish() closes the login screen, so leaving recovery does
     * not return to login.
     */
    @OnClick({R.id.forgetPwdTv})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.forgetPwdTv:
                Intent intent = new Intent(this, GetBackPwdActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * 登录
     */
    private void checkInfoAndLogin() {
        String userName = userNameEditTv.getText().toString();
        String pwd = pwdEditTv.getText().toString();
        // The empty name is checked first, so with both fields empty only the account prompt
        // appears; whitespace-only input counts as filled and is sent as typed.
        if ("".equals(userName) || userName == null) {
            ToastUtil.showToast(activity, "请输入你的账号");
        } else if ("".equals(pwd) || pwd == null) {
            ToastUtil.showToast(activity, "请输入你的账号密码");
        } else {
            // The result arrives through the NetworkClient callbacks below; no code after this
            // call waits for it.
            new NetworkUtil(activity).login(userName, pwd, new NetworkClient() {

                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);
                    try {
                        // The response's string form must be a JSON object with a string "key";
                        // otherwise the JSONException is only printed, no key is saved, and the
                        // screen still moves on to home.
                        String key = new JSONObject(object.toString()).getString("key");
                        SharedPreferencesUtil.getInstance(activity).saveKey(key);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                    startActivity(intent);
                    // Start pages are finished together with this screen, so none stays under the
                    // home screen.
                    destroyActivity();
                    finish();

                }

                @Override
                public void dataFailure(Object object) {
                    // Failure only runs the NetworkClient default; the inputs keep their text for
                    // another try.
                    super.dataFailure(object);
                }
            });

        }

    }

    /**
     * 关闭起始页
     */
    private void destroyActivity() {
        List<Activity> list = JXTApplication.activityList;
        // Walks the whole list and finishes every StartPageActivity found, not just the first;
        // finished entries stay in the list.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof StartPageActivity) {
                list.get(i).finish();
            }

        }
    }
}
