/*
 * Shows the signed-in user's stored profile and links to an edit screen, using one of three text
 * modes for its labels. onCreate clears Comm.updateuser, then init binds the views, registers this
 * activity as their click listener, builds the API client, applies the saved theme and copies the
 * stored user into the value fields. ChangeFont then sets the labels and the balance line.
 * ChangeFont reads the balance field that setUserData fills, so it must run after init. Leaving
 * the screen goes through finish, which adds a slide animation.
 */
package com.lanretia.legacyastrology.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.unit.Comm;

import me.zalvivan.mdetect.Rabbit;

public class ProfileViewActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView img_back;
    Button btn_edit;
    TextView dis_horo,txt_name,txt_name_input,txt_country,txt_country_input;
    TextView txt_city,txt_city_input;
    TextView txt_birthdate,txt_birthdate_input;
    TextView txt_birthtime,txt_birthtime_input;
    TextView txt_birthday,txt_birthday_input;
    TextView txt_birthzodiac,txt_birthzodiac_input;
    TextView txt_gender,txt_gender_input;
    TextView txt_amount,txt_balance_input;
    /**
     * Holds the record read from preferences in setUserData; only its getters are used here.
     */
    User user;
    DatePickerDialog picker;
    String id;
    String Gender;
    /**
     * Raw balance string copied from the user. ChangeFont replaces it with the result of
     * Comm.balanceCheck before showing it.
     */
    String balance;

    private IApi api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_view);
        // Cleared on every creation of this screen, before any view is bound or filled.
        Comm.updateuser = null;
        init();
        ChangeFont();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void init(){
        dis_horo = findViewById(R.id.dis_horo);

        txt_name = findViewById(R.id.txt_name);
        txt_name_input = findViewById(R.id.txt_name_input);

        txt_country = findViewById(R.id.txt_country);
        txt_country_input = findViewById(R.id.txt_country_input);

        txt_city = findViewById(R.id.txt_city);
        txt_city_input = findViewById(R.id.txt_city_input);

        txt_birthdate = findViewById(R.id.txt_birthdate);
        txt_birthdate_input = findViewById(R.id.txt_birthdate_input);

        txt_birthtime = findViewById(R.id.txt_birthtime);
        txt_birthtime_input = findViewById(R.id.txt_birthtime_input);

        txt_birthday = findViewById(R.id.txt_birthday);
        txt_birthday_input = findViewById(R.id.txt_birthday_input);

        txt_birthzodiac = findViewById(R.id.txt_birthzodiac);
        txt_birthzodiac_input = findViewById(R.id.txt_birthzodiac_input);

        txt_gender = findViewById(R.id.txt_gender);
        txt_gender_input = findViewById(R.id.txt_gender_input);

        txt_amount = findViewById(R.id.txt_amount);
        // The "_input" field is bound to R.id.txt_balance and receives a whole sentence with a
        // currency word, not only the number.
        txt_balance_input = findViewById(R.id.txt_balance);

        btn_edit = findViewById(R.id.btn_edit);
        btn_edit.setOnClickListener(this);

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        // Builds the Retrofit client for a fixed base URL and creates an IApi implementation from
        // it.
        api = RetrofitClient.getInstance("https://www.horoscope-service.example/API/").create(IApi.class);

        // The theme is applied before any data is shown. setDefaultNightMode sets the app-wide
        // default, not only this activity's.
        LightAndNightMode();
        setUserData();
    }

    public void setUserData(){
        user = Comm.ReadPrefUser(ProfileViewActivity.this);

        // If the stored id is empty, no value field is filled and id and balance stay null, so
        // ChangeFont passes null to Comm.balanceCheck.
        if(!user.getId().isEmpty()){
            id = user.getId();
            txt_name_input.setText(user.getName());
            txt_city_input.setText(user.getCity());
            txt_country_input.setText(user.getCountry());
            txt_birthdate_input.setText(user.getBirthdate());
            txt_birthtime_input.setText(user.getBirthtime());
            txt_birthday_input.setText(user.getDayname());
            txt_birthzodiac_input.setText(user.getZodiacsign());
            txt_gender_input.setText(user.getGender());

            // The balance is only stored here. ChangeFont formats and displays it according to the
            // text mode.
            balance = user.getBalance();

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_edit:
                // ProfileActivity is opened on top without finishing this screen, so going back
                // from it returns here.
                startActivity(new Intent( ProfileViewActivity.this, ProfileActivity.class));
                break;
            case R.id.img_back:
                // Goes through the overridden finish, so the slide-left and slide-right transition
                // runs.
                finish();
                break;
        }
    }

    @Override
    protected void onRestart() {
        // Does nothing beyond the superclass, so after returning from the edit screen the fields
        // still show the values read in onCreate.
        super.onRestart();
    }

    private void ChangeFont(){
        // The balance is normalised once here, before any branch formats it.
        balance = Comm.balanceCheck(balance);
        // The modes are checked in order: isFontMMEE gives the English resources, isZawUni gives
        // the Myanmar resources as stored, and anything else gives the Zawgyi-converted branch.
        if(Comm.isFontMMEE()){

            dis_horo.setText(R.string.profileE);
            txt_name.setText(R.string.nameE);
            txt_country.setText(R.string.countryE);
            txt_city.setText(R.string.cityE);
            txt_birthdate.setText(R.string.birthdateSE);
            txt_birthtime.setText(R.string.birthtimeSE);
            txt_birthday.setText(R.string.birthdaynameE);
            txt_birthzodiac.setText(R.string.zodiacnameE);
            txt_gender.setText(R.string.genderE);
            txt_amount.setText(R.string.amountE);
            // Only this branch shows the balance digits unchanged, inside a fixed English
            // sentence.
            txt_balance_input.setText("Your balance: "+balance+" Kyats");
            btn_edit.setText(R.string.editE);

        }else if(Comm.isZawUni()){

            dis_horo.setText(R.string.profileM);
            txt_name.setText(R.string.nameM);
            txt_country.setText(R.string.countryM);
            txt_city.setText(R.string.cityM);
            txt_birthdate.setText(R.string.birthdateSM);
            txt_birthtime.setText(R.string.birthtimeSM);
            txt_birthday.setText(R.string.birthdaynameSM);
            txt_birthzodiac.setText(R.string.zodiacnameM);
            txt_gender.setText(R.string.genderSM);
            txt_amount.setText(R.string.remainingamountM);
            // The digits are converted with Comm.engNumberToMM before being placed in the Myanmar
            // sentence.
            txt_balance_input.setText("လက်ကျန်ငွေ: "+ Comm.engNumberToMM(balance)+" ကျပ်");
            btn_edit.setText(R.string.editM);

        }else{

            // Zawgyi font: convert Unicode Myanmar text before display
            dis_horo.setText(Rabbit.uni2zg(getString(R.string.profileM)));
            txt_name.setText(Rabbit.uni2zg(getString(R.string.nameM)));
            txt_country.setText(Rabbit.uni2zg(getString(R.string.countryM)));
            txt_city.setText(Rabbit.uni2zg(getString(R.string.cityM)));
            txt_birthdate.setText(Rabbit.uni2zg(getString(R.string.birthdateSM)));
            txt_birthtime.setText(Rabbit.uni2zg(getString(R.string.birthtimeSM)));
            txt_birthday.setText(Rabbit.uni2zg(getString(R.string.birthdaynameSM)));
            txt_birthzodiac.setText(Rabbit.uni2zg(getString(R.string.zodiacnameM)));
            txt_gender.setText(Rabbit.uni2zg(getString(R.string.genderSM)));
            txt_amount.setText(Rabbit.uni2zg(getString(R.string.remainingamountM)));
            btn_edit.setText(Rabbit.uni2zg(getString(R.string.editM)));
            // The whole sentence, including the already converted digits, is built first and then
            // converted in one call.
            txt_balance_input.setText(Rabbit.uni2zg("လက်ကျန်ငွေ: "+ Comm.engNumberToMM(balance)+" ကျပ်"));
        }

        // Applied after whichever branch ran, and only to these three views; the other labels keep
        // the typeface from the layout.
        dis_horo.setTypeface(Comm.getMmTypeFace());
        txt_balance_input.setTypeface(Comm.getMmTypeFace());
        btn_edit.setTypeface(Comm.getMmTypeFace());
    }

    public void LightAndNightMode(){
        // A true result from Comm.CheckTheme selects night mode; any other result forces day mode.
        if(Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

}
