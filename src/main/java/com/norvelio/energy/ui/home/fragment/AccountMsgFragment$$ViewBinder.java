/*
 * Butter Knife binding for AccountMsgFragment: bind returns an InnerUnbinder whose constructor
 * first lets the base fragment binder bind its own views. It then looks up the required
 * RecyclerView by id and stores it on the fragment. unbind runs the base unbind and then clears
 * that field.
 */
package com.norvelio.energy.ui.home.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class AccountMsgFragment$$ViewBinder<T extends com.norvelio.energy.ui.home.fragment.AccountMsgFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.energy.ui.home.fragment.AccountMsgFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.accountMsgRv = finder.findRequiredViewAsType(source, R.id.accountMsgRv, "field 'accountMsgRv'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      // Cleared after the base unbind so the fragment keeps no view reference once unbound.
      target.accountMsgRv = null;
    }
  }
}
