/*
 * Collects a baby's birth details (parents' names, birth date, time and day name, gender, place,
 * question text and phone) plus a payment choice, validates them, and submits them through a
 * Retrofit API before handing off to a payment flow. onCreate calls init, which wires the views
 * and, when Comm.checkQ is "Baby", fills the form from getCheckQ_Baby so an existing question can
 * be resubmitted. subData picks the update endpoints for that case or the new-question endpoints
 * otherwise, then branches on paymentwithdata into KBZPay, balance, MPT or 2C2P handling. KBZPay
 * results are checked in onResume using prepayid and merchorderid. MPT and 2C2P pages are launched
 * for a result and checked in onActivityResult using transID and orderid. Dialog selections come
 * back through payment and itemName, and Comm.checkQ is cleared whenever the screen closes or
 * returns home.
 */
package com.lanretia.legacyastrology.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.kbzbank.payment.KBZPay;
import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.ItemListListener;
import com.lanretia.legacyastrology.api.Paymentlistener;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.api.YesPayment;
import com.lanretia.legacyastrology.dto.QandAKBZResponse;
import com.lanretia.legacyastrology.model.CheckQ_Baby;
import com.lanretia.legacyastrology.model.QandA;
import com.lanretia.legacyastrology.model.QandAKBZ;
import com.lanretia.legacyastrology.model.QandAMy;
import com.lanretia.legacyastrology.model.ResponseData;
import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.unit.Comm;
import com.lanretia.legacyastrology.unit.CommDialog;
import com.lanretia.legacyastrology.unit.ItemListDialog;
import com.lanretia.legacyastrology.unit.PaymentDialog;
import com.lanretia.legacyastrology.unit.SHA;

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
 * Besides handling clicks, the activity receives the chosen payment method from PaymentDialog
 * through payment() and the chosen birth day name from ItemListDialog through itemName().
 */
public class QuestionForBabyActivity extends AppCompatActivity implements View.OnClickListener, Paymentlistener, ItemListListener {
    EditText txt_address, txt_city, txt_country, txt_phone, txt_content;
    Button btn_day, btn_date, btn_time, btnpayment, btn_Q;
    RadioButton rdomale, rdofemale;
    String userid;
    ImageView img_back;
    TextView txt_title, txt_paymentshow;
    EditText txt_pname, txt_pname2;
    User user;
    TextView lbl_bobyinfo, lblamount, lblparent, lblparent2, lblgender, lbladdress, lblcity, lblcontent, lblphone, lblcountry;
    private final SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a", Locale.getDefault());
    /**
     * An empty gender or paymentwithdata means nothing has been chosen yet, and checkData rejects
     * both. paymentwithdata holds the method key, such as "KBZPay", "Your Balance", "CardsPayment"
     * or "DigitalPayment", and paytype holds the type passed alongside it.
     */
    private String gender = "", content = "", paymentwithdata = "", paytype = "";
    /**
     * dayName holds the selected day name in its raw form and is what gets sent to the server.
     * dayTitle is the placeholder shown on btn_day, and checkData treats btn_day text equal to
     * dayTitle as "no day chosen".
     */
    private String dayName = "", dayTitle = "";
    private IApi api;
    /**
     * A non-cancelable progress dialog is shown before each network call and dismissed in every
     * callback path.
     */
    AlertDialog dialog;
    DatePickerDialog picker;
    /**
     * These hold the last picked birth time. BirthTime reopens the picker at these values, so the
     * first open starts at 0:00 because both default to 0.
     */
    int dhour, dminute;
    /**
     * These are the validation toast messages, filled by checkFont in the language and encoding of
     * the active font mode.
     */
    String fillfname, fillmname, fillbbirth, fillbbirthtime, fillDayName, fillgender, fillcity, fillcountry, filladdress, fillask, fillpayment, fillphone, fillphonewrong;
    /**
     * price is set only by the prefill response and is sent back unchanged in the update request.
     * New questions send a fixed "50000" instead.
     */
    String price;
    /**
     * This stores the transaction id from MPT and 2C2P responses.
     */
    String txnid;
    private int hour;
    private int minute;
    private int clockFormat;

    /**
     * prepayid and merchorderid come from a successful KBZPay request, and onResume uses them to
     * query the payment result once both are non-empty. transID and orderid are read by
     * onActivityResult. currency comes only from the prefill response.
     */
    String prepayid = "", merchorderid = "", currency = "", orderid = "", transID = "";

    /**
     * This is the request code passed to startActivityForResult for the payment pages.
     * onActivityResult does not check it.
     */
    public static final int REQUEST_CODE = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_for_baby);
        // init runs after setContentView because every findViewById call in it needs the inflated
        // layout.
        init();
    }

    @Override
    public void finish() {
        super.finish();
        // Clearing checkQ means the next time this screen opens it starts with an empty form
        // instead of prefilling.
        Comm.checkQ = "";
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }


    /**
     * init binds views and click listeners, builds the API client and progress dialog, optionally
     * starts the prefill request, loads the user, then applies font-mode texts and theme colors.
     */
    private void init() {
        txt_title = findViewById(R.id.txt_title);
        lblamount = findViewById(R.id.lbl_amount);
        lblgender = findViewById(R.id.lblgender);
        lblparent = findViewById(R.id.lblparent);
        lblparent2 = findViewById(R.id.lblparent2);
        lbladdress = findViewById(R.id.lbladdress);
        lblcontent = findViewById(R.id.lblcontent);
        lblphone = findViewById(R.id.lblphone);
        lblcountry = findViewById(R.id.lblcountry);
        lbl_bobyinfo = findViewById(R.id.lbl_bobyinfo);
        lblcity = findViewById(R.id.lblcity);
        img_back = findViewById(R.id.img_back);
        txt_paymentshow = findViewById(R.id.txt_paymentshow);
        txt_pname = findViewById(R.id.txt_name);
        txt_pname2 = findViewById(R.id.txt_name2);
        txt_address = findViewById(R.id.txt_address);
        txt_content = findViewById(R.id.txt_content);
        txt_phone = findViewById(R.id.txt_phone);
        txt_country = findViewById(R.id.txt_country);
        txt_city = findViewById(R.id.txt_city);
        btn_date = findViewById(R.id.btn_date);
        btn_time = findViewById(R.id.btn_time);
        btn_day = findViewById(R.id.btn_dayname);
        btnpayment = findViewById(R.id.btnpayment);
        btn_Q = findViewById(R.id.btn_Q);

        btn_date.setOnClickListener(this);
        btn_time.setOnClickListener(this);
        btn_day.setOnClickListener(this);
        btn_Q.setOnClickListener(this);
        btnpayment.setOnClickListener(this);
        img_back.setOnClickListener(this);

        rdomale = findViewById(R.id.rdomale);
        rdofemale = findViewById(R.id.rdofemale);

        // This is the base URL for the question endpoints. The payment status checks build their
        // own clients with other base URLs.
        api = RetrofitClient.getInstance("https://www.astro-service.example/API/").create(IApi.class);

        // Setting cancelable to false stops the user from dismissing the spinner while a request
        // is in flight, so the screen cannot be edited mid-submit.
        dialog = new SpotsDialog.
                Builder()
                .setContext(this)
                .setCancelable(false)
                .build();

        // The prefill request runs only when another screen set checkQ to "Baby". It fetches the
        // stored answers for Comm.question's id in Comm.book_language.
        if (Comm.checkQ.equals("Baby")) {
            api.getCheckQ_Baby(Comm.question.getQid(), Comm.checkQ, Comm.book_language).enqueue(new Callback<CheckQ_Baby>() {
                @Override
                public void onResponse(Call<CheckQ_Baby> call, Response<CheckQ_Baby> response) {
                    // A null body (an error status or empty response) leaves the form as checkFont
                    // set it, with placeholders and no prefilled values.
                    if (response.body() == null) {
                        return;
                    }
                    // subData joins the two parent names as "father + mother". This reverses that
                    // at the first "+", so "A + B" fills "A" and "B" after trimming. Without a
                    // "+", both name fields stay empty.
                    String Pname = response.body().getParentname();
                    if (Pname.contains("+")) {
                        txt_pname.setText(Pname.substring(0, Pname.indexOf("+")).trim());
                        txt_pname2.setText(Pname.substring(Pname.indexOf("+") + 1).trim());
                    }

                    btn_date.setText(response.body().getBirthdate());

                    btn_time.setText(response.body().getBirthtime());

                    btn_day.setText(response.body().getDayname());
                    // dayName must be set, not only the button text, because subData sends dayName
                    // and checkData compares btn_day with dayTitle.
                    dayName = response.body().getDayname();

                    // Any stored gender other than exactly "Male", including an empty one, selects
                    // female.
                    if (response.body().getGender().equals("Male")) {
                        rdomale.setChecked(true);
                        gender = "Male";
                    } else {
                        rdofemale.setChecked(true);
                        gender = "Female";
                    }
                    txt_city.setText(response.body().getCity());
                    txt_country.setText(response.body().getCountry());
                    txt_content.setText(response.body().getContent());
                    // payment() records the stored method and shows it, but only when paywith is
                    // non-empty.
                    payment(response.body().getPaytype(), response.body().getPaywith());
                    txt_phone.setText(response.body().getPhoneno());
                    // price and currency are kept only so the update request can send them back.
                    price = response.body().getPrice();
                    currency = response.body().getCurrency();
                }

                @Override
                public void onFailure(Call<CheckQ_Baby> call, Throwable t) {
                    CommDialog.showToast(QuestionForBabyActivity.this, t.getMessage());
                }
            });
        }


        // The callback above runs on the main thread only after init returns. So the user id and
        // the checkFont placeholders below are set before any prefilled values arrive and
        // overwrite them.
        user = Comm.ReadPrefUser(this);
        userid = user.getId();

        checkFont();

        LightAndNightMode();
    }

    /**
     * checkFont uses one of three branches: the English branch when Comm.isFontMMEE, the M
     * resources as-is when Comm.isZawUni, and otherwise the M resources passed through
     * Rabbit.uni2zg. Each branch sets the label texts, the date and time placeholders, the
     * validation messages and dayTitle, then every branch applies Comm.getMmTypeFace to the labels
     * and buttons.
     */
    private void checkFont() {
        if (Comm.isFontMMEE()) {
            txt_title.setText(R.string.babyE);
            // The amount here is a fixed text, matching the fixed "50000" that the new-question
            // requests send.
            lblamount.setText("Payment For Your Fortunes - 50000 Kyats");
            lblparent.setText(R.string.fatherE);
            lblparent2.setText(R.string.motherE);
            lbladdress.setText(R.string.addressE);
            lblcontent.setText(R.string.contentE);
            lblphone.setText(R.string.phonenoE);
            lblcountry.setText(R.string.babycountryE);
            lblcity.setText(R.string.babycityE);
            lblgender.setText(R.string.genderE);
            rdomale.setText(R.string.maleE);
            rdofemale.setText(R.string.famaleE);
            btn_Q.setText(R.string.qNowE);
            btnpayment.setText(R.string.mobiletopupchooseE);
            // checkData detects an unpicked date or time by comparing the button text with fixed
            // strings and the converted birthdateM and birthtimeM. The placeholders set in each
            // branch must stay equal to those values for validation to work.
            btn_date.setText(R.string.birthdateE);
            btn_time.setText(R.string.birthtimeE);
            lbl_bobyinfo.setText(R.string.babyinfoE);

            fillfname = getString(R.string.MsgfnameE);
            fillmname = getString(R.string.MsgmnameE);
            fillbbirth = getString(R.string.MsgbabybirthE);
            fillbbirthtime = getString(R.string.MsgbabybirthtimeE);
            fillgender = getString(R.string.MsggenderE);
            fillcity = getString(R.string.BMsgcityE);
            fillcountry = getString(R.string.BMsgcountryE);
            filladdress = getString(R.string.MsgaddressE);
            fillask = getString(R.string.MsgaskaboutE);
            fillpayment = getString(R.string.MsgpaymentE);
            fillphone = getString(R.string.MsgphoneE);
            fillphonewrong = getString(R.string.MsgphoneWrongE);
            fillDayName = getString(R.string.MsgbirthdaynameE);
            // dayTitle must match the text put on btn_day, because checkData uses it to tell a
            // chosen day from the placeholder.
            dayTitle = getString(R.string.birthdaynameselectE);
            if (dayName.isEmpty())
                btn_day.setText(dayTitle);
            else
                btn_day.setText(dayName);

        } else if (Comm.isZawUni()) {
            txt_title.setText(R.string.babyM);
            lblamount.setText("\u1009\u102c\u100f\u103a\u1015\u1030\u1007\u1031\u102c\u103a\u1001 \u1045\u1040\u1040\u1040\u1040 \u1000\u103b\u1015\u103a\u1016\u103c\u1005\u103a\u1015\u102b\u101e\u100a\u103a");
            lblparent.setText(R.string.fatherM);
            lblparent2.setText(R.string.motherM);
            lbladdress.setText(R.string.addressM);
            lblcontent.setText(R.string.contentM);
            lblphone.setText(R.string.phonenoM);
            lblcountry.setText(R.string.babycountryM);
            lblcity.setText(R.string.babycityM);
            lblgender.setText(R.string.genderM);
            rdomale.setText(R.string.maleM);
            rdofemale.setText(R.string.famaleM);
            btn_Q.setText(R.string.qNowM);
            btnpayment.setText(R.string.mobiletopupchooseM);
            btn_date.setText(R.string.birthdateM);
            btn_time.setText(R.string.birthtimeM);
            lbl_bobyinfo.setText(R.string.babyinfoM);

            fillfname = getString(R.string.MsgfnameM);
            fillmname = getString(R.string.MsgmnameM);
            fillbbirth = getString(R.string.MsgbabybirthM);
            fillbbirthtime = getString(R.string.MsgbabybirthtimeM);
            fillgender = getString(R.string.MsggenderM);
            fillcity = getString(R.string.BMsgcityM);
            fillcountry = getString(R.string.BMsgcountryM);
            filladdress = getString(R.string.MsgaddressM);
            fillask = getString(R.string.MsgaskaboutM);
            fillpayment = getString(R.string.MsgpaymentM);
            fillphone = getString(R.string.MsgphoneM);
            fillphonewrong = getString(R.string.MsgphoneWrongM);
            fillDayName = getString(R.string.MsgbirthdaynameM);

            if (dayName.isEmpty())
                btn_day.setText(R.string.birthdaynameselectM);
            else
                btn_day.setText(dayName);

            dayTitle = getString(R.string.birthdaynameselectM);

        } else {
            // In this branch, only the phone messages pass through uni2zg. The other validation
            // messages keep the resource text unchanged.
            txt_title.setText(Rabbit.uni2zg(getString(R.string.babyM)));
            lblamount.setText(Rabbit.uni2zg("\u1009\u102c\u100f\u103a\u1015\u1030\u1007\u1031\u102c\u103a\u1001 \u1045\u1040\u1040\u1040\u1040 \u1000\u103b\u1015\u103a\u1016\u103c\u1005\u103a\u1015\u102b\u101e\u100a\u103a"));
            lblparent.setText(Rabbit.uni2zg(getString(R.string.fatherM)));
            lblparent2.setText(Rabbit.uni2zg(getString(R.string.motherM)));
            lbladdress.setText(Rabbit.uni2zg(getString(R.string.addressM)));
            lblcontent.setText(Rabbit.uni2zg(getString(R.string.contentM)));
            lblphone.setText(Rabbit.uni2zg(getString(R.string.phonenoM)));
            lblcountry.setText(Rabbit.uni2zg(getString(R.string.countryM)));
            lblcity.setText(Rabbit.uni2zg(getString(R.string.cityM)));
            lblgender.setText(Rabbit.uni2zg(getString(R.string.genderM)));
            rdomale.setText(Rabbit.uni2zg(getString(R.string.maleM)));
            rdofemale.setText(Rabbit.uni2zg(getString(R.string.famaleM)));
            btn_Q.setText(Rabbit.uni2zg(getString(R.string.qNowM)));
            btnpayment.setText(Rabbit.uni2zg(getString(R.string.mobiletopupchooseM)));
            btn_date.setText(Rabbit.uni2zg(getString(R.string.birthdateM)));
            btn_time.setText(Rabbit.uni2zg(getString(R.string.birthtimeM)));
            lbl_bobyinfo.setText(Rabbit.uni2zg(getString(R.string.babyinfoM)));

            fillfname = getString(R.string.MsgfnameM);
            fillmname = getString(R.string.MsgmnameM);
            fillbbirth = getString(R.string.MsgbabybirthM);
            fillbbirthtime = getString(R.string.MsgbabybirthtimeM);
            fillgender = getString(R.string.MsggenderM);
            fillcity = getString(R.string.BMsgcityM);
            fillcountry = getString(R.string.BMsgcountryM);
            filladdress = getString(R.string.MsgaddressM);
            fillask = getString(R.string.MsgaskaboutM);
            fillpayment = getString(R.string.MsgpaymentM);
            fillphone = Rabbit.uni2zg(getString(R.string.MsgphoneM));
            fillphonewrong = Rabbit.uni2zg(getString(R.string.MsgphoneWrongM));
            fillDayName = getString(R.string.MsgbirthdaynameM);
            if (dayName.isEmpty())
                btn_day.setText(Rabbit.uni2zg(getString(R.string.birthdaynameselectM)));
            else
                btn_day.setText(Rabbit.uni2zg(dayName));

            dayTitle = Rabbit.uni2zg(getString(R.string.birthdaynameselectM));

        }

        // The typeface is applied after the branch, so it is the same in every font mode.
        txt_title.setTypeface(Comm.getMmTypeFace());
        lblamount.setTypeface(Comm.getMmTypeFace());
        lblparent.setTypeface(Comm.getMmTypeFace());
        lblparent2.setTypeface(Comm.getMmTypeFace());
        lbladdress.setTypeface(Comm.getMmTypeFace());
        lblcontent.setTypeface(Comm.getMmTypeFace());
        lblphone.setTypeface(Comm.getMmTypeFace());
        lblcountry.setTypeface(Comm.getMmTypeFace());
        lblcity.setTypeface(Comm.getMmTypeFace());
        lbl_bobyinfo.setTypeface(Comm.getMmTypeFace());
        lblgender.setTypeface(Comm.getMmTypeFace());
        rdomale.setTypeface(Comm.getMmTypeFace());
        rdofemale.setTypeface(Comm.getMmTypeFace());
        btn_Q.setTypeface(Comm.getMmTypeFace());
        btnpayment.setTypeface(Comm.getMmTypeFace());
        btn_date.setTypeface(Comm.getMmTypeFace());
        btn_time.setTypeface(Comm.getMmTypeFace());
    }

    /**
     * BirthDate opens the date picker at today's date. DatePicker months are zero-based, so
     * picking the third month sets monthOfYear to 2. For example, the 5th of that month in 2020
     * becomes "5-3-2020" before Comm.changeDateFormat formats it for the button.
     */
    private void BirthDate() {
        final Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);
        // date picker dialog
        picker = new DatePickerDialog(this,android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        String date = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                        try {
                            btn_date.setText(Comm.changeDateFormat(date));
                        } catch (ParseException e) {
                            // If the format change fails, the button keeps its previous text. That
                            // means the placeholder stays, and checkData still rejects the date.
                            e.printStackTrace();
                        }

                    }
                }, year, month, day);
        // A transparent window background keeps only the Holo dialog's own frame visible.
        picker.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        picker.show();
    }

    /**
     * BirthTime builds an "H:m" string, parses it as 24-hour time and reformats it as 12-hour
     * time. For example, 14 and 5 give "14:5", which parses to 14:05 and displays as "02:05 PM"
     * under an English default locale.
     */
    private void BirthTime() {
        TimePickerDialog tpd = new TimePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_MinWidth, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                dhour = hourOfDay;
                dminute = minute;

                String Time = dhour + ":" + dminute;
                SimpleDateFormat f24Hours = new SimpleDateFormat("HH:mm");
                try {
                    Date date = f24Hours.parse(Time);

                    SimpleDateFormat f12Hours = new SimpleDateFormat("hh:mm aa");
                    btn_time.setText(f12Hours.format(date));
                } catch (ParseException e) {

                    e.printStackTrace();
                }
            }
        }, 12, 0, false);
        tpd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // updateTime overrides the 12:00 passed to the constructor, so the picker reopens at the
        // last chosen time. On the first open both fields are 0, so it shows midnight.
        tpd.updateTime(dhour, dminute);
        tpd.show();
    }

    /**
     * backToQuestionAsked clears checkQ so this form is not prefilled next time. It then starts
     * HomeActivity with CLEAR_TOP, which drops any activities above an existing HomeActivity, and
     * passes extras naming the target section and this screen as the source.
     */
    public void backToQuestionAsked() {
        Comm.checkQ = "";
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("next", "question");
        intent.putExtra("from", "babyactivity");
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // The radio buttons have no listeners of their own, so gender is refreshed from them on
        // every click. That way, subData always sees the current choice.
        if (rdomale.isChecked())
            gender = "Male";
        if (rdofemale.isChecked())
            gender = "Female";

        switch (v.getId()) {
            case R.id.btn_date:
                BirthDate();
                break;
            case R.id.btn_dayname:
                BirthDay();
                break;
            case R.id.btn_time:
                BirthTime();
                break;
            case R.id.btnpayment:
                // Passing the current paymentwithdata lets the dialog show the existing choice.
                // The new choice comes back through payment().
                PaymentDialog paymentDialog = new PaymentDialog(paymentwithdata,0);
                paymentDialog.show(getSupportFragmentManager(), "Login");
                break;
            case R.id.btn_Q:
                subData();
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * The current dayName is passed as the preselected entry, and the trailing 0 ids make the
     * selection return to itemName with id 0.
     */
    private void BirthDay() {
        String[] dayNames = Comm.getDayNames();
        new ItemListDialog(dayTitle, dayNames, dayName, 0, 0).show(getSupportFragmentManager(), "BirthDay");
    }


    @Override
    public void itemName(String item, int id) {
        // Only id 0 (the birth day list) is handled. An empty item is ignored, so the previous
        // choice and button text stay.
        if (id == 0) {
            if (!item.equals("")) {
                dayName = item;
                if (Comm.isZawUni() | Comm.isFontMMEE()) {
                    btn_day.setText(item);
                } else
                    btn_day.setText(Rabbit.uni2zg(item));
            }
        }
    }

    /**
     * subData does nothing unless checkData passes. With a network connection it shows the spinner
     * and calls the update endpoints when checkQ is "Baby", or the new-question endpoints
     * otherwise. Each path then branches on paymentwithdata: "KBZPay", "Your Balance",
     * "CardsPayment" or "DigitalPayment" (the 2C2P page), or any other value (the MPT page).
     */
    private void subData() {
        if (checkData()) {
            if (Comm.isNetwork(this)) {
                dialog.show();

                if (Comm.checkQ.equals("Baby")) {

                    // The update request sends the question id and every form value in one
                    // CheckQ_Baby object. This path also sends the price, currency and language
                    // from the prefill.
                    CheckQ_Baby checkQ_baby = new CheckQ_Baby();
                    checkQ_baby.setQ_id(Comm.question.getQid());
                    checkQ_baby.setU_id(userid);
                    // Joining with " + " keeps the format that init splits when prefilling.
                    checkQ_baby.setParentname(txt_pname.getText().toString() + " + " + txt_pname2.getText().toString());
                    checkQ_baby.setBirthdate(btn_date.getText().toString());
                    checkQ_baby.setBirthtime(btn_time.getText().toString());
                    checkQ_baby.setDayname(dayName);
                    checkQ_baby.setGender(gender);
                    checkQ_baby.setCity(txt_city.getText().toString());
                    checkQ_baby.setCountry(txt_country.getText().toString());
                    checkQ_baby.setContent(txt_content.getText().toString());
                    checkQ_baby.setPaytype(paytype);
                    checkQ_baby.setPaywith(paymentwithdata);
                    // The phone number is normalized by Comm.updateMPTPhone before sending on
                    // every update branch.
                    checkQ_baby.setPhoneno(Comm.updateMPTPhone(txt_phone.getText().toString()));
                    checkQ_baby.setPrice(price);
                    checkQ_baby.setCurrency(currency);
                    checkQ_baby.setLanguage(Comm.book_language);

                    if (paymentwithdata.equals("KBZPay")) {

                        api.getBabyUpdateKBZ(checkQ_baby).enqueue(new Callback<QandAKBZ>() {
                            @Override
                            public void onResponse(Call<QandAKBZ> call, Response<QandAKBZ> response) {
                                if (response.body() != null) {
                                    dialog.dismiss();
                                    // Only a message containing "SUCCESS" continues to KBZPay. Any
                                    // other message just closes the spinner without telling the
                                    // user.
                                    if (response.body().getPaymentInfo().getMessage().contains("SUCCESS")) {
                                        // Saving these ids arms onResume, which queries the
                                        // payment result when the user comes back from KBZPay.
                                        prepayid = response.body().getPaymentInfo().getPrepayid();
                                        merchorderid = response.body().getPaymentInfo().getOrderid();

                                        // The parameters are joined in alphabetical key order:
                                        // appid, merch_code, nonce_str, prepay_id, timestamp. The
                                        // signature is the SHA-256 hex of that string plus "&key="
                                        // and the app key, uppercased, and it is passed to
                                        // KBZPay.startPay with the "SHA256" sign type.
                                        String param = "appid=" + response.body().getPaymentInfo().getAppid() + "&merch_code=" + response.body().getPaymentInfo().getMerchcode()
                                                + "&nonce_str=" + response.body().getPaymentInfo().getNoncestr()
                                                + "&prepay_id=" + response.body().getPaymentInfo().getPrepayid() + "&timestamp=" + response.body().getPaymentInfo().getTimestamp();

                                        String encode = param + "&" + "key=" + "YOUR_KBZPAY_APP_KEY";

                                        String sign = SHA.getSHA256Str(encode);
                                        Log.d("TAGKBZ", "onResponse: " + sign.toUpperCase());

                                        Log.d("TAGKBZ1", "onResponse: " + param.toString() + "  " + sign + "   SHA256");
                                        // Control passes to KBZPay here. There is no result
                                        // callback in this code, so the outcome is read in
                                        // onResume.
                                        KBZPay.startPay(QuestionForBabyActivity.this, param, sign.toUpperCase(), "SHA256");
                                    } else {
                                        dialog.dismiss();
                                    }
                                } else {
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<QandAKBZ> call, Throwable t) {
                                dialog.dismiss();
                            }
                        });
                    } else if (paymentwithdata.equals("Your Balance")) {
                        // For balance payments the server's response message is shown directly.
                        // Confirming it returns to the home screen, and no separate status check
                        // follows.
                        api.getBabyUpdateMy(checkQ_baby).enqueue(new Callback<QandAMy>() {
                            @Override
                            public void onResponse(Call<QandAMy> call, Response<QandAMy> response) {
                                if (response.body() != null) {
                                    dialog.dismiss();
                                    CommDialog.paymentresultDialog(QuestionForBabyActivity.this,response.body().getPaymentInfo().getMessage(), new YesPayment() {
                                        @Override
                                        public void onConfirmYes() {
                                            CommDialog.closeDialog();
                                            backToQuestionAsked();
                                        }
                                    });
                                } else {
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<QandAMy> call, Throwable t) {
                                dialog.dismiss();
                            }
                        });
                    } else if (!paymentwithdata.equals("CardsPayment") && !paymentwithdata.equals("DigitalPayment")) {
                        api.getBabyUpdate(checkQ_baby).enqueue(new Callback<QandA>() {
                            @Override
                            public void onResponse(Call<QandA> call, Response<QandA> response) {
                                if (response.body() != null) {
                                    dialog.dismiss();

                                    if (response.body().getResultCode().equals("0") || response.body().getStatus().equals("Pending")) {
                                        dialog.dismiss();
                                        // The request URL opens in MPTPaymentActivity for a
                                        // result. txnid, transID and orderid are stored first so
                                        // onActivityResult can query the bill once that page
                                        // closes.
                                        Intent intent = new Intent(QuestionForBabyActivity.this, MPTPaymentActivity.class);
                                        intent.putExtra("url", response.body().getRequestUrl());
                                        txnid = response.body().getPaymentInfo().getTxn();
                                        transID = String.valueOf(response.body().getTransID());
                                        orderid = response.body().getPaymentInfo().getOrderid();
                                        startActivityForResult(intent, REQUEST_CODE);
                                    } else {
                                        dialog.dismiss();
                                    }
                                } else {
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<QandA> call, Throwable t) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        //2C2P
                        api.getBabyUpdate(checkQ_baby).enqueue(new Callback<QandA>() {
                            @Override
                            public void onResponse(Call<QandA> call, Response<QandA> response) {
                                if (response.body() != null) {
                                    dialog.dismiss();

                                    if (response.body().getResultCode().equals("0") || response.body().getStatus().equals("Pending")) {
                                        dialog.dismiss();
                                        Intent intent = new Intent(QuestionForBabyActivity.this, TwoC2PPaymentActivity.class);
                                        intent.putExtra("url", response.body().getRequestUrl());
                                        txnid = response.body().getPaymentInfo().getTxn();
                                        transID = String.valueOf(response.body().getInvoiceNo());
                                        orderid = response.body().getPaymentInfo().getOrderid();
                                        startActivityForResult(intent, REQUEST_CODE);
                                    } else {
                                        dialog.dismiss();
                                    }
                                } else {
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
                    // New questions send every field separately, with a fixed amount of "50000"
                    // and currency "MMK". In this KBZPay request the phone is sent as typed,
                    // without updateMPTPhone.
                    if (paymentwithdata.equals("KBZPay")) {
                        api.getQuestionForBabyKBZ(userid, txt_pname.getText().toString() + " + " + txt_pname2.getText().toString(), btn_date.getText().toString(),
                                btn_time.getText().toString(), dayName,
                                gender, txt_address.getText().toString(), txt_country.getText().toString(), txt_city.getText().toString(),
                                txt_content.getText().toString(), "50000", paytype, paymentwithdata, txt_phone.getText().toString(),
                                "MMK", Comm.book_language).enqueue(new Callback<QandAKBZ>() {
                            @Override
                            public void onResponse(Call<QandAKBZ> call, Response<QandAKBZ> response) {
                                if (response.body() != null) {
                                    dialog.dismiss();
                                    if (response.body().getPaymentInfo().getMessage().contains("SUCCESS")) {
                                        prepayid = response.body().getPaymentInfo().getPrepayid();
                                        merchorderid = response.body().getPaymentInfo().getOrderid();

                                        // This builds and signs the parameters exactly as in the
                                        // update branch, and the result is checked in onResume the
                                        // same way.
                                        String param = "appid=" + response.body().getPaymentInfo().getAppid() + "&merch_code=" + response.body().getPaymentInfo().getMerchcode()
                                                + "&nonce_str=" + response.body().getPaymentInfo().getNoncestr()
                                                + "&prepay_id=" + response.body().getPaymentInfo().getPrepayid() + "&timestamp=" + response.body().getPaymentInfo().getTimestamp();

                                        String encode = param + "&" + "key=" + "YOUR_KBZPAY_APP_KEY";

                                        String sign = SHA.getSHA256Str(encode);
                                        Log.d("TAGKBZ", "onResponse: " + sign.toUpperCase());

                                        Log.d("TAGKBZ1", "onResponse: " + param.toString() + "  " + sign + "   SHA256");
                                        KBZPay.startPay(QuestionForBabyActivity.this, param, sign.toUpperCase(), "SHA256");
                                    } else {
                                        dialog.dismiss();
                                    }
                                } else {
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<QandAKBZ> call, Throwable t) {
                                dialog.dismiss();
                            }
                        });

                    } else if (paymentwithdata.equals("Your Balance")) {
                        // The new-question balance call uses the same result dialog as the update
                        // path. Confirming it returns home.
                        api.getQuestionForBabyMy(userid, txt_pname.getText().toString() + " + " + txt_pname2.getText().toString(), btn_date.getText().toString(),
                                btn_time.getText().toString(), dayName,
                                gender, txt_address.getText().toString(), txt_country.getText().toString(), txt_city.getText().toString(),
                                txt_content.getText().toString(), "50000", paytype, paymentwithdata, txt_phone.getText().toString(),
                                "MMK", Comm.book_language).enqueue(new Callback<QandAMy>() {
                            @Override
                            public void onResponse(Call<QandAMy> call, Response<QandAMy> response) {
                                if (response.body() != null) {
                                    dialog.dismiss();
                                    CommDialog.paymentresultDialog(QuestionForBabyActivity.this,response.body().getPaymentInfo().getMessage(), new YesPayment() {
                                        @Override
                                        public void onConfirmYes() {
                                            CommDialog.closeDialog();
                                            backToQuestionAsked();
                                        }
                                    });
                                } else {
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<QandAMy> call, Throwable t) {
                                dialog.dismiss();
                            }
                        });
                    } else if (!paymentwithdata.equals("CardsPayment") && !paymentwithdata.equals("DigitalPayment")) {
                        // The user id is read from the user again here, which gives the same value
                        // as userid.
                        String user_id = user.getId();

                        api.getQuestionForBaby(user_id, txt_pname.getText().toString() + " + " + txt_pname2.getText().toString(), btn_date.getText().toString(),
                                btn_time.getText().toString(), dayName,
                                gender, txt_address.getText().toString(), txt_country.getText().toString(), txt_city.getText().toString(),
                                txt_content.getText().toString(), "50000", paytype, paymentwithdata, Comm.updateMPTPhone(txt_phone.getText().toString()),
                                "MMK", Comm.book_language).enqueue(new Callback<QandA>() {
                            @Override
                            public void onResponse(Call<QandA> call, Response<QandA> response) {
                                if (response.body() != null) {
                                    dialog.dismiss();

                                    if (response.body().getResultCode().equals("0") || response.body().getStatus().equals("Pending")) {
                                        dialog.dismiss();
                                        Intent intent = new Intent(QuestionForBabyActivity.this, MPTPaymentActivity.class);
                                        intent.putExtra("url", response.body().getRequestUrl());
                                        // String.valueOf turns a null txn into "null" instead of
                                        // leaving txnid null.
                                        txnid = String.valueOf(response.body().getPaymentInfo().getTxn());
                                        transID = String.valueOf(response.body().getTransID());
                                        orderid = response.body().getPaymentInfo().getOrderid();
                                        startActivityForResult(intent, REQUEST_CODE);
                                    }
                                } else {
                                    CommDialog.showToast(QuestionForBabyActivity.this, "Please check your account, logout and logout again");
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<QandA> call, Throwable t) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        //2C2P
                        String user_id = user.getId();
                        api.getQuestionForBaby(user_id, txt_pname.getText().toString() + " + " + txt_pname2.getText().toString(), btn_date.getText().toString(),
                                btn_time.getText().toString(), dayName,
                                gender, txt_address.getText().toString(), txt_country.getText().toString(), txt_city.getText().toString(),
                                txt_content.getText().toString(), "50000", paytype, paymentwithdata, Comm.updateMPTPhone(txt_phone.getText().toString()),
                                "MMK", Comm.book_language).enqueue(new Callback<QandA>() {
                            @Override
                            public void onResponse(Call<QandA> call, Response<QandA> response) {
                                if (response.body() != null) {
                                    dialog.dismiss();

                                    if (response.body().getResultCode().equals("0") || response.body().getStatus().equals("Pending")) {
                                        dialog.dismiss();
                                        Intent intent = new Intent(QuestionForBabyActivity.this, TwoC2PPaymentActivity.class);
                                        intent.putExtra("url", response.body().getRequestUrl());
                                        txnid = String.valueOf(response.body().getPaymentInfo().getTxn());
                                        transID = String.valueOf(response.body().getInvoiceNo());
                                        orderid = response.body().getPaymentInfo().getOrderid();
                                        startActivityForResult(intent, REQUEST_CODE);
                                    }
                                } else {
                                    CommDialog.showToast(QuestionForBabyActivity.this, "Please check your account, logout and logout again");
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<QandA> call, Throwable t) {
                                dialog.dismiss();
                            }
                        });

                    }
                }
            } else {
                // The spinner is never shown on this path, so the toast is the only visible
                // result.
                dialog.dismiss();
                CommDialog.showToast(QuestionForBabyActivity.this, "No internet connection");
            }
        }
    }

    /**
     * onActivityResult runs when any launched activity returns, whatever the request or result
     * code. It shows the spinner and picks a status endpoint: the Payment base for "KBZPay", the
     * Payments base with paytype and method when paytype is "2C2P", and the MPT base otherwise.
     * Each uses transID and Comm.book_language.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dialog.show();
        if(paymentwithdata.equals("KBZPay")) {
            IApi api = RetrofitClient.getInstanceKBZ("https://www.astro-service.example/Payment/").create(IApi.class);
            api.getBillingpayment(String.valueOf(transID), orderid, Comm.book_language).enqueue(new Callback<ResponseData>() {
                @Override
                public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                    dialog.dismiss();
                    if (response.body() == null) {
                        // With a null body the spinner is already gone and no result is shown, so
                        // the user stays on the form.
                        return;
                    }
                    CommDialog.paymentresultDialog(QuestionForBabyActivity.this, response.body().getMessage(), new YesPayment() {
                        @Override
                        public void onConfirmYes() {
                            CommDialog.closeDialog();
                            backToQuestionAsked();
                        }
                    });
                }

                @Override
                public void onFailure(Call<ResponseData> call, Throwable t) {
                    dialog.dismiss();
                    // On a network failure the error text is shown, and confirming only closes the
                    // dialog. The user stays here with the form intact and can retry.
                    CommDialog.paymentresultDialog(QuestionForBabyActivity.this, t.getMessage(), new YesPayment() {
                        @Override
                        public void onConfirmYes() {
                            CommDialog.closeDialog();
                        }
                    });
                }
            });
        }else {
            // paytype comes from the pt argument of payment(), so this branch depends on the value
            // PaymentDialog or the prefill supplied.
            if (paytype.equals("2C2P")) {
                IApi api = RetrofitClient.getInstanceMPT("https://www.astro-service.example/API/Payments/").create(IApi.class);
                api.getBillingpaymentGeneral(String.valueOf(transID), paytype, paymentwithdata, Comm.book_language).enqueue(new Callback<ResponseData>() {
                    @Override
                    public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                        dialog.dismiss();
                        if (response.body() == null) {
                            return;
                        }
                        CommDialog.paymentresultDialog(QuestionForBabyActivity.this, response.body().getMessage(), new YesPayment() {
                            @Override
                            public void onConfirmYes() {
                                CommDialog.closeDialog();
                                backToQuestionAsked();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<ResponseData> call, Throwable t) {
                        dialog.dismiss();
                        CommDialog.paymentresultDialog(QuestionForBabyActivity.this, t.getMessage(), new YesPayment() {
                            @Override
                            public void onConfirmYes() {
                                CommDialog.closeDialog();
                                // Unlike the other failure handlers, confirming here closes this
                                // screen entirely.
                                finish();
                            }
                        });
                    }
                });
            } else {
                IApi api = RetrofitClient.getInstanceMPT("https://www.astro-service.example/MPT/Payment/").create(IApi.class);
                api.getBillingpayment(String.valueOf(transID), orderid, Comm.book_language).enqueue(new Callback<ResponseData>() {
                    @Override
                    public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                        dialog.dismiss();
                        if (response.body() == null) {
                            return;
                        }
                        CommDialog.paymentresultDialog(QuestionForBabyActivity.this, response.body().getMessage(), new YesPayment() {
                            @Override
                            public void onConfirmYes() {
                                CommDialog.closeDialog();
                                backToQuestionAsked();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<ResponseData> call, Throwable t) {
                        dialog.dismiss();
                        CommDialog.paymentresultDialog(QuestionForBabyActivity.this, t.getMessage(), new YesPayment() {
                            @Override
                            public void onConfirmYes() {
                                CommDialog.closeDialog();
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * checkData runs its checks in a fixed order, and the first failure shows its message and
     * returns false. The parent names, date, time, day, gender, country, city, question, payment
     * method and phone are required, and the address is not checked. The phone check is on length
     * only: "09123456" (8 characters) fails, while "091234567" (9) passes.
     */
    private boolean checkData() {

        if (txt_pname.getText().toString().isEmpty()) {
            CommDialog.showToast(this, fillfname);
            return false;
        } else if (txt_pname2.getText().toString().isEmpty()) {
            CommDialog.showToast(this, fillmname);
            return false;
        } else if (btn_date.getText().toString().equals("Date of Birth") || btn_date.getText().toString().equals("\u1019\u103d\u1031\u1038\u1016\u103d\u102c\u1038\u101e\u100a\u1037\u103a \u101b\u1000\u103a\u104a\u101c\u104a\u1001\u102f\u1014\u103e\u1005\u103a")
                || btn_date.getText().toString().equals(Rabbit.uni2zg(getString(R.string.birthdateM)))) {
            CommDialog.showToast(this, fillbbirth);
            return false;
        } else if (btn_time.getText().toString().equals("Time of Birth") || btn_time.getText().toString().equals("\u1019\u103d\u1031\u1038\u1016\u103d\u102c\u1038\u101e\u100a\u1037\u103a \u1021\u1001\u103b\u102d\u1014\u103a")
                || btn_time.getText().toString().equals(Rabbit.uni2zg(getString(R.string.birthtimeM)))) {
            CommDialog.showToast(this, fillbbirthtime);
            return false;
        } else if (btn_day.getText().toString().equals(dayTitle)) {
            CommDialog.showToast(this, fillDayName);
            return false;
        } else if (gender.equals("")) {
            CommDialog.showToast(this, fillgender);
            return false;
        } else if (txt_country.getText().toString().equals("")) {
            CommDialog.showToast(this, fillcountry);
            return false;
        } else if (txt_city.getText().toString().equals("")) {
            CommDialog.showToast(this, fillcity);
            return false;
        } else if (txt_content.getText().toString().equals("")) {
            CommDialog.showToast(this, fillask);
            return false;
        } else if (paymentwithdata.equals("")) {
            CommDialog.showToast(this, fillpayment);
            return false;
        } else if (txt_phone.getText().toString().isEmpty()) {
            CommDialog.showToast(this, fillphone);
            return false;
        } else if (txt_phone.getText().toString().length() < 9) {
            CommDialog.showToast(this, fillphonewrong);
            return false;
        } else
            return true;
    }

    //Light And Night Mode
    public void LightAndNightMode() {
        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES);

            lblgender.setTextColor(Color.parseColor("#A1A0A0"));
            rdomale.setTextColor(Color.parseColor("#A1A0A0"));
            rdofemale.setTextColor(Color.parseColor("#A1A0A0"));
            lbl_bobyinfo.setTextColor(Color.parseColor("#A1A0A0"));
        } else {
            AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_NO);

            lblgender.setTextColor(Color.parseColor("#403E3E"));
            rdomale.setTextColor(Color.parseColor("#403E3E"));
            rdofemale.setTextColor(Color.parseColor("#403E3E"));
            lbl_bobyinfo.setTextColor(Color.parseColor("#403E3E"));
        }
    }

    @Override
    public void payment(String pt, String pw) {
        if (!pw.equals("")) {
            if (pt.equals("Balance")) {
                PaymentShow(pw);
                paymentwithdata = pw;
                paytype = pt;
            } else {
                PaymentShow(pw);
                paymentwithdata = pw;
                paytype = pt;
            }
        }
    }

    /**
     * PaymentShow makes the payment label visible and turns the internal keys into readable text,
     * for example "CardsPayment" into "Cards Payment". Other keys are shown as they are. The label
     * wording and the "edit" button text follow the active font mode.
     */
    public void PaymentShow(String Type) {
        txt_paymentshow.setVisibility(View.VISIBLE);

        if (Type.equals("CardsPayment")) {
            Type = "Cards Payment";
        } else if (Type.equals("DigitalPayment")) {
            Type = "Digital Payment";
        }

        if (Comm.isFontMMEE()) {
            txt_paymentshow.setText(" Payment with " + Type);
            btnpayment.setText(R.string.editE);
        } else if (Comm.isZawUni()) {
            txt_paymentshow.setText(Type + " \u1016\u103c\u1004\u1037\u103a \u1015\u1031\u1038\u1001\u103b\u1031\u1019\u100a\u103a");
            btnpayment.setText(R.string.editM);
        } else {
            txt_paymentshow.setText(Rabbit.uni2zg(Type + " \u1016\u103c\u1004\u1037\u103a \u1015\u1031\u1038\u1001\u103b\u1031\u1019\u100a\u103a"));
            btnpayment.setText(Rabbit.uni2zg(getString(R.string.editM)));
        }
    }

    /**
     * onResume runs on every resume, including right after onCreate. The KBZPay status query only
     * starts once a successful KBZPay request has set both ids. The ids are not reset here, so
     * each later resume with KBZPay chosen repeats the query.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d("TAG", "onResume: mlo " + paymentwithdata);
        if (paymentwithdata.equals("KBZPay")) {
            if (!prepayid.isEmpty() && !merchorderid.isEmpty()) {
                IApi api = RetrofitClient.getInstanceKBZ("https://www.astro-service.example/Payment/").create(IApi.class);
                dialog.show();
                api.getQAndAKBZResponse(prepayid, merchorderid, Comm.book_language).enqueue(new Callback<QandAKBZResponse>() {
                    @Override
                    public void onResponse(Call<QandAKBZResponse> call, Response<QandAKBZResponse> response) {
                        dialog.dismiss();
                        if (response.body() == null) {
                            return;
                        }
                        // Confirming the result returns to the home screen. A null body just
                        // dismisses the spinner and leaves the user on the form.
                        CommDialog.paymentresultDialog(QuestionForBabyActivity.this, response.body().getMessage(), new YesPayment() {
                            @Override
                            public void onConfirmYes() {
                                CommDialog.closeDialog();

                                backToQuestionAsked();
                            }
                        });

                    }

                    @Override
                    public void onFailure(Call<QandAKBZResponse> call, Throwable t) {
                        dialog.dismiss();
                        // On failure the error message is shown, and confirming leaves the user on
                        // this screen.
                        CommDialog.paymentresultDialog(QuestionForBabyActivity.this, t.getMessage(), new YesPayment() {
                            @Override
                            public void onConfirmYes() {
                                CommDialog.closeDialog();
                            }
                        });
                    }
                });
            }
        }
    }
}
