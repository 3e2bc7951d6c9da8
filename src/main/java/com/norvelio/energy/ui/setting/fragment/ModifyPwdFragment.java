/*
 * Change-password screen with three fields: old password, new password and its confirmation, each
 * with a focus-driven hint and counter. The button validates the input and calls
 * NetworkUtil.modifyPwd. On success a dialog asks the user to sign in again; the start page is
 * then opened and JXTApplication.exitActivitys is called.
 */
package com.norvelio.energy.ui.setting.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.energy.JXTApplication;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment;
import com.norvelio.energy.network.NetworkClient;
import com.norvelio.energy.network.NetworkUtil;
import com.norvelio.energy.ui.account.activity.StartPageActivity;
import com.norvelio.energy.util.DialogUtil;
import com.norvelio.energy.util.ToastUtil;

public class ModifyPwdFragment extends MyBaseFragment implements View.OnFocusChangeListener{

    @BindView(R.id.oldPwdTxInputLayout)
    TextInputLayout oldPwdLayout;
    @BindView(R.id.newPwdTxInputLayout)
    TextInputLayout newPwdLayout;
    @BindView(R.id.newPwdTwoTxInputLayout)
    TextInputLayout newPwdTwoLayout;
    @BindView(R.id.oldPwdEdTv)
    EditText oldPwdEdTv;
    @BindView(R.id.newPwdOneEdTv)
    EditText newPwdOneEdTv;
    @BindView(R.id.newPwdTwoEdTv)
    EditText newPwdTwoEdTv;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_modify_pwd;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("修改密码");
        initEditHint();
    }

    /**
     * Sets the initial prompts and registers this fragment as the focus listener for all three
     * edit texts, so onFocusChange sees each of them.
     */
    private void initEditHint(){
        oldPwdLayout.setHint("输入你的旧密码");
        newPwdLayout.setHint("输入新的密码");
        newPwdTwoLayout.setHint("再次输入新的密码");

        oldPwdEdTv.setOnFocusChangeListener(this);
        newPwdOneEdTv.setOnFocusChangeListener(this);
        newPwdTwoEdTv.setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()){
            case R.id.oldPwdEdTv:
                if (hasFocus){
                    //获取焦点,内容不上浮
                    oldPwdLayout.setHint("旧密码");
                    oldPwdLayout.setCounterEnabled(true);
                }else {
                    oldPwdLayout.setCounterEnabled(false);
                    String s = oldPwdEdTv.getText().toString();
                    if ("".equals(s)){
                        oldPwdLayout.setHint("输入旧密码");
                    }else {
                        //让内容上浮
                        oldPwdLayout.setHint("");
                    }
                }
                break;
            case R.id.newPwdOneEdTv:
                if (hasFocus){
                    //获取焦点,内容不上浮
                    newPwdLayout.setHint("设置密码");
                    newPwdLayout.setCounterEnabled(true);
                }else {
                    newPwdLayout.setCounterEnabled(false);
                    String s = newPwdOneEdTv.getText().toString();
                    if ("".equals(s)){
                        newPwdLayout.setHint("输入新的密码");
                    }else {
                        //让内容上浮
                        newPwdLayout.setHint("");
                    }
                }
                break;
            case R.id.newPwdTwoEdTv:
                if (hasFocus){
                    newPwdTwoLayout.setHint("确认密码");
                    newPwdTwoLayout.setCounterEnabled(true);
                }else {
                    newPwdTwoLayout.setCounterEnabled(false);
                    String s = newPwdTwoEdTv.getText().toString();
                    if ("".equals(s)){
                        newPwdTwoLayout.setHint("再次输入新的密码");
                    }else{
                        newPwdTwoLayout.setHint("");
                    }
                }
                break;
        }
    }

    @OnClick(R.id.modifyBtn)
    protected void onClick(View v){
        switch (v.getId()){
            case R.id.modifyBtn:
                checkInfoAndModify();
                break;
        }
    }

    /**
     * Validation stops at the first problem with a toast: empty old password, empty new password,
     * empty confirmation, then a mismatch between the two new entries. Example: "abc1" and "abc2"
     * fail the last check, the confirmation field is cleared and nothing is sent.
     */
    private void checkInfoAndModify(){
        final String oldPwd = oldPwdEdTv.getText().toString();
        final String pwdOne = newPwdOneEdTv.getText().toString();
        final String pwdTwo = newPwdTwoEdTv.getText().toString();
        if ("".equals(oldPwd) || oldPwd == null){
            ToastUtil.showToast(activity,"请输入你的旧密码");
        }else {
            if ("".equals(pwdOne) || pwdOne == null){
                ToastUtil.showToast(activity,"请输入新的密码");
            }else {
                if ("".equals(pwdTwo) || pwdTwo == null){
                    ToastUtil.showToast(activity,"请再次输入新的密码");
                }else{
                    if (!pwdOne.equals(pwdTwo)){
                        ToastUtil.showToast(activity,"两次密码输入不一致！请重新输入");
                        newPwdTwoEdTv.setText("");
                    }else {
                        // pwdTwo is sent as the new password; at this point it equals pwdOne.
                        new NetworkUtil(activity).modifyPwd(oldPwd, pwdTwo,new NetworkClient(){
                            @Override
                            public void dataSuccess(Object object) {
                                super.dataSuccess(object);
                                // The dialog gates the logout: the start page opens only after the
                                // user taps the dialog, and every position leads there.
                                DialogUtil.showMsgDialog(activity, "提示", "修改密码成功，请重新登录", new DialogUtil.OnDialogItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        Intent intent = new Intent(activity, StartPageActivity.class);
                                        startActivity(intent);
                                        // Runs after startActivity, so the start page is already
                                        // launched when exitActivitys is called.
                                        JXTApplication.exitActivitys();
                                    }
                                });
                            }

                            @Override
                            public void dataFailure(Object object) {
                                // On failure only the base handling runs, and the user stays on
                                // this screen with the entered text.
                                super.dataFailure(object);
                            }
                        });
                    }
                }
            }
        }
    }
}
