/*
 * Hosts a payment page in a WebView: it POSTs with no body to the address from the "url" extra and
 * closes with RESULT_OK. The result carries a "data" bundle built from the query parameters of the
 * page's address at the moment it closes. Three triggers end the screen: the client sees a
 * navigation to the completion address, the page closes its window, or a page finishes loading
 * once forwardCount has reached two, after a 2-second delay. forwardCount is the only state shared
 * across page loads.
 */
package com.lanretia.legacyastrology.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.unit.CommDialog;

public class CodapayActivity extends AppCompatActivity {

    WebView webView;
    String ordreid, txnid, url;

    /**
     * Counts page loads that reached 100 while back history existed. Only onProgressChanged reads
     * and changes it.
     */
    int forwardCount = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codapay);

        webView = findViewById(R.id.web_view_online_payment);
        url = getIntent().getStringExtra("url");
        // Rewrites anchors in the extra's text. For example, <a href="#top" becomes <a
        // href=link:"top".
        url = url.replace("<a href=\"#","<a href=link:\"");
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
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowContentAccess(true);
        webView.setWebViewClient(new OnlinePaymentWebViewClient());
        webView.setWebChromeClient(new MyWebViewChromeClient());
        webView.postUrl(url, null);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
    }



    /** The result the form reads: a "data" bundle with the txnid, orderid, resultcode and message of the page's address. */
    private Intent result(String address) {
        Uri uri = Uri.parse(address);
        Bundle bundle = new Bundle();
        for (String key : new String[]{"txnid", "orderid", "resultcode", "message"}) {
            String value = uri.getQueryParameter(key);
            // Missing parameters become "", so the reader never gets null. For example,
            // "...?txnid=9&resultcode=0" gives orderid "" and message "".
            bundle.putString(key, value == null ? "" : value);
        }
        return new Intent().putExtra("data", bundle);
    }

    private class OnlinePaymentWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            CommDialog.showToast(CodapayActivity.this, url);
            if (url.contains("https://www.app-backend.example/Payment/Complete")) {
                setResult(RESULT_OK, result(url));
                finish();
            } else {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }
    }

    private class MyWebViewChromeClient extends WebChromeClient {
        @Override
        public void onCloseWindow(WebView view) {
            CommDialog.showToast(CodapayActivity.this, "closing");
            setResult(RESULT_OK, result(String.valueOf(view.getUrl())));
            finish();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // After two completed forward navigations, close the payment page with a delay
            if (newProgress == 100 && forwardCount >= 2) {
                CommDialog.showToast(CodapayActivity.this, view.getUrl() + forwardCount);
                // Bound to the main looper. The result is read from the URL when the delayed task
                // runs, not when it is posted.
                Handler handler =new Handler();
                Runnable deelyRun = new Runnable() {
                    @Override
                    public void run() {
                        CodapayActivity.this.setResult(RESULT_OK, result(String.valueOf(view.getUrl())));
                        CodapayActivity.this.finish();
                    }
                };
                handler.postDelayed(deelyRun, 2000);
            } else if (newProgress == 100 && view.canGoBack())
            {
                forwardCount++;
            }
        }
    }
}
