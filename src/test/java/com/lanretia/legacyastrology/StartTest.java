package com.lanretia.legacyastrology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.ui.HomeActivity;
import com.lanretia.legacyastrology.ui.LanguageSelectorActivity;
import com.lanretia.legacyastrology.ui.SignInActivity;
import com.lanretia.legacyastrology.unit.Comm;

/** The start: the splash routes by the stored user (J9's way in), and J1, the language choice. */
public class StartTest extends ServerTestCase {

    private static Intent splashTarget() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashOpensLanguageScreenWithoutUserAndHomeWithOne() {
        assertEquals(LanguageSelectorActivity.class.getName(), splashTarget().getComponent().getClassName());

        User user = new User();
        user.setId("1001");
        Comm.SavePrefUser(RuntimeEnvironment.getApplication(), user);
        assertEquals(HomeActivity.class.getName(), splashTarget().getComponent().getClassName());
    }

    @Test
    public void languageChoiceIsStoredAndContinueOpensSignIn() {
        LanguageSelectorActivity activity = Robolectric.buildActivity(LanguageSelectorActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.textlanguageselect);
        assertFalse(Comm.isFontMMEE());
        assertEquals(activity.getString(R.string.languageselectM), title.getText().toString());

        activity.findViewById(R.id.rdo_language_english).performClick();
        assertTrue(Comm.isFontMMEE());
        assertEquals(activity.getString(R.string.languageselectE), title.getText().toString());

        activity.findViewById(R.id.rdo_language_myanmar).performClick();
        assertFalse(Comm.isFontMMEE());

        activity.findViewById(R.id.btn_continue).performClick();
        assertEquals(SignInActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
