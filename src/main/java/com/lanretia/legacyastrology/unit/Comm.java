package com.lanretia.legacyastrology.unit;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.lanretia.legacyastrology.MyApp;
import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.dto.SectorsPriceDto;
import com.lanretia.legacyastrology.dto.UserDto;
import com.lanretia.legacyastrology.dto.checkdaynameresponse;
import com.lanretia.legacyastrology.dto.checkzodiaceresponse;
import com.lanretia.legacyastrology.model.Answer;
import com.lanretia.legacyastrology.model.Answer2;
import com.lanretia.legacyastrology.model.Book;
import com.lanretia.legacyastrology.model.Question;
import com.lanretia.legacyastrology.model.TodayForTunes;
import com.lanretia.legacyastrology.model.User;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import me.zalvivan.mdetect.MDetect;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * State shared between screens, the stored settings and user, and the date, number and phone
 * formats of the app. Display modes: isFontMMEE() gives English; otherwise isZawUni() gives
 * Myanmar Unicode, and a Zawgyi device gets the Myanmar text through Rabbit.uni2zg.
 */
public final class Comm {

    private static final String PREFERENCES = "legacy_astrology";
    private static final String USER = "user";
    private static final String ENGLISH = "english";
    private static final String NIGHT_MODE = "night_mode";
    private static final String TOKEN = "token";
    private static final String DAY_NAMES = "day_names";
    private static final String ZODIAC_NAMES = "zodiac_names";

    /**
     * The form of every date the app shows or sends, e.g. "05-03-2001".
     */
    private static final String DATE_FORMAT = "dd-MM-yyyy";

    /**
     * The form of the server's dates; a time after the date is ignored.
     */
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd";

    /**
     * The first day of each month on which a new zodiac sign begins, January first.
     */
    private static final int[] ZODIAC_START_DAYS = {20, 19, 21, 20, 21, 21, 23, 23, 23, 23, 22, 22};

    private static final Gson gson = new Gson();

    public static String book_language = "Myanmar";
    public static String sector_language = "Myanmar";
    public static String checkQ = "";
    public static Question question;
    public static List<String> sectorname = new ArrayList<>();
    public static SectorsPriceDto sectorsPriceDto;
    public static Book _book;
    public static File pdffile;
    public static Answer answer;
    public static Answer2 answer2;
    public static User currentUser;
    public static User updateuser;
    public static TodayForTunes todayForTunes;
    public static String displayDayName;
    public static String displayHoroscope;
    public static String giftno;
    public static String sevicephoneno;
    public static String media_id;
    public static String using_media = "";
    public static String firebase_user_name;
    public static String firebase_user_email;
    public static String user_email;
    public static boolean fontMMEE;
    public static boolean themcheck;
    public static boolean LogoutControl;
    public static boolean topupbalance;
    public static int OneWeekFree;
    public static checkdaynameresponse subdaynmae = new checkdaynameresponse();
    public static checkzodiaceresponse subzodiac = new checkzodiaceresponse();

    private Comm() {

    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * True when English was chosen; Myanmar until a choice is saved.
     */
    public static boolean isFontMMEE() {
        return preferences(MyApp.getContext()).getBoolean(ENGLISH, false);
    }

    public static void savefontPref(Context context, boolean english) {
        preferences(context).edit().putBoolean(ENGLISH, english).apply();
    }

    /**
     * True when the device shows Myanmar Unicode, false on a Zawgyi device.
     */
    public static boolean isZawUni() {
        return MDetect.INSTANCE.isUnicode();
    }

    public static Typeface getMmTypeFace() {
        if (isZawUni()) {
            return MyApp.typefaceManager.getUni();
        }
        return MyApp.typefaceManager.getZgyi();
    }

    /**
     * True for dark mode; light until a choice is saved.
     */
    public static boolean CheckTheme() {
        return preferences(MyApp.getContext()).getBoolean(NIGHT_MODE, false);
    }

    public static void saveThemePref(boolean night) {
        preferences(MyApp.getContext()).edit().putBoolean(NIGHT_MODE, night).apply();
    }

    /**
     * The stored user, or a new user with the empty id when nobody signed in.
     */
    public static User ReadPrefUser(Context context) {
        String json = preferences(context).getString(USER, null);
        if (json == null) {
            return new User();
        }
        return gson.fromJson(json, User.class);
    }

    public static void SavePrefUser(Context context, User user) {
        preferences(context).edit().putString(USER, gson.toJson(user)).apply();
    }

    public static void SaveToken(Context context, String token) {
        preferences(context).edit().putString(TOKEN, token).apply();
    }

    /**
     * Returns the stored balance at once and asks the server for the user again; a fresh user
     * replaces the stored one when it arrives.
     */
    public static String UserLogin(final Context context, User user) {
        IApi api = RetrofitClient.getInstance("https://api.example/API/").create(IApi.class);
        api.getLoginUpdate("", "", "", user.getId()).enqueue(new Callback<UserDto>() {
            @Override
            public void onResponse(Call<UserDto> call, Response<UserDto> response) {
                if (response.body() != null && "OK".equals(response.body().getMessage())) {
                    SavePrefUser(context, response.body().getUserInfo());
                }
            }

            @Override
            public void onFailure(Call<UserDto> call, Throwable t) {

            }
        });
        return ReadPrefUser(context).getBalance();
    }

    public static boolean isNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static String engNumberToMM(String number) {
        if (number == null) {
            return "";
        }
        StringBuilder myanmar = new StringBuilder();
        for (char character : number.toCharArray()) {
            if (character >= '0' && character <= '9') {
                myanmar.append((char) ('\u1040' + character - '0'));
            } else {
                myanmar.append(character);
            }
        }
        return myanmar.toString();
    }

    public static String balanceCheck(String balance) {
        if (balance == null || balance.isEmpty()) {
            return "0";
        }
        return balance;
    }

    /**
     * Takes a picked date as "d-M-yyyy" or "yyyy-M-d" and returns it in the app's date form.
     */
    public static String changeDateFormat(String date) throws ParseException {
        String pattern = date.indexOf('-') == 4 ? "yyyy-M-d" : "d-M-yyyy";
        return new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)
                .format(new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date));
    }

    public static String changeDateSub(String date) throws ParseException {
        return new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)
                .format(new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH).parse(date));
    }

    /**
     * The Myanmar day name of a birth date in the app's date form. The names are those of
     * getDayNames(): Sunday to Saturday with Wednesday afternoon (Rahu) after Wednesday, which a
     * time from noon on selects. An unreadable time counts as morning; an unreadable date, or a
     * list of another length, gives "".
     */
    public static String showDayName(String date, String time) {
        Calendar birth = Calendar.getInstance();
        try {
            birth.setTime(new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            return "";
        }
        int weekday = birth.get(Calendar.DAY_OF_WEEK);
        int position = weekday - Calendar.SUNDAY;
        if (weekday > Calendar.WEDNESDAY || (weekday == Calendar.WEDNESDAY && isAfternoon(time))) {
            position++;
        }
        String[] names = getDayNames();
        return names.length == 8 ? names[position] : "";
    }

    private static boolean isAfternoon(String time) {
        Calendar clock = Calendar.getInstance();
        try {
            clock.setTime(new SimpleDateFormat("hh:mm aa", Locale.getDefault()).parse(time));
        } catch (ParseException e) {
            return false;
        }
        return clock.get(Calendar.HOUR_OF_DAY) >= 12;
    }

    /**
     * The zodiac sign of a birth date in the app's date form, from the names of getZodiacNames()
     * (Aries to Pisces); a list of another length gives "".
     */
    public static String showHoroscope(String date) throws ParseException {
        Calendar birth = Calendar.getInstance();
        birth.setTime(new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).parse(date));
        int month = birth.get(Calendar.MONTH);
        int sign = birth.get(Calendar.DAY_OF_MONTH) >= ZODIAC_START_DAYS[month] ? (month + 10) % 12 : (month + 9) % 12;
        String[] names = getZodiacNames();
        return names.length == 12 ? names[sign] : "";
    }

    /**
     * The day names last saved, in server order; empty before the first save.
     */
    public static String[] getDayNames() {
        return readNames(DAY_NAMES);
    }

    public static void setDayNames(String[] names) {
        saveNames(DAY_NAMES, names);
    }

    /**
     * The zodiac names last saved, in server order; empty before the first save.
     */
    public static String[] getZodiacNames() {
        return readNames(ZODIAC_NAMES);
    }

    public static void setZodiacNames(String[] names) {
        saveNames(ZODIAC_NAMES, names);
    }

    private static String[] readNames(String key) {
        String json = preferences(MyApp.getContext()).getString(key, null);
        if (json == null) {
            return new String[0];
        }
        return gson.fromJson(json, String[].class);
    }

    private static void saveNames(String key, String[] names) {
        preferences(MyApp.getContext()).edit().putString(key, gson.toJson(names)).apply();
    }

    /**
     * Brings a Myanmar mobile number in any usual form ("09…", "9…", "959…", "+95 9…") to the
     * one form the server knows, "959…". Already converted numbers stay as they are.
     */
    public static String updateMPTPhone(String phone) {
        if (phone == null) {
            return "";
        }
        String digits = phone.replaceAll("[^0-9]", "");
        if (digits.startsWith("959")) {
            return digits;
        }
        if (digits.startsWith("09")) {
            return "95" + digits.substring(1);
        }
        if (digits.startsWith("9")) {
            return "95" + digits;
        }
        return digits;
    }

    /**
     * The digits after "09" of a stored number, so that updateMPTPhone("09" + result) gives the
     * number back; null gives "".
     */
    public static String removeMPTPhonePrefix(String phone) {
        String number = updateMPTPhone(phone);
        if (number.startsWith("959")) {
            return number.substring(3);
        }
        return number;
    }
}
