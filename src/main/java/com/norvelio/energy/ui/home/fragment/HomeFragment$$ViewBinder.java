/*
 * Binds HomeFragment's view fields and click handlers to the views of a layout source, on top of
 * whatever the base binder binds, and undoes both on unbind. bind creates an InnerUnbinder, and
 * its constructor does all the work: it runs the base binding, then looks up each required id
 * through the Finder, casts the view to the field's type and stores it on the fragment. Five
 * clickable views are also kept on the unbinder, and their listeners forward to the fragment's
 * single onClick. unbind clears the base bindings first, then nulls every fragment field, then
 * detaches those five listeners.
 */
package com.norvelio.energy.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment$$ViewBinder;

/**
 * The generic bound lets a subclass of HomeFragment reuse these bindings, since every assignment
 * only needs the fields declared on HomeFragment.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> extends MyBaseFragment$$ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds only the five views whose listeners must be removed later; the fragment reference it
   * clears comes from the base unbinder.
   */
  protected static class InnerUnbinder<T extends HomeFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Kept separately because unbind nulls the fragment's own fields before it detaches listeners,
     * so it cannot reach the views through the fragment at that point.
     */
    private View applyTrialView;
    private View personVerificationView;
    private View companyVerificationView;
    private View lookOverPermissionView;
    private View addDeviceView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // The base bindings run first, so everything the base fragment binds is in place before any
      // HomeFragment field is assigned.
      super(target, finder, source);

      View view;
      // The description string names the field in the error ButterKnife raises when the id is
      // missing from the source or the view has another type.
      target.messageIcon = finder.findRequiredViewAsType(source, R.id.toolbar_right_icon, "field 'messageIcon'", ImageView.class);
      target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
      target.trialLayout = finder.findRequiredViewAsType(source, R.id.reminder_trial_layout, "field 'trialLayout'", LinearLayout.class);
      target.verificationLayout = finder.findRequiredViewAsType(source, R.id.reminder_verification_layout, "field 'verificationLayout'", LinearLayout.class);
      target.remindDevcieLayout = finder.findRequiredViewAsType(source, R.id.reminder_device_layout, "field 'remindDevcieLayout'", LinearLayout.class);
      target.permissionLayout = finder.findRequiredViewAsType(source, R.id.reminder_permission_layout, "field 'permissionLayout'", LinearLayout.class);
      target.totalElectricityLayout = finder.findRequiredViewAsType(source, R.id.total_electricity_layout, "field 'totalElectricityLayout'", LinearLayout.class);
      target.dayLineChartLayout = finder.findRequiredViewAsType(source, R.id.dayLineChart_layout, "field 'dayLineChartLayout'", LinearLayout.class);
      target.monthLineChartLayout = finder.findRequiredViewAsType(source, R.id.monthLineChart_layout, "field 'monthLineChartLayout'", LinearLayout.class);
      target.billrecordLayout = finder.findRequiredViewAsType(source, R.id.billrecord_layout, "field 'billrecordLayout'", LinearLayout.class);
      target.trialHintTv = finder.findRequiredViewAsType(source, R.id.trial_hint_tv, "field 'trialHintTv'", TextView.class);
      target.trialExporesTv = finder.findRequiredViewAsType(source, R.id.trial_expires_tv, "field 'trialExporesTv'", TextView.class);
      // A view with a handler is fetched untyped once, so the same instance is cast into the
      // field, saved for unbind and given the listener; the message names both the field and the
      // method because either one needs this view.
      view = finder.findRequiredView(source, R.id.apply_trial, "field 'applyTrial' and method 'onClick'");
      target.applyTrial = finder.castView(view, R.id.apply_trial, "field 'applyTrial'");
      applyTrialView = view;
      // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
      // runs, so a quick double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // target is the final constructor parameter captured here, and onClick picks the action
          // from the clicked view's id.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.person_verification, "field 'personVerificationBtn' and method 'onClick'");
      target.personVerificationBtn = finder.castView(view, R.id.person_verification, "field 'personVerificationBtn'");
      personVerificationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.company_verification, "field 'companyVerification' and method 'onClick'");
      target.companyVerification = finder.castView(view, R.id.company_verification, "field 'companyVerification'");
      companyVerificationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.verificationHintTv = finder.findRequiredViewAsType(source, R.id.verification_hint_tv, "field 'verificationHintTv'", TextView.class);
      target.permissionHintTv = finder.findRequiredViewAsType(source, R.id.permission_hint_tv, "field 'permissionHintTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.look_over_permission, "field 'lookOverPermissionTv' and method 'onClick'");
      target.lookOverPermissionTv = finder.castView(view, R.id.look_over_permission, "field 'lookOverPermissionTv'");
      lookOverPermissionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.electricityTv = finder.findRequiredViewAsType(source, R.id.electricityTv, "field 'electricityTv'", TextView.class);
      target.statisticsTime = finder.findRequiredViewAsType(source, R.id.statisticsTime, "field 'statisticsTime'", TextView.class);
      target.barChart = finder.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
      target.lineChart = finder.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
      target.dayMax = finder.findRequiredViewAsType(source, R.id.dayMax, "field 'dayMax'", TextView.class);
      target.dayMin = finder.findRequiredViewAsType(source, R.id.dayMin, "field 'dayMin'", TextView.class);
      target.monthMax = finder.findRequiredViewAsType(source, R.id.monthMax, "field 'monthMax'", TextView.class);
      target.monthMin = finder.findRequiredViewAsType(source, R.id.monthMin, "field 'monthMin'", TextView.class);
      target.billRecordOne = finder.findRequiredViewAsType(source, R.id.billRecordOne, "field 'billRecordOne'", TextView.class);
      target.billRecordTwo = finder.findRequiredViewAsType(source, R.id.billRecordTwo, "field 'billRecordTwo'", TextView.class);
      target.billRecordThree = finder.findRequiredViewAsType(source, R.id.billRecordThree, "field 'billRecordThree'", TextView.class);
      view = finder.findRequiredView(source, R.id.addDevice, "field 'addDevice' and method 'onClick'");
      target.addDevice = finder.castView(view, R.id.addDevice, "field 'addDevice'");
      addDeviceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      // Captured before super.unbind(), so the clears below reach the fragment whatever the base
      // does with its own reference.
      T target = this.target;

      super.unbind();

      // After this a bound field is null, so any fragment code that touches these views after
      // unbind throws NullPointerException.
      target.messageIcon = null;
      target.scrollView = null;
      target.trialLayout = null;
      target.verificationLayout = null;
      target.remindDevcieLayout = null;
      target.permissionLayout = null;
      target.totalElectricityLayout = null;
      target.dayLineChartLayout = null;
      target.monthLineChartLayout = null;
      target.billrecordLayout = null;
      target.trialHintTv = null;
      target.trialExporesTv = null;
      target.applyTrial = null;
      target.personVerificationBtn = null;
      target.companyVerification = null;
      target.verificationHintTv = null;
      target.permissionHintTv = null;
      target.lookOverPermissionTv = null;
      target.electricityTv = null;
      target.statisticsTime = null;
      target.barChart = null;
      target.lineChart = null;
      target.dayMax = null;
      target.dayMin = null;
      target.monthMax = null;
      target.monthMin = null;
      target.billRecordOne = null;
      target.billRecordTwo = null;
      target.billRecordThree = null;
      target.addDevice = null;

      // The saved views are nulled right after their listeners are removed, so unbind must run at
      // most once per unbinder; a second call would fail at this line.
      applyTrialView.setOnClickListener(null);
      applyTrialView = null;
      personVerificationView.setOnClickListener(null);
      personVerificationView = null;
      companyVerificationView.setOnClickListener(null);
      companyVerificationView = null;
      lookOverPermissionView.setOnClickListener(null);
      lookOverPermissionView = null;
      addDeviceView.setOnClickListener(null);
      addDeviceView = null;
    }
  }
}
