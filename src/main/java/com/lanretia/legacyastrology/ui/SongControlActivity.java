/*
 * Plays one audio file chosen on another screen. The URL and name come from Comm.answer2 when it
 * is set, otherwise from Comm.answer. The player exists only between onStart and onStop, so
 * leaving the screen stops playback and returning starts the file again from the beginning.
 */
package com.lanretia.legacyastrology.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.unit.Comm;

public class SongControlActivity extends AppCompatActivity {
    PlayerView exoplay;
    TextView txt_name;
    ExoPlayer player;
    String audioUrl, fileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_control);
        exoplay = findViewById(R.id.exoplay);
        txt_name = findViewById(R.id.txt_name);
        // answer2 takes priority whenever it is non-null. When it is null, Comm.answer must be
        // set.
        if (Comm.answer2 != null) {
            audioUrl = Comm.answer2.getAudio().getAudiofile();
            fileName = Comm.answer2.getAudio().getFilename();
        } else {
            audioUrl = Comm.answer.getAudiodownload();
            fileName = Comm.answer.getFilename();
        }
        txt_name.setText(fileName);
        txt_name.setTypeface(Comm.getMmTypeFace());
        LightAndNightMode();
    }

    @Override
    protected void onStart() {
        super.onStart();
        player = new ExoPlayer.Builder(this).build();
        exoplay.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(audioUrl));
        // prepare loads the media asynchronously, and play only asks playback to start once it is
        // ready.
        player.prepare();
        player.play();
    }

    @Override
    protected void onStop() {
        super.onStop();
        exoplay.setPlayer(null);
        // Released and cleared here to pair with the new player built in onStart, so only one
        // player exists at a time.
        player.release();
        player = null;
    }

    @Override
    public void finish() {
        super.finish();
        // The slide-back animation runs on every finish, including the one triggered by Back.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void LightAndNightMode() {
        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
}
