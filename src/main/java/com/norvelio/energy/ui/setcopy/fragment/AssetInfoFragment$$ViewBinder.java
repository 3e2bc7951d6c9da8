/*
 * Binds AssetInfoFragment's seven TextView fields to the views with the same ids in the bound
 * source, after the MyBaseFragment binding has run. Each lookup is required, so a layout missing
 * any of these ids fails at bind time, and the failure message names the quoted field. unbind
 * first runs the base unbind and then sets every bound field back to null, so the fragment no
 * longer holds the views.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment$$ViewBinder;

public class AssetInfoFragment$$ViewBinder<T extends AssetInfoFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new AssetInfoFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AssetInfoFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.deviceName = finder.findRequiredViewAsType(source, R.id.deviceName, "field 'deviceName'", TextView.class);
      target.deviceType = finder.findRequiredViewAsType(source, R.id.deviceType, "field 'deviceType'", TextView.class);
      target.specifications = finder.findRequiredViewAsType(source, R.id.specifications, "field 'specifications'", TextView.class);
      target.installationDate = finder.findRequiredViewAsType(source, R.id.installationDate, "field 'installationDate'", TextView.class);
      target.installationLocation = finder.findRequiredViewAsType(source, R.id.installationLocation, "field 'installationLocation'", TextView.class);
      target.electricMeterRate = finder.findRequiredViewAsType(source, R.id.electricMeterRate, "field 'electricMeterRate'", TextView.class);
      target.mountModel = finder.findRequiredViewAsType(source, R.id.mountModel, "field 'mountModel'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      // Fields are cleared only after the base unbind, just as the constructor binds them only
      // after the base binding.
      super.unbind();
      target.deviceName = null;
      target.deviceType = null;
      target.specifications = null;
      target.installationDate = null;
      target.installationLocation = null;
      target.electricMeterRate = null;
      target.mountModel = null;
    }
  }
}
