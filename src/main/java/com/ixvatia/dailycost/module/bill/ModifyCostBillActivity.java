/*
 * Shows one bill's details and deletes it on request. onCreate reads the id and randomNum extras
 * and asks the presenter for the bill. The presenter answers through setBillContent, which fills
 * the views and keeps the bill and its cost time. The toolbar's delete item opens a confirm
 * dialog, and a positive answer calls the presenter's delBill. The presenter's success callback,
 * delBill here, shows a toast, posts update events on RxBus and closes the screen. delBill uses
 * the state that setBillContent stored, so if deletion finishes before the detail loads, time is
 * still 0 and only the BillUpdateEvent is posted.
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
import com.ixvatia.dailycost.databinding.ActivityModifyCostBillBinding;
import com.ixvatia.dailycost.event.BillUpdateEvent;

//账单详情
public class ModifyCostBillActivity extends BaseActivity<DayCostBillDetailContract.Presenter> implements DayCostBillDetailContract.View {
	ActivityModifyCostBillBinding binding;
	ToolbarHelper.ToolbarHolder toolbarHolder;
	/**
	 * Null until setBillContent receives a non-null bill; delBill posts it only when it has been
	 * set.
	 */
	CostBillBean bean;
	private long id;
	/**
	 * Cost time of the loaded bill, 0 until it loads; it keys the BillUpdateEvent posted on
	 * delete.
	 */
	long time;
	/**
	 * Copied from the launching intent (0 when absent) and stamped onto the bean before the bean
	 * is posted.
	 */
	double randomNum = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityModifyCostBillBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		KSringUtil.INSTANCE.setTypeface(new TextView[]{binding.tvMoney, binding.tvTime}, 2);
		toolbarHolder = new ToolbarHelper(this).title("账单详情").build();
		toolbarHolder.toolbar.setOnMenuItemClickListener(onMenuItemClick);
		// A missing extra yields id 0, which is still sent to the presenter both for loading and
		// for deleting.
		id = getIntent().getLongExtra("id", 0);
		randomNum = getIntent().getDoubleExtra("randomNum", 0);
		getPresenter().getBillDetail(id);
	}

	@Override
	public DayCostBillDetailContract.Presenter createPresenter() {
		return new DayCostBillDetailPresenter();
	}

	public static Intent newIntent(Context context, CostBillBean costBillBean) {
		Intent intent = new Intent(context, ModifyCostBillActivity.class);
		// The same extras onCreate reads; the bean is the one the detail screen has loaded.
		if (costBillBean != null) {
			intent.putExtra("id", costBillBean.getId());
			intent.putExtra("randomNum", costBillBean.getRandomNum());
		}
		return intent;
	}

	@Override
	public void setBillContent(CostBillBean bill) {
		if (bill == null) {
			return;
		}
		bean = bill;
		time = bill.getCostTime();
		// TextUtils.isEmpty treats null and empty alike, so either one hides the icon instead of
		// loading it.
		if (TextUtils.isEmpty(bill.getImgUrl())) {
			binding.ivIcon.setVisibility(View.GONE);
		} else {
			GlideUtil.loadImage(this, bill.getImgUrl(), binding.ivIcon);
		}
		// Type 1 shows the outgoing account and outMoney, and type 2 the incoming account and
		// inMoney. Any other type fills only the icon, so the text views keep their layout
		// contents.
		switch (bill.getType()) {
			case 1:
				toolbarHolder.titleView.setText("支出账单详情");
				binding.tvCategory.setText(StringUtil.joinString(bill.getCategoryName(), "-", bill.getSubCategoryName()));
				binding.tvAccount.setText(bill.getAccount());
				binding.tvMoney.setText(StringUtil.formatMoneyUnit(bill.getOutMoney()));
				binding.tvTime.setText(DateUtils.formarDataByLong("yyyy-MM-dd HH:mm:ss", bill.getCostTime()));
				binding.tvRecordtime.setText(DateUtils.formarDataByLong("yyyy-MM-dd HH:mm:ss", bill.getCreateTime()));
				binding.tvRelation.setText(bill.getObjName());
				binding.tvDesc.setText(bill.getDescription());
				binding.tvAddress.setText(bill.getAddress());
				break;
			case 2:
				toolbarHolder.titleView.setText("收入账单详情");
				binding.tvCategory.setText(StringUtil.joinString(bill.getCategoryName(), "-", bill.getSubCategoryName()));
				binding.tvAccount.setText(bill.getInAccount());
				binding.tvMoney.setText(StringUtil.formatMoneyUnit(bill.getInMoney()));
				binding.tvTime.setText(DateUtils.formarDataByLong("yyyy-MM-dd HH:mm:ss", bill.getCostTime()));
				binding.tvRecordtime.setText(DateUtils.formarDataByLong("yyyy-MM-dd HH:mm:ss", bill.getCreateTime()));
				binding.tvRelation.setText(bill.getObjName());
				binding.tvDesc.setText(bill.getDescription());
				binding.tvAddress.setText(bill.getAddress());

				// Only the income branch rewrites the field labels; the expense branch keeps the
				// labels from the layout.
				binding.tvCategoryTip.setText("收入类别");
				binding.tvAccountTip.setText("收入账户");
				binding.tvMoneyTip.setText("收入金额");
				binding.tvTimeTip.setText("收入时间");
				binding.tvRelationTip.setText("收入对象");
				break;
		}
	}

	@Override
	public void delBill(String s) {
		ToastUtil.showToast("账单删除成功");
		// Two posts go out in this order: a BillUpdateEvent keyed by the cost time, then, when the
		// detail has loaded, the bean itself tagged with the randomNum this screen was opened with.
		RxBus.getInstance().post(new BillUpdateEvent(time, StringEx.getUpdateType(time)));
		if (bean != null) {
			bean.setRandomNum(randomNum);
			RxBus.getInstance().post(bean);
		}
		finish();
	}


	/**
	 * The item id is ignored: onCreateOptionsMenu adds a single item, so any tap means delete, and
	 * returning true marks the click as handled.
	 */
	private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			delete();
			return true;
		}
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.FIRST, 1, 1, "删除").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return true;
	}

	public void delete() {
		YSDialog mYsdialog = YSDialog.newInstance("提醒", "确定删除当前账单？", "删除");
		mYsdialog.show(getSupportFragmentManager(), "");
		mYsdialog.setOnDialogListener(new YSDialog.OnDialogListener() {
			@Override
			public void onDialogClick(Boolean user) {
				if (user) {
					// Deletes by the id from the intent, not by the loaded bean's id.
					getPresenter().delBill(id);
				}
			}
		});
	}
}
