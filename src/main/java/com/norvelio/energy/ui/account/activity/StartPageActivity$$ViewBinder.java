/*
 * Binds StartPageActivity's background, text and button layouts and its sign-up and login
 * controls, and routes clicks on those two controls to the activity's shared onClick. Views that
 * are both a field and a click target are looked up once, cast to their field type and kept, so
 * unbind can detach their listeners after nulling every field.
 */
package com.norvelio.energy.ui.account.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseActivity$$ViewBinder;

public class StartPageActivity$$ViewBinder<T extends StartPageActivity> extends MyBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends StartPageActivity> extends MyBaseActivity$$ViewBinder.InnerUnbinder<T> {
    private View signUpView;

    private View loginView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredView fails when the id is missing; castView then fails if the view is not a
      // TextView, naming the field in its message.
      View view = finder.findRequiredView(source, R.id.signUp, "field 'signUp' and method 'onClick'");
      target.signUp = (TextView) finder.castView(view, R.id.signUp, "field 'signUp'");
      signUpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The login id fills the field named loginBtn; the view variable is reused once the sign-up
      // listener is attached.
      view = finder.findRequiredView(source, R.id.login, "field 'loginBtn' and method 'onClick'");
      target.loginBtn = (Button) finder.castView(view, R.id.login, "field 'loginBtn'");
      loginView = view;
      // Both debounced listeners call the same onClick, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.bgView = finder.findRequiredViewAsType(source, R.id.bgView, "field 'bgView'", RelativeLayout.class);
      target.textLayout = finder.findRequiredViewAsType(source, R.id.textLayout, "field 'textLayout'", LinearLayout.class);
      target.btnLayout = finder.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.signUp = null;
      target.loginBtn = null;
      target.bgView = null;
      target.textLayout = null;
      target.btnLayout = null;

      // Detaching the listeners releases the anonymous listeners' hold on the activity.
      signUpView.setOnClickListener(null);
      signUpView = null;
      loginView.setOnClickListener(null);
      loginView = null;
    }
  }
}
