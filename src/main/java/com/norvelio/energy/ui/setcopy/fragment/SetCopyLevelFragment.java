/*
 * Shows a list of SetCopyModel entries passed in through arguments, and opens a detail screen for
 * a tapped row. newInstance stores the list in the argument bundle, and onInitView reads it back
 * and hands it to the adapter. The click handler indexes that same list to pick the model id sent
 * to FragmentContainerActivity.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.norvelio.energy.R;
import com.norvelio.energy.adapter.ArticleRecyclerViewAdapter;
import com.norvelio.energy.base.MyBaseFragment;
import com.norvelio.energy.model.SetCopyModel;
import com.norvelio.energy.ui.account.activity.FragmentContainerActivity;

import java.io.Serializable;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class SetCopyLevelFragment extends MyBaseFragment {

    private static final String TAG = SetCopyLevelFragment.class.getSimpleName();
    @BindView(R.id.articleRecyclerView)
    RecyclerView article_recyclerView;

    private ArticleRecyclerViewAdapter articleRecyclerViewAdapter;

    private List<SetCopyModel> models;

    /**
     * The list is cast to Serializable, so callers must pass a list implementation that is one, or
     * the cast fails at run time.
     */
    public static SetCopyLevelFragment newInstance(List<SetCopyModel> models) {
        SetCopyLevelFragment newFragment = new SetCopyLevelFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) models);
        newFragment.setArguments(bundle);

        return newFragment;
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_set_copy_level;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // Reads back the list stored by newInstance; a fragment created any other way has no such
        // argument.
        models = (List<SetCopyModel>) getArguments().getSerializable("list");

        article_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        articleRecyclerViewAdapter = new ArticleRecyclerViewAdapter(models);
        article_recyclerView.setAdapter(articleRecyclerViewAdapter);

        articleRecyclerViewAdapter.setItemClickListener(new ArticleRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, FragmentContainerActivity.class);

                Bundle bundle = new Bundle();
                bundle.putString(FragmentContainerActivity.FRAGMENT_NAME_TAG, ArticleDetailFragment.class.getName());
                // position lines up with models because the adapter was built from this same list.
                bundle.putString("modelId", models.get(position).getModelId());
                bundle.putBoolean("isMount", false);
                intent.putExtras(bundle);

                startActivity(intent);
            }
        });

        OverScrollDecoratorHelper.setUpOverScroll(article_recyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws every row each time the fragment resumes, such as on return from the detail
        // screen. The adapter must already exist, so onInitView has to have run first.
        articleRecyclerViewAdapter.notifyDataSetChanged();
    }
}
