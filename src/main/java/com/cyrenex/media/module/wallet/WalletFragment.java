/*
 * Wallet list fragment: a paged list of income records from WalletFragmentPresenter, topped by a
 * header view with withdrawable, total and today's gold. The header is inflated in onCreateView
 * and its text views are found in onViewCreated before the presenter is started. When the base
 * class supplies the adapter, the header is attached to it. Balance changes arrive through
 * setTodayGoldCoin and upDateAccountGoldValue.
 */
package com.cyrenex.media.module.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrenex.media.R;
import com.cyrenex.media.event.AccountWalletEvent;
import com.cyrenex.media.module.wallet.withdraw.WithdrawActivity;
import com.cyrenex.media.utils.KSringUtil;
import com.cyrenex.toolkit.utils.StringUtil;
import com.cyrenex.toolkit.view.BaseListContract;
import com.cyrenex.toolkit.view.BaseListFragment;

public class WalletFragment extends BaseListFragment<BaseListContract.Presenter> implements WalletView {
    View view;
    String withdrawGoldCoin;
    String totalGoldCoin;
    BaseQuickAdapter adapter;
    TextView tvWithdrawGoldcoin;
    TextView tvTotalGoldcoin;
    TextView tvTodaygoldcoin;
    TextView tvWithdraw;
    TextView tvScale;

    public static WalletFragment newInstance(String withdrawGoldCoin, String totalGoldCoin) {
        WalletFragment frament = new WalletFragment();
        Bundle args = new Bundle();
        args.putString("withdrawGoldCoin", withdrawGoldCoin);
        args.putString("totalGoldCoin", totalGoldCoin);
        frament.setArguments(args);
        return frament;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getString with a default returns "0" both when the key is missing and when it
            // maps to null.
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
        this.adapter = adapter;
        // The header view must already be inflated in onCreateView when the base class calls this.
        this.adapter.addHeaderView(view);

    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent because it becomes an adapter header, not part of the fragment's
        // own root, which still comes from the base class.
        view = inflater.inflate(R.layout.layout_wallet_content, null);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setTodayGoldCoin(int todayGoldCoin) {
        // The update is posted to the UI thread so the caller may run on any thread, but the
        // fragment must still be attached to an activity.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvTodaygoldcoin.setText(String.valueOf(todayGoldCoin));
            }
        });
    }


    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lookups use the header field, not the parameter, which is the base list layout.
        tvWithdrawGoldcoin = this.view.findViewById(R.id.tv_withdrawGoldcoin);
        tvTotalGoldcoin = this.view.findViewById(R.id.tv_totalGoldcoin);
        tvTodaygoldcoin = this.view.findViewById(R.id.tv_todaygoldcoin);
        tvWithdraw = this.view.findViewById(R.id.tv_withdraw);
        tvScale = this.view.findViewById(R.id.tv_scale);

        KSringUtil.INSTANCE.setTypeface(new TextView[]{tvWithdrawGoldcoin, tvTotalGoldcoin, tvTodaygoldcoin, tvWithdraw, tvScale}, 3);
        // Starting only after the header views are found means callbacks such as setTodayGoldCoin
        // get non-null text views.
        getPresenter().start();

        // The withdraw screen receives whatever text the label holds at tap time, so it gets the
        // event value after upDateAccountGoldValue.
        tvWithdraw.setOnClickListener(v -> startActivity(WithdrawActivity.newIntent(getActivity(), tvWithdrawGoldcoin.getText().toString())));
        tvWithdrawGoldcoin.setText(withdrawGoldCoin);
        tvTotalGoldcoin.setText(totalGoldCoin);

    }

    @Override
    public void setRecyclerView(RecyclerView recyclerView) {
        super.setRecyclerView(recyclerView);
        // Adds a left-margin item decoration of 19 to the list through StringUtil.
        StringUtil.addItemDecorationMarginL(getActivity(), recyclerView, 19);
    }

    @Override
    public void removeFoot() {
        // Before the base class has supplied an adapter there are no footers to remove.
        if (adapter != null) {
            adapter.removeAllFooterView();
        }

    }

    @Override
    public void showTheEnd() {
        super.showTheEnd();
        // The footer text tells the user that only the last seven days of income are listed.
        setFootViewText("只显示最近7天的收入明细");
    }

    @Override
    public void upDateAccountGoldValue(AccountWalletEvent event) {
        if (event != null) {
            int gold = event.getAllGoldCoin();
            // Only the withdrawable label takes the event's all-gold value; the total and today
            // labels keep their text.
            tvWithdrawGoldcoin.setText(String.valueOf(gold));

        }
    }

}
