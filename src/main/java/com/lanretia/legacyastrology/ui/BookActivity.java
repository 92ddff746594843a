/*
 * Shows two book lists in a two-column grid, a catalogue filtered by Comm.book_language and a list
 * for the signed-in user, and opens or downloads the PDF of a tapped book. onCreate reads the
 * saved user id, sets labels, and loads a list chosen from the starting intent; onRestart and the
 * two tab labels reload later. Adapter taps come back through onClick(int, String), which picks
 * from the list on screen. A catalogue book that is not free opens a detail screen through
 * Comm._book; other books go through a storage-permission check to DownloadFile. DownloadFile
 * opens a saved file or downloads it and then offers to open it, handing the file to
 * BookPDFActivity in Comm.pdffile.
 */
package com.lanretia.legacyastrology.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.adapter.BookAdapter;
import com.lanretia.legacyastrology.adapter.PBookAdapter;
import com.lanretia.legacyastrology.api.IOnRecyclerViewClick;
import com.lanretia.legacyastrology.api.YesNoConfirm;
import com.lanretia.legacyastrology.model.Book;
import com.lanretia.legacyastrology.model.PBook;
import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.unit.Comm;
import com.lanretia.legacyastrology.unit.CommDialog;
import com.lanretia.legacyastrology.unit.Util;
import com.lanretia.legacyastrology.viewmodel.BookVM;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.zalvivan.mdetect.Rabbit;

/**
 * Has two onClick methods: the View one for the tabs and back image, and the int/String one that
 * the book adapters call for item taps.
 */
public class BookActivity extends AppCompatActivity implements View.OnClickListener, IOnRecyclerViewClick {
    RecyclerView recy_book;
    BookVM bookVM;
    TextView txt_book, txt_pbook, txt_show;
    /**
     * Hold the last non-empty results; they are replaced only in showBook and showpBook.
     */
    List<Book> list = new ArrayList<>();
    List<PBook> plist = new ArrayList<>();
    /**
     * Taken once in onCreate from the saved user; used only to load the user's own list.
     */
    String userId = "";
    boolean checkper = false;
    boolean showingPBook = false;
    View bar1, bar2;
    /**
     * Last tapped entries; the empty starting instances are replaced before CheckData reads them.
     */
    Book book = new Book();
    PBook pbook = new PBook();
    ImageView img_back;
    private static final int PERMISSION_REQUEST_CODE = 200;
    /**
     * Kept as fields so that onRequestPermissionsResult can retry the same download after the
     * permission prompt.
     */
    String url = "";
    String pdfname = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book);
        bookVM = new ViewModelProvider(this).get(BookVM.class);
        recy_book = findViewById(R.id.recy_book);
        bar1 = findViewById(R.id.bar1);
        bar2 = findViewById(R.id.bar2);
        txt_book = findViewById(R.id.txt_book);
        txt_pbook = findViewById(R.id.txt_pbook);
        txt_show = findViewById(R.id.txt_view);
        txt_book.setOnClickListener(this);
        txt_pbook.setOnClickListener(this);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        // Two columns, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recy_book.setLayoutManager(layoutManager);
        User user = Comm.ReadPrefUser(this);
        userId = user.getId();
        ChangeFont();
        LightAndNightMode();
        Bundle extras = getIntent().getExtras();
        // With extras, only "index" equal to 1 loads the user's list; a missing key reads as 0, so
        // any other value loads nothing here. Without extras, the catalogue loads.
        if (extras != null) {
            if (extras.getInt("index") == 1)
                CallBook(false);
        } else
            CallBook(true);
    }

    @Override
    public void finish() {
        // Every finish call, including the back image, slides the screen out to the right.
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen reloads the catalogue tab, whichever tab was shown before
        // leaving.
        CallBook(true);
    }

    /**
     * 0 marks the catalogue tab with bar1; any other value marks the user tab with bar2.
     */
    void showBar(int i) {
        if (i == 0) {
            bar1.setVisibility(View.VISIBLE);
            bar2.setVisibility(View.GONE);
        } else {
            bar2.setVisibility(View.VISIBLE);
            bar1.setVisibility(View.GONE);
        }
    }

    /**
     * showingPBook is set where a list's adapter is attached, so a tap indexes the list that is
     * shown, even while the other tab's data is still loading or comes late. On an empty result
     * only visibility changes; the stored list, adapter and flag stay as they were.
     */
    private void CallBook(boolean book) {
        if (book) {
            // Each call adds another observer, tied to this activity's lifecycle, to the LiveData
            // that BookVM returns.
            bookVM.getBook(Comm.book_language).observe(this, new Observer<List<Book>>() {
                @Override
                public void onChanged(List<Book> books) {
                    if (books.size() > 0) {
                        recy_book.setVisibility(View.VISIBLE);
                        txt_show.setVisibility(View.GONE);
                        showBook(books);
                    } else {
                        txt_show.setVisibility(View.VISIBLE);
                        recy_book.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            bookVM.getpBook(userId).observe(this, new Observer<List<PBook>>() {
                @Override
                public void onChanged(List<PBook> books) {
                    if (books.size() > 0) {
                        recy_book.setVisibility(View.VISIBLE);
                        txt_show.setVisibility(View.GONE);
                        showpBook(books);
                    } else {
                        txt_show.setVisibility(View.VISIBLE);
                        recy_book.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    private void showpBook(List<PBook> books) {
        // The list and the flag are set before the adapter is attached, so a tap from this adapter
        // indexes plist.
        plist = books;
        showingPBook = true;
        PBookAdapter adapter = new PBookAdapter(BookActivity.this, books);
        adapter.setListener(BookActivity.this);
        recy_book.setAdapter(adapter);
        showBar(1);
    }

    private void showBook(List<Book> books) {
        list = books;
        showingPBook = false;
        BookAdapter adapter = new BookAdapter(BookActivity.this, books);
        adapter.setListener(BookActivity.this);
        recy_book.setAdapter(adapter);
        showBar(0);
    }

    private void ChangeFont() {
        if (Comm.isFontMMEE()) {
            txt_book.setText(R.string.bookE);
            txt_pbook.setText(R.string.pbookE);
            txt_show.setText(R.string.pbookshowE);
        } else if (Comm.isZawUni()) {
            txt_book.setText(R.string.bookM);
            txt_pbook.setText(R.string.pbookM);
            txt_show.setText(R.string.pbookshowM);
        } else {
            txt_book.setText(Rabbit.uni2zg(getString(R.string.bookM)));
            txt_pbook.setText(Rabbit.uni2zg(getString(R.string.pbookM)));
            txt_show.setText(Rabbit.uni2zg(getString(R.string.pbookshowM)));
        }
        txt_book.setTypeface(Comm.getMmTypeFace());
        txt_pbook.setTypeface(Comm.getMmTypeFace());
        txt_show.setTypeface(Comm.getMmTypeFace());
    }

    public void LightAndNightMode() {
        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_book:
                CallBook(true);
                break;
            case R.id.txt_pbook:
                CallBook(false);
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void onClick(int pos, String name) {
        // pos is an index into whichever list showingPBook says is displayed.
        if (!showingPBook) {
            book = list.get(pos);
            CheckData(true);
        } else {
            pbook = plist.get(pos);
            CheckData(false);
        }
    }

    /**
     * Catalogue books download when free and otherwise open the detail screen. Books from the
     * user's list always go straight to download, whatever their free flag.
     */
    private void CheckData(boolean book) {
        if (!showingPBook) {
            if (BookActivity.this.book.isFree()) {
                url = BookActivity.this.book.getUrl();
                pdfname = BookActivity.this.book.getName();
                DownloadCheck(url,pdfname);
            } else {
                // The chosen book is passed to BookDetailActivity through this shared static field
                // rather than intent extras.
                Comm._book = BookActivity.this.book;
                startActivity(new Intent(BookActivity.this, BookDetailActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        } else {
            url = pbook.getUrl();
            pdfname = pbook.getName();
            DownloadCheck(url,pdfname);
        }
    }

    /**
     * The network check comes first, so with no connection the toast appears even when the PDF is
     * already saved.
     */
    private void DownloadFile(String url, String pdfname) {
        if (Comm.isNetwork(this)) {
            File path = Util.getDownloadDirPath(BookActivity.this);
            // The file is the book name plus ".pdf" inside the directory from
            // Util.getDownloadDirPath; for example, a book named "Stars" becomes "Stars.pdf"
            // there.
            String pdfFileName = pdfname + ".pdf";
            Comm.pdffile = new File(path + "/" + pdfFileName);
            // A readable file at that path counts as already downloaded and opens without a new
            // download.
            if (Comm.pdffile.canRead()) {
                startActivity(new Intent(BookActivity.this, BookPDFActivity.class));
            } else {
                Log.d("TAG", "DownloadFile: " + url.toString() + "  " + pdfFileName);
                ProgressDialog progressDialog;
                progressDialog = new ProgressDialog(BookActivity.this);
                progressDialog.setMessage("Downloading...");
                // Cannot be cancelled by the user; only onDownloadComplete and onError dismiss it.
                progressDialog.setCancelable(false);

                progressDialog.show();
                PRDownloader.download(url, path.getPath(), pdfFileName)
                        .build()
                        .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                            @Override
                            public void onStartOrResume() {
                            }
                        })
                        .setOnPauseListener(new OnPauseListener() {
                            @Override
                            public void onPause() {
                            }
                        })
                        .setOnCancelListener(new OnCancelListener() {
                            @Override
                            public void onCancel() {
                            }
                        })
                        .setOnProgressListener(new OnProgressListener() {
                            @Override
                            public void onProgress(Progress progress) {
                                // Integer percentage. For example, 512000 of 2048000 bytes gives
                                // 51200000 / 2048000 = 25, shown as "Download :25 %".
                                long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                                progressDialog.setMessage("Download :" + progressPercent + " %");
                            }
                        })
                        .start(new OnDownloadListener() {
                            @Override
                            public void onDownloadComplete() {
                                progressDialog.dismiss();
                                // After the download, a dialog titled "Open PDF" names the file;
                                // both buttons close it through CommDialog.closeDialog.
                                CommDialog.showConfirmDialog1(BookActivity.this, "Open PDF", pdfFileName, new YesNoConfirm() {
                                    @Override
                                    public void onConfirmYes() {
                                        CommDialog.closeDialog();
                                        // Comm.pdffile is set again right before launching, so the
                                        // viewer gets this download's file even if the shared
                                        // field changed in the meantime.
                                        Comm.pdffile = new File(path + "/" + pdfFileName);
                                        startActivity(new Intent(BookActivity.this, BookPDFActivity.class));
                                    }

                                    @Override
                                    public void onConfirmNo() {
                                        CommDialog.closeDialog();
                                    }
                                });
                            }

                            @Override
                            public void onError(com.downloader.Error error) {
                                // The error is logged, the progress dialog is closed, and a fixed
                                // Myanmar message is shown.
                                Log.d("TAGDOWNLOADERROR", error.toString());
                                progressDialog.dismiss();
                                CommDialog.showToast(BookActivity.this, "\u1012\u1031\u102b\u1004\u103a\u1038\u101c\u102f\u1015\u103a \u1021\u1019\u103e\u102c\u1038 \u1016\u103c\u1005\u103a\u1014\u1031\u1015\u102b\u101e\u100a\u103a");
                            }
                        });
            }
        } else {
            CommDialog.showToast(BookActivity.this, "No internet connection");
        }
    }

    private void DownloadCheck(String url, String pdfname) {
        // With WRITE_EXTERNAL_STORAGE already granted, the download starts at once. Otherwise only
        // a request is made, and the download resumes only from onRequestPermissionsResult.
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            DownloadFile(url,pdfname);
        } else {
            requestPermissionStore();
        }
    }

    private void requestPermissionStore() {
        // When the system says to explain first, Ok asks for the permission again and Cancel just
        // closes the prompt, leaving nothing downloaded.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new AlertDialog.Builder(this).setTitle("Permission needed")
                    .setMessage("This permission is needed because of this and that")
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(BookActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE: {
                // An empty result array, as from an interrupted request, counts as a denial. On a
                // grant, the stored url and pdfname go back through DownloadCheck, which checks
                // the permission again.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    DownloadCheck(url,pdfname);
                } else
                    Toast.makeText(BookActivity.this, "Permission DENIED", Toast.LENGTH_SHORT).show();
            }
            break;
        }
    }
}
