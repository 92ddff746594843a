/*
 * Shows a terms page inside the app in a WebView. onCreate configures the settings and installs
 * two clients. The first keeps link navigation inside the same view. The second finishes the
 * activity when the page closes its window. Scripts and script-opened windows are enabled, which
 * is how the page itself can end the screen.
 */
package com.lanretia.legacyastrology.ui;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.lanretia.legacyastrology.R;

public class TNCActivity extends AppCompatActivity {
    WebView webView;

    int forwardCount = 0;
    String url, txnid, ordreid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codapay);
        webView = findViewById(R.id.web_view_online_payment);
        url = "https://terms-host.example/Home/TCN";
        WebSettings webSettings = webView.getSettings();
        // JavaScript, together with automatic window opening below, lets the page's script call
        // window.close and so reach onCloseWindow.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        // File URLs may not read other files or other origins. Plain file: and content: loads
        // still stay allowed.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(true);
        webView.setWebViewClient(new OnlinePaymentWebViewClient());
        webView.setWebChromeClient(new MyWebViewChromeClient());
        // postUrl sends the request as a POST to the address above, with no body data.
        webView.postUrl(url, null);


        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_CACHE_ELSE_NETWORK uses a cached copy whenever one exists, even an expired one. The
        // network is used only on a cache miss.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
    }

    private class OnlinePaymentWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // The URL is loaded in this same WebView, and true is returned. Every tapped link
            // therefore stays on this screen and is not handed to an outside browser.
            view.loadUrl(url);
            return true;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // The call defers to the default, which returns null, so the WebView fetches each
            // resource as usual.
            return super.shouldInterceptRequest(view, request);
        }
    }

    private class MyWebViewChromeClient extends WebChromeClient {

        /**
         * Progress updates are ignored, so no loading indicator is shown.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

        @Override
        public void onCloseWindow(WebView window) {

            // When the page closes its window from script, the activity ends and the user returns
            // to the previous screen.
            finish();

        }
    }

}
