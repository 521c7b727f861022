/*
 * Pairs the relation sorting screen with its presenter: the presenter loads relations by type,
 * runs a request by path and deletes a relation, and the view receives the loaded list, the
 * request's id and the beans to add or remove.
 */
package com.ixvatia.dailycost.module.bill.relation;

import com.cyrenex.toolkit.view.BaseView;
import com.cyrenex.toolkit.view.IPresenter;
import com.ixvatia.dailycost.db.dbbean.RelationBean;

import java.util.List;
import java.util.Map;

public interface RelationSortContract {
    interface View extends BaseView{
        void setRelations(List<RelationBean> list);
        void doByPathOk(Integer id);
        void delete(RelationBean bean);
        void add(RelationBean bean);
    }
    interface Presenter extends IPresenter<View>{
        void load(int type);
        void doByPath(String path,Map<String,Object> params);
        void deleteRelation(RelationBean bean);
    }
}
