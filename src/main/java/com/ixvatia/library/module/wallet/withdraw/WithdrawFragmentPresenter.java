/*
 * Paged list presenter for withdrawal history; it gives the base list logic a data source and a
 * WithdrawAdapter for the rows.
 */
package com.ixvatia.library.module.wallet.withdraw;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvatia.library.net.BaseDataManager;
import com.ixvatia.library.view.BaseListContract;
import com.ixvatia.library.view.BaseListPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WithdrawFragmentPresenter extends BaseListPresenter<BaseListContract.View, WithdrawBean> implements BaseListContract.Presenter<BaseListContract.View> {


    @Override
    protected Observable<List<WithdrawBean>> doLoadData(boolean isForceUpdate, int page, int pageSize) {
        return BaseDataManager.getInstance().querywithdrawRecords(page,pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected Observable<List<WithdrawBean>> doLoadMoreData(int page, int pageSize) {
        return BaseDataManager.getInstance().querywithdrawRecords(page,pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<WithdrawBean> dataList) {
        return new WithdrawAdapter(dataList);
    }
}
