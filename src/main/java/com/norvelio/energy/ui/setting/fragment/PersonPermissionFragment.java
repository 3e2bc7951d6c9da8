/*
 * Lists the current user's own permissions, grouped by permission type, in one RecyclerView and
 * shows a hint view when there are none. The permission types are fetched first, and their get权限
 * names fill powerTypeStr. Only when that result is non-empty are the user's own permissions
 * fetched, and initPowerMap then groups them by type. powerTypeStr and powerMap are the same
 * instances given to the adapter, so they are refilled in place.
 */
package com.norvelio.energy.ui.setting.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvelio.energy.R;
import com.norvelio.energy.adapter.PersonPermissionRvAdapter;
import com.norvelio.energy.base.MyBaseFragment;
import com.norvelio.energy.model.PowerModel;
import com.norvelio.energy.model.PowerTypeModel;
import com.norvelio.energy.network.NetworkClient;
import com.norvelio.energy.network.NetworkUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonPermissionFragment extends MyBaseFragment {

    @BindView(R.id.permissionRv)
    RecyclerView permissionRv;

    @BindView(R.id.notDeviceHintTv)
    TextView notDeviceHintTv;


    /**
     * Ordered type names from the latest non-empty type response; shared with the adapter and
     * refilled in place.
     */
    private List<String> powerTypeStr = new ArrayList<>();
    private PersonPermissionRvAdapter personPermissionRvAdapter;
    private List<PowerModel> powerModels;
    private List<PowerTypeModel> powerTypeModels;
    /**
     * Maps each type name to the user's permissions of that type; initPowerMap rebuilds it.
     */
    private Map<String, List<PowerModel>> powerMap = new HashMap<>();


    @Override
    protected int inFlateView() {
        return R.layout.fragment_person_permission;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("权限列表");

        // The adapter must exist before the requests start, since initPowerMap notifies it.
        initPermissionRv();
        getPermissionType();
    }

    private void initPermissionRv() {
        permissionRv.setLayoutManager(new LinearLayoutManager(activity));


        personPermissionRvAdapter = new PersonPermissionRvAdapter(powerMap, powerTypeStr);
        permissionRv.setAdapter(personPermissionRvAdapter);
    }

    /**
     * 获取自己的权限
     */
    private void getPersonPermission() {
        NetworkUtil networkUtil = new NetworkUtil(activity);
        networkUtil.getPowerSelf(new NetworkClient() {

            @Override
            public void dataSuccess(Object response) {
                super.dataSuccess(response);

                JsonParser jsonParser = new JsonParser();
                JsonObject jsonObject = jsonParser.parse(response.toString()).getAsJsonObject();
                JsonArray powerType = jsonObject.getAsJsonArray("list");
                Type listType = new TypeToken<ArrayList<PowerModel>>() {
                }.getType();
                Gson gson = new Gson();
                powerModels = gson.fromJson(powerType.toString(), listType);

                // A null or empty list shows the hint and leaves powerMap as it was.
                if (powerModels != null && powerModels.size() > 0) {
                    notDeviceHintTv.setVisibility(View.GONE);
                    initPowerMap();
                } else {
                    notDeviceHintTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void dataFailure(Object response) {
                super.dataFailure(response);

                // On failure only the hint is shown; the list keeps whatever powerMap last held.
                notDeviceHintTv.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Every type gets a key, with an empty list when the user has none of that type. Permissions
     * whose getPowerName matches no type name are dropped. Example: types x, y and z with
     * permissions x, x and z give x → 2 entries, y → empty, z → 1 entry.
     */
    private void initPowerMap() {
        powerMap.clear();
        for (PowerTypeModel powerTypeModel : powerTypeModels) {
            String 权限 = powerTypeModel.get权限();
            List<PowerModel> list = new ArrayList<>();
            for (PowerModel powerModel : powerModels) {
                String powerName = powerModel.getPowerName();
                if (powerName.equals(权限)) {
                    list.add(powerModel);
                }
            }

            powerMap.put(权限, list);
        }

        personPermissionRvAdapter.notifyDataSetChanged();
    }

    /**
     * 获取权限类型
     */
    private void getPermissionType() {
        NetworkUtil networkUtil = new NetworkUtil(activity);
        networkUtil.getPowerType(new NetworkClient() {

            @Override
            public void dataSuccess(Object response) {
                super.dataSuccess(response);

                JsonParser jsonParser = new JsonParser();
                JsonObject jsonObject = jsonParser.parse(response.toString()).getAsJsonObject();
                JsonArray powerType = jsonObject.getAsJsonArray("powerType");
                Type listType = new TypeToken<ArrayList<PowerTypeModel>>() {
                }.getType();
                Gson gson = new Gson();
                powerTypeModels = gson.fromJson(powerType.toString(), listType);
                // With an empty type list getPersonPermission is never called, so neither the list
                // nor the hint is updated.
                if (powerTypeModels.size() > 0) {
                    powerTypeStr.clear();
                    for (PowerTypeModel powerTypeModel : powerTypeModels) {
                        powerTypeStr.add(powerTypeModel.get权限());
                    }

                    // Own permissions are requested only now because initPowerMap iterates
                    // powerTypeModels, which this callback has just set.
                    getPersonPermission();
                }
            }

            @Override
            public void dataFailure(Object response) {
                super.dataFailure(response);
            }
        });
    }
}
