/*
 * Binds the views and click handlers of the password-recovery phone and code form into its
 * fragment, and releases them again. The constructor looks up each view by id in the given source
 * and assigns it to the fragment's fields. The two clickable views get debouncing listeners that
 * forward to the fragment's onClick. unbind() clears those fields and detaches both listeners, so
 * it must follow a completed bind.
 */
package com.norvelio.energy.ui.account.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment$$ViewBinder;

public class GetBackPwdInformationFragment$$ViewBinder<T extends GetBackPwdInformationFragment> extends MyBaseFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends GetBackPwdInformationFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
        /**
         * Kept only so unbind() can remove the click listeners and drop these views.
         */
        private View view2131558662;
        private View view2131558671;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            super(target, finder, source);

            // Each required lookup fails when the layout has no such id, and the quoted
            // description names the missing field in that failure.
            target.phone_NumLayout = finder.findRequiredViewAsType(source, R.id.phone_Num, "field 'phone_NumLayout'", TextInputLayout.class);
            target.verificaTxInputLayout = finder.findRequiredViewAsType(source, R.id.verificaTextInputLayout, "field 'verificaTxInputLayout'", TextInputLayout.class);
            // The get-code view is needed both as the getCode field and as a click target, so it
            // is looked up once and then cast for the field.
            View view = finder.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onClick'");
            target.getCode = finder.castView(view, R.id.getCode, "field 'getCode'");
            view2131558662 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.phoneNumEdTv = finder.findRequiredViewAsType(source, R.id.phoneNumEdTv, "field 'phoneNumEdTv'", EditText.class);
            target.verificaCodeEdTv = finder.findRequiredViewAsType(source, R.id.verificaCodeEdTv, "field 'verificaCodeEdTv'", EditText.class);
            // The next button is only a click target and no field keeps it.
            view = finder.findRequiredView(source, R.id.getBackInforMTNext, "method 'onClick'");
            view2131558671 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        @Override
        public void unbind() {
            // Taken into a local before super.unbind() so the fields below can still be cleared,
            // whatever the base unbind does to this.target.
            T target = this.target;

            super.unbind();

            target.phone_NumLayout = null;
            target.verificaTxInputLayout = null;
            target.getCode = null;
            target.phoneNumEdTv = null;
            target.verificaCodeEdTv = null;

            // Detaching the listeners stops them from holding a reference to the fragment after
            // unbinding.
            view2131558662.setOnClickListener(null);
            view2131558662 = null;
            view2131558671.setOnClickListener(null);
            view2131558671 = null;
        }
    }
}
