/*
 * The contract between IncomeSortFragment and IncomeSortPresenter. getRealTimeSorts answers
 * through setContentOne, and getSorts answers through setContentTwo.
 */
package com.ixvatia.library.module.earn;

import com.ixvatia.library.view.BaseView;
import com.ixvatia.library.view.IPresenter;

public interface IncomeSortContract {
    interface View extends BaseView {

        void setContentOne(DayIncomeContentBean bean);

        void setContentTwo(DayIncomeContentBean bean);

    }

    interface Presenter extends IPresenter<View> {
        void getSorts();

        void getRealTimeSorts();
    }
}
