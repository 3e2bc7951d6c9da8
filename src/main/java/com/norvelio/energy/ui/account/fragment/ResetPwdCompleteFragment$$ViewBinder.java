/*
 * Binds the single completion text view of the password-reset done screen into
 * ResetPwdCompleteFragment, and nulls it again on unbind. It adds no click listeners; the fragment
 * sets its own.
 */
package com.norvelio.energy.ui.account.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment$$ViewBinder;

public class ResetPwdCompleteFragment$$ViewBinder<T extends ResetPwdCompleteFragment> extends MyBaseFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ResetPwdCompleteFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
        protected InnerUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);

            // Fails with the quoted field name if the layout has no complete view.
            target.completeTv = finder.findRequiredViewAsType(source, R.id.complete, "field 'completeTv'", TextView.class);
        }

        @Override
        public void unbind() {
            // Read before super.unbind() so the field can still be cleared afterwards.
            T target = this.target;

            super.unbind();

            target.completeTv = null;
        }
    }
}
