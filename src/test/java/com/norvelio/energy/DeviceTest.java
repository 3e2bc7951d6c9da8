/*
 * Checks the device screen: tags shown as tabs, models shown as rows with device counts, and the
 * admin-only actions for editing tags and models and for mounting devices. Helpers read tab titles
 * and row texts from the live views, and row waits for a row with the given text before returning
 * it. Edits made on the tag and model screens are checked to reach the device screen that is still
 * open. One test binds the air conditioner adapter directly to check that a reused row is cleared.
 */
package com.norvelio.energy;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norvelio.energy.ui.account.activity.FragmentContainerActivity;
import com.norvelio.energy.ui.setcopy.activity.ModelOperatActivity;
import com.norvelio.energy.ui.setcopy.activity.SetCopyActivity;
import com.norvelio.energy.ui.setcopy.activity.TagOperatActivity;

import net.i2p.android.ext.floatingactionbutton.FloatingActionButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.norvelio.energy.StandIn.click;
import static com.norvelio.energy.StandIn.home;
import static com.norvelio.energy.StandIn.nextScreen;
import static com.norvelio.energy.StandIn.shows;
import static com.norvelio.energy.StandIn.text;
import static com.norvelio.energy.StandIn.type;
import static com.norvelio.energy.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

    @Before
    public void startServer() throws Exception {
        StandIn.start();
    }

    /**
     * Returns the tab titles in order, or an empty list when there are no tabs.
     */
    private static List<String> tabs(Activity screen) {
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    /** The texts of the rows a list shows. */
    private static List<String> rows(View list) {
        List<String> texts = new ArrayList<>();
        RecyclerView rv = (RecyclerView) list;
        // A null list gives an empty result. A row that is itself a TextView gives its own text;
        // other rows give their deviceName text.
        for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            texts.add(row instanceof TextView ? ((TextView) row).getText().toString() : String.valueOf(((TextView) row.findViewById(R.id.deviceName)).getText()));
        }
        return texts;
    }

    private static View row(RecyclerView list, String text) {
        // rows returns texts in child order, so the index of the text is also the child's index.
        waitFor(() -> rows(list).contains(text));
        return list.getChildAt(rows(list).indexOf(text));
    }

    /**
     * Opens the device screen and waits until it has tabs and at least one model row.
     */
    private static SetCopyActivity deviceScreen() {
        SetCopyActivity screen = StandIn.launch(SetCopyActivity.class);
        waitFor(() -> !tabs(screen).isEmpty() && screen.findViewById(R.id.articleRecyclerView) != null
                && ((RecyclerView) screen.findViewById(R.id.articleRecyclerView)).getChildCount() > 0);
        return screen;
    }

    @Test
    public void tagsAreTabsWithTheirModelsAndDeviceCounts() {
        home("admin", "admin123");
        SetCopyActivity screen = deviceScreen();
        assertEquals(java.util.Arrays.asList("一号楼", "二号楼"), tabs(screen));
        // Each model row shows its name and, on the next line, its device count.
        assertEquals(java.util.Arrays.asList("一层\n设备数量: 1", "101室\n设备数量: 1"), rows(screen.findViewById(R.id.articleRecyclerView)));
        // afterImg and beforeImg move the selected tab forward and back.
        click(screen, R.id.afterImg);
        assertEquals(1, ((TabLayout) screen.findViewById(R.id.tabLayout)).getSelectedTabPosition());
        click(screen, R.id.beforeImg);
        assertEquals(0, ((TabLayout) screen.findViewById(R.id.tabLayout)).getSelectedTabPosition());
        assertEquals("设备挂载", ((FloatingActionButton) screen.findViewById(R.id.action_c)).getTitle());
        assertTrue(screen.findViewById(R.id.action_a).getVisibility() == View.VISIBLE);
        // A member sees a device-list action and neither edit action.
        home("member", "member123");
        SetCopyActivity member = deviceScreen();
        assertEquals("设备列表", ((FloatingActionButton) member.findViewById(R.id.action_c)).getTitle());
        assertEquals(View.GONE, member.findViewById(R.id.action_a).getVisibility());
        assertEquals(View.GONE, member.findViewById(R.id.action_b).getVisibility());
    }

    @Test
    public void tagEditsReachTheDeviceScreen() {
        home("admin", "admin123");
        SetCopyActivity screen = deviceScreen();
        click(screen, R.id.action_a);
        TagOperatActivity tags = StandIn.launch(TagOperatActivity.class, nextScreen(screen));
        RecyclerView list = tags.findViewById(R.id.tagRv);
        waitFor(() -> list.getChildCount() == 2);
        // Adding checks the name first, then the order.
        click(tags, R.id.add_btn);
        assertEquals("请输入标签名字", ShadowToast.getTextOfLatestToast());
        type(tags, R.id.tagNameEdTv, "三号楼");
        click(tags, R.id.add_btn);
        assertEquals("请输入标签顺序", ShadowToast.getTextOfLatestToast());
        type(tags, R.id.tagOrderEdTv, "0");
        click(tags, R.id.add_btn);
        waitFor(() -> list.getChildCount() == 3);
        // Tabs follow the order value: the new tag with order 0 comes first.
        waitFor(() -> tabs(screen).equals(java.util.Arrays.asList("三号楼", "一号楼", "二号楼")));
        // Tapping a row loads it into the form for update or delete.
        row(list, "三号楼    排序: 0").performClick();
        type(tags, R.id.tagNameEdTv, "北楼");
        type(tags, R.id.tagOrderEdTv, "9");
        click(tags, R.id.update_btn);
        // After the update to order 9, the renamed tag moves last.
        waitFor(() -> tabs(screen).equals(java.util.Arrays.asList("一号楼", "二号楼", "北楼")));
        row(list, "北楼    排序: 9").performClick();
        click(tags, R.id.delete_btn);
        // Deleting asks for confirmation first.
        StandIn.confirm();
        waitFor(() -> tabs(screen).equals(java.util.Arrays.asList("一号楼", "二号楼")));
    }

    @Test
    public void modelsAreAddedRenamedAndDeleted() {
        home("admin", "admin123");
        SetCopyActivity screen = deviceScreen();
        click(screen, R.id.action_b);
        ModelOperatActivity models = StandIn.launch(ModelOperatActivity.class, nextScreen(screen));
        RecyclerView list = models.findViewById(R.id.modelRv);
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("101室", ((TextView) list.getChildAt(1)).getText().toString());
        // Adding checks the name, the tag and the parent model, in that order.
        click(models, R.id.add_btn);
        assertEquals("请输入模型名称", ShadowToast.getTextOfLatestToast());
        type(models, R.id.modelNameEdTv, "102室");
        click(models, R.id.add_btn);
        assertEquals("请添加模型标签", ShadowToast.getTextOfLatestToast());
        StandIn.pickFromList(models, R.id.selectTag, 0);
        click(models, R.id.add_btn);
        assertEquals("请选择上级模型", ShadowToast.getTextOfLatestToast());
        click(models, R.id.parentName);
        Intent pick = nextScreen(models);
        FragmentContainerActivity parents = StandIn.launch(FragmentContainerActivity.class, pick);
        ((RecyclerView) parents.findViewById(R.id.modelRv)).getChildAt(0).performClick();
        // The parent is chosen on another screen; its result is handed back by hand, using the
        // code and intent the picker set when its first row was tapped.
        shadowOf(models).receiveResult(pick, shadowOf(parents).getResultCode(), shadowOf(parents).getResultIntent());
        assertEquals("一层", text(models, R.id.parentName));
        click(models, R.id.add_btn);
        waitFor(() -> list.getChildCount() == 4);
        // The new model, with no devices, appears on the device screen.
        waitFor(() -> rows(screen.findViewById(R.id.articleRecyclerView)).contains("102室\n设备数量: 0"));
        row(list, "102室").performClick();
        assertEquals("一号楼", text(models, R.id.tagName));
        type(models, R.id.modelNameEdTv, "103室");
        click(models, R.id.update_btn);
        waitFor(() -> rows(list).contains("103室"));
        row(list, "103室").performClick();
        // After toolbar_right, the parent picked earlier is no longer set, so adding asks for it
        // again.
        click(models, R.id.toolbar_right);
        type(models, R.id.modelNameEdTv, "104室");
        StandIn.pickFromList(models, R.id.selectTag, 0);
        click(models, R.id.add_btn);
        assertEquals("请选择上级模型", ShadowToast.getTextOfLatestToast());
        // The first model has child models, so deleting it warns first.
        list.getChildAt(0).performClick();
        click(models, R.id.delete_btn);
        assertEquals("该层下面包含子模型，是否确认删除？", StandIn.dialogMessage());
        StandIn.confirm();
        // Four rows drop to one, so the child models are deleted along with the first model.
        waitFor(() -> list.getChildCount() == 1);
        waitFor(() -> !rows(screen.findViewById(R.id.articleRecyclerView)).contains("一层\n设备数量: 1"));
    }

    /**
     * Taps the model row at the given index and opens the screen that the tap started.
     */
    private static FragmentContainerActivity openModel(SetCopyActivity screen, int row) {
        ((RecyclerView) screen.findViewById(R.id.articleRecyclerView)).getChildAt(row).performClick();
        return StandIn.launch(FragmentContainerActivity.class, nextScreen(screen));
    }

    @Test
    public void modelRowsListTheirDevicesByType() {
        home("admin", "admin123");
        SetCopyActivity screen = deviceScreen();
        FragmentContainerActivity floor = openModel(screen, 0);
        // The model's device types become tabs; this floor model has only meters.
        waitFor(() -> tabs(floor).equals(java.util.Arrays.asList("电表")) && floor.findViewById(R.id.rimoDianliangTv) != null);
        assertEquals("日末冻结 :  5230.5 kWh", text(floor, R.id.rimoDianliangTv));
        StandIn.leaveAndReturn(floor);
        waitFor(() -> floor.findViewById(R.id.rimoDianliangTv) != null);
        assertEquals("月末冻结 :  5100.2 kWh", text(floor, R.id.yuemoDianliangTv));
        // On a model's device page, the mount icon is hidden.
        assertFalse(shows(floor, R.id.mountImg));
        FragmentContainerActivity room = openModel(screen, 1);
        waitFor(() -> tabs(room).equals(java.util.Arrays.asList("空调")) && room.findViewById(R.id.jinFengTv) != null);
        assertEquals("24 ℃", text(room, R.id.jinFengTv));
        assertEquals("16 ℃", text(room, R.id.chuFengTv));
        home("member", "member123");
        SetCopyActivity member = deviceScreen();
        click(member, R.id.action_c);
        FragmentContainerActivity all = StandIn.launch(FragmentContainerActivity.class, nextScreen(member));
        // The member's device list groups every device by type into two tabs.
        waitFor(() -> tabs(all).size() == 2);
        assertEquals(java.util.Arrays.asList("空调", "电表"), tabs(all));
    }

    @Test
    public void aRecycledRowShowsNoTemperaturesOfTheDeviceBefore() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // The second device is parsed without real-time data.
        List<com.norvelio.energy.model.DeviceWithDataModel> devices = java.util.Arrays.asList(
                gson.fromJson("{\"deviceId\":\"1\",\"实时数据\":[{\"回风温度\":24,\"送风温度\":16}]}", com.norvelio.energy.model.DeviceWithDataModel.class),
                gson.fromJson("{\"deviceId\":\"2\"}", com.norvelio.energy.model.DeviceWithDataModel.class));
        com.norvelio.energy.adapter.ArticleTypeAirconditionRvAdapter adapter = new com.norvelio.energy.adapter.ArticleTypeAirconditionRvAdapter(devices, false);
        // One holder is bound to both positions in turn, as a recycled row would be.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new android.widget.FrameLayout(org.robolectric.RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("24 ℃", ((TextView) holder.itemView.findViewById(R.id.jinFengTv)).getText().toString());
        // Binding the device with no data must clear the temperatures set by the first bind.
        adapter.onBindViewHolder(holder, 1);
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.jinFengTv)).getText().toString());
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.chuFengTv)).getText().toString());
    }

    @Test
    public void modelWithoutDevicesShowsTheHint() {
        home("admin", "admin123");
        SetCopyActivity screen = deviceScreen();
        // Turns to the second tag's page.
        click(screen, R.id.afterImg);
        android.view.ViewGroup pages = screen.findViewById(R.id.viewPager);
        waitFor(() -> pages.getChildCount() == 2);
        RecyclerView second = null;
        // The pager holds both pages as children, so the page listing the empty model is picked by
        // its row text.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (rows(pages.getChildAt(i)).contains("配电房\n设备数量: 0")) {
                second = (RecyclerView) pages.getChildAt(i);
            }
        }
        second.getChildAt(0).performClick();
        FragmentContainerActivity empty = StandIn.launch(FragmentContainerActivity.class, nextScreen(screen));
        // Opening a model with no devices shows the hint.
        waitFor(() -> shows(empty, R.id.notDeviceHintTv));
    }

    @Test
    public void administratorMountsADeviceOnAnotherModel() {
        home("admin", "admin123");
        SetCopyActivity screen = deviceScreen();
        click(screen, R.id.action_c);
        FragmentContainerActivity list = StandIn.launch(FragmentContainerActivity.class, nextScreen(screen));
        waitFor(() -> tabs(list).size() == 2 && list.findViewById(R.id.mountImg) != null);
        // Administrators see the mount icon on the device list.
        assertTrue(shows(list, R.id.mountImg));
        click(list, R.id.mountImg);
        FragmentContainerActivity tree = StandIn.launch(FragmentContainerActivity.class, nextScreen(list));
        RecyclerView models = tree.findViewById(R.id.modelRv);
        // Picking the target model and confirming mounts the device there.
        row(models, "配电房").performClick();
        StandIn.confirm();
        waitFor(() -> "设备挂载成功".equals(ShadowToast.getTextOfLatestToast()));
        // The count for the room model drops from one to zero, so the device has moved away from
        // it.
        waitFor(() -> rows(screen.findViewById(R.id.articleRecyclerView)).contains("101室\n设备数量: 0"));
    }
}
