/*
 * Shows an about screen with the app's version and two rows that open the service agreement and
 * the privacy policy as web pages. onCreate builds the layout from view binding and sets up a
 * toolbar with a back button. It then wires both rows to launch YSWebviewActivity with a URL whose
 * num parameter comes from a string resource.
 */
package com.ixvatia.library.module.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrenex.media.utils.KSringUtil;
import com.cyrenex.toolkit.bean.WebViewBean;
import com.cyrenex.toolkit.module.webview.YSWebviewActivity;
import com.cyrenex.toolkit.utils.AppUtil;
import com.cyrenex.toolkit.utils.StringUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.IPresenter;
import com.cyrenex.toolkit.view.ToolbarHelper;
import com.ixvatia.library.R;
import com.ixvatia.library.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity {
    ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new ToolbarHelper(this).title("关于我们").canBack(true).build();
        // The label joins a fixed prefix with the version name, so version name 1.2.0 shows as
        // that prefix followed by 1.2.0.
        binding.tvVersion.setText(StringUtil.joinString("版本号 ：V", AppUtil.getVersionName(provideContext())));
        KSringUtil.INSTANCE.setTypeface(binding.tvVersion,3);
        binding.layoutProtocol.setOnClickListener(v -> {
            // Only the num query value differs between the two rows, and it is read from resources
            // at click time.
            String url = "https://www.sample-portal.example/toDiscoveDetail?num=" + getResources().getString(R.string.protocol_code);
            // Both flags in WebViewBean are passed as false for each page.
            startActivity(YSWebviewActivity.newIntent(this, new WebViewBean(url, false, false)));
        });
        binding.layoutPrivacy.setOnClickListener(v -> {
            String url = "https://www.sample-portal.example/toDiscoveDetail?num=" + getResources().getString(R.string.privacy_code);
            startActivity(YSWebviewActivity.newIntent(this, new WebViewBean(url, false, false)));
        });
    }


    public static Intent newIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    @Override
    public IPresenter createPresenter() {
        // Returning null means this screen uses no presenter.
        return null;
    }
}
