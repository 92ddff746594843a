/*
 * Collects birth details, a question and a payment choice for a set of chosen sectors, sends them
 * to the server and then hands the payer to the matching payment flow. The static flag Comm.checkQ
 * picks the mode: "Sectors" reloads a saved question by id and later sends an update built in
 * q_sectors, while any other value prefills from the stored user and sends a new SectorQuestion
 * built by checkData. onClick routes each submit by payment choice. KBZPay results are checked in
 * onResume and the other web payments in onActivityResult. Confirming a server reply's dialog
 * usually leads home through backToQuestionAsked, while network failures leave the form open.
 */
package com.lanretia.legacyastrology.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.kbzbank.payment.KBZPay;
import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.ItemListListener;
import com.lanretia.legacyastrology.api.Paymentlistener;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.api.YesPayment;
import com.lanretia.legacyastrology.dto.QandAKBZResponse;
import com.lanretia.legacyastrology.dto.SectorQuestion;
import com.lanretia.legacyastrology.dto.SectorQuestionKBZRespone;
import com.lanretia.legacyastrology.dto.SectorQuestionRespone;
import com.lanretia.legacyastrology.dto.SectorQuestionResponeMy;
import com.lanretia.legacyastrology.model.CheckQ_Sectors;
import com.lanretia.legacyastrology.model.ResponseData;
import com.lanretia.legacyastrology.model.SectorsName;
import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.unit.Comm;
import com.lanretia.legacyastrology.unit.CommDialog;
import com.lanretia.legacyastrology.unit.ItemListDialog;
import com.lanretia.legacyastrology.unit.PaymentDialog;
import com.lanretia.legacyastrology.unit.SHA;
import com.lanretia.legacyastrology.viewmodel.SectorsVM;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.zalvivan.mdetect.Rabbit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SectorQuestionActivity extends AppCompatActivity implements View.OnClickListener, Paymentlistener, RadioGroup.OnCheckedChangeListener, ItemListListener {
    /**
     * Client for the main API base. The payment checks in onActivityResult and onResume build
     * their own local IApi from other base URLs, and those locals hide this field inside their
     * blocks.
     */
    private IApi api;
    TextView txt_name, txt_gender, txt_content, txt_address, txt_city, dis_horo;
    TextView txt_country, txt_phone, txt_price;
    TextView txt_paymentshow;
    ImageView img_back;
    Button btn_sub, btnpayment, btn_date, btn_time;
    Button btn_day, btn_another;
    EditText txt_name_input, txt_gender_input, txt_content_input, txt_address_input;
    EditText txt_country_input, txt_city_input, txt_phone_input;
    /**
     * dayName is the day as loaded from the user or saved question, or as picked in the list
     * dialog; fontChange shows it, or a prompt when it is null or empty. dayTitle is the localized
     * dialog title, set only in fontChange.
     */
    String dayName, dayTitle;
    RadioButton male, female;
    RadioGroup rdogroup;
    DatePickerDialog picker;
    LinearLayout show_data;
    /**
     * Localized validation messages that checkData shows. They stay null until fontChange runs,
     * and in "Sectors" mode that happens only after the saved question has loaded.
     */
    String fillname, filladdress, fillcountry, fillcity, fillask, fillpayment, fillphone, fillmyanmarphone;
    /**
     * Raw payment choice, such as "KBZPay" or "Your Balance". Empty means nothing chosen, which
     * checkData rejects. onClick, onActivityResult and onResume test this value before they look
     * at paytype.
     */
    private String paymentwithdata = "";
    /**
     * Payment type that comes with the same choice. Only the value "2C2P" is tested, and only
     * after paymentwithdata has matched neither "KBZPay" nor "Your Balance".
     */
    private String paytype = "";
    /**
     * Price text taken from the saved question, so it is set only in "Sectors" mode. checkData
     * parses it with Integer.parseInt, so it must hold a whole number such as "3000" by submit
     * time.
     */
    private String price;
    /**
     * Request code used when starting TwoC2PPaymentActivity and MPTPaymentActivity.
     * onActivityResult branches on the payment choice rather than on this code.
     */
    public static final int REQUEST_CODE = 101;
    String userbalance = "";
    /**
     * One non-cancellable progress dialog shared by every network call. It is shown before a call,
     * and each callback path, including null bodies and failures, dismisses it.
     */
    AlertDialog dialog;
    /**
     * User id sent with a new question. It is the saved question's u_id in "Sectors" mode, the
     * stored user's id otherwise, and it stays empty when the stored user's id is empty.
     */
    String userid = "";
    /**
     * Used only to log the new question as JSON just before it is submitted.
     */
    Gson gson;
    /**
     * prepayid and merchorderid are filled from a KBZPay order reply that reports "SUCCESS".
     * onResume queries the payment result only when both are non-empty.
     */
    String prepayid = "";
    String merchorderid = "";
    /**
     * Gender value that onCheckedChanged keeps in step with the radio buttons. Updates always send
     * it, and new questions send it only after btn_another was tapped.
     */
    String Gender = "";
    /**
     * Request body for a new question. Each successful checkData call rebuilds it, and the
     * new-question calls in onClick send it.
     */
    SectorQuestion question;
    User user;
    SectorsVM vm;
    /**
     * Last time picked in the time picker. BirthTime reopens the picker at this time, and both
     * values start at 0.
     */
    int dhour, dminute;
    /**
     * Set to true by btn_another, and nothing here sets it back. While it is true, checkData takes
     * the gender from Gender instead of txt_gender_input.
     */
    boolean another = false;
    /**
     * Currency read from the saved question and sent back with an update. New questions send "MMK"
     * instead.
     */
    private String currency = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sector_question);
        gson = new Gson();
        // The client must exist before init runs, because in "Sectors" mode init sends the
        // saved-question request straight away.
        api = RetrofitClient.getInstance("https://www.astro-service.example/API/").create(IApi.class);
        // setCancelable(false) keeps the dialog on screen until a callback dismisses it, so the
        // user cannot tap away while a call is running.
        dialog = new SpotsDialog.Builder().setContext(this).setCancelable(false).build();
        init();
    }

    /**
     * Update request body. The saved-question load copies in the ids, price and sectors, and
     * onClick fills the rest from the form at submit time. A submit made before the load has
     * finished leaves those first four fields unset.
     */
    CheckQ_Sectors q_sectors = new CheckQ_Sectors();

    private void init() {
        vm = new ViewModelProvider(this).get(SectorsVM.class);
        rdogroup = findViewById(R.id.rdogroup);
        // The listener is attached before the radio buttons are checked below. Those programmatic
        // checks therefore also reach onCheckedChanged, which sets Gender.
        rdogroup.setOnCheckedChangeListener(this);
        male = findViewById(R.id.rdomale);
        female = findViewById(R.id.rdofamale);
        txt_name = findViewById(R.id.txt_name);
        dis_horo = findViewById(R.id.dis_horo);
        txt_gender = findViewById(R.id.txt_gender);
        txt_content = findViewById(R.id.txt_content);
        txt_address = findViewById(R.id.txt_address);
        txt_phone = findViewById(R.id.txt_phone);
        txt_country = findViewById(R.id.txt_country);
        txt_city = findViewById(R.id.txt_city);
        txt_name_input = findViewById(R.id.txt_name_input);
        txt_gender_input = findViewById(R.id.txt_gender_input);
        txt_content_input = findViewById(R.id.txt_content_input);
        txt_address_input = findViewById(R.id.txt_address_input);
        txt_phone_input = findViewById(R.id.txt_phone_input);
        txt_country_input = findViewById(R.id.txt_country_input);
        txt_city_input = findViewById(R.id.txt_city_input);
        txt_price = findViewById(R.id.txt_price);
        txt_paymentshow = findViewById(R.id.txt_paymentshow);
        show_data = findViewById(R.id.show_data);
        btn_date = findViewById(R.id.btn_date);
        btn_date.setOnClickListener(this);
        btn_another = findViewById(R.id.btn_another);
        btn_time = findViewById(R.id.btn_time);
        btn_time.setOnClickListener(this);
        btn_day = findViewById(R.id.btn_dayname);
        btn_day.setOnClickListener(this);
        // The day button starts disabled. fontChange enables it only when no day name is known
        // yet, and btn_another also enables it.
        btn_day.setEnabled(false);
        btn_sub = findViewById(R.id.btn_sub);
        btn_sub.setOnClickListener(this);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        btnpayment = findViewById(R.id.btnpayment);
        btnpayment.setOnClickListener(this);
        btn_another.setOnClickListener(this);

        // The stored user supplies the prefill in new-question mode and the starting balance in
        // both modes.
        user = Comm.ReadPrefUser(this);

        // Only the exact value "Sectors" selects update mode; any other value of Comm.checkQ,
        // including empty, gives the new-question path.
        if (Comm.checkQ.equals("Sectors")) {
            // Loads the saved question by Comm.question's id in the current book language. The
            // form is filled only inside this callback, so the fields stay empty until the reply
            // arrives.
            api.getCheckQ_Sector(Comm.question.getQid(), Comm.checkQ, Comm.book_language).enqueue(new Callback<CheckQ_Sectors>() {
                @Override
                public void onResponse(Call<CheckQ_Sectors> call, Response<CheckQ_Sectors> response) {
                    // Without the saved question (error status) there is nothing to edit or pay.
                    if (response.body() == null) {
                        CommDialog.showToast(SectorQuestionActivity.this, "Connection Fail");
                        finish();
                        return;
                    }
                    userid = response.body().getU_id();
                    txt_name_input.setText(response.body().getName());
                    txt_gender_input.setText(response.body().getGender());
                    Gender = response.body().getGender();
                    // Any gender other than exactly "Male", including an empty one, checks the
                    // female button. Through the listener, Gender then becomes "Female" or "Male"
                    // and replaces the raw text stored just above.
                    if (response.body().getGender().equals("Male")) {
                        male.setChecked(true);
                        female.setChecked(false);
                    } else {
                        male.setChecked(false);
                        female.setChecked(true);
                    }
                    btn_date.setText(response.body().getBirthdate());
                    btn_time.setText(response.body().getBirthtime());
                    dayName = response.body().getDayname();
                    btn_day.setText(dayName);
                    txt_city_input.setText(response.body().getCity());
                    txt_country_input.setText(response.body().getCountry());
                    txt_content_input.setText(response.body().getContent());
                    userbalance = user.getBalance();
                    // Applies the saved payment choice through the same method the payment dialog
                    // calls. An empty paywith therefore leaves nothing chosen, and checkData will
                    // then ask for a payment.
                    payment(response.body().getPaytype(), response.body().getPaywith());
                    txt_phone_input.setText(response.body().getPhoneno());
                    price = response.body().getPrice();
                    currency = response.body().getCurrency();
                    // The comma-separated sectors replace the shared Comm.sectorname list, which
                    // checkData later turns into SectorsName entries. For example, "A,B" gives two
                    // entries, "A, B" keeps the space before "B", and an empty string gives one
                    // empty entry.
                    String s = response.body().getSectors();
                    String[] ss = s.split(",");
                    Comm.sectorname = new ArrayList<>(Arrays.asList(ss));
                    // Each sector name becomes a bold TextView appended to show_data. The name is
                    // shown as is when Comm.isZawUni() is true and through Rabbit.uni2zg
                    // otherwise, and the stored list keeps the unconverted names.
                    for (String a : Comm.sectorname) {
                        TextView topic = new TextView(SectorQuestionActivity.this);
                        topic.setGravity(Gravity.START);
                        topic.setPadding(6, 6, 6, 6);
                        topic.setTextColor(Color.parseColor("#F37230"));
                        topic.setTextSize(16f);
                        if (Comm.isZawUni()) {
                            topic.setText(a);
                        } else {
                            topic.setText(Rabbit.uni2zg(a));
                        }
                        topic.setTypeface(Comm.getMmTypeFace(), Typeface.BOLD);
                        LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lparam.setMargins(2, 2, 2, 2);
                        topic.setLayoutParams(lparam);
                        show_data.addView(topic);
                    }

                    // fontChange is called only here in this mode, after price is known, because
                    // it writes price into txt_price and sets the validation messages.
                    fontChange();
                    // Only these four q_sectors fields come from the load. The sectors go back as
                    // the original unsplit string, not as the list built above.
                    q_sectors.setQ_id(response.body().getQ_id());
                    q_sectors.setU_id(response.body().getU_id());
                    q_sectors.setPrice(price);
                    q_sectors.setSectors(s);


                }

                @Override
                public void onFailure(Call<CheckQ_Sectors> call, Throwable t) {
                    // A network failure shows the error text and closes the screen, and the finish
                    // override then clears Comm.checkQ.
                    CommDialog.showToast(SectorQuestionActivity.this, t.getMessage());
                    finish();
                }
            });
        } else {
            // Prefill happens only for a stored user whose id is non-empty. Otherwise the form
            // starts blank and userid stays empty.
            if (!user.getId().equals("")) {
                Log.d("TAG", "init: " + user.getEmail());
                userid = user.getId();
                txt_name_input.setText(user.getName());
                txt_gender_input.setText(user.getGender());
                // Same rule as in update mode: anything but exactly "Male" checks the female
                // button, and the listener sets Gender to match.
                if (user.getGender().equals("Male")) {
                    male.setChecked(true);
                    female.setChecked(false);
                } else {
                    male.setChecked(false);
                    female.setChecked(true);
                }
                btn_date.setText(user.getBirthdate());
                btn_time.setText(user.getBirthtime());
                dayName = user.getDayname();
                btn_day.setText(dayName);
                txt_city_input.setText(user.getCity());
                txt_country_input.setText(user.getCountry());
                txt_address_input.setText(user.getAddress());
                userbalance = user.getBalance();
            }

            // In this mode Comm.sectorname must already hold the chosen sectors. They are rendered
            // exactly as in the update branch.
            for (String a : Comm.sectorname) {
                TextView topic = new TextView(SectorQuestionActivity.this);
                topic.setGravity(Gravity.START);
                topic.setPadding(6, 6, 6, 6);
                topic.setTextColor(Color.parseColor("#F37230"));
                topic.setTextSize(16f);
                if (Comm.isZawUni()) {
                    topic.setText(a);
                } else {
                    topic.setText(Rabbit.uni2zg(a));
                }
                topic.setTypeface(Comm.getMmTypeFace(), Typeface.BOLD);
                LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lparam.setMargins(2, 2, 2, 2);
                topic.setLayoutParams(lparam);
                show_data.addView(topic);
            }

            // Called synchronously here, so the messages and the price label are in place before
            // the user can submit.
            fontChange();


        }

        // Sets the night mode in both modes straight away, without waiting for the saved question
        // to load.
        LightAndNightMode();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the balance through Comm.UserLogin with the stored user whenever the screen
        // comes back from being stopped.
        userbalance = Comm.UserLogin(this, user);
    }

    private boolean checkData() {
        // The checks run in this order and stop at the first failure, which shows its localized
        // message and returns false. The address is never checked. A name needs at least 3
        // characters, so "Al" fails and "Ali" passes.
        if (TextUtils.isEmpty(txt_name_input.getText()) || txt_name_input.getText().length() < 3) {
            CommDialog.showToast(this, fillname);
            return false;
        } else if (TextUtils.isEmpty(txt_country_input.getText())) {
            CommDialog.showToast(this, fillcountry);
            return false;
        } else if (TextUtils.isEmpty(txt_city_input.getText())) {
            CommDialog.showToast(this, fillcity);
            return false;
        } else if (TextUtils.isEmpty(txt_content_input.getText())) {
            CommDialog.showToast(this, fillask);
            return false;
        } else if (paymentwithdata.isEmpty()) {
            CommDialog.showToast(this, fillpayment);
            return false;
        } else if (txt_phone_input.getText().toString().isEmpty()) {
            CommDialog.showToast(this, fillphone);
            return false;
        } else if (txt_phone_input.getText().toString().length() < 9) {
            CommDialog.showToast(this, fillmyanmarphone);
            return false;
        } else {
            // On success a fresh SectorQuestion replaces any earlier one, so each submit sends the
            // current form values and the current Comm.sectorname list.
            question = new SectorQuestion();

            List<SectorsName> sectorsNames = new ArrayList<>();
            for (String s : Comm.sectorname) {
                SectorsName sectorsName = new SectorsName();
                sectorsName.setName(s);
                sectorsNames.add(sectorsName);
            }

            question.setList(sectorsNames);
            // In update mode the price comes from the saved question, so "3000" parses to 3000.
            // Otherwise it is Comm.sectorsPriceDto's total.
            question.setPrice(Comm.checkQ.equals("Sectors") ? Integer.parseInt(price) : Comm.sectorsPriceDto.getTotal());
            // Day, date and time are read from the button labels, so the displayed text is what
            // gets sent, including any Rabbit.uni2zg conversion of the day name.
            question.setDayName(btn_day.getText().toString());
            question.setUserId(userid);
            question.setName(txt_name_input.getText().toString());
            question.setBdate(btn_date.getText().toString());
            question.setBtime(btn_time.getText().toString());
            // After btn_another the radio choice is used. Otherwise the text of the gender field
            // is sent as it stands.
            if (another) {
                question.setGender(Gender);
            } else {
                question.setGender(txt_gender_input.getText().toString());
            }

            question.setCountry(txt_country_input.getText().toString());
            question.setCity(txt_city_input.getText().toString());
            question.setAddress(txt_address_input.getText().toString());
            question.setContent(txt_content_input.getText().toString());
            question.setPtype(paytype);
            question.setOperator(paymentwithdata);
            question.setCurrency("MMK");
            // The phone is sent after passing through Comm.updateMPTPhone, not as typed.
            question.setPhone(Comm.updateMPTPhone(txt_phone_input.getText().toString()));
            question.setLanguarge(Comm.book_language);
            return true;
        }
    }

    @Override
    public void finish() {
        // Clears Comm.checkQ so that the next opening of this screen starts in new-question mode,
        // then plays the slide-out animation.
        super.finish();
        Comm.checkQ = "";
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void backToQuestionAsked() {
        // Clears the mode flag here as well, then opens HomeActivity with CLEAR_TOP. If a
        // HomeActivity is already in the task, CLEAR_TOP removes the activities above it, this one
        // included. The two extras carry next=question and from=sectorquestion for HomeActivity to
        // read.
        Comm.checkQ = "";
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("next", "question");
        intent.putExtra("from", "sectorquestion");
        startActivity(intent);
    }

    String txnid = "";
    String transID = "";
    String orderid = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dialog.show();
        // Branches in the same order as onClick: paymentwithdata first, then paytype. The last
        // branch therefore covers every choice that onClick sent to MPTPaymentActivity.
        if (paymentwithdata.equals("KBZPay")) {
            IApi api = RetrofitClient.getInstanceKBZ("https://www.astro-service.example/Payment/").create(IApi.class);
            api.getBillingpayment(transID, orderid, Comm.book_language)
                    .enqueue(new Callback<ResponseData>() {
                        @Override
                        public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                            dialog.dismiss();
                            // A reply without a body only hides the spinner and leaves the form as
                            // it is, with no message.
                            if (response.body() == null) {
                                return;
                            }
                            // Confirming the server's message returns home. The failure dialog
                            // below only closes and leaves the form open.
                            CommDialog.paymentresultDialog(SectorQuestionActivity.this, response.body().getMessage(), new YesPayment() {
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
                            CommDialog.paymentresultDialog(SectorQuestionActivity.this, t.getMessage(), new YesPayment() {
                                @Override
                                public void onConfirmYes() {
                                    CommDialog.closeDialog();
                                }
                            });
                        }
                    });

        } else if (paytype.equals("2C2P")) {
            // For 2C2P, transID holds the invoice number saved in onClick, and it is sent together
            // with paytype and paymentwithdata.
            IApi api = RetrofitClient.getInstanceMPT("https://www.astro-service.example/API/Payments/").create(IApi.class);
            api.getBillingpaymentGeneral(String.valueOf(transID), paytype, paymentwithdata, Comm.book_language).enqueue(new Callback<ResponseData>() {
                @Override
                public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                    dialog.dismiss();
                    if (response.body() == null) {
                        return;
                    }
                    CommDialog.paymentresultDialog(SectorQuestionActivity.this, response.body().getMessage(), new YesPayment() {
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
                    CommDialog.paymentresultDialog(SectorQuestionActivity.this, t.getMessage(), new YesPayment() {
                        @Override
                        public void onConfirmYes() {
                            CommDialog.closeDialog();
                        }
                    });
                }
            });
        } else {
            IApi api = RetrofitClient.getInstanceMPT("https://www.astro-service.example/MPT/Payment/").create(IApi.class);
            // This branch sends the transaction id and order id taken from the MPT-style order
            // reply.
            api.getBillingpayment(String.valueOf(transID), orderid, Comm.book_language).enqueue(new Callback<ResponseData>() {
                @Override
                public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                    dialog.dismiss();
                    if (response.body() == null) {
                        return;
                    }
                    CommDialog.paymentresultDialog(SectorQuestionActivity.this, response.body().getMessage(), new YesPayment() {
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
                    CommDialog.paymentresultDialog(SectorQuestionActivity.this, t.getMessage(), new YesPayment() {
                        @Override
                        public void onConfirmYes() {
                            CommDialog.closeDialog();
                        }
                    });
                }
            });
        }

    }

    @Override
    public void onClick(View v) {
        // The spinner shows before validation, and the last else hides it when checkData fails.
        // checkData runs at most once per tap, because && stops as soon as the mode test fails.
        if (v.getId() == R.id.btn_sub) {
            dialog.show();
            if (Comm.checkQ.equals("Sectors") && checkData()) {
                // Copies the current form into q_sectors. The gender comes from Gender, which the
                // radio buttons keep up to date, not from txt_gender_input.
                q_sectors.setDayName(btn_day.getText().toString());
                q_sectors.setBirthdate(btn_date.getText().toString());
                q_sectors.setGender(Gender);
                q_sectors.setBirthtime(btn_time.getText().toString());
                q_sectors.setCity(txt_city_input.getText().toString());
                q_sectors.setName(txt_name_input.getText().toString());
                q_sectors.setCountry(txt_country_input.getText().toString());
                q_sectors.setPaytype(paytype);
                q_sectors.setPaywith(paymentwithdata);
                q_sectors.setPhoneno(Comm.updateMPTPhone(txt_phone_input.getText().toString()));
                q_sectors.setContent(txt_content_input.getText().toString());
                q_sectors.setCurrency(currency);
                q_sectors.setLanguage(Comm.book_language);

                // Without a network nothing is sent; the spinner is hidden and a toast is shown.
                if (Comm.isNetwork(SectorQuestionActivity.this)) {
                    // The routes are tested in this order, so "KBZPay" and "Your Balance" win over
                    // whatever paytype is set.
                    if (paymentwithdata.equals("KBZPay")) {
                        api.getSectorUpdateKBZ(q_sectors).enqueue(new Callback<SectorQuestionKBZRespone>() {
                            @Override
                            public void onResponse(Call<SectorQuestionKBZRespone> call, Response<SectorQuestionKBZRespone> response) {
                                // Only a body whose payment message contains "SUCCESS" starts
                                // KBZPay. Any other reply, or a failure, just hides the spinner
                                // without a message.
                                if (response.body() != null) {
                                    dialog.dismiss();
                                    if (response.body().getPaymentInfo().getMessage().contains("SUCCESS")) {
                                        // Saving these ids arms onResume, which checks the payment
                                        // once KBZPay hands control back to this screen.
                                        prepayid = response.body().getPaymentInfo().getPrepayid();
                                        merchorderid = response.body().getPaymentInfo().getOrderid();

                                        // Order string signed with the merchant key for KBZPay
                                        String s = "appid=" + response.body().getPaymentInfo().getAppid() +
                                                "&merch_code=" + response.body().getPaymentInfo().getMerchcode() + "&nonce_str=" + response.body().getPaymentInfo().getNoncestr() +
                                                "&prepay_id=" + response.body().getPaymentInfo().getPrepayid() + "&timestamp=" + response.body().getPaymentInfo().getTimestamp();
                                        // The key is appended only for hashing. The string passed
                                        // to KBZPay.startPay leaves it out, and the hash is
                                        // upper-cased before use. The fields appear in the fixed
                                        // order appid, merch_code, nonce_str, prepay_id,
                                        // timestamp.
                                        String signature = SHA.getSHA256Str(s + "&key=" + "YOUR_KBZPAY_MERCHANT_KEY");
                                        Log.d("TAGKBZ", "onResponse: " + signature.toUpperCase());

                                        Log.d("TAGKBZ1", "onResponse: " + s.toString() + "  " + signature + "   SHA256");
                                        KBZPay.startPay(SectorQuestionActivity.this, s, signature.toUpperCase(), "SHA256");
                                    } else {
                                        dialog.dismiss();
                                    }
                                } else {
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<SectorQuestionKBZRespone> call, Throwable t) {
                                dialog.dismiss();
                            }
                        });
                    } else if (paymentwithdata.equals("Your Balance")) {
                        // Paying from the balance finishes in a single call: the server's message
                        // is shown, and confirming it returns home.
                        api.getSectorUpdateMy(q_sectors).enqueue(new Callback<SectorQuestionResponeMy>() {
                            @Override
                            public void onResponse(Call<SectorQuestionResponeMy> call, Response<SectorQuestionResponeMy> response) {
                                if (response.body() != null) {
                                    dialog.dismiss();
                                    CommDialog.paymentresultDialog(SectorQuestionActivity.this, response.body().getPaymentInfo().getMessage(), new YesPayment() {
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
                            public void onFailure(Call<SectorQuestionResponeMy> call, Throwable t) {
                                dialog.dismiss();
                            }
                        });

                    } else if (paytype.equals("2C2P")) {
                        api.getSectorUpdate(q_sectors).enqueue(new Callback<SectorQuestionRespone>() {
                            @Override
                            public void onResponse(Call<SectorQuestionRespone> call, Response<SectorQuestionRespone> response) {
                                if (response.body() != null) {
                                    dialog.dismiss();
                                    // A result code of "0" or a "Pending" status counts as an open
                                    // order. getStatus is read only when the code is not "0".
                                    if (response.body().getResultCode().equals("0") || response.body().getStatus().equals("Pending")) {
                                        dialog.dismiss();
                                        Intent intent = new Intent(SectorQuestionActivity.this, TwoC2PPaymentActivity.class);
                                        intent.putExtra("url", response.body().getRequestUrl());
                                        txnid = String.valueOf(response.body().getPaymentInfo().getTxn());
                                        // For 2C2P the invoice number is kept as transID, and
                                        // onActivityResult sends it back to check billing.
                                        transID = String.valueOf(response.body().getInvoiceNo());
                                        orderid = response.body().getPaymentInfo().getOrderid();
                                        System.out.println(response.body().getRequestUrl());
                                        startActivityForResult(intent, REQUEST_CODE);
                                    } else {
                                        dialog.dismiss();
                                    }
                                } else {
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<SectorQuestionRespone> call, Throwable t) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        // Every other choice goes through the same update endpoint but opens
                        // MPTPaymentActivity with the returned URL.
                        api.getSectorUpdate(q_sectors).enqueue(new Callback<SectorQuestionRespone>() {
                            @Override
                            public void onResponse(Call<SectorQuestionRespone> call, Response<SectorQuestionRespone> response) {
                                if (response.body() != null) {
                                    dialog.dismiss();
                                    if (response.body().getResultCode().equals("0") || response.body().getStatus().equals("Pending")) {
                                        dialog.dismiss();
                                        Intent intent = new Intent(SectorQuestionActivity.this, MPTPaymentActivity.class);
                                        intent.putExtra("url", response.body().getRequestUrl());
                                        txnid = String.valueOf(response.body().getPaymentInfo().getTxn());
                                        // Here transID comes from getTransID rather than from the
                                        // invoice number.
                                        transID = String.valueOf(response.body().getTransID());
                                        orderid = response.body().getPaymentInfo().getOrderid();
                                        startActivityForResult(intent, REQUEST_CODE);
                                    } else if (response.body().getResultCode().equals("PhoneNumber_Invalid")) {
                                        dialog.dismiss();
                                        String str;
                                        if (Comm.isFontMMEE()) {
                                            str = getString(R.string.phoneNumInvalidMPTE);
                                        } else {
                                            str = getString(R.string.phoneNumInvalidMPTM);
                                        }
                                        CommDialog.paymentresultDialog(SectorQuestionActivity.this, str, new YesPayment() {
                                            @Override
                                            public void onConfirmYes() {
                                                CommDialog.closeDialog();
                                            }
                                        });
                                    } else {
                                        dialog.dismiss();
                                    }
                                } else {
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<SectorQuestionRespone> call, Throwable t) {
                                dialog.dismiss();
                            }
                        });
                    }
                } else {
                    dialog.dismiss();
                    CommDialog.showToast(SectorQuestionActivity.this, "No internet connection");
                }

            } else if (!Comm.checkQ.equals("Sectors") && checkData()) {
                Log.d("SECTORCREATETAG", "onClick: " + gson.toJson(question));
                if (Comm.isNetwork(SectorQuestionActivity.this)) {
                    if (paymentwithdata.equals("KBZPay")) {
                        api.getSectorQKBZ(question).enqueue(new Callback<SectorQuestionKBZRespone>() {
                            @Override
                            public void onResponse(Call<SectorQuestionKBZRespone> call, Response<SectorQuestionKBZRespone> response) {
                                if (response.body() != null) {
                                    dialog.dismiss();
                                    if (response.body().getPaymentInfo().getMessage().contains("SUCCESS")) {
                                        prepayid = response.body().getPaymentInfo().getPrepayid();
                                        // As in the update path, the saved ids let onResume check
                                        // this KBZPay payment when the screen resumes.
                                        merchorderid = response.body().getPaymentInfo().getOrderid();

                                        // Order string signed with the merchant key for KBZPay
                                        String s = "appid=" + response.body().getPaymentInfo().getAppid() +
                                                "&merch_code=" + response.body().getPaymentInfo().getMerchcode() + "&nonce_str=" + response.body().getPaymentInfo().getNoncestr() +
                                                "&prepay_id=" + response.body().getPaymentInfo().getPrepayid() + "&timestamp=" + response.body().getPaymentInfo().getTimestamp();
                                        String signature = SHA.getSHA256Str(s + "&key=" + "YOUR_KBZPAY_MERCHANT_KEY");
                                        Log.d("TAGKBZ", "onResponse: " + signature.toUpperCase());

                                        Log.d("TAGKBZ1", "onResponse: " + s.toString() + "  " + signature + "   SHA256");
                                        KBZPay.startPay(SectorQuestionActivity.this, s, signature.toUpperCase(), "SHA256");
                                    } else {
                                        dialog.dismiss();
                                    }
                                } else {
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<SectorQuestionKBZRespone> call, Throwable t) {
                                dialog.dismiss();
                            }
                        });
                    } else if (paymentwithdata.equals("Your Balance")) {
                        // A balance payment is settled by this one call. The reply's message is
                        // shown, and confirming it returns home.
                        api.getSectorQMy(question).enqueue(new Callback<SectorQuestionResponeMy>() {
                            @Override
                            public void onResponse(Call<SectorQuestionResponeMy> call, Response<SectorQuestionResponeMy> response) {
                                if (response.body() != null) {
                                    dialog.dismiss();
                                    CommDialog.paymentresultDialog(SectorQuestionActivity.this, response.body().getPaymentInfo().getMessage(), new YesPayment() {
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
                            public void onFailure(Call<SectorQuestionResponeMy> call, Throwable t) {
                                dialog.dismiss();
                            }
                        });

                    } else if (paytype.equals("2C2P")) {
                        api.getSectorQ(question).enqueue(new Callback<SectorQuestionRespone>() {
                            @Override
                            public void onResponse(Call<SectorQuestionRespone> call, Response<SectorQuestionRespone> response) {
                                if (response.body() != null) {
                                    dialog.dismiss();
                                    if (response.body().getResultCode().equals("0") || response.body().getStatus().equals("Pending")) {
                                        dialog.dismiss();
                                        Intent intent = new Intent(SectorQuestionActivity.this, TwoC2PPaymentActivity.class);
                                        intent.putExtra("url", response.body().getRequestUrl());
                                        txnid = String.valueOf(response.body().getPaymentInfo().getTxn());
                                        // For 2C2P the invoice number is kept as transID for the
                                        // billing check in onActivityResult.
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
                            public void onFailure(Call<SectorQuestionRespone> call, Throwable t) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        api.getSectorQ(question).enqueue(new Callback<SectorQuestionRespone>() {
                            @Override
                            public void onResponse(Call<SectorQuestionRespone> call, Response<SectorQuestionRespone> response) {
                                if (response.body() != null) {
                                    dialog.dismiss();
                                    if (response.body().getResultCode().equals("0") || response.body().getStatus().equals("Pending")) {
                                        Intent intent = new Intent(SectorQuestionActivity.this, MPTPaymentActivity.class);
                                        intent.putExtra("url", response.body().getRequestUrl());
                                        txnid = String.valueOf(response.body().getPaymentInfo().getTxn());
                                        // This path keeps the transaction id as transID, and
                                        // onActivityResult later sends it with the order id.
                                        transID = String.valueOf(response.body().getTransID());
                                        orderid = response.body().getPaymentInfo().getOrderid();
                                        startActivityForResult(intent, REQUEST_CODE);
                                    } else if (response.body().getResultCode().equals("PhoneNumber_Invalid")) {
                                        dialog.dismiss();
                                        String str;
                                        if (Comm.isFontMMEE()) {
                                            str = getString(R.string.phoneNumInvalidMPTE);
                                        } else {
                                            str = getString(R.string.phoneNumInvalidMPTM);
                                        }
                                        CommDialog.paymentresultDialog(SectorQuestionActivity.this, str, new YesPayment() {
                                            @Override
                                            public void onConfirmYes() {
                                                CommDialog.closeDialog();
                                                // In the new-question path, confirming the
                                                // invalid-phone message also returns home, while the
                                                // update path only closes it.
                                                backToQuestionAsked();
                                            }
                                        });
                                    } else {
                                        dialog.dismiss();
                                    }
                                } else {
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<SectorQuestionRespone> call, Throwable t) {
                                dialog.dismiss();
                            }
                        });
                    }

                } else {
                    dialog.dismiss();
                    CommDialog.showToast(SectorQuestionActivity.this, "No internet connection");
                }

            } else {
                dialog.dismiss();
            }

        } else if (v.getId() == R.id.img_back) {
            // Goes through the finish override, so Comm.checkQ is cleared on the way out.
            this.finish();

        } else if (v.getId() == R.id.btnpayment) {
            // The dialog is given the current choice. The user's pick comes back through payment()
            // via Paymentlistener.
            PaymentDialog paymentDialog = new PaymentDialog(paymentwithdata, 0);
            paymentDialog.show(getSupportFragmentManager(), "Login");

        } else if (v.getId() == R.id.btn_another) {
            // Switches to asking for someone else. The radio buttons replace the gender text, and
            // the name, place, date, time and day controls become editable.
            another = true;
            rdogroup.setVisibility(View.VISIBLE);
            txt_gender_input.setVisibility(View.GONE);

            txt_name_input.setEnabled(true);
            txt_city_input.setEnabled(true);
            txt_country_input.setEnabled(true);
            txt_address_input.setEnabled(true);
            btn_date.setEnabled(true);
            btn_time.setEnabled(true);
            btn_day.setEnabled(true);
        } else if (v.getId() == R.id.btn_date) {
            BirthDate();
        } else if (v.getId() == R.id.btn_time) {
            BirthTime();
        } else if (v.getId() == R.id.btn_dayname) {
            BirthDay();
        }
    }

    private void BirthDay() {
        // The first day name is stored as dayName and passed as the dialog's current selection,
        // before the user picks anything.
        String[] days_name = Comm.getDayNames();
        dayName = days_name[0];
        // Wish 0 marks this list as the day list, and itemName accepts results only for wish 0.
        ItemListDialog dialog = new ItemListDialog(dayTitle, days_name, dayName, 0, 0);
        dialog.show(getSupportFragmentManager(), "BirthDay");
    }

    @Override
    public void itemName(String value, int wish) {
        // An empty value or any other wish is ignored, so the earlier day name stays.
        if (wish == 0 && !value.equals("")) {
            dayName = value;
            // The single | evaluates both checks. In either of these modes the value is shown
            // unconverted, otherwise through Rabbit.uni2zg, while dayName keeps the unconverted
            // value.
            if (Comm.isZawUni() | Comm.isFontMMEE()) {
                btn_day.setText(value);
            } else {
                btn_day.setText(Rabbit.uni2zg(value));
            }

        }
    }

    @Override
    public void payment(String type, String value) {
        // An empty value is ignored and the earlier choice kept. For any non-empty value, whether
        // or not the type is "Balance", the label is updated and both fields store the raw
        // strings.
        if (!value.equals("")) {
            if (type.equals("Balance")) {
                PaymentShow(value);
                paymentwithdata = value;
                paytype = type;

            } else {
                PaymentShow(value);
                paymentwithdata = value;
                paytype = type;

            }
        }

    }

    /**
     * Shows the chosen payment and turns the payment button into an edit button, with the text
     * chosen by the same three font modes as fontChange.
     */
    public void PaymentShow(String value) {
        txt_paymentshow.setVisibility(View.VISIBLE);
        // Only the displayed label is spaced out: "CardsPayment" shows as "Cards Payment", and
        // paymentwithdata keeps the raw value.
        if (value.equals("CardsPayment"))
            value = "Cards Payment";
        else if (value.equals("DigitalPayment"))
            value = "Digital Payment";
        if (Comm.isFontMMEE()) {
            txt_paymentshow.setText(" Payment with " + value);
            btnpayment.setText(R.string.editE);
        } else if (Comm.isZawUni()) {
            txt_paymentshow.setText(value + " \u1016\u103c\u1004\u1037\u103a \u1015\u1031\u1038\u1001\u103b\u1031\u1019\u100a\u103a");
            btnpayment.setText(R.string.editM);
        } else {
            txt_paymentshow.setText(Rabbit.uni2zg(value + " \u1016\u103c\u1004\u1037\u103a \u1015\u1031\u1038\u1001\u103b\u1031\u1019\u100a\u103a"));
            btnpayment.setText(Rabbit.uni2zg(getString(R.string.editM)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("TAG", "onResume: mlo " + paymentwithdata);
        // After KBZPay returns, both ids are non-empty only if an order reply reported "SUCCESS",
        // so plain resumes send no request.
        if (paymentwithdata.equals("KBZPay")) {
            if (!prepayid.isEmpty() && !merchorderid.isEmpty()) {
                IApi api = RetrofitClient.getInstanceKBZ("https://www.astro-service.example/Payment/").create(IApi.class);
                dialog.show();
                api.getQAndAKBZResponse(prepayid, merchorderid, Comm.book_language).enqueue(new Callback<QandAKBZResponse>() {
                    @Override
                    public void onResponse(Call<QandAKBZResponse> call, Response<QandAKBZResponse> response) {
                        dialog.dismiss();
                        // A missing body returns before the ids are cleared, so the next resume
                        // asks again. The failure path below keeps the ids too.
                        if (response.body() == null) {
                            return;
                        }
                        // The payment is checked once; later resumes do not ask again.
                        prepayid = "";
                        merchorderid = "";
                        CommDialog.paymentresultDialog(SectorQuestionActivity.this, response.body().getMessage(), new YesPayment() {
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
                        CommDialog.paymentresultDialog(SectorQuestionActivity.this, t.getMessage(), new YesPayment() {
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
     * Sets every label, the price line, the validation messages, the day button and the day dialog
     * title for the current font mode, then applies the Myanmar typeface. checkData depends on it
     * having run.
     */
    private void fontChange() {
        // First branch uses the resources ending in E. The Comm.isZawUni() branch uses the M
        // resources as they are, and the last branch passes most M texts through Rabbit.uni2zg.
        if (Comm.isFontMMEE()) {
            dis_horo.setText(R.string.askcatE);
            txt_name.setText(R.string.nameE);
            txt_gender.setText(R.string.genderE);
            txt_content.setText(R.string.contentE);
            txt_address.setText(R.string.aaddressE);
            txt_phone.setText(R.string.phonenoE);
            txt_country.setText(R.string.countryE);
            txt_city.setText(R.string.cityE);
            btn_sub.setText(R.string.qNowE);
            // In update mode the saved price is shown, otherwise Comm.sectorsPriceDto's total;
            // price "3000" gives "Payment For Your Fortunes - 3000 Kyats".
            if (Comm.checkQ.equals("Sectors")) {
                txt_price.setText("Payment For Your Fortunes - " + price + " Kyats");
            } else {
                txt_price.setText("Payment For Your Fortunes - " + String.valueOf(Comm.sectorsPriceDto.getTotal()) + " Kyats");
            }

            btnpayment.setText(R.string.mobiletopupchooseE);

            // These messages are what checkData shows, so a submit before this method runs has no
            // message to show.
            fillname = getString(R.string.MsgnameE);
            fillcountry = getString(R.string.MsgcountryE);
            fillcity = getString(R.string.MsgcityE);
            filladdress = getString(R.string.MsgaddressE);
            fillask = getString(R.string.MsgaskaboutE);
            fillpayment = getString(R.string.MsgpaymentE);
            fillphone = getString(R.string.MsgphoneE);
            fillmyanmarphone = getString(R.string.MsgphoneWrongE);

            male.setText(R.string.maleE);
            female.setText(R.string.famaleE);
            btn_another.setText(R.string.someoneE);
            // A known day name is shown as the label. Without one, the prompt appears and the
            // button is enabled so a day can be chosen.
            if (dayName != null && !dayName.isEmpty()) {
                btn_day.setText(dayName);
            } else {
                btn_day.setText(R.string.birthdaynameselectE);
                btn_day.setEnabled(true);
            }

            dayTitle = getString(R.string.birthdaynameselectE);
        } else if (Comm.isZawUni()) {
            dis_horo.setText(R.string.askcatM);
            txt_name.setText(R.string.nameM);
            txt_gender.setText(R.string.genderM);
            txt_content.setText(R.string.contentM);
            txt_address.setText(R.string.aaddressM);
            txt_phone.setText(R.string.phonenoM);
            btn_sub.setText(R.string.qNowM);
            txt_country.setText(R.string.countryM);
            txt_city.setText(R.string.cityM);
            if (Comm.checkQ.equals("Sectors")) {
                // The price goes through Comm.engNumberToMM before being placed between the fixed
                // texts.
                txt_price.setText("\u1009\u102c\u100f\u103a\u1015\u1030\u1007\u1031\u102c\u103a\u1001 " + Comm.engNumberToMM(price) + " \u1000\u103b\u1015\u103a\u1016\u103c\u1005\u103a\u1015\u102b\u101e\u100a\u103a");
            } else {
                txt_price.setText("\u1009\u102c\u100f\u103a\u1015\u1030\u1007\u1031\u102c\u103a\u1001 " + Comm.engNumberToMM(String.valueOf(Comm.sectorsPriceDto.getTotal())) + " \u1000\u103b\u1015\u103a\u1016\u103c\u1005\u103a\u1015\u102b\u101e\u100a\u103a");
            }


            btnpayment.setText(R.string.mobiletopupchooseM);

            fillname = getString(R.string.MsgnameM);
            filladdress = getString(R.string.MsgaddressM);
            fillcountry = getString(R.string.MsgcountryM);
            fillcity = getString(R.string.MsgcityM);
            fillask = getString(R.string.MsgaskaboutM);
            fillpayment = getString(R.string.MsgpaymentM);
            fillphone = getString(R.string.MsgphoneM);
            fillmyanmarphone = getString(R.string.MsgphoneWrongM);

            male.setText(R.string.maleM);
            female.setText(R.string.famaleM);
            btn_another.setText(R.string.someoneM);
            if (dayName != null && !dayName.isEmpty()) {
                btn_day.setText(dayName);
            } else {
                btn_day.setText(R.string.birthdaynameselectM);
                btn_day.setEnabled(true);
            }

            dayTitle = getString(R.string.birthdaynameselectM);
        } else {
            dis_horo.setText(Rabbit.uni2zg(getString(R.string.askcatM)));
            txt_name.setText(Rabbit.uni2zg(getString(R.string.nameM)));
            txt_gender.setText(Rabbit.uni2zg(getString(R.string.genderM)));
            txt_content.setText(Rabbit.uni2zg(getString(R.string.contentM)));
            txt_address.setText(Rabbit.uni2zg(getString(R.string.aaddressM)));
            txt_phone.setText(Rabbit.uni2zg(getString(R.string.phonenoM)));
            txt_country.setText(Rabbit.uni2zg(getString(R.string.countryM)));
            txt_city.setText(Rabbit.uni2zg(getString(R.string.cityM)));
            btn_sub.setText(Rabbit.uni2zg(getString(R.string.qNowM)));
            if (Comm.checkQ.equals("Sectors")) {
                txt_price.setText(Rabbit.uni2zg("\u1009\u102c\u100f\u103a\u1015\u1030\u1007\u1031\u102c\u103a\u1001 " + Comm.engNumberToMM(price) + " \u1000\u103b\u1015\u103a\u1016\u103c\u1005\u103a\u1015\u102b\u101e\u100a\u103a"));
            } else {
                txt_price.setText(Rabbit.uni2zg("\u1009\u102c\u100f\u103a\u1015\u1030\u1007\u1031\u102c\u103a\u1001 " + Comm.engNumberToMM(String.valueOf(Comm.sectorsPriceDto.getTotal())) + " \u1000\u103b\u1015\u103a\u1016\u103c\u1005\u103a\u1015\u102b\u101e\u100a\u103a"));
            }
            btnpayment.setText(Rabbit.uni2zg(getString(R.string.mobiletopupchooseM)));

            fillname = getString(R.string.MsgnameM);
            filladdress = getString(R.string.MsgaddressM);
            fillcountry = Rabbit.uni2zg(getString(R.string.MsgcountryM));
            fillcity = Rabbit.uni2zg(getString(R.string.MsgcityM));
            fillask = getString(R.string.MsgaskaboutM);
            fillpayment = getString(R.string.MsgpaymentM);
            fillphone = getString(R.string.MsgphoneM);
            fillmyanmarphone = getString(R.string.MsgphoneWrongM);

            male.setText(Rabbit.uni2zg(getString(R.string.maleM)));
            female.setText(Rabbit.uni2zg(getString(R.string.famaleM)));
            btn_another.setText(Rabbit.uni2zg(getString(R.string.someoneM)));
            if (dayName != null && !dayName.isEmpty()) {
                // In this mode a known day name is also shown through Rabbit.uni2zg, while dayName
                // itself stays unconverted.
                btn_day.setText(Rabbit.uni2zg(dayName));
            } else {
                btn_day.setText(Rabbit.uni2zg(getString(R.string.birthdaynameselectM)));
                btn_day.setEnabled(true);
            }

            dayTitle = Rabbit.uni2zg(getString(R.string.birthdaynameselectM));
        }

        // The typeface is applied after the texts, whichever branch ran, to the same set of labels
        // and buttons.
        dis_horo.setTypeface(Comm.getMmTypeFace());
        txt_name.setTypeface(Comm.getMmTypeFace());
        txt_gender.setTypeface(Comm.getMmTypeFace());
        txt_content.setTypeface(Comm.getMmTypeFace());
        txt_address.setTypeface(Comm.getMmTypeFace());
        txt_phone.setTypeface(Comm.getMmTypeFace());
        btn_sub.setTypeface(Comm.getMmTypeFace());
        txt_country.setTypeface(Comm.getMmTypeFace());
        txt_city.setTypeface(Comm.getMmTypeFace());
        btnpayment.setTypeface(Comm.getMmTypeFace());

        male.setTypeface(Comm.getMmTypeFace());
        female.setTypeface(Comm.getMmTypeFace());
        btn_another.setTypeface(Comm.getMmTypeFace());


    }

    /**
     * Sets the night mode for the whole app, not only this screen, from Comm.CheckTheme().
     */
    private void LightAndNightMode() {
        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the two known radio ids change Gender; any other id, such as -1 when the group is
        // cleared, leaves it as it was.
        if (checkedId == R.id.rdofamale) {
            Gender = "Female";
        } else if (checkedId == R.id.rdomale) {
            Gender = "Male";
        }
    }

    private void BirthDate() {
        // The picker opens on today's date, not on the date already shown on the button.
        final Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);

        picker = new DatePickerDialog(SectorQuestionActivity.this, android.R.style.Theme_Holo_Light_Dialog_MinWidth, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, hence the +1. Picking 5 March 1990 gives
                // "5-3-1990", which Comm.changeDateFormat then reformats.
                String date = dayOfMonth + "-" + (month + 1) + "-" + year;
                try {
                    btn_date.setText(Comm.changeDateFormat(date));
                } catch (ParseException e) {
                    // If the text cannot be parsed, the button keeps its previous date.
                    e.printStackTrace();
                }
            }
        }, year, month, day);
        // The transparent window background lets only the Holo dialog itself show.
        picker.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        picker.show();
    }

    private void BirthTime() {
        // false opens the picker in 12-hour mode. The starting 12:00 is replaced by updateTime
        // below.
        TimePickerDialog timePicker = new TimePickerDialog(SectorQuestionActivity.this, android.R.style.Theme_Holo_Light_Dialog_MinWidth, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                dhour = hourOfDay;
                dminute = minute;
                // No zero padding is added, so 14:05 becomes "14:5". The HH:mm parse still accepts
                // it, and "hh:mm aa" turns it into "02:05 PM" in an English locale.
                String time = dhour + ":" + dminute;
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                try {
                    //Formatting the time to 12 hour format with AM or PM
                    Date dt = sdf.parse(time);
                    SimpleDateFormat sdfs = new SimpleDateFormat("hh:mm aa");
                    btn_time.setText(sdfs.format(dt));

                } catch (final ParseException e) {
                    // On a parse error the button keeps its previous time, but dhour and dminute
                    // already hold the new values.
                    e.printStackTrace();
                }

            }

        }, 12, 0, false);
        timePicker.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Reopens at the last picked time. Before any pick both fields are 0, so the first picker
        // shows 12:00 AM.
        timePicker.updateTime(dhour, dminute);
        timePicker.show();
    }
}
