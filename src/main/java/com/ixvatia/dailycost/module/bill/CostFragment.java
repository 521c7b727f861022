/*
 * Builds the bill entry page for one record type, where type 1 stores the amount as spending and
 * type 2 stores it as income. The user types an amount on a custom keypad, picks a category from
 * tabbed pages, and can set an account, a relation object, an address, a time and a description.
 * Every choice goes into one CostBillBean created in onCreate, and the confirm key hands it to the
 * presenter's saveBill once validation passes. The presenter answers through the View callbacks,
 * and saveBillOk ends the page. The keypad keeps two hidden text views: all holds the whole
 * expression and lately holds the number being typed, and each key press recomputes tvMoney from
 * them.
 */
package com.ixvatia.dailycost.module.bill;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cyrenex.account.manager.AccountRouter;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.media.utils.KSringUtil;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.pickerview.DateTimerFragmentDialog;
import com.cyrenex.toolkit.utils.DateUtils;
import com.cyrenex.toolkit.utils.MmkvUtil;
import com.cyrenex.toolkit.utils.StringUtil;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.utils.YSLogUtil;
import com.cyrenex.toolkit.view.BaseFragment;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.StringEx;
import com.ixvatia.dailycost.databinding.FragmentCostBinding;
import com.ixvatia.dailycost.db.dbbean.AccountBean;
import com.ixvatia.dailycost.db.dbbean.CateGoryBean;
import com.ixvatia.dailycost.db.dbbean.CateGorySubBean;
import com.ixvatia.dailycost.db.dbbean.RelationBean;
import com.ixvatia.dailycost.event.BillUpdateEvent;
import com.ixvatia.dailycost.event.DeleteCategoryEvent;
import com.ixvatia.dailycost.manager.AppRouter;
import com.ixvatia.dailycost.ui.AccountDialog;
import com.ixvatia.dailycost.ui.RelationDialog;
import com.ixvatia.library.ui.InputDialog;

import java.util.ArrayList;
import java.util.List;

public class CostFragment extends BaseFragment<CostFragmentContract.Presenter> implements CostFragmentContract.View, View.OnClickListener {

    /**
     * Set in onCreateView; every view access goes through it, so the methods below assume the view
     * exists.
     */
    FragmentCostBinding binding;

    /**
     * Parent category of the visible tab: the first one when setCategory runs, then kept in step
     * by the page callback, and nulled when a matching delete event arrives.
     */
    CateGoryBean fatherBean;
    /**
     * Subcategory accepted by chooseChildCategory; it stays null until the user picks one under
     * the current parent.
     */
    CateGorySubBean childBean;
    /**
     * The list last passed to setCategory, indexed by pager position, so the tab order and
     * fatherList order must stay the same.
     */
    List<CateGoryBean> fatherList;
    List<AccountBean> accountBeanList;
    List<RelationBean> relationBeanList;
    /**
     * Last-used account name for this type, read from MMKV in onViewCreated and written back in
     * saveBillOk.
     */
    String account;

    FragmentStateAdapter viewPagerAdapter;
    /**
     * Kept in a field so that setRelation can push a fresh list into the dialog while it is still
     * on screen.
     */
    RelationDialog relationDialog;


    private static final String ARG_PARAM1 = "param1";
    /**
     * Each flag shows its optional row and hides its matching add button; the three are restored
     * in onCreate and written back after every toggle.
     */
    boolean payStatus;//支付类型
    boolean relationStatus;//关联关系类型
    boolean addressStatus;//地址
    /**
     * Set only by getSubData to the CategoryFragment of the current tab.
     */
    CategoryFragment currentSubFagment;
    /**
     * Day labels for the time picker, rebuilt in onShow with the oldest first and today last.
     */
    List<String> dateLists = new ArrayList<>();
    /**
     * Chosen bill time in milliseconds; saveBillOk also sends it out in the BillUpdateEvent.
     */
    long selectTime;
    /**
     * Used as a cursor by the loop in onShow, so after that loop it holds a point 365 days before
     * now rather than the current time.
     */
    long currentTime;
    String currentTimeShow;
    /**
     * Created once per fragment and reused across confirm taps, so dialogs write straight into it
     * and each save overwrites the category fields.
     */
    CostBillBean saveBean;

    /**
     * Taken from the arguments in onCreate; it stays 0 when the fragment was built without
     * arguments.
     */
    private int type;
    /**
     * One prebuilt CategoryFragment per parent category, handed out by position by the pager
     * adapter.
     */
    private List<Fragment> listFragments = new ArrayList<>();

    @Override
    public CostFragmentContract.Presenter createPresenter() {
        return new CostFragmentPresenter();
    }

    public CateGoryBean getFatherBean() {
        return fatherBean;
    }

    /**
     * Stores the type in the arguments bundle so that onCreate can read it back, including after
     * the system recreates the fragment.
     */
    public static CostFragment newInstance(int params) {
        CostFragment fragment = new CostFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_PARAM1);
        }
        // The bill bean needs the type, so it is built only after the arguments have been read.
        saveBean = new CostBillBean(type);

        // Keys join the flag name with the type, e.g. "pay1" and "pay2", so the spending and
        // income pages keep separate row settings.
        payStatus = MmkvUtil.getBoolean("pay" + type);
        relationStatus = MmkvUtil.getBoolean("relation" + type);
        addressStatus = MmkvUtil.getBoolean("address" + type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and not attached to the container; the
        // fragment returns the root itself.
        binding = FragmentCostBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 显示隐藏支付，关联，地址
     */
    private void setStatus() {
        // Each optional row and its add button are opposites. For example, pay on with the others
        // off shows the bank row, hides btnPay, shows layoutOther, and keeps layoutCondition
        // visible because not all three flags are on.
        binding.layoutBank.setVisibility(payStatus ? View.VISIBLE : View.GONE);
        binding.layoutRelation.setVisibility(relationStatus ? View.VISIBLE : View.GONE);
        binding.layoutAddress.setVisibility(addressStatus ? View.VISIBLE : View.GONE);
        binding.btnPay.setVisibility(payStatus ? View.GONE : View.VISIBLE);
        binding.btnRelation.setVisibility(relationStatus ? View.GONE : View.VISIBLE);
        binding.btnAddress.setVisibility(addressStatus ? View.GONE : View.VISIBLE);
        binding.layoutOther.setVisibility(payStatus || relationStatus || addressStatus ? View.VISIBLE : View.GONE);
        binding.layoutCondition.setVisibility((payStatus && relationStatus && addressStatus) ? View.GONE : View.VISIBLE);
    }

    private void saveStatus() {
        // All three flags are written on every call, so each toggle below calls setStatus for the
        // screen and then saveStatus for the next visit.
        MmkvUtil.putBoolean("pay" + type, payStatus);//支付类型
        MmkvUtil.putBoolean("relation" + type, relationStatus);//关联关系类型
        MmkvUtil.putBoolean("address" + type, addressStatus);//地址
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only type 2 is recolored; every other value keeps the layout's default card and
        // confirm-key look.
        if (2 == type) {
            binding.cardview.setCardBackgroundColor(getResources().getColor(R.color.income_color));
            binding.tvCost.setBackground(getResources().getDrawable(R.drawable.calulator_incomet));
        }
        setStatus();

        KSringUtil.INSTANCE.setTypeface(binding.tvMoney, 3);
        KSringUtil.INSTANCE.setTypeface(binding.tvTime, 2);
        setClick();
        // The remembered account is read under a key for this type; saveBillOk writes the same key
        // after a successful save.
        if (1 == type) {
            account = MmkvUtil.getString("sp_costaccount", "");
        } else {
            binding.tvCardName.setHint("选择收入账户");
            binding.tvRelationName.setHint("选择收入来源");
            account = MmkvUtil.getString("sp_incomeaccount", "");
        }
        // An empty saved name leaves the label showing its hint, and the bean keeps no account.
        if (!TextUtils.isEmpty(account)) setAccount(account);
        // The line break stacks the two characters of the confirm key vertically.
        binding.tvCost.setText("确\n定");
        // Categories and relations are requested once per view here, while accounts are requested
        // only in onShow.
        getPresenter().start();
        getPresenter().loadCategorys(type);
        getPresenter().loadRelations(2, type);
        // Runs after setClick: the keypad keys go to onClick, and the remaining views go to
        // onViewClicked.
        xxClick();//点击事件
    }

    @Override
    public void chooseChildCategory(CateGorySubBean bean) {
        // Both record pages hear every choice: only one under this page's category counts.
        if (bean != null && (fatherBean == null || bean.getFatherId() != fatherBean.getId())) return;
        // A null bean passes the check above and clears childBean but leaves both labels showing
        // their old text.
        childBean = bean;
        if (childBean != null) {
            binding.tvSubcategory.setText(childBean.getName());
            // The parent label is refreshed as well, because the pager may have moved fatherBean
            // to another tab since it was last shown.
            if (fatherBean != null) binding.tvCategory.setText(fatherBean.getName());
        }
    }

    @Override
    public void deleteCategory(DeleteCategoryEvent event) {
        if (event == null) return;
        // Delete events for the other record type are ignored.
        if (type != event.getType()) return;
        // Matches are by id, so each selection is cleared only when the event names that same
        // item. Clearing the parent leaves childBean set unless the event's child also matches.
        if (fatherBean != null && event.getFatherBean() != null && fatherBean.getId() == event.getFatherBean().getId()) {
            fatherBean = null;
            binding.tvCategory.setText("");
        }
        if (childBean != null && event.getChildBean() != null && childBean.getId() == event.getChildBean().getId()) {
            childBean = null;
            binding.tvSubcategory.setText("");
        }
    }

    @Override
    public void onShow(boolean isShow) {
        super.onShow(isShow);
        if (isShow) {
            // Every time the page becomes visible the time resets to now, which discards any
            // earlier pick.
            currentTime = DateUtils.getCurrentTime();
            selectTime = currentTime;
            currentTimeShow = DateUtils.getTimeAndWeek(currentTime);
            setTime(selectTime);
            dateLists.clear();
            // Walks back one day (86,400,000 ms) per step and inserts each label at the front, so
            // index 0 is 364 days ago and the last entry is today.
            for (int i = 0; i < 365; i++) {
                dateLists.add(0, DateUtils.getTimeAndWeek(currentTime));
                currentTime -= 86400000L;
            }
            // Reloaded on every show, so accounts and relations edited on other screens appear
            // here.
            getPresenter().loadAccounts(2, type);
            getPresenter().loadRelations(1, type);
        }
    }

    /**
     * The label shows the time to the minute, but the bean and selectTime keep the full
     * millisecond value.
     */
    public void setTime(long time) {
        selectTime = time;
        binding.tvTime.setText(DateUtils.formarDataByLong("yyyy-MM-dd HH:mm", Long.valueOf(time)));
        saveBean.setCostTime(time);
    }

    private void xxClick() {
        binding.ivDelete.setOnClickListener(v -> onViewClicked(v));
        binding.layoutRelation.setOnClickListener(v -> onViewClicked(v));
        binding.tvMoney.setOnClickListener(v -> onViewClicked(v));
        binding.layoutBank.setOnClickListener(v -> onViewClicked(v));
        binding.tvTime.setOnClickListener(v -> onViewClicked(v));
        binding.tvDesc.setOnClickListener(v -> onViewClicked(v));
        binding.layoutAddress.setOnClickListener(v -> onViewClicked(v));
        binding.ivInputAddress.setOnClickListener(v -> onViewClicked(v));
        binding.tvCost.setOnClickListener(v -> onViewClicked(v));
        binding.ivDeletePay.setOnClickListener(v -> onViewClicked(v));
        binding.ivDeleteRelation.setOnClickListener(v -> onViewClicked(v));
        binding.ivDeleteAddress.setOnClickListener(v -> onViewClicked(v));
        //添加配置条件
        binding.btnPay.setOnClickListener(v -> onViewClicked(v));
        binding.btnRelation.setOnClickListener(v -> onViewClicked(v));
        binding.btnAddress.setOnClickListener(v -> onViewClicked(v));
        binding.tvCategoryEdit.setOnClickListener(v -> onViewClicked(v));
    }

    /**
     * 点击事件
     */
    public void onViewClicked(View view) {
        // Each case opens a dialog, validates and saves, or toggles an optional row; the dialogs
        // write only when the user confirms.
        switch (view.getId()) {
            case R.id.layout_bank://记录账户
                // The title depends on the type, and the current label is passed in as the
                // selected name. The list is whatever loadAccounts last delivered and may still be
                // null.
                AccountDialog accountDialog = AccountDialog.newInstance(1 == type ? "支付方式" : "存入账户", binding.tvCardName.getText().toString(), accountBeanList);
                accountDialog.setOnDialogListener(new AccountDialog.OnDialogListener() {
                    @Override
                    public void onDialogClick(Boolean which, AccountBean sex) {
                        // A confirmed pick goes through setAccount, so the label and the type's
                        // account field change together.
                        if (which && sex != null) {
                            setAccount(sex.getName());
                        }
                    }
                });
                accountDialog.show(getChildFragmentManager(), "");
                break;
            case R.id.layout_relation://开销对象
                // The title is fixed, while the type and the latest relation list are passed
                // through; the dialog is kept so setRelation can update it.
                relationDialog = RelationDialog.newInstance("开销对象", binding.tvRelationName.getText().toString(), relationBeanList, type);
                relationDialog.setOnDialogListener(new RelationDialog.OnDialogListener() {
                    @Override
                    public void onDialogClick(Boolean which, RelationBean bean) {
                        if (which && bean != null) {
                            binding.tvRelationName.setText(bean.getName());
                            saveBean.setObjectId(bean.getId());
                            saveBean.setObjName(bean.getName());
                        }
                    }
                });
                relationDialog.show(getChildFragmentManager(), "");
                break;
            case R.id.tv_time: //记账时间
                // Uses the labels and today's text built in onShow, and is shown on the parent
                // fragment manager, unlike the other dialogs here.
                DateTimerFragmentDialog dateTimerFragmentDialog = DateTimerFragmentDialog.newInstance("支出时间", dateLists, selectTime, currentTimeShow);
                dateTimerFragmentDialog.setOnDialogListener(new DateTimerFragmentDialog.OnDialogListener() {
                    @Override
                    public void onDialogClick(Boolean which, long time) {
                        if (which) {
                            setTime(time);
                        }
                    }
                });
                dateTimerFragmentDialog.show(getParentFragmentManager(), "");
                break;
            case R.id.tv_desc://备注
                // Confirmed text, which can be empty, replaces both the label and the bean's
                // description.
                InputDialog descNote = InputDialog.newInstance("添加描述", binding.tvDesc.getText().toString());
                descNote.setOnDialogListener(new InputDialog.OnDialogListener() {
                    @Override
                    public void onDialogClick(Boolean which, String message) {
                        if (which) {
                            binding.tvDesc.setText(message);
                            saveBean.setDescription(message);
                        }
                    }
                });
                descNote.show(getChildFragmentManager(), "");
                break;
            case R.id.layout_address://地址
                // Same pattern as the description: a confirmed entry sets both the address label
                // and the bean.
                InputDialog addressNote = InputDialog.newInstance("手动输入地址", binding.tvAddress.getText().toString());
                addressNote.setOnDialogListener(new InputDialog.OnDialogListener() {
                    @Override
                    public void onDialogClick(Boolean which, String message) {
                        if (which) {
                            binding.tvAddress.setText(message);
                            saveBean.setAddress(message);
                        }
                    }
                });
                addressNote.show(getChildFragmentManager(), "");
                break;
            case R.id.tv_cost:

                // Validation runs in order: amount, subcategory label, check(), then login. The
                // bean is filled only after all four pass.
                String money = binding.tvMoney.getText().toString().trim();
                Long moneyInt = 0L;
                YSLogUtil.i("---------------" + money);
                // An empty amount or exactly "0" stops the save with a toast worded for the type.
                if (TextUtils.isEmpty(money) || money.equals("0")) {
                    if (1 == type) {
                        ToastUtil.showToast("支出金额不能为 0");
                    } else {
                        ToastUtil.showToast("收入金额不能为 0");
                    }
                    return;
                } else {
                    moneyInt = StringUtil.strToInt(money);
                }
                // The check reads the subcategory label, not childBean, so what is shown on screen
                // decides whether the save may go on.
                String subCate = binding.tvSubcategory.getText().toString().trim();
                if (TextUtils.isEmpty(subCate)) {
                    if (type == 1) {
                        ToastUtil.showToast("请选择支出分类");
                    } else {
                        ToastUtil.showToast("请选择收入分类");
                    }
                    return;
                }

                // A true result from check() ends the tap with nothing saved.
                if (check()) return;

                // Without a login the user is sent to the login screen; the bean keeps its entered
                // values for the next try.
                if (!UserManager.isLogin()) {
                    AccountRouter.toLoginActivity(provideContext(), 1);
                    return;
                }
                if (saveBean != null) {
                    // Because the bean is reused, category fields are reset to 0 and empty strings
                    // when there is no child, so no older choice leaks into this save.
                    if (childBean == null) {
                        saveBean.setSubCategoryId(0L);
                        saveBean.setSubCategoryName("");
                        saveBean.setCategoryId(0L);
                        saveBean.setCategoryName("");
                        saveBean.setImgUrl("");
                    } else {
                        saveBean.setSubCategoryId(childBean.getId());
                        saveBean.setSubCategoryName(childBean.getName());
                        if (fatherBean != null) {
                            saveBean.setCategoryId(fatherBean.getId());
                            saveBean.setCategoryName(fatherBean.getName());
                            saveBean.setImgUrl(fatherBean.getImgUrl());
                        } else {
                            saveBean.setCategoryId(0L);
                            saveBean.setCategoryName("");
                            saveBean.setImgUrl("");
                        }
                    }
                    // Type 1 sets only the spending amount and type 2 only the income amount; any
                    // other type sets neither.
                    switch (type) {
                        case 1:
                            saveBean.setOutMoney(moneyInt);
                            break;
                        case 2:
                            saveBean.setInMoney(moneyInt);
                            break;
                    }
                    YSLogUtil.i("cost---------------------------" + saveBean.toString());
                    getPresenter().saveBill(saveBean);
                }
                break;
            // The add buttons show their row and persist the flag, so the row appears again on the
            // next visit.
            case R.id.btn_pay:
                payStatus = true;
                setStatus();
                saveStatus();
                break;
            case R.id.btn_relation:
                relationStatus = true;
                setStatus();
                saveStatus();
                break;
            case R.id.btn_address:
                addressStatus = true;
                setStatus();
                saveStatus();
                break;
            // Clears the address text and the bean's address but leaves the row's visibility
            // alone.
            case R.id.iv_delete:
                binding.tvAddress.setText("");
                if (saveBean != null) {
                    saveBean.setAddress("");
                }
                break;
            // Hiding a row only changes the flag; the bean keeps any account, relation or address
            // already set.
            case R.id.iv_delete_pay:
                payStatus = false;
                setStatus();
                saveStatus();
                break;
            case R.id.iv_delete_relation:
                relationStatus = false;
                setStatus();
                saveStatus();
                break;
            case R.id.iv_delete_address:
                addressStatus = false;
                setStatus();
                saveStatus();
                break;
            case R.id.tv_category_edit:
                // Passes the current parent list, which is still null if setCategory has not
                // delivered one.
                AppRouter.toCategorySortActivity(requireActivity(), type, getData());
                break;
        }
    }

    @Override
    public void setCategory(List<CateGoryBean> list, int type) {
        // Results for a record type other than this page's own are dropped.
        if (this.type != type) return;
        fatherList = list;
        // On a null or empty list the tabs are hidden, while fatherList is still replaced and
        // fatherBean keeps its earlier value.
        if (null != list && list.size() > 0) {
            // Rebuilt on each call, and the first category becomes the default selection.
            listFragments.clear();
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);
            fatherBean = list.get(0);
            if (fatherBean != null)
                binding.tvCategory.setText(fatherBean.getName());

            for (CateGoryBean bean : list) {
                listFragments.add(CategoryFragment.newInstance(bean, type));
            }
            // A new adapter hosted by this fragment; createFragment returns the prebuilt instances
            // instead of making new ones.
            viewPagerAdapter = new FragmentStateAdapter(this) {
                @Override
                public Fragment createFragment(int position) {
                    return listFragments.get(position);
                }

                @Override
                public int getItemCount() {
                    return listFragments.size();
                }
            };
            binding.viewPager.setAdapter(viewPagerAdapter);
            // Tab titles are read from the same list by position, so they line up with
            // listFragments.
            new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(TabLayout.Tab tab, int position) {
                    tab.setText(list.get(position).getName());
                }
            }).attach();
            // Each call registers one more callback on the pager; only onPageSelected does any
            // work.
            binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Keeps fatherBean on the visible tab, which is what chooseChildCategory
                    // checks a picked subcategory against.
                    fatherBean = fatherList.get(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });
        } else {
            binding.tabLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAccount(List<AccountBean> list) {
        // Stored for the next account dialog only; unlike setRelation, an open dialog is not
        // refreshed.
        accountBeanList = list;
    }

    /**
     * Writes the label and the type's own field: account for type 1 and inAccount for type 2.
     */
    public void setAccount(String name) {
        binding.tvCardName.setText(name);
        switch (type) {
            case 1:
                saveBean.setAccount(name);
                break;
            case 2:
                saveBean.setInAccount(name);
                break;
        }
    }

    @Override
    public void setRelation(List<RelationBean> list) {
        // An open relation dialog gets the new list at once, so an object added from within it can
        // show up without reopening it.
        relationBeanList = list;
        if (relationDialog != null && relationDialog.isVisible()) {
            relationDialog.setData(relationBeanList);
        }
    }

    @Override
    public void saveBillOk(String message) {

        // Remembers this save's account for the next visit, posts a BillUpdateEvent for the chosen
        // time, and closes the host activity; the presenter's message is not used.
        if (1 == type) {
            ToastUtil.showToast("支出记账成功");
            MmkvUtil.putString("sp_costaccount", saveBean.getAccount());
        } else {
            ToastUtil.showToast("收入记账成功");
            MmkvUtil.putString("sp_incomeaccount", saveBean.getInAccount());
        }
        RxBus.getInstance().post(new BillUpdateEvent(selectTime, StringEx.getUpdateType(selectTime)));
        getActivity().finish();
    }

    private void setClick() {
        // Only the digit, dot, plus, minus and back keys are wired here; all of them go to
        // onClick.
        binding.tvDot.setOnClickListener(this);
        binding.tvZero.setOnClickListener(this);
        binding.tvOne.setOnClickListener(this);
        binding.tvTwo.setOnClickListener(this);
        binding.tvThree.setOnClickListener(this);
        binding.tvFour.setOnClickListener(this);
        binding.tvFive.setOnClickListener(this);
        binding.tvSix.setOnClickListener(this);
        binding.tvSeven.setOnClickListener(this);
        binding.tvEight.setOnClickListener(this);
        binding.tvNine.setOnClickListener(this);
        binding.tvPlus.setOnClickListener(this);
        binding.tvMinus.setOnClickListener(this);
        binding.tvBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        TextView textView;
        // The plus and minus keys clear lately because they start a new number, and back trims
        // only the expression in all, not lately.
        switch (view.getId()) {
            case R.id.tv_dot:
                textView = (TextView) view;
                if (hasDot(textView)) return;
                setAll(textView);
                break;
            case R.id.tv_plus:
            case R.id.tv_minus:
                binding.lately.setText("");
                setAll((TextView) view);
                break;
            case R.id.tv_back:
                reback(binding.all);
                break;
            default:
                textView = (TextView) view;
                // hasDot has already appended the key when it returns false. On true this branch
                // appends the key itself unless StringUtil.strIndex rejects the current lately
                // text.
                if (hasDot(textView)) {
                    if (StringUtil.strIndex(binding.lately.getText().toString()))
                        return;
                    binding.lately.append(textView.getText().toString());
                }
                setAll(textView);
                break;
        }
    }

    /**
     * 最近输入已含小数点或为空时返回 true，否则追加按键文本并返回 false
     */
    public boolean hasDot(TextView textView) {
        // For example, with lately "12" a "." is appended and false is returned; a second "." then
        // finds a dot and the key is dropped.
        String lately = binding.lately.getText().toString();
        int latelyNo = 0;
        if (lately.contains(".") || TextUtils.isEmpty(lately)) {
            latelyNo = 1;
        }
        if (latelyNo == 1) {
            return true;
        } else {
            binding.lately.append(textView.getText().toString());
            return false;
        }
    }

    public void setAll(TextView data) {
        // Examples: "" with "+" gives "0+". "12+" with "-" swaps to "12-". "12+" with "+" or "."
        // stays "12+". "12." with "." stays "12.". "12+" with "3" gives "12+3".
        String all = binding.all.getText().toString();
        String text = data.getText().toString();
        if (TextUtils.isEmpty(all)) {
            if ("-".equals(text) || ("+".equals(text)))
                all = StringUtil.joinString("0", text);
            else
                all = text;
        } else {
            if (all.endsWith("+") || all.endsWith("-")) {
                if ((all.endsWith("+") && "-".equals(text)) || (all.endsWith("-") && "+".equals(text))) {
                    StringBuffer stringBuffer = new StringBuffer(all);
                    int index = stringBuffer.length();
                    stringBuffer.replace(index - 1, index, text);
                    all = stringBuffer.toString();
                } else {
                    if (all.endsWith(text) || ".".equals(text)) {

                    } else {
                        all = StringUtil.joinString(all, text);
                    }
                }
            } else {
                if (!".".equals(text) || !all.endsWith(".")) {
                    all = StringUtil.joinString(all, text);
                }
            }
        }

        // The equals key stays hidden while the expression is empty or ends in an operator.
        if (TextUtils.isEmpty(all) || all.endsWith("+") || all.endsWith("-")) {
            binding.tvEqual.setVisibility(View.INVISIBLE);
        } else {
            binding.tvEqual.setVisibility(View.VISIBLE);
        }
        binding.all.setText(all);
        setMoneyValue();
    }

    public void setMoneyValue() {
        // Reads the whole expression through StringUtil.allValue, with lately passed along, and
        // formats the result; the confirm key later reads the tvMoney text written here.
        Long value = Long.valueOf(StringUtil.allValue(binding.all.getText().toString(), "\\+", binding.lately));
        String pValue = StringUtil.formatPrice(value);
        binding.tvMoney.setText(pValue);
    }

    private void reback(TextView textView) {
        // Trims and then drops the last character; for example, "12+3" becomes "12+", which also
        // hides the equals key.
        StringBuffer stringBuffer = new StringBuffer(textView.getText().toString().trim());
        int length = stringBuffer.length();
        if (length > 0) {
            textView.setText(stringBuffer.delete(length - 1, length));
        } else {
            textView.setText("");
        }
        String text = textView.getText().toString();
        if (TextUtils.isEmpty(text) || text.endsWith("+") || text.endsWith("-")) {
            binding.tvEqual.setVisibility(View.INVISIBLE);
        } else {
            binding.tvEqual.setVisibility(View.VISIBLE);
        }
        setMoneyValue();
    }

    public List<CateGoryBean> getData() {
        // Returns the list reference as it was last passed to setCategory.
        return fatherList;
    }

    public List<CateGorySubBean> getSubData() {
        // createFragment returns the stored instance for the current pager index, so this reads
        // that tab's data; it needs setCategory to have built the adapter first.
        currentSubFagment = (CategoryFragment) viewPagerAdapter.createFragment(binding.viewPager.getCurrentItem());
        return currentSubFagment.getData();
    }

}
