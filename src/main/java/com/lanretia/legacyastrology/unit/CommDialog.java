/*
 * Builds and shows the app's custom dialogs and a custom toast. Each static method inflates a
 * layout, fills its texts and wires its buttons to a callback from the caller. Every method picks
 * its text mode the same way: Comm.isFontMMEE() first, then Comm.isZawUni(), and otherwise text
 * passes through Rabbit.uni2zg before display. All dialogs share the static alertDialog field, so
 * each show replaces the reference to the one before and closeDialog dismisses only the latest.
 * Most methods also set the app-wide night mode from Comm.CheckTheme(). Except in
 * showPromptDialog, buttons only call back and never dismiss.
 */
package com.lanretia.legacyastrology.unit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.api.YesNoConfirm;
import com.lanretia.legacyastrology.api.YesNoConfirmWithBusinessType;
import com.lanretia.legacyastrology.api.YesPayment;
import com.lanretia.legacyastrology.model.SectorsName;
import com.lanretia.legacyastrology.model.User;

import java.util.List;

import me.zalvivan.mdetect.Rabbit;

/**
 * All members are static, so the class is used without instances; the only state it keeps is the
 * alertDialog field that every show method writes.
 */
public class CommDialog {


    /**
     * Holds the dialog most recently created by any method here; each call overwrites it, so an
     * earlier dialog still on screen can no longer be reached through closeDialog. It stays null
     * until the first dialog is created.
     */
    private static AlertDialog alertDialog;

    /**
     * Shows the subscribe dialog with the title, month and the user's name, email and balance, and
     * calls yesNoConfirm.onConfirmYes when the button is pressed. user must be non-null, since its
     * getters are called in every mode.
     */
    public static void showSubDialog(final Activity context, String title, String month, final User user, final YesNoConfirm yesNoConfirm) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        // With a null parent the inflater does not apply the root view's layout_ attributes, so
        // the dialog window decides the view's size.
        View view = LayoutInflater.from(context).inflate(
                R.layout.subdialog, null
        );

        TextView txtTitle = view.findViewById(R.id.txt_title);
        TextView txtMonth = view.findViewById(R.id.txt_month);
        TextView txtEmail = view.findViewById(R.id.txt_email);
        TextView txtName = view.findViewById(R.id.txt_name);
        TextView txtBalance = view.findViewById(R.id.txt_balance);
        TextView lblName = view.findViewById(R.id.lblname);
        TextView lblEmail = view.findViewById(R.id.lblemail);
        TextView lblBalance = view.findViewById(R.id.lblbalance);
        Button btnSub = view.findViewById(R.id.btn_sub);
        TextView txtShowInfo = view.findViewById(R.id.txt_showinfo);
        if (Comm.isFontMMEE()) {
            lblName.setText(R.string.MnameE);
            lblEmail.setText(R.string.MemailE);
            lblBalance.setText(R.string.MbalanceE);
            txtTitle.setText(title);
            txtMonth.setText(month);
            txtEmail.setText(user.getEmail());
            txtName.setText(user.getName());
            // A null or empty balance shows as 0 with the suffix; any other value is shown as
            // stored with " Kyats" appended, so "5000" becomes "5000 Kyats".
            if (!TextUtils.isEmpty(user.getBalance()) && !user.getBalance().equals("")) {
                txtBalance.setText(user.getBalance() + " Kyats");
            } else {
                txtBalance.setText("0 Kyats");

            }
            btnSub.setText(R.string.subcribeE);
            // an empty balance counts as zero
            if (TextUtils.isEmpty(user.getBalance()) || Integer.parseInt(user.getBalance()) < 3500) {
                // Reached when the balance is null, empty or parses below 3500. For example,
                // "2000" shows the info line, while "5000" leaves txtShowInfo as the layout sets
                // it. The || short-circuits, so parseInt sees only a non-empty balance, which must
                // be a plain integer string or NumberFormatException escapes.
                txtShowInfo.setVisibility(View.VISIBLE);
                txtShowInfo.setText(R.string.onesubscribeE);
            }
        } else if (Comm.isZawUni()) {
            lblName.setText(R.string.MnameM);
            lblEmail.setText(R.string.MemailM);
            lblBalance.setText(R.string.MbalanceM);
            txtTitle.setText(title);
            txtMonth.setText(month);
            txtEmail.setText(user.getEmail());
            txtName.setText(user.getName());
            if (!TextUtils.isEmpty(user.getBalance()) && !user.getBalance().equals("")) {
                txtBalance.setText(Comm.engNumberToMM(user.getBalance()) + " ကျပ်");
            } else {
                txtBalance.setText("0 ကျပ်");

            }
            btnSub.setText(R.string.subcribeM);
            // Same 3500 threshold as the first branch; parseInt still reads the raw balance, not
            // the converted text shown above.
            if (TextUtils.isEmpty(user.getBalance()) || Integer.parseInt(user.getBalance()) < 3500) {
                txtShowInfo.setVisibility(View.VISIBLE);
                txtShowInfo.setText(R.string.onesubscribeM);
            }

        } else {
            // Fallback mode: the M resources and every value, including user data and the suffixed
            // balance, go through Rabbit.uni2zg before display.
            lblName.setText(Rabbit.uni2zg(context.getString(R.string.MnameM)));
            lblEmail.setText(Rabbit.uni2zg(context.getString(R.string.MemailM)));
            lblBalance.setText(Rabbit.uni2zg(context.getString(R.string.MbalanceM)));
            txtTitle.setText(Rabbit.uni2zg(title));
            txtMonth.setText(Rabbit.uni2zg(month));
            txtEmail.setText(Rabbit.uni2zg(user.getEmail()));
            txtName.setText(Rabbit.uni2zg(user.getName()));
            if (!TextUtils.isEmpty(user.getBalance()) && !user.getBalance().equals("")) {
                // The suffix is appended before conversion, so number and suffix are converted as
                // one string.
                txtBalance.setText(Rabbit.uni2zg(Comm.engNumberToMM(user.getBalance()) + " ကျပ်"));
            } else {
                txtBalance.setText(Rabbit.uni2zg("0 ကျပ်"));

            }
            btnSub.setText(Rabbit.uni2zg(context.getString(R.string.subcribeM)));
            if (TextUtils.isEmpty(user.getBalance()) || Integer.parseInt(user.getBalance()) < 3500) {
                txtShowInfo.setVisibility(View.VISIBLE);
                txtShowInfo.setText(Rabbit.uni2zg(context.getString(R.string.onesubscribeM)));
            }

        }
        // The typeface is set in every mode, after the text, on every label and the button;
        // txtShowInfo keeps the one its layout gives it.
        lblName.setTypeface(Comm.getMmTypeFace());
        lblEmail.setTypeface(Comm.getMmTypeFace());
        lblBalance.setTypeface(Comm.getMmTypeFace());
        txtTitle.setTypeface(Comm.getMmTypeFace());
        txtMonth.setTypeface(Comm.getMmTypeFace());
        txtEmail.setTypeface(Comm.getMmTypeFace());
        txtName.setTypeface(Comm.getMmTypeFace());
        txtBalance.setTypeface(Comm.getMmTypeFace());
        btnSub.setTypeface(Comm.getMmTypeFace());
        builder.setView(view);
        // create() builds the dialog without showing it, so its window can still be styled before
        // show().
        alertDialog = builder.create();

        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only notifies the caller; the dialog stays open until closeDialog or some other
                // dismissal.
                yesNoConfirm.onConfirmYes();

            }
        });
        // setDefaultNightMode sets the process-wide AppCompat mode, so this affects every
        // AppCompat activity, not only this dialog.
        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        if (alertDialog.getWindow() != null) {
            // A transparent window draws no background of its own, so the layout's background and
            // shape show through.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }

        // From here alertDialog refers to this dialog, which is what closeDialog will dismiss.
        alertDialog.show();
    }

    /**
     * Yes/no confirmation that takes string resource ids for title and message. Yes calls
     * onConfirmYes and no calls onConfirmNo, and neither closes the dialog. Unlike
     * showConfirmDialog1, it leaves the night mode unchanged.
     */
    public static void showConfirmDialog2(final Activity context, int title, int message, final YesNoConfirm yesNoConfirm) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        View view = LayoutInflater.from(context).inflate(
                R.layout.confirmdialog, null
        );

        TextView txtTitle = view.findViewById(R.id.txt_title);
        TextView txtMessage = view.findViewById(R.id.txt_message);
        TextView yesBtn = view.findViewById(R.id.btn_yes);
        TextView noBtn = view.findViewById(R.id.btn_no);
        if (Comm.isFontMMEE()) {
            // setText(int) resolves the value as a string resource, so title and message must be
            // valid resource ids, not numbers meant for display.
            txtTitle.setText(title);
            txtMessage.setText(message);
            yesBtn.setText(R.string.yesE);
            noBtn.setText(R.string.noE);
        } else if (Comm.isZawUni()) {
            txtTitle.setText(title);
            txtMessage.setText(message);
            yesBtn.setText(R.string.yesM);
            noBtn.setText(R.string.noM);
        } else {
            // Rabbit.uni2zg takes text, so the ids are resolved with getString first.
            txtTitle.setText(Rabbit.uni2zg(context.getString(title)));
            txtMessage.setText(Rabbit.uni2zg(context.getString(message)));
            yesBtn.setText(Rabbit.uni2zg(context.getString(R.string.yesM)));
            noBtn.setText(Rabbit.uni2zg(context.getString(R.string.noM)));
        }

        txtTitle.setTypeface(Comm.getMmTypeFace());
        txtMessage.setTypeface(Comm.getMmTypeFace());
        yesBtn.setTypeface(Comm.getMmTypeFace());
        noBtn.setTypeface(Comm.getMmTypeFace());
        builder.setView(view);
        alertDialog = builder.create();

        // Both buttons are TextViews with click listeners; each reports one answer and leaves
        // closing to the caller.
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yesNoConfirm.onConfirmYes();


            }
        });
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yesNoConfirm.onConfirmNo();


            }
        });
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }

        alertDialog.show();
    }

    /**
     * Same dialog as showConfirmDialog2, but it takes ready-made strings and also sets the night
     * mode from Comm.CheckTheme before showing.
     */
    public static void showConfirmDialog1(final Activity context, String title, String message, final YesNoConfirm yesNoConfirm) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        View view = LayoutInflater.from(context).inflate(
                R.layout.confirmdialog, null
        );

        TextView txtTitle = view.findViewById(R.id.txt_title);
        TextView txtMessage = view.findViewById(R.id.txt_message);
        TextView yesBtn = view.findViewById(R.id.btn_yes);
        TextView noBtn = view.findViewById(R.id.btn_no);
        if (Comm.isFontMMEE()) {
            txtTitle.setText(title);
            txtMessage.setText(message);
            yesBtn.setText(R.string.yesE);
            noBtn.setText(R.string.noE);
        } else if (Comm.isZawUni()) {
            txtTitle.setText(title);
            txtMessage.setText(message);
            yesBtn.setText(R.string.yesM);
            noBtn.setText(R.string.noM);
        } else {
            // Only the fallback mode converts the caller's strings; the first two modes show them
            // unchanged.
            txtTitle.setText(Rabbit.uni2zg(title));
            txtMessage.setText(Rabbit.uni2zg(message));
            yesBtn.setText(Rabbit.uni2zg(context.getString(R.string.yesM)));
            noBtn.setText(Rabbit.uni2zg(context.getString(R.string.noM)));
        }

        txtTitle.setTypeface(Comm.getMmTypeFace());
        txtMessage.setTypeface(Comm.getMmTypeFace());
        yesBtn.setTypeface(Comm.getMmTypeFace());
        noBtn.setTypeface(Comm.getMmTypeFace());
        builder.setView(view);
        alertDialog = builder.create();

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yesNoConfirm.onConfirmYes();


            }
        });
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yesNoConfirm.onConfirmNo();


            }
        });
        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }

        alertDialog.show();
    }

    /**
     * Shows one CheckBox per entry of sectorsName and keeps Comm.sectorname matched to the checked
     * boxes. The submit button calls onConfirmYes, which takes no arguments, so the selection
     * reaches the caller only through Comm.sectorname.
     */
    public static void showSectorDialog(final Activity context, String title, final List<SectorsName> sectorsName, final YesNoConfirm yesNoConfirm) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        View view = LayoutInflater.from(context).inflate(
                R.layout.sectordialog, null
        );

        TextView txtTitle = view.findViewById(R.id.txt_title);
        Button btnSub = view.findViewById(R.id.btn_sub);
        LinearLayout layout = view.findViewById(R.id.linearLayout3);

        // Clearing first drops names left over from an earlier sector dialog; every new box starts
        // unchecked, so the collection starts empty to match.
        Comm.sectorname.clear();
        // Boxes go into linearLayout3 in list order; an empty list adds none, and submit then
        // reports an empty selection.
        for (int i=0; i<sectorsName.size(); i++){
            final CheckBox cb = new CheckBox(context);
            if (Comm.isFontMMEE()) {
                cb.setText(sectorsName.get(i).getName());
            } else if (Comm.isZawUni()) {
                cb.setText(sectorsName.get(i).getName());
            } else {
                cb.setText(Rabbit.uni2zg(sectorsName.get(i).getName()));
            }

            cb.setTypeface(Comm.getMmTypeFace());
            // setPadding takes raw pixels, so this spacing does not scale with screen density.
            cb.setPadding(40,20,20,20);
            // An anonymous class can capture only effectively final locals, hence this copy of the
            // loop index. The listener reads sectorsName when clicked, so entries must keep their
            // positions while the dialog is open.
            final int finalI = i;
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking adds the entry's raw name, not the converted display text, and
                    // unchecking removes it by equals. With names A and B, checking both and then
                    // unchecking A leaves B.
                    if(isChecked)
                    {
                        Comm.sectorname.add(sectorsName.get(finalI).getName());
                    }
                    else
                    {

                        Comm.sectorname.remove(sectorsName.get(finalI).getName());
                    }

                }
            });
            layout.addView(cb);
        }
        // The title and button are filled after the boxes; the order has no effect, because
        // nothing is drawn before show().
        if (Comm.isFontMMEE()) {
            txtTitle.setText(title);

            btnSub.setText(R.string.subcribeE);
        } else if (Comm.isZawUni()) {
            txtTitle.setText(title);
            btnSub.setText(R.string.subcribeM);

        } else {
            txtTitle.setText(Rabbit.uni2zg(title));
            btnSub.setText(Rabbit.uni2zg(context.getString(R.string.subcribeM)));

        }

        txtTitle.setTypeface(Comm.getMmTypeFace());
        btnSub.setTypeface(Comm.getMmTypeFace());
        builder.setView(view);
        alertDialog = builder.create();

        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yesNoConfirm.onConfirmYes();

            }
        });

        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }

        alertDialog.show();
    }

    /**
     * Shows profile_layout in one of three forms chosen by type. 0 shows the tip_of_day_body1 text
     * under the zanprofile title, 1 shows the helpsupport title, and any other value shows an FAQ
     * title. No callback is taken, so the dialog closes only through closeDialog or by being
     * cancelled.
     */
    public static void showboDialog(final Activity context, int type) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        View view = LayoutInflater.from(context).inflate(
                R.layout.profile_layout, null
        );


        TextView txtTitle = view.findViewById(R.id.txt_title);
        TextView txtMessage = view.findViewById(R.id.txt_message);
        TextView txtMessage2 = view.findViewById(R.id.txt_message);
        TextView txtfaq = view.findViewById(R.id.txt_faq);
        LinearLayout linearLayout = view.findViewById(R.id.layout);
        LinearLayout linearLayout_ph = view.findViewById(R.id.layout_fb);

        // Type 0 hides only txt_faq; layout and layout_fb keep the visibility the layout file
        // gives them.
        if (type == 0) {
            txtfaq.setVisibility(View.GONE);
            if (Comm.isFontMMEE()) {
                txtMessage.setText(R.string.tip_of_day_body1);
                txtTitle.setText(R.string.zanprofileE);
            } else if (Comm.isZawUni()) {
                txtMessage.setText(R.string.tip_of_day_body1);
                txtTitle.setText(R.string.zanprofileM);
            } else {
                txtMessage.setText(Rabbit.uni2zg(context.getString(R.string.tip_of_day_body1)));
                txtTitle.setText(Rabbit.uni2zg(context.getString(R.string.zanprofileM)));
            }

        } else if (type == 1) {
            // Type 1 hides txt_faq, the message and layout, and leaves layout_fb as the layout
            // sets it.
            txtfaq.setVisibility(View.GONE);
            txtMessage2.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);

            txtMessage.setVisibility(View.GONE);
            if (Comm.isFontMMEE()) {
                txtTitle.setText(R.string.helpsupportE);
            } else if (Comm.isZawUni()) {
                txtTitle.setText(R.string.helpsupportM);
            } else {
                txtTitle.setText(Rabbit.uni2zg(context.getString(R.string.helpsupportM)));
            }

        } else {
            // Any other type hides the message, layout and layout_fb, and leaves the title and
            // txt_faq.
            linearLayout.setVisibility(View.GONE);
            txtMessage2.setVisibility(View.GONE);

            linearLayout.setVisibility(View.GONE);
            linearLayout_ph.setVisibility(View.GONE);
            txtMessage.setVisibility(View.GONE);
            if (Comm.isFontMMEE()) {
                // The FAQ titles are literals rather than resources; in the fallback mode the same
                // literal as the previous branch is converted.
                txtTitle.setText("Frequently Asked Questions");
            } else if (Comm.isZawUni()) {
                txtTitle.setText("မေးလေ့ရှိသောမေးခွန်းများ");
            } else {
                txtTitle.setText(Rabbit.uni2zg("မေးလေ့ရှိသောမေးခွန်းများ"));
            }

        }

        // Only the message and title get the typeface; txt_faq keeps the one from its layout.
        txtMessage.setTypeface(Comm.getMmTypeFace());
        txtTitle.setTypeface(Comm.getMmTypeFace());
        builder.setView(view);
        alertDialog = builder.create();


        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }

        alertDialog.show();
    }

    /**
     * Variant of showboDialog(Activity, int) on the same layout that never touches txt_faq or
     * layout_fb, so for every type both keep the visibility the layout gives them.
     */
    public static void showboFAQDialog(final Activity context, int type) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        View view = LayoutInflater.from(context).inflate(
                R.layout.profile_layout, null
        );


        TextView txtTitle = view.findViewById(R.id.txt_title);
        TextView txtMessage = view.findViewById(R.id.txt_message);
        TextView txtMessage2 = view.findViewById(R.id.txt_message);
        LinearLayout linearLayout = view.findViewById(R.id.layout);

        // Type 0 changes no visibility here and only fills the message and title.
        if (type == 0) {
            if (Comm.isFontMMEE()) {
                txtMessage.setText(R.string.tip_of_day_body1);
                txtTitle.setText(R.string.zanprofileE);
            } else if (Comm.isZawUni()) {
                txtMessage.setText(R.string.tip_of_day_body1);
                txtTitle.setText(R.string.zanprofileM);
            } else {
                txtMessage.setText(Rabbit.uni2zg(context.getString(R.string.tip_of_day_body1)));
                txtTitle.setText(Rabbit.uni2zg(context.getString(R.string.zanprofileM)));
            }

        } else if (type == 1) {
            txtMessage2.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);

            txtMessage.setVisibility(View.GONE);
            if (Comm.isFontMMEE()) {
                txtTitle.setText(R.string.helpsupportE);
            } else if (Comm.isZawUni()) {
                txtTitle.setText(R.string.helpsupportM);
            } else {
                txtTitle.setText(Rabbit.uni2zg(context.getString(R.string.helpsupportM)));
            }

        } else {
            txtMessage2.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);

            txtMessage.setVisibility(View.GONE);
            if (Comm.isFontMMEE()) {
                txtTitle.setText("Frequently Asked Questions");
            } else if (Comm.isZawUni()) {
                txtTitle.setText("မေးလေ့ရှိသောမေးခွန်းများ");
            } else {
                txtTitle.setText(Rabbit.uni2zg("မေးလေ့ရှိသောမေးခွန်းများ"));
            }

        }

        txtMessage.setTypeface(Comm.getMmTypeFace());
        txtTitle.setTypeface(Comm.getMmTypeFace());
        builder.setView(view);
        alertDialog = builder.create();


        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }

        alertDialog.show();
    }

    /**
     * Shows askdialog with two radio buttons, starts from bt (0 checks rdoBusiness, anything else
     * rdoCompany), and reports the stored choice through onConfirmYes(int) when submit is pressed.
     */
    public static void showboDialog(final Activity context,final int type, int bt, final YesNoConfirmWithBusinessType yesNoConfirm) {
        // A one-element array lets the anonymous click listeners change the value, because
        // captured locals must be effectively final. After any radio click it holds 0 or 1; with
        // no click it keeps bt, so bt = 5 checks rdoCompany and submit reports 5.
        final int[] businessType={bt};
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        View view = LayoutInflater.from(context).inflate(
                R.layout.askdialog, null
        );


        TextView txtTitle = view.findViewById(R.id.txt_title);
        final TextView msg1 = view.findViewById(R.id.txt_msg1);
        final TextView msg2 = view.findViewById(R.id.txt_msg2);
        final TextView msg3 = view.findViewById(R.id.txt_msg3);
        final TextView msg4 = view.findViewById(R.id.txt_msg4);
        TextView txtInfo = view.findViewById(R.id.lbl_showinfo);
        Button btnSub = view.findViewById(R.id.btn_sub);
        final RadioGroup rg=view.findViewById(R.id.rdogroup);
        final RadioButton rdoBusiness=view.findViewById(R.id.rdo_business);
        final RadioButton rdoCompany=view.findViewById(R.id.rdo_company);
        TextView dot1=view.findViewById(R.id.txt_msg1dot);
        TextView dot2=view.findViewById(R.id.txt_msg2dot);
        TextView dot3=view.findViewById(R.id.txt_msg3dot);
        TextView dot4=view.findViewById(R.id.txt_msg4dot);
        // Besides the app-wide mode, the four messages and their dot views get explicit white or
        // black text, so their colour follows Comm.CheckTheme().
        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            msg1.setTextColor(Color.WHITE);
            msg2.setTextColor(Color.WHITE);
            msg3.setTextColor(Color.WHITE);
            msg4.setTextColor(Color.WHITE);
            dot1.setTextColor(Color.WHITE);
            dot2.setTextColor(Color.WHITE);
            dot3.setTextColor(Color.WHITE);
            dot4.setTextColor(Color.WHITE);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            msg1.setTextColor(Color.BLACK);
            msg2.setTextColor(Color.BLACK);
            msg3.setTextColor(Color.BLACK);
            msg4.setTextColor(Color.BLACK);
            dot1.setTextColor(Color.BLACK);
            dot2.setTextColor(Color.BLACK);
            dot3.setTextColor(Color.BLACK);
            dot4.setTextColor(Color.BLACK);
        }

        rdoBusiness.setVisibility(View.VISIBLE);
        rdoCompany.setVisibility(View.VISIBLE);

        // Only 0 selects the first option; any other value selects rdoCompany.
        if(businessType[0]==0){
            rdoBusiness.setChecked(true);
            rdoCompany.setChecked(false);

        }
        else{
            rdoBusiness.setChecked(false);
            rdoCompany.setChecked(true);

        }
        // The first mode shows one combined msg1 and no dots. The other two modes show four
        // messages with dots, and only msg1 changes with the choice.
        if (Comm.isFontMMEE()) {

            txtTitle.setText(R.string.businessChoiceE);
            rdoBusiness.setText(R.string.businessE);
            rdoCompany.setText(R.string.companyE);

            msg1.setVisibility(View.VISIBLE);
            if(businessType[0]==0){
                msg1.setText(R.string.businesssan1234E);

            }
            else{
                msg1.setText(R.string.companysan1234E);

            }


            txtInfo.setText(R.string.asksan1E);
            // Only this mode sets txtInfo in italics.
            txtInfo.setTypeface(Comm.getMmTypeFace(), Typeface.ITALIC);

            btnSub.setText(R.string.qNowE);
        } else if (Comm.isZawUni()) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.VISIBLE);
            dot4.setVisibility(View.VISIBLE);
            txtTitle.setText(R.string.businessChoiceM);
            rdoBusiness.setText(R.string.businessM);
            rdoCompany.setText(R.string.companyM);
            msg1.setVisibility(View.VISIBLE);
            msg2.setVisibility(View.VISIBLE);
            msg3.setVisibility(View.VISIBLE);
            msg4.setVisibility(View.VISIBLE);

            if(businessType[0]==0){
                msg1.setText(R.string.businesssan1M);
            }
            else{
                msg1.setText(R.string.companysan1M);
            }
            msg2.setText(R.string.businesssan2M);
            msg3.setText(R.string.businesssan3M);
            msg4.setText(R.string.businesssan4M);
            txtInfo.setText(R.string.asksan1M);
            btnSub.setText(R.string.subcribeM);
            txtInfo.setTypeface(Comm.getMmTypeFace());
        } else {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.VISIBLE);
            dot4.setVisibility(View.VISIBLE);
            txtTitle.setText(Rabbit.uni2zg(context.getString(R.string.businessChoiceM)));
            rdoBusiness.setText(Rabbit.uni2zg(context.getString(R.string.businessM)));
            rdoCompany.setText(Rabbit.uni2zg(context.getString(R.string.companyM)));
            msg1.setVisibility(View.VISIBLE);
            msg2.setVisibility(View.VISIBLE);
            msg3.setVisibility(View.VISIBLE);
            msg4.setVisibility(View.VISIBLE);
            if(businessType[0]==0){
                msg1.setText(Rabbit.uni2zg(context.getString(R.string.businesssan1M)));
            }
            else{
                msg1.setText(Rabbit.uni2zg(context.getString(R.string.companysan1M)));
            }
            msg2.setText(Rabbit.uni2zg(context.getString(R.string.businesssan2M)));
            msg3.setText(Rabbit.uni2zg(context.getString(R.string.businesssan3M)));
            msg4.setText(Rabbit.uni2zg(context.getString(R.string.businesssan4M)));
            txtInfo.setText(Rabbit.uni2zg(context.getString(R.string.asksan1M)));
            btnSub.setText(Rabbit.uni2zg(context.getString(R.string.subcribeM)));
            txtInfo.setTypeface(Comm.getMmTypeFace());
        }

        msg1.setTypeface(Comm.getMmTypeFace());
        msg2.setTypeface(Comm.getMmTypeFace());
        msg3.setTypeface(Comm.getMmTypeFace());
        msg4.setTypeface(Comm.getMmTypeFace());
        txtTitle.setTypeface(Comm.getMmTypeFace());
        btnSub.setTypeface(Comm.getMmTypeFace());
        builder.setView(view);

        // Each radio click stores its value and rewrites msg1 for the current mode; msg2 to msg4
        // are the same for both choices.
        rdoBusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                businessType[0] =0;
                if (Comm.isFontMMEE()) {
                msg1.setText(R.string.businesssan1234E);
                }
                else if (Comm.isZawUni()) {
                    msg1.setText(R.string.businesssan1M);
                } else {
                    msg1.setText(Rabbit.uni2zg(context.getString(R.string.businesssan1M)));

                }
            }
        });
        rdoCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                businessType[0] =1;

                if (Comm.isFontMMEE()) {
                msg1.setText(R.string.companysan1234E);
                }
                else if (Comm.isZawUni()) {
                    msg1.setText(R.string.companysan1M);
                } else {
                    msg1.setText(Rabbit.uni2zg(context.getString(R.string.companysan1M)));

                }
            }
        });


        // Passes the value stored at click time; the dialog stays open.
        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    yesNoConfirm.onConfirmYes(businessType[0]);

            }
        });

        alertDialog = builder.create();

        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }

        alertDialog.show();
    }


    /**
     * Shows a title and message with one button that dismisses the dialog itself; no callback is
     * involved.
     */
    public static void showPromptDialog(final Activity context, String title, String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        View view = LayoutInflater.from(context).inflate(
                R.layout.promptdialog, null
        );


        TextView txtTitle = view.findViewById(R.id.txt_title);
        TextView msg1 = view.findViewById(R.id.lbl_showinfo);
        TextView btnSub = view.findViewById(R.id.btn_sub);
        if (Comm.isFontMMEE()) {
            txtTitle.setText(title);
            msg1.setText(message);
            msg1.setTypeface(Comm.getMmTypeFace());
        } else if (Comm.isZawUni()) {
            txtTitle.setText(title);
            msg1.setText(message);
            msg1.setTypeface(Comm.getMmTypeFace());
        } else {
            txtTitle.setText(Rabbit.uni2zg(title));
            msg1.setText(Rabbit.uni2zg(message));
            msg1.setTypeface(Comm.getMmTypeFace());
        }


        txtTitle.setTypeface(Comm.getMmTypeFace());

        builder.setView(view);


        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the static field when clicked, not when the listener is built, so it
                // dismisses whichever dialog the field holds at that moment, normally the one
                // created below.
                alertDialog.dismiss();

            }
        });

        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        alertDialog = builder.create();

        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }

        alertDialog.show();
    }


    /**
     * Overload with a plain YesNoConfirm: only type 0 fills the askdialog texts, and any other
     * type shows the texts the layout defines. Submit calls onConfirmYes with no value.
     */
    public static void showboDialog(final Activity context, int type, int bt, final YesNoConfirm yesNoConfirm) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        View view = LayoutInflater.from(context).inflate(
                R.layout.askdialog, null
        );


        TextView txtTitle = view.findViewById(R.id.txt_title);
        TextView msg1 = view.findViewById(R.id.txt_msg1);
        TextView msg2 = view.findViewById(R.id.txt_msg2);
        TextView msg3 = view.findViewById(R.id.txt_msg3);
        TextView msg4 = view.findViewById(R.id.txt_msg4);

        TextView txtInfo = view.findViewById(R.id.lbl_showinfo);
        Button btnSub = view.findViewById(R.id.btn_sub);
        if (type == 0) { // bo1 baby
            // The first mode shows one combined message in msg1; the other modes split it over
            // msg1 and msg2.
            if (Comm.isFontMMEE()) {

                txtTitle.setText(R.string.babyE);
                msg1.setVisibility(View.VISIBLE);
                msg1.setText(R.string.babysan12E);


                txtInfo.setText(R.string.asksan1E);
                txtInfo.setTypeface(Comm.getMmTypeFace(), Typeface.ITALIC);

                btnSub.setText(R.string.qNowE);
            } else if (Comm.isZawUni()) {
                txtTitle.setText(R.string.babyM);
                msg1.setVisibility(View.VISIBLE);
                msg2.setVisibility(View.VISIBLE);

                msg1.setText(R.string.babysan1M);
                msg2.setText(R.string.babysan2M);
                txtInfo.setText(R.string.asksan1M);
                btnSub.setText(R.string.subcribeM);
                txtInfo.setTypeface(Comm.getMmTypeFace());
            } else {
                txtTitle.setText(Rabbit.uni2zg(context.getString(R.string.babyM)));
                msg1.setVisibility(View.VISIBLE);
                msg2.setVisibility(View.VISIBLE);
                msg1.setText(Rabbit.uni2zg(context.getString(R.string.babysan1M)));
                msg2.setText(Rabbit.uni2zg(context.getString(R.string.babysan2M)));
                txtInfo.setText(Rabbit.uni2zg(context.getString(R.string.asksan1M)));
                btnSub.setText(Rabbit.uni2zg(context.getString(R.string.subcribeM)));
                txtInfo.setTypeface(Comm.getMmTypeFace());
            }


        }

        // All four messages get the typeface even when they stay hidden.
        msg1.setTypeface(Comm.getMmTypeFace());
        msg2.setTypeface(Comm.getMmTypeFace());
        msg3.setTypeface(Comm.getMmTypeFace());
        msg4.setTypeface(Comm.getMmTypeFace());
        txtTitle.setTypeface(Comm.getMmTypeFace());
        btnSub.setTypeface(Comm.getMmTypeFace());
        builder.setView(view);


        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                yesNoConfirm.onConfirmYes();

            }
        });

        // Text colour is forced on all four messages to match the chosen night mode, as in the
        // business dialog.
        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            msg1.setTextColor(Color.WHITE);
            msg2.setTextColor(Color.WHITE);
            msg3.setTextColor(Color.WHITE);
            msg4.setTextColor(Color.WHITE);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            msg1.setTextColor(Color.BLACK);
            msg2.setTextColor(Color.BLACK);
            msg3.setTextColor(Color.BLACK);
            msg4.setTextColor(Color.BLACK);
        }
        alertDialog = builder.create();

        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }

        alertDialog.show();
    }

    /**
     * Like the YesNoConfirm overload of showboDialog but with the babyB and BD strings, msg2
     * hidden from the start and, outside the first mode, linear_layout1 removed. Only type 0 fills
     * any texts.
     */
    public static void showbbDialog(final Activity context, int type, int bt, final YesNoConfirm yesNoConfirm) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        View view = LayoutInflater.from(context).inflate(
                R.layout.askdialog, null
        );


        TextView txtTitle = view.findViewById(R.id.txt_title);
        TextView msg1 = view.findViewById(R.id.txt_msg1);
        TextView msg2 = view.findViewById(R.id.txt_msg2);
        TextView msg3 = view.findViewById(R.id.txt_msg3);
        TextView msg4 = view.findViewById(R.id.txt_msg4);
        View lin=view.findViewById(R.id.linear_layout1);
        TextView txtInfo = view.findViewById(R.id.lbl_showinfo);
        Button btnSub = view.findViewById(R.id.btn_sub);
        // INVISIBLE keeps msg2's space. The first mode changes it to GONE, while the other modes
        // set its text but leave it INVISIBLE.
        msg2.setVisibility(View.INVISIBLE);
        if (type == 0) { // bo1 baby
            if (Comm.isFontMMEE()) {

                txtTitle.setText(R.string.babyBE);
                msg1.setVisibility(View.VISIBLE);
                msg1.setText(R.string.babysan12BDE);

                txtInfo.setText(R.string.asksan1E);
                msg2.setVisibility(View.GONE);
                txtInfo.setTypeface(Comm.getMmTypeFace(), Typeface.ITALIC);

                btnSub.setText(R.string.qNowE);
            } else if (Comm.isZawUni()) {
                // GONE takes linear_layout1 out of the layout; the first mode keeps it.
                lin.setVisibility(View.GONE);
                txtTitle.setText(R.string.babyBM);
                msg1.setVisibility(View.VISIBLE);


                msg1.setText(R.string.babysan12BDM);
                msg2.setText(R.string.babysan2M);
                txtInfo.setText(R.string.asksan1M);
                btnSub.setText(R.string.subcribeM);
                txtInfo.setTypeface(Comm.getMmTypeFace());
            } else {
                lin.setVisibility(View.GONE);
                txtTitle.setText(Rabbit.uni2zg(context.getString(R.string.babyBM)));
                msg1.setVisibility(View.VISIBLE);

                msg1.setText(Rabbit.uni2zg(context.getString(R.string.babysan12BDM)));
                msg2.setText(Rabbit.uni2zg(context.getString(R.string.babysan2M)));
                txtInfo.setText(Rabbit.uni2zg(context.getString(R.string.asksan1M)));
                btnSub.setText(Rabbit.uni2zg(context.getString(R.string.subcribeM)));
                txtInfo.setTypeface(Comm.getMmTypeFace());
            }


        }

        msg1.setTypeface(Comm.getMmTypeFace());
        msg2.setTypeface(Comm.getMmTypeFace());
        msg3.setTypeface(Comm.getMmTypeFace());
        msg4.setTypeface(Comm.getMmTypeFace());
        txtTitle.setTypeface(Comm.getMmTypeFace());
        btnSub.setTypeface(Comm.getMmTypeFace());
        builder.setView(view);


        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                yesNoConfirm.onConfirmYes();

            }
        });

        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            msg1.setTextColor(Color.WHITE);
            msg2.setTextColor(Color.WHITE);
            msg3.setTextColor(Color.WHITE);
            msg4.setTextColor(Color.WHITE);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            msg1.setTextColor(Color.BLACK);
            msg2.setTextColor(Color.BLACK);
            msg3.setTextColor(Color.BLACK);
            msg4.setTextColor(Color.BLACK);
        }
        alertDialog = builder.create();

        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }

        alertDialog.show();
    }

    /**
     * Shows the message with a title for the current mode in a window pinned to the bottom of the
     * screen, and calls yesPayment.onConfirmYes when the button is pressed.
     */
    public static void paymentresultDialog(final Activity context, String message, final YesPayment yesPayment) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        View view = LayoutInflater.from(context).inflate(
                R.layout.custom_paymentinfo, null
        );


        TextView txtTitle = view.findViewById(R.id.txt_title);
        TextView paymentinfo = view.findViewById(R.id.paymentinfo);

        TextView btnSub = view.findViewById(R.id.btn_sub);
        // The message is shown as given in every mode; only the title passes through Rabbit.uni2zg
        // in the fallback mode.
        paymentinfo.setText(message);

        builder.setView(view);


        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                yesPayment.onConfirmYes();

            }
        });
        if (Comm.isFontMMEE()) {
            txtTitle.setText(R.string.paytitleE);
        } else if (Comm.isZawUni()) {
            txtTitle.setText(R.string.paytitleM);

        } else {
            txtTitle.setText(Rabbit.uni2zg(context.getString(R.string.paytitleM)));

        }
        paymentinfo.setTypeface(Comm.getMmTypeFace());
        txtTitle.setTypeface(Comm.getMmTypeFace());

        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        alertDialog = builder.create();

        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // BOTTOM gravity moves the window from its default centred position to the bottom
            // edge.
            alertDialog.getWindow().setGravity(Gravity.BOTTOM);

        }

        alertDialog.show();
    }

    /**
     * Same layout and placement as paymentresultDialog, but the caller supplies the title too, and
     * neither title nor message is converted in any mode.
     */
    public static void resultDialog(final Activity context, String title, String message, final YesPayment yesPayment) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        View view = LayoutInflater.from(context).inflate(
                R.layout.custom_paymentinfo, null
        );


        TextView txtTitle = view.findViewById(R.id.txt_title);
        TextView paymentinfo = view.findViewById(R.id.paymentinfo);

        TextView btnSub = view.findViewById(R.id.btn_sub);
        paymentinfo.setText(message);

        builder.setView(view);


        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                yesPayment.onConfirmYes();

            }
        });
        txtTitle.setText(title);

        paymentinfo.setTypeface(Comm.getMmTypeFace());
        txtTitle.setTypeface(Comm.getMmTypeFace());

        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        alertDialog = builder.create();

        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.getWindow().setGravity(Gravity.BOTTOM);

        }

        alertDialog.show();
    }

    /**
     * Gift card entry: any non-empty text is stored in Comm.giftno and then onConfirmYes is
     * called; empty input only shows a toast and keeps the dialog open.
     */
    public static void giftcardDialog(final Activity context, final YesPayment yesPayment) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        View view = LayoutInflater.from(context).inflate(
                R.layout.giftcard_layout, null
        );

        TextView txtGift = view.findViewById(R.id.lbl_gift);
        final EditText giftno = view.findViewById(R.id.txt_gift);
        Button btnSub = view.findViewById(R.id.btn_sub);
        builder.setView(view);

        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // TextUtils.isEmpty checks only length, so input made only of spaces counts as
                // filled.
                if (TextUtils.isEmpty(giftno.getText())) {
                    // The same literal is used in every mode; showToast converts it itself in the
                    // fallback mode.
                    showToast(context, "please fill no");
                } else {
                    // Stored before the callback runs, so the callback already sees the new number
                    // in Comm.giftno.
                    Comm.giftno = giftno.getText().toString();
                    yesPayment.onConfirmYes();
                }

            }
        });
        if (Comm.isFontMMEE()) {
            txtGift.setText(R.string.giftnoE);
            btnSub.setText(R.string.topupbtnE);
        } else if (Comm.isZawUni()) {
            txtGift.setText(R.string.giftnoM);
            btnSub.setText(R.string.topupbtnM);

        } else {
            txtGift.setHint(Rabbit.uni2zg(context.getString(R.string.giftnoM)));
            btnSub.setText(Rabbit.uni2zg(context.getString(R.string.topupbtnM)));

        }
        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        txtGift.setTypeface(Comm.getMmTypeFace());
        btnSub.setTypeface(Comm.getMmTypeFace());

        alertDialog = builder.create();

        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.getWindow().setGravity(Gravity.CENTER);

        }

        alertDialog.show();
    }

    /**
     * Phone entry prefilled with phone, which is also passed to Comm.updateMPTPhone before the
     * dialog is built. On submit, non-empty text goes to Comm.sevicephoneno and then onConfirmYes
     * is called; empty text shows a toast.
     */
    public static void phoneInputDialog(final Activity context, String phone, final YesPayment yesPayment) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        View view = LayoutInflater.from(context).inflate(
                R.layout.activity_phoneinput, null
        );

        TextView lblPhone = view.findViewById(R.id.lbl_phone);
        final EditText phoneno = view.findViewById(R.id.txt_phone);
        Comm.updateMPTPhone(phone);
        phoneno.setText(phone);
        Button btnSub = view.findViewById(R.id.btn_sub);
        builder.setView(view);

        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only two error texts exist: the first mode gets the English one and every other
                // mode the other literal, which showToast converts itself in the fallback mode.
                String err="";
                if (Comm.isFontMMEE()) {
                    err = "Please fill phone no";
                } else {

                    err = "ဖုန်းနံပါတ်ဖြည့်ပါ";

                }
                if (TextUtils.isEmpty(phoneno.getText())) {
                    showToast(context, err);
                } else {
                    // The text is stored as typed, with no format check, before the callback runs.
                    Comm.sevicephoneno = phoneno.getText().toString();
                    yesPayment.onConfirmYes();
                }

            }
        });
        if (Comm.isFontMMEE()) {
            lblPhone.setText(R.string.phonenosubscribeE);
            btnSub.setText(R.string.okE);
        } else if (Comm.isZawUni()) {
            lblPhone.setText(R.string.phonenosubscribeM);
            btnSub.setText(R.string.okM);

        } else {
            lblPhone.setHint(Rabbit.uni2zg(context.getString(R.string.phonenosubscribeM)));
            btnSub.setText(Rabbit.uni2zg(context.getString(R.string.okM)));

        }
        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        lblPhone.setTypeface(Comm.getMmTypeFace());
        btnSub.setTypeface(Comm.getMmTypeFace());

        alertDialog = builder.create();

        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.getWindow().setGravity(Gravity.CENTER);

        }

        alertDialog.show();
    }


    /**
     * Dismisses whatever dialog alertDialog holds, which is the one most recently created. It
     * needs an earlier show call, because before that the field is null and this throws
     * NullPointerException.
     */
    public static void closeDialog() {
        alertDialog.dismiss();
    }

    /**
     * Shows message in a short toast built from custom_toast, using the same three-way text choice
     * as the dialogs. It takes any Context, because only the inflater and Toast need one.
     */
    public static void showToast(Context context, String message) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_toast, null);
        TextView textView=view.findViewById(R.id.txt_message);
        if (Comm.isFontMMEE()) {
            textView.setText(message);
        } else if (Comm.isZawUni()) {
            textView.setText(message);
        } else {
            textView.setText(Rabbit.uni2zg(message));
        }
        textView.setTypeface(Comm.getMmTypeFace());
        Toast toast = new Toast(context);
        toast.setView(view);
        // Bottom centre, raised 150 pixels above the bottom edge.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 150);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

}
