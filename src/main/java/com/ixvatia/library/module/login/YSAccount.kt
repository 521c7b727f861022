/*
 * Shows a full-width login dialog at the bottom of the screen. It starts a WeChat login only after
 * the user ticks the agreement checkbox, and it opens the user agreement and privacy pages in
 * YSWebviewActivity. onCreate reads the type argument and starts a LoginPresenter. onCreateDialog
 * builds the dimmed dialog, onViewCreated binds the views and their clicks, and onActivityCreated
 * then sizes the window. As the LoginContract view, it saves the account passed to setAccountInfo,
 * posts it on RxBus and closes; the other view callbacks do nothing.
 */
package com.ixvatia.library.module.login

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment

import com.tencent.mmkv.MMKV
import com.ixvatia.library.R
import com.cyrenex.account.bean.ReLoadDataEvent
import com.cyrenex.account.bean.YSAccountInfo
import com.cyrenex.account.login.LoginContract
import com.cyrenex.account.login.LoginPresenter
import com.cyrenex.toolkit.manager.ToolKitRouter
import com.cyrenex.toolkit.manager.RxBus
import com.cyrenex.account.manager.UserManager
import com.cyrenex.toolkit.manager.WeChatManager
import com.cyrenex.toolkit.bean.WebViewBean
import com.cyrenex.toolkit.module.webview.YSWebviewActivity
import com.cyrenex.toolkit.utils.ToastUtil

class YSAccount : DialogFragment(), LoginContract.View {
    lateinit var presenter: LoginPresenter
    var type: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mmkv = MMKV.defaultMMKV()!!
        // requireArguments throws if no Bundle was set. newInstance sets an empty one, so type
        // reads 0 unless a caller stores 1, which setAccountInfo checks before opening the main
        // screen.
        type = requireArguments().getInt("type", 0)
        presenter = LoginPresenter()
        presenter.start()
    }


    /**
     * Assigned in onCreate, so it must not be read earlier; setAccountInfo uses it to hold the
     * first-login flag.
     */
    lateinit var mmkv: MMKV

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    lateinit var ivBack: ImageView
    lateinit var ckBox: CheckBox
    lateinit var tvAgree: TextView
    lateinit var layoutWeChat: LinearLayout
    lateinit var tvProtocol: TextView
    lateinit var tvPrivacy: TextView
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivBack = view.findViewById<ImageView>(R.id.iv_back)!!
        ckBox = view.findViewById<CheckBox>(R.id.ck_box)!!
        tvAgree = view.findViewById<TextView>(R.id.tv_agree)!!
        layoutWeChat = view.findViewById<LinearLayout>(R.id.layout_weChat)!!
        tvProtocol = view.findViewById<TextView>(R.id.tv_protocol)!!
        tvPrivacy = view.findViewById<TextView>(R.id.tv_privacy)!!
        resources.getString(R.string.store)
        // The agreement checkbox is shown unchecked for every store
        ckBox.isVisible=true
        // Starting unchecked means the WeChat button below refuses to log in and shows a toast
        // until the user ticks the box.
        ckBox.isChecked=false
        tvAgree.text="阅读并同意"
        ivBack.setOnClickListener {
            dismiss()
        }
        layoutWeChat.setOnClickListener {
            if (ckBox.isChecked) {
                // If getInstance returns null, the login call is skipped and the tap has no
                // effect.
                WeChatManager.getInstance(provideContext())?.login()
            } else ToastUtil.showToast("请阅读并同意《用户协议》和《隐私政策》，在进行登录")
        }
        // Both links build the page address by appending a code from string resources, so which
        // document opens depends only on that resource.
        tvProtocol.setOnClickListener {
            startActivity(
                YSWebviewActivity.newIntent(
                    requireActivity(),
                    WebViewBean("https://www.docs-portal.example/toDiscoveDetail?num="+resources.getString(R.string.protocol_code), false)
                )
            )
        }
        tvPrivacy.setOnClickListener {
            startActivity(
                YSWebviewActivity.newIntent(
                    requireActivity(),
                    WebViewBean("https://www.docs-portal.example/toDiscoveDetail?num="+resources.getString(R.string.privacy_code), false)
                )
            )
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This uses the dialog created in onCreateDialog. Setting isCancelable to false stops back
        // presses and outside taps from closing it, which leaves the back icon or a saved login as
        // the only ways to dismiss it.
        isCancelable = false
        dialog!!.window!!.let {
            it.setGravity(Gravity.BOTTOM)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun showDialog() {

    }

    override fun cancelDialog() {

    }


    override fun setAccountInfo(info: YSAccountInfo?) {
        // A null info is ignored and the dialog stays open. The account is marked DETAIL before it
        // is saved. If UserManager.saveUser returns false, nothing is posted and the dialog stays
        // open.
        info?.let {
            it.platform = YSAccountInfo.DETAIL
            if (UserManager.saveUser(info)) {
                RxBus.getInstance().post(it)
                var flag= resources.getString(R.string.app_channel)
                // Only a channel resource equal to "cost" enters this branch. A missing
                // user_firstlogin key reads as false, so the branch runs once: it sets the flag,
                // posts ReLoadDataEvent and, when type is 1, opens the main activity.
                if (flag=="cost"){
                    if (!mmkv.decodeBool("user_firstlogin")){
                        mmkv.encode("user_firstlogin",true    )
                        RxBus.getInstance().post(ReLoadDataEvent())
                        if(type==1){
                            ToolKitRouter.toMainActivity(provideContext(), "")
                        }
                    }
                }
                dismiss()
            }
        }
    }

    override fun loginOk() {
    }

    override fun showToast(message: String?) {
    }

    override fun provideContext(): Context {
        return requireActivity();
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The outside-touch cancel enabled here is turned off again when onActivityCreated sets
        // isCancelable to false.
        var dialog = Dialog(requireActivity(), R.style.DatePickerBottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        if (window != null) {
            window.attributes.windowAnimations = R.style.DatePickerDialogAnim
            val lp = window.attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.dimAmount = 0.35f
            window.attributes = lp
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        return dialog
    }
    companion object {
        @JvmStatic
        fun newInstance(): YSAccount {
            val fragment =
                YSAccount()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
