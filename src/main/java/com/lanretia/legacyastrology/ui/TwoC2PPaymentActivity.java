/*
 * Shows the web payment page named by the "url" extra and keeps all navigation inside the WebView.
 * It closes with RESULT_OK when the page navigates to an address containing "/Payment/Complete" or
 * closes its own window. Leaving by Back sets no result, so the caller gets RESULT_CANCELED.
 */
package com.lanretia.legacyastrology.ui;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.lanretia.legacyastrology.R;

public class TwoC2PPaymentActivity extends AppCompatActivity {
    WebView webView;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codapay);
        webView = findViewById(R.id.web_view_online_payment);
        url = getIntent().getStringExtra("url");

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        webView.setWebViewClient(new OnlinePaymentWebViewClient());
        webView.setWebChromeClient(new MyWebViewChromeClient());
        webView.loadUrl(url);
    }

    private class OnlinePaymentWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlInWebView) {
            // Any URL containing the marker counts as done, for example one ending in
            // "/Payment/Complete?id=1". That page itself is never loaded.
            if (urlInWebView.contains("/Payment/Complete")) {
                setResult(RESULT_OK, new Intent());
                finish();
            } else {
                view.loadUrl(urlInWebView);
            }
            // Returning true cancels the WebView's own load in both branches; the else branch then
            // loads the URL itself.
            return true;
        }
    }

    private class MyWebViewChromeClient extends WebChromeClient {
        @Override
        public void onCloseWindow(WebView window) {
            // A page script calling window.close ends the flow with the same success result.
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }
}
