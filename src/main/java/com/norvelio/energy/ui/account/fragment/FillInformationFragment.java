/*
 * Runs the first step of sign-up, where the user fills in email, password twice, phone, SMS code,
 * account and an optional nickname. The "get code" button validates the phone number, starts a
 * countdown on that button and requests an SMS code through NetworkUtil. The "next" button
 * validates the fields in a fixed order and builds a UserBean. It then replaces signUpContainer
 * with AccountVerificationFragment, which receives the bean as an argument, and adds the change to
 * the back stack. Focus changes and onResume switch each field's hint between a long prompt and a
 * short label. An EventBus message reporting a wrong code sets codeFail, and onResume uses that
 * flag to clear the code field when the user comes back.
 */
package com.norvelio.energy.ui.account.fragment;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.stepview.StepView;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment;
import com.norvelio.energy.bean.UserBean;
import com.norvelio.energy.event.MessageEvent;
import com.norvelio.energy.network.NetworkClient;
import com.norvelio.energy.network.NetworkUtil;
import com.norvelio.energy.util.CheckUtil;
import com.norvelio.energy.util.CountDownTimerUtils;
import com.norvelio.energy.util.StepViewUtil;
import com.norvelio.energy.util.ToastUtil;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册页面填写信息的Fragment
 */

public class FillInformationFragment extends MyBaseFragment implements View.OnFocusChangeListener {
    /**
     * These fields are package-private so FillInformationFragment$$ViewBinder can assign them.
     * They are null before binding and after unbind.
     */
    @BindView(R.id.emailTextInputLayout)
    TextInputLayout emailTextInputLayout;
    @BindView(R.id.pwdOneTextInputLayout)
    TextInputLayout pwdOneTextInputLayout;
    @BindView(R.id.pwdTwoTextInputLayout)
    TextInputLayout pwdTwoTextInputLayout;
    @BindView(R.id.phone_Num)
    TextInputLayout phone_Num;
    @BindView(R.id.verificaTextInputLayout)
    TextInputLayout verificaTextInputLayout;
    @BindView(R.id.accountTextInputLayout)
    TextInputLayout accountTextInputLayout;
    @BindView(R.id.nickNameTextInputLayout)
    TextInputLayout nickNameTextInputLayout;
    @BindView(R.id.step_view)
    StepView step_view;
    @BindView(R.id.informationNext)
    TextView informationNext;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.emailEdTv)
    EditText emailEdTv;
    @BindView(R.id.pwdOneEdTv)
    EditText pwdOneEdTv;
    @BindView(R.id.pwdTwoEdTv)
    EditText pwdTwoEdTv;
    @BindView(R.id.phoneNumEdTv)
    EditText phoneNumEdTv;
    @BindView(R.id.verifiCodeEdTv)
    EditText verifiCodeEdTv;
    @BindView(R.id.accountEdTv)
    EditText accountEdTv;
    @BindView(R.id.nickNameEdTv)
    EditText nickNameEdTv;
    /**
     * Log tag used by onResume and MsgEvent.
     */
    public String TAG="InformationFragment";
    /**
     * Rebuilt on every successful checkAndSignInfo and handed to the next fragment as a
     * Serializable argument.
     */
    private UserBean userBean;
    /**
     * Set to true only by MsgEvent and reset to false at the start of each checkAndSignInfo. While
     * it is true, every onResume clears the code field.
     */
    private boolean codeFail = false;
    @Override
    protected int inFlateView() {
        return R.layout.fragment_fill_information;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // The hints and focus listeners are set here, after binding, because both use the bound
        // views.
        initTextInputHint();
        initStepView();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册EventBus
        EventBus.getDefault().register(this);

    }

    private void initStepView() {
        // The step view gets three labels: fill in information, account verification and finish.
        StepViewUtil.initStepView(step_view, Arrays.asList("填写信息", "账号验证", "完成"));
    }

    private void initTextInputHint() {
        emailTextInputLayout.setHint("输入电子邮箱地址");
        pwdOneTextInputLayout.setHint("输入密码");
        pwdTwoTextInputLayout.setHint("再次输入密码");
        phone_Num.setHint("输入手机号码");
        verificaTextInputLayout.setHint("输入收到的验证码");
        accountTextInputLayout.setHint("输入账号，该账号将用于登录系统");
        nickNameTextInputLayout.setHint("输入昵称（非必填）");
        // One listener, this fragment, serves all seven fields, and onFocusChange tells them apart
        // by view id.
        emailEdTv.setOnFocusChangeListener(this);
        pwdOneEdTv.setOnFocusChangeListener(this);
        pwdTwoEdTv.setOnFocusChangeListener(this);
        phoneNumEdTv.setOnFocusChangeListener(this);
        verifiCodeEdTv.setOnFocusChangeListener(this);
        accountEdTv.setOnFocusChangeListener(this);
        nickNameEdTv.setOnFocusChangeListener(this);
    }

    @OnClick({R.id.informationNext, R.id.getCode})
    protected void onClick(View v) {
        // Both ids are wired here and also in the binder. The switch decides between validating
        // the whole form and requesting an SMS code.
        switch (v.getId()) {
            case R.id.informationNext://点击下一步
                checkAndSignInfo();
                break;
            case R.id.getCode:
                String phoneNum = phoneNumEdTv.getText().toString();
                // An empty number and a malformed number each get their own toast. No request is
                // sent in either case.
                if (!"".equals(phoneNum) && phoneNum != null) {
                    Log.e("TAG","CheckUtil.isMobile(phoneNum)"+ CheckUtil.isMobile(phoneNum));
                    if (CheckUtil.isMobile(phoneNum)) {
                        // The countdown is attached to the getCode view and starts before the
                        // request is made, so it runs whether or not the request succeeds. Each
                        // click with a valid number creates and starts a new timer.
                        CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(getCode, 60000, 1000);
                        mCountDownTimerUtils.start();
                        // Only the success callback is overridden here. Any other outcome is left
                        // to NetworkClient's own handling.
                        new NetworkUtil(activity).getPhoneCode(phoneNum, new NetworkClient() {
                            @Override
                            public void dataSuccess(Object object) {
                                super.dataSuccess(object);
                                ToastUtil.showToast(activity, "验证码已发送");
                            }
                        });
                    } else {
                        ToastUtil.showToast(activity, "请输入正确格式的手机号码");
                    }
                } else {
                    ToastUtil.showToast(activity, "请输入手机号码");
                }
                break;
        }
    }

    /**
     * 检测用户输入是否正确，如果正确就跳到下个页面，错误就不允许跳转
     */
    private void checkAndSignInfo() {
        // Every field is read up front and then checked in a fixed order. Only the first failing
        // check shows a toast, and the checks after it are not reached.
        String email = emailEdTv.getText().toString();
        String pwdOne = pwdOneEdTv.getText().toString();
        String pwdTwo = pwdTwoEdTv.getText().toString();
        String phone = phoneNumEdTv.getText().toString();
        String code = verifiCodeEdTv.getText().toString();
        String account = accountEdTv.getText().toString();
        String nickName = nickNameEdTv.getText().toString();
        // Clearing the flag here means a wrong-code event from an earlier attempt does not clear
        // the code field for this new attempt.
        codeFail = false;
        // The order of checks is email present, email format, first password, second password,
        // passwords equal, phone present, phone format, code present, account present. Nickname is
        // never checked.
        if (!"".equals(email) && email != null) {
            if (CheckUtil.isEmail(email)) {
                if (!"".equals(pwdOne) && pwdOne != null) {
                    if (!"".equals(pwdTwo) && pwdTwo != null) {
                        // The comparison uses String.equals, so it is case-sensitive. For example,
                        // "abc" and "abd" fall to the else branch, which shows the mismatch toast
                        // and empties only the second field.
                        if (pwdOne.equals(pwdTwo)) {
                            if (!"".equals(phone) && phone != null) {
                                if (CheckUtil.isMobile(phone)) {
                                    if (!"".equals(code) && code != null) {
                                        if (!"".equals(account) && account != null) {
                                            // A new bean is built on every successful attempt, so
                                            // values from an earlier attempt do not carry over.
                                            userBean = new UserBean();
                                            userBean.setUsername(account);
                                            userBean.setPassword(pwdOne);
                                            userBean.setPhone(phone);
                                            userBean.setVerification(code);
                                            userBean.setEmail(email);
                                            // An empty nickname leaves the bean's nickname unset
                                            // instead of storing an empty string.
                                            if (nickName != null && !"".equals(nickName)) {
                                                userBean.setNickname(nickName);
                                            }
                                            FragmentManager fm = getActivity().getSupportFragmentManager();
                                            //开启事物
                                            FragmentTransaction ft = fm.beginTransaction();
                                            AccountVerificationFragment accountVerificationFragment = new AccountVerificationFragment();
                                            Bundle bundle = new Bundle();
                                            // The receiving fragment reads the bean from its
                                            // arguments under the key "user".
                                            bundle.putSerializable("user", userBean);
                                            accountVerificationFragment.setArguments(bundle);
                                            // Adding the change to the back stack lets Back return
                                            // to this form. This fragment is then only detached,
                                            // not destroyed, which is what lets onResume and
                                            // MsgEvent work together.
                                            ft.addToBackStack(null);
                                            //使用其中的replace方法进行界面切换
                                            ft.replace(R.id.signUpContainer, accountVerificationFragment);//参数：容器的id,要跳转的Fragment
                                            //提交事务
                                            ft.commit();
                                        } else {
                                            ToastUtil.showToast(activity, "请输入账号");
                                        }
                                    } else {
                                        ToastUtil.showToast(activity, "请输入验证码");
                                    }
                                } else {
                                    ToastUtil.showToast(activity, "请输入正确的手机号码");
                                }
                            } else {
                                ToastUtil.showToast(activity, "请输入手机号码");
                            }
                        } else {
                            ToastUtil.showToast(activity, "两次密码输入不一致！请重新输入");
                            // Only the confirmation field is emptied. The first password is kept.
                            pwdTwoEdTv.setText("");
                        }
                    } else {
                        ToastUtil.showToast(activity, "请输入第二次密码");
                    }
                } else {
                    ToastUtil.showToast(activity, "请输入密码");
                }
            } else {
                ToastUtil.showToast(activity, "请输入正确的邮箱地址");
            }
        } else {
            ToastUtil.showToast(activity, "请输入邮箱地址");
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Each case follows the same pattern. Gaining focus sets a short label and turns the
        // character counter on. Losing focus turns the counter off, then restores the long prompt
        // if the field is empty or removes the hint entirely if it has text.
        switch (v.getId()) {
            case R.id.emailEdTv://邮箱的变化
                if (hasFocus) {
                    emailTextInputLayout.setHint("电子邮箱");
                    emailTextInputLayout.setCounterEnabled(true);
                } else {
                    emailTextInputLayout.setCounterEnabled(false);
                    String s = emailEdTv.getText().toString();
                    if ("".equals(s)) {
                        emailTextInputLayout.setHint("输入电子邮箱地址");
                    } else {
                        emailTextInputLayout.setHint("");
                    }
                }
                break;
            case R.id.pwdOneEdTv://第一次密码变化
                if (hasFocus) {
                    pwdOneTextInputLayout.setHint("密码");
                    pwdOneTextInputLayout.setCounterEnabled(true);
                } else {
                    pwdOneTextInputLayout.setCounterEnabled(false);
                    String s = pwdOneEdTv.getText().toString();
                    if ("".equals(s)) {
                        pwdOneTextInputLayout.setHint("输入密码");
                    } else {
                        pwdOneTextInputLayout.setHint("");
                    }
                }
                break;
            case R.id.pwdTwoEdTv://第二次密码变化
                if (hasFocus) {
                    pwdTwoTextInputLayout.setHint("密码确认");
                    pwdTwoTextInputLayout.setCounterEnabled(true);
                } else {
                    pwdTwoTextInputLayout.setCounterEnabled(false);
                    String s = pwdTwoEdTv.getText().toString();
                    if ("".equals(s)) {
                        pwdTwoTextInputLayout.setHint("再次输入密码");
                    } else {
                        pwdTwoTextInputLayout.setHint("");
                    }
                }
                break;
            case R.id.phoneNumEdTv://电话号码变化
                if (hasFocus) {
                    phone_Num.setHint("手机号码");
                    phone_Num.setCounterEnabled(true);
                } else {
                    phone_Num.setCounterEnabled(false);
                    String s = phoneNumEdTv.getText().toString();
                    if ("".equals(s)) {
                        phone_Num.setHint("输入手机号码");
                    } else {
                        phone_Num.setHint("");
                    }
                }
                break;
            case R.id.verifiCodeEdTv:
                if (hasFocus) {
                    verificaTextInputLayout.setHint("验证码");
                    verificaTextInputLayout.setCounterEnabled(true);
                } else {
                    verificaTextInputLayout.setCounterEnabled(false);
                    String s = verifiCodeEdTv.getText().toString();
                    if ("".equals(s)) {
                        verificaTextInputLayout.setHint("输入收到的验证码");
                    } else {
                        verificaTextInputLayout.setHint("");
                    }
                }
                break;
            case R.id.accountEdTv:
                if (hasFocus) {
                    accountTextInputLayout.setHint("账号");
                    accountTextInputLayout.setCounterEnabled(true);
                } else {
                    accountTextInputLayout.setCounterEnabled(false);
                    String s = accountEdTv.getText().toString();
                    if ("".equals(s)) {
                        accountTextInputLayout.setHint("输入账号，该账号将用于登录系统");
                    } else {
                        accountTextInputLayout.setHint("");
                    }
                }
                break;
            case R.id.nickNameEdTv:
                if (hasFocus) {
                    nickNameTextInputLayout.setHint("昵称");
                    nickNameTextInputLayout.setCounterEnabled(true);
                } else {
                    nickNameTextInputLayout.setCounterEnabled(false);
                    String s = nickNameEdTv.getText().toString();
                    if ("".equals(s)) {
                        // On blur this restores a shorter prompt than the one initTextInputHint
                        // sets for the nickname field.
                        nickNameTextInputLayout.setHint("输入昵称");
                    } else {
                        nickNameTextInputLayout.setHint("");
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        // When the user comes back via the back stack, onInitView has reset every hint to its long
        // prompt, but the fields may still hold text. The checks below switch those filled fields
        // to their short labels. Fields that are empty keep the long prompt.
        super.onResume();
        Log.e(TAG,"onResume:" );
        //已填写的输入框显示其标签提示
        String emailStr = emailEdTv.getText().toString();
        String pwdOneStr = pwdOneEdTv.getText().toString();
        String pwdTwoStr = pwdTwoEdTv.getText().toString();
        String phoneStr = phoneNumEdTv.getText().toString();
        String verificodeStr = verifiCodeEdTv.getText().toString();
        String accountStr = accountEdTv.getText().toString();
        String nickNameStr = nickNameEdTv.getText().toString();
        if (emailStr != null && !"".equals(emailStr)) {
            emailTextInputLayout.setHint("电子邮箱");
        }
        if (pwdOneStr != null && !"".equals(pwdOneStr)) {
            pwdOneTextInputLayout.setHint("密码");
        }
        if (pwdTwoStr != null && !"".equals(pwdTwoStr)) {
            pwdTwoTextInputLayout.setHint("密码确认");
        }
        if (phoneStr != null && !"".equals(phoneStr)) {
            phone_Num.setHint("手机号码");
        }
        if (verificodeStr != null && !"".equals(verificodeStr)) {
            verificaTextInputLayout.setHint("验证码");
        }
        if (accountStr != null && !"".equals(accountStr)) {
            accountTextInputLayout.setHint("账号");
        }
        if (nickNameStr != null && !"".equals(nickNameStr)) {
            nickNameTextInputLayout.setHint("昵称");
        }
        Log.e(TAG,"codeFail:" +codeFail);
        // The code field is cleared while the other inputs are kept, so only the code needs to be
        // typed again.
        if (codeFail){
            verifiCodeEdTv.setText("");
        }
    }

    @Override
    public void onDestroy() {
        // This pairs with the registration in onCreate. Without it, the EventBus default instance
        // would keep a reference to this fragment.
        super.onDestroy();
        //解绑EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * The MAIN thread mode delivers the event on the UI thread, the same thread that runs
     * onResume, so codeFail is read and written there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//订阅者方法
    public void MsgEvent(MessageEvent event) {
        // Only the message text meaning "verification code error" is acted on. Any other
        // MessageEvent is ignored here.
        if (event.getMessage().equals("验证码错误")) {
            Log.e(TAG, "MsgEvent");
            codeFail = true;
        }

    }


}
