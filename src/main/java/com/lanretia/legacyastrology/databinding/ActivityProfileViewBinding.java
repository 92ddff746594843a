/*
 * Gives typed access to the twenty-six child views of the activity_profile_view layout, so callers
 * use fields instead of looking views up by id. A caller either inflates the layout through one of
 * the inflate methods, which hands the new root to bind, or passes an already-inflated root
 * straight to bind. bind looks up every required child in a fixed order and builds the object
 * through the private constructor only if all of them are found. The first missing view stops the
 * lookup and raises an exception that names its resource id.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

/**
 * Only getRoot comes from ViewBinding; all other members are final fields set once, so an instance
 * never changes which views it points to after bind returns.
 */
public final class ActivityProfileViewBinding implements ViewBinding {
    /**
     * The layout's top-level view, reachable only through getRoot; bind casts the root it receives
     * to ConstraintLayout, so the layout's root element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnEdit;

    @NonNull
    public final TextView disHoro;

    @NonNull
    public final ImageView imgBack;

    /**
     * Held as an ImageView despite its name; if the layout put a view of another type under this
     * id, the typed assignment in bind would fail with a ClassCastException rather than the
     * missing-view exception.
     */
    @NonNull
    public final ImageView textView2;

    @NonNull
    public final TextView txtAddress;

    /**
     * Typed EditText, as is txtEmailInput; the other Input fields are plain TextView, so only
     * these two expose EditText methods without a cast.
     */
    @NonNull
    public final EditText txtAddressInput;

    @NonNull
    public final TextView txtAmount;

    @NonNull
    public final TextView txtBalance;

    @NonNull
    public final TextView txtBirthdate;

    @NonNull
    public final TextView txtBirthdateInput;

    @NonNull
    public final TextView txtBirthday;

    @NonNull
    public final TextView txtBirthdayInput;

    @NonNull
    public final TextView txtBirthtime;

    @NonNull
    public final TextView txtBirthtimeInput;

    @NonNull
    public final TextView txtBirthzodiac;

    @NonNull
    public final TextView txtBirthzodiacInput;

    @NonNull
    public final TextView txtCity;

    @NonNull
    public final TextView txtCityInput;

    @NonNull
    public final TextView txtCountry;

    @NonNull
    public final TextView txtCountryInput;

    @NonNull
    public final TextView txtEmail;

    @NonNull
    public final EditText txtEmailInput;

    @NonNull
    public final TextView txtGender;

    @NonNull
    public final TextView txtGenderInput;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtNameInput;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor itself checks nothing and only stores what it is given.
     */
    private ActivityProfileViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEdit,
                                       @NonNull TextView disHoro, @NonNull ImageView imgBack,
                                       @NonNull ImageView textView2, @NonNull TextView txtAddress,
                                       @NonNull EditText txtAddressInput, @NonNull TextView txtAmount,
                                       @NonNull TextView txtBalance, @NonNull TextView txtBirthdate,
                                       @NonNull TextView txtBirthdateInput, @NonNull TextView txtBirthday,
                                       @NonNull TextView txtBirthdayInput, @NonNull TextView txtBirthtime,
                                       @NonNull TextView txtBirthtimeInput, @NonNull TextView txtBirthzodiac,
                                       @NonNull TextView txtBirthzodiacInput, @NonNull TextView txtCity,
                                       @NonNull TextView txtCityInput, @NonNull TextView txtCountry,
                                       @NonNull TextView txtCountryInput, @NonNull TextView txtEmail,
                                       @NonNull EditText txtEmailInput, @NonNull TextView txtGender,
                                       @NonNull TextView txtGenderInput, @NonNull TextView txtName,
                                       @NonNull TextView txtNameInput) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.disHoro = disHoro;
        this.imgBack = imgBack;
        this.textView2 = textView2;
        this.txtAddress = txtAddress;
        this.txtAddressInput = txtAddressInput;
        this.txtAmount = txtAmount;
        this.txtBalance = txtBalance;
        this.txtBirthdate = txtBirthdate;
        this.txtBirthdateInput = txtBirthdateInput;
        this.txtBirthday = txtBirthday;
        this.txtBirthdayInput = txtBirthdayInput;
        this.txtBirthtime = txtBirthtime;
        this.txtBirthtimeInput = txtBirthtimeInput;
        this.txtBirthzodiac = txtBirthzodiac;
        this.txtBirthzodiacInput = txtBirthzodiacInput;
        this.txtCity = txtCity;
        this.txtCityInput = txtCityInput;
        this.txtCountry = txtCountry;
        this.txtCountryInput = txtCountryInput;
        this.txtEmail = txtEmail;
        this.txtEmailInput = txtEmailInput;
        this.txtGender = txtGender;
        this.txtGenderInput = txtGenderInput;
        this.txtName = txtName;
        this.txtNameInput = txtNameInput;
    }

    /**
     * Returns the same object bind received, so any change made through the fields is visible
     * under this root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflater has no container for the root element's layout_ attributes
     * and attaches the view nowhere; the caller must place getRoot itself.
     */
    @NonNull
    public static ActivityProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileViewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here even when attachToParent is true, because LayoutInflater
        // returns the parent instead of the new view when it attaches, and bind needs the inflated
        // root. The parent is still passed so that the root's layout parameters are built for that
        // container.
        View root = inflater.inflate(R.layout.activity_profile_view, parent, false);
        // Adding the view by hand gives the same tree as attaching during inflation while keeping
        // root as the returned object; callers must pass a non-null parent whenever this flag is
        // true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any inflated copy of this layout, not only one from inflate. Before each search the
     * id being looked up is stored in id, so when a search returns null, the labelled break leaves
     * id holding exactly the id that was missing.
     */
    @NonNull
    public static ActivityProfileViewBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so its last value survives the break and reaches the
        // error message.
        int id;
        // A break out of this block skips the return and falls through to the throw; the block
        // cannot end normally because its last statement returns.
        missingId:
        {
            // Lookups stop at the first miss; if both btn_edit and txt_name were absent, the
            // message would name only btn_edit.
            id = R.id.btn_edit;
            // findChildViewById returns null when no view under rootView carries the id; its
            // result type comes from the variable it is assigned to, Button here.
            Button btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.dis_horo;
            TextView disHoro = ViewBindings.findChildViewById(rootView, id);
            if (disHoro == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.textView2;
            ImageView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.txt_address;
            TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtAddress == null) {
                break missingId;
            }

            id = R.id.txt_address_input;
            EditText txtAddressInput = ViewBindings.findChildViewById(rootView, id);
            if (txtAddressInput == null) {
                break missingId;
            }

            id = R.id.txt_amount;
            TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtAmount == null) {
                break missingId;
            }

            id = R.id.txt_balance;
            TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
            if (txtBalance == null) {
                break missingId;
            }

            id = R.id.txt_birthdate;
            TextView txtBirthdate = ViewBindings.findChildViewById(rootView, id);
            if (txtBirthdate == null) {
                break missingId;
            }

            id = R.id.txt_birthdate_input;
            TextView txtBirthdateInput = ViewBindings.findChildViewById(rootView, id);
            if (txtBirthdateInput == null) {
                break missingId;
            }

            id = R.id.txt_birthday;
            TextView txtBirthday = ViewBindings.findChildViewById(rootView, id);
            if (txtBirthday == null) {
                break missingId;
            }

            id = R.id.txt_birthday_input;
            TextView txtBirthdayInput = ViewBindings.findChildViewById(rootView, id);
            if (txtBirthdayInput == null) {
                break missingId;
            }

            id = R.id.txt_birthtime;
            TextView txtBirthtime = ViewBindings.findChildViewById(rootView, id);
            if (txtBirthtime == null) {
                break missingId;
            }

            id = R.id.txt_birthtime_input;
            TextView txtBirthtimeInput = ViewBindings.findChildViewById(rootView, id);
            if (txtBirthtimeInput == null) {
                break missingId;
            }

            id = R.id.txt_birthzodiac;
            TextView txtBirthzodiac = ViewBindings.findChildViewById(rootView, id);
            if (txtBirthzodiac == null) {
                break missingId;
            }

            id = R.id.txt_birthzodiac_input;
            TextView txtBirthzodiacInput = ViewBindings.findChildViewById(rootView, id);
            if (txtBirthzodiacInput == null) {
                break missingId;
            }

            id = R.id.txt_city;
            TextView txtCity = ViewBindings.findChildViewById(rootView, id);
            if (txtCity == null) {
                break missingId;
            }

            id = R.id.txt_city_input;
            TextView txtCityInput = ViewBindings.findChildViewById(rootView, id);
            if (txtCityInput == null) {
                break missingId;
            }

            id = R.id.txt_country;
            TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
            if (txtCountry == null) {
                break missingId;
            }

            id = R.id.txt_country_input;
            TextView txtCountryInput = ViewBindings.findChildViewById(rootView, id);
            if (txtCountryInput == null) {
                break missingId;
            }

            id = R.id.txt_email;
            TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtEmail == null) {
                break missingId;
            }

            id = R.id.txt_email_input;
            EditText txtEmailInput = ViewBindings.findChildViewById(rootView, id);
            if (txtEmailInput == null) {
                break missingId;
            }

            id = R.id.txt_gender;
            TextView txtGender = ViewBindings.findChildViewById(rootView, id);
            if (txtGender == null) {
                break missingId;
            }

            id = R.id.txt_gender_input;
            TextView txtGenderInput = ViewBindings.findChildViewById(rootView, id);
            if (txtGenderInput == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_name_input;
            TextView txtNameInput = ViewBindings.findChildViewById(rootView, id);
            if (txtNameInput == null) {
                break missingId;
            }

            // Reached only after all twenty-six lookups succeed. The cast throws
            // ClassCastException if the root is not a ConstraintLayout, a failure separate from
            // the missing-view path.
            return new ActivityProfileViewBinding((ConstraintLayout) rootView, btnEdit, disHoro, imgBack,
                    textView2, txtAddress, txtAddressInput, txtAmount, txtBalance, txtBirthdate,
                    txtBirthdateInput, txtBirthday, txtBirthdayInput, txtBirthtime, txtBirthtimeInput,
                    txtBirthzodiac, txtBirthzodiacInput, txtCity, txtCityInput, txtCountry,
                    txtCountryInput, txtEmail, txtEmailInput, txtGender, txtGenderInput, txtName,
                    txtNameInput);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message shows the layout id, for example txt_email, rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing in this class catches this exception, so it reaches whoever called bind or
        // inflate, and no partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
