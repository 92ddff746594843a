/*
 * Shows the current user's first subscription record of one kind, chosen by the "Name" extra:
 * "Day" loads the daily subscription through SubscribeVM, and any other value loads the horoscope
 * one. onCreate runs init before initView because the observers write into views that init looks
 * up. A non-cancelable spinner is shown before the request and dismissed in showDataDaily or
 * showDataHoro once the LiveData delivers. Only element 0 of the returned list is displayed: its
 * name or type, its formatted start and end dates, and its inner list in a SubDailyAdapter.
 */
package com.lanretia.legacyastrology.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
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
import com.lanretia.legacyastrology.dto.GetSubscribeDaily;
import com.lanretia.legacyastrology.dto.GetSubscribeHoroscope;
import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.unit.Comm;
import com.lanretia.legacyastrology.viewmodel.SubscribeVM;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;

import me.zalvivan.mdetect.Rabbit;

public class GetSubActivity extends AppCompatActivity implements View.OnClickListener {

    TextView txt_name,txt_start,txt_end,txt_month;
    RecyclerView recy_sub;
    ImageView img_back;

    AlertDialog dialog;
    SubscribeVM subscribeVM;
    /**
     * Value of the "Name" extra; initView compares it with "Day" to choose which request to make.
     */
    String Name;

    TextView lbl_end,lbl_start;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_subscription);
        // Scoped to this activity, so the same ViewModel instance is returned across configuration
        // changes.
        subscribeVM= new ViewModelProvider(this).get(SubscribeVM.class);
        // Not cancelable, so the user cannot close it while loading; only the two show methods
        // dismiss it.
        dialog = new SpotsDialog.Builder().setContext(this)
                .setCancelable(false).build();

        // The extra must be present, because initView calls equals on this value.
        Name=getIntent().getStringExtra("Name");
        // Must run before initView: the observer callbacks write to txt_name, txt_start, txt_end
        // and recy_sub.
        init();
        initView();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that leaving uses the left and right slide animations,
        // including when the back image is tapped.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void initView() {
        // The stored user's id is the key for both the daily and the horoscope requests.
        User user=Comm.ReadPrefUser(this);
        Log.d("TAG", "initView: "+user.getId());
        dialog.show();
        // This is an exact, case-sensitive match, so "day" or any other value takes the horoscope
        // branch.
        if (Name.equals("Day"))
        {
            // Observing with this activity as the LifecycleOwner delivers values only while it is
            // started and removes the observer when it is destroyed.
            subscribeVM.getSubDaily(user.getId()).observe(this, new Observer<GetSubscribeDaily>() {
                @Override
                public void onChanged(GetSubscribeDaily getSubscribeDaily) {
                    showDataDaily(getSubscribeDaily);
                }
            });
        }else{
            subscribeVM.getSubHoroscope(user.getId()).observe(this, new Observer<GetSubscribeHoroscope>() {
                @Override
                public void onChanged(GetSubscribeHoroscope getSubscribeHoroscope) {
                    showDataHoro(getSubscribeHoroscope);
                }
            });
        }



    }

    private void showDataHoro(GetSubscribeHoroscope getSubscribeHoroscope) {
        // The size check comes before get(0), so an empty list skips straight to dismiss and
        // leaves the views with their layout defaults.
        if (getSubscribeHoroscope.getSubscribeHoroscopes().size()>0)
        {
            if (getSubscribeHoroscope.getSubscribeHoroscopes().get(0)!=null)
            {
                txt_name.setText(getSubscribeHoroscope.getSubscribeHoroscopes().get(0).getType());
                // Both dates share one try, so a parse failure on the start date also leaves the
                // end date unset; the adapter below is still built.
                try {
                    txt_start.setText(Comm.changeDateSub(getSubscribeHoroscope.getSubscribeHoroscopes().get(0).getStartdate()));
                    txt_end.setText(Comm.changeDateSub(getSubscribeHoroscope.getSubscribeHoroscopes().get(0).getEnddate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The horoscope record's horolist goes into the same SubDailyAdapter type that the
                // daily path uses.
                SubDailyAdapter subDailyAdapter=new SubDailyAdapter(this,getSubscribeHoroscope.getSubscribeHoroscopes().get(0).getHorolist());
                recy_sub.setAdapter(subDailyAdapter);
            }
        }
        // The spinner is dismissed whether or not anything was shown.
        dialog.dismiss();
    }

    private void showDataDaily(GetSubscribeDaily getSubscribeDaily) {
        // Same steps as showDataHoro, but using getDayname for the title and getList for the rows.
        if (getSubscribeDaily.getSubscribeDaily().size()>0)
        {
            if (getSubscribeDaily.getSubscribeDaily().get(0)!=null)
            {
                txt_name.setText(getSubscribeDaily.getSubscribeDaily().get(0).getDayname());
                try {
                    txt_start.setText(Comm.changeDateSub(getSubscribeDaily.getSubscribeDaily().get(0).getStartdate()));
                    txt_end.setText(Comm.changeDateSub(getSubscribeDaily.getSubscribeDaily().get(0).getEnddate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SubDailyAdapter subDailyAdapter=new SubDailyAdapter(this,getSubscribeDaily.getSubscribeDaily().get(0).getList());
                recy_sub.setAdapter(subDailyAdapter);
            }
        }
        dialog.dismiss();
    }

    private void init() {
        txt_name=findViewById(R.id.txt_name);

        txt_start=findViewById(R.id.txt_start);
        txt_end=findViewById(R.id.txt_end);


        recy_sub=findViewById(R.id.recy_sub);


        img_back=findViewById(R.id.img_back);
        img_back.setOnClickListener(this);


        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recy_sub.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout on updates.
        recy_sub.setHasFixedSize(true);

        lbl_start=findViewById(R.id.lbl_start);
        lbl_end=findViewById(R.id.lbl_end);


        // setDefaultNightMode applies app-wide, so this choice also affects other activities.
        LightAndNightMode();

        ChangeFont();
    }

    private void ChangeFont() {

        // The E strings are used in one mode and the M strings in another; otherwise the M strings
        // are passed through Rabbit.uni2zg first. The typeface is set in all three cases.
        if (Comm.isFontMMEE()) {
            lbl_start.setText(R.string.startE);

            lbl_end.setText(R.string.endE);


        } else if (Comm.isZawUni()) {
            lbl_start.setText(R.string.startM);
            lbl_end.setText(R.string.endM);
        } else {
            lbl_start.setText(Rabbit.uni2zg(getString(R.string.startM)));
            lbl_end.setText(Rabbit.uni2zg(getString(R.string.endM)));
        }

        lbl_start.setTypeface(Comm.getMmTypeFace());
        lbl_end.setTypeface(Comm.getMmTypeFace());
    }

    public void LightAndNightMode() {
        // A true result from Comm.CheckTheme selects night mode, and false selects day mode.
        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    @Override
    public void onClick(View v) {
        // img_back is the only view registered with this listener.
        switch (v.getId())
        {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
