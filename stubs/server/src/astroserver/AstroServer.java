/*
 * Stand-in for the app's backend, which cannot be had: a small server on the JDK's HttpServer and Gson that answers
 * every IApi call the app makes, with its state in memory. What the company or the astrologer makes (names, sectors,
 * prices, books, tips, fortunes, gift cards, answers) comes from a JSON data file loaded at start; the files it names
 * are served by this server over HTTP and HTTPS. The payment gateways (KBZPay, MPT, 2C2P, Codapay) are billing: their
 * orders are created as the app expects and stay unpaid. Only "Your Balance" payments and gift cards move money.
 */
package astroserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The data file (JSON; every section optional unless a call needs it): "days" (8) and "zodiacs" (12), each
 * [{"English", "Myanmar"}] in the app's order; "sectors" [{"English", "Myanmar", "Price"}]; "questionPrices"
 * {"Business", "Company", "Baby", "Baby_BirthDate", "GoodDay"}; "questionLimit" {"PerDay" (0: none), "English",
 * "Myanmar"}; "subscription" {"Price", "Days"} (balance-paid); "plans" {"1": price, "7": …, "30": …} (MPT);
 * "books" [{"English", "Myanmar", "Price" (0: free), "Image", "Pdf"}]; "tips" [{"Day", "Date", "English",
 * "Myanmar"}] and "horoscopes" [{"Zodiac", "Date", "English", "Myanmar"}]; "fortune" {"Image", "English":
 * {"DateTitle", "Content"}, "Myanmar": {…}}; "giftCards" [{"CardId", "Amount"}]; "users" [User fields, optional
 * "Password"]; "subscriptions" [{"PhoneNumber", "Plan", optional "SubType", "SubName"}] (carrier subscriptions;
 * without SubType the SMS one whose content is not chosen yet); "answers" [{"User" (id, phone or email),
 * "QuestionType", "Content", "AnswerNoti", "AskedDate", "ReplyDate", optional "Audio", "PDF"}]; "files": the folder
 * of the named files, relative to the data file (default: its own folder). The key store is
 * stubs/server/data/astro.p12 under the working directory.
 */
public class AstroServer {

    private static final Logger LOG = Logger.getLogger("astroserver");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Path DEFAULT_DIRECTORY = Paths.get("stubs", "server", "data");
    private static final char[] KEY_STORE_PASSWORD = "astroserver".toCharArray();
    private static final String HOST = "127.0.0.1";
    private static final String[] LANGUAGES = {"English", "Myanmar"};
    private static final String[] USER_KEYS = {"UserId", "Name", "Email", "Phonenumber", "Gender", "BirthDate",
            "BirthTime", "DayName", "ZodiacSign", "Address", "City", "Country", "Balance", "FacebookID", "GoogleID",
            "RegisterWith"};
    private static final String[] PROFILE_KEYS = {"Name", "Gender", "Address", "City", "Country", "BirthDate",
            "BirthTime", "DayName", "ZodiacSign"};
    private static final String[] COMMON_QUESTION_KEYS = {"City", "Country", "Content", "PaymentType", "PaymentWith",
            "PhoneNumber", "Currency", "Language"};
    /** The fields each kind of question keeps beside the common ones; GetQuestionInfo_Android returns them. */
    private static final Map<String, String[]> QUESTION_KEYS = Map.of(
            "Sectors", new String[]{"Name", "Gender", "BirthDate", "BirthTime", "DayName", "Address"},
            "Business", new String[]{"Name", "BusinessType", "BirthDate", "DayName", "Gender", "Address"},
            "Company", new String[]{"Name", "CompanyType", "BirthDate", "DayName", "Gender", "Address"},
            "Baby", new String[]{"ParentName", "BirthDate", "BirthTime", "DayName", "Gender", "Address"},
            "Baby_BirthDate", new String[]{"ParentName", "FatherBirthDate", "FatherDayName", "MotherBirthDate",
                    "MotherDayName"},
            "GoodDay", new String[]{"DayType", "Name", "BirthDate", "Gender", "Address"});
    private static final Map<String, String> QUESTION_LABELS = Map.of("Business", "Business", "Company", "Company",
            "Baby", "Baby name", "Baby_BirthDate", "Baby birth date", "GoodDay", "Good day");
    /** The keys under which the question forms and bodies name their user. */
    private static final String[] QUESTION_USER_KEYS = {"U_id", "UserId", "UserName"};

    private final JsonObject data;
    private final Path files;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, Set<String>> tokens = new HashMap<>();
    private final Map<String, JsonObject> otps = new HashMap<>();
    private final Map<String, JsonObject> questions = new LinkedHashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, Long> giftCards = new HashMap<>();
    private final Map<String, List<JsonObject>> purchases = new HashMap<>();
    private final List<JsonObject> subscriptions = new ArrayList<>();
    private final List<JsonObject> balanceSubscriptions = new ArrayList<>();
    private int lastId = 1000;
    private HttpServer http;
    private HttpsServer https;
    private ExecutorService executor;

    private AstroServer(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        Path directory = dataFile.toAbsolutePath().getParent();
        files = directory.resolve(text(data, "files")).normalize();
        for (JsonElement card : list("giftCards")) {
            giftCards.put(text(card.getAsJsonObject(), "CardId"), card.getAsJsonObject().get("Amount").getAsLong());
        }
        for (JsonElement seed : list("users")) {
            JsonObject user = newUser(text(seed.getAsJsonObject(), "UserId"));
            for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject().entrySet()) {
                if (entry.getKey().equals("Password")) {
                    passwords.put(text(user, "UserId"), entry.getValue().getAsString());
                } else if (user.has(entry.getKey())) {
                    user.addProperty(entry.getKey(), entry.getValue().getAsString());
                }
            }
            user.addProperty("Phonenumber", phone(text(user, "Phonenumber")));
        }
        for (JsonElement seed : list("subscriptions")) {
            JsonObject subscription = seed.getAsJsonObject().deepCopy();
            subscription.addProperty("SubID", nextId());
            subscription.addProperty("PhoneNumber", phone(text(subscription, "PhoneNumber")));
            subscriptions.add(subscription);
        }
    }

    /** Starts the server on the given HTTP port (0: a free one) and HTTPS on the next port (or a free one). */
    public static AstroServer start(int port, Path dataFile) throws IOException {
        AstroServer server = new AstroServer(dataFile);
        SSLContext ssl = sslContext();
        InetAddress loopback = InetAddress.getByName(HOST);
        server.executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "astroserver");
            thread.setDaemon(true);
            return thread;
        });
        server.http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        server.https = HttpsServer.create(new InetSocketAddress(loopback, port == 0 ? 0 : port + 1), 0);
        server.https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for (HttpServer each : new HttpServer[]{server.http, server.https}) {
            each.createContext("/", server::handle);
            each.setExecutor(server.executor);
            each.start();
        }
        LOG.info("Astro stand-in server on " + server.url() + " and " + server.httpsUrl() + ", data " + dataFile);
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port, args.length > 1 ? Paths.get(args[1]) : DEFAULT_DIRECTORY.resolve("data.json"));
    }

    public String url() {
        return "http://" + HOST + ":" + http.getAddress().getPort();
    }

    private String httpsUrl() {
        return "https://" + HOST + ":" + https.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
        executor.shutdownNow();
    }

    private static SSLContext sslContext() throws IOException {
        try (InputStream in = Files.newInputStream(DEFAULT_DIRECTORY.resolve("astro.p12"))) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, KEY_STORE_PASSWORD);
            KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            keys.init(keyStore, KEY_STORE_PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException("Cannot read the server's key store", e);
        }
    }

    // ---------------------------------------------------------------- transport

    /** A request's query, form and JSON fields in one map, keyed by name. */
    private static final class Request {
        final String name;
        final Map<String, String> fields = new HashMap<>();
        JsonObject body = new JsonObject();

        Request(String name, String query, String body) {
            this.name = name;
            parseForm(query);
            String trimmed = body.trim();
            if (trimmed.startsWith("{")) {
                this.body = JsonParser.parseString(trimmed).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : this.body.entrySet()) {
                    if (entry.getValue().isJsonPrimitive()) {
                        fields.put(entry.getKey(), entry.getValue().getAsString());
                    }
                }
            } else {
                parseForm(trimmed);
            }
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int equals = pair.indexOf('=');
                String key = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        /** The first non-empty value among the keys, trimmed, or "". */
        String get(String... keys) {
            for (String key : keys) {
                String value = fields.get(key);
                if (value != null && !value.trim().isEmpty()) {
                    return value.trim();
                }
            }
            return "";
        }

        String language() {
            return "Myanmar".equalsIgnoreCase(get("Language")) ? "Myanmar" : "English";
        }
    }

    /** A reply that is not 200, for the calls whose callers take a missing body as "none". */
    private static final class Missing extends Exception {
        private static final long serialVersionUID = 1L;

        Missing(String message) {
            super(message);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
                return;
            }
            Request request = new Request(path.substring(path.lastIndexOf('/') + 1),
                    exchange.getRequestURI().getRawQuery(), body);
            LOG.fine(exchange.getRequestMethod() + " " + path + " " + request.fields);
            if (request.name.equals("PaymentPage")) {
                send(exchange, 200, "text/html", paymentPage(request));
                return;
            }
            int status = 200;
            JsonElement reply;
            try {
                synchronized (this) {
                    reply = route(request);
                }
            } catch (Missing e) {
                status = 404;
                reply = message(e.getMessage());
            } catch (RuntimeException e) {
                LOG.warning(path + ": " + e);
                status = 400;
                reply = message("Bad request: " + e.getMessage());
            }
            send(exchange, status, "application/json", GSON.toJson(reply));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    private void serveFile(HttpExchange exchange, String relative) throws IOException {
        Path file = files.resolve(URLDecoder.decode(relative, StandardCharsets.UTF_8)).normalize();
        if (!file.startsWith(files) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "No such file");
            return;
        }
        String name = file.getFileName().toString();
        String type = name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".png") ? "image/png"
                : name.endsWith(".wav") ? "audio/wav" : "application/octet-stream";
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, Files.size(file));
        Files.copy(file, exchange.getResponseBody());
    }

    private JsonElement route(Request request) throws Missing {
        switch (request.name) {
            case "SignUp": return signUp(request);
            case "Login": return login(request);
            case "SetTokenSentToServer": return saveToken(request);
            case "GenerateOtp": return generateOtp(request);
            case "VerifyOtp": return verifyOtp(request);
            case "GetUserProfile_Android": return userProfile(request);
            case "UpdateProfile": return updateProfile(request);
            case "PasswordRecovery": return recoverPassword(request);
            case "ChangePassword": return changePassword(request);
            case "DayName": return names("DayName", list("days"), request.language());
            case "Zodiac": return names("ZodiacName", list("zodiacs"), request.language());
            case "GetSector": return sectors(request);
            case "PriceForSector": return sectorPrice(request);
            case "QuestionForAstrology_Android": return ask("Sectors", request);
            case "QuestionForBusiness_Android": return ask("Business", request);
            case "QuestionForCompany_Android": return ask("Company", request);
            case "QuestionForBaby_Android": return ask("Baby", request);
            case "QuestionForBabyBirthDate_Android": return ask("Baby_BirthDate", request);
            case "QuestionForGoodDay": return ask("GoodDay", request);
            case "QuestionForAstrologyEdit_Android": return edit("Sectors", request);
            case "QuestionForBusinessEdit_Android": return edit("Business", request);
            case "QuestionForCompanyEdit_Android": return edit("Company", request);
            case "QuestionForBabyEdit_Android": return edit("Baby", request);
            case "QuestionForBabyBirthDateEdit_Android": return edit("Baby_BirthDate", request);
            case "GetQuestionInfo_Android": return questionInfo(request);
            case "QuestionsAsked_Android": return questionList(request);
            case "GetAnswer_Android": return answers(request);
            case "NotiForLimit": return questionLimit(request);
            case "Book": return books(request);
            case "PurchasedBook": return purchasedBooks(request);
            case "PaymentForBookUpdate": return buyBook(request);
            case "TopUp": return topUp(request);
            case "TopUpWithGiftCard": return giftCard(request);
            case "Return": return paymentReturn(request);
            case "Success": return kbzStatus(request);
            case "DailytipFree": return freeTips(request);
            case "HoroscopeFree": return freeHoroscope(request);
            case "TodayFreeFortune_Android": return todayFortune(request);
            case "Subscribe_Dailyhoroscpe": return subscribe(request);
            case "GetSubscribeDaily": return balanceSubscriptions(request, "Day");
            case "GetSubscribeHoroscope": return balanceSubscriptions(request, "Zodiac");
            case "SubRequest": return subscriptionRequest(request);
            case "SubscribedInfo": return subscribedInfo(request);
            case "SaveContent": return saveContent(request);
            case "SubscribedContent": return subscribedContent(request);
            default: throw new Missing("No such call: " + request.name);
        }
    }

    // ---------------------------------------------------------------- users

    private JsonObject newUser(String id) {
        JsonObject user = new JsonObject();
        for (String key : USER_KEYS) {
            user.addProperty(key, "");
        }
        if (id.isEmpty()) {
            id = nextId();
        } else if (id.matches("\\d{1,9}")) {
            lastId = Math.max(lastId, Integer.parseInt(id));
        }
        user.addProperty("UserId", id);
        user.addProperty("Balance", "0");
        users.put(id, user);
        return user;
    }

    private JsonObject userWith(String key, String value) {
        if (value.isEmpty()) {
            return null;
        }
        for (JsonObject user : users.values()) {
            if (text(user, key).equalsIgnoreCase(value)) {
                return user;
            }
        }
        return null;
    }

    /** A user named by id, email or phone number, as the UserName fields do. */
    private JsonObject userNamed(String name) {
        if (users.containsKey(name)) {
            return users.get(name);
        }
        JsonObject user = userWith("Email", name);
        return user != null || !looksLikePhone(name) ? user : userWith("Phonenumber", phone(name));
    }

    /** The user as the app stores it, with day and zodiac names in the given language (none: as stored). */
    private JsonObject userView(JsonObject user, String language) {
        JsonObject view = user.deepCopy();
        if (language != null) {
            view.addProperty("DayName", localize(list("days"), text(user, "DayName"), language));
            view.addProperty("ZodiacSign", localize(list("zodiacs"), text(user, "ZodiacSign"), language));
        }
        return view;
    }

    private JsonObject userReply(String message, JsonObject user) {
        JsonObject reply = message(message);
        reply.add("UserInfo", userView(user, null));
        return reply;
    }

    private JsonElement signUp(Request request) {
        String named = request.get("EmailorPhonenumber");
        boolean byPhone = looksLikePhone(named);
        String email = byPhone ? request.get("Email") : request.get("EmailorPhonenumber", "Email");
        String phone = phone(byPhone ? named : request.get("Phonenumber"));
        JsonObject user = userWith("Phonenumber", phone);
        for (String[] key : new String[][]{{"Email", email}, {"FacebookID", request.get("FacebookID")},
                {"GoogleID", request.get("GoogleID")}}) {
            user = user != null ? user : userWith(key[0], key[1]);
        }
        if (user == null) {
            user = newUser("");
            LOG.info("New user " + text(user, "UserId"));
        }
        for (String key : new String[]{"Name", "BirthDate", "BirthTime", "Gender", "Address", "City", "Country",
                "DayName", "ZodiacSign", "RegisterWith", "FacebookID", "GoogleID"}) {
            if (!request.get(key).isEmpty()) {
                user.addProperty(key, request.get(key));
            }
        }
        if (!email.isEmpty()) {
            user.addProperty("Email", email);
        }
        if (!phone.isEmpty()) {
            user.addProperty("Phonenumber", phone);
        }
        if (!request.get("Password").isEmpty()) {
            passwords.put(text(user, "UserId"), request.get("Password"));
        }
        return userReply("OK", user);
    }

    private JsonElement login(Request request) {
        JsonObject user;
        if (!request.get("UserId").isEmpty()) {
            user = users.get(request.get("UserId"));
        } else if (!request.get("Phonenumber").isEmpty()) {
            user = userWith("Phonenumber", phone(request.get("Phonenumber")));
        } else if (!request.get("FacebookID").isEmpty()) {
            user = userWith("FacebookID", request.get("FacebookID"));
        } else if (!request.get("GoogleID").isEmpty()) {
            user = userWith("GoogleID", request.get("GoogleID"));
        } else {
            user = userWith("Email", request.get("Email"));
            if (user != null && !request.get("Password").equals(passwords.get(text(user, "UserId")))) {
                return message("Wrong email or password");
            }
        }
        return user == null ? message("User not found") : userReply("OK", user);
    }

    private JsonElement saveToken(Request request) {
        if (!users.containsKey(request.get("UserId")) || request.get("Token").isEmpty()) {
            return message("Unknown user or empty token");
        }
        tokens.computeIfAbsent(request.get("UserId"), id -> new HashSet<>()).add(request.get("Token"));
        return message("Token saved");
    }

    private JsonElement generateOtp(Request request) {
        String phone = phone(request.get("PhoneNumber"));
        JsonObject reply = new JsonObject();
        if (!isMobile(phone)) {
            reply.addProperty("Status", "INVALID_NUMBER");
            return reply;
        }
        JsonObject otp = null;
        for (JsonObject each : otps.values()) {
            if (text(each, "Phone").equals(phone) && each.get("Expiry").getAsLong() > System.currentTimeMillis()) {
                otp = each;
            }
        }
        reply.addProperty("Status", otp == null ? "SUCCESS" : "OTP_STILL_VALID");
        if (otp == null) {
            otp = new JsonObject();
            otp.addProperty("TransID", "OTP" + nextId());
            otp.addProperty("Phone", phone);
            otp.addProperty("Code", String.format("%04d", random.nextInt(10000)));
            otp.addProperty("Expiry", System.currentTimeMillis() + 5 * 60 * 1000);
            otps.put(text(otp, "TransID"), otp);
        }
        // No SMS is sent. The code reaches no phone and is only written to this log line, whereas
        // an OTP service delivers the code to the number it was made for. Anyone testing VerifyOtp
        // must read the code from here.
        LOG.info("OTP " + text(otp, "Code") + " for " + phone + ", TransID " + text(otp, "TransID"));
        reply.addProperty("TransID", text(otp, "TransID"));
        return reply;
    }

    private JsonElement verifyOtp(Request request) {
        JsonObject otp = otps.get(request.get("TransID"));
        JsonObject reply = new JsonObject();
        reply.addProperty("TransID", request.get("TransID"));
        if (otp == null) {
            reply.addProperty("Status", "UNKNOWN_TRANSACTION");
        } else if (otp.get("Expiry").getAsLong() < System.currentTimeMillis()) {
            reply.addProperty("Status", "EXPIRED");
        } else if (!text(otp, "Code").equals(request.get("OTPCode"))) {
            reply.addProperty("Status", "INVALID_OTP");
        } else {
            otps.remove(request.get("TransID"));
            reply.addProperty("Status", "Verified");
        }
        return reply;
    }

    private JsonElement userProfile(Request request) throws Missing {
        JsonObject user = users.get(request.get("UserId"));
        if (user == null) {
            throw new Missing("Unknown user");
        }
        return userView(user, request.language());
    }

    private JsonElement updateProfile(Request request) {
        JsonObject user = users.get(request.get("UserID"));
        if (user == null) {
            return message("Unknown user");
        }
        for (String key : PROFILE_KEYS) {
            if (request.fields.containsKey(key)) {
                user.addProperty(key, request.get(key));
            }
        }
        return userReply("Updated Your Profile Successfully.", user);
    }

    private JsonElement recoverPassword(Request request) {
        JsonObject user = userWith("Email", request.get("Email"));
        if (user == null) {
            return message("No account uses this email.");
        }
        String password = String.format("%06d", random.nextInt(1000000));
        passwords.put(text(user, "UserId"), password);
        // No mail is sent, although the reply says one was. The new password is only written to
        // this log line.
        LOG.info("Password recovery mail to " + request.get("Email") + ": new password " + password);
        return message("A new password was sent to " + request.get("Email") + ".");
    }

    private JsonElement changePassword(Request request) {
        JsonObject user = userNamed(request.get("UserName"));
        if (user == null) {
            return message("No account has this name.");
        }
        String stored = passwords.get(text(user, "UserId"));
        if (stored == null || !stored.equals(request.get("Currentpassword"))) {
            return message("The current password is wrong.");
        }
        if (request.get("Newpassword").isEmpty()) {
            return message("The new password is empty.");
        }
        passwords.put(text(user, "UserId"), request.get("Newpassword"));
        return message("Password Changed Successfully");
    }

    // ---------------------------------------------------------------- names, sectors

    private static JsonObject names(String key, JsonArray entries, String language) {
        JsonArray names = new JsonArray();
        for (JsonElement entry : entries) {
            names.add(text(entry.getAsJsonObject(), language));
        }
        JsonObject reply = new JsonObject();
        reply.add(key, names);
        return reply;
    }

    private JsonElement sectors(Request request) {
        JsonArray sectors = new JsonArray();
        for (JsonElement sector : list("sectors")) {
            sectors.add(named(text(sector.getAsJsonObject(), request.language())));
        }
        JsonObject reply = new JsonObject();
        reply.add("List", sectors);
        return reply;
    }

    /** The sector names a body carries, as a List of {Name} or as a comma-joined Sectors string. */
    private static List<String> sectorNames(Request request) {
        List<String> names = new ArrayList<>();
        if (request.body.has("List")) {
            for (JsonElement each : request.body.getAsJsonArray("List")) {
                names.add(text(each.getAsJsonObject(), "Name"));
            }
            return names;
        }
        for (String name : request.get("Sectors").split(",")) {
            if (!name.trim().isEmpty()) {
                names.add(name.trim());
            }
        }
        return names;
    }

    private long sectorTotal(List<String> names) {
        long total = 0;
        for (String name : names) {
            int index = indexOf(list("sectors"), name);
            total += index < 0 ? 0 : list("sectors").get(index).getAsJsonObject().get("Price").getAsLong();
        }
        return total;
    }

    private JsonElement sectorPrice(Request request) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Total", sectorTotal(sectorNames(request)));
        return reply;
    }

    // ---------------------------------------------------------------- questions

    private JsonElement ask(String type, Request request) {
        JsonObject user = users.get(request.get(QUESTION_USER_KEYS));
        if (user == null) {
            return failure("Unknown user.");
        }
        JsonObject question = new JsonObject();
        question.addProperty("Q_id", nextId());
        question.addProperty("U_id", text(user, "UserId"));
        question.addProperty("Type", type);
        question.addProperty("Askeddate", today());
        question.addProperty("Payment_status", "Unpaid");
        question.addProperty("Currency", "MMK");
        update(question, request);
        if (type.equals("Sectors") && sectorTotal(sectorNames(request)) == 0) {
            return failure("Choose at least one sector.");
        }
        questions.put(text(question, "Q_id"), question);
        LOG.info(type + " question " + text(question, "Q_id") + " from user " + text(user, "UserId"));
        return pay(question, user);
    }

    private JsonElement edit(String type, Request request) {
        JsonObject question = questions.get(request.get("Q_id"));
        String owner = request.get(QUESTION_USER_KEYS);
        if (question == null || !text(question, "Type").equals(type)
                || !owner.isEmpty() && !owner.equals(text(question, "U_id"))) {
            return failure("No such question.");
        }
        if (text(question, "Payment_status").equals("SUCCESS")) {
            return failure("This question is paid already.");
        }
        update(question, request);
        return pay(question, users.get(text(question, "U_id")));
    }

    /** Copies the request's fields for this kind of question; the server sets the price. */
    private void update(JsonObject question, Request request) {
        String type = text(question, "Type");
        List<String> keys = new ArrayList<>(List.of(COMMON_QUESTION_KEYS));
        keys.addAll(List.of(QUESTION_KEYS.get(type)));
        for (String key : keys) {
            String value = request.get(key);
            if (!value.isEmpty() || !question.has(key)) {
                question.addProperty(key, value);
            }
        }
        long price;
        if (type.equals("Sectors")) {
            List<String> names = sectorNames(request);
            if (names.isEmpty()) {
                names = List.of(text(question, "Sectors").split(","));
            }
            question.addProperty("Sectors", String.join(",", names));
            question.addProperty("Question_type",
                    localizeAll(list("sectors"), names, request.language()).replace(",", ", "));
            price = sectorTotal(names);
        } else {
            question.addProperty("Question_type", QUESTION_LABELS.get(type));
            price = data.getAsJsonObject("questionPrices").get(type).getAsLong();
        }
        question.addProperty("Price", String.valueOf(price));
        for (String key : new String[]{"CurrentBaby", "NextBaby"}) {
            if (type.equals("Baby_BirthDate") && request.body.has(key)) {
                question.add(key, request.body.get(key));
            }
        }
    }

    /** Takes the payment the question names: a real balance debit, or a gateway order that stays unpaid. */
    private JsonObject pay(JsonObject question, JsonObject user) {
        String with = text(question, "PaymentWith");
        long price = Long.parseLong(text(question, "Price"));
        String id = text(question, "Q_id");
        JsonObject reply;
        if (with.equals("KBZPay")) {
            reply = new JsonObject();
            reply.add("PaymentInfo", kbzOrder(order("KBZPay", "question " + id, price)));
        } else if (with.equals("Your Balance")) {
            boolean paid = debit(user, price);
            if (paid) {
                question.addProperty("Payment_status", "SUCCESS");
            }
            reply = new JsonObject();
            String outcome = balanceMessage(paid, user, price);
            reply.add("PaymentInfo", text(question, "Type").equals("GoodDay")
                    ? balancePage("question " + id, price, paid, outcome) : message(outcome));
        } else if (text(question, "Type").equals("GoodDay")) {
            reply = new JsonObject();
            reply.add("PaymentInfo", codapayOrder("question " + id, price));
        } else {
            reply = gatewayOrder(text(question, "PaymentType"), "question " + id, price,
                    text(question, "PhoneNumber"));
            reply.remove("Message");
            if (reply.has("TxnId")) {
                JsonObject info = new JsonObject();
                info.add("TxnId", reply.remove("TxnId"));
                info.add("OrderId", reply.remove("OrderId"));
                reply.add("PaymentInfo", info);
            }
            reply.addProperty("QuestionID", id);
            reply.addProperty("QuestionType", text(question, "Type"));
        }
        return reply;
    }

    private JsonElement questionInfo(Request request) {
        JsonObject question = questions.get(request.get("Question_id"));
        String type = question == null ? request.get("Type") : text(question, "Type");
        String language = request.language();
        List<String> keys = new ArrayList<>(List.of("Q_id", "U_id", "Price"));
        keys.addAll(List.of(COMMON_QUESTION_KEYS));
        keys.addAll(List.of(QUESTION_KEYS.getOrDefault(type, new String[0])));
        JsonObject reply = new JsonObject();
        JsonObject stored = question == null ? new JsonObject() : question;
        keys.remove("Address");
        for (String key : keys) {
            reply.addProperty(key, text(stored, key));
        }
        if (type.equals("Business") || type.equals("Company")) {
            String kind = text(stored, type + "Type");
            reply.addProperty("BusinessType", kind);
            reply.addProperty("CompanyType", kind);
        }
        for (String key : new String[]{"DayName", "FatherDayName", "MotherDayName"}) {
            if (reply.has(key)) {
                reply.addProperty(key, localize(list("days"), reply.get(key).getAsString(), language));
            }
        }
        if (type.equals("Sectors")) {
            reply.addProperty("Sectors", localizeAll(list("sectors"), List.of(text(stored, "Sectors").split(",")),
                    language));
        }
        if (type.equals("Baby_BirthDate")) {
            reply.add("UserId", reply.remove("U_id"));
            JsonArray babies = stored.has("CurrentBaby") ? stored.getAsJsonArray("CurrentBaby").deepCopy()
                    : new JsonArray();
            for (JsonElement baby : babies) {
                JsonObject each = baby.getAsJsonObject();
                each.addProperty("DayName", localize(list("days"), text(each, "DayName"), language));
            }
            reply.add("CurrentBaby", babies);
            JsonObject next = new JsonObject();
            next.addProperty("FromDate", "");
            next.addProperty("ToDate", "");
            reply.add("NextBaby", stored.has("NextBaby") ? stored.get("NextBaby") : next);
        }
        return reply;
    }

    private JsonElement questionList(Request request) {
        List<JsonObject> newestFirst = new ArrayList<>(questions.values());
        Collections.reverse(newestFirst);
        JsonArray list = new JsonArray();
        for (JsonObject question : newestFirst) {
            if (text(question, "U_id").equals(request.get("UserId"))) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"Askeddate", "Content", "Payment_status", "Type"}) {
                    item.addProperty(key, text(question, key));
                }
                item.addProperty("Question_id", text(question, "Q_id"));
                item.addProperty("Question_type", text(question, "Question_type"));
                list.add(item);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("QuestionList", list);
        return reply;
    }

    private JsonElement answers(Request request) {
        JsonObject user = users.get(request.get("UserId"));
        JsonArray list = new JsonArray();
        for (JsonElement element : list("answers")) {
            JsonObject answer = element.getAsJsonObject();
            String to = text(answer, "User");
            if (user == null || !(to.equals(text(user, "UserId")) || to.equalsIgnoreCase(text(user, "Email"))
                    || looksLikePhone(to) && phone(to).equals(text(user, "Phonenumber")))) {
                continue;
            }
            JsonObject item = new JsonObject();
            for (String key : new String[]{"QuestionType", "Content", "AnswerNoti", "AskedDate", "ReplyDate"}) {
                item.addProperty(key, text(answer, key));
            }
            String audio = text(answer, "Audio");
            if (!audio.isEmpty()) {
                JsonObject file = new JsonObject();
                file.addProperty("AudioFile", fileUrl(audio, false));
                file.addProperty("AudioDownload", fileUrl(audio, false));
                file.addProperty("FileName", baseName(audio));
                file.addProperty("Extension", audio.substring(audio.lastIndexOf('.') + 1));
                item.add("Audio", file);
            }
            String pdf = text(answer, "PDF");
            if (!pdf.isEmpty()) {
                JsonObject file = new JsonObject();
                file.addProperty("PDFFile", fileUrl(pdf, true));
                file.addProperty("PDFDownload", fileUrl(pdf, false));
                file.addProperty("FileName", baseName(pdf));
                item.add("PDF", file);
            }
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("Code", "0");
        reply.add("AnswerList", list);
        return reply;
    }

    private JsonElement questionLimit(Request request) {
        JsonObject limit = data.getAsJsonObject("questionLimit");
        long perDay = limit == null ? 0 : limit.get("PerDay").getAsLong();
        long asked = questions.values().stream().filter(q -> text(q, "Askeddate").equals(today())).count();
        boolean full = perDay > 0 && asked >= perDay;
        JsonObject reply = new JsonObject();
        reply.addProperty("Limit", full);
        reply.addProperty("Message", full ? text(limit, request.language()) : "");
        return reply;
    }

    // ---------------------------------------------------------------- books, balance

    private JsonElement books(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement element : list("books")) {
            JsonObject book = element.getAsJsonObject();
            long price = book.get("Price").getAsLong();
            JsonObject item = named(text(book, request.language()));
            item.addProperty("Price", price);
            item.addProperty("Image", fileUrl(text(book, "Image"), false));
            item.addProperty("Url", price == 0 ? fileUrl(text(book, "Pdf"), false) : "");
            item.addProperty("Free", price == 0);
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("BookList", list);
        return reply;
    }

    private JsonElement purchasedBooks(Request request) {
        JsonObject user = userNamed(request.get("UserName"));
        JsonArray list = new JsonArray();
        for (JsonObject purchase : user == null ? List.<JsonObject>of() : purchases.getOrDefault(text(user, "UserId"),
                List.of())) {
            JsonObject book = list("books").get(purchase.get("Book").getAsInt()).getAsJsonObject();
            JsonObject item = named(text(book, text(purchase, "Language")));
            item.addProperty("Image", fileUrl(text(book, "Image"), false));
            item.addProperty("Url", fileUrl(text(book, "Pdf"), false));
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("PBookList", list);
        return reply;
    }

    private JsonElement buyBook(Request request) {
        JsonObject user = userNamed(request.get("UserName"));
        int index = indexOf(list("books"), request.get("BookName"));
        if (user == null || index < 0) {
            return failure(user == null ? "Unknown user." : "No such book.");
        }
        List<JsonObject> bought = purchases.computeIfAbsent(text(user, "UserId"), id -> new ArrayList<>());
        if (bought.stream().anyMatch(purchase -> purchase.get("Book").getAsInt() == index)) {
            return failure("You have bought this book before.");
        }
        long price = list("books").get(index).getAsJsonObject().get("Price").getAsLong();
        String with = request.get("PaymentWith");
        String purpose = "book " + request.get("BookName");
        if (with.equals("KBZPay")) {
            return kbzOrder(order("KBZPay", purpose, price));
        }
        if (with.equals("Your Balance")) {
            boolean paid = debit(user, price);
            if (paid) {
                JsonObject purchase = new JsonObject();
                purchase.addProperty("Book", index);
                purchase.addProperty("Language", request.language());
                bought.add(purchase);
            }
            return message(balanceMessage(paid, user, price));
        }
        return gatewayOrder(request.get("PaymentType"), purpose, price, request.get("PhoneNumber"));
    }

    private JsonElement topUp(Request request) {
        JsonObject user = userNamed(request.get("UserName"));
        long amount = request.get("Amount").matches("\\d{1,9}") ? Long.parseLong(request.get("Amount")) : 0;
        if (user == null || amount <= 0) {
            return failure(user == null ? "Unknown user." : "The amount is not valid.");
        }
        if (request.get("TopUpWith").equals("KBZPay")) {
            return kbzOrder(order("KBZPay", "top-up", amount));
        }
        return gatewayOrder(request.get("PaymentType"), "top-up", amount, request.get("PhoneNumber"));
    }

    private JsonElement giftCard(Request request) {
        JsonObject user = users.get(request.get("UserId"));
        String card = request.get("CardId").replaceAll("[\\s-]", "");
        Long amount = user == null ? null : giftCards.remove(card);
        if (amount == null) {
            JsonObject reply = message(user == null ? "Unknown user."
                    : "This gift card number is not valid or has been used.");
            reply.addProperty("Balance", "");
            return reply;
        }
        setBalance(user, balance(user) + amount);
        LOG.info("Gift card " + card + " redeemed by user " + text(user, "UserId"));
        JsonObject reply = message(amount + " MMK from the gift card added to your balance.");
        reply.addProperty("Balance", text(user, "Balance"));
        return reply;
    }

    private static long balance(JsonObject user) {
        return Long.parseLong(text(user, "Balance").isEmpty() ? "0" : text(user, "Balance"));
    }

    private static void setBalance(JsonObject user, long balance) {
        user.addProperty("Balance", String.valueOf(balance));
    }

    private static boolean debit(JsonObject user, long price) {
        if (balance(user) < price) {
            return false;
        }
        setBalance(user, balance(user) - price);
        LOG.info("User " + text(user, "UserId") + " paid " + price + " MMK from the balance");
        return true;
    }

    private static String balanceMessage(boolean paid, JsonObject user, long price) {
        return paid ? "Paid " + price + " MMK from your balance; " + text(user, "Balance") + " MMK left."
                : "Your balance of " + text(user, "Balance") + " MMK does not cover the price of " + price
                + " MMK. Nothing was paid.";
    }

    // ---------------------------------------------------------------- payment gateways (billing: never paid)

    private JsonObject order(String gateway, String purpose, long amount) {
        String number = nextId();
        JsonObject order = new JsonObject();
        order.addProperty("Gateway", gateway);
        order.addProperty("Purpose", purpose);
        order.addProperty("Amount", amount);
        order.addProperty("OrderId", "ORD" + number);
        order.addProperty("TransID", "TR" + number);
        order.addProperty("TxnId", "7" + number);
        order.addProperty("InvoiceNo", "INV" + number);
        order.addProperty("PrepayId", "KBZP" + number);
        orders.add(order);
        LOG.info(gateway + " order " + text(order, "OrderId") + " for " + purpose + ", " + amount + " MMK"
                + (gateway.equals("Your Balance") ? "" : ", unpaid"));
        return order;
    }

    /** The prepay fields the app signs and hands to KBZPay.startPay. */
    private JsonObject kbzOrder(JsonObject order) {
        JsonObject reply = message("SUCCESS");
        reply.addProperty("PrepayId", text(order, "PrepayId"));
        reply.addProperty("OrderId", text(order, "OrderId"));
        reply.addProperty("AppId", "kbz-stand-in-app");
        reply.addProperty("MerchCode", "stand-in-merchant");
        reply.addProperty("NonceStr", Long.toHexString(random.nextLong()));
        reply.addProperty("Timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return reply;
    }

    /** A Codapay order whose Iframeurl is this server's page that says the payment was not made. */
    private JsonObject codapayOrder(String purpose, long amount) {
        JsonObject order = order("Codapay", purpose, amount);
        JsonObject reply = message("OK");
        reply.addProperty("Iframeurl", pageUrl(order));
        reply.addProperty("TxnId", text(order, "TxnId"));
        reply.addProperty("OrderId", text(order, "OrderId"));
        return reply;
    }

    /**
     * The good-day form reads every reply but KBZPay's as a Codapay page: for a balance payment, this server's page
     * whose return link carries the balance's outcome, resultcode 0 when paid.
     */
    private JsonObject balancePage(String purpose, long amount, boolean paid, String outcome) {
        JsonObject order = order("Your Balance", purpose, amount);
        order.addProperty("ResultCode", paid ? "0" : "1");
        order.addProperty("Result", outcome);
        JsonObject reply = message("OK");
        reply.addProperty("Iframeurl", pageUrl(order));
        return reply;
    }

    /** An MPT or 2C2P order whose RequestUrl is this server's page that says the payment was not made. */
    private JsonObject gatewayOrder(String type, String purpose, long amount, String phone) {
        boolean card = type.equals("2C2P");
        if (!card && !isMobile(phone(phone))) {
            JsonObject reply = failure("This is not a valid MPT number.");
            reply.addProperty("ResultCode", "PhoneNumber_Invalid");
            return reply;
        }
        JsonObject order = order(card ? "2C2P" : "MPT", purpose, amount);
        JsonObject reply = message("Pending");
        reply.addProperty("ResultCode", "0");
        reply.addProperty("Status", "Pending");
        reply.addProperty("RequestUrl", pageUrl(order));
        for (String key : new String[]{"TransID", "TxnId", "OrderId", "InvoiceNo"}) {
            reply.addProperty(key, text(order, key));
        }
        return reply;
    }

    private String pageUrl(JsonObject order) {
        return url() + "/Gateway/PaymentPage?OrderId=" + text(order, "OrderId");
    }

    private synchronized String paymentPage(Request request) {
        JsonObject order = findOrder(request.get("OrderId"));
        boolean balance = order != null && text(order, "Gateway").equals("Your Balance");
        String back = order != null && (balance || text(order, "Gateway").equals("Codapay"))
                ? "https://www.app-backend.example/Payment/Complete"
                : "https://www.astrology-app.example/Payment/Complete";
        if (order != null) {
            String result = balance ? text(order, "Result") : "The " + text(order, "Gateway") + " payment for order "
                    + text(order, "OrderId") + " was not made.";
            back += "?txnid=" + text(order, "TxnId") + "&orderid=" + text(order, "OrderId") + "&resultcode="
                    + (balance ? text(order, "ResultCode") : "1") + "&message="
                    + URLEncoder.encode(result, StandardCharsets.UTF_8);
        }
        String text = order == null ? "No such payment order." : balance ? text(order, "Result")
                : text(order, "Gateway") + " payment of " + order.get("Amount").getAsLong() + " MMK for "
                + text(order, "Purpose") + " (order " + text(order, "OrderId") + "): the payment was not made. "
                + "This stand-in gateway takes no money.";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>Payment</title></head><body><p>" + text
                + "</p><p><a href=\"" + back + "\">Back to the app</a></p></body></html>";
    }

    private JsonObject findOrder(String... ids) {
        for (JsonObject order : orders) {
            for (String id : ids) {
                for (String key : new String[]{"OrderId", "TransID", "TxnId", "InvoiceNo", "PrepayId"}) {
                    if (!id.isEmpty() && text(order, key).equals(id)) {
                        return order;
                    }
                }
            }
        }
        return null;
    }

    private JsonElement paymentReturn(Request request) {
        JsonObject order = findOrder(request.get("TransID"), request.get("OrderId"), request.get("PaymentID"));
        JsonObject reply = message(order == null ? "No payment was made for this order."
                : "The " + text(order, "Gateway") + " payment for order " + text(order, "OrderId") + " was not made.");
        reply.addProperty("ResultCode", "1");
        return reply;
    }

    private JsonElement kbzStatus(Request request) {
        JsonObject order = findOrder(request.get("prepay_id"), request.get("merch_order_id"));
        JsonObject reply = message("The KBZPay payment was not made.");
        reply.addProperty("Status", "Unpaid");
        reply.addProperty("OrderId", order == null ? request.get("merch_order_id") : text(order, "OrderId"));
        JsonObject topUp = new JsonObject();
        topUp.addProperty("Status", "Unpaid");
        topUp.addProperty("Amount", 0);
        reply.add("TopUpInfo", topUp);
        return reply;
    }

    // ---------------------------------------------------------------- tips, horoscopes, subscriptions

    /** The dated messages for one day name ("Day") or zodiac sign ("Zodiac"), in the language. */
    private JsonArray content(String type, String name, String language) {
        boolean day = type.equals("Day");
        JsonArray names = list(day ? "days" : "zodiacs");
        int index = indexOf(names, name);
        JsonArray items = new JsonArray();
        for (JsonElement element : list(day ? "tips" : "horoscopes")) {
            JsonObject entry = element.getAsJsonObject();
            if (index >= 0 && indexOf(names, text(entry, day ? "Day" : "Zodiac")) == index) {
                JsonObject item = new JsonObject();
                item.addProperty("Date", text(entry, "Date"));
                item.addProperty("Message", text(entry, language));
                items.add(item);
            }
        }
        return items;
    }

    private static JsonObject period(JsonObject reply, String key, JsonArray items) {
        reply.addProperty("StartDate", items.isEmpty() ? "" : text(items.get(0).getAsJsonObject(), "Date"));
        reply.addProperty("EndDate", items.isEmpty() ? "" : text(items.get(items.size() - 1).getAsJsonObject(),
                "Date"));
        reply.add(key, items);
        return reply;
    }

    private JsonElement freeTips(Request request) {
        JsonObject user = users.get(request.get("UserId"));
        String day = user == null ? "" : text(user, "DayName");
        JsonObject reply = new JsonObject();
        reply.addProperty("DayName", localize(list("days"), day, request.language()));
        return period(reply, "Daily", content("Day", day, request.language()));
    }

    private JsonElement freeHoroscope(Request request) {
        JsonObject user = users.get(request.get("UserId"));
        String zodiac = user == null ? "" : text(user, "ZodiacSign");
        JsonObject reply = new JsonObject();
        reply.addProperty("HoroscopeType", localize(list("zodiacs"), zodiac, request.language()));
        return period(reply, "Horoscope", content("Zodiac", zodiac, request.language()));
    }

    private JsonElement todayFortune(Request request) throws Missing {
        JsonObject fortune = data.getAsJsonObject("fortune");
        if (fortune == null || !fortune.has(request.language())) {
            throw new Missing("No fortune today");
        }
        JsonObject reply = fortune.getAsJsonObject(request.language()).deepCopy();
        reply.addProperty("Image", fileUrl(text(fortune, "Image"), false));
        return reply;
    }

    private JsonElement subscribe(Request request) {
        JsonObject user = users.get(request.get("UserId"));
        String type = request.get("Type");
        if (user == null || !type.equals("Day") && !type.equals("Zodiac")) {
            JsonObject reply = message(user == null ? "Unknown user." : "Unknown subscription type.");
            reply.addProperty("Status", "Failed");
            reply.add("Subscribemy", message(text(reply, "Message")));
            return reply;
        }
        JsonObject plan = data.getAsJsonObject("subscription");
        long price = plan.get("Price").getAsLong();
        String with = request.get("PaymentWith");
        if (with.equals("KBZPay")) {
            JsonObject reply = message("OK");
            reply.add("Subscribekbz", kbzOrder(order("KBZPay", "subscription", price)));
            return reply;
        }
        if (!with.equals("Your Balance")) {
            JsonObject reply = message("OK");
            reply.add("Subscribe", codapayOrder("subscription", price));
            return reply;
        }
        boolean paid = debit(user, price);
        if (paid) {
            JsonObject subscription = new JsonObject();
            subscription.addProperty("UserId", text(user, "UserId"));
            subscription.addProperty("Type", type);
            subscription.addProperty("Name", text(user, type.equals("Day") ? "DayName" : "ZodiacSign"));
            subscription.addProperty("StartDate", today());
            subscription.addProperty("EndDate", LocalDate.now().plusDays(plan.get("Days").getAsLong()).toString());
            balanceSubscriptions.add(subscription);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("Status", paid ? "Success" : "Failed");
        reply.add("Subscribemy", message(balanceMessage(paid, user, price)));
        return reply;
    }

    private JsonElement balanceSubscriptions(Request request, String type) {
        JsonObject user = userNamed(request.get("UserName"));
        boolean day = type.equals("Day");
        JsonArray list = new JsonArray();
        for (JsonObject subscription : balanceSubscriptions) {
            if (user != null && text(subscription, "UserId").equals(text(user, "UserId"))
                    && text(subscription, "Type").equals(type) && text(subscription, "EndDate").compareTo(today()) >= 0) {
                JsonObject item = new JsonObject();
                item.addProperty(day ? "DayName" : "Type", localize(list(day ? "days" : "zodiacs"),
                        text(subscription, "Name"), request.language()));
                item.addProperty("StartDate", text(subscription, "StartDate"));
                item.addProperty("EndDate", text(subscription, "EndDate"));
                item.add(day ? "List" : "HoroList", content(type, text(subscription, "Name"), request.language()));
                list.add(item);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add(day ? "SubscribeDaily" : "SubscribeHoroscope", list);
        return reply;
    }

    private JsonElement subscriptionRequest(Request request) {
        JsonObject user = users.get(request.get("UserId"));
        String phone = phone(request.get("PhoneNumber"));
        JsonObject plans = data.getAsJsonObject("plans");
        if (!isMobile(phone)) {
            JsonObject reply = message("This is not a valid MPT number.");
            reply.addProperty("ResultCode", "PhoneNumber_Invalid");
            return reply;
        }
        if (user == null || !plans.has(request.get("RequestPlan"))) {
            JsonObject reply = message(user == null ? "Unknown user." : "Unknown plan.");
            reply.addProperty("ResultCode", "INVALID_REQUEST");
            return reply;
        }
        for (JsonObject subscription : subscriptions) {
            if (text(subscription, "PhoneNumber").equals(phone)
                    && text(subscription, "SubType").equals(request.get("SubType"))
                    && sameName(request.get("SubType"), text(subscription, "SubName"), request.get("SubName"))) {
                JsonObject reply = message("This number has this subscription already.");
                reply.addProperty("ResultCode", "SUBSCRIBED");
                return reply;
            }
        }
        JsonObject order = order("MPT", "subscription " + request.get("SubType") + " " + request.get("SubName")
                + ", " + request.get("RequestPlan") + " days", plans.get(request.get("RequestPlan")).getAsLong());
        JsonObject reply = message("Pending");
        reply.addProperty("ResultCode", "0");
        reply.addProperty("RequestUrl", pageUrl(order));
        reply.addProperty("TransID", text(order, "TransID"));
        return reply;
    }

    private boolean sameName(String type, String one, String other) {
        JsonArray names = list(type.equals("Day") ? "days" : "zodiacs");
        int index = indexOf(names, one);
        return index >= 0 ? index == indexOf(names, other) : one.equals(other);
    }

    /** The carrier subscriptions of a phone number, or of the user's own number when none is given. */
    private List<JsonObject> subscriptionsOf(Request request) {
        JsonObject user = users.get(request.get("UserId"));
        String phone = phone(request.get("PhoneNumber"));
        if (phone.isEmpty() && user != null) {
            phone = text(user, "Phonenumber");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject subscription : subscriptions) {
            boolean byPhone = !phone.isEmpty() && text(subscription, "PhoneNumber").equals(phone);
            if (byPhone || user != null && text(subscription, "UserId").equals(text(user, "UserId"))) {
                if (byPhone && user != null) {
                    subscription.addProperty("UserId", text(user, "UserId"));
                }
                found.add(subscription);
            }
        }
        return found;
    }

    private JsonObject subscriptionReply(List<JsonObject> found, String phone, String language) {
        JsonArray days = new JsonArray();
        JsonArray zodiacs = new JsonArray();
        for (JsonObject subscription : found) {
            boolean day = text(subscription, "SubType").equals("Day");
            if (!day && !text(subscription, "SubType").equals("Zodiac")) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty(day ? "DayName" : "ZodiacName", localize(list(day ? "days" : "zodiacs"),
                    text(subscription, "SubName"), language));
            item.addProperty("Plan", text(subscription, "Plan"));
            item.addProperty("SubID", text(subscription, "SubID"));
            (day ? days : zodiacs).add(item);
        }
        JsonObject reply;
        if (!days.isEmpty() || !zodiacs.isEmpty()) {
            reply = message("Subscribed");
            reply.addProperty("ResultCode", "0");
        } else if (!found.isEmpty()) {
            reply = message("Choose what your SMS subscription sends.");
            reply.addProperty("ResultCode", "SMS");
        } else {
            reply = message("No active subscription for this number.");
            reply.addProperty("ResultCode", "NOT_SUBSCRIBED");
        }
        reply.addProperty("PhoneNumber", found.isEmpty() ? phone : text(found.get(0), "PhoneNumber"));
        if (!days.isEmpty()) {
            reply.add("Day", days);
        }
        if (!zodiacs.isEmpty()) {
            reply.add("Zodiac", zodiacs);
        }
        return reply;
    }

    private JsonElement subscribedInfo(Request request) {
        return subscriptionReply(subscriptionsOf(request), phone(request.get("PhoneNumber")), request.language());
    }

    private JsonElement saveContent(Request request) {
        String type = request.get("SubType");
        JsonObject chosen = null;
        for (JsonObject subscription : subscriptionsOf(request)) {
            if (chosen == null || !text(chosen, "SubType").isEmpty()) {
                chosen = subscription;
            }
        }
        if (chosen == null || !type.equals("Day") && !type.equals("Zodiac") || request.get("SubName").isEmpty()) {
            return subscriptionReply(List.of(), phone(request.get("PhoneNumber")), request.language());
        }
        chosen.addProperty("SubType", type);
        chosen.addProperty("SubName", request.get("SubName"));
        return subscriptionReply(List.of(chosen), text(chosen, "PhoneNumber"), request.language());
    }

    private JsonElement subscribedContent(Request request) {
        JsonObject reply = new JsonObject();
        for (JsonObject subscription : subscriptions) {
            if (text(subscription, "SubID").equals(request.get("SubID"))) {
                boolean day = text(subscription, "SubType").equals("Day");
                reply.addProperty("SubName", localize(list(day ? "days" : "zodiacs"), text(subscription, "SubName"),
                        request.language()));
                reply.add("Content", content(text(subscription, "SubType"), text(subscription, "SubName"),
                        request.language()));
                return reply;
            }
        }
        reply.addProperty("SubName", "");
        reply.add("Content", new JsonArray());
        return reply;
    }

    // ---------------------------------------------------------------- helpers

    private JsonArray list(String key) {
        return data.has(key) ? data.getAsJsonArray(key) : new JsonArray();
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    private static JsonObject message(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Message", message);
        return reply;
    }

    private static JsonObject named(String name) {
        JsonObject object = new JsonObject();
        object.addProperty("Name", name);
        return object;
    }

    /** A refusal every question, book and top-up reader can take: no ResultCode "0" and no "SUCCESS" or "OK". */
    private static JsonObject failure(String message) {
        JsonObject reply = message(message);
        reply.addProperty("ResultCode", "REFUSED");
        reply.addProperty("Status", "Unpaid");
        reply.add("PaymentInfo", message(message));
        return reply;
    }

    private String nextId() {
        return String.valueOf(++lastId);
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private String fileUrl(String relative, boolean secure) {
        return relative.isEmpty() ? "" : (secure ? httpsUrl() : url()) + "/files/" + relative.replace(" ", "%20");
    }

    private static String baseName(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
    }

    /** Phone numbers in the app's one form: "09…", "9…" and "+95 9…" all become "959…". */
    private static String phone(String raw) {
        String digits = raw.replaceAll("[^0-9]", "");
        if (digits.startsWith("09")) {
            return "95" + digits.substring(1);
        }
        return digits.startsWith("9") && !digits.startsWith("959") ? "95" + digits : digits;
    }

    private static boolean looksLikePhone(String value) {
        return value.matches("[+0-9 ()-]{6,}");
    }

    private static boolean isMobile(String phone) {
        return phone.matches("959\\d{7,9}");
    }

    /** The index of the entry any of whose language names is the value, or -1. */
    private static int indexOf(JsonArray entries, String value) {
        for (int i = 0; i < entries.size(); i++) {
            for (String language : LANGUAGES) {
                if (text(entries.get(i).getAsJsonObject(), language).equalsIgnoreCase(value.trim())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** The value's name in the language when the data knows it, else the value as given. */
    private static String localize(JsonArray entries, String value, String language) {
        int index = indexOf(entries, value);
        return index < 0 ? value : text(entries.get(index).getAsJsonObject(), language);
    }

    private static String localizeAll(JsonArray entries, List<String> values, String language) {
        List<String> names = new ArrayList<>();
        for (String value : values) {
            if (!value.trim().isEmpty()) {
                names.add(localize(entries, value.trim(), language));
            }
        }
        return String.join(",", names);
    }
}
