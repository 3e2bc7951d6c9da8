package com.norvelio.energy;

import com.norvelio.energy.base.MyBaseActivity;

/**
 * All content comes from activity_main; nothing is set up after inflation.
 */
public class MainActivity extends MyBaseActivity {
    @Override // com.norvelio.energy.base.MyBaseActivity
    protected int inFlateView() {
        return R.layout.activity_main;
    }

    @Override // com.norvelio.energy.base.MyBaseActivity
    protected void onInitView() {
    }
}
