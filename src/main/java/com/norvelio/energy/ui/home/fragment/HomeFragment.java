/*
 * Builds the home screen of the energy app, choosing which reminder cards and energy panels to
 * show from a numeric user type read from shared preferences. onInitView reads that type and the
 * user passed in the arguments, then setCardView hides or fills cards per type and setCardData
 * starts the total, daily, monthly and bill requests for types 1 to 3. Each request fills its
 * views in its own callback, in whatever order the responses arrive. onResume fetches the
 * registration list for type 1 and shakes the message icon when it has entries, and the right icon
 * hands that list to MessageActivity. An EventBus subscription registered in onInitView and
 * removed in onDestroy re-reads the type and reruns setCardView.
 */
package com.norvelio.energy.ui.home.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment;
import com.norvelio.energy.event.MessageEvent;
import com.norvelio.energy.model.BillRecordModel;
import com.norvelio.energy.model.DayElectricityModel;
import com.norvelio.energy.model.MonthElectricityModel;
import com.norvelio.energy.model.MonthTotalElectricityModel;
import com.norvelio.energy.model.PowerModel;
import com.norvelio.energy.model.SetCopyModel;
import com.norvelio.energy.model.UserInfoModel;
import com.norvelio.energy.model.VerificationUserModel;
import com.norvelio.energy.network.NetworkClient;
import com.norvelio.energy.network.NetworkUtil;
import com.norvelio.energy.ui.account.activity.FragmentContainerActivity;
import com.norvelio.energy.ui.account.fragment.CompanyVerificationFragment;
import com.norvelio.energy.ui.account.fragment.PersonVerificationFragment;
import com.norvelio.energy.ui.home.activity.HomeActivity;
import com.norvelio.energy.ui.home.activity.MessageActivity;
import com.norvelio.energy.ui.setcopy.activity.SetCopyActivity;
import com.norvelio.energy.ui.setting.fragment.PersonPermissionFragment;
import com.norvelio.energy.util.AnimateUtil;
import com.norvelio.energy.util.DialogUtil;
import com.norvelio.energy.util.FormatDateUtil;
import com.norvelio.energy.util.MathUtil;
import com.norvelio.energy.util.SharedPreferencesUtil;
import com.norvelio.energy.util.ToastUtil;
import com.norvelio.energy.view.BarChart3s;
import com.norvelio.energy.view.LineChart3s;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The type field is set in getUserType before any card code reads it, and every visibility
 * decision on this screen branches on it.
 */
public class HomeFragment extends MyBaseFragment {
    private static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Both constants are only passed from onClick to goToVerification to choose which verification
     * fragment to open.
     */
    private static final int PERSON_VERIFICATION_TYPE = 0;
    private static final int COMPANY_VERIFICATION_TYPE = 1;
    /**
     * The bound fields are package-private so the generated binder in the same package can assign
     * them; they are null before binding and again after unbind.
     */
    @BindView(R.id.toolbar_right_icon)
    ImageView messageIcon;
    /**
     * Null until getMsg gets a successful response, and replaced by each later one;
     * onClickRightIcon forwards it only when it is non-empty.
     */
    private List<VerificationUserModel> verificationUsers;
    /**
     * Kept so the next successful fetch can cancel the running shake before it starts a new one on
     * the same icon.
     */
    private ObjectAnimator shakeAnimator;
    private List<DayElectricityModel> dayElectricityModels;
    private List<MonthElectricityModel> monthElectricityModels;
    /**
     * Read in getUserType and again in EventMessage, always from the stored user rather than from
     * userInfoBean.
     */
    private int type;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    //提示框
    @BindView(R.id.reminder_trial_layout)
    LinearLayout trialLayout;
    @BindView(R.id.reminder_verification_layout)
    LinearLayout verificationLayout;
    @BindView(R.id.reminder_device_layout)
    LinearLayout remindDevcieLayout;
    @BindView(R.id.reminder_permission_layout)
    LinearLayout permissionLayout;

    //能耗总览面板
    @BindView(R.id.total_electricity_layout)
    LinearLayout totalElectricityLayout;

    //日用电量、月用电量和账单面板
    @BindView(R.id.dayLineChart_layout)
    LinearLayout dayLineChartLayout;
    @BindView(R.id.monthLineChart_layout)
    LinearLayout monthLineChartLayout;
    @BindView(R.id.billrecord_layout)
    LinearLayout billrecordLayout;
    //试用
    @BindView(R.id.trial_hint_tv)
    TextView trialHintTv;
    @BindView(R.id.trial_expires_tv)
    TextView trialExporesTv;
    @BindView(R.id.apply_trial)
    TextView applyTrial;
    //个人认证
    @BindView(R.id.person_verification)
    TextView personVerificationBtn;
    //企业认证
    @BindView(R.id.company_verification)
    TextView companyVerification;
    //认证或审核
    @BindView(R.id.verification_hint_tv)
    TextView verificationHintTv;
    //查看或分配权限
    @BindView(R.id.permission_hint_tv)
    TextView permissionHintTv;
    @BindView(R.id.look_over_permission)
    TextView lookOverPermissionTv;

    //能耗总览数据
    @BindView(R.id.electricityTv)
    TextView electricityTv;
    @BindView(R.id.statisticsTime)
    TextView statisticsTime;
    //日冻结
    @BindView(R.id.barChart)
    BarChart barChart;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.dayMax)
    TextView dayMax;
    @BindView(R.id.dayMin)
    TextView dayMin;
    //月冻结
    @BindView(R.id.monthMax)
    TextView monthMax;
    @BindView(R.id.monthMin)
    TextView monthMin;
    //账单
    @BindView(R.id.billRecordOne)
    TextView billRecordOne;
    @BindView(R.id.billRecordTwo)
    TextView billRecordTwo;
    @BindView(R.id.billRecordThree)
    TextView billRecordThree;

    //用户信息
    private UserInfoModel userInfoBean;
    //添加设备
    @BindView(R.id.addDevice)
    TextView addDevice;

    @Override
    protected int inFlateView() {
        // The layout whose ids the generated binder looks up, so each bound id must exist in it.
        return R.layout.fragment_home;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("能源管理系统");
        setLeftViewIcon(R.drawable.menu);
        // Pairs with the unregister in onDestroy; EventBus rejects registering the same subscriber
        // twice.
        EventBus.getDefault().register(this);
        OverScrollDecoratorHelper.setUpOverScroll(scrollView);
        // Must run before setCardView and setCardData, because both branch on type and the type 3
        // branch reads userInfoBean.
        getUserType();
        setCardView();
        setCardData();
    }

    @Override
    protected void onClickLeft(View view) {
        // The cast requires the host to be HomeActivity; any other host throws ClassCastException
        // when the left view is tapped.
        HomeActivity activity = (HomeActivity) getActivity();
        activity.openDrawer();
    }


    //获取消息
    private void getMsg() {
        //1为管理员
        if (type == 1) {
            // Only type 1 fetches, so for other types verificationUsers stays null and the right
            // icon opens MessageActivity with an empty bundle.
            new NetworkUtil(activity).setNeedDialog(false).getRegisterList(new NetworkClient() {
                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);
                    // Expects a JSON object whose list key holds an array, which Gson maps to
                    // VerificationUserModel entries.
                    JsonArray jsonArray = new JsonParser().parse(object.toString()).getAsJsonObject().getAsJsonArray("list");
                    // This local type shadows the user type field inside the callback; the field
                    // is not read here.
                    Type type = new TypeToken<ArrayList<VerificationUserModel>>() {
                    }.getType();
                    verificationUsers = new Gson().fromJson(jsonArray.toString(), type);
                    //消息列表大于0条时，消息图标显示消息，并开启闪烁动画
                    if (verificationUsers.size() > 0) {
                        setRightViewIcon(R.drawable.message);
                        // The shake of an earlier fetch is stopped, so only one runs.
                        if (shakeAnimator != null) {
                            shakeAnimator.cancel();
                        }
                        shakeAnimator = AnimateUtil.shakeAnimation(messageIcon);
                        // With INFINITE repeat the shake runs until the view goes away or the
                        // next fetch replaces it.
                        shakeAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                        shakeAnimator.start();
                    }
                }

                @Override
                public void dataFailure(Object object) {
                    super.dataFailure(object);
                }
            });
        }
    }

    //设置面板显示
    private void setCardView() {
        //管理员
        if (type == 1) {
            trialLayout.setVisibility(View.GONE);
            verificationLayout.setVisibility(View.GONE);
            permissionLayout.setVisibility(View.GONE);
            // The permission card is hidden just above, so this text is seen only if other code
            // shows the card again.
            permissionHintTv.setText("你的企业内存在没有分配权限的账号，这可能会影响该账号的使用。");
            lookOverPermissionTv.setText("立即分配");

            // The device reminder is hidden only when the company list comes back non-empty; an
            // empty list or a failed request leaves it showing.
            new NetworkUtil(activity).getCompanysModel(new NetworkClient() {
                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);
                    // This response keeps its array under the model key, unlike the list key read
                    // elsewhere in this class.
                    JsonArray jsonArray = new JsonParser().parse(object.toString()).getAsJsonObject().getAsJsonArray("model");
                    Type type = new TypeToken<List<SetCopyModel>>() {
                    }.getType();
                    List<SetCopyModel> companyListModels = new Gson().fromJson(jsonArray.toString(), type);
                    if (companyListModels.size() > 0) {
                        remindDevcieLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void dataFailure(Object object) {
                    super.dataFailure(object);
                }
            });

        }
        //企业用户
        else if (type == 2) {
            trialLayout.setVisibility(View.GONE);
            verificationLayout.setVisibility(View.GONE);
            remindDevcieLayout.setVisibility(View.GONE);
            new NetworkUtil(activity).getPowerSelf(new NetworkClient() {
                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);
                    JsonArray jsonArray = new JsonParser().parse(object.toString()).getAsJsonObject().getAsJsonArray("list");
                    Type type = new TypeToken<ArrayList<PowerModel>>() {
                    }.getType();
                    List<PowerModel> powerModels = new Gson().fromJson(jsonArray.toString(), type);
                    if (powerModels != null && powerModels.size() > 0) {
                    }

                }

                @Override
                public void dataFailure(Object object) {
                    super.dataFailure(object);
                    // The permission card is hidden only on an exact match with this failure text;
                    // success or any other failure text leaves it shown.
                    if (object.toString().equals("没有设备授权记录!")) {
                        permissionLayout.setVisibility(View.GONE);
                    }
                }
            });
        }
        //试用用户
        else if (type == 3) {
            remindDevcieLayout.setVisibility(View.GONE);
            permissionLayout.setVisibility(View.GONE);
            trialHintTv.setText("你目前正在能源管理系统试用状态。");
            // The end time is concatenated as returned by getEndTime, so a null value shows as the
            // text null.
            trialExporesTv.setText("试用有效期至 : " + userInfoBean.getEndTime());
            applyTrial.setVisibility(View.GONE);
        }
        //体验用户
        else if (type == 4) {
            // Type 4 hides every data panel but keeps the apply trial button, so this user can
            // still start a trial request from here.
            remindDevcieLayout.setVisibility(View.GONE);
            permissionLayout.setVisibility(View.GONE);
            totalElectricityLayout.setVisibility(View.GONE);
            dayLineChartLayout.setVisibility(View.GONE);
            monthLineChartLayout.setVisibility(View.GONE);
            billrecordLayout.setVisibility(View.GONE);
            trialHintTv.setText("欢迎使用能源管理系统，你可以通过试用先了解本系统的主要功能模块。");
            trialExporesTv.setVisibility(View.GONE);
        }
        //个人或企业认证待审核
        else if (type == 5 || type == 6) {
            // Types 5 and 6 share the hiding steps below; the nested check only picks which
            // pending message to show.
            remindDevcieLayout.setVisibility(View.GONE);
            permissionLayout.setVisibility(View.GONE);
            totalElectricityLayout.setVisibility(View.GONE);
            dayLineChartLayout.setVisibility(View.GONE);
            monthLineChartLayout.setVisibility(View.GONE);
            billrecordLayout.setVisibility(View.GONE);
            if (type == 5) {
                verificationHintTv.setText("你的企业申请已提交，请等待平台管理员确认");
            } else {
                verificationHintTv.setText("你的个人申请已提交，请等待企业管理员确认");
            }
            trialHintTv.setText("你已经申请了验证，暂时不能申请试用。");
            trialExporesTv.setVisibility(View.GONE);
            applyTrial.setVisibility(View.GONE);
            personVerificationBtn.setVisibility(View.GONE);
            companyVerification.setVisibility(View.GONE);
        }
        //个人或企业审核失败
        else if (type == 9 || type == 10) {
            // Unlike 5 and 6, types 9 and 10 leave the trial texts and apply button as the layout
            // sets them.
            remindDevcieLayout.setVisibility(View.GONE);
            permissionLayout.setVisibility(View.GONE);
            totalElectricityLayout.setVisibility(View.GONE);
            dayLineChartLayout.setVisibility(View.GONE);
            monthLineChartLayout.setVisibility(View.GONE);
            billrecordLayout.setVisibility(View.GONE);
            if (type == 9) {
                verificationHintTv.setText("你的企业申请未通过审核");
            } else {
                verificationHintTv.setText("你的个人申请未通过审核");
            }
            personVerificationBtn.setVisibility(View.GONE);
            companyVerification.setVisibility(View.GONE);
        }
        //试用申请待审核
        else if (type == 7) {
            remindDevcieLayout.setVisibility(View.GONE);
            permissionLayout.setVisibility(View.GONE);
            totalElectricityLayout.setVisibility(View.GONE);
            dayLineChartLayout.setVisibility(View.GONE);
            monthLineChartLayout.setVisibility(View.GONE);
            billrecordLayout.setVisibility(View.GONE);
            trialHintTv.setText("欢迎使用能源管理系统，你的试用申请已提交。请耐心等待通过。");
            trialExporesTv.setVisibility(View.GONE);
            applyTrial.setVisibility(View.GONE);
        }
        //试用已过期
        else if (type == 8) {
            remindDevcieLayout.setVisibility(View.GONE);
            permissionLayout.setVisibility(View.GONE);
            totalElectricityLayout.setVisibility(View.GONE);
            dayLineChartLayout.setVisibility(View.GONE);
            monthLineChartLayout.setVisibility(View.GONE);
            billrecordLayout.setVisibility(View.GONE);
            trialHintTv.setText("欢迎使用能源管理系统，你的试用期限已到期。");
            trialExporesTv.setVisibility(View.GONE);
            applyTrial.setVisibility(View.GONE);
        }
    }

    //获取用户类型
    private void getUserType() {
        // The fragment must be created with arguments carrying a serializable user under userBean;
        // without arguments getArguments returns null and this line throws.
        userInfoBean = (UserInfoModel) getArguments().getSerializable("userBean");
        type = SharedPreferencesUtil.getInstance(activity).getUser().getType();
    }


    /**
     * The ids listed here match the five views the generated binder wires to this method.
     */
    @OnClick({R.id.apply_trial, R.id.person_verification, R.id.company_verification, R.id.addDevice
            , R.id.look_over_permission})
    protected void onClick(View v) {

        switch (v.getId()) {
            case R.id.addDevice:
                Intent intent = new Intent(activity, SetCopyActivity.class);
                startActivity(intent);
                break;
            case R.id.look_over_permission:
                Intent i = new Intent(activity, FragmentContainerActivity.class);
                Bundle bundle = new Bundle();
                // FragmentContainerActivity receives the fragment class name to show under
                // FRAGMENT_NAME_TAG, as in goToVerification.
                bundle.putString(FragmentContainerActivity.FRAGMENT_NAME_TAG, PersonPermissionFragment.class.getName());
                i.putExtras(bundle);
                startActivity(i);
                break;
            case R.id.apply_trial:
                // The position passed to the listener is not checked, so the trial request is sent
                // whenever the dialog calls onItemClick.
                DialogUtil.showMsgDialog(activity, "提示", "是否申请试用？",
                        new DialogUtil.OnDialogItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                new NetworkUtil(activity).applyTrial(new NetworkClient() {
                                    @Override
                                    public void dataSuccess(Object object) {
                                        super.dataSuccess(object);
                                        ToastUtil.showToast(activity, "申请成功！");
                                        // Shows the same text setCardView uses for type 7, but the
                                        // type field is not changed, so a later setCardView call
                                        // uses the old type.
                                        trialHintTv.setText("欢迎使用能源管理系统，你的试用申请已提交。请耐心等待通过。");
                                        applyTrial.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void dataFailure(Object object) {
                                        super.dataFailure(object);
                                    }
                                });
                            }
                        });
                break;
            case R.id.person_verification:
                goToVerification(PERSON_VERIFICATION_TYPE);
                break;
            case R.id.company_verification:
                goToVerification(COMPANY_VERIFICATION_TYPE);
                break;
        }
    }

    /**
     * Type 3 users must confirm in a dialog first, and the chosen fragment is only put into the
     * bundle inside the listener. Bundle and intent are final so the listener can fill and send
     * them later, and a verificationtype other than the two constants starts the container with no
     * fragment name.
     */
    private void goToVerification(final int verificationtype) {
        final Intent intent = new Intent(activity, FragmentContainerActivity.class);
        final Bundle bundle = new Bundle();

        if (type == 3) {
            DialogUtil.showMsgDialog(activity, "提示",
                    "你现在是试用用户，申请验证会停止试用状态的使用。是否确认申请验证？",
                    new DialogUtil.OnDialogItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            if (verificationtype == PERSON_VERIFICATION_TYPE) {
                                bundle.putString(FragmentContainerActivity.FRAGMENT_NAME_TAG, PersonVerificationFragment.class.getName());
                            } else if (verificationtype == COMPANY_VERIFICATION_TYPE) {
                                bundle.putString(FragmentContainerActivity.FRAGMENT_NAME_TAG, CompanyVerificationFragment.class.getName());
                            }
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
        } else {
            if (verificationtype == PERSON_VERIFICATION_TYPE) {
                bundle.putString(FragmentContainerActivity.FRAGMENT_NAME_TAG, PersonVerificationFragment.class.getName());
            } else if (verificationtype == COMPANY_VERIFICATION_TYPE) {
                bundle.putString(FragmentContainerActivity.FRAGMENT_NAME_TAG, CompanyVerificationFragment.class.getName());
            }
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }

    @Override
    protected void onClickRightIcon(View v) {
        super.onClickRightIcon(v);
        Intent intent = new Intent(activity, MessageActivity.class);
        Bundle bundle = new Bundle();
        // The Serializable cast holds because getMsg parses into an ArrayList through its
        // TypeToken.
        if (verificationUsers != null && verificationUsers.size() > 0) {
            bundle.putSerializable("verificationUsers", (Serializable) verificationUsers);
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        //只有管理员需要获取消息
        getMsg();
    }

    /*****************************************关于卡片内容******************************************************************/

    //卡片内容
    private void setCardData() {
        //管理，企业，试用
        if (type == 1 || type == 2 || type == 3) {
            // The four requests are independent and fill separate panels, so they can finish in
            // any order.
            getTotalElectricity();
            getDayElectricity();
            getMonthElectricity();
            getBillRecord();
        }
    }

    //账单获取
    private void getBillRecord() {
        new NetworkUtil(activity).accountBillRecord(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // Bill records come under the log key; each record becomes one line with its
                // device id, settlement time and amount.
                JsonArray jsonArray = new JsonParser().parse(object.toString()).getAsJsonObject().getAsJsonArray("log");
                Type type = new TypeToken<ArrayList<BillRecordModel>>() {
                }.getType();
                List<BillRecordModel> models = new Gson().fromJson(jsonArray.toString(), type);
                // Shows the first three records in list order and ignores any further ones; with
                // two or one records the unused lines are hidden.
                if (models != null && models.size() >= 3) {
                    BillRecordModel mode = models.get(0);
                    BillRecordModel mode1 = models.get(1);
                    BillRecordModel mode2 = models.get(2);
                    billRecordOne.setText("电表" + mode.getDeviceID() + "于" + mode.get结算时间() + "结算扣费" + mode.get总金额() + "元");
                    billRecordTwo.setText("电表" + mode1.getDeviceID() + "于" + mode1.get结算时间() + "结算扣费" + mode1.get总金额() + "元");
                    billRecordThree.setText("电表" + mode2.getDeviceID() + "于" + mode2.get结算时间() + "结算扣费" + mode2.get总金额() + "元");
                } else if (models != null && models.size() == 2) {
                    BillRecordModel mode = models.get(0);
                    BillRecordModel mode1 = models.get(1);
                    billRecordOne.setText("电表" + mode.getDeviceID() + "于" + mode.get结算时间() + "结算扣费" + mode.get总金额() + "元");
                    billRecordTwo.setText("电表" + mode1.getDeviceID() + "于" + mode1.get结算时间() + "结算扣费" + mode1.get总金额() + "元");
                    billRecordThree.setVisibility(View.GONE);
                } else if (models != null && models.size() == 1) {
                    BillRecordModel mode = models.get(0);
                    billRecordOne.setText("电表" + mode.getDeviceID() + "于" + mode.get结算时间() + "结算扣费" + mode.get总金额() + "元");
                    billRecordTwo.setVisibility(View.GONE);
                    billRecordThree.setVisibility(View.GONE);
                } else {
                    billRecordOne.setText("暂无账单");
                    billRecordTwo.setVisibility(View.GONE);
                    billRecordThree.setVisibility(View.GONE);
                }

            }

            @Override
            public void dataFailure(Object object) {
                billRecordOne.setText("暂无账单");
                billRecordTwo.setVisibility(View.GONE);
                billRecordThree.setVisibility(View.GONE);
            }
        });
    }


    //月冻结
    private void getMonthElectricity() {

        new NetworkUtil(activity).monthElectricity(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                Type type = new TypeToken<ArrayList<MonthElectricityModel>>() {
                }.getType();
                // The monthly response is parsed as a bare JSON array, with no wrapping object
                // key.
                monthElectricityModels = new Gson().fromJson(object.toString(), type);
                if (monthElectricityModels != null && monthElectricityModels.size() > 0) {
                    LineChart3s lineChart3s = new LineChart3s(lineChart);
                    LineData lineData = new LineData(lineChart3s.getXAxisValues(monthElectricityModels),
                            lineChart3s.getDataSet("#8845a2ff", monthElectricityModels));
                    lineChart.setData(lineData);

                    // The loop puts an entry equal to the maximum only in maxSb, so a value equal
                    // to both never lands in minSb. Example with totals 120, 80, 120 and 95 for
                    // four months: max is 120 and min is 80, maxSb holds the first and third
                    // months, and minSb holds only the second. Index 0 of maxAndMin is used as the
                    // maximum and index 1 as the minimum.
                    if (monthElectricityModels.size() > 1) {
                        List<Double> doubles = new ArrayList<>();
                        for (MonthElectricityModel model : monthElectricityModels) {
                            doubles.add(model.get总电能());
                        }
                        double[] maxAndMin = MathUtil.getMaxAndMin(doubles);
                        double max = maxAndMin[0];
                        double min = maxAndMin[1];
                        StringBuilder maxSb = new StringBuilder();
                        StringBuilder minSb = new StringBuilder();
                        for (MonthElectricityModel model : monthElectricityModels) {
                            if (model.get总电能() == max) {
                                maxSb.append(FormatDateUtil.getMonth(model.get时间()) + "、");
                            } else {
                                if (model.get总电能() == min) {
                                    minSb.append(FormatDateUtil.getMonth(model.get时间()) + "、");
                                }
                            }
                        }
                        String maxTime = maxSb.toString();
                        String minTime = minSb.toString();
                        // Drops the trailing separator; this needs maxSb to be non-empty, so at
                        // least one entry must equal max exactly.
                        maxTime = maxTime.substring(0, maxTime.length()-1);
                        //所有值相同时，每一项都已计入最高值
                        minTime = minTime.isEmpty() ? maxTime : minTime.substring(0, minTime.length()-1);
                        monthMax.setText("单月最高: " + maxTime + "月   " + max + " kWh ");
                        Log.e(TAG, "单月最高: " + maxTime + "月   " + max + " kWh ");
                        monthMin.setText("单月最低: " + minTime + "月   " + min + " kWh ");
                    } else if (monthElectricityModels.size() == 1) {
                        monthMax.setText("单月最高:" + FormatDateUtil.getMonth(monthElectricityModels.get(0).get时间())
                                + "月  " + monthElectricityModels.get(0).get总电能() + "  kWh  ");
                        monthMin.setText("单月最低:" + FormatDateUtil.getMonth(monthElectricityModels.get(0).get时间())
                                + "月  " + monthElectricityModels.get(0).get总电能() + "  kWh  ");
                    }
                }
            }

            @Override
            public void dataFailure(Object object) {
                // invalidate redraws the chart so the placeholder text appears, and both labels
                // are hidden instead of showing stale values.
                lineChart.setNoDataText("暂无数据");
                lineChart.invalidate();
                monthMin.setVisibility(View.GONE);
                monthMax.setVisibility(View.GONE);
            }
        });
    }

    //日冻结
    private void getDayElectricity() {
        new NetworkUtil(activity).dayElectricity(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                Type type = new TypeToken<ArrayList<DayElectricityModel>>() {
                }.getType();
                // The daily response is parsed as a bare JSON array, like the monthly one.
                dayElectricityModels = new Gson().fromJson(object.toString(), type);

                // Unlike the monthly path there is no single-entry branch. One day with 42.0 gives
                // max and min of 42.0 and an empty minSb, so the fallback shows that day as the
                // lowest too.
                if (dayElectricityModels != null && dayElectricityModels.size() > 0) {
                    //柱状图
                    BarChart3s barChart3s = new BarChart3s(barChart);
                    BarData barData = new BarData(barChart3s.getXAxisValues(dayElectricityModels),
                            barChart3s.getDataSet(dayElectricityModels));
                    barChart.setData(barData);

                    List<Double> doubles = new ArrayList<>();
                    for (DayElectricityModel model : dayElectricityModels) {
                        doubles.add(model.get总电能());
                    }
                    double[] maxAndMin = MathUtil.getMaxAndMin(doubles);
                    double max = maxAndMin[0];
                    double min = maxAndMin[1];
                    StringBuilder maxSb = new StringBuilder();
                    StringBuilder minSb = new StringBuilder();
                    for (DayElectricityModel model : dayElectricityModels) {
                        if (model.get总电能() == max) {
                            // The time value goes through String.valueOf here, while the monthly
                            // path passes get时间 to getMonth directly.
                            maxSb.append(FormatDateUtil.getDay(String.valueOf(model.get时间())) + "、");
                        } else {
                            if (model.get总电能() == min) {
                                minSb.append(FormatDateUtil.getDay(String.valueOf(model.get时间())) + "、");
                            }
                        }
                    }

                    String maxTime = maxSb.toString();
                    String minTime = minSb.toString();
                    maxTime = maxTime.substring(0, maxTime.length()-1);
                    //所有值相同时，每一项都已计入最高值
                    minTime = minTime.isEmpty() ? maxTime : minTime.substring(0, minTime.length()-1);
                    dayMax.setText("单日最高: " + maxTime + "日   " + max + " kWh ");
                    dayMin.setText("单日最低: " + minTime + "日   " + min + " kWh ");
                }
            }

            @Override
            public void dataFailure(Object object) {
                barChart.setNoDataText("暂无数据");
                barChart.invalidate();
                dayMax.setVisibility(View.GONE);
                dayMin.setVisibility(View.GONE);
            }
        });
    }

    //能耗总览
    private void getTotalElectricity() {
        new NetworkUtil(activity).monthTotalElectricity(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // Parsed as one object; Gson returns null for an empty body, which the null check
                // below skips.
                MonthTotalElectricityModel totalElectricityModel = new Gson().fromJson(
                        object.toString(), MonthTotalElectricityModel.class);
                if (totalElectricityModel != null) {
                    electricityTv.setText(totalElectricityModel.get总电能() + " kWh");
                    statisticsTime.setText(totalElectricityModel.get日冻结时间());
                }
            }

            @Override
            public void dataFailure(Object object) {
                // On failure only the time text changes, and the total keeps whatever text the
                // layout gives electricityTv.
                statisticsTime.setText("无");
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onInitView, so the subscriber stays registered for the
        // fragment's whole life, not just while its view exists.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery means setCardView touches views on the UI thread. Only the exact message text
     * triggers it, and because the type is re-read from shared preferences, the stored user must
     * already hold the new type when the event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("申请验证成功")) {
            type = SharedPreferencesUtil.getInstance(activity).getUser().getType();
            // setCardData is not rerun, and setCardView only hides views, so panels already loaded
            // or hidden keep their current state.
            setCardView();
        }
    }
}
