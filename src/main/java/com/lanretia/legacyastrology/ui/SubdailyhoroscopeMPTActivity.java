/*
 * Runs a subscription purchase screen for a daily horoscope, set up either as a day-name plan or a
 * zodiac plan depending on the Type extra. onCreate reads the launch extras, and initView wires
 * the views, sets the localized labels through ChangeFont and then fills the heading through
 * CheckMM. The user picks a name in an ItemListDialog, which reports back through itemName, and
 * picks a package, which sets requestPan. savedata validates the input with checkdata and then
 * sends one of three subscribe requests, chosen by paymentdatawith. The MPT path continues in
 * MPTPaymentActivity and ends in onActivityResult, the KBZPay path hands off to the SDK and is
 * checked again in onResume, and the balance path shows its result at once.
 */
package com.lanretia.legacyastrology.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.lanretia.legacyastrology.dto.Subscribecheckkbz;
import com.lanretia.legacyastrology.dto.Subscriberesponse;
import com.lanretia.legacyastrology.dto.Subscriberesponsekbz;
import com.lanretia.legacyastrology.dto.Subscriberesponsemy;
import com.lanretia.legacyastrology.model.SubscribedInfo;
import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.unit.Comm;
import com.lanretia.legacyastrology.unit.CommDialog;
import com.lanretia.legacyastrology.unit.ItemListDialog;
import com.lanretia.legacyastrology.unit.SHA;

import dmax.dialog.SpotsDialog;

import me.zalvivan.mdetect.Rabbit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements Paymentlistener so payment() can switch the payment method, and ItemListListener so
 * the name picker can report the chosen item through itemName.
 */
public class SubdailyhoroscopeMPTActivity extends AppCompatActivity implements View.OnClickListener, Paymentlistener, ItemListListener {
    /**
     * Launch extras read in onCreate; type decides between the "Day" and zodiac flows throughout,
     * and id is sent as the first argument of every subscribe request.
     */
    String id,type,name,balance;
    EditText txt_phone;
    TextView lbl_packagenote,txt_abttnc,txt_link,txt_title,txt_message,lblname,lblmptph;
    ImageView img_back;
    CardView card;
    /**
     * Two Retrofit services: api is used for the KBZPay and balance requests, and apiMPT for the
     * MPT subscribe request.
     */
    private IApi api,apiMPT;
    /**
     * Selects the branch taken in savedata and gates the check in onResume; it starts as "MPT",
     * and within this class only payment() changes it.
     */
    private String paymentdatawith = "MPT";
    private String paytype = "MPT";
    /**
     * Filled from a successful KBZPay subscribe response; onResume polls the payment status only
     * once both are non-empty.
     */
    private String prepayid = "";
    private String merchorderid = "";
    /**
     * Localized label and message texts; ChangeFont fills them and CheckMM reads them, so
     * ChangeFont has to run first.
     */
    String typeday,hoscribetitle,hoscribemessage,dayscribemessage,dayscribetitle,typezodic;
    /**
     * dayNameZodiac holds the current pick from the list dialog, and dayZodiacTitle is the
     * button's starting label, which checkdata treats as meaning nothing has been picked yet.
     */
    private String dayNameZodiac = "";
    private String dayZodiacTitle = "";
    String fillDayNameZodiac,price;
    Button btn_sub,btn_dayNameZodiac;
    /**
     * Parameters of the MPT subscribe call; phoneNumber is filled by checkdata and reused in
     * onActivityResult, and requestPan defaults to "1" to match the daily radio button, which
     * starts checked.
     */
    String subType = "", subName = "", phoneNumber = "",requestPan = "1",txnid ="",transID = "", orderid = "";
    RadioButton rdomptDaily,rdomptWeekly,rdomptMonthly;
    /**
     * Toast texts for an empty or too short phone number, set in the language chosen by
     * ChangeFont.
     */
    private String fillmsgphone,fillmsginvalidphone;
    /**
     * Non-cancelable progress dialog, shown before each network call and dismissed in every
     * response and failure callback.
     */
    AlertDialog dialog;
    /**
     * Request code passed to startActivityForResult when MPTPaymentActivity is opened.
     */
    public static final int REQUEST_CODE = 101;
    User user;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subdailyhoroscopempt);
        Intent intent=getIntent();
        id=intent.getStringExtra("Id");
        type=intent.getStringExtra("Type");
        name=intent.getStringExtra("UserName");
        balance=intent.getStringExtra("Balance");
        initView();
    }

    /**
     * Binds the views and listeners, creates the Retrofit services and the progress dialog, takes
     * the price for the plan type from Comm, and applies language, theme and heading in that
     * order.
     */
    private void initView() {
        user = Comm.ReadPrefUser(this);
        txt_title =findViewById(R.id.txt_title);
        txt_message =findViewById(R.id.txt_message);
        lblname = findViewById(R.id.lblname);
        lblmptph = findViewById(R.id.lblmptph);
        lbl_packagenote = findViewById(R.id.lbl_packagenote);
        txt_phone = findViewById(R.id.txt_phone);
        txt_link = findViewById(R.id.txt_link);
        rdomptDaily = findViewById(R.id.rdomptdaily99);
        rdomptWeekly = findViewById(R.id.rdomptweekly599);
        rdomptMonthly = findViewById(R.id.rdomptmontly1999);
        // Daily is checked by default, which matches requestPan's starting value of "1", so a user
        // who never taps a package still subscribes daily.
        rdomptDaily.setChecked(true);

        txt_abttnc = findViewById(R.id.txt_abttnc);
        // subType is what the MPT request sends: any type other than "Day" is sent as "Zodiac".
        if(type.equals("Day")) subType = "Day";
        else subType = "Zodiac";
        btn_sub =findViewById(R.id.btn_sub);
        btn_sub.setOnClickListener(this);
        btn_dayNameZodiac =findViewById(R.id.btn_dayNameZodiac);
        btn_dayNameZodiac.setOnClickListener(this);
        img_back=findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        api = RetrofitClient.getInstance("https://www.starpath.example/API/").create(IApi.class);
        apiMPT = RetrofitClient.getInstanceMPT("https://www.starpath.example/API/MPT/").create(IApi.class);
        dialog =new SpotsDialog.Builder().setContext(this).setCancelable(false).build();
        // The price is sent only by the KBZPay and balance requests; the MPT request sends
        // requestPan in its place.
        if(type.equals("Day")){
            price = Comm.subdaynmae.getPrice();
        }else {
            Log.d("TAGZ", "initView:  " + id + "  " + name + " " + balance + Comm.subzodiac.toString() );
            price = Comm.subzodiac.getPrice();
        }

        // ChangeFont must run before CheckMM, because CheckMM reads the title, message and label
        // strings that ChangeFont assigns; with the order swapped, those fields would still be
        // null.
        ChangeFont();
        LightAndNightMode();
        CheckMM();


        txt_abttnc.setTextColor(Color.GRAY);
        txt_link.setTextColor(Color.BLUE);

        // requestPan is the subscription length in days
        rdomptDaily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPan = "1";
            }
        });
        rdomptWeekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPan = "7";
            }
        });
        rdomptMonthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPan = "30";
            }
        });

    }

    /**
     * Shows the day-name or the zodiac heading, message and name label, according to type.
     */
    private void CheckMM(){
        if(type.equals("Day")) {
            txt_title.setText(dayscribetitle);
            txt_message.setText(dayscribemessage);
            lblname.setText(typeday);
        }
        else {
            txt_title.setText(hoscribetitle);
            txt_message.setText(hoscribemessage);
            lblname.setText(typezodic);
        }
    }


    /**
     * Picks one of three language branches, checked in order: Comm.isFontMMEE, then Comm.isZawUni,
     * otherwise the fallback that passes several labels through Rabbit.uni2zg. Each branch sets
     * the visible labels, the button text and the toast messages used later by checkdata. The
     * chosen typeface is applied to four views at the end, whichever branch ran.
     */
    private void ChangeFont(){
        if(Comm.isFontMMEE()){
            lblname.setText("Name :");
            lblmptph.setText(R.string.MptphE);
            lbl_packagenote.setText("*Service fee will be billed by MPT as per following package pricing");
            btn_sub.setText(R.string.getSubscribeE);
            typeday = "Day Name :";
            typezodic = "Zodiac :";
            fillmsgphone = getString(R.string.phoneNumSignInMPTE);
            fillmsginvalidphone = getString(R.string.phoneNumSignInInvalidNumberE);
            txt_abttnc.setText("To learn more about subscribing with MPT, read within the \u201cTerms & Conditions\u201d of the StarPath application.");
            // dayZodiacTitle becomes both the button's label and the marker checkdata compares
            // against, so the two must stay the same string.
            if(type.equals("Day")) {
                dayZodiacTitle = getString(R.string.birthdaynameselectE);
                btn_dayNameZodiac.setText(dayZodiacTitle);
                fillDayNameZodiac = getString(R.string.MsgbirthdaynameE);
            }else {
                dayZodiacTitle = getString(R.string.zodiacnameselectE);
                btn_dayNameZodiac.setText(dayZodiacTitle);
                fillDayNameZodiac = getString(R.string.MsgzodiacE);
            }
            rdomptDaily.setText("Daily package (99Ks)");
            rdomptWeekly.setText("Weekly package (599Ks)");
            rdomptMonthly.setText("Monthly package (1999Ks)");

            dayscribetitle = getString(R.string.MsgboxdayE);
            dayscribemessage = getString(R.string.MsgboxdaybE);
            hoscribetitle =getString(R.string.MsgboxhoroE);
            hoscribemessage = getString(R.string.MsgboxhorobE);
        }else if(Comm.isZawUni()){
            lblname.setText(getString(R.string.MnameM)+" :");
            lblmptph.setText(R.string.MptphM);
            btn_sub.setText(R.string.getSubscribeM);
            typeday = "\u1014\u1031\u1037\u1014\u1036 :";
            typezodic = "\u101b\u102c\u101e\u102e\u1001\u103d\u1004\u103a :";
            fillmsgphone = getString(R.string.phoneNumSignInMPTM);
            fillmsginvalidphone = getString(R.string.phoneNumSignInInvalidNumberM);
            txt_abttnc.setText("MPT\u104f \u1021\u1001\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f\u1005\u100a\u103a\u1038\u1019\u103b\u1009\u103a\u1038\u1005\u100a\u103a\u1038\u1000\u1019\u103a\u1038\u1019\u103b\u102c\u1038\u1000\u102d\u102f\u101e\u102d\u101b\u103e\u102d\u101b\u1014\u103a Terms & Conditions \u1000\u102d\u102f\u1014\u103e\u102d\u1015\u103a\u104d\u1016\u1010\u103a\u101b\u103e\u1030\u1014\u102d\u102f\u1004\u103a\u1015\u102b\u101e\u100a\u103a\u104b");
            if(type.equals("Day")) {
                dayZodiacTitle = getString(R.string.birthdaynameselectM);
                btn_dayNameZodiac.setText(dayZodiacTitle);
                fillDayNameZodiac = getString(R.string.MsgbirthdaynameM);
            }
            else {
                dayZodiacTitle = getString(R.string.zodiacnameselectM);
                btn_dayNameZodiac.setText(dayZodiacTitle);
                fillDayNameZodiac = getString(R.string.MsgzodiacM);
            }
            lbl_packagenote.setText("\u101d\u1014\u103a\u1006\u1031\u102c\u1004\u103a\u1019\u103e\u102f\u1000\u103b\u101e\u1004\u1037\u103a\u1004\u103d\u1031\u1000\u102d\u102f \u1016\u1031\u102c\u103a\u1015\u103c\u1015\u102bPACKAGE \u1014\u103e\u102f\u1014\u103a\u1038\u1021\u101c\u102d\u102f\u1000\u103a MPT \u1016\u102f\u1014\u103a\u1038\u1018\u1031\u101c\u103a\u1019\u103e\u1000\u1031\u102c\u1000\u103a\u1001\u1036\u1015\u102b\u1019\u100a\u103a\u104b");
            rdomptDaily.setText("\u1014\u1031\u1037\u1005\u1009\u103a \u101d\u1014\u103a\u1006\u1031\u102c\u1004\u103a\u1019\u103e\u102f (\u1049\u1049\u1000\u103b\u1015\u103a)");
            rdomptWeekly.setText("\u1021\u1015\u1010\u103a\u1005\u1009\u103a \u101d\u1014\u103a\u1006\u1031\u102c\u1004\u103a\u1019\u103e\u102f (\u1045\u1049\u1049\u1000\u103b\u1015\u103a)");
            rdomptMonthly.setText("\u101c\u1005\u1009\u103a \u101d\u1014\u103a\u1006\u1031\u102c\u1004\u103a\u1019\u103e\u102f (\u1041\u1049\u1049\u1049\u1000\u103b\u1015\u103a)");
            dayscribetitle = getString(R.string.MsgboxdayM);
            dayscribemessage = getString(R.string.MsgboxdaybM);
            hoscribetitle = getString(R.string.MsgboxhoroM);
            hoscribemessage = getString(R.string.MsgboxhorobM);
        }else {
            // Fallback branch: these view texts go through Rabbit.uni2zg, while the string fields
            // assigned further down are taken from resources as they are.
            lblname.setText(Rabbit.uni2zg(getString(R.string.MnameM)));
            lblmptph.setText(Rabbit.uni2zg(getString(R.string.MptphM)));
            lbl_packagenote.setText(Rabbit.uni2zg("\u101d\u1014\u103a\u1006\u1031\u102c\u1004\u103a\u1019\u103e\u102f\u1000\u103b\u101e\u1004\u1037\u103a\u1004\u103d\u1031\u1000\u102d\u102f \u1016\u1031\u102c\u103a\u1015\u103c\u1015\u102bPACKAGE \u1014\u103e\u102f\u1014\u103a\u1038\u1021\u101c\u102d\u102f\u1000\u103a MPT \u1016\u102f\u1014\u103a\u1038\u1018\u1031\u101c\u103a\u1019\u103e\u1000\u1031\u102c\u1000\u103a\u1001\u1036\u1015\u102b\u1019\u100a\u103a\u104b"));
            dayZodiacTitle = Rabbit.uni2zg(getString(R.string.birthdaynameselectM));
            txt_abttnc.setText(Rabbit.uni2zg("MPT\u104f \u1021\u1001\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f\u1005\u100a\u103a\u1038\u1019\u103b\u1009\u103a\u1038\u1005\u100a\u103a\u1038\u1000\u1019\u103a\u1038\u1019\u103b\u102c\u1038\u1000\u102d\u102f\u101e\u102d\u101b\u103e\u102d\u101b\u1014\u103a Terms & Conditions \u1000\u102d\u102f\u1014\u103e\u102d\u1015\u103a\u104d\u1016\u1010\u103a\u101b\u103e\u1030\u1014\u102d\u102f\u1004\u103a\u1015\u102b\u101e\u100a\u103a\u104b"));
            btn_sub.setText(Rabbit.uni2zg(getString(R.string.getSubscribeM)));
            typeday = Rabbit.uni2zg("\u1014\u1031\u1037\u1021\u1019\u100a\u103a :");
            typezodic = Rabbit.uni2zg("\u101b\u102c\u101e\u102e\u1001\u103d\u1004\u103a :");
            fillmsgphone = getString(R.string.phoneNumSignInMPTM);
            fillmsginvalidphone = getString(R.string.phoneNumSignInInvalidNumberM);
            rdomptDaily.setText("\u1014\u1031\u1037\u1005\u1009\u103a \u101d\u1014\u103a\u1006\u1031\u102c\u1004\u103a\u1019\u103e\u102f (\u1049\u1049\u1000\u103b\u1015\u103a)");
            rdomptWeekly.setText("\u1021\u1015\u1010\u103a\u1005\u1009\u103a \u101d\u1014\u103a\u1006\u1031\u102c\u1004\u103a\u1019\u103e\u102f (\u1045\u1049\u1049\u1000\u103b\u1015\u103a)");
            rdomptMonthly.setText("\u101c\u1005\u1009\u103a \u101d\u1014\u103a\u1006\u1031\u102c\u1004\u103a\u1019\u103e\u102f (\u1041\u1049\u1049\u1049\u1000\u103b\u1015\u103a)");
            // dayZodiacTitle is assigned again here, so the value picked just above is replaced by
            // this plain resource string.
            if(type.equals("Day")) {
                dayZodiacTitle = getString(R.string.birthdaynameselectM);
                btn_dayNameZodiac.setText(dayZodiacTitle);
                fillDayNameZodiac = getString(R.string.MsgbirthdaynameM);
            }
            else {
                dayZodiacTitle = getString(R.string.zodiacnameselectM);
                btn_dayNameZodiac.setText(dayZodiacTitle);
                fillDayNameZodiac = getString(R.string.MsgzodiacM);
            }

            dayscribetitle = getString(R.string.MsgboxdayM);
            dayscribemessage = getString(R.string.MsgboxdaybM);
            hoscribetitle = getString(R.string.MsgboxhoroM);
            hoscribemessage = getString(R.string.MsgboxhorobM);
        }

        // Applied after the branch, so all three language paths share the same typeface on these
        // four views.
        lblname.setTypeface(Comm.getMmTypeFace());
        lblmptph.setTypeface(Comm.getMmTypeFace());
        btn_sub.setTypeface(Comm.getMmTypeFace());
        txt_title.setTypeface(Comm.getMmTypeFace());

    }

    /**
     * Opens the picker with the day names from Comm and preselects the first entry; if the list is
     * empty, no dialog opens and dayNameZodiac stays as it was.
     */
    private void BirthDay() {
        String[] listData = Comm.getDayNames();
        if (listData.length > 0) {
            dayNameZodiac = listData[0];
            // dayNameZodiac is set to listData[0] before the dialog opens, so it keeps that value
            // until itemName reports a different choice.
            ItemListDialog itemListDialog = new ItemListDialog(dayZodiacTitle,listData, dayNameZodiac, 0,0);
            itemListDialog.show(getSupportFragmentManager(), "BirthDay");
        }
    }

    /**
     * Same as BirthDay but with the zodiac names; the tag passed to show only labels the fragment.
     */
    private void Zodiac() {
        String[] listData = Comm.getZodiacNames();
        if (listData.length > 0) {
            dayNameZodiac = listData[0];
            ItemListDialog itemListDialog = new ItemListDialog(dayZodiacTitle, listData, dayNameZodiac, 0,0);
            itemListDialog.show(getSupportFragmentManager(), "Zodiac");
        }
    }

    @Override
    public void itemName(String item, int action) {
        if (action == 0) {
            //Day Name / Zodiac
            if (!item.equals("")) {
                dayNameZodiac = item;
                // The single bar evaluates both Comm checks; the raw item is shown in either of
                // those modes, and any other mode shows it through Rabbit.uni2zg.
                if (Comm.isZawUni()|Comm.isFontMMEE()) {
                    btn_dayNameZodiac.setText(item);
                }else {
                    btn_dayNameZodiac.setText(Rabbit.uni2zg(item));
                }
            }
        }
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_sub) {
            savedata();
        }else if (v.getId() == R.id.img_back) {
            finish();
        }else if (v.getId() == R.id.btn_dayNameZodiac) {
            if(type.equals("Day")) BirthDay();
            else Zodiac();
        }

    }

    /**
     * Returns false and shows a toast on the first failed check, in this order: no name picked,
     * empty phone, phone shorter than seven characters. Only when all checks pass does it set
     * subName and phoneNumber.
     */
    private boolean checkdata(){
        // The name check compares the button text against dayZodiacTitle with ==; it only fails
        // while the button still shows its starting label.
        if (btn_dayNameZodiac.getText().toString() == dayZodiacTitle) {
            CommDialog.showToast(this,fillDayNameZodiac);
            return false;
        }
        if(txt_phone.getText().toString().isEmpty()){
            CommDialog.showToast(this,fillmsgphone);
            return false;
        }
        // The limit applies to the digits typed after the fixed prefix: "123456" fails, "1234567"
        // passes.
        if(txt_phone.getText().toString().length()<7){
            CommDialog.showToast(this,fillmsginvalidphone);
            return false;
        }
        subName = dayNameZodiac;
        // The field holds only the digits after "09"; typing "123456789" gives "09123456789",
        // which Comm.updateMPTPhone then reformats before it is sent.
        phoneNumber = "09" + txt_phone.getText().toString();
        phoneNumber = Comm.updateMPTPhone(phoneNumber);
        return true;
    }

    /**
     * After checkdata passes and the network is up, branches on paymentdatawith: "KBZPay" and
     * "Your Balance" have their own requests, and any other value, including the starting "MPT",
     * takes the MPT path.
     */
    private void savedata(){
        if (checkdata()) {
            if (Comm.isNetwork(this)) {
                dialog.show();
                if (paymentdatawith.equals("KBZPay")) {
                    // KBZPay path: the server returns an order with app, merchant and nonce data,
                    // which is then signed and handed to the KBZPay SDK.
                    api.getsubscribekbz(id,type, price,paytype,paymentdatawith,"MMK", Comm.book_language).enqueue(new Callback<Subscriberesponsekbz>() {
                        @Override
                        public void onResponse(Call<Subscriberesponsekbz> call, Response<Subscriberesponsekbz> response) {
                            if(response.body()!=null){
                                dialog.dismiss();
                                // Stores prepayid and merchorderid in fields so that onResume can
                                // query the payment status when the user comes back from the
                                // KBZPay flow.
                                if(response.body().getMessage().contains("OK")) {
                                    prepayid=response.body().getSubscribekbz().getPrepayid();
                                    merchorderid=response.body().getSubscribekbz().getOrderid();
                                    String appid = response.body().getSubscribekbz().getAppid();
                                    String merch_code = response.body().getSubscribekbz().getMerchcode();
                                    String nonce_str = response.body().getSubscribekbz().getNoncestr();
                                    String prepay_id = response.body().getSubscribekbz().getPrepayid();
                                    String timestamp = response.body().getSubscribekbz().getTimestamp();
                                    // Builds the string to sign from the response fields in a
                                    // fixed key order, for example
                                    // "appid=A&merch_code=M&nonce_str=N&prepay_id=P&timestamp=T".
                                    String rawRequest = "appid=" + appid + "&" +
                                            "merch_code=" + merch_code + "&" +
                                            "nonce_str=" + nonce_str + "&" +
                                            "prepay_id=" + prepay_id + "&" +
                                            "timestamp=" + timestamp;
                                    // The key parameter is appended only for hashing; startPay
                                    // receives rawRequest without it, plus the uppercased result
                                    // of SHA.getSHA256Str.
                                    String sign = SHA.getSHA256Str(rawRequest + "&key=YOUR_KBZPAY_SIGN_KEY");
                                    KBZPay.startPay(SubdailyhoroscopeMPTActivity.this, rawRequest, sign.toUpperCase(), "SHA256");
                                }else{
                                    dialog.dismiss();
                                }
                            }else{
                                dialog.dismiss();
                            }
                        }
                        @Override
                        public void onFailure(Call<Subscriberesponsekbz> call, Throwable t) {
                            dialog.dismiss();
                        }
                    });
                } else if (paymentdatawith.equals("Your Balance")) {
                    // Balance path: the server's message is shown in a dialog, and only after the
                    // user confirms, a status containing "Success" opens GetSubActivity.
                    api.getsubscribemy(id,type,price,paytype,paymentdatawith,"MMK", Comm.book_language).enqueue(new Callback<Subscriberesponsemy>() {
                        @Override
                        public void onResponse(Call<Subscriberesponsemy> call, Response<Subscriberesponsemy> response) {
                            if(response.body()!=null){
                                dialog.dismiss();
                                CommDialog.paymentresultDialog(SubdailyhoroscopeMPTActivity.this,response.body().getSubscribemy().getMessage(), new YesPayment() {
                                    @Override
                                    public void onConfirmYes() {
                                        CommDialog.closeDialog();
                                        if(response.body().getStatus().contains("Success")) {
                                            // GetSubActivity receives "Day" for a day-name plan
                                            // and "Horoscope" for anything else.
                                            if(type.equals("Day")) {
                                                Intent intent = new Intent(SubdailyhoroscopeMPTActivity.this, GetSubActivity.class);
                                                intent.putExtra("Name", type);
                                                startActivity(intent);
                                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                            }else {
                                                Intent intent = new Intent(SubdailyhoroscopeMPTActivity.this, GetSubActivity.class);
                                                intent.putExtra("Name", "Horoscope");
                                                startActivity(intent);
                                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                            }
                                        }

                                    }
                                });
                            }else{
                                dialog.dismiss();
                            }
                        }
                        @Override
                        public void onFailure(Call<Subscriberesponsemy> call, Throwable t) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    // MPT path: sends subType, the picked name, the package length and the
                    // normalized phone number, and the result code decides the next step.
                    apiMPT.getsubscribeMPT(id, subType, subName,requestPan,phoneNumber,Comm.book_language).enqueue(new Callback<Subscriberesponse>() {
                        @Override
                        public void onResponse(Call<Subscriberesponse> call, Response<Subscriberesponse> response) {
                            if(response.body() != null) {
                                dialog.dismiss();
                                // Code "0" means a payment page is ready; its URL is opened in
                                // MPTPaymentActivity, and the outcome comes back in
                                // onActivityResult under REQUEST_CODE.
                                if (response.body().getResultCode().equals("0")) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(SubdailyhoroscopeMPTActivity.this,MPTPaymentActivity.class);
                                    intent.putExtra("url", response.body().getRequestUrl());
                                    transID = response.body().getTransID();
                                    startActivityForResult(intent,REQUEST_CODE);
                                }
                                else if (response.body().getResultCode().equals("SUBSCRIBED") || response.body().getResultCode().equals("SUBSCRIBED_PLAN")) {
                                    dialog.dismiss();
                                    CommDialog.resultDialog(SubdailyhoroscopeMPTActivity.this,txt_title.getText().toString(),response.body().getMessage(), new YesPayment() {
                                        @Override
                                        public void onConfirmYes() {
                                            CommDialog.closeDialog();
                                        }
                                    });
                                }
                                else if(response.body().getResultCode().equals("PhoneNumber_Invalid")) {
                                    dialog.dismiss();
                                    String msg = "";
                                    if(Comm.isFontMMEE()) msg = getString(R.string.phoneNumInvalidMPTE);
                                    else msg = getString(R.string.phoneNumInvalidMPTM);
                                    CommDialog.paymentresultDialog(SubdailyhoroscopeMPTActivity.this,msg,new YesPayment(){
                                        @Override
                                        public void onConfirmYes() {
                                            CommDialog.closeDialog();
                                        }
                                    });
                                }
                                else{
                                    dialog.dismiss();
                                }
                            }else{
                                dialog.dismiss();
                            }
                        }
                        @Override
                        public void onFailure(Call<Subscriberesponse> call, Throwable t) {
                            dialog.dismiss();
                        }
                    });
                }
            }else{
                // The progress dialog has not been shown on this path; dismiss is called here
                // before the offline toast.
                dialog.dismiss();
                CommDialog.showToast(this,"No internet connection");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            dialog.show();
            IApi apiMPT = RetrofitClient.getInstanceMPT("https://www.starpath.example/API/MPT/").create(IApi.class);
            apiMPT.getSubScribedInfo(Comm.currentUser.getId(), phoneNumber, Comm.book_language).enqueue(new Callback<SubscribedInfo>() {
                @Override
                public void onResponse(Call<SubscribedInfo> call, Response<SubscribedInfo> response) {
                    if(response.body() != null) {
                        dialog.dismiss();
                        // Counts as a success when the code is "0", or otherwise when the message
                        // contains "Success"; the message is read only if the code check fails.
                        if (response.body().getResultCode().equals("0") || response.body().getMessage().contains("Success")) {
                            RSubServices(response.body());
                        }
                    }
                    else {
                        dialog.dismiss();
                    }
                }
                @Override
                public void onFailure(Call<SubscribedInfo> call, Throwable t) {
                    // On a network failure the error text is shown, and confirming the dialog
                    // closes this screen.
                    dialog.dismiss();
                    CommDialog.resultDialog(SubdailyhoroscopeMPTActivity.this,txt_title.getText().toString(),t.getMessage(), new YesPayment() {
                        @Override
                        public void onConfirmYes() {
                            CommDialog.closeDialog();
                            finish();
                        }
                    });
                }
            });

        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("TAG", "onResume: mlo "+paymentdatawith );
        if(paymentdatawith.equals("KBZPay")){
            // Once both ids are set they stay set in this class, so each later resume repeats the
            // status query and shows its result again.
            if(!prepayid.isEmpty()&&!merchorderid.isEmpty()){
                IApi api = RetrofitClient.getInstanceKBZ("https://www.starpath.example/API/MPT/").create(IApi.class);
                dialog.show();
                api.getsubKBZResponse(prepayid,merchorderid, Comm.book_language).enqueue(new Callback<Subscribecheckkbz>() {
                    @Override
                    public void onResponse(Call<Subscribecheckkbz> call, Response<Subscribecheckkbz> response) {
                        dialog.dismiss();
                        if (response.body() == null) {
                            return;
                        }
                        // The server's message is always shown first; a status containing
                        // "Success" opens GetSubActivity only after the user confirms.
                        CommDialog.paymentresultDialog(SubdailyhoroscopeMPTActivity.this,response.body().getMessage(),new YesPayment(){
                            @Override
                            public void onConfirmYes() {
                                CommDialog.closeDialog();
                                if(response.body().getStatus().contains("Success")) {
                                    if(type.equals("Day")) {
                                        Intent intent = new Intent(SubdailyhoroscopeMPTActivity.this, GetSubActivity.class);
                                        intent.putExtra("Name", type);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                    }else {
                                        Intent intent = new Intent(SubdailyhoroscopeMPTActivity.this, GetSubActivity.class);
                                        intent.putExtra("Name", "Horoscope");
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                    }
                                }
                            }
                        });

                    }

                    @Override
                    public void onFailure(Call<Subscribecheckkbz> call, Throwable t) {
                        dialog.dismiss();
                        CommDialog.paymentresultDialog(SubdailyhoroscopeMPTActivity.this,t.getMessage(),new YesPayment(){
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
     * Sets the night mode for the whole app from Comm.CheckTheme, not only for this screen.
     */
    public void LightAndNightMode() {
        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    @Override
    public void payment(String payType, String payWith) {
        if (!payWith.equals("")) {
            if (payType.equals("Balance")) {
                PaymentShow(payWith);
                paymentdatawith = payWith;
                paytype = payType;
            } else {
                PaymentShow(payWith);
                paymentdatawith = payWith;
                paytype = payType;
            }
        }
    }

    /**
     * Only calls the Comm font checks; the name argument is not used.
     */
    public void PaymentShow(String name){
        if(!Comm.isFontMMEE()){
            Comm.isZawUni();
        }
    }

    /**
     * Passes the SubscribedInfo to GetSubActivityMPT as an extra, which requires it to be
     * Serializable or Parcelable. NEW_TASK with CLEAR_TASK clears the existing back stack, so back
     * cannot return to this screen, which also finishes itself.
     */
    public void RSubServices(SubscribedInfo subscribedInfo) {
        Intent intent = new Intent(this, GetSubActivityMPT.class);
        intent.putExtra("SubscribedInfo", subscribedInfo);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
