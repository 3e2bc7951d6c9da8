/*
 * Abstract base for swipe-back fragments. It inflates a layout chosen by the subclass, binds
 * optional toolbar views and sends toolbar clicks to left, center and right hooks that subclasses
 * can override. onCreate caches the host activity. onCreateView inflates inFlateView() and binds
 * the views. onViewCreated consumes touches on the root and then calls onInitView, so subclasses
 * see bound fields. Helpers add or replace fragments in R.id.fragment_container and go back by
 * popping the back stack, or by finishing the activity when the stack is empty.
 */
package com.norvelio.energy.base;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.norvelio.energy.R;

import me.yokeyword.swipebackfragment.SwipeBackFragment;

/**
 * 基类fragment 右滑返回
 */

public abstract class MySwipeBackBaseFragment extends SwipeBackFragment implements View.OnTouchListener {

    public static final String FRAGMENT_NAME_TAG = "fragment_name_tag";

    /**
     * Set in onCreate only while still null; onClickLeft, stackBack and newInstance use it, so
     * they need onCreate to have run.
     */
    protected Activity activity;

    /**
     * All four may be null when the layout lacks the id; the text, icon and toolbar helpers below
     * assume the view exists.
     */
    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Nullable
    @BindView(R.id.toolbar_left)
    View leftView;
    @Nullable
    @BindView(R.id.toolbar_right)
    View rightView;
    @Nullable
    @BindView(R.id.toolbar_center)
    View centerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activity == null) {
            activity = getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(inFlateView(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onTouch returns true, so touches on the root are consumed and do not reach views stacked
        // underneath, such as an earlier fragment left in the same container by add.
        view.setOnTouchListener(this);
        // Runs after ButterKnife.bind in onCreateView, so subclasses can use the bound fields
        // here.
        onInitView(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Optional
    @OnClick({R.id.toolbar_left, R.id.toolbar_center, R.id.toolbar_right})
    protected void onClickToolBar(View v) {
        // Any id other than these three is ignored.
        switch (v.getId()) {
            case R.id.toolbar_left:
                onClickLeft(v);
                break;
            case R.id.toolbar_right:
                onClickRight(v);
                break;
            case R.id.toolbar_center:
                onClickCenter(v);
                break;
            default:
                break;
        }
    }

    protected void onClickView(View v) {
    }

    protected void onClickCenter(View v) {
    }

    /**
     * Default back action: pop one entry from the activity's support fragment manager when it has
     * any, otherwise finish the activity; the activity must be a FragmentActivity or the cast
     * throws.
     */
    protected void onClickLeft(View v) {
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        int backStackEntryCount = ((FragmentActivity) activity).getSupportFragmentManager().getBackStackEntryCount();
        if (backStackEntryCount > 0) {
            fm.popBackStack();
        } else {
            activity.finish();
        }
    }

    protected void onClickRight(View v) {
    }
    protected View getCenterView(){
        return centerView;
    }

    /**
     * Requires the view to exist and be a TextView, or this throws.
     */
    protected void setCenterViewText(String text){
        ((TextView)centerView).setText(text);
    }
    protected void setRightViewText(String text){
        ((TextView)rightView).setText(text);
    }
    protected void setLeftViewText(String text){
        ((TextView)leftView).setText(text);
    }
    @SuppressWarnings("deprecation")
    protected void setRightViewIcon(int resId){
        // getResources needs the fragment to be attached; the drawable replaces any existing
        // background rather than setting an image.
        Drawable drawable = getResources().getDrawable(resId);
        rightView.setBackgroundDrawable(drawable);
    }
    /**
     * Adds without a back stack entry, so popping will not remove this fragment.
     */
    protected void addFragment(Fragment fragment){
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, fragment, fragment.getTag());
        fragmentTransaction.commit();
    }

    protected void addFragment(Fragment fragment, int id){
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(id, fragment, fragment.getTag());
        fragmentTransaction.commit();
    }

    /**
     * Same back logic as onClickLeft, but through getFragmentManager, which is this fragment's own
     * manager and need not be the activity's.
     */
    protected void stackBack() {
        FragmentManager fragmentManager = getFragmentManager();
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        if (backStackEntryCount > 0) {
            fragmentManager.popBackStack();
        } else {
            activity.finish();
        }
    }

    protected Fragment newInstance(Class<?> clazz, Bundle extras) {
        // Instantiated by class name with extras as its arguments, so the class needs a public
        // no-argument constructor.
        Fragment instantiate = Fragment.instantiate(activity, clazz.getName(), extras);
        return instantiate;
    }

    protected void addFragmentToStack(Fragment fragment){
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, fragment, fragment.getTag());
        // Adds a back stack entry named by the tag, so stackBack or onClickLeft can later pop this
        // add.
        fragmentTransaction.addToBackStack(fragment.getTag());
        fragmentTransaction.commit();
    }

    protected void replaceFragment(Fragment fragment){
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Replaces whatever is in the container and adds no back stack entry, so the replaced
        // fragments cannot be restored by popping.
        fragmentTransaction.replace(R.id.fragment_container, fragment, fragment.getTag());
        fragmentTransaction.commit();
    }


    /**
     * Layout resource inflated in onCreateView.
     */
    protected abstract int inFlateView();

    /**
     * Called from onViewCreated after the views are bound.
     */
    public abstract void onInitView(View view, Bundle savedInstanceState);

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // The view is null before onCreateView, so only the menu flag changes then; once the view
        // exists, hiding makes it GONE, so it takes no layout space.
        if (getView() != null) {
            getView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * Requires the layout to have a toolbar; otherwise this throws.
     */
    public void hideToolbar(){
        toolbar.setVisibility(View.GONE);
    }
    public void showToolbar(){
        toolbar.setVisibility(View.VISIBLE);
    }
}
