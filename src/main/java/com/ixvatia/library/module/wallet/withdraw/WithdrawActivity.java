/*
 * Withdrawal screen: it shows the coin balance passed in through newIntent, loads the allowed cash
 * amounts through the presenter into a three-column grid, and submits the chosen amount. The
 * fields money and applyValue hold the current selection; setWithdrawLimit and onItemClick write
 * them and the withdraw button reads them. A submit must pass the balance check, the once-a-day
 * check stored in MMKV and check() before WithDrawFragmentDialog opens to collect the payout
 * account. The presenter's answer comes back through withdrawApplyResult, which updates the
 * balance, broadcasts it and moves on to the result screen.
 */
package com.ixvatia.library.module.wallet.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvatia.library.R;
import com.ixvatia.library.databinding.ActivityWithdrawBinding;
import com.ixvatia.library.manager.CommonRouter;
import com.ixvatia.library.manager.RxBus;
import com.ixvatia.library.manager.StatisticsManager;
import com.ixvatia.library.manager.UserManager;
import com.ixvatia.library.model.CommonDataBean;
import com.ixvatia.library.module.earn.AccountWalletEvent;
import com.ixvatia.library.module.earn.EarnGoldCoinBean;
import com.ixvatia.library.ui.ToolbarHelper;
import com.ixvatia.library.ui.YSDialog;
import com.ixvatia.library.utils.DateUtils;
import com.ixvatia.library.utils.KSringUtil;
import com.ixvatia.library.utils.MmkvUtil;
import com.ixvatia.library.utils.StringUtil;
import com.ixvatia.library.utils.ToastUtil;
import com.ixvatia.library.utils.YSLogUtil;
import com.ixvatia.library.view.BaseActivity;

import java.util.Date;
import java.util.List;

public class WithdrawActivity extends BaseActivity<WithdrawContract.Presenter>implements WithdrawContract.View,BaseQuickAdapter.OnItemClickListener {

    ActivityWithdrawBinding binding;
    WithdrawLimitAdapter adapter;
    CommonDataBean commonDataBean;
    WithdrawLimitBean beanList;
    /**
     * Raw balance text from the intent; goldCoinValue holds its parsed number and is the value
     * that changes later.
     */
    String goldCoin;
    int goldCoinValue;
    String appName;
    //提现所需金币
    int applyValue= 0;
    //选中的提现金额
    int money= 0;
    //是否已提现过(1 表示已不是新人)
    int isNew = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWithdrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        commonDataBean = StringUtil.getCommonData(provideContext());
        // With the earn flag cleared here, onCreateOptionsMenu finds it false and adds no menu
        // item.
        commonDataBean.setOpenEarn(false);
        goldCoin = getIntent().getStringExtra("goldCoin");
        if(TextUtils.isEmpty(goldCoin))
            goldCoin = "0";
        // A missing or empty extra becomes 0; any other non-numeric text throws
        // NumberFormatException here.
        goldCoinValue = Integer.parseInt(goldCoin);
        // The balance is shown in yuan at 10000 coins each, so 25000 coins gives 2.5 before
        // formatting.
        binding.tvMmm.setText(StringUtil.joinString(StringUtil.formatMoney(goldCoinValue/10000.0),"元"));
        ToolbarHelper toolbarHelper = new ToolbarHelper(this);
        toolbarHolder = toolbarHelper.title("提现").canBack(true).build();
        appName = getResources().getString(R.string.ys_app_name);
        toolbarHolder.toolbar.setOnMenuItemClickListener(onMenuItemClick);
        binding.tvWithdrawGoldcoin.setText(goldCoin);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(provideContext(),3));
        // Starts empty; rows arrive when setWithdrawLimit calls setNewData after
        // queryWithdrawLimit returns.
        adapter = new WithdrawLimitAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        getPresenter().queryWithdrawLimit();

        KSringUtil.INSTANCE.setTypeface(binding.tvWithdrawGoldcoin,3);
        KSringUtil.INSTANCE.setTypeface(binding.tvGoldcoin,3);
        KSringUtil.INSTANCE.setTypeface(binding.tvHint,3);
        binding.tvWithdraw.setOnClickListener(v->{
            // applyValue stays 0 until the limits load, so nothing is submitted until an amount is set.
            if(money <= 0){
                return;
            }
            // Compares the raw balance with the cost of the chosen amount: 2500 coins against a
            // cost of 3000 for an amount of 30 is refused.
            if(goldCoinValue < applyValue){
                ToastUtil.showToast("您金币不足，赶紧去做任务领金币去哦");
                return;
            }
            // withdrawApplyResult stores the submit time under this key, so a second attempt on
            // the same day only shows a notice dialog.
            long withdrawDate = MmkvUtil.getLong("withdraw_date");
            if (withdrawDate != 0 && DateUtils.isToday(withdrawDate)) {
                YSDialog fragmentDialog = YSDialog.newInstance("温馨提示", "每天只能提现一次哦，明天在来吧", "知道了", "#");
                fragmentDialog.show(getSupportFragmentManager(), "");
                fragmentDialog.setOnDialogListener(new YSDialog.OnDialogListener() {
                    @Override
                    public void onDialogClick(Boolean isOk) {
                        if (isOk) {
                        }
                    }
                });
            } else if (!check()) {
                WithDrawFragmentDialog fragmentDialog = WithDrawFragmentDialog.newInstance();
                fragmentDialog.setOnDialogListener(new WithDrawFragmentDialog.OnDialogListener() {
                    @Override
                    public void onDialogClick(Boolean isOk,String account,String name) {
                        if(isOk){
                            String openId = UserManager.getOpenId();
                            StatisticsManager.onEvent(provideContext(), "withdraw_submit");
                            // Sends the selected amount and its coin cost together with the typed
                            // account and name; the reply arrives in withdrawApplyResult.
                            getPresenter().withdrawApply(appName,money,applyValue,openId,account,name);
                        }
                    }
                });
                fragmentDialog.show(getSupportFragmentManager(), "");
            }
        });
    }

    @Override
    public WithdrawContract.Presenter createPresenter() {
        return new WithdrawPresenter();
    }
    /**
     * onCreate reads goldCoin back and treats null or empty as 0.
     */
    public static Intent newIntent(Context context, String goldCoin) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra("goldCoin",goldCoin);
        return intent;
    }
    /**
     * isNew is 1 once the user has withdrawn. New users default to option 0, others to option 1,
     * so a non-new user with a single option gets no default amount. Cost is money * 100, e.g. 30
     * becomes 3000 coins.
     */
    @Override
    public void setWithdrawLimit(WithdrawLimitBean bean) {
        // A null bean leaves the previous limits and selection in place.
        if(bean != null){
            beanList = bean;
            isNew = bean.getIsNew();
            if(1 == isNew){
                toolbarHolder.titleView.setText("提现");
                binding.tvWithdrawHint.setVisibility(View.VISIBLE);
            }
            List<Integer> setDatas = bean.getSetDatas();
            // An empty or missing list keeps the current money and applyValue unchanged.
            if(setDatas != null && setDatas.size()>0){
                if(isNew == 0){
                    money = setDatas.get(0);
                }else{
                    money = setDatas.size() > 1 ? setDatas.get(1) : 0;
                }
                applyValue = money * 100;
                binding.tvGoldcoin.setText(String.valueOf(applyValue));
            }
            // setIsNew must come before setNewData, because it moves the highlight index to 1 for
            // non-new users and setNewData then rebinds the rows with that index.
            adapter.setIsNew(isNew);
            adapter.setNewData(bean.getSetDatas());
        }
    }

    @Override
    public void withdrawApplyResult(EarnGoldCoinBean bean) {
        // This is stored before the null check, so the daily limit applies even when the presenter
        // passed a null result.
        MmkvUtil.putLong("withdraw_date", new Date().getTime());
        if(beanList != null){
            // Marking the user as not new and running setWithdrawLimit again recomputes the
            // default amount and cost from the cached limits.
            beanList.setIsNew(1);
            setWithdrawLimit(beanList);
        }
        if(bean != null){
            if(adapter.getIndex() == 0)
                adapter.setIndex(1);
            // The presenter sets a negative goldValue, so this subtracts the cost: 5000 coins
            // after a 3000-coin withdrawal becomes 2000.
            goldCoinValue  += bean.getGoldValue();
            binding.tvWithdrawGoldcoin.setText(String.valueOf(goldCoinValue));
            bean.setAllGoldValue(goldCoinValue);
            AccountWalletEvent event = new AccountWalletEvent(goldCoinValue,bean.getGoldValue());
            // Screens listening on RxBus receive the new total and the change.
            RxBus.getInstance().post(event);
        }
        // The screen closes whether or not the bean is null, and the result screen receives that
        // same bean.
        finish();
        CommonRouter.toRewardResultActivity(this,bean);

    }

    @Override
    public void onItemClick(BaseQuickAdapter ada, View view, int position) {
        //老用户提现时要提示
        if(1 == isNew && position == 0){
            ToastUtil.showToast("您已经提现过，不是新人了哦，请选择其他金额进行提现");
            return;
        }
        // A non-positive item is still stored in money but moves neither the highlight nor the
        // cost, and the withdraw button then returns early. An item of 50 sets applyValue to 5000.
        money = adapter.getItem(position);
        YSLogUtil.i("------------------------------------" + money);
        if(money>0){
            adapter.setIndex(position);
            adapter.notifyDataSetChanged();
            applyValue = money*100;
            binding.tvGoldcoin.setText(String.valueOf(applyValue));
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This holds only when the earn flag is set; onCreate clears the flag on this screen's
        // copy.
        if (commonDataBean != null && commonDataBean.getOpenEarn()) {
            menu.add(1, 1, 1, "任务");
            menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        return true;
    }

    ToolbarHelper.ToolbarHolder toolbarHolder;
    /**
     * Every menu item leads to the earn screen, because the clicked item is never checked.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            CommonRouter.toEarnActivity(provideContext(),commonDataBean);
            return true;
        }

    };
}
