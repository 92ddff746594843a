/*
 * Collects a signed-in person's profile (name, email, city, country, gender, birth date, birth
 * time and birth day name) and registers it with the server through Retrofit. Initview binds the
 * views, builds the API client and progress dialog, sets captions and fonts through checkFont,
 * pre-fills name and email from Comm's sign-in state, and starts background fetches of the day and
 * zodiac name lists. The date, time and day-name buttons open pickers whose choices are kept as
 * button text or in dayName, and SaveData later reads those values back. Pressing Continue
 * validates through checkData, builds a User and posts it; on an OK reply it stores the returned
 * user and moves on to HomeActivity.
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
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.ItemListListener;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.dto.DayNameDto;
import com.lanretia.legacyastrology.dto.UserDto;
import com.lanretia.legacyastrology.dto.ZodiacNameDto;
import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.unit.Comm;
import com.lanretia.legacyastrology.unit.CommDialog;
import com.lanretia.legacyastrology.unit.ItemListDialog;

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
 * Serves as the click listener for the four buttons and as the ItemListListener that receives the
 * day name picked in ItemListDialog.
 */
public class UserInfoActivity extends AppCompatActivity implements View.OnClickListener, ItemListListener {
    EditText txt_name, txt_country, txt_city, txt_address;
    Button btn_date,btn_dayname, btn_time, btn_continue;
    TextInputLayout edt_email;
    TextView lbl_gender, lblcountry, lblcity, lbladdress, lbl_signin,edt_name;
    RadioButton rdomale,rdofemale;

    /* Time Picker */
    private int hour;
    private int minute;
    private int clockFormat;
    /**
     * Last time picked, in 24-hour form. Both start at 0 and are fed back into the time dialog so
     * it reopens at the previous choice.
     */
    int dhour;
    int dminute;
    DatePickerDialog picker;
    private final SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a", Locale.getDefault());

    /* Api */
    private IApi api;
    /**
     * Non-cancelable progress dialog shown while the save request runs; the failure callbacks of
     * the two background fetches also dismiss it.
     */
    AlertDialog dialog;

    /* Theme */
    SharedPreferences pref;
    private MaterialDatePicker  materialDatePicker;
    ConstraintLayout root;

    /**
     * Validation toast texts, filled by checkFont in the chosen language. They stay null until it
     * runs, so checkFont must come before any save.
     */
    String fillmsgname, fillmsgcity, fillmsgcountry, fillmsgaddress, fillmsggender, fillbbirth,filldayname,googid = "";
    EditText txt_email_input;
    /**
     * Set from the radio buttons on each click. It stays empty until one is checked, and checkData
     * rejects an empty value.
     */
    private String gender = "";
    /**
     * Copy of Comm.media_id taken in CheckMedia and sent as the Google or Facebook id on save.
     */
    String mediaid = "";
    /**
     * dayName holds the unconverted name from the list and is the value the save request sends;
     * dayTitle is the list dialog's title.
     */
    private String dayName = "",dayTitle="";
    int check = 0;
    /**
     * Filled when the fetch calls answer, and mirrored into Comm.
     */
    String[] dayNames = {};
    String[] zodiacNames = {};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        Initview();
    }

    /**
     * Views must be bound before checkFont and CheckMedia write to them, and the API client must
     * exist before getDayName and getZodiacName enqueue their calls.
     */
    private void Initview() {
        lbl_signin = findViewById(R.id.lbl_signin);
        lbl_gender = findViewById(R.id.lbl_gender);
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

        lblcountry = findViewById(R.id.lblcountry);
        txt_country = findViewById(R.id.txt_country);

        lblcity = findViewById(R.id.lblcity);
        txt_city = findViewById(R.id.txt_city);

        lbladdress = findViewById(R.id.lbladdress);
        txt_address = findViewById(R.id.txt_address);

        rdomale = findViewById(R.id.rdomale);
        rdofemale = findViewById(R.id.rdofamale);

        btn_dayname = findViewById(R.id.btn_dayname);
        btn_dayname.setOnClickListener(this);

        /* Api */
        api = RetrofitClient.getInstance("https://www.astrology.example/API/").create(IApi.class);
        // Built once and reused. setCancelable(false) keeps the user from dismissing it while a
        // save is pending.
        dialog = new SpotsDialog.Builder()
                .setContext(this)
                .setCancelable(false)
                .build();

        checkFont();
        LightAndNightMode();
        CheckMedia();
        getDayName();
        getZodiacName();
    }

    /**
     * Google and Facebook sign-ins are handled the same way: name and email are pre-filled from
     * Comm's Firebase user fields. Any other media leaves the name blank and puts Comm.media_id in
     * the email box, which matches how SaveData fills the email for that case.
     */
    private void CheckMedia()
    {
        if(Comm.using_media.equals("Google"))
        {
            txt_name.setText(Comm.firebase_user_name);
            txt_email_input.setText(Comm.firebase_user_email);
        }else if(Comm.using_media.equals("Facebook"))
        {
            txt_name.setText(Comm.firebase_user_name);
            txt_email_input.setText(Comm.firebase_user_email);
        }else{
            txt_name.setText("");
            txt_email_input.setText(Comm.media_id);
        }
        mediaid = Comm.media_id;

        Log.d("TAG", "CheckMedia: "+Comm.firebase_user_name+" "+Comm.firebase_user_email+" "+mediaid);
    }

    /**
     * Returns at once when there is no current Facebook token. Otherwise it sends an async Graph
     * API DELETE on /me/permissions and logs out of the Facebook SDK only when that call
     * completes. The Firebase sign-out below runs right away and does not wait for that call.
     */
    private void FacebookOut() {
        final FirebaseAuth mauth = FirebaseAuth.getInstance();
        if (AccessToken.getCurrentAccessToken() == null) {
            return; // already logged out

        }
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions",
                null, HttpMethod.DELETE, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse graphResponse) {

                LoginManager.getInstance().logOut();
            }
        }).executeAsync();
        // facebook logout ,facebook logout first then firebase logout

        if (mauth.getCurrentUser() != null) {
            mauth.signOut();
        }

    }

    /**
     * Builds a Google client with the sign-in options (ID token for the default web client id,
     * email) and signs it out. The Firebase sign-out waits in the completion listener, which is
     * bound to this activity.
     */
    private void GoogleOut() {
        final FirebaseAuth mauth = FirebaseAuth.getInstance();
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        GoogleSignInClient gc = GoogleSignIn.getClient(this, gso);
        gc.signOut().addOnCompleteListener(this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (mauth.getCurrentUser() != null) {
                    mauth.signOut();
                    Log.d("TAG", "onComplete: ");
                }
            }
        });

    }

    /**
     * Signs out of Firebase only, and only when a Facebook access token is present; with no token
     * it returns before touching Firebase.
     */
    private void PhoneOut() {
        final FirebaseAuth mauth = FirebaseAuth.getInstance();
        if (AccessToken.getCurrentAccessToken() == null) {
            return; // already logged out

        }

        if (mauth.getCurrentUser() != null) {
            mauth.signOut();
        }

    }

    /**
     * setDefaultNightMode is app-wide, so the choice from Comm.CheckTheme affects every AppCompat
     * screen, not just this one.
     */
    private void LightAndNightMode() {
        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Checks name, city, country, gender and day name in that order and shows the toast for the
     * first empty one only. For example, an empty city and an empty country show just the city
     * message. Email and address are not checked, and the birth date is checked later in SaveData.
     */
    private boolean checkData() {
        if (txt_name.getText().toString().isEmpty()) {
            CommDialog.showToast(this, fillmsgname);
            return false;
        } else if (txt_city.getText().toString().isEmpty()) {
            CommDialog.showToast(this, fillmsgcity);
            return false;
        } else if (txt_country.getText().toString().isEmpty()) {
            CommDialog.showToast(this, fillmsgcountry);
            return false;
        } else if (gender.isEmpty()) {
            CommDialog.showToast(this, fillmsggender);
            return false;
        } else if(dayName.isEmpty()) {
            CommDialog.showToast(this, filldayname);
            return false;
        }

        return true;
    }

    /**
     * Picks one of three caption sets: English when Comm.isFontMMEE, the Myanmar strings as they
     * are when Comm.isZawUni, and otherwise the Myanmar strings passed through Rabbit.uni2zg.
     * SaveData compares the date and time button text against these exact captions to tell whether
     * a value was picked, so any caption change here must be matched there.
     */
    private void checkFont() {
        if (Comm.isFontMMEE()) {
            edt_email.setHint(R.string.emailE);
            lbl_signin.setText(R.string.birth1E);
            edt_name.setText(R.string.nameE);
            lblcity.setText(R.string.cityE);
            lbladdress.setText(R.string.addressE);
            lblcountry.setText(R.string.countryE);
            btn_date.setText(R.string.birthdateE);
            btn_time.setText(R.string.birthtimeE);
            lbl_gender.setText(R.string.genderE);
            rdomale.setText(R.string.maleE);
            rdofemale.setText(R.string.famaleE);
            btn_continue.setText(R.string.continueE);
            fillmsgname = getString(R.string.MsgnameE);
            fillmsgcity = getString(R.string.MsgcityE);
            fillmsgcountry = getString(R.string.MsgcountryE);
            fillmsgaddress = getString(R.string.MsgaddressE);
            fillmsggender = getString(R.string.MsggenderE);
            fillbbirth = getString(R.string.MsgbirthdateE);
            btn_dayname.setText(R.string.birthdaynameselectE);
            dayTitle = getString(R.string.birthdaynameselectE);
            filldayname = getString(R.string.MsgbirthdaynameE);
        } else {
            if (Comm.isZawUni()) {
                edt_email.setHint(R.string.emailM);
                lbl_signin.setText(R.string.birth1M);
                edt_name.setText(R.string.nameM);
                lblcity.setText(R.string.cityM);
                lbladdress.setText(R.string.addressM);
                lblcountry.setText(R.string.countryM);
                btn_date.setText(R.string.birthdateM);
                btn_time.setText(R.string.birthtimeM);
                lbl_gender.setText(R.string.genderM);
                rdomale.setText(R.string.maleM);
                rdofemale.setText(R.string.famaleM);
                btn_continue.setText(R.string.continueM);
                fillmsgname = getString(R.string.MsgnameM);
                fillmsgcity = getString(R.string.MsgcityM);
                fillmsgcountry = getString(R.string.MsgcountryM);
                fillmsgaddress = getString(R.string.MsgaddressM);
                fillmsggender = getString(R.string.MsggenderM);
                fillbbirth = getString(R.string.MsgbirthdateM);
                btn_dayname.setText(R.string.birthdaynameselectM);
                dayTitle = getString(R.string.birthdaynameselectM);
                filldayname = getString(R.string.MsgbirthdaynameM);
            } else {
                edt_email.setHint(Rabbit.uni2zg(getString(R.string.emailM)));
                lbl_signin.setText(Rabbit.uni2zg(getString(R.string.birth1M)));
                edt_name.setText(Rabbit.uni2zg(getString(R.string.nameM)));
                lblcity.setText(Rabbit.uni2zg(getString(R.string.cityM)));
                lbladdress.setText(Rabbit.uni2zg(getString(R.string.addressM)));
                lblcountry.setText(Rabbit.uni2zg(getString(R.string.countryM)));
                btn_date.setText(Rabbit.uni2zg(getString(R.string.birthdateM)));
                btn_time.setText(Rabbit.uni2zg(getString(R.string.birthtimeM)));
                lbl_gender.setText(Rabbit.uni2zg(getString(R.string.genderM)));
                rdomale.setText(Rabbit.uni2zg(getString(R.string.maleM)));
                rdofemale.setText(Rabbit.uni2zg(getString(R.string.famaleM)));
                btn_continue.setText(Rabbit.uni2zg(getString(R.string.continueM)));
                // In this branch only the on-screen captions are converted; the toast messages
                // keep the unconverted Myanmar strings.
                fillmsgname = getString(R.string.MsgnameM);
                fillmsgcity = getString(R.string.MsgcityM);
                fillmsgcountry = getString(R.string.MsgcountryM);
                fillmsgaddress = getString(R.string.MsgaddressM);
                fillmsggender = getString(R.string.MsggenderM);
                fillbbirth = getString(R.string.MsgbirthdateM);
                btn_dayname.setText(Rabbit.uni2zg(getString(R.string.birthdaynameselectM)));
                dayTitle = Rabbit.uni2zg(getString(R.string.birthdaynameselectM));
                filldayname = getString(R.string.MsgbirthdaynameM);
            }


        }

        // The same typeface is applied whichever caption set was chosen.
        edt_email.setTypeface(Comm.getMmTypeFace());
        lbl_signin.setTypeface(Comm.getMmTypeFace());
        edt_name.setTypeface(Comm.getMmTypeFace());
        lblcity.setTypeface(Comm.getMmTypeFace());
        lbladdress.setTypeface(Comm.getMmTypeFace());
        btn_date.setTypeface(Comm.getMmTypeFace());
        btn_time.setTypeface(Comm.getMmTypeFace());
        lblcountry.setTypeface(Comm.getMmTypeFace());
        lbl_gender.setTypeface(Comm.getMmTypeFace());
        rdomale.setTypeface(Comm.getMmTypeFace());
        rdofemale.setTypeface(Comm.getMmTypeFace());
        btn_continue.setTypeface(Comm.getMmTypeFace());
        btn_dayname.setTypeface(Comm.getMmTypeFace());

    }

    @Override
    public void onClick(View v) {

        // Gender is read from the radio buttons on every click, before dispatch, so the value is
        // current when Continue reaches SaveData. If both were checked, the later test would win
        // and give Female.
        if (rdomale.isChecked()) {
            gender = "Male";
        }
        if (rdofemale.isChecked()) {
            gender = "Female";
        }
        switch (v.getId()) {
            case R.id.btn_date:
                BirthDate();
                break;
            case R.id.btn_time:
                BirthTime();
                break;
            case R.id.btn_edit:
                SaveData();
                break;
            case R.id.btn_dayname:
                BirthDay();
                break;
        }
    }

    /**
     * Runs only after checkData passes. The birth date and time are read back from the button
     * captions set by BirthDate and BirthTime, then a User is built and sent. The progress dialog
     * is shown before the network check and is dismissed on every outcome.
     */
    private void SaveData() {

        if (checkData()) {
            //Save Data
            final User user = new User();
            // The date button still showing one of these captions (Unicode, English or the
            // Zawgyi form checkFont sets) means no date was picked. The save then stops with the
            // birth-date message and nothing is sent.
            if (btn_date.getText().toString().equals("\u1019\u103d\u1031\u1038\u1016\u103d\u102c\u1038\u101e\u100a\u1037\u103a \u101b\u1000\u103a\u104a\u101c\u104a\u1001\u102f\u1014\u103e\u1005\u103a") || btn_date.getText().toString().equals("Date of Birth")
                    || btn_date.getText().toString().equals(Rabbit.uni2zg(getString(R.string.birthdateM)))) {
                CommDialog.showToast(this, fillbbirth);
            } else {
                // The birth date is the displayed text from Comm.changeDateFormat, so the server
                // receives whatever format that method produced.
                String birthdate = btn_date.getText().toString().trim();
                // A time caption still in one of its unpicked forms is sent as unknown, so a
                // missing time does not block the save.
                String birthtime = (btn_time.getText().toString().equals("\u1019\u103d\u1031\u1038\u1016\u103d\u102c\u1038\u101e\u100a\u1037\u103a \u1021\u1001\u103b\u102d\u1014\u103a")||btn_time.getText().toString().equals("Time of Birth")
                        || btn_time.getText().toString().equals(Rabbit.uni2zg(getString(R.string.birthtimeM))))
                        ?"unknown" : btn_time.getText().toString().trim();
                user.setBirthdate(birthdate);
                user.setBirthtime(birthtime);
                // showDayName gets the raw button texts, including an unpicked time caption. The
                // request below sends the list-picked dayName, not this value.
                user.setDayname(Comm.showDayName(btn_date.getText().toString(), btn_time.getText().toString()));
                user.setName(txt_name.getText().toString());
                // Google and Facebook users send the media id in its own field plus the email box
                // text. Any other media sends Comm.media_id as the email and no id.
                if (Comm.using_media.equals("Google")) {
                    user.setGoogleid(mediaid);
                    user.setEmail(txt_email_input.getText().toString());
                } else if (Comm.using_media.equals("Facebook")) {
                    user.setFacebook(mediaid);
                    user.setEmail(txt_email_input.getText().toString());
                } else {
                    user.setEmail(Comm.media_id);
                }
                user.setCountry(txt_country.getText().toString());
                user.setCity(txt_city.getText().toString());
                // Address is always sent as a dash; txt_address is not read here.
                user.setAddress("-");
                user.setGender(gender);
                // If showHoroscope throws ParseException, the zodiac sign stays unset and the save
                // still goes ahead.
                try {
                    user.setZodiacsign(Comm.showHoroscope(btn_date.getText().toString()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                dialog.show();
                if (Comm.isNetwork(UserInfoActivity.this)) {


                    api.saveRegisterUpdate(user.getEmail(), user.getName(), user.getBirthdate()
                            , user.getBirthtime(), user.getGender(), user.getAddress(), user.getCity()
                            , user.getCountry(),user.getFacebook(),user.getGoogleid(), Comm.using_media, dayName,user.getZodiacsign()).enqueue(new Callback<UserDto>() {
                        @Override
                        public void onResponse(Call<UserDto> call, Response<UserDto> response) {
                            // A null body covers replies Retrofit could not turn into a UserDto,
                            // such as error statuses. Both those replies and any message other
                            // than OK show Register Fail.
                            if (response.body() != null) {
                                if (response.body().getMessage().equals("OK")) {
                                    dialog.dismiss();
                                    // The returned user info is stored through Comm.SavePrefUser
                                    // before HomeActivity starts. finish removes this screen, so
                                    // Back does not return to the form.
                                    Comm.SavePrefUser(UserInfoActivity.this, response.body().getUserInfo());
                                    startActivity(new Intent(UserInfoActivity.this, HomeActivity.class));
                                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                    finish();
                                    Log.d("TAG", "onResponse: " + response.body().toString());
                                } else {
                                    CommDialog.showToast(UserInfoActivity.this, "Register Fail");
                                }

                            } else {
                                CommDialog.showToast(UserInfoActivity.this, "Register Fail");
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<UserDto> call, Throwable t) {
                            dialog.dismiss();
                            CommDialog.showToast(UserInfoActivity.this, "Connection Fail");
                        }
                    });
                } else {
                    dialog.dismiss();
                    CommDialog.showToast(UserInfoActivity.this, "Connection Fail");
                }
            }
        }

    }

    /**
     * The picker opens at the last picked time through updateTime, which overrides the 12:00
     * passed to the constructor. Before any pick, dhour and dminute are 0, so the first opening
     * shows midnight.
     */
    private void BirthTime() {
        TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hours, int minutes) {
                        dhour = hours;
                        dminute = minutes;
                        // Builds an unpadded 24-hour string and then reformats it. For example,
                        // hours 14 and minutes 5 give 14:5, which HH:mm parses as 14:05 and hh:mm
                        // aa prints as 02:05 PM, with the AM/PM marker taken from the default
                        // locale.
                        String time = dhour + ":" + dminute;

                        SimpleDateFormat f24Hours = new SimpleDateFormat("HH:mm");
                        try {
                            Date date = f24Hours.parse(time);
                            SimpleDateFormat f12hours = new SimpleDateFormat("hh:mm aa");
                            btn_time.setText(f12hours.format(date));

                        } catch (ParseException e) {
                            e.printStackTrace();

                        }


                    }

                }, 12, 0, false);
        // Transparent window background, so only the Holo dialog's own panel shows.
        timePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        timePickerDialog.updateTime(dhour, dminute);

        timePickerDialog.show();


    }

    /**
     * Needs the array from Comm.getDayNames to hold at least one entry, since index 0 is read.
     * Opening the list sets dayName to that first entry, so checkData's day-name check passes once
     * the list has been opened, even if nothing is picked. The button caption changes only when
     * itemName is called.
     */
    private void BirthDay()
    {
        String[] dayNames = Comm.getDayNames();
        dayName = dayNames[0];
        // show the list of day names to pick from
        new ItemListDialog(dayTitle, dayNames,dayName, 0,0).show(getSupportFragmentManager(), "BirthDay");

    }

    /**
     * Called by ItemListDialog with the chosen name; an empty name is ignored. dayName keeps the
     * name as received. The button caption is converted with Rabbit.uni2zg only when neither
     * Comm.isZawUni nor Comm.isFontMMEE holds, matching checkFont's third branch.
     */
    @Override
    public void itemName(String name, int choice) {
        if (!name.equals("")) {
            dayName = name;
            if (Comm.isZawUni() | Comm.isFontMMEE()) {
                btn_dayname.setText(name);

            } else {
                btn_dayname.setText(Rabbit.uni2zg(name));
            }

        }

    }

    /**
     * Requests names in English when Comm.isFontMMEE and in Myanmar otherwise, so the list
     * language follows the caption set. The reply is stored both here and in Comm, where BirthDay
     * reads it. A null body shows a toast, while a failure shows nothing and only dismisses the
     * progress dialog.
     */
    private void getDayName() {
        String lan;
        if (Comm.isFontMMEE()) {
            lan = "English";
        } else {
            lan = "Myanmar";
        }
        api.getDayName(lan).enqueue(new Callback<DayNameDto>() {
            @Override
            public void onResponse(Call<DayNameDto> call, Response<DayNameDto> response) {
                if (response.body() != null) {
                    Log.d("TAG", "initView: " +
                            response.body().getDayName());
                    dayNames = response.body().getDayName().toArray(new String[0]);
                    Comm.setDayNames(dayNames);
                } else {
                    CommDialog.showToast(UserInfoActivity.this, "Getting dayname  Fail");
                }
            }

            @Override
            public void onFailure(Call<DayNameDto> call, Throwable t) {
                dialog.dismiss();
            }
        });

    }
    /**
     * Same flow as getDayName, but for zodiac names; the result goes into zodiacNames and into
     * Comm through setZodiacNames.
     */
    private void getZodiacName() {
        String lan;
        if (Comm.isFontMMEE()) {
            lan = "English";
        } else {
            lan = "Myanmar";
        }
        api.getZodiacName(lan).enqueue(new Callback<ZodiacNameDto>() {
            @Override
            public void onResponse(Call<ZodiacNameDto> call, Response<ZodiacNameDto> response) {
                if (response.body() != null) {
                    Log.d("TAG", "initView: " +
                            response.body().getZodiacName());
                    zodiacNames = response.body().getZodiacName().toArray(new String[0]);
                    Comm.setZodiacNames(zodiacNames);
                } else {
                    CommDialog.showToast(UserInfoActivity.this, "Getting zodiac signs Fail");
                }
            }

            @Override
            public void onFailure(Call<ZodiacNameDto> call, Throwable t) {
                dialog.dismiss();
            }
        });

    }
    /**
     * The picker opens at today's date.
     */
    private void BirthDate() {
        final Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);
        // date picker dialog
        picker = new DatePickerDialog(UserInfoActivity.this,
                android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // DatePicker months are zero-based, hence the +1. For example, 7 March
                        // 2000 arrives as month 2 and is built as 2000-3-7, with no zero padding,
                        // before Comm.changeDateFormat formats it for the button. If that method
                        // throws, the button keeps its previous text.
                        String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        try {
                            btn_date.setText(Comm.changeDateFormat(date));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }, year, month, day);
        picker.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        picker.show();


    }


}
