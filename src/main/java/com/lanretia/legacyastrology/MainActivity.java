/*
 * Shows a full-screen splash, applies the saved day or night mode, then after 3000 ms opens either
 * language selection or the home screen and finishes itself. The delayed step runs on a Handler
 * owned by this activity, so clearing that handler in onDestroy is what cancels it. The stored
 * user is read once in onCreate and checked only when the delay ends.
 */
package com.lanretia.legacyastrology;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.ui.HomeActivity;
import com.lanretia.legacyastrology.ui.LanguageSelectorActivity;
import com.lanretia.legacyastrology.unit.Comm;

public class MainActivity extends AppCompatActivity {
        User user;
        private final Handler handler = new Handler();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Window features have to be requested before setContentView adds content, which
                // is why this comes first.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

                setContentView(R.layout.activity_main);

                LightAndNightMode();

                user = Comm.ReadPrefUser(this);
                handler.postDelayed(() -> {
                        // An empty id counts as no saved user, so a first launch goes to language
                        // selection and any other id goes straight home.
                        if (user.getId().equals("")) {
                                startActivity(new Intent(MainActivity.this, LanguageSelectorActivity.class));
                        } else {
                                startActivity(new Intent(MainActivity.this, HomeActivity.class));
                        }
                        // Finishing removes the splash from the back stack, so Back on the next
                        // screen does not return here.
                        finish();
                }, 3000);
        }

        @Override
        protected void onDestroy() {
                // Back during the delay closes the splash; the next screen is then not opened.
                handler.removeCallbacksAndMessages(null);
                super.onDestroy();
        }

        private void LightAndNightMode() {
                // The mode is set app-wide, so the screen opened next uses the same one.
                if (Comm.CheckTheme()) {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                } else {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
        }
}
