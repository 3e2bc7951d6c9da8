/*
 * Shows a company's models as an indented tree and lets the user add, update or delete one. The
 * model list arrives in the launching intent, is turned into TreeNodes, built into a tree,
 * flattened depth first into lists and given levels for the adapter. Tapping a row fills the edit
 * fields and ids and switches to update/delete mode; the right title button switches back to add
 * mode or submits an add. Every successful network change clears the form, reloads models and tags
 * from the server, rebuilds the tree and posts a refresh event.
 */
package com.norvelio.energy.ui.setcopy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvelio.energy.JXTApplication;
import com.norvelio.energy.R;
import com.norvelio.energy.adapter.ModelRvAdapter;
import com.norvelio.energy.base.MySwipeBackBaseActivity;
import com.norvelio.energy.bean.TreeNode;
import com.norvelio.energy.event.MessageEvent;
import com.norvelio.energy.model.SetCopyModel;
import com.norvelio.energy.model.TagModel;
import com.norvelio.energy.network.NetworkClient;
import com.norvelio.energy.network.NetworkUtil;
import com.norvelio.energy.ui.account.activity.FragmentContainerActivity;
import com.norvelio.energy.ui.setcopy.fragment.ModelListFragment;
import com.norvelio.energy.util.DialogUtil;
import com.norvelio.energy.util.NoDoubleClickListener;
import com.norvelio.energy.util.ToastUtil;
import com.norvelio.energy.util.TreeBuilder;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ModelOperatActivity extends MySwipeBackBaseActivity {
    @BindView(R.id.modelNameEdTv)
    EditText modelNameEd;
    @BindView(R.id.tagName)
    EditText tagNameEd;
    @BindView(R.id.parentName)
    EditText parentNameEd;
    @BindView(R.id.modelRv)
    RecyclerView modelRv;
    @BindView(R.id.addLayout)
    LinearLayout addLayout;
    @BindView(R.id.delAndUpdateLayout)
    LinearLayout delAndUpdateLayout;
    /**
     * Tag names in the order the tag request returned them; it feeds the tag dialog and must be
     * cleared before tags are loaded again, or names repeat.
     */
    private ArrayList<String> title = new ArrayList<>();

    /**
     * These ids hold the current selection and are what the add, update and delete requests send;
     * they are set by a row tap, the tag dialog or the parent picker, not by typing.
     */
    private String modelId;
    private String parentId;
    private String tagId;

    /**
     * Flattened tree shared with the adapter and passed to the parent picker, so it is cleared and
     * refilled in place rather than replaced.
     */
    List<TreeNode> lists = new ArrayList<>();

    private ModelRvAdapter modelRvAdapter;

    private List<SetCopyModel> models = new ArrayList<>();

    private static final String TAG = "ModelOperatActivity";

    /**
     * Row last tapped; its children decide which delete prompt is shown.
     */
    private TreeNode chooseTreeNode;

    private List<TagModel> tags;
    /**
     * Request code for the parent picker; onActivityResult checks only the result code.
     */
    public static final int CHOOSE_PARENT = 0;


    @Override
    protected int inFlateView() {
        return R.layout.activity_model_operat;
    }

    @Override
    protected void onInitView() {
        // Registers this screen in the application's activity list.
        JXTApplication.activityList.add(this);
        setLeftViewText("模型操作");
        setRightViewText("添加");

        // Tapping the parent field opens the model list picker with the current flattened tree;
        // its choice comes back through onActivityResult.
        parentNameEd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(ModelOperatActivity.this,FragmentContainerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(FragmentContainerActivity.FRAGMENT_NAME_TAG, ModelListFragment.class.getName());
                bundle.putSerializable("lists", (Serializable) lists);
                intent.putExtras(bundle);
                startActivityForResult(intent,CHOOSE_PARENT);
            }
        });
        // The caller must supply the models extra, because initModelRV reads its size straight
        // away.
        models = (List<SetCopyModel>) getIntent().getSerializableExtra("models");
        // The tag request is asynchronous, so the tree is built at once and title may still be
        // empty until the reply arrives.
        getTagList();
        initModelRV();
    }

    private void getTagList() {
        NetworkUtil networkUtil = new NetworkUtil(this);
        networkUtil.getTagList(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // Expects a JSON object whose tags array maps to TagModel; title gets one name per
                // tag, in the same order.
                JsonArray asJsonArray = new JsonParser().parse(object.toString()).getAsJsonObject()
                        .getAsJsonArray("tags");
                Type type = new TypeToken<List<TagModel>>() {
                }.getType();
                tags = new Gson().fromJson(asJsonArray.toString(),type);
                if (tags != null && tags.size() > 0){
                    for (TagModel tagModel : tags){
                        title.add(tagModel.get名称());
                    }
                }
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
                Log.e(TAG, "标签获取失败"  );
            }
        });
    }

    @Override
    protected void onClickRight(View view) {
        super.onClickRight(view);
        // In edit mode the button only returns to add mode and clears the form; it submits an add
        // only when the add layout is showing.
        if (delAndUpdateLayout.getVisibility() == View.VISIBLE) {
            addLayout.setVisibility(View.VISIBLE);
            delAndUpdateLayout.setVisibility(View.GONE);
            clearEditText();
        } else if (addLayout.getVisibility() == View.VISIBLE) {

            addModel();
        }
    }

    private void clearEditText() {
        modelNameEd.setText("");
        tagNameEd.setText("");
        parentNameEd.setText("");
        // Emptied fields pick nothing, so an earlier row's parent and tag are not reused.
        parentId = null;
        tagId = null;
    }

    private void initModelRV() {
        modelRv.setLayoutManager(new LinearLayoutManager(this));
        // Builds one TreeNode per model, carrying id, name, parent id, tag name and tag id, the
        // fields the row tap and level pass read.
        if (models.size() > 0) {
            List<TreeNode> list = new ArrayList<>();
            for (int i = 0; i < models.size(); i++) {
                SetCopyModel model = models.get(i);
                TreeNode treeNode = new TreeNode(model.getModelId(),model.get名称(),model.getParentId(),model.get标签(),
                        model.getTagId());
                list.add(treeNode);
            }
            // Builds the tree, flattens it into lists, then sets levels in that order, where each
            // parent comes before its children.
            List<TreeNode> treeNodes = TreeBuilder.buildByRecursive(list);
            getRVList(treeNodes);
            setTreeNodesLevel(lists);
            modelRvAdapter = new ModelRvAdapter(lists);
            // A row tap copies the node's ids into the shared selection and fills the form; the
            // model name comes from the tapped TextView, the parent name from getParentName.
            modelRvAdapter.setListener(new ModelRvAdapter.OnItemListener() {
                @Override
                public void OnItemClickListener(View v, int position) {
                    TreeNode treeNode = lists.get(position);
                    chooseTreeNode = lists.get(position);
                    modelId = treeNode.getId();
                    parentId = treeNode.getParentId();
                    tagId = treeNode.getTagId();
                    TextView tv = (TextView) v;
                    if (addLayout.getVisibility() == View.VISIBLE) {
                        addLayout.setVisibility(View.GONE);
                    }
                    delAndUpdateLayout.setVisibility(View.VISIBLE);
                    modelNameEd.setText(tv.getText().toString().trim());
                    tagNameEd.setText(treeNode.getTagName());
                    parentNameEd.setText(getParentName(treeNode.getParentId()));
                }
            });
            modelRv.setAdapter(modelRvAdapter);
        } else if (models.size() == 0) {
            modelRvAdapter = new ModelRvAdapter(lists);
            modelRv.setAdapter(modelRvAdapter);
            modelRvAdapter.notifyDataSetChanged();
        }
    }

    private void setTreeNodesLevel(List<TreeNode> list) {
        //parentId 为 "0" 的顶层节点 level 为 0
        for(TreeNode t : list) {
            if(t.getParentId().equals("0")){
                t.setLevel(0);
            }
        }

        // One pass in list order sets each node to its parent's level plus one; with A (parent
        // "0"), B under A and C under B in that order, levels come out 0, 1, 2.
        for(int i = 0 ; i < list.size() ; i++) {
            TreeNode t = list.get(i);
            String pid = t.getParentId();
            for(TreeNode n : list) {
                if(pid.equals(n.getId())) {
                    t.setLevel(n.getLevel() + 1);
                }
            }
        }
    }

    /**
     * Adds each node and then its children recursively, so lists is a pre-order walk: a root, its
     * whole subtree, then the next root.
     */
    private void getRVList(List<TreeNode> treeNodes) {
        if (treeNodes != null && treeNodes.size() > 0) {
            for (TreeNode node : treeNodes) {
                lists.add(node);
                getRVList(node.getChildren());
            }
        }
    }

    @OnClick({R.id.selectTag, R.id.add_btn, R.id.update_btn, R.id.delete_btn})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.selectTag:
                // The chosen name is matched back to tags to set tagId; if several tags share it
                // the last one wins, and if none match tagId keeps its old value.
                DialogUtil.showListDialog(this, "请选择标签", title, new DialogUtil.OnDialogItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        String name = title.get(position);
                        if (tags != null && tags.size() > 0){
                            for (TagModel tagModel : tags){
                                if (tagModel.get名称().equals(name)){
                                    tagId = tagModel.getTagId();
                                }
                            }
                        }
                        tagNameEd.setText(name);
                    }
                });
                break;
            case R.id.add_btn:
                addModel();

                break;
            case R.id.delete_btn:
                showDeleteDialog();
                break;
            case R.id.update_btn:
                updateModel();
                break;
        }
    }

    /**
     * Does nothing until a row has been tapped, as both modelId and chooseTreeNode come from that
     * tap; a node with children gets a stronger warning before the same deleteModel call.
     */
    private void showDeleteDialog() {
        if (modelId != null){
            if (chooseTreeNode != null){
                List<TreeNode> children = chooseTreeNode.getChildren();
                if (children != null && children.size() > 0){
                    DialogUtil.showMsgDialog(this, "提示", "该层下面包含子模型，是否确认删除？", new DialogUtil.OnDialogItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            deleteModel();
                        }
                    });
                }else {
                    DialogUtil.showMsgDialog(this, "提示", "是否确认删除？", new DialogUtil.OnDialogItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            deleteModel();
                        }
                    });
                }
            }
        }

    }

    private void deleteModel() {
        NetworkUtil networkUtil = new NetworkUtil(this);
        // On success the form is cleared, data reloaded and the screen returned to add mode; on
        // failure only a toast is shown and the selection is kept.
        networkUtil.deleteCompanyModel(modelId, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                ToastUtil.showToast(ModelOperatActivity.this,"删除成功");
                clearEditText();
                refreshData();
                postEvent();
                addLayout.setVisibility(View.VISIBLE);
                delAndUpdateLayout.setVisibility(View.GONE);
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
                ToastUtil.showToast(ModelOperatActivity.this,"删除失败");
            }
        });
    }

    private void updateModel() {
        String modelName = modelNameEd.getText().toString();
        String tagName = tagNameEd.getText().toString();
        // Checks run in order: model name text, tag field text, then parentId, so a typed parent
        // name without a pick from the picker or a row still fails the last check.
        if ("".equals(modelName) || modelName == null){
            ToastUtil.showToast(this,"请输入模型名称");
        }else {
            if ("".equals(tagName) || tagName == null){
                ToastUtil.showToast(this,"请添加模型标签");
            }else {
                if(parentId == null){
                    ToastUtil.showToast(this,"请选择上级模型");
                }else {
                    NetworkUtil networkUtil = new NetworkUtil(this);
                    // Sends the tapped row's modelId with the edited name, parent and tag; success
                    // clears the form but leaves the update/delete layout showing.
                    networkUtil.updateCompanyModel(modelId, modelName,parentId, tagId, new NetworkClient() {
                        @Override
                        public void dataSuccess(Object object) {
                            super.dataSuccess(object);
                            ToastUtil.showToast(ModelOperatActivity.this,"保存成功");
                            clearEditText();
                            refreshData();
                            postEvent();
                        }

                        @Override
                        public void dataFailure(Object object) {
                            super.dataFailure(object);
                            ToastUtil.showToast(ModelOperatActivity.this,"保存失败");
                        }
                    });
                }
            }
        }
    }

    private void addModel() {
        String modelName = modelNameEd.getText().toString();
        String tagName = tagNameEd.getText().toString();
        if ("".equals(modelName) || modelName == null){
            ToastUtil.showToast(this,"请输入模型名称");
        }else {
            if ("".equals(tagName) || tagName == null){
                ToastUtil.showToast(this,"请添加模型标签");
            }else {
                if(parentId == null){
                    ToastUtil.showToast(this,"请选择上级模型");
                }else {
                    NetworkUtil networkUtil = new NetworkUtil(this);
                    // Unlike update, no modelId is sent; tagId may still be null if the tag text
                    // was typed rather than picked.
                    networkUtil.addCompanyModel(modelName,tagId,parentId, new NetworkClient() {
                        @Override
                        public void dataSuccess(Object object) {
                            super.dataSuccess(object);
                            ToastUtil.showToast(ModelOperatActivity.this,"添加成功");
                            clearEditText();
                            refreshData();
                            postEvent();
                        }

                        @Override
                        public void dataFailure(Object object) {
                            super.dataFailure(object);
                            ToastUtil.showToast(ModelOperatActivity.this,"添加失败");
                        }
                    });
                }
            }
        }
    }

    /**
     * Returns "无" for the root id "0", otherwise the name of the last model whose id matches, or
     * null when none does.
     */
    private String getParentName(String id) {
        String parentName = null;
        if ("0".equals(id)) {
            parentName = "无";
        } else {
            for (SetCopyModel model : models) {
                String modelId = model.getModelId();
                if (id.equals(modelId)) {
                    parentName = model.get名称();
                }
            }
        }
        return parentName;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's PARENT_NAME result code is handled; it supplies both the shown name
        // and the parentId used by add and update.
        if (resultCode == ModelListFragment.PARENT_NAME){
            String name = data.getStringExtra("name");
            parentId = data.getStringExtra("parentId");
            parentNameEd.setText(name);
        }
    }

    private void postEvent() {
        // Other screens listening on the default EventBus are told to reload their device list.
        EventBus.getDefault().post(new MessageEvent("刷新设备列表数据"));
    }

    private void refreshData() {
        NetworkUtil networkUtil = new NetworkUtil(this);
        networkUtil.getCompanysModel(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // Expects a JSON object whose model array maps to SetCopyModel and replaces
                // models, which getParentName and initModelRV read.
                JsonArray asJsonArray = new JsonParser().parse(object.toString()).getAsJsonObject()
                        .getAsJsonArray("model");
                Type type = new TypeToken<List<SetCopyModel>>() {
                }.getType();
                 models = new Gson().fromJson(asJsonArray.toString(),type);
                // lists is cleared and the adapter notified before the rebuild, so the old adapter
                // never reads past the end of the emptied list.
                title.clear();
                lists.clear();
                if (modelRvAdapter != null){
                    modelRvAdapter.notifyDataSetChanged();
                }
                getTagList();
                // Tags are fetched again and the tree rebuilt from the new models, with a fresh
                // adapter over the refilled lists.
                initModelRV();
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
            }
        });
    }

    /**
     * Counts touches on a view and opens the same parent picker as the parent field on every
     * second one.
     */
    class EtOnTouchListener implements View.OnTouchListener {
        int touch_flag = 0;
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            touch_flag++;
            if (touch_flag ==2) {
                touch_flag = 0;
                Intent intent = new Intent(ModelOperatActivity.this,FragmentContainerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(FragmentContainerActivity.FRAGMENT_NAME_TAG, ModelListFragment.class.getName());
                bundle.putSerializable("lists", (Serializable) lists);
                intent.putExtras(bundle);
                startActivityForResult(intent,CHOOSE_PARENT);
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs.
            return false;
        }
    }

}
