/*
 * Builds the saved-items screen as a two-page pager, one page listing saved news and one listing
 * saved questions, with a tab strip linked to it. onCreateView sets the toolbar title, fills the
 * pager, then returns the bound root view. setupTabLayoutData reads the pager and tab views from
 * dataBinding, so it depends on the base class having prepared that binding in the super call
 * first.
 */
package com.selretor.currentaffairs.ui.saved;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.databinding.FragmentSavedBinding;
import com.selretor.currentaffairs.model.tab_layout.TabLayoutData;
import com.selretor.currentaffairs.ui.base.BaseFragment;
import com.selretor.currentaffairs.ui.quiz.quiz.QuizViewPagerAdapter;

public class SavedFragment extends BaseFragment<FragmentSavedBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setToolbarSetUp(getResources().getString(R.string.title_saved),
                false, false, false, false,
                false, true);

        setupTabLayoutData();

        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_saved;
    }

    private void setupTabLayoutData() {
        // The child fragment manager makes the two list pages nested fragments owned by this
        // fragment, so their lifecycle follows this screen rather than the activity.
        QuizViewPagerAdapter adapter = new QuizViewPagerAdapter(getChildFragmentManager());

        // Each page is paired with a TabLayoutData carrying an id and a localized name; news gets
        // id 1 and questions id 2.
        TabLayoutData news = new TabLayoutData();
        news.setId(1);
        news.setCollection_name(getString(R.string.news));
        adapter.addFragment(new SavedNewsListFragment(), news);

        TabLayoutData question = new TabLayoutData();
        question.setId(2);
        question.setCollection_name(getString(R.string.questions));
        adapter.addFragment(new SavedQuestionsListFragment(), question);

        dataBinding.viewpagerSavedBookmark.setAdapter(adapter);
        // Linking the tabs to the pager makes a tab tap switch pages and a swipe move the tab
        // selection.
        dataBinding.tabsSavedBookmark.setupWithViewPager(dataBinding.viewpagerSavedBookmark);
    }

}
