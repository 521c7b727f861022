/*
 * Lets the user reorder, delete and add the top-level categories of one bill type in a
 * drag-and-drop flow layout. The starting list arrives through the intent. Deletion goes to the
 * server through the presenter and comes back in deleteCategory. New categories are picked on the
 * image screen and come back through the RxBus subscription set up in presenter start, which calls
 * addCategory. Leaving through the done menu item, the navigation icon or the back key runs
 * doneFinish. That method turns the current drag order into descending grades, saves them and
 * posts a CategoryEvent.
 */
package com.ixvatia.dailycost.module.bill.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.cyrenex.toolkit.utils.GlideUtil;
import com.cyrenex.toolkit.utils.StringUtil;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.ToolbarHelper;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.databinding.ActivityCategorySortBinding;
import com.ixvatia.dailycost.db.GreenDaoUtil;
import com.ixvatia.dailycost.db.dbbean.CateGoryBean;
import com.ixvatia.dailycost.event.DeleteCategoryEvent;
import com.ixvatia.dailycost.manager.AppRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类排序
 */
public class CategorySortActivity extends BaseActivity<CategorySortContract.Presenter> implements CategorySortContract.View {
    ActivityCategorySortBinding binding;

    DragFlowLayout.DragItemManager itemManager;
    List<CateGoryBean> list;
    /**
     * Category type read from the intent: 1 gives the expense title, 2 gives the income title and
     * 3 gives an empty title. Any other value, including the default 0, leaves the title null.
     */
    int type = 0;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCategorySortBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The presenter subscribes to added categories here, before the list is built.
        getPresenter().start();

        type = getIntent().getIntExtra("type", 0);
        list = getIntent().getParcelableArrayListExtra("list");
        switch (type) {
            case 1:
                title = "支出分类";

                break;
            case 2:
                title = "收入分类";

                break;
            case 3:
                title = "";

                break;
        }
        ToolbarHelper.ToolbarHolder toolbarHolder = new ToolbarHelper(this)
                .title(title)
                .canBack(true)
                .build();
        toolbarHolder.toolbar.setOnMenuItemClickListener(onMenuItemClick);
        toolbarHolder.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doneFinish();
            }
        });

        // The item manager holds the live order. doneFinish reads the final order from it, not
        // from the field list.
        itemManager = binding.flowLayout.getDragItemManager();
        binding.flowLayout.setDragAdapter(dragAdapter);

        itemManager.addItems(list);
        setEmpty();
        // Opens the image picker for this type. The chosen category is not returned here; it comes
        // back as a CateGoryBean on RxBus and reaches addCategory.
        binding.tvAdd.setOnClickListener(view -> {
            AppRouter.toImageActivity(provideContext(),type);
        });
    }


    /**
     * Each item view is tagged with its bean so getData can recover the bean for a dragged view.
     */
    DragAdapter dragAdapter = new DragAdapter<CateGoryBean>() {

        @Override
        public void onBindData(View itemView, int position, CateGoryBean data) {
            itemView.setTag(data);
            ImageView ivImage = itemView.findViewById(R.id.iv_image);
            TextView tvName = itemView.findViewById(R.id.tv_name);
            ImageView ivDelete = itemView.findViewById(R.id.iv_delete);
            GlideUtil.loadImage(CategorySortActivity.this, data.getImgUrl(), ivImage);
            tvName.setText(data.getName());
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting requires a logged-in user. Otherwise the user is sent to the login
                    // screen and nothing is removed.
                    if (UserManager.isLogin()) {
                        YSDialog dialog = YSDialog.newInstance("", "是否确定要删除？", "删除");
                        dialog.show(getSupportFragmentManager(), "");
                        dialog.setOnDialogListener(new YSDialog.OnDialogListener() {
                            @Override
                            public void onDialogClick(Boolean click) {
                                if (click) {
                                    // Only a server request starts here. The item leaves the
                                    // layout later, in deleteCategory, once the server confirms.
                                    getPresenter().deleteSubCategory(data);
                                }
                            }
                        });
                    } else {
                        AccountRouter.toLoginActivity(provideContext(), 1);
                    }

                }
            });

            // A null list makes the subcategory screen load its children through its presenter.
            ivImage.setOnClickListener(v -> {
                AppRouter.toSubCategoryActivity(provideContext(),data,type,null);
            });

        }

        @Override
        public int getItemLayoutId() {
            return R.layout.item_category_sort;
        }

        @Override
        public CateGoryBean getData(View dragView) {
            return (CateGoryBean) dragView.getTag();
        }
    };

    @Override
    public CategorySortContract.Presenter createPresenter() {
        return new CategorySortPresenter();
    }

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList of Parcelable beans or the
     * cast throws ClassCastException.
     */
    public static Intent newIntent(Context context, int type, List<CateGoryBean> list) {
        Intent intent = new Intent(context, CategorySortActivity.class);
        intent.putExtra("type", type);
        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) list);
        return intent;
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The single menu item is "done", so any menu click saves and closes.
            doneFinish();
            return true;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the only menu item, labelled "done"; its click handler does not check which item
        // was pressed.
        menu.add(1, 1, 1, "完成");
        menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public void deleteCategory(CateGoryBean bean) {
        // First other screens are told about the deletion, then the view is updated, then the
        // local row is deleted by id. A null bean only refreshes the empty state.
        if (bean != null) {
            RxBus.getInstance().post(new DeleteCategoryEvent(type, bean, null));
            itemManager.removeItem(bean);
            GreenDaoUtil.deleteCategory(bean.getId());
        }
        setEmpty();
    }

    @Override
    public void addCategory(CateGoryBean bean) {
        if (bean != null) {
            ToastUtil.showToast(StringUtil.joinString("添加分类\"", bean.getName(), "\"成功"));
            // New categories go to the front. Their final grade is set only when doneFinish runs.
            itemManager.addItem(0, bean);
            GreenDaoUtil.addCategory(bean);

        }
        setEmpty();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press also saves the order and posts the event before the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            doneFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Grades count down from 100 in drag order, so the item dragged to the top sorts highest. For
     * example, three items get 100, 99 and 98. The event is posted even when no items remain.
     */
    public void doneFinish() {
        List<CateGoryBean> dragDatas = itemManager.getItems();
        if (dragDatas != null && dragDatas.size() > 0) {
            int index = 100;
            for (CateGoryBean bean : dragDatas) {
                bean.setGrade(index);
                index--;
            }
            GreenDaoUtil.updataCategory(dragDatas);
        }
        RxBus.getInstance().post(new CategoryEvent(type, dragDatas));

        finish();
    }

    private void setEmpty() {
        // The content area is hidden when no items remain.
        binding.layoutContent.setVisibility(itemManager.getItemCount() <= 0 ? View.GONE : View.VISIBLE);

    }
}
