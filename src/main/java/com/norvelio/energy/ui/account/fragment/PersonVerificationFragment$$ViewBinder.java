/*
 * Binds the personal-verification form's views and click handlers into PersonVerificationFragment,
 * and releases them again. The constructor assigns the two input layouts and three edit texts to
 * fragment fields. It sets debouncing listeners on the company-list and submit views that forward
 * to the fragment's onClick. unbind() nulls those fields and detaches both listeners.
 */
package com.norvelio.energy.ui.account.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment$$ViewBinder;

public class PersonVerificationFragment$$ViewBinder<T extends PersonVerificationFragment> extends MyBaseFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends PersonVerificationFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
        /**
         * Kept only so unbind() can remove the click listeners from these two views.
         */
        private View view2131558622;
        private View view2131558651;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            super(target, finder, source);

            // A required lookup fails with the quoted field name if the layout lacks the id.
            target.nameTxInputLayout = finder.findRequiredViewAsType(source, R.id.nameTxInputLayout, "field 'nameTxInputLayout'", TextInputLayout.class);
            target.idCardTxInputLayout = finder.findRequiredViewAsType(source, R.id.idCardTxInputLayout, "field 'idCardTxInputLayout'", TextInputLayout.class);
            target.selectCompanyName = finder.findRequiredViewAsType(source, R.id.selectCompanyName, "field 'selectCompanyName'", EditText.class);
            target.trueNameEdTv = finder.findRequiredViewAsType(source, R.id.trueNameEdTv, "field 'trueNameEdTv'", EditText.class);
            target.idCardEdTv = finder.findRequiredViewAsType(source, R.id.idCardEdTv, "field 'idCardEdTv'", EditText.class);
            // The company-list and submit views are click targets only, with no matching field.
            View view = finder.findRequiredView(source, R.id.companyList, "method 'onClick'");
            view2131558622 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.submitBtn, "method 'onClick'");
            view2131558651 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        @Override
        public void unbind() {
            // Read before super.unbind() so the fields below can still be cleared afterwards.
            T target = this.target;

            super.unbind();

            target.nameTxInputLayout = null;
            target.idCardTxInputLayout = null;
            target.selectCompanyName = null;
            target.trueNameEdTv = null;
            target.idCardEdTv = null;

            // Removing the listeners stops the views from referring to the fragment after
            // unbinding.
            view2131558622.setOnClickListener(null);
            view2131558622 = null;
            view2131558651.setOnClickListener(null);
            view2131558651 = null;
        }
    }
}
