/*
 * Runs the sign-in, task and red-packet screen. A separately inflated header, holding the
 * seven-day sign-in grid, the coin balance and the red-packet grid, is attached as the header of
 * the task list. Loading asks the presenter for tasks, sign status and red packets, and the View
 * callbacks rebuild the local lists and adapters from the results. Clicks post an EarnGoldCoinBean
 * on RxBus or open an ad dialog. When the ad channel is "xm", the reward is posted later from
 * onResume, using goldBean, channelName and isClickAdv as set by the ad callbacks.
 */
package com.ixvatia.library.module.earn;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.ixvatia.library.R;
import com.ixvatia.library.databinding.FragmentEarnBinding;
import com.ixvatia.library.event.AdvParamBean;
import com.ixvatia.library.manager.AdvDialogNewManager;
import com.ixvatia.library.manager.CommonRouter;
import com.ixvatia.library.manager.RxBus;
import com.ixvatia.library.manager.StatisticsManager;
import com.ixvatia.library.manager.UserManager;
import com.ixvatia.library.model.CommonDataBean;
import com.ixvatia.library.module.login.UserInfo;
import com.ixvatia.library.module.login.YSAccountInfo;
import com.ixvatia.library.module.redpacket.RedPacketAdapter;
import com.ixvatia.library.module.redpacket.RedPacketBean;
import com.ixvatia.library.module.redpacket.RedPacketResponse;
import com.ixvatia.library.utils.DateUtils;
import com.ixvatia.library.utils.HiddenAnimUtils;
import com.ixvatia.library.utils.KSringUtil;
import com.ixvatia.library.utils.SharedPreferencesUtils;
import com.ixvatia.library.utils.StatusBarUtil;
import com.ixvatia.library.utils.StringUtil;
import com.ixvatia.library.utils.ToastUtil;
import com.ixvatia.library.utils.YSLogUtil;
import com.ixvatia.library.view.BaseActivity;
import com.ixvatia.library.view.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到和任务
 */
public class EarnFragment extends BaseFragment<EarnFragmentContract.Presenter> implements EarnFragmentContract.View {

    /**
     * Bundle key under which newInstance stores the CommonDataBean and onCreate reads it back.
     */
    private static final String ARG_PARAM2 = "param2";
    FragmentEarnBinding binding;
    SignAdapter signAdapter;
    EarnTaskAdapter taskAdapter;
    RecyclerView recyclerViewSign;
    TextView tvSignDays;
    TextView tvSignTime;
    TextView tvGoldValue;
    TextView tvSign;
    TextView tvMoney;
    Toolbar toolbar;
    TextView tvRedbagTip;
    RelativeLayout layoutRedpacket;
    LinearLayout layoutHide;
    TextView tvStatus;
    ImageView ivRedpacket;
    TextView tvTime;
    RecyclerView recyclerViewRedpacket;
    TextView tvTomorrowGold;

    /**
     * Per-day coin rewards from the sign_goldcoin_value array resource; setSignList indexes it
     * from 0 to 6, so it needs at least seven entries.
     */
    int[] goldList;
    RedPacketAdapter redPacketAdapter;
    /**
     * Height passed to HiddenAnimUtils each time the collapsible red-packet area is toggled or
     * hidden.
     */
    int redHeight = 70;

    //红包
    List<RedPacketBean> redPacketBeanList;
    /**
     * At most one countdown exists: redPacketDownTime cancels the previous timer before starting a
     * new one, and onDestroyView cancels and clears it.
     */
    CountDownTimer redPacketDownTimers;//红包倒计时
    /**
     * Days signed within the current seven-day cycle, i.e. the total modulo 7, so always 0 to 6.
     */
    int signDays;
    /**
     * Pending reward built by a task or red-packet click; onResume posts it after an "xm" ad was
     * clicked, then clears it.
     */
    EarnGoldCoinBean goldBean;
    CommonDataBean commonDataBean;
    /**
     * allRedCount is the total number of red packets and effectiveCount the number still unopened;
     * opening a packet decrements effectiveCount, and at zero loadRedPacket re-queries.
     */
    int allRedCount;
    int effectiveCount;
    /**
     * Length of the sign-in cycle and number of cells built in setSignList.
     */
    int allCount = 7;
    List<SignBean> signBeanList;
    View headerView;
    /**
     * Starts true, so the sign button refuses with a toast until setSignList reports that today is
     * not yet signed.
     */
    private boolean isSign = true;
    private String advChannel;
    /**
     * channelName and isClickAdv are filled by the ad dialog callback and read in onResume to
     * decide whether the pending reward is posted.
     */
    private String channelName = "";
    private boolean isClickAdv = false;

    public static EarnFragment newInstance(CommonDataBean mRewardBean) {
        EarnFragment fragment = new EarnFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM2, mRewardBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            commonDataBean = getArguments().getParcelable(ARG_PARAM2);
        }
        redPacketBeanList = new ArrayList<>();
        // Adapters start without data and are filled through setNewData when results arrive.
        redPacketAdapter = new RedPacketAdapter(null);
        signBeanList = new ArrayList<>();
        signAdapter = new SignAdapter(signBeanList);
        taskAdapter = new EarnTaskAdapter(getActivity(), null);
        // Requires an attached Activity; getActivity() is dereferenced directly here.
        goldList = getActivity().getResources().getIntArray(R.array.sign_goldcoin_value);
        getPresenter().start();
    }

    @Override
    public EarnFragmentContract.Presenter createPresenter() {
        return new EarnFragmentPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The header is inflated without a parent so it can be handed to taskAdapter as a list
        // header; every header widget below is looked up in it, not in binding.
        headerView = inflater.inflate(R.layout.include_earn_header, null);
        binding = FragmentEarnBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //头部
        toolbar = headerView.findViewById(R.id.toolbar);
        tvMoney = headerView.findViewById(R.id.tv_money);
        tvSignTime = headerView.findViewById(R.id.tv_signTime);
        tvGoldValue = headerView.findViewById(R.id.tv_goldValue);
        recyclerViewSign = headerView.findViewById(R.id.recycler_view_sign);
        tvSignDays = headerView.findViewById(R.id.tv_signDays);
        tvTomorrowGold = headerView.findViewById(R.id.tv_tomorrow_gold);
        statusBarView = headerView.findViewById(R.id.state_bar);
        tvSign = headerView.findViewById(R.id.tv_sign);
        KSringUtil.INSTANCE.setTypeface(new TextView[]{tvSignDays, tvTomorrowGold}, 3);
        //红包
        layoutRedpacket = headerView.findViewById(R.id.layout_redpacket);
        layoutHide = headerView.findViewById(R.id.layout_hide);
        tvTime = headerView.findViewById(R.id.tv_time);
        tvStatus = headerView.findViewById(R.id.tv_status);
        tvRedbagTip = headerView.findViewById(R.id.tv_redbag_tip);
        ivRedpacket = headerView.findViewById(R.id.iv_redpacket);
        recyclerViewRedpacket = headerView.findViewById(R.id.recycler_view_redpacket);
        // The red-packet section is shown only when advStatus contains "rps". Without a
        // CommonDataBean, the layout's default visibility stays and advChannel stays null.
        if (commonDataBean != null) {
            advChannel = commonDataBean.getAdvChannel();
            String advStatus = commonDataBean.getAdvStatus();
            if (!TextUtils.isEmpty(advStatus) && advStatus.contains("rps")) {
                layoutRedpacket.setVisibility(View.VISIBLE);
            } else {
                layoutRedpacket.setVisibility(View.GONE);
            }
        }
        // Five red packets per row.
        recyclerViewRedpacket.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        recyclerViewRedpacket.setAdapter(redPacketAdapter);
        redPacketAdapter.setOnItemClickListener(redListener);
        StringUtil.setAnimation(ivRedpacket);
        // The tip text and the whole section both toggle the same collapsible area.
        tvRedbagTip.setOnClickListener(v -> HiddenAnimUtils.newInstance(getActivity(), layoutHide, tvStatus, redHeight).toggle());
        layoutRedpacket.setOnClickListener(v -> HiddenAnimUtils.newInstance(getActivity(), layoutHide, tvStatus, redHeight).toggle());
        toolbar.setVisibility(View.INVISIBLE);
        // statusBarView is inherited; it is sized to the status bar height so the header content
        // sits below it.
        if (statusBarView != null) {
            ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
            lp.height = StatusBarUtil.getStatusBarHeight(getActivity());
            statusBarView.setLayoutParams(lp);
        }
        // taskAdapter outlives the view, but headerView is inflated anew in each onCreateView, so
        // the old header is removed first to avoid stacking a second one.
        taskAdapter.removeAllHeaderView();
        taskAdapter.addHeaderView(headerView);
        // Seven columns, one per day of the cycle.
        recyclerViewSign.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        recyclerViewSign.setAdapter(signAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(taskAdapter);
        taskAdapter.setOnItemChildClickListener(taskChildListener);
        taskAdapter.setOnItemClickListener(taskItemClick);
        // After the login check, a repeat tap on a signed day only shows a toast. Otherwise isSign
        // is false, so setEnabled(isSign) disables the button before the reward is posted;
        // setSignList enables it again later.
        tvSign.setOnClickListener(v -> UserManager.checkLogin(getActivity(), new UserManager.CallBack() {
            @Override
            public void onLogged() {
                if (isSign) {
                    ToastUtil.showToast("今天您已经签过到了，明天在继续吧~");
                } else {
                    tvSign.setEnabled(isSign);
                    signClick();
                }
            }
        }));
        signAdapter.setHeaderAndEmpty(false);
        StringUtil.addItemDecorationMarginL(getActivity(), binding.recyclerView, 15);
        //收益排行榜
        binding.layoutSoft.setOnClickListener(v -> CommonRouter.toIncomeRankingActivity(getActivity()));
        //启动折叠
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        HiddenAnimUtils.newInstance(getActivity(), layoutHide, tvStatus, redHeight).toggle();
                    }
                });
            }
        }).start();
    }

    /**
     * Reloads every time the fragment becomes visible.
     */
    @Override
    public void onShow(boolean isShow) {
        super.onShow(isShow);
        if (isShow) {
            loadData();
        }
    }

    /**
     * When logged in, setAccountInfo drives sign, red-packet and task queries. When logged out,
     * tasks and sign status are still queried, but red packets come from a locally built
     * RedPacketResponse(5, 5) instead of the presenter.
     */
    public void loadData() {
        if (UserManager.isLogin()) {
            setAccountInfo(UserManager.getUser());
        } else {
            //任务列表
            getPresenter().getTaskList();
            //签到列表
            getPresenter().queryUserSign();
            //首页红包
            setRedPacketList(new RedPacketResponse(5, 5));
        }
    }

    /**
     * Skips the reload only when data was already loaded today (the "earnTime" day stamp matches
     * the current day) and the task adapter reports items; a new day or an empty list forces
     * loadData.
     */
    @Override
    public void reLoadData() {
        super.reLoadData();
        if (SharedPreferencesUtils.getInt(getActivity(), "earnTime") == DateUtils.getCurrentDay()) {
            if (taskAdapter != null && taskAdapter.getItemCount() == 0) {
                loadData();
            }
        } else {
            loadData();
        }
    }

    /**
     * A platform of -1 or 0 counts as logged out and resets the screen through clearData. Platform
     * 5 fills the balance, stamps the day and queries sign status and red packets. Any other
     * platform changes nothing here. The task list is requested in every case, even for a null
     * account.
     */
    @Override
    public void setAccountInfo(YSAccountInfo acountInfo) {
        if (acountInfo != null) {
            final int platform = acountInfo.getPlatform();
            if (platform != -1 && platform != 0) {
                if (platform == 5) {
                    final UserInfo userInfo = acountInfo.getUserInfo();
                    if (userInfo != null) {
                        // parseInt throws NumberFormatException if the withdraw value is empty or
                        // not an integer. A balance of 0 falls into the accumulate branch of
                        // setGoldCoin, so the value already shown is kept.
                        setGoldCoin(Integer.parseInt(userInfo.getWithdrawGoldValue()), 0);
                    }
                    //设置当前日期
                    SharedPreferencesUtils.putInt(getActivity(), "earnTime", DateUtils.getCurrentDay());
                    //签到列表
                    getPresenter().queryUserSign();
                    //首页红包
                    getPresenter().queryRedBgs();
                }
            } else {
                clearData();
            }
        }
        //任务列表
        getPresenter().getTaskList();
    }

    /**
     * Puts the header back into its logged-out state: an unsigned cycle, a zero balance and
     * default red packets.
     */
    public void clearData() {
        //签到列表
        setSignList(new EarnGoldCoinBean());
        tvGoldValue.setText("0");

        // String.valueOf(0.00F) yields "0.0", which fills the money template.
        String moneys = String.format(getActivity().getResources().getString(R.string.earn_dialog_money), String.valueOf(0.00F));
        tvMoney.setText(moneys);

        //首页红包
        setRedPacketList(new RedPacketResponse(5, 5));
    }

    /**
     * 设置签到
     *
     * @param bean
     */
    @Override
    public void setSignList(EarnGoldCoinBean bean) {
        if (bean != null) {
            tvSignDays.setText(String.valueOf(bean.getSignDays()));
            signBeanList.clear();
            // Example: 9 total days gives 9 % 7 = 2, so the first two cells show as signed while
            // tvSignDays still shows 9.
            signDays = bean.getSignDays() % 7;
            isSign = bean.getIsSign() == 1;
            tvSign.setEnabled(!isSign);
            if (isSign) {
                tvSign.setText("今日签到完成");
            } else {
                tvSign.setText("立即签到获取奖励");
            }
            // Builds exactly allCount cells; cell i carries goldList[i] and is marked signed when
            // i is below signDays.
            for (int i = 0; i < allCount; i++) {
                if (i < signDays) {
                    signBeanList.add(new SignBean(true, goldList[i]));
                } else {
                    signBeanList.add(new SignBean(false, goldList[i]));
                }
            }
            if (isSign) {
                tvSignTime.setText("明日");
            } else {
                tvSignTime.setText("今日");
            }
            // Shows twice the reward at index signDays. If goldList[2] were 20 with signDays 2, it
            // would show 40. Because signDays is at most 6, the index stays within a seven-entry
            // array.
            tvTomorrowGold.setText(String.valueOf(goldList[signDays] * 2));
            signAdapter.setNewData(signBeanList);
        }
    }

    /**
     * 改变金币值
     *
     * @param info
     */
    @Override
    public void upDateAccountGoldValue(AccountWalletEvent info) {
        if (info != null) {
            setGoldCoin(info.getAllGoldCoin(), info.getGoldCoin());
        }
    }

    /**
     * A nonzero first argument is an absolute balance. Zero means add goldValue to the number
     * already displayed. Example: the display shows "500" and the call is (0, 30), so 530 is shown
     * and 530 / 10000 = 0.053 goes to formatMoney. parseInt throws if the displayed text is not an
     * integer.
     */
    public void setGoldCoin(int getWithdrawGoldValue, int goldValue) {
        if (getWithdrawGoldValue == 0) {//rxbus 发送了 头部自动累加
            String golds = tvGoldValue.getText().toString().trim();
            if (TextUtils.isEmpty(golds)) {
                getWithdrawGoldValue = 0;
            } else {
                getWithdrawGoldValue = Integer.parseInt(golds) + goldValue;
            }
        }
        tvGoldValue.setText(String.valueOf(getWithdrawGoldValue));
        // 10000 coins convert to one money unit.
        String moneys = String.format(getActivity().getResources().getString(R.string.earn_dialog_money), StringUtil.formatMoney(getWithdrawGoldValue / 10000F));
        tvMoney.setText(moneys);
    }

    /**
     * 任务
     *
     * @param list
     */
    @Override
    public void setTaskContent(List<EarnTaskBean> list) {
        // Timers are sized to the list before the data is set, giving one slot per task. A null or
        // empty list skips timer setup but is still handed to setNewData.
        if (list != null && list.size() > 0) {
            //初始化倒计时
            taskAdapter.initTimers(list.size());
        }
        //设置数据
        taskAdapter.setNewData(list);
    }

    /**
     * Stops the task and red-packet countdowns so that no tick updates views after they are
     * destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (taskAdapter != null) {
            //销毁任务倒计时
            taskAdapter.cancelAllTimers();
        }
        //销毁红包倒计时
        if (redPacketDownTimers != null) {
            redPacketDownTimers.cancel();
            redPacketDownTimers = null;
        }

    }

    /**
     * 签到
     */
    private void signClick() {
        // Sign-in reward of type 3, posted on RxBus rather than handled in this fragment.
        EarnGoldCoinBean goldBean = new EarnGoldCoinBean(3, false, "签到成功，恭喜您获得#枚金币", "签到成功，恭喜您获得#枚金币");
        RxBus.getInstance().post(goldBean);
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setClickAdv(boolean clickAdv) {
        isClickAdv = clickAdv;
    }

    /**
     * A tap on the whole row and a tap on the tv_todo button both lead to taskClick; other child
     * views are ignored.
     */
    private BaseQuickAdapter.OnItemClickListener taskItemClick = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            taskClick(adapter, position);
        }
    };

    private BaseQuickAdapter.OnItemChildClickListener taskChildListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (view.getId() == R.id.tv_todo) {
                taskClick(adapter, position);
            }
        }
    };

    /**
     * @param adapter
     * @param position defaultClick 点击Item 处理
     */
    private void taskClick(BaseQuickAdapter adapter, int position) {
        //点击事件
        final EarnTaskBean taskBean = (EarnTaskBean) adapter.getItem(position);
        // Null items are ignored, as are tasks whose endTime is still in the future, i.e. whose
        // countdown is running.
        if (taskBean != null) {
            //倒计时未结束则不处理
            long endTime = taskBean.getEndTime();
            long countDown = endTime - System.currentTimeMillis();
            if (countDown > 0) {
                return;
            }
        } else {
            return;
        }
        // The inherited check() returning true aborts the click before the login check.
        if (check()) {
            return;
        }
        UserManager.checkLogin(getActivity(), new UserManager.CallBack() {
            @Override
            public void onLogged() {
                StatisticsManager.onEvent(getActivity(), "task");
                goldBean = new EarnGoldCoinBean(4, false, "完成任务，恭喜您获得#枚金币", "完成任务，恭喜您获得#枚金币");
                goldBean.setTaskId(taskBean.getId());
                goldBean.setTaskName(taskBean.getName());
                //判断类型
                switch (taskBean.getCmd()) {
                    case "look_video":
                        goldBean.setDouble(false);
                        goldBean.setSubType(7);
                        goldBean.setAdvChannel(advChannel);
                        //视频
                        RxBus.getInstance().post(new VideoEvent(goldBean));
                        break;
                    case "invertUser":
                        //判断次数
                        if (taskBean.getTimes() == 0) {
                            CommonRouter.toShareActivity(getActivity());
                        } else {
                            //邀请
                            goldBean.setType(6);
                            goldBean.setDouble(false);
                            RxBus.getInstance().post(goldBean);
                        }

                        break;
                    default:
                        //请求广告
                        AdvDialogNewManager.INSTANCE.load((BaseActivity) provideContext(), goldBean, new AdvParamBean(getResources().getString(R.string.tt_dialog_2_3), getResources().getString(R.string.tx_dialog), getResources().getString(R.string.bd_dialog), getResources().getString(R.string.xm_dialog)), new AdvDialogNewManager.OnAdvListener() {
                            @Override
                            public void onAdvDestroy(TTNativeExpressAd mTTAd, UnifiedInterstitialAD iad, InterstitialAd xm, String channel, boolean isOpen) {
                                setChannelName(channel);
                                setClickAdv(isOpen);
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * Acts only when returning from an "xm" ad. If it was clicked and a reward is pending, the
     * reward is posted and the pending state is reset. Otherwise only channelName is cleared and a
     * toast explains that no reward is given.
     */
    @Override
    public void onResume() {
        super.onResume();
        YSLogUtil.i("adv----------------------------" + channelName);
        YSLogUtil.i("adv----------------------------" + isClickAdv);
        if ("xm".equals(channelName)) {
            if (isClickAdv && goldBean != null) {
                channelName = "";
                isClickAdv = false;
                RxBus.getInstance().post(goldBean);
                goldBean = null;
            } else {
                channelName = "";
                ToastUtil.showToast("没有点击广告，不能获得奖励");
            }
        }
    }

    /**
     * Re-queries only once every red packet has been opened.
     */
    @Override
    public void loadRedPacket() {
        if (effectiveCount == 0) {
            getPresenter().queryRedBgs();
        }
    }

    /**
     * Requires login, otherwise it opens the login screen. Only unopened packets react. When the
     * ad callback reports isOpen, the packet is marked opened, effectiveCount drops, and the area
     * hides at zero. For "xm" the channel and flag are also stored so that onResume can post
     * goldBean.
     */
    BaseQuickAdapter.OnItemClickListener redListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
            YSLogUtil.i("earn--------------------------red--");
            if (UserManager.isLogin()) {
                final RedPacketBean redPacketBean = (RedPacketBean) adapter.getItem(position);
                if (redPacketBean != null && !redPacketBean.getOpen()) {
                    StatisticsManager.onEvent(provideContext(), "redpacket");
                    goldBean = new EarnGoldCoinBean(1, false, "恭喜您获得#枚金币", "恭喜您获得#枚金币");
                    AdvDialogNewManager.INSTANCE.load((BaseActivity) provideContext(), goldBean, new AdvParamBean(getResources().getString(R.string.tt_dialog_2_3), getResources().getString(R.string.tx_dialog), getResources().getString(R.string.bd_dialog), getResources().getString(R.string.xm_dialog)), new AdvDialogNewManager.OnAdvListener() {
                        @Override
                        public void onAdvDestroy(TTNativeExpressAd mTTAd, UnifiedInterstitialAD iad, InterstitialAd xm, String channel, boolean isOpen) {
                            if ("xm".equals(channel)) {
                                YSLogUtil.i("adv-----------------------task-----" + channel);
                                YSLogUtil.i("adv-----------------------task-----" + isOpen);
                                setChannelName(channel);
                                setClickAdv(isOpen);
                                if (isOpen) {
                                    redPacketBean.setOpen(true);
                                    redPacketAdapter.notifyDataSetChanged();
                                    effectiveCount--;
                                    if (effectiveCount == 0) {
                                        HiddenAnimUtils.newInstance(getActivity(), layoutHide, tvStatus, redHeight).hideView();
                                    }
                                }
                            } else {
                                if (isOpen) {
                                    redPacketBean.setOpen(true);
                                    redPacketAdapter.notifyDataSetChanged();
                                    effectiveCount--;
                                    if (effectiveCount == 0) {
                                        HiddenAnimUtils.newInstance(getActivity(), layoutHide, tvStatus, redHeight).hideView();
                                    }
                                }
                            }
                        }
                    });
                }
            } else {
                CommonRouter.toLoginActivity(getActivity());
            }
        }
    };

    @Override
    public void setRedPacketList(RedPacketResponse bean) {
        if (bean != null) {
            redPacketBeanList.clear();
            allRedCount = bean.getCount();
            effectiveCount = bean.getEffective();
            // Opened packets come first. Example: count 5 with effective 3 gives disCount 2, so
            // packets 0 and 1 are opened and packets 2 to 4 are closed.
            final int disCount = allRedCount - effectiveCount;
            for (int i = 0; i < allRedCount; i++) {
                if (i < disCount) {
                    redPacketBeanList.add(new RedPacketBean(true));
                } else {
                    redPacketBeanList.add(new RedPacketBean(false));
                }
            }
            redPacketAdapter.setNewData(redPacketBeanList);
            // With nothing left to open, a countdown runs until the response's endTime.
            if (effectiveCount == 0) {
                redPacketDownTime(bean.getEndTime() - System.currentTimeMillis());
            }
        }
    }

    /**
     * 红包倒计时
     */
    private void redPacketDownTime(long time) {
        if (redPacketDownTimers != null) {
            redPacketDownTimers.cancel();
        }
        // Ticks once a second. A time of zero or less finishes at once, which triggers the
        // re-query immediately.
        redPacketDownTimers = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvTime != null) {
                    tvTime.setText(DateUtils.getDownTime(millisUntilFinished));
                }
            }

            @Override
            public void onFinish() {
                // Fetches a fresh red-packet batch and resets the label; tvTime is used here
                // without the null check that onTick has.
                getPresenter().queryRedBgs();
                tvTime.setText("领红包");
            }
        }.start();
    }

}
