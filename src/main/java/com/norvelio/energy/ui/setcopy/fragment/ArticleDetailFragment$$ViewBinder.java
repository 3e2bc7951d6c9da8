/*
 * Connects ArticleDetailFragment's annotated fields to views found in the bound source and sends
 * clicks on the two arrow images to the fragment's onClick. bind creates an InnerUnbinder whose
 * constructor first runs the MyBaseFragment binding, then looks up each required view by id and
 * casts it to the field's type; unbind later releases the same fields and listeners. The two views
 * that carry listeners are kept in fields so unbind can detach their listeners.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment$$ViewBinder;

public class ArticleDetailFragment$$ViewBinder<T extends ArticleDetailFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ArticleDetailFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ArticleDetailFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Keeps the beforeImg view so unbind can remove its click listener; view2131558534 does the
     * same for afterImg.
     */
    private View view2131558532;
    private View view2131558534;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      // beforeImg needs both a field and a listener, so the view is fetched once untyped and cast
      // separately instead of going through findRequiredViewAsType.
      View view = finder.findRequiredView(source, R.id.beforeImg, "field 'beforeImg' and method 'onClick'");
      target.beforeImg = (ImageView) finder.castView(view, R.id.beforeImg, "field 'beforeImg'");
      view2131558532 = view;
      // The debouncing listener swallows extra taps that arrive before the current one has been
      // handled, then forwards to the fragment's shared onClick, which tells the two arrows apart
      // by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.afterImg, "field 'afterImg' and method 'onClick'");
      target.afterImg = (ImageView) finder.castView(view, R.id.afterImg, "field 'afterImg'");
      view2131558534 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.notDeviceHintTv = finder.findRequiredViewAsType(source, R.id.notDeviceHintTv, "field 'notDeviceHintTv'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();
      target.tabLayout = null;
      target.viewPager = null;
      target.beforeImg = null;
      target.afterImg = null;
      target.notDeviceHintTv = null;

      // The listeners are cleared so the released views no longer reach back into the fragment.
      view2131558532.setOnClickListener(null);
      view2131558532 = null;
      view2131558534.setOnClickListener(null);
      view2131558534 = null;
    }
  }
}
