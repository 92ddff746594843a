/*
 * Payment-method picker with four carrier options, one e-wallet option and one account option. It
 * reports the checked option to the host's Paymentlistener and dismisses. Unlike the other two
 * dialogs, it keeps the preselect label and mode only in fields set by its constructor, with no
 * fragment arguments. onCreateDialog hides the account option in mode 1, sets the title and button
 * text for the font setting, and preselects by matching text. The submit button then maps the
 * checked option to a category and a label. It inflates the same layout_payment layout as
 * PaymentDialog.
 */
package com.lanretia.legacyastrology.unit;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.api.Paymentlistener;

import me.zalvivan.mdetect.Rabbit;

public class PaymentDialogOld extends AppCompatDialogFragment {
    RadioButton mpt, kpay, rdomy,ooredoo, telenor,mytel;
    Button btn;
    private Paymentlistener paymentlistener;
    String payString="";
    int check;
    /**
     * paytype must be non-null. An empty one leaves payString empty, so nothing is preselected.
     */
    public PaymentDialogOld(String paytype,int ch){
        check=ch;
        if (!paytype.isEmpty()){
            payString=paytype;
        }
        // Sets the app-wide default night mode when the dialog is constructed.
        LightAndNightMode();
    }

    @Override
    public Dialog onCreateDialog(Bundle saveInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.layout_payment, null);
        TextView txt_title = view.findViewById(R.id.txt_title);

        mpt = view.findViewById(R.id.rdompt);
        ooredoo = view.findViewById(R.id.rdoooredoo);
        telenor = view.findViewById(R.id.rdotelenor);
        mytel = view.findViewById(R.id.rdomytel);
        kpay = view.findViewById(R.id.rdokpay);

        rdomy = view.findViewById(R.id.rdomy);

        btn = view.findViewById(R.id.btn_sub);
        // Mode 1 labels the account option "Gift Card" and hides it. Every other mode shows it as
        // "My Account".
        if(check==1){
            rdomy.setText("Gift Card");
            rdomy.setVisibility(View.GONE);
        }else{
            rdomy.setText("My Account");
        }

        if (Comm.isFontMMEE()) {
            txt_title.setText(getActivity().getString(R.string.mobiletopupchooseE));
            btn.setText(R.string.yesE);
        } else if (Comm.isZawUni()) {
            txt_title.setText(getActivity().getString(R.string.mobiletopupchooseM));
            btn.setText(R.string.yesM);
        } else {
            txt_title.setText(Rabbit.uni2zg(getActivity().getString(R.string.mobiletopupchooseM)));
            btn.setText(Rabbit.uni2zg(getActivity().getString(R.string.yesM)));
        }

        txt_title.setTypeface(Comm.getMmTypeFace());
        btn.setTypeface(Comm.getMmTypeFace());
        // Compares the stored label with each option's current text, and the first match wins.
        // Example: payString "Gift Card" with check 1 checks the hidden account option, and a
        // submit then sends the gift pair.
        if(!payString.isEmpty()){
            if(payString.equals(mpt.getText().toString())){
                mpt.setChecked(true);
            }else if(payString.equals(kpay.getText().toString())){
                kpay.setChecked(true);
            }
            else if(payString.equals(rdomy.getText().toString())){
                rdomy.setChecked(true);
            }else if(payString.equals(ooredoo.getText().toString())){
                ooredoo.setChecked(true);
            }else if(payString.equals(telenor.getText().toString())){
                telenor.setChecked(true);
            }else if(payString.equals(mytel.getText().toString())){
                mytel.setChecked(true);
            }
        }

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four carrier options send "Carrier Billing" with their own visible text. The
                // e-wallet and account options send fixed strings. With nothing checked, the
                // listener gets two empty strings.
                if (mpt.isChecked()) {
                    paymentlistener.payment("Carrier Billing", mpt.getText().toString());
                }else if (ooredoo.isChecked()) {
                    paymentlistener.payment("Carrier Billing", ooredoo.getText().toString());
                }else if (telenor.isChecked()) {
                    paymentlistener.payment("Carrier Billing", telenor.getText().toString());
                }else if (mytel.isChecked()) {
                    paymentlistener.payment("Carrier Billing", mytel.getText().toString());
                }
                else if (kpay.isChecked()) {
                    paymentlistener.payment("E-wallet", "KBZPay");
                }
                else if (rdomy.isChecked()) {
                    // The gift pair is sent only in mode 1; all other modes send the balance pair.
                    if(check==1){
                        paymentlistener.payment("Gift", "Gift Card");
                    }else{
                        paymentlistener.payment("Balance", "Your Balance");
                    }

                }  else {
                    paymentlistener.payment("","");
                }
                dismiss();
            }
        });

        builder.setView(view);
        return builder.create();
    }
    /**
     * Sets night mode when Comm.CheckTheme() is true and day mode otherwise, as the app-wide
     * default.
     */
    public void LightAndNightMode() {
        if (!Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement Paymentlistener for the submit button to reach it.
            paymentlistener = (Paymentlistener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }
}
