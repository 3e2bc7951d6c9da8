/*
 * Lets the user view and edit the company address and phone of the cached user. onInitView loads
 * the UserInfoModel and fills the form, and focus changes switch each field's hint and counter.
 * The button toggles between an edit state and a save state. Saving validates both fields and
 * sends them through NetworkUtil; on success it writes them back into the cached user and closes
 * the activity.
 */
package com.norvelio.energy.ui.setting.fragment;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment;
import com.norvelio.energy.model.UserInfoModel;
import com.norvelio.energy.network.NetworkClient;
import com.norvelio.energy.network.NetworkUtil;
import com.norvelio.energy.util.CheckUtil;
import com.norvelio.energy.util.SharedPreferencesUtil;
import com.norvelio.energy.util.ToastUtil;

public class ModifyCompanyInfoFragment extends MyBaseFragment implements View.OnFocusChangeListener{

    /**
     * Cached user loaded in onInitView. It is null when none is stored, which changes the form
     * setup and whether a successful save updates local data.
     */
    private UserInfoModel userInfoModel;

    @BindView(R.id.companyAddressInputLayout)
    TextInputLayout compyArsInputLayout;
    @BindView(R.id.companyPhoneInputLayout)
    TextInputLayout companyPhoneInputLayout;
    @BindView(R.id.companyAddressEdTv)
    EditText companyAddressEdTv;
    @BindView(R.id.companyPhoneEdTv)
    EditText companyPhoneEdTv;
    @BindView(R.id.modifyBtn)
    Button modifyBtn;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_modify_company_info;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("修改企业信息");
        userInfoModel = SharedPreferencesUtil.getInstance(activity).getUser();
        initEditHint();
    }

    /**
     * With a stored user, the fields are prefilled, and any missing value shows as "无". With no
     * user, prompt-style hints are set and both fields are made editable at once, without the
     * button toggle.
     */
    private void initEditHint(){
        if (userInfoModel != null){

            compyArsInputLayout.setHint("公司的注册地址或通信地址");
            companyPhoneInputLayout.setHint("公司的联系电话");
            if (userInfoModel.get公司地址() != null){
                companyAddressEdTv.setText(userInfoModel.get公司地址());
            }else {
                companyAddressEdTv.setText("无");
            }
            if (userInfoModel.get公司电话() != null){
                companyPhoneEdTv.setText(userInfoModel.get公司电话());
            }else {
                companyPhoneEdTv.setText("无");
            }

        }else {

            compyArsInputLayout.setHint("输入公司的注册地址或通信地址");
            companyPhoneInputLayout.setHint("输入公司的联系电话");

            companyAddressEdTv.setEnabled(true);
            companyPhoneEdTv.setEnabled(true);

        }

        companyAddressEdTv.setOnFocusChangeListener(this);
        companyPhoneEdTv.setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()){
            case R.id.companyAddressEdTv:
                if (hasFocus){
                    //获取焦点，提示内容不上浮
                    compyArsInputLayout.setHint("公司的注册地址或通信地址");
                    compyArsInputLayout.setCounterEnabled(true);
                }else {
                    compyArsInputLayout.setCounterEnabled(false);
                    String s = companyAddressEdTv.getText().toString();
                    if ("".equals(s)){
                        compyArsInputLayout.setHint("输入公司的注册地址或通信地址");
                    }else {
                        //让提示内容上浮
                        compyArsInputLayout.setHint("");
                    }
                }
                break;
            case R.id.companyPhoneEdTv:
                if (hasFocus){
                    //获取焦点，提示内容不上浮
                    companyPhoneInputLayout.setHint("公司的联系电话");
                    companyPhoneInputLayout.setCounterEnabled(true);
                }else {
                    companyPhoneInputLayout.setCounterEnabled(false);
                    String s = companyPhoneEdTv.getText().toString();
                    if ("".equals(s)){
                        companyPhoneInputLayout.setHint("输入公司的联系电话");
                    }else {
                        //让提示内容上浮
                        companyPhoneInputLayout.setHint("");
                    }
                }
                break;
        }
    }

    @OnClick(R.id.modifyBtn)
    protected void onClick(View v){
        switch (v.getId()){
            case R.id.modifyBtn:
                String s = modifyBtn.getText().toString();
                if (s.equals("修改信息")){
                    modifyBtn.setText("保存信息");
                    companyAddressEdTv.setEnabled(true);
                    companyPhoneEdTv.setEnabled(true);
                }else if (s.equals("保存信息")){
                    checkInfoAndModify();
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty address, empty phone,
     * then the phone format via CheckUtil.isCompanyPhone. Only input that passes all three is
     * sent.
     */
    private void checkInfoAndModify(){
        // These are final locals, so the success callback saves exactly the values that were
        // submitted, even if the fields change while the request runs.
        final String address = companyAddressEdTv.getText().toString();
        final String phone = companyPhoneEdTv.getText().toString();
        if ("".equals(address) || address == null){
            ToastUtil.showToast(activity,"请输入公司的注册地址或通信地址");
        }else {
            if ("".equals(phone) || phone == null){
                ToastUtil.showToast(activity,"请输入公司的联系电话");
            }else {
                if (!CheckUtil.isCompanyPhone(phone)){
                    ToastUtil.showToast(activity,"请输入正确格式的公司联系电话");
                }else {
                    new NetworkUtil(activity).modifyCompanyInfo(address, phone, new NetworkClient() {
                        @Override
                        public void dataSuccess(Object object) {
                            super.dataSuccess(object);
                            ToastUtil.showToast(activity,"修改成功");
                            // A user who came in through the no-user path has nothing cached to
                            // update, so only the server copy changes.
                            if (userInfoModel != null) {
                                userInfoModel.set公司地址(address);
                                userInfoModel.set公司电话(phone);
                                //更新本地用户信息
                                SharedPreferencesUtil.getInstance(activity).saveUser(userInfoModel);
                            }
                            getActivity().finish();
                        }

                        @Override
                        public void dataFailure(Object object) {
                            // On failure only the base handling runs. The form stays open with its
                            // text, and the button is still labelled for saving.
                            super.dataFailure(object);
                        }
                    });
                }
            }
        }
    }





}
