/*
 * Base fragment that inflates the subclass's layout, binds an optional toolbar with left, right,
 * right-icon and center slots, and passes the view to onInitView once it exists. The root view
 * gets a touch listener that consumes every touch, so touches on empty areas are not passed on to
 * views behind it. Toolbar clicks go through onClickToolBar to per-slot hooks. By default the left
 * slot pops the host activity's back stack or finishes the activity. Helpers add, stack or replace
 * fragments through this fragment's FragmentManager, and setMenuVisibility also shows or hides the
 * root view.
 */
package com.norvelio.energy.base;

import android.annotation.SuppressLint;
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.norvelio.energy.R;

public abstract class MyBaseFragment extends Fragment implements View.OnTouchListener {
    public static final String FRAGMENT_NAME_TAG = "fragment_name_tag";

    /**
     * Taken from getActivity in onCreate unless already assigned. onClickLeft casts it to
     * FragmentActivity, and the back paths call finish on it.
     */
    protected Activity activity;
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
    @BindView(R.id.toolbar_right_icon)
    ImageView rightIcon;
    @Nullable
    @BindView(R.id.toolbar_center)
    View centerView;

    protected abstract int inFlateView();

    public abstract void onInitView(View view, @Nullable Bundle bundle);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A value that is already set is kept; otherwise the host activity is captured, which is
        // available once onCreate runs.
        if (activity == null)
            this.activity = getActivity();
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(inFlateView(), container, false);
        // Binding to this fragment with the inflated view as source fills the @BindView fields
        // before onViewCreated calls onInitView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //防止触发
        view.setOnTouchListener(this);

        // Runs after binding and after the touch listener is set, so subclasses see a fully wired
        // view.
        onInitView(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Optional
    @OnClick({R.id.toolbar_center, R.id.toolbar_left, R.id.toolbar_right, R.id.toolbar_right_icon})
    protected void onClickToolBar(View view) {
        // Ids other than the four toolbar slots are ignored.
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
            case R.id.toolbar_right_icon:
                onClickRightIcon(view);
                break;
        }
    }

    protected void onClickView(View view) {
    }

    protected void onClickCenter(View view) {
    }

    protected void onClickLeft(View view) {

        // This uses the host activity's manager, while stackBack uses getFragmentManager, the
        // manager this fragment belongs to; for a fragment nested in another fragment the two are
        // different.
        final FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        int entryCount = ((FragmentActivity) activity).getSupportFragmentManager().getBackStackEntryCount();
        // One pop per click while entries remain; with an empty back stack the click closes the
        // host activity.
        if (entryCount > 0) {
            fm.popBackStack();
        } else {
            activity.finish();
        }
    }

    protected void onClickRightIcon(View v) {

    }

    protected void onClickRight(View view) {
    }

    protected View getCenterView() {
        return centerView;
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

    protected void setLeftViewIcon(int resId) {
        Drawable drawableLeft = getResources().getDrawable(resId);
        ((TextView) leftView).setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null,null, null);
        ((TextView) leftView).setCompoundDrawablePadding(20);
    }
    protected void setRightViewIcon(int resId) {
        // The right slot shows its icon through the separate ImageView and hides the text view, so
        // both views must be present in the layout.
        rightView.setVisibility(View.GONE);
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setImageResource(resId);
    }

    protected void addFragment(Fragment fragment) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.fragment_container, fragment, fragment.getTag());
        ft.commit();
    }

    /**
     * Same as the single-argument form, but the caller chooses the container id instead of
     * R.id.fragment_container.
     */
    protected void addFragment(Fragment fragment, int id) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(id, fragment, fragment.getTag());
        ft.commit();
    }

    protected void stackBack() {
        final FragmentManager fm = getFragmentManager();
        int entryCount = fm.getBackStackEntryCount();
        // With three entries one pop leaves two; with zero entries the host activity is finished.
        if (entryCount > 0) {
            fm.popBackStack();
        } else {
            activity.finish();
        }
    }

    protected Fragment newInstance(Class<?> clazz, Bundle bundle) {
        // Instantiates the class by name with the bundle as arguments; the class needs a public
        // no-argument constructor.
        Fragment fragment = Fragment.instantiate(activity, clazz.getName(), bundle);
        return fragment;
    }

    protected void addFragmentToStack(Fragment fragment) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The fragment's current tag is used for both the add and the back-stack entry; popping
        // that entry removes the fragment again.
        ft.add(R.id.fragment_container, fragment, fragment.getTag());
        ft.addToBackStack(fragment.getTag());
        ft.commit();
    }

    protected void replaceFragment(Fragment fragment) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Replaces every fragment in the container without a back-stack entry, so stackBack cannot
        // bring the old ones back.
        ft.replace(R.id.fragment_container, fragment, fragment.getTag());
        ft.commit();
    }

    /**
     * Returning true marks each touch as handled by the root view.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //防止触发
        return true;
    }

    @Override
    public void setMenuVisibility(boolean menuVisibile) {
        super.setMenuVisibility(menuVisibile);
        // getView is null before onCreateView and after the view is destroyed, and then only the
        // base call runs; otherwise false sets GONE and true sets VISIBLE.
        if (this.getView() != null)
            this.getView().setVisibility(menuVisibile ? View.VISIBLE : View.GONE);
    }

    public void hideToolbar() {
        // The toolbar field is @Nullable, so call this only for layouts that include R.id.toolbar.
        toolbar.setVisibility(View.GONE);
    }

    public void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
    }

}
