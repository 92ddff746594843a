/*
 * Hosts a WebView for a payment page given by the "url" extra, loading it only if it is an http or
 * https URL. Links with other schemes are handed to the system as browsable ACTION_VIEW intents
 * and are not loaded in the view. ChromeClient answers page file inputs with a chooser of images,
 * plus a camera capture when a camera app exists and a target file can be made. The result returns
 * through onActivityResult, which delivers it to whichever pending callback is set and then clears
 * it. Both request codes are 1, so results from either chooser path pass the same check.
 */
package com.lanretia.legacyastrology.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.lanretia.legacyastrology.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class KBZpayActivity extends AppCompatActivity {
    WebView webView;
    private static final int FILECHOOSER_RESULTCODE = 1;


    /**
     * Has the form "file:" plus an absolute path, so onActivityResult can parse it back into a
     * Uri.
     */
    private String mCameraPhotoPath;

    private static final int INPUT_FILE_REQUEST_CODE = 1;

    /**
     * Callback for the single-Uri openFileChooser path.
     */
    private ValueCallback<Uri> mUploadMessage;

    /**
     * Target file of the single-Uri path's camera intent; it is the fallback result when the
     * picker returns no Uri.
     */
    private Uri mCapturedImageURI = null;
    /**
     * Pending callback of the multi-Uri path; it is non-null only while a chooser is open.
     */
    private ValueCallback<Uri[]> mFilePathCallback;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kbzpay);

        webView = findViewById(R.id.web_view_online_payment);

        String url=getIntent().getStringExtra("url");
        WebSettings webSettings = webView.getSettings();


        // A null or non-network URL leaves the view blank.
        if (url != null && URLUtil.isNetworkUrl(url)) {
            webView.loadUrl(url);
        }


        webView.setWebViewClient(new myWebClient());
        webView.setWebChromeClient(new ChromeClient());
        webSettings.setJavaScriptEnabled(true);

        // Draws the WebView in a hardware layer.
        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
    }

    public class myWebClient extends WebViewClient
    {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load http and https links itself.
            if (URLUtil.isNetworkUrl(url)) {
                return false;
            }
            // Other schemes become an ACTION_VIEW intent; the browsable category and the cleared
            // component and selector leave resolution to the system by scheme among browsable
            // activities.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            try {
                // Starting the intent can throw if no app handles it, which the catch absorbs.
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app takes the scheme; the page stays as it is.
            }
            // Returning true stops the WebView from trying to load the non-network URL.
            return true;
        }

    }

    public class ChromeClient extends WebChromeClient
    {
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {
            // Any earlier callback is answered with null first, so each callback receives exactly
            // one reply before it is replaced.
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
            }
            mFilePathCallback = filePathCallback;

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera option is offered only if an app can handle image capture.
            if (takePictureIntent.resolveActivity(KBZpayActivity.this.getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                    takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath);
                } catch (IOException ex) {
                    // Error occurred while creating the File
                    Log.e("TAG", "Unable to create Image File", ex);
                }

                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // Set only after the file exists, so onActivityResult can fall back to this
                    // path when the camera returns no data.
                    mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(photoFile));
                } else {
                    // Without a target file the camera option is dropped from the chooser.
                    takePictureIntent = null;
                }
            }

            Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
            contentSelectionIntent.setType("image/*");

            Intent[] intentArray;
            if (takePictureIntent != null) {
                intentArray = new Intent[]{takePictureIntent};
            } else {
                // An empty array gives a picker-only chooser.
                intentArray = new Intent[0];
            }

            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
            // EXTRA_INITIAL_INTENTS places the camera option next to the image picker.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

            startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE);

            // Returning true tells the WebView that mFilePathCallback will be answered later, in
            // onActivityResult.
            return true;
        }




        /**
         * The single-Uri path names its file "IMG_" plus the current milliseconds, in a folder
         * under the public Pictures directory.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
            File imageStorageDir = new File(
                    Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES)
                    , "AndroidExampleFolder");

            if (!imageStorageDir.exists())
            {
                // Create AndroidExampleFolder at sdcard
                imageStorageDir.mkdirs();
            }

            // Create camera captured image file path and name
            File file = new File(
                    imageStorageDir + File.separator + "IMG_"
                            + String.valueOf(System.currentTimeMillis())
                            + ".jpg");

            // Kept in a field so onActivityResult can return it when the picker gives no Uri.
            mCapturedImageURI = Uri.fromFile(file);

            // Camera capture image intent
            final Intent captureIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);

            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);

            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");

            // Create file chooser intent
            Intent chooserIntent = Intent.createChooser(i, "Image Chooser");

            // Set camera intent to file chooser
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[] { captureIntent });

            // On select image call onActivityResult method of activity
            startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE);

        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            // Both overloads delegate to the two-argument version; the capture argument is not
            // used.
            openFileChooser(uploadMsg, "");
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                    String acceptType,
                                    String capture) {

            openFileChooser(uploadMsg, acceptType);
        }
    }
    /**
     * Hands the chooser's result to the callback that opened it: the picked file, else the camera
     * photo's file, or null when the chooser was cancelled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is ignored unless its request code matches the shared value of 1.
        if (requestCode != INPUT_FILE_REQUEST_CODE) {
            return;
        }
        // A camera that wrote to EXTRA_OUTPUT may return null data or no Uri, so picked can be
        // null even on success.
        Uri picked = data == null ? null : data.getData();
        if (mFilePathCallback != null) {
            // Example: a gallery pick yields its content Uri, while a camera shot with no returned
            // Uri falls back to Uri.parse of the stored "file:" path.
            Uri result = picked != null ? picked : mCameraPhotoPath != null ? Uri.parse(mCameraPhotoPath) : null;
            // On cancel, or when there is no Uri at all, null is delivered instead of an array.
            mFilePathCallback.onReceiveValue(resultCode == RESULT_OK && result != null ? new Uri[]{result} : null);
            // Cleared so the next onShowFileChooser starts without a pending callback.
            mFilePathCallback = null;
        } else if (mUploadMessage != null) {
            // Unlike the array path, this falls back to mCapturedImageURI even when it is null,
            // and it delivers null on cancel.
            mUploadMessage.onReceiveValue(resultCode == RESULT_OK ? (picked != null ? picked : mCapturedImageURI) : null);
            mUploadMessage = null;
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // createTempFile adds a unique string between the prefix and ".jpg", so two calls in the
        // same second still get different files.
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

}
