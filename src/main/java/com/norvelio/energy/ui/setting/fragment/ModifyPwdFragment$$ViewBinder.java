/*
 * Binds the password form for ModifyPwdFragment. Three input layouts and three edit texts become
 * fields, while the modify button is looked up only to attach a click listener that forwards to
 * target.onClick. The button is held in view2131558691 solely so that unbind can remove that
 * listener.
 */
package com.norvelio.energy.ui.setting.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment$$ViewBinder;

public class ModifyPwdFragment$$ViewBinder<T extends ModifyPwdFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ModifyPwdFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    private View view2131558691;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.oldPwdLayout = finder.findRequiredViewAsType(source, R.id.oldPwdTxInputLayout, "field 'oldPwdLayout'", TextInputLayout.class);
      target.newPwdLayout = finder.findRequiredViewAsType(source, R.id.newPwdTxInputLayout, "field 'newPwdLayout'", TextInputLayout.class);
      target.newPwdTwoLayout = finder.findRequiredViewAsType(source, R.id.newPwdTwoTxInputLayout, "field 'newPwdTwoLayout'", TextInputLayout.class);
      target.oldPwdEdTv = finder.findRequiredViewAsType(source, R.id.oldPwdEdTv, "field 'oldPwdEdTv'", EditText.class);
      target.newPwdOneEdTv = finder.findRequiredViewAsType(source, R.id.newPwdOneEdTv, "field 'newPwdOneEdTv'", EditText.class);
      target.newPwdTwoEdTv = finder.findRequiredViewAsType(source, R.id.newPwdTwoEdTv, "field 'newPwdTwoEdTv'", EditText.class);
      // No field is assigned for the button, so the description names only the method; the
      // fragment reaches the button only through the view passed to onClick.
      View view = finder.findRequiredView(source, R.id.modifyBtn, "method 'onClick'");
      view2131558691 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;

      // The parent's bindings are released first, then this class's fields. The target was read
      // beforehand in case the parent clears its reference.
      super.unbind();

      target.oldPwdLayout = null;
      target.newPwdLayout = null;
      target.newPwdTwoLayout = null;
      target.oldPwdEdTv = null;
      target.newPwdOneEdTv = null;
      target.newPwdTwoEdTv = null;

      // Detaching the listener keeps a late tap from calling onClick on a fragment whose views are
      // already null.
      view2131558691.setOnClickListener(null);
      view2131558691 = null;
    }
  }
}
