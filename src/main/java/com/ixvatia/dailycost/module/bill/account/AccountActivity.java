/*
 * Lets the user manage account labels under one parent, showing the labels passed in by newIntent
 * in a drag-reorderable flow layout. Typed names are checked for emptiness and duplicates, then
 * saved through the presenter by the "saveSubCategory" path. On success doByPathOk appends a new
 * bean with the returned id. Deletes also go through the presenter and finish in deleteOk. Leaving
 * by the toolbar arrow or the back key runs doneFinish, which writes the dragged order as grades
 * to the local database before finishing.
 */
package com.ixvatia.dailycost.module.bill.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.heaven7.android.dragflowlayout.DragAdapter;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.cyrenex.toolkit.utils.DateUtils;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.ToolbarHelper;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.databinding.ActivitySubCategoryBinding;
import com.ixvatia.dailycost.db.GreenDaoUtil;
import com.ixvatia.dailycost.db.dbbean.AccountBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountActivity extends BaseActivity<AccountContract.Presenter> implements AccountContract.View {
    ActivitySubCategoryBinding binding;
    /**
     * params is reused for every save: fatherId is put once in onCreate, and name is overwritten
     * on each add.
     */
    Map<String, Object> params = new HashMap<>();
    int type = 1;
    private long fatherId;
    private List<AccountBean> list;
    /**
     * Holds the last submitted text so doByPathOk can build the bean after the asynchronous save
     * returns. A second add before the first returns overwrites it.
     */
    String name;
    DragFlowLayout.DragItemManager itemManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The navigation click is replaced so the arrow saves the order before closing, instead of
        // only closing.
        new ToolbarHelper(this).title("账户").canBack(true).build().toolbar
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doneFinish();
                    }
                });
        type = getIntent().getIntExtra("type", 1);
        fatherId = getIntent().getLongExtra("id", 0);
        list = getIntent().getParcelableArrayListExtra("list");
        params.put("fatherId", fatherId);

        itemManager = binding.flowLayout.getDragItemManager();
        binding.flowLayout.setDragAdapter(dragAdapter);
        itemManager.addItems(list);
        // The duplicate check compares the trimmed text exactly, case-sensitive through
        // String.equals, against the items currently in the layout.
        binding.tvAdd.setOnClickListener(v -> {
            name = binding.etContent.getText().toString().trim();
            if (!TextUtils.isEmpty(name)) {
                List items = itemManager.getItems();
                if (items != null && items.size() > 0) {
                    for (Object obj: items) {
                        AccountBean bean = (AccountBean)obj;
                        if (bean !=  null && bean.getName().equals(name)) {
                            ToastUtil.showToast("此标签已存在");
                            return;
                        }
                    }
                }
                params.put("name", name);
                getPresenter().doByPath("saveSubCategory", params);
            } else {
                ToastUtil.showToast("请输入标签名称");
            }
        });
    }

    /**
     * Each item view keeps its bean in the view tag, and getData reads it back so the layout knows
     * which bean a dragged view holds.
     */
    DragAdapter dragAdapter = new DragAdapter<AccountBean>() {
        @Override
        public void onBindData(View view, int i, AccountBean item) {
            view.setTag(item);
            TextView tvName = view.findViewById(R.id.tv_name);
            ImageView ivDelete = view.findViewById(R.id.iv_delete);
            tvName.setText(item.getName());
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the service-side delete starts here; the layout and the local database
                    // are updated in deleteOk once it succeeds.
                    getPresenter().delete(item);
                }
            });
        }

        @Override
        public AccountBean getData(View dragView) {
            return (AccountBean)dragView.getTag();
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.item_subcategory_sort;
        }
    };


    @Override
    public AccountContract.Presenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    public void setAccount(List<AccountBean> list) {
    }

    public static Intent newIntent(Context context, long fatherId, int type, List<AccountBean> list) {
        Intent intent = new Intent(context, AccountActivity.class);
        intent.putExtra("id", fatherId);
        intent.putExtra("type", type);
        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) list);
        return intent;
    }

    /**
     * The current drag order becomes the grade, counting down from 100 as the relations do, and
     * is saved. For example, three labels in the order C, A, B get grades 100, 99, 98, and are
     * read highest first. With no labels the screen still closes.
     */
    public void doneFinish() {
        List items = itemManager.getItems();
        if (items != null && items.size() > 0) {
            int i = 100;
            for (Object obj: items) {
                AccountBean bean = (AccountBean) obj;
                bean.setGrade(i);
                i--;
            }
            GreenDaoUtil.updataAccount(items);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking ACTION_DOWN limits the save to one pass per press, and the event is still
        // passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            doneFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void doByPathOk(long result) {
        // A result of 0 is treated as no id, so nothing is added and the typed text stays.
        if (0 != result) {
            binding.etContent.setText("");
            int count = itemManager.getItemCount();
            // The saved label goes last, so it shows and the duplicate check sees it.
            itemManager.addItem(count, new AccountBean(result, name, type, 1, 0, DateUtils.getCurrentTime()));
        }
    }

    @Override
    public void deleteOk(AccountBean bean) {
        // The label is removed from the layout first, then its local row by id, so both drop it.
        if (bean != null) {
            itemManager.removeItem(bean);
            GreenDaoUtil.deleteSubCategory(bean.getId());
            List items = itemManager.getItems();
            if (items != null) {
                items.size();
            }
        }
    }

}
