/*
 * Binds the verification fragment's views and click handlers to a fragment instance through
 * ButterKnife, and undoes that binding later. bind creates an InnerUnbinder, whose constructor
 * first lets the base binder run and then looks up each view in the source. Most views are stored
 * in fields of the target, and seven clickable views also get a debouncing listener that forwards
 * to the target's single onClick. The unbinder keeps those seven views in its own fields so that
 * unbind can null the target's fields and detach each listener.
 */
package com.norvelio.energy.ui.account.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.githang.stepview.StepView;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment$$ViewBinder;

/**
 * The type bound ties this binder to AccountVerificationFragment and its subclasses, so the
 * constructor can write the fragment's package-private view fields directly.
 */
public class AccountVerificationFragment$$ViewBinder<T extends AccountVerificationFragment > extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the only handle to the listeners attached here, so whoever calls
    // bind must keep it to undo the binding.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Extends the base fragment's unbinder so that the base class's views are bound and released in
   * the same pass as this fragment's views.
   */
  protected static class InnerUnbinder<T extends AccountVerificationFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Each View holder keeps one clicked view, so unbind can remove its listener even after the
     * target's matching field has been cleared; the companyList view is held only here, because
     * the target has no field for it.
     */
    private View view2131558638;

    private View view2131558613;

    private View view2131558614;

    private View view2131558615;

    private View view2131558622;

    private View view2131558635;

    private View view2131558637;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // The base binder runs first, so the base fragment's views are set before any of this
      // fragment's lookups can fail.
      super(target, finder, source);

      View view;
      // findRequiredViewAsType throws when the id is missing from the source or the view has
      // another type, and the quoted text names the field in that error.
      target.step_view = finder.findRequiredViewAsType(source, R.id.step_view, "field 'step_view'", StepView.class);
      target.nameTxInputLayout = finder.findRequiredViewAsType(source, R.id.nameTxInputLayout, "field 'nameTxInputLayout'", TextInputLayout.class);
      target.idCardTxInputLayout = finder.findRequiredViewAsType(source, R.id.idCardTxInputLayout, "field 'idCardTxInputLayout'", TextInputLayout.class);
      target.companyNameTxInputLayout = finder.findRequiredViewAsType(source, R.id.companyNameTxInputLayout, "field 'companyNameTxInputLayout'", TextInputLayout.class);
      target.compAddTxInputLayout = finder.findRequiredViewAsType(source, R.id.compAddTxInputLayout, "field 'compAddTxInputLayout'", TextInputLayout.class);
      target.compPhoneTxInputLayout = finder.findRequiredViewAsType(source, R.id.compPhoneTxInputLayout, "field 'compPhoneTxInputLayout'", TextInputLayout.class);
      target.compCorporationTxInputLayout = finder.findRequiredViewAsType(source, R.id.compCorporationTxInputLayout, "field 'compCorporationTxInputLayout'", TextInputLayout.class);
      target.companyTaxNumTxInputLayout = finder.findRequiredViewAsType(source, R.id.companyTaxNumTxInputLayout, "field 'companyTaxNumTxInputLayout'", TextInputLayout.class);
      target.personVerCtLayout = finder.findRequiredViewAsType(source, R.id.personVerCtLayout, "field 'personVerCtLayout'", LinearLayout.class);
      target.companyVerCtLayout = finder.findRequiredViewAsType(source, R.id.companyVerCtLayout, "field 'companyVerCtLayout'", LinearLayout.class);
      target.notVerCtLayout = finder.findRequiredViewAsType(source, R.id.notVerCtLayout, "field 'notVerCtLayout'", LinearLayout.class);
      // Each clickable view is found once and then used twice: castView assigns it to the target
      // field, and the same instance gets the listener and goes into the holder.
      view = finder.findRequiredView(source, R.id.personBtn, "field 'personBtn' and method 'onClick'");
      target.personBtn = (RadioButton) finder.castView(view, R.id.personBtn, "field 'personBtn'");
      view2131558613 = view;
      // A DebouncingOnClickListener ignores a second click that arrives right after the first. All
      // seven listeners call the same target.onClick, which chooses what to do by the view's id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.companyBtn, "field 'companyBtn' and method 'onClick'");
      target.companyBtn = (RadioButton) finder.castView(view, R.id.companyBtn, "field 'companyBtn'");
      view2131558614 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.notBtn, "field 'notBtn' and method 'onClick'");
      target.notBtn = (RadioButton) finder.castView(view, R.id.notBtn, "field 'notBtn'");
      view2131558615 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.verificaNext, "field 'verificaNext' and method 'onClick'");
      target.verificaNext = (TextView) finder.castView(view, R.id.verificaNext, "field 'verificaNext'");
      view2131558638 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The plain text fields have no click handler, so none of them is kept in a holder.
      target.trueNameEdTv = finder.findRequiredViewAsType(source, R.id.trueNameEdTv, "field 'trueNameEdTv'", EditText.class);
      target.idCardEdTv = finder.findRequiredViewAsType(source, R.id.idCardEdTv, "field 'idCardEdTv'", EditText.class);
      target.companyNameEdTv = finder.findRequiredViewAsType(source, R.id.companyNameEdTv, "field 'companyNameEdTv'", EditText.class);
      target.compAddEdTv = finder.findRequiredViewAsType(source, R.id.compAddEdTv, "field 'compAddEdTv'", EditText.class);
      target.compPhoneEdTv = finder.findRequiredViewAsType(source, R.id.compPhoneEdTv, "field 'compPhoneEdTv'", EditText.class);
      target.compCorporationEdTv = finder.findRequiredViewAsType(source, R.id.compCorporationEdTv, "field 'compCorporationEdTv'", EditText.class);
      target.selectCompanyName = finder.findRequiredViewAsType(source, R.id.selectCompanyName, "field 'selectCompanyName'", EditText.class);
      target.companyTaxNumEdTv = finder.findRequiredViewAsType(source, R.id.companyTaxNumEdTv, "field 'companyTaxNumEdTv'", EditText.class);
      view = finder.findRequiredView(source, R.id.choiceFileTv, "field 'choiceFileTv' and method 'onClick'");
      target.choiceFileTv = (TextView) finder.castView(view, R.id.choiceFileTv, "field 'choiceFileTv'");
      view2131558635 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The field name fileName differs from the layout id fileNameTv; the lookup goes by id, so
      // renaming the field here also means renaming it in the fragment.
      target.fileName = finder.findRequiredViewAsType(source, R.id.fileNameTv, "field 'fileName'", TextView.class);
      view = finder.findRequiredView(source, R.id.previousTv, "field 'previousTv' and method 'onClick'");
      target.previousTv = (TextView) finder.castView(view, R.id.previousTv, "field 'previousTv'");
      view2131558637 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // companyList is only a click source, so the lookup names just the method and nothing is
      // written to the target.
      view = finder.findRequiredView(source, R.id.companyList, "method 'onClick'");
      view2131558622 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Releases everything the constructor set, and should run once per instance, because the
     * holders are null after it.
     */
    @Override
    public void unbind() {
      // The target is copied into a local before super.unbind runs, so the lines below do not
      // depend on the state the superclass leaves in its own field.
      T target = this.target;

      super.unbind();

      // Nulling the fields drops the fragment's references to the destroyed view tree, so that
      // tree can be collected while the fragment itself lives on.
      target.step_view = null;
      target.nameTxInputLayout = null;
      target.idCardTxInputLayout = null;
      target.companyNameTxInputLayout = null;
      target.compAddTxInputLayout = null;
      target.compPhoneTxInputLayout = null;
      target.compCorporationTxInputLayout = null;
      target.companyTaxNumTxInputLayout = null;
      target.personVerCtLayout = null;
      target.companyVerCtLayout = null;
      target.notVerCtLayout = null;
      target.personBtn = null;
      target.companyBtn = null;
      target.notBtn = null;
      target.verificaNext = null;
      target.trueNameEdTv = null;
      target.idCardEdTv = null;
      target.companyNameEdTv = null;
      target.compAddEdTv = null;
      target.compPhoneEdTv = null;
      target.compCorporationEdTv = null;
      target.selectCompanyName = null;
      target.companyTaxNumEdTv = null;
      target.choiceFileTv = null;
      target.fileName = null;
      target.previousTv = null;

      // Each listener is detached before its holder is nulled; the listener's inner class holds
      // the target, so this breaks the view-to-fragment reference.
      view2131558613.setOnClickListener(null);
      view2131558613 = null;
      view2131558614.setOnClickListener(null);
      view2131558614 = null;
      view2131558615.setOnClickListener(null);
      view2131558615 = null;
      view2131558638.setOnClickListener(null);
      view2131558638 = null;
      view2131558635.setOnClickListener(null);
      view2131558635 = null;
      view2131558637.setOnClickListener(null);
      view2131558637 = null;
      view2131558622.setOnClickListener(null);
      view2131558622 = null;
    }
  }
}
