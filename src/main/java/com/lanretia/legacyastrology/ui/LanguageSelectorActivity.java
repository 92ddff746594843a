/*
 * Lets the user choose Myanmar or English before sign-in and stores that choice through
 * Comm.savefontPref. onCreate finds the views, applies theme colours, and then applies Myanmar as
 * the default choice. Each language button relabels the prompt and the continue button. Continue
 * opens SignInActivity. Myanmar labels are used as written when Comm.isZawUni is true; otherwise
 * they are first passed through Rabbit.uni2zg.
 */
package com.lanretia.legacyastrology.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;

import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.unit.Comm;

import me.zalvivan.mdetect.Rabbit;

public class LanguageSelectorActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the last choice made through the two setters. It starts as "Myanmar" to match the
     * default that onCreate applies.
     */
    String selectedLanguage = "Myanmar";
    private Button btn_myanmar,btn_english,btn_continue;
    private TextView text_langaugeSelect;
    private CardView cardView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selector);
        initView();
        LightAndNightMode();
        // Must run after initView because it writes to the views found there. It also saves false
        // as the font preference on every launch, so the Myanmar default is stored even if the
        // user taps nothing.
        SetMyanmarLangauge();

    }

    private void initView() {
        btn_myanmar = findViewById(R.id.rdo_language_myanmar);
        btn_english =findViewById(R.id.rdo_language_english);
        btn_continue = findViewById(R.id.btn_continue);
        text_langaugeSelect = findViewById(R.id.textlanguageselect);
        cardView = findViewById(R.id.card_language);

        btn_myanmar.setOnClickListener(this);
        btn_english.setOnClickListener(this);
        btn_continue.setOnClickListener(this);

        // Shows Myanmar as the preselected choice, matching the SetMyanmarLangauge call in
        // onCreate.
        btn_myanmar.setSelected(true);

        cardView.setBackgroundResource(R.drawable.card_view_border);

        // The first two branches only enable the English button. Only the last branch rewrites the
        // Myanmar button text, and the prompt it sets is overwritten right after by
        // SetMyanmarLangauge.
        if(Comm.isFontMMEE()){
            btn_english.setEnabled(true);
        }
        else if(Comm.isZawUni()){
            btn_english.setEnabled(true);
        }
        else{
            btn_myanmar.setText(Rabbit.uni2zg(getString(R.string.languageselectM)));
            text_langaugeSelect.setText(Rabbit.uni2zg(getString(R.string.languageselectM)));
        }
    }

    private void LightAndNightMode() {
        // Dark theme means white text. setDefaultNightMode is app-wide, so it also affects every
        // activity opened after this one.
        if(Comm.CheckTheme()){
            text_langaugeSelect.setTextColor(Color.WHITE);
            btn_myanmar.setTextColor(Color.WHITE);
            btn_english.setTextColor(Color.WHITE);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        else{
            text_langaugeSelect.setTextColor(Color.BLACK);
            btn_myanmar.setTextColor(Color.BLACK);
            btn_english.setTextColor(Color.BLACK);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }


    }

    @Override
    public void onClick(View v) {
        // Clicks from any view id other than these three are ignored.
        switch (v.getId()) {
            case R.id.btn_continue:
                Continue();
                break;
            case R.id.rdo_language_myanmar:
                SetMyanmarLangauge();
                break;
            case R.id.rdo_language_english:
                SetEnglishLanguage();
                break;
        }
    }

    private void Continue() {
        // This screen is not finished, so pressing back from sign-in returns here.
        Intent intent = new Intent(this, SignInActivity.class);
        startActivity(intent);

    }

    private void SetMyanmarLangauge() {
        selectedLanguage = "Myanmar";
        // Stores false for Myanmar. SetEnglishLanguage stores true.
        Comm.savefontPref(this, false);
        // Uses the resource text unchanged when Comm.isZawUni is true, and the Rabbit.uni2zg form
        // otherwise. The continue label below follows the same rule.
        text_langaugeSelect.setText(Comm.isZawUni() ? getString(R.string.languageselectM) : Rabbit.uni2zg(getString(R.string.languageselectM)));
        btn_continue.setText(Comm.isZawUni() ? getString(R.string.continueM) : Rabbit.uni2zg(getString(R.string.continueM)));
    }

    private void SetEnglishLanguage() {
        selectedLanguage = "English";
        Comm.savefontPref(this, true);
        text_langaugeSelect.setText(R.string.languageselectE);
        btn_continue.setText(getString(R.string.continueE));
    }




}
