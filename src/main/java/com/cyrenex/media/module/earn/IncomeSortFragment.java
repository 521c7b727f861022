/*
 * One page of the ranking screen. It reads its board type from the arguments bundle and builds a
 * list with a header for the rule text and an empty view. It then asks its presenter for the
 * real-time board (type 1) or yesterday's board (any other value). The presenter answers through
 * setContentOne or setContentTwo. Both fill the adapter and the header text.
 */
package com.cyrenex.media.module.earn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrenex.media.R;
import com.cyrenex.media.bean.DayIncomeBean;
import com.cyrenex.media.utils.KSringUtil;
import com.cyrenex.toolkit.utils.StringUtil;
import com.cyrenex.toolkit.view.BaseFragment;

import java.util.List;

/**
 * 一个简单的{@link androidx.fragment.app.Fragment}子类。
 * 使用  {@link IncomeSortFragment#newInstance} 工厂方法来
 * 创建此片段的实例。
 */
public class IncomeSortFragment extends BaseFragment<IncomeSortContract.Presenter> implements IncomeSortContract.View {
    /**
     * These are the argument bundle keys shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * This is the board type. 1 loads the real-time board and any other value loads yesterday's;
     * it is also passed to the adapter through setType.
     */
    private int mParam1;
    private String mParam2;

    RecyclerView recyclerView;
    DayIncomeAdapter adapter;
    View view;
    TextView textView;

    /**
     * The framework recreates fragments through this no-argument constructor, so values must
     * travel in the arguments bundle via newInstance.
     */
    public IncomeSortFragment() {
        // Required empty public constructor
    }

    /**
     * 使用此工厂方法创建新的IncomeSortFragment实例。
     * 提供此片段所需的参数。
     *
     * @param param1 参数1。
     * @param param2 参数2。
     * @return 一个新的IncomeSortFragment实例。
     */
    public static IncomeSortFragment newInstance(int param1, String param2) {
        IncomeSortFragment fragment = new IncomeSortFragment();
        Bundle args = new Bundle();
        // Storing values in the arguments bundle lets them survive recreation; onCreate reads them
        // back.
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mParam1 stays 0, which takes the yesterday-board branch in
        // onViewCreated.
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public IncomeSortContract.Presenter createPresenter() {
        return new IncomeSortPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 为此片段扩展布局
        view = inflater.inflate(R.layout.fragment_income_sort, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header and empty views are inflated without a parent because the adapter, not the
        // layout, attaches them.
        View headerView = getLayoutInflater().inflate(R.layout.include_income, null);
        View emptyView = getLayoutInflater().inflate(R.layout.view_empty_default, null);
        ((TextView) emptyView.findViewById(R.id.tv_data)).setText("系统正在统计中");
        textView = (TextView) headerView.findViewById(R.id.tv_content);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(provideContext()));
        adapter = new DayIncomeAdapter(getActivity(), null);
        adapter.setType(mParam1);
        adapter.setHeaderAndEmpty(false);
        adapter.addHeaderView(headerView);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        StringUtil.addItemDecorationMarginL(provideContext(), recyclerView, 15);
        // Type 1 goes getRealTimeSorts then setContentOne. Everything else goes getSorts then
        // setContentTwo.
        if (mParam1 == 1) {
            getPresenter().getRealTimeSorts();
        } else {
            getPresenter().getSorts();
        }
        KSringUtil.INSTANCE.setTypeface(textView,3);
    }

    @Override
    public void setContentOne(DayIncomeContentBean bean) {
        // A null bean leaves the list and rule text untouched. A nonempty list gets one extra
        // DayIncomeBean(1) appended in place; for example, 10 ranked entries become 11 rows under
        // the header. A null or empty list gets nothing appended and reaches setNewData as is.
        if(bean != null){
            List<DayIncomeBean> dayIncomeBeans = bean.getGlodFroms();
            if(dayIncomeBeans != null && dayIncomeBeans.size() > 0){
                dayIncomeBeans.add(new DayIncomeBean(1));
            }
            adapter.setNewData(dayIncomeBeans);
            textView.setText(bean.getRule());
        }
    }

    @Override
    public void setContentTwo(DayIncomeContentBean bean) {
        if(bean != null){
            List<DayIncomeBean> dayIncomeBeans = bean.getGlodFroms();
            if(dayIncomeBeans != null && dayIncomeBeans.size() > 0){
                dayIncomeBeans.add(new DayIncomeBean(1));
            }
            adapter.setNewData(dayIncomeBeans);
            textView.setText(bean.getRule());
        }
    }
}
