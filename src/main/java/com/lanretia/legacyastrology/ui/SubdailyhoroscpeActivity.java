/*
 * Shows a subscription summary for either a day-name or a zodiac item and lets the user pay for it
 * through one of three routes. onCreate reads the intent extras, and initView fills the labels
 * from the static Comm.subdaynmae or Comm.subzodiac objects, localised by the font checks in Comm.
 * The chosen method reaches the activity through payment(), and savedata then sends one of three
 * subscribe requests. KBZPay results are checked in onResume once the SDK returns; Codapay results
 * are checked in onActivityResult. A balance payment is answered directly. State shared between
 * these steps lives in paymentdatawith, paytype, prepayid, merchorderid, txnid and orderid.
 */
package com.lanretia.legacyastrology.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.kbzbank.payment.KBZPay;
import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.Paymentlistener;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.api.YesPayment;
import com.lanretia.legacyastrology.dto.Subscribecheckkbz;
import com.lanretia.legacyastrology.dto.Subscriberesponse;
import com.lanretia.legacyastrology.dto.Subscriberesponsekbz;
import com.lanretia.legacyastrology.dto.Subscriberesponsemy;
import com.lanretia.legacyastrology.dto.UserDto;
import com.lanretia.legacyastrology.model.ResponseData;
import com.lanretia.legacyastrology.unit.Comm;
import com.lanretia.legacyastrology.unit.CommDialog;
import com.lanretia.legacyastrology.unit.PaymentDialog;
import com.lanretia.legacyastrology.unit.SHA;

import dmax.dialog.SpotsDialog;

import java.util.Objects;

import me.zalvivan.mdetect.Rabbit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubdailyhoroscpeActivity extends AppCompatActivity implements View.OnClickListener, Paymentlistener {
    /**
     * View references bound once in initView. The txt_name1 to txt_name4 fields hold item name,
     * price, start date and end date; lblname1 to lblname4 are their captions.
     */
    TextView txt_title, txt_message, txt_name, txt_balance, lblname, lblbalance, txt_name1, txt_name2, txt_name3, txt_name4, lblname1, lblname2, lblname3, lblname4, txt_paymentshow;
    Button btn_sub, btnpayment;
    ImageView img_back;
    /**
     * Extras from the intent (id, type, name, balance), the raw price sent to the server, and
     * localised strings that ChangeFont computes and CheckMM and checkdata read later.
     */
    String id, type, name, balance, price, dayscribetitle, dayscribemessage, hoscribetitle, hoscribemessage, fillmsgoperator, typeday, typezodic;
    private IApi api;
    AlertDialog dialog;

    // request code for the Codapay payment screen
    public static final int REQUEST_CODE = 101;


    /**
     * paymentdatawith is the method name chosen in payment() and is the routing key in savedata
     * and onResume. prepayid and merchorderid are only filled by a successful KBZPay subscribe
     * response.
     */
    private String paymentdatawith = "", paytype = "", prepayid = "", merchorderid = "";


    /**
     * Codapay transaction id and order id, kept from the subscribe response so onActivityResult
     * can confirm billing once the payment screen returns.
     */
    String txnid = "", orderid = "";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subdailyhoroscpe);
        Intent bindintent = getIntent();
        // The Type extra must be present: initView and CheckMM call type.equals without a null
        // check. Any value other than "Day" is handled as a zodiac subscription.
        id = bindintent.getStringExtra("Id");
        type = bindintent.getStringExtra("Type");
        name = bindintent.getStringExtra("UserName");
        balance = bindintent.getStringExtra("Balance");
        initView();
    }

    private void initView() {
        txt_title = findViewById(R.id.txt_title);
        txt_message = findViewById(R.id.txt_message);
        lblname = findViewById(R.id.lblname);
        lblbalance = findViewById(R.id.lblbalance);
        lblname1 = findViewById(R.id.lblname1);
        lblname2 = findViewById(R.id.lblname2);
        lblname3 = findViewById(R.id.lblname3);
        lblname4 = findViewById(R.id.lblname4);
        txt_name = findViewById(R.id.txt_name);
        txt_balance = findViewById(R.id.txt_balance);
        txt_name1 = findViewById(R.id.txt_name1);
        txt_name2 = findViewById(R.id.txt_name2);
        txt_name3 = findViewById(R.id.txt_name3);
        txt_name4 = findViewById(R.id.txt_name4);
        txt_paymentshow = findViewById(R.id.txt_paymentshow);
        btn_sub = findViewById(R.id.btn_sub);
        btn_sub.setOnClickListener(this);
        btnpayment = findViewById(R.id.btnpayment);
        btnpayment.setOnClickListener(this);

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        // Client for the subscription endpoints. The billing checks in onActivityResult and
        // onResume build separate clients from getInstanceKBZ with another base URL.
        api = RetrofitClient.getInstance("https://www.api-host.example/API/MPT/").create(IApi.class);
        // Non-cancelable progress dialog. savedata shows it before a request, and every callback
        // path of that request dismisses it.
        dialog = new SpotsDialog.Builder()
                .setContext(this)
                .setCancelable(false)
                .build();
        // Day subscriptions read Comm.subdaynmae and zodiac ones read Comm.subzodiac. The matching
        // static object must already be filled before this screen starts.
        if (type.equals("Day")) {
            txt_name.setText(name);
            txt_name1.setText(Comm.subdaynmae.getDayname());
            txt_name3.setText(Comm.subdaynmae.getSdate());
            txt_name4.setText(Comm.subdaynmae.getEdate());
            // Three text modes are handled throughout: English with "Kyats", Myanmar text with the
            // price run through Comm.engNumberToMM, and the same Myanmar text passed through
            // Rabbit.uni2zg. For example, a price of "3000" in the first mode shows "3000 Kyats".
            if (Comm.isFontMMEE()) {
                txt_name2.setText(Comm.subdaynmae.getPrice() + " Kyats");
            } else if (Comm.isZawUni()) {
                txt_name2.setText(Comm.engNumberToMM(Comm.subdaynmae.getPrice()) + " ကျပ်");
            } else {
                txt_name2.setText(Rabbit.uni2zg(Comm.engNumberToMM(Comm.subdaynmae.getPrice()) + " ကျပ်"));
            }
            // The unformatted price string is kept for the subscribe requests, so the display
            // suffix never reaches the server.
            price = Comm.subdaynmae.getPrice();
        } else {
            Log.d("TAGZ", "initView:  " + id + "  " + name + " " + balance + Comm.subzodiac.toString());
            txt_name.setText(name);
            txt_name1.setText(Comm.subzodiac.getZodiac());
            txt_name3.setText(Comm.subzodiac.getSdate());
            txt_name4.setText(Comm.subzodiac.getEdate());
            if (Comm.isFontMMEE()) {
                txt_name2.setText(Comm.subzodiac.getPrice() + " Kyats");
            } else if (Comm.isZawUni()) {
                txt_name2.setText(Comm.engNumberToMM(Comm.subzodiac.getPrice()) + " ကျပ်");
            } else {
                txt_name2.setText(Rabbit.uni2zg(Comm.engNumberToMM(Comm.subzodiac.getPrice()) + " ကျပ်"));
            }
            price = Comm.subzodiac.getPrice();
        }
        // ChangeFont must run before CheckMM, because it assigns dayscribetitle, hoscribetitle,
        // typeday and typezodic, which CheckMM writes into the views. Reversing the order would
        // set null text.
        ChangeFont();
        LightAndNightMode();
        CheckMM();
    }

    /**
     * Picks the heading, message and first caption for the subscription kind, using the strings
     * prepared by ChangeFont.
     */
    private void CheckMM() {
        if (type.equals("Day")) {
            txt_title.setText(dayscribetitle);
            txt_message.setText(dayscribemessage);
            lblname1.setText(typeday);
        } else {
            txt_title.setText(hoscribetitle);
            txt_message.setText(hoscribemessage);
            lblname1.setText(typezodic);
        }
    }

    /**
     * Sets every static label for the current text mode and caches localised strings in fields for
     * later use. fillmsgoperator is the toast shown by checkdata when no payment method is chosen.
     * The typefaces applied at the end are set in every mode.
     */
    private void ChangeFont() {
        if (Comm.isFontMMEE()) {
            lblname.setText("Name :");
            lblbalance.setText(R.string.MbalanceE);
            lblname2.setText("Price :");
            lblname3.setText(R.string.freedatestart1E);
            lblname4.setText(R.string.freedateend1E);
            btn_sub.setText(R.string.qNowE);
            typeday = "Day Name :";
            typezodic = "Zodiac :";
            btnpayment.setText(R.string.mobiletopupchooseE);
            fillmsgoperator = getString(R.string.MsgpaymentE);
            dayscribetitle = getString(R.string.MsgboxdayE);
            dayscribemessage = getString(R.string.MsgboxdaybE);
            hoscribetitle = getString(R.string.MsgboxhoroE);
            hoscribemessage = getString(R.string.MsgboxhorobE);
            // Balance comes straight from the Balance extra and is shown, not parsed.
            txt_balance.setText(balance + " Kyats");

        } else if (Comm.isZawUni()) {
            lblname.setText(getString(R.string.MnameM) + " :");
            lblbalance.setText(R.string.MbalanceM);
            lblname2.setText("စျေးနှုန်း :");
            lblname3.setText(R.string.freedatestart1M);
            lblname4.setText(R.string.freedateend1M);
            btn_sub.setText(R.string.qNowM);
            typeday = "နေ့အမည် :";
            typezodic = "ရာသီခွင် :";
            btnpayment.setText(R.string.mobiletopupchooseM);
            fillmsgoperator = getString(R.string.MsgpaymentM);
            dayscribetitle = getString(R.string.MsgboxdayM);
            dayscribemessage = getString(R.string.MsgboxdaybM);
            hoscribetitle = getString(R.string.MsgboxhoroM);
            hoscribemessage = getString(R.string.MsgboxhorobM);
            txt_balance.setText(Comm.engNumberToMM(balance) + " ကျပ်");

        } else {
            lblname.setText(Rabbit.uni2zg(getString(R.string.MnameM)));
            lblbalance.setText(Rabbit.uni2zg(getString(R.string.MbalanceM)));
            lblname2.setText(Rabbit.uni2zg("စျေးနှုန်း :"));
            lblname3.setText(Rabbit.uni2zg(getString(R.string.freedatestart1M)));
            lblname4.setText(Rabbit.uni2zg(getString(R.string.freedateend1M)));
            btn_sub.setText(Rabbit.uni2zg(getString(R.string.qNowM)));
            typeday = Rabbit.uni2zg("နေ့အမည် :");
            typezodic = Rabbit.uni2zg("ရာသီခွင် :");
            btnpayment.setText(Rabbit.uni2zg(getString(R.string.mobiletopupchooseM)));
            fillmsgoperator = getString(R.string.MsgpaymentM);
            dayscribetitle = Rabbit.uni2zg(getString(R.string.MsgboxdayM));
            dayscribemessage = Rabbit.uni2zg(getString(R.string.MsgboxdaybM));
            hoscribetitle = Rabbit.uni2zg(getString(R.string.MsgboxhoroM));
            hoscribemessage = Rabbit.uni2zg(getString(R.string.MsgboxhorobM));
            txt_balance.setText(Rabbit.uni2zg(Comm.engNumberToMM(balance) + " ကျပ်"));
        }
        lblname.setTypeface(Comm.getMmTypeFace());
        lblbalance.setTypeface(Comm.getMmTypeFace());
        lblname2.setTypeface(Comm.getMmTypeFace());
        lblname3.setTypeface(Comm.getMmTypeFace());
        lblname4.setTypeface(Comm.getMmTypeFace());
        btn_sub.setTypeface(Comm.getMmTypeFace());
        txt_title.setTypeface(Comm.getMmTypeFace());
        txt_balance.setTypeface(Comm.getMmTypeFace());

    }

    @Override
    public void onClick(View view) {
        // The subscribe button starts savedata, the back image closes the screen, and the payment
        // button opens PaymentDialog with the current choice and the argument 0.
        if (view.getId() == R.id.btn_sub) {
            savedata();
        } else if (view.getId() == R.id.img_back) {
            finish();
        } else if (view.getId() == R.id.btnpayment) {
            new PaymentDialog(paymentdatawith, 0).show(getSupportFragmentManager(), "Login");
        }
    }

    /**
     * paymentdatawith is only assigned in payment(), so until a non-empty method has been reported
     * this returns false and shows the localised prompt.
     */
    private boolean checkdata() {
        if (TextUtils.isEmpty(paymentdatawith)) {
            CommDialog.showToast(this, fillmsgoperator);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Routes on the exact method name: "KBZPay" and "Your Balance" have their own endpoints, and
     * any other non-empty name goes to the generic subscribe call used with the Codapay screen.
     * Every request carries the id, type, raw price, paytype, method name, "MMK" and
     * Comm.book_language.
     */
    private void savedata() {
        if (checkdata()) {
            if (Comm.isNetwork(this)) {
                dialog.show();

                if (paymentdatawith.equals("KBZPay")) {
                    api.getsubscribekbz(id, type, price, paytype, paymentdatawith, "MMK", Comm.book_language).enqueue(new Callback<Subscriberesponsekbz>() {
                        @Override
                        public void onResponse(Call<Subscriberesponsekbz> call, Response<Subscriberesponsekbz> response) {
                            if (response.body() != null) {
                                dialog.dismiss();
                                // The check is a substring match on the message, so any message
                                // containing "OK" counts as accepted.
                                if (response.body().getMessage().contains("OK")) {
                                    // Storing prepayid and merchorderid in the fields arms the
                                    // status check in onResume, which runs after the KBZPay SDK
                                    // hands control back.
                                    prepayid = response.body().getSubscribekbz().getPrepayid();
                                    merchorderid = response.body().getSubscribekbz().getOrderid();
                                    String appid = response.body().getSubscribekbz().getAppid();
                                    String merchcode = response.body().getSubscribekbz().getMerchcode();
                                    String noncestr = response.body().getSubscribekbz().getNoncestr();
                                    String prepayid = response.body().getSubscribekbz().getPrepayid();
                                    String timestamp = response.body().getSubscribekbz().getTimestamp();
                                    // The signed string lists the five fields in alphabetical key
                                    // order, for example
                                    // appid=A&merch_code=M&nonce_str=N&prepay_id=P&timestamp=T.
                                    // The key is appended only to the string that is hashed, and
                                    // startPay receives rawSignature without it.
                                    String rawSignature = "appid=" + appid + "&merch_code=" + merchcode + "&nonce_str=" + noncestr + "&prepay_id=" + prepayid + "&timestamp=" + timestamp;
                                    String key = "YOUR_KBZPAY_SIGN_KEY";
                                    String stringToSign = rawSignature + "&key=" + key;
                                    String sha256Str = SHA.getSHA256Str(stringToSign);
                                    // The SHA-256 digest string from SHA.getSHA256Str is
                                    // upper-cased before it is passed as the sign. The algorithm
                                    // name "SHA256" is given alongside it.
                                    String sign = sha256Str.toUpperCase();
                                    KBZPay.startPay(SubdailyhoroscpeActivity.this, rawSignature, sign, "SHA256");
                                } else {
                                    dialog.dismiss();
                                }

                            } else {
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(Call<Subscriberesponsekbz> call, Throwable t) {
                            dialog.dismiss();
                        }
                    });

                } else if (paymentdatawith.equals("Your Balance")) {
                    api.getsubscribemy(id, type, price, paytype, paymentdatawith, "MMK", Comm.book_language).enqueue(new Callback<Subscriberesponsemy>() {
                        @Override
                        public void onResponse(Call<Subscriberesponsemy> call, Response<Subscriberesponsemy> response) {
                            if (response.body() != null) {
                                dialog.dismiss();
                                // The server message is shown for any non-null body. Navigation
                                // happens only after the user confirms and only when the status
                                // contains "Success".
                                CommDialog.paymentresultDialog(SubdailyhoroscpeActivity.this, response.body().getSubscribemy().getMessage(), new YesPayment() {
                                    @Override
                                    public void onConfirmYes() {
                                        CommDialog.closeDialog();
                                        if (response.body().getStatus().contains("Success")) {
                                            // GetSubActivity receives "Day" for day subscriptions
                                            // and the literal "Horoscope" for zodiac ones. The
                                            // onResume KBZPay path uses the same mapping.
                                            if (type.equals("Day")) {
                                                Intent intent = new Intent(SubdailyhoroscpeActivity.this, GetSubActivity.class);
                                                intent.putExtra("Name", type);
                                                startActivity(intent);
                                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                            } else {
                                                Intent intent = new Intent(SubdailyhoroscpeActivity.this, GetSubActivity.class);
                                                intent.putExtra("Name", "Horoscope");
                                                startActivity(intent);
                                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                            }
                                        }
                                    }
                                });
                            } else {
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(Call<Subscriberesponsemy> call, Throwable t) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    api.getsubscribe(id, type, price, paytype, paymentdatawith, "MMK", Comm.book_language).enqueue(new Callback<Subscriberesponse>() {
                        @Override
                        public void onResponse(Call<Subscriberesponse> call, Response<Subscriberesponse> response) {
                            if (response.body() != null) {
                                dialog.dismiss();
                                // Unlike the KBZPay branch, this needs an exact "OK" message. The
                                // returned ifurl is loaded by CodapayActivity, and the ids are
                                // saved before it starts so onActivityResult can use them.
                                if (response.body().getMessage().equals("OK")) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(SubdailyhoroscpeActivity.this, CodapayActivity.class);
                                    intent.putExtra("url", response.body().getSubscribe().getIfurl());
                                    txnid = response.body().getSubscribe().getTxnid();
                                    orderid = response.body().getSubscribe().getOrderid();
                                    startActivityForResult(intent, REQUEST_CODE);
                                } else {
                                    dialog.dismiss();
                                }
                            } else {
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(Call<Subscriberesponse> call, Throwable t) {
                            dialog.dismiss();
                        }
                    });
                }
            } else {
                dialog.dismiss();
                CommDialog.showToast(this, "No internet connection");
            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for REQUEST_CODE triggers the billing check. A cancelled or
        // other result leaves the screen as it is.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            IApi api;
            // The local client shadows the api field. That is why the profile refresh below refers
            // to SubdailyhoroscpeActivity.this.api to reach the subscription client.
            api = RetrofitClient.getInstanceKBZ("https://www.api-host.example/Payment/").create(IApi.class);
            api.getBillingpayment(String.valueOf(txnid), orderid, Comm.book_language).enqueue(new Callback<ResponseData>() {
                @Override
                public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                    // A result code of "0" means the billing succeeded. The user profile is then
                    // refreshed with getLoginUpdate, using empty strings for the first three
                    // arguments and the user id, so the stored user info shows the new state.
                    if (response.body().getResultCode().equals("0")) {
                        SubdailyhoroscpeActivity.this.api.getLoginUpdate("", "", "", id).enqueue(new Callback<UserDto>() {
                            @Override
                            public void onResponse(Call<UserDto> call, Response<UserDto> response) {
                                // requireNonNull throws a NullPointerException inside the callback
                                // when the body is null, before the "OK" check runs.
                                Objects.requireNonNull(response.body()).getMessage();
                                if (response.body().getMessage().equals("OK")) {
                                    Comm.SavePrefUser(SubdailyhoroscpeActivity.this, response.body().getUserInfo());
                                }
                            }

                            @Override
                            public void onFailure(Call<UserDto> call, Throwable t) {

                            }
                        });
                        // The result dialog appears at once, without waiting for the profile
                        // refresh, and confirming it closes this screen.
                        CommDialog.paymentresultDialog(SubdailyhoroscpeActivity.this, response.body().getMessage(), new YesPayment() {
                            @Override
                            public void onConfirmYes() {
                                CommDialog.closeDialog();
                                finish();

                            }

                        });
                    } else {
                        // Any other result code shows the server message and also closes the
                        // screen when confirmed.
                        CommDialog.paymentresultDialog(SubdailyhoroscpeActivity.this, response.body().getMessage(), new YesPayment() {
                            @Override
                            public void onConfirmYes() {
                                CommDialog.closeDialog();
                                finish();

                            }

                        });
                    }
                }

                @Override
                public void onFailure(Call<ResponseData> call, Throwable t) {
                    // On a network failure the throwable's message is shown, and confirming the
                    // dialog still finishes the activity.
                    CommDialog.paymentresultDialog(SubdailyhoroscpeActivity.this, t.getMessage(), new YesPayment() {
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

    /**
     * Every finish, including those from result dialogs, plays the reverse slide so it mirrors the
     * forward transition used when opening GetSubActivity.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * onResume also runs right after onCreate, when prepayid is still empty, so the check is
     * skipped. It fires only after a KBZPay subscribe response has filled both ids. Nothing here
     * clears those ids, so each later resume while they are set repeats the query.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d("TAG", "onResume: mlo " + paymentdatawith);

        if (paymentdatawith.equals("KBZPay") && !prepayid.isEmpty() && !merchorderid.isEmpty()) {
            IApi api = RetrofitClient.getInstanceKBZ("https://www.api-host.example/Payment/").create(IApi.class);
            dialog.show();
            // Asks the payment host for the status of the KBZPay order, identified by prepay id
            // and merchant order id, in the current book language.
            api.getsubKBZResponse(prepayid, merchorderid, Comm.book_language).enqueue(new Callback<Subscribecheckkbz>() {
                @Override
                public void onResponse(Call<Subscribecheckkbz> call, Response<Subscribecheckkbz> response) {
                    dialog.dismiss();
                    CommDialog.paymentresultDialog(SubdailyhoroscpeActivity.this, response.body().getMessage(), new YesPayment() {
                        @Override
                        public void onConfirmYes() {
                            CommDialog.closeDialog();
                            // As with the balance route, a status containing "Success" opens
                            // GetSubActivity after confirmation. Any other status just closes the
                            // dialog and keeps this screen.
                            if (response.body().getStatus().contains("Success")) {
                                if (type.equals("Day")) {
                                    Intent intent = new Intent(SubdailyhoroscpeActivity.this, GetSubActivity.class);
                                    intent.putExtra("Name", type);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                } else {
                                    Intent intent = new Intent(SubdailyhoroscpeActivity.this, GetSubActivity.class);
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
                    // On failure only the error message is shown. The screen stays open so the
                    // user can try again or pick another method.
                    CommDialog.paymentresultDialog(SubdailyhoroscpeActivity.this, t.getMessage(), new YesPayment() {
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
     * setDefaultNightMode sets the app-wide default, so the theme choice from Comm.CheckTheme
     * applies to every AppCompat activity, not just this one.
     */
    public void LightAndNightMode() {
        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Records the chosen method and type and updates the summary line. An empty payWith is
     * ignored, so a previous choice stays in effect. Both payType branches store the values the
     * same way.
     */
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
     * Shows the chosen method under the button and relabels the button with the localised edit
     * text, so it now reads as a way to change the choice.
     */
    public void PaymentShow(String data) {
        txt_paymentshow.setVisibility(View.VISIBLE);
        if (Comm.isFontMMEE()) {
            txt_paymentshow.setText(" Payment with " + data);
            btnpayment.setText(R.string.editE);
        } else if (Comm.isZawUni()) {
            txt_paymentshow.setText(data + " ဖြင့် ပေးချေမည်");
            btnpayment.setText(R.string.editM);
        } else {
            txt_paymentshow.setText(Rabbit.uni2zg(data + " ဖြင့် ပေးချေမည်"));
            btnpayment.setText(Rabbit.uni2zg(getString(R.string.editM)));
        }
    }
}
