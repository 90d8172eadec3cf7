/*
 * Builds the quiz screen with two tabbed pages. onCreateView sets the toolbar title, fills a
 * ViewPager with a daily and a monthly quiz list fragment, and links the tab strip to that pager.
 * The tab strip builds its tabs from the pager's adapter, so setupViewPager has to run before
 * setupWithViewPager.
 */
package com.selretor.currentaffairs.ui.quiz.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.databinding.FragmentQuizBinding;
import com.selretor.currentaffairs.model.tab_layout.TabLayoutData;
import com.selretor.currentaffairs.ui.base.BaseFragment;
import com.selretor.currentaffairs.ui.quiz.daily.DailyQuizListFragment;
import com.selretor.currentaffairs.ui.quiz.monthly.MonthlyQuizListFragment;

public class QuizFragment extends BaseFragment<FragmentQuizBinding> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base call runs before any dataBinding access, and the view it returns is discarded
        // in favour of dataBinding.getRoot() below.
        super.onCreateView(inflater, container, savedInstanceState);
        setToolbarSetUp(getResources().getString(R.string.title_quizzes), false, false, false, false, false, false);
        setupViewPager(dataBinding.quizViewpager);
        // setupWithViewPager reads tabs from the adapter already set on the pager, so swapping
        // these two lines would leave the tab strip empty.
        dataBinding.quizTab.setupWithViewPager(dataBinding.quizViewpager);

        return dataBinding.getRoot();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment and share its lifecycle.
        QuizViewPagerAdapter adapter = new QuizViewPagerAdapter(getChildFragmentManager());
        TabLayoutData dailyTab = new TabLayoutData();
        // Pages take the order of addFragment calls, so daily is at position 0 with id 1 and
        // monthly is at position 1 with id 2.
        dailyTab.setId(1);
        dailyTab.setCollection_name(getString(R.string.daily));
        adapter.addFragment(new DailyQuizListFragment(), dailyTab);

        TabLayoutData monthlyTab = new TabLayoutData();
        monthlyTab.setId(2);
        monthlyTab.setCollection_name(getString(R.string.monthly));
        adapter.addFragment(new MonthlyQuizListFragment(), monthlyTab);

        viewPager.setAdapter(adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_quiz;
    }


}
