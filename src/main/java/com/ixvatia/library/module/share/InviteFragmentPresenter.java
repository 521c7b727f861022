/*
 * Feeds the paged list of invited users to the generic list presenter. Refresh and load-more both
 * query queryInvertUserList with the page and page size the base class supplies, observed on the
 * main thread. createAdapter binds the loaded list to an InviteAdapter.
 */
package com.ixvatia.library.module.share;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvatia.library.model.InviteUserBean;
import com.ixvatia.library.net.BaseDataManager;
import com.ixvatia.library.view.BaseListContract;
import com.ixvatia.library.view.BaseListPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class InviteFragmentPresenter extends BaseListPresenter<BaseListContract.View, InviteUserBean> implements BaseListContract.Presenter<BaseListContract.View> {
    @Override
    protected Observable<List<InviteUserBean>> doLoadData(boolean isRefresh, int page, int pageSize) {
        return BaseDataManager.getInstance().queryInvertUserList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected Observable<List<InviteUserBean>> doLoadMoreData(int page, int pageSize) {
        return BaseDataManager.getInstance().queryInvertUserList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<InviteUserBean> mList) {
        return new InviteAdapter(mList);
    }
}
