/*
 * Serves pages by index from the fragments list, and the page count comes from that list alone.
 * getPageTitle reads titles at the same index, so titles needs at least as many entries as
 * fragments. FragmentStatePagerAdapter saves and destroys pages that scroll out of range.
 */
package com.norvelio.energy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 标签页适配器，titles 为各页标题。页面列表重建后不复用旧的 Fragment
 */
public class MessagePagerAdapter extends FragmentStatePagerAdapter {
    private List<String> titles;
    private List<Fragment> fragments;

    public MessagePagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes notifyDataSetChanged drop every current page and call getItem again, even for
        // pages that did not change.
        return POSITION_NONE;
    }
}
