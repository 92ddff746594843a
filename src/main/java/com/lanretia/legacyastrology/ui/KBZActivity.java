/*
 * Runs a two-step payment from two buttons. The create button posts a fixed order through
 * getPaymentForBookKBZ and, when the reply's message contains "SUCCESS", stores an order string, a
 * signature and a signature type in fields. The pay button passes those fields to KBZPay.startPay.
 * The fields are the only link between the two steps, so pay depends on an earlier successful
 * create; until then mOrderInfo and mSign are null and mSignType is empty.
 */
package com.lanretia.legacyastrology.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.kbzbank.payment.KBZPay;
import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.dto.BookPaymentKBZDto;
import com.lanretia.legacyastrology.unit.Comm;
import com.lanretia.legacyastrology.unit.CommDialog;

import dmax.dialog.SpotsDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KBZActivity extends AppCompatActivity implements View.OnClickListener {

    private IApi api;
    Button btncreate,btnpay;
    AlertDialog dialog;
    /**
     * Built by createData from the server's reply and read by paydata.
     */
    String mOrderInfo;
    /**
     * mSignType starts empty and becomes "SHA256" only after a successful create.
     */
    String mSign, mSignType="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kbzactivity);
        init();
    }

    private void init() {
        btncreate=findViewById(R.id.btncreate);
        btncreate.setOnClickListener(this);

        btnpay=findViewById(R.id.btnpay);
        btnpay.setOnClickListener(this);
        // Built once here and reused by each createData call.
        api = RetrofitClient.getInstance("https://www.app-backend.example/API/").create(IApi.class);

        dialog = new SpotsDialog.Builder().setContext(this)
                .setCancelable(false).build();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.btncreate:
                createData();
                break;
            case R.id.btnpay:
                paydata();
                break;
        }
    }

    private void createData() {
        // The spinner is shown here, and each response and failure path below dismisses it.
        dialog.show();
        // Every argument is a fixed literal except Comm.book_language.
        api.getPaymentForBookKBZ("buyer@mail.example","\u101e\u1004\u1037\u103a\u1019\u103d\u1031\u1038\u101b\u1000\u103a\u1014\u103e\u1004\u1037\u103a \u1021\u1001\u103b\u1005\u103a\u1000\u1036\u1000\u103c\u1019\u1039\u1019\u102c","500","E-wallet","KBZPay","99999999","MMK",Comm.book_language).enqueue(new Callback<BookPaymentKBZDto>() {
            @Override
            public void onResponse(Call<BookPaymentKBZDto> call, Response<BookPaymentKBZDto> response) {
              if (response.body()!= null){
                  dialog.dismiss();
                  // contains accepts any message that includes "SUCCESS"; other messages just
                  // close the spinner and leave the fields as they were.
                  if (response.body().getMessage().contains("SUCCESS"))
                  {
                      Log.d("TAG", "onResponse: " + response.body().toString());
                      // The fields are joined in a fixed order as key=value pairs separated by
                      // '&', e.g. "appid=A&merch_code=M&nonce_str=N&prepay_id=P&timestamp=T".
                      mOrderInfo = "appid="+response.body().getAppid()+"&merch_code="+response.body().getMerchcode()+"&nonce_str="+response.body().getNoncestr()+"&prepay_id="+response.body().getPrepayid()+"&timestamp="+response.body().getTimestamp()        ;
                      // The server's signature is stored unchanged next to the order string it
                      // belongs to.
                      mSign =response.body().getSign();
                      mSignType="SHA256";
                      Log.d("TAGKBZ", "onResponse: "+mOrderInfo+"  "+mSign+"   "+mSignType);
                  }else
                  {
                      dialog.dismiss();
                  }
              }else
              {
                  dialog.dismiss();
              }
            }

            @Override
            public void onFailure(Call<BookPaymentKBZDto> call, Throwable t) {
                dialog.dismiss();
                // The toast shows the throwable's message text.
                CommDialog.showToast(KBZActivity.this, t.getMessage());
            }
        });
    }

    private void paydata() {
        // Passes the current field values, which hold the most recent successful create.
        KBZPay.startPay(KBZActivity.this,mOrderInfo, mSign,
                mSignType
                );
    }
}
