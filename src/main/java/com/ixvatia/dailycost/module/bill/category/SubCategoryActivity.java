/*
 * Edits the subcategories of one parent category in a drag-and-drop flow layout, where the user
 * can add, delete and reorder them. The parent bean and the type come from the intent. The child
 * list comes from the intent too, or is loaded through the presenter when absent. Adding checks
 * for login, an empty name and duplicates, then asks the presenter to save; doByPathOk inserts the
 * result. Deleting goes through the server and comes back in deleteOk. doneFinish writes the final
 * order, appends a placeholder with id -1, posts a SubCategoryEvent and closes.
 */
package com.ixvatia.dailycost.module.bill.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.heaven7.android.dragflowlayout.DragAdapter;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.cyrenex.account.manager.AccountRouter;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.toolkit.dialog.YSDialog;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.utils.DateUtils;
import com.cyrenex.toolkit.utils.StringUtil;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.ToolbarHelper;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.databinding.ActivitySubCategoryBinding;
import com.ixvatia.dailycost.db.GreenDaoUtil;
import com.ixvatia.dailycost.db.dbbean.CateGoryBean;
import com.ixvatia.dailycost.db.dbbean.CateGorySubBean;
import com.ixvatia.dailycost.event.DeleteCategoryEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 子分类
 */
public class SubCategoryActivity extends BaseActivity<SubCategoryContract.Presenter> implements SubCategoryContract.View {
    ActivitySubCategoryBinding binding;
    DragFlowLayout.DragItemManager itemManager;
    private List<CateGorySubBean> list;
    private CateGoryBean cateGoryBean;
    private long fatherId;
    /**
     * Request parameters: fatherId is set once in onCreate and name is replaced on each add.
     */
    Map<String, Object> params = new HashMap<>();
    int type = 1;//1支出2收入3非收支

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getPresenter().start();
        type = getIntent().getIntExtra("type", 1);
        cateGoryBean = getIntent().getParcelableExtra("bean");
        list = getIntent().getParcelableArrayListExtra("list");

        // Drops the last entry of the passed list, which is expected to be an extra trailing entry
        // such as the id -1 placeholder that doneFinish appends.
        if (list != null && list.size() > 0) {
            list.remove(list.size() - 1);
        }
        // Without a parent bean, fatherId stays 0 and no toolbar is set up.
        if (cateGoryBean != null) {
            fatherId = cateGoryBean.getId();
            ToolbarHelper.ToolbarHolder toolbarHolder = new ToolbarHelper(this)
                    .title(cateGoryBean.getName())
                    .canBack(true)
                    .build();
            toolbarHolder.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    doneFinish();
                }
            });
            toolbarHolder.toolbar.setOnMenuItemClickListener(onMenuItemClick);
        }

        params.put("fatherId", fatherId);

        itemManager = binding.flowLayout.getDragItemManager();
        binding.flowLayout.setDragAdapter(dragAdapter);
        // With no list passed in, the children are loaded by parent id and arrive in setSubList.
        if (list != null) {
            itemManager.addItems(list);
            seteEmpty();
        } else {
            getPresenter().getSubCategorys(fatherId);
        }

        binding.tvAdd.setOnClickListener(view -> {
            if (!UserManager.isLogin()) {
                AccountRouter.toLoginActivity(provideContext(), 1);
                return;
            }
            // Kept in a field because doByPathOk builds the new bean from it after the server
            // replies.
            name = binding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToast("请输入标签名称");
                return;
            }
            //判断标签是否存在
            List<CateGorySubBean> datas = itemManager.getItems();

            // The duplicate check is an exact, case-sensitive name match against the items
            // currently shown.
            if (datas != null && datas.size() > 0) {
                for (CateGorySubBean bean : datas) {
                    if (bean != null && bean.getName().equals(name)) {
                        ToastUtil.showToast("此标签已存在");
                        return;
                    }
                }
            }

            params.put("name", name);
            // "saveSubCategory" names the presenter action. A successful save comes back through
            // doByPathOk with the new id.
            getPresenter().doByPath("saveSubCategory", params);
        });
    }

    String name;
    DragAdapter dragAdapter = new DragAdapter<CateGorySubBean>() {

        @Override
        public void onBindData(View itemView, int position, CateGorySubBean data) {
            // The tag lets getData return the bean for a dragged view.
            itemView.setTag(data);
            TextView tvName = itemView.findViewById(R.id.tv_name);
            ImageView ivDelete = itemView.findViewById(R.id.iv_delete);
            tvName.setText(data.getName());
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserManager.isLogin()) {
                        YSDialog dialog = YSDialog.newInstance("", "是否确定要删除？", "删除");
                        dialog.show(getSupportFragmentManager(), "");
                        dialog.setOnDialogListener(new YSDialog.OnDialogListener() {
                            @Override
                            public void onDialogClick(Boolean click) {
                                if (click) {
                                    // The item is removed later, in deleteOk, once the server
                                    // confirms.
                                    getPresenter().deleteSubCategory(data);
                                }
                            }
                        });
                    } else {
                        AccountRouter.toLoginActivity(provideContext(), 1);
                    }

                }
            });


        }

        @Override
        public int getItemLayoutId() {
            return R.layout.item_subcategory_sort;
        }

        @Override
        public CateGorySubBean getData(View dragView) {
            return (CateGorySubBean) dragView.getTag();
        }
    };
    private void seteEmpty() {
        // Exactly one of the empty view and the hint is visible: the empty view when no items
        // remain, otherwise the hint.
        binding.emptyx.layoutEmpty.setVisibility(itemManager.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        binding.layoutHint.setVisibility(itemManager.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public SubCategoryContract.Presenter createPresenter() {
        return new SubCategoryPresenter();
    }

    public static Intent newIntent(Context context, CateGoryBean bean, int type, List<CateGorySubBean> list) {
        Intent intent = new Intent(context, SubCategoryActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("type", type);

        // The list is cast to ArrayList, so callers must pass an ArrayList or the cast throws
        // ClassCastException.
        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) list);
        return intent;
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            doneFinish();
            return true;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(1, 1, 1, "完成");
        menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    /**
     * Grades count down from 100 in drag order and are saved. Then a bean with id -1 is appended
     * in both branches, so the posted list always ends with that placeholder. For example, two
     * items get grades 100 and 99, and the event carries three entries.
     */
    public void doneFinish() {
        List<CateGorySubBean> datas = itemManager.getItems();

        if (datas != null && datas.size() > 0) {
            int index = 100;
            for (CateGorySubBean bean : datas) {
                bean.setGrade(index);
                index--;
            }
            GreenDaoUtil.updataSubCategory(datas);
            CateGorySubBean itemBean = new CateGorySubBean();
            itemBean.setId(-1L);
            datas.add(itemBean);
        } else {
            CateGorySubBean itemBean = new CateGorySubBean();
            itemBean.setId(-1L);
            datas.add(itemBean);
        }

        RxBus.getInstance().post(new SubCategoryEvent(fatherId,type, datas));
        finish();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            doneFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void doByPathOk(long id) {
        // An id of 0 means nothing was saved; the view only refreshes its empty state.
        if (0 != id) {
            // The toast reads the input before the next line clears it, so these two steps must
            // stay in this order.
            ToastUtil.showToast(StringUtil.joinString("添加类别\"", binding.etContent.getText().toString().trim(), "\"成功"));
            binding.etContent.setText("");
            // The item count before insertion is passed into the new bean, together with the
            // server id, the stored name and fatherId.
            int index = itemManager.getItemCount();
            CateGorySubBean bean = new CateGorySubBean(id, "", name, 64, index, DateUtils.getCurrentTime(), fatherId);
            bean.setType(type);
            itemManager.addItem(0, bean);
            GreenDaoUtil.updataSubCategory(bean);

        }
        seteEmpty();
    }

    @Override
    public void deleteOk(CateGorySubBean bean) {
        if (bean != null) {
            // Other screens are told first, then the view and the local row are removed by id.
            RxBus.getInstance().post(new DeleteCategoryEvent(type, null, bean));
            itemManager.removeItem(bean);
            GreenDaoUtil.deleteSubCategory(bean.getId());
        }
        seteEmpty();
    }

    @Override
    public void setSubList(List<CateGorySubBean> datas) {
        // Loaded items are appended to whatever is already shown.
        if(datas!=null){

            itemManager.addItems(datas);

        }
        seteEmpty();
    }
}
