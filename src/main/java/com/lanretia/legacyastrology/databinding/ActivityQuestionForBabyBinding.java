/*
 * Binds the activity_question_for_baby layout to twenty-eight typed fields: buttons, labels, radio
 * buttons, image views and text inputs. inflate creates the view tree, optionally adds it to a
 * parent, and always finishes by passing the new root to bind. bind looks up each child by id in a
 * set order and, only when every lookup succeeds, passes the views to the private constructor in
 * one call. A missing id ends the lookups at once and throws with that id's resource name, so an
 * instance never holds a null field.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

/**
 * Implements ViewBinding through getRoot alone; all view references are public final fields, fixed
 * for the life of the instance.
 */
public final class ActivityQuestionForBabyBinding implements ViewBinding {
    /**
     * Private top-level view; bind requires it to be a ConstraintLayout and getRoot returns it
     * unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnDate;

    @NonNull
    public final Button btnDayname;

    @NonNull
    public final Button btnQ;

    @NonNull
    public final Button btnTime;

    @NonNull
    public final Button btnpayment;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextView lblAmount;

    @NonNull
    public final TextView lblBobyinfo;

    @NonNull
    public final TextView lbladdress;

    @NonNull
    public final TextView lblcity;

    @NonNull
    public final TextView lblcontent;

    @NonNull
    public final TextView lblcountry;

    @NonNull
    public final TextView lblgender;

    @NonNull
    public final TextView lblparent;

    @NonNull
    public final TextView lblparent2;

    @NonNull
    public final TextView lblphone;

    /**
     * Typed RadioButton, as is rdomale; bind only requires both ids to exist and does not check
     * how the two buttons are grouped in the layout.
     */
    @NonNull
    public final RadioButton rdofemale;

    @NonNull
    public final RadioButton rdomale;

    /**
     * An ImageView despite its name; bind's typed assignment would raise a ClassCastException if
     * the layout held another view type under this id.
     */
    @NonNull
    public final ImageView textView2;

    /**
     * One of seven EditText fields here, with txtCity, txtContent, txtCountry, txtName, txtName2
     * and txtPhone; the lbl fields, txtPaymentshow and txtTitle are plain TextView.
     */
    @NonNull
    public final EditText txtAddress;

    @NonNull
    public final EditText txtCity;

    @NonNull
    public final EditText txtContent;

    @NonNull
    public final EditText txtCountry;

    @NonNull
    public final EditText txtName;

    @NonNull
    public final EditText txtName2;

    @NonNull
    public final TextView txtPaymentshow;

    @NonNull
    public final EditText txtPhone;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so the only way to get an instance is through bind, which supplies non-null views;
     * the constructor only copies its twenty-nine arguments into fields.
     */
    private ActivityQuestionForBabyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDate,
                                           @NonNull Button btnDayname, @NonNull Button btnQ, @NonNull Button btnTime,
                                           @NonNull Button btnpayment, @NonNull ImageView imgBack,
                                           @NonNull TextView lblAmount, @NonNull TextView lblBobyinfo,
                                           @NonNull TextView lbladdress, @NonNull TextView lblcity,
                                           @NonNull TextView lblcontent, @NonNull TextView lblcountry,
                                           @NonNull TextView lblgender, @NonNull TextView lblparent,
                                           @NonNull TextView lblparent2, @NonNull TextView lblphone,
                                           @NonNull RadioButton rdofemale, @NonNull RadioButton rdomale,
                                           @NonNull ImageView textView2, @NonNull EditText txtAddress,
                                           @NonNull EditText txtCity, @NonNull EditText txtContent,
                                           @NonNull EditText txtCountry, @NonNull EditText txtName,
                                           @NonNull EditText txtName2, @NonNull TextView txtPaymentshow,
                                           @NonNull EditText txtPhone, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnDate = btnDate;
        this.btnDayname = btnDayname;
        this.btnQ = btnQ;
        this.btnTime = btnTime;
        this.btnpayment = btnpayment;
        this.imgBack = imgBack;
        this.lblAmount = lblAmount;
        this.lblBobyinfo = lblBobyinfo;
        this.lbladdress = lbladdress;
        this.lblcity = lblcity;
        this.lblcontent = lblcontent;
        this.lblcountry = lblcountry;
        this.lblgender = lblgender;
        this.lblparent = lblparent;
        this.lblparent2 = lblparent2;
        this.lblphone = lblphone;
        this.rdofemale = rdofemale;
        this.rdomale = rdomale;
        this.textView2 = textView2;
        this.txtAddress = txtAddress;
        this.txtCity = txtCity;
        this.txtContent = txtContent;
        this.txtCountry = txtCountry;
        this.txtName = txtName;
        this.txtName2 = txtName2;
        this.txtPaymentshow = txtPaymentshow;
        this.txtPhone = txtPhone;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns the root exactly as bind received it, the same object inflate created when used.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root element's layout_ attributes have no
     * container to be resolved against until the caller places the view.
     */
    @NonNull
    public static ActivityQuestionForBabyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionForBabyBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachment whatever attachToParent says, because inflating with
        // attachment returns the parent rather than the new view, and bind must receive the
        // inflated root; the parent still supplies the layout parameters.
        View root = inflater.inflate(R.layout.activity_question_for_baby, parent, false);
        // Attaching here after inflation keeps root as the value handed to bind; when this flag is
        // true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on any view tree inflated from this layout. Every lookup first records its id in id,
     * so a null result followed by the labelled break leaves the missing id ready for the error
     * message.
     */
    @NonNull
    public static ActivityQuestionForBabyBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so the value set before a failed lookup is still in
        // scope after the break.
        int id;
        // Breaking from this block jumps past the return to the throw; the block's normal end is
        // unreachable since it ends in a return.
        missingId:
        {
            // Order matters only for error reporting: with both btn_date and txt_title absent,
            // only btn_date is named because lookups stop at the first miss.
            id = R.id.btn_date;
            // findChildViewById returns null when no view under rootView carries the id; the
            // generic result takes the type of the variable, here Button.
            Button btnDate = ViewBindings.findChildViewById(rootView, id);
            if (btnDate == null) {
                break missingId;
            }

            id = R.id.btn_dayname;
            Button btnDayname = ViewBindings.findChildViewById(rootView, id);
            if (btnDayname == null) {
                break missingId;
            }

            // Resource ids are case sensitive; the lookup must use btn_Q exactly as it is spelled
            // in the R class.
            id = R.id.btn_Q;
            Button btnQ = ViewBindings.findChildViewById(rootView, id);
            if (btnQ == null) {
                break missingId;
            }

            id = R.id.btn_time;
            Button btnTime = ViewBindings.findChildViewById(rootView, id);
            if (btnTime == null) {
                break missingId;
            }

            id = R.id.btnpayment;
            Button btnpayment = ViewBindings.findChildViewById(rootView, id);
            if (btnpayment == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.lbl_amount;
            TextView lblAmount = ViewBindings.findChildViewById(rootView, id);
            if (lblAmount == null) {
                break missingId;
            }

            id = R.id.lbl_bobyinfo;
            TextView lblBobyinfo = ViewBindings.findChildViewById(rootView, id);
            if (lblBobyinfo == null) {
                break missingId;
            }

            id = R.id.lbladdress;
            TextView lbladdress = ViewBindings.findChildViewById(rootView, id);
            if (lbladdress == null) {
                break missingId;
            }

            id = R.id.lblcity;
            TextView lblcity = ViewBindings.findChildViewById(rootView, id);
            if (lblcity == null) {
                break missingId;
            }

            id = R.id.lblcontent;
            TextView lblcontent = ViewBindings.findChildViewById(rootView, id);
            if (lblcontent == null) {
                break missingId;
            }

            id = R.id.lblcountry;
            TextView lblcountry = ViewBindings.findChildViewById(rootView, id);
            if (lblcountry == null) {
                break missingId;
            }

            id = R.id.lblgender;
            TextView lblgender = ViewBindings.findChildViewById(rootView, id);
            if (lblgender == null) {
                break missingId;
            }

            id = R.id.lblparent;
            TextView lblparent = ViewBindings.findChildViewById(rootView, id);
            if (lblparent == null) {
                break missingId;
            }

            id = R.id.lblparent2;
            TextView lblparent2 = ViewBindings.findChildViewById(rootView, id);
            if (lblparent2 == null) {
                break missingId;
            }

            id = R.id.lblphone;
            TextView lblphone = ViewBindings.findChildViewById(rootView, id);
            if (lblphone == null) {
                break missingId;
            }

            id = R.id.rdofemale;
            RadioButton rdofemale = ViewBindings.findChildViewById(rootView, id);
            if (rdofemale == null) {
                break missingId;
            }

            id = R.id.rdomale;
            RadioButton rdomale = ViewBindings.findChildViewById(rootView, id);
            if (rdomale == null) {
                break missingId;
            }

            id = R.id.textView2;
            ImageView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.txt_address;
            EditText txtAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtAddress == null) {
                break missingId;
            }

            id = R.id.txt_city;
            EditText txtCity = ViewBindings.findChildViewById(rootView, id);
            if (txtCity == null) {
                break missingId;
            }

            id = R.id.txt_content;
            EditText txtContent = ViewBindings.findChildViewById(rootView, id);
            if (txtContent == null) {
                break missingId;
            }

            id = R.id.txt_country;
            EditText txtCountry = ViewBindings.findChildViewById(rootView, id);
            if (txtCountry == null) {
                break missingId;
            }

            id = R.id.txt_name;
            EditText txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_name2;
            EditText txtName2 = ViewBindings.findChildViewById(rootView, id);
            if (txtName2 == null) {
                break missingId;
            }

            id = R.id.txt_paymentshow;
            TextView txtPaymentshow = ViewBindings.findChildViewById(rootView, id);
            if (txtPaymentshow == null) {
                break missingId;
            }

            id = R.id.txt_phone;
            EditText txtPhone = ViewBindings.findChildViewById(rootView, id);
            if (txtPhone == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all twenty-eight views were found; the cast to ConstraintLayout
            // throws ClassCastException if the root is some other view type, which is separate
            // from the missing-view error.
            return new ActivityQuestionForBabyBinding((ConstraintLayout) rootView, btnDate, btnDayname, btnQ,
                    btnTime, btnpayment, imgBack, lblAmount, lblBobyinfo, lbladdress, lblcity, lblcontent,
                    lblcountry, lblgender, lblparent, lblparent2, lblphone, rdofemale, rdomale, textView2,
                    txtAddress, txtCity, txtContent, txtCountry, txtName, txtName2, txtPaymentshow, txtPhone,
                    txtTitle);
        }
        // getResourceName gives the full package:type/entry name, so a missing txt_phone shows up
        // under that name in the message instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // No code in this class catches this, so bind and both inflate methods either return a
        // complete binding or throw to their caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
