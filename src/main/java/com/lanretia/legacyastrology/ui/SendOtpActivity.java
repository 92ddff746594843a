/*
 * Collects a phone number and asks the server through IApi.generateOtp to send a one-time code. On
 * success it opens VerifyOTPActivity with the returned transaction ID and the normalized number.
 * onCreate wires the views and the Retrofit client, and ChangeFont fills the labels before any
 * click can arrive. A click with non-blank input hides the button behind the progress bar and
 * calls requestOTP. Every outcome of that request restores the button and hides the bar, so the
 * user can retry, and that includes having no network.
 */
package com.lanretia.legacyastrology.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hbb20.CountryCodePicker;
import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.dto.OTPDto;
import com.lanretia.legacyastrology.unit.Comm;
import com.lanretia.legacyastrology.unit.CommDialog;

import dmax.dialog.SpotsDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendOtpActivity extends AppCompatActivity {

    EditText phone;
    Button send;
    CountryCodePicker ccp;
    String country = "";
    /**
     * Number after Comm.updateMPTPhone has normalized it; set in requestOTP and forwarded as the
     * "mobile" extra.
     */
    String userPhone = "";
    String fillmsgInvalidNumber = "";
    /**
     * Holds the ID from a successful response and is passed on as the "transID" extra; it stays
     * empty until then.
     */
    String transID = "";
    ProgressBar progressBar;
    AlertDialog dialog;

    TextView txt_title,txt_entermobile,txt_otpinfo;

    private IApi api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_otp);

        phone = findViewById(R.id.txt_inputmobile);
        txt_entermobile = findViewById(R.id.txt_entermobile);
        txt_title = findViewById(R.id.txt_title);
        txt_otpinfo = findViewById(R.id.txt_otpinfo);
        send = findViewById(R.id.btn_getotp);
        dialog=new SpotsDialog.Builder().setContext(this).setCancelable(false).build();
        progressBar = findViewById(R.id.progressBar);
        // Retrofit service bound to the API base URL; every request in this screen goes through
        // it.
        api= RetrofitClient.getInstance("https://www.astro-service.example/API/").create(IApi.class);

        // Sets the hint, labels and button text for the current display mode before the click
        // listener can fire.
        ChangeFont();

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only blank or whitespace-only input is rejected here; any other text goes to the
                // server, whose non-success status shows the invalid-number message.
                if (phone.getText().toString().trim().isEmpty()){
                    CommDialog.showToast(SendOtpActivity.this,"Enter Mobile");
                }else {
                    // Swapping the button for the progress bar blocks repeat taps while the
                    // request is in flight.
                    progressBar.setVisibility(View.VISIBLE);
                    send.setVisibility(View.INVISIBLE);
                    requestOTP();
                }
            }
        });

    }

    /**
     * Reads transID and userPhone when called, so it must only run after a response has set
     * transID.
     */
    private void toVerifyOTP() {
        Intent intent = new Intent(SendOtpActivity.this, VerifyOTPActivity.class);
        intent.putExtra("transID",transID);
        intent.putExtra("mobile",userPhone);
        startActivity(intent);
    }

    private void requestOTP() {
        // The number is normalized before the network check, so userPhone changes even when no
        // request is sent.
        userPhone = Comm.updateMPTPhone(phone.getText().toString());
        if (Comm.isNetwork(SendOtpActivity.this)) {
            api.generateOtp(userPhone).enqueue(new Callback<OTPDto>() {
                @Override
                public void onResponse(Call<OTPDto> call, Response<OTPDto> response) {
                    // A null body, as with an HTTP error, shows nothing, but the button is still
                    // restored below.
                    if (response.body() != null) {
                        // Status is matched by substring, so a fresh send and a still-valid
                        // earlier code both continue to verification with the transID returned in
                        // that response.
                        if (response.body().getStatus().contains("SUCCESS") || response.body().getStatus().contains("OTP_STILL_VALID")){
                            transID = response.body().getTransID();
                            toVerifyOTP();
                        }else {
                            // fillmsgInvalidNumber is filled by ChangeFont in the current language. It
                            // stays empty if ChangeFont has not run first.
                            CommDialog.showToast(SendOtpActivity.this,fillmsgInvalidNumber);
                        }
                    }
                    send.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<OTPDto> call, Throwable t) {
                    send.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            // With no network the request is skipped without a message and the UI is reset.
            send.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }
    /**
     * isFontMMEE picks the E-suffixed resources and isZawUni the M-suffixed ones; the last branch
     * also uses M text but leaves the hint and mobile label as the layout set them.
     */
    private void ChangeFont(){
        if (Comm.isFontMMEE()) {
            phone.setHint(R.string.phonenoE);
            txt_title.setText(R.string.phoneNumSignInE);
            txt_entermobile.setText(R.string.phoneNumSignInMPTE);
            txt_otpinfo.setText(R.string.phoneNumSignInInfoE);
            send.setText(R.string.phoneNumSignInGetOTPE);
            fillmsgInvalidNumber = getString(R.string.phoneNumSignInInvalidNumberE);
        }else if (Comm.isZawUni()) {
            phone.setHint(R.string.phonenoM);
            txt_title.setText(R.string.phoneNumSignInM);
            txt_entermobile.setText(R.string.phoneNumSignInMPTM);
            txt_otpinfo.setText(R.string.phoneNumSignInInfoM);
            send.setText(R.string.phoneNumSignInGetOTPM);
            fillmsgInvalidNumber = getString(R.string.phoneNumSignInInvalidNumberM);
        } else{
            txt_title.setText(R.string.phoneNumSignInM);
            txt_otpinfo.setText(R.string.phoneNumSignInInfoM);
            send.setText(R.string.phoneNumSignInGetOTPM);
            fillmsgInvalidNumber = getString(R.string.phoneNumSignInInvalidNumberM);
        }
    }
}
