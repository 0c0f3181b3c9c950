/*
 * Shows a web page or PDF whose address and title arrive as Intent extras, inside a WebView with
 * back and reload buttons. onCreate wires everything and starts the load. A cancelable progress
 * dialog is shown when a page starts and dismissed when it finishes or when a resource, HTTP or
 * SSL error arrives. Errors are only logged and then passed on to WebViewClient's default
 * handling. Addresses containing ".pdf" are opened through the Google Docs viewer; all others load
 * directly.
 */
package com.dallebex.taoyuanri2023.ui.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.dallebex.taoyuanri2023.R;
import com.dallebex.taoyuanri2023.databinding.ActivityWebViewBinding;

public class WebViewActivity extends AppCompatActivity {
    private ActivityWebViewBinding binding;
    WebSettings webSettings;
    /**
     * Both are replaced from the Intent in onCreate; a missing extra leaves them null.
     */
    String title = "", url = "";
    private boolean webViewReady = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The dialog is local to onCreate, and the WebViewClient callbacks below capture it; being
        // cancelable lets the user close it while a page is still loading.
        Dialog loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.dialog_progress);
        loadingDialog.setCancelable(true);
        binding.ivBack.setOnClickListener(v -> finish());
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // The header is the "title" extra with "SOP" appended, so a missing extra shows as
        // "nullSOP".
        binding.tvTitle.setText(title + "SOP");
        // PDF files are shown through the Google Docs viewer
        String pdfUrl = "https://docs.google.com/gview?embedded=true&url=" + url;
        // 重刷
        binding.ivReload.setOnClickListener(v -> binding.webView.reload());
        // Every page start shows the dialog and every finish or error dismisses it, so a redirect
        // chain can show and hide it more than once.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadingDialog.show();  // Show loading indicator
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loadingDialog.dismiss();  // Hide loading indicator
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                loadingDialog.dismiss();  // Hide loading indicator
                Log.e("WebViewActivity", "onReceivedError: " + error.toString());
                super.onReceivedError(view, request, error);
            }

            // Handle HTTP errors
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                loadingDialog.dismiss();  // Hide loading indicator
                Log.e("WebViewActivity", "onReceivedHttpError: ");
                super.onReceivedHttpError(view, request, errorResponse);
            }

            // Handle SSL errors
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                loadingDialog.dismiss();  // Hide loading indicator
                Log.e("WebViewActivity", "onReceivedSslError: " + error.toString());
                // WebViewClient's default handling for an SSL error cancels the load, so the page
                // stays blank after the dialog is dismissed.
                super.onReceivedSslError(view, handler, error);
            }
        });

        binding.webView.setWebChromeClient(new WebChromeClient());

        webSettings = binding.webView.getSettings();
        // These settings are applied before loadUrl so that they already hold for the first page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // The test matches ".pdf" anywhere in the string; for example, "a.pdf?v=2" still goes
        // through the viewer prefix, with the raw address appended unencoded.
        if (url.contains(".pdf")) {
            binding.webView.loadUrl(pdfUrl);
        } else {
            binding.webView.loadUrl(url);
        }
    }
}
