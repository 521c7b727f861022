/*
 * Shows a header with withdrawable, total and today's coins above a list of income records loaded
 * by WalletFragmentPresenter. The header is inflated in onCreateView and attached to the adapter
 * in setAdapter. The presenter pushes today's total through setTodayGoldCoin and balance changes
 * through upDateAccountGoldValue, and hides the footer when a page is empty.
 */
package com.ixvatia.library.module.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvatia.library.R;
import com.ixvatia.library.manager.StatisticsManager;
import com.ixvatia.library.module.earn.AccountWalletEvent;
import com.ixvatia.library.module.wallet.withdraw.WithdrawActivity;
import com.ixvatia.library.utils.KSringUtil;
import com.ixvatia.library.utils.StringUtil;
import com.ixvatia.library.view.BaseListContract;
import com.ixvatia.library.view.BaseListFragment;

public class WalletFragment extends BaseListFragment<BaseListContract.Presenter> implements WalletView {

    String withdrawGoldCoin, totalGoldCoin;
    TextView tvWithdrawGoldcoin, tvTotalGoldcoin, tvTodaygoldcoin, tvWithdraw, tvScale;
    View view;
    BaseQuickAdapter adapter;

    public static WalletFragment newInstance(String withdrawGoldCoin, String totalGoldCoin) {
        WalletFragment fragment = new WalletFragment();
        Bundle args = new Bundle();
        args.putString("withdrawGoldCoin", withdrawGoldCoin);
        args.putString("totalGoldCoin", totalGoldCoin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getArguments()) {
            // Bundle.getString with a default also returns "0" when the key holds null, so a null
            // extra from the activity displays as "0".
            withdrawGoldCoin = getArguments().getString("withdrawGoldCoin", "0");
            totalGoldCoin = getArguments().getString("totalGoldCoin", "0");
        }
    }

    @Override
    public BaseListContract.Presenter createPresenter() {
        return new WalletFragmentPresenter(1);
    }


    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        super.setAdapter(adapter);
        // Kept so removeFoot can reach the adapter; null until the base class supplies one.
        this.adapter = adapter;
        // Needs view to be set already, so onCreateView must have run before this.
        adapter.addHeaderView(view);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the header before the base view is built; the returned view is the base list
        // layout, not this header.
        view = inflater.inflate(R.layout.layout_wallet_content, null);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setTodayGoldCoin(final int gold) {
        // The presenter calls this from its map step, which runs on the io scheduler, so the text
        // change is posted to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvTodaygoldcoin.setText(String.valueOf(gold));
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks up the header's views in this.view, not in the view parameter, which is the list
        // layout.
        tvWithdrawGoldcoin = (TextView) this.view.findViewById(R.id.tv_withdrawGoldcoin);
        tvTotalGoldcoin = (TextView) this.view.findViewById(R.id.tv_totalGoldcoin);
        tvTodaygoldcoin = (TextView) this.view.findViewById(R.id.tv_todaygoldcoin);
        tvWithdraw = (TextView) this.view.findViewById(R.id.tv_withdraw);
        tvScale = (TextView) this.view.findViewById(R.id.tv_scale);
        KSringUtil.INSTANCE.setTypeface(new TextView[]{tvWithdrawGoldcoin, tvTotalGoldcoin, tvTodaygoldcoin, tvWithdraw, tvScale}, 3);
        // Starts the presenter's balance-event subscription; the header views must be found before
        // this so events can update them.
        getPresenter().start();
        tvWithdraw.setOnClickListener(v -> {
            StatisticsManager.onEvent(provideContext(), "withdraw");
            // Sends whatever amount is shown now, which a balance event may have replaced since
            // the screen opened.
            startActivity(WithdrawActivity.newIntent(getActivity(),tvWithdrawGoldcoin.getText().toString()));
        });
        // Shows the launch values; a later balance event overwrites only the withdrawable amount.
        tvWithdrawGoldcoin.setText(withdrawGoldCoin);
        tvTotalGoldcoin.setText(totalGoldCoin);
    }

    @Override
    public void setRecyclerView(RecyclerView recyclerView) {
        super.setRecyclerView(recyclerView);
        StringUtil.addItemDecorationMarginL(getActivity(), recyclerView, 19);
    }

    @Override
    public void removeFoot() {
        if (null != adapter)
            adapter.removeAllFooterView();
    }

    @Override
    public void showTheEnd() {
        super.showTheEnd();
        setFootViewText("只显示最近7天的收入明细");
    }

    @Override
    public void upDateAccountGoldValue(AccountWalletEvent info) {
        if (null != info) {
            // Displays the event's total coins as the withdrawable amount, e.g. 120 shows "120".
            int coinTemp = info.getAllGoldCoin();
            tvWithdrawGoldcoin.setText(String.valueOf(coinTemp));
        }
    }
}
