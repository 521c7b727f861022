/*
 * Builds a tabbed pager of discovery list fragments whose set depends on the app channel. onCreate
 * reads two string arguments and creates the lists, and onCreateView inflates the binding.
 * onViewCreated picks a setup by channel, which fills titles and ids and then calls initData to
 * create one FindFragment per title and attach them through BaseFragmentAdapter. The "weather"
 * channel gets eight titled tabs, and any other channel gets one page with the tab strip hidden.
 */
package com.ixvatia.library.module.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cyrenex.toolkit.manager.YSHealth;
import com.cyrenex.toolkit.view.BaseFragment;
import com.cyrenex.toolkit.view.IPresenter;
import com.ixvatia.library.databinding.FragmentFindGroupBinding;
import com.ixvatia.library.ui.BaseFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Use the {@link FindGroupFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FindGroupFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private FragmentFindGroupBinding _binding = null;

    /**
     * The init methods rebuild these lists together. initData makes one page per title, so titles
     * decides the page count.
     */
    List<Fragment> fragments;
    BaseFragmentAdapter mFragmentAdapter;
    List<String> titles;
    List<Integer> ids;

    public FindGroupFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FindGroupFragment.
     */
    public static FindGroupFragment newInstance(String param1, String param2) {
        FindGroupFragment fragment = new FindGroupFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public IPresenter createPresenter() {
        // There is no presenter of its own, so the base class receives null.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // The lists are created here, not in onViewCreated, so they outlive view recreation. Each
        // setup clears them before refilling.
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        ids = new ArrayList<>();
    }

    private FragmentFindGroupBinding get() {
        return _binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        _binding = FragmentFindGroupBinding.inflate(inflater, container, false);
        return get().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        get().tabLayout.setupWithViewPager(get().viewPager);
        // Only the exact string "weather" chooses the eight-tab setup, and every other value falls
        // to the default.
        String appChannel = YSHealth.INSTANCE.getAppChannel();
        switch (appChannel) {
            case "weather":
                initD();
                break;
            default:
                initDe();
                break;
        }
    }

    private void initD() {
        fragments.clear();
        titles.clear();
        ids.clear();
        // The loop adds ids 1 through 8, one for each of the eight titles below.
        for (int i = 1; i < 9; i++) {
            ids.add(i);
        }
        titles.add("资讯");
        titles.add("文化");
        titles.add("历史");
        titles.add("娱乐");
        titles.add("电影");
        titles.add("美食");
        titles.add("养生");
        titles.add("星座");

        initData();
    }

    private void initDe() {
        fragments.clear();
        titles.clear();
        ids.clear();
        for (int i = 1; i < 9; i++) {
            ids.add(i);
        }
        // The 0 goes after 1 to 8, giving nine ids but only one title.
        ids.add(0);
        titles.add("资讯");
        get().tabLayout.setVisibility(View.GONE);
        initData();
    }

    private void initData() {
        // Numbering starts at 1, so title i gets FindFragment.newInstance(i). The weather setup
        // makes pages 1 to 8, and the default makes page 1 only.
        for (int i = 1; i <= titles.size(); i++) {
            fragments.add(FindFragment.newInstance(i));
        }
        mFragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager());
        // The cast needs titles to be an ArrayList, which onCreate guarantees.
        mFragmentAdapter.setPageTitles((ArrayList<String>) titles);
        mFragmentAdapter.setFragmentPages(fragments);
        get().viewPager.setAdapter(mFragmentAdapter);
        get().viewPager.setOffscreenPageLimit(fragments.size());
        get().tabLayout.setupWithViewPager(get().viewPager);
    }
}
