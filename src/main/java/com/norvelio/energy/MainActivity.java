/*
 * Shows the activity_main layout through the base activity and does no further view setup.
 */
package com.norvelio.energy;

import com.norvelio.energy.base.MyBaseActivity;

public class MainActivity extends MyBaseActivity {
    @Override
    protected int inFlateView() {
        return R.layout.activity_main;
    }

    @Override
    protected void onInitView() {
    }
}
