/*
 * Shows an edit-profile dialog filled in from Comm.updateuser and sends the edited fields to the
 * server through the Retrofit IApi updatefrofile call. onCreateDialog binds the views and loads
 * the stored values. It then picks one of three label sets from the Comm font flags, and only
 * after that builds the day-name and zodiac ItemListDialogs, because their titles come from that
 * choice. Picks from those list dialogs come back through itemName with type 0 or 1 and are stored
 * in dayName and zodiacName, which checkData and the request both read. onAttach must run before
 * the dialog is built: it takes the host as Custom_DialogInterFace, which receives the saved User
 * after a successful update.
 */
package com.lanretia.legacyastrology.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.ItemListListener;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.dto.UserDto;
import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.unit.Comm;
import com.lanretia.legacyastrology.unit.CommDialog;
import com.lanretia.legacyastrology.unit.ItemListDialog;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.zalvivan.mdetect.Rabbit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the view references plus the editable state (Gender, dayName, zodiacName, dhour, dminute)
 * that the click and pick listeners fill in and the edit request reads.
 */
public class userupdatedialog extends AppCompatDialogFragment implements ItemListListener {
    IApi api;
    /**
     * Spinner built as not cancelable, so every path that shows it has to dismiss it.
     */
    AlertDialog progressDialog;
    TextInputLayout txt_email;
    TextInputEditText txt_email_input;
    Button btn_edit, btn_close;
    /**
     * The fill* strings are the localized messages that checkData shows; they are set in the
     * language branch of onCreateDialog.
     */
    String id, fillbname, fillCountry, fillCity, fillDayName, fillZodiac;
    Custom_DialogInterFace customDialogInterFace;
    TextView txt_title, txt_name, txt_balance, txt_address, txt_city, txt_country, lbl_gender;
    /**
     * Titles for the two list dialogs. They must be assigned before prepareZodiac and
     * prepareBirthDay run, or those dialogs are built with the empty default.
     */
    String dayTitle = "", zodiacTitle = "";
    EditText txt_name_input, txt_address_input, txt_city_input, txt_country_input;
    RadioGroup rdogroup;
    String balance;
    RadioButton male, female;
    ImageView img_back;
    Button btn_date, btn_time, btn_dayname, btn_zodiac;
    int checkgender;
    /**
     * Last time picked. Both start at 0, so the first time picker opens at 00:00, because
     * updateTime overrides the 12:00 passed to the constructor.
     */
    int dhour, dminute;
    DatePickerDialog picker;
    /**
     * Raw selected values sent to the server. Labels may show a converted form, but these are kept
     * unconverted.
     */
    private String dayName = "";
    private String zodiacName = "";
    ItemListDialog dialogBirthday, dialogZodiac;
    /**
     * Assigned in onAttach and handed to each list dialog just before it is shown.
     */
    ItemListListener itemListListener;
    /**
     * Set only by the radio group listener. It stays empty until a radio button becomes checked.
     */
    String Gender = "";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        View view = inflater.inflate(R.layout.layout_profile_edit, null);
        txt_title=view.findViewById(R.id.txt_title);
        txt_email = view.findViewById(R.id.txt_email);
        txt_email_input = view.findViewById(R.id.txt_email_input);
        txt_name = view.findViewById(R.id.txt_name);
        txt_name_input = view.findViewById(R.id.txt_name_input);
        txt_country = view.findViewById(R.id.txt_country);
        txt_country_input = view.findViewById(R.id.txt_country_input);
        txt_city = view.findViewById(R.id.txt_city);
        txt_city_input = view.findViewById(R.id.txt_city_input);

        txt_address = view.findViewById(R.id.txt_address);
        txt_address_input = view.findViewById(R.id.txt_address_input);
        lbl_gender = view.findViewById(R.id.lbl_gender);
        rdogroup = view.findViewById(R.id.rdogroup);
        btn_dayname = view.findViewById(R.id.btn_dayname);
        btn_zodiac = view.findViewById(R.id.btn_zodiac);

        // Opens the day-name list. dialogBirthday exists by the time a click can arrive, because
        // prepareBirthDay runs before onCreateDialog returns.
        btn_dayname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BirthDay();
            }
        });
        btn_zodiac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Zodiac();
            }
        });
        // This is registered before the initial setChecked calls below. Checking a radio button in
        // the group fires it, so Gender starts as "Male" or "Female" rather than empty.
        rdogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rdomale:
                        Gender = "Male";
                        break;
                    case R.id.rdofamale:
                        Gender = "Female";
                        break;
                }
            }
        });
        male = view.findViewById(R.id.rdomale);
        txt_balance = view.findViewById(R.id.txt_balance);
        female = view.findViewById(R.id.rdofamale);
        btn_date=view.findViewById(R.id.btn_date);
        btn_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at today's date, not at the stored birth date shown on the
                // button.
                final Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                // date picker dialog
                picker = new DatePickerDialog(getActivity(),android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // monthOfYear is zero-based, hence the +1. For example, day 5 with
                                // month index 2 gives "5-3-" followed by the year.
                                String dateTime=dayOfMonth+ "-" + (monthOfYear + 1) + "-"+ year;
                                try {
                                    // If Comm.changeDateFormat throws ParseException, the trace is
                                    // printed and the button keeps its previous text.
                                    btn_date.setText(Comm.changeDateFormat(dateTime));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, year, month, day);
                // getWindow() is available here because the dialog is already constructed. The
                // transparent color clears the window background before the dialog is shown.
                picker.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                picker.show();
            }
        });
        btn_time = view.findViewById(R.id.btn_time);
        btn_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses a 12-hour view (is24HourView false). The 12,00 start time is replaced by
                // updateTime below.
                TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),android.R.style.Theme_Holo_Light_Dialog_MinWidth,new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        dhour=hourOfDay;
                        dminute=minute;
                        // Built without zero padding. For example, 14 and 5 give "14:5", which the
                        // HH:mm parse reads as 14:05, and hh:mm aa shows as "02:05 PM" with the
                        // default locale's AM/PM marker.
                        String time=dhour+":"+dminute;
                        SimpleDateFormat f24Hours = new SimpleDateFormat("HH:mm");
                        try {
                            Date date = f24Hours.parse(time);
                            SimpleDateFormat f12Hours = new SimpleDateFormat("hh:mm aa");
                            btn_time.setText(f12Hours.format(date));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                },12,00, false);
                timePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Reopens the picker at the last chosen time rather than the constructor's 12:00.
                timePickerDialog.updateTime(dhour,dminute);
                timePickerDialog.show();
            }
        });


        btn_edit = view.findViewById(R.id.btn_edit);
        btn_close = view.findViewById(R.id.btn_close);
        // Builds the IApi service from RetrofitClient against the server's base URL.
        api = RetrofitClient.getInstance("https://www.api.example/API/").create(IApi.class);
        progressDialog = new SpotsDialog.Builder().setContext(getActivity()).setCancelable(false).build();
        // Comm.updateuser must already hold the user being edited; every prefilled field below
        // reads from it.
        id = Comm.updateuser.getId();
        txt_email_input.setText(Comm.updateuser.getEmail());
        txt_name_input.setText(Comm.updateuser.getName());
        txt_address_input.setText(Comm.updateuser.getAddress());
        txt_city_input.setText(Comm.updateuser.getCity());
        txt_country_input.setText(Comm.updateuser.getCountry());
        btn_date.setText(Comm.updateuser.getBirthdate());
        btn_time.setText(Comm.updateuser.getBirthtime());
        Log.d("TAG", "showuserupdateDialog: " + Comm.updateuser.getId() + " " + Comm.updateuser.getEmail());
        // The raw balance is normalized through Comm.balanceCheck below, before any label shows
        // it.
        balance = Comm.updateuser.getBalance();
        dayName = Comm.updateuser.getDayname();
        zodiacName = Comm.updateuser.getZodiacsign();
        // Shown here first, then set again by the language branch, which may replace them with
        // placeholders or converted text.
        btn_dayname.setText(dayName);
        btn_zodiac.setText(zodiacName);


        // Any gender value other than "Male" checks the female button. Each setChecked(true)
        // passes through the listener above and sets Gender.
        if (Comm.updateuser.getGender().equals("Male")) {
            male.setChecked(true);
            female.setChecked(false);
        } else {
            male.setChecked(false);
            female.setChecked(true);
        }
        balance=Comm.balanceCheck(balance);


        // Three label sets. isFontMMEE uses the E strings, isZawUni uses the M strings as they
        // are, and any other case passes the M strings through Rabbit.uni2zg.
        if (Comm.isFontMMEE()) {
            txt_title.setText(R.string.updatenowE);
            txt_email.setHint(R.string.emailE);
            txt_name.setText(R.string.nameE);
            txt_address.setText(R.string.addressE);
            txt_country.setText(R.string.countryE);
            txt_city.setText(R.string.cityE);
            lbl_gender.setText(R.string.genderE);
            male.setText(R.string.maleE);
            female.setText(R.string.famaleE);
            btn_edit.setText(R.string.edit1E);
            btn_close.setText(R.string.no1E);
            txt_balance.setText("Your balance: " + balance + " Kyats");

            // Only dayName is tested. When it is empty, the zodiac button also gets its
            // placeholder, whatever zodiacName holds.
            if (dayName.isEmpty()) {
                btn_dayname.setText(R.string.birthdaynameE);
                btn_zodiac.setText(R.string.zodiacnameE);
            } else {
                btn_dayname.setText(dayName);
                btn_zodiac.setText(zodiacName);
            }
            // These titles feed the ItemListDialogs built at the end of onCreateDialog.
            dayTitle = getString(R.string.birthdaynameselectE);
            zodiacTitle = getString(R.string.zodiacnameselectE);
            fillbname = getString(R.string.MsgnameE);
            fillCity = getString(R.string.MsgcityE);
            fillCountry = getString(R.string.MsgcountryE);
            fillDayName=getString(R.string.MsgbirthdaynameE);
            fillZodiac=getString(R.string.MsgzodiacE);
        } else if (Comm.isZawUni()) {
            txt_title.setText(R.string.updatenowM);
            txt_email.setHint(R.string.emailM);
            txt_name.setText(R.string.nameM);
            txt_country.setText(R.string.countryM);
            txt_city.setText(R.string.cityM);
            txt_address.setText(R.string.addressM);
            lbl_gender.setText(R.string.genderM);
            male.setText(R.string.maleM);
            female.setText(R.string.famaleM);
            btn_edit.setText(R.string.editM);
            btn_close.setText(R.string.noM);
            // The balance digits go through Comm.engNumberToMM before they are placed in the
            // label.
            txt_balance.setText("လက်ကျန်ငွေ: "+ Comm.engNumberToMM(balance) +" ကျပ်");
            if (dayName.isEmpty()) {
                btn_dayname.setText(R.string.birthdaynameM);
                btn_zodiac.setText(R.string.zodiacnameM);
            } else {
                btn_dayname.setText(dayName);
                btn_zodiac.setText(zodiacName);
            }
            dayTitle = getString(R.string.birthdaynameselectM);
            zodiacTitle = getString(R.string.zodiacnameselectM);
            fillbname = getString(R.string.MsgnameM);
            fillCity = getString(R.string.MsgcityM);
            fillCountry = getString(R.string.MsgcountryM);
            fillDayName=getString(R.string.MsgbirthdaynameM);
            fillZodiac=getString(R.string.MsgzodiacM);
        } else {
            // In this branch every visible label, including the balance and the chosen names, is
            // passed through Rabbit.uni2zg.
            txt_title.setText(Rabbit.uni2zg(getString(R.string.updatenowM)));
            txt_email.setHint(Rabbit.uni2zg(getActivity().getString(R.string.emailM)));
            txt_name.setText(Rabbit.uni2zg(getActivity().getString(R.string.nameM)));
            txt_country.setText(Rabbit.uni2zg(getActivity().getString(R.string.countryM)));
            txt_city.setText(Rabbit.uni2zg(getActivity().getString(R.string.cityM)));
            txt_address.setText(Rabbit.uni2zg(getActivity().getString(R.string.addressM)));
            lbl_gender.setText(Rabbit.uni2zg(getActivity().getString(R.string.genderM)));
            male.setText(Rabbit.uni2zg(getActivity().getString(R.string.maleM)));
            female.setText(Rabbit.uni2zg(getActivity().getString(R.string.famaleM)));
            btn_edit.setText(Rabbit.uni2zg(getActivity().getString(R.string.editM)));
            btn_close.setText(Rabbit.uni2zg(getActivity().getString(R.string.noM)));
            txt_balance.setText(Rabbit.uni2zg("လက်ကျန်ငွေ: "+ Comm.engNumberToMM(balance) +" ကျပ်"));
            if (dayName.isEmpty()) {
                btn_dayname.setText(Rabbit.uni2zg(getString(R.string.birthdaynameM)));
                btn_zodiac.setText(Rabbit.uni2zg(getString(R.string.zodiacnameM)));
            } else {
                btn_dayname.setText(Rabbit.uni2zg(dayName));
                btn_zodiac.setText(Rabbit.uni2zg(zodiacName));
            }
            dayTitle = Rabbit.uni2zg(getString(R.string.birthdaynameselectM));
            zodiacTitle = Rabbit.uni2zg(getString(R.string.zodiacnameselectM));
            // The validation messages here are taken from the M strings without Rabbit.uni2zg.
            fillbname = getString(R.string.MsgnameM);
            fillCity = getString(R.string.MsgcityM);
            fillCountry = getString(R.string.MsgcountryM);
            fillDayName=getString(R.string.MsgbirthdaynameM);
            fillZodiac=getString(R.string.MsgzodiacM);
        }
        // The typeface from Comm.getMmTypeFace is applied whichever label set was chosen above.
        txt_email.setTypeface(Comm.getMmTypeFace());
        txt_name.setTypeface(Comm.getMmTypeFace());
        txt_country.setTypeface(Comm.getMmTypeFace());
        txt_city.setTypeface(Comm.getMmTypeFace());
        txt_address.setTypeface(Comm.getMmTypeFace());
        lbl_gender.setTypeface(Comm.getMmTypeFace());
        male.setTypeface(Comm.getMmTypeFace());
        female.setTypeface(Comm.getMmTypeFace());
        btn_edit.setTypeface(Comm.getMmTypeFace());
        btn_close.setTypeface(Comm.getMmTypeFace());
        txt_balance.setTypeface(Comm.getMmTypeFace());
        builder.setView(view);



        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless checkData passes; it shows its own toast on failure.
                if (checkData()) {
                    // The spinner is shown before the network check, so the no-network branch has
                    // to dismiss it too.
                    progressDialog.show();
                    if (Comm.isNetwork(getActivity())) {
                        // A button still showing either placeholder label sends "unknown". For
                        // example, an untouched date button whose text is "Date of Birth" sends
                        // "unknown" instead of that text.
                        String birthdate = !btn_date.getText().toString().equals("မွေးဖွားသည့် ရက်၊လ၊ခုနှစ်")
                                && !btn_date.getText().toString().equals("Date of Birth")?btn_date.getText().toString().trim():"unknown";
                        String birthtime = !btn_time.getText().toString().equals("မွေးဖွားသည့် အချိန်")
                                && !btn_time.getText().toString().equals("Time of Birth")?btn_time.getText().toString().trim():"unknown";
                        // The request sends the id from Comm.updateuser, trimmed text fields,
                        // Gender, the birth date and time, and the raw dayName and zodiacName. The
                        // email field is not part of the request.
                        api.updatefrofile(Comm.updateuser.getId(), txt_name_input.getText().toString().trim(),
                                Gender, txt_address_input.getText().toString().trim(),
                                txt_city_input.getText().toString().trim(), txt_country_input.getText().toString().trim(),birthdate,birthtime,dayName,zodiacName).enqueue(new Callback<UserDto>() {
                            @Override
                            public void onResponse(Call<UserDto> call, Response<UserDto> response) {
                                if (response.body() != null) {
                                    // Success is detected by the response message containing that
                                    // exact English sentence. Any other message counts as a
                                    // failure.
                                    if (response.body().getMessage().contains("Updated Your Profile Successfully.")) {
                                        progressDialog.dismiss();
                                        // Comm.currentUser takes the email from the field, while
                                        // the full returned user is saved to preferences next.
                                        Comm.currentUser.setEmail(txt_email_input.getText().toString().trim());
                                        Comm.SavePrefUser(getActivity(), response.body().getUserInfo());
                                        Log.d("TAGM", "onResponse: " + response.body().getUserInfo().toString());
                                        // The host gets the server's User. This relies on the cast
                                        // in onAttach having succeeded.
                                        customDialogInterFace.applyUser(response.body().getUserInfo());
                                        // Comm.OneWeekFree is set to 1 only on a successful
                                        // update.
                                        Comm.OneWeekFree =1;

                                        dismiss();
                                    } else {
                                        CommDialog.showToast(getActivity(), "Edit Fail");
                                        dismiss();
                                    }
                                } else {
                                    CommDialog.showToast(getActivity(), "Edit Fail");
                                    dismiss();
                                }
                                // Closes the spinner on both failure branches. On success it was
                                // already dismissed, and dismissing a closed dialog has no effect.
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onFailure(Call<UserDto> call, Throwable t) {
                                // the progress dialog is not cancelable, so it must be closed here
                                progressDialog.dismiss();
                                // The edit dialog stays open here, so the user can retry with the
                                // same input.
                                CommDialog.showToast(getActivity(), "Connection Fail");
                            }
                        });
                    } else {
                        // With no network the request is never made, and the spinner shown above
                        // is closed at once.
                        progressDialog.dismiss();
                        CommDialog.showToast(getActivity(), "Connection Fail");
                    }
                }
            }
        });
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without sending anything; any values picked are not saved.
                dismiss();
            }
        });
        // Applies the app-wide night mode chosen by Comm.CheckTheme.
        LightAndNightMode();
        // These must follow the language branch, because they read dayTitle and zodiacTitle, which
        // that branch sets.
        prepareZodiac();
        prepareBirthDay();
        return builder.create();
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, showing one toast and
     * returning false. Address and email are not checked.
     */
    private boolean checkData() {
        boolean result;
        // Text is tested without trimming, so only a zero-length field fails; a value of only
        // spaces passes.
        if (txt_name_input.getText().toString().isEmpty()) {
            CommDialog.showToast(getActivity(), fillbname);
            result = false;
        } else if (txt_country_input.getText().toString().isEmpty()) {
            CommDialog.showToast(getActivity(), fillCountry);
            result = false;
        } else if (txt_city_input.getText().toString().isEmpty()) {
            CommDialog.showToast(getActivity(), fillCity);
            result = false;
        } else if (dayName.isEmpty()) {
            CommDialog.showToast(getActivity(), fillDayName);
            result = false;
        }else if (zodiacName.equals("")) {
            CommDialog.showToast(getActivity(), fillZodiac);
            result = false;
        } else {
            result = true;
        }
        return result;
    }
    /**
     * Reloads dayName from Comm.updateuser and passes it to the list dialog, alongside the names
     * from Comm.getDayNames.
     */
    private void prepareBirthDay() {
        String[] dayNames = Comm.getDayNames();
        dayName = Comm.updateuser.getDayname();
        // The trailing 0 here, and the 1 in prepareZodiac, match the type values that itemName
        // branches on.
        dialogBirthday = new ItemListDialog(dayTitle, dayNames,dayName, 0, 0);
    }

    private void prepareZodiac() {
        String[] zodiacNames = Comm.getZodiacNames();
        zodiacName = Comm.updateuser.getZodiacsign();
        dialogZodiac = new ItemListDialog(zodiacTitle, zodiacNames,zodiacName, 0, 1);
    }

    /**
     * The listener is assigned on each show, so a pick reaches the instance created in onAttach.
     */
    private void BirthDay() {
        dialogBirthday.itemListListener = itemListListener;
        // Both list dialogs use the same fragment tag.
        dialogBirthday.show(getParentFragmentManager(), "Zodiac");
    }

    private void Zodiac() {
        dialogZodiac.itemListListener = itemListListener;
        dialogZodiac.show(getParentFragmentManager(), "Zodiac");
    }

    @Override
    public void itemName(String itemName, int type) {
        if (type==0){
            if (!itemName.equals("")) {
                dayName = itemName;
                // The stored value stays raw, and only the button label is converted outside the
                // isZawUni and isFontMMEE modes.
                if (Comm.isZawUni() | Comm.isFontMMEE()) {
                    btn_dayname.setText(itemName);
                } else {
                    btn_dayname.setText(Rabbit.uni2zg(itemName));
                }
            }
        }else if (type==1){
            if (!itemName.equals("")) {
                zodiacName = itemName;
                if (Comm.isZawUni() | Comm.isFontMMEE()) {
                    btn_zodiac.setText(itemName);
                } else {
                    btn_zodiac.setText(Rabbit.uni2zg(itemName));
                }
            }
        }
    }

    /**
     * AppCompatDelegate.setDefaultNightMode is process-wide, so this affects every AppCompat
     * activity, not just this dialog.
     */
    public void LightAndNightMode() {
        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Implemented by the host activity to receive the updated User after the server confirms the
     * edit.
     */
    public interface Custom_DialogInterFace {
        void applyUser(User user);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement Custom_DialogInterFace, the cast throws first, so
            // neither this field nor itemListListener gets assigned.
            customDialogInterFace = (Custom_DialogInterFace) context;
            // Applies the same rules as itemName. For example, picking a zodiac entry calls this
            // with type 1, which sets zodiacName and the zodiac button label.
            itemListListener = new ItemListListener() {
                @Override
                public void itemName(String itemName, int type) {
                    if (type==0){
                        if (!itemName.equals("")) {
                            dayName = itemName;
                            if (Comm.isZawUni() | Comm.isFontMMEE()) {
                                btn_dayname.setText(itemName);
                            } else {
                                btn_dayname.setText(Rabbit.uni2zg(itemName));
                            }
                        }
                    }else if (type==1){
                        if (!itemName.equals("")) {
                            zodiacName = itemName;
                            if (Comm.isZawUni() | Comm.isFontMMEE()) {
                                btn_zodiac.setText(itemName);
                            } else {
                                btn_zodiac.setText(Rabbit.uni2zg(itemName));
                            }
                        }
                    }
                }
            };
        } catch (ClassCastException e) {
            // The exception is only printed, and attachment continues.
            e.printStackTrace();
        }
    }
}
