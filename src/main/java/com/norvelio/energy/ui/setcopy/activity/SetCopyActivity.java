/*
 * Screen that groups a company's models into one ViewPager tab per tag. Loading is a chain of
 * network callbacks: getModelTag fetches and sorts tags, getCompanysModel fetches models,
 * initTitleAndData attaches each model's device list, and setTagMap builds titles and fragments
 * before initViewPager shows them. Each step starts only after the previous one succeeds or
 * returns an accepted failure message. usertype is read once from the stored user and decides
 * which floating actions show and what the no-tag branches do. A MessageEvent asking for a refresh
 * clears the pages and reruns the whole chain.
 */
package com.norvelio.energy.ui.setcopy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvelio.energy.JXTApplication;
import com.norvelio.energy.R;
import com.norvelio.energy.adapter.SetCopyPagerAdapter;
import com.norvelio.energy.base.MySwipeBackBaseActivity;
import com.norvelio.energy.event.MessageEvent;
import com.norvelio.energy.model.DeviceNum;
import com.norvelio.energy.model.SetCopyModel;
import com.norvelio.energy.model.TagModel;
import com.norvelio.energy.model.UserInfoModel;
import com.norvelio.energy.network.NetworkClient;
import com.norvelio.energy.network.NetworkUtil;
import com.norvelio.energy.ui.account.activity.FragmentContainerActivity;
import com.norvelio.energy.ui.setcopy.fragment.ArticleDetailFragment;
import com.norvelio.energy.ui.setcopy.fragment.SetCopyLevelFragment;
import com.norvelio.energy.util.SharedPreferencesUtil;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.i2p.android.ext.floatingactionbutton.FloatingActionButton;
import net.i2p.android.ext.floatingactionbutton.FloatingActionsMenu;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetCopyActivity extends MySwipeBackBaseActivity {
    private static final String TAG = SetCopyActivity.class.getSimpleName();
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.beforeImg)
    ImageView beforeImg;
    @BindView(R.id.afterImg)
    ImageView afterImg;
    @BindView(R.id.multiple_actions)
    FloatingActionsMenu multipleActions;
    @BindView(R.id.action_a)
    FloatingActionButton actionA;
    @BindView(R.id.action_b)
    FloatingActionButton actionB;
    @BindView(R.id.action_c)
    FloatingActionButton actionC;
    @BindView(R.id.noModelHintTv)
    TextView noModelHintTv;
    /**
     * fragmentList and titles stay null until setTagMap runs, and they are rebuilt from scratch
     * each time it does. The adapter pairs them by index, so entry i of each must describe the
     * same tab.
     */
    private List<Fragment> fragmentList;
    private List<String> titles;
    private List<TagModel> tagList;//tag列表
    private SetCopyPagerAdapter setCopyPagerAdapter;
    /**
     * Starts empty so that action_b has a list to pass before any load finishes. getCompanysModel
     * replaces it with the parsed response.
     */
    private List<SetCopyModel> models = new ArrayList<>();
    /**
     * Type 1 gets all three actions, types 2 and 3 get only action_c, and any other type gets no
     * menu. The network callbacks and onClick also branch on this value.
     */
    private int usertype;


    @Override
    protected int inFlateView() {

        return R.layout.activity_set_copy;
    }

    @Override
    protected void onInitView() {
        JXTApplication.activityList.add(this);
        EventBus.getDefault().register(this);
        // initFloatMenu runs before getModelTag because the tag callbacks branch on the usertype
        // it sets.
        initFloatMenu();
        getModelTag();
        setLeftViewText("设备");
    }

//初始化操作动作
    private void initFloatMenu() {
        UserInfoModel user = SharedPreferencesUtil
                .getInstance(this).getUser();
        usertype = user.getType();
        if (usertype == 1) {
            actionC.setTitle("设备挂载");
            actionA.setTitle("编辑标签");
            actionB.setTitle("模型操作");
        }else if (usertype==2||usertype==3){
            actionC.setTitle("设备列表");
            actionA.setVisibility(View.GONE);
            actionB.setVisibility(View.GONE);

        } else {
            multipleActions.setVisibility(View.GONE);

        }
    }

//获取标签集合
    private void getModelTag() {
        new NetworkUtil(this).getTagList(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                JsonParser jsonParser = new JsonParser();
                JsonObject asJsonObject = jsonParser.parse(object.toString()).getAsJsonObject();
                JsonArray tags = asJsonObject.getAsJsonArray("tags");
                Type type = new TypeToken<ArrayList<TagModel>>() {
                }.getType();
                // The tags array of the response object is mapped to TagModel objects with Gson.
                tagList = new Gson().fromJson(tags.toString(), type);
                if (tagList.size() > 0) {
                    //创建tablayout
                    noModelHintTv.setVisibility(View.GONE);
                    // This sort uses TagModel's natural ordering, and setTagMap builds tabs in
                    // exactly this order, so it fixes the tab order.
                    Collections.sort(tagList);
                    // Only a non-empty tag list continues the chain. Every other branch here ends
                    // loading without building tabs.
                    getCompanysModel();

                }else {
                    if (usertype == 1) {
                        noModelHintTv.setVisibility(View.VISIBLE);
                        beforeImg.setVisibility(View.GONE);
                        afterImg.setVisibility(View.GONE);

                    } else if (usertype == 2 || usertype == 3) {
                        //跳转到设备列表页面
                        Intent intent = new Intent(activity, FragmentContainerActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString(FragmentContainerActivity.FRAGMENT_NAME_TAG, ArticleDetailFragment.class.getName());
                        bundle.putString("modelId", "");
                        bundle.putBoolean("isMount", false);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    }else {
                        noModelHintTv.setText("暂无数据");
                        noModelHintTv.setVisibility(View.VISIBLE);
                        beforeImg.setVisibility(View.GONE);
                        afterImg.setVisibility(View.GONE);

                    }

                }
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
                // Only this exact message is handled. Any other failure changes no views, so no
                // tabs are built.
                if (object.toString().equals("暂无添加标签记录!")) {
                    if (usertype == 1) {

                        noModelHintTv.setVisibility(View.VISIBLE);
                        beforeImg.setVisibility(View.GONE);
                        afterImg.setVisibility(View.GONE);
                    } else if (usertype == 2 || usertype == 3) {
                        //跳转到设备列表页面
                        Intent intent = new Intent(activity, FragmentContainerActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString(FragmentContainerActivity.FRAGMENT_NAME_TAG, ArticleDetailFragment.class.getName());
                        bundle.putString("modelId", "");
                        bundle.putBoolean("isMount", false);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    }else {
                        //提示暂无数据
                        noModelHintTv.setText("暂无数据");
                        noModelHintTv.setVisibility(View.VISIBLE);
                        beforeImg.setVisibility(View.GONE);
                        afterImg.setVisibility(View.GONE);

                    }
                }
            }
        });
    }

//获取模型
    private void getCompanysModel() {
        new NetworkUtil(this).getCompanysModel(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                JsonParser jsonParser = new JsonParser();
                JsonObject asJsonObject = jsonParser.parse(object.toString()).getAsJsonObject();
                JsonArray model = asJsonObject.getAsJsonArray("model");
                Type type = new TypeToken<List<SetCopyModel>>() {
                }.getType();
                models = new Gson().fromJson(model.toString(), type);
                // With zero models the chain stops here, so no tabs are built even though tags
                // exist.
                if (models.size() > 0) {
                    initTitleAndData();
                }
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
            }
        });
    }

//viewpager适配器
    private void initViewPager() {
        setCopyPagerAdapter = new SetCopyPagerAdapter(getSupportFragmentManager(), titles, fragmentList);
        viewPager.setAdapter(setCopyPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

    }

//获取各模型的设备列表
    private void initTitleAndData() {
        new NetworkUtil(this).getDeviceCount(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                JsonParser jsonParser = new JsonParser();
                JsonObject asJsonObject = jsonParser.parse(object.toString()).getAsJsonObject();
                // The response is a JSON object keyed by modelId. For example, with models m1 and
                // m2 and a response holding only an m1 array, m1 gets its parsed DeviceNum list
                // and m2 an empty one, so every model leaves this loop with a non-null list.
                for (int i = 0; i < models.size(); i++) {
                    SetCopyModel setCopyModel = models.get(i);
                    String modelId = setCopyModel.getModelId();
                    JsonArray asJsonArray = asJsonObject.getAsJsonArray(modelId);
                    Type type = new TypeToken<ArrayList<DeviceNum>>() {
                    }.getType();
                    if (asJsonArray != null) {
                        List<DeviceNum> list = new Gson().fromJson(asJsonArray.toString(), type);
                        setCopyModel.setList(list);
                    } else {
                        List<DeviceNum> list = new ArrayList<>();
                        setCopyModel.setList(list);
                    }

                }
                setTagMap();
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);

                // Both accepted messages give each model an empty list and still build the tabs.
                // Any other failure stops the chain before setTagMap.
                if (object.toString().equals("暂无设备")) {
                    for (int i = 0; i < models.size(); i++) {
                        SetCopyModel setCopyModel = models.get(i);
                        List<DeviceNum> list = new ArrayList<>();
                        setCopyModel.setList(list);
                    }
                    setTagMap();
                } else if (object.toString().equals("设备没有挂载模型!")) {
                    for (int i = 0; i < models.size(); i++) {
                        SetCopyModel setCopyModel = models.get(i);
                        List<DeviceNum> list = new ArrayList<>();
                        setCopyModel.setList(list);
                    }
                    setTagMap();

                }
            }
        });
    }

    /**
     * Builds one tab per tag, in the order tagList was sorted in getModelTag. titles and
     * fragmentList are filled in that same order, so the adapter pairs title i with fragment i. A
     * model whose 标签 matches no tag name appears under no tab. A tag with no matching models still
     * gets a tab, with an empty list.
     */
    private void setTagMap() {
        Map<String, List<SetCopyModel>> tagMap = new HashMap<>();
        titles = new ArrayList<>();
        for (TagModel s : tagList) {
            String 标签名称 = s.get名称();
            List<SetCopyModel> list = new ArrayList<>();
            // Example: with tags A and B and models tagged A, A and C, A collects two models, B an
            // empty list, and the C model is left out.
            for (int i = 0; i < models.size(); i++) {
                SetCopyModel setCopyModel = models.get(i);
                String 标签 = setCopyModel.get标签();
                if (标签名称.equals(标签)) {
                    list.add(setCopyModel);
                }
            }
            titles.add(标签名称);
            // If two tags share a name, put keeps the later list. Both lists hold the same models,
            // so each duplicate tab still shows them.
            tagMap.put(标签名称, list);
        }
        fragmentList = new ArrayList<>();
        for (TagModel tag : tagList) {
            List<SetCopyModel> setCopyModels = tagMap.get(tag.get名称());
            fragmentList.add(SetCopyLevelFragment.newInstance(setCopyModels));
        }
        // The adapter is created anew on every run, so a refresh replaces the pages instead of
        // appending to them.
        initViewPager();
    }

    @OnClick({R.id.action_a, R.id.action_b, R.id.action_c, R.id.beforeImg, R.id.afterImg})
    protected void onClick(View v) {
        switch (v.getId()) {

            case R.id.beforeImg:
                // The arrows move the ViewPager, and tabLayout follows because setupWithViewPager
                // linked the two. On the first tab the left arrow does nothing.
                int tabPositionBefore = tabLayout.getSelectedTabPosition();
                if (tabPositionBefore != 0) {
                    viewPager.setCurrentItem(tabPositionBefore - 1);
                }
                break;
            case R.id.afterImg:
                int tabPositionAfter = tabLayout.getSelectedTabPosition();
                if (tabLayout.getTabCount() != tabPositionAfter) {
                    viewPager.setCurrentItem(tabPositionAfter + 1);
                }
                break;
            case R.id.action_a:
                // Each menu action collapses the floating menu first, so the menu is closed when
                // the user returns.
                multipleActions.collapse();
                Intent aIntent = new Intent(this, TagOperatActivity.class);//编辑标签
                startActivity(aIntent);
                break;
            case R.id.action_b:
                multipleActions.collapse();
                Intent bIntent = new Intent(this, ModelOperatActivity.class);//模型操作
                Bundle bBundle = new Bundle();
                // Passes the current models, including the device lists attached in
                // initTitleAndData. The cast fails at runtime if the list object is not
                // Serializable.
                bBundle.putSerializable("models", (Serializable) models);
                bIntent.putExtras(bBundle);
                startActivity(bIntent);
                break;
            case R.id.action_c:
                multipleActions.collapse();
                Intent cIntent = new Intent(activity, FragmentContainerActivity.class);//设备挂载/设备列表
                Bundle bundle = new Bundle();
                bundle.putString(FragmentContainerActivity.FRAGMENT_NAME_TAG, ArticleDetailFragment.class.getName());
                bundle.putString("modelId", "");
                // isMount is put only for type 1. For other types the extra is absent rather than
                // false.
                if (usertype==1){
                    bundle.putBoolean("isMount", true);
                }
                cIntent.putExtras(bundle);
                startActivity(cIntent);
                break;

        }
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onInitView, so the bus stops delivering refresh events
        // to this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes the adapter and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCopyEventMessage(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("刷新设备列表数据")) {
            // fragmentList and the adapter are both set in the same setTagMap run, so a non-null
            // list means the adapter exists. Before the first load both are null and the clear is
            // skipped.
            if (fragmentList != null && fragmentList.size() > 0) {
                fragmentList.clear();
                setCopyPagerAdapter.notifyDataSetChanged();
            }
            // The whole chain reruns, and setTagMap builds fresh title and fragment lists and a
            // new adapter.
            getModelTag();
        }
    }

}
