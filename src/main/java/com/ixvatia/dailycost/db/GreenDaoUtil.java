/*
 * Static helpers that run greenDAO queries and writes on the session from DBManager's shared
 * instance, covering top-level categories, subcategories, accounts, images and relation rows.
 * Loaders build a QueryBuilder, add a filter and a descending order chosen by their argument, and
 * return the list, or null when no session is available. Bulk updates skip null or empty lists and
 * write the whole list with insertOrReplaceInTx in one transaction, so rows whose key already
 * exists are overwritten.
 */
package com.ixvatia.dailycost.db;

import com.ixvatia.dailycost.db.dao.AccountBeanDao;
import com.ixvatia.dailycost.db.dao.CateGoryBeanDao;
import com.ixvatia.dailycost.db.dao.CateGorySubBeanDao;
import com.ixvatia.dailycost.db.dao.DaoSession;
import com.ixvatia.dailycost.db.dao.ImageBeanDao;
import com.ixvatia.dailycost.db.dao.RelationBeanDao;
import com.ixvatia.dailycost.db.dbbean.AccountBean;
import com.ixvatia.dailycost.db.dbbean.CateGoryBean;
import com.ixvatia.dailycost.db.dbbean.CateGorySubBean;
import com.ixvatia.dailycost.db.dbbean.ImageBean;
import com.ixvatia.dailycost.db.dbbean.RelationBean;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * GreenDao的使用封装
 */
public class GreenDaoUtil {

    /**
     * 获得顶级分类数据
     */
    public static List<CateGoryBean> loadCategorys(int type) {
        // getInstance opens the database on first use, so the first call from any helper may wait
        // on disk work.
        DaoSession daoSession = DBManager.getInstance().getDaoSession();
        if (null != daoSession) {
            QueryBuilder<CateGoryBean> builder = daoSession.queryBuilder(CateGoryBean.class);

            // -1 means no type filter, so every category comes back with the newest Time first;
            // any other value keeps only rows with that Type, highest Grade first. For example,
            // type 1 returns only Type 1 rows ordered by Grade descending.
            if (-1 == type) {
                builder.orderDesc(CateGoryBeanDao.Properties.Time);
            } else {
                builder.where(CateGoryBeanDao.Properties.Type.eq(type)).orderDesc(CateGoryBeanDao.Properties.Grade);
            }

            return builder.list();
        }
        return null;
    }

    /**
     * 获得二级数据
     */
    public static List<CateGorySubBean> loadSubCategorys(long parentId) {
        DaoSession daoSession = DBManager.getInstance().getDaoSession();
        if (null != daoSession) {
            QueryBuilder<CateGorySubBean> builder = daoSession.queryBuilder(CateGorySubBean.class);
            // A parentId of -1 returns every subcategory, newest Time first; otherwise only
            // children whose FatherId equals parentId come back, highest Grade first.
            if (-1 == parentId) {
                builder.orderDesc(CateGorySubBeanDao.Properties.Time);
            } else {
                builder.where(CateGorySubBeanDao.Properties.FatherId.eq(parentId)).orderDesc(CateGorySubBeanDao.Properties.Grade);
            }
            return builder.list();
        }
        return null;
    }

    /**
     * @param sortType    0:默认按最新 1:按照排序 2:按照排序并筛选类型和状态
     * @param accountType 只在 sortType 为 2 时生效
     */
    public static List<AccountBean> loadAccounts(int sortType, int accountType) {
        DaoSession daoSession = DBManager.getInstance().getDaoSession();
        if (null != daoSession) {
            QueryBuilder<AccountBean> builder = daoSession.queryBuilder(AccountBean.class);
            // A sortType outside 0 to 2 adds neither filter nor order, so all accounts come back
            // in no set order.
            switch (sortType) {
                case 0:
                    builder.orderDesc(AccountBeanDao.Properties.Time);
                    break;
                case 1:
                    builder.orderDesc(AccountBeanDao.Properties.Grade);
                    break;
                case 2:
                    // greenDAO joins whereOr and where with AND, so this keeps rows whose Type is
                    // 0 or accountType and whose Status is 1. For accountType 2 that means Type in
                    // (0, 2) and Status 1, highest Grade first.
                    builder.whereOr(AccountBeanDao.Properties.Type.eq(0), AccountBeanDao.Properties.Type.eq(accountType)).
                            where(AccountBeanDao.Properties.Status.eq(1)).orderDesc(AccountBeanDao.Properties.Grade);
                    break;
            }

            return builder.list();
        }
        return null;
    }

    /**
     * 更新排序分类数据
     */
    public static void updataCategory(List<CateGoryBean> datas) {

        if (datas == null || datas.size() <= 0) return;

        DaoSession daoSession = DBManager.getInstance().getDaoSession();
        if (null != daoSession) {
            daoSession.getCateGoryBeanDao().insertOrReplaceInTx(datas);
        }
    }

    /**
     * 更新账户数据
     */
    public static void updataAccount(List<AccountBean> datas) {

        if (datas == null || datas.size() <= 0) return;

        DaoSession daoSession = DBManager.getInstance().getDaoSession();
        if (null != daoSession) {
            daoSession.getAccountBeanDao().insertOrReplaceInTx(datas);
        }
    }

    public static void updataSubCategory(List<CateGorySubBean> datas) {

        if (datas == null || datas.size() <= 0) return;

        DaoSession daoSession = DBManager.getInstance().getDaoSession();
        if (null != daoSession) {
            daoSession.getCateGorySubBeanDao().insertOrReplaceInTx(datas);
        }
    }

    public static void deleteSubCategory(long key) {
        DaoSession daoSession = DBManager.getInstance().getDaoSession();
        if (null != daoSession) {
            // Removes only the subcategory row with this primary key; a key with no row deletes
            // nothing.
            daoSession.getCateGorySubBeanDao().deleteByKey(key);
        }
    }

    public static void deleteCategory(long key) {
        DaoSession daoSession = DBManager.getInstance().getDaoSession();
        if (null != daoSession) {
            // Only the category row itself is deleted; its subcategories, which loadSubCategorys
            // matches by FatherId, stay in their table.
            daoSession.getCateGoryBeanDao().deleteByKey(key);
        }
    }

    public static void addCategory(CateGoryBean category) {
        DaoSession daoSession = DBManager.getInstance().getDaoSession();
        if (null != daoSession) {
            // insertOrReplace adds the category, or overwrites the stored row when its key already
            // exists.
            daoSession.getCateGoryBeanDao().insertOrReplace(category);
        }
    }

    public static void updataSubCategory(CateGorySubBean subCategory) {
        // A null subcategory is ignored rather than passed to the DAO.
        if (subCategory == null) return;

        DaoSession daoSession = DBManager.getInstance().getDaoSession();
        if (null != daoSession) {
            daoSession.getCateGorySubBeanDao().insertOrReplace(subCategory);
        }
    }

    /**
     * 加载所有图片
     */
    public static List<ImageBean> loadImages() {
        DaoSession daoSession = DBManager.getInstance().getDaoSession();
        if (null != daoSession) {
            QueryBuilder<ImageBean> builder = daoSession.queryBuilder(ImageBean.class);
            builder.orderDesc(ImageBeanDao.Properties.Time);
            return builder.list();
        }
        return null;
    }

    public static List<RelationBean> loadRelations(int sortType, int resourcesType) {
        DaoSession daoSession = DBManager.getInstance().getDaoSession();
        if (null != daoSession) {
            QueryBuilder<RelationBean> builder = daoSession.queryBuilder(RelationBean.class);
            // No case adds a filter, and cases 1 and 2 both order by Grade descending; any other
            // sortType returns rows in no set order.
            switch (sortType) {
                case 0:
                    builder.orderDesc(RelationBeanDao.Properties.Time);
                    break;
                case 1:
                    builder.orderDesc(RelationBeanDao.Properties.Grade);
                    break;
                case 2:
                    builder.orderDesc(RelationBeanDao.Properties.Grade);
                    break;
            }

            return builder.list();
        }
        return null;
    }

    public static void updataReleations(List<RelationBean> datas, long accountId) {
        if (datas == null || datas.size() <= 0) return;

        // Each non-null bean has its Time field set to accountId before saving, unless accountId
        // is 0, in which case the beans keep their own Time; loadRelations with sortType 0 orders
        // by that field.
        for (RelationBean bean : datas) {
            if (bean != null && 0 != accountId) {
                bean.setTime(accountId);
            }
        }

        DaoSession daoSession = DBManager.getInstance().getDaoSession();
        if (null != daoSession) {
            daoSession.getRelationBeanDao().insertOrReplaceInTx(datas);
        }
    }

    /**
     * Same bulk write as the overload above, but the beans' Time values are saved unchanged.
     */
    public static void updataReleations(List<RelationBean> datas) {
        if (datas == null || datas.size() <= 0) return;
        DaoSession daoSession = DBManager.getInstance().getDaoSession();
        if (null != daoSession) {
            daoSession.getRelationBeanDao().insertOrReplaceInTx(datas);
        }
    }

    public static void addReleation(RelationBean bean) {
        DaoSession daoSession = DBManager.getInstance().getDaoSession();
        if (null != daoSession) {
            daoSession.getRelationBeanDao().insertOrReplace(bean);
        }
    }

    public static void deleteReleation(long key) {
        DaoSession daoSession = DBManager.getInstance().getDaoSession();
        if (null != daoSession) {
            daoSession.getRelationBeanDao().deleteByKey(key);
        }
    }

    public static void updataImage(List<ImageBean> datas) {
        // A null or empty list writes nothing.
        if(datas!=null && datas.size()>0){
            DaoSession daoSession = DBManager.getInstance().getDaoSession();
            daoSession.getImageBeanDao().insertOrReplaceInTx(datas);
        }
    }

    /**
     * 清除分类、二级分类和关联表中的数据
     */
    public static void deleteAllData() {
        // Images and accounts are kept; only the three tables below are emptied, each by its own
        // deleteAll call, in this order.
        DaoSession daoSession = DBManager.getInstance().getDaoSession();
        if (null != daoSession) {
            daoSession.getCateGoryBeanDao().deleteAll();
            daoSession.getCateGorySubBeanDao().deleteAll();
            daoSession.getRelationBeanDao().deleteAll();
        }
    }
}
