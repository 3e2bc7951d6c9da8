/*
 * Displays one row per device with its id, its name and two temperature readings from its first
 * real-time entry. Taps on six controls are forwarded to a single listener. The listener receives
 * the tapped view and the row position, so the caller picks the action from the view. The
 * constructor flag decides whether rows show the mount button, and it is applied when row views
 * are created rather than when they are bound.
 */
package com.norvelio.energy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvelio.energy.R;
import com.norvelio.energy.model.DeviceWithDataModel;

import java.util.List;

public class ArticleTypeAirconditionRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<DeviceWithDataModel> deviceWithDataModelList;
    private OnItemClickLitener listener;
    /**
     * Fixed at construction and has no setter. Changing mount mode needs a new adapter, because
     * existing holders keep the visibility they were given when they were created.
     */
    private boolean isMount;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Must be called before rows are bound. A row bound while the listener is null gets no
     * handlers and keeps any handlers set by an earlier binding of the same holder.
     */
    public void setLitener(OnItemClickLitener litener) {
        this.listener = litener;
    }

    public ArticleTypeAirconditionRvAdapter(List<DeviceWithDataModel> deviceWithDataModelList, boolean isMount) {
        this.deviceWithDataModelList = deviceWithDataModelList;
        this.isMount = isMount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same layout, so viewType is not used.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_split_air_condition, parent, false);
        return new MyAirconditionViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyAirconditionViewHolder) {
            final MyAirconditionViewHolder holder1 = (MyAirconditionViewHolder) holder;
            // Indexing by position relies on the list not having shrunk since the adapter was last
            // notified.
            DeviceWithDataModel deviceWithDataModel = this.deviceWithDataModelList.get(position);
            holder1.deviceNumTv.setText(deviceWithDataModel.getDeviceId());
            holder1.deviceName.setText(deviceWithDataModel.get设备名称());
            // Only the first real-time entry is used. With a null or empty list both temperature
            // texts are cleared, so a recycled row shows none of the previous binding's values.
            if (deviceWithDataModel.get实时数据() != null && deviceWithDataModel.get实时数据().size() > 0) {
                // Example: first-entry readings of 24 and 18 show as 24 ℃ and 18 ℃. The values are
                // appended to the unit text as they are, with no rounding or formatting.
                holder1.jinFengTv.setText(deviceWithDataModel.get实时数据().get(0).get回风温度() + " ℃");
                holder1.chuFengTv.setText(deviceWithDataModel.get实时数据().get(0).get送风温度() + " ℃");
            } else {
                holder1.jinFengTv.setText("");
                holder1.chuFengTv.setText("");
            }
            if (this.listener != null) {
                // These checks fail only when the layout lacks the view id, because a non-null
                // field always matches its declared type.
                if (holder1.assetsInfoImg instanceof ImageView) {
                    holder1.assetsInfoImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each handler reports the position captured at bind time. The same
                            // callback serves all six controls, so the view passed in is what
                            // tells them apart.
                            listener.onItemClick(holder1.assetsInfoImg, position);
                        }
                    });
                }
                if (holder1.prePaidmanageImg instanceof ImageView) {
                    holder1.prePaidmanageImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(holder1.prePaidmanageImg, position);
                        }
                    });
                }
                if (holder1.prePaidImg instanceof ImageView) {
                    holder1.prePaidImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(holder1.prePaidImg, position);
                        }
                    });
                }
                if (holder1.mountImg instanceof ImageView) {
                    holder1.mountImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(holder1.mountImg, position);
                        }
                    });
                }
                if (holder1.statusLayout instanceof LinearLayout) {
                    holder1.statusLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(holder1.statusLayout, position);
                        }
                    });
                }
                if (holder1.deviceEventLayout instanceof LinearLayout) {
                    holder1.deviceEventLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(holder1.deviceEventLayout, position);
                        }
                    });
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null. It is read directly, so changes to it appear only after the
        // caller notifies the adapter.
        return this.deviceWithDataModelList.size();
    }

    /**
     * Non-static, so the constructor can read isMount from the enclosing adapter.
     */
    class MyAirconditionViewHolder extends RecyclerView.ViewHolder {
        private ImageView assetsInfoImg;
        private ImageView prePaidImg;
        private ImageView prePaidmanageImg;
        private ImageView mountImg;
        private LinearLayout statusLayout;
        private LinearLayout deviceEventLayout;
        private TextView deviceNumTv;
        private TextView deviceName;
        private TextView jinFengTv;
        private TextView chuFengTv;
        private TextView yuemoDianliangTv;
        private TextView rimoDianliangTv;

        public MyAirconditionViewHolder(View itemView) {
            super(itemView);
            this.assetsInfoImg = (ImageView) itemView.findViewById(R.id.assetsInfoImg);
            this.prePaidImg = (ImageView) itemView.findViewById(R.id.prePaidImg);
            this.prePaidmanageImg = (ImageView) itemView.findViewById(R.id.prePaidmanageImg);
            this.mountImg = (ImageView) itemView.findViewById(R.id.mountImg);
            this.statusLayout = (LinearLayout) itemView.findViewById(R.id.statusLayout);
            this.deviceEventLayout = (LinearLayout) itemView.findViewById(R.id.deviceEventLayout);
            this.deviceNumTv = (TextView) itemView.findViewById(R.id.deviceNumTv);
            this.deviceName = (TextView) itemView.findViewById(R.id.deviceName);
            this.jinFengTv = (TextView) itemView.findViewById(R.id.jinFengTv);
            this.chuFengTv = (TextView) itemView.findViewById(R.id.chuFengTv);
            this.yuemoDianliangTv = (TextView) itemView.findViewById(R.id.yuemoDianliangTv);
            this.rimoDianliangTv = (TextView) itemView.findViewById(R.id.rimoDianliangTv);
            // The mount button is only shown when the adapter is in mount mode
            if (isMount) {
                this.mountImg.setVisibility(View.VISIBLE);
            } else {
                this.mountImg.setVisibility(View.GONE);
            }
        }
    }
}
