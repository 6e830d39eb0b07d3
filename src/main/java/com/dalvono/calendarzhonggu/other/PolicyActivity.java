/*
 * Shows one of two bundled HTML documents in a WebView, chosen by the integer "type" extra of the
 * launching intent, and sets the back button's text to match. Clicks reach onClick, which first
 * lets the base class handle them, then goes back if the back button was tapped.
 */
package com.dalvono.calendarzhonggu.other;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.dalvono.calendarzhonggu.R;
import com.dalvono.calendarzhonggu.base.BaseActivity;
import com.dalvono.calendarzhonggu.databinding.ActivityPolicyBinding;

public class PolicyActivity extends BaseActivity<ActivityPolicyBinding> {
    @Override
    public void doInit() {
        dataBiding.setClickListener(this);
        // A missing extra reads as 0, so the user agreement is the default; any other value, such
        // as 1, shows the privacy policy.
        int type = getIntent().getIntExtra("type", 0);
        dataBiding.webView.setHorizontalScrollBarEnabled(false);
        dataBiding.webView.getSettings();

        dataBiding.webView.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        dataBiding.webView.setWebViewClient(new WebViewClient());

        if (type == 0) { // 用户协议
            dataBiding.btnBack.setText("用户协议");
            dataBiding.webView.loadUrl("file:///android_asset/user_policy.html");
        } else {  // 隐私政策
            dataBiding.btnBack.setText("隐私政策");
            dataBiding.webView.loadUrl("file:///android_asset/privacy_policy.html");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == dataBiding.btnBack.getId()) {
            onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public int currentLayout() {
        return R.layout.activity_policy;
    }
}
