/*
 * Feeds a ViewPager from two parallel lists: the pages come from fragmentPages and the tab titles
 * from pageTitles, both looked up by the same position. Only replacing the pages refreshes the
 * pager.
 */
package com.ixvatia.library.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a fixed list of fragments with one title each (for a TabLayout).
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentPages = new ArrayList<>();
    /**
     * Indexed by page position in getPageTitle, so it needs at least as many entries as there are
     * pages, or an IndexOutOfBoundsException follows.
     */
    private ArrayList<String> pageTitles = new ArrayList<>();

    public BaseFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setPageTitles(ArrayList<String> pageTitles) {
        // Does not notify the pager, so titles set here show only after the next refresh; setting
        // them before setFragmentPages gets them into the same refresh.
        this.pageTitles = pageTitles;
    }

    public void setFragmentPages(List<Fragment> fragmentPages) {
        this.fragmentPages = fragmentPages;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment yet for the position, so
        // replacing an entry in the list does not replace a page already created.
        return fragmentPages.get(position);
    }

    @Override
    public int getCount() {
        return fragmentPages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles.get(position);
    }
}
