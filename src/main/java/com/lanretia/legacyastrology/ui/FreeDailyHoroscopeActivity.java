/*
 * Shows either the free daily reading or the free horoscope, chosen by the "Name" extra. It reads
 * the saved user, asks the activity-scoped view model for LiveData keyed by user id and
 * Comm.book_language, and observes it for this screen's lifecycle. Each result fills the heading,
 * the start and end dates and a SubDailyAdapter list. An empty list shows the txt_view message
 * instead. The spinner is shown before the request and dismissed once a result is rendered.
 */
package com.lanretia.legacyastrology.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.adapter.SubDailyAdapter;
import com.lanretia.legacyastrology.dto.DailyFreeDto;
import com.lanretia.legacyastrology.dto.HoroscopeFreeDto;
import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.unit.Comm;
import com.lanretia.legacyastrology.viewmodel.FreeDailyHoroscopeVM;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;

import me.zalvivan.mdetect.Rabbit;

public class FreeDailyHoroscopeActivity extends AppCompatActivity implements View.OnClickListener{

    FreeDailyHoroscopeVM freeDailyHoroscopeVM;
    /**
     * txt_start and txt_end hold the date labels (ids txt_startdate and txt_enddate). data_start
     * and data_end hold the dates themselves (ids txt_start and txt_end).
     */
    TextView txt_view, txt_name, txt_start, txt_end, data_start,data_end,txt_month;
    ImageView img_back;
    RecyclerView recy_sub;
    AlertDialog dialog;
    String Name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_daily_horoscope);

        // Taken from ViewModelProvider with this activity as owner, so the same instance survives
        // configuration changes.
        freeDailyHoroscopeVM= new ViewModelProvider(this).get(FreeDailyHoroscopeVM.class);
        dialog=new SpotsDialog.Builder().setContext(this).setCancelable(false).build();
        // Must be present: ShowData calls equals on it.
        Name=getIntent().getStringExtra("Name");
        initview();

        // Runs after initview, because the render callbacks write into the views it binds.
        ShowData();
    }

    private void ShowData() {
        User user= Comm.ReadPrefUser(this);
        dialog.show();
        // Only the exact string "Day" selects the daily branch; any other value loads the
        // horoscope.
        if(Name.equals("Day")){
            // Each emission while the activity is started calls ShowDaily again, which replaces
            // the adapter with a new one.
            freeDailyHoroscopeVM.getFreeDaily(user.getId(),Comm.book_language).observe(this, new Observer<DailyFreeDto>() {
                @Override
                public void onChanged(DailyFreeDto dailyFreeDto) {
                    ShowDaily(dailyFreeDto);
                }
            });
        }else{
            freeDailyHoroscopeVM.getFreeHoroscope(user.getId(),Comm.book_language).observe(this, new Observer<HoroscopeFreeDto>() {
                @Override
                public void onChanged(HoroscopeFreeDto horoscopeFreeDto) {
                    ShowHoroscope(horoscopeFreeDto);
                }
            });
        }
    }

    private void ShowHoroscope(HoroscopeFreeDto horoscopeFreeDto) {
        // Renders only when the list has items. A date that fails to parse is logged, the date
        // views keep their earlier text, and the list is still set.
        if(horoscopeFreeDto.getHoroscope().size()>0){

            txt_name.setText(horoscopeFreeDto.getHoroscopeType());
            try {
                data_start.setText(Comm.changeDateSub(horoscopeFreeDto.getStartdate()));
                data_end.setText(Comm.changeDateSub(horoscopeFreeDto.getEnddate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SubDailyAdapter adapter=new SubDailyAdapter(this,horoscopeFreeDto.getHoroscope());
            recy_sub.setAdapter(adapter);

        }else{
            // With no items, the list is hidden and the txt_view message is shown. The spinner is
            // dismissed on both paths below.
            recy_sub.setVisibility(View.GONE);
            txt_view.setVisibility(View.VISIBLE);
        }
        dialog.dismiss();
    }

    /**
     * Same flow as ShowHoroscope, but it takes the heading from getDayName and the rows from
     * getDaily.
     */
    private void ShowDaily(DailyFreeDto dailyFreeDto) {
        if(dailyFreeDto.getDaily().size()>0){
            txt_name.setText(dailyFreeDto.getDayName());

            try {
                data_start.setText(Comm.changeDateSub(dailyFreeDto.getStartdate()));
                data_end.setText(Comm.changeDateSub(dailyFreeDto.getEnddate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            SubDailyAdapter adapter=new SubDailyAdapter(this,dailyFreeDto.getDaily());
            recy_sub.setAdapter(adapter);

        }else{
            recy_sub.setVisibility(View.GONE);
            txt_view.setVisibility(View.VISIBLE);
        }
        dialog.dismiss();
    }

    private void initview() {

        txt_view=findViewById(R.id.txt_view);
        txt_name=findViewById(R.id.txt_name);
        txt_start=findViewById(R.id.txt_startdate);
        txt_end=findViewById(R.id.txt_enddate);
        data_start=findViewById(R.id.txt_start);
        data_end=findViewById(R.id.txt_end);
        recy_sub=findViewById(R.id.recy_sub);
        img_back=findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        // Vertical list. setHasFixedSize tells RecyclerView that adapter changes won't change its
        // own size.
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recy_sub.setLayoutManager(layoutManager);
        recy_sub.setHasFixedSize(true);
        // Sets the label text before any data arrives.
        FontChange();
        LightAndNightMode();

    }
    /**
     * Changes the night mode for the whole app, not only this screen.
     */
    public void LightAndNightMode() {
        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
    /**
     * Chooses the label text from the Comm flags; the last branch passes M-suffixed strings
     * through Rabbit.uni2zg. The typeface is set on all three labels in every branch.
     */
    private void FontChange() {
        if (Comm.isFontMMEE()) {
            txt_start.setText(R.string.freedatestartE);
            txt_end.setText(R.string.freedateendE);
            txt_view.setText(R.string.ansakedE);
        }else if(Comm.isZawUni()){
            txt_start.setText(R.string.freedatestartM);
            txt_end.setText(R.string.freedateendM);
            txt_view.setText(R.string.ansakedM);
        }else{
            txt_start.setText(Rabbit.uni2zg(getString(R.string.freedatestartM)));
            txt_end.setText(Rabbit.uni2zg(getString(R.string.freedateendM)));
            txt_view.setText(Rabbit.uni2zg(getString(R.string.ansakedM)));
        }
        txt_start.setTypeface(Comm.getMmTypeFace());
        txt_end.setTypeface(Comm.getMmTypeFace());
        txt_view.setTypeface(Comm.getMmTypeFace());
    }
    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.img_back){
            finish();
        }
    }
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }
}
