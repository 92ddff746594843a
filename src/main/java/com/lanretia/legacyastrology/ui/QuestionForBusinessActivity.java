/*
 * Collects a business or company naming request, checks it, sends it to the server and follows the
 * chosen payment through to a result dialog. onCreate reads businessType, and init binds the
 * views. When the static Comm.checkQ is "Business" or "Company", init also loads a saved question
 * so it can be edited. The submit button runs subData, which picks one endpoint from edit or new
 * mode, businessType and the payment choice, then starts KBZPay, opens a payment activity for a
 * result, or shows a balance result. The payment choice and day name come in through the payment
 * and itemName callbacks, and onResume and onActivityResult query the final status before
 * returning to HomeActivity.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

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
import com.lanretia.legacyastrology.model.CheckQ_Business;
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
import java.util.Calendar;

import me.zalvivan.mdetect.Rabbit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own click listener for every button and the back image. It is also the
 * Paymentlistener and ItemListListener, whose payment and itemName methods store the user's
 * payment method and day name in the fields below.
 */
public class QuestionForBusinessActivity extends AppCompatActivity implements  View.OnClickListener, Paymentlistener, ItemListListener {
    TextView txt_title, lblgender, txt_paymentshow, lblamount,lblname, lblbusiness, lblphone, lblcontent, lbladdress, lblcountry, lblcity;
    Button btn_date, btn_day, btn_Q,btnpayment;
    EditText txt_bname, txt_name, txt_address, txt_content, txt_city, txt_country,txt_phone;
    RadioButton rdomale, rdofemale;
    /**
     * Holds the most recent date picker; BirthDate builds a new one on each birth-date click and
     * does not reuse the previous instance.
     */
    DatePickerDialog picker;
    ImageView img_back;
    /**
     * gender is set only from the radio buttons in onClick or from a loaded question. It stays
     * empty until then, and checkData refuses an empty value.
     */
    private String gender = "", content = "";
    /**
     * Raw payment method key stored by payment, such as "KBZPay" or "Your Balance". subData tests
     * it before paytype, so whenever it matches one of those two it alone decides the endpoint.
     */
    private String paymentwithdata="";
    /**
     * Payment type stored alongside paymentwithdata. Only the value "2C2P" changes routing. Any
     * other value falls through to the MPT payment activity once paymentwithdata matches neither
     * "KBZPay" nor "Your Balance".
     */
    private String paytype="";
    /**
     * Chosen birth day name; empty means none chosen yet. It is filled by itemName or by a loaded
     * question and sent unchanged in every request.
     */
    private String dayName = "";
    User user;
    /**
     * Read from the stored user in init and sent as the owner of every submitted or updated
     * question.
     */
    private String userid;
    private IApi api;
    /**
     * Non-cancelable progress dialog shown for each request. Because the user cannot close it,
     * every response and failure path must dismiss it.
     */
    AlertDialog dialog;
    /**
     * Set only by a KBZPay order response whose message contains "SUCCESS". onResume checks the
     * order status only when both are non-empty, so together they also mark that a KBZPay payment
     * was started.
     */
    String prepayid="",merchorderid="";
    /**
     * 0 for a business and 1 for a company, taken from the launching intent. In new-question mode
     * only these two values are routed in subData, and setPrice only maps these two.
     */
    int businessType=0;
    /**
     * Price sent with each request. setPrice picks it from businessType, and a loaded question
     * later replaces it with the server's value.
     */
    private String priceString = "50000";

    /**
     * Currency from a loaded question, sent back only in edit mode; new questions always send the
     * literal "MMK" instead.
     */
    private String currency="";
    /**
     * Localized validation messages filled by checkFont and shown by checkData. They stay null
     * until checkFont runs, so checkData depends on init having completed.
     */
    String fillbname ,fillbtype,fillbirth,fillgender,fillcity,fillcountry,filladdress,fillask,fillpayment,fillphone,fillphonewrong,fillDayName;
    /**
     * Heading for the day-name list shown by BirthDay, set by checkFont to the E or M resource.
     */
    private String dayTitle = "";
    /**
     * Request code used when starting TwoC2PPaymentActivity and MPTPaymentActivity;
     * onActivityResult does not compare the returned code against it.
     */
    public static final int REQUEST_CODE = 101;
    /**
     * txnid, orderid and transID are copied from the last 2C2P or MPT order response for the
     * status query in onActivityResult. transID holds the invoice number on the 2C2P route and the
     * transaction id on the MPT route.
     */
    String txnid="";
    String orderid="";
    String transID="";
    /**
     * Reads businessType before init because setPrice and checkFont both branch on it.
     * Bundle.getInt returns 0 when the key is absent, so an intent without the extra is treated as
     * a business request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_for_business);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            businessType= bundle.getInt("businessType");
        }

        init();
    }

    /**
     * Maps businessType to a price string: 0 gives "50000" and 1 gives "150000", while any other
     * value keeps the current value. It runs before a loaded question answers, so in edit mode the
     * server's price replaces this one.
     */
    private void setPrice() {
        if(businessType==0){
            priceString="50000";
        }else if(businessType==1){
            priceString="150000";
        }
    }

    /**
     * Clears Comm.checkQ so the next visit starts in new-question mode. It then returns to
     * HomeActivity with the extras next="question" and from="business". FLAG_ACTIVITY_CLEAR_TOP
     * finishes the activities above an existing HomeActivity in the task, this one included,
     * instead of stacking a new copy on top.
     */
    public void backToQuestionAsked(){
        Comm.checkQ="";
        Intent intent=new Intent(QuestionForBusinessActivity.this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("next","question");
        intent.putExtra("from","business");
        startActivity(intent);
    }

    /**
     * Also clears Comm.checkQ, so leaving by the back image or any other finish ends edit mode.
     * The slide animation replaces the default exit transition.
     */
    @Override
    public void finish() {
        super.finish();
        Comm.checkQ="";
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Binds views and listeners, builds the API client and progress dialog, and in edit mode
     * starts loading the saved question. It then applies the price, labels and theme. The load is
     * only enqueued here. Retrofit delivers its callback on the main thread after init returns, so
     * the loaded values overwrite the placeholder texts and price that setPrice and checkFont set
     * below.
     */
    private void init() {
        txt_title = findViewById(R.id.txt_title);
        lblgender = findViewById(R.id.lblgender);
        lblamount = findViewById(R.id.lblamount);
        lblname = findViewById(R.id.lblname);
        lblbusiness = findViewById(R.id.lblbusiness);
        txt_paymentshow = findViewById(R.id.txt_paymentshow);
        lblphone = findViewById(R.id.lblphone);
        lblcontent = findViewById(R.id.lblcontent);
        lbladdress = findViewById(R.id.lbladdress);
        lblcountry = findViewById(R.id.lblcountry);
        lblcity = findViewById(R.id.lblcity);

        txt_name = findViewById(R.id.txt_name);
        txt_bname = findViewById(R.id.txt_business);
        txt_address = findViewById(R.id.txt_address);
        txt_content = findViewById(R.id.txt_content);
        txt_phone = findViewById(R.id.txt_phone);
        txt_country = findViewById(R.id.txt_country);
        txt_city = findViewById(R.id.txt_city);

        // Only these three buttons, the back image and the payment button get this activity as
        // their click listener. The radio buttons do not, so onClick reads gender from them at
        // click time.
        btn_date = findViewById(R.id.btn_date);
        btn_day = findViewById(R.id.btn_day);
        btn_Q = findViewById(R.id.btn_Q);
        btn_date.setOnClickListener(this);
        btn_day.setOnClickListener(this);
        btn_Q.setOnClickListener(this);

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        btnpayment = findViewById(R.id.btnpayment);
        btnpayment.setOnClickListener(this);

        rdomale = findViewById(R.id.rdomale);
        rdofemale = findViewById(R.id.rdofemale);

        // Client for loading, submitting and updating questions. The payment status checks in
        // onResume and onActivityResult build their own clients with other base URLs.
        api = RetrofitClient.getInstance("https://www.service-host.example/API/").create(IApi.class);
        dialog = new SpotsDialog.Builder().setContext(this).setCancelable(false).build();

        // Reads the stored user; userid is sent with every request this screen makes.
        user = Comm.ReadPrefUser(this);
        userid = user.getId();

        // Edit mode: Comm.checkQ names the saved question's kind and Comm.question supplies its id
        // for the lookup.
        if (Comm.checkQ.equals("Business") || Comm.checkQ.equals("Company")) {
            api.getCheckQ_Business(Comm.question.getQid(), Comm.checkQ, Comm.book_language).enqueue(new Callback<CheckQ_Business>() {
                @Override
                public void onResponse(Call<CheckQ_Business> call, Response<CheckQ_Business> response) {
                    // A missing body leaves the form showing its placeholders, with no payment
                    // method chosen.
                    if (response.body() == null) {
                        return;
                    }
                    txt_name.setText(response.body().getName());
                    // The same edit box shows either the business type or the company type, picked
                    // by the saved question's kind.
                    if(Comm.checkQ.equals("Business")){
                        txt_bname.setText(response.body().getBtype());
                    }else if(Comm.checkQ.equals("Company")){
                        txt_bname.setText(response.body().getCtype());
                    }

                    // Putting the saved date over the placeholder lets checkData's placeholder
                    // test pass without the user picking a date again.
                    btn_date.setText(response.body().getBirthdate());
                    dayName = response.body().getDayname();
                    btn_day.setText(dayName);
                    txt_city.setText(response.body().getCity());
                    txt_country.setText(response.body().getCountry());
                    txt_content.setText(response.body().getContent());
                    txt_phone.setText(response.body().getPhoneno());
                    // Restores the saved payment choice through the same payment method the
                    // payment dialog path uses. This sets paytype and paymentwithdata and shows
                    // the payment text.
                    String paytype=response.body().getPaytype();
                    String paywith=response.body().getPaywith();
                    payment(paytype,paywith);

                    // Replaces the price that setPrice chose and sets currency; both are sent back
                    // unchanged in the update request.
                    priceString=response.body().getPrice();
                    currency=response.body().getCurrency();
                    // Any gender value other than exactly "Male" selects the female button.
                    if (response.body().getGender().equals("Male")) {
                        rdomale.setChecked(true);
                        gender ="Male";
                    }else {
                        rdofemale.setChecked(true);
                        gender ="Female";
                    }


                }

                @Override
                public void onFailure(Call<CheckQ_Business> call, Throwable t) {
                    CommDialog.showToast(QuestionForBusinessActivity.this, t.getMessage());
                }
            });
        }
        setPrice();
        // Runs before the loaded question answers, so in edit mode it logs the price from
        // setPrice, not the server's price.
        Log.d("TAGPRICE","onResponse: "+Comm.checkQ+priceString);
        user = Comm.ReadPrefUser(QuestionForBusinessActivity.this);
        userid = user.getId();

        // Runs while dayName is still empty and before any loaded values arrive, so the day button
        // shows its placeholder until the callback fills it.
        checkFont();
        LightAndNightMode();
    }

    /**
     * Sets every label, button text, validation message and the day list heading in one of three
     * modes. Comm.isFontMMEE uses the E resources, Comm.isZawUni uses the M resources, and any
     * other case passes the M resources through Rabbit.uni2zg. Business text is used when
     * businessType is 0 or the saved kind is "Business", and company text otherwise. Because
     * businessType defaults to 0, a saved "Company" question shows business text unless the intent
     * supplied a non-zero businessType.
     */
    private void checkFont() {
        if(Comm.isFontMMEE()){
            if(businessType==0 || Comm.checkQ.equals("Business")) {
                txt_title.setText(R.string.businessNamingE);
                fillbtype=getString(R.string.MsgbtypeE);
                lblbusiness.setText(R.string.btypeE);
                // The shown amount is fixed text and is not built from priceString, so a different
                // price from a loaded question does not change this label.
                lblamount.setText("Payment For Your Fortunes - 50000 Kyats");
            }
            else {
                txt_title.setText(R.string.companyNamingE);
                fillbtype=getString(R.string.MsgctypeE);
                lblbusiness.setText(R.string.ctypeE);
                lblamount.setText("Payment For Your Fortunes - 150000 Kyats");
            }
            fillbname=getString(R.string.MsgnameE);
            lblname.setText(R.string.nameE);
            lbladdress.setText(R.string.addressE);
            lblcontent.setText(R.string.contentE);
            lblphone.setText(R.string.phonenoE);
            lblcountry.setText(R.string.countryE);
            lblcity.setText(R.string.cityE);
            lblgender.setText(R.string.genderE);
            rdomale.setText(R.string.maleE);
            rdofemale.setText(R.string.famaleE);


            btn_Q.setText(R.string.qNowE);
            btnpayment.setText(R.string.mobiletopupchooseE);
            btn_date.setText(R.string.birthdateE);
            // Keeps an already chosen day name instead of resetting the button to the placeholder.
            if(dayName.isEmpty()){
                btn_day.setText(R.string.birthdaynameE);
            }else {
                btn_day.setText(dayName);
            }
            fillbirth=getString(R.string.MsgbirthdateE);
            fillgender=getString(R.string.MsggenderE);
            fillcity=getString(R.string.MsgcityE);
            fillcountry=getString(R.string.MsgcountryE);
            filladdress=getString(R.string.MsgaddressE);
            fillask=getString(R.string.MsgaskaboutE);
            fillpayment=getString(R.string.MsgpaymentE);
            fillphone=getString(R.string.MsgphoneE);
            fillphonewrong=getString(R.string.MsgphoneWrongE);
            fillDayName=getString(R.string.MsgbirthdaynameE);
            dayTitle=getString(R.string.birthdaynameselectE);
        }else if(Comm.isZawUni()){
            if(businessType==0 || Comm.checkQ.equals("Business")) {
                txt_title.setText(R.string.businessNamingM);
                fillbtype=getString(R.string.MsgbtypeM);
                lblbusiness.setText(R.string.btypeM);
                // Fixed amount text in Myanmar script, written as escapes. Like the English
                // branch, it does not depend on priceString.
                lblamount.setText("\u1009\u102c\u100f\u103a\u1015\u1030\u1007\u1031\u102c\u103a\u1001 \u1045\u1040\u1040\u1040\u1040 \u1000\u103b\u1015\u103a\u1016\u103c\u1005\u103a\u1015\u102b\u101e\u100a\u103a");
            }
            else {
                txt_title.setText(R.string.companyNamingM);
                fillbtype=getString(R.string.MsgctypeM);
                lblbusiness.setText(R.string.ctypeM);
                lblamount.setText("\u1009\u102c\u100f\u103a\u1015\u1030\u1007\u1031\u102c\u103a\u1001 \u1041\u1045\u1040\u1040\u1040\u1040 \u1000\u103b\u1015\u103a\u1016\u103c\u1005\u103a\u1015\u102b\u101e\u100a\u103a");
            }

            fillbname=getString(R.string.MsgnameM);
            lblname.setText(R.string.nameM);
            lbladdress.setText(R.string.addressM);
            lblcontent.setText(R.string.contentM);
            lblphone.setText(R.string.phonenoM);
            lblcountry.setText(R.string.countryM);
            lblcity.setText(R.string.cityM);
            lblgender.setText(R.string.genderM);
            rdomale.setText(R.string.maleM);
            rdofemale.setText(R.string.famaleM);

            btn_Q.setText(R.string.qNowM);
            btnpayment.setText(R.string.mobiletopupchooseM);
            btn_date.setText(R.string.birthdateM);

            if(dayName.isEmpty()){
                btn_day.setText(R.string.birthdaynameM);
            }else {
                btn_day.setText(dayName);
            }

            fillbirth=getString(R.string.MsgbirthdateM);
            fillgender=getString(R.string.MsggenderM);
            fillcity=getString(R.string.MsgcityM);
            fillcountry=getString(R.string.MsgcountryM);
            filladdress=getString(R.string.MsgaddressM);
            fillask=getString(R.string.MsgaskaboutM);
            fillpayment=getString(R.string.MsgpaymentM);
            fillphone=getString(R.string.MsgphoneM);
            fillphonewrong=getString(R.string.MsgphoneWrongM);
            fillDayName=getString(R.string.MsgbirthdaynameM);
            dayTitle=getString(R.string.birthdaynameselectM);

        }else {
            if(businessType==0 || Comm.checkQ.equals("Business")) {
                // The labels in this mode pass through Rabbit.uni2zg before display, while most
                // validation messages below are stored without conversion.
                txt_title.setText(Rabbit.uni2zg(getString(R.string.businessNamingM)));
                lblbusiness.setText(Rabbit.uni2zg(getString(R.string.btypeM)));
                lblamount.setText(Rabbit.uni2zg("\u1009\u102c\u100f\u103a\u1015\u1030\u1007\u1031\u102c\u103a\u1001 \u1045\u1040\u1040\u1040\u1040 \u1000\u103b\u1015\u103a\u1016\u103c\u1005\u103a\u1015\u102b\u101e\u100a\u103a"));

                // The type message is stored without conversion, unlike the label text set just
                // above it.
                fillbtype=getString(R.string.MsgbtypeM);
            }
            else {
                txt_title.setText(Rabbit.uni2zg(getString(R.string.companyNamingM)));
                lblbusiness.setText(Rabbit.uni2zg(getString(R.string.ctypeM)));
                lblamount.setText(Rabbit.uni2zg("\u1009\u102c\u100f\u103a\u1015\u1030\u1007\u1031\u102c\u103a\u1001 \u1041\u1045\u1040\u1040\u1040\u1040 \u1000\u103b\u1015\u103a\u1016\u103c\u1005\u103a\u1015\u102b\u101e\u100a\u103a"));

                fillbtype=getString(R.string.MsgctypeM);
            }

            fillbname=Rabbit.uni2zg(getString(R.string.MsgnameM));
            lblname.setText(Rabbit.uni2zg(getString(R.string.nameM)));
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

            if(dayName.isEmpty()){
                btn_day.setText(Rabbit.uni2zg(getString(R.string.birthdaynameM)));
            }else {
                // A chosen day name is converted here as well, which matches how itemName displays
                // it in this mode.
                btn_day.setText(Rabbit.uni2zg(dayName));
            }

            // This reassignment replaces the converted name message set above, so the empty-name
            // toast shows the unconverted resource string.
            fillbname=getString(R.string.MsgnameM);
            fillbirth=getString(R.string.MsgbirthdateM);
            fillgender=getString(R.string.MsggenderM);
            fillcity=getString(R.string.MsgcityM);
            fillcountry=getString(R.string.MsgcountryM);
            filladdress=getString(R.string.MsgaddressM);
            fillask=getString(R.string.MsgaskaboutM);
            fillpayment=getString(R.string.MsgpaymentM);
            fillphone=getString(R.string.MsgphoneM);
            fillphonewrong=getString(R.string.MsgphoneWrongM);
            fillDayName=getString(R.string.MsgbirthdaynameM);
            dayTitle=getString(R.string.birthdaynameselectM);
        }
        // Every label, radio button and these three buttons get the typeface from
        // Comm.getMmTypeFace in all three modes. btn_day, txt_paymentshow and the edit boxes keep
        // the typeface from the layout.
        txt_title.setTypeface(Comm.getMmTypeFace());
        lblamount.setTypeface(Comm.getMmTypeFace());
        lblname.setTypeface(Comm.getMmTypeFace());
        lblbusiness.setTypeface(Comm.getMmTypeFace());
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
     * Opens a date picker that starts at today's date. The chosen date is joined with dashes and
     * no zero padding, with the zero-based month raised by one, and then reformatted by
     * Comm.changeDateFormat. Picking 7 March 1990 gives "1990-3-7" before reformatting. If that
     * call throws ParseException, the trace is printed and the button keeps its previous text.
     */
    private void BirthDate() {
        final Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);
        // date picker dialog
        picker = new DatePickerDialog(QuestionForBusinessActivity.this, android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date=year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        try {
                            btn_date.setText(Comm.changeDateFormat(date));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, year, month, day);
        // A Dialog has its window from construction, so the transparent background can be set
        // before show.
        picker.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        picker.show();
    }

    /**
     * Shows the day names from Comm.getDayNames under dayTitle, passing the current dayName in.
     * The choice is stored by itemName, this activity's ItemListListener method.
     */
    private void BirthDay() {
        String[] dayNames = Comm.getDayNames();
        new ItemListDialog(dayTitle,dayNames, this.dayName, 0,0).show(getSupportFragmentManager(), "BirthDay");

    }
    /**
     * Refreshes gender from the radio buttons on every click before dispatching, so a submit
     * always sends the current radio state. If neither button is checked, gender keeps its
     * previous value, which is empty unless a question was loaded.
     */
    @Override
    public void onClick(View view) {
        if (rdomale.isChecked()) {
            gender ="Male";
        }
        if (rdofemale.isChecked()) {
            gender ="Female";
        }
        switch (view.getId()) {
            case R.id.btn_date:
                BirthDate();
                break;
            case R.id.btn_day:
                BirthDay();
                break;

            case R.id.btn_Q:
                subData();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.btnpayment:
                // Opens the payment chooser with the current method. The selection is stored by
                // payment, this activity's Paymentlistener method.
                new PaymentDialog(paymentwithdata,0).show(getSupportFragmentManager(),"Login");
                break;
        }
    }

    /**
     * Checks the fields, checks the network, shows the progress dialog and then sends one request.
     * Edit mode posts a CheckQ_Business object to an update endpoint. New mode sends the form
     * fields as separate arguments, with the endpoint chosen by businessType. On every route
     * paymentwithdata "KBZPay" is tested first, then "Your Balance", then paytype "2C2P", and
     * anything else takes the MPT route. So paytype "2C2P" with paymentwithdata "KBZPay" still
     * goes through KBZPay.
     */
    private void subData() {
        if(checkData()){
            if (Comm.isNetwork(this)) {
                dialog.show();

                // Edit mode sends the same fields as new mode in one object to the update
                // endpoints, but without the address box.
                if(Comm.checkQ.equals("Business") || Comm.checkQ.equals("Company")){
                    // The business and company type fields both get the same edit-box text, so one
                    // object serves either update endpoint.
                    CheckQ_Business checkQ_business=new CheckQ_Business();
                    checkQ_business.setQ_id(Comm.question.getQid());
                    checkQ_business.setU_id(userid);
                    checkQ_business.setBtype(txt_bname.getText().toString());
                    checkQ_business.setCtype(txt_bname.getText().toString());
                    checkQ_business.setBirthdate(btn_date.getText().toString());
                    checkQ_business.setName(txt_name.getText().toString());
                    checkQ_business.setDayname(dayName);
                    checkQ_business.setGender(gender);
                    checkQ_business.setCity(txt_city.getText().toString());
                    checkQ_business.setCountry(txt_country.getText().toString());
                    checkQ_business.setContent(txt_content.getText().toString());
                    checkQ_business.setPaytype(paytype);
                    checkQ_business.setPaywith(paymentwithdata);
                    // Edit mode passes the phone through Comm.updateMPTPhone on every payment
                    // route. In new mode only the 2C2P and MPT routes do this.
                    checkQ_business.setPhoneno(Comm.updateMPTPhone(txt_phone.getText().toString()));
                    checkQ_business.setPrice(priceString);
                    checkQ_business.setCurrency(currency);
                    checkQ_business.setLanguage(Comm.book_language);

                    if(Comm.checkQ.equals("Business")){
                        // KBZPay route: a successful order response gives the fields to sign, and
                        // the payment is then started through the KBZPay library.
                        if(paymentwithdata.equals("KBZPay")){
                            api.getBusinessUpdateKBZ(checkQ_business).enqueue(new Callback<QandAKBZ>() {
                                @Override
                                public void onResponse(Call<QandAKBZ> call, Response<QandAKBZ> response) {
                                    if(response.body()!=null){
                                        dialog.dismiss();
                                        // Only a payment message containing "SUCCESS" continues.
                                        // Any other message just closes the progress dialog
                                        // without telling the user.
                                        if(response.body().getPaymentInfo().getMessage().contains("SUCCESS")){
                                            // Saved so that onResume can query this order's status
                                            // when the activity returns to the foreground.
                                            prepayid=response.body().getPaymentInfo().getPrepayid();
                                            merchorderid=response.body().getPaymentInfo().getOrderid();


                                            // Builds the order string from five response fields in
                                            // a fixed key order with "&" separators. Reordering
                                            // the fields or changing the separators changes the
                                            // hash. For example,
                                            // appid=A&merch_code=M&nonce_str=N&prepay_id=P&timestamp=T
                                            // is the text passed on, while the hash covers that
                                            // text with "&key=" and the merchant key appended.
                                            StringBuffer sb = new StringBuffer();
                                            sb.append("appid=").append(response.body().getPaymentInfo().getAppid()).append("&merch_code=").append(response.body().getPaymentInfo().getMerchcode())
                                                    .append("&nonce_str=").append(response.body().getPaymentInfo().getNoncestr()).append("&prepay_id=").append(response.body().getPaymentInfo().getPrepayid())
                                                    .append("&timestamp=").append(response.body().getPaymentInfo().getTimestamp());
                                            // Hashes the string plus key with SHA.getSHA256Str and
                                            // uppercases the hex. The key is part of the hash only
                                            // and not of the string handed to startPay.
                                            String h = SHA.getSHA256Str(sb.toString()+"&key=YOUR_KBZPAY_MERCHANT_KEY");
                                            String sign = h.toUpperCase();
                                            Log.d("TAGKBZ","onResponse: "+sign);
                                            Log.d("TAGKBZ1","onResponse: "+sb.toString()+"  "+h+"   "+"SHA256");
                                            // Passes the unsigned string, the uppercase sign and
                                            // the "SHA256" type to KBZPay.startPay. This activity
                                            // reads the outcome in onResume, not here.
                                            KBZPay.startPay(QuestionForBusinessActivity.this, sb.toString(), sign, "SHA256");

                                        }else{
                                            dialog.dismiss();
                                        }
                                    }else {
                                        dialog.dismiss();
                                    }

                                }

                                @Override
                                public void onFailure(Call<QandAKBZ> call, Throwable t) {
                                    dialog.dismiss();

                                }
                            });
                        }else if(paymentwithdata.equals("Your Balance")) {
                            // Balance payments complete in this single call. The server message is
                            // shown, and confirming it returns to HomeActivity.
                            api.getBusinessUpdateMy(checkQ_business).enqueue(new Callback<QandAMy>() {
                                @Override
                                public void onResponse(Call<QandAMy> call, Response<QandAMy> response) {
                                    if(response.body()!=null){
                                        dialog.dismiss();
                                        CommDialog.paymentresultDialog(QuestionForBusinessActivity.this, response.body().getPaymentInfo().getMessage(), new YesPayment() {
                                            @Override
                                            public void onConfirmYes() {
                                                CommDialog.closeDialog();
                                                backToQuestionAsked();
                                            }
                                        });
                                    }else {
                                        dialog.dismiss();
                                    }

                                }

                                @Override
                                public void onFailure(Call<QandAMy> call, Throwable t) {
                                    dialog.dismiss();

                                }
                            });
                        }else if(paytype.equals("2C2P")){
                            // 2C2P route: the order response supplies a URL that
                            // TwoC2PPaymentActivity receives as the "url" extra.
                            api.getBusinessUpdate(checkQ_business).enqueue(new Callback<QandA>() {
                                @Override
                                public void onResponse(Call<QandA> call, Response<QandA> response) {
                                    if(response.body()!=null){
                                        dialog.dismiss();
                                        // Result code "0" or status "Pending" counts as a created
                                        // order. The request URL is passed on, and txnid, the
                                        // invoice number as transID and orderid are stored for
                                        // onActivityResult.
                                        if(response.body().getResultCode().equals("0") || response.body().getStatus().equals("Pending")){
                                            dialog.dismiss();
                                            Intent intent=new Intent(QuestionForBusinessActivity.this, TwoC2PPaymentActivity.class);
                                            intent.putExtra("url",response.body().getRequestUrl());

                                            txnid=String.valueOf(response.body().getPaymentInfo().getTxn());
                                            transID=String.valueOf(response.body().getInvoiceNo());
                                            orderid=response.body().getPaymentInfo().getOrderid();

                                            // Started for a result so that onActivityResult runs
                                            // the status check with the ids stored just above.
                                            QuestionForBusinessActivity.this.startActivityForResult(intent,REQUEST_CODE);
                                        }else if(response.body().getResultCode().equals("PhoneNumber_Invalid")){
                                            dialog.dismiss();
                                            String invalidPhoneMsg=Comm.isFontMMEE()? getString(R.string.phoneNumInvalidMPTE):getString(R.string.phoneNumInvalidMPTM);
                                            CommDialog.paymentresultDialog(QuestionForBusinessActivity.this, invalidPhoneMsg, new YesPayment() {
                                                @Override
                                                public void onConfirmYes() {
                                                    CommDialog.closeDialog();
                                                }
                                            });

                                        }else {
                                            // Any other result code closes the progress dialog
                                            // without a message.
                                            dialog.dismiss();
                                        }
                                    }else {
                                        dialog.dismiss();
                                    }

                                }

                                @Override
                                public void onFailure(Call<QandA> call, Throwable t) {
                                    dialog.dismiss();

                                }
                            });
                        }else {
                            // MPT route: the same handling as 2C2P, except that it opens
                            // MPTPaymentActivity and keeps getTransID instead of the invoice
                            // number.
                            api.getBusinessUpdate(checkQ_business).enqueue(new Callback<QandA>() {
                                @Override
                                public void onResponse(Call<QandA> call, Response<QandA> response) {
                                    if(response.body()!=null){
                                        dialog.dismiss();
                                        if(response.body().getResultCode().equals("0") || response.body().getStatus().equals("Pending")){
                                            dialog.dismiss();
                                            Intent intent=new Intent(QuestionForBusinessActivity.this, MPTPaymentActivity.class);
                                            intent.putExtra("url",response.body().getRequestUrl());
                                            txnid=String.valueOf(response.body().getPaymentInfo().getTxn());
                                            transID=String.valueOf(response.body().getTransID());
                                            orderid=response.body().getPaymentInfo().getOrderid();
                                            QuestionForBusinessActivity.this.startActivityForResult(intent,REQUEST_CODE);
                                        }else if(response.body().getResultCode().equals("PhoneNumber_Invalid")){
                                            dialog.dismiss();
                                            String invalidPhoneMsg=Comm.isFontMMEE()? getString(R.string.phoneNumInvalidMPTE):getString(R.string.phoneNumInvalidMPTM);
                                            CommDialog.paymentresultDialog(QuestionForBusinessActivity.this, invalidPhoneMsg, new YesPayment() {
                                                @Override
                                                public void onConfirmYes() {
                                                    CommDialog.closeDialog();
                                                }
                                            });

                                        }else {
                                            dialog.dismiss();
                                        }
                                    }else {
                                        dialog.dismiss();
                                    }

                                }

                                @Override
                                public void onFailure(Call<QandA> call, Throwable t) {
                                    dialog.dismiss();

                                }
                            });
                        }
                    }else  if(Comm.checkQ.equals("Company")){
                        if(paymentwithdata.equals("KBZPay")){
                            api.getCompanyUpdateKBZ(checkQ_business).enqueue(new Callback<QandAKBZ>() {
                                @Override
                                public void onResponse(Call<QandAKBZ> call, Response<QandAKBZ> response) {
                                    if(response.body()!=null){
                                        dialog.dismiss();
                                        // The same "SUCCESS" test and signing as the business
                                        // KBZPay update; the saved prepayid and merchorderid feed
                                        // onResume.
                                        if(response.body().getPaymentInfo().getMessage().contains("SUCCESS")){
                                            prepayid=response.body().getPaymentInfo().getPrepayid();
                                            merchorderid=response.body().getPaymentInfo().getOrderid();


                                            // Same five fields, key order and hashing as the
                                            // business route. Any change to the signing must be
                                            // made in all four KBZPay copies of this block.
                                            StringBuffer sb = new StringBuffer();
                                            sb.append("appid=").append(response.body().getPaymentInfo().getAppid()).append("&merch_code=").append(response.body().getPaymentInfo().getMerchcode())
                                                    .append("&nonce_str=").append(response.body().getPaymentInfo().getNoncestr()).append("&prepay_id=").append(response.body().getPaymentInfo().getPrepayid())
                                                    .append("&timestamp=").append(response.body().getPaymentInfo().getTimestamp());
                                            String h = SHA.getSHA256Str(sb.toString()+"&key=YOUR_KBZPAY_MERCHANT_KEY");
                                            String sign = h.toUpperCase();
                                            Log.d("TAGKBZ","onResponse: "+sign);
                                            Log.d("TAGKBZ1","onResponse: "+sb.toString()+"  "+h+"   "+"SHA256");
                                            KBZPay.startPay(QuestionForBusinessActivity.this, sb.toString(), sign, "SHA256");

                                        }else{
                                            dialog.dismiss();
                                        }
                                    }else {
                                        dialog.dismiss();
                                    }

                                }

                                @Override
                                public void onFailure(Call<QandAKBZ> call, Throwable t) {
                                    dialog.dismiss();

                                }
                            });
                        }else if(paymentwithdata.equals("Your Balance")) {
                            api.getCompanyUpdateMy(checkQ_business).enqueue(new Callback<QandAMy>() {
                                @Override
                                public void onResponse(Call<QandAMy> call, Response<QandAMy> response) {
                                    if(response.body()!=null){
                                        dialog.dismiss();
                                        CommDialog.paymentresultDialog(QuestionForBusinessActivity.this, response.body().getPaymentInfo().getMessage(), new YesPayment() {
                                            @Override
                                            public void onConfirmYes() {
                                                CommDialog.closeDialog();
                                                backToQuestionAsked();
                                            }
                                        });
                                    }else {
                                        dialog.dismiss();
                                    }

                                }

                                @Override
                                public void onFailure(Call<QandAMy> call, Throwable t) {
                                    dialog.dismiss();

                                }
                            });
                        }else if(paytype.equals("2C2P")){
                            api.getCompanyUpdate(checkQ_business).enqueue(new Callback<QandA>() {
                                @Override
                                public void onResponse(Call<QandA> call, Response<QandA> response) {
                                    if(response.body()!=null){
                                        dialog.dismiss();
                                        if(response.body().getResultCode().equals("0") || response.body().getStatus().equals("Pending")){
                                            dialog.dismiss();
                                            Intent intent=new Intent(QuestionForBusinessActivity.this, TwoC2PPaymentActivity.class);
                                            intent.putExtra("url",response.body().getRequestUrl());

                                            txnid=String.valueOf(response.body().getPaymentInfo().getTxn());
                                            transID=String.valueOf(response.body().getInvoiceNo());
                                            orderid=response.body().getPaymentInfo().getOrderid();
                                            QuestionForBusinessActivity.this.startActivityForResult(intent,REQUEST_CODE);
                                        }else if(response.body().getResultCode().equals("PhoneNumber_Invalid")){
                                            dialog.dismiss();
                                            String invalidPhoneMsg=Comm.isFontMMEE()? getString(R.string.phoneNumInvalidMPTE):getString(R.string.phoneNumInvalidMPTM);
                                            CommDialog.paymentresultDialog(QuestionForBusinessActivity.this, invalidPhoneMsg, new YesPayment() {
                                                @Override
                                                public void onConfirmYes() {
                                                    CommDialog.closeDialog();
                                                }
                                            });

                                        }else {
                                            dialog.dismiss();
                                        }
                                    }else {
                                        dialog.dismiss();
                                    }

                                }

                                @Override
                                public void onFailure(Call<QandA> call, Throwable t) {
                                    dialog.dismiss();

                                }
                            });
                        }else {
                            api.getCompanyUpdate(checkQ_business).enqueue(new Callback<QandA>() {
                                @Override
                                public void onResponse(Call<QandA> call, Response<QandA> response) {
                                    if(response.body()!=null){
                                        dialog.dismiss();
                                        if(response.body().getResultCode().equals("0") || response.body().getStatus().equals("Pending")){
                                            dialog.dismiss();
                                            Intent intent=new Intent(QuestionForBusinessActivity.this, MPTPaymentActivity.class);
                                            intent.putExtra("url",response.body().getRequestUrl());
                                            txnid=String.valueOf(response.body().getPaymentInfo().getTxn());
                                            transID=String.valueOf(response.body().getTransID());
                                            orderid=response.body().getPaymentInfo().getOrderid();
                                            QuestionForBusinessActivity.this.startActivityForResult(intent,REQUEST_CODE);
                                        }else if(response.body().getResultCode().equals("PhoneNumber_Invalid")){
                                            dialog.dismiss();
                                            String invalidPhoneMsg=Comm.isFontMMEE()? getString(R.string.phoneNumInvalidMPTE):getString(R.string.phoneNumInvalidMPTM);
                                            CommDialog.paymentresultDialog(QuestionForBusinessActivity.this, invalidPhoneMsg, new YesPayment() {
                                                @Override
                                                public void onConfirmYes() {
                                                    CommDialog.closeDialog();
                                                }
                                            });

                                        }else {
                                            dialog.dismiss();
                                        }
                                    }else {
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
                }else {
                    // New business question. Unlike edit mode, these requests include the address
                    // and always send the currency "MMK".
                    if(businessType==0){
                        if(paymentwithdata.equals("KBZPay")){
                            // The KBZPay and balance routes send the phone as typed, while the
                            // 2C2P and MPT routes below pass it through Comm.updateMPTPhone first.
                            api.getQuestionForBusinessKBZ(
                                    userid,
                                    txt_bname.getText().toString(),
                                    txt_name.getText().toString(),
                                    btn_date.getText().toString(),
                                    dayName,
                                    gender,
                                    txt_address.getText().toString(),
                                    txt_country.getText().toString(),
                                    txt_city.getText().toString(),
                                    txt_content.getText().toString(),
                                    priceString,
                                    paytype,
                                    paymentwithdata,
                                    txt_phone.getText().toString(),
                                    "MMK",
                                    Comm.book_language).enqueue(new Callback<QandAKBZ>() {
                                @Override
                                public void onResponse(Call<QandAKBZ> call, Response<QandAKBZ> response) {
                                    if(response.body()!=null){
                                        dialog.dismiss();
                                        if(response.body().getPaymentInfo().getMessage().contains("SUCCESS")){
                                            prepayid=response.body().getPaymentInfo().getPrepayid();
                                            merchorderid=response.body().getPaymentInfo().getOrderid();


                                            StringBuffer sb = new StringBuffer();
                                            sb.append("appid=").append(response.body().getPaymentInfo().getAppid()).append("&merch_code=").append(response.body().getPaymentInfo().getMerchcode())
                                                    .append("&nonce_str=").append(response.body().getPaymentInfo().getNoncestr()).append("&prepay_id=").append(response.body().getPaymentInfo().getPrepayid())
                                                    .append("&timestamp=").append(response.body().getPaymentInfo().getTimestamp());
                                            String h = SHA.getSHA256Str(sb.toString()+"&key=YOUR_KBZPAY_MERCHANT_KEY");
                                            String sign = h.toUpperCase();
                                            Log.d("TAGKBZ","onResponse: "+sign);
                                            Log.d("TAGKBZ1","onResponse: "+sb.toString()+"  "+h+"   "+"SHA256");
                                            KBZPay.startPay(QuestionForBusinessActivity.this, sb.toString(), sign, "SHA256");

                                        }else{
                                            dialog.dismiss();
                                        }
                                    }else {
                                        dialog.dismiss();
                                    }

                                }

                                @Override
                                public void onFailure(Call<QandAKBZ> call, Throwable t) {
                                    dialog.dismiss();

                                }
                            });
                        }else if(paymentwithdata.equals("Your Balance")) {
                            // Balance route for a new business question; the shown server message
                            // ends the flow and its confirmation returns to HomeActivity.
                            api.getQuestionForBusinessMy(
                                    userid,
                                    txt_bname.getText().toString(),
                                    txt_name.getText().toString(),
                                    btn_date.getText().toString(),
                                    dayName,
                                    gender,
                                    txt_address.getText().toString(),
                                    txt_country.getText().toString(),
                                    txt_city.getText().toString(),
                                    txt_content.getText().toString(),
                                    priceString,
                                    paytype,
                                    paymentwithdata,
                                    txt_phone.getText().toString(),
                                    "MMK",
                                    Comm.book_language).enqueue(new Callback<QandAMy>() {
                                @Override
                                public void onResponse(Call<QandAMy> call, Response<QandAMy> response) {
                                    if(response.body()!=null){
                                        dialog.dismiss();
                                        CommDialog.paymentresultDialog(QuestionForBusinessActivity.this, response.body().getPaymentInfo().getMessage(), new YesPayment() {
                                            @Override
                                            public void onConfirmYes() {
                                                CommDialog.closeDialog();
                                                backToQuestionAsked();
                                            }
                                        });
                                    }else {
                                        dialog.dismiss();
                                    }

                                }

                                @Override
                                public void onFailure(Call<QandAMy> call, Throwable t) {
                                    dialog.dismiss();

                                }
                            });
                        }else if(paytype.equals("2C2P")){
                            Log.d("TAGPAYTYPE", "onResume: mlo "+paytype+" "+paymentwithdata);
                            // Both the 2C2P route and the route after it call the same endpoint.
                            // They differ only in which payment activity opens and which id is
                            // kept as transID.
                            api.getQuestionForBusiness(
                                    userid,
                                    txt_bname.getText().toString(),
                                    txt_name.getText().toString(),
                                    btn_date.getText().toString(),
                                    dayName,
                                    gender,
                                    txt_address.getText().toString(),
                                    txt_country.getText().toString(),
                                    txt_city.getText().toString(),
                                    txt_content.getText().toString(),
                                    priceString,
                                    paytype,
                                    paymentwithdata,
                                    Comm.updateMPTPhone(txt_phone.getText().toString()),
                                    "MMK",
                                    Comm.book_language).enqueue(new Callback<QandA>() {
                                @Override
                                public void onResponse(Call<QandA> call, Response<QandA> response) {
                                    if(response.body()!=null){
                                        dialog.dismiss();
                                        if(response.body().getResultCode().equals("0") || response.body().getStatus().equals("Pending")){
                                            dialog.dismiss();
                                            Intent intent=new Intent(QuestionForBusinessActivity.this, TwoC2PPaymentActivity.class);
                                            intent.putExtra("url",response.body().getRequestUrl());

                                            txnid=String.valueOf(response.body().getPaymentInfo().getTxn());
                                            transID=String.valueOf(response.body().getInvoiceNo());
                                            orderid=response.body().getPaymentInfo().getOrderid();
                                            QuestionForBusinessActivity.this.startActivityForResult(intent,REQUEST_CODE);
                                        }else if(response.body().getResultCode().equals("PhoneNumber_Invalid")){
                                            dialog.dismiss();
                                            String invalidPhoneMsg=Comm.isFontMMEE()? getString(R.string.phoneNumInvalidMPTE):getString(R.string.phoneNumInvalidMPTM);
                                            CommDialog.paymentresultDialog(QuestionForBusinessActivity.this, invalidPhoneMsg, new YesPayment() {
                                                @Override
                                                public void onConfirmYes() {
                                                    CommDialog.closeDialog();
                                                }
                                            });

                                        }else {
                                            dialog.dismiss();
                                        }
                                    }else {
                                        dialog.dismiss();
                                    }

                                }

                                @Override
                                public void onFailure(Call<QandA> call, Throwable t) {
                                    dialog.dismiss();

                                }
                            });
                        }
                        else {
                            Log.d("TAGPAYTYPE", "onResume: mlo "+paytype+" "+paymentwithdata);
                            api.getQuestionForBusiness(
                                    userid,
                                    txt_bname.getText().toString(),
                                    txt_name.getText().toString(),
                                    btn_date.getText().toString(),
                                    dayName,
                                    gender,
                                    txt_address.getText().toString(),
                                    txt_country.getText().toString(),
                                    txt_city.getText().toString(),
                                    txt_content.getText().toString(),
                                    priceString,
                                    paytype,
                                    paymentwithdata,
                                    Comm.updateMPTPhone(txt_phone.getText().toString()),
                                    "MMK",
                                    Comm.book_language).enqueue(new Callback<QandA>() {
                                @Override
                                public void onResponse(Call<QandA> call, Response<QandA> response) {
                                    if(response.body()!=null){
                                        dialog.dismiss();
                                        if(response.body().getResultCode().equals("0") || response.body().getStatus().equals("Pending")){
                                            dialog.dismiss();

                                            Intent intent=new Intent(QuestionForBusinessActivity.this, MPTPaymentActivity.class);
                                            intent.putExtra("url",response.body().getRequestUrl());
                                            txnid=String.valueOf(response.body().getPaymentInfo().getTxn());
                                            transID=String.valueOf(response.body().getTransID());
                                            orderid=response.body().getPaymentInfo().getOrderid();
                                            QuestionForBusinessActivity.this.startActivityForResult(intent,REQUEST_CODE);
                                        }else if(response.body().getResultCode().equals("PhoneNumber_Invalid")){
                                            dialog.dismiss();
                                            String invalidPhoneMsg=Comm.isFontMMEE()? getString(R.string.phoneNumInvalidMPTE):getString(R.string.phoneNumInvalidMPTM);
                                            CommDialog.paymentresultDialog(QuestionForBusinessActivity.this, invalidPhoneMsg, new YesPayment() {
                                                @Override
                                                public void onConfirmYes() {
                                                    CommDialog.closeDialog();
                                                }
                                            });

                                        }else {
                                            dialog.dismiss();
                                        }
                                    }else {
                                        dialog.dismiss();
                                    }

                                }

                                @Override
                                public void onFailure(Call<QandA> call, Throwable t) {
                                    dialog.dismiss();

                                }
                            });
                        }
                    }else if(businessType==1){
                        if(paymentwithdata.equals("KBZPay")){
                            api.getQuestionForCompanyKBZ(
                                    userid,
                                    txt_bname.getText().toString(),
                                    txt_name.getText().toString(),
                                    btn_date.getText().toString(),
                                    dayName,
                                    gender,
                                    txt_address.getText().toString(),
                                    txt_country.getText().toString(),
                                    txt_city.getText().toString(),
                                    txt_content.getText().toString(),
                                    priceString,
                                    paytype,
                                    paymentwithdata,
                                    txt_phone.getText().toString(),
                                    "MMK",
                                    Comm.book_language).enqueue(new Callback<QandAKBZ>() {
                                @Override
                                public void onResponse(Call<QandAKBZ> call, Response<QandAKBZ> response) {
                                    if(response.body()!=null){
                                        dialog.dismiss();
                                        if(response.body().getPaymentInfo().getMessage().contains("SUCCESS")){
                                            prepayid=response.body().getPaymentInfo().getPrepayid();
                                            merchorderid=response.body().getPaymentInfo().getOrderid();


                                            StringBuffer sb = new StringBuffer();
                                            sb.append("appid=").append(response.body().getPaymentInfo().getAppid()).append("&merch_code=").append(response.body().getPaymentInfo().getMerchcode())
                                                    .append("&nonce_str=").append(response.body().getPaymentInfo().getNoncestr()).append("&prepay_id=").append(response.body().getPaymentInfo().getPrepayid())
                                                    .append("&timestamp=").append(response.body().getPaymentInfo().getTimestamp());
                                            String h = SHA.getSHA256Str(sb.toString()+"&key=YOUR_KBZPAY_MERCHANT_KEY");
                                            String sign = h.toUpperCase();
                                            Log.d("TAGKBZ","onResponse: "+sign);
                                            Log.d("TAGKBZ1","onResponse: "+sb.toString()+"  "+h+"   "+"SHA256");
                                            KBZPay.startPay(QuestionForBusinessActivity.this, sb.toString(), sign, "SHA256");

                                        }else{
                                            dialog.dismiss();
                                        }
                                    }else {
                                        dialog.dismiss();
                                    }

                                }

                                @Override
                                public void onFailure(Call<QandAKBZ> call, Throwable t) {
                                    dialog.dismiss();

                                }
                            });
                        }else if(paymentwithdata.equals("Your Balance")) {
                            api.getQuestionForCompanyMy(
                                    userid,
                                    txt_bname.getText().toString(),
                                    txt_name.getText().toString(),
                                    btn_date.getText().toString(),
                                    dayName,
                                    gender,
                                    txt_address.getText().toString(),
                                    txt_country.getText().toString(),
                                    txt_city.getText().toString(),
                                    txt_content.getText().toString(),
                                    priceString,
                                    paytype,
                                    paymentwithdata,
                                    txt_phone.getText().toString(),
                                    "MMK",
                                    Comm.book_language).enqueue(new Callback<QandAMy>() {
                                @Override
                                public void onResponse(Call<QandAMy> call, Response<QandAMy> response) {
                                    if(response.body()!=null){
                                        dialog.dismiss();
                                        CommDialog.paymentresultDialog(QuestionForBusinessActivity.this, response.body().getPaymentInfo().getMessage(), new YesPayment() {
                                            @Override
                                            public void onConfirmYes() {
                                                CommDialog.closeDialog();
                                                backToQuestionAsked();
                                            }
                                        });
                                    }else {
                                        dialog.dismiss();
                                    }

                                }

                                @Override
                                public void onFailure(Call<QandAMy> call, Throwable t) {
                                    dialog.dismiss();

                                }
                            });
                        }else if(paytype.equals("2C2P")){
                            Log.d("TAGPAYTYPE", "onResume: mlo "+paytype+" "+paymentwithdata);
                            api.getQuestionForCompany(
                                    userid,
                                    txt_bname.getText().toString(),
                                    txt_name.getText().toString(),
                                    btn_date.getText().toString(),
                                    dayName,
                                    gender,
                                    txt_address.getText().toString(),
                                    txt_country.getText().toString(),
                                    txt_city.getText().toString(),
                                    txt_content.getText().toString(),
                                    priceString,
                                    paytype,
                                    paymentwithdata,
                                    Comm.updateMPTPhone(txt_phone.getText().toString()),
                                    "MMK",
                                    Comm.book_language).enqueue(new Callback<QandA>() {
                                @Override
                                public void onResponse(Call<QandA> call, Response<QandA> response) {
                                    if(response.body()!=null){
                                        dialog.dismiss();
                                        if(response.body().getResultCode().equals("0") || response.body().getStatus().equals("Pending")){
                                            dialog.dismiss();
                                            Intent intent=new Intent(QuestionForBusinessActivity.this, TwoC2PPaymentActivity.class);
                                            intent.putExtra("url",response.body().getRequestUrl());

                                            txnid=String.valueOf(response.body().getPaymentInfo().getTxn());
                                            transID=String.valueOf(response.body().getInvoiceNo());
                                            orderid=response.body().getPaymentInfo().getOrderid();
                                            QuestionForBusinessActivity.this.startActivityForResult(intent,REQUEST_CODE);
                                        }else if(response.body().getResultCode().equals("PhoneNumber_Invalid")){
                                            dialog.dismiss();
                                            String invalidPhoneMsg=Comm.isFontMMEE()? getString(R.string.phoneNumInvalidMPTE):getString(R.string.phoneNumInvalidMPTM);
                                            CommDialog.paymentresultDialog(QuestionForBusinessActivity.this, invalidPhoneMsg, new YesPayment() {
                                                @Override
                                                public void onConfirmYes() {
                                                    CommDialog.closeDialog();
                                                }
                                            });

                                        }else {
                                            dialog.dismiss();
                                        }
                                    }else {
                                        dialog.dismiss();
                                    }

                                }

                                @Override
                                public void onFailure(Call<QandA> call, Throwable t) {
                                    dialog.dismiss();

                                }
                            });
                        }
                        else {
                            Log.d("TAGPAYTYPE", "onResume: mlo "+paytype+" "+paymentwithdata);
                            api.getQuestionForCompany(
                                    userid,
                                    txt_bname.getText().toString(),
                                    txt_name.getText().toString(),
                                    btn_date.getText().toString(),
                                    dayName,
                                    gender,
                                    txt_address.getText().toString(),
                                    txt_country.getText().toString(),
                                    txt_city.getText().toString(),
                                    txt_content.getText().toString(),
                                    priceString,
                                    paytype,
                                    paymentwithdata,
                                    Comm.updateMPTPhone(txt_phone.getText().toString()),
                                    "MMK",
                                    Comm.book_language).enqueue(new Callback<QandA>() {
                                @Override
                                public void onResponse(Call<QandA> call, Response<QandA> response) {
                                    if(response.body()!=null){
                                        dialog.dismiss();
                                        if(response.body().getResultCode().equals("0") || response.body().getStatus().equals("Pending")){
                                            dialog.dismiss();

                                            Intent intent=new Intent(QuestionForBusinessActivity.this, MPTPaymentActivity.class);
                                            intent.putExtra("url",response.body().getRequestUrl());
                                            txnid=String.valueOf(response.body().getPaymentInfo().getTxn());
                                            transID=String.valueOf(response.body().getTransID());
                                            orderid=response.body().getPaymentInfo().getOrderid();
                                            QuestionForBusinessActivity.this.startActivityForResult(intent,REQUEST_CODE);
                                        }else if(response.body().getResultCode().equals("PhoneNumber_Invalid")){
                                            dialog.dismiss();
                                            String invalidPhoneMsg=Comm.isFontMMEE()? getString(R.string.phoneNumInvalidMPTE):getString(R.string.phoneNumInvalidMPTM);
                                            CommDialog.paymentresultDialog(QuestionForBusinessActivity.this, invalidPhoneMsg, new YesPayment() {
                                                @Override
                                                public void onConfirmYes() {
                                                    CommDialog.closeDialog();
                                                }
                                            });

                                        }else {
                                            dialog.dismiss();
                                        }
                                    }else {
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
                }
            }else {
                // The progress dialog was never shown on this path, and Dialog.dismiss does
                // nothing for a dialog that is not showing. The toast text is fixed English in
                // every mode.
                dialog.dismiss();
                CommDialog.showToast(this, "No internet connection");
            }
        }

    }

    /**
     * Runs for any activity result, whatever its request or result code, so closing a payment page
     * also triggers a status query. The server is chosen in the same order as in subData: "KBZPay"
     * first, then paytype "2C2P", otherwise MPT billing. A body shows the server message and
     * returns to HomeActivity on confirm. A null body only closes the progress dialog, and a
     * failure shows the error and stays here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Shown before choosing a branch; each callback below dismisses it before anything else.
        dialog.show();

        if(paymentwithdata.equals("KBZPay")){
            // Status queries use their own RetrofitClient factory and base URL. This local api
            // hides the field inside the method.
            IApi   api =RetrofitClient.getInstanceKBZ("https://www.service-host.example/Payment/").create(IApi.class);

            // transID and orderid are set only by 2C2P and MPT order responses. KBZPay orders are
            // tracked through prepayid and merchorderid, which are checked in onResume.
            api.getBillingpayment(transID,orderid,Comm.book_language).enqueue(new Callback<ResponseData>() {
                @Override
                public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                    dialog.dismiss();
                    if (response.body() == null) {
                        return;
                    }
                    // Confirming returns to HomeActivity. On failure below, confirming only closes
                    // the message and leaves the user on this form.
                    CommDialog.paymentresultDialog(QuestionForBusinessActivity.this, response.body().getMessage(), new YesPayment() {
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
                    CommDialog.paymentresultDialog(QuestionForBusinessActivity.this, t.getMessage(), new YesPayment() {
                        @Override
                        public void onConfirmYes() {
                            CommDialog.closeDialog();
                        }
                    });

                }
            });
        }else if(paytype.equals("2C2P")){
            IApi   api =RetrofitClient.getInstanceMPT("https://www.service-host.example/API/Payments/").create(IApi.class);
            // 2C2P status is looked up by transID, which on this route holds the invoice number,
            // together with paytype and paymentwithdata.
            api.getBillingpaymentGeneral(String.valueOf(transID),paytype,paymentwithdata,Comm.book_language).enqueue(new Callback<ResponseData>() {
                @Override
                public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                    dialog.dismiss();
                    if (response.body() == null) {
                        return;
                    }
                    CommDialog.paymentresultDialog(QuestionForBusinessActivity.this, response.body().getMessage(), new YesPayment() {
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
                    CommDialog.paymentresultDialog(QuestionForBusinessActivity.this, t.getMessage(), new YesPayment() {
                        @Override
                        public void onConfirmYes() {
                            CommDialog.closeDialog();
                        }
                    });

                }
            });
        }else {
            IApi   api =RetrofitClient.getInstanceMPT("https://www.service-host.example/MPT/Payment/").create(IApi.class);

            // MPT status uses the transaction id and the order id stored from the MPT order
            // response.
            api.getBillingpayment(String.valueOf(transID),orderid,Comm.book_language).enqueue(new Callback<ResponseData>() {
                @Override
                public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                    dialog.dismiss();
                    if (response.body() == null) {
                        return;
                    }
                    CommDialog.paymentresultDialog(QuestionForBusinessActivity.this, response.body().getMessage(), new YesPayment() {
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
                    CommDialog.paymentresultDialog(QuestionForBusinessActivity.this, t.getMessage(), new YesPayment() {
                        @Override
                        public void onConfirmYes() {
                            CommDialog.closeDialog();
                        }
                    });

                }
            });

        }



    }

    /**
     * Checks the fields in a fixed order, shows the message for the first failing one and returns
     * false, so the order decides which message the user sees. Text is not trimmed, so a field of
     * spaces passes. A phone shorter than nine characters is refused: "09123456" has eight and
     * fails, while "091234567" passes.
     */
    private boolean checkData() {
        if(txt_name.getText().toString().isEmpty()){
            CommDialog.showToast(this,fillbname);
            return false;
        }if(txt_bname.getText().toString().isEmpty()){
            CommDialog.showToast(this,fillbtype);
            return false;
        }if(btn_date.getText().toString().equals("Date of Birth") || btn_date.getText().toString().equals("\u1019\u103d\u1031\u1038\u1016\u103d\u102c\u1038\u101e\u100a\u1037\u103a \u101b\u1000\u103a\u104a\u101c\u104a\u1001\u102f\u1014\u103e\u1005\u103a")
                || btn_date.getText().toString().equals(Rabbit.uni2zg(getString(R.string.birthdateM)))){
            CommDialog.showToast(this,fillbirth);
            return false;
        }if(dayName.isEmpty()){
            CommDialog.showToast(this,fillDayName);
            return false;
        }if(gender.equals("")){
            CommDialog.showToast(this,fillgender);
            return false;
        }if(txt_country.getText().toString().equals("")){
            CommDialog.showToast(this,fillcountry);
            return false;
        }if(txt_city.getText().toString().equals("")){
            CommDialog.showToast(this,fillcity);
            return false;
        }if(txt_content.getText().toString().isEmpty()){
            CommDialog.showToast(this,fillask);
            return false;
        }if(paymentwithdata.equals("")){
            CommDialog.showToast(this,fillpayment);
            return false;
        }if(txt_phone.getText().toString().isEmpty()){
            CommDialog.showToast(this,fillphone);
            return false;
        }if(txt_phone.getText().toString().length()<9){
            CommDialog.showToast(this,fillphonewrong);
            return false;
        }if(dayName.isEmpty()){
            CommDialog.showToast(this,fillDayName);
            return false;
        }
        return true;
    }
    /**
     * Applies the stored theme from Comm.CheckTheme to the whole app through AppCompatDelegate. It
     * also sets the gender label and both radio buttons to a lighter grey for night or a darker
     * grey for day; only these three views get explicit colours here.
     */
    public void LightAndNightMode() {
        boolean isNightMode = Comm.CheckTheme();
        if (isNightMode) {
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

    /**
     * Stores and displays a non-empty payment choice; an empty one is ignored and the previous
     * choice stays. Both branches do the same work, so "Balance" is handled like any other
     * paytype. The parameters have the same names as the fields, which is why the assignments use
     * this.
     */
    @Override
    public void payment(String paytype,String paymentwithdata) {
        if (!paymentwithdata.equals("")) {
            if (paytype.equals("Balance")) {
                PaymentShow(paymentwithdata);
                this.paymentwithdata = paymentwithdata;
                this.paytype=paytype;
            } else {
                PaymentShow(paymentwithdata);
                this.paymentwithdata = paymentwithdata;
                this.paytype=paytype;
            }
        }
    }

    /**
     * Makes the payment text visible, shows the chosen method and relabels the payment button with
     * the edit text. English mode prefixes " Payment with ". The other modes append a fixed
     * Myanmar-script suffix, which is converted with Rabbit.uni2zg in the last mode.
     */
    public void PaymentShow(String paymentwithdata) {
        txt_paymentshow.setVisibility(View.VISIBLE);
        // "CardsPayment" and "DigitalPayment" gain a space for display only. The reassignment
        // changes the local parameter, not the paymentwithdata field used for routing.
        if(paymentwithdata.equals("CardsPayment")){
            paymentwithdata="Cards Payment";
        }
        else if(paymentwithdata.equals("DigitalPayment")){
            paymentwithdata="Digital Payment";
        }
        Log.d("Haha","TPS");
        Log.d(paymentwithdata,"TPS");
        if(Comm.isFontMMEE()){
            txt_paymentshow.setText(" Payment with "+ paymentwithdata);
            btnpayment.setText(R.string.editE);
        }else if(Comm.isZawUni()){
            txt_paymentshow.setText(paymentwithdata + " \u1016\u103c\u1004\u1037\u103a \u1015\u1031\u1038\u1001\u103b\u1031\u1019\u100a\u103a");
            btnpayment.setText(R.string.editM);
        }else {
            txt_paymentshow.setText(Rabbit.uni2zg(paymentwithdata + " \u1016\u103c\u1004\u1037\u103a \u1015\u1031\u1038\u1001\u103b\u1031\u1019\u100a\u103a"));
            btnpayment.setText(Rabbit.uni2zg(getString(R.string.editM)));
        }
    }

    /**
     * Checks a started KBZPay order whenever the activity returns to the foreground. On first
     * start, and for other methods, prepayid is empty, so nothing is sent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d("TAG", "onResume: mlo "+paymentwithdata);

        // prepayid and merchorderid are not cleared after the check, so each later resume with
        // KBZPay still selected shows the dialog and repeats the query.
        if(paymentwithdata.equals("KBZPay") && !prepayid.isEmpty() && !merchorderid.isEmpty()){
            IApi   api =RetrofitClient.getInstanceKBZ("https://www.service-host.example/Payment/").create(IApi.class);
            dialog.show();
            api.getQAndAKBZResponse(prepayid,merchorderid,Comm.book_language).enqueue(new Callback<QandAKBZResponse>() {
                @Override
                public void onResponse(Call<QandAKBZResponse> call, Response<QandAKBZResponse> response) {
                    dialog.dismiss();
                    if (response.body() == null) {
                        return;
                    }
                    // Shows the server's status message. Confirming returns to HomeActivity, while
                    // after a failure confirming only closes the message.
                    CommDialog.paymentresultDialog(QuestionForBusinessActivity.this, response.body().getMessage(), new YesPayment() {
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
                    CommDialog.paymentresultDialog(QuestionForBusinessActivity.this, t.getMessage(), new YesPayment() {
                        @Override
                        public void onConfirmYes() {
                            CommDialog.closeDialog();
                        }
                    });

                }
            });
        }
    }

    /**
     * Stores a non-empty day name from the list and shows it on the day button; an empty name
     * leaves the previous choice unchanged.
     */
    @Override
    public void itemName(String itemName,int flag) {
        if (!itemName.equals("")) {
            dayName = itemName;
            // The name is shown as is when Comm.isZawUni or Comm.isFontMMEE holds, and otherwise
            // after Rabbit.uni2zg, as in checkFont's last branch.
            if(Comm.isZawUni() | Comm.isFontMMEE()){
                btn_day.setText(itemName);
            }else {
                btn_day.setText(Rabbit.uni2zg(itemName));
            }
        }
    }
}
