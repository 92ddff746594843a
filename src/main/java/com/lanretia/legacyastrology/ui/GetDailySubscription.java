/*
 * Shows one subscription that the caller passes in the intent as a Serializable "SubscribeDaily".
 * It uses the subscription's name as the heading and its Horoscopedayname list as rows through
 * SubDailyAdapter. onCreate reads the extras, then init binds the views and applies theme and
 * labels, and initView fills them. The shown flow makes no network request.
 */
package com.lanretia.legacyastrology.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.adapter.SubDailyAdapter;
import com.lanretia.legacyastrology.dto.GetSubscribeDaily;
import com.lanretia.legacyastrology.model.Horoscopedayname;
import com.lanretia.legacyastrology.model.SubscribeDaily;
import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.unit.Comm;
import com.lanretia.legacyastrology.viewmodel.SubscribeVM;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.util.List;

import me.zalvivan.mdetect.Rabbit;

public class GetDailySubscription extends AppCompatActivity implements View.OnClickListener{
    SubscribeVM subscribeVM;
    /**
     * lbl_start and lbl_end are the fixed labels; txt_start and txt_end receive the dates in
     * showDataDaily.
     */
    TextView txt_month, txt_name, txt_start, txt_end,lbl_start,lbl_end;
    RecyclerView recy_sub;
    ImageView img_back;
    String Name;
    AlertDialog dialog;
    SubscribeDaily subscribeDaily;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_subscription);
        subscribeVM= new ViewModelProvider(this).get(SubscribeVM.class);
        dialog=new SpotsDialog.Builder().setContext(this).setCancelable(false).build();
        Intent i=getIntent();
        Name=i.getStringExtra("Name");
        // The extra must be a non-null SubscribeDaily: the cast fails on any other type, and
        // initView reads its fields.
        subscribeDaily= (SubscribeDaily) i.getSerializableExtra("SubscribeDaily");
        // init must come first, because initView writes into txt_name and recy_sub.
        init();
        initView();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    private void initView() {

        User user= Comm.ReadPrefUser(this);
        // Comm.ReadPrefUser must return a user here, since getId is called on it for the log line.
        Log.d("TAG", "initView: "+user.getId());
        // Reads the subName and content fields directly from the passed object.
        txt_name.setText(subscribeDaily.subName);
        showDataHoro(subscribeDaily.content);
    }

    private void showDataHoro(List<Horoscopedayname> horoscopedayname) {
        // Builds a new adapter on every call, so the list shows exactly the given items.
        SubDailyAdapter adapter=new SubDailyAdapter(this,horoscopedayname);
        recy_sub.setAdapter(adapter);
    }

    /**
     * Uses only the first entry: its day name, date range and list. An empty list or a null first
     * entry leaves the views unchanged. A date that fails to parse keeps the earlier text. The
     * spinner is dismissed in every case.
     */
    private void showDataDaily(GetSubscribeDaily getSubscribeDaily) {
        if(getSubscribeDaily.getSubscribeDaily().size()>0){
            if(getSubscribeDaily.getSubscribeDaily().get(0)!=null){
                txt_name.setText(getSubscribeDaily.getSubscribeDaily().get(0).getDayname());
                try {
                    txt_start.setText(Comm.changeDateSub(getSubscribeDaily.getSubscribeDaily().get(0).getStartdate()));
                    txt_end.setText(Comm.changeDateSub(getSubscribeDaily.getSubscribeDaily().get(0).getEnddate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                List<Horoscopedayname> horoscopedayname=getSubscribeDaily.getSubscribeDaily().get(0).getList();
                SubDailyAdapter adapter=new SubDailyAdapter(this,horoscopedayname);
                recy_sub.setAdapter(adapter);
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
        // Vertical list whose own size doesn't change when its adapter changes.
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recy_sub.setLayoutManager(layoutManager);
        recy_sub.setHasFixedSize(true);
        lbl_start=findViewById(R.id.lbl_start);
        lbl_end=findViewById(R.id.lbl_end);
        LightAndNightMode();
        ChangeFont();
    }
    /**
     * Picks the label text from the Comm flags, passing the M-suffixed strings through
     * Rabbit.uni2zg in the last branch, and then applies the shared typeface to both labels.
     */
    private void ChangeFont() {
        if (Comm.isFontMMEE()) {
            lbl_start.setText(R.string.startE);
            lbl_end.setText(R.string.endE);
        }else if(Comm.isZawUni()){
            lbl_start.setText(R.string.startM);
            lbl_end.setText(R.string.endM);
        }else{
            lbl_start.setText(Rabbit.uni2zg(getString(R.string.startM)));
            lbl_end.setText(Rabbit.uni2zg(getString(R.string.endM)));
        }
        lbl_start.setTypeface(Comm.getMmTypeFace());
        lbl_end.setTypeface(Comm.getMmTypeFace());
    }
    /**
     * Sets night mode app-wide from Comm.CheckTheme. It runs inside init before the labels are
     * set.
     */
    public void LightAndNightMode() {
        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.img_back){
            finish();
        }
    }
}
