/*
 * Starts the app through its launcher screen under Robolectric and checks where the splash sends
 * it. With no stored user it goes to the language screen, and once a user with an id is saved
 * through Comm it goes to Home. The third test drives the language screen directly: each radio
 * button flips Comm's font flag and the title, and Continue opens sign-in. Each test gets the
 * started screen from the inherited next helper.
 */
package com.lanretia.legacyastrology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.ui.HomeActivity;
import com.lanretia.legacyastrology.ui.LanguageSelectorActivity;
import com.lanretia.legacyastrology.ui.SignInActivity;
import com.lanretia.legacyastrology.unit.Comm;

/** The start: the splash routes by the stored user, and J1, the language choice. */
public class StartTest extends ServerTestCase {

    /**
     * Starts the app as Android does (MyApp, then the launcher MainActivity) and opens the screen the splash picks;
     * prints it, and the title of a dialog it shows (Home's update prompt).
     */
    private static <T extends Activity> T launch(Class<T> expected) {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main looper's tasks that fall due within the next three seconds. The splash
        // must have finished by then for the assertion below to hold.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        T screen = next(splash, expected);
        System.out.println("Screen reached: " + screen.getClass().getSimpleName());
        // Runs the tasks the new screen posted, so a dialog it shows already exists when
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog may be null, closed, or a dialog without a title view. The title is
        // printed only for a showing dialog that has txt_title, so a launch without a dialog does
        // not fail.
        if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.txt_title) != null) {
            System.out.println("Dialog shown: " + ((TextView) dialog.findViewById(R.id.txt_title)).getText());
        }
        return screen;
    }

    @Test
    public void launchOpensLanguageScreenWithoutUser() {
        LanguageSelectorActivity screen = launch(LanguageSelectorActivity.class);
        // With no stored choice, Myanmar is checked and the title uses the M string.
        assertTrue(((RadioButton) screen.findViewById(R.id.rdo_language_myanmar)).isChecked());
        assertEquals(screen.getString(R.string.languageselectM),
                ((TextView) screen.findViewById(R.id.textlanguageselect)).getText().toString());
    }

    @Test
    public void launchOpensHomeWithStoredUser() {
        User user = new User();
        user.setId("1001");
        // A user holding only an id is enough for the splash to route to Home instead of the
        // language screen.
        Comm.SavePrefUser(RuntimeEnvironment.getApplication(), user);
        launch(HomeActivity.class);
    }

    @Test
    public void languageChoiceIsStoredAndContinueOpensSignIn() {
        LanguageSelectorActivity activity = Robolectric.buildActivity(LanguageSelectorActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.textlanguageselect);
        // The flag is false for Myanmar and true for English, as the clicks below show.
        assertFalse(Comm.isFontMMEE());

        activity.findViewById(R.id.rdo_language_english).performClick();
        assertTrue(Comm.isFontMMEE());
        assertEquals(activity.getString(R.string.languageselectE), title.getText().toString());

        activity.findViewById(R.id.rdo_language_myanmar).performClick();
        assertFalse(Comm.isFontMMEE());
        assertEquals(activity.getString(R.string.languageselectM), title.getText().toString());

        activity.findViewById(R.id.btn_continue).performClick();
        next(activity, SignInActivity.class);
    }
}
