/*
 * Collects a user's real name, ID-card number and employer and submits them for verification. On
 * setup it sets the title and field hints and starts loading the company list in the background.
 * Tapping the company field shows the loaded names in a dialog and records the chosen company's
 * id. Submit checks the fields in order and sends the request. On success it stores user type 6,
 * posts "申请验证成功" on EventBus and closes the activity.
 */
package com.norvelio.energy.ui.account.fragment;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment;
import com.norvelio.energy.event.MessageEvent;
import com.norvelio.energy.model.CompanyListModel;
import com.norvelio.energy.model.UserInfoModel;
import com.norvelio.energy.network.NetworkClient;
import com.norvelio.energy.network.NetworkUtil;
import com.norvelio.energy.util.CheckUtil;
import com.norvelio.energy.util.DialogUtil;
import com.norvelio.energy.util.SharedPreferencesUtil;
import com.norvelio.energy.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonVerificationFragment extends MyBaseFragment implements View.OnFocusChangeListener {
    @BindView(R.id.nameTxInputLayout)
    TextInputLayout nameTxInputLayout;
    @BindView(R.id.idCardTxInputLayout)
    TextInputLayout idCardTxInputLayout;
    @BindView(R.id.selectCompanyName)
    EditText selectCompanyName;
    @BindView(R.id.trueNameEdTv)
    EditText trueNameEdTv;
    @BindView(R.id.idCardEdTv)
    EditText idCardEdTv;
    /**
     * Stays null until a company is picked from the dialog; submit is refused while it is null.
     */
    private String companyId;//公司的id
    /**
     * Null until the companies request succeeds, so taps on the company field before that do
     * nothing.
     */
    private List<CompanyListModel> companyList;
    private int userType;
    private static final String TAG = PersonVerificationFragment.class.getSimpleName();

    @Override
    protected int inFlateView() {
        return R.layout.fragment_person_verification;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {

        //设置标题
        setLeftViewText("个人验证");

        //设置输入框的hint
        initEditHint();

        //获取公司列表信息
        getCompanyList();

    }

    /**
     * 获取公司列表信息
     */
    private void getCompanyList() {
        // Started during view setup; only the success callback stores anything, so a failed load
        // leaves companyList null.
        new NetworkUtil(activity).companies(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // The response is parsed from its string form into a list of CompanyListModel.
                companyList = new Gson().fromJson(object.toString(), new TypeToken<List<CompanyListModel>>() {
                }.getType());

            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
            }
        });
    }


    /**
     * 姓名框和身份证号码框的点击和失去焦点事件结合得到人性化hint显示效果
     */
    private void initEditHint() {
        // Start-up hints are the long prompts; onFocusChange swaps in short labels on focus.
        nameTxInputLayout.setHint("输入你的真实姓名");
        idCardTxInputLayout.setHint("输入你的身份证号码");
        trueNameEdTv.setOnFocusChangeListener(this);
        idCardEdTv.setOnFocusChangeListener(this);
    }

    /**
     * 姓名输入框和身份证输入框的失去焦点的和点击的事件处理
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.trueNameEdTv:
                if (hasFocus) {
                    //获取焦点的时候 显示人性化 hint
                    nameTxInputLayout.setHint("姓名");
                    //显示已输入字符的个数
                    nameTxInputLayout.setCounterEnabled(true);
                } else {
                    //失去焦点的时候 判断编辑框是否有输入
                    nameTxInputLayout.setCounterEnabled(false);
                    String s = trueNameEdTv.getText().toString();
                    if ("".equals(s)) {
                        //没有输入的内容 显示hint
                        nameTxInputLayout.setHint("输入你的真实姓名");
                    } else {
                        // Leaving a filled field removes the hint altogether.
                        nameTxInputLayout.setHint("");
                    }
                }
                break;
            case R.id.idCardEdTv:
                if (hasFocus) {
                    //获取焦点的时候 显示人性化 hint
                    idCardTxInputLayout.setHint("身份证号码");
                    idCardTxInputLayout.setCounterEnabled(true);
                } else {
                    idCardTxInputLayout.setCounterEnabled(false);
                    String s = idCardEdTv.getText().toString();
                    if ("".equals(s)) {
                        // Restores the long prompt when the ID-card field is left empty.
                        idCardTxInputLayout.setHint("输入你的身份证号码");
                    } else {
                        idCardTxInputLayout.setHint("");
                    }
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.companyList, R.id.submitBtn})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.companyList:
                if (companyList != null) {
                    //显示对话框
                    //获取集合中的标题
                    List<String> title = new ArrayList<>();
                    // Titles keep the list order, so a dialog position indexes straight back into
                    // companyList.
                    for (int i = 0; i < companyList.size(); i++) {
                        title.add(companyList.get(i).getName());
                    }
                    DialogUtil.showListNotBtnDialog(activity, title, new DialogUtil.OnDialogItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The id is stored for submission and the name is shown in the
                            // read-only field.
                            companyId = companyList.get(position).getId();
                            selectCompanyName.setText(companyList.get(position).getName());
                        }
                    });

                }
                break;
            case R.id.submitBtn:
                //1、校验信息
                String trueName = trueNameEdTv.getText().toString();
                // Checks run in a fixed order: name, ID-card present, ID-card format, then
                // company; the first that fails shows its toast and stops.
                if (!"".equals(trueName) && trueName != null) {
                    String idCard = idCardEdTv.getText().toString();
                    if (!"".equals(idCard) && idCard != null) {
                        if (CheckUtil.isIDCard(idCard)) {

                            if (companyId != null) {
                                //2、提交到服务器
                                new NetworkUtil(activity).personVerification(trueName, idCard, companyId, new NetworkClient() {
                                    @Override
                                    public void dataSuccess(Object object) {
                                        super.dataSuccess(object);
                                        ToastUtil.showToast(activity, "申请验证成功，请耐心等待审核。");
                                        // Updates the locally saved user so that other screens
                                        // reading it see type 6 without a new fetch.
                                        UserInfoModel userInfoBean = SharedPreferencesUtil.getInstance(activity).getUser();
                                        userInfoBean.setType(6);
                                        SharedPreferencesUtil.getInstance(activity).saveUser(userInfoBean);
                                        //EventBus 发送申请验证成功的消息
                                        MessageEvent personVerificationEvent = new MessageEvent("申请验证成功");
                                        // Posted before finishing, so subscribers see it while
                                        // this activity is still closing.
                                        EventBus.getDefault().post(personVerificationEvent);
                                        getActivity().finish();
                                    }

                                    @Override
                                    public void dataFailure(Object object) {
                                        super.dataFailure(object);
                                    }
                                });


                            } else {
                                ToastUtil.showToast(activity, "请选择你就职的公司");
                            }
                        } else {
                            ToastUtil.showToast(activity, "请输入正确的身份证号码");
                        }
                    } else {
                        ToastUtil.showToast(activity, "请输入你的身份证号码");
                    }
                } else {
                    ToastUtil.showToast(activity, "请输入你的真实姓名");
                }

                break;
            default:
                break;
        }
    }
}
