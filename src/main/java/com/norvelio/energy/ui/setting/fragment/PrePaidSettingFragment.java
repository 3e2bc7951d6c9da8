/*
 * Shows and edits a prepaid payment configuration made of three values: public account ID,
 * merchant number and payment key. On view creation it sets placeholder hints, then requests the
 * stored config; if one arrives, the fields are filled and locked and the button switches to its
 * modify label. The button's label is the only edit state: onClick reads it to choose between add,
 * unlock and save, and the network callbacks set it again after each success. A focus listener
 * shared by all three fields switches each layout's hint and character counter as focus enters or
 * leaves.
 */
package com.norvelio.energy.ui.setting.fragment;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment;
import com.norvelio.energy.model.PayConfigModel;
import com.norvelio.energy.network.NetworkClient;
import com.norvelio.energy.network.NetworkUtil;
import com.norvelio.energy.util.ToastUtil;

/**
 * The fragment itself is the focus listener for all three fields, and onFocusChange tells them
 * apart by view id.
 */
public class PrePaidSettingFragment extends MyBaseFragment implements View.OnFocusChangeListener {

    /**
     * All of these fields are set by the generated binder before onInitView runs, and they are
     * nulled again on unbind.
     */
    @BindView(R.id.publicAccountsInputLayout)
    TextInputLayout publicAccountsInputLayout;
    @BindView(R.id.merchantsInputLayout)
    TextInputLayout merchantsInputLayout;
    @BindView(R.id.secretKeyInputLayout)
    TextInputLayout secretKeyInputLayout;
    @BindView(R.id.publicAccountsEdTv)
    EditText publicAccountsEdTv;
    @BindView(R.id.merchantsEdTv)
    EditText merchantsEdTv;
    @BindView(R.id.secretKeyEdTv)
    EditText secretKeyEdTv;
    @BindView(R.id.saveBtn)
    Button saveBtn;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_pre_paid_setting;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("预付费设置");
        // Placeholder hints are set first so that getPayInfo, if a config comes back, can
        // overwrite them with short labels; with no config the placeholders stay.
        initEdit();
        getPayInfo();
    }


    private void getPayInfo(){
        new NetworkUtil(activity).getPayConfig(new NetworkClient() {
            @Override
            public void dataSuccess(Object o){
                super.dataSuccess(o);
                // The response text must be a JSON object with a "config" member; that member
                // alone is mapped onto PayConfigModel.
                JsonObject jsonObject = new JsonParser().parse(o.toString()).getAsJsonObject();
                JsonObject config = jsonObject.getAsJsonObject("config");
                payConfigModel  = new Gson().fromJson(config.toString(), PayConfigModel.class);
                // When Gson yields null the fields stay empty and editable with placeholder hints,
                // and the button keeps whatever label it already had.
                if (payConfigModel!=null){
                    publicAccountsEdTv.setText(payConfigModel.getAppId());
                    merchantsEdTv.setText(payConfigModel.getMchId());
                    secretKeyEdTv.setText(payConfigModel.getKey());
                    publicAccountsInputLayout.setHint("公众账号ID");
                    merchantsInputLayout.setHint("商户号");
                    secretKeyInputLayout.setHint("支付秘钥");
                    // Locking the fields and setting the modify label puts the screen in its
                    // read-only state, so the next tap only unlocks.
                    publicAccountsEdTv.setEnabled(false);
                    merchantsEdTv.setEnabled(false);
                    secretKeyEdTv.setEnabled(false);
                    saveBtn.setText("修改信息");
                }
            }
            @Override
            public void dataFailure(Object o){
                super.dataFailure(o);
            }
        });
    }

    private void initEdit(){
        publicAccountsInputLayout.setHint("输入微信支付分配的公众账号ID");
        merchantsInputLayout.setHint("输入微信支付分配的商户号");
        secretKeyInputLayout.setHint("输入微信的支付秘钥");
        publicAccountsEdTv.setOnFocusChangeListener(this);
        merchantsEdTv.setOnFocusChangeListener(this);
        secretKeyEdTv.setOnFocusChangeListener(this);
    }

    @OnClick({R.id.saveBtn})
    protected void onClick(View v) {
        // The label drives the flow, for example: a loaded config shows 修改信息; a tap sets 保存信息 and
        // enables the fields; the next tap calls checkInfoAndSave, whose success restores 修改信息.
        // Any other label text makes a tap do nothing.
        switch (v.getId()) {
            case R.id.saveBtn:
                String s = saveBtn.getText().toString();
                if ("添加信息".equals(s)) {
                    checkInfoAndAdd();
                }else if ("修改信息".equals(s)){
                    saveBtn.setText("保存信息");
                    publicAccountsEdTv.setEnabled(true);
                    merchantsEdTv.setEnabled(true);
                    secretKeyEdTv.setEnabled(true);
                }else if ("保存信息".equals(s)){
                    checkInfoAndSave();
                }
                break;
        }
    }




    /**
     * Sends the edited values as a change to the existing config, but only after the three fields
     * pass the empty checks in order.
     */
    private void checkInfoAndSave() {
        String publicAccoun = publicAccountsEdTv.getText().toString();
        String merchants = merchantsEdTv.getText().toString();
        String secretKey = secretKeyEdTv.getText().toString();
        // Checks stop at the first empty field, so with both ID and key blank only the ID prompt
        // appears and no request is sent.
        if ("".equals(publicAccoun)||publicAccoun==null){
            ToastUtil.showToast(activity,"请输入微信支付分配的公众账号ID");
        }else if ("".equals(merchants)||merchants==null){
            ToastUtil.showToast(activity,"请输入微信支付分配的商户号");
        }else if ("".equals(secretKey)||secretKey==null){
            ToastUtil.showToast(activity,"请输入微信的支付秘钥");
        }else {
            // On failure the fields stay enabled and the label stays 保存信息, so the user can correct
            // the values and tap again.
            new NetworkUtil(activity).modifyPayConfig(publicAccoun, merchants, secretKey, new NetworkClient() {
                    @Override
                    public void dataSuccess(Object o){
                        super.dataSuccess(o);
                        ToastUtil.showToast(activity,"修改成功");
                        publicAccountsEdTv.setEnabled(false);
                        merchantsEdTv.setEnabled(false);
                        secretKeyEdTv.setEnabled(false);
                        saveBtn.setText("修改信息");
                    }
                    @Override
                    public void dataFailure(Object o){
                        super.dataFailure(o);
                        ToastUtil.showToast(activity,"修改失败");
                    }
                });
        }
    }

    /**
     * Same checks as checkInfoAndSave, but creates a new config; after success the screen moves to
     * the locked modify state, so later edits take the save path.
     */
    private void checkInfoAndAdd() {
        String publicAccoun = publicAccountsEdTv.getText().toString();
        String merchants = merchantsEdTv.getText().toString();
        String secretKey = secretKeyEdTv.getText().toString();
        if ("".equals(publicAccoun)||publicAccoun==null){
            ToastUtil.showToast(activity,"请输入微信支付分配的公众账号ID");
        }else if ("".equals(merchants)||merchants==null){
            ToastUtil.showToast(activity,"请输入微信支付分配的商户号");
        }else if ("".equals(secretKey)||secretKey==null){
            ToastUtil.showToast(activity,"请输入微信的支付秘钥");
        }else {
            // On failure only a toast is shown; the label is unchanged, so another tap retries the
            // add.
            new NetworkUtil(activity).addPaymentConfig(publicAccoun, merchants, secretKey, new NetworkClient() {
                        @Override
                        public void dataSuccess(Object o) {
                            super.dataSuccess(o);
                            ToastUtil.showToast(activity, "添加成功");
                            publicAccountsEdTv.setEnabled(false);
                            merchantsEdTv.setEnabled(false);
                            secretKeyEdTv.setEnabled(false);
                            saveBtn.setText("修改信息");
                        }

                        @Override
                        public void dataFailure(Object o) {
                            super.dataFailure(o);
                            ToastUtil.showToast(activity, "添加失败");
                        }
                    });
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus){
        switch (view.getId()){
            case R.id.publicAccountsEdTv:
                if (hasFocus) {
                    publicAccountsInputLayout.setHint("公众账号ID");
                    publicAccountsInputLayout.setCounterEnabled(true);
                }else{
                    publicAccountsInputLayout.setCounterEnabled(false);
                    // The text is compared untrimmed despite the variable name, so a field holding
                    // only spaces counts as filled and its hint is cleared.
                    String trim = publicAccountsEdTv.getText().toString();
                    if ("".equals(trim)){
                        publicAccountsInputLayout.setHint("输入微信支付分配的公众账号ID");
                    }else {
                        // An empty hint on a filled field leaves only the entered text visible,
                        // with no label above it.
                        publicAccountsInputLayout.setHint("");
                    }
                }
                break;
            case R.id.merchantsEdTv:
                if (hasFocus){
                    merchantsInputLayout.setHint("商户号");
                    merchantsInputLayout.setCounterEnabled(true);
                }else{
                    merchantsInputLayout.setCounterEnabled(false);
                    String trim = merchantsEdTv.getText().toString();
                    if ("".equals(trim)){
                        merchantsInputLayout.setHint("输入微信支付分配的商户号");
                    }else {
                        merchantsInputLayout.setHint("");
                    }
                }
                break;
            case R.id.secretKeyEdTv:
                if (hasFocus){
                    secretKeyInputLayout.setHint("支付秘钥");
                    secretKeyInputLayout.setCounterEnabled(true);
                }else{
                    secretKeyInputLayout.setCounterEnabled(false);
                    String trim = secretKeyEdTv.getText().toString();
                    if ("".equals(trim)){
                        secretKeyInputLayout.setHint("输入微信的支付秘钥");
                    }else {
                        secretKeyInputLayout.setHint("");
                    }
                }
                break;
        }
    }

    /**
     * Set on each successful getPayInfo response from the "config" member; stays null until then,
     * or if parsing gives no object.
     */
    private PayConfigModel payConfigModel;
}
