/*
 * Runs an earn screen whose header holds a coin balance, a seven-day sign-in strip and a
 * red-packet grid. The header is attached to the task list adapter as its header view, so it
 * scrolls with the tasks. Data arrives through presenter callbacks (setTaskContent, setSignList,
 * setRedPacketList, setAccountInfo). Rewards are requested either by posting EarnGoldCoinBean
 * events on RxBus or through AdvDialogNewManager ad dialogs. For the "xm" ad channel, the ad
 * listener records the channel and click flag, and onResume posts the pending goldBean once the
 * user comes back. goldBean, channelName, isClickAdv, effectiveCount and isSign are shared across
 * these paths.
 */
package com.cyrenex.media.module.earn;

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
import com.cyrenex.account.bean.UserInfo;
import com.cyrenex.account.bean.YSAccountInfo;
import com.cyrenex.account.manager.AccountRouter;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.media.R;
import com.cyrenex.media.bean.AdvParamBean;
import com.cyrenex.media.bean.CommonDataBean;
import com.cyrenex.media.bean.EarnGoldCoinBean;
import com.cyrenex.media.bean.EarnTaskBean;
import com.cyrenex.media.bean.SignBean;
import com.cyrenex.media.bean.VideoEvent;
import com.cyrenex.media.databinding.FragmentEarnBinding;
import com.cyrenex.media.event.AccountWalletEvent;
import com.cyrenex.media.manager.AdvDialogNewManager;
import com.cyrenex.media.manager.MediaRouter;
import com.cyrenex.media.module.redpacket.RedPacketAdapter;
import com.cyrenex.media.module.redpacket.RedPacketBean;
import com.cyrenex.media.module.redpacket.RedPacketResponse;
import com.cyrenex.media.utils.KSringUtil;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.utils.DateUtils;
import com.cyrenex.toolkit.utils.HiddenAnimUtils;
import com.cyrenex.toolkit.utils.MmkvUtil;
import com.cyrenex.toolkit.utils.StatusBarUtil;
import com.cyrenex.toolkit.utils.StringUtil;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.utils.YSLogUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.BaseFragment;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.ArrayList;
import java.util.List;

public class EarnFragment extends BaseFragment<EarnFragmentContract.Presenter> implements EarnFragmentContract.View {

    /**
     * Key under which newInstance stores the CommonDataBean and onCreate reads it back.
     */
    private static final String ARG_PARAM2 = "param2";

    CommonDataBean commonDataBean;


    /**
     * Number of cells in the sign strip; setSignList reads goldList[0] to goldList[6], so the
     * sign_goldcoin_value array needs at least seven entries.
     */
    int allCount = 7;//7天


    TextView tvMoney;
    TextView tvSignTime;
    TextView tvGoldValue;
    RecyclerView recyclerViewSign;
    TextView tvSignDays;
    TextView tvTomorrowGold;

    RelativeLayout layoutRedpacket;
    LinearLayout layoutHide;

    TextView tvTime;
    TextView tvStatus;
    TextView tvRedbagTip;
    ImageView ivRedpacket;
    RecyclerView recyclerViewRedpacket;
    TextView tvSign;
    Toolbar toolbar;
    View statusBarView;

    RedPacketAdapter redPacketAdapter;
    List<RedPacketBean> redPacketBeanList;

    SignAdapter signAdapter;
    List<SignBean> signBeanList;
    EarnTaskAdapter taskAdapter;

    FragmentEarnBinding binding;
    View headerView;//头布局

    /**
     * Position in the current seven-day cycle (0 to 6), taken as total sign days mod 7.
     */
    int signDays;
    int[] goldList;

    /**
     * Height value handed to every HiddenAnimUtils instance that shows or hides the red-packet
     * area.
     */
    int redHeight = 70;

    /**
     * allRedCount is the total number of packets; effectiveCount is the number not yet opened,
     * lowered by one on each successful claim.
     */
    int allRedCount;
    int effectiveCount;
    /**
     * At most one countdown exists; redPacketDownTime replaces it and onDestroyView cancels it.
     */
    CountDownTimer redPacketDownTimers;

    /**
     * Starts true, so a sign tap before setSignList has run only shows the already-signed toast
     * and never posts a sign event.
     */
    private boolean isSign = true;

    /**
     * advChannel is copied into video-task beans; channelName and isClickAdv are written by ad
     * listeners and consumed in onResume.
     */
    private String advChannel;//广告平台
    private String channelName = "";//广告平台名称
    private boolean isClickAdv = false;//是否点击广告
    /**
     * Pending reward shared by task and red-packet taps; a newer tap overwrites an unclaimed one.
     */
    EarnGoldCoinBean goldBean;

    public static EarnFragment newInstance(CommonDataBean commonDataBean) {
        EarnFragment fragment = new EarnFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM2, commonDataBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // commonDataBean stays null when no arguments were set, and onViewCreated then leaves
        // red-packet visibility untouched.
        if (getArguments() != null) {
            commonDataBean = getArguments().getParcelable(ARG_PARAM2);
        }

        redPacketBeanList = new ArrayList<>();
        // Starts with no list; setRedPacketList hands it redPacketBeanList.
        redPacketAdapter = new RedPacketAdapter(null);

        signBeanList = new ArrayList<>();
        signAdapter = new SignAdapter(signBeanList);

        // Adapters live as long as the fragment, not just its view, so they survive view
        // recreation.
        taskAdapter = new EarnTaskAdapter(getActivity(), null);

        goldList = getActivity().getResources().getIntArray(R.array.sign_goldcoin_value);

        // Started last, after the adapters and goldList exist.
        getPresenter().start();
    }


    @Override
    public EarnFragmentContract.Presenter createPresenter() {
        return new EarnFragmentPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without a parent because it becomes the task adapter's header in onViewCreated;
        // all header widgets are looked up from it, not from binding.
        headerView = inflater.inflate(R.layout.include_earn_header, null);
        binding = FragmentEarnBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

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

        layoutRedpacket = headerView.findViewById(R.id.layout_redpacket);
        layoutHide = headerView.findViewById(R.id.layout_hide);
        tvTime = headerView.findViewById(R.id.tv_time);
        tvStatus = headerView.findViewById(R.id.tv_status);
        tvRedbagTip = headerView.findViewById(R.id.tv_redbag_tip);
        ivRedpacket = headerView.findViewById(R.id.iv_redpacket);
        recyclerViewRedpacket = headerView.findViewById(R.id.recycler_view_redpacket);

        if (commonDataBean != null) {
            advChannel = commonDataBean.getAdvChannel();
            String advStatus = commonDataBean.getAdvStatus();
            // The packet area is shown only when advStatus contains "rps"; an empty or null status
            // hides it.
            if (!TextUtils.isEmpty(advStatus) && advStatus.contains("rps")) {
                //领取红包
                layoutRedpacket.setVisibility(View.VISIBLE);
            } else {
                //隐藏
                layoutRedpacket.setVisibility(View.GONE);
            }
        }


        // Five columns, so the default five-packet response fills exactly one row.
        recyclerViewRedpacket.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        recyclerViewRedpacket.setAdapter(redPacketAdapter);
        redPacketAdapter.setOnItemClickListener(redListener);

        //红包  呼吸灯
        StringUtil.setAnimation(ivRedpacket);

        // The tip text and the whole packet area toggle the same hide/show animation.
        tvRedbagTip.setOnClickListener(v -> {
            HiddenAnimUtils.newInstance(getActivity(), layoutHide, tvStatus, redHeight).toggle();
        });

        //展开、关闭
        layoutRedpacket.setOnClickListener(v -> {
            HiddenAnimUtils.newInstance(getActivity(), layoutHide, tvStatus, redHeight).toggle();
        });

        // INVISIBLE keeps the toolbar's space in the header layout.
        toolbar.setVisibility(View.INVISIBLE);
        if (statusBarView != null) {
            // The spacer is sized to the real status bar height so the header content starts below
            // it.
            ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
            layoutParams.height = StatusBarUtil.getStatusBarHeight(getActivity());
            statusBarView.setLayoutParams(layoutParams);
        }

        // The adapter outlives the view, so the old header is removed first; otherwise a recreated
        // view would stack a second header.
        taskAdapter.removeAllHeaderView();
        taskAdapter.addHeaderView(headerView);

        recyclerViewSign.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        recyclerViewSign.setAdapter(signAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(taskAdapter);
        taskAdapter.setOnItemChildClickListener(taskChildListener);
        taskAdapter.setOnItemClickListener(taskItemClick);
        // Signing requires login. In the else branch isSign is false, so setEnabled(isSign)
        // disables the button before the sign event is posted, blocking a double tap.
        tvSign.setOnClickListener(v -> {
            UserManager.checkLogin(getActivity(), new UserManager.CallBack() {
                @Override
                public void onLogged() {
                    if (isSign) {
                        ToastUtil.showToast("今天您已经签过到了，明天在继续吧~");
                    } else {
                        tvSign.setEnabled(isSign);
                        signClick();
                    }
                }
            });
        });


        signAdapter.setHeaderAndEmpty(false);

        // Adds a left margin of 15 to the task list's item decoration.
        StringUtil.addItemDecorationMarginL(getActivity(), binding.recyclerView, 15);

        //收益排行
        binding.layoutSoft.setOnClickListener(v -> {
            MediaRouter.toIncomeRankingActivity(getActivity());
        });

        //延迟500毫秒切换红包区域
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
                        HiddenAnimUtils.newInstance(getActivity(), layoutHide, tvStatus, redHeight)
                                .toggle();
                    }
                });
            }
        }).start();

    }

    @Override
    public void onShow(boolean isShow) {
        super.onShow(isShow);
        // Every time the page becomes visible, all of its data is fetched again.
        if (isShow) {
            loadData();
        }
    }

    public void loadData() {
        //获取签到列表 任务列表 红包列表
        if (UserManager.isLogin()) {
            setAccountInfo(UserManager.getUser());
        } else {
            //加载默认数据
            getPresenter().getTaskList();
            getPresenter().queryUserSign();
            setRedPacketList(new RedPacketResponse(5, 5));
        }
    }

    /**
     * 重新加载
     */
    @Override
    public void reLoadData() {
        super.reLoadData();
        // "earnTime" holds the day stamp written by setAccountInfo. Data reloads when that day
        // differs from today, or on the same day when the task adapter reports no items.
        long currentTime = MmkvUtil.getInt("earnTime");
        if (currentTime != DateUtils.getCurrentDay()) {
            loadData();
        } else {
            if (taskAdapter != null && taskAdapter.getItemCount() == 0) {
                loadData();
            }
        }
    }

    @Override
    public void setAccountInfo(YSAccountInfo accountInfo) {
        if (accountInfo != null) {
            // Platforms -1 and 0 reset the header. Platform 5 loads the coin value, stamps today
            // and queries sign status and packets. Other platforms, or a null info, only refresh
            // tasks.
            switch (accountInfo.getPlatform()) {
                case -1:
                case 0:
                    clearData();
                    break;
                case 5:
                    UserInfo userInfo = accountInfo.getUserInfo();
                    if (userInfo != null) {
                        // Passing 0 as the added amount makes this an absolute set unless the
                        // parsed total is itself 0, in which case setGoldCoin keeps the displayed
                        // value.
                        setGoldCoin(Integer.parseInt(userInfo.getWithdrawGoldValue()), 0);
                    }
                    MmkvUtil.putInt("earnTime", DateUtils.getCurrentDay());
                    getPresenter().queryUserSign();
                    getPresenter().queryRedBgs();
                    break;
            }
        }
        // Runs for every platform value and for a null account.
        getPresenter().getTaskList();
    }


    public void clearData() {
        // Resets the header for a logged-out state: empty sign data, 0 coins, 0 money and five
        // closed placeholder packets.
        setSignList(new EarnGoldCoinBean());
        tvGoldValue.setText("0");
        String formatMoney = String.format(getActivity().getResources()
                .getString(R.string.earn_dialog_money), String.valueOf(0f));
        tvMoney.setText(formatMoney);
        setRedPacketList(new RedPacketResponse(5, 5));
    }


    @Override
    public void setSignList(EarnGoldCoinBean bean) {
        if (bean != null) {
            tvSignDays.setText(String.valueOf(bean.getSignDays()));
            signBeanList.clear();
            // Maps the streak into the strip. For example, 9 total days gives 2, so the first two
            // cells are marked done and index 2 is the next reward.
            signDays = bean.getSignDays() % 7;
            isSign = bean.getIsSign() == 1;
            // The button is clickable only while today's sign-in is still open.
            tvSign.setEnabled(!isSign);
            if (isSign) {
                tvSign.setText("今日签到完成");
            } else {
                tvSign.setText("立即签到获取奖励");
            }
            for (int i = 0; i < allCount; i++) {
                //判断是否已经完成的任务
                if (i < signDays) {
                    // Cells before signDays are marked done; each cell shows its day's coin value
                    // from goldList.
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

            // Shows double the next day's base value. With signDays 2, this is goldList[2] * 2.
            tvTomorrowGold.setText(String.valueOf(goldList[signDays] * 2));
            signAdapter.setNewData(signBeanList);
        }
    }


    @Override
    public void upDateAccountGoldValue(AccountWalletEvent accountWalletEvent) {
        if (accountWalletEvent != null) {
            // Forwards the wallet total and the amount just added; a total of 0 makes setGoldCoin
            // add to the displayed value instead.
            setGoldCoin(accountWalletEvent.getAllGoldCoin(), accountWalletEvent.getGoldCoin());
        }
    }


    /**
     * 设置金币和人名币
     *
     * @param currentGoldCoin 总金币，为0时在当前显示值上累加
     * @param goldCoin        新增的金币
     */
    public void setGoldCoin(int currentGoldCoin, int goldCoin) {
        // A total of 0 means "add to what is shown". For example, a display of 1200 plus goldCoin
        // 300 gives 1500. An empty display gives 0 and ignores goldCoin.
        if (currentGoldCoin == 0) {
            String txtGoldValue = tvGoldValue.getText().toString().trim();
            if (TextUtils.isEmpty(txtGoldValue)) {
                currentGoldCoin = 0;
            } else {
                currentGoldCoin = Integer.parseInt(txtGoldValue);
                currentGoldCoin += goldCoin;
            }
        }


        tvGoldValue.setText(String.valueOf(currentGoldCoin));
        // Money is coins divided by 10000, so 1500 coins becomes 0.15 before formatMoney.
        String formatMoney = String.format(getActivity().getResources()
                .getString(R.string.earn_dialog_money), StringUtil
                .formatMoney(currentGoldCoin / 10000f));
        tvMoney.setText(formatMoney);
    }


    @Override
    public void setTaskContent(List<EarnTaskBean> taskList) {
        // Timers are set up only for a non-empty list, but setNewData runs for null and empty
        // lists too.
        if (taskList != null && taskList.size() > 0) {
            //初始化定时器
            taskAdapter.initTimers(taskList.size());
        }
        taskAdapter.setNewData(taskList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (taskAdapter != null) {
            // Stops the per-task timers so they no longer update views that are gone.
            taskAdapter.cancelAllTimers();
        }

        if (redPacketDownTimers != null) {
            // Nulled so the next countdown starts without cancelling a dead timer.
            redPacketDownTimers.cancel();
            redPacketDownTimers = null;
        }

    }

    @Override
    public void loadRedPacket() {
        // Re-queried after every red packet credit, so the packets shown are the server's after
        // it (an xm credit is posted in onResume, after onShow's reload has already asked).
        getPresenter().queryRedBgs();
    }

    @Override
    public void setRedPacketList(RedPacketResponse redPacketResponse) {
        if (redPacketResponse != null) {
            redPacketBeanList.clear();
            allRedCount = redPacketResponse.getCount();
            effectiveCount = redPacketResponse.getEffective();
            //完成的数量
            int diffentCount = allRedCount - effectiveCount;

            for (int i = 0; i < allRedCount; i++) {
                if (i < diffentCount) {
                    redPacketBeanList.add(new RedPacketBean(true));
                } else {
                    redPacketBeanList.add(new RedPacketBean(false));
                }
            }
            redPacketAdapter.setNewData(redPacketBeanList);
            // A countdown runs only when no packet is left, and it runs until the server's end
            // time.
            if (effectiveCount == 0) {
                //倒计时
                redPacketDownTime(redPacketResponse.getEndTime() - System.currentTimeMillis());
            }
        }
    }

    private void redPacketDownTime(long timeDiffent) {
        // Cancelling the old timer keeps a single timer writing to tvTime.
        if (redPacketDownTimers != null) {
            redPacketDownTimers.cancel();
        }
        // Ticks each second with the remaining time. On finish it re-queries the packets, whose
        // response may start another countdown.
        redPacketDownTimers = new CountDownTimer(timeDiffent, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvTime != null) {
                    tvTime.setText(DateUtils.getDownTime(millisUntilFinished));
                }
            }

            @Override
            public void onFinish() {
                getPresenter().queryRedBgs();
                tvTime.setText("领红包");
            }
        };

        redPacketDownTimers.start();
    }


    /**
     * Posts a type-3, non-doubled reward bean. The sign strip itself only changes when setSignList
     * is called again.
     */
    private void signClick() {
        EarnGoldCoinBean bean = new EarnGoldCoinBean(3,
                false, "签到成功，恭喜您获得#枚金币", "签到成功，恭喜您获得#枚金币");
        RxBus.getInstance().post(bean);
    }

    /**
     * Written by ad listeners and read by onResume.
     */
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setClickAdv(boolean clickAdv) {
        isClickAdv = clickAdv;
    }

    // 任务
    private BaseQuickAdapter.OnItemClickListener taskItemClick = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter c, View v, int position) {
            taskClick(c, position);
        }
    };

    /**
     * Only the tv_todo child view triggers a task; taps on other child views are ignored.
     */
    private BaseQuickAdapter.OnItemChildClickListener taskChildListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter c, View v, int position) {
            if (v.getId() == R.id.tv_todo) {
                taskClick(c, position);
            }
        }
    };

    // 任务
    private void taskClick(BaseQuickAdapter c, int position) {
        EarnTaskBean taskBean = (EarnTaskBean) c.getItem(position);
        if (taskBean != null) {
            // Acts only once the task's end time has passed; a positive remaining time means the
            // tap is ignored.
            if ((taskBean.getEndTime() - System.currentTimeMillis()) <= 0) {
                // check() returning true stops the task before the login check.
                if (check()) {
                    return;
                }
                UserManager.checkLogin(getActivity(), new UserManager.CallBack() {
                    @Override
                    public void onLogged() {
                        goldBean = new EarnGoldCoinBean(4,
                                false, "完成任务，恭喜您获得#枚金币",
                                "完成任务，恭喜您获得#枚金币");
                        goldBean.setTaskId(taskBean.getId());
                        goldBean.setTaskName(taskBean.getName());
                        // look_video posts a VideoEvent with sub-type 7 and the ad channel.
                        // invertUser opens the share screen when its times count is 0, and
                        // otherwise posts a type-6 bean. Any other command opens an ad dialog.
                        switch (taskBean.getCmd()) {
                            case "look_video":
                                goldBean.setDouble(false);
                                goldBean.setSubType(7);
                                goldBean.setAdvChannel(advChannel);
                                RxBus.getInstance().post(new VideoEvent(goldBean));
                                break;
                            case "invertUser":
                                //邀请好友
                                if (taskBean.getTimes() == 0) {
                                    MediaRouter.toShareActivity(getActivity());
                                } else {
                                    goldBean.setType(6);
                                    goldBean.setDouble(false);
                                    RxBus.getInstance().post(goldBean);
                                }
                                break;
                            default:
                                AdvDialogNewManager.INSTANCE.load((BaseActivity) provideContext(),
                                        goldBean,
                                        new AdvParamBean(getResources().getString(R.string.tt_dialog_2_3),
                                                getResources().getString(R.string.tx_dialog),
                                                getResources().getString(R.string.bd_dialog),
                                                getResources().getString(R.string.xm_dialog)),
                                        new AdvDialogNewManager.OnAdvListener() {
                                            @Override
                                            public void onAdvDestroy(TTNativeExpressAd ad, UnifiedInterstitialAD interstitialAD, InterstitialAd mInterstitialAd, String channelName, boolean isClickAdv) {
                                                // The listener only records the channel and click;
                                                // for "xm" the reward is posted in onResume.
                                                setChannelName(channelName);
                                                setClickAdv(isClickAdv);
                                            }
                                        });
                                break;
                        }
                    }
                });
            }
        }
    }

    BaseQuickAdapter.OnItemClickListener redListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter c, View v, int i) {
            YSLogUtil.i("earn--------------------------red--");
            // Guests are sent to login. For logged-in users, only closed packets start a claim.
            if (UserManager.isLogin()) {
                RedPacketBean bean = (RedPacketBean) c.getItem(i);
                if (bean != null) {
                    if (!bean.getOpen()) {
                        goldBean = new EarnGoldCoinBean(1,
                                false, "恭喜您获得#枚金币",
                                "恭喜您获得#枚金币");
                        AdvDialogNewManager.INSTANCE.load((BaseActivity) provideContext(), goldBean, new AdvParamBean(
                                getResources().getString(R.string.tt_dialog_2_3),
                                getResources().getString(R.string.tx_dialog),
                                getResources().getString(R.string.bd_dialog),
                                getResources().getString(R.string.xm_dialog)), new AdvDialogNewManager.OnAdvListener() {
                            @Override
                            public void onAdvDestroy(TTNativeExpressAd ad, UnifiedInterstitialAD interstitialAD, InterstitialAd mInterstitialAd, String channelName, boolean isClickAdv) {
                                // Both branches open the packet when the ad was clicked. Only the
                                // "xm" branch also records the channel and click, so onResume
                                // posts goldBean for that channel alone.
                                if ("xm".equals(channelName)) {
                                    YSLogUtil.i("adv-----------------------task-----" + channelName);
                                    YSLogUtil.i("adv-----------------------task-----" + isClickAdv);
                                    setChannelName(channelName);
                                    setClickAdv(isClickAdv);
                                    if (isClickAdv) {
                                        bean.setOpen(true);
                                        redPacketAdapter.notifyDataSetChanged();
                                        effectiveCount--;
                                        // Hides the packet area once the last unopened packet is
                                        // claimed.
                                        if (effectiveCount == 0) {
                                            HiddenAnimUtils.newInstance(getActivity(), layoutHide,
                                                    tvStatus, redHeight).hideView();
                                        }
                                    }
                                } else {
                                    if (isClickAdv) {
                                        bean.setOpen(true);
                                        redPacketAdapter.notifyDataSetChanged();
                                        effectiveCount--;
                                        if (effectiveCount == 0) {
                                            HiddenAnimUtils.newInstance(getActivity(), layoutHide,
                                                    tvStatus, redHeight).hideView();
                                        }
                                    }
                                }
                            }
                        });
                    }
                }
            } else {
                AccountRouter.toLoginActivity(getActivity());
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        YSLogUtil.i("adv----------------------------" + channelName);
        YSLogUtil.i("adv----------------------------" + isClickAdv);
        // The reward is handled only for the "xm" channel. With a click and a pending bean, the
        // flags are cleared and goldBean is nulled before the next resume, so the bean is posted
        // once. Without a click, a toast is shown and channelName stays "xm", so later resumes
        // repeat the toast until an ad listener changes it.
        if ("xm".equals(channelName)) {
            if (isClickAdv && goldBean != null) {
                channelName = "";
                isClickAdv = false;
                RxBus.getInstance().post(goldBean);
                goldBean = null;
            } else {
                ToastUtil.showToast("没有点击广告，不能获得奖励");
            }
        }
    }
}
