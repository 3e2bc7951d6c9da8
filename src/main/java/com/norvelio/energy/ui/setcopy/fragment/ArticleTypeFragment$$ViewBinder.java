package com.norvelio.energy.ui.setcopy.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment$$ViewBinder;

/**
 * ButterKnife binder that binds only the RecyclerView; the base binder handles the rest.
 */
public class ArticleTypeFragment$$ViewBinder<T extends ArticleTypeFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ArticleTypeFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ArticleTypeFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.articleTypeRV = finder.findRequiredViewAsType(source, R.id.articleTypeRV, "field 'articleTypeRV'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();
      // From here articleTypeRV stays null until the next bind.
      target.articleTypeRV = null;
    }
  }
}
