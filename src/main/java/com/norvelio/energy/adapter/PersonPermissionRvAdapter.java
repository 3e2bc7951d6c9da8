/*
 * Shows one text row per permission name in powerTypeStr. Below each name it lists the devices
 * granted under it, looked up in powerMap. The static devicesText is also used by
 * NextLevelPermissionRvAdapter, so changing its format changes both screens.
 */
package com.norvelio.energy.adapter;

import com.norvelio.energy.model.PowerModel;

import java.util.List;
import java.util.Map;

/**
 * 每种权限一行，列出该权限下授权的设备
 */
public class PersonPermissionRvAdapter extends TextRvAdapter {
    private Map<String, List<PowerModel>> powerMap;
    private List<String> powerTypeStr;

    public PersonPermissionRvAdapter(Map<String, List<PowerModel>> powerMap, List<String> powerTypeStr) {
        this.powerMap = powerMap;
        this.powerTypeStr = powerTypeStr;
    }

    @Override
    protected CharSequence getText(int position) {
        String type = powerTypeStr.get(position);
        // A name with no key in powerMap gets null here, which devicesText shows as 暂无设备.
        return type + "\n" + devicesText(powerMap.get(type));
    }

    //授权设备的名称，以“、”分隔
    static String devicesText(List<PowerModel> powers) {
        // Null and empty lists both give the same placeholder text.
        if (powers == null || powers.isEmpty()) {
            return "暂无设备";
        }
        StringBuilder sb = new StringBuilder();
        for (PowerModel power : powers) {
            // The separator is added only once something is already written. Devices X and Y give
            // "X、Y".
            sb.append(sb.length() > 0 ? "、" : "").append(power.get设备名称());
        }
        return sb.toString();
    }

    @Override
    public int getItemCount() {
        return powerTypeStr.size();
    }
}
