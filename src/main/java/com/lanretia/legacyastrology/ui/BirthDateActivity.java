/*
 * Collects a new user's name, email, password, birth date, birth time and gender, checks them, and
 * sends them to a registration API. onCreate binds the views, builds the Retrofit service and a
 * progress dialog, then calls checkFont, which writes placeholder text into the date and time
 * buttons. Those button texts later hold the picked values, and checkData reads any placeholder as
 * "not chosen". onClick routes taps: the date and time buttons open pickers, and the continue
 * button validates, builds a User from field and button texts, and passes it to SaveUser. On an
 * "OK" reply, SaveUser stores the returned user and opens the home screen.
 */
package com.lanretia.legacyastrology.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.dto.UserDto;
import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.unit.Comm;
import com.lanretia.legacyastrology.unit.CommDialog;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import me.zalvivan.mdetect.Rabbit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens for clicks on the continue, date and time buttons itself, so each tap on them goes
 * through onClick.
 */
public class BirthDateActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * btn_date and btn_time also act as storage: their text is the picked date and time that
     * onClick copies into the User.
     */
    Button btn_continue, btn_date, btn_time;
    DatePickerDialog picker;
    /**
     * Last picked time; both start at 0, so the first time picker opens at 0:00 rather than the
     * 12:00 given to its constructor.
     */
    int dhour, dminute;
    private int hour;
    private int minute;
    private int clockFormat;
    private MaterialDatePicker materialDatePicker;
    private final SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a", Locale.getDefault());
    private IApi api;
    AlertDialog dialog;
    SharedPreferences pref;
    /**
     * While this is empty, onClick sets only the email and no Google id on the User.
     */
    String googid="";
    ConstraintLayout root;
    TextView lbl_signin, lbl_gender;
    TextInputLayout edt_name,edt_email,edt_password, edt_confi_password;
    TextInputEditText txt_name,txt_email_input,txt_password_input, txt_confi_password_input;
    RadioButton rdomale, rdofemale;
    /**
     * Stays empty until a radio button is found checked in onClick; checkData rejects the empty
     * value.
     */
    private String gender = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birth_date);
        lbl_signin = findViewById(R.id.lbl_signin);
        lbl_gender = findViewById(R.id.lbl_gender);
        // The continue button is the view with id btn_edit, which is the id onClick matches for
        // submitting.
        btn_continue = findViewById(R.id.btn_edit);
        btn_continue.setOnClickListener(this);
        btn_date = findViewById(R.id.btn_date);
        btn_date.setOnClickListener(this);
        btn_time = findViewById(R.id.btn_time);
        btn_time.setOnClickListener(this);
        edt_name = findViewById(R.id.edt_name);
        txt_name = findViewById(R.id.txt_name_input);
        edt_email = findViewById(R.id.edt_email);
        txt_email_input = findViewById(R.id.txt_email_input);
        edt_password = findViewById(R.id.edt_password);
        txt_password_input = findViewById(R.id.txt_password_input);
        edt_confi_password = findViewById(R.id.edt_confi_password);
        txt_confi_password_input = findViewById(R.id.txt_confi_password_input);
        rdomale = findViewById(R.id.rdomale);
        rdofemale = findViewById(R.id.rdofamale);
        api = RetrofitClient.getInstance("https://www.astro-api.example/API/").create(IApi.class);
        // AlertDialog
        dialog = new SpotsDialog.Builder().setContext(this).setCancelable(false).build();
        // Must run after all the findViewById calls because it writes into these views; the date
        // and time placeholders it sets are the texts checkData compares against.
        checkFont();
        LightAndNightMode();
    }

    /**
     * setDefaultNightMode applies to the whole app, not only this screen, and follows the flag
     * from Comm.CheckTheme.
     */
    private void LightAndNightMode() {
        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens the sign-in screen explicitly and finishes this one, so this screen is not
        // left on the back stack.
        super.onBackPressed();
        startActivity(new Intent(this, SignInActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Gender is re-read on every click, including date and time taps. If both buttons report
        // checked, female wins because it is tested second; unchecking never clears a value
        // already set.
        if(rdomale.isChecked()){
            gender = "Male";
        }
        if(rdofemale.isChecked()){
            gender = "Female";
        }

        switch (view.getId()){
            case R.id.btn_date:BirthDate();
                break;
            case R.id.btn_time:BirthTime();
                break;
            case R.id.btn_edit:{
                // Nothing is built or sent unless every check passes; checkData has already shown
                // a toast for the first failure.
                if(checkData()) {
                    User saveuser = new User();
                    saveuser.setBirthdate(btn_date.getText().toString());
                    saveuser.setBirthtime(btn_time.getText().toString());
                    // The day name comes from the two button texts, i.e. the reformatted date and
                    // a 12-hour time such as "07:05 PM".
                    saveuser.setDayname(Comm.showDayName(btn_date.getText().toString(), btn_time.getText().toString()));
                    saveuser.setName(txt_name.getText().toString());
                    // Both branches set the same email; the only difference is that a non-empty
                    // googid is added as the Google id.
                    if (!googid.equals("")) {
                        saveuser.setGoogleid(googid);
                        saveuser.setEmail(txt_email_input.getText().toString());
                    } else {
                        saveuser.setEmail(txt_email_input.getText().toString());
                    }
                    saveuser.setGender(gender);
                    // If the date text cannot be parsed, the stack trace is printed and the user
                    // is still sent, without a zodiac sign set by this call.
                    try {
                        saveuser.setZodiacsign(Comm.showHoroscope(btn_date.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SaveUser(saveuser);
                }
            }break;
        }
    }

    private void SaveUser(User saveuser) {
        // The dialog is shown before the network test, so both the request path and the offline
        // path have to dismiss it.
        dialog.show();
        if (Comm.isNetwork(this)){
            // Arguments are positional. The password is read straight from its input field rather
            // than from the User, and phone, facebook and registerwith are not set anywhere in
            // this class.
            api.saveRegister(saveuser.getEmail(), saveuser.getBirthdate(), saveuser.getBirthtime(),
                    saveuser.getDayname(), saveuser.getName(), saveuser.getGender(), saveuser.getPhone()
                    , "Saveuser.getImage()", txt_password_input.getText().toString(), saveuser.getFacebook(), saveuser.getGoogleid(), saveuser.getRegisterwith(),
                    saveuser.getZodiacsign()).enqueue(new Callback<UserDto>() {
                @Override
                public void onResponse(Call<UserDto> call, Response<UserDto> response) {
                    // A null body, which Retrofit returns for a non-2xx reply, and a message other
                    // than "OK" both end in the same "Register Fail" toast.
                    if (response.body() != null){
                        if (response.body().getMessage().equals("OK")){
                            dialog.dismiss();
                            // The user info from the response is stored through Comm.SavePrefUser
                            // before HomeActivity starts.
                            Comm.SavePrefUser(BirthDateActivity.this, response.body().getUserInfo());
                            startActivity(new Intent(BirthDateActivity.this, HomeActivity.class));
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            finish();
                        }else
                            CommDialog.showToast(BirthDateActivity.this, "Register Fail");
                    }else
                        CommDialog.showToast(BirthDateActivity.this, "Register Fail");

                    // Runs on every path through onResponse, so the dialog is closed even after a
                    // failed registration.
                    dialog.dismiss();
                }

                // A failed call closes the progress dialog and says the connection failed.
                @Override
                public void onFailure(Call<UserDto> call, Throwable t) {
                    dialog.dismiss();
                    CommDialog.showToast(BirthDateActivity.this, "Connection Fail");
                }
            });

        }else{
            // With no network, no request is made and the dialog closes at once.
            dialog.dismiss();
            CommDialog.showToast(BirthDateActivity.this, "Connection Fail");
        }
    }

    /**
     * Checks run in this order and stop at the first failure: name not empty, date chosen, time
     * chosen, gender chosen, passwords equal. Email is not checked, and two empty passwords count
     * as equal.
     */
    private boolean checkData() {
        if(txt_name.getText().toString().isEmpty()){
            CommDialog.showToast(BirthDateActivity.this, "You write Name");
            return false;
        }
        // An unset date or time is detected by comparing the button text with the placeholder
        // each checkFont branch sets: the English literal, the Myanmar string, or its Zawgyi form.
        if(btn_date.getText().toString().equals("Date of Birth") || btn_date.getText().toString().equals(getString(R.string.birthdateM))
                || btn_date.getText().toString().equals(Rabbit.uni2zg(getString(R.string.birthdateM)))){
            CommDialog.showToast(BirthDateActivity.this, "You choose Date of birth");
            return false;
        }
        if(btn_time.getText().toString().equals("Time of Birth") || btn_time.getText().toString().equals(getString(R.string.birthtimeM))
                || btn_time.getText().toString().equals(Rabbit.uni2zg(getString(R.string.birthtimeM)))){
            CommDialog.showToast(BirthDateActivity.this, "You choose Time of birth");
            return false;
        }
        // gender was refreshed at the top of onClick just before this runs, so a radio change made
        // right before tapping continue is counted.
        if(gender.equals("")){
            CommDialog.showToast(BirthDateActivity.this, "You choose Gender");
            return false;
        }
        // Exact string comparison: case, spaces and trailing characters must all match.
        if(!txt_password_input.getText().toString().equals(txt_confi_password_input.getText().toString())){
            CommDialog.showToast(BirthDateActivity.this, "You write same password");
            return false;
        }
        return true;
    }

    private void BirthDate() {
        // The picker opens on today's date.
        final Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);
        // date picker dialog
        picker = new DatePickerDialog(this,
                android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Builds the date as day-month-year without zero padding. For example, 5
                        // March 1990 arrives with month index 2, giving "5-3-1990", which
                        // Comm.changeDateFormat then reformats for the button.
                        String date = dayOfMonth + "-" + (month + 1) + "-" + year;
                        try {
                            btn_date.setText(Comm.changeDateFormat(date));
                        } catch (ParseException e) {
                            // On a parse error the button keeps its old text, so an untouched
                            // placeholder still counts as unset in checkData.
                            e.printStackTrace();
                        }
                    }
                }, year, month, day);
        // A transparent window background leaves only the Holo dialog content visible.
        picker.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        picker.show();
    }

    private void BirthTime() {
        // This local dialog hides the progress-dialog field of the same name inside this method.
        TimePickerDialog dialog = new TimePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {
                        // Stored so the next opening of the picker starts at this time.
                        dhour = hourOfDay;
                        dminute = minute;
                        // For example, 19:05 gives "19:5". Parsing with "HH:mm" accepts the
                        // single-digit minute, and "hh:mm aa" then formats it as "07:05 PM", with
                        // the marker in the default locale.
                        String time = dhour + ":" + dminute;
                        SimpleDateFormat f24Hours = new SimpleDateFormat(
                                "HH:mm");
                        try {
                            Date date = f24Hours.parse(time);
                            SimpleDateFormat f12Hours = new SimpleDateFormat(
                                    "hh:mm aa");
                            btn_time.setText(f12Hours.format(date));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, 12, 00, false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Sets the picker to the last chosen time, or 0:00 if no time has been picked yet.
        dialog.updateTime(dhour, dminute);

        dialog.show();
    }

    /**
     * Picks one of three label sets: English strings, Myanmar strings, or the same Myanmar strings
     * converted with Rabbit.uni2zg. The Myanmar typeface is then applied to every text view except
     * the date and time buttons.
     */
    private void checkFont() {
        if (Comm.isFontMMEE()) {
            edt_email.setHint(R.string.emailE);
            edt_password.setHint(R.string.passwordE);
            edt_confi_password.setHint(R.string.passwordconE);

            lbl_signin.setText(R.string.birth1E);
            edt_name.setHint(R.string.nameE);
            // These date and time placeholders must stay in step with the texts that checkData
            // compares, or an unset date or time would pass as chosen.
            btn_date.setText(R.string.birthdateE);
            btn_time.setText(R.string.birthtimeE);
            lbl_gender.setText(R.string.genderE);
            rdomale.setText(R.string.maleE);
            rdofemale.setText(R.string.famaleE);
            btn_continue.setText(R.string.continueE);
        } else if (Comm.isZawUni()) {
            edt_email.setHint(R.string.emailM);
            edt_password.setHint(R.string.passwordM);
            edt_confi_password.setHint(R.string.passwordconM);

            lbl_signin.setText(R.string.birth1M);
            edt_name.setHint(R.string.nameM);
            btn_date.setText(R.string.birthdateM);
            btn_time.setText(R.string.birthtimeM);
            lbl_gender.setText(R.string.genderM);
            rdomale.setText(R.string.maleM);
            rdofemale.setText(R.string.famaleM);
            btn_continue.setText(R.string.continueM);
        } else {
            edt_email.setHint(Rabbit.uni2zg(getString(R.string.emailM)));
            edt_password.setHint(Rabbit.uni2zg(getString(R.string.passwordM)));
            edt_confi_password.setHint(Rabbit.uni2zg(getString(R.string.passwordconM)));

            lbl_signin.setText(Rabbit.uni2zg(getString(R.string.birth1M)));
            edt_name.setHint(Rabbit.uni2zg(getString(R.string.nameM)));
            btn_date.setText(Rabbit.uni2zg(getString(R.string.birthdateM)));
            btn_time.setText(Rabbit.uni2zg(getString(R.string.birthtimeM)));
            lbl_gender.setText(Rabbit.uni2zg(getString(R.string.genderM)));
            rdomale.setText(Rabbit.uni2zg(getString(R.string.maleM)));
            rdofemale.setText(Rabbit.uni2zg(getString(R.string.famaleM)));
            btn_continue.setText(Rabbit.uni2zg(getString(R.string.continueM)));
        }
        edt_email.setTypeface(Comm.getMmTypeFace());
        edt_password.setTypeface(Comm.getMmTypeFace());
        edt_confi_password.setTypeface(Comm.getMmTypeFace());

        lbl_signin.setTypeface(Comm.getMmTypeFace());
        edt_name.setTypeface(Comm.getMmTypeFace());
        lbl_gender.setTypeface(Comm.getMmTypeFace());
        rdomale.setTypeface(Comm.getMmTypeFace());
        rdofemale.setTypeface(Comm.getMmTypeFace());
        btn_continue.setTypeface(Comm.getMmTypeFace());
    }
}
