/*
 * Defines the contract between the statistics item screen and its presenter. The view receives a
 * deleted bill, a login prompt, type, year and condition change events, and the main statistics
 * bean through setContent. The presenter exposes a single staticBillsMain request that takes a
 * parameter map.
 */
package com.ixvatia.dailycost.module.statistics;

import com.cyrenex.toolkit.view.BaseView;
import com.cyrenex.toolkit.view.IPresenter;
import com.ixvatia.dailycost.event.StatisticsConditionEvent;
import com.ixvatia.dailycost.event.SwitchTypeEvent;
import com.ixvatia.dailycost.event.YearEvent;
import com.ixvatia.dailycost.module.bill.CostBillBean;
import com.ixvatia.dailycost.module.home.StaticBillMainBean;

import java.util.Map;

public interface StatisticsItemContract {
    interface View extends BaseView {

        void deleteUpdate(CostBillBean item);


        void login();

        void switchType(SwitchTypeEvent switchTypeEvent);
        void setContent(StaticBillMainBean bean);

        void yearChannge(YearEvent event);

        void condition(StatisticsConditionEvent event);
    }

    interface Presenter extends IPresenter<View> {
        public void staticBillsMain(Map<String, Object> params);
    }
}
