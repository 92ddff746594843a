/*
 * Drives the carrier subscriptions from Home and the balance-paid screens against the test server
 * inherited from ServerTestCase, checking views, toasts, dialogs and started intents. Before each
 * test, English is stored as the font choice and book language, and a handler is attached to the
 * astroserver logger. That handler fills serverLog so a test can check what the server recorded,
 * and it is detached after each test. The helpers chain: home stores a user and passes the splash,
 * subscribeScreen and subscribed go on from Home, and pick and submit fill a screen's name list
 * and phone field. Asynchronous steps are awaited with the inherited waitUntil.
 */
package com.lanretia.legacyastrology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.ui.GetDailySubscription;
import com.lanretia.legacyastrology.ui.GetSubActivity;
import com.lanretia.legacyastrology.ui.GetSubActivityMPT;
import com.lanretia.legacyastrology.ui.HomeActivity;
import com.lanretia.legacyastrology.ui.MPTPaymentActivity;
import com.lanretia.legacyastrology.ui.SMSSubscribedUpdate;
import com.lanretia.legacyastrology.ui.SubdailyhoroscopeMPTActivity;
import com.lanretia.legacyastrology.ui.SubdailyhoroscpeActivity;
import com.lanretia.legacyastrology.unit.Comm;

/**
 * J26-J29: carrier subscriptions from Home's subscription buttons, and the balance-paid subscription screens.
 * Each test stores its own user of astro-data.json (12xx), since the server keeps subscriptions across tests.
 */
public class SubscriptionTest extends ServerTestCase {

    /** What the backend stand-in logs (its orders) during the test. */
    private final List<String> serverLog = new CopyOnWriteArrayList<>();
    /**
     * Keeps only each record's message. It holds no stream, so flush and close have nothing to do.
     */
    private final Handler logHandler = new Handler() {
        @Override
        public void publish(LogRecord record) {
            serverLog.add(record.getMessage());
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @Before
    public void englishAndServerLog() {
        // Stores true for the font choice and English as the book language, so the screens show
        // the E strings the tests compare with.
        Comm.savefontPref(RuntimeEnvironment.getApplication(), true);
        Comm.book_language = "English";
        Logger.getLogger("astroserver").addHandler(logHandler);
    }

    @After
    public void stopServerLog() {
        // The named logger is shared by every test in the JVM. Without this removal, each test
        // would leave one more handler writing into an old list.
        Logger.getLogger("astroserver").removeHandler(logHandler);
    }

    /** J26: a picked day and plan go to the carrier, whose page ends unpaid; the recheck opens no services. */
    @Test
    public void subscribeDayEndsUnpaidAtCarrier() throws Exception {
        SubdailyhoroscopeMPTActivity screen = subscribeScreen("1201", R.id.btn_subdaily);
        // The 09 label and the phone field share a parent, so the fixed prefix sits in the same
        // row as the typed digits.
        assertEquals("09", text(screen, R.id.lbl09));
        assertEquals(screen.findViewById(R.id.card_09).getParent(), screen.findViewById(R.id.txt_phone).getParent());
        // Row 1 of the day list is Monday, as the next assertion shows.
        pick(screen, R.id.btn_dayNameZodiac, 1);
        assertEquals("Monday", text(screen, R.id.btn_dayNameZodiac));
        // The weekly 599 plan, which the server log line below records as 7 days and 599 MMK.
        screen.findViewById(R.id.rdomptweekly599).performClick();
        submit(screen, "250001234");
        // The carrier request runs off the main thread, so the test polls until a started activity
        // is queued.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

        // getNextStartedActivity removes the intent from the queue, unlike peek. The assertNull
        // below therefore sees only activities started after the carrier returns.
        Intent carrierIntent = shadowOf(screen).getNextStartedActivity();
        assertEquals(MPTPaymentActivity.class.getName(), carrierIntent.getComponent().getClassName());
        assertTrue(serverLog.stream().anyMatch(line -> line.contains("subscription Day Monday, 7 days, 599 MMK, unpaid")));
        String page;
        // The url extra points at the test server's payment page, which is fetched directly so its
        // link can be followed.
        try (InputStream in = new URL(carrierIntent.getStringExtra("url")).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page.contains("the payment was not made"));
        MPTPaymentActivity carrier = Robolectric.buildActivity(MPTPaymentActivity.class, carrierIntent).setup().get();
        WebView web = carrier.findViewById(R.id.web_view_online_payment);
        // the page's "Back to the app" link
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, page.replaceAll("(?s).*href=\"([^\"]+)\".*", "$1"));
        assertTrue(carrier.isFinishing());

        // Robolectric passes no result between activities built separately, so the carrier's
        // result code and intent are handed to the subscribe screen by hand.
        shadowOf(screen).receiveResult(carrierIntent, shadowOf(carrier).getResultCode(), shadowOf(carrier).getResultIntent());
        // The latest dialog after the result is the recheck's progress spinner; the test waits
        // until it closes.
        Dialog spinner = ShadowDialog.getLatestDialog();
        waitUntil(() -> !spinner.isShowing());
        // Nothing was started and the screen is still open, so an unpaid subscription opens no
        // services.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    /** J27: the zodiac picker, and a number that has that zodiac already gets the server's "SUBSCRIBED" message. */
    @Test
    public void subscribeZodiacAlreadySubscribedShowsServerMessage() {
        SubdailyhoroscopeMPTActivity screen = subscribeScreen("1201", R.id.btn_subhoroscope);
        // Row 4 of the zodiac list is Leo.
        pick(screen, R.id.btn_dayNameZodiac, 4);
        assertEquals("Leo", text(screen, R.id.btn_dayNameZodiac));
        submit(screen, "250001203");
        // The result dialog is recognised by its paymentinfo view, because getLatestDialog can
        // still return an earlier dialog while the request runs.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.paymentinfo) != null);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.MsgboxhoroE), text(result, R.id.txt_title));
        assertEquals("This number has this subscription already.", text(result, R.id.paymentinfo));
    }

    /**
     * J26 mistakes: no day picked (the == check holds, as the button keeps the very title String set), fewer than 7
     * digits, and a number the carrier does not know.
     */
    @Test
    public void subscribeChecksDayPhoneAndCarrierNumber() {
        SubdailyhoroscopeMPTActivity screen = subscribeScreen("1201", R.id.btn_subdaily);
        // Submitting before any day is picked is stopped with a toast.
        screen.findViewById(R.id.btn_sub).performClick();
        assertEquals(screen.getString(R.string.MsgbirthdaynameE), toastText());

        pick(screen, R.id.btn_dayNameZodiac, 0);
        // Five digits, fewer than the seven the screen requires, give a toast without a request.
        submit(screen, "12345");
        assertEquals(screen.getString(R.string.phoneNumSignInInvalidNumberE), toastText());

        // Ten digits pass the length check but are unknown to the carrier, so the answer comes
        // back in a dialog rather than a toast.
        submit(screen, "1234567890");
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.paymentinfo) != null);
        assertEquals(screen.getString(R.string.phoneNumInvalidMPTE), text(ShadowDialog.getLatestDialog(), R.id.paymentinfo));
    }

    /** J28: a number with day and zodiac subscriptions lists both; a day's row shows its content. */
    @Test
    public void subscribedServicesListAndShowContent() {
        // User 1203's number holds a subscription, so Subscribed opens the list screen without
        // asking for a phone.
        HomeActivity home = home("1203");
        GetSubActivityMPT services = subscribed(home, GetSubActivityMPT.class);
        ListView days = services.findViewById(R.id.list_sub_day);
        ListView zodiacs = services.findViewById(R.id.list_sub_zodiac);
        assertEquals(1, days.getAdapter().getCount());
        assertEquals("Leo", zodiacs.getAdapter().getItem(0));

        // getView with a null convertView builds a fresh row. Clicking its btn_name opens that
        // day's content.
        days.getAdapter().getView(0, null, days).findViewById(R.id.btn_name).performClick();
        waitUntil(() -> shadowOf(services).peekNextStartedActivity() != null);
        GetDailySubscription content = next(services, GetDailySubscription.class);
        assertEquals("Monday", text(content, R.id.txt_name));
        // At least one content row must have loaded.
        assertTrue(((RecyclerView) content.findViewById(R.id.recy_sub)).getAdapter().getItemCount() > 0);
    }

    /** J28 without a subscription on the user's number: the phone dialog asks, and asks again. */
    @Test
    public void subscribedServicesAskForPhone() {
        HomeActivity home = home("1204");
        // The caption is kept because the result dialog uses it as its title.
        String label = text(home, R.id.btn_subsubscribed);
        Dialog ask = phoneDialog(home);
        assertEquals(home.getString(R.string.phonenosubscribeE), text(ask, R.id.lbl_phone));
        ViewGroup phoneRow = (ViewGroup) ask.findViewById(R.id.txt_phone).getParent();
        // The first child of the phone field's row is the fixed 09 prefix.
        assertEquals("09", ((TextView) phoneRow.getChildAt(0)).getText().toString());
        ((EditText) ask.findViewById(R.id.txt_phone)).setText("");
        ask.findViewById(R.id.btn_sub).performClick();
        // An empty number is turned away with a toast before any request is made.
        assertEquals("Please fill phone no", toastText());

        ((EditText) ask.findViewById(R.id.txt_phone)).setText("250009999");
        ask.findViewById(R.id.btn_sub).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.paymentinfo) != null);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals(label, text(result, R.id.txt_title));
        assertEquals("No active subscription for this number.", text(result, R.id.paymentinfo));
        // Closes the result dialog, so the next phoneDialog call opens a fresh prompt.
        result.findViewById(R.id.btn_sub).performClick();

        ask = phoneDialog(home);
        ((EditText) ask.findViewById(R.id.txt_phone)).setText("250001203");
        ask.findViewById(R.id.btn_sub).performClick();
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        next(home, GetSubActivityMPT.class);
    }

    /**
     * J29: an SMS subscription chooses its content; each mode asks for its choice, and a list closed with Back
     * leaves its first name chosen, so the button's caption is never sent.
     */
    @Test
    public void smsSubscriptionChoosesContent() {
        SMSSubscribedUpdate sms = subscribed(home("1202"), SMSSubscribedUpdate.class);
        // Day-name mode is selected by default.
        assertTrue(((RadioButton) sms.findViewById(R.id.rdo_dayname)).isChecked());
        sms.findViewById(R.id.rdo_zodiac).performClick();
        sms.findViewById(R.id.btn_service).performClick();
        assertEquals(sms.getString(R.string.MsgzodiacE), toastText());
        pick(sms, R.id.btn_dayNameZodiac, 4);
        assertEquals("Leo", text(sms, R.id.btn_dayNameZodiac));

        sms.findViewById(R.id.rdo_dayname).performClick();
        sms.findViewById(R.id.btn_service).performClick();
        // The Leo pick counts only in zodiac mode, so day-name mode still asks for a day.
        assertEquals(sms.getString(R.string.MsgbirthdaynameE), toastText());
        sms.findViewById(R.id.btn_dayNameZodiac).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closes the day list with Back instead of tapping a row.
        ShadowDialog.getLatestDialog().onBackPressed();
        sms.findViewById(R.id.btn_service).performClick();
        waitUntil(() -> shadowOf(sms).peekNextStartedActivity() != null);
        assertTrue(sms.isFinishing());
        // Comm.getDayNames()[0] is the first row of the list that was closed with Back.
        assertEquals(Comm.getDayNames()[0], text(next(sms, GetDailySubscription.class), R.id.txt_name));
    }

    /** SubdailyhoroscpeActivity (no present entry) paid from the balance, then GetSubActivity shows it. */
    @Test
    public void balanceSubscriptionScreensWorkWhenStarted() {
        storeUser("1201");
        // Started directly with the extras the screen reads: the user's id and the Day type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubdailyhoroscpeActivity.class)
                .putExtra("Id", "1201").putExtra("Type", "Day");
        SubdailyhoroscpeActivity screen = Robolectric.buildActivity(SubdailyhoroscpeActivity.class, intent).setup().get();
        screen.findViewById(R.id.btnpayment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog methods = ShadowDialog.getLatestDialog();
        methods.findViewById(R.id.rdomy).performClick();
        methods.findViewById(R.id.btn_sub).performClick();
        // The expected label keeps its leading space, as the screen sets it.
        assertEquals(" Payment with Your Balance", text(screen, R.id.txt_paymentshow));

        screen.findViewById(R.id.btn_sub).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.paymentinfo) != null);
        // Confirming the result dialog opens GetSubActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sub).performClick();
        GetSubActivity shown = next(screen, GetSubActivity.class);
        // The list adapter is set only once the subscription fetch returns, so the labels are read
        // after it appears.
        waitUntil(() -> ((RecyclerView) shown.findViewById(R.id.recy_sub)).getAdapter() != null);
        assertEquals("Monday", text(shown, R.id.txt_name));
        assertEquals(shown.getString(R.string.endE), text(shown, R.id.lbl_end));
    }

    /**
     * Saves a user with only an id, which the next app start reads back.
     */
    private static void storeUser(String id) {
        User user = new User();
        user.setId(id);
        Comm.SavePrefUser(RuntimeEnvironment.getApplication(), user);
    }

    /** Starts the app as Android does with the user stored, and waits for Home's day and zodiac names. */
    private static HomeActivity home(String id) {
        storeUser(id);
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three seconds of looper time let the splash finish and start Home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        HomeActivity home = next(splash, HomeActivity.class);
        // Home fills the day and zodiac names asynchronously. pick and the assertions index into
        // these lists, so both must be non-empty first.
        waitUntil(() -> Comm.getDayNames().length > 0 && Comm.getZodiacNames().length > 0);
        return home;
    }

    /** Opens Home's subscription section and taps one of its subscribe buttons. */
    private static SubdailyhoroscopeMPTActivity subscribeScreen(String id, int button) {
        HomeActivity home = home(id);
        // The section has to be opened before its subscribe buttons are tapped.
        home.findViewById(R.id.liner_layout).performClick();
        home.findViewById(button).performClick();
        return next(home, SubdailyhoroscopeMPTActivity.class);
    }

    private static <T extends Activity> T subscribed(HomeActivity home, Class<T> screen) {
        home.findViewById(R.id.btn_subsubscribed).performClick();
        // The screen is chosen after a server request, so the test polls until one is started.
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        return next(home, screen);
    }

    private static Dialog phoneDialog(HomeActivity home) {
        home.findViewById(R.id.btn_subsubscribed).performClick();
        // lbl_phone picks out the phone dialog from any other dialog getLatestDialog could return.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.lbl_phone) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the name picker behind the button and taps the row. */
    private static void pick(Activity screen, int button, int row) {
        screen.findViewById(button).performClick();
        // Lets the list dialog show before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        ListView names = ShadowDialog.getLatestDialog().findViewById(R.id.listview_dayname);
        // Uses a null view and the row as both position and id. The idle after it lets the screen
        // update the button caption.
        names.performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void submit(Activity screen, String digits) {
        ((EditText) screen.findViewById(R.id.txt_phone)).setText(digits);
        screen.findViewById(R.id.btn_sub).performClick();
    }

    private static String text(Activity screen, int id) {
        // A view that is not a TextView throws ClassCastException, which fails the test; the
        // Dialog overload does the same.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
