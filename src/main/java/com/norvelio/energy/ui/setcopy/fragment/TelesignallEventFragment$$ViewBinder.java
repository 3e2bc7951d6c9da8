/*
 * Attaches TelesignallEventFragment's RecyclerView after the base fragment binder has bound its
 * own views, and detaches it again. bind returns an InnerUnbinder that does the lookup in its
 * constructor. Its unbind lets the parent release first and then nulls the field.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment$$ViewBinder;

public class TelesignallEventFragment$$ViewBinder<T extends TelesignallEventFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TelesignallEventFragment>
        extends MyBaseFragment$$ViewBinder.InnerUnbinder<T>{
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
      // The lookup throws if the inflated layout has no view with this id.
      target.telesignallRv = finder.findRequiredViewAsType(source, R.id.telesignallRv, "field 'telesignallRv'", RecyclerView.class);
    }

    @Override public void unbind(){
      T target = this.target;

      super.unbind();
      target.telesignallRv = null;

    }
  }
}
