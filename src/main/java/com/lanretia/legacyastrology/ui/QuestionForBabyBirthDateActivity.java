/*
 * Collects the details for a baby birth-date question (both parents' names, birth dates and
 * weekday names, the weekday names of existing children, an expected birth window, place, question
 * text and phone), then submits it and starts payment. init binds the views, sets localized text
 * through checkFont and, when Comm.checkQ is "Baby_BirthDate", loads a saved question to prefill
 * the form. The pickers, ItemListDialog choices and the sibling list write into shared string
 * fields that checkData validates and copies into q_birthdate. subData then picks an endpoint by
 * edit or new mode and by operator. Payment outcomes come back through onActivityResult for web
 * payment screens, or through onResume after the KBZPay SDK returns.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;

import com.kbzbank.payment.KBZPay;
import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.ItemListListener;
import com.lanretia.legacyastrology.api.Paymentlistener;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.api.YesPayment;
import com.lanretia.legacyastrology.dto.QandAKBZResponse;
import com.lanretia.legacyastrology.model.CheckQ_BabyBirthDate;
import com.lanretia.legacyastrology.model.CurrentBaby;
import com.lanretia.legacyastrology.model.NextBaby;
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
import com.lanretia.legacyastrology.unit.UIUtilities;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import me.zalvivan.mdetect.Rabbit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click handler, as the Paymentlistener that receives the chosen operator, and as
 * the ItemListListener that receives weekday choices from the list dialogs.
 */
public class QuestionForBabyBirthDateActivity extends AppCompatActivity implements View.OnClickListener, Paymentlistener, ItemListListener {
    /**
     * Client for the main API path, used for loading and submitting the question; the payment
     * status queries in onActivityResult and onResume build their own clients.
     */
    private IApi api;
    /**
     * Non-cancelable progress spinner, shown before each network call; every response and failure
     * branch dismisses it so the screen does not stay blocked.
     */
    AlertDialog dialog;
    ImageView btn_infoduedate, btn_infosibling, img_back;
    User user;
    ArrayAdapter<String> listViewAdapter;
    ListView siblingsListView;
    Button btn_Q, btnpayment, btn_fromdate, btn_todate, btn_addsibling, btn_mother_birthdate, btn_father_birthdate, btn_mother_dayname, btn_father_dayname;
    TextView txt_paymentshow, lblamount, lblfname, lblmname, lbladdress, lblcontent, lblphone, lblbabysiblingdayname,
            lblsiblingbaby, lblcountry, lblcity, lbl_babyduedate, lbl_parentfact, lbl_siblingfact, txt_title;
    EditText txt_country, txt_city, txt_content, txt_phone, txt_fathername, txt_mothername;
    String userid;
    DatePickerDialog picker;
    private CardView cardViewChildren, cardViewBirthTime, cardViewParent;
    int dhour, dminute;
    private int hour, minute;
    private int clockFormat;
    private final SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a", Locale.getDefault());
    /**
     * Form state shared by the pickers, the load callback and checkData; an empty string means not
     * chosen yet. Dates picked here are stored as unpadded year-month-day text.
     */
    private String gender = "", fatherDOB = "", motherDOB = "", fatherDayname = "", motherDayname = "", fromDate = "", toDate = "", content = "", dayTitle = "", paymentwithdata = "", paytype = "";
    /**
     * One entry per existing child, holding that child's weekday name; an empty string marks a row
     * that was added but has no choice yet. The sibling adapter is given this list and is
     * refreshed with notifyDataSetChanged after each change.
     */
    private ArrayList<String> siblings = new ArrayList<>();
    String[] dayNames;
    /**
     * Title and tip text for the two info dialogs opened from the info icons; filled by checkFont
     * in the active language.
     */
    private String titlesibling = "", titleDueDate = "", msgTipSibling = "", msgTipDueDate = "";
    /**
     * Validation messages in the active language, filled by checkFont and shown by checkData when
     * a field is missing.
     */
    String fillfname,fillmname,fillfbirthdate,fillfbirthday,fillmbirthdate,fillmbirthday,fillphone,fillcountry,fillcity;
    String fillsiblingbirthday,fillbbirthstart,fillbbirthend,fillask,fillpayment, fillphonewrong;
    ItemListDialog siblingDayNamedialog;
    /**
     * Set from a successful KBZPay order response; onResume asks for the payment outcome only when
     * both this and merchorderid are non-empty.
     */
    String prepayid ="";
    String merchorderid="";
    String currency="";
    String dayNameText = "";
    /**
     * Request body sent by subData; checkData fills every field except the question id, which
     * subData adds in edit mode.
     */
    CheckQ_BabyBirthDate q_birthdate = new CheckQ_BabyBirthDate();
    /**
     * Payment references taken from the web payment responses and read by onActivityResult when
     * the payment screen returns.
     */
    String orderid="";
    String transID="";
    String txnid;
    /**
     * Price and currency are only read back from a loaded question; checkData sends fixed values
     * instead.
     */
    String price;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_for_babybirthdate);
        // All view binding, loading and localization happen in init, so the layout must be set
        // first.
        init();
    }


    @Override
    public void finish() {

        // Clearing Comm.checkQ ends edit mode, so the next time this screen opens init treats it
        // as a new question and does not load one.
        super.finish();
        Comm.checkQ = "";
        // Called after super.finish so that the slide animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }

    private void init() {
        // The same weekday list is handed to the sibling adapter, so sibling rows offer the same
        // choices as the parent buttons.
        dayNames = Comm.getDayNames();
        String dn = dayNames[0];

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        txt_title = findViewById(R.id.txt_title);

        cardViewParent = findViewById(R.id.card_parent);
        cardViewParent.setBackgroundResource(R.drawable.card_view_border);

        cardViewChildren = findViewById(R.id.card_children);
        cardViewChildren.setBackgroundResource(R.drawable.card_view_border);

        cardViewBirthTime = findViewById(R.id.card_birthtime);
        cardViewBirthTime.setBackgroundResource(R.drawable.card_view_border);

        lbl_parentfact = findViewById(R.id.lbl_parentfact);
        lblfname = findViewById(R.id.lblparent);
        lblmname = findViewById(R.id.lblparent2);
        lblphone = findViewById(R.id.lblphone);
        lbl_siblingfact = findViewById(R.id.lbl_childreninfo);
        lblsiblingbaby = findViewById(R.id.lbl_titlebaby);
        lblbabysiblingdayname = findViewById(R.id.lbl_titlebabydayname);
        lblsiblingbaby.setVisibility(View.GONE);
        lblbabysiblingdayname.setVisibility(View.GONE);
        txt_fathername = findViewById(R.id.txt_fathername);
        txt_mothername = findViewById(R.id.txt_mothername);
        btn_mother_birthdate = findViewById(R.id.btn_mother_birthdate);
        btn_father_birthdate = findViewById(R.id.btn_father_birthdate);

        btn_mother_dayname = findViewById(R.id.btn_mother_birthday);
        btn_father_dayname = findViewById(R.id.btn_father_birthday);

        btn_addsibling = findViewById(R.id.btn_addsibling);
        btn_fromdate = findViewById(R.id.btn_fromdate);
        btn_todate = findViewById(R.id.btn_todate);

        btn_infosibling = findViewById(R.id.img_infosibling);
        btn_infoduedate = findViewById(R.id.img_infoduedate);

        btn_infosibling.setOnClickListener(this);
        btn_infoduedate.setOnClickListener(this);

        btn_father_birthdate.setOnClickListener(this);
        btn_mother_birthdate.setOnClickListener(this);
        btn_father_dayname.setOnClickListener(this);
        btn_mother_dayname.setOnClickListener(this);
        btn_fromdate.setOnClickListener(this);
        btn_todate.setOnClickListener(this);

        lblcountry = findViewById(R.id.lblcountry);
        lbl_babyduedate = findViewById(R.id.lbl_babyduedateestimation);
        lblcontent = findViewById(R.id.lblcontent);
        lblcity = findViewById(R.id.lblcity);

        txt_country = findViewById(R.id.txt_country);
        txt_city = findViewById(R.id.txt_city);
        txt_content = findViewById(R.id.txt_content);
        txt_phone = findViewById(R.id.txt_phone);

        txt_paymentshow = findViewById(R.id.txt_paymentshow);
        btnpayment = findViewById(R.id.btnpayment);
        btnpayment.setOnClickListener(this);
        btn_fromdate.setOnClickListener(this);
        btn_todate.setOnClickListener(this);

        lblamount = findViewById(R.id.lbl_amount);
        btn_Q = findViewById(R.id.btn_Q);
        btn_Q.setOnClickListener(this);
        btn_addsibling.setOnClickListener(this);
        api = RetrofitClient.getInstance("https://www.astrology-app.example/API/").create(IApi.class);
        dialog = new SpotsDialog.Builder().setContext(this).setCancelable(false).build();
        // Edit mode: a saved question is fetched by its id and its values prefill the form, so the
        // user can change and resubmit it.
        if (Comm.checkQ.equals("Baby_BirthDate")) {
            api.getCheckQ_BabyBirthDate(Comm.question.getQid(), Comm.checkQ, Comm.book_language).enqueue(new Callback<CheckQ_BabyBirthDate>() {
                @Override
                public void onResponse(Call<CheckQ_BabyBirthDate> call, Response<CheckQ_BabyBirthDate> response) {
                    // With no body, the form keeps the placeholder texts that checkFont set and
                    // the user fills it in by hand.
                    if (response.body() == null) {
                        return;
                    }
                    // Splits the stored parent name at the first "+", which is the separator
                    // checkData writes; for example "X+Y" gives father "X" and mother "Y". Without
                    // "+" it splits at the first space, and a single word fills both fields.
                    String fullName = response.body().getParentName();
                    if ( fullName.contains("+")){
                        txt_fathername.setText(fullName.substring(0,fullName.indexOf("+")).trim());
                        txt_mothername.setText(fullName.substring(fullName.indexOf("+") + 1).trim());
                    }else if ( fullName.contains(" ")){
                        txt_fathername.setText(fullName.substring(0,fullName.indexOf(" ")).trim());
                        txt_mothername.setText(fullName.substring(fullName.indexOf(" ") + 1).trim());
                    }else{
                        txt_fathername.setText(fullName);
                        txt_mothername.setText(fullName);
                    }
                    // Both the button text and the backing field are set, so checkData accepts the
                    // loaded values without the user picking them again.
                    btn_father_birthdate.setText(response.body().getFatherBirthDate());
                    fatherDOB = response.body().getFatherBirthDate();
                    btn_mother_birthdate.setText(response.body().getMotherBirthDate());
                    motherDOB = response.body().getMotherBirthDate();
                    fatherDayname = response.body().getFatherDayName();
                    btn_father_dayname.setText(fatherDayname);
                    motherDayname = response.body().getMotherDayName();
                    btn_mother_dayname.setText(motherDayname);
                    // Each loaded child becomes one sibling row holding its weekday name; a null
                    // list leaves the rows empty.
                    List<CurrentBaby> babies = response.body().getCurrentBaby();
                    if (babies != null){
                        for (CurrentBaby baby:babies
                             ) {
                            siblings.add(baby.getDayName());
                        }
                    }
                    // The expected birth window is stored in fromDate and toDate, which checkData
                    // requires to be non-empty.
                    NextBaby nextBaby = response.body().getNextBaby();
                    fromDate = nextBaby.getFromDate();
                    btn_fromdate.setText(fromDate);
                    toDate = nextBaby.getToDate();
                    btn_todate.setText(toDate);
                    txt_city.setText(response.body().getCity());
                    txt_country.setText(response.body().getCountry());
                    txt_content.setText(response.body().getContent());
                    // Restores the saved operator and payment type through the same path a new
                    // choice in the payment dialog takes, which also updates the payment label.
                    payment(response.body().getPtype(), response.body().getOperator());
                    txt_phone.setText(response.body().getPhone());
                    price = response.body().getPrice();
                    currency = response.body().getCurrency();
                    // The callback runs on the main thread only after init has returned, so the
                    // adapter created further down already exists here.
                    listViewAdapter.notifyDataSetChanged();
                    UIUtilities.setListViewHeightBasedOnItems(siblingsListView);
                    // Column labels are shown only when there is at least one sibling row; with
                    // zero rows they are hidden but keep their space.
                    if (siblings.size()<=0){
                        lblsiblingbaby.setVisibility(View.INVISIBLE);
                        lblbabysiblingdayname.setVisibility(View.INVISIBLE);
                    }else{
                        lblsiblingbaby.setVisibility(View.VISIBLE);
                        lblbabysiblingdayname.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<CheckQ_BabyBirthDate> call, Throwable t) {
                    CommDialog.showToast(QuestionForBabyBirthDateActivity.this, t.getMessage());
                }
            });
        }
        user = Comm.ReadPrefUser(this);
        userid = user.getId();
        // Runs before the load response arrives, while the form fields are still empty, so the
        // buttons show placeholders until the callback overwrites them.
        checkFont();
        //init list view
        siblingsListView = findViewById(R.id.listview_siblings);
        // Must come after checkFont, because dayTitle is only set there and is passed to the
        // adapter for its list dialogs.
        listViewAdapter= new SiblingArrayAdaptor(this, this.dayTitle, this.siblings, this.dayNames, this, getSupportFragmentManager());
        siblingsListView.setAdapter(listViewAdapter);
        // Resizes the list to fit all its rows, presumably because it sits inside scrolling
        // content; this is repeated after every change to siblings.
        UIUtilities.setListViewHeightBasedOnItems(siblingsListView);
        LightAndNightMode();
    }
    /**
     * Picks one of three text sets: the E resources when Comm.isFontMMEE is true, the M resources
     * as they are when Comm.isZawUni is true, and otherwise the M resources passed through
     * Rabbit.uni2zg. It also fills the dialog titles and validation messages, and restores any
     * values already chosen.
     */
    private void checkFont() {
        if (Comm.isFontMMEE()) {
            txt_title.setText(R.string.babyBirthDateSelectionE);
            lbl_parentfact.setText(R.string.babyparentfactsE);
            lblfname.setText(R.string.fatherE);
            lblmname.setText(R.string.motherE);
            lbl_siblingfact.setText(R.string.babysiblingE);
            lbl_babyduedate.setText(R.string.babyestbirthdurationE);
            lblsiblingbaby.setText(R.string.babytitleE);
            lblbabysiblingdayname.setText(R.string.babytitledaynameE);
            lblcountry.setText(R.string.BMcountryE);
            lblcity.setText(R.string.BMcityE);
            lblcontent.setText(R.string.contentE);
            lblphone.setText(R.string.phonenoE);
            lblamount.setText("Payment For Your Fortunes - 30000 Kyats");
            btnpayment.setText(R.string.mobiletopupchooseE);
            btn_addsibling.setText(R.string.addchildrenE);
            btn_Q.setText(R.string.qNowE);
            titlesibling = getString(R.string.babysiblingE);
            titleDueDate = getString(R.string.babyestbirthdurationE);
            msgTipSibling = getString(R.string.babysiblingtipE);
            msgTipDueDate = getString(R.string.babyestbirthdurationtipE);
            fillfname = getString(R.string.MsgfnameE);
            fillmname = getString(R.string.MsgmnameE);
            fillfbirthdate = getString(R.string.MsgfbirthdateE);
            fillmbirthdate = getString(R.string.MsgmbirthdateE);
            fillfbirthday = getString(R.string.MsgfbirthdayE);
            fillmbirthday = getString(R.string.MsgmbirthdayE);
            fillsiblingbirthday = getString(R.string.MsgsiblingbirthdayE);
            fillbbirthstart = getString(R.string.MsgbbirthstartE);
            fillbbirthend = getString(R.string.MsgbbirthendE);
            fillcity = getString(R.string.BMsgcityE);
            fillcountry = getString(R.string.BMsgcountryE);
            fillask = getString(R.string.MsgaskaboutE);
            fillpayment = getString(R.string.MsgpaymentE);
            fillphone = getString(R.string.MsgphoneE);
            fillphonewrong = getString(R.string.MsgphoneWrongE);
            this.dayTitle = getString(R.string.birthdaynameselectE);
            // Buttons show the chosen value when one exists and the placeholder otherwise, so
            // calling this after values are set keeps them on screen.
            if (this.fatherDOB.isEmpty()) {
                btn_father_birthdate.setText(R.string.fatherdobE);
            } else {
                btn_father_birthdate.setText(this.fatherDOB);
            }
            if (this.motherDOB.isEmpty()) {
                btn_mother_birthdate.setText(R.string.motherdobE);
            } else {
                btn_mother_birthdate.setText(this.fatherDOB);
            }
            if (this.fatherDayname.isEmpty()) {
                btn_father_dayname.setText(R.string.birthdaynameE);
            } else {
                btn_father_dayname.setText(this.fatherDayname);
            }

            if (this.motherDayname.isEmpty()) {
                btn_mother_dayname.setText(R.string.birthdaynameE);
            } else {
                btn_mother_dayname.setText(this.motherDayname);
            }

            if (this.fromDate.isEmpty()) {
                btn_fromdate.setText(R.string.fromDateE);
            } else {
                btn_fromdate.setText(this.fromDate);
            }
            if (this.toDate.isEmpty()) {
                btn_todate.setText(R.string.toDateE);
            } else {
                btn_todate.setText(this.toDate);
            }

        } else if(Comm.isZawUni()){
            txt_title.setText(R.string.babyBirthDateSelectionM);
            lbl_parentfact.setText(R.string.babyparentfactsM);
            lblfname.setText(R.string.fatherM);
            lblmname.setText(R.string.motherM);
            lbl_siblingfact.setText(R.string.babysiblingM);
            lbl_babyduedate.setText(R.string.babyestbirthdurationM);
            lblsiblingbaby.setText(R.string.babytitleM);
            lblbabysiblingdayname.setText(R.string.babytitledaynameM);
            lblcountry.setText(R.string.BMcountryM2);
            lblcity.setText(R.string.BMcityM2);
            lblcontent.setText(R.string.contentM);
            btnpayment.setText(R.string.mobiletopupchooseM);
            lblphone.setText(R.string.phonenoM);
            lblamount.setText("\u1009\u102c\u100f\u103a\u1015\u1030\u1007\u1031\u102c\u103a\u1001 \u1043\u1040\u1040\u1040\u1040 \u1000\u103b\u1015\u103a\u1016\u103c\u1005\u103a\u1015\u102b\u101e\u100a\u103a");
            dayTitle = getString(R.string.birthdaynameselectM);
            btn_father_birthdate.setText(R.string.fatherdobM);
            btn_mother_birthdate.setText(R.string.motherdobM);
            btn_father_dayname.setText(R.string.birthdaynameM);
            btn_mother_dayname.setText(R.string.birthdaynameM);
            btnpayment.setText(R.string.mobiletopupchooseM);
            btn_addsibling.setText(R.string.addchildrenM);
            btn_Q.setText(R.string.qNowM);
            btn_fromdate.setText(R.string.fromDateM);
            btn_todate.setText(R.string.toDateM);
            titlesibling = getString(R.string.babysiblingM);
            titleDueDate = getString(R.string.babyestbirthdurationM);
            msgTipSibling = getString(R.string.babysiblingtipM);
            msgTipDueDate = getString(R.string.babyestbirthdurationtipM);
            fillfname = getString(R.string.MsgfnameM);
            fillmname = getString(R.string.MsgmnameM);
            fillfbirthdate = getString(R.string.MsgfbirthdateM);
            fillmbirthdate = getString(R.string.MsgmbirthdateM);
            fillfbirthday = getString(R.string.MsgfbirthdayM);
            fillmbirthday = getString(R.string.MsgmbirthdayM);
            fillsiblingbirthday = getString(R.string.MsgsiblingbirthdayM);
            fillbbirthstart = getString(R.string.MsgbbirthstartM);
            fillbbirthend = getString(R.string.MsgbbirthendM);
            fillcity = getString(R.string.BMsgcityM2);
            fillcountry = getString(R.string.BMsgcountryM2);
            fillask = getString(R.string.MsgaskaboutM);
            fillpayment = getString(R.string.MsgpaymentM);
            fillphone = getString(R.string.MsgphoneM);
            fillphonewrong = getString(R.string.MsgphoneWrongM);
            if (this.fatherDOB.isEmpty()) {
                btn_father_birthdate.setText(R.string.fatherdobM);
            } else {
                btn_father_birthdate.setText(this.fatherDOB);
            }
            if (this.motherDOB.isEmpty()) {
                btn_mother_birthdate.setText(R.string.motherdobM);
            } else {
                btn_mother_birthdate.setText(this.fatherDOB);
            }
            if (this.fatherDayname.isEmpty()) {
                btn_father_dayname.setText(R.string.birthdaynameM);
            } else {
                btn_father_dayname.setText(this.fatherDayname);
            }

            if (this.motherDayname.isEmpty()) {
                btn_mother_dayname.setText(R.string.birthdaynameM);
            } else {
                btn_mother_dayname.setText(this.motherDayname);
            }

            if (this.fromDate.isEmpty()) {
                btn_fromdate.setText(R.string.fromDateM);
            } else {
                btn_fromdate.setText(this.fromDate);
            }
            if (this.toDate.isEmpty()) {
                btn_todate.setText(R.string.toDateM);
            } else {
                btn_todate.setText(this.toDate);
            }
        }else{
            txt_title.setText(Rabbit.uni2zg(getString(R.string.babyBirthDateSelectionM)));
            lbl_parentfact.setText(Rabbit.uni2zg(getString(R.string.babyparentfactsM)));
            lblfname.setText(Rabbit.uni2zg(getString(R.string.fatherM)));
            lblmname.setText(Rabbit.uni2zg(getString(R.string.motherM)));
            lbl_siblingfact.setText(Rabbit.uni2zg(getString(R.string.babysiblingM)));
            lbl_babyduedate.setText(Rabbit.uni2zg(getString(R.string.babyestbirthdurationM)));
            lblsiblingbaby.setText(Rabbit.uni2zg(getString(R.string.babytitleM)));
            lblbabysiblingdayname.setText(Rabbit.uni2zg(getString(R.string.babytitledaynameM)));
            lblcountry.setText(Rabbit.uni2zg(getString(R.string.BMcountryM2)));
            lblcity.setText(Rabbit.uni2zg(getString(R.string.BMcityM2)));
            lblcontent.setText(Rabbit.uni2zg(getString(R.string.contentM)));
            btnpayment.setText(Rabbit.uni2zg(getString(R.string.mobiletopupchooseM)));
            lblphone.setText(Rabbit.uni2zg(getString(R.string.phonenoM)));
            lblamount.setText(Rabbit.uni2zg("\u1009\u102c\u100f\u103a\u1015\u1030\u1007\u1031\u102c\u103a\u1001 \u1043\u1040\u1040\u1040\u1040 \u1000\u103b\u1015\u103a\u1016\u103c\u1005\u103a\u1015\u102b\u101e\u100a\u103a"));
            btn_father_birthdate.setText(Rabbit.uni2zg(getString(R.string.fatherdobM)));
            btn_mother_birthdate.setText(Rabbit.uni2zg(getString(R.string.motherdobM)));
            btn_father_dayname.setText(Rabbit.uni2zg(getString(R.string.birthdaynameM)));
            btn_mother_dayname.setText(Rabbit.uni2zg(getString(R.string.birthdaynameM)));
            btnpayment.setText(Rabbit.uni2zg(getString(R.string.mobiletopupchooseM)));
            btn_addsibling.setText(Rabbit.uni2zg(getString(R.string.addchildrenM)));
            btn_Q.setText(Rabbit.uni2zg(getString(R.string.qNowM)));
            btn_fromdate.setText(Rabbit.uni2zg(getString(R.string.fromDateM)));
            btn_todate.setText(Rabbit.uni2zg(getString(R.string.toDateM)));
            dayTitle = Rabbit.uni2zg(getString(R.string.birthdaynameselectM));
            titlesibling = Rabbit.uni2zg(getString(R.string.babysiblingM));
            titleDueDate = Rabbit.uni2zg(getString(R.string.babyestbirthdurationM));
            msgTipSibling = Rabbit.uni2zg(getString(R.string.babysiblingtipM));
            msgTipDueDate = Rabbit.uni2zg(getString(R.string.babyestbirthdurationtipM));
            fillfname = Rabbit.uni2zg(getString(R.string.MsgfnameM));
            fillmname = Rabbit.uni2zg(getString(R.string.MsgmnameM));
            fillfbirthdate = Rabbit.uni2zg(getString(R.string.MsgfbirthdateM));
            fillmbirthdate = Rabbit.uni2zg(getString(R.string.MsgmbirthdateM));
            fillfbirthday = Rabbit.uni2zg(getString(R.string.MsgfbirthdayM));
            fillmbirthday = Rabbit.uni2zg(getString(R.string.MsgmbirthdayM));
            fillsiblingbirthday = Rabbit.uni2zg(getString(R.string.MsgsiblingbirthdayM));
            fillbbirthstart = Rabbit.uni2zg(getString(R.string.MsgbbirthstartM));
            fillbbirthend = Rabbit.uni2zg(getString(R.string.MsgbbirthendM));
            fillcity = Rabbit.uni2zg(getString(R.string.BMsgcityM2));
            fillcountry = Rabbit.uni2zg(getString(R.string.BMsgcountryM2));
            fillask = Rabbit.uni2zg(getString(R.string.MsgaskaboutM));
            fillpayment = Rabbit.uni2zg(getString(R.string.MsgpaymentM));
            fillphone = Rabbit.uni2zg(getString(R.string.MsgphoneM));
            fillphonewrong = Rabbit.uni2zg(getString(R.string.MsgphoneWrongM));
            lbl_siblingfact.setText(Rabbit.uni2zg(getString(R.string.babysiblingM)));
            if (this.fatherDOB.isEmpty()) {
                btn_father_birthdate.setText(Rabbit.uni2zg(getString(R.string.fatherdobM)));
            } else {
                btn_father_birthdate.setText(this.fatherDOB);
            }
            if (this.motherDOB.isEmpty()) {
                btn_mother_birthdate.setText(Rabbit.uni2zg(getString(R.string.motherdobM)));
            } else {
                btn_mother_birthdate.setText(this.fatherDOB);
            }
            if (this.fatherDayname.isEmpty()) {
                btn_father_dayname.setText(Rabbit.uni2zg(getString(R.string.birthdaynameM)));
            } else {
                btn_father_dayname.setText(this.fatherDayname);
            }
            if (this.motherDayname.isEmpty()) {
                btn_mother_dayname.setText(Rabbit.uni2zg(getString(R.string.birthdaynameM)));
            } else {
                btn_mother_dayname.setText(this.motherDayname);
            }
            if (this.fromDate.isEmpty()) {
                btn_fromdate.setText(Rabbit.uni2zg(getString(R.string.fromDateM)));
            } else {
                btn_fromdate.setText(this.fromDate);
            }
            if (this.toDate.isEmpty()) {
                btn_todate.setText(Rabbit.uni2zg(getString(R.string.toDateM)));
            } else {
                btn_todate.setText(this.toDate);
            }
        }
        // The typeface is applied in all three branches; the buttons and labels not listed keep
        // the layout's typeface.
        txt_title.setTypeface(Comm.getMmTypeFace());
        lblamount.setTypeface(Comm.getMmTypeFace());
        lblfname.setTypeface(Comm.getMmTypeFace());
        lblmname.setTypeface(Comm.getMmTypeFace());
        lblcontent.setTypeface(Comm.getMmTypeFace());
        lblphone.setTypeface(Comm.getMmTypeFace());
        lblcountry.setTypeface(Comm.getMmTypeFace());
        lblcity.setTypeface(Comm.getMmTypeFace());
        lbl_babyduedate.setTypeface(Comm.getMmTypeFace());
        lbl_parentfact.setTypeface(Comm.getMmTypeFace());
        lbl_siblingfact.setTypeface(Comm.getMmTypeFace());
        btn_Q.setTypeface(Comm.getMmTypeFace());
        btnpayment.setTypeface(Comm.getMmTypeFace());
    }


    /**
     * Opens a date picker that starts on today's date. The chosen date is stored as unpadded text,
     * for example month index 2 and day 5 give "...-3-5", and the button shows it reformatted by
     * Comm.changeDateFormat.
     */
    private void BirthDateFather(){
        final Calendar c= Calendar.getInstance();
        int year= c.get(Calendar.YEAR);
        int month= c.get(Calendar.MONTH);
        int dayOfMon= c.get(Calendar.DAY_OF_MONTH);
        picker = new DatePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String strdate = year + "-" + (month + 1) + "-" + dayOfMonth;
                        // Stored before the formatting step, so a ParseException leaves fatherDOB
                        // set while the button keeps its previous text.
                        fatherDOB = strdate;
                        try {
                            btn_father_birthdate.setText(Comm.changeDateFormat(strdate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }, year, month, dayOfMon);
        // Clears the window background so that only the Holo dialog's own frame shows.
        picker.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        picker.show();
    }


    /**
     * Same flow as BirthDateFather, writing motherDOB and the mother's button.
     */
    private void BirthDateMother(){
        final Calendar c= Calendar.getInstance();
        int year= c.get(Calendar.YEAR);
        int month= c.get(Calendar.MONTH);
        int dayOfMon= c.get(Calendar.DAY_OF_MONTH);
        picker = new DatePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String strdate = year + "-" + (month + 1) + "-" + dayOfMonth;
                        motherDOB = strdate;
                        try {
                            btn_mother_birthdate.setText(Comm.changeDateFormat(strdate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }, year, month, dayOfMon);
        picker.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        picker.show();
    }
    /**
     * Start of the expected birth window, stored in fromDate in the same unpadded form as the
     * birth dates.
     */
    private void estBirthDatefromDate(){
        final Calendar c= Calendar.getInstance();
        int year= c.get(Calendar.YEAR);
        int month= c.get(Calendar.MONTH);
        int dayOfMon= c.get(Calendar.DAY_OF_MONTH);
        picker = new DatePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String strdate = year + "-" + (month + 1) + "-" + dayOfMonth;
                        fromDate = strdate;
                        try {
                            btn_fromdate.setText(Comm.changeDateFormat(strdate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }, year, month, dayOfMon);
        picker.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        picker.show();
    }

    /**
     * Appends an empty row that the user then fills with a weekday through the row's own list
     * dialog.
     */
    private void addSibling(){
        // The empty placeholder makes checkData reject the form until a weekday is chosen for this
        // row.
        siblings.add("");
        listViewAdapter.notifyDataSetChanged();
        UIUtilities.setListViewHeightBasedOnItems(siblingsListView);
        // After an add the list holds at least one row, so this check always shows the labels
        // here.
        if (siblings.size()<=0){
            lblsiblingbaby.setVisibility(View.INVISIBLE);
            lblbabysiblingdayname.setVisibility(View.INVISIBLE);
        }else{
            lblsiblingbaby.setVisibility(View.VISIBLE);
            lblbabysiblingdayname.setVisibility(View.VISIBLE);
        }
    }
    /**
     * End of the expected birth window, stored in toDate; nothing here compares it with fromDate.
     */
    private void estBirthDateToDate(){
        final Calendar c= Calendar.getInstance();
        int year= c.get(Calendar.YEAR);
        int month= c.get(Calendar.MONTH);
        int dayOfMon= c.get(Calendar.DAY_OF_MONTH);
        picker = new DatePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String strdate = year + "-" + (month + 1) + "-" + dayOfMonth;
                        toDate = strdate;
                        try {
                            btn_todate.setText(Comm.changeDateFormat(strdate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }, year, month, dayOfMon);
        picker.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        picker.show();
    }
    /**
     * Opens the weekday list tagged with code 0xFFFE, which itemName treats as the father's day
     * name; the first weekday is passed as the initial choice.
     */
    private void BirthDayFather(){
        String[] dayNames = Comm.getDayNames();
        String dn = dayNames[0];
        ItemListDialog dialog = new ItemListDialog(dayTitle,dayNames,dn,0,0xFFFE);
        dialog.show(getSupportFragmentManager(), "BirthDay");
    }
    /**
     * Same as BirthDayFather but tagged 0xFFFF, the mother's code in itemName.
     */
    private void BirthDayMother(){
        String[] dayNames = Comm.getDayNames();
        String dn = dayNames[0];
        ItemListDialog dialog = new ItemListDialog(dayTitle,dayNames,dn,0,0xFFFF);
        dialog.show(getSupportFragmentManager(), "BirthDay");
    }

    /**
     * Receives a weekday choice together with the code its dialog was opened with. 0xFFFE and
     * 0xFFFF are kept for the parents, so a sibling index can never collide with them in practice.
     */
    @Override
    public void itemName(String name, int no) {

        switch (no){
            case 0xFFFE:
                fatherDayname = name;
                // The non-short-circuit | evaluates both checks, but the result matches ||; the
                // stored name is always the original string and only the displayed text is
                // converted in the fallback case.
                if (Comm.isZawUni() | Comm.isFontMMEE()){
                    btn_father_dayname.setText(name);
                }else{
                    btn_father_dayname.setText(Rabbit.uni2zg(name));
                }
                break;
            case 0xFFFF:
                motherDayname = name;
                if (Comm.isZawUni() | Comm.isFontMMEE()){
                    btn_mother_dayname.setText(name);
                }else{
                    btn_mother_dayname.setText(Rabbit.uni2zg(name));
                }
                break;
            default:
                // any other code is the index of a sibling row
                siblings.set(no,name);
                // The list is refreshed and resized so that the row shows its new name.
                listViewAdapter.notifyDataSetChanged();
                UIUtilities.setListViewHeightBasedOnItems(siblingsListView);


        }

    }

    private void BirthDate(){
        final Calendar c= Calendar.getInstance();
        int year= c.get(Calendar.YEAR);
        int month= c.get(Calendar.MONTH);
        int dayOfMon= c.get(Calendar.DAY_OF_MONTH);
        picker = new DatePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {


                    }
                }, year, month, dayOfMon);
        picker.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        picker.show();
    }
    private void BirthTime() {


        // The dialog is built at 12:00 in 12-hour mode, but updateTime below moves it to the last
        // chosen time.
        TimePickerDialog dialog = new TimePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_MinWidth,  new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Kept in fields so the next opening starts at this time; before any choice both
                // are 0, so the first opening shows 12:00 AM.
                dhour=hourOfDay;
                dminute=minute;

                // Builds "H:m" text, for example hour 14 and minute 5 give "14:5". HH:mm parses
                // it, and hh:mm aa reformats it as "02:05 PM" under an English default locale.
                String timeselection=dhour+":"+dminute;
                final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                String time12 = null;
                Date date = null;
                try {
                    date = sdf.parse(timeselection);
                    SimpleDateFormat sdf12 = new SimpleDateFormat("hh:mm aa");
                    time12 = sdf12.format(date);

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        }, 12, 0, false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.updateTime(dhour, dminute);
        dialog.show();




    }

    @Override
    public void onClick(View v) {

        // Dispatches on view id; each case only opens a picker, dialog or action, and the results
        // come back through the listeners.
        switch (v.getId()) {

            case R.id.img_back:

                finish();

                break;
            case R.id.img_infoduedate:

                CommDialog.showPromptDialog(this,titleDueDate,msgTipDueDate);

                break;
            case R.id.img_infosibling:

                CommDialog.showPromptDialog(this,titlesibling,msgTipSibling);

                break;
            case R.id.btn_father_birthdate:

                BirthDateFather();

                break;
            case R.id.btn_mother_birthdate:

                BirthDateMother();

                break;
            case R.id.btn_fromdate:

                estBirthDatefromDate();

                break;
            case R.id.btn_addsibling:

                addSibling();

                break;
            case R.id.btn_todate:

                estBirthDateToDate();

                break;
            case R.id.btn_father_birthday:

                BirthDayFather();

                break;
            case R.id.btn_mother_birthday:

                BirthDayMother();

                break;
            case R.id.btnpayment:
                // Opens the operator chooser with the current operator. The choice returns through
                // payment, which stores it and updates the label.
                PaymentDialog paymentDialog = new PaymentDialog(this.paymentwithdata,0);
                paymentDialog.show(getSupportFragmentManager(), "Login");
                break;
            case R.id.btn_Q:
                // Validation, building the request and submitting all start here.
                subData();
                break;
            default: {
                break;
            }
        }
    }

    /**
     * Thin wrapper that shows the message as a toast.
     */
    private void showOverLayMessage(String msg) {
        CommDialog.showToast(this, msg);
    }
    /**
     * Leaves edit mode and returns to HomeActivity. FLAG_ACTIVITY_CLEAR_TOP removes the screens
     * stacked above it, and the extras ask it to show its question section.
     */
    public void backToQuestionAsked() {

        Comm.checkQ = "";
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("next", "question");
        intent.putExtra("from", "babyactivity");
        startActivity(intent);
    }
    /**
     * Sends the question only when checkData passes, since checkData also fills q_birthdate. The
     * endpoint depends on edit or new mode, then on operator: KBZPay, "Your Balance", or otherwise
     * paytype "2C2P" versus the rest.
     */
    private void subData() {

        if (checkData()) {

            if (Comm.isNetwork(this)) {

                // Shown before the mode and operator checks; each of the five request paths
                // dismisses it in every callback.
                dialog.show();

                if (Comm.checkQ.equals("Baby_BirthDate")) {
                    // Edit mode is the only place the question id is set, so the update endpoints
                    // know which saved question to replace.
                    this.q_birthdate.setQ_id(Comm.question.getQid());
                    if (this.paymentwithdata.equals("KBZPay")) {

                        api.getBabyBirthDateUpdateKBZ(q_birthdate).enqueue(new Callback<QandAKBZ>() {
                            @Override
                            public void onResponse(Call<QandAKBZ> call, Response<QandAKBZ> response) {

                                if (response.body() != null) {
                                    dialog.dismiss();
                                    // An order counts as created only when the payment message
                                    // contains "SUCCESS"; otherwise the spinner closes and nothing
                                    // else happens.
                                    if (response.body().getPaymentInfo().getMessage().contains("SUCCESS")) {
                                        // Saved so that onResume can query this order's outcome
                                        // after the KBZPay app hands control back.
                                        prepayid = response.body().getPaymentInfo().getPrepayid();
                                        merchorderid = response.body().getPaymentInfo().getOrderid();
                                        String mStrAppid = response.body().getPaymentInfo().getAppid();
                                        String mStrMerchCode = response.body().getPaymentInfo().getMerchcode();
                                        String mStrNoncestr = response.body().getPaymentInfo().getNoncestr();
                                        String mStrPrepayId = response.body().getPaymentInfo().getPrepayid();
                                        String mStrTimestamp = response.body().getPaymentInfo().getTimestamp();
                                        // Builds the parameter string with keys in alphabetical
                                        // order; the same text is both hashed and passed to
                                        // startPay, so the two must match.
                                        String mStrSign = "appid=" + mStrAppid
                                                + "&merch_code=" + mStrMerchCode
                                                + "&nonce_str=" + mStrNoncestr
                                                + "&prepay_id=" + mStrPrepayId
                                                + "&timestamp=" + mStrTimestamp;

                                        String appKey = "YOUR_KBZPAY_APP_KEY";
                                        // The app key is appended only to the hashed text, not to
                                        // the string passed to startPay.
                                        String sign = mStrSign + "&key=" + appKey;
                                        // The SHA helper returns the SHA-256 digest of the text,
                                        // which is uppercased wherever it is logged or used.
                                        String mStrSign256 = SHA.getSHA256Str(sign);
                                        Log.d("TAGKBZ", "onResponse: " + mStrSign256.toUpperCase());
                                        Log.d("TAGKBZ1", "onResponse: " + mStrSign + "  " + mStrSign256 + "   SHA256");


                                        // Hands off to the KBZPay SDK; this screen learns the
                                        // result only in onResume, when the order fields are
                                        // non-empty.
                                        KBZPay.startPay(QuestionForBabyBirthDateActivity.this, mStrSign, mStrSign256.toUpperCase(), "SHA256");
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
                        api.getBabyBirthDateUpdateMy(q_birthdate).enqueue(new Callback<QandAMy>() {
                            @Override
                            public void onResponse(Call<QandAMy> call, Response<QandAMy> response) {

                                if (response.body() != null) {

                                    dialog.dismiss();
                                    // Shows the server's payment message; confirming closes the
                                    // dialog and returns to the home screen.
                                    CommDialog.paymentresultDialog(QuestionForBabyBirthDateActivity.this, response.body().getPaymentInfo().getMessage(), new YesPayment() {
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
                    } else {
                        // 2C2P and the other operators call the same endpoint but open different
                        // payment screens and take the reference from different fields.
                        if (paytype.equals("2C2P")) {
                            api.getBabyBirthDateUpdate(q_birthdate).enqueue(new Callback<QandA>() {
                                @Override
                                public void onResponse(Call<QandA> call, Response<QandA> response) {

                                    if (response.body() != null) {
                                        dialog.dismiss();
                                        // Either a result code of "0" or a "Pending" status opens
                                        // the payment page at the returned URL; any other result
                                        // only closes the spinner.
                                        if (response.body().getResultCode().equals("0") || response.body().getStatus().equals("Pending")) {
                                            dialog.dismiss();

                                            Intent intent = new Intent(QuestionForBabyBirthDateActivity.this, TwoC2PPaymentActivity.class);
                                            intent.putExtra("url", response.body().getRequestUrl());
                                            txnid = response.body().getPaymentInfo().getTxn();
                                            // For 2C2P the invoice number serves as the
                                            // transaction reference that onActivityResult later
                                            // sends.
                                            transID = String.valueOf(response.body().getInvoiceNo());
                                            orderid = response.body().getPaymentInfo().getOrderid();
                                            // The payment screen's return lands in
                                            // onActivityResult, which queries the final status.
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
                            api.getBabyBirthDateUpdate(q_birthdate).enqueue(new Callback<QandA>() {
                                @Override
                                public void onResponse(Call<QandA> call, Response<QandA> response) {

                                    if (response.body() != null) {
                                        dialog.dismiss();
                                        if (response.body().getResultCode().equals("0") || response.body().getStatus().equals("Pending")) {
                                            dialog.dismiss();

                                            Intent intent = new Intent(QuestionForBabyBirthDateActivity.this, MPTPaymentActivity.class);
                                            intent.putExtra("url", response.body().getRequestUrl());
                                            txnid = response.body().getPaymentInfo().getTxn();
                                            // For the other operators the transID field serves as
                                            // the reference, unlike the invoice number in the 2C2P
                                            // path.
                                            transID = String.valueOf(response.body().getTransID());
                                            orderid = response.body().getPaymentInfo().getOrderid();

                                            startActivityForResult(intent, REQUEST_CODE);
                                        } else {
                                            // A rejected phone number gets its own message;
                                            // confirming only closes the dialog, so the user can
                                            // correct the number and submit again.
                                            if (response.body().getResultCode().equals("PhoneNumber_Invalid")) {
                                                dialog.dismiss();
                                                // Uses the E text only when Comm.isFontMMEE is true;
                                                // both other display modes get the M text without
                                                // conversion.
                                                String invalidPhoneMsg = (Comm.isFontMMEE()) ? getString(R.string.phoneNumInvalidMPTE) : getString(R.string.phoneNumInvalidMPTM);
                                                CommDialog.paymentresultDialog(QuestionForBabyBirthDateActivity.this, invalidPhoneMsg, new YesPayment() {
                                                    @Override
                                                    public void onConfirmYes() {
                                                        CommDialog.closeDialog();
                                                    }
                                                });


                                            } else {
                                                dialog.dismiss();
                                            }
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
                    }
                } else if (paymentwithdata.equals("KBZPay")) {

                    api.getQuestionForBabyBirthDateKBZ(q_birthdate).enqueue(new Callback<QandAKBZ>() {
                        @Override
                        public void onResponse(Call<QandAKBZ> call, Response<QandAKBZ> response) {

                            if (response.body() != null) {
                                dialog.dismiss();
                                if (response.body().getPaymentInfo().getMessage().contains("SUCCESS")) {
                                    prepayid = response.body().getPaymentInfo().getPrepayid();
                                    merchorderid = response.body().getPaymentInfo().getOrderid();
                                    String mStrAppid = response.body().getPaymentInfo().getAppid();
                                    String mStrMerchCode = response.body().getPaymentInfo().getMerchcode();
                                    String mStrNoncestr = response.body().getPaymentInfo().getNoncestr();
                                    String mStrPrepayId = response.body().getPaymentInfo().getPrepayid();
                                    String mStrTimestamp = response.body().getPaymentInfo().getTimestamp();
                                    String mStrSign = "appid=" + mStrAppid
                                            + "&merch_code=" + mStrMerchCode
                                            + "&nonce_str=" + mStrNoncestr
                                            + "&prepay_id=" + mStrPrepayId
                                            + "&timestamp=" + mStrTimestamp;

                                    String appKey = "YOUR_KBZPAY_APP_KEY";
                                    String sign = mStrSign + "&key=" + appKey;
                                    String mStrSign256 = SHA.getSHA256Str(sign);
                                    Log.d("TAGKBZ", "onResponse: " + mStrSign256.toUpperCase());
                                    Log.d("TAGKBZ1", "onResponse: " + mStrSign + "  " + mStrSign256 + "   SHA256");


                                    KBZPay.startPay(QuestionForBabyBirthDateActivity.this, mStrSign, mStrSign256.toUpperCase(), "SHA256");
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
                    api.getQuestionForBabyBirthDateMy(q_birthdate).enqueue(new Callback<QandAMy>() {
                        @Override
                        public void onResponse(Call<QandAMy> call, Response<QandAMy> response) {

                            if (response.body() != null) {

                                dialog.dismiss();
                                CommDialog.paymentresultDialog(QuestionForBabyBirthDateActivity.this, response.body().getPaymentInfo().getMessage(), new YesPayment() {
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
                } else {
                    // New question through 2C2P; unlike the edit-mode 2C2P path, this one also
                    // handles an invalid phone number.
                    if (paytype.equals("2C2P")) {
                        api.getQuestionForBabyBirthDate(q_birthdate).enqueue(new Callback<QandA>() {
                            @Override
                            public void onResponse(Call<QandA> call, Response<QandA> response) {

                                if (response.body() != null) {
                                    dialog.dismiss();
                                    if (response.body().getResultCode().equals("0") || response.body().getStatus().equals("Pending")) {
                                        dialog.dismiss();

                                        Intent intent = new Intent(QuestionForBabyBirthDateActivity.this, TwoC2PPaymentActivity.class);
                                        intent.putExtra("url", response.body().getRequestUrl());
                                        txnid = response.body().getPaymentInfo().getTxn();
                                        transID = String.valueOf(response.body().getInvoiceNo());
                                        orderid = response.body().getPaymentInfo().getOrderid();
                                        startActivityForResult(intent, REQUEST_CODE);
                                    } else {
                                        if (response.body().getResultCode().equals("PhoneNumber_Invalid")) {
                                            dialog.dismiss();
                                            String invalidPhoneMsg = (Comm.isFontMMEE()) ? getString(R.string.phoneNumInvalidMPTE) : getString(R.string.phoneNumInvalidMPTM);
                                            CommDialog.paymentresultDialog(QuestionForBabyBirthDateActivity.this, invalidPhoneMsg, new YesPayment() {
                                                @Override
                                                public void onConfirmYes() {
                                                    CommDialog.closeDialog();
                                                }
                                            });


                                        } else {
                                            dialog.dismiss();
                                        }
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
                        // New question through any other operator, opening the MPT payment screen.
                        api.getQuestionForBabyBirthDate(q_birthdate).enqueue(new Callback<QandA>() {
                            @Override
                            public void onResponse(Call<QandA> call, Response<QandA> response) {

                                if (response.body() != null) {
                                    dialog.dismiss();
                                    if (response.body().getResultCode().equals("0") || response.body().getStatus().equals("Pending")) {
                                        dialog.dismiss();

                                        Intent intent = new Intent(QuestionForBabyBirthDateActivity.this, MPTPaymentActivity.class);
                                        intent.putExtra("url", response.body().getRequestUrl());
                                        txnid = response.body().getPaymentInfo().getTxn();
                                        transID = String.valueOf(response.body().getTransID());
                                        orderid = response.body().getPaymentInfo().getOrderid();
                                        startActivityForResult(intent, REQUEST_CODE);
                                    } else {
                                        if (response.body().getResultCode().equals("PhoneNumber_Invalid")) {
                                            dialog.dismiss();
                                            String invalidPhoneMsg = (Comm.isFontMMEE()) ? getString(R.string.phoneNumInvalidMPTE) : getString(R.string.phoneNumInvalidMPTM);
                                            CommDialog.paymentresultDialog(QuestionForBabyBirthDateActivity.this, invalidPhoneMsg, new YesPayment() {
                                                @Override
                                                public void onConfirmYes() {
                                                    CommDialog.closeDialog();
                                                }
                                            });


                                        } else {
                                            dialog.dismiss();
                                        }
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
                }
            } else {
                // No network: nothing was sent; the toast text is fixed and not localized.
                dialog.dismiss();
                CommDialog.showToast(this, "No internet connection");
            }
        }
    }


    /**
     * Request code for both web payment screens; onActivityResult does not compare it.
     */
    public static final int REQUEST_CODE = 101;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dialog.show();
        // KBZPay normally finishes through onResume, but a return here for KBZPay still queries
        // its own payment path with transID and orderid.
        if ("KBZPay".equals(paymentwithdata)) {
            IApi api = RetrofitClient.getInstanceKBZ("https://www.astrology-app.example/Payment/").create(IApi.class);
            api.getBillingpayment(String.valueOf(transID), orderid, Comm.book_language).enqueue(new Callback<ResponseData>() {
                @Override
                public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                    dialog.dismiss();

                    // A response with no body closes the spinner and shows nothing, leaving the
                    // user on the form.
                    if (response.body() == null) {
                        return;
                    }
                    CommDialog.paymentresultDialog(QuestionForBabyBirthDateActivity.this, response.body().getMessage(), new YesPayment() {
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

                    // On failure the error text is shown and confirming only closes the dialog, so
                    // the user stays on this screen.
                    CommDialog.paymentresultDialog(QuestionForBabyBirthDateActivity.this, t.getMessage(), new YesPayment() {
                        @Override
                        public void onConfirmYes() {
                            CommDialog.closeDialog();


                        }
                    });
                }
            });
        } else {
            // 2C2P uses the general billing query, which takes the payment type and operator
            // instead of the order id.
            if (paytype.equals("2C2P")) {
                IApi api = RetrofitClient.getInstanceMPT("https://www.astrology-app.example/API/Payments/").create(IApi.class);
                api.getBillingpaymentGeneral(String.valueOf(transID), paytype, paymentwithdata, Comm.book_language).enqueue(new Callback<ResponseData>() {
                    @Override
                    public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                        dialog.dismiss();

                        if (response.body() == null) {
                            return;
                        }
                        CommDialog.paymentresultDialog(QuestionForBabyBirthDateActivity.this, response.body().getMessage(), new YesPayment() {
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
                        CommDialog.paymentresultDialog(QuestionForBabyBirthDateActivity.this, t.getMessage(), new YesPayment() {
                            @Override
                            public void onConfirmYes() {
                                CommDialog.closeDialog();


                            }
                        });
                    }
                });
            } else {
                // All other operators query the MPT payment path with the saved transID and order
                // id.
                IApi api = RetrofitClient.getInstanceMPT("https://www.astrology-app.example/MPT/Payment/").create(IApi.class);
                api.getBillingpayment(String.valueOf(transID), orderid, Comm.book_language).enqueue(new Callback<ResponseData>() {
                    @Override
                    public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                        dialog.dismiss();

                        if (response.body() == null) {
                            return;
                        }
                        CommDialog.paymentresultDialog(QuestionForBabyBirthDateActivity.this, response.body().getMessage(), new YesPayment() {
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
                        CommDialog.paymentresultDialog(QuestionForBabyBirthDateActivity.this, t.getMessage(), new YesPayment() {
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
     * Checks the fields in a fixed order and shows the message for the first one that is missing,
     * returning false. Only when every check passes does it copy the form into q_birthdate and
     * return true.
     */
    private boolean checkData() {
        // True if any sibling row still holds the empty placeholder; with no rows it stays false,
        // so having no children is allowed.
        boolean isEmptysibling = false;
        for (int i = 0; i < siblings.size(); i++) {
            if ("".equals(siblings.get(i))){
                isEmptysibling = true;
                break;
            }
        }
        // The father's name, birth date and weekday are checked first, then the mother's birth
        // date and weekday, then the mother's name; this order decides which message the user sees
        // first.
        if (txt_fathername.getText().toString().isEmpty()) {
            CommDialog.showToast(this, fillfname);
            return false;
        }
        else if(this.fatherDOB.isEmpty()){
            CommDialog.showToast(this,fillfbirthdate);
            return false;
        }else if(this.fatherDayname.isEmpty()){
            CommDialog.showToast(this,fillfbirthday);
            return false;
        }
        else if(this.motherDOB.isEmpty()){
            CommDialog.showToast(this,fillmbirthdate);
            return false;
        }else if(this.motherDayname.isEmpty()){
            CommDialog.showToast(this,fillmbirthday);
            return false;
        }
        else if (txt_mothername.getText().toString().isEmpty()) {

            CommDialog.showToast(this, fillmname);
            return false;
        }


        else if (siblings.size() > 0 && isEmptysibling) {

            CommDialog.showToast(this, fillsiblingbirthday);
            return false;
        } else if (this.fromDate.isEmpty()) {
            CommDialog.showToast(this, fillbbirthstart);
            return false;
        }else if (this.toDate.isEmpty()) {
            CommDialog.showToast(this, fillbbirthend);
            return false;
        } else if (txt_country.getText().toString().isEmpty()) {

            CommDialog.showToast(this, fillcountry);
            return false;
        } else if (txt_city.getText().toString().isEmpty()) {

            CommDialog.showToast(this, fillcity);
            return false;
        } else if (txt_content.getText().toString().equals("")) {

            CommDialog.showToast(this, fillask);
            return false;
        } else if (txt_phone.getText().toString().isEmpty()) {

            CommDialog.showToast(this, fillphone);
            return false;
        } else if (txt_phone.getText().toString().length() < 9) {

            CommDialog.showToast(this, fillphonewrong);
            return false;
        } else if(paymentwithdata.equals(""))
        {
            CommDialog.showToast(this,fillpayment);
            return false;
        }else if (txt_phone.getText().toString().equals("")) {
            CommDialog.showToast(this, fillphone);
            return false;
        }

        // From here the form is copied into the shared request object that subData sends.
        q_birthdate.setUserId(userid);
        // Joins the names with "+", the same separator init splits on when a saved question is
        // loaded, so a round trip keeps the two names apart.
        String fullname = txt_fathername.getText().toString() + "+" + txt_mothername.getText().toString();
        q_birthdate.setParentName(fullname);
        q_birthdate.setFatherBirthDate(fatherDOB);
        q_birthdate.setFatherDayName(fatherDayname);
        q_birthdate.setMotherBirthDate(motherDOB);
        q_birthdate.setMotherDayName(motherDayname);
        List<CurrentBaby> currentBabies = new ArrayList<CurrentBaby>();
        // Children are numbered from 1 in list order, so the first row becomes "1".
        for (int i = 0; i < siblings.size(); i++){
            CurrentBaby currentBaby = new CurrentBaby();
            currentBaby.setNo(String.valueOf(i+1));
            currentBaby.setDayname(siblings.get(i));
            currentBabies.add(currentBaby);
        }
        q_birthdate.setCurrentBaby(currentBabies);

        NextBaby nextBaby = new NextBaby();
        nextBaby.setFromDate(fromDate);
        nextBaby.setToDate(toDate);
        q_birthdate.setNextBaby(nextBaby);

        // getText on an EditText returns an Editable; requireNonNull fails fast instead of sending
        // a null field.
        q_birthdate.setCountry(Objects.requireNonNull(txt_country.getText()).toString());
        q_birthdate.setCity(Objects.requireNonNull(txt_city.getText()).toString());
        q_birthdate.setContent(Objects.requireNonNull(txt_content.getText()).toString());
        q_birthdate.setPtype(paytype);
        q_birthdate.setOperator(paymentwithdata);
        // The phone is passed through Comm.updateMPTPhone before sending; the length check above
        // applied to the raw text.
        q_birthdate.setPhone(Comm.updateMPTPhone(txt_phone.getText().toString()));
        // Price and currency are fixed here, whatever values were loaded into price and currency.
        q_birthdate.setPrice("30000");
        q_birthdate.setCurrency("MMK");
        q_birthdate.setLanguage(Comm.book_language);



        return true;
    }


    /**
     * Applies the app's saved theme. setDefaultNightMode sets the mode for the whole app, not only
     * this screen, and the three section headers get a matching grey.
     */
    public void LightAndNightMode(){

        // For Night Mode
        if (Comm.CheckTheme()) {

            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            lbl_parentfact.setTextColor(Color.parseColor("#A1A0A0"));
            lbl_siblingfact.setTextColor(Color.parseColor("#A1A0A0"));
            lbl_babyduedate.setTextColor(Color.parseColor("#A1A0A0"));
        } else {

            // For Light Mode
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            lbl_parentfact.setTextColor(Color.parseColor("#403E3E"));
            lbl_siblingfact.setTextColor(Color.parseColor("#403E3E"));
            lbl_babyduedate.setTextColor(Color.parseColor("#403E3E"));
        }

    }
    /**
     * Called with the operator chosen in the payment dialog and from the load callback. An empty
     * operator is ignored, so an earlier choice stays; otherwise both branches store the operator
     * and type and show the label.
     */
    @Override
    public void payment(String paytype, String operatorname) {
        if(!operatorname.equals("")) {
            if (paytype.equals("Balance")) {
                PaymentShow(operatorname);
                this.paymentwithdata = operatorname;
                this.paytype = paytype;

            } else {
                PaymentShow(operatorname);
                this.paymentwithdata = operatorname;
                this.paytype = paytype;

            }
        }
    }
    /**
     * Makes the payment label visible and turns the join-word codes into display text, then
     * relabels the payment button with the edit string in the active language.
     */
    public void PaymentShow(String pay){
        txt_paymentshow.setVisibility(View.VISIBLE);
        // Only "CardsPayment" and "DigitalPayment" get spaced names; any other operator name is
        // shown as received.
        if (pay.equals("CardsPayment"))
        {
            pay="Cards Payment";
        }else if(pay.equals("DigitalPayment"))
        {
            pay="Digital Payment";
        }
        if (Comm.isFontMMEE()) {
            txt_paymentshow.setText(" Payment with "+pay);
            btnpayment.setText(R.string.editE);
        } else if(Comm.isZawUni()){

            txt_paymentshow.setText(pay+" \u1016\u103c\u1004\u1037\u103a \u1015\u1031\u1038\u1001\u103b\u1031\u1019\u100a\u103a");
            btnpayment.setText(R.string.editM);

        }else{

            txt_paymentshow.setText(Rabbit.uni2zg(pay+" \u1016\u103c\u1004\u1037\u103a \u1015\u1031\u1038\u1001\u103b\u1031\u1019\u100a\u103a"));
            btnpayment.setText(Rabbit.uni2zg(getString(R.string.editM)));

        }

    }
    /**
     * Also runs on the first display and after each return from another app. It does work only for
     * KBZPay after startPay has saved an order, when it asks the server for that order's result.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d("TAG", "onResume: mlo "+paymentwithdata);
        if (paymentwithdata.equals("KBZPay")) {
            // On the first resume both ids are empty, so nothing is sent until a KBZPay order has
            // been created.
            if (!prepayid.isEmpty() && !merchorderid.isEmpty()) {
                IApi api = RetrofitClient.getInstanceKBZ("https://www.astrology-app.example/Payment/").create(IApi.class);
                dialog.show();
                // Queries by prepay id and merchant order id; confirming the result returns to the
                // home screen, while a failure only shows the error text.
                api.getQAndAKBZResponse(prepayid, merchorderid, Comm.book_language).enqueue(new Callback<QandAKBZResponse>() {
                    @Override
                    public void onResponse(Call<QandAKBZResponse> call, Response<QandAKBZResponse> response) {
                        dialog.dismiss();

                        if (response.body() == null) {
                            return;
                        }
                        CommDialog.paymentresultDialog(QuestionForBabyBirthDateActivity.this, response.body().getMessage(), new YesPayment() {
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

                        CommDialog.paymentresultDialog(QuestionForBabyBirthDateActivity.this, t.getMessage(), new YesPayment() {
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
