/*
 * Binds one row per DeviceWithDataModel, showing its device id and 设备名称, plus the day-end and
 * month-end frozen energy taken from the first entry of its 实时数据 list. The six views listed in
 * CLICK_IDS all report to one OnItemClickLitener, which gets the tapped View and the row position,
 * so the caller tells the actions apart with v.getId(). The isMount flag, fixed in the
 * constructor, shows or hides the mount icon on every row. When setLitener is called, it must come
 * before rows are bound, because listeners are attached only during binding.
 */
package com.norvelio.energy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvelio.energy.R;
import com.norvelio.energy.model.DeviceWithDataModel;

import java.util.List;

/**
 * 电表列表，每台设备一行。六个点击目标共用一个监听，调用方按 View 的 id 区分
 */
public class ArticleTypeMeterRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Every id here must exist in item_type_meter: findViewById returns null for a missing id, and
     * the setOnClickListener call in onBindViewHolder would then throw.
     */
    private static final int[] CLICK_IDS = {R.id.assetsInfoImg, R.id.prePaidImg, R.id.prePaidmanageImg,
            R.id.mountImg, R.id.statusLayout, R.id.deviceEventLayout};
    private List<DeviceWithDataModel> deviceWithDataModelList;
    private OnItemClickLitener listener;
    /**
     * Read by the inner MyViewHolder constructor through the outer instance, so it applies to each
     * holder created after construction.
     */
    private boolean isMount;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setLitener(OnItemClickLitener litener) {
        this.listener = litener;
    }

    public ArticleTypeMeterRvAdapter(List<DeviceWithDataModel> deviceWithDataModelList, boolean isMount) {
        this.deviceWithDataModelList = deviceWithDataModelList;
        this.isMount = isMount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_meter, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder holder1 = (MyViewHolder) holder;
            DeviceWithDataModel deviceWithDataModel = deviceWithDataModelList.get(position);
            holder1.deviceNumTv.setText(deviceWithDataModel.getDeviceId());
            holder1.deviceName.setText(deviceWithDataModel.get设备名称());
            // Only element 0 of 实时数据 is shown. A null or empty list falls to the else branch.
            if (deviceWithDataModel.get实时数据() != null && deviceWithDataModel.get实时数据().size() > 0) {
                holder1.rimoDianliangTv.setText("日末冻结 :  " + deviceWithDataModel.get实时数据().get(0).get日末总电能() + " kWh");
                holder1.yuemoDianliangTv.setText("月末冻结 :  " + deviceWithDataModel.get实时数据().get(0).get月末总电能() + " kWh");
            } else {
                // The texts must be blanked, because a recycled holder still shows the previous
                // device's readings.
                holder1.rimoDianliangTv.setText("");
                holder1.yuemoDianliangTv.setText("");
            }
            // With no listener set, no click handlers are attached on this bind.
            if (listener != null) {
                for (int id : CLICK_IDS) {
                    // A fresh handler per id per bind captures this row's position. Tapping
                    // statusLayout on row 3, for example, calls onItemClick(statusLayoutView, 3).
                    holder1.itemView.findViewById(id).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(v, position);
                        }
                    });
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return deviceWithDataModelList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView deviceNumTv;
        private TextView deviceName;
        private TextView rimoDianliangTv;
        private TextView yuemoDianliangTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            deviceNumTv = (TextView) itemView.findViewById(R.id.deviceNumTv);
            deviceName = (TextView) itemView.findViewById(R.id.deviceName);
            rimoDianliangTv = (TextView) itemView.findViewById(R.id.rimoDianliangTv);
            yuemoDianliangTv = (TextView) itemView.findViewById(R.id.yuemoDianliangTv);
            // Runs once per holder at inflation, so the mount icon's visibility never changes when
            // the holder is rebound.
            itemView.findViewById(R.id.mountImg).setVisibility(isMount ? View.VISIBLE : View.GONE);
        }
    }
}
