/*
 * Robolectric tests that drive the account screens against a server, from the splash screen
 * through sign-in to the home screen. The helpers chain activities: launch starts MainActivity and
 * lets its delay run out, and each later step clicks a view and hands the started activity to
 * next. The tests take the OTP from the server's log through a log handler. Shared state lives in
 * the static Comm fields, which are reset before each test, and in the stored user preference,
 * which the tests read to check what the app saved. Steps that wait on a network reply go through
 * waitUntil.
 */
package com.lanretia.legacyastrology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.platform.app.InstrumentationRegistry;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.ui.BirthDateActivity;
import com.lanretia.legacyastrology.ui.ChangeActivity;
import com.lanretia.legacyastrology.ui.HomeActivity;
import com.lanretia.legacyastrology.ui.LanguageSelectorActivity;
import com.lanretia.legacyastrology.ui.RecoveryActivity;
import com.lanretia.legacyastrology.ui.SendOtpActivity;
import com.lanretia.legacyastrology.ui.SettingActivity;
import com.lanretia.legacyastrology.ui.SignInActivity;
import com.lanretia.legacyastrology.ui.UserInfoActivity;
import com.lanretia.legacyastrology.ui.VerifyOTPActivity;
import com.lanretia.legacyastrology.unit.Comm;

import me.zalvivan.mdetect.Rabbit;

/** Sign-in and account jobs J2-J8: phone + OTP, birth profile, Google/Facebook, email sign-up, recovery, password, log out. */
public class AccountTest extends ServerTestCase {

    /**
     * Volatile because the log handler may publish on a server thread while the test thread reads
     * it. It holds only the latest code, so each test reads it right after its own requestOtp.
     */
    private static volatile String lastOtp;

    static {
        // Runs once when the class loads, so only one handler is added to the "astroserver" logger
        // however many tests run.
        Logger.getLogger("astroserver").addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                // find searches anywhere in the message. For example, "OTP 4821 for +959..."
                // stores "4821", and messages without that shape leave lastOtp as it was.
                Matcher otp = Pattern.compile("OTP (\\d{4}) for").matcher(record.getMessage());
                if (otp.find()) {
                    lastOtp = otp.group(1);
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    /**
     * Comm's fields are static and outlive a test, so a sign-in medium or logout flag left by an
     * earlier test would otherwise leak into the next one.
     */
    @Before
    public void resetSignIn() {
        Comm.using_media = "";
        Comm.media_id = null;
        Comm.LogoutControl = false;
    }

    /**
     * Idling the main looper for 3 seconds lets the splash screen's delayed start run before next
     * checks which activity it opened.
     */
    private static <T extends Activity> T launch(Class<T> expected) {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return next(splash, expected);
    }

    private static SignInActivity signInFromStart() {
        LanguageSelectorActivity language = launch(LanguageSelectorActivity.class);
        language.findViewById(R.id.btn_continue).performClick();
        return next(language, SignInActivity.class);
    }

    /**
     * Reads what the app stored in its preferences. Tests treat an id of "" as no user being
     * signed in.
     */
    private static User storedUser() {
        return Comm.ReadPrefUser(RuntimeEnvironment.getApplication());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idling after the click lets posted work such as dialogs and toasts finish before the caller
     * asserts. Waits on the server still need waitUntil.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * DatePickerDialog and TimePickerDialog both extend android.app.AlertDialog, so this cast and
     * getButton work for either one.
     */
    private static void clickOk(DialogInterface dialog) {
        ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The OTP request is asynchronous, so the test waits until the send screen has started an
     * activity before taking it.
     */
    private static VerifyOTPActivity requestOtp(String phone) {
        SignInActivity signIn = signInFromStart();
        click(signIn, R.id.btn_phonesign);
        SendOtpActivity send = next(signIn, SendOtpActivity.class);
        type(send, R.id.txt_inputmobile, phone);
        click(send, R.id.btn_getotp);
        waitUntil(() -> shadowOf(send).peekNextStartedActivity() != null);
        return next(send, VerifyOTPActivity.class);
    }

    private static void enterCode(VerifyOTPActivity verify, String code) {
        // The code goes one character per box. "4821" fills the boxes with "4", "8", "2" and "1",
        // so the code must be at least four characters long.
        int[] boxes = {R.id.txt_inputcode1, R.id.txt_inputcode2, R.id.txt_inputcode3, R.id.txt_inputcode4};
        for (int box = 0; box < boxes.length; box++) {
            type(verify, boxes[box], code.substring(box, box + 1));
        }
        click(verify, R.id.btn_Q);
    }

    /** Fills the birth profile's required rows: city, country, male, 15-05-1990 and the third day name. */
    private static void fillBirthProfile(UserInfoActivity info) {
        // Day and zodiac names load asynchronously, and both the dialog and the saved zodiac sign
        // need the full lists of 8 and 12 names.
        waitUntil(() -> Comm.getDayNames().length == 8 && Comm.getZodiacNames().length == 12);
        type(info, R.id.txt_city, "Mandalay");
        type(info, R.id.txt_country, "Myanmar");
        click(info, R.id.rdofamale);
        click(info, R.id.btn_date);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so 4 is May and the button reads "15-05-1990".
        date.updateDate(1990, 4, 15);
        clickOk(date);
        assertEquals("15-05-1990", text(info, R.id.btn_date));
        click(info, R.id.btn_dayname);
        DialogFragment days = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("BirthDay");
        ((ListView) days.requireDialog().findViewById(R.id.listview_dayname)).performItemClick(null, 2, 2);
        assertEquals(Comm.getDayNames()[2], text(info, R.id.btn_dayname));
    }

    /**
     * Plays Google's sign-in screen handing SignInActivity this account, as on a device; its ID token (a JWT)
     * carries the name and email.
     */
    private static void googleSignIn(SignInActivity signIn, String id, String name, String email) throws JSONException {
        // The sign-in button starts Google's screen for a result. The test never shows that screen
        // and instead answers it below with a built account.
        click(signIn, R.id.btn_google);
        ShadowActivity.IntentForResult google = shadowOf(signIn).getNextStartedActivityForResult();
        String claims = new JSONObject().put("sub", id).put("name", name).put("email", email).toString();
        // JWTs are three dot-separated parts. Only the middle part carries the claims, encoded as
        // base64url without padding, so the app reads the name and email from there.
        String token = "e30." + Base64.getUrlEncoder().withoutPadding()
                .encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".signature";
        GoogleSignInAccount account = GoogleSignInAccount.zab(new JSONObject().put("id", id).put("tokenId", token)
                .put("email", email).put("displayName", name).put("expirationTime", "0")
                .put("obfuscatedIdentifier", id).put("grantedScopes", new JSONArray()).toString());
        // Delivered under the "googleSignInAccount" extra. The sign-in activity finishes only
        // after the account has been looked up, hence the wait.
        shadowOf(signIn).receiveResult(google.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account));
        waitUntil(signIn::isFinishing);
    }

    private static HomeActivity homeOf(String userId) {
        User user = new User();
        user.setId(userId);
        // Storing a user with just an id is enough for the splash screen to go straight to
        // HomeActivity.
        Comm.SavePrefUser(RuntimeEnvironment.getApplication(), user);
        return launch(HomeActivity.class);
    }

    @Test
    public void phoneSignInOfKnownUserOpensHome() {
        // The number typed as "09250000001" is shown as "+959250000001": the leading 0 is dropped
        // and the +95 prefix is added in front of 9250000001.
        VerifyOTPActivity verify = requestOtp("09250000001");
        assertEquals("+959250000001", text(verify, R.id.txtmobile));
        enterCode(verify, lastOtp);
        waitUntil(verify::isFinishing);
        next(verify, HomeActivity.class);
        // The server knows this number as user 1001, "Demo User".
        assertEquals("1001", storedUser().getId());
        assertEquals("Demo User", storedUser().getName());
    }

    @Test
    public void phoneSignInRejectsEmptyNumberAndWrongCode() {
        SignInActivity signIn = signInFromStart();
        click(signIn, R.id.btn_phonesign);
        SendOtpActivity send = next(signIn, SendOtpActivity.class);
        // An empty number only raises a toast and starts no activity.
        click(send, R.id.btn_getotp);
        assertEquals("Enter Mobile", toastText());
        assertNull(shadowOf(send).getNextStartedActivity());

        VerifyOTPActivity verify = requestOtp("09250000002");
        // Picks a code that differs from the real one: "1111" if the real code is "0000",
        // otherwise "0000".
        enterCode(verify, lastOtp.equals("0000") ? "1111" : "0000");
        // The verify button becomes visible again once the server has answered.
        waitUntil(() -> verify.findViewById(R.id.btn_Q).getVisibility() == View.VISIBLE);
        assertEquals(verify.getString(R.string.phoneNumSignInInvalidOTPM), toastText());
        assertFalse(verify.isFinishing());
        assertEquals("", storedUser().getId());
    }

    @Test
    public void verifyWithoutNetworkGivesVerifyAndResendBack() {
        VerifyOTPActivity verify = requestOtp("09250000003");
        // Setting no active network makes the screen see itself as offline, so entering the code
        // must restore the verify button, hide the progress bar and leave resend clickable.
        shadowOf(verify.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        enterCode(verify, lastOtp);
        assertEquals(View.VISIBLE, verify.findViewById(R.id.btn_Q).getVisibility());
        assertEquals(View.GONE, verify.findViewById(R.id.progressBar).getVisibility());
        assertTrue(verify.findViewById(R.id.txt_resend).isClickable());
    }

    @Test
    public void newPhoneUserEntersBirthProfileAndOpensHome() {
        VerifyOTPActivity verify = requestOtp("09250000077");
        enterCode(verify, lastOtp);
        waitUntil(verify::isFinishing);
        UserInfoActivity info = next(verify, UserInfoActivity.class);
        // A new phone user sees the number without its "+" in the email field.
        assertEquals("959250000077", text(info, R.id.txt_email_input));

        fillBirthProfile(info);
        click(info, R.id.btn_time);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 21:05 is shown in 12-hour form as "09:05 PM".
        time.updateTime(21, 5);
        clickOk(time);
        assertEquals("09:05 PM", text(info, R.id.btn_time));

        // Saving with no name raises the name toast and stores nothing, so the id stays empty.
        click(info, R.id.btn_edit);
        assertEquals(info.getString(R.string.MsgnameM), toastText());
        assertTrue(storedUser().getId().isEmpty());
        type(info, R.id.txt_name_input, "New Star");
        click(info, R.id.btn_edit);
        waitUntil(info::isFinishing);
        next(info, HomeActivity.class);
        User user = storedUser();
        assertEquals("New Star", user.getName());
        assertEquals("959250000077", user.getPhone());
        assertEquals(Comm.getDayNames()[2], user.getDayname());
        assertEquals(Comm.getZodiacNames()[1], user.getZodiacsign());
        assertEquals("15-05-1990", user.getBirthdate());
        assertEquals("09:05 PM", user.getBirthtime());
    }

    @Test
    public void zawgyiBirthProfileWantsADateAndSendsUnknownTime() throws Throwable {
        inZawgyiDisplay(() -> {
            Comm.using_media = "Phone";
            Comm.media_id = "959250000088";
            UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
            // Only the day names are awaited here, since the day-name button is all this test
            // clicks.
            waitUntil(() -> Comm.getDayNames().length == 8);
            type(info, R.id.txt_name_input, "Zaw Gyi");
            type(info, R.id.txt_city, "Mandalay");
            type(info, R.id.txt_country, "Myanmar");
            click(info, R.id.rdomale);
            click(info, R.id.btn_dayname);
            click(info, R.id.btn_edit);
            // The expected toast is the Unicode string resource converted with Rabbit.uni2zg,
            // matching what the screen shows in Zawgyi display.
            assertEquals(Rabbit.uni2zg(info.getString(R.string.MsgbirthdateM)), toastText());
            assertFalse(info.isFinishing());

            click(info, R.id.btn_date);
            // Accepts the picker's default date. The time is never picked, so the profile is saved
            // with "unknown" as the birth time.
            clickOk(ShadowDialog.getLatestDialog());
            click(info, R.id.btn_edit);
            waitUntil(info::isFinishing);
            assertEquals("unknown", storedUser().getBirthtime());
        });
    }

    @Test
    public void googleSignInOfKnownIdOpensHome() throws JSONException {
        SignInActivity signIn = signInFromStart();
        // The server knows "g-1002" as user 1002.
        googleSignIn(signIn, "g-1002", "Google User", "google.user@example.com");
        next(signIn, HomeActivity.class);
        // The app signs out of Firebase after the lookup, so the test waits for the current user
        // to go null.
        waitUntil(() -> FirebaseAuth.getInstance().getCurrentUser() == null);
        assertEquals("1002", storedUser().getId());
        assertEquals("Google User", storedUser().getName());
    }

    @Test
    public void googleSignInOfUnknownIdRegistersItFromTheBirthProfile() throws JSONException {
        SignInActivity signIn = signInFromStart();
        googleSignIn(signIn, "g-3003", "Nilar Win", "nilar@example.com");
        UserInfoActivity info = next(signIn, UserInfoActivity.class);
        waitUntil(() -> FirebaseAuth.getInstance().getCurrentUser() == null);
        assertEquals("Nilar Win", text(info, R.id.txt_name_input));
        assertEquals("nilar@example.com", text(info, R.id.txt_email_input));

        fillBirthProfile(info);
        click(info, R.id.btn_edit);
        waitUntil(info::isFinishing);
        next(info, HomeActivity.class);
        // An unknown Google id is registered from the birth profile, keeping its Google id, email
        // and name, with "Google" as the registration medium.
        assertEquals("g-3003", storedUser().getGoogleid());
        assertEquals("nilar@example.com", storedUser().getEmail());
        assertEquals("Nilar Win", storedUser().getName());
        assertEquals("Google", storedUser().getRegisterwith());
    }

    @Test
    public void facebookSignInOfUnknownIdOpensTheBirthProfileSignedOutOfFirebase() {
        SignInActivity signIn = signInFromStart();
        click(signIn, R.id.btn_facebook);
        ShadowActivity.IntentForResult facebook = shadowOf(signIn).getNextStartedActivityForResult();
        // Reads the request the Facebook SDK put in the intent, so the token is built with the
        // same app id and permissions, for Facebook user "fb-4004".
        LoginClient.Request request = facebook.intent.getBundleExtra(LoginFragment.REQUEST_KEY)
                .getParcelable(LoginFragment.EXTRA_REQUEST);
        AccessToken token = new AccessToken("fb-token", request.getApplicationId(), "fb-4004",
                request.getPermissions(), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        shadowOf(signIn).receiveResult(facebook.intent, Activity.RESULT_OK,
                new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)));
        waitUntil(signIn::isFinishing);
        next(signIn, UserInfoActivity.class);
        // The Facebook user id becomes the sign-in medium id used by the birth profile.
        assertEquals("fb-4004", Comm.media_id);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void googleAndFacebookSignInEndInTheirCancelOnTheSignInScreen() {
        SignInActivity signIn = signInFromStart();
        click(signIn, R.id.btn_google);
        ShadowActivity.IntentForResult google = shadowOf(signIn).getNextStartedActivityForResult();
        shadowOf(signIn).receiveResult(google.intent, Activity.RESULT_CANCELED, null);
        // A cancelled Google sign-in shows "Sign in Fail", while a cancelled Facebook sign-in
        // shows no toast.
        assertEquals("Sign in Fail", toastText());

        // Clearing toasts makes the later null check see only what the Facebook cancel produced.
        ShadowToast.reset();
        click(signIn, R.id.btn_facebook);
        ShadowActivity.IntentForResult facebook = shadowOf(signIn).getNextStartedActivityForResult();
        shadowOf(signIn).receiveResult(facebook.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
        assertFalse(signIn.isFinishing());
        assertEquals("", storedUser().getId());
    }

    @Test
    public void emailRegistrationSendsEmailAndPassword() throws IOException {
        BirthDateActivity register = Robolectric.buildActivity(BirthDateActivity.class).setup().get();
        type(register, R.id.txt_name_input, "Mail Star");
        type(register, R.id.txt_email_input, "mail.star@example.com");
        type(register, R.id.txt_password_input, "stars123");
        // The confirmation differs by one character, so the first save stops at the mismatch
        // toast.
        type(register, R.id.txt_confi_password_input, "stars124");
        click(register, R.id.rdomale);
        click(register, R.id.btn_date);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, hence "05-01-1995".
        date.updateDate(1995, 0, 5);
        clickOk(date);
        click(register, R.id.btn_time);
        clickOk(ShadowDialog.getLatestDialog());
        click(register, R.id.btn_edit);
        assertEquals("You write same password", toastText());

        type(register, R.id.txt_confi_password_input, "stars123");
        click(register, R.id.btn_edit);
        waitUntil(register::isFinishing);
        next(register, HomeActivity.class);
        assertEquals("mail.star@example.com", storedUser().getEmail());
        assertEquals("05-01-1995", storedUser().getBirthdate());
        IApi api = RetrofitClient.getInstance("https://www.backend.example/API/").create(IApi.class);
        // Checks the server side by logging in with the same email and password through a direct,
        // synchronous Retrofit call.
        assertEquals("OK", api.getLogin("mail.star@example.com", "stars123", "", "").execute().body().getMessage());
    }

    @Test
    public void myanmarEmailRegistrationWantsDateAndTime() {
        BirthDateActivity register = Robolectric.buildActivity(BirthDateActivity.class).setup().get();
        type(register, R.id.txt_name_input, "Mail Star");
        click(register, R.id.rdomale);
        // The date is checked before the time, so the first toast asks for the date and the second
        // for the time.
        click(register, R.id.btn_edit);
        assertEquals("You choose Date of birth", toastText());
        click(register, R.id.btn_date);
        clickOk(ShadowDialog.getLatestDialog());
        click(register, R.id.btn_edit);
        assertEquals("You choose Time of birth", toastText());
        assertFalse(register.isFinishing());
    }

    @Test
    public void recoveryAsksServerAndReturnsToSignIn() {
        RecoveryActivity recovery = Robolectric.buildActivity(RecoveryActivity.class).setup().get();
        // An empty email is refused before anything is sent to the server.
        click(recovery, R.id.btn_cp);
        assertEquals("You write Email", toastText());
        type(recovery, R.id.txt_name, "forgetful@example.com");
        click(recovery, R.id.btn_cp);
        waitUntil(recovery::isFinishing);
        assertEquals("A new password was sent to forgetful@example.com.", toastText());
        next(recovery, SignInActivity.class);
    }

    @Test
    public void changePasswordIsCheckedByServer() {
        HomeActivity home = homeOf("7001");
        click(home, R.id.img_setting1);
        SettingActivity settings = next(home, SettingActivity.class);
        // Each attempt opens a fresh ChangeActivity from the settings screen. The wrong current
        // password is refused, while "secret71" is accepted for user 7001, with "secret99" as the
        // new password both times.
        for (String[] attempt : new String[][]{{"wrong", "The current password is wrong."},
                {"secret71", "Password Changed Successfully"}}) {
            click(settings, R.id.changep);
            ChangeActivity change = next(settings, ChangeActivity.class);
            type(change, R.id.txt_name, "mail.user@example.com");
            type(change, R.id.txt_cp, attempt[0]);
            type(change, R.id.txt_cpn, "secret99");
            type(change, R.id.txt_cpncon, "secret99");
            click(change, R.id.btn_cp);
            // The screen finishes in both cases and shows the server's message as a toast.
            waitUntil(change::isFinishing);
            assertEquals(attempt[1], toastText());
        }
    }

    @Test
    public void logoutEmptiesUserAndNextStartOpensLanguageScreen() {
        HomeActivity home = homeOf("1001");
        click(home, R.id.img_setting1);
        SettingActivity settings = next(home, SettingActivity.class);
        click(settings, R.id.logout);
        // Confirms the logout dialog with its yes button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(settings.isFinishing());
        assertEquals("", storedUser().getId());
        assertEquals("", storedUser().getName());

        // Restarting the home screen after logout makes it finish and open sign-in, and a fresh
        // start from the splash screen then opens the language screen again.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(home);
        assertTrue(home.isFinishing());
        next(home, SignInActivity.class);
        launch(LanguageSelectorActivity.class);
    }
}
