/*
 * Shows a form for company verification and submits the company's name, address, legal
 * representative, tax number and a chosen image file. onInitView sets the title and the
 * placeholder hints, and registers the fragment as the focus listener for the four fields;
 * onFocusChange switches each hint between a long placeholder and a short label and turns the
 * counter on or off. Tapping the file chooser opens a content picker, and onActivityResult stores
 * the resolved path in filePath, the only state shared with submit. Submit checks the fields in a
 * fixed order and calls companyVerification; on success it saves the stored user with type 5,
 * posts a MessageEvent and finishes the host activity.
 */
package com.norvelio.energy.ui.account.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment;
import com.norvelio.energy.event.MessageEvent;
import com.norvelio.energy.model.UserInfoModel;
import com.norvelio.energy.network.NetworkClient;
import com.norvelio.energy.network.NetworkUtil;
import com.norvelio.energy.util.FileUtil;
import com.norvelio.energy.util.SharedPreferencesUtil;
import com.norvelio.energy.util.ToastUtil;

import java.io.FileNotFoundException;

import org.greenrobot.eventbus.EventBus;

/**
 * 企业认证页面
 */
public class CompanyVerificationFragment extends MyBaseFragment implements
        View.OnFocusChangeListener {
    @BindView(R.id.companyNameTxInputLayout)
    TextInputLayout companyNameTxInputLayout;
    @BindView(R.id.compAddTxInputLayout)
    TextInputLayout compAddTxInputLayout;
    @BindView(R.id.compCorporationTxInputLayout)
    TextInputLayout compCorporationTxInputLayout;
    @BindView(R.id.companyTaxNumTxInputLayout)
    TextInputLayout companyTaxNumTxInputLayout;
    @BindView(R.id.companyNameEdTv)
    EditText companyNameEdTv;
    @BindView(R.id.compAddEdTv)
    EditText compAddEdTv;
    @BindView(R.id.compCorporationEdTv)
    EditText compCorporationEdTv;
    @BindView(R.id.companyTaxNumEdTv)
    EditText companyTaxNumEdTv;
    @BindView(R.id.choiceFileTv)
    TextView choiceFileTv;
    @BindView(R.id.fileNameTv)
    TextView fileName;

    /**
     * Request code passed to startActivityForResult; onActivityResult acts only on this code, and
     * any other code falls to default.
     */
    private static final int CHOOSE_FILE = 0;// 选择企业营业执照标识
    /**
     * Stays null until an image pick succeeds, and submit refuses to proceed while it is null or
     * empty.
     */
    private String filePath;// 所选文件的路径

    @Override
    protected int inFlateView() {
        return R.layout.fragment_company_verification;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("企业验证");
        // The long placeholders set here are the same texts onFocusChange restores when a field
        // loses focus while empty.
        initEditHint();
    }

    /**
     * 初始化编辑控件的提示文字
     */
    private void initEditHint() {
        companyNameTxInputLayout.setHint("输入需要验证的公司名称");
        compAddTxInputLayout.setHint("输入公司地址");
        compCorporationTxInputLayout.setHint("输入该公司的公司法人");
        companyTaxNumTxInputLayout.setHint("输入该公司的公司税号");
        // All four fields share one listener, and onFocusChange tells them apart by view id.
        companyNameEdTv.setOnFocusChangeListener(this);
        compAddEdTv.setOnFocusChangeListener(this);
        compCorporationEdTv.setOnFocusChangeListener(this);
        companyTaxNumEdTv.setOnFocusChangeListener(this);
    }

    /**
     * 编辑文本获得焦点时展开文字
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        String text;// 编辑框中的文本
        // Example: focusing the empty company name field shows the short label and turns the
        // counter on; leaving it with text clears the hint, while leaving it empty restores the
        // long placeholder.
        switch (v.getId()) {
            case R.id.companyNameEdTv:
                if (hasFocus) {
                    companyNameTxInputLayout.setHint("公司名称");
                    companyNameTxInputLayout.setCounterEnabled(true);
                } else {
                    companyNameTxInputLayout.setCounterEnabled(false);
                    text = companyNameEdTv.getText().toString();
                    if ("".equals(text)) {
                        companyNameTxInputLayout.setHint("输入需要验证的公司名称");
                    } else {
                        // A filled field keeps no hint after it loses focus, so only the entered
                        // text shows.
                        companyNameTxInputLayout.setHint("");
                    }
                }
                break;
            case R.id.compAddEdTv:
                if (hasFocus) {
                    compAddTxInputLayout.setHint("公司地址");
                    compAddTxInputLayout.setCounterEnabled(true);
                } else {
                    compAddTxInputLayout.setCounterEnabled(false);
                    text = compAddEdTv.getText().toString();
                    if ("".equals(text)) {
                        compAddTxInputLayout.setHint("输入公司地址");
                    } else {
                        compAddTxInputLayout.setHint("");
                    }
                }
                break;
            case R.id.compCorporationEdTv:
                if (hasFocus) {
                    compCorporationTxInputLayout.setHint("公司法人");
                    compCorporationTxInputLayout.setCounterEnabled(true);
                } else {
                    compCorporationTxInputLayout.setCounterEnabled(false);
                    text = compCorporationEdTv.getText().toString();
                    if ("".equals(text)) {
                        compCorporationTxInputLayout.setHint("输入该公司的公司法人");
                    } else {
                        compCorporationTxInputLayout.setHint("");
                    }
                }
                break;
            case R.id.companyTaxNumEdTv:
                if (hasFocus) {
                    companyTaxNumTxInputLayout.setHint("公司税号");
                    companyTaxNumTxInputLayout.setCounterEnabled(true);
                } else {
                    companyTaxNumTxInputLayout.setCounterEnabled(false);
                    text = companyTaxNumEdTv.getText().toString();
                    if ("".equals(text)) {
                        companyTaxNumTxInputLayout.setHint("输入该公司的公司税号");
                    } else {
                        companyTaxNumTxInputLayout.setHint("");
                    }
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.submitBtn, R.id.choiceFileTv})
    protected void onClick(View v) {
        String companyName;// 企业名称
        String compAdd;// 公司地址
        String compCorporation;// 公司法人
        String companyTaxNum;// 公司税号
        // This handler serves both the submit button and the file chooser.
        switch (v.getId()) {
            case R.id.submitBtn:
                companyName = companyNameEdTv.getText().toString();
                compAdd = compAddEdTv.getText().toString();
                compCorporation = compCorporationEdTv.getText().toString();
                companyTaxNum = companyTaxNumEdTv.getText().toString();
                // The checks run in a fixed order, and each break stops at the first empty field,
                // so only one toast appears; for example, with the name filled and the address
                // empty, only the address prompt is shown.
                if ("".equals(companyName) || companyName == null) {
                    ToastUtil.showToast(activity, "请输入需要验证的公司名称");
                    break;
                } else if ("".equals(compAdd) || compAdd == null) {
                    ToastUtil.showToast(activity, "请输入需要验证的公司地址");
                    break;
                } else if ("".equals(compCorporation)
                        || compCorporation == null) {
                    ToastUtil.showToast(activity, "请输入需要验证的公司的公司法人");
                    break;
                } else if ("".equals(companyTaxNum) || companyTaxNum == null) {
                    ToastUtil.showToast(activity, "请输入需要验证的公司的公司税号");
                    break;
                } else if ("".equals(filePath) || filePath == null) {
                    ToastUtil.showToast(activity, "选择公司营业执照进行上传");
                } else {
                    try {
                        // The arguments are passed as name, address, file path, representative and
                        // tax number, so the file path comes third, which is not the order of the
                        // form.
                        new NetworkUtil(activity).companyVerification(
                                companyName, compAdd, filePath, compCorporation,
                                companyTaxNum, new NetworkClient() {

                                    @Override
                                    public void dataSuccess(Object object) {
                                        super.dataSuccess(object);
                                        ToastUtil.showToast(activity,
                                                "申请验证成功，请耐心等待审核。");

                                        //将用户的type改为5
                                        UserInfoModel userInfoBean = SharedPreferencesUtil
                                                .getInstance(
                                                        activity)
                                                .getUser();
                                        // Sets the type to 5 and saves the user back, so later
                                        // reads of the stored user see the new type.
                                        userInfoBean.setType(5);
                                        SharedPreferencesUtil.getInstance(activity).saveUser(userInfoBean);
                                        MessageEvent companyVerificationEvent = new MessageEvent("申请验证成功");
                                        // The event is posted before the activity finishes, so
                                        // subscribers receive it while this screen is still in
                                        // place.
                                        EventBus.getDefault().post(companyVerificationEvent);
                                        getActivity().finish();
                                    }

                                    @Override
                                    public void dataFailure(Object object) {
                                        // A failure only delegates to the NetworkClient default;
                                        // no message is shown here and the form stays open.
                                        super.dataFailure(object);
                                    }
                                });
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        ToastUtil.showToast(activity, "选择公司营业执照进行上传");
                    }
                }
                break;
            case R.id.choiceFileTv:
                getCompanyLicense();
                break;
            default:
                break;
        }
    }

    /**
     * 获取企业营业执照
     */
    private void getCompanyLicense() {
        // ACTION_GET_CONTENT limited to image types lets the user pick an image from any provider;
        // the result comes back in onActivityResult under CHOOSE_FILE.
        Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
        openAlbumIntent.setType("image/*");
        startActivityForResult(openAlbumIntent, CHOOSE_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_FILE:
                // A cancelled pick leaves both the earlier filePath and the label unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    Uri selectedImage = data.getData();
                    // FileUtil.getPath turns the returned content Uri into a path string, and the
                    // full path is shown in the fileName label.
                    filePath = FileUtil.getPath(activity, selectedImage);
                    fileName.setText(filePath);
                }
                break;
            default:
                break;
        }
    }

}
