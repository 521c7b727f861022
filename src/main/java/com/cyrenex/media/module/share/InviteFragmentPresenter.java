/*
 * Paged list presenter for invited users. Refresh and load-more both run the same
 * queryInvertUserList call with the page and page size supplied by BaseListPresenter, subscribed
 * on io and observed on the main thread. The rows are rendered by an InviteAdapter.
 */
package com.cyrenex.media.module.share;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrenex.media.bean.InviteUserBean;
import com.cyrenex.media.net.MediaDataManager;
import com.cyrenex.toolkit.view.BaseListContract;
import com.cyrenex.toolkit.view.BaseListPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class InviteFragmentPresenter extends BaseListPresenter<BaseListContract.View, InviteUserBean> implements
        BaseListContract.Presenter<BaseListContract.View> {


    @Override
    protected Observable<List<InviteUserBean>> doLoadData(boolean pullToRefresh, int page, int pageSize) {
        // pullToRefresh is not read, so a refresh differs from a load-more only in the page number
        // that the base class passes in.
        return MediaDataManager.getInstance().queryInvertUserList(page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected Observable<List<InviteUserBean>> doLoadMoreData(int page, int pageSize) {
        return MediaDataManager.getInstance().queryInvertUserList(page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    protected BaseQuickAdapter createAdapter(List<InviteUserBean> data) {
        return new InviteAdapter(data);
    }

}
