/*
 * Loads the gold income list for the wallet screen and passes account gold changes on to the view.
 * Each load fetches records by a date cursor. getLists turns the first day in the response into
 * one list with a summary row on top, and stores that day's first create time in searchDate so the
 * next load-more continues from there. A refresh clears searchDate first, so doLoadData must run
 * before doLoadMoreData. start also subscribes to AccountWalletEvent on the main thread and hands
 * each event to the view while it is attached.
 */
package com.cyrenex.media.module.wallet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrenex.media.event.AccountWalletEvent;
import com.cyrenex.media.net.MediaDataManager;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.utils.DateUtils;
import com.cyrenex.toolkit.utils.YSLogUtil;
import com.cyrenex.toolkit.view.BaseListContract;
import com.cyrenex.toolkit.view.BaseListPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WalletFragmentPresenter extends BaseListPresenter<WalletView, IncomeBean>
		implements BaseListContract.Presenter<WalletView> {
	String searchDate = "";

	public WalletFragmentPresenter(int type) {
		super(1);
	}

	@Override
	public void start() {
		super.start();
		// The subscription goes to addDisposable so the base presenter holds it. Events that
		// WithdrawActivity posts after a withdrawal arrive here.
		addDisposable(RxBus.getInstance().toObservable(AccountWalletEvent.class)
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AccountWalletEvent>() {
					@Override
					public void accept(AccountWalletEvent accountWalletEvent) throws Exception {
						if (isViewAttached()) {
							YSLogUtil.i("金币变动-----------------wallet" + accountWalletEvent.toString());
							getView().upDateAccountGoldValue(accountWalletEvent);

						}
					}
				}));
	}

	@Override
	protected Observable<List<IncomeBean>> doLoadData(final boolean isRefresh, int pageIndex, int pageNum) {
		// Clearing the cursor makes a refresh query from the start instead of from after the last
		// loaded day.
		searchDate = "";
		return MediaDataManager.getInstance().queryGlodRecords(searchDate).map(new Function<List<IncomeDayBean>, List<IncomeBean>>() {
			@Override
			public List<IncomeBean> apply(List<IncomeDayBean> allIncomeBeanList) throws Exception {
				List<IncomeBean> lists = getLists(allIncomeBeanList, true);
				return lists;
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}

	@Override
	protected Observable<List<IncomeBean>> doLoadMoreData(int pageIndex, int pageNum) {

		// Continues from the searchDate that the previous getLists call left behind.
		return MediaDataManager.getInstance().queryGlodRecords(searchDate).map(new Function<List<IncomeDayBean>, List<IncomeBean>>() {
			@Override
			public List<IncomeBean> apply(List<IncomeDayBean> allIncomeBeanList) throws Exception {
				List<IncomeBean> lists = getLists(allIncomeBeanList, false);
				return lists;
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}

	@Override
	protected void onLoadDataSucceed(boolean isRefresh, List<IncomeBean> data) {
		super.onLoadDataSucceed(isRefresh, data);
		// A null or empty page hides the list footer.
		if (data == null || data.size() == 0) {
			getView().removeFoot();
		}
	}

	/**
	 * Only the first day in the response is used. For records of 10, 20 and 5 gold it returns four
	 * items: first an IncomeBean holding the first record's time, "35" and type 1, then the three
	 * records. The summary is inserted into the list the day bean returned. Null or empty input
	 * gives a new empty list and leaves searchDate unchanged.
	 */
	public List<IncomeBean> getLists(List<IncomeDayBean> allIncomeBeanList, boolean isRefresh) {
		List<IncomeBean> dayGlodRecordInfoList = null;
		if (allIncomeBeanList != null && allIncomeBeanList.size() > 0) {
			IncomeDayBean dayGlodLists = allIncomeBeanList.get(0);
			if (dayGlodLists != null) {
				dayGlodRecordInfoList = dayGlodLists.getGlodInRecordList();
				if (dayGlodRecordInfoList != null && dayGlodRecordInfoList.size() > 0) {
					searchDate = dayGlodRecordInfoList.get(0).getCreateTime();
					int goldGoinValue = 0;
					for (IncomeBean bean : dayGlodRecordInfoList) {
						goldGoinValue = goldGoinValue + bean.getGoldValue();
					}
					// Today's total goes to the view only on refresh, and only when the day's
					// first create time falls today.
					if (isRefresh) {
						if (DateUtils.isToday("yyyy-MM-dd HH:mm:ss", searchDate)) {
							getView().setTodayGoldCoin(goldGoinValue);
						}
					}
					dayGlodRecordInfoList.add(0, new IncomeBean(searchDate, String.valueOf(goldGoinValue), 1));
				}
			}
		}
		if (dayGlodRecordInfoList == null) {
			dayGlodRecordInfoList = new ArrayList<IncomeBean>();
		}
		return dayGlodRecordInfoList;
	}

	@Override
	protected BaseQuickAdapter createAdapter(List<IncomeBean> data) {
		return new IncomeAdapter(data);
	}
}
