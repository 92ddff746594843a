/*
 * Lets a signed-in user buy the book held in Comm._book. The screen shows the book's image, name
 * and price, lets the user pick a payment method, and then submits the order through one of four
 * server calls chosen by that method. The choice arrives in payment(), which stores
 * paymentwithdata and paytype, and subData() reads both to pick a branch. The ids each branch gets
 * back are kept in fields for a later status check. That check runs in onResume() for the "KBZPay"
 * flow and in onActivityResult() for the flows that open a payment activity, while "Your Balance"
 * gets its result in the order response itself.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.Glide;
import com.kbzbank.payment.KBZPay;
import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.Paymentlistener;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.api.YesPayment;
import com.lanretia.legacyastrology.dto.BookPaymentDto;
import com.lanretia.legacyastrology.dto.BookPaymentKBZDto;
import com.lanretia.legacyastrology.dto.BookPaymentKBZresponse;
import com.lanretia.legacyastrology.dto.BookPaymentMy;
import com.lanretia.legacyastrology.model.ResponseData;
import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.unit.Comm;
import com.lanretia.legacyastrology.unit.CommDialog;
import com.lanretia.legacyastrology.unit.PaymentDialog;
import com.lanretia.legacyastrology.unit.SHA;

import dmax.dialog.SpotsDialog;

import me.zalvivan.mdetect.Rabbit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the back arrow and both buttons, and receives the chosen
 * payment method through Paymentlistener.payment.
 */
public class BookDetailActivity extends AppCompatActivity implements View.OnClickListener, Paymentlistener {
    EditText txt_phone;
    TextView txt_bname;
    TextView txt_price;
    TextView txt_email;
    TextView txt_paymentshow;
    ImageView imageView;
    ImageView img_back;
    TextView lbl_phone;
    Button btnpayment;
    Button btn_Q;
    /**
     * Loaded from preferences in init; its id and phone prefill the form and are sent with each
     * order.
     */
    User user;
    /**
     * Client for the order requests only; the status checks build separate clients through
     * getInstanceKBZ or getInstanceMPT with their own base URLs.
     */
    private IApi api;
    AlertDialog dialog;
    String emaildata;
    /**
     * Stays empty until payment() receives a non-empty method, so subData refuses to submit before
     * a choice is made. The exact values "KBZPay" and "Your Balance" select those two flows; any
     * other value goes to the general order call.
     */
    private String paymentwithdata = "";
    /**
     * Sent with every order. Among the general flows, "2C2P" opens TwoC2PPaymentActivity and any
     * other value opens MPTPaymentActivity. onActivityResult also uses it to choose the status
     * endpoint.
     */
    private String paytype = "";

    /**
     * Set only after a "KBZPay" order response containing "SUCCESS". onResume queries the KBZ
     * result only while both this and merchorderid are non-empty, so their empty defaults keep
     * that check off.
     */
    String prepayid = "";
    String merchorderid="";

    /**
     * Localised validation messages filled in by ChangeFont during init; subData shows them as
     * toasts.
     */
    String fillmsgphone;
    String fillmsgoperator;
    String fillmsgphonewrong;
    /**
     * Copied from the general order response just before the payment activity opens. transID and
     * orderid are then sent with the status check in onActivityResult.
     */
    String txnid;
    String transID;
    String orderid="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_detail);

        init();
    }

    /**
     * Views must be bound before ChangeFont runs, because it writes text and typefaces into them.
     * Comm._book and the stored user must already exist here, since both are dereferenced without
     * checks.
     */
    private void init() {
        txt_bname = findViewById(R.id.txt_bname);
        txt_email = findViewById(R.id.txt_email);
        txt_price = findViewById(R.id.txt_price);
        txt_paymentshow = findViewById(R.id.txt_paymentshow);
        lbl_phone = findViewById(R.id.lbl_phone);
        txt_phone = findViewById(R.id.txt_phone);
        imageView = findViewById(R.id.image);
        img_back = findViewById(R.id.img_back);
        btn_Q = findViewById(R.id.btn_Q);
        btn_Q.setOnClickListener(this);
        btnpayment = findViewById(R.id.btnpayment);
        btnpayment.setOnClickListener(this);
        img_back.setOnClickListener(this);
        ChangeFont();
        LightAndNightMode();

        api = RetrofitClient.getInstance("https://www.bookstore.example/API/").create(IApi.class);

        // Non-cancelable, so the user cannot dismiss the spinner while a request is in flight;
        // only the code closes it.
        dialog = new SpotsDialog.Builder()
                .setContext(this)
                .setCancelable(false)
                .build();
        user = Comm.ReadPrefUser(this);
        txt_email.setText(user.getId());
        // Kept separately because the "KBZPay" order sends this value, while the other flows read
        // txt_email, which holds the same id unless the view is changed.
        emaildata = user.getId();
        txt_phone.setText(user.getPhone());

        // Loads the book cover scaled to 150x150 and shows the placeholder drawable while the
        // image loads.
        Glide.with(this)
                .load(Comm._book.getImage())
                .override(150, 150)
                .optionalFitCenter()
                .placeholder(R.drawable.google)
                .into(imageView);
    }

    /**
     * Every close goes through here, including the back arrow and the KBZ result dialog, so each
     * one plays the slide-out animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, an existing HomeActivity in the task is brought forward and
     * the activities above it, this one included, are closed. The extras tell it the user came
     * from a book purchase.
     */
    public void backPurchase() {
        Intent i;
        i = new Intent(BookDetailActivity.this, HomeActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("next", "book");
        i.putExtra("from", "book");
        startActivity(i);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btnpayment:
                // The dialog is given the current selection; the chosen method comes back later
                // through payment().
                PaymentDialog paymentDialog = new PaymentDialog(paymentwithdata, 0);
                paymentDialog.show(getSupportFragmentManager(), "Login");
                break;
            case R.id.btn_Q:
                subData();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure: method chosen, phone not empty, phone at
     * least nine characters. Only then does the spinner show and a request go out.
     */
    private void subData() {
        if (paymentwithdata.isEmpty()) {
            CommDialog.showToast(this, fillmsgoperator);
        } else if (txt_phone.getText().toString().isEmpty()) {
            CommDialog.showToast(this, fillmsgphone);
        } else if (txt_phone.getText().toString().length() < 9) {
            CommDialog.showToast(this, fillmsgphonewrong);
        } else {
            dialog.show();
            // With no connection the spinner is closed at once and a toast is shown instead.
            if (Comm.isNetwork(this)) {
                if (paymentwithdata.equals("KBZPay")) {
                    api.getPaymentForBookKBZ(emaildata, Comm._book.getName(),
                            String.valueOf(Comm._book.getPrice()),
                            paytype,
                            paymentwithdata,
                            Comm.updateMPTPhone(txt_phone.getText().toString()),
                            "MMK",Comm.book_language)
                            .enqueue(new Callback<BookPaymentKBZDto>() {
                                @Override
                                public void onResponse(Call<BookPaymentKBZDto> call, Response<BookPaymentKBZDto> response) {
                                    if (response.body() != null) {
                                        dialog.dismiss();
                                        // This is a substring test, so any message that contains
                                        // "SUCCESS" counts. Any other message just closes the
                                        // spinner without feedback.
                                        if (response.body().getMessage().contains("SUCCESS")) {
                                            // Storing these ids is what arms the result query in
                                            // onResume, which runs when the user returns from the
                                            // KBZPay app.
                                            prepayid = response.body().getPrepayid();
                                            merchorderid = response.body().getOrderid();
                                            // The fields are joined in a fixed order: appid,
                                            // merch_code, nonce_str, prepay_id, timestamp. Any
                                            // change to that order or to the separators changes
                                            // the string being signed, and so the signature.
                                            String sign_params = "appid=" + response.body().getAppid() + "&merch_code=" + response.body().getMerchcode() + "&nonce_str=" + response.body().getNoncestr() + "&prepay_id=" + response.body().getPrepayid() + "&timestamp=" + response.body().getTimestamp();
                                            // The merchant key is appended as a final "&key=" pair
                                            // before hashing, but it is not part of the parameters
                                            // passed on.
                                            String sign = SHA.getSHA256Str(sign_params + "&key=KBZ_MERCHANT_KEY_PLACEHOLDER");
                                            Log.d("TAGKBZ", "onResponse: " + sign_params + "  " + sign + "   SHA256");
                                            // The unsigned parameter string is passed together
                                            // with the upper-cased signature and the label
                                            // "SHA256".
                                            KBZPay.startPay(BookDetailActivity.this, sign_params, sign.toUpperCase(), "SHA256");
                                        } else
                                            dialog.dismiss();
                                    } else {
                                        // A response with no body usually means the order was
                                        // rejected for the stored account, so the user is asked to
                                        // log out and back in.
                                        CommDialog.showToast(BookDetailActivity.this, "Please check your account, logout and logout again");
                                        dialog.dismiss();
                                    }
                                }
                                @Override
                                public void onFailure(Call<BookPaymentKBZDto> call, Throwable t) {
                                    dialog.dismiss();

                                }
                            });
                } else if (paymentwithdata.equals("Your Balance")) {
                    // Unlike the other three branches, this one sends the phone text as typed,
                    // without passing it through Comm.updateMPTPhone.
                    api.getPaymentForBookMy(txt_email.getText().toString(),
                            Comm._book.getName(),
                            String.valueOf(Comm._book.getPrice()),
                            paytype,
                            paymentwithdata,
                            txt_phone.getText().toString(),
                            "MMK",Comm.book_language)
                            .enqueue(new Callback<BookPaymentMy>() {
                                @Override
                                public void onResponse(Call<BookPaymentMy> call, Response<BookPaymentMy> response) {
                                    if (response.body() != null) {
                                        dialog.dismiss();
                                        // The purchase is settled in this single response;
                                        // confirming the result dialog returns to HomeActivity.
                                        CommDialog.paymentresultDialog(BookDetailActivity.this, response.body().getMessage(),
                                                new YesPayment() {
                                                    @Override
                                                    public void onConfirmYes() {
                                                        CommDialog.closeDialog();
                                                        backPurchase();
                                                    }
                                                });
                                    } else {
                                        dialog.dismiss();
                                    }
                                }

                                @Override
                                public void onFailure(Call<BookPaymentMy> call, Throwable t) {
                                    dialog.dismiss();

                                }
                            });
                } else {
                    if (paytype.equals("2C2P")) {
                        api.getPaymentForBook(txt_email.getText().toString(),
                                Comm._book.getName(),
                                String.valueOf(Comm._book.getPrice()),
                                paytype,
                                paymentwithdata,
                                Comm.updateMPTPhone(txt_phone.getText().toString()),
                                "MMK",Comm.book_language)
                                .enqueue(new Callback<BookPaymentDto>() {
                                    @Override
                                    public void onResponse(Call<BookPaymentDto> call, Response<BookPaymentDto> response) {
                                        if (response.body() != null) {
                                            dialog.dismiss();
                                            // A result code of "0" or a status of "Pending" both
                                            // count as accepted, and either one opens the payment
                                            // page at getRequestUrl.
                                            if (response.body().getResultCode().equals("0")
                                                    || response.body().getStatus().equals("Pending")) {

                                                Intent intent = new Intent(BookDetailActivity.this, TwoC2PPaymentActivity.class);
                                                intent.putExtra("url", response.body().getRequestUrl());
                                                txnid = response.body().getTxnid();
                                                // For 2C2P, the id used in the later status check is
                                                // the invoice number, not a transaction id.
                                                transID = String.valueOf(response.body().getInvoiceNo());
                                                orderid = response.body().getOrderid();
                                                // Both web flows use REQUEST_CODE, and
                                                // onActivityResult tells them apart by paytype, not
                                                // by the request code.
                                                startActivityForResult(intent, REQUEST_CODE);
                                            } else {
                                                dialog.dismiss();
                                            }
                                        } else {
                                            dialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<BookPaymentDto> call, Throwable t) {
                                        dialog.dismiss();
                                    }
                                });
                    } else {
                        api.getPaymentForBook(txt_email.getText().toString(),
                                Comm._book.getName(),
                                String.valueOf(Comm._book.getPrice()),
                                paytype,
                                paymentwithdata,
                                Comm.updateMPTPhone(txt_phone.getText().toString()),
                                "MMK",Comm.book_language)
                                .enqueue(new Callback<BookPaymentDto>() {
                                    @Override
                                    public void onResponse(Call<BookPaymentDto> call, Response<BookPaymentDto> response) {
                                        if (response.body() != null) {
                                            dialog.dismiss();
                                            if (response.body().getResultCode().equals("0")
                                                    || response.body().getStatus().equals("Pending")) {

                                                // This is the same order call as the 2C2P branch,
                                                // but the page opens in MPTPaymentActivity and the
                                                // status id comes from getTransID.
                                                Intent intent = new Intent(BookDetailActivity.this, MPTPaymentActivity.class);
                                                intent.putExtra("url", response.body().getRequestUrl());
                                                txnid = response.body().getTxnid();
                                                transID = String.valueOf(response.body().getTransID());
                                                orderid = response.body().getOrderid();
                                                startActivityForResult(intent, REQUEST_CODE);
                                            } else {
                                                dialog.dismiss();
                                            }
                                        } else {
                                            dialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<BookPaymentDto> call, Throwable t) {
                                        dialog.dismiss();
                                    }
                                });
                    }

                }
            } else {
                dialog.dismiss();
                CommDialog.showToast(this, "No internet connection");
            }
        }
    }

    /**
     * Runs whenever a launched payment activity returns. It shows the spinner and asks the server
     * for the final billing state, choosing the endpoint by the stored selection: "KBZPay", then
     * paytype "2C2P", then the MPT endpoint.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dialog.show();

        if (paymentwithdata.equals("KBZPay")) {
            RetrofitClient.getInstanceKBZ("https://www.bookstore.example/Payment/").create(IApi.class)
                    .getBillingpayment(transID, orderid,Comm.book_language)
                    .enqueue(new Callback<ResponseData>() {
                        @Override
                        public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                            dialog.dismiss();
                            // On success the server message is shown, and confirming it returns to
                            // HomeActivity through backPurchase.
                            CommDialog.paymentresultDialog(BookDetailActivity.this, response.body().getMessage(),
                                    new YesPayment() {
                                        @Override
                                        public void onConfirmYes() {
                                            CommDialog.closeDialog();
                                            backPurchase();
                                        }
                                    });
                        }

                        @Override
                        public void onFailure(Call<ResponseData> call, Throwable t) {
                            // On a network failure the exception message is shown instead, and
                            // confirming only closes the dialog so the user stays on this screen.
                            CommDialog.paymentresultDialog(BookDetailActivity.this, t.getMessage(),
                                    new YesPayment() {
                                        @Override
                                        public void onConfirmYes() {
                                            CommDialog.closeDialog();
                                        }
                                    });
                        }
                    });
        } else if (paytype.equals("2C2P")) {
            // 2C2P results are looked up by transID, which holds the invoice number, together with
            // paytype and paymentwithdata; orderid is not sent here.
            RetrofitClient.getInstanceMPT("https://www.bookstore.example/API/Payments/").create(IApi.class)
                    .getBillingpaymentGeneral(String.valueOf(transID), paytype,paymentwithdata,Comm.book_language)
                    .enqueue(new Callback<ResponseData>() {
                        @Override
                        public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                            dialog.dismiss();
                            CommDialog.paymentresultDialog(BookDetailActivity.this, response.body().getMessage(),
                                    new YesPayment() {
                                        @Override
                                        public void onConfirmYes() {
                                            CommDialog.closeDialog();
                                            backPurchase();
                                        }
                                    });
                        }

                        @Override
                        public void onFailure(Call<ResponseData> call, Throwable t) {
                            CommDialog.paymentresultDialog(BookDetailActivity.this, t.getMessage(),
                                    new YesPayment() {
                                        @Override
                                        public void onConfirmYes() {
                                            CommDialog.closeDialog();
                                        }
                                    });
                        }
                    });
        } else {
            // The MPT status check sends transID and orderid to the MPT payment base URL.
            RetrofitClient.getInstanceMPT("https://www.bookstore.example/MPT/Payment/").create(IApi.class)
                    .getBillingpayment(String.valueOf(transID), orderid,Comm.book_language)
                    .enqueue(new Callback<ResponseData>() {
                        @Override
                        public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                            dialog.dismiss();
                            CommDialog.paymentresultDialog(BookDetailActivity.this, response.body().getMessage(),
                                    new YesPayment() {
                                        @Override
                                        public void onConfirmYes() {
                                            CommDialog.closeDialog();
                                            backPurchase();
                                        }
                                    });
                        }

                        @Override
                        public void onFailure(Call<ResponseData> call, Throwable t) {
                            CommDialog.paymentresultDialog(BookDetailActivity.this, t.getMessage(),
                                    new YesPayment() {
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
     * Picks one of three text modes. In the first, English resources are used along with a "
     * kyats" price suffix. In the second, the Myanmar resources are shown as they are. In the
     * third, the same Myanmar text is passed through Rabbit.uni2zg before display.
     */
    private void ChangeFont() {
        if (Comm.isFontMMEE()) {
            lbl_phone.setHint(R.string.phonenoE);
            lbl_phone.setText(R.string.phonenoE);
            btn_Q.setText(R.string.buypE);
            // For example, a price of 3000 is shown as "3000 kyats".
            txt_price.setText(Comm._book.getPrice() + " kyats");
            txt_bname.setText(Comm._book.getName());
            btnpayment.setText(R.string.mobiletopupchooseE);
            fillmsgphone=getString(R.string.MsgphoneE);
            fillmsgoperator=getString(R.string.MsgpaymentE);
            fillmsgphonewrong=getString(R.string.MsgphoneWrongE);
        } else if (Comm.isZawUni()) {
            lbl_phone.setHint(R.string.phonenoM);
            lbl_phone.setText(R.string.phonenoM);
            btn_Q.setText(R.string.buypM);
            txt_price.setText(Comm._book.getPrice() + " ကျပ်");
            txt_bname.setText(Comm._book.getName());

            btnpayment.setText(R.string.mobiletopupchooseM);
            fillmsgphone=getString(R.string.MsgphoneM);
            fillmsgoperator=getString(R.string.MsgpaymentM);
            fillmsgphonewrong=getString(R.string.MsgphoneWrongM);

        } else {
            lbl_phone.setHint(Rabbit.uni2zg(getString(R.string.phonenoM)));
            lbl_phone.setText(Rabbit.uni2zg(getString(R.string.phonenoM)));
            btn_Q.setText(Rabbit.uni2zg(getString(R.string.buypM)));
            txt_price.setText(Rabbit.uni2zg(Comm._book.getPrice() + " ကျပ်"));
            txt_bname.setText(Rabbit.uni2zg(Comm._book.getName()));

            btnpayment.setText(Rabbit.uni2zg(getString(R.string.mobiletopupchooseM)));
            // The toast messages are stored without the uni2zg conversion applied to the visible
            // labels.
            fillmsgphone=getString(R.string.MsgphoneM);
            fillmsgoperator=getString(R.string.MsgpaymentM);
            fillmsgphonewrong=getString(R.string.MsgphoneWrongM);


        }
        // The typeface is applied in all three modes, after the text has been set.
        lbl_phone.setTypeface(Comm.getMmTypeFace());
        btn_Q.setTypeface(Comm.getMmTypeFace());
        txt_price.setTypeface(Comm.getMmTypeFace());
        txt_bname.setTypeface(Comm.getMmTypeFace());
        btnpayment.setTypeface(Comm.getMmTypeFace());
    }

    /**
     * setDefaultNightMode sets the app-wide default, so the theme chosen here also applies to the
     * other activities.
     */
    public void LightAndNightMode() {
        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Shared by both payment activities launched from subData.
     */
    public static final int REQUEST_CODE = 101;

    /**
     * Ignores an empty method, so an earlier choice survives. Whether or not paytype is "Balance",
     * the same steps run: show the choice, then store both values for subData.
     */
    @Override
    public void payment(String paytype, String paymentwithdata) {
        if (!paymentwithdata.equals("")) {
            if (paytype.equals("Balance")) {
                PaymentShow(paymentwithdata);
                this.paymentwithdata = paymentwithdata;
                this.paytype = paytype;
            } else {
                PaymentShow(paymentwithdata);
                this.paymentwithdata = paymentwithdata;
                this.paytype = paytype;
            }
        }
    }

    /**
     * Shows the chosen method and relabels the picker button as an edit button.
     */
    public void PaymentShow(String payment) {
        txt_paymentshow.setVisibility(View.VISIBLE);
        // Turns the two compact identifiers into spaced labels. For example, "DigitalPayment" in
        // English mode becomes " Payment with Digital Payment".
        if (payment.equals("CardsPayment")) payment = "Cards Payment";
        else if (payment.equals("DigitalPayment")) payment = "Digital Payment";

        if (Comm.isFontMMEE()) {
            txt_paymentshow.setText(" Payment with " + payment);
            btnpayment.setText(R.string.editE);
        } else if (Comm.isZawUni()) {
            txt_paymentshow.setText(payment + " ဖြင့် ပေးချေမည်");
            btnpayment.setText(R.string.editM);
        } else {
            txt_paymentshow.setText(Rabbit.uni2zg(payment + " ဖြင့် ပေးချေမည်"));
            btnpayment.setText(Rabbit.uni2zg(getString(R.string.editM)));
        }
    }

    /**
     * Runs on every resume, including the first one after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d("TAG", "onResume: mlo "+paymentwithdata);

        // The query only happens after a "KBZPay" order has stored both ids, which is how
        // returning from the KBZPay app leads to a result lookup.
        if (paymentwithdata.equals("KBZPay") && !prepayid.isEmpty() && !merchorderid.isEmpty()){
            RetrofitClient.getInstanceKBZ("https://www.bookstore.example/Payment/").create(IApi.class)
                    .getBookKBZResponse(prepayid, merchorderid,Comm.book_language)
                    .enqueue(new Callback<BookPaymentKBZresponse>() {
                        @Override
                        public void onResponse(Call<BookPaymentKBZresponse> call, Response<BookPaymentKBZresponse> response) {
                            CommDialog.paymentresultDialog(BookDetailActivity.this, response.body().getMessage(),
                                    new YesPayment() {
                                        @Override
                                        public void onConfirmYes() {
                                            CommDialog.closeDialog();
                                            // Both outcomes close this screen with the slide
                                            // animation, rather than going to HomeActivity.
                                            BookDetailActivity.this.finish();
                                        }
                                    });
                        }

                        @Override
                        public void onFailure(Call<BookPaymentKBZresponse> call, Throwable t) {
                            CommDialog.paymentresultDialog(BookDetailActivity.this, t.getMessage(),
                                    new YesPayment() {
                                        @Override
                                        public void onConfirmYes() {
                                            CommDialog.closeDialog();
                                            BookDetailActivity.this.finish();
                                        }
                                    });
                        }
                    });
        }
    }
}
