/*
 * Runs the password-entry step of a reset flow: the user types a new password twice. Once both
 * entries are non-empty and equal, the fragment passes the phone and code from its arguments, with
 * the password, to NetworkUtil.resetPwd. On success it stores the returned key, moves the host
 * GetBackPwdActivity's step view to 3 and swaps in ResetPwdCompleteFragment; a wrong-code failure
 * is posted on EventBus instead. Focus changes on the two fields toggle their floating hints and
 * character counters, and the previous button simulates a Back key press.
 */
package com.norvelio.energy.ui.account.fragment;

import android.app.Instrumentation;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment;
import com.norvelio.energy.event.MessageEvent;
import com.norvelio.energy.network.NetworkClient;
import com.norvelio.energy.network.NetworkUtil;
import com.norvelio.energy.ui.account.activity.GetBackPwdActivity;
import com.norvelio.energy.util.SharedPreferencesUtil;
import com.norvelio.energy.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 重置密码的Fragment
 */

public class ResetPwdFragment extends MyBaseFragment implements View.OnFocusChangeListener {
    /**
     * phone and code are read from the arguments only when a reset request is about to be sent.
     */
    private String phone;
    private String code;
    private static final String TAG = "ResetPwdFragment";
    @BindView(R.id.newPwdTxInputLayout)
    TextInputLayout newPwdLayout;
    @BindView(R.id.newPwdTwoTxInputLayout)
    TextInputLayout newPwdTwoLayout;
    @BindView(R.id.newPwdOneEdTv)
    EditText newPwdOneEdTv;
    @BindView(R.id.newPwdTwoEdTv)
    EditText newPwdTwoEdTv;


    @Override
    protected int inFlateView() {
        return R.layout.fragment_reset_pwd;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        initEditHint();

    }

    /**
     * Sets the idle hints that onFocusChange restores when a field loses focus while empty, and
     * registers this fragment as the focus listener for both fields so that method runs at all.
     */
    private void initEditHint() {
        newPwdLayout.setHint("输入新的密码");
        newPwdTwoLayout.setHint("再次输入新的密码");
        newPwdOneEdTv.setOnFocusChangeListener(this);
        newPwdTwoEdTv.setOnFocusChangeListener(this);
    }

    @OnClick({R.id.resetPwdNext, R.id.previousTv})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.resetPwdNext:
                checkInfoAndReset();
                break;
            case R.id.previousTv:
                // Instrumentation.sendKeyDownUpSync cannot be called from the main thread, so a
                // background thread sends the Back press, which then reaches the host as if the
                // user had pressed Back.
                new Thread() {
                    public void run() {
                        try {
                            Instrumentation inst = new Instrumentation();
                            inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                        } catch (Exception e) {
                            // A failure is only logged, and the screen stays as it is.
                            Log.e("Exception", e.toString());
                        }
                    }
                }.start();
                break;
            default:
                break;
        }

    }

    /**
     * Checks run in order: an empty first field gives a toast asking for the new password, an
     * empty second field gives a toast asking to enter it again, and a mismatch gives a toast and
     * clears only the second field. For example, 'abc' and 'abd' keep 'abc' and empty the second
     * box; only equal, non-empty entries reach the request.
     */
    private void checkInfoAndReset() {
        String pwdOne = newPwdOneEdTv.getText().toString();
        String pwdTwo = newPwdTwoEdTv.getText().toString();
        if (!"".equals(pwdOne) && null != pwdOne) {
            if (!"".equals(pwdTwo) && null != pwdTwo) {
                if (!pwdOne.equals(pwdTwo)) {
                    ToastUtil.showToast(activity, "两次密码输入不一致！请重新输入");
                    newPwdTwoEdTv.setText("");
                } else {
                    // The arguments must carry 'phone' and 'code' from whoever created this
                    // fragment; a missing key gives a null value here.
                    phone = getArguments().getString("phone");
                    code = getArguments().getString("code");
                    new NetworkUtil(activity).resetPwd(phone, code, pwdOne, new NetworkClient() {
                        @Override
                        public void dataSuccess(Object object) {
                            super.dataSuccess(object);
                            try {
                                // The response text is parsed as JSON and its 'key' is saved. A
                                // parse failure or a missing key is only printed, and the
                                // step-view update and fragment swap below still run.
                                SharedPreferencesUtil.getInstance(activity).saveKey(new JSONObject(object.toString()).getString("key"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ((GetBackPwdActivity) getActivity()).setStepView(3);
                            FragmentManager fm = getActivity().getSupportFragmentManager();
                            FragmentTransaction ft = fm.beginTransaction();
                            ResetPwdCompleteFragment resetPwdCompleteFragment = new ResetPwdCompleteFragment();
                            // The transaction is not added to the back stack, so Back does not
                            // return to this password screen.
                            ft.replace(R.id.fragment_container, resetPwdCompleteFragment);
                            ft.commit();
                        }

                        @Override
                        public void dataFailure(Object object) {
                            super.dataFailure(object);
                            // Only the exact failure text '验证码错误!' is forwarded; the posted event
                            // carries the text without the '!'. Any other failure gets only
                            // super.dataFailure.
                            if (object.toString().equals("验证码错误!")) {
                                MessageEvent msg = new MessageEvent("验证码错误");
                                EventBus.getDefault().post(msg);
                            }
                        }
                    });
                }
            } else {
                ToastUtil.showToast(activity, "请再次输入新的密码");
            }
        } else {
            ToastUtil.showToast(activity, "请输入新的密码");
        }


    }

    /**
     * On focus, a field shows its short hint and a character counter. On losing focus, the counter
     * is switched off and the hint goes back to the idle text if the field is empty, or is set
     * empty if text remains.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.newPwdOneEdTv:
                if (hasFocus) {
                    newPwdLayout.setHint("设置密码");
                    newPwdLayout.setCounterEnabled(true);
                } else {
                    newPwdLayout.setCounterEnabled(false);
                    String s = newPwdOneEdTv.getText().toString();
                    if ("".equals(s)) {
                        newPwdLayout.setHint("输入新的密码");
                    } else {
                        newPwdLayout.setHint("");
                    }
                }
                break;
            case R.id.newPwdTwoEdTv:
                if (hasFocus) {
                    newPwdTwoLayout.setHint("确认密码");
                    newPwdTwoLayout.setCounterEnabled(true);
                } else {
                    newPwdTwoLayout.setCounterEnabled(false);
                    String s = newPwdTwoEdTv.getText().toString();
                    if ("".equals(s)) {
                        newPwdTwoLayout.setHint("再次输入新的密码");
                    } else {
                        newPwdTwoLayout.setHint("");
                    }
                }
                break;
        }
    }
}
