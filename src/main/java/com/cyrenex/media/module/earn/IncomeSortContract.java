/*
 * Ties one ranking page to its presenter: getRealTimeSorts answers through setContentOne, and
 * getSorts through setContentTwo.
 */
package com.cyrenex.media.module.earn;

import com.cyrenex.toolkit.view.BaseView;
import com.cyrenex.toolkit.view.IPresenter;

public interface IncomeSortContract {
    interface View extends BaseView{
        void setContentOne(DayIncomeContentBean bean);
        void setContentTwo(DayIncomeContentBean bean);
    }
    interface Presenter extends IPresenter<View>{
        void getSorts();
        void getRealTimeSorts();
    }
}
