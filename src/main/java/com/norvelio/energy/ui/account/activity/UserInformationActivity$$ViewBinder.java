/*
 * Binds the account screen's views and two click handlers from a layout source, then releases them
 * again. It extends the base activity's binder, so the parent binds and unbinds its own fields as
 * well. bind() returns an InnerUnbinder, and its constructor performs every lookup. unbind() nulls
 * each field of the target and detaches the click listeners it set on the avatar and the edit
 * label.
 */
package com.norvelio.energy.ui.account.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MySwipeBackBaseActivity$$ViewBinder;
import com.wx.ovalimageview.RoundImageView;

public class UserInformationActivity$$ViewBinder<T extends UserInformationActivity> extends MySwipeBackBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups happen during construction, so by the time this returns every listed field of
    // target is set, or a required lookup has already failed.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UserInformationActivity> extends MySwipeBackBaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * The avatar view is also kept here so unbind() can clear its click listener after the
     * target's field has been nulled.
     */
    private View ibtnIcoView;

    private View updateInfoTvView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // The super constructor runs first, so the fields declared by the base activity are bound
      // before the ones below.
      super(target, finder, source);

      // A required lookup raises an error instead of giving null when the id is missing; the
      // quoted text names the field in that error.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvTitleNick = finder.findRequiredViewAsType(source, R.id.tv_title_nick, "field 'tvTitleNick'", TextView.class);
      target.ibtnTitleIco = finder.findRequiredViewAsType(source, R.id.ibtn_title_ico, "field 'ibtnTitleIco'", RoundImageView.class);
      // The view is fetched as a plain View because it serves two purposes, the field and the
      // click binding; castView then gives the field its declared type.
      View view = finder.findRequiredView(source, R.id.ibtn_ico, "field 'ibtnIco' and method 'onClick'");
      target.ibtnIco = finder.castView(view, R.id.ibtn_ico, "field 'ibtnIco'");
      ibtnIcoView = view;
      // Butter Knife's debouncing listener drops repeat clicks that arrive before the previous one
      // is handled. Both bound views call the same target.onClick, which branches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
      // This follows the same pattern as the avatar: one lookup serves both the updateInfoTv field
      // and its click listener.
      view = finder.findRequiredView(source, R.id.update_info_tv, "field 'updateInfoTv' and method 'onClick'");
      target.updateInfoTv = finder.castView(view, R.id.update_info_tv, "field 'updateInfoTv'");
      updateInfoTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.phoneEdtv = finder.findRequiredViewAsType(source, R.id.phone_edtv, "field 'phoneEdtv'", EditText.class);
      target.emailEdtv = finder.findRequiredViewAsType(source, R.id.email_edtv, "field 'emailEdtv'", EditText.class);
      target.companyNameTv = finder.findRequiredViewAsType(source, R.id.companyNameTv, "field 'companyNameTv'", TextView.class);
      target.companyAddressEdtv = finder.findRequiredViewAsType(source, R.id.companyAddressEdtv, "field 'companyAddressEdtv'", EditText.class);
      target.companyPhoneEdtv = finder.findRequiredViewAsType(source, R.id.companyPhoneEdtv, "field 'companyPhoneEdtv'", EditText.class);
    }

    @Override
    public void unbind() {
      // The target is copied to a local, so the fields below can still be reached through it after
      // super.unbind() runs.
      T target = this.target;

      super.unbind();

      target.tvTitle = null;
      target.tvTitleNick = null;
      target.ibtnTitleIco = null;
      target.ibtnIco = null;
      target.toolbar = null;
      target.appBar = null;
      target.updateInfoTv = null;
      target.phoneEdtv = null;
      target.emailEdtv = null;
      target.companyNameTv = null;
      target.companyAddressEdtv = null;
      target.companyPhoneEdtv = null;

      // The listeners are removed through the saved views, not the target fields, because those
      // were set to null above.
      ibtnIcoView.setOnClickListener(null);
      ibtnIcoView = null;
      updateInfoTvView.setOnClickListener(null);
      updateInfoTvView = null;
    }
  }
}
