/*
 * Lists existing models as a picker. The tree nodes passed in the "lists" argument fill a
 * RecyclerView. Choosing one returns its name and id to the calling activity under "name" and
 * "parentId" with result code PARENT_NAME, then finishes that activity. The notParent view returns
 * the same keys with "无" and "0" instead.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.energy.R;
import com.norvelio.energy.adapter.ModelRvAdapter;
import com.norvelio.energy.base.MyBaseFragment;
import com.norvelio.energy.bean.TreeNode;

import java.util.List;

public class ModelListFragment extends MyBaseFragment {
    private static final String TAG = "ModelListFragment";
    @BindView(R.id.modelRv)
    RecyclerView modelRv;

    /**
     * Filled from the "lists" argument and given to ModelRvAdapter; the click handler looks rows
     * up in it by adapter position.
     */
    private List<TreeNode> treeNodes;
    //返回给上一页面的结果码
    public static final int PARENT_NAME = 1;
    @Override
    protected int inFlateView() {
        return R.layout.fragment_model_list;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("已有模型");

        //获取tree集合
        treeNodes = (List<TreeNode>) getArguments().getSerializable("lists");

        modelRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        ModelRvAdapter modelRvAdapter = new ModelRvAdapter(treeNodes);
        modelRvAdapter.setListener(new ModelRvAdapter.OnItemListener() {
            @Override
            public void OnItemClickListener(View v, int position) {
                //点击获取name和id

                String name = treeNodes.get(position).getName();
                // The name and id are read from the node at the tapped position, so the adapter's
                // positions must match this list.
                String id = treeNodes.get(position).getId();

                Intent i = new Intent();
                i.putExtra("name", name);
                i.putExtra("parentId", id);
                // The result is set before finish so that the caller receives it when this
                // activity closes.
                getActivity().setResult(PARENT_NAME, i);
                getActivity().finish();

            }
        });
        modelRv.setAdapter(modelRvAdapter);
    }

    @OnClick({R.id.notParent})
    protected void onClick(View v) {
        // Only the notParent id is wired to this handler, so the default branch does nothing.
        switch (v.getId()) {
            case R.id.notParent:
                Intent i = new Intent();
                i.putExtra("name", "无");
                i.putExtra("parentId", "0");
                getActivity().setResult(PARENT_NAME, i);
                getActivity().finish();
                break;
            default:
                break;
        }
    }
}
