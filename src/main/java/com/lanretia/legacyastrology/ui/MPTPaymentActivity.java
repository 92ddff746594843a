/*
 * Hosts a payment page in a WebView. The page address comes from the "url" extra, and the activity
 * reports RESULT_OK to its caller when the flow ends. The WebViewClient finishes the activity as
 * soon as a navigation target contains the payment-complete address; every other link is loaded in
 * place. The chrome client finishes when the page closes its window. It also counts completed
 * loads in forwardCount, which is the only state the clients share with the activity.
 */
package com.lanretia.legacyastrology.ui;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.unit.CommDialog;

public class MPTPaymentActivity extends AppCompatActivity {
    WebView webView;
    String url;
    String txnid;
    String ordreid;
    /**
     * Counts loads that reached 100% while back history existed. onProgressChanged compares it
     * against 2.
     */
    int forwardCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codapay);
        webView = findViewById(R.id.web_view_online_payment);
        // Null if the caller passed no "url" extra.
        url = getIntent().getStringExtra("url");

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);

        // File URLs get no file access, while content access stays enabled.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowContentAccess(true);


        webView.setWebViewClient(new OnlinePaymentWebViewClient());
        webView.setWebChromeClient(new MyWebViewChromeClient());

        // A null body sends the page request as a POST with no data, rather than a GET.
        webView.postUrl(url,null);

         settings.setPluginState(WebSettings.PluginState.ON);
         settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
         settings.setAllowContentAccess(true);
         webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
         settings.setDomStorageEnabled(true);
         settings.setDatabaseEnabled(true);


    }

    private class OnlinePaymentWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlInWebView) {
            // Each navigation target is shown as a toast before it is acted on.
            CommDialog.showToast(MPTPaymentActivity.this,urlInWebView);
            // A match anywhere in the target string ends the flow with RESULT_OK and an empty
            // Intent. Any other target is loaded in this same WebView, and returning true stops
            // the system from also handling it.
            if (urlInWebView.contains("https://www.astrology-app.example/Payment/Complete")) {
                setResult(RESULT_OK,new Intent());
                finish();
            }
            else{
                view.loadUrl(urlInWebView);
            }
            return true;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Every request passes through unchanged.
            return super.shouldInterceptRequest(view, request);


        }

    }

    private class MyWebViewChromeClient extends WebChromeClient {
        @Override
        public void onCloseWindow(WebView window) {
            CommDialog.showToast(MPTPaymentActivity.this,"closing");
            // Closing the window counts as success, just like reaching the completion address.
            setResult(RESULT_OK,new Intent());
            finish();
        }

        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            // Example: three completed loads with back history raise forwardCount to 3, and the
            // next completed load sets RESULT_OK. This path does not call finish, so the result
            // reaches the caller only when the activity closes some other way.
            if (progress == 100 && forwardCount > 2) {
                setResult(RESULT_OK,new Intent());
            } else if (progress == 100 && view.canGoBack()) {
                forwardCount++;
            }
        }
    }


}
