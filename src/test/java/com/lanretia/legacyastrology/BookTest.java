/*
 * Drives the book screens against the stub server. Each test stores a user, turns on the English
 * display setting, and opens BookActivity from Home. Rows of recy_book are read only once the
 * expected adapter is installed: BookAdapter for all books, PBookAdapter for purchased ones.
 * Purchases go through BookDetailActivity: choose picks a payment option, btn_Q submits, and
 * result reads and dismisses the outcome sheet. Web gateways are simulated by handing RESULT_OK
 * back to the page that was started for a result.
 */
package com.lanretia.legacyastrology;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.lanretia.legacyastrology.adapter.BookAdapter;
import com.lanretia.legacyastrology.adapter.PBookAdapter;
import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.ui.BookActivity;
import com.lanretia.legacyastrology.ui.BookDetailActivity;
import com.lanretia.legacyastrology.ui.BookPDFActivity;
import com.lanretia.legacyastrology.ui.HomeActivity;
import com.lanretia.legacyastrology.ui.MPTPaymentActivity;
import com.lanretia.legacyastrology.ui.TwoC2PPaymentActivity;
import com.lanretia.legacyastrology.unit.Comm;

/** J20 browse and download free books, J21 buy a priced book, J22 read purchased books. */
public class BookTest extends ServerTestCase {

    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /** Stores the signed-in user (English display) and opens Home's btn_book. */
    private static BookActivity books(String id, String phone) {
        // The User is built from JSON by Gson, so its fields are set under their serialized names
        // UserId and Phonenumber.
        User user = new Gson().fromJson("{\"UserId\":\"" + id + "\",\"Phonenumber\":\"" + phone + "\"}", User.class);
        Comm.SavePrefUser(RuntimeEnvironment.getApplication(), user);
        Comm.savefontPref(RuntimeEnvironment.getApplication(), true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_book).performClick();
        return next(home, BookActivity.class);
    }

    /** The laid-out row at the position once the given adapter shows it. */
    private static View row(Activity activity, Class<?> adapter, int position) {
        RecyclerView list = activity.findViewById(R.id.recy_book);
        // Both lists share recy_book, so the adapter's class tells whether the all-books or the
        // purchased list is showing.
        waitUntil(() -> adapter.isInstance(list.getAdapter()) && list.getAdapter().getItemCount() > position);
        // An explicit 1080 by 1920 measure and layout creates the view holders without waiting for
        // a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Waits for the download's "Open PDF" question, answers yes and checks the reader got the server's file. */
    private static void openDownloaded(BookActivity books, String serverFile) throws IOException {
        // The "Open PDF" question appears after the download completes, so the test waits for a
        // dialog that has btn_yes.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        next(books, BookPDFActivity.class);
        // Comm.pdffile is the saved copy, and it must equal the named file under
        // stubs/server/data.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data", serverFile)),
                Files.readAllBytes(Comm.pdffile.toPath()));
    }

    /** Picks a payment in BookDetailActivity's chooser. */
    private static void choose(BookDetailActivity detail, int option) {
        // btnpayment opens the chooser. option is a radio button id, btn_sub confirms the choice,
        // and the idle calls let both steps run.
        detail.findViewById(R.id.btnpayment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog chooser = ShadowDialog.getLatestDialog();
        ((RadioButton) chooser.findViewById(option)).setChecked(true);
        chooser.findViewById(R.id.btn_sub).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the payment result sheet, reads its message and presses its OK. */
    private static String result() {
        // The isShowing check skips a sheet that has already been dismissed, such as the previous
        // payment's result.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.paymentinfo) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        String message = ((TextView) sheet.findViewById(R.id.paymentinfo)).getText().toString();
        sheet.findViewById(R.id.btn_sub).performClick();
        return message;
    }

    /** Buys through a web gateway: its page is opened for a result, which comes back as the page would send it. */
    private static String payOnPage(BookDetailActivity detail, int option, Class<? extends Activity> page) {
        choose(detail, option);
        // Earlier starts are cleared so the peek sees only the gateway page that btn_Q opens.
        shadowOf(detail).clearNextStartedActivities();
        detail.findViewById(R.id.btn_Q).performClick();
        waitUntil(() -> shadowOf(detail).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(page.getName(), started.intent.getComponent().getClassName());
        // The page's reply is an empty Intent with RESULT_OK. The tests expect a "was not made"
        // message for it.
        shadowOf(detail).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        return result();
    }

    @Test
    public void freeBookDownloadsAfterPermissionAndOpensAtOnceOnceDownloaded() throws IOException {
        // For user 1001, row 0 is free and row 1 costs 3000 Kyats.
        BookActivity books = books("1001", "959250000001");
        assertEquals("Free", text(row(books, BookAdapter.class, 0), R.id.txt_price));
        assertEquals("3000 Kyats", text(row(books, BookAdapter.class, 1), R.id.txt_price));

        row(books, BookAdapter.class, 0).findViewById(R.id.btn_down).performClick();
        assertEquals(STORAGE, shadowOf(books).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(books.getApplication()).grantPermissions(STORAGE);
        // The book screen uses request code 200, while the answers screen uses 201.
        books.onRequestPermissionsResult(200, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        openDownloaded(books, "book.pdf");

        // Once the book has been downloaded, tapping it again opens the reader directly, with no
        // permission request or download.
        row(books, BookAdapter.class, 0).findViewById(R.id.btn_down).performClick();
        next(books, BookPDFActivity.class);
    }

    @Test
    public void balancePaysPricedBookAfterMistakesAndPurchasedTabShowsIt() {
        // User 2021 can afford the book: paying 3000 leaves 2000, so the balance was 5000.
        BookActivity books = books("2021", "959250002021");
        row(books, BookAdapter.class, 1).findViewById(R.id.btn_down).performClick();
        BookDetailActivity detail = next(books, BookDetailActivity.class);
        assertEquals("3000 kyats", text(detail.getWindow().getDecorView(), R.id.txt_price));

        // Submitting before choosing a payment shows MsgpaymentE. The short number "0925" then
        // shows MsgphoneWrongE.
        detail.findViewById(R.id.btn_Q).performClick();
        assertEquals(detail.getString(R.string.MsgpaymentE), toastText());
        choose(detail, R.id.rdomy);
        EditText phone = detail.findViewById(R.id.txt_phone);
        phone.setText("0925");
        detail.findViewById(R.id.btn_Q).performClick();
        assertEquals(detail.getString(R.string.MsgphoneWrongE), toastText());

        phone.setText("09250002021");
        detail.findViewById(R.id.btn_Q).performClick();
        assertEquals("Paid 3000 MMK from your balance; 2000 MMK left.", result());
        // The result sheet's OK leads to Home and then to BookActivity, whose purchased tab now
        // lists the book.
        BookActivity purchased = next(next(detail, HomeActivity.class), BookActivity.class);
        assertEquals("Stars of Birth", text(row(purchased, PBookAdapter.class, 0), R.id.txt_name));
    }

    @Test
    public void shortBalanceAndGatewaysLeaveBookUnpaidAndUnrecorded() {
        BookActivity books = books("1001", "959250000001");
        row(books, BookAdapter.class, 1).findViewById(R.id.btn_down).performClick();
        // The detail screen is built from the intent BookActivity started, through a controller so
        // the test can pause and resume it later.
        ActivityController<BookDetailActivity> controller =
                Robolectric.buildActivity(BookDetailActivity.class, shadowOf(books).getNextStartedActivity()).setup();
        BookDetailActivity detail = controller.get();

        choose(detail, R.id.rdomy);
        detail.findViewById(R.id.btn_Q).performClick();
        // User 1001 has a balance of 0, so the balance payment is refused and the book stays
        // unpaid.
        assertEquals("Your balance of 0 MMK does not cover the price of 3000 MMK. Nothing was paid.", result());
        assertTrue(payOnPage(detail, R.id.rdompt, MPTPaymentActivity.class).matches("The MPT payment .* was not made\\."));
        assertTrue(payOnPage(detail, R.id.rdocardpayment, TwoC2PPaymentActivity.class)
                .matches("The 2C2P payment .* was not made\\."));

        choose(detail, R.id.rdokpay);
        detail.findViewById(R.id.btn_Q).performClick();
        // For KBZPay, the test waits for the spinner to close. The result sheet only appears after
        // the screen is paused and resumed.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        controller.pause().resume();
        assertEquals("The KBZPay payment was not made.", result());

        // None of the attempts recorded a purchase, so the purchased tab shows pbookshowE.
        books.findViewById(R.id.txt_pbook).performClick();
        TextView empty = books.findViewById(R.id.txt_view);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(books.getString(R.string.pbookshowE), empty.getText().toString());
    }

    @Test
    public void bookTappedWhilePurchasedTabLoadsOpensThatBook() {
        BookActivity books = books("1001", "959250000001");
        // A row from the all-books list is held before switching tabs, so it can be tapped while
        // the purchased list is still loading.
        View priced = row(books, BookAdapter.class, 1);
        books.findViewById(R.id.txt_pbook).performClick();
        priced.findViewById(R.id.btn_down).performClick();
        next(books, BookDetailActivity.class);
        // The opened detail screen holds that row's book, the one priced 3000.
        assertEquals(3000, Comm._book.getPrice());
    }

    @Test
    public void purchasedBookDownloadsAndOpensInReader() throws IOException {
        // The purchase is made directly through the app's IApi before any screen opens, so user
        // 2022 starts with the book already bought.
        IApi api = RetrofitClient.getInstance("https://www.bookstore.example/API/").create(IApi.class);
        api.getPaymentForBookMy("2022", "Stars of Birth", "3000", "Balance", "Your Balance", "09250002022", "MMK",
                "English").execute();
        // Storage is granted up front so the download starts without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        BookActivity books = books("2022", "959250002022");
        // Waiting for the all-books list first means the tab switch happens after the initial
        // load.
        row(books, BookAdapter.class, 0);
        books.findViewById(R.id.txt_pbook).performClick();
        row(books, PBookAdapter.class, 0).findViewById(R.id.btn_down).performClick();
        // The purchased book's file on the server is guide.pdf.
        openDownloaded(books, "guide.pdf");
    }
}
