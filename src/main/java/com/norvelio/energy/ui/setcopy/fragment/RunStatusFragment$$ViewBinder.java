/*
 * Binds the voltage, current and energy views of a RunStatusFragment after the base binder's own
 * views, and nulls them on unbind so the fragment stops referring to a destroyed layout. Each
 * lookup requires its id to exist in the layout with the stated view type.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment$$ViewBinder;

public class RunStatusFragment$$ViewBinder<T extends RunStatusFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RunStatusFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.dianyaTv = finder.findRequiredViewAsType(source, R.id.dianyaTv, "field 'dianyaTv'", TextView.class);
      target.dianliuTv = finder.findRequiredViewAsType(source, R.id.dianliuTv, "field 'dianliuTv'", TextView.class);
      // The energy rows' container is bound as a whole, so the fragment can hide both energy rows
      // with a single call.
      target.dianliangLayout = finder.findRequiredViewAsType(source, R.id.dianliangLayout, "field 'dianliangLayout'", LinearLayout.class);
      target.rimoDianliangTv = finder.findRequiredViewAsType(source, R.id.rimoDianliangTv, "field 'rimoDianliangTv'", TextView.class);
      target.yuemoDianliangTv = finder.findRequiredViewAsType(source, R.id.yuemoDianliangTv, "field 'yuemoDianliangTv'", TextView.class);
    }

    @Override
    public void unbind() {
      // The target is kept in a local before the base class unbinds, so the fields below can still
      // be cleared through it.
      T target = this.target;
      super.unbind();

      target.dianyaTv = null;
      target.dianliuTv = null;
      target.dianliangLayout = null;
      target.rimoDianliangTv = null;
      target.yuemoDianliangTv = null;
    }
  }
}
