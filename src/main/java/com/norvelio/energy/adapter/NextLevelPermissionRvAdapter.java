/*
 * Builds one row per account, showing the account name above a nested line for each permission
 * type in powerType. map is keyed first by account (账号) and then by permission name (权限), and each
 * entry lists the granted PowerModel devices. The device text for each line comes from
 * PersonPermissionRvAdapter.devicesText. Tapping a line joins that permission's device ids with
 * commas. It then starts TreePermissionActivity with the type, the user and those ids as extras.
 */
package com.norvelio.energy.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvelio.energy.R;
import com.norvelio.energy.model.PowerModel;
import com.norvelio.energy.model.PowerTypeModel;
import com.norvelio.energy.model.UserModel;
import com.norvelio.energy.ui.setting.activity.TreePermissionActivity;

import java.util.List;
import java.util.Map;

/**
 * 每个子账号一行，下面列出各权限已授权的设备；点击某个权限进入该权限的设备分配
 */
public class NextLevelPermissionRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<UserModel> accounts;
    private Map<String, Map<String, List<PowerModel>>> map;
    private List<PowerTypeModel> powerType;

    public NextLevelPermissionRvAdapter(Activity activity, List<UserModel> accounts, Map<String, Map<String, List<PowerModel>>> map, List<PowerTypeModel> powerType) {
        this.activity = activity;
        this.accounts = accounts;
        this.map = map;
        this.powerType = powerType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_permission, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder holder1 = (MyViewHolder) holder;
            final UserModel user = accounts.get(position);
            holder1.accountTv.setText(user.get账号());
            // Holders are recycled, so the old permission lines are cleared first. Without this,
            // lines from earlier binds would pile up.
            holder1.powerLayout.removeAllViews();
            // Null when the account has no entry in the map. Every type then falls back to
            // devicesText(null), which shows 暂无设备.
            Map<String, List<PowerModel>> userPowers = map.get(user.get账号());
            for (final PowerTypeModel type : powerType) {
                // Declared final so the click handler below can capture it. It is null both when
                // the account is missing and when the type has no grants.
                final List<PowerModel> powers = userPowers == null ? null : userPowers.get(type.get权限());
                // The row is inflated against powerLayout but not attached, so its layout params
                // fit the parent. addView attaches it at the end of the loop.
                View row = LayoutInflater.from(activity).inflate(R.layout.item_text, holder1.powerLayout, false);
                ((TextView) row.findViewById(R.id.itemTv)).setText(type.get权限() + ": " + PersonPermissionRvAdapter.devicesText(powers));
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StringBuilder ids = new StringBuilder();
                        if (powers != null) {
                            for (PowerModel power : powers) {
                                // The comma goes in front of every id but the first. Ids d1 and d2
                                // give "d1,d2", and a null or empty list gives "".
                                ids.append(ids.length() > 0 ? "," : "").append(power.getDeviceId());
                            }
                        }
                        Intent intent = new Intent(activity, TreePermissionActivity.class);
                        // putExtra accepts these objects only as Serializable or Parcelable, so
                        // PowerTypeModel and UserModel must stay one of the two.
                        intent.putExtra("typeModel", type);
                        intent.putExtra("userModel", user);
                        intent.putExtra("selectDeviceId", ids.toString());
                        activity.startActivity(intent);
                    }
                });
                holder1.powerLayout.addView(row);
            }
        }
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView accountTv;
        private LinearLayout powerLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            accountTv = (TextView) itemView.findViewById(R.id.accountTv);
            powerLayout = (LinearLayout) itemView.findViewById(R.id.powerLayout);
        }
    }
}
