/*
 * Exercises the settings screen reached from Home against the in-process server: top-up, gift
 * card, profile edit, language, dark mode, help, terms and FAQ. It also starts three payment
 * screens directly. Most tests begin with openSettings, which stores a fixed user in preferences,
 * builds Home, waits for the name lists and taps the settings button. Later steps read that user
 * back through stored(). Server replies arrive on the main looper, so checks that depend on them
 * go through waitUntil or resultSheet instead of asserting right after a click. Dialog fragments
 * are looked up by tag only after idling the looper.
 */
package com.lanretia.legacyastrology;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.platform.app.InstrumentationRegistry;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.ui.HomeActivity;
import com.lanretia.legacyastrology.ui.KBZActivity;
import com.lanretia.legacyastrology.ui.KBZpayActivity;
import com.lanretia.legacyastrology.ui.MPTPaymentActivity;
import com.lanretia.legacyastrology.ui.ProfileActivity;
import com.lanretia.legacyastrology.ui.ProfileViewActivity;
import com.lanretia.legacyastrology.ui.SettingActivity;
import com.lanretia.legacyastrology.ui.TNCActivity;
import com.lanretia.legacyastrology.ui.TopUpActivity;
import com.lanretia.legacyastrology.unit.Comm;

import me.zalvivan.mdetect.Rabbit;

/** J30-J37 from Home's settings, and the screens no present code starts (ProfileView, KBZ, KBZpay). */
public class SettingsTest extends ServerTestCase {

    /** Stores the data file's user 1001 as the app keeps it in Myanmar, opens Home and taps its settings button. */
    private static HomeActivity home;

    /**
     * Saves the fixed user before Home is built and returns the SettingActivity that Home's
     * settings button started. The screen is opened from the recorded intent through next.
     */
    private static SettingActivity openSettings() {
        User user = new User();
        user.setId("1001");
        user.setName("Demo User");
        user.setEmail("demo@mail.example");
        user.setGender("Male");
        user.setCity("Yangon");
        user.setCountry("Myanmar");
        user.setBirthdate("01-01-1990");
        user.setBirthtime("08:00 AM");
        user.setDayname("တနင်္လာ");
        user.setZodiacsign("မကာရ");
        user.setBalance("0");
        Comm.SavePrefUser(RuntimeEnvironment.getApplication(), user);
        // Kept in the static field so homeRestartRefetchesUser can restart this same Home instance
        // later in the test.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Blocks until both lists have their full lengths, 8 day names and 12 zodiac names. Later
        // steps that index them or pick from them then see complete data.
        waitUntil(() -> Comm.getDayNames().length == 8 && Comm.getZodiacNames().length == 12);
        home.findViewById(R.id.img_setting1).performClick();
        return next(home, SettingActivity.class);
    }

    /**
     * Reads preferences on every call, so it reflects what the app last saved rather than the
     * object built in openSettings.
     */
    private static User stored() {
        return Comm.ReadPrefUser(RuntimeEnvironment.getApplication());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The payment result sheet (CommDialog.paymentresultDialog) once the server's reply has arrived. */
    private static Dialog resultSheet() {
        // All three conditions are needed. A dialog can exist without showing yet, and the latest
        // dialog can be another dialog without the paymentinfo view until the reply arrives.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.paymentinfo) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static Dialog fragmentDialog(FragmentManager manager, String tag) {
        // Idling first lets pending fragment transactions run. Before that, findFragmentByTag
        // gives null for a just-shown DialogFragment, and getDialog would then fail.
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) manager.findFragmentByTag(tag)).getDialog();
    }

    /** Home back in front after a top-up came back refetches the stored user; returns the server's balance. */
    private static String homeRestartRefetchesUser() {
        User local = stored();
        // The local name becomes a marker. The wait below ends only once a fetched user has
        // replaced the saved one, which shows the restart went to the server.
        local.setName("Not refetched");
        Comm.SavePrefUser(RuntimeEnvironment.getApplication(), local);
        // Runs Home's onRestart directly, as when it comes back in front, without building a new
        // activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(home);
        waitUntil(() -> !"Not refetched".equals(stored().getName()));
        return stored().getBalance();
    }

    /** Chooses a row of TopUpActivity's payment chooser (PaymentDialog(…, 2)) and confirms it. */
    private static void choosePayment(TopUpActivity topUp, int row) {
        topUp.findViewById(R.id.btnpayment).performClick();
        Dialog chooser = fragmentDialog(topUp.getSupportFragmentManager(), "Login");
        // In this chooser only the MPT and KBZPay rows may be offered, so the three listed rows
        // must be hidden.
        for (int hidden : new int[]{R.id.rdomy, R.id.rdocardpayment, R.id.rdodigitalpayment}) {
            assertEquals(View.GONE, chooser.findViewById(hidden).getVisibility());
        }
        ((RadioButton) chooser.findViewById(row)).setChecked(true);
        chooser.findViewById(R.id.btn_sub).performClick();
        // Lets the confirm handling and dismissal finish before the caller taps submit.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs one top-up screen twice, first through MPT's web page and then through KBZPay. Neither
     * round may report a payment, and the refetched balance must match after both.
     */
    @Test
    public void topUpWithMptOrKbzPayEndsUnpaidAndBalanceStays() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.topup1).performClick();
        // The intent is taken by hand instead of through next, because the controller is needed
        // later to pause and resume TopUp for the KBZPay round.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(TopUpActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<TopUpActivity> controller = Robolectric.buildActivity(TopUpActivity.class, intent).setup();
        TopUpActivity topUp = controller.get();
        assertEquals("demo@mail.example", text(topUp, R.id.txt_email));

        // Submitting before an amount is chosen must be refused with the amount prompt.
        topUp.findViewById(R.id.btn_sub).performClick();
        assertEquals(topUp.getString(R.string.selectAmountM), toastText());

        topUp.findViewById(R.id.rdoMPT10000).performClick();
        ((EditText) topUp.findViewById(R.id.txt_phone)).setText("09250000001");
        choosePayment(topUp, R.id.rdompt);
        topUp.findViewById(R.id.btn_sub).performClick();
        // The payment page starts only after the server reply, so the looper is polled until an
        // activity is queued. Peeking leaves it for next to consume.
        waitUntil(() -> shadowOf(topUp).peekNextStartedActivity() != null);
        MPTPaymentActivity mpt = next(topUp, MPTPaymentActivity.class);
        WebView page = mpt.findViewById(R.id.web_view_online_payment);
        // Feeding the completion address to the WebView client stands for the page's final
        // redirect, after which the screen must finish itself.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://www.astrology-app.example/Payment/Complete");
        assertTrue(mpt.isFinishing());
        // Robolectric does not pass results between activities, so the finished screen's code and
        // data are handed to TopUp as onActivityResult would receive them.
        shadowOf(topUp).receiveResult(mpt.getIntent(), shadowOf(mpt).getResultCode(), shadowOf(mpt).getResultIntent());
        Dialog sheet = resultSheet();
        assertTrue(text(sheet, R.id.paymentinfo).contains("was not made"));
        sheet.findViewById(R.id.btn_sub).performClick();
        // Kept so the KBZPay round can be compared with this first refetched balance.
        String balance = homeRestartRefetchesUser();

        choosePayment(topUp, R.id.rdokpay);
        topUp.findViewById(R.id.btn_sub).performClick();
        // A log line under the KBZPay tag is the only sign here that the payment call was made.
        // Pause and resume then stand for returning to TopUp, after which the result sheet is
        // expected.
        waitUntil(() -> !ShadowLog.getLogsForTag("KBZPay").isEmpty());
        controller.pause().resume();
        sheet = resultSheet();
        assertEquals("The KBZPay payment was not made.", text(sheet, R.id.paymentinfo));
        sheet.findViewById(R.id.btn_sub).performClick();
        assertEquals(balance, homeRestartRefetchesUser());
    }

    /**
     * Redeems the same card number twice through one dialog. The first try credits 10000 and
     * stores it; the second is refused and the stored balance stays 10000.
     */
    @Test
    public void giftCardCreditsOnceAndRefusesReusedCard() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.topup2).performClick();
        Dialog gift = ShadowDialog.getLatestDialog();
        EditText number = gift.findViewById(R.id.txt_gift);
        // An empty number is rejected with a toast before the sheet-based flow starts.
        gift.findViewById(R.id.btn_sub).performClick();
        assertEquals("please fill no", toastText());

        number.setText("1000200030004000");
        gift.findViewById(R.id.btn_sub).performClick();
        Dialog sheet = resultSheet();
        assertTrue(text(sheet, R.id.paymentinfo).startsWith("10000 MMK"));
        assertEquals("10000", stored().getBalance());
        sheet.findViewById(R.id.btn_sub).performClick();

        // The gift dialog is reused for the second attempt, so its number field is set again.
        number.setText("1000200030004000");
        gift.findViewById(R.id.btn_sub).performClick();
        assertEquals("This gift card number is not valid or has been used.", text(resultSheet(), R.id.paymentinfo));
        assertEquals("10000", stored().getBalance());
    }

    @Test
    public void profileEditIsSavedAndShown() {
        SettingActivity settings = openSettings();
        // Clearing the stored zodiac sign before Profile opens leaves the edit dialog without a
        // sign, so saving must ask for one.
        User noZodiac = stored();
        noZodiac.setZodiacsign("");
        Comm.SavePrefUser(settings, noZodiac);
        settings.findViewById(R.id.profile1).performClick();
        ProfileActivity profile = next(settings, ProfileActivity.class);
        assertEquals("Demo User", text(profile, R.id.txt_name_input));
        assertEquals("၀ ကျပ်", text(profile, R.id.txt_balance));

        // Validation checks city before zodiac. With the city empty, the city message appears even
        // though the zodiac is also missing.
        profile.findViewById(R.id.btn_edit).performClick();
        Dialog edit = fragmentDialog(profile.getSupportFragmentManager(), "User Update");
        ((EditText) edit.findViewById(R.id.txt_city_input)).setText("");
        edit.findViewById(R.id.btn_edit).performClick();
        assertEquals(profile.getString(R.string.MsgcityM), toastText());

        ((EditText) edit.findViewById(R.id.txt_city_input)).setText("Mandalay");
        ((EditText) edit.findViewById(R.id.txt_name_input)).setText("Aung Aung");
        edit.findViewById(R.id.btn_edit).performClick();
        assertEquals(profile.getString(R.string.MsgzodiacM), toastText());
        // Picking row 1 of the zodiac list must write that name onto the edit dialog's zodiac
        // button, which the next assertion reads.
        edit.findViewById(R.id.btn_zodiac).performClick();
        Dialog zodiacs = fragmentDialog(profile.getSupportFragmentManager(), "Zodiac");
        shadowOf((ListView) zodiacs.findViewById(R.id.listview_dayname)).performItemClick(1);
        assertEquals("ပြိဿ", text(edit, R.id.btn_zodiac));
        edit.findViewById(R.id.btn_edit).performClick();
        // The edit dialog closes only after the update completes, so the profile and stored-user
        // checks wait for that.
        waitUntil(() -> !edit.isShowing());
        assertEquals("Mandalay", text(profile, R.id.txt_city_input));
        assertEquals("Aung Aung", text(profile, R.id.txt_name_input));
        assertEquals("ပြိဿ", text(profile, R.id.txt_birthzodiac_input));
        assertEquals("Mandalay", stored().getCity());
        assertEquals("ပြိဿ", stored().getZodiacsign());
    }

    @Test
    public void languageSwitchRefetchesNamesAndProfileAndZawgyiIsConverted() throws Throwable {
        SettingActivity settings = openSettings();
        assertEquals(settings.getString(R.string.topupbtnM), text(settings, R.id.topup1));
        // Inside the Zawgyi display, a newly built screen must show its Myanmar strings converted
        // by Rabbit.uni2zg rather than the raw resource text.
        inZawgyiDisplay(() -> {
            SettingActivity zawgyi = Robolectric.buildActivity(SettingActivity.class).setup().get();
            assertNotEquals(zawgyi.getString(R.string.topupbtnM), text(zawgyi, R.id.topup1));
            assertEquals(Rabbit.uni2zg(zawgyi.getString(R.string.topupbtnM)), text(zawgyi, R.id.topup1));
            assertEquals(Rabbit.uni2zg(zawgyi.getString(R.string.helpsupportM)), text(zawgyi, R.id.support));
        });

        // Declining the confirm dialog must put the choice back on font2 and leave isFontMMEE
        // false.
        settings.findViewById(R.id.font1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertTrue(((RadioButton) settings.findViewById(R.id.font2)).isChecked());
        assertFalse(Comm.isFontMMEE());

        // Confirming switches labels to the E strings at once. Day names, zodiac names and the
        // user's day and sign come from the server afterwards, hence the wait. The sign check
        // follows it because the sign is part of the same refetched user.
        settings.findViewById(R.id.font1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(Comm.isFontMMEE());
        assertEquals(settings.getString(R.string.topupbtnE), text(settings, R.id.topup1));
        waitUntil(() -> "Monday".equals(stored().getDayname()) && "Sunday".equals(Comm.getDayNames()[0])
                && "Aries".equals(Comm.getZodiacNames()[0]));
        assertEquals("Capricorn", stored().getZodiacsign());
    }

    @Test
    public void darkModeIsStoredAndAppliedByEachScreen() throws Exception {
        // Screens of earlier tests stay registered with AppCompat (no test destroys them); a night-mode change would
        // recreate them all, over and over.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        // A single click on the switch must both store the choice and set AppCompat's default
        // night mode.
        SettingActivity settings = openSettings();
        Switch dark = settings.findViewById(R.id.swt_dark);
        assertFalse(dark.isChecked());
        dark.performClick();
        assertTrue(Comm.CheckTheme());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // A new screen must read the stored choice for its switch state and for the night bits of
        // its configuration, so the setting outlives the screen that changed it.
        SettingActivity later = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((Switch) later.findViewById(R.id.swt_dark)).isChecked());
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                later.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);

        // The default night mode is process-wide, so it is switched back off here.
        dark.performClick();
        assertFalse(Comm.CheckTheme());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    /**
     * Both dialogs use a title and message layout; the help dialog hides the message and shows the
     * layout_fb block instead.
     */
    @Test
    public void astrologerProfileAndHelpDialogs() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.profile).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(settings.getString(R.string.zanprofileM), text(dialog, R.id.txt_title));
        assertEquals(settings.getString(R.string.tip_of_day_body1), text(dialog, R.id.txt_message));

        settings.findViewById(R.id.support).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(settings.getString(R.string.helpsupportM), text(dialog, R.id.txt_title));
        assertEquals(View.GONE, dialog.findViewById(R.id.txt_message).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_fb).getVisibility());
    }

    /** Records WebView.postUrl, which Robolectric's WebView shadow leaves without effect. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * Stays null until the screen calls postUrl; the test reads it after setup.
         */
        String postedUrl;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
        }
    }

    /**
     * The Config line makes every WebView in this test use PostingWebView, so Shadow.extract
     * returns that class.
     */
    @Test
    @Config(shadows = PostingWebView.class)
    public void termsOpenInTheWebViewAndPageCloseEndsTheScreen() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.tnc).performClick();
        TNCActivity terms = next(settings, TNCActivity.class);
        WebView web = terms.findViewById(R.id.web_view_online_payment);
        PostingWebView shadow = Shadow.extract(web);
        assertEquals("https://terms-host.example/Home/TCN", shadow.postedUrl);
        // Calling onCloseWindow, as a page closing itself would, must end the terms screen.
        shadow.getWebChromeClient().onCloseWindow(web);
        assertTrue(terms.isFinishing());
    }

    @Test
    public void faqOpensTheBrowserPageOfTheLanguage() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.faQuestion).performClick();
        Intent faq = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        assertEquals("https://astro-service.example/Home/FAQ", faq.getDataString());
        // After savefontPref with true, the same screen opens the ENG page, so the address follows
        // the stored choice at click time.
        Comm.savefontPref(settings, true);
        settings.findViewById(R.id.faQuestion).performClick();
        assertEquals("https://astro-service.example/Home/FAQENG", shadowOf(settings).getNextStartedActivity().getDataString());
    }

    @Test
    public void screensNoPresentCodeStartsWorkWhenStarted() {
        // Called only for the stored user that ProfileView shows.
        openSettings();
        ProfileViewActivity view = Robolectric.buildActivity(ProfileViewActivity.class).setup().get();
        assertEquals("Demo User", text(view, R.id.txt_name_input));
        view.findViewById(R.id.btn_edit).performClick();
        next(view, ProfileActivity.class);

        KBZActivity kbz = Robolectric.buildActivity(KBZActivity.class).setup().get();
        // Creating the order shows a spinner that must close once the server replies. The single
        // expected KBZPay log line relies on Robolectric clearing logs between tests.
        kbz.findViewById(R.id.btncreate).performClick();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        kbz.findViewById(R.id.btnpay).performClick();
        assertEquals(1, ShadowLog.getLogsForTag("KBZPay").size());

        // The address is passed through the url extra and must be loaded unchanged.
        String page = server.url() + "/Gateway/PaymentPage?OrderId=none";
        KBZpayActivity pay = Robolectric.buildActivity(KBZpayActivity.class,
                new Intent().putExtra("url", page)).setup().get();
        assertEquals(page, shadowOf((WebView) pay.findViewById(R.id.web_view_online_payment))
                .getLastLoadedUrl());
    }

    @Test
    public void kbzOrderThatCannotBeCreatedClosesTheSpinnerAndSaysWhy() throws Throwable {
        // Nothing is expected to listen on port 1 of localhost, so the order request fails. The
        // spinner must still close and the toast must name the failing address.
        withServer("http://127.0.0.1:1", () -> {
            KBZActivity kbz = Robolectric.buildActivity(KBZActivity.class).setup().get();
            kbz.findViewById(R.id.btncreate).performClick();
            Dialog spinner = ShadowDialog.getLatestDialog();
            waitUntil(() -> !spinner.isShowing());
            assertTrue(toastText().contains("127.0.0.1:1"));
        });
    }

    @Test
    public void kbzPayPageGetsTheChosenFileAndKeepsALinkNoAppTakes() {
        KBZpayActivity pay = Robolectric.buildActivity(KBZpayActivity.class).setup().get();
        WebView web = pay.findViewById(R.id.web_view_online_payment);
        // With checkActivities on, starting an activity that nothing resolves throws. A true
        // return therefore means the client kept the link itself. The finally switches the
        // application-wide check off again.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        try {
            assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "kbzpay://pay?order=1"));
        } finally {
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }

        List<Uri[]> chosen = new ArrayList<>();
        // The chooser result is collected into a list. Returning RESULT_OK with one content URI to
        // the picker the screen started must pass the callback an array holding just that URI.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, chosen::add, null);
        Uri photo = Uri.parse("content://media/external/images/media/1");
        shadowOf(pay).receiveResult(shadowOf(pay).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(photo));
        assertArrayEquals(new Uri[]{photo}, chosen.get(0));
    }
}
