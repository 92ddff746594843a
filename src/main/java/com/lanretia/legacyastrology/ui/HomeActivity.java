/*
 * Serves as the home screen after sign-in: it shows the stored user's profile, routes to the
 * feature screens, and runs the subscription check against a second API base. onCreate builds the
 * shared API client and progress dialog, wires the views, applies language-specific labels, then
 * starts separate asynchronous requests for fortunes, day names, zodiac names and the push token,
 * whose results land in static fields on Comm. Much state is shared through Comm: the current
 * user, book_language, the display names, and the logout and top-up flags that other screens set
 * and onRestart acts on. Call order matters because checkFont writes to views found in initView,
 * and newToken reads usersub, which showData fills at the end of initView.
 */
package com.lanretia.legacyastrology.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.api.YesNoConfirm;
import com.lanretia.legacyastrology.api.YesPayment;
import com.lanretia.legacyastrology.dto.DayNameDto;
import com.lanretia.legacyastrology.dto.UserDto;
import com.lanretia.legacyastrology.dto.ZodiacNameDto;
import com.lanretia.legacyastrology.model.NotiForLimit;
import com.lanretia.legacyastrology.model.SendToken;
import com.lanretia.legacyastrology.model.SubscribedInfo;
import com.lanretia.legacyastrology.model.TodayForTunes;
import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.unit.Comm;
import com.lanretia.legacyastrology.unit.CommDialog;

import dmax.dialog.SpotsDialog;

import me.zalvivan.mdetect.Rabbit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Clicks on the settings image and the card buttons arrive through onClick; the other buttons get
 * lambdas in initView.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    TextView lbl_name, lbl_name_name, lbl_address, lbl_address1, lbl_address_name, lbl_address_name1, lbl_date, lbl_date1, lbl_date1_name, lbl_time, lbl_time1, lbl_time1_name, lbl_service, t1, t2, t3, t4, t5, code_name;
    MaterialCardView btn_book, btn_month, btn_astrology, btn_ans, btn_foryou;
    Button btn_subdaily, btn_subhoroscope, btn_subscribed, btn_freedaily, btn_freehoroscope;

    String dayscribetitle, dayscribemessage, dayscribebalance, hoscribetitle, hoscribemessage, horoscope = "", dayname;
    ImageView img_setting;
    /**
     * api targets the main base and is built once in onCreate; apiSub targets the subscription
     * base and is rebuilt each time a subscription request is made.
     */
    IApi api, apiSub;
    /**
     * The signed-in user as read from preferences by showData; it stays null until showData runs,
     * so any method reading it must run after initView.
     */
    User usersub;
    /**
     * One non-cancelable progress dialog shared by every request here; many callbacks dismiss it
     * even when they did not show it, and Dialog.dismiss does nothing when the dialog is not
     * showing.
     */
    AlertDialog dialog;
    /**
     * Time in milliseconds of the last back press; it starts at zero, so the first press can never
     * exit.
     */
    private long pressedTime;
    ConstraintLayout root;
    RelativeLayout subexpandableLayout;
    LinearLayout sublinearLayout;
    /**
     * subcribe mirrors the panel state toggled in initView and starts false, so the first tap on
     * the header shows the panel.
     */
    boolean subcribe = false, fontchangecheck = false;
    FirebaseRemoteConfig remoteConfig;
    private static final String Channel_ID = "answer_channel";
    private static final String Channel_NAME = "Noti For Answer";
    private static final String Channel_DESC = "Answer";
    Animation slide_down;
    /**
     * Starts as an empty string rather than null so chckeProfile can call isEmpty before showData
     * runs; showData then replaces it with the stored address.
     */
    String address = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Built before any request method runs, since checkOneWeekFree, getDayName, getZodiacName
        // and newToken all enqueue calls on it.
        api = RetrofitClient.getInstance("https://api.example/API/").create(IApi.class);
        dialog = new SpotsDialog.Builder().setContext(this).setCancelable(false).build();
        // initView must come first: checkFont writes to the views it finds, and showData, called
        // at its end, sets usersub, which newToken reads.
        initView();
        // checkFont sets Comm.book_language, and it runs before checkOneWeekFree so that request
        // uses the language chosen here.
        checkFont();
        checkOneWeekFree();
        LightAndNightMode();
        newToken();
        getDayName();
        getZodiacName();

        // Routing happens only when both extras are non-null; only the value of next picks the
        // target, and any value other than question or book opens nothing.
        String next = getIntent().getStringExtra("next");
        String from = getIntent().getStringExtra("from");
        if (next != null && from != null) {
            switch (next) {
                case "question":
                    startActivity(new Intent(HomeActivity.this, AnswerActivity.class));
                    break;
                case "book":
                    Intent intent = new Intent(HomeActivity.this, BookActivity.class);
                    intent.putExtra("index", 1);
                    startActivity(intent);
                    break;
            }

            // Clears the extras, action, data and flags so a later read of this same intent no
            // longer carries next and from and cannot route a second time.
            getIntent().replaceExtras(new Bundle());
            getIntent().setAction("");
            getIntent().setData(null);
            getIntent().setFlags(0);
        }
    }

    /**
     * Looks up every view and attaches handlers, configures Remote Config and starts the update
     * check, then fills the profile labels through showData before NotiForAnswer reads usersub.
     */
    private void initView() {

        lbl_name = findViewById(R.id.lbl_name);
        lbl_name_name = findViewById(R.id.lbl_name_name);
        lbl_date1 = findViewById(R.id.lbl_date);
        lbl_date1_name = findViewById(R.id.lbl_date_name);
        lbl_time1 = findViewById(R.id.lbl_time1);
        lbl_time1_name = findViewById(R.id.lbl_time1_name);
        lbl_address = findViewById(R.id.lbl_address);
        lbl_address_name = findViewById(R.id.lbl_address_name);
        lbl_address1 = findViewById(R.id.lbl_address1);
        lbl_address_name1 = findViewById(R.id.lbl_address_name1);
        lbl_service = findViewById(R.id.lbl_service);
        img_setting = findViewById(R.id.img_setting1);
        img_setting.setOnClickListener(this);
        btn_book = findViewById(R.id.btn_book);
        btn_book.setOnClickListener(this);
        btn_month = findViewById(R.id.btn_month);
        btn_month.setOnClickListener(this);
        btn_astrology = findViewById(R.id.btn_astrology);
        btn_astrology.setOnClickListener(this);
        btn_ans = findViewById(R.id.btn_ans);
        btn_ans.setOnClickListener(this);
        btn_foryou = findViewById(R.id.btn_foryou);
        btn_foryou.setOnClickListener(this);
        slide_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        t1 = findViewById(R.id.t1);
        t2 = findViewById(R.id.t2);
        t3 = findViewById(R.id.t3);
        t4 = findViewById(R.id.t4);
        t5 = findViewById(R.id.t5);
        code_name = findViewById(R.id.code_name);
        // Emptied here and again in onRestart, so the shared list starts empty each time this
        // screen is created or restarted.
        Comm.sectorname.clear();

        btn_freedaily = findViewById(R.id.btn_freedaily);
        btn_freedaily.setOnClickListener(view -> {
            Intent intent = new Intent(HomeActivity.this, FreeDailyHoroscopeActivity.class);
            // Both free buttons open the same activity; only the Name extra, Day or Horoscope,
            // tells it which content to show.
            intent.putExtra("Name", "Day");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });
        btn_freehoroscope = findViewById(R.id.btn_freehoroscope);
        btn_freehoroscope.setOnClickListener(view -> {
            Intent intent = new Intent(HomeActivity.this, FreeDailyHoroscopeActivity.class);
            intent.putExtra("Name", "Horoscope");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        btn_subdaily = findViewById(R.id.btn_subdaily);
        btn_subhoroscope = findViewById(R.id.btn_subhoroscope);
        btn_subscribed = findViewById(R.id.btn_subsubscribed);

        // The daily and horoscope buttons go straight to their subscription screens, while the
        // subscribed button first asks the server for the user's status.
        btn_subdaily.setOnClickListener(view -> RSubDaily());
        btn_subhoroscope.setOnClickListener(view -> RSubHoroscope());
        btn_subscribed.setOnClickListener(view -> checkUserIDforService());

        sublinearLayout = findViewById(R.id.liner_layout);
        subexpandableLayout = findViewById(R.id.expandable_layout);
        // Toggle the subscription section open and closed
        sublinearLayout.setOnClickListener(view -> {
            if (subcribe) {
                subcribe = false;
                subexpandableLayout.setVisibility(View.GONE);
            } else {
                subcribe = true;
                subexpandableLayout.setVisibility(View.VISIBLE);
            }
        });

        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings =
                new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(5).build();
        remoteConfig.setConfigSettingsAsync(configSettings);

        // Offer an update when the remote version code is newer than the installed one
        remoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                if (task.isSuccessful()) {

                    // new_version_code must be a decimal integer string; it is compared with the
                    // installed versionCode, so remote 42 against installed 41 shows the dialog,
                    // while 41 or 40 shows nothing.
                    int lastestVsrsion = Integer.parseInt(remoteConfig.getString("new_version_code"));
                    int currentVerion = getCurrentVersion();
                    if (lastestVsrsion > currentVerion) {
                        CommDialog.showConfirmDialog1(HomeActivity.this, "Update Now", "New Update Available", new YesNoConfirm() {
                            @Override
                            public void onConfirmYes() {
                                CommDialog.closeDialog();
                                // Yes closes the dialog and opens the app's store page through
                                // whatever handles ACTION_VIEW.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lanretia.legacyastrology")));
                            }

                            @Override
                            public void onConfirmNo() {
                                CommDialog.closeDialog();
                            }
                        });
                    }
                }
            }
        });

        // showData runs before NotiForAnswer because NotiForAnswer dereferences usersub.
        showData();
        NotiForAnswer();

    }

    /**
     * Fetches the profile for the user's id together with the given id and saves the returned user
     * to preferences. It dismisses the shared dialog on every path, so a caller should show it
     * first. A null body produces a toast, while a network failure only closes the dialog.
     */
    private void updateUserInfo(User user, String id) {
        if (Comm.isNetwork(HomeActivity.this)) {
            api.getUserProfile(user.getId(), id).enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    if (response.body() != null) {
                        Log.d("USERINFOTAG", "onResponse: " + response.body().toString());
                        Log.d("USERINFOTAG", "onResponse: " + response.body().getName());
                        Log.d("USERINFOTAG", "onResponse: " + response.body().getPhone());
                        Comm.SavePrefUser(HomeActivity.this, response.body());
                        Log.d("TAG", "onResponse: " + response.body().toString());
                    } else {
                        CommDialog.showToast(HomeActivity.this, "Getting user info Fail");
                    }
                    dialog.dismiss();

                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    dialog.dismiss();

                }
            });
        } else {
            dialog.dismiss();
            CommDialog.showToast(HomeActivity.this, "Connection Fail");
        }
    }

    /**
     * Logs usersub's id; usersub must already be set by showData or this throws.
     */
    private void NotiForAnswer() {
        Log.d("USERIDTAG", "onResponse: " + usersub.getId());
    }

    /**
     * Requests today's fortunes in Comm.book_language. A body makes the For You card visible and
     * is cached in Comm.todayForTunes, a null body hides the card, and a failure leaves the card
     * as it was and only closes the dialog. It runs from onCreate and from each onRestart, so the
     * card follows the latest answer.
     */
    private void checkOneWeekFree() {
        api.gettodayfortunes(Comm.book_language).enqueue(new Callback<TodayForTunes>() {
            @Override
            public void onResponse(Call<TodayForTunes> call, Response<TodayForTunes> response) {
                if (response.body() != null) {
                    btn_foryou.setVisibility(View.VISIBLE);
                    Comm.todayForTunes = response.body();
                } else {
                    btn_foryou.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<TodayForTunes> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Reads the saved user into both Comm.currentUser and usersub, then writes each field after a
     * colon and two spaces, so a city value X shows as ":  X". It also keeps the address for
     * chckeProfile and puts the day name and zodiac sign in Comm for other screens.
     */
    private void showData() {
        Comm.currentUser = usersub = Comm.ReadPrefUser(this);
        lbl_name_name.setText(":  " + usersub.getName());
        lbl_date1_name.setText(":  " + usersub.getBirthdate());
        lbl_time1_name.setText(":  " + usersub.getBirthtime());
        lbl_address_name.setText(":  " + usersub.getCountry());
        lbl_address_name1.setText(":  " + usersub.getCity());
        address = usersub.getAddress();
        Comm.displayDayName = usersub.getDayname();
        Comm.displayHoroscope = usersub.getZodiacsign();
    }

    /**
     * A true Comm.CheckTheme forces night mode and false forces day mode; setDefaultNightMode
     * applies to the whole app and can recreate running activities.
     */
    private void LightAndNightMode() {
        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Only views registered with this listener in initView reach here; ids without a case are
     * ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_book:
                startActivity(new Intent(HomeActivity.this, BookActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.btn_ans:
                startActivity(new Intent(HomeActivity.this, AnswerActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.img_setting1:
                startActivity(new Intent(HomeActivity.this, SettingActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.btn_astrology:
                // The astrology screen opens only after the server reports the limit is not
                // reached; when it is reached, the server's message is shown instead, and a null
                // body or a failure does nothing.
                api.getNotiForLimit(Comm.book_language).enqueue(new Callback<NotiForLimit>() {
                    @Override
                    public void onResponse(Call<NotiForLimit> call, Response<NotiForLimit> response) {
                        if (response.body() != null) {
                            if (!response.body().isLimit()) {
                                startActivity(new Intent(HomeActivity.this, Askrology2Activity.class));
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            } else {
                                CommDialog.showToast(HomeActivity.this, response.body().getMessage());
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<NotiForLimit> call, Throwable t) {

                    }
                });
                break;
            case R.id.btn_month:
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.btn_foryou:
                startActivity(new Intent(HomeActivity.this, WeeklyfortunesActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
        }
    }

    // Exit only on a second back press within two seconds
    @Override
    public void onBackPressed() {
        // Worked case: a first press at time T finds pressedTime 0, so 0 + 2000 is not greater
        // than T and the press only records T; a second press at T + 1500 exits, while one at T +
        // 2500 records a new start instead.
        if (pressedTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
            finish();
            // finishAffinity also closes the activities below this one in the task, so the app
            // exits instead of returning to an earlier screen.
            finishAffinity();
        }
        pressedTime = System.currentTimeMillis();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        dialog.show();
        Comm.sectorname.clear();
        checkFont();
        if (Comm.LogoutControl) {
            Log.d("TAG", "onRestart: MLO " + Comm.LogoutControl);
            Intent intent = new Intent(HomeActivity.this, SignInActivity.class);
            // With finish and these flags, SignInActivity starts in a fresh task and the back
            // stack is cleared, so back cannot return to home.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // Reset after handling so the next restart does not sign out again.
            Comm.LogoutControl = false;
        } else if (Comm.topupbalance) {
            // Refreshes the stored user from the server after a balance top-up; clearing the flag
            // makes this happen once per top-up.
            UserLogin();
            Comm.topupbalance = false;
        }
        checkOneWeekFree();
        // Re-reads preferences right away; UserLogin calls showData again when its answer has been
        // saved.
        showData();

        dialog.dismiss();

    }

    /**
     * Asks the subscription API about the current user with an empty phone number. Result code "0"
     * opens the subscription services screen, "SMS" opens the SMS update screen, and any other
     * code asks for a phone number through showPhoneInput; a null body only closes the dialog.
     */
    public void checkUserIDforService() {
        String id = Comm.currentUser.getId();
        apiSub = RetrofitClient.getInstanceMPT("https://api.example/API/MPT/").create(IApi.class);
        dialog.show();

        apiSub.getSubScribedInfo(id, "", Comm.book_language).enqueue(new Callback<SubscribedInfo>() {
            @Override
            public void onResponse(Call<SubscribedInfo> call, Response<SubscribedInfo> response) {
                if (response.body() != null) {
                    if (response.body().getResultCode().equals("0")) {
                        RSubServices(response.body());
                        dialog.dismiss();
                    } else if (response.body().getResultCode().equals("SMS")) {
                        RSubSMS(response.body());
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        showPhoneInput();
                    }
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<SubscribedInfo> call, Throwable t) {
                dialog.dismiss();
                CommDialog.showToast(HomeActivity.this, "Connection Fail");
            }
        });
    }

    /**
     * Shows a phone-entry dialog prefilled with the stored phone after Comm.removeMPTPhonePrefix;
     * confirming repeats the subscription query with a number. Without a network connection it
     * shows a toast and no dialog.
     */
    public void showPhoneInput() {
        if (Comm.isNetwork(this)) {
            User currUser = Comm.currentUser;
            CommDialog.phoneInputDialog(this,
                    Comm.removeMPTPhonePrefix(currUser.getPhone()),

                    new YesPayment() {
                        @Override
                        public void onConfirmYes() {
                            // The number sent is "09" followed by Comm.sevicephoneno, passed
                            // through Comm.updateMPTPhone.
                            String phonenum = Comm.updateMPTPhone("09" + Comm.sevicephoneno);
                            // Captured before the dialog closes; the label comes from checkFont,
                            // so the result dialog's title matches the subscribed button's
                            // wording.
                            String msgTitle = btn_subscribed.getText().toString();
                            CommDialog.closeDialog();
                            apiSub = RetrofitClient.getInstanceMPT("https://api.example/API/MPT/").create(IApi.class);
                            dialog.show();
                            apiSub.getSubScribedInfo(currUser.getID(), phonenum, Comm.book_language).enqueue(new Callback<SubscribedInfo>() {
                                @Override
                                public void onResponse(Call<SubscribedInfo> call, Response<SubscribedInfo> response) {

                                    if (response.body() != null) {
                                        // Result codes are handled as in checkUserIDforService,
                                        // except that any other code shows the server's message in
                                        // a result dialog instead of asking for the phone again,
                                        // so this path never reopens the phone input.
                                        if (response.body().getResultCode().equals("0")) {
                                            RSubServices(response.body());
                                            dialog.dismiss();
                                        } else if (response.body().getResultCode().equals("SMS")) {
                                            RSubSMS(response.body());
                                            dialog.dismiss();
                                        } else {
                                            dialog.dismiss();

                                            CommDialog.resultDialog(HomeActivity.this, msgTitle, response.body().getMessage(), new YesPayment() {
                                                @Override
                                                public void onConfirmYes() {
                                                    CommDialog.closeDialog();
                                                }


                                            });

                                        }
                                    } else {
                                        dialog.dismiss();
                                    }
                                }

                                @Override
                                public void onFailure(Call<SubscribedInfo> call, Throwable t) {
                                    dialog.dismiss();
                                    CommDialog.showToast(HomeActivity.this, "Connection Fail");
                                }
                            });
                        }
                    });
        } else {
            CommDialog.showToast(HomeActivity.this, "No internet connection");
        }
    }

    /**
     * Both subscription shortcuts open SubdailyhoroscopeMPTActivity with the user's id; the Type
     * extra, Day here or Zodiac below, picks the content.
     */
    public void RSubDaily() {
        Intent intent = new Intent(HomeActivity.this, SubdailyhoroscopeMPTActivity.class);
        intent.putExtra("Id", usersub.getId());
        intent.putExtra("Type", "Day");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void RSubHoroscope() {
        Intent intent = new Intent(HomeActivity.this, SubdailyhoroscopeMPTActivity.class);
        intent.putExtra("Id", usersub.getId());
        intent.putExtra("Type", "Zodiac");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Sends the whole SubscribedInfo as an intent extra, so the model must be a type putExtra
     * accepts, such as Serializable or Parcelable.
     */
    public void RSubServices(SubscribedInfo info) {
        Intent intent = new Intent(HomeActivity.this, GetSubActivityMPT.class);
        intent.putExtra("SubscribedInfo", info);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Takes the same path as RSubServices but leads to the SMS update screen, for the "SMS" result
     * code.
     */
    public void RSubSMS(SubscribedInfo info) {
        Intent intent = new Intent(HomeActivity.this, SMSSubscribedUpdate.class);
        intent.putExtra("SubscribedInfo", info);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Chooses labels by the language setting: English resources when isFontMMEE holds, Myanmar
     * resources when isZawUni holds, and otherwise the Myanmar resources passed through
     * Rabbit.uni2zg. It also sets Comm.book_language and Comm.sector_language, which are English
     * only in the first branch and are sent by later requests. It must run after initView because
     * it writes to those views.
     */
    private void checkFont() {
        if (Comm.isFontMMEE()) {
            lbl_name.setText(R.string.MnameE);
            lbl_address.setText(R.string.McountryE);
            lbl_address1.setText(R.string.McityE);
            lbl_date1.setText(R.string.MdateE);
            lbl_time1.setText(R.string.MtimeE);
            lbl_service.setText(R.string.serviceE);
            t1.setText(R.string.askE);
            t2.setText(R.string.booksE);
            t4.setText(R.string.ansE);
            t5.setText(R.string.onedayfreeE);
            code_name.setText(R.string.askforyouE);
            btn_subdaily.setText(R.string.subdayE);
            btn_subhoroscope.setText(R.string.subhoroE);
            // Each branch uses a different resource for the subscribed button, and that text is
            // reused as the result dialog title in showPhoneInput.
            btn_subscribed.setText(R.string.serviceAlreadySubscribeE);
            btn_freedaily.setText(R.string.dailyfreeE);
            btn_freehoroscope.setText(R.string.horoscopefreeE);
            Comm.book_language = "English";
            Comm.sector_language = "English";
            dayscribetitle = getString(R.string.MsgboxdayE);
            dayscribemessage = getString(R.string.MsgboxdaybE);
            dayscribebalance = getString(R.string.MsgboxmoneyE);
            hoscribetitle = getString(R.string.MsgboxhoroE);
            hoscribemessage = getString(R.string.MsgboxhorobE);
        } else if (Comm.isZawUni()) {
            lbl_name.setText(R.string.MnameM);
            lbl_address.setText(R.string.McountryM);
            lbl_address1.setText(R.string.McityM);
            lbl_date1.setText(R.string.MdateM);
            lbl_time1.setText(R.string.MtimeM);
            lbl_service.setText(R.string.serviceM);
            t1.setText(R.string.askM);
            t2.setText(R.string.booksM);
            t4.setText(R.string.ansM);
            t5.setText(R.string.onedayfreeM);
            code_name.setText(R.string.askforyouM);
            btn_subdaily.setText(R.string.subdayM);
            btn_subhoroscope.setText(R.string.subhoroM);
            btn_subscribed.setText(R.string.serviceSubscribeM);
            btn_freedaily.setText(R.string.dailyfreeM);
            btn_freehoroscope.setText(R.string.horoscopefreeM);
            Comm.book_language = "Myanmar";
            Comm.sector_language = "Myanmar";
            dayscribetitle = getString(R.string.MsgboxdayM);
            dayscribemessage = getString(R.string.MsgboxdaybM);
            dayscribebalance = getString(R.string.MsgboxmoneyM);
            hoscribetitle = getString(R.string.MsgboxhoroM);
            hoscribemessage = getString(R.string.MsgboxhorobM);
        } else {
            lbl_name.setText(Rabbit.uni2zg(getString(R.string.MnameM)));
            lbl_address.setText(Rabbit.uni2zg(getString(R.string.McountryM)));
            lbl_address1.setText(Rabbit.uni2zg(getString(R.string.McityM)));
            lbl_date1.setText(Rabbit.uni2zg(getString(R.string.MdateM)));
            lbl_time1.setText(Rabbit.uni2zg(getString(R.string.MtimeM)));
            lbl_service.setText(Rabbit.uni2zg(getString(R.string.serviceM)));
            t1.setText(Rabbit.uni2zg(getString(R.string.askM)));
            t2.setText(Rabbit.uni2zg(getString(R.string.booksM)));
            t4.setText(Rabbit.uni2zg(getString(R.string.ansM)));
            t5.setText(Rabbit.uni2zg(getString(R.string.onedayfreeM)));
            code_name.setText(Rabbit.uni2zg(getString(R.string.askforyouM)));
            btn_subdaily.setText(Rabbit.uni2zg(getString(R.string.subdayM)));
            btn_subhoroscope.setText(Rabbit.uni2zg(getString(R.string.subhoroM)));
            btn_subscribed.setText(Rabbit.uni2zg(getString(R.string.subcribeM)));
            btn_freedaily.setText(Rabbit.uni2zg(getString(R.string.dailyfreeM)));
            btn_freehoroscope.setText(Rabbit.uni2zg(getString(R.string.horoscopefreeM)));
            Comm.book_language = "Myanmar";
            Comm.sector_language = "Myanmar";
            // The dialog strings here are the plain Myanmar resources, without the uni2zg step
            // applied to the labels above.
            dayscribetitle = getString(R.string.MsgboxdayM);
            dayscribemessage = getString(R.string.MsgboxdaybM);
            dayscribebalance = getString(R.string.MsgboxmoneyM);
            hoscribetitle = getString(R.string.MsgboxhoroM);
            hoscribemessage = getString(R.string.MsgboxhorobM);
        }
        // The same typeface goes to the same views whatever the branch; the free buttons and the
        // profile value labels keep their own.
        lbl_address.setTypeface(Comm.getMmTypeFace());
        lbl_address1.setTypeface(Comm.getMmTypeFace());
        lbl_name.setTypeface(Comm.getMmTypeFace());
        lbl_date1.setTypeface(Comm.getMmTypeFace());
        lbl_time1.setTypeface(Comm.getMmTypeFace());
        lbl_service.setTypeface(Comm.getMmTypeFace());
        t1.setTypeface(Comm.getMmTypeFace());
        t2.setTypeface(Comm.getMmTypeFace());
        btn_subdaily.setTypeface(Comm.getMmTypeFace());
        btn_subhoroscope.setTypeface(Comm.getMmTypeFace());
        btn_subscribed.setTypeface(Comm.getMmTypeFace());
        t4.setTypeface(Comm.getMmTypeFace());
        t5.setTypeface(Comm.getMmTypeFace());
        code_name.setTypeface(Comm.getMmTypeFace());
    }

    /**
     * Returns the installed versionCode, or 0 when the package lookup fails, which makes any
     * positive remote version count as newer.
     */
    private int getCurrentVersion() {
        int currentversion = 0;
        PackageInfo pinfo = null;
        try {
            pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            Log.d("TAG1", "getCurrentVersion: " + pinfo.versionCode);
        } catch (Exception ex) {
            Log.d("TAG", "getCurrentVersion: " + ex.getMessage());
        }
        if (pinfo != null)
            currentversion = pinfo.versionCode;

        return currentversion;
    }

    private void UserLogin() {
        dialog.show();
        if (Comm.isNetwork(HomeActivity.this)) {

            // Only the user id is sent; the three other arguments are empty strings.
            api.getLoginUpdate("", "", "", usersub.getId()).enqueue(new Callback<UserDto>() {
                @Override
                public void onResponse(Call<UserDto> call, Response<UserDto> response) {
                    dialog.dismiss();
                    UserDto user = response.body();

                    // Saves and redisplays only when the message is exactly OK; any other message
                    // or a null body leaves the stored user unchanged.
                    if (user != null && user.getMessage().equals("OK")) {
                        Comm.SavePrefUser(HomeActivity.this, response.body().getUserInfo());
                        showData();
                    }
                }

                @Override
                public void onFailure(Call<UserDto> call, Throwable t) {
                    dialog.dismiss();
                }
            });
        } else {
            dialog.dismiss();
            CommDialog.showToast(HomeActivity.this, "No internet connection");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Returns false and offers to open ProfileActivity when no address is loaded, and true
     * otherwise; the dialog shows a fixed Myanmar title and message.
     */
    private boolean chckeProfile() {
        boolean profileComplete = true;
        if (address.isEmpty()) {
            CommDialog.showConfirmDialog1(HomeActivity.this, "\u1000\u103b\u103d\u102f\u1015\u103a\u104f\u1021\u1000\u103c\u1031\u102c\u1004\u103a\u1038", "\u1000\u103b\u103d\u102f\u1015\u103a\u104f\u1021\u1000\u103c\u1031\u102c\u1004\u103a\u1038 \u1021\u1001\u103b\u1000\u103a\u1021\u101c\u1000\u103a\u1019\u103b\u102c\u1038 \u1015\u103c\u100a\u103a\u1005\u102f\u1036\u1021\u1031\u102c\u1004\u103a\u1011\u100a\u1037\u103a \u101b\u1014\u103a\u101c\u102d\u102f\u1021\u1015\u103a\u101e\u100a\u103a\u104b", new YesNoConfirm() {
                @Override
                public void onConfirmYes() {
                    CommDialog.closeDialog();
                    Intent intent = new Intent(HomeActivity.this, ProfileActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }

                @Override
                public void onConfirmNo() {
                    CommDialog.closeDialog();
                }
            });
            profileComplete = false;
        }

        return profileComplete;
    }

    /**
     * Fetches the FCM token and, when the current user has an id, registers it with the server.
     * The token is saved locally once the server answers, whatever the body, but not when the call
     * fails. It relies on usersub already being set by showData.
     */
    public void newToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w("TAG", "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();
                        Log.d("TAGFR", "FCM registration token received");
                        if (usersub.getId() != null) {
                            api.sendToken(token.toString(), usersub.getId(), "1").enqueue(new Callback<SendToken>() {
                                @Override
                                public void onResponse(Call<SendToken> call, Response<SendToken> response) {
                                    if (response.body() != null) {
                                        Log.d("sendtoken", "onResponse: " + response.body().getMessage());
                                    }
                                    Comm.SaveToken(HomeActivity.this, token);
                                }

                                @Override
                                public void onFailure(Call<SendToken> call, Throwable t) {

                                }
                            });
                        }

                    }
                });
    }

    private void getDayName() {
        // The language comes straight from isFontMMEE, so it is English only when that check holds
        // and Myanmar otherwise, matching the value checkFont gives book_language.
        String language = Comm.isFontMMEE() ? "English" : "Myanmar";
        api.getDayName(language).enqueue(new Callback<DayNameDto>() {
            @Override
            public void onResponse(Call<DayNameDto> call, Response<DayNameDto> response) {
                if (response.body() != null) {
                    Log.d("TAG", "initView: " + response.body().getDayName());
                    // The list from the server becomes an array in Comm; a null body or a failure
                    // leaves any names stored earlier.
                    Comm.setDayNames(response.body().getDayName().toArray(new String[0]));
                }
            }

            @Override
            public void onFailure(Call<DayNameDto> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Follows the same pattern as getDayName, storing the zodiac names in Comm instead.
     */
    private void getZodiacName() {
        String language = Comm.isFontMMEE() ? "English" : "Myanmar";
        api.getZodiacName(language).enqueue(new Callback<ZodiacNameDto>() {
            @Override
            public void onResponse(Call<ZodiacNameDto> call, Response<ZodiacNameDto> response) {
                if (response.body() != null) {
                    Log.d("TAG", "initView: " + response.body().getZodiacName());
                    Comm.setZodiacNames(response.body().getZodiacName().toArray(new String[0]));
                }
            }

            @Override
            public void onFailure(Call<ZodiacNameDto> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }
}
