/*
 * Shows the fortune held in Comm.todayForTunes: its date title and content as text, and its image
 * loaded by Glide. The header label and its typeface follow the app's language setting, and the
 * screen also applies the light or night mode chosen by Comm.CheckTheme.
 */
package com.lanretia.legacyastrology.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.Glide;
import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.unit.Comm;

import me.zalvivan.mdetect.Rabbit;

public class WeeklyfortunesActivity extends AppCompatActivity {
    ImageView img_back,imageView;
    TextView txt_title,txt_title1,txt_message;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weeklyfortunes);
        img_back = findViewById(R.id.img_back);
        imageView=findViewById(R.id.image);
        txt_title1=findViewById(R.id.txt_title1);
        txt_title=findViewById(R.id.txt_title);
        txt_message=findViewById(R.id.txt_message);
        // Comm.todayForTunes must be set before this activity starts, since the title, message and
        // image all read from it.
        txt_title.setText(Comm.todayForTunes.getDatetitle());
        txt_message.setText(Comm.todayForTunes.getContent());
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Glide scales the image into a 150 by 150 box while keeping its aspect ratio, and shows
        // the placeholder drawable until the load ends.
        Glide.with(WeeklyfortunesActivity.this)
                .load(Comm.todayForTunes.getImage()).override(150, 150).fitCenter().placeholder(R.drawable.google)
                .into( imageView);
        checkFont();
        LightAndNightMode();

    }

    @Override
    public void finish() {
        super.finish();
        // Every call to finish, including the back icon's, plays the reverse of the entry slide.
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }
    public void LightAndNightMode() {
        if (Comm.CheckTheme()) {
            // setDefaultNightMode applies app-wide, so the choice also affects other activities.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
    private void checkFont() {
        if(Comm.isFontMMEE()){
            txt_title1.setText(R.string.onedayfreeE);
        }else if(Comm.isZawUni()){
            txt_title1.setText(R.string.onedayfreeM);
        }else{
            // This case keeps the M text but passes it through Rabbit.uni2zg before display.
            txt_title1.setText(Rabbit.uni2zg(getString(R.string.onedayfreeM)));
        }
        // The typeface is applied in all three cases, after the text is chosen.
        txt_title1.setTypeface(Comm.getMmTypeFace());
    }
}
