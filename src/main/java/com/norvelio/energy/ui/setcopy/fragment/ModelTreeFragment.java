/*
 * Fetches a hierarchy of models through getCompanysModel and shows it as a flat list that carries
 * depth levels. On a tap it asks for confirmation and mounts the device named in the arguments
 * onto the tapped model node. onInitView reads deviceName and deviceId before getModel runs. The
 * reply is parsed into SetCopyModel entries, which initModelRV turns into TreeNodes, nests with
 * TreeBuilder, flattens into lists with getRVList and assigns levels, before the adapter gets
 * lists. A successful mount posts a refresh MessageEvent on EventBus and finishes the host
 * activity.
 */
package com.norvelio.energy.ui.setcopy.fragment;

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
import com.norvelio.energy.adapter.ModelTreeRvAdapter;
import com.norvelio.energy.base.MyBaseFragment;
import com.norvelio.energy.bean.TreeNode;
import com.norvelio.energy.event.MessageEvent;
import com.norvelio.energy.model.SetCopyModel;
import com.norvelio.energy.network.NetworkClient;
import com.norvelio.energy.network.NetworkUtil;
import com.norvelio.energy.util.DialogUtil;
import com.norvelio.energy.util.ToastUtil;
import com.norvelio.energy.util.TreeBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ModelTreeFragment extends MyBaseFragment {

    @BindView(R.id.modelRv)
    RecyclerView modelRv;
    private String deviceId;
    private String name;
    /**
     * Raw model entries parsed from the 'model' array; initModelRV only runs when this holds at
     * least one entry.
     */
    private List<SetCopyModel> models;
    private ModelTreeRvAdapter modelTreeAdapter;

    /**
     * The tree flattened with each parent first. The adapter renders it and the click handler
     * indexes it by adapter position, so both must see the same order. getRVList only appends to
     * it and never clears it.
     */
    List<TreeNode> lists = new ArrayList<TreeNode>();

    @Override
    protected int inFlateView() {
        return R.layout.fragment_model_tree;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("设备挂载");
        name = getArguments().getString("deviceName");
        deviceId = getArguments().getString("deviceId");
        getModel();
    }


    /**
     * Expects a JSON object whose 'model' array maps onto SetCopyModel. An empty array leaves the
     * RecyclerView without an adapter. A failure is handed to the base client only, so nothing
     * extra is shown here.
     */
    private void getModel() {
        NetworkUtil networkUtil = new NetworkUtil(activity);
        networkUtil.getCompanysModel(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                JsonParser jsonParser = new JsonParser();
                JsonObject jsonObject = jsonParser.parse(object.toString()).getAsJsonObject();
                JsonArray jsonArray = jsonObject.getAsJsonArray("model");
                Type groupType = new TypeToken<ArrayList<SetCopyModel>>() {
                }.getType();
                Gson gson = new Gson();
                models = gson.fromJson(jsonArray.toString(), groupType);
                if (models != null && models.size() > 0) {
                    initModelRV();
                }
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
            }
        });
    }

    private void initModelRV() {
        modelRv.setLayoutManager(new LinearLayoutManager(activity));
        if (models.size() > 0) {
            List<TreeNode> treeNodeList = new ArrayList<>();
            for (int i = 0; i < models.size(); i++) {
                SetCopyModel setCopyModel = models.get(i);
                // Each model becomes a node with its id, name, parent id, tag and tag id; nesting
                // is left to TreeBuilder.
                TreeNode treeNode = new TreeNode(setCopyModel.getModelId(), setCopyModel.get名称(), setCopyModel.getParentId(), setCopyModel.get标签(), setCopyModel.getTagId());
                treeNodeList.add(treeNode);
            }
            List<TreeNode> list = TreeBuilder.buildByRecursive(treeNodeList);

            getRVList(list);

            // Levels follow the flattened order, where each parent comes before its children.
            setTreeNodesLevel(lists);

            modelTreeAdapter = new ModelTreeRvAdapter(lists);
            modelTreeAdapter.setListener(new ModelTreeRvAdapter.OnItemListener() {
                @Override
                public void OnItemClickListener(View v, int position) {
                    // The adapter was built on lists itself, so the row position maps straight to
                    // the tapped node.
                    TreeNode treeNode = lists.get(position);

                    final String id = treeNode.getId();


                    String modelName = treeNode.getName();

                    // The tapped node's name and the device name fill the confirmation text. The
                    // callback's position argument is unused, so whenever the dialog calls back,
                    // the mount request is sent with the tapped node's id.
                    DialogUtil.showMsgDialog(activity, "提示", "是否将 ‘" + name + "’ 挂载到层级为 ‘" + modelName + "’ 的模型上面", new DialogUtil.OnDialogItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            NetworkUtil networkUtil = new NetworkUtil(activity);
                            networkUtil.deviceMount(deviceId, id, new NetworkClient() {
                                @Override
                                public void dataSuccess(Object object) {
                                    super.dataSuccess(object);
                                    ToastUtil.showToast(activity, "设备挂载成功");
                                    MessageEvent deviceMsg = new MessageEvent("刷新设备列表数据");
                                    EventBus.getDefault().post(deviceMsg);
                                    // The event is posted before finishing, so a subscriber can
                                    // refresh the device list while this screen closes. On failure
                                    // only a toast is shown and the screen stays open for another
                                    // try.
                                    getActivity().finish();
                                }

                                @Override
                                public void dataFailure(Object object) {
                                    super.dataFailure(object);
                                    ToastUtil.showToast(activity, "设备挂载失败");
                                }
                            });
                        }
                    });

                }
            });

            modelRv.setAdapter(modelTreeAdapter);
        }
    }


    //构建RV使用的list
    private void getRVList(List<TreeNode> list) {
        //对树递归
        if (list != null && list.size() > 0) {
            // Depth-first, parent before children: roots A (with children B and C) and D flatten
            // to A, B, C, D.
            for (TreeNode treeNode : list) {
                lists.add(treeNode);
                getRVList(treeNode.getChildren());
            }
        }
    }


    //根节点层级为0，其余节点层级为父节点层级+1
    private void setTreeNodesLevel(List<TreeNode> treeNodeList) {
        // Nodes whose parent id is the string 0 are roots and start at level 0.
        for (TreeNode treeNode : treeNodeList) {
            if (treeNode.getParentId().equals("0")) {
                treeNode.setLevel(0);
            }
        }
        // Example: root A gets 0, then its child B finds A and gets 1, and B's child E finds B and
        // gets 2. A node whose parent is not in the list keeps the level it already had. Each node
        // scans the whole list for its parent, so the cost grows with the square of the node
        // count.
        for (int i = 0; i < treeNodeList.size(); i++) {
            TreeNode treeNode = treeNodeList.get(i);
            String parentId = treeNode.getParentId();
            for (TreeNode node : treeNodeList) {
                if (parentId.equals(node.getId())) {
                    treeNode.setLevel(node.getLevel() + 1);
                }
            }
        }
    }
}
