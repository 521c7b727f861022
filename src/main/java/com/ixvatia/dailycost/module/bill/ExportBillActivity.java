/*
 * Lets the user pick a date range and an e-mail address, then asks the server to send the bills in
 * that range to that address. onCreate sets a default range from the first of the current month to
 * today, shows it, wires the click handlers and asks the presenter for the saved e-mail, which
 * getEmailSuccess fills in. Each date row opens a picker seeded from the current value and writes
 * back a zero-padded year-MM-dd string. The export button checks dates, range and e-mail, sends an
 * ExportBillBean and shows a progress dialog until exportBillDesc or exportErr dismisses it.
 */
package com.ixvatia.dailycost.module.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cyrenex.toolkit.pickerview.DatePickerFragmentDialog;
import com.cyrenex.toolkit.utils.DateUtils;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.ToolbarHelper;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.databinding.ActivityExportBinding;
import com.ixvatia.library.utils.StringUtil;

import java.util.Date;

public class ExportBillActivity extends BaseActivity<ExportBillContract.Presenter> implements ExportBillContract.View {
    ToolbarHelper.ToolbarHolder toolbarHolder;
    ActivityExportBinding binding;
    /**
     * Held as year-MM-dd strings; getCurTime parses them back to seed the pickers.
     */
    private String startTime;
    private String endTime;

    @Override
    public ExportBillContract.Presenter createPresenter() {
        return new ExportBillPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarHolder = new ToolbarHelper(this).title("导出数据").build();
        // Zero-pads the month, so month 3 becomes "03" and month 11 stays "11".
        String month = DateUtils.getCurrentMonth() < 10 ? "0" + DateUtils.getCurrentMonth() : DateUtils.getCurrentMonth() + "";
        startTime = DateUtils.getCurrentYear() + "-" + month + "-01";
        endTime = DateUtils.formarDataByLong("yyyy-MM-dd", new Date().getTime());
        initDatas();
        setClick();
        // Pre-fills the e-mail field when the server returns a saved address.
        getPresenter().getUserEmail(new ExportBillBean(1));
    }

    private void initDatas() {
        binding.startTimeText.setText(startTime);
        binding.endTimeText.setText(endTime);
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ExportBillActivity.class);
        return intent;
    }


    /**
     * Splits on "-" and needs exactly three parts, so a value ending in "-03-07" yields month 3
     * and day 7 after the year; an empty or differently shaped string returns null and the caller
     * skips the picker.
     */
    private int[] getCurTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        String[] times = time.split("-");
        if (times.length != 3) {
            return null;
        }
        int[] curTime = new int[times.length];
        for (int i = 0; i < times.length; i++) {
            // parseInt throws on a non-numeric part; the values parsed here come from this class's
            // own year-MM-dd builders.
            curTime[i] = Integer.parseInt(times[i]);
        }
        return curTime;
    }


    public void setClick() {
        binding.startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int[] curTime = getCurTime(startTime);
                if (curTime == null || curTime.length != 3) {
                    return;
                }
                System.out.println("=======year:" + curTime[0] + "||========moth:" + curTime[1] + "||=========day:" + curTime[2]);
                // The picker opens at the currently chosen date.
                DatePickerFragmentDialog dialog = DatePickerFragmentDialog.newInstance("选择开始日期", 3, curTime[0], curTime[1], curTime[2]);
                dialog.setOnDateChooseListener(new DatePickerFragmentDialog.OnDateChooseListener() {
                    @Override
                    public void onDateChoose(int year, int month, int day) {
                        // Pads month and day to two digits so the string stays year-MM-dd, for
                        // example day 7 becomes "07".
                        String smonth = month < 10 ? "0" + month : String.valueOf(month);
                        String sday = day < 10 ? "0" + day : String.valueOf(day);
                        startTime = year + "-" + smonth + "-" + sday;
                        binding.startTimeText.setText(startTime);
                    }
                });
                dialog.show(getSupportFragmentManager(), "");
            }
        });

        binding.endLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int[] curTime = getCurTime(endTime);
                if (curTime == null || curTime.length != 3) {
                    return;
                }
                System.out.println("=======year:" + curTime[0] + "||========moth:" + curTime[1] + "||=========day:" + curTime[2]);
                DatePickerFragmentDialog dialog = DatePickerFragmentDialog.newInstance("选择结束日期", 3, curTime[0], curTime[1], curTime[2]);
                dialog.setOnDateChooseListener(new DatePickerFragmentDialog.OnDateChooseListener() {
                    @Override
                    public void onDateChoose(int year, int month, int day) {
                        // Same padding as the start picker, so both strings share one format for
                        // the range check.
                        String smonth = month < 10 ? "0" + month : String.valueOf(month);
                        String sday = day < 10 ? "0" + day : String.valueOf(day);
                        endTime = year + "-" + smonth + "-" + sday;
                        binding.endTimeText.setText(endTime);
                    }
                });
                dialog.show(getSupportFragmentManager(), "");
            }
        });


        binding.tvExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email = binding.emailEdit.getText().toString();
                if (TextUtils.isEmpty(startTime)) {
                    showToast("请选择开始日期");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    showToast("请选择结束日期");
                    return;
                }
                // A negative day count means the end comes before the start, so the range is
                // rejected before the e-mail is checked.
                if(DateUtils.getDayBetween(startTime,endTime)<0){
                    showToast("请输入有效的时间范围");
                    return;
                }
                if (TextUtils.isEmpty(email)) {
                    showToast("请输入邮箱");
                    return;
                }
                if (!StringUtil.checkEmail(email)) {
                    showToast("请输入正确格式的邮箱");
                    return;
                }
                ExportBillBean bean = new ExportBillBean(0);
                bean.setEndTime(endTime);
                bean.setStartTime(startTime);
                bean.setUserEmail(email);
                // The app name is sent along with the range and address.
                bean.setAppName(getResources().getString(R.string.ys_app_name));
                getPresenter().exportBill(bean);
                // The progress dialog is dismissed in exportBillDesc on success or exportErr on
                // failure.
                showDialog();
            }
        });
    }

    @Override
    public void exportBillDesc(String code) {
        cancelDialog();
        // Success closes the screen after the confirmation toast.
        ToastUtil.showToast("账单已发送到您的邮箱");
        finish();
    }

    @Override
    public void exportErr(String msg) {
        // The presenter has already shown the error toast, so this only removes the progress
        // dialog and keeps the form for a retry.
        cancelDialog();
    }

    @Override
    public void getEmailSuccess(String email) {
        // An empty reply leaves whatever the user has typed.
        if (!TextUtils.isEmpty(email)) binding.emailEdit.setText(email);
    }
}
