package com.selretor.currentaffairs.ui.quiz.quiz;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selretor.currentaffairs.model.tab_layout.TabLayoutData;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a tab layout, in the order they are added. Each tab's title is the collection name of
 * the TabLayoutData added with its page.
 */
public class QuizViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<TabLayoutData> tabList = new ArrayList<>();

    public QuizViewPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment, TabLayoutData tabLayoutData) {
        fragmentList.add(fragment);
        tabList.add(tabLayoutData);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabList.get(position).getCollection_name();
    }
}
