/*
 * Switches the main screen's tabs by showing one fragment in containerId and hiding all others.
 * Each fragment is created on its first selection and tagged with its nav item id as a string, so
 * later selections find and reuse it. After the commit, the presenter reports the id to the view
 * through setNavPosition.
 */
package com.ixvatia.dailycost.module.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cyrenex.toolkit.view.BaseFragment;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.module.home.EmptyFragment;
import com.ixvatia.dailycost.module.home.NewHomeFragment;
import com.ixvatia.library.module.find.FindGroupFragment;
import com.ixvatia.library.module.main.CommonMainPresenter;
import com.ixvatia.library.module.mine.MineFragment;

import java.util.List;

public class MainPresenter extends CommonMainPresenter<MainContract.View> implements MainContract.Presenter {
    @Override
    public void start() {
        super.start();
    }

    @Override
    public void selectTab(final int position) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // The tag is the nav item id as text, for example String.valueOf(R.id.nav_one). That
        // matches the tag given in add, so reselection reuses the same instance.
        Fragment fragment = mFragmentManager.findFragmentByTag(String.valueOf(position));
        if (position == R.id.nav_one) {  //首页
            if (fragment == null) {
                fragment = NewHomeFragment.newInstance(dataString, commonDataBean);
                transaction.add(containerId, fragment, String.valueOf(position));
            }
        } else if (position == R.id.nav_two) {  //交易
            if (fragment == null) {
                // nav_two and nav_three get empty placeholders, since MainActivity's listener
                // opens activities for those ids instead of calling selectTab.
                fragment = EmptyFragment.newInstance("","");
                transaction.add(containerId, fragment, String.valueOf(position));
            }
        } else if (position == R.id.nav_three) {  //交易
            if (fragment == null) {
                fragment = EmptyFragment.newInstance("","");
                transaction.add(containerId, fragment, String.valueOf(position));
            }
        } else if (position == R.id.nav_four) { //发现
            if (fragment == null) {
                fragment = FindGroupFragment.newInstance("","");
                transaction.add(containerId, fragment, String.valueOf(position));
            }
        } else if (position == R.id.nav_five) { //我的
            if (fragment == null) {
                fragment = MineFragment.newInstance("",commonDataBean);
                transaction.add(containerId, fragment, String.valueOf(position));
            }
        }

        // 隐藏其他fragment
        List<Fragment> fragments = mFragmentManager.getFragments();
        // A fragment added in this same transaction is not yet in getFragments, so add alone shows
        // it and reLoadData runs only for reused fragments.
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment1 : fragments) {
                if (String.valueOf(position).equals(fragment1.getTag())) {
                    transaction.show(fragment1);
                    ((BaseFragment) fragment1).reLoadData();
                } else {
                    transaction.hide(fragment1);
                }
            }
        }
        transaction.commit();
        // Runs after the commit so the view can update its tab index and status bar for the shown
        // fragment.
        getView().setNavPosition(position);

    }

}
