/*
 * Shows the user's profile page: account name and avatar, withdrawable and total gold coins with
 * their money value, a list of settings entries, a grid of recommended apps and an optional
 * banner. onCreate reads the arguments and builds the entry adapter. onViewCreated binds views,
 * starts the presenter and applies the feature tokens carried in the CommonDataBean argument.
 * onShow refreshes the account and app list whenever the page becomes visible, and presenter
 * callbacks flow back through setAccountInfo, upDateAccountGoldValue, setParam and setApps. All
 * view access goes through the binding created in onCreateView.
 */
package com.ixvatia.library.module.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miui.zeus.mimo.sdk.BannerAd;
import com.cyrenex.account.bean.UserInfo;
import com.cyrenex.account.bean.WeChatUserInfo;
import com.cyrenex.account.bean.YSAccountInfo;
import com.cyrenex.account.manager.AccountRouter;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.media.bean.AdvParamBean;
import com.cyrenex.media.bean.CommonDataBean;
import com.cyrenex.media.bean.EarnGoldCoinBean;
import com.cyrenex.media.event.AccountWalletEvent;
import com.cyrenex.media.manager.AdvBannerManager;
import com.cyrenex.media.manager.MediaRouter;
import com.cyrenex.media.module.wallet.withdraw.WithdrawActivity;
import com.cyrenex.media.utils.KSringUtil;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.utils.AppUtil;
import com.cyrenex.toolkit.utils.GlideUtil;
import com.cyrenex.toolkit.utils.ScreenUtil;
import com.cyrenex.toolkit.utils.StringUtil;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.utils.YSLogUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.BaseFragment;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.ixvatia.library.R;
import com.ixvatia.library.databinding.FragmentMineBinding;
import com.ixvatia.library.manager.CommonRouter;
import com.ixvatia.library.model.AppInfoBean;
import com.ixvatia.library.model.MineParamBean;

import java.util.List;

public class MineFragment extends BaseFragment<MineContract.Presenter>
    implements MineContract.View, BaseQuickAdapter.OnItemClickListener {
  private static final String QQ_GROUPKEY = "YOUR_QQ_GROUP_KEY";
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";
  private String mParam1;
  /**
   * Configuration bean passed in through newInstance. Its openEarn flag and advStatus tokens
   * decide which earning, banner and app sections are shown.
   */
  CommonDataBean commonDataBean;
  MineAdapter adapter;
  AppAdapter adapterApp;
  private LinearLayoutManager layoutManager;
  FragmentMineBinding _binding;
  /**
   * A four-column grid for the app list whose vertical scrolling is switched off, so the grid does
   * not scroll on its own.
   */
  LinearLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 4) {
    @Override
    public boolean canScrollVertically() {
      return false;
    }
  };


  /**
   * Packs the string and the Parcelable bean into the arguments Bundle, which onCreate reads back.
   * This lets the values survive fragment recreation.
   */
  public static MineFragment newInstance(String param1,CommonDataBean commonDataBean) {
    MineFragment fragment = new MineFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putParcelable(ARG_PARAM2, commonDataBean);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void reLoadData() {
    super.reLoadData();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mParam1 = getArguments().getString(ARG_PARAM1);
      commonDataBean = getArguments().getParcelable(ARG_PARAM2);
    }

    // Built here, before the view exists, so onViewCreated can bind the layout manager and adapter
    // directly. Scrolling is disabled for the entries list as well.
    layoutManager = new LinearLayoutManager(getActivity()){
      @Override public boolean canScrollVertically() {
        return false;
      }
    };
    // The adapter starts with no data; setParam fills it once the presenter's loadData returns.
    adapter = new MineAdapter(getActivity(),null);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // start must run before loadData so the RxBus subscriptions for account and wallet events are
    // in place before data arrives.
    getPresenter().start();
    getPresenter().loadData();
    KSringUtil.INSTANCE.setTypeface(get().tvWithdrawGoldcoin,3);
    KSringUtil.INSTANCE.setTypeface(get().tvMoney,3);
    get().recyclerView.setLayoutManager(layoutManager);
    get().recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(this);
    StringUtil.addItemDecorationMarginL(getActivity(),get().recyclerView,14);

    // With no bean, openEarn off or an empty advStatus, all earning sections (strategy, money, app
    // list) are hidden. Otherwise each token found in advStatus switches one section on.
    if (commonDataBean != null && commonDataBean.getOpenEarn() && !TextUtils.isEmpty(commonDataBean.getAdvStatus())){
      String advStatus = commonDataBean.getAdvStatus();
      // The "cmb" token turns the banner on; without it the banner container is hidden.
      boolean cmb = advStatus.contains("cmb");
      setAdvBannerStatus(cmb);
      // The "cma" token shows the app list and its title. setApps repeats the same check when data
      // arrives.
      if (advStatus.contains("cma")){
        get().recyclerViewApp.setVisibility(View.VISIBLE);
        get().tvApp.setVisibility(View.VISIBLE);
      }else {
        get().recyclerViewApp.setVisibility(View.GONE);
        get().tvApp.setVisibility(View.GONE);
      }
      // The "cme" token shows the strategy entry, which opens the earn screen.
      if (advStatus.contains("cme")){
        get().layoutStrategy.setVisibility(View.VISIBLE);
      }else{
        get().layoutStrategy.setVisibility(View.GONE);
      }

    }else{
      get().layoutStrategy.setVisibility(View.GONE);
      get().layoutMoney.setVisibility(View.GONE);
      get().recyclerViewApp.setVisibility(View.GONE);
      get().tvApp.setVisibility(View.GONE);
    }
    // The adapter starts empty and stays that way until setApps supplies a list.
    adapterApp = new AppAdapter(getActivity(),null);

    get().recyclerViewApp.setLayoutManager(linearLayoutManager);
    get().recyclerViewApp.setAdapter(adapterApp);
    adapterApp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AppInfoBean infoBean = (AppInfoBean) adapter.getItem(position);
        if (infoBean != null){
          Intent intent = new Intent(Intent.ACTION_VIEW);
          // The lower-cased manufacturer is matched against the app's store string. If the store
          // string contains it and a package name exists, a market link is opened. Otherwise the
          // apk URL is used, and with neither the user is told to search the store by app name.
          String brand = AppUtil.getManuracturer().toLowerCase();
          String store = infoBean.getStore();
          if(!TextUtils.isEmpty(infoBean.getAppPkName())&&!TextUtils.isEmpty(store)&&store.contains(brand)){
            intent.setData(Uri.parse("market://details?id=" + infoBean.getAppPkName()));
            // resolveActivity returns null when no installed app handles market links, so a toast
            // is shown instead of calling startActivity.
            if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
              ToastUtil.showToast("您的系统中没有安装应用市场");
            }else{
              startActivity(intent);
            }
          } else if (!TextUtils.isEmpty(infoBean.getApkUrl())){
            // The apk URL is opened with ACTION_VIEW, and the system picks the handler.
            intent.setData(Uri.parse(infoBean.getApkUrl()));
            startActivity(intent);
          }else {
            ToastUtil.showToast("应用市场搜索《"+infoBean.getAppName()+"》");
          }
        }
      }
    });
    // Click listeners are bound last, after every view they reference has been configured.
    mineClick();
  }


  public void setAdvBannerStatus(boolean isAdv){
    if (isAdv){
      // The width in dp drives the derived banner values. For 360dp they are 360/6.4 = 56.25 and
      // 360*0.5 = 180, passed to AdvBannerManager with the four placement ids.
      int widthDp = ScreenUtil.getScreenWidthDP(getActivity());
      float width = widthDp;
      AdvParamBean paramBean = new AdvParamBean(getResources().getString(R.string.tt_banner_mine),
          getResources().getString(R.string.tx_banner_mine),
          getResources().getString(R.string.bd_banner_mine),
          getResources().getString(R.string.xm_banner_mine),
          widthDp,width/6.4f,width*0.5f,3);

      // The activity is cast to BaseActivity, so this fragment must be hosted by one. The destroy
      // callback does nothing.
      AdvBannerManager.INSTANCE.banner((BaseActivity)getActivity(),get().adv.advContainer,paramBean,new AdvBannerManager.OnAdvListener(){
        @Override
        public void onAdvDestroy(TTNativeExpressAd ad, UnifiedBannerView gdtAd, BannerAd xmAd) {

        }
      });
      get().adv.advContainer.setVisibility(View.VISIBLE);
    }else{
      get().adv.advContainer.setVisibility(View.GONE);
    }
  }

  @Override public void onShow(boolean isVisibleToUser) {
    super.onShow(isVisibleToUser);
    // This runs on every show, not just once, so a login or coin change made elsewhere appears
    // when the user returns. The app list is requested again each time.
    if (isVisibleToUser) {
      if (UserManager.isLogin()) {
        YSAccountInfo info = UserManager.getUser();
        if (info != null) {
          setAccountInfo(info);
        }
      }
      getPresenter().queryApps();
    }
  }

  @Override public MineContract.Presenter createPresenter() {
    return new MinePresenter();
  }

  /**
   * Returns the binding assigned in onCreateView, so it is non-null only after that method has
   * run.
   */
  private FragmentMineBinding get(){
    return _binding;
  }
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    _binding = FragmentMineBinding.inflate(inflater,container,false);
    return get().getRoot();
  }

  /**
   * The gold and withdraw actions first go through UserManager.checkLogin and run only in
   * onLogged. They pass on the coin counts as currently displayed text, not freshly fetched
   * values.
   */
  private void mineClick(){

    get().layoutStrategy.setOnClickListener(v -> {
      MediaRouter.toEarnActivity(getActivity(),commonDataBean);
    });
    get().layoutLogin.setOnClickListener(v -> {
      if (!UserManager.isLogin()) {
        AccountRouter.toLoginActivity(getActivity());
      }});
    get().layoutGold.setOnClickListener(v -> {
      UserManager.checkLogin(getActivity(),new UserManager.CallBack(){
        @Override public void onLogged() {
          CommonRouter.toWalletActivity(getActivity(),
              get().tvWithdrawGoldcoin.getText().toString(),
              get().tvTotalGoldcoin.getText().toString());
        }
      });
    });
    get().layoutWithdraw.setOnClickListener(v -> {
      UserManager.checkLogin(getActivity(),new UserManager.CallBack(){
        @Override public void onLogged() {
          startActivity(WithdrawActivity.newIntent(getActivity(),
              get().tvWithdrawGoldcoin.getText().toString()));
        }
      });
    });
    get().tvAdv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Posts a fixed earn event on RxBus for whichever subscriber handles gold-coin rewards.
        // The button is made visible only in setAccountInfo, for the id checked there.
        EarnGoldCoinBean earnGoldCoinBean = new EarnGoldCoinBean(4, true, "額外，恭喜您获得#枚金币", "唔唔愛，恭喜您获得#枚金币");
        earnGoldCoinBean.setTaskId(10247);
        RxBus.getInstance().post(earnGoldCoinBean);
      }
    });
  }

  @Override public void setAccountInfo(YSAccountInfo info) {
    if (info != null) {
      // Platforms -1 and 0 clear the page and log out. Platform 5, which ISplashPresenter assigns
      // to fetched accounts, fills in name, avatar and coins. Any other value leaves the page
      // unchanged.
      switch (info.getPlatform()) {
        case -1:
        case 0:
          clearData();
          break;
        case 5:
          //获取微信信息
          WeChatUserInfo weChatUserInfo = info.getWxInfo();
          if (weChatUserInfo != null) {
            get().tvLogin.setText(weChatUserInfo.getNickname());
            GlideUtil.loadImage(getActivity(),weChatUserInfo.getHeadimgurl(),get().ivHeader,R.drawable.mine_header,0, 0,0,true);
          }
          UserInfo userInfo = info.getUserInfo();
          if (userInfo != null) {
            // The gold values arrive as strings and must parse as decimal ints. Both are passed
            // with an increment of 0, so nonzero values replace the display directly.
            int withdrawGoldCoin = Integer.parseInt(userInfo.getWithdrawGoldValue());
            int totalGoldCoin = Integer.parseInt(userInfo.getTotalGoldValue());
            YSLogUtil.i(totalGoldCoin+"------------------------------------------------------------------mine"+withdrawGoldCoin);
            setGoldCoin(withdrawGoldCoin,0,totalGoldCoin);
            if (64 == userInfo.getId()){
              get().tvAdv.setVisibility(View.VISIBLE);
            }
          }
          break;
        default:
          break;
      }
    }
  }
  /**
   * Resets the visible fields to their logged-out defaults and also calls UserManager.logout, so
   * this does more than redraw.
   */
  public void clearData(){
    get().tvLogin.setText("立即登录");
    get().tvWithdrawGoldcoin.setText("0");
    get().tvTotalGoldcoin.setText("0");
    get().tvMoney.setText("0.00");
    // Passes an empty URL with mine_header as the placeholder drawable for the avatar.
    GlideUtil.loadImage(getActivity(),"",get().ivHeader,R.drawable.mine_header,0, 0,0,true);
    UserManager.logout();
  }

  @Override public void upDateAccountGoldValue(AccountWalletEvent event) {
    if (event != null) {
      // Maps the wallet event onto setGoldCoin: allGoldCoin becomes the withdrawable value,
      // goldCoin the increment and totalGoldCoin the total.
      setGoldCoin(event.getAllGoldCoin(),event.getGoldCoin(),event.getTotalGoldCoin());
    }
  }

  @Override public void setParam(List<MineParamBean> list) {
    // A null or empty list is ignored, so the entries shown before stay in place.
    if (list != null && list.size() > 0) {
      adapter.setNewData(list);
    }
  }

  @Override public void setApps(List<AppInfoBean> list) {
    if (list != null && list.size() > 0) {
      adapterApp.setNewData(list);
      // The grid is shown only while the configuration carries the "cma" token. A null or empty
      // list always hides it.
      if (commonDataBean != null && commonDataBean.getOpenEarn() && !TextUtils.isEmpty(commonDataBean.getAdvStatus())
          && commonDataBean.getAdvStatus().contains("cma")) {
        get().recyclerViewApp.setVisibility(View.VISIBLE);
      }
    }else{
      get().recyclerViewApp.setVisibility(View.GONE);
    }
  }

  /**
   * 设置金币
   * @param newGoldCoin 新的可提现金币
   * @param addGold  增加可提现金币
   * @param totalGoldCoin  总金币
   */
  public void setGoldCoin(int newGoldCoin,int addGold,int totalGoldCoin){
    // Zero means the value was not supplied, so the current withdrawable text plus addGold is used
    // instead. For example, text "100" with addGold 20 gives 120. A nonzero value is taken as is,
    // and addGold is ignored.
    if (newGoldCoin ==0) {
      String gold = get().tvWithdrawGoldcoin.getText().toString().trim();
      if (TextUtils.isEmpty(gold)) {
        newGoldCoin = 0;
      }else{
        String numStr = gold;
        newGoldCoin = Integer.parseInt(numStr) + addGold;
      }
    }
    get().tvWithdrawGoldcoin.setText(String.valueOf(newGoldCoin));
    // Coins convert to money at 10000 per unit: 120 coins give 0.012 and 150000 give 15.0,
    // formatted by StringUtil.formatMoney.
    float money = newGoldCoin / 10000.0f;
    get().tvMoney.setText(StringUtil.formatMoney(money));
    // The total follows the same rule as the withdrawable count. If the displayed text is empty,
    // the total stays 0.
    if (totalGoldCoin ==0) {
      String totalStr = get().tvTotalGoldcoin.getText().toString().trim();
      if (!TextUtils.isEmpty(totalStr)) {
        totalGoldCoin = Integer.parseInt(totalStr) + addGold;
      }
    }
    get().tvTotalGoldcoin.setText(String.valueOf(totalGoldCoin));
  }

  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    MineParamBean item = (MineParamBean) adapter.getItem(position);
    if (item != null){
      // Dispatches on the entry's cmd string, which comes from the entries loaded by the
      // presenter. Unknown commands do nothing.
      switch (item.getCmd()){
        case "comment"://评分
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setData(Uri.parse("market://details?id=" + AppUtil.getPackageName(getActivity())));
          if (intent.resolveActivity(getActivity().getPackageManager()) != null) {//可以接收
            startActivity(intent);
          }else{
            ToastUtil.showToast("您的系统中没有安装应用市场");
          }
          break;
        case "share"://分享
          MediaRouter.toShareActivity(getActivity());
          break;
        case "feedback"://反馈
          CommonRouter.toFeedbackActivity(getActivity());
          break;
        case "about"://关于
          CommonRouter.toAboutActivity(getActivity());
          break;
        case "contact"://联系
          joinQQGroup(QQ_GROUPKEY);
          break;
        case "collect"://我的收藏
          // Collect and invite require login, and each opens only from onLogged.
          UserManager.checkLogin(getActivity(),new UserManager.CallBack(){
            @Override public void onLogged() {
              Intent intent = new Intent();
              // The target is launched by its class-name string, so an activity with exactly this
              // name must exist in the installed app.
              intent.setClassName(getActivity(), "com.ixvatia.food.module.classify.menu.FoodMenuActivity");
              intent.putExtra("title","我的收藏");
              intent.putExtra("subType",3);
              startActivity(intent);
            }
          });
          break;
        case "invite"://邀请有奖
          UserManager.checkLogin(getActivity(),new UserManager.CallBack(){
            @Override public void onLogged() {
              CommonRouter.toInviteListActivity(getActivity());
            }
          });
          break;
        case "record"://观看记录
          CommonRouter.toRecordActivity(getActivity());
          break;
        case "setting"://设置
          CommonRouter.toSettingActivity(getActivity());
          break;
        default:
          break;
      }

    }
  }
  /**
   * 发起添加群流程，调用 joinQQGroup(key) 即可发起手Q客户端申请加群
   *
   * @param key 由官网生成的key
   * @return 返回true表示呼起手Q成功，返回false表示呼起失败
   */
  public boolean joinQQGroup(String key) {
    Intent intent = new Intent();
    // Appends the key to a fixed deep-link URI and lets the system route the intent.
    intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
    // startActivity throws when nothing can handle the URI; the catch turns that into a false
    // result instead of a crash.
    try {
      startActivity(intent);
      return true;
    } catch (Exception e) {
      // 未安装手Q或安装的版本不支持
      return false;
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Removes the banner views and detaches both layout managers, so the adapters and managers
    // kept in fields no longer hold views from the destroyed layout.
    if (get().adv.advContainer != null){
      get().adv.advContainer.removeAllViews();
    }
    get().recyclerView.setLayoutManager(null);
    get().recyclerViewApp.setLayoutManager(null);
  }
}
