package com.dallebex.taoyuanri2023.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.webkit.WebViewClient;

import com.dallebex.taoyuanri2023.databinding.DialogWebviewBinding;

/**
 * A dialog on dialog_webview whose WebView shows the page at the URL, such as a device's BIM
 * model; links open inside it.
 */
public class WebViewDialog extends Dialog {

    public WebViewDialog(Context context, String url) {
        super(context);
        DialogWebviewBinding binding = DialogWebviewBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(url);
    }
}
