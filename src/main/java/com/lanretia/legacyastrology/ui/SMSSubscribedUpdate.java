/*
 * Lets a subscriber switch an SMS subscription between a birth day name and a zodiac sign, then
 * submits the choice and opens the subscribed content. Initview finds the views, reads the
 * SubscribedInfo extra and sets labels through checkFont. It then starts two background loads that
 * publish the day and zodiac name lists to Comm. The mode string, the chosen dayName and
 * zodiacName, and the prompt and message strings set by checkFont are shared state read by the
 * click handlers. A submit runs SaveData, then RSubscribeHoroscope, then RSubscriptionList, which
 * hands the content to GetDailySubscription and closes this screen.
 */
package com.lanretia.legacyastrology.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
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
import com.google.firebase.auth.FirebaseAuth;
import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.ItemListListener;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.api.YesPayment;
import com.lanretia.legacyastrology.dto.DayNameDto;
import com.lanretia.legacyastrology.dto.ZodiacNameDto;
import com.lanretia.legacyastrology.model.SubscribeDaily;
import com.lanretia.legacyastrology.model.SubscribedInfo;
import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.unit.Comm;
import com.lanretia.legacyastrology.unit.CommDialog;
import com.lanretia.legacyastrology.unit.ItemListDialog;

import dmax.dialog.SpotsDialog;

import java.text.SimpleDateFormat;
import java.util.Locale;

import me.zalvivan.mdetect.Rabbit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ItemListListener lets the picker dialog started in BirthDayZodiac report the chosen name back
 * through itemName.
 */
public class SMSSubscribedUpdate extends AppCompatActivity implements View.OnClickListener, ItemListListener {
    /**
     * Built anew on each network submit in SaveData with the SMS base URL; api below uses the
     * general base URL and serves the name lists.
     */
    private IApi apiMPT;
    Button btn_daynameZodiac;
    Button btn_service;
    RadioButton rdoDayName, rdoZodiac;

    ImageView img_back;
    DatePickerDialog picker;
    TextView txt_service, txt_title;
    private MaterialDatePicker materialDatePicker;
    private int hour, minute;
    private int clockFormat;
    AlertDialog dialog;
    ConstraintLayout root;
    private IApi api;
    private CardView cardView;
    SharedPreferences pref;
    /**
     * Read from the launching intent under the key "SubscribedInfo"; SaveData sends its phone
     * number to the server, so a submit needs this extra.
     */
    SubscribedInfo subscribedInfo;
    private final SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a", Locale.getDefault());
    String fillmsgname, fillmsgcity, fillmsgcountry, fillmsgaddress, fillmsggender, fillbbirth, fillzodiac, filldayname;
    String googid = "";

    private String gender = "";

    int dhour, dminute;

    String mediaid = "";
    /**
     * Prompt strings set by checkFont; they title the picker dialog and go back onto the picker
     * button whenever the mode changes.
     */
    private String dayNameSelect = "", zodiacSelect = "";

    int check = 0;
    /**
     * dayNameZodiacMode holds "Day" or "Zodiac" and is compared with ==, which matches because
     * each assignment in this class uses a string literal and equal literals are the same interned
     * object. dayName and zodiacName stay empty until a name is picked, and checkData rejects an
     * empty name.
     */
    String dayNameZodiacMode = "Day", dayName = "", zodiacName = "";

    /**
     * Start empty and are replaced by the lists fetched in getDayName and getZodiacName;
     * BirthDayZodiac reads the copies stored in Comm, not these fields.
     */
    String[] dayNames = new String[]{};
    String[] zodiacNames = new String[]{};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_serviceinfo);
        Initview();

    }

    private void Initview() {
        txt_title = findViewById(R.id.txt_title);
        txt_service = findViewById(R.id.txt_service);
        subscribedInfo = (SubscribedInfo) getIntent().getSerializableExtra("SubscribedInfo");
        cardView = findViewById(R.id.card_service);
        cardView.setBackgroundResource(R.drawable.card_view_border);
        rdoDayName = findViewById(R.id.rdo_dayname);
        rdoZodiac = findViewById(R.id.rdo_zodiac);
        btn_daynameZodiac = findViewById(R.id.btn_dayNameZodiac);
        btn_daynameZodiac.setOnClickListener(this);
        rdoDayName.setOnClickListener(this);
        rdoZodiac.setOnClickListener(this);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        btn_service = findViewById(R.id.btn_service);
        btn_service.setOnClickListener(this);
        api = RetrofitClient.getInstance("https://www.astro-api.example/API/").create(IApi.class);
        dialog = new SpotsDialog.Builder()
                .setContext(this)
                .setCancelable(false)
                .build();
        // checkFont runs before any click can happen, so the fill messages used by checkData and
        // the prompts exist by then; the two name loads start last and finish asynchronously.
        checkFont();
        LightAndNightMode();
        getDayName();
        getZodiacName();

    }

    /**
     * Revokes the app's Facebook permissions with a DELETE on /me/permissions and logs out of
     * LoginManager once that request completes. It does nothing when there is no Facebook token;
     * otherwise the Firebase sign-out runs at once, without waiting for the Graph request.
     */
    private void FacebookOut() {
        FirebaseAuth mauth = FirebaseAuth.getInstance();
        if (AccessToken.getCurrentAccessToken() == null) {
            return; // already logged out
        }

        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions", null, HttpMethod.DELETE, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse graphResponse) {

                LoginManager.getInstance().logOut();

            }
        }).executeAsync();
        if (mauth.getCurrentUser() != null) {
            mauth.signOut();
        }
    }

    /**
     * Signs out of a Google client built with an ID token request for the web client id plus
     * email. Firebase is signed out only after that task completes, through a listener scoped to
     * this activity.
     */
    private void GoogleOut() {
        FirebaseAuth mauth = FirebaseAuth.getInstance();
        GoogleSignInClient client;
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        client = GoogleSignIn.getClient(this, gso);
        client.signOut().addOnCompleteListener(this, new OnCompleteListener<Void>() {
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
     * The Firebase sign-out here depends on a Facebook access token being present; with no token
     * the Firebase user stays signed in.
     */
    private void PhoneOut() {
        FirebaseAuth mauth = FirebaseAuth.getInstance();
        if (AccessToken.getCurrentAccessToken() == null) {
            return;
        }
        if (mauth.getCurrentUser() != null) {
            mauth.signOut();
        }
    }

    private void LightAndNightMode() {
        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Checks only the name for the active mode: in "Day" mode an empty dayName shows filldayname,
     * and in "Zodiac" mode an empty zodiacName shows fillzodiac. A name picked in the other mode
     * does not count.
     */
    private boolean checkData() {
        if (dayNameZodiacMode == "Day" && dayName.equals("")) {
            CommDialog.showToast(this, filldayname);
            return false;
        } else if (dayNameZodiacMode == "Zodiac" && zodiacName.equals("")) {
            CommDialog.showToast(this, fillzodiac);
            return false;
        }
        return true;
    }

    /**
     * Puts the new mode's prompt back on the picker button. It is called after the radio click has
     * cleared that mode's name, so the button and the empty value agree.
     */
    private void updateDayNameZodiac() {
        if (dayNameZodiacMode == "Day") {
            btn_daynameZodiac.setText(dayNameSelect);
        } else {
            btn_daynameZodiac.setText(zodiacSelect);
        }
    }

    /**
     * Three label sets: the E strings, the M strings as stored, or the M display strings passed
     * through Rabbit.uni2zg. In the last branch the fill messages stay as stored, and the later
     * btn_service.setText wins, so the button shows the continueM label there.
     */
    private void checkFont() {
        if (Comm.isFontMMEE()) {
            txt_title.setText(R.string.subscribeServiceE);
            txt_service.setText(R.string.selectServiceSubscribeE);
            dayNameSelect = getString(R.string.birthdaynameselectE);
            zodiacSelect = getString(R.string.zodiacnameselectE);
            btn_service.setText(R.string.subscribeShortE);
            fillmsgname = getString(R.string.MsgnameE);
            fillmsgcity = getString(R.string.MsgcityE);
            fillmsgcountry = getString(R.string.MsgcountryE);
            fillmsgaddress = getString(R.string.MsgaddressE);
            fillmsggender = getString(R.string.MsggenderE);
            fillbbirth = getString(R.string.MsgbirthdateE);
            // The picker button starts with the day-name prompt, matching the initial "Day" mode.
            btn_daynameZodiac.setText(R.string.birthdaynameselectE);
            filldayname = getString(R.string.MsgbirthdaynameE);
            fillzodiac = getString(R.string.MsgzodiacE);

            rdoDayName.setText(getString(R.string.birthdaynameE));
            rdoZodiac.setText(getString(R.string.zodiacnameE));

        } else if (Comm.isZawUni()) {
            txt_title.setText(R.string.subscribeServiceM);
            txt_service.setText(R.string.selectServiceSubscribeM);
            dayNameSelect = getString(R.string.birthdaynameselectM);
            zodiacSelect = getString(R.string.zodiacnameselectM);
            btn_service.setText(R.string.subscribeShortM);
            fillmsgname = getString(R.string.MsgnameM);
            fillmsgcity = getString(R.string.MsgcityM);
            fillmsgcountry = getString(R.string.MsgcountryM);
            fillmsgaddress = getString(R.string.MsgaddressM);
            fillmsggender = getString(R.string.MsggenderM);
            fillbbirth = getString(R.string.MsgbirthdateM);
            rdoDayName.setText(getString(R.string.birthdaynameM));
            rdoZodiac.setText(getString(R.string.zodiacnameM));
            btn_daynameZodiac.setText(R.string.birthdaynameselectM);
            filldayname = getString(R.string.MsgbirthdaynameM);
            fillzodiac = getString(R.string.MsgzodiacM);

        } else {
            txt_title.setText(Rabbit.uni2zg(getString(R.string.subscribeServiceM)));
            txt_service.setText(Rabbit.uni2zg(getString(R.string.selectServiceSubscribeM)));
            dayNameSelect = Rabbit.uni2zg(getString(R.string.birthdaynameselectM));
            zodiacSelect = Rabbit.uni2zg(getString(R.string.zodiacnameselectM));
            btn_service.setText(Rabbit.uni2zg(getString(R.string.subscribeShortM)));
            rdoDayName.setText(Rabbit.uni2zg(getString(R.string.birthdaynameM)));
            rdoZodiac.setText(Rabbit.uni2zg(getString(R.string.zodiacnameM)));

            btn_service.setText(Rabbit.uni2zg(getString(R.string.continueM)));
            fillmsgname = getString(R.string.MsgnameM);
            fillmsgcity = getString(R.string.MsgcityM);
            fillmsgcountry = getString(R.string.MsgcountryM);
            fillmsgaddress = getString(R.string.MsgaddressM);
            fillmsggender = getString(R.string.MsggenderM);
            fillbbirth = getString(R.string.MsgbirthdateM);
            btn_daynameZodiac.setText(Rabbit.uni2zg(getString(R.string.birthdaynameselectM)));
            filldayname = getString(R.string.MsgbirthdaynameM);
            fillzodiac = getString(R.string.MsgzodiacM);
            rdoDayName.setText(Rabbit.uni2zg(getString(R.string.birthdaynameM)));
            rdoZodiac.setText(Rabbit.uni2zg(getString(R.string.zodiacnameM)));
        }
        rdoDayName.setTypeface(Comm.getMmTypeFace());
        rdoZodiac.setTypeface(Comm.getMmTypeFace());
        btn_service.setTypeface(Comm.getMmTypeFace());
        btn_daynameZodiac.setTypeface(Comm.getMmTypeFace());
    }


    @Override
    public void onClick(View view) {
        // Click targets are told apart by view id. The radio buttons are handled as plain clicks
        // here, and only the name field of the newly chosen mode is cleared.
        switch (view.getId()) {
            case R.id.btn_service:
                //Call Subscribe function
                SaveData();
                break;
            case R.id.btn_dayNameZodiac:
                BirthDayZodiac();
                break;

            case R.id.rdo_dayname: {
                // Clearing dayName forces a fresh pick before submit; zodiacName is kept but
                // ignored while the mode is "Day".
                dayNameZodiacMode = "Day";
                dayName = "";
                updateDayNameZodiac();
            }
            break;
            case R.id.rdo_zodiac: {
                zodiacName = "";
                dayNameZodiacMode = "Zodiac";
                updateDayNameZodiac();
            }
            break;
            case R.id.img_back: {
                finish();
                break;
            }
        }

    }

    /**
     * Submits only after checkData passes. The server's result code picks the next step: "0",
     * "SUBSCRIBED" and "SUBSCRIBED_PLAN" lead to RSubscribeHoroscope with the returned
     * SubscribedInfo. Any other code, or a null body, just hides the spinner and shows no message.
     */
    private void SaveData() {

        if (checkData()) {
            User user = Comm.ReadPrefUser(this);
            dialog.show();
            // The current mode's choice is sent, the value checkData looked at. This local
            // shadows the field dayName, so one value covers both modes.
            String dayName = dayNameZodiacMode == "Day" ? this.dayName : zodiacName;

            // The phone number from the launching SubscribedInfo is sent as the username.
            String username=subscribedInfo.getPhoneNumber();
            if (Comm.isNetwork(this)) {
                 apiMPT = RetrofitClient.getInstanceMPTSMS("https://www.astro-api.example/API/MPT/SMS/").create(IApi.class);
                // Arguments in order: user id from preferences, phone number, mode string, the
                // chosen name for that mode, and Comm.book_language.
                apiMPT.getSMSSave(user.getId(), username,dayNameZodiacMode,dayName,Comm.book_language).enqueue(new Callback<SubscribedInfo>() {
                    @Override
                    public void onResponse(Call<SubscribedInfo> call, Response<SubscribedInfo> response) {
                        dialog.dismiss();
                        if(response.body()!=null){
                            if(response.body().getResultCode().equals("0")){

                                RSubscribeHoroscope(response.body());

                            }else if(response.body().getResultCode().equals("SUBSCRIBED")||response.body().getResultCode().equals("SUBSCRIBED_PLAN")){

                                dialog.dismiss();
                                RSubscribeHoroscope(response.body());

                            }else {
                                dialog.dismiss();

                            }
                        }else {
                            dialog.dismiss();

                        }

                    }

                    @Override
                    public void onFailure(Call<SubscribedInfo> call, Throwable t) {
                        // A network failure shows a result dialog titled "SaveContext" with the
                        // exception message. Its confirm action only closes that dialog, which
                        // leaves this screen open for another try.
                        CommDialog.resultDialog(SMSSubscribedUpdate.this, "SaveContext", t.getMessage(), new YesPayment() {
                            @Override
                            public void onConfirmYes() {
                                CommDialog.closeDialog();
                            }
                        });

                        dialog.dismiss();
                    }
                });


            } else {
                dialog.dismiss();
                CommDialog.showToast(this, "Connection Fail");
            }
        }
    }

    /**
     * The parameter shadows the field and holds the server's reply, not the launching extra. The
     * day list wins when both lists are present, and its first entry's SubID selects the content.
     * If neither list is set, nothing is requested and the user stays here with the spinner
     * already hidden. Whichever list is used needs at least one entry for get(0).
     */
    private void RSubscribeHoroscope(SubscribedInfo subscribedInfo){
        // getInstanceMPT with the MPT base URL gives a third client, separate from api and apiMPT.
        IApi api = RetrofitClient.getInstanceMPT("https://www.astro-api.example/API/MPT/").create(IApi.class);
        if(subscribedInfo.getDay()!=null) {
            api.getSubScribedContent(subscribedInfo.getDay().get(0).getSubID(),
                    Comm.book_language).enqueue(new Callback<SubscribeDaily>() {
                @Override
                public void onResponse(Call<SubscribeDaily> call, Response<SubscribeDaily> response) {
                    dialog.dismiss();

                    if (response.body() != null) {
                        RSubscriptionList(response.body());
                    }

                }

                // A failure shows a toast and keeps this screen open. The spinner was already
                // dismissed before this call.
                @Override
                public void onFailure(Call<SubscribeDaily> call, Throwable t) {
                    CommDialog.showToast(SMSSubscribedUpdate.this, "Connection Fail");
                }
            });
        }else  if(subscribedInfo.getZodiac()!=null){
            // Same request as the day branch, keyed by the first zodiac entry.
            api.getSubScribedContent(subscribedInfo.getZodiac().get(0).getSubID(),
                    Comm.book_language).enqueue(new Callback<SubscribeDaily>() {
                @Override
                public void onResponse(Call<SubscribeDaily> call, Response<SubscribeDaily> response) {
                    dialog.dismiss();

                    if (response.body() != null) {
                        RSubscriptionList(response.body());
                    }

                }

                @Override
                public void onFailure(Call<SubscribeDaily> call, Throwable t) {
                    CommDialog.showToast(SMSSubscribedUpdate.this, "Connection Fail");
                }
            });
        }
    }
    /**
     * Passes the content to GetDailySubscription under the key "SubscribeDaily" and finishes this
     * screen, so pressing back from there does not return here.
     */
    public void RSubscriptionList(SubscribeDaily subscribeDaily ) {
        Intent intent = new Intent(this, GetDailySubscription.class);
        intent.putExtra("SubscribeDaily", subscribeDaily);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    /**
     * Opens the picker for the current mode with the list stored in Comm, which getDayName or
     * getZodiacName fills on load. The first item is chosen before the dialog opens, so checkData
     * passes even if the dialog closes without a pick. For example, with the list [Monday,
     * Tuesday], dayName becomes Monday at once. The list must hold at least one name for
     * itemlist[0].
     */
    private void BirthDayZodiac() {
        if (dayNameZodiacMode == "Day") {
            String[] itemlist = Comm.getDayNames();
            dayName = itemlist[0];
            new ItemListDialog(dayNameSelect, itemlist, dayName, 0, 0).show(getSupportFragmentManager(), "Day");

        }
        else if (dayNameZodiacMode == "Zodiac") {
            String[] itemlist = Comm.getZodiacNames();
            zodiacName = itemlist[0];
            new ItemListDialog(zodiacSelect, itemlist, zodiacName, 0, 0).show(getSupportFragmentManager(), "Zodiac");

        }
    }


    /**
     * The name may be a day name or a zodiac name. An empty name is ignored, and the value goes
     * to the field of the current mode.
     */
    @Override
    public void itemName(String name, int id) {
        if(!name.equals("")){
            if(dayNameZodiacMode == "Day"){
                this.dayName = name;
                btn_daynameZodiac.setText(name);

            }else{
                this.zodiacName = name;
                btn_daynameZodiac.setText(name);
            }
        }

    }

    /**
     * Asks for the day-name list in English when Comm.isFontMMEE holds and in Myanmar otherwise,
     * then publishes it through Comm.setDayNames for BirthDayZodiac. A null body shows a toast. A
     * failure only dismisses the spinner, which this load never shows, and keeps the earlier list.
     */
    private void getDayName() {

        String lang;
        if (Comm.isFontMMEE()) {
            lang = "English";
        } else {
            lang = "Myanmar";
        }
        api.getDayName(lang).enqueue(new Callback<DayNameDto>() {
            @Override
            public void onResponse(Call<DayNameDto> call, Response<DayNameDto> response) {
                if (response.body() != null) {
                    Log.d("TAG", "initView: " + response.body().getDayName());
                    dayNames = response.body().getDayName().toArray(new String[]{});
                    Comm.setDayNames(dayNames);


                } else {
                    CommDialog.showToast(SMSSubscribedUpdate.this, "Getting dayname  Fail");
                }
            }

            @Override
            public void onFailure(Call<DayNameDto> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Works like getDayName, but for zodiac signs, and publishes the list through
     * Comm.setZodiacNames.
     */
    private void getZodiacName() {

        String lang;
        if (Comm.isFontMMEE()) {
            lang = "English";
        } else {
            lang = "Myanmar";
        }
        api.getZodiacName(lang).enqueue(new Callback<ZodiacNameDto>() {
            @Override
            public void onResponse(Call<ZodiacNameDto> call, Response<ZodiacNameDto> response) {
                if (response.body() != null) {
                    Log.d("TAG", "initView: " + response.body().getZodiacName());
                    zodiacNames = response.body().getZodiacName().toArray(new String[]{});
                    Comm.setZodiacNames(zodiacNames);

                } else {
                    CommDialog.showToast(SMSSubscribedUpdate.this, "Getting zodiac signs Fail");
                }
            }

            @Override
            public void onFailure(Call<ZodiacNameDto> call, Throwable t) {
                dialog.dismiss();
            }
        });

    }


}
