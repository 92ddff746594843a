/*
 * Collects a question-for-a-good-day request (name, day type, birth date, gender, country, city,
 * address, question, phone) and submits it with a chosen payment method. init binds the views,
 * reads the saved user and calls checkFont and LightAndNightMode, which set labels, validation
 * messages and colours. PaymentDialog reports the chosen method back through payment(), which
 * stores it in paymentwithdata and paytype. On submit, subData runs checkData and then branches:
 * "KBZPay" orders are signed and handed to KBZPay.startPay, and their status is queried in
 * onResume; any other method opens CodapayActivity, whose outcome returns in onActivityResult.
 */
package com.lanretia.legacyastrology.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kbzbank.payment.KBZPay;
import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.Paymentlistener;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.dto.QandAKBZResponse;
import com.lanretia.legacyastrology.model.QandA;
import com.lanretia.legacyastrology.model.QandAKBZ;
import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.unit.Comm;
import com.lanretia.legacyastrology.unit.CommDialog;
import com.lanretia.legacyastrology.unit.PaymentDialog;
import com.lanretia.legacyastrology.unit.SHA;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import me.zalvivan.mdetect.Rabbit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements Paymentlistener so that PaymentDialog can hand the selected payment method back
 * through payment().
 */
public class QuestionForGoodDayActivity extends AppCompatActivity implements View.OnClickListener, Paymentlistener {
    TextInputEditText txt_name, txt_type, txt_address, txt_content, txt_phone, txt_country, txt_city;
    Button btn_date, btn_Q,btnpayment;
    ImageView img_back;
    RadioButton rdomale, rdofemale;
    private IApi api;
    AlertDialog dialog;
    DatePickerDialog picker;
    TextView txt_email, txt_title, lblamount, lblgender;
    private int hour;
    private int minute;
    private int clockFormat;
    private final SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a", Locale.getDefault());
    /**
     * Stays empty until a click finds a gender radio button checked; checkData treats "" as no
     * gender chosen.
     */
    private String gender = "";
    private String content = "";
    /**
     * Name of the chosen payment method, set only by payment(). "KBZPay" selects the KBZ path in
     * subData and onResume, and "" blocks submission in checkData.
     */
    private String paymentwithdata = "";
    private String paytype = "";
    User user;
    TextInputLayout lblname,lbldaytype,lbladdress,lblcontent,lblphone,lblcountry,lblcity;
    /**
     * Set only after a KBZ order reply containing "SUCCESS". onResume queries payment status only
     * when both are non-empty, and nothing here resets them, so every later resume repeats that
     * query.
     */
    String prepayid="",merchorderid="";
    /**
     * Tags the CodapayActivity launch so onActivityResult can pick out its result.
     */
    public static final int REQUEST_CODE = 101;
    /**
     * Validation messages shown by checkData, loaded in the display language by checkFont.
     */
    String fillbname,fillbtype,fillbirth,fillgender,fillcity,fillcountry,filladdress,fillask,fillphone ,fillpayment,fillphonewrong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before init, because init looks up every view by id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_for_good_day);
        init();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so that the slide animation replaces the default closing
        // transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Binds views and listeners, builds the API client and progress dialog, then applies language
     * and theme. user is read before checkFont because checkFont calls user.getId().
     */
    private void init() {
        txt_email = findViewById(R.id.txt_email);
        txt_title = findViewById(R.id.txt_title);
        lblgender = findViewById(R.id.lblgender);
        lblamount = findViewById(R.id.lblamount);
        lblname = findViewById(R.id.lblname);
        lbldaytype = findViewById(R.id.lbldaytype);
        lblphone = findViewById(R.id.lblphone);
        lblcontent = findViewById(R.id.lblcontent);
        lbladdress = findViewById(R.id.lbladdress);
        lblcountry = findViewById(R.id.lblcountry);
        lblcity = findViewById(R.id.lblcity);

        txt_name = findViewById(R.id.txt_name);
        txt_type = findViewById(R.id.txt_daytype);
        txt_address = findViewById(R.id.txt_address);
        txt_content = findViewById(R.id.txt_content);
        txt_phone = findViewById(R.id.txt_phone);
        txt_country = findViewById(R.id.txt_country);
        txt_city = findViewById(R.id.txt_city);

        btn_date = findViewById(R.id.btn_date);
        btn_Q = findViewById(R.id.btn_Q);
        btn_date.setOnClickListener(this);
        btn_Q.setOnClickListener(this);

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        btnpayment = findViewById(R.id.btnpayment);
        btnpayment.setOnClickListener(this);
        rdomale = findViewById(R.id.rdomale);
        rdofemale = findViewById(R.id.rdofemale);

        // Retrofit service for both order submissions; the KBZ status check in onResume builds its
        // own client.
        api = RetrofitClient.getInstance("https://www.astrology-service.example/API/").create(IApi.class);

        // Non-cancelable progress dialog shared by every request here; each request callback
        // dismisses it.
        dialog = new SpotsDialog.Builder().setContext(this).setCancelable(false).build();
        user = Comm.ReadPrefUser(this);
        txt_email.setText(user.getId());
        checkFont();
        LightAndNightMode();
    }

    private void checkFont() {
        // Three language branches: English resources, Myanmar resources shown directly, or the
        // same Myanmar resources passed through Rabbit.uni2zg before display. Each branch also
        // loads the matching validation messages into the fill fields.
        if (Comm.isFontMMEE()) {
            txt_title.setText(R.string.gooddayE);
            txt_email.setText(user.getId());
            // The amount shown here is text only; subData sends the amount separately as the
            // literal "50000" with currency "MMK".
            lblamount.setText("Payment For Your Fortunes 50000 Kyats");
            lblname.setHint(R.string.nameE);
            lbldaytype.setHint(R.string.dayTypeE);
            lbladdress.setHint(R.string.addressE);
            lblcontent.setHint(R.string.contentE);
            lblphone.setHint(R.string.phonenoE);
            lblcountry.setHint(R.string.countryE);
            lblcity.setHint(R.string.cityE);
            lblgender.setText(R.string.genderE);
            rdomale.setText(R.string.maleE);
            rdofemale.setText(R.string.famaleE);
            btn_Q.setText(R.string.qNowE);
            btnpayment.setText(R.string.mobiletopupchooseE);
            btn_date.setText(R.string.birthdateE);
            fillbname= getString(R.string.MsgnameE);
            fillbtype= getString(R.string.MsgdtypeE);
            fillbirth= getString(R.string.MsgbirthdateE);
            fillgender= getString(R.string.MsggenderE);
            fillcity= getString(R.string.MsgcityE);
            fillcountry= getString(R.string.MsgcountryE);
            filladdress= getString(R.string.MsgaddressE);
            fillask= getString(R.string.MsgaskaboutE);
            fillpayment= getString(R.string.MsgpaymentE);
            fillphone= getString(R.string.MsgphoneE);
            fillphonewrong= getString(R.string.MsgphoneWrongE);
        } else if (Comm.isZawUni()) {
            txt_title.setText(R.string.gooddayM);
            txt_email.setText(user.getId());
            lblamount.setText("\u1009\u102c\u100f\u103a\u1015\u1030\u1007\u1031\u102c\u103a\u1001 \u1045\u1040\u1040\u1040\u1040 \u1000\u103b\u1015\u103a\u1016\u103c\u1005\u103a\u1015\u102b\u101e\u100a\u103a");
            lblname.setHint(R.string.nameM);
            lbldaytype.setHint(R.string.dayTypeM);
            lbladdress.setHint(R.string.addressM);
            lblcontent.setHint(R.string.contentM);
            lblphone.setHint(R.string.phonenoM);
            lblcountry.setHint(R.string.countryM);
            lblcity.setHint(R.string.cityM);
            lblgender.setText(R.string.genderM);
            rdomale.setText(R.string.maleM);
            rdofemale.setText(R.string.famaleM);
            btn_Q.setText(R.string.qNowM);
            btnpayment.setText(R.string.mobiletopupchooseM);
            btn_date.setText(R.string.birthdateM);
            fillbname= getString(R.string.MsgnameM);
            fillbtype= getString(R.string.MsgdtypeM);
            fillbirth= getString(R.string.MsgbirthdateM);
            fillgender= getString(R.string.MsggenderM);
            fillcity= getString(R.string.MsgcityM);
            fillcountry= getString(R.string.MsgcountryM);
            filladdress= getString(R.string.MsgaddressM);
            fillask= getString(R.string.MsgaskaboutM);
            fillpayment= getString(R.string.MsgpaymentM);
            fillphone= getString(R.string.MsgphoneM);
            fillphonewrong= getString(R.string.MsgphoneWrongM);

        } else {
            // In this branch the labels, hints and the user id are converted, while the fill
            // messages below are loaded from the Myanmar resources without conversion.
            txt_title.setText(Rabbit.uni2zg(getString(R.string.gooddayM)));
            txt_email.setText(Rabbit.uni2zg(user.getId()));
            lblamount.setText(Rabbit.uni2zg("\u1009\u102c\u100f\u103a\u1015\u1030\u1007\u1031\u102c\u103a\u1001 \u1045\u1040\u1040\u1040\u1040 \u1000\u103b\u1015\u103a\u1016\u103c\u1005\u103a\u1015\u102b\u101e\u100a\u103a"));
            lblname.setHint(Rabbit.uni2zg(getString(R.string.nameM)));
            lbldaytype.setHint(Rabbit.uni2zg(getString(R.string.dayTypeM)));
            lbladdress.setHint(Rabbit.uni2zg(getString(R.string.addressM)));
            lblcontent.setHint(Rabbit.uni2zg(getString(R.string.contentM)));
            lblphone.setHint(Rabbit.uni2zg(getString(R.string.phonenoM)));
            lblcountry.setHint(Rabbit.uni2zg(getString(R.string.countryM)));
            lblcity.setHint(Rabbit.uni2zg(getString(R.string.cityM)));
            lblgender.setText(Rabbit.uni2zg(getString(R.string.genderM)));
            rdomale.setText(Rabbit.uni2zg(getString(R.string.maleM)));
            rdofemale.setText(Rabbit.uni2zg(getString(R.string.famaleM)));
            btn_Q.setText(Rabbit.uni2zg(getString(R.string.qNowM)));
            btnpayment.setText(Rabbit.uni2zg(getString(R.string.mobiletopupchooseM)));
            btn_date.setText(Rabbit.uni2zg(getString(R.string.birthdateM)));
            fillbname= getString(R.string.MsgnameM);
            fillbtype= getString(R.string.MsgdtypeM);
            fillbirth= getString(R.string.MsgbirthdateM);
            fillgender= getString(R.string.MsggenderM);
            fillcity= getString(R.string.MsgcityM);
            fillcountry= getString(R.string.MsgcountryM);
            filladdress= getString(R.string.MsgaddressM);
            fillask= getString(R.string.MsgaskaboutM);
            fillpayment= getString(R.string.MsgpaymentM);
            fillphone= getString(R.string.MsgphoneM);
            fillphonewrong= getString(R.string.MsgphoneWrongM);

        }
        // The typeface is applied after every branch, so all three languages use
        // Comm.getMmTypeFace().
        txt_title.setTypeface(Comm.getMmTypeFace());
        txt_email.setTypeface(Comm.getMmTypeFace());
        lblamount.setTypeface(Comm.getMmTypeFace());
        lblname.setTypeface(Comm.getMmTypeFace());
        lbldaytype.setTypeface(Comm.getMmTypeFace());
        lbladdress.setTypeface(Comm.getMmTypeFace());
        lblcontent.setTypeface(Comm.getMmTypeFace());
        lblphone.setTypeface(Comm.getMmTypeFace());
        lblcountry.setTypeface(Comm.getMmTypeFace());
        lblcity.setTypeface(Comm.getMmTypeFace());
        lblgender.setTypeface(Comm.getMmTypeFace());
        rdomale.setTypeface(Comm.getMmTypeFace());
        rdofemale.setTypeface(Comm.getMmTypeFace());
        btn_Q.setTypeface(Comm.getMmTypeFace());
        btnpayment.setTypeface(Comm.getMmTypeFace());
        btn_date.setTypeface(Comm.getMmTypeFace());
    }

    /**
     * Opens a date picker starting on today's date and writes the chosen date, reformatted, into
     * btn_date, which then serves as the stored birth date.
     */
    private void BirthDate() {
        final Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);
        // date picker dialog
        picker = new DatePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, hence the +1. For example, year 1990,
                        // monthOfYear 0 and dayOfMonth 5 give "1990-1-5" before
                        // Comm.changeDateFormat reformats it.
                        String selectedDate = String.valueOf(year) + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        try {
                            String reformattedStr = Comm.changeDateFormat(selectedDate);
                            btn_date.setText(reformattedStr);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, year, month, day);
        // The transparent window background hides the frame behind the Holo dialog.
        picker.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        picker.show();
    }


    @Override
    public void onClick(View v) {
        // Gender is re-read on every click, before the switch, so the value sent is whichever
        // radio button is checked when the submit button is pressed. If neither is checked, the
        // earlier value remains.
        if (rdomale.isChecked()) {
            gender = "Male";
        }
        if (rdofemale.isChecked()) {
            gender = "Female";
        }
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_date:
                BirthDate();
                break;
            case R.id.btnpayment:
                // The current method name and 0 are passed to the dialog; the new choice returns
                // asynchronously through payment().
                PaymentDialog paymentDialog = new PaymentDialog(paymentwithdata, 0);
                paymentDialog.show(getSupportFragmentManager(), "Login");
                break;
            case R.id.btn_Q:
                subData();
                break;
        }
    }

    private void subData() {
        // Nothing is sent unless every field passes checkData and a network connection is
        // reported. The progress dialog stays up until a callback dismisses it.
        if (checkData()) {
            if (Comm.isNetwork(this)) {
                dialog.show();
                if(paymentwithdata.equals("KBZPay")){
                    // Both branches send the same form fields in the same order; only the endpoint
                    // and the response type differ.
                    api.getQuestionForGoodDayKBZ(txt_email.getText().toString(),txt_type.getText().toString()
                            ,txt_name.getText().toString(),btn_date.getText().toString(),gender,txt_address.getText().toString()
                            ,txt_country.getText().toString(),txt_city.getText().toString(),txt_content.getText().toString(),
                            "50000",paytype,paymentwithdata,txt_phone.getText().toString(),"MMK").enqueue(new Callback<QandAKBZ>() {
                        @Override
                        public void onResponse(Call<QandAKBZ> call, Response<QandAKBZ> response) {
                            if(response.body()!=null){
                                dialog.dismiss();
                                // A reply is accepted when the message merely contains "SUCCESS".
                                // Any other reply, a null body or a failure only closes the
                                // progress dialog, with no message to the user.
                                if(response.body().getPaymentInfo().getMessage().contains("SUCCESS")){
                                    prepayid = response.body().getPaymentInfo().getPrepayid();
                                    merchorderid = response.body().getPaymentInfo().getOrderid();

                                    // Builds the string to be signed as key=value pairs in the
                                    // fixed order appid, merch_code, nonce_str, prepay_id,
                                    // timestamp, joined by "&". The same unsigned string is passed
                                    // to startPay.
                                    String aString="appid="+response.body().getPaymentInfo().getAppid()+"&merch_code="+response.body().getPaymentInfo().getMerchcode()+"&nonce_str="+response.body().getPaymentInfo().getNoncestr()+"&prepay_id="+response.body().getPaymentInfo().getPrepayid()+"&timestamp="+response.body().getPaymentInfo().getTimestamp();

                                    String skey ="YOUR_KBZPAY_APP_KEY";
                                    String appKey = "&key=";
                                    // The app key is appended as "&key=..." and the whole string
                                    // is hashed with SHA-256. The uppercase hex of that hash is
                                    // the signature passed to startPay, together with the sign
                                    // type "SHA256".
                                    String aString1 = aString + appKey + skey;
                                    String sign = SHA.getSHA256Str(aString1);
                                    Log.d("TAGKBZ", "onResponse: "+sign.toUpperCase());
                                    Log.d("TAGKBZ1", "onResponse: " + aString + "  "+ sign +"" + "   SHA256");
                                    // Control moves to the KBZPay app. When the user comes back,
                                    // onResume runs and uses prepayid and merchorderid to check
                                    // the payment result.
                                    KBZPay.startPay(QuestionForGoodDayActivity.this, aString,sign.toUpperCase(), "SHA256");

                                }else{
                                    dialog.dismiss();
                                }
                            }else{
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(Call<QandAKBZ> call, Throwable t) {
                            dialog.dismiss();
                        }
                    });
                }else{
                    // Non-KBZ methods expect "OK" in the reply and then open CodapayActivity on
                    // the returned URL; the outcome arrives in onActivityResult under
                    // REQUEST_CODE.
                    api.getQuestionForGoodDay(txt_email.getText().toString(),txt_type.getText().toString()
                            ,txt_name.getText().toString(),btn_date.getText().toString(),gender,txt_address.getText().toString()
                            ,txt_country.getText().toString(),txt_city.getText().toString(),txt_content.getText().toString(),
                            "50000",paytype,paymentwithdata,txt_phone.getText().toString(),"MMK").enqueue(new Callback<QandA>() {
                        @Override
                        public void onResponse(Call<QandA> call, Response<QandA> response) {
                            if(response.body()!=null){
                                dialog.dismiss();
                                if(response.body().getPaymentInfo().getMessage().equals("OK")){
                                    dialog.dismiss();
                                    Intent intent = new Intent(QuestionForGoodDayActivity.this, CodapayActivity.class);
                                    intent.putExtra("url",response.body().getPaymentInfo().getUrl());
                                    startActivityForResult(intent, REQUEST_CODE);
                                }else{
                                    dialog.dismiss();
                                }
                            }else{
                                dialog.dismiss();
                            }
                        }
                        @Override
                        public void onFailure(Call<QandA> call, Throwable t) {
                            dialog.dismiss();
                        }
                    });
                }

            } else {
                dialog.dismiss();
                CommDialog.showToast(QuestionForGoodDayActivity.this, "No internet connection");
            }
        }
    }
    /**
     * Handles only the CodapayActivity result with RESULT_OK. The outcome is read from the "data"
     * bundle, and the returned message is shown whether resultcode is "0" or not.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            Bundle bundle = data.getBundleExtra("data");

            String txnid = bundle.getString("txnid");
            String orderId = bundle.getString("orderid");
            String resultCode1 = bundle.getString("resultcode");
            String message = bundle.getString("message");
            Log.d("MLO", "onActivityResult: "+txnid+" "+orderId+" "+resultCode1+" "+message);
            if (resultCode1.equals("0")) {
                CommDialog.showToast(QuestionForGoodDayActivity.this, message);
            } else {
                CommDialog.showToast(QuestionForGoodDayActivity.this, message);
            }
        }
    }
    /**
     * Checks the fields in a fixed order and stops at the first failure. Only one message is shown
     * per attempt, so the user fixes one field at a time.
     */
    private boolean checkData() {
        if (txt_name.getText().toString().isEmpty()) {
            CommDialog.showToast(QuestionForGoodDayActivity.this,fillbname );
            return false;
        } else if (txt_type.getText().toString().isEmpty()) {
            CommDialog.showToast(QuestionForGoodDayActivity.this, fillbtype);
            return false;
        } else if (btn_date.getText().toString().equals("Date of Birth") ||
                btn_date.getText().toString().equals("\u1019\u103d\u1031\u1038\u1016\u103d\u102c\u1038\u101e\u100a\u1037\u103a \u101b\u1000\u103a\u104a\u101c\u104a\u1001\u102f\u1014\u103e\u1005\u103a")
                || btn_date.getText().toString().equals(Rabbit.uni2zg(getString(R.string.birthdateM)))){
            CommDialog.showToast(QuestionForGoodDayActivity.this,fillbirth);
            return false;
        } else if (gender.equals("")) {
            CommDialog.showToast(QuestionForGoodDayActivity.this, fillgender);
            return false;
        } else if (txt_country.getText().toString().equals("")) {
            CommDialog.showToast(QuestionForGoodDayActivity.this, fillcountry);
            return false;
        } else if (txt_city.getText().toString().equals("")) {
            CommDialog.showToast(QuestionForGoodDayActivity.this, fillcity);
            return false;
        } else if (txt_address.getText().toString().equals("")) {
            CommDialog.showToast(QuestionForGoodDayActivity.this, filladdress);
            return false;
        } else if (txt_content.getText().toString().equals("")) {
            CommDialog.showToast(QuestionForGoodDayActivity.this, fillask);
            return false;
        }else if (paymentwithdata.equals("")) {
            CommDialog.showToast(QuestionForGoodDayActivity.this, fillpayment);
            return false;
        }else if (txt_phone.getText().toString().isEmpty()) {
            CommDialog.showToast(QuestionForGoodDayActivity.this, fillphone);
            return false;
        }else if(txt_phone.getText().toString().length()<9){
            CommDialog.showToast(QuestionForGoodDayActivity.this,fillphonewrong);
            return false;
        }
        else {
            return true;
        }
    }
    /**
     * Comm.CheckTheme decides dark or light. setDefaultNightMode applies to the whole app, and
     * AppCompat can recreate started activities when the mode changes. The gender label and radio
     * buttons get matching text colours, since they are coloured by hand here.
     */
    public void LightAndNightMode() {
        boolean themeMode = Comm.CheckTheme();
        if (themeMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            lblgender.setTextColor(Color.parseColor("#A1A0A0"));
            rdomale.setTextColor(Color.parseColor("#A1A0A0"));
            rdofemale.setTextColor(Color.parseColor("#A1A0A0"));
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            lblgender.setTextColor(Color.parseColor("#403E3E"));
            rdomale.setTextColor(Color.parseColor("#403E3E"));
            rdofemale.setTextColor(Color.parseColor("#403E3E"));
        }
    }

    @Override
    public void payment(String pay_type, String nameofpay) {
        // An empty method name is ignored, so the earlier choice, button text and paytype stay as
        // they were.
        if(!nameofpay.equals("")){
            PaymentShow(nameofpay);
            paymentwithdata = nameofpay;
            paytype = pay_type;
        }
    }

    /**
     * Writes the chosen method name into the payment button in the active display language, using
     * the same three-way choice as checkFont.
     */
    public void PaymentShow(String data) {
        if (Comm.isFontMMEE()) {
            btnpayment.setText(" Payment with "+data);
        } else if (Comm.isZawUni()) {
            btnpayment.setText(data+" \u1016\u103c\u1004\u1037\u103a \u1015\u1031\u1038\u1001\u103b\u1031\u1019\u100a\u103a");
        } else {
            btnpayment.setText(Rabbit.uni2zg(data+" \u1016\u103c\u1004\u1037\u103a \u1015\u1031\u1038\u1001\u103b\u1031\u1019\u100a\u103a"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("TAG", "onResume: mlo "+paymentwithdata);
        // onResume also runs on the first start and on every return to the screen; this guard
        // limits the status query to KBZ orders that received a prepay id and order id.
        if(paymentwithdata.equals("KBZPay")){
            if(!prepayid.isEmpty() && !merchorderid.isEmpty()){
                // The status query uses a separate client from getInstanceKBZ, built on a
                // different base path from the submission client.
                IApi apis = RetrofitClient.getInstanceKBZ("https://www.astrology-service.example/Payment/").create(IApi.class);
                dialog.show();
                // Sends the stored prepay id, the merchant order id and Comm.book_language, and
                // shows the server's message as a toast.
                apis.getQAndAKBZResponse(prepayid,merchorderid, Comm.book_language).enqueue(new Callback<QandAKBZResponse>() {
                    @Override
                    public void onResponse(Call<QandAKBZResponse> call, Response<QandAKBZResponse> response) {
                        dialog.dismiss();
                        if(response.body()!=null){
                            CommDialog.showToast(QuestionForGoodDayActivity.this,response.body().getMessage());
                        }
                    }
                    @Override
                    public void onFailure(Call<QandAKBZResponse> call, Throwable t) {
                        dialog.dismiss();
                        // On a network failure the throwable's message is shown instead.
                        CommDialog.showToast(QuestionForGoodDayActivity.this,t.getMessage());
                    }
                });
            }
        }
    }
}
