/*
 * Walks the paid-question flow from Home's astrology button through each question form, the
 * payment chooser and each gateway screen, then back to the answer list, under Robolectric. Users
 * 9091, 9092 and 9093 differ only in id: the replies show 9092 with no balance, and the other two
 * with enough for one question. A gateway screen is driven by fetching its page, following the
 * page's link back into the app and handing the screen's result to the form. Comm's statics carry
 * the chosen sectors and the saved question between screens, so they are reset before each test.
 */
package com.lanretia.legacyastrology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.lanretia.legacyastrology.model.Question;
import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.ui.AnswerActivity;
import com.lanretia.legacyastrology.ui.Askrology2Activity;
import com.lanretia.legacyastrology.ui.CodapayActivity;
import com.lanretia.legacyastrology.ui.HomeActivity;
import com.lanretia.legacyastrology.ui.MPTPaymentActivity;
import com.lanretia.legacyastrology.ui.QuestionForBabyActivity;
import com.lanretia.legacyastrology.ui.QuestionForBabyBirthDateActivity;
import com.lanretia.legacyastrology.ui.QuestionForBusinessActivity;
import com.lanretia.legacyastrology.ui.QuestionForGoodDayActivity;
import com.lanretia.legacyastrology.ui.SectorQuestionActivity;
import com.lanretia.legacyastrology.ui.TwoC2PPaymentActivity;
import com.lanretia.legacyastrology.unit.Comm;

import dmax.dialog.SpotsDialog;
import me.zalvivan.mdetect.Rabbit;

/**
 * J12-J16, the paid questions, from Home's btn_astrology to the server and back: the payment chooser, "Your Balance"
 * (the server debits it), and the KBZPay, MPT, 2C2P and Codapay gateways, which end unpaid.
 */
public class QuestionTest extends ServerTestCase {

    /**
     * A local number with the leading 0; CommTest shows Comm turning such numbers into the 959
     * form.
     */
    private static final String PHONE = "09250009092";

    @Before
    public void resetSharedState() {
        Comm.sectorname = new ArrayList<>();
        Comm.checkQ = "";
        Comm.sectorsPriceDto = null;
        Comm.savefontPref(RuntimeEnvironment.getApplication(), true);
    }

    @Test
    public void sectorQuestionIsPaidFromTheBalance() {
        // User 9091's balance exactly covers the two-sector price: 10000 is paid and 0 is left.
        Askrology2Activity menu = questionMenu("9091");
        LinearLayout sectors = menu.findViewById(R.id.linearLayout3);
        // The menu fills linearLayout3 with one box per sector from the reply; the test waits for
        // all five.
        waitUntil(() -> sectors.getChildCount() == 5);
        sectors.getChildAt(0).performClick();
        // The first sector costs 5000; ticking the second raises the price to 10000, which the
        // form's payment line repeats.
        waitUntil(() -> text(menu, R.id.lbl_showprice).equals("5000 Kyats"));
        sectors.getChildAt(1).performClick();
        waitUntil(() -> text(menu, R.id.lbl_showprice).equals("10000 Kyats"));
        menu.findViewById(R.id.btn_sub).performClick();

        SectorQuestionActivity form = next(menu, SectorQuestionActivity.class);
        assertEquals("Payment For Your Fortunes - 10000 Kyats", text(form, R.id.txt_price));
        type(form, R.id.txt_content_input, "Will my work go well?");
        type(form, R.id.txt_phone_input, PHONE);
        choosePayment(form, R.id.rdomy);
        // The payment line shows the chosen method with a leading space.
        assertEquals(" Payment with Your Balance", text(form, R.id.txt_paymentshow));
        form.findViewById(R.id.btn_sub).performClick();

        assertEquals("Paid 10000 MMK from your balance; 0 MMK left.", confirmResult());
        // A paid question shows txt_p on its row, while the unpaid rows in other tests show btn_p
        // instead.
        View question = newestQuestion(form);
        assertEquals("Health, Love", text(question, R.id.txt_qtype));
        assertEquals(View.VISIBLE, question.findViewById(R.id.txt_p).getVisibility());
    }

    @Test
    public void sectorQuestionMistakesAndShortBalance() {
        // User 9092 has a balance of 0.
        Askrology2Activity menu = questionMenu("9092");
        // Submitting before any sector is ticked only shows the askCategoryE toast.
        menu.findViewById(R.id.btn_sub).performClick();
        assertEquals(menu.getString(R.string.askCategoryE), toastText());
        LinearLayout sectors = menu.findViewById(R.id.linearLayout3);
        waitUntil(() -> sectors.getChildCount() == 5);
        // The third sector alone costs 10000.
        sectors.getChildAt(2).performClick();
        waitUntil(() -> text(menu, R.id.lbl_showprice).equals("10000 Kyats"));
        menu.findViewById(R.id.btn_sub).performClick();

        SectorQuestionActivity form = next(menu, SectorQuestionActivity.class);
        // btn_another asks about someone else, which needs a name. The two-letter "Al" is refused
        // with MsgnameE before the missing payment is reported.
        form.findViewById(R.id.btn_another).performClick();
        type(form, R.id.txt_name_input, "Al");
        form.findViewById(R.id.btn_sub).performClick();
        assertEquals(form.getString(R.string.MsgnameE), toastText());
        type(form, R.id.txt_name_input, "Aung Aung");
        type(form, R.id.txt_content_input, "Will my shop grow?");
        form.findViewById(R.id.btn_sub).performClick();
        assertEquals(form.getString(R.string.MsgpaymentE), toastText());

        // The balance (0) does not cover the price: the server debits nothing and the question stays unpaid.
        choosePayment(form, R.id.rdomy);
        type(form, R.id.txt_phone_input, PHONE);
        form.findViewById(R.id.btn_sub).performClick();
        assertEquals("Your balance of 0 MMK does not cover the price of 10000 MMK. Nothing was paid.", confirmResult());
        // Left unpaid, the row offers btn_p so the user can pay later.
        assertEquals(View.VISIBLE, newestQuestion(form).findViewById(R.id.btn_p).getVisibility());
    }

    @Test
    public void sectorsThatFailToLoadCloseTheSpinner() throws Throwable {
        // The sector fetch goes to port 1 on the loopback address; the spinner shown during setup
        // must close once it fails.
        withServer("http://127.0.0.1:1", () -> {
            Robolectric.buildActivity(Askrology2Activity.class).setup();
            // Taken right after setup, the latest dialog is the loading spinner.
            Dialog spinner = ShadowDialog.getLatestDialog();
            waitUntil(() -> !spinner.isShowing());
        });
    }

    @Test
    public void menuMadeAgainStartsWithNoChoiceAndAPriceErrorHidesThePrice() throws Throwable {
        // A second menu is built from the intent the first was opened with, and kept as a
        // controller so it can be recreated.
        ActivityController<Askrology2Activity> menu = Robolectric.buildActivity(Askrology2Activity.class,
                questionMenu("9092").getIntent()).setup();
        LinearLayout sectors = menu.get().findViewById(R.id.linearLayout3);
        waitUntil(() -> sectors.getChildCount() == 5);
        sectors.getChildAt(0).performClick();
        waitUntil(() -> text(menu.get(), R.id.lbl_showprice).equals("5000 Kyats"));

        withServerError(() -> {
            // Turning the phone makes the menu again with every box unchecked: nothing is chosen.
            menu.recreate();
            Askrology2Activity again = menu.get();
            LinearLayout boxes = again.findViewById(R.id.linearLayout3);
            waitUntil(() -> boxes.getChildCount() == 5);
            again.findViewById(R.id.btn_sub).performClick();
            assertNull(shadowOf(again).getNextStartedActivity());
            assertEquals(again.getString(R.string.askCategoryE), toastText());

            // The price comes back with an error status: no price is shown and the form does not open.
            boxes.getChildAt(0).performClick();
            // The spinner closing marks the price reply as handled.
            waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals(View.INVISIBLE, again.findViewById(R.id.lbl_showprice).getVisibility());
            again.findViewById(R.id.btn_sub).performClick();
            assertNull(shadowOf(again).getNextStartedActivity());
        });
    }

    @Test
    public void paymentChecksAnsweredWithAnErrorStatusLeaveTheFormOpen() throws Throwable {
        Askrology2Activity menu = questionMenu("9092");
        LinearLayout sectors = menu.findViewById(R.id.linearLayout3);
        waitUntil(() -> sectors.getChildCount() == 5);
        sectors.getChildAt(0).performClick();
        waitUntil(() -> text(menu, R.id.lbl_showprice).equals("5000 Kyats"));
        menu.findViewById(R.id.btn_sub).performClick();
        SectorQuestionActivity form = next(menu, SectorQuestionActivity.class);
        type(form, R.id.txt_content_input, "Will my work go well?");
        type(form, R.id.txt_phone_input, PHONE);
        // rdokpay hands the payment to another app; the spinner closes once the request has gone.
        choosePayment(form, R.id.rdokpay);
        form.findViewById(R.id.btn_sub).performClick();
        Dialog spinner = ShadowDialog.getLatestDialog();
        waitUntil(() -> !spinner.isShowing());

        withServerError(() -> {
            // Back from KBZPay, and back from the MPT page: each status check fails and the form stays.
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(form);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(form);
            waitUntil(() -> !spinner.isShowing());
            // Choosing rdompt and submitting again starts the web payment screen, whose return
            // also triggers a status check.
            choosePayment(form, R.id.rdompt);
            form.findViewById(R.id.btn_sub).performClick();
            returnFromPaymentPage(form, MPTPaymentActivity.class);
            waitUntil(() -> !spinner.isShowing());
        });
        // No result sheet appeared: neither failed check produced a paymentinfo dialog.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.paymentinfo));
        assertFalse(form.isFinishing());
    }

    @Test
    public void savedSectorQuestionThatFailsToLoadClosesTheForm() throws Throwable {
        // checkQ "Sectors" with a saved question of qid 1 makes the form load that question rather
        // than start empty.
        Comm.checkQ = "Sectors";
        Comm.question = new Question();
        Comm.question.setQid("1");
        withServerError(() -> {
            SectorQuestionActivity form = Robolectric.buildActivity(SectorQuestionActivity.class).setup().get();
            waitUntil(form::isFinishing);
        });
        // The failure toast is read after the block, once the form has closed.
        assertEquals("Connection Fail", toastText());
    }

    @Test
    public void babyNameQuestionThroughMptStaysUnpaid() throws IOException {
        Askrology2Activity menu = questionMenu("9092");
        // The baby-name entry first shows a dialog, and its btn_sub goes on to the form.
        menu.findViewById(R.id.QuestionForBaby).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sub).performClick();

        QuestionForBabyActivity form = next(menu, QuestionForBabyActivity.class);
        // Baby-name questions cost 50000.
        assertEquals("Payment For Your Fortunes - 50000 Kyats", text(form, R.id.lbl_amount));
        type(form, R.id.txt_name, "U Ba");
        // With only the first parent's name filled, submitting shows the MsgmnameE toast.
        form.findViewById(R.id.btn_Q).performClick();
        assertEquals(form.getString(R.string.MsgmnameE), toastText());
        type(form, R.id.txt_name2, "Daw Mya");
        pickDate(form, R.id.btn_date);
        form.findViewById(R.id.btn_time).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 9:30 in 24-hour time shows as 09:30 AM.
        time.updateTime(9, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("09:30 AM", text(form, R.id.btn_time));
        // Picks the day name at index 3 and keeps its label for the check in the edit form at the
        // end.
        pickDay(form, R.id.btn_dayname, 3);
        String day = text(form, R.id.btn_dayname);
        // Reopening the day list and cancelling it keeps the chosen day.
        form.findViewById(R.id.btn_dayname).performClick();
        // idle() lets the BirthDay fragment show, so its dialog can be cancelled instead of an
        // item being clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag("BirthDay")).getDialog().cancel();
        form.findViewById(R.id.rdofemale).performClick();
        fillPlace(form);
        choosePayment(form, R.id.rdompt);
        // The rdompt choice starts MPTPaymentActivity, whose page links back without paying.
        form.findViewById(R.id.btn_Q).performClick();

        returnFromPaymentPage(form, MPTPaymentActivity.class);
        // The order number varies, so the message is matched as ORD followed by digits.
        assertTrue(confirmResult().matches("The MPT payment for order ORD\\d+ was not made\\."));
        View question = newestQuestion(form);
        assertEquals("Baby name", text(question, R.id.txt_qtype));
        assertEquals(View.VISIBLE, question.findViewById(R.id.btn_p).getVisibility());
        // btn_p reopens the saved question in its own form. Once the form has loaded it
        // (txt_content filled), the day name must be the one picked above.
        question.findViewById(R.id.btn_p).performClick();
        // The row's context is the AnswerActivity hosting the list, which is the activity that
        // starts the form.
        QuestionForBabyActivity edit = next((Activity) question.getContext(), QuestionForBabyActivity.class);
        waitUntil(() -> !text(edit, R.id.txt_content).isEmpty());
        assertEquals(day, text(edit, R.id.btn_dayname));
    }

    @Test
    public void babyAndBusinessFormsAskForTheBirthDateInTheZawgyiDisplay() throws Throwable {
        // With the font preference false inside inZawgyiDisplay, toasts show the M strings
        // converted by Rabbit.uni2zg, so each expected text is converted the same way.
        Comm.savefontPref(RuntimeEnvironment.getApplication(), false);
        inZawgyiDisplay(() -> {
            Askrology2Activity menu = questionMenu("9092");
            menu.findViewById(R.id.QuestionForBaby).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_sub).performClick();
            QuestionForBabyActivity baby = next(menu, QuestionForBabyActivity.class);
            type(baby, R.id.txt_name, "U Ba");
            type(baby, R.id.txt_name2, "Daw Mya");
            // With both parents named but no birth date, the first refusal is the birth date;
            // after a date is picked, it is the birth time.
            baby.findViewById(R.id.btn_Q).performClick();
            assertEquals(Rabbit.uni2zg(baby.getString(R.string.MsgbabybirthM)), toastText());
            pickDate(baby, R.id.btn_date);
            baby.findViewById(R.id.btn_Q).performClick();
            assertEquals(Rabbit.uni2zg(baby.getString(R.string.MsgbabybirthtimeM)), toastText());

            // The business form, reached from the same menu, refuses first for the missing birth
            // date.
            menu.findViewById(R.id.QuestionForBusiness).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_sub).performClick();
            QuestionForBusinessActivity business = next(menu, QuestionForBusinessActivity.class);
            type(business, R.id.txt_name, "Aung Aung");
            type(business, R.id.txt_business, "Trading");
            business.findViewById(R.id.btn_Q).performClick();
            assertEquals(Rabbit.uni2zg(business.getString(R.string.MsgbirthdateM)), toastText());
        });
    }

    @Test
    public void babyBirthDateQuestionWithSiblingThrough2c2pStaysUnpaid() throws IOException {
        QuestionForBabyBirthDateActivity form = babyBirthDateForm();
        // This kind of question costs 30000.
        assertEquals("Payment For Your Fortunes - 30000 Kyats", text(form, R.id.lbl_amount));
        // A sibling added without a day name blocks the submit with MsgsiblingbirthdayE.
        form.findViewById(R.id.btn_addsibling).performClick();
        form.findViewById(R.id.btn_Q).performClick();
        assertEquals(form.getString(R.string.MsgsiblingbirthdayE), toastText());

        ListView siblings = form.findViewById(R.id.listview_siblings);
        // The test waits for the single sibling row. Its own day button opens the same BirthDay
        // list, where index 0 gives Sunday.
        waitUntil(() -> siblings.getChildCount() == 1);
        pickDay(form, siblings.getChildAt(0).findViewById(R.id.btn_siblingdayname), 0);
        waitUntil(() -> text(siblings.getChildAt(0), R.id.btn_siblingdayname).equals("Sunday"));
        pickDate(form, R.id.btn_fromdate);
        pickDate(form, R.id.btn_todate);
        fillPlace(form);
        // rdocardpayment starts TwoC2PPaymentActivity, whose page links back without paying.
        choosePayment(form, R.id.rdocardpayment);
        form.findViewById(R.id.btn_Q).performClick();

        returnFromPaymentPage(form, TwoC2PPaymentActivity.class);
        assertTrue(confirmResult().matches("The 2C2P payment for order ORD\\d+ was not made\\."));
        View question = newestQuestion(form);
        assertEquals("Baby birth date", text(question, R.id.txt_qtype));
        assertEquals(View.VISIBLE, question.findViewById(R.id.btn_p).getVisibility());
    }

    @Test
    public void babyBirthDatePaymentChecksThatFailCloseTheSpinner() throws Throwable {
        QuestionForBabyBirthDateActivity form = babyBirthDateForm();
        pickDate(form, R.id.btn_fromdate);
        pickDate(form, R.id.btn_todate);
        fillPlace(form);
        choosePayment(form, R.id.rdocardpayment);
        form.findViewById(R.id.btn_Q).performClick();

        // The check cannot connect: the result sheet tells why and the spinner is closed.
        withServer("http://127.0.0.1:1", () -> returnFromPaymentPage(form, TwoC2PPaymentActivity.class));
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.paymentinfo) != null);
        // Checks every dialog shown in the test, since more than one spinner may have been opened;
        // none may still be showing.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof SpotsDialog && d.isShowing()));
        // The check is answered with an error status: the spinner is closed and the form stays.
        form.findViewById(R.id.btn_Q).performClick();
        withServerError(() -> {
            returnFromPaymentPage(form, TwoC2PPaymentActivity.class);
            waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof SpotsDialog && d.isShowing()));
        });
        assertFalse(form.isFinishing());
    }

    /** Editing a saved question whose details come back with an error status: the form opens and stays empty. */
    @Test
    public void savedQuestionsThatComeBackWithAnErrorStatusLeaveTheFormEmpty() throws Throwable {
        // Only signs the user in and loads the day names; the menu itself is not used.
        questionMenu("9092");
        Comm.question = new Question();
        Comm.question.setQid("1");
        // Each checkQ kind is paired with the form it opens, and each pair is tried in turn
        // against error replies.
        String[] kinds = {"Baby", "Baby_BirthDate", "Business"};
        Class<?>[] forms = {QuestionForBabyActivity.class, QuestionForBabyBirthDateActivity.class,
                QuestionForBusinessActivity.class};
        withServerError(() -> {
            for (int kind = 0; kind < kinds.length; kind++) {
                Comm.checkQ = kinds[kind];
                Activity form = Robolectric.buildActivity(forms[kind].asSubclass(Activity.class)).setup().get();
                // A failed reply leaves nothing visible to wait for, so the test waits a fixed
                // second before checking that the form stayed open with empty content.
                long replied = System.currentTimeMillis() + 1000;
                waitUntil(() -> System.currentTimeMillis() > replied);
                assertFalse(form.isFinishing());
                assertEquals("", text(form, R.id.txt_content));
            }
        });
    }

    @Test
    public void paymentChooserIsShownAgainWhenTheFormIsRecreated() {
        Askrology2Activity menu = questionMenu("9092");
        // The good-day entry opens its form without a kind dialog. Building the form from the
        // started intent through a controller allows recreate.
        menu.findViewById(R.id.QuestionForGoodDay).performClick();
        ActivityController<QuestionForGoodDayActivity> screen = Robolectric.buildActivity(
                QuestionForGoodDayActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
        choosePayment(screen.get(), R.id.rdokpay);
        // btnpayment reopens the chooser that choosePayment closed, so the chooser is showing when
        // the screen is recreated.
        screen.get().findViewById(R.id.btnpayment).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        screen.recreate(); // as a rotation or a night-mode switch does
        shadowOf(Looper.getMainLooper()).idle();
        // The chooser, tagged Login, comes back with its dialog showing and rdokpay still checked.
        Dialog chooser = ((DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("Login"))
                .getDialog();
        assertTrue(chooser.isShowing());
        assertTrue(((RadioButton) chooser.findViewById(R.id.rdokpay)).isChecked());
        // Confirming the restored chooser still updates the recreated screen's button.
        chooser.findViewById(R.id.btn_sub).performClick();
        assertEquals(" Payment with KBZPay", text(screen.get(), R.id.btnpayment));
    }

    @Test
    public void companyNameQuestionThroughKbzPayStaysUnpaid() {
        Askrology2Activity menu = questionMenu("9092");
        // The default choice in the kind dialog gives the 50000 form, and img_back closes that
        // form again.
        menu.findViewById(R.id.QuestionForBusiness).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sub).performClick();
        QuestionForBusinessActivity business = next(menu, QuestionForBusinessActivity.class);
        assertEquals("Payment For Your Fortunes - 50000 Kyats", text(business, R.id.lblamount));
        business.findViewById(R.id.img_back).performClick();
        menu.findViewById(R.id.QuestionForBusiness).performClick();
        Dialog kind = ShadowDialog.getLatestDialog();
        // rdo_company in the kind dialog gives the 150000 company-name form.
        kind.findViewById(R.id.rdo_company).performClick();
        kind.findViewById(R.id.btn_sub).performClick();

        QuestionForBusinessActivity form = next(menu, QuestionForBusinessActivity.class);
        assertEquals("Payment For Your Fortunes - 150000 Kyats", text(form, R.id.lblamount));
        type(form, R.id.txt_name, "Aung Aung");
        type(form, R.id.txt_business, "Trading");
        pickDate(form, R.id.btn_date);
        pickDay(form, R.id.btn_day, 2);
        form.findViewById(R.id.rdomale).performClick();
        fillPlace(form);
        choosePayment(form, R.id.rdokpay);
        form.findViewById(R.id.btn_Q).performClick();
        Dialog spinner = ShadowDialog.getLatestDialog();
        waitUntil(() -> !spinner.isShowing());

        // KBZPay.startPay hands over to the KBZPay app; coming back resumes the form, which asks for the status.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(form);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(form);
        // The resumed form's status check reports the payment as not made.
        assertEquals("The KBZPay payment was not made.", confirmResult());
        View question = newestQuestion(form);
        // For this kind, the row's type reads Company.
        assertEquals("Company", text(question, R.id.txt_qtype));
        assertEquals(View.VISIBLE, question.findViewById(R.id.btn_p).getVisibility());
    }

    @Test
    public void goodDayQuestionThroughCodapayStaysUnpaid() throws IOException {
        QuestionForGoodDayActivity form = goodDayForm("9092");
        // For this form, rdompt leads to CodapayActivity. The four-digit phone is refused first
        // with MsgphoneWrongE.
        choosePayment(form, R.id.rdompt);
        type(form, R.id.txt_phone, "0925");
        form.findViewById(R.id.btn_Q).performClick();
        assertEquals(form.getString(R.string.MsgphoneWrongE), toastText());
        type(form, R.id.txt_phone, PHONE);
        form.findViewById(R.id.btn_Q).performClick();

        returnFromPaymentPage(form, CodapayActivity.class);
        // Here the result comes as a toast, not the result sheet.
        assertTrue(toastText().matches("The Codapay payment for order ORD\\d+ was not made\\."));
    }

    @Test
    public void goodDayShortPhoneShowsTheWrongPhoneMessageInTheZawgyiDisplay() throws Throwable {
        Comm.savefontPref(RuntimeEnvironment.getApplication(), false);
        inZawgyiDisplay(() -> {
            QuestionForGoodDayActivity form = goodDayForm("9092");
            choosePayment(form, R.id.rdompt);
            type(form, R.id.txt_phone, "0925");
            form.findViewById(R.id.btn_Q).performClick();
            // The same short phone in the Zawgyi display shows the converted M string.
            assertEquals(Rabbit.uni2zg(form.getString(R.string.MsgphoneWrongM)), toastText());
        });
    }

    @Test
    public void goodDayQuestionPaidFromTheBalanceOnceThenRefused() throws IOException {
        // User 9093 starts with 60000: the first 50000 is paid, leaving 10000, so the second 50000
        // is refused. Even the balance payment goes through the CodapayActivity screen.
        QuestionForGoodDayActivity form = goodDayForm("9093");
        choosePayment(form, R.id.rdomy);
        form.findViewById(R.id.btn_Q).performClick();
        returnFromPaymentPage(form, CodapayActivity.class);
        assertEquals("Paid 50000 MMK from your balance; 10000 MMK left.", toastText());

        form.findViewById(R.id.btn_Q).performClick();
        returnFromPaymentPage(form, CodapayActivity.class);
        assertEquals("Your balance of 10000 MMK does not cover the price of 50000 MMK. Nothing was paid.",
                toastText());
    }

    // ------------------------------------------------------------------ the user's steps

    /** Starts the app with the user signed in and opens the question menu from Home's btn_astrology. */
    private static Askrology2Activity questionMenu(String userId) {
        // Sets the fields the forms read. Only the id changes between tests, and it picks the
        // balance the reply reports.
        User user = new User();
        user.setId(userId);
        user.setName("Aung Aung");
        user.setGender("Male");
        user.setBirthdate("01-01-1990");
        user.setBirthtime("08:00 AM");
        user.setDayname("Monday");
        user.setCity("Yangon");
        user.setCountry("Myanmar");
        user.setAddress("-");
        Comm.SavePrefUser(RuntimeEnvironment.getApplication(), user);
        // Starts the same way as HomeTest.launchHome: the splash runs and, after three seconds of
        // looper time, opens Home.
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        HomeActivity home = next(splash, HomeActivity.class);
        // Waits until Home has loaded the eight day names before leaving it.
        waitUntil(() -> Comm.getDayNames().length == 8);
        home.findViewById(R.id.btn_astrology).performClick();
        // The astrology button starts the menu after background work, so the test peeks until the
        // intent is queued.
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        return next(home, Askrology2Activity.class);
    }

    /** Opens the good-day form from the question menu and fills every row but the payment. */
    private static QuestionForGoodDayActivity goodDayForm(String userId) {
        Askrology2Activity menu = questionMenu(userId);
        menu.findViewById(R.id.QuestionForGoodDay).performClick();
        QuestionForGoodDayActivity form = next(menu, QuestionForGoodDayActivity.class);
        // Fills the name, occasion, date, gender, place, content, phone and address; each test
        // chooses the payment itself.
        type(form, R.id.txt_name, "Aung Aung");
        type(form, R.id.txt_daytype, "Wedding");
        pickDate(form, R.id.btn_date);
        form.findViewById(R.id.rdomale).performClick();
        fillPlace(form);
        type(form, R.id.txt_address, "No. 1, Main Road");
        return form;
    }

    /** Opens the baby birth-date form from the menu with both parents filled in. */
    private static QuestionForBabyBirthDateActivity babyBirthDateForm() {
        Askrology2Activity menu = questionMenu("9092");
        // The birth-date entry's dialog is confirmed with its btn_sub to open the form.
        menu.findViewById(R.id.QuestionForBabyBirthDate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sub).performClick();
        QuestionForBabyBirthDateActivity form = next(menu, QuestionForBabyBirthDateActivity.class);
        type(form, R.id.txt_fathername, "U Ba");
        pickDate(form, R.id.btn_father_birthdate);
        // Indexes 1 and 5 pick the father's and the mother's day names.
        pickDay(form, R.id.btn_father_birthday, 1);
        type(form, R.id.txt_mothername, "Daw Mya");
        pickDate(form, R.id.btn_mother_birthdate);
        pickDay(form, R.id.btn_mother_birthday, 5);
        return form;
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }

    private static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    /**
     * Overload for views inside a list row or dialog rather than an activity.
     */
    private static String text(View row, int view) {
        return ((TextView) row.findViewById(view)).getText().toString();
    }

    /**
     * Fills the fields the forms share, with the phone taken from PHONE.
     */
    private static void fillPlace(Activity form) {
        type(form, R.id.txt_country, "Myanmar");
        type(form, R.id.txt_city, "Mandalay");
        type(form, R.id.txt_content, "Please advise us.");
        type(form, R.id.txt_phone, PHONE);
    }

    /** Picks 15-01-2020 in the date picker the button opens. */
    private static void pickDate(Activity form, int button) {
        form.findViewById(button).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate counts months from zero, so 0 is January and 15 January 2020 shows as
        // 15-01-2020.
        picker.updateDate(2020, 0, 15);
        // The positive button delivers the date, and idle() lets the form update the button's
        // text.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("15-01-2020", text(form, button));
    }

    private static void pickDay(AppCompatActivity form, int button, int day) {
        // Looks the button up by id for the overload that takes a view.
        pickDay(form, form.findViewById(button), day);
    }

    /** Picks a day name in the ItemListDialog the button opens. */
    private static void pickDay(AppCompatActivity form, View button, int day) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is a DialogFragment tagged BirthDay; the earlier idle() lets its transaction
        // run first.
        Dialog names = ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag("BirthDay")).getDialog();
        ListView list = names.findViewById(R.id.listview_dayname);
        // Clicks the row by position, with the same number as the row id; no view is needed.
        list.performItemClick(null, day, day);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a row in the payment chooser (PaymentDialog) and confirms it. */
    private static void choosePayment(AppCompatActivity form, int row) {
        form.findViewById(R.id.btnpayment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The chooser is a DialogFragment tagged Login. The row's radio button is clicked first,
        // then btn_sub confirms it.
        Dialog chooser = ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag("Login")).getDialog();
        chooser.findViewById(row).performClick();
        chooser.findViewById(R.id.btn_sub).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the payment result sheet, presses its button and returns the message it showed. */
    private static String confirmResult() {
        // The sheet appears after a reply, so the test waits until the latest dialog holds
        // paymentinfo.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.paymentinfo) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        String message = ((TextView) sheet.findViewById(R.id.paymentinfo)).getText().toString();
        // Pressing btn_sub closes the sheet, and the flow then opens Home, as newestQuestion
        // expects.
        sheet.findViewById(R.id.btn_sub).performClick();
        return message;
    }

    /**
     * Opens the payment screen the form started, follows the payment page's link back to the app as the user's tap
     * does, and hands the screen's result to the form.
     */
    private static void returnFromPaymentPage(Activity form, Class<? extends Activity> screen) throws IOException {
        // The form starts the gateway screen only after its request returns.
        waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        Activity payment = next(form, screen);
        WebView web = payment.findViewById(R.id.web_view_online_payment);
        String page;
        // The screen gets its page address in the url extra. The page is fetched here over HTTP
        // because Robolectric's WebView loads nothing.
        try (InputStream in = new URL(payment.getIntent().getStringExtra("url")).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The first href in the page is the link back into the app, and it must be present.
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(link.find());
        // Passing that link to the screen's WebViewClient does what a tap on it would do; the
        // client must then finish the screen.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1));
        assertTrue(payment.isFinishing());
        // The form receives the screen's result code and intent through onActivityResult, which
        // starts the status check.
        shadowOf(form).receiveResult(payment.getIntent(), shadowOf(payment).getResultCode(),
                shadowOf(payment).getResultIntent());
    }

    /** After the result sheet's OK: Home opens with next=question and routes to the list; the newest row. */
    private static View newestQuestion(Activity form) {
        // Home, opened from the sheet, routes on to the answer list. Once the list has loaded, its
        // first row is the newest question.
        HomeActivity home = next(form, HomeActivity.class);
        AnswerActivity answers = next(home, AnswerActivity.class);
        RecyclerView list = answers.findViewById(R.id.recy_answer);
        waitUntil(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }
}
