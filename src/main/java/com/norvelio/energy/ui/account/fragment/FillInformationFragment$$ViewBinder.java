/*
 * Connects a FillInformationFragment to its layout: bind creates an InnerUnbinder whose
 * constructor first lets the base binder attach its own views, then looks up each required view by
 * id and stores it in the fragment's matching field. The informationNext and getCode views also
 * get click listeners that forward to the fragment's onClick. unbind reverses this by nulling
 * every field and removing both listeners, so it must run only after the constructor has
 * completed.
 */
package com.norvelio.energy.ui.account.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.githang.stepview.StepView;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment$$ViewBinder;

/**
 * The type parameter keeps this binder usable for FillInformationFragment and its subclasses, and
 * the base binder's type matches it.
 */
public class FillInformationFragment$$ViewBinder<T extends FillInformationFragment>
        extends MyBaseFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All lookups happen inside the InnerUnbinder constructor, so by the time bind returns,
        // every field is set. The returned object is the only handle for undoing the binding
        // later.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends FillInformationFragment>
            extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {

        /**
         * Kept separately from the fragment's informationNext field so unbind can still reach the
         * view and detach its listener after that field is nulled.
         */
        private View informationNextView;

        /**
         * Holds the getCode view for the same reason as informationNextView.
         */
        private View getCodeView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            // The base binder runs first, so views that MyBaseFragment declares are bound before
            // this subclass's fields.
            super(target, finder, source);
            // findRequiredViewAsType fails with the quoted description when the id is absent or
            // the view has the wrong type, so a layout missing any of these ids stops binding at
            // this point.
            target.emailTextInputLayout = finder.findRequiredViewAsType(source, R.id.emailTextInputLayout, "field 'emailTextInputLayout'", TextInputLayout.class);
            target.pwdOneTextInputLayout = finder.findRequiredViewAsType(source, R.id.pwdOneTextInputLayout, "field 'pwdOneTextInputLayout'", TextInputLayout.class);
            target.pwdTwoTextInputLayout = finder.findRequiredViewAsType(source, R.id.pwdTwoTextInputLayout, "field 'pwdTwoTextInputLayout'", TextInputLayout.class);
            target.phone_Num = finder.findRequiredViewAsType(source, R.id.phone_Num, "field 'phone_Num'", TextInputLayout.class);
            target.verificaTextInputLayout = finder.findRequiredViewAsType(source, R.id.verificaTextInputLayout, "field 'verificaTextInputLayout'", TextInputLayout.class);
            target.accountTextInputLayout = finder.findRequiredViewAsType(source, R.id.accountTextInputLayout, "field 'accountTextInputLayout'", TextInputLayout.class);
            target.nickNameTextInputLayout = finder.findRequiredViewAsType(source, R.id.nickNameTextInputLayout, "field 'nickNameTextInputLayout'", TextInputLayout.class);
            target.step_view = finder.findRequiredViewAsType(source, R.id.step_view, "field 'step_view'", StepView.class);
            View view;
            // findRequiredView returns a plain View, so it can be kept for the listener and cast
            // separately into the TextView field on the next line.
            view = finder.findRequiredView(source, R.id.informationNext, "field 'informationNext' and method 'onClick'");
            target.informationNext = finder.castView(view, R.id.informationNext, "field 'informationNext'");
            informationNextView = view;
            // The debouncing listener ignores a click that arrives too soon after the previous
            // one. The anonymous class captures target, which is why unbind clears this listener.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onClick'");
            target.getCode = finder.castView(view, R.id.getCode, "field 'getCode'");
            getCodeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            // The EditText fields are bound after the clickable views. All of them come from the
            // same source, so the order matters only for which missing id is reported first.
            target.emailEdTv = finder.findRequiredViewAsType(source, R.id.emailEdTv, "field 'emailEdTv'", EditText.class);
            target.pwdOneEdTv = finder.findRequiredViewAsType(source, R.id.pwdOneEdTv, "field 'pwdOneEdTv'", EditText.class);
            target.pwdTwoEdTv = finder.findRequiredViewAsType(source, R.id.pwdTwoEdTv, "field 'pwdTwoEdTv'", EditText.class);
            target.phoneNumEdTv = finder.findRequiredViewAsType(source, R.id.phoneNumEdTv, "field 'phoneNumEdTv'", EditText.class);
            target.verifiCodeEdTv = finder.findRequiredViewAsType(source, R.id.verifiCodeEdTv, "field 'verifiCodeEdTv'", EditText.class);
            target.accountEdTv = finder.findRequiredViewAsType(source, R.id.accountEdTv, "field 'accountEdTv'", EditText.class);
            target.nickNameEdTv = finder.findRequiredViewAsType(source, R.id.nickNameEdTv, "field 'nickNameEdTv'", EditText.class);
        }

        @Override
        public void unbind() {
            // The target is copied into a local before super.unbind() runs, so the nulling below
            // does not rely on the inherited field afterward.
            T target = this.target;

            super.unbind();
            target.emailTextInputLayout = null;
            target.pwdOneTextInputLayout = null;
            target.pwdTwoTextInputLayout = null;
            target.phone_Num = null;
            target.verificaTextInputLayout = null;
            target.accountTextInputLayout = null;
            target.nickNameTextInputLayout = null;
            target.step_view = null;
            target.informationNext = null;
            target.getCode = null;
            target.emailEdTv = null;
            target.pwdOneEdTv = null;
            target.pwdTwoEdTv = null;
            target.phoneNumEdTv = null;
            target.verifiCodeEdTv = null;
            target.accountEdTv = null;
            target.nickNameEdTv = null;

            // Removing the listener drops the listener's captured reference to the fragment. The
            // view field is then cleared, so calling unbind a second time would fail here.
            informationNextView.setOnClickListener(null);
            informationNextView = null;

            getCodeView.setOnClickListener(null);
            getCodeView = null;

        }
    }
}
