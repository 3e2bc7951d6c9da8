/*
 * About screen: inflates the about layout, sets the header title, and fills the version and index
 * text views when the base fragment calls onInitView.
 */
package com.norvelio.energy.ui.setting.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MySwipeBackBaseFragment;
import com.norvelio.energy.util.APKVersionCodeUtils;

public class AboutFragment extends MySwipeBackBaseFragment{


    @BindView(R.id.versionTv)
    TextView versionTv;
    @BindView(R.id.indexTv)
    TextView indexTv;


    @Override
    protected int inFlateView() {
        return R.layout.fragment_about;
    }

    public void onInitView(View view, Bundle savedInstanceState){
        setLeftViewText("关于");
        // The version name is read through the base-class activity field; appending "" only turns
        // the result into a String for setText.
        String verName = APKVersionCodeUtils.getVerName(activity);
        versionTv.setText(verName+"");
        indexTv.setText("http://api.example/");
    }
}
