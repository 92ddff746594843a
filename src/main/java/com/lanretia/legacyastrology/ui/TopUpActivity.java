/*
 * Lets a signed-in user add balance by gift card, by the KBZPay SDK, or through a web payment page
 * opened in MPTPaymentActivity. The user picks one of three fixed amounts, types a phone or card
 * number, and picks a method in PaymentDialog, which reports back through payment(). saveData()
 * then sends the request that matches the method. KBZPay orders keep prepayid and merchorderid so
 * onResume() can query the result once the SDK returns, and web payments keep transID and orderid
 * so onActivityResult() can ask for the billing result. A shared non-cancelable progress dialog is
 * shown before each request and dismissed in its callbacks.
 */
package com.lanretia.legacyastrology.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;

import com.kbzbank.payment.KBZPay;
import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.Paymentlistener;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.api.YesPayment;
import com.lanretia.legacyastrology.dto.GiftCardTopup;
import com.lanretia.legacyastrology.dto.TopUp;
import com.lanretia.legacyastrology.dto.TopUpKBZ;
import com.lanretia.legacyastrology.dto.TopUpKBZResponse;
import com.lanretia.legacyastrology.dto.UserDto;
import com.lanretia.legacyastrology.model.ResponseData;
import com.lanretia.legacyastrology.model.User;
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

/**
 * Receives the chosen payment method through Paymentlistener and handles its own button clicks
 * through View.OnClickListener.
 */
public class TopUpActivity extends AppCompatActivity implements View.OnClickListener, Paymentlistener {
    ImageView img_back;
    Button btn_sub, btnpayment;
    EditText phone;
    Spinner spinnerAmount;

    LinearLayout linearLayout3;
    RadioButton rdompt, rdoooredoo, rdotenor, rdomytel, rdompt10000, rdompt30000, rdompt50000, rdomale, rdofemale;
    TextView txt_paymentshow;
    TextView lbl_amount, lbl_phone, txt_email, txt_title;
    /**
     * Name of the chosen payment method as reported by payment(). It is empty until a method is
     * chosen, and checkData() rejects it while empty. The exact values "Gift Card" and "KBZPay"
     * pick the branch in saveData(), onActivityResult() and onResume(); any other value takes the
     * web payment path.
     */
    private String paymentdatawith = "";
    /**
     * Sent with KBZPay and web top-up requests; a "Gift" choice in payment() leaves it unchanged.
     */
    private String paytype = "";
    /**
     * Built non-cancelable in init(), so every request path has to dismiss it itself or it stays
     * on screen.
     */
    AlertDialog dialog;
    /**
     * Replaced in init() by the stored user. Its id goes into every request, and its balance is
     * the base for the local update in onResume().
     */
    User user = new User();
    /**
     * Validation messages in the current font mode. ChangeFont() fills them during init(), before
     * any checkData() call can read them.
     */
    String fillmsgamount, fillmsgphone, fillmsgvalidphone, fillmsgoperator, fillmsgleast;
    /**
     * Set only by the three amount radio buttons and stays empty until one of them is tapped.
     */
    String amountString = "";
    private IApi api;
    private CardView cardViewParent;
    /**
     * Filled from a successful KBZPay order; while either is empty, onResume() sends no status
     * query.
     */
    String prepayid = "",merchorderid = "" ;

    private static final String MERCHANT_ID = "MERCHANT_ID";
    private static final String APPID = "APPID";
    private static final String SIGN_KEY = "SIGN_KEY" ;
    private static final String ENVIRONMENT = "ENVIRONMENT";

    private static final String ENVIRONMENT_TYPE_UAT = "1";
    private static final String ENVIRONMENT_TYPE_PROD = "2";
    String[] amountItems = new String[]{"10000", "30000", "50000"};

    public static final int REQUEST_CODE = 101;
    /**
     * Kept from a web top-up response in saveData() and sent back in onActivityResult() to fetch
     * the billing result; txnid is stored alongside them.
     */
    String orderid = "",transID = "";
    long txnid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before init(), because its findViewById calls would otherwise
        // return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up);
        init();
    }

    /**
     * Binds the views, wires the click handlers, builds the API client and progress dialog, loads
     * the stored user, then applies texts and theme. ChangeFont() has to run here because it sets
     * the messages that checkData() shows.
     */
    private void init() {

        linearLayout3 = findViewById(R.id.linearLayout3);
        txt_email = findViewById(R.id.txt_email);
        txt_title = findViewById(R.id.txt_title);
        cardViewParent = findViewById(R.id.card_amt);
        cardViewParent.setBackgroundResource(R.drawable.card_view_border);
        lbl_amount = findViewById(R.id.lbl_amount);
        txt_paymentshow = findViewById(R.id.txt_paymentshow);
        lbl_phone = findViewById(R.id.lbl_phone);
        phone = findViewById(R.id.txt_phone);


        btn_sub = findViewById(R.id.btn_sub);
        btn_sub.setOnClickListener(this);
        btnpayment = findViewById(R.id.btnpayment);
        btnpayment.setOnClickListener(this);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        rdompt = findViewById(R.id.rdompt);
        rdoooredoo = findViewById(R.id.rdoooredoo);
        rdotenor = findViewById(R.id.rdotelenor);
        rdomytel = findViewById(R.id.rdomytel);

        rdompt10000 = findViewById(R.id.rdoMPT10000);
        rdompt30000 = findViewById(R.id.rdoMPT30000);
        rdompt50000 = findViewById(R.id.rdoMPT50000);

        // Client for the top-up and user refresh calls; the later result queries use separate
        // clients from getInstanceKBZ and getInstanceMPT.
        api = RetrofitClient.getInstance("https://www.astrology-app.example/API/").create(IApi.class);
        dialog = new SpotsDialog.Builder().setContext(this).setCancelable(false).build();


        user = Comm.ReadPrefUser(this);
        // An empty id means there is no stored user, so the email label keeps its layout text.
        if (!user.getId().equals("")) {
            txt_email.setText(user.getEmail());
        }

        ChangeFont();
        // AppCompatDelegate.setDefaultNightMode applies the saved theme to every AppCompat
        // activity in the app, not only to this one.
        LightAndNightMode();

        // Each amount button writes a fixed string into amountString, so the amount never comes
        // from a text field.
        rdompt10000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountString = "10000";

            }
        });
        rdompt30000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountString = "30000";
            }
        });
        rdompt50000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountString = "50000";
            }
        });

    }

    /**
     * Runs on every close, including the back image, so each exit plays the slide animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Checks the amount, then that a phone is present, then the phone length, then the payment
     * method, and shows only the first failing message. The length rule counts characters only: an
     * 8-character entry such as "09123456" fails and any entry of 9 or more passes. With Gift Card
     * the same field holds the card number, so it must also be 9 characters or more, and an amount
     * must still be chosen.
     */
    private boolean checkData() {
        if (amountString.isEmpty()) {
            CommDialog.showToast(this, fillmsgamount);
            return false;
        }
        if (phone.getText().toString().isEmpty()) {
            CommDialog.showToast(this, fillmsgphone);
            return false;
        }
        if (phone.getText().toString().length() < 9) {
            CommDialog.showToast(this, fillmsgvalidphone);
            return false;
        }
        if (paymentdatawith.isEmpty()) {
            CommDialog.showToast(this, fillmsgoperator);
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_sub) {
            if (checkData()) {
                saveData();
            }
        } else if (v.getId() == R.id.img_back) {
            finish();

        } else if (v.getId() == R.id.btnpayment) {
            PaymentDialog paymentDialog = new PaymentDialog(paymentdatawith, 2);
            paymentDialog.show(getSupportFragmentManager(), "Login");
        }
    }


    /**
     * Shows the progress dialog, then sends one request chosen by paymentdatawith: a gift card
     * redemption, a KBZPay order, or otherwise a web top-up. With no network, the dialog is
     * dismissed at once and a toast is shown.
     */
    private void saveData() {
        dialog.show();
        if (Comm.isNetwork(this)) {
            if (paymentdatawith.equals("Gift Card")) {
                CommDialog.showToast(TopUpActivity.this, phone.getText().toString());
                // Sends the phone field's text as the card number and sends no amount, so the
                // response decides what is credited.
                api.gettopupgiftcard(user.getId(), phone.getText().toString(), Comm.book_language).enqueue(new Callback<GiftCardTopup>() {
                    @Override
                    public void onResponse(Call<GiftCardTopup> call, Response<GiftCardTopup> response) {
                        if (response.body() != null) {
                            dialog.dismiss();
                            // Refresh the stored user so the new balance is shown
                            api.getLoginUpdate("", "", "", user.getId()).enqueue(new Callback<UserDto>() {
                                @Override
                                public void onResponse(Call<UserDto> call, Response<UserDto> response) {
                                    UserDto userDto = response.body();
                                    Objects.requireNonNull(userDto);
                                    // Only an "OK" message replaces the stored user; any other
                                    // message or a failed call leaves the stored copy unchanged.
                                    if (userDto.getMessage().equals("OK")) {
                                        Comm.SavePrefUser(TopUpActivity.this, response.body().getUserInfo());
                                    }
                                }

                                @Override
                                public void onFailure(Call<UserDto> call, Throwable t) {

                                }
                            });
                            // Shown right away without waiting for the user refresh above, so the
                            // two calls can finish in either order.
                            CommDialog.paymentresultDialog(TopUpActivity.this, response.body().getMessage(), new YesPayment() {
                                @Override
                                public void onConfirmYes() {
                                    CommDialog.closeDialog();
                                }
                            });


                        } else {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<GiftCardTopup> call, Throwable t) {
                        dialog.dismiss();
                    }
                });
            } else if (paymentdatawith.equals("KBZPay")) {
                // The phone goes as typed here, while the web path passes it through
                // Comm.updateMPTPhone first.
                api.getTopUpKBZ(user.getId(), amountString, phone.getText().toString(), paymentdatawith, paytype, "MMK").enqueue(new Callback<TopUpKBZ>() {
                    @Override
                    public void onResponse(Call<TopUpKBZ> call, Response<TopUpKBZ> response) {
                        if (response.body() != null) {
                            dialog.dismiss();
                            // Only a message containing SUCCESS starts the SDK; any other message
                            // just closes the progress dialog and shows nothing.
                            if (response.body().getMessage().contains("SUCCESS")) {
                                prepayid = response.body().getPrepayid();
                                // Kept so that onResume() can query this order when the app comes
                                // back from the SDK.
                                merchorderid = response.body().getOrderid();
                                // Sign the order parameters with the merchant key before starting KBZPay
                                String signParams = "appid="+response.body().getAppid()+"&merch_code="+response.body().getMerchcode()+"&nonce_str="+response.body().getNoncestr()+"&prepay_id="+response.body().getPrepayid()+"&timestamp="+response.body().getTimestamp();
                                // The key is added only to the string that gets hashed, and
                                // startPay receives signParams without it. Parameters are joined
                                // in alphabetical key order, and the SHA-256 hex digest is
                                // upper-cased before it is passed with the "SHA256" type.
                                String stringToSign =signParams+"&key=YOUR_KBZPAY_SIGN_KEY";
                                String signature = SHA.getSHA256Str(stringToSign);
                                KBZPay.startPay(TopUpActivity.this, signParams,signature.toUpperCase(),"SHA256");

                            } else {
                                dialog.dismiss();
                            }

                        } else {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<TopUpKBZ> call, Throwable t) {
                        dialog.dismiss();
                    }
                });

            } else {
                // Web top-up for every other method, with the phone normalised by
                // Comm.updateMPTPhone before it is sent.
                api.getTopUp(user.getId(), amountString, Comm.updateMPTPhone(phone.getText().toString()), paymentdatawith, paytype, "MMK").enqueue(new Callback<TopUp>() {
                    @Override
                    public void onResponse(Call<TopUp> call, Response<TopUp> response) {
                        if (response.body() != null) {
                            dialog.dismiss();
                            // A result code of "0" or a Pending status counts as started. Because
                            // || stops at the first true test, the status is read only when the
                            // code is not "0". A result code other than these and
                            // PhoneNumber_Invalid closes the progress dialog and shows nothing.
                            if (response.body().getResultCode().equals("0") || response.body().getStatus().equals("Pending")) {
                                dialog.dismiss();
                                Intent intent = new Intent(TopUpActivity.this, MPTPaymentActivity.class);
                                intent.putExtra("url", response.body().getRequestUrl());
                                Log.d("TAGMPTURL", "onResponse: " + response.body().getRequestUrl());
                                // These ids are what onActivityResult() sends back when it asks
                                // for the billing result.
                                txnid = response.body().getTxnid();
                                transID = String.valueOf(response.body().getTransID());
                                orderid = response.body().getOrderid();
                                // REQUEST_CODE tags this launch, and the return arrives in
                                // onActivityResult().
                                startActivityForResult(intent, REQUEST_CODE);
                            } else if (response.body().getResultCode().equals("PhoneNumber_Invalid")) {
                                dialog.dismiss();
                                String stringText;
                                // The message language follows the same font-mode check that
                                // ChangeFont() uses.
                                if (Comm.isFontMMEE()) {
                                    stringText = getString(R.string.phoneNumInvalidMPTE);
                                } else {
                                    stringText = getString(R.string.phoneNumInvalidMPTM);
                                }
                                CommDialog.paymentresultDialog(TopUpActivity.this, stringText, new YesPayment() {
                                    @Override
                                    public void onConfirmYes() {
                                        CommDialog.closeDialog();
                                    }
                                });
                            }

                        } else {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<TopUp> call, Throwable t) {
                        dialog.dismiss();
                    }
                });
            }
        } else {
            dialog.dismiss();
            CommDialog.showToast(this, "No internet connection");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Comm.topupbalance = true;
        dialog.show();
        if (paymentdatawith.equals("KBZPay")) {
            IApi apiKBZ = RetrofitClient.getInstanceKBZ("https://www.astrology-app.example/Payment/").create(IApi.class);
            apiKBZ.getBillingpayment(String.valueOf(transID), orderid, Comm.book_language).enqueue(new Callback<ResponseData>() {
                @Override
                public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {

                    dialog.dismiss();
                    // The message from the response is shown as it arrives, while failures show
                    // the Throwable message instead.
                    CommDialog.paymentresultDialog(TopUpActivity.this, response.body().getMessage(), new YesPayment() {
                        @Override
                        public void onConfirmYes() {
                            CommDialog.closeDialog();
                        }
                    });

                }

                @Override
                public void onFailure(Call<ResponseData> call, Throwable t) {
                    dialog.dismiss();
                    CommDialog.paymentresultDialog(TopUpActivity.this, t.getMessage(), new YesPayment() {
                        @Override
                        public void onConfirmYes() {
                            CommDialog.closeDialog();
                        }
                    });

                }

            });


        } else {
            IApi apiMPT = RetrofitClient.getInstanceMPT("https://www.astrology-app.example/MPT/Payment/").create(IApi.class);
            apiMPT.getBillingpayment(String.valueOf(transID), orderid, Comm.book_language).enqueue(new Callback<ResponseData>() {
                @Override
                public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                    dialog.dismiss();
                    CommDialog.paymentresultDialog(TopUpActivity.this, response.body().getMessage(), new YesPayment() {
                        @Override
                        public void onConfirmYes() {
                            CommDialog.closeDialog();
                        }
                    });

                }

                @Override
                public void onFailure(Call<ResponseData> call, Throwable t) {
                    dialog.dismiss();
                    CommDialog.paymentresultDialog(TopUpActivity.this, t.getMessage(), new YesPayment() {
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
     * Picks texts by font mode: isFontMMEE uses the E resources, isZawUni uses the M resources as
     * they are, and any other mode passes the M resources through Rabbit.uni2zg. In that last
     * branch the validation messages are stored without conversion, and the amount message comes
     * from MsgTopupM rather than selectAmountM.
     */
    private void ChangeFont() {
        if (Comm.isFontMMEE()) {
            txt_title.setText(R.string.topupmoneeyE);
            lbl_amount.setHint(R.string.amountE);
            lbl_amount.setText(R.string.amountE);
            lbl_phone.setHint(R.string.phonenoE);
            btn_sub.setText(R.string.topupbtnE);
            btnpayment.setText(R.string.mobiletopupchooseE);
            fillmsgamount = getString(R.string.selectAmountE);
            fillmsgphone = getString(R.string.MsgphoneE);
            fillmsgvalidphone = getString(R.string.MsgphoneWrongE);
            fillmsgoperator = getString(R.string.MsgpaymentE);
            fillmsgleast = getString(R.string.MsgtopupmoE);

        } else if (Comm.isZawUni()) {
            txt_title.setText(R.string.topupmoneeyM);
            lbl_amount.setHint(R.string.amountM);
            lbl_amount.setText(R.string.amountM);
            lbl_phone.setHint(R.string.phonenoM);
            lbl_phone.setText(R.string.phonenoM);
            btn_sub.setText(R.string.topupbtnM);
            btnpayment.setText(R.string.mobiletopupchooseM);
            fillmsgamount = getString(R.string.selectAmountM);
            fillmsgphone = getString(R.string.MsgphoneM);
            fillmsgvalidphone = getString(R.string.MsgphoneWrongM);
            fillmsgoperator = getString(R.string.MsgpaymentM);
            fillmsgleast = getString(R.string.MsgtopupmoM);
        } else {
            txt_title.setText(Rabbit.uni2zg(getString(R.string.topupmoneeyM)));
            lbl_amount.setHint(Rabbit.uni2zg(getString(R.string.amountM)));
            lbl_amount.setText(Rabbit.uni2zg(getString(R.string.amountM)));
            lbl_phone.setHint(Rabbit.uni2zg(getString(R.string.phonenoM)));
            lbl_phone.setText(Rabbit.uni2zg(getString(R.string.phonenoM)));
            btn_sub.setText(Rabbit.uni2zg(getString(R.string.topupbtnM)));
            btnpayment.setText(Rabbit.uni2zg(getString(R.string.mobiletopupchooseM)));
            fillmsgamount = getString(R.string.MsgTopupM);
            fillmsgphone = getString(R.string.MsgphoneM);
            fillmsgvalidphone = getString(R.string.MsgphoneWrongM);
            fillmsgoperator = getString(R.string.MsgpaymentM);
            fillmsgleast = getString(R.string.MsgtopupmoM);
        }

        // Applied after the branch, so every mode ends with the same typeface from
        // Comm.getMmTypeFace().
        txt_title.setTypeface(Comm.getMmTypeFace());
        lbl_amount.setTypeface(Comm.getMmTypeFace());
        lbl_phone.setTypeface(Comm.getMmTypeFace());
        btn_sub.setTypeface(Comm.getMmTypeFace());
        btnpayment.setTypeface(Comm.getMmTypeFace());
    }

    public void LightAndNightMode() {
        // Called from init(), so the theme is reapplied each time this screen is created.
        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
             }
    }

    @Override
    public void payment(String paytype, String paymentdatawith) {
        if (!paymentdatawith.equals("")) {
            if (paytype.equals("Gift")){
                PaymentShow(paymentdatawith);
                this.paymentdatawith = paymentdatawith;
                lbl_phone.setHint("Gift Card No");}
            else {
                PaymentShow(paymentdatawith);
                this.paymentdatawith = paymentdatawith;
                this.paytype = paytype; }
        }
    }

    /**
     * Makes the chosen method visible and turns the chooser button into an edit button. The three
     * font modes mirror ChangeFont(): plain English text, the escaped phrase as written, or that
     * phrase passed through Rabbit.uni2zg.
     */
    public void PaymentShow(String paymentName) {
        txt_paymentshow.setVisibility(View.VISIBLE);
        if (Comm.isFontMMEE()) {
            txt_paymentshow.setText(" Payment with " + paymentName);
            btnpayment.setText(R.string.editE);
        } else if (Comm.isZawUni()) {
            txt_paymentshow.setText(paymentName + " \u1016\u103c\u1004\u1037\u103a \u1015\u1031\u1038\u1001\u103b\u1031\u1019\u100a\u103a");
            btnpayment.setText(R.string.editM);
        }else{
            txt_paymentshow.setText(Rabbit.uni2zg(paymentName + " \u1016\u103c\u1004\u1037\u103a \u1015\u1031\u1038\u1001\u103b\u1031\u1019\u100a\u103a"));
            btnpayment.setText(Rabbit.uni2zg(getString(R.string.editM)));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("TAG", "onResume: mlo "+paymentdatawith);
        // Returning from KBZPay: query the result of the pending order
        if (paymentdatawith.equals("KBZPay")) {
            if (!prepayid.isEmpty() && !merchorderid.isEmpty()){
                Comm.topupbalance = true;
                IApi apiKBZ = RetrofitClient.getInstanceKBZ("https://www.astrology-app.example/Payment/").create(IApi.class);
                dialog.show();
                apiKBZ.getTopUpKBZResponse(prepayid,merchorderid, Comm.book_language).enqueue(new Callback<TopUpKBZResponse>() {
                    @Override
                    public void onResponse(Call<TopUpKBZResponse> call, Response<TopUpKBZResponse> response) {
                        dialog.dismiss();
                        CommDialog.paymentresultDialog(TopUpActivity.this, response.body().getMessage(), new YesPayment() {
                            @Override
                            public void onConfirmYes() {
                                // The local balance changes only when the reported status contains
                                // Success, and only after the user confirms the result dialog.
                                if (response.body().getTopUpInfo().getStatus().contains("Success")){
                                    // Builds a new User from the listed fields of the current one
                                    // plus the new balance, and saves it in place of the stored
                                    // user.
                                    User user1 = new User();
                                    user1.setId(user.getId());
                                    user1.setName(user.getName());
                                    user1.setEmail(user.getEmail());
                                    user1.setBirthdate(user.getBirthdate());
                                    user1.setBirthtime(user.getBirthtime());
                                    user1.setGender(user.getGender());
                                    user1.setCity(user.getCity());
                                    user1.setCountry(user.getCountry());
                                    user1.setAddress(user.getAddress());
                                    user1.setDayname(user.getDayname());
                                    user1.setZodiacsign(user.getZodiacsign());
                                    // Adds the reported amount to the stored balance parsed as an
                                    // int; Integer.parseInt throws NumberFormatException if the
                                    // stored balance is not a whole number.
                                    user1.setBalance(String.valueOf(Integer.parseInt(user.getBalance())+response.body().getTopUpInfo().getAmount()));
                                    Comm.SavePrefUser(TopUpActivity.this,user1);
                                }
                                // Closes the result dialog whether or not the balance was updated.
                                CommDialog.closeDialog();
                            }
                        });

                    }
            
                    @Override
                    public void onFailure(Call<TopUpKBZResponse> call, Throwable t) {
                        dialog.dismiss();
                        // On a failed query no balance is changed, and the dialog shows the
                        // Throwable message.
                        CommDialog.paymentresultDialog(TopUpActivity.this, t.getMessage(), new YesPayment() {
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
