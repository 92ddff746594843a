/*
 * Displays the PDF file held in Comm.pdffile in a full-screen PDFView.
 */
package com.lanretia.legacyastrology.ui;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.unit.Comm;

public class BookPDFActivity extends AppCompatActivity {
    PDFView pdfView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_pdfactivity);
        pdfView=findViewById(R.id.pdfView);
        Log.d("BOOKTAG", "onCreate: "+Comm.pdffile.toString());
        // Comm.pdffile must be set before this activity starts, because it is dereferenced without
        // a check.
        pdfView.fromFile(Comm.pdffile).load();
    }

    @Override
    public void finish() {
        super.finish();

    }
}
