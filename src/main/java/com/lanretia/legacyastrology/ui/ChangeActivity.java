/*
 * Lets a signed-in user change their password. The screen collects a name or email, the current
 * password, a new password and a confirmation of it. It checks them on the device, sends them
 * through a Retrofit call, and shows a spinner that blocks input while the call runs. onCreate
 * calls initView, which binds the views, builds the API client and the dialog, and applies labels
 * and theme. The button runs CheckData and then ChangePassword, and the callback decides whether
 * the screen closes.
 */
package com.lanretia.legacyastrology.ui;

import android.app.AlertDialog;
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
import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.unit.Comm;
import com.lanretia.legacyastrology.unit.CommDialog;

import dmax.dialog.SpotsDialog;

import me.zalvivan.mdetect.Rabbit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeActivity extends AppCompatActivity implements View.OnClickListener{

    TextView title;
    /**
     * CheckData checks these four fields in order. Only the first three values are sent; the
     * confirmation field is only compared.
     */
    TextInputEditText txt_name, txt_cp, txt_cpn, txt_cpncon;
    TextInputLayout lblname, lblcp, lblcpn, lblcpncon;
    ImageView img_back;
    Button btn_cp;

    private IApi api;
    /**
     * Shown at the start of ChangePassword and dismissed on each of its paths: offline, failure
     * and response.
     */
    AlertDialog dialog;
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change);
        // Must run after setContentView, because every findViewById inside it needs the inflated
        // layout.
        initView();
    }

    private void initView() {
        title=findViewById(R.id.txt_title);
        lblname=findViewById(R.id.lblname);
        txt_name = findViewById(R.id.txt_name);
        lblcp = findViewById(R.id.lblcp);
        txt_cp = findViewById(R.id.txt_cp);
        lblcpn=findViewById(R.id.lblcpn);
        txt_cpn = findViewById(R.id.txt_cpn);
        lblcpncon = findViewById(R.id.lblcpncon);
        txt_cpncon = findViewById(R.id.txt_cpncon);

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        btn_cp = findViewById(R.id.btn_cp);
        btn_cp.setOnClickListener(this);

        // The client is built once here and reused by every ChangePassword call.
        api = RetrofitClient.getInstance("https://www.app-backend.example/API/").create(IApi.class);

        // Not cancelable, so the back key can't hide the spinner while a request is in flight.
        dialog = new SpotsDialog.Builder().setContext(this).setCancelable(false).build();

        user = Comm.ReadPrefUser(this);

        // Needs title, the labels and btn_cp to be bound already, since it sets their text and
        // typeface.
        checkFont();

        LightAndNightMode();
    }

    /**
     * Every exit from this screen goes through here, including the back icon and both response
     * branches, so each one plays the slide-out animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.btn_cp) {
            if (CheckData()) {
                ChangePassword();
            }
        } else if (view.getId()==R.id.img_back){
            finish();
        }
    }

    /**
     * Values are trimmed only here. CheckData tests the untrimmed text, so a field of only spaces
     * passes the check and is sent as an empty string.
     */
    private void ChangePassword() {
        dialog.show();
        // When there is no network, no call is made; the spinner is dismissed and the user stays
        // on the form.
        if(Comm.isNetwork(this)){
            Call<PasswordResponse> call = api.getchangePassword(txt_name.getText().toString().trim(),txt_cp.getText().toString().trim(),txt_cpn.getText().toString().trim());
            // The request runs in the background, and Retrofit on Android delivers both callbacks
            // on the main thread, so they can touch views directly.
            call.enqueue(new Callback<PasswordResponse>() {
                @Override
                public void onResponse(Call<PasswordResponse> call, Response<PasswordResponse> response) {
                    dialog.dismiss();
                    // A null body, such as one from a non-2xx reply, only dismisses the spinner
                    // and leaves the form open with no message.
                    if(response.body()!=null){
                        // Both branches show the server's message and close the screen, so the
                        // "Successfully" test does not change the outcome.
                        if(response.body().getMessage().contains("Successfully")){
                            CommDialog.showToast(ChangeActivity.this, response.body().getMessage());
                            finish();
                        } else {
                            CommDialog.showToast(ChangeActivity.this, response.body().getMessage());
                            finish();
                        }
                    }
                }

                @Override
                public void onFailure(Call<PasswordResponse> call, Throwable t) {
                    dialog.dismiss();
                    // Transport failures keep the form open with its input, so the user can retry.
                    CommDialog.showToast(ChangeActivity.this,"Connection Fail");
                }
            });
        }else{
            dialog.dismiss();
            CommDialog.showToast(this,"Connection Fail");
        }
    }

    /**
     * Returns at the first failing rule, with one toast. For example, name "a", current password
     * empty: the result is false with the current-password message. The last rule is an exact,
     * case-sensitive match, so "abc" against "abc " fails, and an empty confirmation fails
     * whenever the new password is set.
     */
    private boolean CheckData() {
        if(txt_name.getText().toString().isEmpty()){
            CommDialog.showToast(this,"You write Name");
            return false;
        }else if(txt_cp.getText().toString().isEmpty())
        {
            CommDialog.showToast(this,"You write Current Password");
            return false;
        } else if(txt_cpn.getText().toString().isEmpty()) {
            CommDialog.showToast(this,"You write New Password");
            return false;
        } else if(!txt_cpn.getText().toString().equals(txt_cpncon.getText().toString())){
            CommDialog.showToast(this,"You write same password");
            return false;
        }
        return true;
    }

    /**
     * setDefaultNightMode is app-wide, and AppCompat may recreate started activities when the mode
     * changes.
     */
    private void LightAndNightMode() {
        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Picks one of three text sets from the Comm flags. The last set passes the M-suffixed strings
     * through Rabbit.uni2zg. The same typeface is then applied to all six views, whichever branch
     * ran.
     */
    private void checkFont() {

        if(Comm.isFontMMEE()) {
            title.setText(R.string.pchangeE);
            lblname.setHint(R.string.emailE);
            lblcp.setHint(R.string.cpasswordE);
            lblcpn.setHint(R.string.cNpasswordE);
            lblcpncon.setHint(R.string.passwordconE);
            btn_cp.setText(R.string.continueE);
        } else  if(Comm.isZawUni()){
            title.setText(R.string.pchangeM);
            lblname.setHint(R.string.emailM);
            lblcp.setHint(R.string.cpasswordM);
            lblcpn.setHint(R.string.cNpasswordM);
            lblcpncon.setHint(R.string.passwordconM);
            btn_cp.setText(R.string.continueM);
        } else {
            title.setText(Rabbit.uni2zg(getString(R.string.pchangeM)));
            lblname.setHint(Rabbit.uni2zg(getString(R.string.emailM)));
            lblcp.setHint(Rabbit.uni2zg(getString(R.string.cpasswordM)));
            lblcpn.setHint(Rabbit.uni2zg(getString(R.string.cNpasswordM)));
            lblcpncon.setHint(Rabbit.uni2zg(getString(R.string.passwordconM)));
            btn_cp.setText(Rabbit.uni2zg(getString(R.string.continueM)));
        }
        title.setTypeface(Comm.getMmTypeFace());
        lblname.setTypeface(Comm.getMmTypeFace());
        lblcp.setTypeface(Comm.getMmTypeFace());
        lblcpn.setTypeface(Comm.getMmTypeFace());
        lblcpncon.setTypeface(Comm.getMmTypeFace());
        btn_cp.setTypeface(Comm.getMmTypeFace());

    }

}
