/*
 * Shows a modal list of payment methods as radio buttons and reports the user's choice to the
 * hosting activity through Paymentlistener. The constructor stores the label to preselect and a
 * mode value in the fragment arguments. onCreateDialog reads them back, hides options according to
 * the mode, sets the title and button text for the font setting, and checks the option whose text
 * equals the stored label. Pressing the button maps the checked option to a pair of strings, calls
 * payment on the listener captured in onAttach, then dismisses. The host activity must implement
 * Paymentlistener.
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

public class PaymentDialog extends AppCompatDialogFragment {
    RadioButton mpt, kpay, rdomy,rdocard,rdodigital;
    Button btn;
    private Paymentlistener paymentlistener;
    /**
     * Label to preselect; onCreateDialog overwrites it from the arguments, so this default only
     * matters before then.
     */
    String payString="";
    /**
     * Mode chosen by the caller. 1 hides the account option, 2 also hides the card and digital
     * options, and any other value shows all of them with the account label.
     */
    int check;
    /** For the framework, which recreates the dialog with the arguments the constructor below sets. */
    public PaymentDialog(){
    }
    /**
     * Arguments go into a Bundle so that an instance the framework recreates through the empty
     * constructor gets the same paytype and mode back in onCreateDialog. paytype must be non-null
     * because isEmpty is called on it.
     */
    public PaymentDialog(String paytype,int ch){
        Bundle args = new Bundle();
        args.putString("paytype", paytype);
        args.putInt("ch", ch);
        setArguments(args);
        check=ch;
        if (!paytype.isEmpty()){
            payString=paytype;
        }
        // Sets the app-wide default night mode before the dialog is shown.
        LightAndNightMode();
    }

    @Override
    public Dialog onCreateDialog(Bundle saveInstanceState) {
        // Reads the arguments instead of relying on the fields, which hold defaults after
        // recreation.
        check = requireArguments().getInt("ch");
        payString = requireArguments().getString("paytype");
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.layout_payment, null);
        TextView txt_title = view.findViewById(R.id.txt_title);

        mpt = view.findViewById(R.id.rdompt);
        kpay = view.findViewById(R.id.rdokpay);
        rdomy = view.findViewById(R.id.rdomy);
        rdocard = view.findViewById(R.id.rdocardpayment);
        rdodigital = view.findViewById(R.id.rdodigitalpayment);

        btn = view.findViewById(R.id.btn_sub);
        // Example: with check 2, mpt and kpay are the only ones of the five referenced options
        // left visible.
        if(check==1){
            rdomy.setText("Gift Card");
            rdomy.setVisibility(View.GONE);
        }else if(check==2){
            rdomy.setText("Gift Card");
            rdomy.setVisibility(View.GONE);
            rdocard.setVisibility(View.GONE);
            rdodigital.setVisibility(View.GONE);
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
        // Compares the stored label with each option's current text in this order, and the first
        // match wins. The account option is compared after its text was set above, so "Gift Card"
        // can check it even while it is hidden.
        if(!payString.isEmpty()){
            if(payString.equals(mpt.getText().toString())){
                mpt.setChecked(true);
            }else if(payString.equals(kpay.getText().toString())){
                kpay.setChecked(true);
            }
            else if(payString.equals(rdomy.getText().toString())){
                rdomy.setChecked(true);
            }else if(payString.equals(rdocard.getText().toString())){
                rdocard.setChecked(true);
            }else if(payString.equals(rdodigital.getText().toString())){
                rdodigital.setChecked(true);
            }
        }

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Options are tested in this fixed order. With nothing checked, the listener gets
                // two empty strings.
                if (mpt.isChecked()) {
                    paymentlistener.payment("MPT", mpt.getText().toString());
                }
                else if (kpay.isChecked()) {
                    paymentlistener.payment("E-wallet", "KBZPay");
                }

                else if (rdocard.isChecked()) {
                    paymentlistener.payment("2C2P", "CardsPayment");
                }
                else if (rdodigital.isChecked()) {
                    paymentlistener.payment("2C2P", "DigitalPayment");
                }
                else if (rdomy.isChecked()) {
                    // The gift pair is sent only in mode 1. Every other mode sends the balance
                    // pair, including mode 2, where the option's text was set to "Gift Card".
                    if(check==1){
                        paymentlistener.payment("Gift", "Gift Card");
                    }else{
                        paymentlistener.payment("Balance", "Your Balance");
                    }

                } else {
                    paymentlistener.payment("","");
                }
                dismiss();
            }
        });

        builder.setView(view);
        return builder.create();
    }
    /**
     * Chooses night mode when Comm.CheckTheme() returns true and day mode otherwise.
     * AppCompatDelegate applies this default across the app, not only to this dialog.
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
            // This cast is the only place the listener is assigned, so the host activity must
            // implement Paymentlistener.
            paymentlistener = (Paymentlistener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }
}
