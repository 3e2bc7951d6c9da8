/*
 * Shows each company user account's permissions, grouped by permission type, in one RecyclerView.
 * Loading is a chain of three requests: the user list, then the permission types, then the
 * lower-level permission list. Each request starts from the previous one's success callback, and
 * the last one builds the nested map. The accounts list, the map and the powerType list are the
 * same instances handed to the adapter, so they are cleared and refilled in place and then
 * followed by notifyDataSetChanged. A "刷新数据" string posted on EventBus restarts the whole chain.
 */
package com.norvelio.energy.ui.setting.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvelio.energy.R;
import com.norvelio.energy.adapter.NextLevelPermissionRvAdapter;
import com.norvelio.energy.base.MyBaseFragment;
import com.norvelio.energy.model.PowerModel;
import com.norvelio.energy.model.PowerTypeModel;
import com.norvelio.energy.model.UserModel;
import com.norvelio.energy.network.NetworkClient;
import com.norvelio.energy.network.NetworkUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NextLevelPermissonFragment extends MyBaseFragment {

    @BindView(R.id.accountRv)
    RecyclerView accountRv;
    /**
     * Shared with the adapter; holds the users from the latest getAccountList response, in
     * response order.
     */
    private List<UserModel> accounts = new ArrayList<>();
    private NextLevelPermissionRvAdapter nextLevelPermissionRvAdapter;
    /**
     * Maps each account's get账号 value to a map from type name (get权限) to that account's
     * permissions of that type; initMap rebuilds it and the adapter reads it.
     */
    private Map<String, Map<String, List<PowerModel>>> map = new HashMap<>();
    /**
     * Raw result of the last lower-level permission request; initMap scans it once per account.
     */
    private List<PowerModel> powerList;
    private List<PowerTypeModel> powerTypeModels;
    /**
     * Shared with the adapter and refilled in place, unlike powerTypeModels, which each
     * permission-type response replaces.
     */
    private List<PowerTypeModel> powerType = new ArrayList<>();


    @Override
    protected int inFlateView() {
        return R.layout.fragment_next_level_permission;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("权限列表");

        // Registered here and unregistered in onDestroy, so refresh events arrive from view setup
        // until the fragment is destroyed.
        EventBus.getDefault().register(this);

        // Must run before getAccountList, which calls notifyDataSetChanged on the adapter created
        // here.
        initAccountRv();
        getAccountList();
    }

    /**
     * 获取公司用户列表
     */
    private void getAccountList() {
        // Clearing and notifying first empties the list on screen while the new request is in
        // flight.
        accounts.clear();
        nextLevelPermissionRvAdapter.notifyDataSetChanged();
        NetworkUtil networkUtil = new NetworkUtil(activity);
        networkUtil.companyUserList(new NetworkClient() {

            @Override
            public void dataSuccess(Object response) {
                super.dataSuccess(response);

                JsonParser jsonParser = new JsonParser();
                JsonObject jsonObject = jsonParser.parse(response.toString()).getAsJsonObject();
                JsonArray datalist = jsonObject.getAsJsonArray("list");
                Type listType = new TypeToken<ArrayList<UserModel>>() {
                }.getType();
                Gson gson = new Gson();
                List<UserModel> list = gson.fromJson(datalist.toString(), listType);
                if (list != null) {
                    for (UserModel model : list) {
                        accounts.add(model);
                    }
                }

                // Types are requested only after the accounts are in place, because initMap at the
                // end of the chain keys everything by these accounts.
                getPermissionType();
            }

            @Override
            public void dataFailure(Object response) {
                super.dataFailure(response);
            }
        });
    }


    private void initAccountRv() {
        accountRv.setLayoutManager(new LinearLayoutManager(activity));
        nextLevelPermissionRvAdapter = new NextLevelPermissionRvAdapter(activity, accounts, map, powerType);
        accountRv.setAdapter(nextLevelPermissionRvAdapter);
    }

    /**
     * 获取权限类型
     */
    private void getPermissionType() {
        powerType.clear();
        NetworkUtil networkUtil = new NetworkUtil(activity);
        networkUtil.getPowerType(new NetworkClient() {

            @Override
            public void dataSuccess(Object response) {
                super.dataSuccess(response);

                JsonParser jsonParser = new JsonParser();
                JsonObject jsonObject = jsonParser.parse(response.toString()).getAsJsonObject();
                // This local JsonArray shadows the powerType field, which is why the field is
                // reached through NextLevelPermissonFragment.this below.
                JsonArray powerType = jsonObject.getAsJsonArray("powerType");
                Type listType = new TypeToken<ArrayList<PowerTypeModel>>() {
                }.getType();
                Gson gson = new Gson();
                powerTypeModels = gson.fromJson(powerType.toString(), listType);
                // With no types the chain stops here, and the map from any previous load is left
                // as it was.
                if (powerTypeModels.size() > 0) {
                    for(PowerTypeModel powerTypeModel:powerTypeModels){
                        NextLevelPermissonFragment.this.powerType.add(powerTypeModel);
                    }
                    nextLevelPermissionRvAdapter.notifyDataSetChanged();

                    //设置了权限类型之后，去请求下级权限列表
                    getNextLevelPermissionList();
                }
            }

            @Override
            public void dataFailure(Object response) {
                super.dataFailure(response);
            }
        });
    }

    /**
     * 获取下级权限列表
     */
    private void getNextLevelPermissionList() {
        NetworkUtil networkUtil = new NetworkUtil(activity);
        networkUtil.getNextLevelPermission(new NetworkClient() {

            @Override
            public void dataSuccess(Object response) {
                super.dataSuccess(response);

                JsonParser jsonParser = new JsonParser();
                JsonObject jsonObject = jsonParser.parse(response.toString()).getAsJsonObject();
                JsonArray powerType = jsonObject.getAsJsonArray("list");
                Type listType = new TypeToken<ArrayList<PowerModel>>() {
                }.getType();
                Gson gson = new Gson();
                powerList = gson.fromJson(powerType.toString(), listType);
                // An empty list still rebuilds the map, so permissions revoked since the previous
                // load are gone from it.
                if (powerList != null) {
                    initMap();
                }
            }

            @Override
            public void dataFailure(Object response) {
                super.dataFailure(response);
            }
        });
    }

    /**
     * Builds map in two passes. The first pass collects each account's entries from powerList by
     * matching getUserName against get账号. The second pass splits that subset by matching
     * getPowerName against each type's get权限. Example: accounts A and B, types x and y, and
     * powerList A/x, A/x, A/y give A → {x: 2 entries, y: 1} and B → {x: empty, y: empty}. Every
     * account gets every type key, even when that key has no entries. Entries whose user or power
     * name matches nothing are dropped.
     */
    private void initMap() {
        map.clear();
        Map<String, List<PowerModel>> namemap = new HashMap<>();
        for (int i = 0; i < accounts.size(); i++) {
            String key = accounts.get(i).get账号();
            List<PowerModel> list = new ArrayList<>();
            for (PowerModel powerModel : powerList) {
                if (powerModel.getUserName().equals(key)) {
                    list.add(powerModel);
                }
            }

            namemap.put(key, list);
        }

        for (UserModel name : accounts) {
            List<PowerModel> powerListmap = namemap.get(name.get账号());
            Map<String, List<PowerModel>> powerTypeMap = new HashMap<>();
            for (PowerTypeModel powerTypeModel : powerTypeModels) {
                String typeName = powerTypeModel.get权限();
                List<PowerModel> list = new ArrayList<>();
                for (PowerModel powerModel : powerListmap) {
                    String powerName = powerModel.getPowerName();
                    if (powerName.equals(typeName)) {
                        list.add(powerModel);
                    }
                }
                powerTypeMap.put(typeName, list);
            }
            map.put(name.get账号(), powerTypeMap);
        }

        nextLevelPermissionRvAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String eventBusMessage) {
        // Only this exact string triggers a reload; any other String event is ignored.
        if ("刷新数据".equals(eventBusMessage)) {
            getAccountList();
        }
    }
}
