/*
 * Connects the company verification layout to its fragment: each required view is looked up by id
 * and stored in the matching fragment field, and clicks on the file chooser and the submit button
 * are routed to the fragment's onClick. bind creates an InnerUnbinder, whose constructor runs the
 * base fragment's binding before this fragment's own lookups. Both clickable views are kept in
 * fields of the unbinder, so that unbind can remove their listeners after it clears every fragment
 * field.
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

public class CompanyVerificationFragment$$ViewBinder<T extends CompanyVerificationFragment> extends MyBaseFragment$$ViewBinder<T> {
  /**
   * All lookups and listener setup happen inside the InnerUnbinder constructor, so binding and
   * creating the Unbinder are a single step.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CompanyVerificationFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Keeps the choiceFileTv view so that unbind can still remove its listener after the
     * fragment's field has been cleared.
     */
    private View view2131558635;

    /**
     * Keeps the submit button, which has no fragment field, so this reference is the only way
     * unbind can reach it.
     */
    private View view2131558651;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // The base class binds first, so the fields declared in MyBaseFragment are set before this
      // fragment's own fields.
      super(target, finder, source);

      // findRequiredViewAsType throws, naming the quoted field, if the view is missing from the
      // layout or is of another type.
      target.companyNameTxInputLayout = finder.findRequiredViewAsType(source, R.id.companyNameTxInputLayout, "field 'companyNameTxInputLayout'", TextInputLayout.class);
      target.compAddTxInputLayout = finder.findRequiredViewAsType(source, R.id.compAddTxInputLayout, "field 'compAddTxInputLayout'", TextInputLayout.class);
      target.compCorporationTxInputLayout = finder.findRequiredViewAsType(source, R.id.compCorporationTxInputLayout, "field 'compCorporationTxInputLayout'", TextInputLayout.class);
      target.companyTaxNumTxInputLayout = finder.findRequiredViewAsType(source, R.id.companyTaxNumTxInputLayout, "field 'companyTaxNumTxInputLayout'", TextInputLayout.class);
      target.companyNameEdTv = finder.findRequiredViewAsType(source, R.id.companyNameEdTv, "field 'companyNameEdTv'", EditText.class);
      target.compAddEdTv = finder.findRequiredViewAsType(source, R.id.compAddEdTv, "field 'compAddEdTv'", EditText.class);
      target.compCorporationEdTv = finder.findRequiredViewAsType(source, R.id.compCorporationEdTv, "field 'compCorporationEdTv'", EditText.class);
      target.companyTaxNumEdTv = finder.findRequiredViewAsType(source, R.id.companyTaxNumEdTv, "field 'companyTaxNumEdTv'", EditText.class);
      View view;
      // One lookup serves both the field and the click listener, which is why the description
      // names both uses.
      view = finder.findRequiredView(source, R.id.choiceFileTv, "field 'choiceFileTv' and method 'onClick'");
      target.choiceFileTv = finder.castView(view, R.id.choiceFileTv, "field 'choiceFileTv'");
      view2131558635 = view;
      // The debouncing listener drops rapid repeat clicks; both listeners forward to the same
      // onClick, which tells the views apart by their id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.fileName = finder.findRequiredViewAsType(source, R.id.fileNameTv, "field 'fileName'", TextView.class);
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
      // The target is read into a local before super.unbind runs, and that local copy is used for
      // every clear below.
      T target = this.target;

      super.unbind();
      target.companyNameTxInputLayout = null;
      target.compAddTxInputLayout = null;
      target.compCorporationTxInputLayout = null;
      target.companyTaxNumTxInputLayout = null;
      target.companyNameEdTv = null;
      target.compAddEdTv = null;
      target.compCorporationEdTv = null;
      target.companyTaxNumEdTv = null;
      target.choiceFileTv = null;
      target.fileName = null;

      // Removing the listeners stops the views from holding the anonymous listeners, which capture
      // the fragment.
      view2131558635.setOnClickListener(null);
      view2131558635 = null;
      view2131558651.setOnClickListener(null);
      view2131558651 = null;
    }
  }
}
