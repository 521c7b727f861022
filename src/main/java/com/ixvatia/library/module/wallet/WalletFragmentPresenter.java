/*
 * Loads income records page by page for the wallet list and listens for balance events on the main
 * thread. Each response's first day block becomes rows: a header carrying the summed gold, then
 * that day's records. searchDate is the paging key: a refresh clears it, and getLists sets it to
 * the first record's time so the next load-more asks for records from that date. Today's total is
 * sent to the view only from the first load.
 */
package com.ixvatia.library.module.wallet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvatia.library.manager.RxBus;
import com.ixvatia.library.module.earn.AccountWalletEvent;
import com.ixvatia.library.net.BaseDataManager;
import com.ixvatia.library.utils.DateUtils;
import com.ixvatia.library.utils.YSLogUtil;
import com.ixvatia.library.view.BaseListContract;
import com.ixvatia.library.view.BaseListPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WalletFragmentPresenter extends BaseListPresenter<WalletView, IncomeBean> implements BaseListContract.Presenter<WalletView> {
    /**
     * Empty means start from the latest records; otherwise it holds the createTime of the first
     * record in the last loaded block.
     */
    String searchDate = "";

    public WalletFragmentPresenter(int pageSize) {
        super(1);
    }

    @Override
    public void start() {
        super.start();
        // Registered with addDisposable so the subscription is released together with the
        // presenter's other work.
        addDisposable(RxBus.getInstance().toObservable(AccountWalletEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AccountWalletEvent>() {
            @Override
            public void accept(AccountWalletEvent accountWalletEvent) throws Exception {
                // Events can arrive while no view is attached; those are dropped.
                if (isViewAttached()) {
                    YSLogUtil.i("金币变动-----------------wallet" + accountWalletEvent.toString());
                    getView().upDateAccountGoldValue(accountWalletEvent);
                }
            }
        }));
    }

    @Override
    protected Observable<List<IncomeBean>> doLoadData(boolean pullToRefresh, int offset, int count) {
        // A refresh always starts over from the newest records, whatever was loaded before.
        searchDate = "";
        return BaseDataManager.getInstance().queryGlodRecords(searchDate).map(new Function<List<IncomeDayBean>, List<IncomeBean>>() {
            @Override
            public List<IncomeBean> apply(List<IncomeDayBean> lists) throws Exception {
                return getLists(lists, true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected Observable<List<IncomeBean>> doLoadMoreData(int offset, int count) {

        // Relies on the key set by the previous getLists; if that result was empty, the key is
        // unchanged and the same date is asked for again.
        return BaseDataManager.getInstance().queryGlodRecords(searchDate).map(new Function<List<IncomeDayBean>, List<IncomeBean>>() {
            @Override
            public List<IncomeBean> apply(List<IncomeDayBean> lists) throws Exception {
                return getLists(lists, false);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected void onLoadDataSucceed(boolean pullToRefresh, List<IncomeBean> newData) {
        super.onLoadDataSucceed(pullToRefresh, newData);
        // An empty or null page removes all footers from the list.
        if (null == newData || newData.size() == 0) {
            getView().removeFoot();
        }
    }

    /**
     * Flattens a response into rows, mutating the record list. For records with gold 5 and 3 dated
     * today on the first load, it sends 8 to the view and returns [header "8", record 5, record
     * 3]. A null, empty or recordless response yields a new empty list and leaves searchDate
     * unchanged.
     */
    public List<IncomeBean> getLists(List<IncomeDayBean> incomeDayBeans, boolean first) {
        List<IncomeBean> incomeBeans = null;
        if (incomeDayBeans != null && incomeDayBeans.size() > 0) {
            IncomeDayBean incomeDayBean = incomeDayBeans.get(0);
            if (null != incomeDayBean) {
                incomeBeans = incomeDayBean.getGlodInRecordList();
                if (null != incomeBeans && !incomeBeans.isEmpty()) {
                    // Taken before the header is inserted, so it is a real record's time.
                    searchDate = incomeBeans.get(0).getCreateTime();
                    int goldValue = 0;
                    for (IncomeBean incomeBean : incomeBeans) {
                        goldValue = goldValue + incomeBean.getGoldValue();
                    }
                    boolean isToday = DateUtils.isToday("yyyy-MM-dd HH:mm:ss", searchDate);
                    // Load-more pages never update today's total, even if their records are from
                    // today.
                    if (first && isToday) {

                        getView().setTodayGoldCoin(goldValue);
                    }

                    // day header row carrying the day's total
                    incomeBeans.add(0, new IncomeBean(searchDate, String.valueOf(goldValue), 1));

                }
            }
        }
        return null == incomeBeans ? new ArrayList<>() : incomeBeans;
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<IncomeBean> dates) {
        return new IncomeAdapter(dates);
    }
}
