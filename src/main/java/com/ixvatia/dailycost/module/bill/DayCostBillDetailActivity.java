/*
 * Shows one bill's details and lets the user edit or delete it. onCreate reads the bill id and
 * randomNum from the intent built by newIntent, then asks the presenter to load the bill. The
 * presenter calls back into setBillContent, which keeps the bean and its cost time and fills the
 * views by bill type. The toolbar menu opens a confirm dialog, and on confirm the presenter
 * deletes by id and calls delBill, which posts RxBus events and closes the screen. The edit button
 * hands over the loaded bean, which stays null until setBillContent has received one.
 */
package com.ixvatia.dailycost.module.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cyrenex.media.utils.KSringUtil;
import com.cyrenex.toolkit.dialog.YSDialog;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.utils.DateUtils;
import com.cyrenex.toolkit.utils.GlideUtil;
import com.cyrenex.toolkit.utils.StringUtil;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.ToolbarHelper;
import com.ixvatia.dailycost.StringEx;
import com.ixvatia.dailycost.databinding.ActivityDayCostBillDetailBinding;
import com.ixvatia.dailycost.event.BillUpdateEvent;
import com.ixvatia.dailycost.manager.AppRouter;

/**
 * 账单详情
 */
public class DayCostBillDetailActivity extends BaseActivity<DayCostBillDetailContract.Presenter> implements DayCostBillDetailContract.View {
    ToolbarHelper.ToolbarHolder toolbarHolder;
    ActivityDayCostBillDetailBinding binding;
    private long id;
    /**
     * Comes from the intent and is copied onto the bean before it is shared, so listeners of the
     * bean see the value the caller passed; it is 0.00 when the extra is absent.
     */
    double randomNum = 0.00;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDayCostBillDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        KSringUtil.INSTANCE.setTypeface(new TextView[]{binding.tvMoney, binding.tvTime},2);
        toolbarHolder = new ToolbarHelper(this).title("账单详情").build();
        // The listener is a field initialised at construction, so it is already set when onCreate
        // runs.
        toolbarHolder.toolbar.setOnMenuItemClickListener(onMenuItemClick);
        // A missing extra yields 0, and that id is still sent to the presenter and later used for
        // deletion.
        id = getIntent().getLongExtra("id", 0);
        randomNum = getIntent().getDoubleExtra("randomNum", 0.00);
        // Loading runs off the main thread; the result arrives later through setBillContent, not
        // as a return value.
        getPresenter().getBillDetail(id);
        // The lambda reads the bean field when clicked, so a click before the load finishes passes
        // null.
        binding.tvEdit.setOnClickListener(
                view -> AppRouter.toModifyCostBillActivity(DayCostBillDetailActivity.this,bean));
    }

    @Override
    public DayCostBillDetailContract.Presenter createPresenter() {
        return new DayCostBillDetailPresenter();
    }

    /**
     * The extra keys must match the ones read in onCreate, or the screen falls back to id 0 and
     * randomNum 0.00.
     */
    public static Intent newIntent(Context context, long id, double randomNum) {
        Intent intent = new Intent(context, DayCostBillDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("randomNum", randomNum);
        return intent;
    }

    /**
     * Both are set only by setBillContent and read by the edit button and by delBill.
     */
    CostBillBean bean;
    long time;

    @Override
    public void setBillContent(CostBillBean bean) {
        // A null result is ignored, so the previous bean, time and views stay as they were.
        if (bean != null) {
            this.bean = bean;
            // Carried to the edit screen, whose delete tells the same statistics page.
            bean.setRandomNum(randomNum);
            time = bean.getCostTime();
            // A null or empty image URL hides the icon; otherwise Glide loads it into the same
            // view.
            if (TextUtils.isEmpty(bean.getImgUrl())) {
                binding.ivIcon.setVisibility(View.GONE);
            } else {
                GlideUtil.loadImage(this, bean.getImgUrl(), binding.ivIcon);
            }
            // Type 1 fills from the out-account and out-money fields, type 2 from the in-account
            // and in-money fields; any other type leaves the text views as the layout defines
            // them.
            switch (bean.getType()) {
                // 支出
                case 1:
                    toolbarHolder.titleView.setText("支出账单详情");
                    binding.tvCategory.setText(StringUtil.joinString(bean.getCategoryName(), "-", bean.getSubCategoryName()));
                    binding.tvAccount.setText(bean.getAccount());
                    binding.tvMoney.setText(StringUtil.formatMoneyUnit(bean.getOutMoney()));
                    binding.tvTime.setText(DateUtils.formarDataByLong("yyyy-MM-dd HH:mm:ss", bean.getCostTime()));
                    binding.tvRecordtime.setText(DateUtils.formarDataByLong("yyyy-MM-dd HH:mm:ss", bean.getCreateTime()));
                    binding.tvRelation.setText(bean.getObjName());
                    binding.tvDesc.setText(bean.getDescription());
                    binding.tvAddress.setText(bean.getAddress());
                    break;
                // 收入
                case 2:
                    toolbarHolder.titleView.setText("收入账单详情");
                    binding.tvCategory.setText(StringUtil.joinString(bean.getCategoryName(), "-", bean.getSubCategoryName()));
                    binding.tvAccount.setText(bean.getInAccount());
                    binding.tvMoney.setText(StringUtil.formatMoneyUnit(bean.getInMoney()));
                    binding.tvTime.setText(DateUtils.formarDataByLong("yyyy-MM-dd HH:mm:ss", bean.getCostTime()));
                    binding.tvRecordtime.setText(DateUtils.formarDataByLong("yyyy-MM-dd HH:mm:ss", bean.getCreateTime()));
                    binding.tvRelation.setText(bean.getObjName());
                    binding.tvDesc.setText(bean.getDescription());
                    binding.tvAddress.setText(bean.getAddress());
                    // Only the income case relabels the tip views; expense bills keep the layout's
                    // labels.
                    binding.tvCategoryTip.setText("收入类别");
                    binding.tvAccountTip.setText("收入账户");
                    binding.tvMoneyTip.setText("收入金额");
                    binding.tvTimeTip.setText("收入时间");
                    binding.tvRelationTip.setText("收入对象");
                    break;
            }
        }

    }

    @Override
    public void delBill(String msg) {
        ToastUtil.showToast("账单删除成功");
        // The refresh event is keyed by the bill's cost time, not by the time of deletion. Both
        // posts, made only once a bill has loaded, happen before finish closes the screen.
        if (bean != null) {
            RxBus.getInstance().post(new BillUpdateEvent(time, StringEx.getUpdateType(time)));
            bean.setRandomNum(randomNum);
            RxBus.getInstance().post(bean);
        }
        // The screen closes even when no bill had loaded and so no event was posted.
        finish();
    }

    //自定义标题栏菜单点击事件
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            delete();
            return true;
        }
    };
    //自定义标题栏菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the single delete entry, shown in the toolbar when there is room.
        menu.add(1, 1, 1,"删除");
        menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    //删除账单
    public void delete() {
        // The dialog answers asynchronously; the listener set after show still receives the later
        // click.
        YSDialog dialog = YSDialog.newInstance("提醒", "确定删除当前账单？", "删除");
        dialog.show(getSupportFragmentManager(), "");
        dialog.setOnDialogListener(new YSDialog.OnDialogListener() {
            @Override
            public void onDialogClick(Boolean isConfirm) {
                if (isConfirm) {
                    // Deletes by the id from the intent, not by the loaded bean's id.
                    getPresenter().delBill(id);
                }
            }
        });
    }
}
