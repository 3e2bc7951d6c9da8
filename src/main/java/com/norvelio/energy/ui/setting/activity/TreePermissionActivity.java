/*
 * Lets a user pick devices from a tree of models and grants them a permission type for a given
 * user. onInitView reads the type, the user and the already-selected device ids from the intent,
 * then fetches the model list. Only if that list is non-empty does it fetch devices, and only when
 * devices arrive is the tree built and shown. The tree nests models under their parent ids and
 * places devices under the model they are mounted on, pre-checking those already selected.
 * Pressing the add button sends the checked device ids after a confirmation dialog, posts a
 * refresh event and closes.
 */
package com.norvelio.energy.ui.setting.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MySwipeBackBaseActivity;
import com.norvelio.energy.model.DeviceModel;
import com.norvelio.energy.model.PowerTypeModel;
import com.norvelio.energy.model.SetCopyModel;
import com.norvelio.energy.model.UserModel;
import com.norvelio.energy.network.NetworkClient;
import com.norvelio.energy.network.NetworkUtil;
import com.norvelio.energy.util.DialogUtil;
import com.norvelio.energy.util.ToastUtil;
import com.norvelio.energy.view.MyNodeViewFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.texy.treeview.TreeNode;
import me.texy.treeview.TreeView;

import org.greenrobot.eventbus.EventBus;

public class TreePermissionActivity extends MySwipeBackBaseActivity {

    @BindView(R.id.container)
    ViewGroup viewGroup;
    @BindView(R.id.addPermissionBtn)
    Button addPermissionBtn;
    @BindView(R.id.powerTypeName)
    TextView powerTypeName;
    @BindView(R.id.notDeviceHintTv)
    TextView notDeviceHintTv;


    /**
     * Flat model list from the server; getChildTree scans it to find each node's children.
     */
    private List<SetCopyModel> models = new ArrayList<>();
    private TreeNode root;
    private List<DeviceModel> deviceModels;
    private PowerTypeModel type;
    private UserModel user;
    private TreeView treeView;
    private String selectDeviceId;
    /**
     * Ids parsed from selectDeviceId. It stays null when that string is empty, so no device is
     * pre-checked.
     */
    private String[] selectIdArr;

    @Override
    protected int inFlateView() {
        return R.layout.activity_tree_permission;
    }

    @Override
    protected void onInitView() {
        setLeftViewText("权限添加");
        // The root must exist before the network replies arrive, since initTreeModel attaches
        // nodes to it.
        root = TreeNode.root();
        getIntentData();
        getCompanysModel();
    }

    /**
     * The intent extras must carry typeModel, userModel and selectDeviceId, and a missing
     * selectDeviceId fails at the length check. For example, "12,15" splits into two ids, while an
     * empty string leaves selectIdArr unset.
     */
    private void getIntentData() {
        type = (PowerTypeModel) this.getIntent().getExtras().getSerializable("typeModel");
        user = (UserModel) this.getIntent().getExtras().getSerializable("userModel");

        powerTypeName.setText("添加" + type.get权限() + "权限");

        selectDeviceId = this.getIntent().getExtras().getString("selectDeviceId");
        if (selectDeviceId.length() > 0) {
            selectIdArr = selectDeviceId.split(",");
        }
    }

    @OnClick({R.id.addPermissionBtn})
    protected void onClick(final View v) {
        switch (v.getId()) {

            case R.id.addPermissionBtn: {
                // The tree only exists once the device list has loaded
                List<TreeNode> selectedNodes = treeView != null ? treeView.getSelectedNodes() : new ArrayList<TreeNode>();
                StringBuilder sb = new StringBuilder();
                // Only nodes marked as devices are collected, each id followed by a comma; checked
                // model nodes are skipped.
                if (selectedNodes.size() > 0) {
                    for (TreeNode selectedNode : selectedNodes) {
                        if (selectedNode.isDevice()) {
                            sb.append(selectedNode.getTreeid() + ",");
                        }
                    }
                }

                String deviceId = sb.toString();
                // An empty string means no device was checked, which includes the case where the
                // tree was never built.
                if (deviceId.equals("") || deviceId == null) {
                    ToastUtil.showToast(this, "未标记设备，请重新选中");
                } else {
                    // Strips the trailing comma, so ids 7 and 9 give "7,9," and then "7,9".
                    final String deviceIdStr = deviceId.substring(0, deviceId.length() - 1);
                    DialogUtil.showMsgDialog(TreePermissionActivity.this, "提示", "是否确认修改该用户下的权限？"
                            , new DialogUtil.OnDialogItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    // Runs only after the dialog reports a click; the chosen
                                    // position is not examined.
                                    new NetworkUtil(TreePermissionActivity.this).deviceAuthorized(deviceIdStr, type.getPowerTypeId(), user.getUserId(), new NetworkClient() {
                                        @Override
                                        public void dataSuccess(Object object) {
                                            super.dataSuccess(object);
                                            ToastUtil.showToast(TreePermissionActivity.this, "操作成功！");
                                            // Tells EventBus subscribers to reload before this
                                            // screen closes; on failure the screen stays open.
                                            EventBus.getDefault().post("刷新数据");
                                            TreePermissionActivity.this.finish();
                                        }

                                        @Override
                                        public void dataFailure(Object object) {
                                            super.dataFailure(object);
                                            ToastUtil.showToast(TreePermissionActivity.this, "操作失败！");
                                        }
                                    });
                                }
                            });
                }
            }

            break;
        }
    }

    /**
     * Fetches the model list first. The device request is chained from its success, so models is
     * filled before the tree reads it.
     */
    private void getCompanysModel() {
        new NetworkUtil(activity).getCompanysModel(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                JsonObject jsonObject = new JsonParser().parse(object.toString()).getAsJsonObject();

                JsonArray jsonArray = jsonObject.getAsJsonArray("model");
                // This local named type shadows the permission-type field, which stays untouched
                // here.
                Type type = new TypeToken<List<SetCopyModel>>() {
                }.getType();
                models = new Gson().fromJson(jsonArray.toString(), type);
                // An empty list shows the hint and hides the add button, and no device request is
                // made.
                if (models.size() > 0) {
                    notDeviceHintTv.setVisibility(View.GONE);
                    addPermissionBtn.setVisibility(View.VISIBLE);
                    getDeviceList();
                } else {
                    notDeviceHintTv.setVisibility(View.VISIBLE);
                    addPermissionBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
            }
        });
    }

    /**
     * Parses the devices array and builds the tree only when it holds at least one entry.
     * Otherwise treeView stays null and the add button reports nothing selected.
     */
    public void getDeviceList() {

        new NetworkUtil(activity).deviceList(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                JsonObject jsonObject = new JsonParser().parse(object.toString()).getAsJsonObject();
                JsonArray jsonArray = jsonObject.getAsJsonArray("devices");
                Type listType = new TypeToken<ArrayList<DeviceModel>>() {
                }.getType();//创建一个变量返回类型
                deviceModels = new Gson().fromJson(jsonArray.toString(), listType);
                if (deviceModels != null && deviceModels.size() > 0) {
                    initTreeModel();
                }
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
            }
        });
    }

    /**
     * Top-level nodes are the models whose parent id is "0". Each gets its whole subtree before
     * being attached to root, then the tree is fully expanded and added to the container at full
     * size.
     */
    private void initTreeModel() {
        List<TreeNode> parentlist = new ArrayList<>();

        for (int i = 0; i < models.size(); i++) {
            SetCopyModel setCopyModel = models.get(i);
            if (setCopyModel.getParentId().equals("0")) {
                TreeNode treeNode = new TreeNode(setCopyModel.get名称());
                treeNode.setTreeid(setCopyModel.getModelId());
                treeNode.setLevel(0);
                parentlist.add(treeNode);
            }
        }

        for (int i = 0; i < parentlist.size(); i++) {
            TreeNode treeNode = parentlist.get(i);
            getChildTree(treeNode);
            root.addChild(treeNode);
        }

        treeView = new TreeView(root, this, new MyNodeViewFactory());
        treeView.expandAll();
        View view = treeView.getView();
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewGroup.addView(view);
    }

    /**
     * Builds depth-first: child models come first, each recursed into, then devices whose get挂载模型
     * equals this node's id. Levels grow by one per step, so model A (parent "0") holding model B,
     * which holds device D, gives levels 0, 1 and 2.
     */
    public void getChildTree(TreeNode treeNode) {
        int level = treeNode.getLevel();
        String id = treeNode.getTreeid();

        for (SetCopyModel model : models) {
            String pid = model.getParentId();
            if (pid.equals(id)) {
                TreeNode node = new TreeNode(model.get名称());
                node.setLevel(level + 1);
                node.setTreeid(model.getModelId());
                treeNode.addChild(node);
                getChildTree(node);
            }
        }

        for (DeviceModel deviceModel : deviceModels) {
            // Devices with no get挂载模型 value are left out of the tree entirely.
            if (deviceModel.get挂载模型() != null) {
                String 挂载模型 = deviceModel.get挂载模型();
                String deviceId = deviceModel.getDeviceId();
                if (id.equals(挂载模型)) {
                    TreeNode treeNode1 = new TreeNode(deviceModel.get设备名称());
                    treeNode1.setLevel(level + 1);
                    // onClick filters on this device flag when it collects ids.
                    treeNode1.setDevice(true);
                    treeNode1.setTreeid(deviceModel.getDeviceId());
                    // Pre-checks the device if its id appears among the ids passed in the intent.
                    if (selectIdArr != null && selectIdArr.length > 0) {
                        for (int i = 0; i < selectIdArr.length; i++) {
                            String s = selectIdArr[i];
                            if (deviceId.equals(s)) {
                                treeNode1.setSelected(true);
                            }
                        }
                    }
                    treeNode.addChild(treeNode1);
                }
            }
        }
    }
}
