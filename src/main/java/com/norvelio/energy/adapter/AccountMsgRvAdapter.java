/*
 * Displays users waiting for verification, one row per model, and routes row actions to a single
 * listener. Each row shows a message built from the user's account and the company name of the
 * stored current user. It also has an expandable section with the account and ID number. Tapping
 * the row expands or collapses that section in place. The delete, refuse and pass controls instead
 * call the listener with the tapped view and the row position, so the caller can tell the action
 * from the view's id.
 */
package com.norvelio.energy.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvelio.energy.JXTApplication;
import com.norvelio.energy.R;
import com.norvelio.energy.model.VerificationUserModel;
import com.norvelio.energy.util.SharedPreferencesUtil;

import java.util.List;

public class AccountMsgRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<VerificationUserModel> verificationUsers;
    /**
     * Single callback shared by every row. It must be set before rows are bound, because handlers
     * are attached only during binding.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void OnItemClickListener(View view, int position);
    }

    public AccountMsgRvAdapter(List<VerificationUserModel> verificationUsers) {
        this.verificationUsers = verificationUsers;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_msg, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        VerificationUserModel model = this.verificationUsers.get(position);
        // The company name is read from shared preferences on every bind, even for a holder that
        // then fails the type check below.
        String companyName = SharedPreferencesUtil.getInstance(JXTApplication.getContext()).getUser().get公司名称();
        if (!(holder instanceof MyViewHolder)) {
            return;
        }
        final MyViewHolder holder1 = (MyViewHolder) holder;
        holder1.msgTv.setText("新用户  " + model.get账号() + "  申请加入  " + companyName);
        holder1.verificationUserName.setText(model.get账号());
        holder1.verificationIdCode.setText(model.get身份证号());
        // The expand toggle is also attached only inside this branch, so without a listener a row
        // cannot be expanded either.
        if (this.listener != null) {
            // This instanceof test fails only when findViewById returned null, meaning the layout
            // lacks that id, because a non-null field always matches its declared type. The checks
            // below work the same way.
            if (holder1.itemLayout instanceof LinearLayout) {
                holder1.itemLayout.setOnClickListener(new View.OnClickListener() {
                    // Toggles the verification details and the full message text
                    @Override
                    public void onClick(View v) {
                        // Collapsed shows one ellipsized line; expanded shows every line without
                        // truncation. Any other visibility is left unchanged.
                        if (holder1.verificationLayout.getVisibility() == View.VISIBLE) {
                            holder1.verificationLayout.setVisibility(View.GONE);
                            holder1.msgTv.setSingleLine();
                            holder1.msgTv.setEllipsize(TextUtils.TruncateAt.END);
                        } else if (holder1.verificationLayout.getVisibility() == View.GONE) {
                            holder1.verificationLayout.setVisibility(View.VISIBLE);
                            holder1.msgTv.setSingleLine(false);
                            holder1.msgTv.setMaxLines(Integer.MAX_VALUE);
                            holder1.msgTv.setEllipsize(null);
                        }
                    }
                });
            }
            if (holder1.deleteMsgImg instanceof ImageView) {
                holder1.deleteMsgImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the value captured at this bind and is not looked up again
                        // at click time.
                        listener.OnItemClickListener(holder1.deleteMsgImg, position);
                    }
                });
            }
            if (holder1.refuseBtn instanceof Button) {
                holder1.refuseBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnItemClickListener(holder1.refuseBtn, position);
                    }
                });
            }
            if (holder1.passBtn instanceof Button) {
                holder1.passBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnItemClickListener(holder1.passBtn, position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null. It is read directly, so changes to
        // it appear only after the caller notifies the adapter.
        return this.verificationUsers.size();
    }

    /**
     * Looks up each child view once per inflated row, so later binds reuse the references instead
     * of searching the view tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemLayout;
        private ImageView deleteMsgImg;
        private Button refuseBtn;
        private Button passBtn;
        private LinearLayout verificationLayout;
        private TextView msgTv;
        private TextView verificationUserName;
        private TextView verificationIdCode;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemLayout = (LinearLayout) itemView.findViewById(R.id.itemLayout);
            this.deleteMsgImg = (ImageView) itemView.findViewById(R.id.deleteMsgImg);
            this.refuseBtn = (Button) itemView.findViewById(R.id.refuseBtn);
            this.passBtn = (Button) itemView.findViewById(R.id.passBtn);
            this.verificationLayout = (LinearLayout) itemView.findViewById(R.id.verificationLayout);
            this.msgTv = (TextView) itemView.findViewById(R.id.msgTv);
            this.verificationUserName = (TextView) itemView.findViewById(R.id.verificationUserName);
            this.verificationIdCode = (TextView) itemView.findViewById(R.id.verificationIdCode);
        }
    }
}
