/*
 * Collects an email address, sends it to the recovery endpoint and then returns the user to the
 * sign-in screen. onCreate inflates the layout. initView wires the two clickable views, builds the
 * Retrofit API and a non-cancelable spinner, then sets the labels and the theme. onClick checks
 * the field and the network and sends the request, with the spinner shown for the whole round
 * trip.
 */
package com.lanretia.legacyastrology.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.dto.PasswordResponse;
import com.lanretia.legacyastrology.unit.Comm;
import com.lanretia.legacyastrology.unit.CommDialog;

import dmax.dialog.SpotsDialog;

import me.zalvivan.mdetect.Rabbit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecoveryActivity extends AppCompatActivity implements View.OnClickListener {
    Button btn_cp;
    TextInputEditText txt_name;
    ImageView img_back;
    TextView title;
    TextInputLayout lblname;
    AlertDialog dialog;
    private IApi api;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recovery);
        initView();
    }

    private void initView() {
        title=findViewById(R.id.txt_title);
        lblname=findViewById(R.id.lblname);
        txt_name = findViewById(R.id.txt_name);
        btn_cp = findViewById(R.id.btn_cp);
        btn_cp.setOnClickListener(this);
        img_back=findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        api = RetrofitClient.getInstance("https://www.astro-api.example/API/").create(IApi.class);
        // With cancelable false the user cannot dismiss the spinner while a request runs; every
        // path in onClick that shows it also dismisses it.
        dialog = new SpotsDialog.Builder()
                .setContext(this)
                .setCancelable(false)
                .build();
        checkFont();
        LightAndNightMode();

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and the sign-in screen is then started
        // explicitly with the slide animation.
        super.onBackPressed();
        startActivity(new Intent(this, SignInActivity.class));
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        finish();
    }

    /**
     * setDefaultNightMode sets the night flag for every AppCompat activity in the app, not only
     * this one; the flag comes from Comm.CheckTheme.
     */
    private void LightAndNightMode(){
        if(Comm.CheckTheme()){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }else{
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
    private void checkFont(){
        // Picks one of three label sets: the E strings, the M strings as stored, or the M strings
        // passed through Rabbit.uni2zg. Every branch then gets the same typeface from
        // Comm.getMmTypeFace.
        if(Comm.isFontMMEE()){
            title.setText(R.string.precoverE);
            lblname.setHint(R.string.emailE);
            btn_cp.setText(R.string.continueE);
        }else if(Comm.isZawUni()){
            title.setText(R.string.precoverM);
            lblname.setHint(R.string.emailM);
            btn_cp.setText(R.string.continueM);
        }else {
            title.setText(Rabbit.uni2zg(getString(R.string.precoverM)));
            lblname.setHint(Rabbit.uni2zg(getString(R.string.emailM)));
            btn_cp.setText(Rabbit.uni2zg(getString(R.string.continueM)));
        }
        title.setTypeface(Comm.getMmTypeFace());
        lblname.setTypeface(Comm.getMmTypeFace());
        btn_cp.setTypeface(Comm.getMmTypeFace());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cp) {
            // The trimmed text must not be empty. For example, "  " becomes "" and stops here,
            // before the spinner is shown.
            if (txt_name.getText().toString().trim().isEmpty()) {
                CommDialog.showToast(this,"You write Email");
                return;
            }
            dialog.show();
            // Without a network the spinner is shown and dismissed at once, and only a toast
            // appears.
            if(Comm.isNetwork(this)){
                api.getrecovery(txt_name.getText().toString().trim()).enqueue(new Callback<PasswordResponse>() {
                    @Override
                    public void onResponse(Call<PasswordResponse> call, Response<PasswordResponse> response) {
                       dialog.dismiss();
                        // Any response, even an error status with a null body, leads to the
                        // sign-in screen; only the toast depends on the body.
                        if (response.body() != null) {
                            CommDialog.showToast(RecoveryActivity.this,response.body().getMessage());
                        }
                        startActivity(new Intent(RecoveryActivity.this,SignInActivity.class));
                        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                        finish();
                    }

                    @Override
                    public void onFailure(Call<PasswordResponse> call, Throwable t) {
                        dialog.dismiss();
                        CommDialog.showToast(RecoveryActivity.this,"Connection Fail");
                    }
                });

            }else {
                dialog.dismiss();
                CommDialog.showToast(this,"Connection Fail");
            }
        }else if (v.getId() == R.id.img_back) {
            finish();
        }
    }

}
