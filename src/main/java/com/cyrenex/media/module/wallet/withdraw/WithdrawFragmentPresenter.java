/*
 * Pages the withdrawal record list. Refresh and load-more send the same query with the page index
 * and size chosen by the base list presenter, subscribe on the io scheduler and deliver on the
 * main thread. WithdrawAdapter renders the rows.
 */
package com.cyrenex.media.module.wallet.withdraw;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrenex.media.bean.WithdrawBean;
import com.cyrenex.media.net.MediaDataManager;
import com.cyrenex.toolkit.view.BaseListContract;
import com.cyrenex.toolkit.view.BaseListPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WithdrawFragmentPresenter extends BaseListPresenter<BaseListContract.View, WithdrawBean> implements BaseListContract.Presenter<BaseListContract.View> {
    public WithdrawFragmentPresenter() {
    }

    @Override
    protected Observable<List<WithdrawBean>> doLoadData(boolean isRefresh, int pageIndex, int pageNum) {
        // Fetched off the main thread and delivered on it, so the result can update views
        // directly.
        return MediaDataManager.getInstance().querywithdrawRecords(pageIndex, pageNum).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected Observable<List<WithdrawBean>> doLoadMoreData(int pageIndex, int pageNum) {
        return MediaDataManager.getInstance().querywithdrawRecords(pageIndex, pageNum).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<WithdrawBean> data) {

        return new WithdrawAdapter(data);
    }


}
