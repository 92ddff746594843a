/*
 * Runs the app from the splash into Home under Robolectric, with a user stored before each test
 * and server replies read from the address in the astro.server system property. Each test opens a
 * screen, waits with waitUntil for replies handled off the main thread, then checks views, started
 * intents, dialogs or posted notifications. State crosses tests through statics (Comm's name
 * arrays, FCM's token cache, ShadowDialog's latest dialog) and system properties, so the @After
 * step and the finally block put those properties back. The push tests call
 * PushNotificationService directly.
 */
package com.lanretia.legacyastrology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.lanretia.legacyastrology.api.PushNotificationService;
import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.ui.AnswerActivity;
import com.lanretia.legacyastrology.ui.Askrology2Activity;
import com.lanretia.legacyastrology.ui.BookActivity;
import com.lanretia.legacyastrology.ui.FreeDailyHoroscopeActivity;
import com.lanretia.legacyastrology.ui.HomeActivity;
import com.lanretia.legacyastrology.ui.SettingActivity;
import com.lanretia.legacyastrology.ui.WeeklyfortunesActivity;
import com.lanretia.legacyastrology.unit.Comm;
import com.sun.net.httpserver.HttpServer;

/** J9 Home, J10 update prompt, J11 push notifications, J23/J24 free tip and horoscope, J25 today's fortune. */
public class HomeTest extends ServerTestCase {

    /**
     * The Robolectric application context; preferences written through it are the ones the
     * launched activities read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void storeUser() {
        Comm.savefontPref(app, true);
        User user = new User();
        user.setId("1001");
        user.setName("Demo User");
        user.setBirthdate("01-01-1990");
        user.setBirthtime("08:00 AM");
        user.setCountry("Myanmar");
        user.setCity("Yangon");
        user.setAddress("-");
        Comm.SavePrefUser(app, user);
    }

    @After
    public void clearRemoteConfig() {
        // The remote version code comes from this property. Clearing it keeps a value set by
        // newerRemoteVersionOffersTheStore from reaching the next test.
        System.clearProperty("remoteconfig.new_version_code");
    }

    /** The app's start with the stored user: the splash opens Home. */
    private static HomeActivity launchHome() {
        // setup() takes the splash through create, start and resume.
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances the main looper's clock by three seconds, so work the splash posted for that
        // span runs and starts Home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return next(splash, HomeActivity.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the view and returns the screen the activity started. */
    private static String started(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so consecutive calls
        // each see only the screen their own click started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Puts a token into FCM's own token cache, as Google Play services would have registered one on a device (the
     * host has no Play services to ask). The cache is a static of FirebaseMessaging that outlives each test.
     */
    private static void cacheFcmToken(String token) throws Exception {
        // Called first so FirebaseMessaging's static store exists before reflection reads it.
        FirebaseMessaging.getInstance();
        // The static field store holds an object whose own field store is the SharedPreferences;
        // get(null) reads the static value.
        Field store = FirebaseMessaging.class.getDeclaredField("store");
        store.setAccessible(true);
        Field preferences = store.getType().getDeclaredField("store");
        // appVersion 55 matches the version the update test treats as current, and the timestamp
        // is the current time. commit() writes synchronously, so Home's token request finds fcm-1.
        preferences.setAccessible(true);
        ((SharedPreferences) preferences.get(store.get(null))).edit().putString("|T|000000000000|*",
                "{\"token\":\"" + token + "\",\"appVersion\":\"55\",\"timestamp\":" + System.currentTimeMillis() + "}")
                .commit();
    }

    @Test
    public void homeShowsUserFetchesNamesSendsTokenAndOpensScreens() throws Exception {
        // Home fetches the names and sends the token in the background, so the test waits for all
        // three results. They are 8 day names (seven days plus Rahu, as in CommTest), 12 signs,
        // and the token saved under the key token in the legacy_astrology preferences (mode 0 is
        // private).
        cacheFcmToken("fcm-1");
        HomeActivity home = launchHome();
        waitUntil(() -> Comm.getDayNames().length == 8 && Comm.getZodiacNames().length == 12
                && app.getSharedPreferences("legacy_astrology", 0).contains("token"));
        // Each value label starts with a colon and two spaces; lbl_name holds the caption's string
        // resource.
        assertEquals(home.getString(R.string.MnameE), text(home, R.id.lbl_name));
        assertEquals(":  Demo User", text(home, R.id.lbl_name_name));
        assertEquals(":  01-01-1990", text(home, R.id.lbl_date_name));
        assertEquals(":  08:00 AM", text(home, R.id.lbl_time1_name));
        assertEquals(":  Myanmar", text(home, R.id.lbl_address_name));
        assertEquals(":  Yangon", text(home, R.id.lbl_address_name1));
        assertEquals("Sunday", Comm.getDayNames()[0]);
        assertEquals("Pisces", Comm.getZodiacNames()[11]);
        assertEquals("fcm-1", app.getSharedPreferences("legacy_astrology", 0).getString("token", null));

        // btn_book, btn_ans and img_setting1 start their screens directly on click.
        assertEquals(BookActivity.class.getName(), started(home, R.id.btn_book));
        assertEquals(AnswerActivity.class.getName(), started(home, R.id.btn_ans));
        assertEquals(SettingActivity.class.getName(), started(home, R.id.img_setting1));
        // The astrology button starts its screen only after background work. The test therefore
        // peeks, which leaves the intent queued, until one appears, and then takes it.
        home.findViewById(R.id.btn_astrology).performClick();
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(Askrology2Activity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The first back press does not finish Home; only a second one does.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void nextAndFromExtrasRouteOnceToAnswersOrBooks() {
        // next=question with from=sectorquestion routes straight to the answer list during setup.
        // The next extra is then removed from Home's intent, so a later pass through onCreate does
        // not route again.
        Intent question = new Intent(app, HomeActivity.class).putExtra("next", "question").putExtra("from", "sectorquestion");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, question).setup().get();
        assertEquals(AnswerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(home.getIntent().getStringExtra("next"));

        // next=book with from=book opens the book screen with index 1 in its extras.
        Intent book = new Intent(app, HomeActivity.class).putExtra("next", "book").putExtra("from", "book");
        home = Robolectric.buildActivity(HomeActivity.class, book).setup().get();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(BookActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("index", 0));

        // next=book without a from extra starts nothing, so that route needs both extras.
        home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app, HomeActivity.class).putExtra("next", "book")).setup().get();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void newerRemoteVersionOffersTheStore() throws Exception {
        // A remote code of 55 is treated as the app's own version and shows no dialog; 56 below is
        // newer and brings up the update prompt.
        System.setProperty("remoteconfig.new_version_code", "55");
        launchHome();
        // idle() runs the main looper's pending work, so any prompt would already be shown before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());

        System.setProperty("remoteconfig.new_version_code", "56");
        HomeActivity home = launchHome();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog returns the most recently shown dialog, here the update prompt.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("Update Now", ((TextView) prompt.findViewById(R.id.txt_title)).getText().toString());
        // Confirming the prompt sends an ACTION_VIEW intent for the app's store page.
        prompt.findViewById(R.id.btn_yes).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.lanretia.legacyastrology",
                store.getData().toString());
    }

    @Test
    public void pushMessagePostsNotificationOnItsChannel() {
        // The manifest must route FCM's MESSAGING_EVENT action within this package to
        // PushNotificationService, or real pushes never reach it. The first matching service is
        // the one checked.
        assertEquals(PushNotificationService.class.getName(), app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0)
                .get(0).serviceInfo.name);
        // The gcm.n keys give the RemoteMessage a notification part, whose title and body must
        // appear in the posted notification.
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Your answer");
        message.putString("gcm.n.body", "The astrologer has replied.");
        // setupService creates the service, and onMessageReceived is called on it directly.
        Robolectric.setupService(PushNotificationService.class).onMessageReceived(new RemoteMessage(message));

        // The notification is looked up by id 1; its channel id and extras must carry the
        // message's title and body.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("Aung Example", notification.getChannelId());
        assertEquals("Your answer", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("The astrologer has replied.", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void dataOnlyPushMessagePostsNothing() {
        // A bundle with only a data entry has no notification part, so nothing is posted under id
        // 1.
        Bundle message = new Bundle();
        message.putString("question", "answered");
        Robolectric.setupService(PushNotificationService.class).onMessageReceived(new RemoteMessage(message));
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1));
    }

    @Test
    public void topUpRefetchAnsweredWithErrorStatusKeepsHomeAndUser() throws Exception {
        // A server that knows no call: it answers 404 to each, as the stand-in does to unknown things.
        HttpServer unknown = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Records that the re-fetch reached the Login call, so the test knows the request went out
        // before it judges the outcome.
        AtomicBoolean loginAsked = new AtomicBoolean();
        // Port 0 above lets the system pick a free port; a length of -1 sends the reply with no
        // body.
        unknown.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().endsWith("/Login")) {
                loginAsked.set(true);
            }
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        unknown.start();
        // The usual server address is kept and put back in finally, so later tests reach the usual
        // server again.
        String real = System.getProperty("astro.server");
        try {
            System.setProperty("astro.server", "http://127.0.0.1:" + unknown.getAddress().getPort());
            // Home is built directly with the stored user, without the splash.
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // With topupbalance set, onRestart fetches the user again through the Login call.
            Comm.topupbalance = true;
            InstrumentationRegistry.getInstrumentation().callActivityOnRestart(home);
            waitUntil(loginAsked::get);
            // Waits another 500 ms so the 404 reply can be handled before checking that Home stays
            // open and the stored user is unchanged.
            long replied = System.currentTimeMillis() + 500;
            waitUntil(() -> System.currentTimeMillis() > replied);
            assertFalse(home.isFinishing());
            assertEquals("Demo User", Comm.ReadPrefUser(app).getName());
        } finally {
            System.setProperty("astro.server", real);
            unknown.stop(0);
        }
    }

    /** Opens the free screen from Home's button and waits for the server's reply. */
    private static FreeDailyHoroscopeActivity openFree(int button) {
        // Starts from a fresh Home each time. It waits until either the name is filled or the
        // empty-list message is visible, depending on which reply arrived.
        HomeActivity home = launchHome();
        home.findViewById(button).performClick();
        FreeDailyHoroscopeActivity free = next(home, FreeDailyHoroscopeActivity.class);
        waitUntil(() -> !text(free, R.id.txt_name).isEmpty()
                || free.findViewById(R.id.txt_view).getVisibility() == View.VISIBLE);
        return free;
    }

    /** What a row of views reads, left to right. */
    private static String line(Activity activity, int row) {
        ViewGroup views = activity.findViewById(row);
        StringBuilder line = new StringBuilder();
        // Children are joined with " | ", so a caption and value read "Start date | 03-06-2024",
        // and an empty value leaves the trailing separator.
        for (int view = 0; view < views.getChildCount(); view++) {
            line.append(view == 0 ? "" : " | ").append(((TextView) views.getChildAt(view)).getText());
        }
        return line.toString();
    }

    /** The date and message of the list's first row. */
    private static String firstRow(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recy_sub);
        // Robolectric runs no layout pass by itself, so the list is measured and laid out to make
        // it create its row views. measure(0, 0) passes unspecified specs, and layout gives it a
        // 1000 by 2000 box.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(0);
        return ((TextView) row.findViewById(R.id.txt_date)).getText() + " "
                + ((TextView) row.findViewById(R.id.txt_message)).getText();
    }

    @Test
    public void freeDailyTipShowsMyDayNameAndMessages() {
        // 01-01-1990 at 08:00 AM is a Monday morning, so the day name is Monday, not Rahu. The
        // dates show as dd-MM-yyyy, while the row keeps the server's yyyy-MM-dd.
        FreeDailyHoroscopeActivity free = openFree(R.id.btn_freedaily);
        assertEquals("Monday", text(free, R.id.txt_name));
        assertEquals("Start date | 03-06-2024", line(free, R.id.linearLayout));
        assertEquals("End date | 03-06-2024", line(free, R.id.linearLayout2));
        assertEquals("2024-06-03 Visit your family.", firstRow(free));
    }

    @Test
    public void freeHoroscopeShowsMySignAndMessages() {
        // The stored birth date, 1 January, falls in Capricorn.
        FreeDailyHoroscopeActivity free = openFree(R.id.btn_freehoroscope);
        assertEquals("Capricorn", text(free, R.id.txt_name));
        assertEquals("2024-06-03 Hard work pays.", firstRow(free));
    }

    @Test
    public void emptyFreeListShowsItsMessage() {
        // This user has only an id and no stored messages. The list is hidden, the empty message
        // is shown and the start date is left blank.
        User stranger = new User();
        stranger.setId("999999");
        Comm.SavePrefUser(app, stranger);
        FreeDailyHoroscopeActivity free = openFree(R.id.btn_freedaily);
        assertEquals(View.VISIBLE, free.findViewById(R.id.txt_view).getVisibility());
        assertEquals(free.getString(R.string.ansakedE), text(free, R.id.txt_view));
        assertEquals(View.GONE, free.findViewById(R.id.recy_sub).getVisibility());
        assertEquals("Start date | ", line(free, R.id.linearLayout));
    }

    @Test
    public void todaysFortuneCardOpensTitleTextAndImage() {
        HomeActivity home = launchHome();
        // The card stays hidden until the day's fortune arrives, so the test waits for it to
        // become visible before clicking.
        waitUntil(() -> home.findViewById(R.id.btn_foryou).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.btn_foryou).performClick();
        WeeklyfortunesActivity fortune = next(home, WeeklyfortunesActivity.class);
        // The fortune screen shows the card's title and text, with the onedayfreeE caption
        // beneath.
        assertEquals("Today", text(fortune, R.id.txt_title));
        assertEquals("A calm day for careful plans.", text(fortune, R.id.txt_message));
        assertEquals(fortune.getString(R.string.onedayfreeE), text(fortune, R.id.txt_title1));
        ImageView image = fortune.findViewById(R.id.image);
        waitUntil(() -> image.getDrawable().getIntrinsicWidth() == 150); // the server's image, not the placeholder
    }
}
