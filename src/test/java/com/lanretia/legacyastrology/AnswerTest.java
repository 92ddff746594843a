/*
 * Drives the answers screen against the in-process server named by the astro.server property.
 * Questions are seeded by posting JSON straight to the server's API. The app is then run from the
 * splash through Home to AnswerActivity, and the test checks its list rows, dialogs and the
 * activities it starts. The screens and the tests read and set static fields on Comm, and
 * resetShared clears them before each test. The row counts and texts asserted here come from the
 * server's data for users 1001, 1010 and 1011.
 */
package com.lanretia.legacyastrology;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.ui.AnswerActivity;
import com.lanretia.legacyastrology.ui.BookPDFActivity;
import com.lanretia.legacyastrology.ui.HomeActivity;
import com.lanretia.legacyastrology.ui.PDFActivity;
import com.lanretia.legacyastrology.ui.QuestionForBabyActivity;
import com.lanretia.legacyastrology.ui.QuestionForBabyBirthDateActivity;
import com.lanretia.legacyastrology.ui.QuestionForBusinessActivity;
import com.lanretia.legacyastrology.ui.SectorQuestionActivity;
import com.lanretia.legacyastrology.ui.SongControlActivity;
import com.lanretia.legacyastrology.unit.Comm;
import com.lanretia.legacyastrology.unit.Util;

/**
 * J17 my asked questions (pay/edit an unpaid one), J18 read an answer, J19 download an answer's files. Conscrypt is
 * off: the in-process server's TLS (the answer PDF's HTTPS URL) runs on the JDK's own EC provider.
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AnswerTest extends ServerTestCase {

    /**
     * Clears the static Comm fields that the screens set or read: edit state, price data, the
     * chosen answer and the downloaded file. This keeps one test's state from reaching the next
     * test's screens.
     */
    @Before
    public void resetShared() {
        Comm.checkQ = "";
        Comm.sectorsPriceDto = null;
        Comm.answer2 = null;
        Comm.pdffile = null;
    }

    /** From the app's start with the user stored: splash, Home, then Home's answers button. */
    private static AnswerActivity openAnswers(String userId) {
        // The user is saved to preferences before MainActivity is built, so the launch starts with
        // that user signed in.
        User user = new User();
        user.setId(userId);
        Comm.SavePrefUser(RuntimeEnvironment.getApplication(), user);
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Moves the main looper's clock on three seconds so the splash's timed hand-over to Home
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        HomeActivity home = next(splash, HomeActivity.class);
        home.findViewById(R.id.btn_ans).performClick();
        return next(home, AnswerActivity.class);
    }

    /** Waits for the list to hold the given number of rows and returns it. */
    private static RecyclerView rows(AnswerActivity screen, int count) {
        // The wait checks the adapter, the row count and the visibility together, because the list
        // view exists before its rows arrive.
        RecyclerView list = screen.findViewById(R.id.recy_answer);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.getVisibility() == View.VISIBLE);
        return list;
    }

    /** The row at the position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // so the test scrolls and lets the layout pass run first.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Asks a question as the app's forms do (a JSON body to the call, unpaid unless the balance covers it). */
    private static String ask(String call, String userId, String content, String paymentType, String paymentWith)
            throws IOException {
        // The call name is appended after /API/, for example QuestionForAstrology_Android. The
        // request bypasses the app, so the test picks the payment type directly.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("astro.server") + "/API/" + call)
                .openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        // One body carries the fields of every question form (business, company, baby and
        // birth-date), so the same text serves each call. The content, paymentType and paymentWith
        // values go into the JSON as they are, so they must hold no quote or backslash.
        String body = "{\"UserId\":\"" + userId + "\",\"List\":[{\"Name\":\"Love\"}],\"Name\":\"Question Payer\","
                + "\"Gender\":\"Male\",\"BirthDate\":\"01-01-1990\",\"BirthTime\":\"08:00 AM\",\"DayName\":\"Monday\","
                + "\"BusinessType\":\"Shop\",\"CompanyType\":\"Shop\",\"ParentName\":\"Father + Mother\","
                + "\"FatherBirthDate\":\"01-01-1990\",\"FatherDayName\":\"Monday\",\"MotherBirthDate\":\"02-02-1992\","
                + "\"MotherDayName\":\"Sunday\",\"NextBaby\":{\"FromDate\":\"01-01-2025\",\"ToDate\":\"01-06-2025\"},"
                + "\"Country\":\"Myanmar\",\"City\":\"Yangon\",\"Content\":\"" + content + "\",\"PaymentType\":\""
                + paymentType + "\",\"PaymentWith\":\"" + paymentWith + "\",\"PhoneNumber\":\"959250001010\",\"Currency\":\"MMK\"}";
        // Closing the stream ends the request body before the response is read.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws an IOException on an error status. Otherwise the server's reply
        // text is returned, which for a covered balance contains, for example, "Paid 5000".
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Waits for a new payment result sheet (CommDialog.paymentresultDialog) and returns its message. */
    private static String paymentResult(Dialog before) {
        // The result is compared with the dialog that was latest before the action, so an older
        // sheet with the same paymentinfo view is not taken as the new result.
        waitUntil(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(R.id.paymentinfo) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.paymentinfo)).getText().toString();
    }

    /** Clicks the yes button of the app's latest confirm dialog after checking its title. */
    private static void confirm(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        dialog.findViewById(R.id.btn_yes).performClick();
    }

    /** User 1001 asked nothing: once the asked tab shows its message, the answers tab and its two rows. */
    private static RecyclerView answerTab(AnswerActivity answers) {
        // User 1001 has asked nothing, so the asked tab shows ansakedM instead of rows.
        TextView message = answers.findViewById(R.id.txt_view);
        waitUntil(() -> message.getVisibility() == View.VISIBLE);
        assertEquals(answers.getString(R.string.ansakedM), message.getText().toString());
        // txt_type switches to the answers tab, which holds that user's two answers.
        answers.findViewById(R.id.txt_type).performClick();
        return rows(answers, 2);
    }

    @Test
    public void unpaidQuestionOpensItsFormFilledAndIsPaidThroughTheEditCall() throws IOException {
        // The first question is paid from the balance. The second is left unpaid through an
        // e-wallet, so user 1010 ends up with one row of each kind.
        String sectors = "QuestionForAstrology_Android";
        assertTrue(ask(sectors, "1010", "Paid question", "Balance", "Your Balance").contains("Paid 5000"));
        ask(sectors, "1010", "Unpaid question", "E-wallet", "KBZPay");
        AnswerActivity answers = openAnswers("1010");
        RecyclerView list = rows(answers, 2);
        // The unpaid question was asked second but sits at row 0, so the list shows newest first.
        View unpaid = row(list, 0);
        View paid = row(list, 1);
        // Unpaid rows show the pay button btn_p and hide txt_p; paid rows do the reverse.
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.btn_p).getVisibility());
        assertEquals(View.GONE, unpaid.findViewById(R.id.txt_p).getVisibility());
        assertEquals(View.GONE, paid.findViewById(R.id.btn_p).getVisibility());
        assertEquals(View.VISIBLE, paid.findViewById(R.id.txt_p).getVisibility());

        unpaid.findViewById(R.id.btn_p).performClick();
        SectorQuestionActivity form = next(answers, SectorQuestionActivity.class);
        EditText content = form.findViewById(R.id.txt_content_input);
        // The form fills its fields after it opens, so the test waits for the content before
        // checking it.
        waitUntil(() -> content.getText().length() > 0);
        assertEquals("Unpaid question", content.getText().toString());
        assertEquals("Question Payer", ((EditText) form.findViewById(R.id.txt_name_input)).getText().toString());

        // The content is changed before paying. If the row later shows "Edited question", the
        // payment went through the edit call and did not create a new question.
        content.setText("Edited question");
        form.findViewById(R.id.btnpayment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The payment chooser is a DialogFragment tagged "Login". rdomy picks the balance, the
        // chooser's btn_sub closes it, and the form's btn_sub submits.
        Dialog payment = ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag("Login")).getDialog();
        payment.findViewById(R.id.rdomy).performClick();
        payment.findViewById(R.id.btn_sub).performClick();
        form.findViewById(R.id.btn_sub).performClick();
        // The chooser's dialog is passed as the "before" dialog, so only a sheet opened after it
        // counts as the result.
        assertTrue(paymentResult(payment).startsWith("Paid 5000"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sub).performClick();
        // Home's CLEAR_TOP destroys the form without its finish(): the hand-back itself ends the edit state.
        assertEquals("", Comm.checkQ);

        // The result sheet's OK leads to Home, and Home opens the answers screen again.
        HomeActivity home = next(form, HomeActivity.class);
        AnswerActivity again = next(home, AnswerActivity.class);
        // There are still two rows, and row 0 now shows the edited text as paid, so the question
        // was updated in place.
        View edited = row(rows(again, 2), 0);
        assertEquals("Edited question", ((TextView) edited.findViewById(R.id.code_name)).getText().toString());
        assertEquals(View.VISIBLE, edited.findViewById(R.id.txt_p).getVisibility());
    }

    @Test
    public void otherKindsOpenTheirFormFilledAndSubmitToTheirEditCall() throws IOException {
        // The calls, forms and prices arrays line up by kind. Business and company both use
        // QuestionForBusinessActivity, and the prices are 50000, 150000, 50000 and 30000 in that
        // order.
        String[] calls = {"QuestionForBusiness_Android", "QuestionForCompany_Android", "QuestionForBaby_Android",
                "QuestionForBabyBirthDate_Android"};
        List<Class<? extends Activity>> forms = List.of(QuestionForBusinessActivity.class,
                QuestionForBusinessActivity.class, QuestionForBabyActivity.class, QuestionForBabyBirthDateActivity.class);
        String[] prices = {"50000", "150000", "50000", "30000"};
        for (String call : calls) {
            // Each question's content is its own call name, so an opened form shows which kind it
            // belongs to. User 1011's balance covers none of the prices, so all four questions
            // stay unpaid.
            ask(call, "1011", call, "Balance", "Your Balance");
        }
        AnswerActivity answers = openAnswers("1011");
        RecyclerView list = rows(answers, 4);
        for (int row = 0; row < 4; row++) {
            // Rows are newest first. Row 0 is the last call asked (kind 3, birth date) and row 3
            // is the first (business). For example, row 1 maps to kind 2, the baby form.
            int kind = 3 - row;
            row(list, row).findViewById(R.id.btn_p).performClick();
            Activity form = next(answers, forms.get(kind));
            EditText content = form.findViewById(R.id.txt_content);
            waitUntil(() -> content.getText().length() > 0);
            assertEquals(calls[kind], content.getText().toString());
            // The dialog shown before submitting is kept so paymentResult waits for a newer one.
            Dialog before = ShadowDialog.getLatestDialog();
            // btn_Q submits to that kind's edit call. The short balance makes the message name the
            // kind's price, for example 30000 for row 0.
            form.findViewById(R.id.btn_Q).performClick();
            String message = paymentResult(before);
            assertTrue(message, message.contains("does not cover the price of " + prices[kind]));
            // Finishing the form returns the answers screen to the front before the next row is
            // tapped.
            form.finish();
        }
    }

    /** No server, then an error status: each tab closes its spinner and shows its message. */
    @Test
    public void failedListRequestsCloseTheSpinnerAndShowTheMessage() throws Throwable {
        // A stored user makes both tabs send their list requests.
        User user = new User();
        user.setId("1001");
        Comm.SavePrefUser(RuntimeEnvironment.getApplication(), user);
        // The same checks run once per failure mode, and each run builds a new AnswerActivity.
        ThrowingRunnable bothTabs = () -> {
            AnswerActivity answers = Robolectric.buildActivity(AnswerActivity.class).setup().get();
            TextView message = answers.findViewById(R.id.txt_view);
            // Right after setup, the latest dialog is the loading spinner the asked tab opened.
            Dialog spinner = ShadowDialog.getLatestDialog();
            waitUntil(() -> !spinner.isShowing());
            assertEquals(answers.getString(R.string.ansakedM), message.getText().toString());
            // Switching tabs sends the answers request, which reuses the spinner and has to close
            // it again on failure.
            answers.findViewById(R.id.txt_type).performClick();
            waitUntil(() -> !spinner.isShowing());
            assertEquals(View.VISIBLE, message.getVisibility());
        };
        // Nothing listens on port 1 of the loopback address, so the connection is refused and no
        // response arrives. withServerError then covers the case of a reply with an error status.
        withServer("http://127.0.0.1:1", bothTabs);
        withServerError(bothTabs);
    }

    @Test
    public void answerExpandsListensAndReadsThePdfOnline() {
        AnswerActivity answers = openAnswers("1001");
        RecyclerView list = answerTab(answers);
        View row = row(list, 0);
        // Rows start collapsed. Row 1 has no sound or PDF, so both of those layouts stay hidden.
        assertEquals(View.GONE, row.findViewById(R.id.expandable_layout).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.layout_sound).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.layout_pdf).getVisibility());
        // Tapping liner_layout expands the row. After idling, the row is looked up again because
        // rebinding can swap the view.
        row.findViewById(R.id.liner_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row = row(list, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.expandable_layout).getVisibility());
        assertEquals("Will my health improve this year?", ((TextView) row.findViewById(R.id.txt_content)).getText()
                .toString());
        assertEquals("2024-06-03", ((TextView) row.findViewById(R.id.reply_date)).getText().toString());

        // btn_sound1 streams the answer online. The player gets the server's URL for answer.wav,
        // and the title shows "answer".
        row.findViewById(R.id.btn_sound1).performClick();
        SongControlActivity song = next(answers, SongControlActivity.class);
        assertEquals("answer", ((TextView) song.findViewById(R.id.txt_name)).getText().toString());
        Player player = ((PlayerView) song.findViewById(R.id.exoplay)).getPlayer();
        assertEquals(System.getProperty("astro.server") + "/files/answer.wav",
                player.getCurrentMediaItem().localConfiguration.uri.toString());
        // Each poll moves the looper 100 ms so the player can advance until the whole file has
        // played.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return player.getPlaybackState() == Player.STATE_ENDED;
        });

        // btn_pdf1 asks for confirmation and then opens PDFActivity, which fetches the PDF online.
        row.findViewById(R.id.btn_pdf1).performClick();
        confirm("Open PDF");
        next(answers, PDFActivity.class);
        // The PDF's bytes came over HTTPS and reached PDFView's native reader, which the JVM lacks (a failed fetch
        // would hand PDFView a null stream, failing before the native call).
        waitUntil(() -> ShadowLog.getLogs().stream().anyMatch(log -> "load pdf error".equals(log.msg)
                && log.throwable instanceof UnsatisfiedLinkError
                && log.throwable.getMessage().contains("nativeOpenMemDocument")));
    }

    @Test
    public void downloadAsksForStorageAndOpensTheFiles() throws IOException {
        AnswerActivity answers = openAnswers("1001");
        RecyclerView list = answerTab(answers);
        row(list, 0).findViewById(R.id.liner_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View row = row(list, 0);

        // btn_pdf2 downloads instead, so it first requests storage permission with request code
        // 201.
        row.findViewById(R.id.btn_pdf2).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(answers).getLastRequestedPermission()
                .requestedPermissions[0]);
        // A denied result for code 201 only shows a toast; nothing is downloaded.
        answers.onRequestPermissionsResult(201, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission DENIED", ShadowToast.getTextOfLatestToast());

        // The permission is granted on the shadow application as well, so a later permission check
        // agrees with the granted result that is passed in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answers.onRequestPermissionsResult(201, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The download's progress dialog closes once the download completes, and its last message
        // reads 100 %.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitUntil(() -> !progress.isShowing());
        assertEquals("Download :100 %", shadowOf((ProgressDialog) progress).getMessage().toString());
        // The file is saved as answer.pdf in Util.getDownloadDirPath, stored in Comm.pdffile, and
        // matches the server's stub file byte for byte.
        File folder = Util.getDownloadDirPath(answers);
        assertEquals(new File(folder, "answer.pdf"), Comm.pdffile);
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/answer.pdf")),
                Files.readAllBytes(Comm.pdffile.toPath()));
        // For a downloaded file, confirming opens BookPDFActivity, the file reader, not
        // PDFActivity.
        confirm("Open PDF");
        next(answers, BookPDFActivity.class);

        // The sound download needs no new permission request because storage is already granted.
        // The saved answer.wav is then opened in SongControlActivity.
        row.findViewById(R.id.btn_sound2).performClick();
        Dialog progress2 = ShadowDialog.getLatestDialog();
        waitUntil(() -> !progress2.isShowing());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/answer.wav")),
                Files.readAllBytes(new File(folder, "answer.wav").toPath()));
        confirm("Open Sound File");
        next(answers, SongControlActivity.class);
    }
}
