/*
 * Screen for managing related-party tags in a drag-to-reorder flow layout. Tags load from the
 * presenter, can be added by name, can be deleted after a confirm dialog, and can be reordered by
 * dragging. Adding sends the name to the saveObj path. A nonzero id comes back as a RelationBean
 * posted on RxBus, and the presenter's bus subscription turns it into add, so the new tag is
 * inserted first and stored with GreenDaoUtil. Leaving by the toolbar arrow or the back key goes
 * through doneFinish, which saves the final order and posts it as a RelationEvent.
 */
package com.ixvatia.dailycost.module.bill.relation;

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
import com.cyrenex.account.manager.AccountRouter;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.toolkit.dialog.YSDialog;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.utils.DateUtils;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.ToolbarHelper;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.databinding.ActivityRelationSortBinding;
import com.ixvatia.dailycost.db.GreenDaoUtil;
import com.ixvatia.dailycost.db.dbbean.RelationBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelationSortActivity extends BaseActivity<RelationSortContract.Presenter> implements RelationSortContract.View {
    ActivityRelationSortBinding binding;
    String name;
    DragFlowLayout.DragItemManager itemManager;
    String title;
    int type = 1;
    List<RelationBean> selectedList;
    /**
     * Holds the type from the intent for every request. The name entry is overwritten on each add.
     */
    Map<String, Object> params = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRelationSortBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // start must run before any add so that the presenter's RxBus subscription is in place
        // when doByPathOk posts the new tag.
        getPresenter().start();

        selectedList = getIntent().getParcelableArrayListExtra("list");
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", type);
        params.put("type", type);
        // The toolbar arrow is routed through doneFinish, so leaving this way also saves the
        // order.
        new ToolbarHelper(this).title(title).canBack(true).build().toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doneFinish();
            }
        });
        itemManager = binding.flowLayout.getDragItemManager();
        binding.flowLayout.setDragAdapter(dragAdapter);
        getPresenter().load(1);

        binding.tvAdd.setOnClickListener(view1 -> {
            name = binding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToast("请输入内容");
                return;
            }
            // Duplicates are checked by exact, case-sensitive name against the tags on screen,
            // after the input is trimmed.
            List<RelationBean> list = itemManager.getItems();
            if (list != null && list.size() > 0) {
                for (RelationBean item : list) {
                    if (item != null && item.getName().equals(name)) {
                        ToastUtil.showToast("此标签已存在");
                        return;
                    }
                }
            }
            params.put("name", name);
            getPresenter().doByPath("saveObj", params);
        });
    }

    @Override
    public void setRelations(List<RelationBean> list) {
        itemManager.addItems(list);
        setEmpty();
    }

    @Override
    public RelationSortContract.Presenter createPresenter() {
        return new RelationSortPresenter();
    }

    /**
     * Each tag view carries its RelationBean as the view tag, and getData reads it back from that
     * view.
     */
    DragAdapter dragAdapter = new DragAdapter<RelationBean>() {

        @Override
        public int getItemLayoutId() {
            return R.layout.item_relation_sort;
        }

        @Override
        public void onBindData(View itemView, int position, RelationBean item) {
            itemView.setTag(item);
            final TextView tv = itemView.findViewById(R.id.tv_name);
            final ImageView iv_delete = itemView.findViewById(R.id.iv_delete);
            tv.setText(item.getName());
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting needs a signed-in user. Otherwise the login screen opens and
                    // nothing is deleted.
                    if (UserManager.isLogin()) {
                        YSDialog ysDialog = YSDialog.newInstance("", "是否确定要删除？", "删除");
                        ysDialog.show(getSupportFragmentManager(), "");
                        ysDialog.setOnDialogListener(new YSDialog.OnDialogListener() {
                            @Override
                            public void onDialogClick(Boolean aBoolean) {
                                // The server delete runs only on confirm, and the local removal
                                // waits in delete for it to succeed.
                                if (aBoolean) {
                                    getPresenter().deleteRelation(item);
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
        public RelationBean getData(View itemView) {
            return (RelationBean) itemView.getTag();
        }
    };

    public static Intent newIntent(Context context, String title, List<RelationBean> list, int type) {
        Intent intent = new Intent(context, RelationSortActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) list);
        return intent;
    }


    @Override
    public void delete(RelationBean bean) {
        if (bean != null) {
            itemManager.removeItem(bean);
            GreenDaoUtil.deleteReleation(bean.getId());
        }
        setEmpty();
    }

    @Override
    public void add(RelationBean bean) {
        if (bean != null) {
            ToastUtil.showToast("添加成功");
            binding.etContent.setText("");
            itemManager.addItem(0, bean);
            GreenDaoUtil.addReleation(bean);
        }
        setEmpty();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // doneFinish runs before the default back handling, so the order is saved and posted on
        // this path too.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            doneFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void doneFinish() {
        // grade is rewritten from the on-screen order, counting down from 100 as the categories
        // do. Three tags end up with grades 100, 99 and 98, and are read highest first.
        List<RelationBean> list = itemManager.getItems();
        // With no tags an empty list is posted, nothing is saved, and the screen still closes.
        if (list == null) {
            list = new ArrayList<>();
        }
        int i = 100;
        for (RelationBean item : list) {
            item.setGrade(i);
            i--;
        }
        RelationEvent relationEvent = new RelationEvent(list);
        RxBus.getInstance().post(relationEvent);
        if (list.size() > 0) {
            GreenDaoUtil.updataReleations(list);
        }
        finish();
    }

    @Override
    public void doByPathOk(Integer id) {
        // The bean is posted rather than added directly; the presenter's subscription receives it
        // and calls add. It has an empty image url and zeros for the two numeric arguments.
        if (id != 0) {
            RelationBean bean = new RelationBean(id,"", name, 0,
                    0,
                    DateUtils.getCurrentTime(), UserManager.getUserId());
            RxBus.getInstance().post(bean);
        }
    }

    private void setEmpty(){
        // layoutContent shows only while the layout holds at least one tag.
        binding.layoutContent.setVisibility(itemManager.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
