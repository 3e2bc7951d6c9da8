/*
 * Forwards its fragments and titles unchanged to MessagePagerAdapter; both lists must match by
 * index.
 */
package com.norvelio.energy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

public class SetCopyPagerAdapter extends MessagePagerAdapter {
    public SetCopyPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm, titles, fragments);
    }
}
