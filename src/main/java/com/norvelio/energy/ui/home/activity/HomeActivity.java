/*
 * Runs the main screen, which has a side navigation drawer. Startup chains two requests: the trial
 * status is fetched first, then the user info. The user-info callback derives a numeric user type
 * from both answers, saves the user, shows the account name in the drawer, and only then creates
 * HomeFragment with the user passed as an argument. Drawer items show that fragment again or start
 * the set-copy and settings activities, and the header avatar opens the user-information screen.
 * Back closes an open drawer first; otherwise a second press within two seconds is needed to exit.
 */
package com.norvelio.energy.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvelio.energy.JXTApplication;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseActivity;
import com.norvelio.energy.model.UserInfoModel;
import com.norvelio.energy.network.NetworkClient;
import com.norvelio.energy.network.NetworkUtil;
import com.norvelio.energy.ui.account.activity.UserInformationActivity;
import com.norvelio.energy.ui.home.fragment.HomeFragment;
import com.norvelio.energy.ui.setcopy.activity.SetCopyActivity;
import com.norvelio.energy.ui.setting.activity.SettingActivity;
import com.norvelio.energy.util.SharedPreferencesUtil;
import com.wx.ovalimageview.RoundImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends MyBaseActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    /**
     * Null until the user-info request succeeds; if that request fails, no home fragment is ever
     * placed.
     */
    private HomeFragment homeFragment;
    @BindView(R.id.drawerLayout_main)
    DrawerLayout drawer;
    @BindView(R.id.navigation_main)
    NavigationView navigation_main;
    private UserInfoModel userInfoBean;
    private static final String TAG = "HomeActivity";
    /**
     * Time of the last Back press that showed the exit toast. It starts at 0, so the first press
     * is always more than 2000 ms after it and shows the toast.
     */
    private long firstTime = 0;
    /**
     * setUserType reads the values -1, 0, 1 and 2; only 1 and 2 also bring an end time.
     */
    private int tasteStatus;
    private String tasteEndTime;
    /**
     * Result of setUserType, kept across calls. A combination that matches no branch leaves the
     * earlier value, which is 0 on the first load.
     */
    private int type;

    @Override
    protected int inFlateView() {
        return R.layout.activity_home;
    }

    /**
     * The user-info request goes out once the taste request has answered, so the user-info
     * callback reads tasteStatus and tasteEndTime as that answer left them (0 and null on failure).
     */
    @Override
    protected void onInitView() {
        JXTApplication.activityList.add(this);
        getTasteStatus();
        initView();
    }

    private void getTasteStatus() {
        new NetworkUtil(this).tasteStatus(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    // getInt throws if the field is missing, which skips the end time and leaves
                    // tasteStatus unchanged; saveUserInfo still runs after the catch.
                    tasteStatus = jsonObject.getInt("tasteStatus");
                    if (tasteStatus == 1 || tasteStatus == 2) {
                        tasteEndTime = jsonObject.getString("endtime");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The user type depends on the trial status, so the user is loaded once it is known.
                saveUserInfo();
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
                // The user info is still loaded on failure, with tasteStatus keeping its earlier
                // value.
                saveUserInfo();
            }
        });
    }

    private void saveUserInfo() {
        new NetworkUtil(this).getUserInfo(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // Gson maps the response onto UserInfoModel. The order below matters: the type
                // must be set before the user is saved and before initFragment passes the bean on.
                userInfoBean = new Gson().fromJson(object.toString(), UserInfoModel.class);
                setUserType();
                SharedPreferencesUtil.getInstance(HomeActivity.this).saveUser(userInfoBean);
                TextView userNameTv = (TextView) navigation_main.findViewById(R.id.userNameTv);
                userNameTv.setText(userInfoBean.get账号());
                initFragment();
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
            }
        });
    }

    /**
     * Maps (审核状态, 用户类型) to type: '2' with '1' gives 1, '2' with '2' gives 2, '3' gives 3 for any
     * user type, '1' with '2' gives 10, and '1' with '1' gives 9. For '0', the user type decides
     * ('2' gives 6, '1' gives 5), and a null user type hands the choice to tasteStatus: -1 gives
     * 4, 0 gives 7, 1 gives 3, 2 gives 8. Example: '0', null and tasteStatus 2 give type 8.
     */
    private void setUserType() {
        String 审核状态 = userInfoBean.get审核状态();
        String 用户类型 = userInfoBean.get用户类型();
        if (审核状态.equals("2") && 用户类型.equals("1")) {
            type = 1;
        } else if (审核状态.equals("2") && 用户类型.equals("2")) {
            type = 2;
        } else if (审核状态.equals("0") || 审核状态.equals("3")) {
            if (审核状态.equals("3")) {
                type = 3;
            } else if (审核状态.equals("0")) {
                if (用户类型 == null) {
                    if (tasteStatus == -1) {
                        type = 4;
                    } else if (tasteStatus == 0) {
                        type = 7;
                    } else if (tasteStatus == 1) {
                        type = 3;
                    } else if (tasteStatus == 2) {
                        type = 8;
                    }
                } else if (用户类型.equals("2")) {
                    type = 6;
                } else if (用户类型.equals("1")) {
                    type = 5;
                }
            }
        } else if (审核状态.equals("1")) {
            if (用户类型.equals("2")) {
                type = 10;
            } else if (用户类型.equals("1")) {
                type = 9;
            }
        }
        userInfoBean.setType(type);
    }

    private void initFragment() {
        homeFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        // The end time is copied onto the bean only here, so it is null unless the trial-status
        // answer had status 1 or 2.
        userInfoBean.setEndTime(tasteEndTime);
        bundle.putSerializable("userBean", userInfoBean);
        homeFragment.setArguments(bundle);
        // replace puts the fragment into fragment_container without a back-stack entry.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, homeFragment).commit();
    }

    private void initView() {
        initNavigationView();
    }

    private void initNavigationView() {
        navigation_main.setNavigationItemSelectedListener(this);
        // The drawer is set to two thirds of the screen width; a 1080-pixel-wide screen gives 1080
        // * 2 / 3 = 720 pixels, with the multiplication done first so integer division truncates
        // only once.
        ViewGroup.LayoutParams params = navigation_main.getLayoutParams();
        //获取当前屏幕的宽度
        params.width = getResources().getDisplayMetrics().widthPixels * 2 / 3;
        navigation_main.setLayoutParams(params);
        // The avatar sits in the first header view (index 0); its clicks go to this activity's
        // onClick.
        RoundImageView userImg = (RoundImageView) navigation_main.getHeaderView(0).findViewById(R.id.userImg);
        userImg.setOnClickListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Every item is checked and the drawer closed afterwards, including items that only start
        // another activity.
        item.setChecked(true);
        switch (id) {
            case R.id.homeItem:
                // The home fragment exists only once the user info has arrived.
                if (homeFragment != null) {
                    replaceMainFragment(homeFragment);
                }
                break;
            case R.id.setCopyItem:
                Intent intent = new Intent(this, SetCopyActivity.class);
                startActivity(intent);
                break;
            case R.id.setting:
                Intent intent1 = new Intent(this, SettingActivity.class);
                startActivity(intent1);
                break;
            default:
                break;
        }

        drawer.closeDrawer(Gravity.START);
        // Returning true makes NavigationView show the item as selected.
        return true;

    }




    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.userImg:
                drawer.closeDrawer(Gravity.START);
                Intent intent = new Intent(this, UserInformationActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void replaceMainFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the up event of the Back key is handled here; every other key goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            boolean drawerOpen = drawer.isDrawerOpen(Gravity.START);

            if (drawerOpen) {
                drawer.closeDrawer(Gravity.START);
                // After closing the drawer, the method returns false, marking the event as not
                // consumed.
                return false;
            } else {
                long secondTime = System.currentTimeMillis();
                // Presses 1.5 s apart exit. Presses 2.5 s apart show the toast again and restart
                // the two-second window from the second press.
                if (secondTime - firstTime > 2000) {
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;
                    return true;
                } else {
                    // System.exit ends the whole process, not just this activity.
                    System.exit(0);
                }
            }

        }
        return super.onKeyUp(keyCode, event);
    }



    /**
     * Lets other classes open the drawer from the start edge.
     */
    public void openDrawer() {
        drawer.openDrawer(Gravity.START);
    }
}
