/*
 * Shows a screen for choosing what to ask: four fixed question types, each opening its own
 * activity (two after a CommDialog confirmation), plus a list of sectors loaded from SectorsVM and
 * shown as checkboxes. Each checkbox toggle updates the shared Comm.sectorname selection and sends
 * IApi.getSectorPrice for the whole selection. The reply is stored in Comm.sectorsPriceDto and
 * shown in lbl_showprice. The submit button opens SectorQuestionActivity only when both shared
 * values are set. All visible text and typefaces follow the Comm font mode, which ChangeFont
 * applies once in init.
 */
package com.lanretia.legacyastrology.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.api.YesNoConfirm;
import com.lanretia.legacyastrology.api.YesNoConfirmWithBusinessType;
import com.lanretia.legacyastrology.dto.SectorsDto;
import com.lanretia.legacyastrology.dto.SectorsPriceDto;
import com.lanretia.legacyastrology.model.SectorsName;
import com.lanretia.legacyastrology.unit.Comm;
import com.lanretia.legacyastrology.unit.CommDialog;
import com.lanretia.legacyastrology.viewmodel.SectorsVM;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import me.zalvivan.mdetect.Rabbit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The sector selection and its price are kept in static Comm fields rather than in this activity,
 * so they outlive this screen and are written here for the next screen.
 */
public class Askrology2Activity extends AppCompatActivity implements View.OnClickListener {
    TextView baby;
    TextView babyBirthDate;
    TextView business;
    TextView gooday;
    TextView code_name;
    TextView lbl_showprice;
    TextView lbl_showinfo;
    AlertDialog dialog;
    ImageView img_back;
    LinearLayout layout, sublinearLayout;
    RelativeLayout subexpandableLayout;
    Button btn;
    /**
     * Last business type confirmed in the business dialog, starting at 0. It is passed back into
     * the next showboDialog call and sent on as the "businessType" extra.
     */
    int businessType = 0;
    SectorsVM vm;
    private IApi api;
    /**
     * Prompt text for the empty-selection toast. It is assigned only in ChangeFont, in each of its
     * three branches.
     */
    String askcat;
    boolean showdesign = false;
    /**
     * Set to true when the first checkbox is added. If the sector list arrives empty, it stays
     * false.
     */
    boolean checkshowdata = false;
    /**
     * Sectors from the latest emission. Each checkbox listener captures the list reference that
     * was current when the checkbox was built.
     */
    List<SectorsName> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_askrology2);
        init();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void init() {
        vm = new ViewModelProvider(this).get(SectorsVM.class);
        // The single IApi instance used by all three price requests in this class.
        api = RetrofitClient.getInstance("https://www.service.example/API/").create(IApi.class);
        // The spinner cannot be cancelled by the user, so every path that shows it must dismiss it
        // in both the success and the failure callback.
        dialog = new SpotsDialog.Builder()
                .setContext(this)
                .setCancelable(false)
                .build();
        code_name = findViewById(R.id.code_name);
        lbl_showprice = findViewById(R.id.lbl_showprice);
        lbl_showinfo = findViewById(R.id.lbl_showinfo);
        baby = findViewById(R.id.QuestionForBaby);
        babyBirthDate = findViewById(R.id.QuestionForBabyBirthDate);
        baby.setOnClickListener(this);
        babyBirthDate.setOnClickListener(this);
        business = findViewById(R.id.QuestionForBusiness);
        business.setOnClickListener(this);
        gooday = findViewById(R.id.QuestionForGoodDay);
        gooday.setOnClickListener(this);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        layout = findViewById(R.id.linearLayout3);

        btn = findViewById(R.id.btn_sub);
        btn.setOnClickListener(this);
        sublinearLayout = findViewById(R.id.liner_layout);
        subexpandableLayout = findViewById(R.id.expandable_layout);
        // These calls run last because showData needs dialog, layout and vm, and ChangeFont needs
        // every view found above.
        showData();
        ChangeFont();
        LightAndNightMode();
    }


    private void showData() {
        if (!checkshowdata) {
            dialog.show();
            // The observer is bound to this activity's lifecycle, so onChanged runs on the main
            // thread while the screen is started. The spinner stays up until the first emission
            // arrives.
            vm.getSectors().observe(this, new Observer<SectorsDto>() {
                @Override
                public void onChanged(SectorsDto sectorsDto) {
                    dialog.dismiss();
                    // Cleared first because every checkbox starts unchecked, also when the screen is
                    // made again. Without the clear, earlier names would still be in the selection.
                    Comm.sectorname.clear();
                    list = sectorsDto.getList();
                    Log.d("TAG", "onChanged: " + list.size());

                    // Builds one checkbox per sector and appends it to layout in list order.
                    for (int i = 0; i < list.size(); i++) {

                        CheckBox checkBox = new CheckBox(Askrology2Activity.this);
                        // The isFontMMEE and isZawUni branches show the name as received. Any
                        // other mode passes it through Rabbit.uni2zg first.
                        if (Comm.isFontMMEE()) {
                            checkBox.setText(list.get(i).getName());
                        } else if (Comm.isZawUni()) {
                            checkBox.setText(list.get(i).getName());
                        } else {
                            String zg = Rabbit.uni2zg(list.get(i).getName());
                            checkBox.setText(zg);
                        }
                        checkBox.setTypeface(Comm.getMmTypeFace());
                        checkBox.setPadding(40, 20, 20, 20);
                        // The anonymous listener can capture only effectively final locals, so
                        // these copies fix which name each checkbox adds or removes.
                        List<SectorsName> finalList = list;
                        int finalI = i;
                        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    Comm.sectorname.add(finalList.get(finalI).getName());
                                } else {
                                    Comm.sectorname.remove(finalList.get(finalI).getName());
                                }
                                // Every toggle, on or off, re-prices the whole current selection.
                                // For example, checking A and then B sends [A] and then [A, B].
                                // Unchecking both then reaches the empty branch of SectorPrice,
                                // which sends no request.
                                SectorPrice();
                            }
                        });
                        checkshowdata = true;
                        layout.addView(checkBox);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // Six views get this listener in init, and each has a case below.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_sub:
                // The sector questions need at least one sector and its price. Without them, only the
                // askcat toast is shown.
                if (Comm.sectorname.size() > 0 && Comm.sectorsPriceDto != null) {
                    startActivity(new Intent(Askrology2Activity.this, SectorQuestionActivity.class));
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    CommDialog.showToast(this, askcat);
                }
                break;
            case R.id.QuestionForBaby:
                CommDialog.showboDialog(this, 0, 0, new YesNoConfirm() {
                    @Override
                    public void onConfirmYes() {
                        CommDialog.closeDialog();
                        startActivity(new Intent(Askrology2Activity.this, QuestionForBabyActivity.class));
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }

                    @Override
                    public void onConfirmNo() {
                        CommDialog.closeDialog();
                    }
                });
                break;
            case R.id.QuestionForBabyBirthDate:
                CommDialog.showbbDialog(this, 0, 0, new YesNoConfirm() {
                    @Override
                    public void onConfirmYes() {
                        CommDialog.closeDialog();
                        startActivity(new Intent(Askrology2Activity.this, QuestionForBabyBirthDateActivity.class));
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }

                    @Override
                    public void onConfirmNo() {
                        CommDialog.closeDialog();
                    }
                });
                break;
            case R.id.QuestionForBusiness:
                // Mode 1 with the stored businessType opens the business variant of the dialog.
                // The type chosen there is kept in the field before the next screen starts.
                CommDialog.showboDialog(this, 1, businessType, new YesNoConfirmWithBusinessType() {
                    @Override
                    public void onConfirmYes(int cbusinessType) {
                        CommDialog.closeDialog();
                        businessType = cbusinessType;
                        Intent intent = new Intent(Askrology2Activity.this, QuestionForBusinessActivity.class);
                        intent.putExtra("businessType", businessType);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }

                    @Override
                    public void onConfirmNo() {
                        CommDialog.closeDialog();
                    }
                });
                break;
            case R.id.QuestionForGoodDay:
                startActivity(new Intent(Askrology2Activity.this, QuestionForGoodDayActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            default:
                // Reached only if a view without a case is given this listener.
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    /**
     * Shows the price label, then sends the current selection to getSectorPrice and renders the
     * returned total in the current font mode. With nothing selected, it hides the label and shows
     * the askcat toast instead.
     */
    private void SectorPrice() {
        if (Comm.sectorname.size() > 0) {
            lbl_showprice.setVisibility(View.VISIBLE);
            dialog.show();
            // The request body is rebuilt from Comm.sectorname, one SectorsName per string. The
            // local list shadows the field of the same name.
            SectorsDto sectorsDto = new SectorsDto();
            List<SectorsName> list = new ArrayList<>();
            for (String names : Comm.sectorname) {
                SectorsName name = new SectorsName();
                name.setName(names);
                list.add(name);
            }
            sectorsDto.setList(list);
            if (sectorsDto.getList().size() > 0) {
                api.getSectorPrice(sectorsDto).enqueue(new Callback<SectorsPriceDto>() {
                    @Override
                    public void onResponse(Call<SectorsPriceDto> call, Response<SectorsPriceDto> response) {
                        dialog.dismiss();
                        // Every reply overwrites the shared Comm.sectorsPriceDto before the label
                        // is formatted. An error status has no body: no price, and the label is hidden.
                        Comm.sectorsPriceDto = response.body();
                        if (Comm.sectorsPriceDto == null) {
                            lbl_showprice.setVisibility(View.INVISIBLE);
                        } else if (Comm.isFontMMEE()) {
                            // MMEE mode shows Western digits with a Latin suffix; for a total of
                            // 1500 the label reads "1500 Kyats". The other two modes pass the
                            // number through Comm.engNumberToMM and add a suffix in Myanmar
                            // script. The last mode then converts the whole text with
                            // Rabbit.uni2zg.
                            lbl_showprice.setText(String.valueOf(Comm.sectorsPriceDto.getTotal()) + " Kyats");
                        } else if (Comm.isZawUni()) {
                            lbl_showprice.setText(Comm.engNumberToMM(String.valueOf(Comm.sectorsPriceDto.getTotal())) + " ကျပ်");
                        } else {
                            String zg = Rabbit.uni2zg(Comm.engNumberToMM(String.valueOf(Comm.sectorsPriceDto.getTotal())) + " ကျပ်");
                            lbl_showprice.setText(zg);
                        }
                        // The typeface is set on every reply, including a null body, because the
                        // label's font must match whichever text mode ran.
                        lbl_showprice.setTypeface(Comm.getMmTypeFace());
                    }

                    @Override
                    public void onFailure(Call<SectorsPriceDto> call, Throwable t) {
                        // On failure the earlier price no longer holds, so it is cleared and hidden.
                        dialog.dismiss();
                        Comm.sectorsPriceDto = null;
                        lbl_showprice.setVisibility(View.INVISIBLE);
                        CommDialog.showToast(Askrology2Activity.this, t.getMessage());
                    }
                });
            }
        } else {
            // No request is sent here, and Comm.sectorsPriceDto keeps its last value. The submit
            // check in onClick still refuses, because the name list is empty.
            lbl_showprice.setVisibility(View.INVISIBLE);
            CommDialog.showToast(this, askcat);
        }
    }

    /**
     * Sends the same price request as SectorPrice, but opens SectorQuestionActivity only once a
     * reply with a body arrives, with its body stored in Comm.
     */
    private void SectorQ() {
        // Builds the same request body as SectorPrice. The empty-selection toast here uses a fixed
        // string instead of askcat.
        if (Comm.sectorname.size() > 0) {
            dialog.show();
            SectorsDto sectorsDto = new SectorsDto();
            List<SectorsName> list = new ArrayList<>();
            for (String names : Comm.sectorname) {
                SectorsName name = new SectorsName();
                name.setName(names);
                list.add(name);
            }
            sectorsDto.setList(list);
            if (sectorsDto.getList().size() > 0) {
                api.getSectorPrice(sectorsDto).enqueue(new Callback<SectorsPriceDto>() {
                    @Override
                    public void onResponse(Call<SectorsPriceDto> call, Response<SectorsPriceDto> response) {
                        dialog.dismiss();
                        Comm.sectorsPriceDto = response.body();
                        // A reply without a body has already cleared Comm.sectorsPriceDto above.
                        // It then ends silently, with no toast and no navigation.
                        if (response.body() == null) {
                            return;
                        }
                        Intent intent = new Intent(Askrology2Activity.this, SectorQuestionActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }

                    @Override
                    public void onFailure(Call<SectorsPriceDto> call, Throwable t) {
                        // Only the spinner is dismissed. Unlike the failure handler in
                        // SectorPrice, this one leaves Comm.sectorsPriceDto and the price label as
                        // they were.
                        dialog.dismiss();
                    }
                });
            }
        } else {
            CommDialog.showToast(this, "မေးမြန်းလိုသည် ကဏ္ဍအား ရွေးချယ်ပါ။");
        }
    }

    /**
     * Loads sectors through vm and lists them in CommDialog's sector dialog. On confirmation it
     * prices whatever Comm.sectorname holds at that moment. A reply with a body opens
     * SectorQuestionActivity.
     */
    private void showSectorDialog() {
        dialog.show();
        vm.getSectors().observe(this, new Observer<SectorsDto>() {
            @Override
            public void onChanged(SectorsDto data) {
                // Each emission dismisses the spinner and opens a new sector dialog with that
                // emission's list.
                dialog.dismiss();
                CommDialog.showSectorDialog(Askrology2Activity.this, "မေးမြန်းလိုသည် ကဏ္ဍအား ရွေးချယ်ပါ။", data.getList(), new YesNoConfirm() {
                    @Override
                    public void onConfirmYes() {
                        SectorsDto sectorsDto = new SectorsDto();
                        List<SectorsName> list = new ArrayList<>();
                        for (String names : Comm.sectorname) {
                            SectorsName name = new SectorsName();
                            name.setName(names);
                            list.add(name);
                        }
                        sectorsDto.setList(list);
                        // With an empty selection no request is sent. The toast below is shown,
                        // and this branch leaves the CommDialog open.
                        if (sectorsDto.getList().size() > 0) {
                            api.getSectorPrice(sectorsDto).enqueue(new Callback<SectorsPriceDto>() {
                                @Override
                                public void onResponse(Call<SectorsPriceDto> call, Response<SectorsPriceDto> response) {
                                    // No spinner is used here. The CommDialog is closed on both
                                    // success and failure, after any next screen has been started.
                                    Comm.sectorsPriceDto = response.body();
                                    if (response.body() != null) {
                                        Intent intent = new Intent(Askrology2Activity.this, SectorQuestionActivity.class);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                    }
                                    CommDialog.closeDialog();
                                }

                                @Override
                                public void onFailure(Call<SectorsPriceDto> call, Throwable t) {
                                    CommDialog.closeDialog();
                                }
                            });
                        } else {
                            CommDialog.showToast(Askrology2Activity.this,
                                    "\u1019\u1031\u1038\u1019\u103c\u1014\u103a\u1038\u101c\u102d\u102f\u1037\u101e\u100a\u103a \u1021\u1000\u103c\u1031\u102c\u1004\u103a\u1038\u1021\u101b\u102c \u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1015\u102b\u104b");
                        }
                    }

                    @Override
                    public void onConfirmNo() {
                        CommDialog.closeDialog();
                    }
                });
            }
        });
    }

    /**
     * Sets every static label, the button text and askcat for the current mode. MMEE uses the E
     * resources, ZawUni uses the M resources, and any other mode uses the M resources converted
     * with Rabbit.uni2zg.
     */
    private void ChangeFont() {
        if (Comm.isFontMMEE()) {
            code_name.setText(R.string.askCategorytitleE);
            baby.setText(R.string.babyE);
            babyBirthDate.setText(R.string.babyBE);
            business.setText(R.string.businessNamingE);
            gooday.setText(R.string.gooddayE);
            btn.setText(R.string.qNowE);
            askcat = getString(R.string.askCategoryE);
            lbl_showinfo.setText(R.string.asksanE);
            // Only the MMEE branch adds italic to lbl_showinfo, which is why that label's typeface
            // is set inside each branch rather than after it.
            lbl_showinfo.setTypeface(Comm.getMmTypeFace(), Typeface.ITALIC);
        } else if (Comm.isZawUni()) {
            // In this branch and the next, the title and askcat both come from askCategoryM. MMEE
            // uses the separate askCategorytitleE for its title.
            code_name.setText(R.string.askCategoryM);
            baby.setText(R.string.babyM);
            babyBirthDate.setText(R.string.babyBM);
            business.setText(R.string.businessNamingM);
            gooday.setText(R.string.gooddayM);
            btn.setText(R.string.qNowM);
            askcat = getString(R.string.askCategoryM);
            lbl_showinfo.setText(R.string.asksanM);
            lbl_showinfo.setTypeface(Comm.getMmTypeFace());
        } else {
            code_name.setText(Rabbit.uni2zg(getString(R.string.askCategoryM)));
            baby.setText(Rabbit.uni2zg(getString(R.string.babyM)));
            babyBirthDate.setText(Rabbit.uni2zg(getString(R.string.babyBM)));
            business.setText(Rabbit.uni2zg(getString(R.string.businessNamingM)));
            gooday.setText(Rabbit.uni2zg(getString(R.string.gooddayM)));
            btn.setText(Rabbit.uni2zg(getString(R.string.qNowM)));
            askcat = Rabbit.uni2zg(getString(R.string.askCategoryM));
            lbl_showinfo.setText(Rabbit.uni2zg(getString(R.string.asksanM)));
            lbl_showinfo.setTypeface(Comm.getMmTypeFace());
        }
        // The other six texts get the same typeface after the branch, whatever the mode.
        code_name.setTypeface(Comm.getMmTypeFace());
        baby.setTypeface(Comm.getMmTypeFace());
        babyBirthDate.setTypeface(Comm.getMmTypeFace());
        business.setTypeface(Comm.getMmTypeFace());
        gooday.setTypeface(Comm.getMmTypeFace());
        btn.setTypeface(Comm.getMmTypeFace());
    }

    /**
     * setDefaultNightMode is app-wide in AppCompat, so this choice applies to every activity.
     * AppCompat may recreate started activities when the mode actually changes.
     */
    public void LightAndNightMode() {
        boolean checktheme = Comm.CheckTheme();
        if (checktheme) {
            AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES);

        } else {
            AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
}
