/*
 * Shows one income ranking list. newInstance stores the page type in the arguments, and onCreate
 * reads it back. onViewCreated builds the adapter, with a rule header and an "in progress" empty
 * view, then asks the presenter for the real-time list when the type is 1 or for yesterday's list
 * otherwise. The presenter returns the data through setContentOne or setContentTwo, which fill the
 * list and the rule text.
 */
package com.ixvatia.library.module.earn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatia.library.R;
import com.ixvatia.library.utils.KSringUtil;
import com.ixvatia.library.utils.StringUtil;
import com.ixvatia.library.view.BaseFragment;

import java.util.List;

public class IncomeSortFragment extends BaseFragment<IncomeSortContract.Presenter> implements IncomeSortContract.View{
    RecyclerView recyclerView;
    DayIncomeAdapter adapter;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * The page type: 1 means the real-time ranking, and any other value means yesterday's. It also
     * sets the adapter's type.
     */
    private int mParam1;
    private String mParam2;
    View content;
    TextView textView;
    public static IncomeSortFragment newInstance(int param1, String param2) {
        IncomeSortFragment fragment = new IncomeSortFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        content = inflater.inflate(R.layout.fragment_income_sort, container, false);
        return content;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inflated with a null parent, so the root's XML layout params are not applied. The
        // adapter attaches these views itself.
        View include_income = getLayoutInflater().inflate(R.layout.include_income, null);
        View view_empty_default = getLayoutInflater().inflate(R.layout.view_empty_default, null);
        ((TextView)view_empty_default.findViewById(R.id.tv_data)).setText("系统正在统计中");
        // The header's text view. It later shows the rule text from each load and uses a custom
        // typeface.
        textView = include_income.findViewById(R.id.tv_content);
        recyclerView =  content.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(provideContext()));
        // The adapter starts with null data and is filled only when the presenter answers.
        adapter=new DayIncomeAdapter(getActivity(),null);
        adapter.setType(mParam1);
        adapter.setHeaderAndEmpty(false);
        adapter.addHeaderView(include_income);
        adapter.setEmptyView(view_empty_default);
        recyclerView.setAdapter(adapter);
        StringUtil.addItemDecorationMarginL(provideContext(),recyclerView,15);
        // The data request is made after the adapter is attached, so the callback always finds an
        // adapter to fill.
        if (mParam1==1){//实时排行榜
            getPresenter().getRealTimeSorts();
        }else {
            getPresenter().getSorts();
        }
        KSringUtil.INSTANCE.setTypeface(textView,3);
    }

    @Override
    public void setContentOne(DayIncomeContentBean bean) {
        if (bean!=null){
            List<DayIncomeBean> glodFroms = bean.getGlodFroms();
            // The extra DayIncomeBean(1) is appended only to a non-empty list, so a null or empty
            // result gains no trailing item. The list from the bean is modified in place.
            if (glodFroms!=null&&glodFroms.size()>0){
                glodFroms.add(new DayIncomeBean(1));
            }
            adapter.setNewData(glodFroms);
            // The header text is replaced on every load with the rule carried by the response.
            textView.setText(bean.getRule());
        }

    }

    @Override
    public void setContentTwo(DayIncomeContentBean bean) {
        // Handles yesterday's ranking exactly as setContentOne handles the real-time one.
        if (bean!=null){
            List<DayIncomeBean> glodFroms = bean.getGlodFroms();
            if (glodFroms!=null&&glodFroms.size()>0){
                glodFroms.add(new DayIncomeBean(1));
            }
            adapter.setNewData(glodFroms);
            textView.setText(bean.getRule());
        }
    }
}
