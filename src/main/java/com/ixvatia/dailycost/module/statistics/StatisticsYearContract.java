/*
 * Pairs the yearly bill screen, which receives a StaticBillYearBean, with the presenter that
 * fetches it for one year.
 */
package com.ixvatia.dailycost.module.statistics;

import com.cyrenex.toolkit.view.BaseView;
import com.cyrenex.toolkit.view.IPresenter;

public interface StatisticsYearContract {

    interface View extends BaseView {
        void setContent(StaticBillYearBean data);
    }

    interface Presenter extends IPresenter<View> {
        void staticBillsByYear(int year);
    }
}
