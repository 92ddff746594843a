/*
 * Runs the phone sign-in step that checks a one-time code. The screen reads the phone number and
 * transaction id from the launching Intent, lets the user type the code into single-character
 * boxes, and sends it with the transaction id to the backend. A verified code stores the phone
 * number in Comm and asks the backend for the login record, which routes the user to the home
 * screen when the reply message contains "OK" or to the user-info screen otherwise. A resend link
 * requests a fresh code for the same number. setActionableState swaps the verify button for a
 * progress bar while a code request is in flight, and ChangeFont supplies the language-dependent
 * texts for the code-related toasts.
 */
package com.lanretia.legacyastrology.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.AccessToken;
import com.google.firebase.auth.FirebaseAuth;
import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.dto.OTPDto;
import com.lanretia.legacyastrology.dto.UserDto;
import com.lanretia.legacyastrology.unit.Comm;
import com.lanretia.legacyastrology.unit.CommDialog;

import dmax.dialog.SpotsDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyOTPActivity extends AppCompatActivity {
    EditText txt_inputcode1,txt_inputcode2,txt_inputcode3,txt_inputcode4,txt_inputcode5,txt_inputcode6;
    TextView txtmobile;
    TextView txt_title,txt_enterotpsentto,txt_notreceived,txt_resend;
    Button btn_Q;
    /**
     * userphone and transID come from the Intent extras "mobile" and "transID"; userphone is later
     * reused as the login id once the code is verified.
     */
    String userphone,transID;
    /**
     * These start as empty strings and are replaced by ChangeFont; fillotpsuccess and fillotperror
     * on the next line have no default and stay null until ChangeFont runs.
     */
    String fillmsgresend="",fillmsgerror="",fillmsgotpcode="";
    String fillotpsuccess,fillotperror;
    String s;
    /**
     * Non-cancellable spinner that is shown only while CheckLogin waits for the login reply.
     */
    AlertDialog dialog;
    private IApi api;
    ProgressBar progressBar;
    /**
     * Filled by the verify button from the input boxes; verifyOTP reads it from this field rather
     * than taking a parameter.
     */
    String otpcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_otpactivity);
        InitView();
    }

    @SuppressLint({"CutPasteId", "SetTextI18n"})
    private void InitView() {
        // The API interface must exist before any listener below can fire a request.
        api = RetrofitClient.getInstance("https://www.backend.example/API/").create(IApi.class);
        dialog = new SpotsDialog.Builder().setContext(VerifyOTPActivity.this).setCancelable(false).build();
        txt_inputcode1 = findViewById(R.id.txt_inputcode1);
        txt_inputcode2 = findViewById(R.id.txt_inputcode2);
        txt_inputcode3 = findViewById(R.id.txt_inputcode3);
        txt_inputcode4 = findViewById(R.id.txt_inputcode4);
        txt_inputcode5 = findViewById(R.id.txt_inputcode5);
        txt_inputcode6 = findViewById(R.id.txt_inputcode6);
        txtmobile = findViewById(R.id.txtmobile);
        txt_title = findViewById(R.id.txt_title);
        txt_enterotpsentto = findViewById(R.id.txt_entertheotpsento);
        txt_notreceived = findViewById(R.id.txt_otpnotreceived);
        txt_resend = findViewById(R.id.txt_resend);
        btn_Q = findViewById(R.id.btn_Q);
        progressBar = findViewById(R.id.progressBar);
        // ChangeFont has to run before the listeners are attached, since it fills the message
        // strings that their toasts show.
        ChangeFont();
        txt_resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestOTP();
            }
        });
        userphone = getIntent().getStringExtra("mobile");
        transID = getIntent().getStringExtra("transID");
        // The number is stored without a plus sign; the sign is added only for display, and the
        // requests send the bare value.
        txtmobile.setText("+"+userphone);
        s = getIntent().getStringExtra("s");
        setupOTPInputs();
        btn_Q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The form is disabled first; the else branch re-enables it at once, and verifyOTP
                // re-enables it when its request ends.
                setActionableState(false);
                // Only the first four boxes are required, and a box holding only whitespace counts
                // as empty.
                if (!txt_inputcode1.getText().toString().trim().isEmpty()
                        && !txt_inputcode2.getText().toString().trim().isEmpty()
                        && !txt_inputcode3.getText().toString().trim().isEmpty()
                        && !txt_inputcode4.getText().toString().trim().isEmpty())
                {
                    // Joins the untrimmed text of boxes one to four in order, so boxes holding 1,
                    // 2, 3 and 4 give "1234"; boxes five and six are not read.
                    otpcode = txt_inputcode1.getText().toString()+txt_inputcode2.getText().toString()+txt_inputcode3.getText().toString()+txt_inputcode4.getText().toString();
                    verifyOTP();
                }else{
                    CommDialog.showToast(VerifyOTPActivity.this, fillmsgotpcode);
                    setActionableState(true);

                }

            }
        });
    }

    /**
     * true shows the verify button and resend link and hides the progress bar; false hides the
     * button and shows the progress bar, but only makes the resend link unclickable while leaving
     * it visible.
     */
    void setActionableState(boolean isActionable) {
        if (isActionable) {
            txt_resend.setVisibility(View.VISIBLE);
            btn_Q.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            txt_resend.setClickable(true);
        }
        else {
            btn_Q.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            txt_resend.setClickable(false);


        }
    }

    private void verifyOTP() {
        // Without a network the form is re-enabled silently, with no toast shown.
        if(Comm.isNetwork(this)){
            setActionableState(false);
            api.verifyOtp(otpcode,transID)
                    .enqueue(new Callback<OTPDto>() {
                        @Override
                        public void onResponse(Call<OTPDto> call, Response<OTPDto> response) {
                            if(response.body()!=null){
                                // This is a substring match, so any status containing "Verified"
                                // passes; a null body skips both toasts and just re-enables the
                                // form below.
                                if(response.body().getStatus().contains("Verified")){
                                    CommDialog.showToast(VerifyOTPActivity.this, fillotpsuccess);
                                    // The login lookup starts here, and the form is re-enabled
                                    // right after even though that lookup is still pending; its
                                    // own spinner dialog covers the screen meanwhile.
                                    proceedToFillInfo();
                                }else{
                                    CommDialog.showToast(VerifyOTPActivity.this, fillotperror);
                                }

                            }
                            setActionableState(true);
                        }

                        @Override
                        public void onFailure(Call<OTPDto> call, Throwable t) {
                            setActionableState(true);
                            CommDialog.showToast(VerifyOTPActivity.this, "Connection Fail");
                        }
                    });
        }else{
            setActionableState(true);
        }
    }

    /**
     * Records the phone number as the login id and "Phone" as the login medium in Comm; CheckLogin
     * reads the medium again when the reply arrives.
     */
    private void proceedToFillInfo() {
        Comm.media_id = userphone;
        Comm.using_media = "Phone";
        CheckLogin(Comm.media_id);
    }

    /**
     * Asks the backend for a new code for the same number; unlike verifyOTP, nothing at all
     * happens when there is no network.
     */
    private void requestOTP() {
        if(Comm.isNetwork(this)){
            setActionableState(false);
            api.generateOtp(userphone)
                    .enqueue(new Callback<OTPDto>() {
                        @Override
                        public void onResponse(Call<OTPDto> call, Response<OTPDto> response) {
                            if(response.body()!=null){
                                // Either status counts as success, so a still-valid earlier code
                                // shows the same resend message as a newly sent one.
                                if(response.body().getStatus().contains("SUCCESS")
                                || response.body().getStatus().contains("OTP_STILL_VALID")){
                                    CommDialog.showToast(VerifyOTPActivity.this, fillmsgresend);
                                }else{
                                    CommDialog.showToast(VerifyOTPActivity.this, fillmsgerror);
                                }

                            }
                            setActionableState(true);
                        }

                        @Override
                        public void onFailure(Call<OTPDto> call, Throwable t) {
                            setActionableState(true);
                            CommDialog.showToast(VerifyOTPActivity.this, "Connection Fail");
                        }
                    });
        }
    }

    /**
     * Picks texts by the language setting: the isFontMMEE branch uses the resources ending in E,
     * while the other two branches set the same resources ending in M and the same inline prompt.
     */
    private void ChangeFont() {
        if(Comm.isFontMMEE()){
            txt_title.setText(R.string.OTPVerificationE);
            txt_enterotpsentto.setText(R.string.enterOTPSendToE);
            txt_notreceived.setText(R.string.OTPNotReceiveE);
            txt_resend.setText(R.string.resendOTPE);
            btn_Q.setText(R.string.verifyOTPE);
            fillmsgresend = getString(R.string.phoneNumVerifyOTPResendE);
            fillmsgerror = getString(R.string.phoneNumSignInInvalidNumberE);
            // Unlike the other messages, this prompt is an inline literal rather than a string
            // resource.
            fillmsgotpcode = "Please enter complete valid code";
            fillotperror = getString(R.string.phoneNumSignInInvalidOTPE);
            fillotpsuccess = getString(R.string.phoneNumSignInOTPOKE);
        }else if(Comm.isZawUni()){
            txt_title.setText(R.string.OTPVerificationM);
            txt_enterotpsentto.setText(R.string.enterOTPSendToM);
            txt_notreceived.setText(R.string.OTPNotReceiveM);
            txt_resend.setText(R.string.resendOTPM);
            btn_Q.setText(R.string.verifyOTPM);
            fillmsgresend = getString(R.string.phoneNumVerifyOTPResendM);
            fillmsgerror = getString(R.string.phoneNumSignInInvalidNumberM);
            fillmsgotpcode = "\u1015\u103c\u100a\u1037\u103a\u1005\u102f\u1036\u101e\u1031\u102c OTP\u1000\u102f\u1012\u103a\u1011\u100a\u1037\u103a\u1015\u1031\u1038\u1015\u102b";
            fillotperror = getString(R.string.phoneNumSignInInvalidOTPM);
            fillotpsuccess = getString(R.string.phoneNumSignInOTPOKM);
        }else{
            txt_title.setText(R.string.OTPVerificationM);
            txt_enterotpsentto.setText(R.string.enterOTPSendToM);
            txt_notreceived.setText(R.string.OTPNotReceiveM);
            txt_resend.setText(R.string.resendOTPM);
            btn_Q.setText(R.string.verifyOTPM);
            fillmsgresend = getString(R.string.phoneNumVerifyOTPResendM);
            fillmsgerror = getString(R.string.phoneNumSignInInvalidNumberM);
            fillmsgotpcode = "\u1015\u103c\u100a\u1037\u103a\u1005\u102f\u1036\u101e\u1031\u102c OTP\u1000\u102f\u1012\u103a\u1011\u100a\u1037\u103a\u1015\u1031\u1038\u1015\u102b";
            fillotperror = getString(R.string.phoneNumSignInInvalidOTPM);
            fillotpsuccess = getString(R.string.phoneNumSignInOTPOKM);
        }
    }

    @SuppressLint({"AutoDispose", "CheckResult"})
    private void setupOTPInputs(){
        // Each watcher moves focus to the next box once its own box holds a non-blank character,
        // so typing flows from box one to box six; box six has no watcher, and clearing a box does
        // not move focus back.
        txt_inputcode1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().trim().isEmpty()){
                    txt_inputcode2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txt_inputcode2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().trim().isEmpty()){
                    txt_inputcode3.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txt_inputcode3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().trim().isEmpty()){
                    txt_inputcode4.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txt_inputcode4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().trim().isEmpty()){
                    txt_inputcode5.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txt_inputcode5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().trim().isEmpty()){
                    txt_inputcode6.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Looks up the account for loginid, passing empty strings for the other three arguments, and
     * routes the user by the reply message.
     */
    private void CheckLogin(String loginid) {
        dialog.show();
        api.getLoginUpdate(loginid,"","","")
                .enqueue(new Callback<UserDto>() {
                    @Override
                    public void onResponse(Call<UserDto> call, Response<UserDto> response) {
                        if(response.body()!=null){
                            String lgmessage = response.body().getMessage();
                            // A message containing "OK" means an existing account: the user info
                            // is saved to preferences, the Firebase email is copied into
                            // Comm.user_email, and the home screen replaces this one.
                            if(lgmessage.contains("OK")){
                                dialog.dismiss();
                                Comm.user_email = Comm.firebase_user_email;
                                Comm.SavePrefUser(VerifyOTPActivity.this, response.body().getUserInfo());
                                // The medium is read from Comm when the reply arrives, not
                                // captured when the request was sent.
                                if(Comm.using_media.equals("Phone")){
                                    PhoneOut();
                                }
                                startActivity(new Intent(VerifyOTPActivity.this, HomeActivity.class));
                                VerifyOTPActivity.this.overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                                finish();
                            }else{
                                dialog.dismiss();
                                PhoneOut();
                                CommDialog.showToast(VerifyOTPActivity.this, "Create Account. You Create Account!");
                                startActivity(new Intent(VerifyOTPActivity.this, UserInfoActivity.class));
                                VerifyOTPActivity.this.overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                                finish();
                            }
                        }else{
                            // A null body runs the sign-out check and then leaves the user on this
                            // screen.
                            dialog.dismiss();
                            PhoneOut();
                            CommDialog.showToast(VerifyOTPActivity.this, "Invalid Account. You Create Account!");
                        }

                    }

                    @Override
                    public void onFailure(Call<UserDto> call, Throwable t) {
                        // A network failure only logs and shows a toast; unlike the reply
                        // branches, no sign-out check runs and the user stays here.
                        dialog.dismiss();
                        Log.d("TAG", "onResponse: "+t.getMessage());
                        CommDialog.showToast(VerifyOTPActivity.this, "Invalid Account. You Create Account!");
                    }
                });
    }

    // Signs out of Firebase only while a Facebook session exists.
    private void PhoneOut() {
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        boolean isFacebookLoggedOut = accessToken == null;
        if (isFacebookLoggedOut) {
            return;
        }else{
            // The Firebase user check means a Facebook session without a signed-in Firebase user
            // leaves everything unchanged.
            if (mAuth.getCurrentUser() != null){
                mAuth.signOut();
            }
        }
    }
}
