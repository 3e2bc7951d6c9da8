/*
 * Base activity that locks the screen to portrait, takes its layout from the subclass and gives it
 * a shared toolbar with left, center and right slots. onCreate sets the content view from
 * inFlateView, binds the optional toolbar views through ButterKnife and only then calls
 * onInitView, so subclasses can use the bound fields there. Toolbar clicks arrive in
 * onClickToolBar, which routes them by id to the per-slot hooks. By default the left slot steps
 * back through the fragment back stack or finishes the activity. The fragment helpers add or
 * replace fragments in R.id.fragment_container.
 */
package com.norvelio.energy.base;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.norvelio.energy.R;

public abstract class MyBaseActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate; it serves as the Context for Fragment.instantiate and as the
     * receiver of finish in stackBack.
     */
    protected MyBaseActivity activity;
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
        // Orientation is locked before the content view is set; onResume applies it again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(inFlateView());
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout, and before onInitView, which may use the bound fields.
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
        // Reapplied on every resume, before the super call.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onResume();
    }

    @Optional
    @OnClick({R.id.toolbar_center, R.id.toolbar_left, R.id.toolbar_right})
    protected void onClickToolBar(View view) {
        // Any id other than the three toolbar slots falls through without action.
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
        // With two back-stack entries, one pop leaves one. With zero entries the activity itself
        // is finished, so the left slot always does something.
        if (entryCount > 0) {
            fm.popBackStack();
        } else {
            activity.finish();
        }
    }

    protected void onClickRight(View view) {
    }


    /**
     * The cast requires the center slot to be a TextView; any other view type throws
     * ClassCastException.
     */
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
     * Passing 0 for the other three sides leaves the resource as the only compound drawable, shown
     * at the end with its intrinsic size.
     */
    protected void setRightViewIcon(int resId) {
        ((TextView) rightView).setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    protected void setLeftViewIcon(int resId) {
        // The drawable goes at the start with its intrinsic bounds, the other sides are cleared,
        // and a 20-pixel gap separates icon and text.
        Drawable drawableLeft = getResources().getDrawable(resId);
        ((TextView) leftView).setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null,null, null);
        ((TextView) leftView).setCompoundDrawablePadding(20);
    }

    public void addFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Not added to the back stack, so stackBack will not remove this fragment and will finish
        // the activity instead.
        ft.add(R.id.fragment_container, fragment, fragment.getTag());
        ft.commit();
    }

   public void addFragmentToStack(Fragment fragment){
       final FragmentManager fm = getSupportFragmentManager();
       FragmentTransaction ft = fm.beginTransaction();
       // Recorded on the back stack, so the next stackBack, for example from the left toolbar
       // slot, undoes this add.
       ft.add(R.id.fragment_container, fragment);
       ft.addToBackStack(fragment.getTag());
       ft.commit();
    }

    public void replaceFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Every fragment currently in the container is removed and this one is added, without a
        // back-stack entry.
        ft.replace(R.id.fragment_container, fragment);
        ft.commit();
    }

    public Fragment newInstance(String fragmentName, Bundle bundle) {
        // Creates the fragment by class name through reflection, with the bundle as its arguments;
        // the named class needs a public no-argument constructor.
        Fragment fragment = Fragment.instantiate(activity, fragmentName, bundle);
        return fragment;
    }
}
