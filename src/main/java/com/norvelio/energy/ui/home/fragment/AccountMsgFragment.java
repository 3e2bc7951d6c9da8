/*
 * Shows a list of users awaiting verification, passed in through the fragment arguments, and lets
 * the operator pass or refuse each one. newInstance stores the list in a Bundle, and onInitView
 * reads it back and hands it to an adapter on a vertical RecyclerView. Row button clicks are
 * routed by view id to review, which sends the decision over the network and, on success, drops
 * that user from the list and refreshes the adapter.
 */
package com.norvelio.energy.ui.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.norvelio.energy.R;
import com.norvelio.energy.adapter.AccountMsgRvAdapter;
import com.norvelio.energy.base.MyBaseFragment;
import com.norvelio.energy.model.VerificationUserModel;
import com.norvelio.energy.network.NetworkClient;
import com.norvelio.energy.network.NetworkUtil;
import com.norvelio.energy.util.ToastUtil;

import java.io.Serializable;
import java.util.List;

public class AccountMsgFragment extends MyBaseFragment {
    /**
     * Filled in by AccountMsgFragment$$ViewBinder and set back to null by its unbind.
     */
    @BindView(R.id.accountMsgRv)
    RecyclerView accountMsgRv;
    /**
     * Row data read from the arguments; click positions index into it, and successful reviews
     * remove from it.
     */
    private List<VerificationUserModel> verificationUsers;
    private AccountMsgRvAdapter accountMsgRvAdapter;

    public static AccountMsgFragment newInstance(List<VerificationUserModel> verificationUsers) {
        AccountMsgFragment newFragment = new AccountMsgFragment();
        Bundle bundle = new Bundle();
        // The cast requires the caller's list to implement Serializable, for example an ArrayList,
        // or it throws ClassCastException.
        bundle.putSerializable("verificationUsers", (Serializable) verificationUsers);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_account_msg;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // Order matters: the list must be loaded before initRv builds the adapter from it.
        getListData();
        initRv();
    }

    private void getListData() {
        verificationUsers = (List<VerificationUserModel>) getArguments().getSerializable("verificationUsers");
    }

    private void initRv() {

        accountMsgRv.setLayoutManager(new LinearLayoutManager(activity));
        accountMsgRvAdapter = new AccountMsgRvAdapter(verificationUsers);
        accountMsgRvAdapter.setListener(new AccountMsgRvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View itemView, int position) {
                // One listener serves every row button; the clicked view's id picks the action,
                // and position indexes verificationUsers.
                if (itemView.getId() == R.id.deleteMsgImg) {
                    ToastUtil.showToast(activity,"delete");
                }else if (itemView.getId() == R.id.refuseBtn){
                    VerificationUserModel verificationUserModel = verificationUsers.get(position);
                    String userId = verificationUserModel.getUserId();
                    review(userId,"1",position);
                }else if (itemView.getId() == R.id.passBtn){
                    VerificationUserModel verificationUserModel = verificationUsers.get(position);
                    String userId = verificationUserModel.getUserId();
                    review(userId,"2",position);
                }
            }
        });
        accountMsgRv.setAdapter(accountMsgRvAdapter);
    }

    /**
     * 审核用户，result: "1" 拒绝，"2" 通过；成功后从列表中移除
     */
    private void review(String userId, String result,int position) {
        // The row is kept by itself, as an earlier removal may have moved it to another position.
        final VerificationUserModel reviewed = verificationUsers.get(position);
        NetworkUtil networkUtil = new NetworkUtil(activity);
        networkUtil.registerReview(userId, result, new NetworkClient() {
                    @Override
                    public void dataSuccess(Object object) {
                        super.dataSuccess(object);
                        ToastUtil.showToast(activity,"操作成功");
                        verificationUsers.remove(reviewed);
                        accountMsgRvAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void dataFailure(Object object) {
                        // On failure nothing is removed, so the row stays in the list for another
                        // attempt.
                        super.dataFailure(object);
                    }
                }
        );
    }
}
