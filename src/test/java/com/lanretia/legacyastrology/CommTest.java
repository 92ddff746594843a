/*
 * Checks Comm's static text rules with JUnit under Robolectric. It covers phone numbers turned
 * into the server's 959 form and back, picked dates of either order turned into dd-MM-yyyy, and
 * day and zodiac names looked up in arrays the test installs first.
 */
package com.lanretia.legacyastrology;

import static org.junit.Assert.assertEquals;

import java.text.ParseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.lanretia.legacyastrology.unit.Comm;

/** The date, name and phone rules of Comm that the forms and the server calls rest on. */
@RunWith(RobolectricTestRunner.class)
public class CommTest {

    @Test
    public void phoneNumbersInEveryUsualFormBecomeTheServersForm() {
        // All three spellings must give the same 959 form: with a leading 0, without it, and with
        // +95 and spaces. removeMPTPhonePrefix then takes the 959 off to leave the local digits.
        for (String phone : new String[]{"09250000001", "9250000001", "+95 9 250000001"}) {
            assertEquals("959250000001", Comm.updateMPTPhone(phone));
        }
        assertEquals("250000001", Comm.removeMPTPhonePrefix("959250000001"));
    }

    @Test
    public void pickedDatesOfBothFormsBecomeTheAppsForm() throws ParseException {
        assertEquals("05-03-2001", Comm.changeDateFormat("5-3-2001"));
        assertEquals("05-03-2001", Comm.changeDateFormat("2001-3-5"));
        assertEquals("03-06-2024", Comm.changeDateSub("2024-06-03T00:00:00"));
    }

    @Test
    public void dayNameCountsWednesdayAfternoonAsRahu() {
        // Rahu sits at index 4, between Wednesday and Thursday. 06-03-2024 is a Wednesday, so
        // 11:59 AM gives Wednesday and 12:00 PM gives Rahu, while an unreadable time on a Saturday
        // still gives the plain day.
        Comm.setDayNames(new String[]{"Sunday", "Monday", "Tuesday", "Wednesday", "Rahu", "Thursday", "Friday",
                "Saturday"});
        assertEquals("Wednesday", Comm.showDayName("06-03-2024", "11:59 AM"));
        assertEquals("Rahu", Comm.showDayName("06-03-2024", "12:00 PM"));
        assertEquals("Saturday", Comm.showDayName("09-03-2024", "unknown"));
        assertEquals("Sunday", Comm.showDayName("10-03-2024", "09:00 PM"));
    }

    @Test
    public void zodiacSignChangesOnItsFirstDay() throws ParseException {
        Comm.setZodiacNames(new String[]{"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio",
                "Sagittarius", "Capricorn", "Aquarius", "Pisces"});
        // 19 and 20 April fall on either side of the change from Aries to Taurus, so both sides of
        // the boundary are checked.
        assertEquals("Aries", Comm.showHoroscope("19-04-1990"));
        assertEquals("Taurus", Comm.showHoroscope("20-04-1990"));
    }
}
