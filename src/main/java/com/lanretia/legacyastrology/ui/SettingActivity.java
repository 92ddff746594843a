/*
 * Settings screen for switching language, toggling dark mode, redeeming a gift card and logging
 * out. It also opens the profile, change, top-up, terms, support and FAQ destinations. onCreate
 * registers this class as click listener for the rows and as checked-change listener for the
 * language group, then seeds the radio buttons and dark switch from Comm's stored state. checkFont
 * then fills texts and dialog captions. A confirmed language change saves the choice, relabels the
 * screen and refreshes Comm's day and zodiac name lists. It then refetches the user profile in the
 * new language and writes it back with Comm.SavePrefUser.
 */
package com.lanretia.legacyastrology.ui;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.lanretia.legacyastrology.MainActivity;
import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.api.YesNoConfirm;
import com.lanretia.legacyastrology.api.YesPayment;
import com.lanretia.legacyastrology.dto.DayNameDto;
import com.lanretia.legacyastrology.dto.GiftCardTopup;
import com.lanretia.legacyastrology.dto.ZodiacNameDto;
import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.unit.Comm;
import com.lanretia.legacyastrology.unit.CommDialog;

import dmax.dialog.SpotsDialog;

import me.zalvivan.mdetect.Rabbit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener{

    /**
     * Row labels whose text checkFont sets for the current display mode.
     */
    TextView profile1,profile2,changep,darkmode,logout,support,topup1,topup2,faQuestion,tnc;
    /**
     * Captions for the logout and language confirm dialogs; null until checkFont, called near the
     * end of onCreate, assigns them.
     */
    String filllogouttitle,filllogoutmsg,filllanguagetitle,filllanguagemsgE;
    ImageView img_back;
    RadioGroup rdogroup;
    RadioButton rdoeng,rdomm;
    Button btn_light,btn_dark;
    ConstraintLayout root;
    /**
     * 0 while English is the accepted choice, 1 otherwise; onCheckedChanged opens the confirm
     * dialog only when the checked button differs from this value.
     */
    int chekmmeng=0;
    Switch swt_dark;
    /**
     * swtselect holds the stored theme read once in onCreate to seed the switch.
     */
    boolean swtselect,font;
    private IApi api;
    MaterialCardView profile,btn_login;
    /**
     * Non-cancelable progress dialog shared by the theme switch, the gift-card request, the
     * language change and the profile refresh.
     */
    AlertDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        api = RetrofitClient.getInstance("https://www.astro-service.example/API/").create(IApi.class);
        profile1=findViewById(R.id.profile);
        profile1.setOnClickListener(this);
        profile2=findViewById(R.id.profile1);
        profile2.setOnClickListener(this);
        changep=findViewById(R.id.changep);
        changep.setOnClickListener(this);
        darkmode=findViewById(R.id.darkmode);
        logout=findViewById(R.id.logout);
        logout.setOnClickListener(this);
        img_back=findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        topup1=findViewById(R.id.topup1);
        topup1.setOnClickListener(this);
        topup2=findViewById(R.id.topup2);
        topup2.setOnClickListener(this);
        faQuestion=findViewById(R.id.faQuestion);
        faQuestion.setOnClickListener(this);

        rdogroup=findViewById(R.id.rdogroup);
        rdogroup.setOnCheckedChangeListener(this);
        support=findViewById(R.id.support);
        support.setOnClickListener(this);
        rdoeng=findViewById(R.id.font1);
        rdomm=findViewById(R.id.font2);
        tnc=findViewById(R.id.tnc);
        tnc.setOnClickListener(this);

        // chekmmeng is assigned before setChecked because the group listener is already registered
        // and fires on these calls. The guard in onCheckedChanged then sees no change, so no
        // dialog opens during setup.
        if (Comm.isFontMMEE() ) {
            chekmmeng = 0;
            rdoeng.setChecked(true);
            rdomm.setChecked(false);
        } else {
            chekmmeng = 1;
            rdoeng.setChecked(false);
            rdomm.setChecked(true);
        }

        swt_dark=findViewById(R.id.swt_dark);
        // The switch is set before its listener is attached below, so restoring the saved theme
        // does not trigger a save or a mode change.
        swtselect=Comm.CheckTheme();
        if (swtselect){
            swt_dark.setChecked(true);
        }
        else {
            swt_dark.setChecked(false);
        }

        dialog=new SpotsDialog.Builder().setContext(this).setCancelable(false).build();
        // Applies the chosen night mode as the app-wide default, persists it with
        // Comm.saveThemePref and mirrors it in Comm.themcheck. The progress dialog is shown and
        // dismissed within the same synchronous call.
        swt_dark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    dialog.show();
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

                    Comm.saveThemePref(true);
                    Comm.themcheck=true;
                    dialog.dismiss();
                }else {
                    dialog.show();
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    Comm.saveThemePref(false);
                    Comm.themcheck = false;
                    dialog.dismiss();
                }
            }
        });

        // Must run in onCreate, since the caption fields it sets would otherwise be null when
        // Logout or a language dialog reads them.
        checkFont();
        // Re-applies the stored theme as the default night mode, the same mapping the switch
        // listener uses.
        LightAndNightMode();

    }

    /**
     * Every exit through finish, including the back arrow and logout, slides this screen out to
     * the right, opposite to the slide-in-right used when opening child screens.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void LightAndNightMode() {
        if (Comm.CheckTheme()){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; a view whose id has no case here does nothing.
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.logout:
                Logout();
                break;
            case R.id.changep:
                startActivity(new Intent(SettingActivity.this,ChangeActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.profile1:
                startActivity(new Intent(SettingActivity.this,ProfileActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.profile:
                CommDialog.showboDialog(this,0);
                break;
            case R.id.support:
                CommDialog.showboDialog(this,1);
                break;
            case R.id.tnc:
                startActivity(new Intent(SettingActivity.this,TNCActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.topup1:
                startActivity(new Intent(SettingActivity.this,TopUpActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.topup2:
                // On Yes, posts the stored user's id together with Comm.giftno and
                // Comm.book_language as they stand when the handler runs.
                CommDialog.giftcardDialog(SettingActivity.this, new YesPayment() {
                    @Override
                    public void onConfirmYes() {
                        // This local api, built the same way as the field, shadows it inside the
                        // handler.
                        IApi api = RetrofitClient.getInstance("https://www.astro-service.example/API/").create(IApi.class);
                        User user = Comm.ReadPrefUser(SettingActivity.this);
                        dialog.show();
                        api.gettopupgiftcard(user.getId(),Comm.giftno, Comm.book_language).enqueue(new Callback<GiftCardTopup>() {
                            @Override
                            public void onResponse(Call<GiftCardTopup> call, Response<GiftCardTopup> response) {
                                // A null body only hides the progress; with a body, the server
                                // message is shown whether or not the balance changed.
                                if (response.body() != null) {
                                    dialog.dismiss();
                                    // Only a non-empty balance rewrites the stored user: a new
                                    // User copies the listed fields from the current one and takes
                                    // the new balance. For example, an empty balance in the reply
                                    // leaves the stored profile exactly as it was.
                                    if (!TextUtils.isEmpty(response.body().getBalance())) {
                                        User user1 = new User();
                                        user1.setId(user.getId());
                                        user1.setName(user.getName());
                                        user1.setEmail(user.getEmail());
                                        user1.setBirthdate(user.getBirthdate());
                                        user1.setBirthtime(user.getBirthtime());
                                        user1.setGender(user.getGender());
                                        user1.setCity(user.getCity());
                                        user1.setCountry(user.getCountry());
                                        user1.setAddress(user.getAddress());
                                        user1.setDayname(user.getDayname());
                                        user1.setZodiacsign(user.getZodiacsign());
                                        user1.setBalance(response.body().getBalance());
                                        Comm.SavePrefUser(SettingActivity.this, user1);
                                    }
                                    // Pressing Yes on the result dialog only closes it.
                                    CommDialog.paymentresultDialog(SettingActivity.this, response.body().getMessage(), new YesPayment() {
                                        @Override
                                        public void onConfirmYes() {
                                            CommDialog.closeDialog();
                                        }
                                    });

                                }else {
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<GiftCardTopup> call, Throwable t) {
                                dialog.dismiss();
                            }
                        });
                    }
                });
                break;
            case R.id.faQuestion:
                // The FAQ page follows the language flag: true opens the English page, false the
                // other one. ACTION_VIEW hands the URL to whatever app handles links.
                String Url = "";
                if (Comm.isFontMMEE()){
                    Url = "https://astro-service.example/Home/FAQENG";
                }else {
                    Url = "https://astro-service.example/Home/FAQ";
                }
                Intent faQs = new Intent(Intent.ACTION_VIEW, Uri.parse(Url));
                startActivity(faQs);
                break;
        }
    }

    /**
     * Asks for confirmation with the captions from checkFont. Yes replaces the stored user, sets
     * Comm.LogoutControl before finish so it is already true when the previous screen resumes, and
     * closes this screen; No only closes the dialog.
     */
    private void Logout(){
        CommDialog.showConfirmDialog1(this, filllogouttitle, filllogoutmsg, new YesNoConfirm() {
            @Override
            public void onConfirmYes() {
                // Overwrite the stored user with an empty profile
                User newuser=new User();
                // Only these seven fields are set; id, city, country, address and balance keep
                // whatever a new User holds.
                newuser.setEmail("");
                newuser.setName("");
                newuser.setDayname("");
                newuser.setBirthtime("");
                newuser.setBirthdate("");
                newuser.setGender("");
                newuser.setZodiacsign("");
                Comm.SavePrefUser(SettingActivity.this,newuser);
                CommDialog.closeDialog();
                Comm.LogoutControl=true;

                finish();
            }

            @Override
            public void onConfirmNo() {
                CommDialog.closeDialog();
            }
        });
    }

    /**
     * Fires for user taps and for the programmatic setChecked calls alike. For example, with
     * English active (0), tapping font2 opens the dialog. Pressing No checks font1 again, which
     * re-enters here with chekmmeng still 0, so nothing reopens.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.font1:
                if (chekmmeng == 1) {
                    CommDialog.showConfirmDialog1(this, filllanguagetitle, filllanguagemsgE, new YesNoConfirm() {
                        @Override
                        public void onConfirmYes() {
                            // Stores the new choice as a preference and in Comm.fontMMEE before
                            // checkFont and the name requests consult Comm.isFontMMEE, so they
                            // work with the new language.
                            dialog.show();
                            Comm.savefontPref(SettingActivity.this, true);
                            CommDialog.closeDialog();
                            Comm.fontMMEE = true;
                            checkFont();
                            // Tracking the accepted choice makes the next tap on the other button
                            // count as a change.
                            chekmmeng = 0;
                            dialog.dismiss();

                            // The day and zodiac lists are fetched in parallel and update Comm
                            // whenever each reply arrives, independently of the profile request.
                            getZodiacName();
                            getDayName();

                            User user = Comm.ReadPrefUser(SettingActivity.this);
                            // Shown again for the profile request; updateUserInfo dismisses it on
                            // response, failure and no network.
                            dialog.show();
                            updateUserInfo(user,"English");
                        }

                        @Override
                        public void onConfirmNo() {
                            CommDialog.closeDialog();
                            // Reverting the selection re-enters onCheckedChanged for font2, where
                            // chekmmeng, still 1, keeps the dialog from reopening.
                            rdomm.setChecked(true);
                        }
                    });
                }
                break;
            case R.id.font2:
                if (chekmmeng == 0) {
                    CommDialog.showConfirmDialog1(this, filllanguagetitle, filllanguagemsgE, new YesNoConfirm() {
                        @Override
                        public void onConfirmYes() {
                            dialog.show();
                            // Same sequence as the English branch with the flag false, chekmmeng 1
                            // and the profile requested in Myanmar.
                            Comm.savefontPref(SettingActivity.this, false);
                            CommDialog.closeDialog();
                            Comm.fontMMEE = false;
                            checkFont();
                            chekmmeng = 1;
                            dialog.dismiss();

                            getZodiacName();
                            getDayName();

                            User user = Comm.ReadPrefUser(SettingActivity.this);
                            dialog.show();
                            updateUserInfo(user,"Myanmar");

                        }

                        @Override
                        public void onConfirmNo() {
                            CommDialog.closeDialog();
                            rdoeng.setChecked(true);
                        }
                    });
                }
                break;
        }
    }
    /**
     * Fetches the profile by id in the given language and stores the server's User object as
     * returned. A null body keeps the old stored user and shows a toast.
     */
    private void updateUserInfo(User user,String language) {
        if (Comm.isNetwork(SettingActivity.this)) {
            api.getUserProfile(user.getId(),language).enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    if (response.body() != null) {
                        Log.d("USERINFOTAG", "onResponse: "+response.body().toString());
                        Log.d("USERINFOTAG", "onResponse: "+response.body().getName());
                        Comm.SavePrefUser(SettingActivity.this, response.body());
                        Log.d("TAG", "onResponse: " + response.body().toString());
                    } else {
                        CommDialog.showToast(SettingActivity.this, "Getting user info Fail");
                    }
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    dialog.dismiss();
                }
            });
        }else {
            dialog.dismiss();
            CommDialog.showToast(SettingActivity.this,"Connection Fail");
        }
    }

    /**
     * The language parameter follows Comm.isFontMMEE: true sends English, false sends Myanmar.
     * Only a non-null body replaces Comm's day names; a null body or failure leaves the previous
     * ones.
     */
    private void getDayName() {
        String language = "";
        if (Comm.isFontMMEE()){
            language = "English";
        }else {
            language = "Myanmar";
        }

        api.getDayName(language).enqueue(new Callback<DayNameDto>() {
            @Override
            public void onResponse(Call<DayNameDto> call, Response<DayNameDto> response) {
                if(response.body() != null){

                    Log.d("TAG", "initView: "+response.body().getDayName());
                    // toArray(new String[0]) lets the list allocate an array of its own size.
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
     * Same flow as getDayName, storing the returned zodiac names in Comm instead.
     */
    private void getZodiacName() {
        String language = "";
        if (Comm.isFontMMEE()){
            language = "English";
        }else {
            language = "Myanmar";
        }

        api.getZodiacName(language).enqueue(new Callback<ZodiacNameDto>() {
            @Override
            public void onResponse(Call<ZodiacNameDto> call, Response<ZodiacNameDto> response) {
                if (response.body() != null) {
                    Log.d("TAG", "initView: "+response.body().getZodiacName());
                    Comm.setZodiacNames(response.body().getZodiacName().toArray(new String[0]));
                }
            }

            @Override
            public void onFailure(Call<ZodiacNameDto> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Three branches choose texts. isFontMMEE uses E-suffixed resources and English captions, and
     * isZawUni uses M-suffixed resources directly. The remaining case passes each displayed M text
     * through Rabbit.uni2zg, while the dialog captions keep the unconverted strings. After the
     * branches, the same typeface from Comm.getMmTypeFace goes to the labels and radio buttons,
     * but not to faQuestion or tnc.
     */
    private void checkFont() {
        if (Comm.isFontMMEE()) {
            profile1.setText(R.string.zanprofileE);
            profile2.setText(R.string.profileE);
            darkmode.setText(R.string.darkE);
            changep.setText(R.string.pchangeE);
            rdoeng.setText(R.string.font1E);
            rdomm.setText(R.string.font2E);
            logout.setText(R.string.logoutE);
            filllogouttitle="Account";
            filllogoutmsg=getString(R.string.MsgboxlogoutE);
            filllanguagetitle=getString(R.string.MsgboxlanguageE);
            filllanguagemsgE=getString(R.string.MsgboxlanguageME);
            support.setText(R.string.helpsupportE);
            topup1.setText(R.string.topupbtnE);
            topup2.setText(R.string.giftE);
            faQuestion.setText("Frequently Asked Questions");
            tnc.setText("Terms and Conditions");
        } else if (Comm.isZawUni()) {
            profile1.setText(R.string.zanprofileM);
            profile2.setText(R.string.profileM);
            darkmode.setText(R.string.darkM);
            changep.setText(R.string.pchangeM);
            rdoeng.setText(R.string.font1M);
            rdomm.setText(R.string.font2M);
            logout.setText(R.string.logoutM);
            filllogouttitle="အကောင့်";
            filllogoutmsg=getString(R.string.MsgboxlogoutM);
            filllanguagetitle=getString(R.string.MsgboxlanguageM);
            filllanguagemsgE=getString(R.string.MsgboxlanguageMM);
            support.setText(R.string.helpsupportM);
            topup1.setText(R.string.topupbtnM);
            topup2.setText(R.string.giftM);
            faQuestion.setText("မေးလေ့ရှိသောမေးခွန်းများ");
            tnc.setText("စည်းကမ်းသတ်မှတ်ချက်များ");
        } else {
            profile1.setText(Rabbit.uni2zg(getString(R.string.zanprofileM)));
            profile2.setText(Rabbit.uni2zg(getString(R.string.profileM)));
            darkmode.setText(Rabbit.uni2zg(getString(R.string.darkM)));
            changep.setText(Rabbit.uni2zg(getString(R.string.pchangeM)));
            rdoeng.setText(Rabbit.uni2zg(getString(R.string.font1M)));
            rdomm.setText(Rabbit.uni2zg(getString(R.string.font2M)));
            logout.setText(Rabbit.uni2zg(getString(R.string.logoutM)));
            filllogouttitle="အကောင့်";
            filllogoutmsg=getString(R.string.MsgboxlogoutM);
            filllanguagetitle=getString(R.string.MsgboxlanguageM);
            filllanguagemsgE=getString(R.string.MsgboxlanguageMM);
            support.setText(Rabbit.uni2zg(getString(R.string.helpsupportM)));
            topup1.setText(Rabbit.uni2zg(getString(R.string.topupbtnM)));
            topup2.setText(Rabbit.uni2zg(getString(R.string.giftM)));
            faQuestion.setText(Rabbit.uni2zg("မေးလေ့ရှိသောမေးခွန်းများ"));
            tnc.setText(Rabbit.uni2zg("စည်းကမ်းသတ်မှတ်ချက်များ"));
        }
        profile1.setTypeface(Comm.getMmTypeFace());
        profile2.setTypeface(Comm.getMmTypeFace());
        darkmode.setTypeface(Comm.getMmTypeFace());
        changep.setTypeface(Comm.getMmTypeFace());
        rdoeng.setTypeface(Comm.getMmTypeFace());
        rdomm.setTypeface(Comm.getMmTypeFace());
        logout.setTypeface(Comm.getMmTypeFace());
        support.setTypeface(Comm.getMmTypeFace());
        topup1.setTypeface(Comm.getMmTypeFace());
        topup2.setTypeface(Comm.getMmTypeFace());
    }
    /**
     * Starts MainActivity with FLAG_ACTIVITY_NEW_TASK, which a non-activity context needs, and
     * then ends the process with System.exit.
     */
    private void Restart(Context context) {
        Intent mStartActivity = new Intent(context, MainActivity.class);
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mStartActivity);
        System.exit(0);
    }
    // Schedules this screen to relaunch after five seconds, then kills the process
    private void Restart2() {
        // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent matching request code 1000 and
        // this intent before the new one is created, so repeated calls keep only the latest.
        PendingIntent mPendingIntentId = PendingIntent.getActivity(this, 1000, getIntent(), PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager mgr = (AlarmManager) getSystemService(ALARM_SERVICE);
        // RTC counts wall-clock time and does not wake the device, so the relaunch can be delayed
        // while the device sleeps.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 5000, mPendingIntentId);
        System.exit(0);
    }
}
