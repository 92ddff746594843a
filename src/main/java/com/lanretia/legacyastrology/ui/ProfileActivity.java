/*
 * Shows the user profile saved through Comm.ReadPrefUser and lets userupdatedialog edit it.
 * onCreate clears Comm.updateuser, and init finds the views, sets night mode and fills in the
 * values. ChangeFont then sets the labels and balance text in English or Myanmar. Edit hands the
 * current user to the dialog through Comm.updateuser. The dialog reports back through applyUser,
 * which refreshes the displayed fields.
 */
package com.lanretia.legacyastrology.ui;

import android.app.DatePickerDialog;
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

public class ProfileActivity extends AppCompatActivity implements View.OnClickListener, userupdatedialog.Custom_DialogInterFace {
    DatePickerDialog picker;
    ImageView img_back;
    private IApi api;
    TextView
            txt_name,
            txt_name_input,
            txt_country,
            txt_country_input,
            txt_city,
            txt_city_input,
            txt_birthdate,
            txt_birthdate_input,
            txt_birthtime,
            txt_birthtime_input,
            txt_birthday,
            txt_birthday_input,
            txt_birthzodiac,
            txt_birthzodiac_input,
            txt_gender,
            txt_gender_input,
            txt_amount,
            txt_balance_input,
            dis_horo;
    /**
     * The user currently shown. It is read in setUserData and replaced in applyUser.
     */
    User user;
    String id;
    Button btn_edit;

    /**
     * Set from the saved user in setUserData and normalised by Comm.balanceCheck in ChangeFont.
     * applyUser never changes it, so the balance text keeps its value from onCreate.
     */
    String balance;
    String Gender,genderMaleString,genderFemaleString;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_view);
        // Each screen starts with no pending user. Only the edit click sets this again, just
        // before the dialog opens.
        Comm.updateuser = null;

        init();
        // Must follow init, because ChangeFont reads the balance that setUserData sets inside
        // init.
        ChangeFont();

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    private void init() {
        // The gender texts are chosen here because setUserData uses them during init. ChangeFont's
        // reassignment comes after the values are already displayed.
        if(Comm.isFontMMEE()) {
            genderMaleString = "Male";
            genderFemaleString = "Female";
        }else{
            genderMaleString = "ကျား";
            genderFemaleString = "မ";
        }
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
        txt_balance_input = findViewById(R.id.txt_balance);
        // The name stays blank if the saved user has an empty id.
        txt_name_input.setText("");
        btn_edit = findViewById(R.id.btn_edit);
        btn_edit.setOnClickListener(this);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        api = RetrofitClient.getInstance("https://www.astrology-app.example/API/").create(IApi.class);

        LightAndNightMode();
        setUserData();


    }

    public void setUserData() {
        user = Comm.ReadPrefUser(this);
        // An empty id means there is no saved profile: the inputs keep their layout defaults and
        // balance stays null. getId must not return null.
        if(!user.getId().isEmpty()){
            id = user.getId();
            txt_name_input.setText(user.getName());
            txt_city_input.setText(user.getCity());
            txt_country_input.setText(user.getCountry());
            txt_birthdate_input.setText(user.getBirthdate());
            txt_birthtime_input.setText(user.getBirthtime());
            txt_birthday_input.setText(user.getDayname());
            txt_birthzodiac_input.setText(user.getZodiacsign());
            // Any value other than exactly "Male", including "male" or an empty string, shows the
            // female text. getGender must not be null.
            if(user.getGender().equals("Male"))
                txt_gender_input.setText(genderMaleString);
            else
                txt_gender_input.setText(genderFemaleString);
            balance = user.getBalance();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.btn_edit:
                // The current user reaches the dialog through the shared Comm.updateuser field
                // rather than through arguments.
                Comm.updateuser = user;
                new userupdatedialog().show(getSupportFragmentManager(), "User Update");
                break;
            case R.id.img_back:
                finish();
                break;

        }

    }

    @Override
    public void applyUser(User user) {
        this.user = user;
        if(!user.getId().isEmpty()){
            this.id = user.getId();
            txt_name_input.setText(user.getName());
            txt_city_input.setText(user.getCity());
            txt_country_input.setText(user.getCountry());
            txt_birthdate_input.setText(user.getBirthdate());
            txt_birthtime_input.setText(user.getBirthtime());
            txt_birthday_input.setText(user.getDayname());
            txt_birthzodiac_input.setText(user.getZodiacsign());
            if(user.getGender().equals("Male"))
                txt_gender_input.setText(genderMaleString);
            else
                txt_gender_input.setText(genderFemaleString);
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }


    private void ChangeFont(){
        // Receives null when setUserData found no saved user.
        balance = Comm.balanceCheck(balance);
        // English labels with "Kyats" and Western digits are used when Comm.isFontMMEE is true.
        // Otherwise Myanmar labels are used, with digits converted by Comm.engNumberToMM. When
        // Comm.isZawUni is also false, those Myanmar labels are passed through Rabbit.uni2zg. For
        // example, a balance of "1500" shows as "1500 Kyats" in the first branch.
        if(Comm.isFontMMEE()){
            genderMaleString = "Male";
            genderFemaleString = "Female";
            dis_horo.setText(R.string.profileE);
            txt_name.setText(R.string.nameE);
            txt_country.setText(R.string.countryE);
            txt_city.setText(R.string.cityE);
            txt_birthdate.setText(R.string.birthdateSE);
            txt_birthtime.setText(R.string.birthtimeSE);
            txt_birthday.setText(R.string.birthdaynameE);
            txt_birthzodiac.setText(R.string.zodiacnameE);
            txt_gender.setText(R.string.genderE);
            txt_amount.setText(R.string.remainingamountE);
            txt_balance_input.setText(balance + " Kyats");
            btn_edit.setText(R.string.editE);
        }
        else if(Comm.isZawUni()){
            genderMaleString = "ကျား";
            genderFemaleString = "မ";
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
            txt_balance_input.setText(Comm.engNumberToMM(balance) + " ကျပ်");
            btn_edit.setText(R.string.editM);
        }
        else{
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
            // Converts the whole balance text, both digits and currency word, after the number
            // conversion.
            txt_balance_input.setText(Rabbit.uni2zg(Comm.engNumberToMM(balance) + " ကျပ်"));
        }
        // These typefaces are applied after every branch, including the English one.
        dis_horo.setTypeface(Comm.getMmTypeFace());
        txt_balance_input.setTypeface(Comm.getMmTypeFace());
        btn_edit.setTypeface(Comm.getMmTypeFace());
    }
    public void LightAndNightMode() {
        // Sets the same app-wide night mode as the language screen, but does not recolour any text
        // here.
        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

    }


}
