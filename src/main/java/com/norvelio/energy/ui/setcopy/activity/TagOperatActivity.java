/*
 * Lists the tags held on a server and lets the user add, edit or delete them, posting an event so
 * device data can be refreshed after each change. onInitView requests the tag list and then builds
 * the adapter over the shared tagList, which getTags refills in place and announces with
 * notifyDataSetChanged. The form has two modes: addLayout for creating a tag, and
 * delAndUpdateLayout after a row is tapped, which copies that tag's name, order and id into the
 * fields and tagId. Each successful add, update or delete clears the inputs, fetches the list
 * again and posts a MessageEvent on the default EventBus.
 */
package com.norvelio.energy.ui.setcopy.activity;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvelio.energy.R;
import com.norvelio.energy.adapter.TagRvAdapter;
import com.norvelio.energy.base.MySwipeBackBaseActivity;
import com.norvelio.energy.event.MessageEvent;
import com.norvelio.energy.model.TagModel;
import com.norvelio.energy.network.NetworkClient;
import com.norvelio.energy.network.NetworkUtil;
import com.norvelio.energy.util.DialogUtil;
import com.norvelio.energy.util.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TagOperatActivity extends MySwipeBackBaseActivity {
    private static final String TAG = TagOperatActivity.class.getSimpleName();

    @BindView(R.id.tagRv)
    RecyclerView tagRv;
    //tagRv适配器
    private TagRvAdapter adapter;

    //标签model
    private List<TagModel> tagList = new ArrayList<>();

    @BindView(R.id.modelNameTxInputLayout)
    TextInputLayout modelNameTxInputLayout;
    @BindView(R.id.tagNameEdTv)
    EditText tagNameEd;
    @BindView(R.id.orderTxInputLayout)
    TextInputLayout orderTxInputLayout;
    @BindView(R.id.tagOrderEdTv)
    EditText tagOrderEd;

    @BindView(R.id.addLayout)
    LinearLayout addLayout;

    @BindView(R.id.delAndUpdateLayout)
    LinearLayout delAndUpdateLayout;

    @BindView(R.id.add_btn)
    Button addBtn;
    @BindView(R.id.delete_btn)
    Button deleteBtn;
    @BindView(R.id.update_btn)
    Button updateBtn;

    //标签id
    private String tagId;

    @Override
    protected int inFlateView() {
        return R.layout.activity_tag_operat;
    }

    @Override
    protected void onInitView() {
        setLeftViewText("标签操作");
        setRightViewText("添加");

        //获取标签列表
        getTags();

        //设置标签的rv的适配器
        setTagRv();
    }

    /**
     * The right header action does double duty: in edit mode it resets to a blank add form, and in
     * add mode it submits just like the add button. If neither layout is visible it does nothing.
     */
    @Override
    protected void onClickRight(View v) {
        super.onClickRight(v);
        if (delAndUpdateLayout.getVisibility() == View.VISIBLE) {
            delAndUpdateLayout.setVisibility(View.GONE);
            tagNameEd.setText("");
            tagOrderEd.setText("");
            addLayout.setVisibility(View.VISIBLE);
        } else if (addLayout.getVisibility() == View.VISIBLE) {
            //添加标签
            addTag();
        }
    }

    private void setTagRv() {
        tagRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps tagList directly, so the positions it reports index into this same
        // list.
        adapter = new TagRvAdapter(tagList);

        adapter.setListener(new TagRvAdapter.OnItemListener() {
            @Override
            public void onItemClickListener(View view, int pos) {
                TagModel tagModel = tagList.get(pos);
                String 名称 = tagModel.get名称();
                String 排序 = tagModel.get排序();
                tagId = tagModel.getTagId();

                tagNameEd.setText(名称);
                tagOrderEd.setText(排序);

                // Hiding the add group ensures that only one of the two button groups is shown at
                // a time.
                if (addLayout.getVisibility() == View.VISIBLE) {
                    addLayout.setVisibility(View.GONE);
                }

                delAndUpdateLayout.setVisibility(View.VISIBLE);
            }
        });
        tagRv.setAdapter(adapter);
    }

    /**
     * 获取标签列表
     */
    private void getTags() {
        NetworkUtil util = new NetworkUtil(this);
        util.getTagList(new NetworkClient() {
            @Override
            public void dataSuccess(Object jsonObject) {
                super.dataSuccess(jsonObject);
                JsonParser parser = new JsonParser();
                // The response is turned back into a string and parsed as an object whose "tags"
                // array is mapped by Gson into TagModel items. The TypeToken supplies the element
                // type that erasure removes; for example, {"tags":[{…},{…}]} yields a list of two.
                JsonObject obj = parser.parse(jsonObject.toString()).getAsJsonObject();
                JsonArray asJsonArray = obj.getAsJsonArray("tags");
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<TagModel>>() {
                }.getType();
                ArrayList<TagModel> list = gson.fromJson(asJsonArray.toString(), type);
                // Clearing and then adding keeps the very object the adapter holds, which is
                // required for the refresh to appear.
                tagList.clear();
                tagList.addAll(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
                // Only this exact failure text empties the list; any other failure leaves the rows
                // already shown in place.
                if (object.toString().equals("暂无添加标签记录!")) {
                    tagList.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick({R.id.add_btn, R.id.delete_btn, R.id.update_btn})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_btn:
                addTag();
                break;
            case R.id.delete_btn:
                // Deletion waits for confirmation in the dialog, and the callback runs deleteTag
                // whatever position it is given.
                DialogUtil.showMsgDialog(this, "提示", "是否确定删除该标签？", new DialogUtil.OnDialogItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        deleteTag();
                    }
                });
                break;
            case R.id.update_btn:
                updateTag();
                break;
        }
    }

    /**
     * 修改标签
     */
    private void updateTag() {
        String tagName = tagNameEd.getText().toString();
        String tagOrder = tagOrderEd.getText().toString();

        // An empty name stops the method before any request is sent; the order is checked next, so
        // only the first missing field gets reported.
        if ("".equals(tagName) || tagName == null) {
            ToastUtil.showToast(this, "请输入标签名字");
            return;
        }

        if ("".equals(tagOrder) || tagOrder == null) {
            ToastUtil.showToast(this, "请输入标签顺序");
            return;
        }

        NetworkUtil util = new NetworkUtil(this);
        // Sends the tagId of the last tapped row. Unlike delete, a successful update leaves the
        // form in edit mode.
        util.updateTag(tagId, tagName, tagOrder, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // On success the inputs are cleared, the list is fetched again, and an event is
                // posted so that device data can reload.
                ToastUtil.showToast(TagOperatActivity.this, "修改成功");
                //清空tag的属性
                clearEdittext();
                //获取标签数据，刷新rv
                getTags();
                //刷新设备列表数据
                postEvent();
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
                ToastUtil.showToast(TagOperatActivity.this, "修改失败");
            }
        });
    }

    /**
     * 删除标签
     */
    private void deleteTag() {
        NetworkUtil util = new NetworkUtil(this);
        util.deleteTag(tagId, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // After a successful delete the edit group is hidden and the add form shown,
                // because the selected tag no longer exists.
                ToastUtil.showToast(TagOperatActivity.this, "删除成功");
                //清空tag的属性
                clearEdittext();
                //获取标签数据，刷新rv
                getTags();
                //刷新设备列表数据
                postEvent();
                //隐藏修改删除的布局
                delAndUpdateLayout.setVisibility(View.GONE);
                //显示添加
                addLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
                ToastUtil.showToast(TagOperatActivity.this, "删除失败");
            }
        });
    }

    /**
     * 添加标签
     */
    private void addTag() {
        // Reachable from both the add button and the header's right action while in add mode.
        String tagName = tagNameEd.getText().toString();
        String tagOrder = tagOrderEd.getText().toString();

        if ("".equals(tagName) || tagName == null) {
            ToastUtil.showToast(this, "请输入标签名字");
            return;
        }

        if ("".equals(tagOrder) || tagOrder == null) {
            ToastUtil.showToast(this, "请输入标签顺序");
            return;
        }

        NetworkUtil util = new NetworkUtil(this);
        // The order is sent as the raw text entered; no numeric check is made at this point.
        util.addTag(tagName, tagOrder, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                ToastUtil.showToast(TagOperatActivity.this, "添加成功");
                //清空tag的属性
                clearEdittext();
                //获取标签数据，刷新rv
                getTags();
                //刷新设备列表数据
                postEvent();
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
                ToastUtil.showToast(TagOperatActivity.this, "添加失败");
            }
        });
    }

    /**
     * 发送刷新设备列表数据的事件
     */
    private void postEvent() {
        MessageEvent deviceMsg = new MessageEvent("刷新设备列表数据");
        // Posted on the default EventBus so that MessageEvent subscribers elsewhere can refresh
        // device data after a tag change.
        EventBus.getDefault().post(deviceMsg);
    }

    /**
     * 清空tag的属性
     */
    private void clearEdittext() {
        // Only the text fields are cleared; tagId keeps the last selected id.
        tagNameEd.setText("");
        tagOrderEd.setText("");
    }
}
