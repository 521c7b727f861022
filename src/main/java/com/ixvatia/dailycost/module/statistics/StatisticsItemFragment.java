/*
 * Shows one statistics page. The creation arguments are copied into fields and into the shared
 * params map, and every load passes that map to the presenter's staticBillsMain. Each answer
 * arrives in setContent, which fills the horizontal strip adapter and the ranked category list.
 * Event callbacks for type switch, condition, year change, login and deletion each reload, and
 * most of them first edit params in place. params and the empty view are built in onCreate, but
 * the binding and adapters exist only after onViewCreated, so setContent relies on the view being
 * created first.
 */
package com.ixvatia.dailycost.module.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.media.utils.KSringUtil;
import com.cyrenex.toolkit.utils.DateUtils;
import com.cyrenex.toolkit.utils.StringUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.BaseFragment;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.databinding.FragmentStatisticsItemBinding;
import com.ixvatia.dailycost.event.StatisticsConditionEvent;
import com.ixvatia.dailycost.event.SwitchTypeEvent;
import com.ixvatia.dailycost.event.YearEvent;
import com.ixvatia.dailycost.manager.AppRouter;
import com.ixvatia.dailycost.module.bill.CostBillBean;
import com.ixvatia.dailycost.module.home.StaticBillMainBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticsItemFragment extends BaseFragment<StatisticsItemContract.Presenter> implements StatisticsItemContract.View,
        BaseQuickAdapter.OnItemClickListener {

    FragmentStatisticsItemBinding binding;
    StatisticsAdapter adapter;
    StatisticsItemAdapter itemAdapter;

    private static final String ARG_STATISTICS_TYPE = "statisticsType";
    private static final String ARG_TYPE = "type";
    private static final String ARG_KEYWORD = "keyword";
    private static final String ARG_CATEGORY_ID = "categoryId";
    private static final String ARG_RANDOM_NUM = "randomNum";
    private static final String ARG_YEAR = "year";
    /**
     * 关键词
     */
    private int keyword;
    /**
     * 类型
     */
    private int statisticsType;
    /**
     * 支出1 收入2
     */
    int type = 1;
    /**
     * 分类 id
     */
    private long categoryId = 0;

    /**
     * 年份
     */
    private int year;

    /**
     * 随机数
     */
    private double randomNum = 0;

    /**
     * Request map shared by every load, keyed keyword, staticType, type, year and, only when a
     * category is set, categoryId. Handlers overwrite its entries in place rather than rebuilding
     * it.
     */
    Map<String, Object> params;
    /**
     * Inflated once with no parent and handed to the ranking adapter as its empty view. Its text
     * switches between the login prompt and the no-data text.
     */
    View empty;
    TextView emptyText;

    @Override
    public StatisticsItemContract.Presenter createPresenter() {
        return new StatisticsItemPresenter();
    }

    /**
     * The values travel in the arguments Bundle, which the fragment keeps across recreation, and
     * onCreate reads them back with the same keys.
     */
    public static StatisticsItemFragment newInstance(int keyword, int statisticsType, int type, long categoryId, double randomNum, int year) {
        StatisticsItemFragment fragment = new StatisticsItemFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_KEYWORD, keyword);
        args.putInt(ARG_STATISTICS_TYPE, statisticsType);
        args.putInt(ARG_TYPE, type);
        args.putLong(ARG_CATEGORY_ID, categoryId);
        args.putDouble(ARG_RANDOM_NUM, randomNum);
        args.putInt(ARG_YEAR, year);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            keyword = getArguments().getInt(ARG_KEYWORD);
            statisticsType = getArguments().getInt(ARG_STATISTICS_TYPE);
            // Missing keys fall back to type 1, category 0, random number 0 and the current year.
            // keyword and statisticsType fall back to 0.
            type = getArguments().getInt(ARG_TYPE, 1);
            categoryId = getArguments().getLong(ARG_CATEGORY_ID, 0);
            randomNum = getArguments().getDouble(ARG_RANDOM_NUM, 0);
            year = getArguments().getInt(ARG_YEAR, DateUtils.getYear(DateUtils.getCurrentTime()));


        }
        params = new HashMap<>();
        params.put(ARG_KEYWORD, keyword);
        params.put("staticType", statisticsType);
        params.put("type", type);
        params.put(ARG_YEAR, year);
        // A categoryId of 0 means no category filter, so the key is left out of the request rather
        // than sent as 0.
        if (0 != categoryId) {
            params.put("categoryId", categoryId);
        }
        empty = getLayoutInflater().inflate(R.layout.view_empty_default, null);
        emptyText = empty.findViewById(R.id.tv_data);
        getPresenter().start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStatisticsItemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        KSringUtil.INSTANCE.setTypeface(new TextView[]{binding.tvMoney, binding.tvAvgMoney},
                2);

        initData();
    }


    private void initData() {
        itemAdapter = new StatisticsItemAdapter(getActivity(), null, statisticsType);
        // Kept in a field so setContent can scroll the strip. Stacking from the end lines the
        // horizontal strip up against its far edge, which matches the scroll to the last entry.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setStackFromEnd(true);
        binding.recyclerViewItem.setLayoutManager(linearLayoutManager);
        binding.recyclerViewItem.setAdapter(itemAdapter);

        adapter = new StatisticsAdapter(getActivity(), null, categoryId, type);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        StringUtil.addItemDecorationMarginL(getActivity(), binding.recyclerView, 60);
        adapter.setOnItemClickListener(this);

        // Shown by the ranking list whenever its data is empty.
        adapter.setEmptyView(empty);


    }


    @Override
    public void onShow(boolean show) {
        super.onShow(show);
        // A visible, logged-in show loads the page; a logged-out user gets the login prompt
        // instead.
        if (show && UserManager.isLogin()) {
            //显示出来，数据回来后，滑动到最右边
            getPresenter().staticBillsMain(params);
        } else if (!UserManager.isLogin()) {
            // Reached whenever the user is logged out, whether the page is shown or hidden. A
            // hidden page of a logged-in user is left untouched.
            emptyText.setText("登录后才能看到您的数据哦");
        }
    }


    @Override
    public void onResume() {
        // Applies a type switch that arrived while this page was not the target. It is cleared
        // once used, so it applies only once. It runs before super.onResume, whose onShow loads the
        // page once with the new type (a second load here could answer last with the old type).
        if (null != switchTypeEvent && type != switchTypeEvent.getType()) {
            type = switchTypeEvent.getType();
            params.put("type", type);
            switchTypeEvent = null;
        }
        super.onResume();
    }

    @Override
    public void setContent(StaticBillMainBean data) {
        // A null answer is ignored and the previous content stays.
        if (null != data) {
            // Both adapters take the current type on each render, so a type changed by the event
            // handlers shows up with the next answer.
            adapter.setType(type);
            itemAdapter.setType(type);
            List<CostBillBean> listData = data.getCategoryList();
            List itemData = data.getStaticItems();
            // The total is computed from the full strip list, before it is trimmed below.
            itemAdapter.setTotalMoney((BaseActivity) getActivity(), itemData);
            //当月只显示到今天，当年只显示到当前月份
            if (statisticsType == 2) {
                // This page's keyword is its month. Example: viewing the current month of the
                // current year on day 12 keeps entries 0 to 11. The list must hold at least that
                // many entries, or subList throws.
                if (keyword == DateUtils.getCurrentMonth() && year == DateUtils.getCurrentYear()) {
                    itemData = itemData.subList(0, DateUtils.getMonthDay());
                }
            } else if (statisticsType == 3 && keyword == DateUtils.getCurrentYear()) {
                // Example: in the current year when the current month is 5, only the first 5
                // entries (January to May) are kept. The year page's keyword is its year.
                itemData = itemData.subList(0, DateUtils.getCurrentMonth());
            }
            // The scroll aims at the last entry shown.
            if (null != linearLayoutManager) {
                linearLayoutManager.scrollToPositionWithOffset(itemData.size() - 1, Integer.MIN_VALUE);
            }

            binding.tvMoney.setText(StringUtil.formatMoneyUnit(data.getTotalMoney()));
            binding.tvAvgMoney.setText(StringUtil.formatMoneyUnit(data.getAvgMoney()));

            // A type other than 1 or 2 leaves both labels as they were.
            switch (type) {
                case 1:
                    binding.tvMoneyTip.setText("总支出：");
                    binding.tvOrder.setText("支出排行榜");
                    break;
                case 2:
                    binding.tvMoneyTip.setText("总收入：");
                    binding.tvOrder.setText("收入排行榜");
                    break;
            }

            //边上月份的横向滚动
            itemAdapter.setNewData(itemData);
            adapter.setNewData(listData);
        }
    }

    @Override
    public void switchType(SwitchTypeEvent event) {
        // The event is stored even when it targets another page, so onResume can apply it later. A
        // null event clears any pending one.
        switchTypeEvent = event;
        //属于当前页面时立即刷新数据
        if (null != event && statisticsType == switchTypeEvent.getIndex()) {
            type = switchTypeEvent.getType();
            params.put("type", type);
            getPresenter().staticBillsMain(params);
            // Cleared after use so the next onResume does not apply it again.
            switchTypeEvent = null;
        }
    }

    @Override
    public void condition(StatisticsConditionEvent event) {
        // Only the page whose statisticsType equals the event index takes the new keyword and
        // year, in both its fields and params.
        if (null != event && statisticsType == event.getIndex()) {
            keyword = event.getKeyWord();
            year = event.getYear();
            params.put(ARG_YEAR, event.getYear());
            params.put(ARG_KEYWORD, keyword);
            getPresenter().staticBillsMain(params);
        }
    }

    @Override
    public void yearChannge(YearEvent event) {
        // Every page except index 3 reloads with the new year, whatever its statisticsType. The
        // keyword is put again unchanged.
        if (null != event && event.getIndex() != 3) {
            year = event.getYear();
            params.put(ARG_YEAR, year);
            params.put(ARG_KEYWORD, keyword);
            getPresenter().staticBillsMain(params);
        }
    }

    @Override
    public void login() {
        // Replaces the login prompt set by onShow with the no-data text, then loads with the
        // current params.
        emptyText.setText("您还没有数据哦~");
        getPresenter().staticBillsMain(params);
    }

    @Override
    public void deleteUpdate(CostBillBean event) {
        // Reloads only when the event carries the token this page handed out in onItemClick. A
        // page that never opened anything keeps 0 and ignores every event.
        if (null != event && randomNum == event.getRandomNum()
                && 0 != randomNum) {
            getPresenter().staticBillsMain(params);
        }
    }

    /**
     * Pending type switch for a later onResume; null when none is waiting.
     */
    SwitchTypeEvent switchTypeEvent;
    /**
     * Strip layout manager, set in initData and used by setContent to scroll.
     */
    LinearLayoutManager linearLayoutManager;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CostBillBean bean = (CostBillBean) adapter.getItem(position);
        if (null != bean) {
            // The token is drawn once, on the first tap, and reused for every page opened
            // afterwards.
            if (randomNum == 0) {
                randomNum = getRandom();
            }
            if (0 == bean.getId()) {
                //如果 id 等于0，则是二级分类
                AppRouter.toStatisticsSubCategoryActivity(provideContext(), keyword, statisticsType, type,
                        bean.getCategoryName(), bean.getCategoryId(), randomNum, year);
            } else {
                AppRouter.toDayCostBillDetailActivity(getActivity(), bean.getId(), randomNum);
            }
        }
    }

    /**
     * Returns a value in [0.0, 1.0) from Math.random.
     */
    public double getRandom() {
        return Math.random();
    }

}
