/*
 * Base activity built on SwipeBackActivity that locks portrait orientation, takes its layout from
 * inFlateView, binds the optional toolbar views through ButterKnife and then calls onInitView.
 * Toolbar clicks go to onClickToolBar, which picks onClickLeft, onClickCenter or onClickRight by
 * view id. By default the left slot pops the fragment back stack or finishes the activity. The
 * fragment helpers work on R.id.fragment_container through the support FragmentManager.
 */
package com.norvelio.energy.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.norvelio.energy.R;

import me.yokeyword.swipebackfragment.SwipeBackActivity;

public abstract class MySwipeBackBaseActivity extends SwipeBackActivity {
    /**
     * Assigned in onCreate; Fragment.instantiate uses it as the Context, and stackBack calls
     * finish on it.
     */
    protected MySwipeBackBaseActivity activity;
    /**
     * Null when the layout lacks the id. The toolbar helpers use these fields unchecked, so they
     * only suit layouts that contain the matching views.
     */
    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Nullable
    @BindView(R.id.toolbar_left)
    protected View leftView;
    @Nullable
    @BindView(R.id.toolbar_center)
    protected View centerView;
    @Nullable
    @BindView(R.id.toolbar_right)
    protected View rightView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Orientation is fixed before the layout is set and again in onResume.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(inFlateView());
        // Must follow setContentView so the ids resolve, and must precede onInitView so subclasses
        // see bound fields.
        ButterKnife.bind(activity);
        onInitView();
    }

    public void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    public void hideRightIcon() {
        rightView.setVisibility(View.GONE);
    }

    public void showRightIcon() {
        rightView.setVisibility(View.VISIBLE);
    }

    protected abstract int inFlateView();

    protected abstract void onInitView();

    @Override
    protected void onResume() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onResume();
    }

    @Optional
    @OnClick({R.id.toolbar_center, R.id.toolbar_left, R.id.toolbar_right})
    protected void onClickToolBar(View view) {
        // An id outside the three slots leaves the switch without action.
        switch (view.getId()) {
            case R.id.toolbar_center:
                onClickCenter(view);
                break;
            case R.id.toolbar_left:
                onClickLeft(view);
                break;
            case R.id.toolbar_right:
                onClickRight(view);
                break;
        }
    }

    @Optional
    protected void onClickView(View view) {
    }

    protected void onClickCenter(View view) {
    }

    protected void onClickLeft(View view) {

        stackBack();

    }

    protected void stackBack() {
        final FragmentManager fm = getSupportFragmentManager();
        int entryCount = fm.getBackStackEntryCount();
        // For example, two entries become one; with none left, the activity finishes.
        if (entryCount > 0) {
            fm.popBackStack();
        } else {
            activity.finish();
        }
    }

    protected void onClickRight(View view) {
    }


    protected void setCenterViewText(String text) {
        ((TextView) centerView).setText(text);
    }

    protected void setRightViewText(String text) {
        ((TextView) rightView).setText(text);
    }

    protected void setLeftViewText(String text) {
        ((TextView) leftView).setText(text);
    }

    /**
     * The right slot must be a TextView; the drawable is placed at its end with intrinsic size,
     * and the other sides are cleared.
     */
    protected void setRightViewIcon(int resId) {
        ((TextView) rightView).setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    public void addFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Not recorded on the back stack, so stackBack skips it and finishes the activity.
        ft.add(R.id.fragment_container, fragment, fragment.getTag());
        ft.commit();
    }

    public void addFragmentToStack(Fragment fragment){
        final FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The back-stack entry lets stackBack undo this add.
        ft.add(R.id.fragment_container, fragment);
        ft.addToBackStack(fragment.getTag());
        ft.commit();
    }

    public void replaceFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Removes all fragments in the container and adds this one without a back-stack entry.
        ft.replace(R.id.fragment_container, fragment);
        ft.commit();
    }

    public Fragment newInstance(String fragmentName, Bundle bundle) {
        // Reflection-based creation by class name with the bundle as arguments; the class needs a
        // public no-argument constructor.
        Fragment fragment = Fragment.instantiate(activity, fragmentName, bundle);
        return fragment;
    }
}
