/*
 * Collects account-verification data during sign-up and submits it. On init the fragment sets up
 * the step indicator and the field hints, fetches the company list, and reads the UserBean passed
 * in the arguments. Three radio buttons switch between a person panel, a company panel and a
 * no-verification panel. Clicking next runs checkInfo, which validates the fields of the chosen
 * panel, copies them into the UserBean and then calls signUpUser. A successful sign-up stores the
 * returned key and moves on to the completion fragment. The company picker depends on companyList
 * having arrived, and the person path depends on a company being picked; the company path depends
 * on a licence image from the picker.
 */
package com.norvelio.energy.ui.account.fragment;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.stepview.StepView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment;
import com.norvelio.energy.bean.UserBean;
import com.norvelio.energy.event.MessageEvent;
import com.norvelio.energy.model.CompanyListModel;
import com.norvelio.energy.network.NetworkClient;
import com.norvelio.energy.network.NetworkUtil;
import com.norvelio.energy.util.AnimateUtil;
import com.norvelio.energy.util.CheckUtil;
import com.norvelio.energy.util.DialogUtil;
import com.norvelio.energy.util.FileUtil;
import com.norvelio.energy.util.SharedPreferencesUtil;
import com.norvelio.energy.util.StepViewUtil;
import com.norvelio.energy.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment itself listens for focus changes on the seven text fields, so one onFocusChange
 * switches the floating hints for all of them.
 */
public class AccountVerificationFragment extends MyBaseFragment implements View.OnFocusChangeListener {

    /**
     * The views below are assigned by the matching $$ViewBinder, not in this class, and are null
     * before binding and after unbind.
     */
    @BindView(R.id.step_view) StepView step_view;

    @BindView(R.id.nameTxInputLayout) TextInputLayout nameTxInputLayout;
    @BindView(R.id.idCardTxInputLayout) TextInputLayout idCardTxInputLayout;
    @BindView(R.id.companyNameTxInputLayout) TextInputLayout companyNameTxInputLayout;
    @BindView(R.id.compAddTxInputLayout) TextInputLayout compAddTxInputLayout;
    @BindView(R.id.compPhoneTxInputLayout) TextInputLayout compPhoneTxInputLayout;
    @BindView(R.id.compCorporationTxInputLayout) TextInputLayout compCorporationTxInputLayout;
    @BindView(R.id.companyTaxNumTxInputLayout) TextInputLayout companyTaxNumTxInputLayout;

    @BindView(R.id.personVerCtLayout) LinearLayout personVerCtLayout;
    @BindView(R.id.companyVerCtLayout) LinearLayout companyVerCtLayout;
    @BindView(R.id.notVerCtLayout) LinearLayout notVerCtLayout;
    /**
     * Only the checked state of these three buttons decides which branch checkInfo takes; which
     * panel is visible does not count.
     */
    @BindView(R.id.personBtn) RadioButton personBtn;
    @BindView(R.id.companyBtn) RadioButton companyBtn;
    @BindView(R.id.notBtn) RadioButton notBtn;
    @BindView(R.id.verificaNext) TextView verificaNext;

    @BindView(R.id.trueNameEdTv) EditText trueNameEdTv;
    @BindView(R.id.idCardEdTv) EditText idCardEdTv;
    @BindView(R.id.companyNameEdTv) EditText companyNameEdTv;
    @BindView(R.id.compAddEdTv) EditText compAddEdTv;
    @BindView(R.id.compPhoneEdTv) EditText compPhoneEdTv;
    @BindView(R.id.compCorporationEdTv) EditText compCorporationEdTv;
    /**
     * selectCompanyName only shows the name picked in the company dialog; checkInfo reads
     * companyId, never this text.
     */
    @BindView(R.id.selectCompanyName) EditText selectCompanyName;
    @BindView(R.id.companyTaxNumEdTv) EditText companyTaxNumEdTv;

    @BindView(R.id.choiceFileTv) TextView choiceFileTv;
    /**
     * The field name differs from its layout id fileNameTv, and it displays the chosen licence
     * path.
     */
    @BindView(R.id.fileNameTv) TextView fileName;

    @BindView(R.id.previousTv) TextView previousTv;

    private static final String TAG = "VerificationFragment";
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult to tell that
     * the result came from the licence-image picker.
     */
    private static final int CHOOSE_FILE  = 0;

    /**
     * Comes from the "user" argument. checkInfo fills it in place and signUpUser sends it; if it
     * is null, clicking next does nothing.
     */
    private UserBean userBean;
    /**
     * Stays null until the company request succeeds, so clicking companyList before then, or after
     * a failed request, opens no dialog.
     */
    private List<CompanyListModel> companyList;
    /**
     * Set only when an item in the company dialog is picked, and it is required on the person
     * path.
     */
    private String companyId;

    /**
     * Path of the picked licence image, required on the company path; it stays null until a pick
     * returns RESULT_OK.
     */
    private String filePath;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_account_verification;
    }

    /**
     * The hints and listeners are set before the network call, and the arguments are read last.
     * getArguments is expected to be non-null here.
     */
    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        initStepView();

        initEditHint();

        getCompanyList();

        userBean = (UserBean) getArguments().getSerializable("user");
    }

    /**
     * Parses the success payload's string form as a JSON array of CompanyListModel into
     * companyList; a failure leaves it null, with only the base handling.
     */
    private void getCompanyList() {
        new NetworkUtil(activity).companies(new NetworkClient(){
            @Override
            public void dataSuccess(Object o) {
                super.dataSuccess(o);
                Gson gson = new Gson();
                companyList = gson.fromJson(o.toString(),
                        new TypeToken<List<CompanyListModel>>() {}.getType());

            }

            @Override
            public void dataFailure(Object o) {
                super.dataFailure(o);
            }
        });
    }

    /**
     * Sets the long prompt hints and registers this fragment as the focus listener; onFocusChange
     * restores these same prompts when a field is left empty.
     */
    private void initEditHint() {
        nameTxInputLayout.setHint("输入你的真实姓名");
        idCardTxInputLayout.setHint("输入你的身份证号码");
        companyNameTxInputLayout.setHint("输入需要验证的公司名称");
        compAddTxInputLayout.setHint("输入公司地址");
        compPhoneTxInputLayout.setHint("输入公司电话");
        compCorporationTxInputLayout.setHint("输入该公司的公司法人");
        companyTaxNumTxInputLayout.setHint("输入该公司的公司税号");

        trueNameEdTv.setOnFocusChangeListener(this);
        idCardEdTv.setOnFocusChangeListener(this);
        companyNameEdTv.setOnFocusChangeListener(this);
        compAddEdTv.setOnFocusChangeListener(this);
        compPhoneEdTv.setOnFocusChangeListener(this);
        compCorporationEdTv.setOnFocusChangeListener(this);
        companyTaxNumEdTv.setOnFocusChangeListener(this);
    }

    /**
     * Builds the indicator from three titles and then selects step index 2 through StepView.
     */
    private void initStepView() {
        List<String> titles = Arrays.asList("填写信息","账号验证","完成");
        StepViewUtil.initStepView(step_view,titles);
        step_view.selectedStep(2);
    }

    @OnClick({R.id.personBtn,R.id.companyBtn,R.id.notBtn,R.id.verificaNext,R.id.companyList,R.id.choiceFileTv,R.id.previousTv})
    protected void onClick(View v){
        // Dispatches by view id, covering both the @OnClick list and the listeners the binder
        // attaches; an id with no case does nothing.
        switch (v.getId()){
            case R.id.personBtn:
                // The first two checks pass the visible panel first and the chosen panel second.
                // Example: with the company panel visible, tapping person calls
                // showAndHintAnimate(companyVerCtLayout, personVerCtLayout). If person is already
                // visible, no call is made.
                if (companyVerCtLayout.getVisibility()==View.VISIBLE){
                    AnimateUtil.showAndHintAnimate(companyVerCtLayout,personVerCtLayout);
                }else if (notVerCtLayout.getVisibility()==View.VISIBLE){
                    AnimateUtil.showAndHintAnimate(notVerCtLayout,personVerCtLayout);
                }else if (personVerCtLayout.getVisibility()==View.GONE){
                    AnimateUtil.showAndHintAnimate(notVerCtLayout,personVerCtLayout);
                }
                break;
            case R.id.companyBtn:
                if (personVerCtLayout.getVisibility()==View.VISIBLE){
                    AnimateUtil.showAndHintAnimate(personVerCtLayout,companyVerCtLayout);
                }else if (notVerCtLayout.getVisibility()==View.VISIBLE){
                    AnimateUtil.showAndHintAnimate(notVerCtLayout,companyVerCtLayout);
                }else if (companyVerCtLayout.getVisibility()==View.GONE){
                    AnimateUtil.showAndHintAnimate(notVerCtLayout,companyVerCtLayout);
                }
                break;
            case R.id.notBtn:
                if (companyVerCtLayout.getVisibility()==View.VISIBLE){
                    AnimateUtil.showAndHintAnimate(companyVerCtLayout,notVerCtLayout);
                }else if (personVerCtLayout.getVisibility()==View.VISIBLE){
                    AnimateUtil.showAndHintAnimate(personVerCtLayout,notVerCtLayout);
                }else if (notVerCtLayout.getVisibility()==View.GONE){
                    AnimateUtil.showAndHintAnimate(personVerCtLayout,notVerCtLayout);
                }
                break;
            case R.id.companyList:
                if (companyList!=null) {
                    // Names are added in list order, so the dialog's position maps straight back
                    // to the same companyList index.
                    List<String> title = new ArrayList<>();
                    for (int i = 0; i < companyList.size(); i++) {
                        title.add(companyList.get(i).getName());
                    }
                    DialogUtil.showListNotBtnDialog(activity, title, new DialogUtil.OnDialogItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The id and the displayed name come from the same entry, which keeps
                            // companyId in step with the text shown.
                            companyId = companyList.get(position).getId();
                            selectCompanyName.setText(companyList.get(position).getName());
                        }
                    });
                }
                break;
            case R.id.choiceFileTv:
                getCompanyLicense();
                break;
            case R.id.previousTv:
                // Simulate a back key press off the main thread
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            // sendKeyDownUpSync waits for the key to be handled, and
                            // Instrumentation does not allow it on the main thread, hence the
                            // background thread. Any failure is only logged.
                            Instrumentation inst= new Instrumentation();
                            inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                        } catch (Exception e) {
                            Log.e("Exception", e.toString());
                        }
                    }
                }.start();
                break;
            case R.id.verificaNext:
                checkInfo();
                break;
        }
    }

    /**
     * Validates only the branch whose radio button is checked. setType runs before that branch's
     * checks, so it sticks even when a check fails. Example: person checked with an empty name
     * sets type "2", shows the name toast and returns, and signUpUser is not called.
     */
    private void checkInfo() {
        if (userBean!=null) {
            if (personBtn.isChecked()) {
                userBean.setType("2");

                String trueName = trueNameEdTv.getText().toString();
                if ("".equals(trueName) || trueName == null) {
                    ToastUtil.showToast(activity, "请输入你的真实姓名");
                    return;
                }

                String idCard = idCardEdTv.getText().toString();
                if ("".equals(idCard) || idCard == null) {
                    ToastUtil.showToast(activity, "请输入你的身份证号码");
                    return;
                }

                // CheckUtil.isIDCard runs only after the empty check, so an empty entry gets the
                // missing-number toast rather than the format toast.
                if (!CheckUtil.isIDCard(idCard)) {
                    ToastUtil.showToast(activity, "请输入正确的身份证号码");
                    return;
                }

                // companyId is only ever set by the company dialog, so a person cannot pass this
                // check before the company list has loaded and an item has been picked.
                if (companyId == null) {
                    ToastUtil.showToast(activity, "请选择你就职的公司");
                    return;
                }

                userBean.setRealname(trueName);
                userBean.setIdentity(idCard);
                userBean.setCompanyId(companyId);
            } else if (companyBtn.isChecked()) {
                // The company path does not need companyId; it does need all five text fields, a
                // valid phone format and a picked licence image, checked in that order.
                userBean.setType("1");

                String companyName = companyNameEdTv.getText().toString();
                String compAdd = compAddEdTv.getText().toString();
                String compPhone = compPhoneEdTv.getText().toString();
                String compCorporation = compCorporationEdTv.getText().toString();
                String companyTaxNum = companyTaxNumEdTv.getText().toString();

                if ("".equals(companyName) || companyName == null) {
                    ToastUtil.showToast(activity, "请输入需要验证的公司名称");
                    return;
                }

                if ("".equals(compAdd) || compAdd == null) {
                    ToastUtil.showToast(activity, "请输入需要验证的公司地址");
                    return;
                }

                if ("".equals(compPhone) || compPhone == null) {
                    ToastUtil.showToast(activity, "请输入需要验证的公司电话");
                    return;
                }

                if (!CheckUtil.isCompanyPhone(compPhone)) {
                    ToastUtil.showToast(activity, "请输入正确格式的公司电话");
                    return;
                }

                if ("".equals(compCorporation) || compCorporation == null) {
                    ToastUtil.showToast(activity, "请输入需要验证的公司的公司法人");
                    return;
                }

                if ("".equals(companyTaxNum) || companyTaxNum == null) {
                    ToastUtil.showToast(activity, "请输入需要验证的公司的公司税号");
                    return;
                }

                if ("".equals(filePath) || filePath == null) {
                    ToastUtil.showToast(activity, "选择公司营业执照进行上传");
                    return;
                }


                userBean.setCompanyName(companyName);
                userBean.setCompanyAddress(compAdd);
                userBean.setCompanyPhone(compPhone);
                userBean.setCompanyCorporation(compCorporation);
                userBean.setCompanyTaxNum(companyTaxNum);
                userBean.setFilePath(filePath);
            } else if (notBtn.isChecked()) {
                // The no-verification path sets an empty type and copies no fields, going straight
                // to sign-up.
                userBean.setType("");
            } else {
                ToastUtil.showToast(activity, "请选择验证方式");
                return;
            }

            signUpUser();
        }
    }

    /**
     * On success the fragment reads "key" from the JSON reply and saves it. A JSON error is only
     * printed, and the move to the completion fragment still happens. The replace is added to the
     * back stack, so pressing back returns to this fragment.
     */
    private void signUpUser() {
        if (userBean!=null) {
            try{
                new NetworkUtil(activity).signUp(userBean, new NetworkClient() {
                    @Override
                    public void dataSuccess(Object o) {
                        super.dataSuccess(o);
                        try {
                            JSONObject jsonObject = new JSONObject(o.toString());
                            String key = jsonObject.getString("key");
                            SharedPreferencesUtil.getInstance(activity).saveKey(key);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        SignUpCompleteFragment signUpCompleteFragment = new SignUpCompleteFragment();
                        ft.replace(R.id.signUpContainer, signUpCompleteFragment);
                        ft.addToBackStack(signUpCompleteFragment.getTag());
                        ft.commit();
                    }

                    @Override
                    public void dataFailure(Object o) {
                        super.dataFailure(o);
                        // Only a failure message that exactly equals this text is rebroadcast as a
                        // MessageEvent on the default EventBus; other failures get only the base
                        // handling.
                        if (o.toString().equals("验证码错误!")){
                            MessageEvent msg = new MessageEvent("验证码错误");
                            EventBus.getDefault().post(msg);
                        }
                    }
                });
            }catch (Exception e){
                Log.e(TAG,"e:"+e.getMessage());
                ToastUtil.showToast(activity, "选择公司营业执照进行上传");
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()){
            case R.id.trueNameEdTv:
                if (hasFocus){
                    nameTxInputLayout.setHint("姓名");
                    nameTxInputLayout.setCounterEnabled(true);
                }else {
                    nameTxInputLayout.setCounterEnabled(false);
                    String s = trueNameEdTv.getText().toString();
                    if ("".equals(s)){
                        nameTxInputLayout.setHint("输入你的真实姓名");
                    }else {
                        nameTxInputLayout.setHint("");
                    }
                }
                break;
            case R.id.idCardEdTv:
                if (hasFocus){
                    idCardTxInputLayout.setHint("身份证号码");
                    idCardTxInputLayout.setCounterEnabled(true);
                }else {
                    idCardTxInputLayout.setCounterEnabled(false);
                    String s = idCardEdTv.getText().toString();
                    if ("".equals(s)){
                        idCardTxInputLayout.setHint("输入你的身份证号码");
                    }else {
                        idCardTxInputLayout.setHint("");
                    }
                }
                break;
            case R.id.companyNameEdTv:
                if (hasFocus){
                    companyNameTxInputLayout.setHint("公司名称");
                    companyNameTxInputLayout.setCounterEnabled(true);
                }else {
                    companyNameTxInputLayout.setCounterEnabled(false);
                    String s = companyNameEdTv.getText().toString();
                    if ("".equals(s)){
                        companyNameTxInputLayout.setHint("输入需要验证的公司名称");
                    }else {
                        companyNameTxInputLayout.setHint("");
                    }
                }
                break;
            case R.id.compAddEdTv:
                if (hasFocus){
                    compAddTxInputLayout.setHint("公司地址");
                    compAddTxInputLayout.setCounterEnabled(true);
                }else {
                    compAddTxInputLayout.setCounterEnabled(false);
                    String s = compAddEdTv.getText().toString();
                    if ("".equals(s)){
                        compAddTxInputLayout.setHint("输入公司地址");
                    }else {
                        compAddTxInputLayout.setHint("");
                    }
                }
                break;
            case R.id.compPhoneEdTv:
                if (hasFocus){
                    compPhoneTxInputLayout.setHint("公司电话");
                    compPhoneTxInputLayout.setCounterEnabled(true);
                }else {
                    compPhoneTxInputLayout.setCounterEnabled(false);
                    String s = compPhoneEdTv.getText().toString();
                    if ("".equals(s)){
                        compPhoneTxInputLayout.setHint("输入公司电话");
                    }else {
                        compPhoneTxInputLayout.setHint("");
                    }
                }
                break;
            case R.id.compCorporationEdTv:
                if (hasFocus){
                    compCorporationTxInputLayout.setHint("公司法人");
                    compCorporationTxInputLayout.setCounterEnabled(true);
                }else {
                    compCorporationTxInputLayout.setCounterEnabled(false);
                    String s = compCorporationEdTv.getText().toString();
                    if ("".equals(s)){
                        compCorporationTxInputLayout.setHint("输入该公司的公司法人");
                    }else {
                        compCorporationTxInputLayout.setHint("");
                    }
                }
                break;
            case R.id.companyTaxNumEdTv:
                if (hasFocus){
                    companyTaxNumTxInputLayout.setHint("公司税号");
                    companyTaxNumTxInputLayout.setCounterEnabled(true);
                }else {
                    companyTaxNumTxInputLayout.setCounterEnabled(false);
                    String s = companyTaxNumEdTv.getText().toString();
                    if ("".equals(s)){
                        companyTaxNumTxInputLayout.setHint("输入该公司的公司税号");
                    }else {
                        companyTaxNumTxInputLayout.setHint("");
                    }
                }
                break;
        }
    }

    /**
     * Asks any app that handles ACTION_GET_CONTENT for an image. The result comes back in
     * onActivityResult under CHOOSE_FILE.
     */
    private void getCompanyLicense() {
        Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
        openAlbumIntent.setType("image/*");
        startActivityForResult(openAlbumIntent,CHOOSE_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case CHOOSE_FILE:
                    Uri selectedImage = data.getData();
                    filePath = FileUtil.getPath(activity, selectedImage);
                    fileName.setText(filePath);
                    break;
            }
        }
    }
}
