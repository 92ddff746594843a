/*
 * Downloads a PDF over HTTPS and shows it in the PDFView. The address comes from the "PATH" extra.
 * An AsyncTask copies the whole response body into memory off the main thread. onPostExecute then
 * either hands that data to the viewer or shows a failure toast. Finishing plays a slide
 * transition.
 */
package com.lanretia.legacyastrology.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.Util;
import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.unit.CommDialog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class PDFActivity extends AppCompatActivity {
    PDFView pdfView;
    WebView webview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfactivity);
        pdfView = findViewById(R.id.pdfView);
        webview = findViewById(R.id.webview);
        // getExtras() is null if the activity was started without extras. PATH must be an https
        // address, because the connection is cast to HttpsURLConnection.
        String pdfUrl =  getIntent().getExtras().getString("PATH");

        Log.d("BOOKTAG", "onCreate: "+pdfUrl);
        // Runs the download on a background thread so the network call stays off the UI thread.
        new RetrivePDFfromUrl().execute(pdfUrl);
    }

    class RetrivePDFfromUrl extends AsyncTask<String,Void, InputStream> {


        @Override//Create an input stream to read data from the given path and return it
        protected InputStream doInBackground(String... strings) {
            InputStream inputStream = null;
            try{
                //Create URLConnection
                URL url = new URL(strings[0]);
                HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
                // Any status other than 200 leaves inputStream null, which makes onPostExecute
                // show the failure toast. Connection or read errors reach the catch block and also
                // yield null.
                if(connection.getResponseCode()==HttpsURLConnection.HTTP_OK)
                {
                    // Read in full here, as the viewer does, so the connection can be released.
                    inputStream = new ByteArrayInputStream(Util.toByteArray(connection.getInputStream()));
                }
                connection.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return inputStream;
        }

        @Override//Show the PDF from the opened input stream
        protected void onPostExecute(InputStream inputStream) {
            // Both failure paths end here with a fixed toast, and the viewer is left untouched.
            if(inputStream==null)
            {
                CommDialog.showToast(PDFActivity.this, "\u1012\u1031\u102b\u1004\u103a\u1038\u101c\u102f\u1015\u103a \u1021\u1019\u103e\u102c\u1038 \u1016\u103c\u1005\u103a\u1014\u1031\u1015\u102b\u101e\u100a\u103a");
                return;
            }
            // The viewer reads from the in-memory copy, so the connection closed above is no
            // longer needed.
            pdfView.fromStream(inputStream).load();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide animation replaces the default exit transition.
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }
}
