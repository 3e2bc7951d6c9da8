/*
 * Runs the first step of password recovery: the user enters a phone number, requests an SMS code
 * and moves on to the reset step. The get-code button checks the number, starts a 60-second
 * countdown on the button and asks the server to send a code. The next button checks both fields,
 * marks step 2 on the host GetBackPwdActivity and swaps in ResetPwdFragment with the phone and
 * code as arguments. Focus changes swap each field's hint between a prompt and a short label. An
 * EventBus message about a wrong code sets codeFail, and the next onResume then clears the code
 * field.
 */
package com.norvelio.energy.ui.account.fragment;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment;
import com.norvelio.energy.event.MessageEvent;
import com.norvelio.energy.network.NetworkClient;
import com.norvelio.energy.network.NetworkUtil;
import com.norvelio.energy.ui.account.activity.GetBackPwdActivity;
import com.norvelio.energy.util.CheckUtil;
import com.norvelio.energy.util.CountDownTimerUtils;
import com.norvelio.energy.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GetBackPwdInformationFragment extends MyBaseFragment implements View.OnFocusChangeListener {
    @BindView(R.id.phone_Num)
    TextInputLayout phone_NumLayout;
    @BindView(R.id.verificaTextInputLayout)
    TextInputLayout verificaTxInputLayout;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.phoneNumEdTv)
    EditText phoneNumEdTv;
    @BindView(R.id.verificaCodeEdTv)
    EditText verificaCodeEdTv;
    /**
     * Set by EventMsg when a wrong-code message arrives and reset by each checkInfo call; onResume
     * reads it to decide whether to empty the code field.
     */
    private boolean codeFail;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_getback_pwd_information;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        initEditHint();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the fragment still gets events
        // while it sits on the back stack behind ResetPwdFragment.
        EventBus.getDefault().register(this);
    }

    /**
     * 手机号码框和验证码框的点击和失去焦点事件结合得到人性化hint显示效果
     */
    private void initEditHint() {
        // Start-up hints are the longer prompts; onFocusChange later swaps them for short labels.
        phone_NumLayout.setHint("输入手机号码");
        verificaTxInputLayout.setHint("输入收到的验证码");
        phoneNumEdTv.setOnFocusChangeListener(this);
        verificaCodeEdTv.setOnFocusChangeListener(this);
    }

    @OnClick({R.id.getCode, R.id.getBackInforMTNext})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.getCode:
                //1、验证手机号码

                String phoneNum = phoneNumEdTv.getText().toString();
                // An empty field shows its own toast before the format check.
                if (!"".equals(phoneNum) && phoneNum != null) {
                    if (CheckUtil.isMobile(phoneNum)) {
                        //2、计时器
                        CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(getCode, 60000, 1000);
                        mCountDownTimerUtils.start();
                        // Only the success callback shows a toast, so a failed request leaves just
                        // the countdown running.
                        new NetworkUtil(getContext()).getPhoneCode(phoneNum, new NetworkClient() {
                            @Override
                            public void dataSuccess(Object object) {
                                super.dataSuccess(object);
                                ToastUtil.showToast(getContext(), "验证码已发送");
                            }
                        });
                    } else {
                        ToastUtil.showToast(getContext(), "请输入正确格式的手机号码");
                    }
                } else {
                    ToastUtil.showToast(getContext(), "请输入手机号码");
                }

                break;
            case R.id.getBackInforMTNext:
                //1、校验手机号码和验证码
                checkInfo();

                break;
            default:
                break;
        }
    }

    private void checkInfo() {
        String phone = phoneNumEdTv.getText().toString();
        String code = verificaCodeEdTv.getText().toString();
        // Cleared on every attempt, so only a wrong-code event after this submit makes onResume
        // clear the code.
        codeFail = false;
        if (!"".equals(phone) && phone != null) {
            if (CheckUtil.isMobile(phone)) {
                if (!"".equals(code) && code != null) {
                    //跳到下一步
                    GetBackPwdActivity activity = ((GetBackPwdActivity) getActivity());
                    activity.setStepView(2);
                    FragmentManager fm = activity.getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ResetPwdFragment resetPwdFragment = new ResetPwdFragment();
                    Bundle bundle = new Bundle();
                    // ResetPwdFragment gets the phone and code under the keys "phone" and "code".
                    bundle.putString("phone", phone);
                    bundle.putString("code", code);
                    resetPwdFragment.setArguments(bundle);
                    // Adding to the back stack lets Back return here, and onResume then sets the
                    // step view back to 1.
                    ft.addToBackStack(null);
                    ft.replace(R.id.fragment_container, resetPwdFragment);
                    ft.commit();


                } else {
                    ToastUtil.showToast(activity, "请输入手机收到的验证码");
                }
            } else {
                ToastUtil.showToast(activity, "请输入正确的手机号码");
            }
        } else {
            ToastUtil.showToast(activity, "请输入手机号码");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((GetBackPwdActivity) getActivity()).setStepView(1);

        String phoneStr = phoneNumEdTv.getText().toString();
        String verificodeStr = verificaCodeEdTv.getText().toString();

        // Fields that already hold text get the short label instead of the prompt.
        if (phoneStr != null && !"".equals(phoneStr)) {
            phone_NumLayout.setHint("手机号码");
        }
        if (verificodeStr != null && !"".equals(verificodeStr)) {
            verificaTxInputLayout.setHint("验证码");
        }
        // A wrong-code event seen since the last submit empties the code field so the user enters
        // it again.
        if (codeFail) {
            verificaCodeEdTv.setText("");
        }
    }


    /**
     * 手机号码框和验证码框的点击和失去焦点事件 结合
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.phoneNumEdTv:
                if (hasFocus) {
                    //获取焦点的时候 显示人性化 hint
                    phone_NumLayout.setHint("手机号码");
                    //显示已输入字符的个数
                    phone_NumLayout.setCounterEnabled(true);
                } else {
                    //失去焦点的时候 判断编辑框是否有输入
                    phone_NumLayout.setCounterEnabled(false);
                    String s = phoneNumEdTv.getText().toString();
                    if ("".equals(s)) {
                        //没有输入的内容 显示hint
                        phone_NumLayout.setHint("输入手机号码");
                    } else {
                        // A filled field that loses focus shows no hint.
                        phone_NumLayout.setHint("");
                    }
                }
                break;
            case R.id.verificaCodeEdTv:
                if (hasFocus) {
                    //获取焦点的时候 显示人性化 hint
                    verificaTxInputLayout.setHint("验证码");
                    verificaTxInputLayout.setCounterEnabled(true);
                } else {
                    verificaTxInputLayout.setCounterEnabled(false);
                    String s = verificaCodeEdTv.getText().toString();
                    if ("".equals(s)) {
                        // Restores the long prompt when the code field is left empty.
                        verificaTxInputLayout.setHint("输入收到的验证码");
                    } else {
                        verificaTxInputLayout.setHint("");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMsg(MessageEvent event) {
        // Only the exact text "验证码错误" sets the flag; other messages are ignored.
        if (event.getMessage().equals("验证码错误")) {
            codeFail = true;
        }
    }
}
