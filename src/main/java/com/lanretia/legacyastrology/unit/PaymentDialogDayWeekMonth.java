/*
 * Offers three radio options and passes the checked one to the host activity's Paymentlistener as
 * a "Carrier Billing" payment. The constructor saves the label to preselect and a mode value in
 * the fragment arguments, and onCreateDialog restores them. It then sets the title and button text
 * for the font setting and checks the option whose text matches. The submit button reports the
 * checked option's visible text, then dismisses. The mode value is stored and restored but changes
 * nothing in this dialog.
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

public class PaymentDialogDayWeekMonth extends AppCompatDialogFragment {
    RadioButton mptdaily,mptweekly,mptmonthly;
    Button btn;
    private Paymentlistener paymentlistener;
    String payString="";
    int check;
    /** For the framework, which recreates the dialog with the arguments the constructor below sets. */
    public PaymentDialogDayWeekMonth(){
    }
    /**
     * Keeps the values in a Bundle so an instance recreated through the empty constructor reads
     * them in onCreateDialog. paytype must be non-null.
     */
    public PaymentDialogDayWeekMonth(String paytype, int ch){
        Bundle args = new Bundle();
        args.putString("paytype", paytype);
        args.putInt("ch", ch);
        setArguments(args);
        check=ch;
        if (!paytype.isEmpty()){
            payString=paytype;
        }
        LightAndNightMode();
    }

    @Override
    public Dialog onCreateDialog(Bundle saveInstanceState) {
        // Restored from arguments so recreation does not lose them.
        check = requireArguments().getInt("ch");
        payString = requireArguments().getString("paytype");
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.layout_payment_dayweekmonth, null);
        TextView txt_title = view.findViewById(R.id.txt_title);

        mptdaily = view.findViewById(R.id.rdomptdaily);
        mptweekly = view.findViewById(R.id.rdomptweekly);
        mptmonthly = view.findViewById(R.id.rdomptmonthly);

        btn = view.findViewById(R.id.btn_sub);


        // Picks the title and button text by the font checks in Comm: the E strings, the M strings
        // as they are, or the M strings passed through Rabbit.uni2zg.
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
        // Matches by displayed text, checking the options in order. A label that matches none
        // leaves nothing checked.
        if(!payString.isEmpty()){
            if(payString.equals(mptdaily.getText().toString())){
                mptdaily.setChecked(true);
            }else if(payString.equals(mptweekly.getText().toString())){
                mptweekly.setChecked(true);
            }
            else if(payString.equals(mptmonthly.getText().toString())){
                mptmonthly.setChecked(true);
            }
        }

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument is the option's on-screen text, so editing that text in the
                // layout changes what the listener receives. With nothing checked, both arguments
                // are empty strings.
                if (mptdaily.isChecked()) {
                    paymentlistener.payment("Carrier Billing", mptdaily.getText().toString());
                }else if (mptweekly.isChecked()) {
                    paymentlistener.payment("Carrier Billing", mptweekly.getText().toString());
                }else if (mptmonthly.isChecked()) {
                    paymentlistener.payment("Carrier Billing", mptmonthly.getText().toString());
                }
                 else {
                    paymentlistener.payment("","");
                }
                dismiss();
            }
        });

        builder.setView(view);
        return builder.create();
    }
    /**
     * Sets night mode as the app-wide default when Comm.CheckTheme() is true, and day mode
     * otherwise.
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
            // Requires the host activity to implement Paymentlistener; otherwise the listener
            // stays unset.
            paymentlistener = (Paymentlistener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }
}
