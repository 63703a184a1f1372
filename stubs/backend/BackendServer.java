// Stand-in for the app's own backend (AppHosts, NetUrl), which can't be had here: a small HTTP
// server on this machine's loopback (JDK com.sun.net.httpserver) for the endpoints the app's code
// calls. It answers in the ApiRes envelope ({"code":"ok","msg":...,"data":...}) with the field
// names the response beans read, computes each answer from the request and the small data set
// below (dramas with episodes and covers, categories, a user), and keeps what requests change
// (the token of a code login, follows, likes, history, appointments) for as long as it runs.
// start(0) takes a free port and returns the base URL that the setting "jzdj.server" takes.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class BackendServer {

    /** One drama of the data set. */
    record Drama(int id, String title, int classId, int episodes, boolean over, int payType,
                 String score, int views, String intro) {
    }

    record Category(int id, String name) {
    }

    /** A book and the chapter of it that a drama's feed page offers (the app holds no reader). */
    record Book(int id, String chapter) {
    }

    /** The dramas with a book chapter, by drama id. */
    static final Map<Integer, Book> BOOKS = Map.of(101, new Book(1, "The Heiress Returns, the novel: Chapter 1"));

    static final List<Category> CATEGORIES = List.of(
            new Category(1, "Romance"), new Category(2, "Urban"), new Category(3, "Fantasy"));

    static final List<Drama> DRAMAS = java.util.stream.Stream.concat(List.of(
            new Drama(101, "The Heiress Returns", 1, 8, true, 0, "9.1", 52000, "A lost heiress comes home to claim her family."),
            new Drama(102, "Midnight Contract", 1, 6, false, 2, "8.7", 31000, "A marriage of convenience turns real."),
            new Drama(103, "City of Second Chances", 2, 10, true, 0, "8.9", 47000, "A courier rebuilds his life in the city."),
            new Drama(104, "The Quiet Boss", 2, 7, false, 0, "8.2", 12000, "An intern finds out who really runs the firm."),
            new Drama(105, "Dragon Gate", 3, 9, true, 1, "9.4", 88000, "A village boy passes the gate of the dragons."),
            new Drama(106, "Spirit Tea House", 3, 5, false, 0, "8.0", 9000, "A tea house that serves ghosts by night.")).stream(),
            cityDramas()).toList();

    /**
     * More Urban dramas (ids from 201), the least watched, so that the category holds more than a
     * page of the theater tab's list (24) and its load more asks page 2.
     */
    private static java.util.stream.Stream<Drama> cityDramas() {
        String[] titles = {"Night Shift Nurse", "The Landlord's Secret", "Rooftop Garden", "Last Train Home",
                "Coffee at Nine", "The Rival Chef", "Overtime Love", "Neon Alley", "The Delivery Girl",
                "Startup Dreams", "Subway Strangers", "The Lawyer Next Door", "Rainy Crossing", "Skyline Promise",
                "The Night Market", "Second Floor Bakery", "Taxi Confessions", "The Building Manager",
                "Harbor Lights", "Paper Cranes", "Borrowed Apartment", "Morning Rush", "The Last Shift"};
        return java.util.stream.IntStream.range(0, titles.length).mapToObj(i -> new Drama(201 + i, titles[i], 2,
                4 + i % 5, i % 3 != 0, 0, "7." + (9 - i % 10), 1000 - 20 * i, "A story of working life in the city."));
    }

    /** How many dramas a drama's detail page recommends at a time. */
    static final int RECOMMEND_SIZE = 6;

    /** The app's latest release, which the version check offers. */
    static final String LATEST_VERSION = "3.7.0";

    /** What one user's requests have changed. */
    static final class UserState {
        final String userId;
        String mobile = "";
        String nickname;
        final Set<Integer> follows = Collections.synchronizedSet(new LinkedHashSet<>());
        final Set<Integer> likes = Collections.synchronizedSet(new LinkedHashSet<>());
        final Set<Integer> episodeLikes = Collections.synchronizedSet(new LinkedHashSet<>());
        /** The dramas liked (the drama itself, or one of its episodes), the latest like last. */
        final Set<Integer> likeOrder = Collections.synchronizedSet(new LinkedHashSet<>());
        /** The drama sets (one a category, by its id) collected, latest last. */
        final Set<Integer> sets = Collections.synchronizedSet(new LinkedHashSet<>());
        /** Drama id to its episodes unlocked by ads (a paid drama opens 3). */
        final Map<Integer, Integer> unlocked = new ConcurrentHashMap<>();
        final Set<Integer> appointments = Collections.synchronizedSet(new LinkedHashSet<>());
        /** Drama id to the user's mark of it (1 to 10). */
        final Map<Integer, Integer> marks = new ConcurrentHashMap<>();
        /** Category ids chosen in the interest settings. */
        final Set<Integer> interests = Collections.synchronizedSet(new LinkedHashSet<>());
        /** Drama id to the episode last watched, latest last. */
        final Map<Integer, Integer> history = Collections.synchronizedMap(new LinkedHashMap<>());
        /** 1 while the boot notice is to be shown. */
        volatile int bootStatus = 1;
        volatile String pushToken;
        volatile int pushSwitch;
        volatile String avatar = "";
        volatile int gender;
        volatile Long birthday;
        volatile int youngMode;
        /** The danmaku switch the player saved (barrage/v1/save_switch); off until the user turns it on. */
        volatile boolean barrageOn;
        volatile String youngModePassword = "";
        /** 2 while a paid order's VIP runs (until vipExpire, seconds); 1 never VIP. */
        volatile int vipStatus = 1;
        volatile long vipExpire;
        /** The paid signed order that renews itself, null when none or cancelled. */
        volatile Order renewal;
        /** Book id to the collected book (BookCollectListItem), latest last. */
        final Map<String, JsonObject> books = Collections.synchronizedMap(new LinkedHashMap<>());
        /** The messages sent to the user (MessageBean), latest last. */
        final List<JsonObject> messages = new CopyOnWriteArrayList<>();
        /** Whether the presented VIP (v1/vip_present) was received. */
        volatile boolean presentReceived;
        /** Drama id to the times the player's VIP lock dialog asked its meta (v1/vip/stay_pop_meta). */
        final Map<Integer, Integer> lockPops = new ConcurrentHashMap<>();

        UserState(String userId) {
            this.userId = userId;
            this.nickname = "User" + userId;
        }
    }

    /**
     * A device's coins and daily sign-in. The welfare claims go through the app's encrypting
     * client, which drops the Authorization header, so they are kept by the device's uuid header.
     */
    static final class Welfare {
        int coins;
        /** Days signed in a row, today's included once signed. */
        int streak;
        LocalDate lastSigned;
        boolean doubled;
        /** Cash in cents: only the new user's red packet (v2/newuser/prize) gives some. */
        int cashCents;
        /** Whether the new user's coins (v1/newuser/get-prize) and red packet were claimed. */
        boolean newUserClaimed;
        boolean redPacketOpened;
        /** Whether the recommend widget was placed (it asked its dramas), and whether the VIP lock dialog showed. */
        boolean widgetPlaced;
        boolean lockPopShown;
        /** The coin records (MineIncomeGoldBean), latest last. */
        final List<JsonObject> records = new ArrayList<>();

        /** Grants coins for a task and records it. */
        void grant(String name, int coin) {
            coins += coin;
            JsonObject r = new JsonObject();
            r.addProperty("account_id", String.valueOf(records.size() + 1));
            r.addProperty("name", name);
            r.addProperty("created_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            r.addProperty("use_type", 1);
            r.addProperty("species", coin);
            records.add(r);
        }
    }

    /** The withdrawal's tiers (cents) by Alipay. */
    static final int[] CASH_TIERS = {30, 100, 500};

    /** The coins of each day of the daily sign-in's week. */
    static final int[] SIGN_PRIZES = {100, 200, 300, 400, 500, 600, 888};

    /** A red packet rain round's packets, and the coins of each one caught. */
    static final int RED_RAIN_PACKETS = 10;
    static final int RED_RAIN_COINS = 10;

    private final Map<String, Welfare> welfare = new ConcurrentHashMap<>();

    /** A VIP goods: days of VIP for a price (yuan); autoRenew ones are bought by a signed order. */
    record Goods(String productId, String name, String price, String marketPrice, int days, boolean autoRenew) {
    }

    static final List<Goods> GOODS = List.of(
            new Goods("vip_month_auto", "Monthly (auto-renew)", "19.90", "30.00", 30, true),
            new Goods("vip_week", "Weekly", "9.90", "12.00", 7, false),
            new Goods("vip_year", "Yearly", "168.00", "360.00", 365, false));

    /** The coins a new user gets once (the login prompt and the new user's claims). */
    static final int NEW_USER_COINS = 1000;

    /** The new user's red packet: cash in cents. */
    static final int NEW_USER_CASH_CENTS = 30;

    /** The coins of the task of adding the recommend widget (task_code 1050), and the lock pops of a drama from which the VIP's reduced price shows. */
    static final int WIDGET_TASK_COINS = 300;
    static final int REDUCED_PRICE_POPS = 3;

    /** The hours of VIP presented to a new user. */
    static final int PRESENT_HOURS = 24;

    /** An order for a goods; open until the billing stand-in sets it paid, or cancelled. */
    static final class Order {
        final String id;
        final UserState user;
        final Goods goods;
        final int payWay;
        final boolean signed;
        volatile boolean paid;
        /** When it was paid (seconds). */
        volatile long paidAt;
        volatile boolean cancelled;
        /** When it was made (seconds). */
        final long created = System.currentTimeMillis() / 1000;

        Order(String id, UserState user, Goods goods, int payWay, boolean signed) {
            this.id = id;
            this.user = user;
            this.goods = goods;
            this.payWay = payWay;
            this.signed = signed;
        }
    }

    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, UserState> byToken = new ConcurrentHashMap<>();
    private final Map<String, UserState> byMobile = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final UserState guest = new UserState("0");
    private final List<JsonElement> receivedLogs = new CopyOnWriteArrayList<>();
    /** Episode id to the barrages sent on it. */
    private final Map<Integer, List<JsonObject>> barrages = new ConcurrentHashMap<>();
    /** The release that the start's version check offers: none until a test makes one. */
    private volatile String startRelease;
    /** Ids of the releases that the user turned down in the upgrade dialog. */
    private final Set<Integer> rejectedReleases = ConcurrentHashMap.newKeySet();
    /** Upload tokens issued (to the user id), and the files uploaded with them by key. */
    private final Map<String, String> uploadTokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The customer service chat's tokens, by the user's foreign id. */
    private final Map<String, String> botTokens = new ConcurrentHashMap<>();
    private int nextUserId = 1000;
    private HttpServer server;
    private String baseUrl;
    /** How long (seconds) the play links handed out from now on stay valid: an hour, unless a test sets it. */
    private volatile int linkSeconds = 3600;
    /** The player's draw ad rule (v1/ad/config's draw_rule_config): first slot, spacing, no-scroll spacing; null, no draw ads. */
    private volatile int[] drawRule;
    /** Whether the start's pop-up check offers the sign-in pop-up to a device not signed in today: only once a test asks. */
    private volatile boolean signInPop;
    /** The A/B group that abtest/v2/get_exp_group gives every device, by experiment; unset, the control group "M". */
    private final Map<String, String> expGroups = new ConcurrentHashMap<>();

    /** Starts on the loopback at port (0: a free one) and returns the base URL, ending in '/'. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    /** The code last sent by SMS to a mobile number (the stand-in's SMS goes nowhere else). */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /**
     * The billing service's word that an order is paid: only a test's own call gives it (the
     * stand-ins of WeChat pay and Alipay answer unpaid). The order's user gets the goods' VIP days.
     */
    public void setPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.cancelled) throw new IllegalArgumentException("no open order " + orderId);
        o.paid = true;
        long now = System.currentTimeMillis() / 1000;
        o.paidAt = now;
        o.user.vipExpire = Math.max(now, o.user.vipExpire) + o.goods.days() * 86400L;
        o.user.vipStatus = 2;
        if (o.signed) o.user.renewal = o;
        // the member message that a paid order sends, with the renewal's date when it renews
        JsonObject m = new JsonObject();
        m.addProperty("mid", String.valueOf(o.user.messages.size() + 1));
        m.addProperty("content", o.goods.name() + " VIP is active until " + LocalDate.ofEpochDay(o.user.vipExpire / 86400));
        m.addProperty("autoRenewDate", o.signed ? o.user.vipExpire : 0);
        m.addProperty("mtime", now);
        m.addProperty("readed", 0);
        m.addProperty("type", 1);
        o.user.messages.add(m);
    }

    /**
     * The reader's word that a user (by mobile; the guest when null) collected a book: the app
     * holds no reader (the find tab's Books page is its empty host), so only a test's own call
     * gives it.
     */
    public void collectBook(String mobile, int bookId, String title, String chapter) {
        UserState u = mobile == null ? guest : byMobile.get(mobile);
        JsonObject b = new JsonObject();
        b.addProperty("cBid", String.valueOf(bookId));
        b.addProperty("cTitle", title);
        b.addProperty("coverUrl", baseUrl + "cover/" + bookId + ".png");
        b.addProperty("latestReadingChapter", chapter);
        u.books.remove(b.get("cBid").getAsString());
        u.books.put(b.get("cBid").getAsString(), b);
    }

    /** The orders made so far, latest last. */
    public List<String> orderIds() {
        List<String> ids = new ArrayList<>(orders.keySet());
        Collections.sort(ids);
        return ids;
    }

    /** Makes a release that the start's version check (v2/app/version) offers to an older client. */
    public void releaseAtStart(String version) {
        startRelease = version;
    }

    /** Makes the play links handed out from now on expire that many seconds after they are handed out. */
    public void setLinkSeconds(int seconds) {
        linkSeconds = seconds;
    }

    /** Makes v1/ad/config send a draw ad rule: an ad before the episode at list index start, then every interval episodes, each (disableInterval + 1)th of them not scrollable. */
    public void setDrawRule(int start, int interval, int disableInterval) {
        drawRule = new int[]{start, interval, disableInterval};
    }

    /** Makes the start's pop-up check (v1/pop-win/info) offer the sign-in pop-up while the device has not signed in today. */
    public void offerSignInPop() {
        signInPop = true;
    }

    /** Puts every device in that group of the experiment (abtest/v2/get_exp_group), as the A/B service would for a test group. */
    public void setExpGroup(String key, String group) {
        expGroups.put(key, group);
    }

    /** The log entries the app has uploaded (path "receive"). */
    public List<JsonElement> receivedLogs() {
        return receivedLogs;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+", "/");
            if (path.startsWith("cover/")) {
                cover(ex, path);
                return;
            }
            if (path.startsWith("apk/")) {
                apk(ex);
                return;
            }
            if (path.endsWith(".html")) {
                page(ex, path);
                return;
            }
            if (path.equals("qiniu/upload")) {
                upload(ex);
                return;
            }
            if (path.equals("api/v1/client/upload")) {
                clientUpload(ex);
                return;
            }
            if (path.startsWith("files/")) {
                file(ex, path.substring("files/".length()));
                return;
            }
            Map<String, JsonElement> p = params(ex);
            UserState user = user(ex);
            JsonElement body = route(path, p, user, ex);
            if (body == null) {
                send(ex, 404, envelope("not_found", "no such endpoint: " + path, null));
            } else {
                send(ex, 200, body);
            }
        } catch (RuntimeException e) {
            send(ex, 200, envelope("bad_request", String.valueOf(e.getMessage()), null));
        }
    }

    private JsonElement route(String path, Map<String, JsonElement> p, UserState user, HttpExchange ex) {
        switch (path) {
            // dramas
            case "v2/theater_parent/detail":
            case "v1/basic_mode/theater_parent/detail":
                return withDrama(p, "theater_parent_id", d -> ok(detail(d, user)));
            case "v2/theater_parent/detail_v2":
                return withDrama(p, "theater_parent_id", d -> ok(theaterBean(d, user)));
            case "v1/theater/save": {
                // the ad unlock: "num" is the drama's new unlocked count
                return withDrama(p, "theater_parent_id", d -> {
                    user.unlocked.merge(d.id(), Math.min(d.episodes(), num(p, "num", 1)), Math::max);
                    user.history.remove(d.id());
                    user.history.put(d.id(), Math.max(1, Math.min(d.episodes(), num(p, "num", 1))));
                    return ok(detail(d, user));
                });
            }
            case "v1/video/play_url": {
                // each requested episode's URL (all of the drama's when only its id is sent), valid
                // for linkSeconds (the engine reads "expires")
                long expires = linkExpiry();
                List<Integer> ids = intList(p, "theater_ids");
                Drama byParent = ids.isEmpty() ? drama(num(p, "theater_parent_id", 0)) : null;
                for (int n = 1; byParent != null && n <= byParent.episodes(); n++) ids.add(byParent.id() * 100 + n);
                JsonArray list = new JsonArray();
                for (int theaterId : ids) {
                    int parent = theaterId / 100, n = theaterId % 100;
                    Drama d = drama(parent);
                    if (d == null || n < 1 || n > d.episodes()) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("videoUrl", baseUrl + "video/" + parent + "/" + n + ".mp4?expires=" + expires);
                    o.addProperty("videoExpiryTime", expires * 1000);
                    o.addProperty("theaterParentId", parent);
                    o.addProperty("theaterId", theaterId);
                    o.addProperty("theaterNum", n);
                    list.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("list", list);
                o.addProperty("earliestExpiryTime", expires * 1000);
                return ok(o);
            }
            case "v1/theater/watch/save":
                return withDrama(p, "theater_parent_id", d -> {
                    user.history.remove(d.id());
                    user.history.put(d.id(), Math.max(1, Math.min(d.episodes(), num(p, "theater_id", 1) % 100)));
                    return done();
                });
            case "v1/theater/detail/recommend": {
                // the other dramas of the same category first, then the rest
                Drama self = drama(num(p, "theater_parent_id", 0));
                if (self == null) return envelope("not_found", "no drama with id " + num(p, "theater_parent_id", 0), null);
                List<Drama> ds = new ArrayList<>();
                for (Drama d : DRAMAS) if (d != self && d.classId() == self.classId()) ds.add(d);
                for (Drama d : DRAMAS) if (d != self && d.classId() != self.classId()) ds.add(d);
                // "换一换" asks the ones after the last shown (page_last_id), round the list
                int from = 0;
                for (int i = 0; i < ds.size(); i++) if (ds.get(i).id() == num(p, "page_last_id", 0)) from = i + 1;
                JsonArray list = new JsonArray();
                for (int i = 0; i < Math.min(RECOMMEND_SIZE, ds.size()); i++) list.add(theaterBean(ds.get((from + i) % ds.size()), user));
                JsonObject o = new JsonObject();
                o.add("list", list);
                return ok(o);
            }
            case "v1/theater/jump_list": {
                // where a drama's end leads on: the other dramas of its category
                Drama self = drama(num(p, "theater_parent_id", 0));
                JsonArray list = new JsonArray();
                for (Drama d : DRAMAS) {
                    if (self == null || d == self || d.classId() != self.classId()) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("theater_parent_id", d.id());
                    o.addProperty("title", d.title());
                    o.addProperty("cover_url", coverUrl(d));
                    o.addProperty("introduction", d.intro());
                    o.addProperty("score", d.score());
                    o.addProperty("total", d.episodes());
                    o.addProperty("current_num", d.episodes());
                    o.addProperty("is_over", d.over() ? 2 : 1);
                    list.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("jump_list", list);
                return ok(o);
            }
            case "v1/teenager_mode/theater/parent/list":
                // young mode shows the free dramas that are over
                return ok(page(p, DRAMAS.stream().filter(d -> d.payType() == 0 && d.over()).toList(), this::simpleTheater));
            case "cloud/v1/theater_parent/scoring_rule": {
                JsonObject o = new JsonObject();
                o.addProperty("rule", "Rate a drama from 1 to 5 stars once you have watched it; the score shown is the mean of all ratings.");
                return ok(o);
            }
            case "v1/theater/recent_look":
                if (num(p, "kind", 1) == 2) p.put("target_id", new JsonPrimitive(num(p, "target_id", 0) / 100));
                return withDrama(p, "target_id", d -> {
                    Integer seen = user.history.remove(d.id());
                    user.history.put(d.id(), seen == null ? 1 : seen);
                    return done();
                });
            case "v2/like/recent_look_list":
                return ok(page(p, ids(user.history.keySet(), true), d -> history(d, user)));
            case "v2/theater/look/record/delete":
                if (bool(p, "is_delete_all")) user.history.clear();
                else intList(p, "theater_parent_ids").forEach(user.history::remove);
                return done();
            // follow (collect), like, appointment
            case "v1/theater/doing_look_v2":
                return withDrama(p, "target_id", d -> {
                    if (num(p, "category", 1) == 1) user.follows.add(d.id()); else user.follows.remove(d.id());
                    return done();
                });
            case "v3/theater/collect/record":
                return ok(page(p, ids(user.follows, true), d -> collected(d, user)));
            case "v2/theater/collect/record_pre": {
                // the collect tab: the collected drama sets (type 2), latest first, then the followed dramas
                List<JsonObject> all = new ArrayList<>();
                List<Integer> sets;
                synchronized (user.sets) { sets = new ArrayList<>(user.sets); }
                Collections.reverse(sets);
                for (int id : sets) all.add(setRecord(CATEGORIES.get(id - 1)));
                for (Drama d : ids(user.follows, true)) all.add(collected(d, user));
                return ok(page(p, all, o -> o));
            }
            case "v1/theater/customized_for_you": {
                // for you: the dramas not followed yet, the most watched first
                JsonArray list = new JsonArray();
                DRAMAS.stream().filter(d -> !user.follows.contains(d.id()))
                        .sorted((a, b) -> b.views() - a.views()).forEach(d -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", d.id());
                    o.addProperty("title", d.title());
                    o.addProperty("isOver", d.over() ? 2 : 1);
                    o.addProperty("coverUrl", coverUrl(d));
                    o.addProperty("currentNum", d.episodes());
                    o.addProperty("descrip", d.intro());
                    o.addProperty("playAmountStr", String.valueOf(d.views()));
                    list.add(o);
                });
                JsonObject o = new JsonObject();
                o.add("list", list);
                return ok(o);
            }
            // books are collected in a reader that this app does not hold (see collectBook)
            case "cloud/v1/theater/collect/book_list": {
                List<JsonObject> books;
                synchronized (user.books) { books = new ArrayList<>(user.books.values()); }
                Collections.reverse(books);
                return ok(page(p, books, b -> b));
            }
            case "cloud/v1/theater/collect/book_del":
                if (bool(p, "is_all")) user.books.clear();
                else intList(p, "id_list").forEach(id -> user.books.remove(String.valueOf(id)));
                return done();
            case "v2/theater/collect/cancel":
                if (bool(p, "is_all")) user.follows.clear();
                else intList(p, "id_list").forEach(user.follows::remove);
                return done();
            case "v1/theater/like":
                // kind 2 likes one episode (its id: drama id * 100 + number), else the drama
                if (num(p, "kind", 1) == 2) {
                    int episode = num(p, "target_id", 0);
                    if (!user.episodeLikes.remove(episode)) user.episodeLikes.add(episode);
                    likedNow(user, episode / 100);
                    return done();
                }
                return withDrama(p, "target_id", d -> {
                    if (!user.likes.remove(d.id())) user.likes.add(d.id());
                    likedNow(user, d.id());
                    return done();
                });
            case "v2/like/record": {
                // the dramas liked by either kind, the latest like first, each at its last liked episode
                List<Drama> liked = new ArrayList<>();
                for (Drama d : ids(user.likeOrder, true)) if (likedEpisode(user, d) >= 0) liked.add(d);
                return ok(page(p, liked, d -> {
                    JsonObject o = liked(d);
                    o.addProperty("num", Math.max(1, likedEpisode(user, d)));
                    return o;
                }));
            }
            case "v1/theater/share":
                // a share of a drama (kind 1) or of an episode (kind 2); the app reads nothing back
                if (num(p, "kind", 1) == 2) p.put("target_id", new JsonPrimitive(num(p, "target_id", 0) / 100));
                return withDrama(p, "target_id", d -> done());
            case "v1/theater/collect/delete_pre":
                // a drama the collect tab pre-collected for the user is dropped; the rest of the record
                user.follows.remove(num(p, "id", 0));
                return ok(page(p, ids(user.follows, true), d -> collected(d, user)));
            // the player: the hot dramas it recommends, a drama's basics, the user's mark and feedback
            case "v1/theater_parent/hot": {
                // the most watched dramas besides this one, a page
                List<Drama> ds = byViews();
                ds.remove(drama(num(p, "theater_parent_id", 0)));
                return ok(page(p, ds, d -> detail(d, user)));
            }
            case "v1/theater/parent/basic":
                return withDrama(p, "theater_parent_id", d -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("theaterParentId", String.valueOf(d.id()));
                    o.addProperty("title", d.title());
                    o.addProperty("coverUrl", coverUrl(d));
                    return ok(o);
                });
            case "v1/theater/get_mark":
                // the user's mark of the drama (1 to 10), 0 while unmarked
                return withDrama(p, "theater_parent_id", d -> ok(gson.toJsonTree(Map.of("score", user.marks.getOrDefault(d.id(), 0)))));
            case "v1/theater/mark": {
                int score = num(p, "score", 0);
                if (score < 1 || score > 10) return envelope("bad_request", "a mark is from 1 to 10", null);
                return withDrama(p, "theater_parent_id", d -> {
                    user.marks.put(d.id(), score);
                    return done();
                });
            }
            case "v1/user_feedback":
                // a report on a drama's episode or barrage, with one of v1/feedback/tags' tags
                if (num(p, "feedback_tag", 0) < 1) return envelope("bad_request", "no feedback tag", null);
                return withDrama(p, "theater_parent_id", d -> done());
            case "v1/theater/appoint":
                // the detail page's button: each press turns the appointment over
                return withDrama(p, "theater_parent_id", d -> {
                    if (!user.appointments.remove(d.id())) user.appointments.add(d.id());
                    return done();
                });
            case "v1/theater/cancel_appoint":
                return withDrama(p, "theater_parent_id", d -> {
                    user.appointments.remove(d.id());
                    return done();
                });
            case "v1/theater/appointment":
                return withDrama(p, "theater_parent_id", d -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("is_appointment", user.appointments.contains(d.id()) ? 1 : 0);
                    o.addProperty("total_appointment", d.views() / 50 + (user.appointments.contains(d.id()) ? 1 : 0));
                    return ok(o);
                });
            case "v3/task/share":
            case "v3/task/like":
                // the like task (its body comes encrypted): no task is running here
                return ok(gson.toJsonTree(Map.of("isShow", false, "isCompleted", false, "showWechatIcon", false)));
            // barrage: each episode's sent barrages, by their offset in the episode
            case "barrage/v1/get_info": {
                JsonArray list = new JsonArray();
                List<JsonObject> sent = barrages.get(num(p, "theater_id", 0));
                if (sent != null) synchronized (sent) { sent.forEach(list::add); }
                JsonObject o = new JsonObject();
                o.add("list", list);
                return ok(o);
            }
            case "barrage/v2/report_audit": {
                String content = p.containsKey("content") ? p.get("content").getAsString() : "";
                if (content.isBlank()) return envelope("bad_request", "empty barrage", null);
                JsonObject b = new JsonObject();
                b.addProperty("content", content);
                b.addProperty("offsetMillSeconds", num(p, "offset_milli_seconds", 0));
                barrages.computeIfAbsent(num(p, "theater_id", 0), k -> Collections.synchronizedList(new ArrayList<>())).add(b);
                return ok(gson.toJsonTree(Map.of("isShow", false, "isCompleted", false, "showWechatIcon", false)));
            }
            case "barrage/v1/save_switch":
                user.barrageOn = bool(p, "status");
                return done();
            // the user's config the player asks for: the saved danmaku switch; no ecpm buckets, so
            // the bottom feed keeps the app's own refresh interval
            case "v1/config/user_config": {
                JsonObject barrage = new JsonObject();
                barrage.addProperty("status", user.barrageOn);
                JsonObject ecpm = new JsonObject();
                ecpm.add("ecpm_list", new JsonArray());
                JsonObject o = new JsonObject();
                o.add("ecpmConfig", ecpm);
                o.add("barrageConfig", barrage);
                return ok(o);
            }
            case "v1/appoint/record":
                return ok(page(p, ids(user.appointments, true), this::appointment));
            // the message center: the messages sent to the user (a paid order sends one), latest first
            case "user/v1/message/isnew": {
                JsonObject o = new JsonObject();
                o.addProperty("isnew", user.messages.stream().anyMatch(m -> m.get("readed").getAsInt() == 0) ? 1 : 0);
                return ok(o);
            }
            case "user/v1/message/get": {
                List<JsonObject> sent = new ArrayList<>(user.messages);
                Collections.reverse(sent);
                JsonObject o = page(p, sent, m -> m);
                o.add("msgList", o.remove("list"));
                o.addProperty("isEnd", isEnd(p, sent));
                return ok(o);
            }
            case "user/v1/message/reddot/click":
                return done();
            case "user/v1/message/readed": {
                List<Integer> mids = intList(p, "mids");
                for (JsonObject m : user.messages) if (mids.contains(m.get("mid").getAsInt())) m.addProperty("readed", 1);
                return done();
            }
            // interest settings: the gender channel and the categories the user chose
            case "v1/user_perference/list": {
                JsonArray list = new JsonArray();
                for (Category c : CATEGORIES) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", String.valueOf(c.id()));
                    o.addProperty("name", c.name());
                    o.addProperty("checked", user.interests.contains(c.id()));
                    list.add(o);
                }
                JsonArray genders = new JsonArray();
                for (int sex = 1; sex <= 2; sex++) {
                    JsonObject g = new JsonObject();
                    g.addProperty("id", String.valueOf(sex));
                    g.addProperty("name", sex == 1 ? "男生" : "女生");
                    g.addProperty("sex", sex);
                    g.addProperty("checked", user.gender == sex);
                    genders.add(g);
                }
                JsonObject setting = new JsonObject();
                setting.addProperty("channelTitle", "频道");
                setting.add("sexChannelList", genders);
                JsonObject o = new JsonObject();
                o.add("list", list);
                o.add("sexChannelSetting", setting);
                return ok(o);
            }
            case "v1/user_perference/save": {
                List<Integer> sex = intList(p, "sex_channel_ids");
                if (!sex.isEmpty()) user.gender = sex.get(0);
                user.interests.clear();
                user.interests.addAll(intList(p, "choose_ids"));
                return done();
            }
            // categories and search
            case "cloud/v2/theater/classes": {
                // the theater tab's categories (TheaterTabsConfigBean): one page of dramas each; the
                // last one shows as the two-column list whose cells lead to the ranks
                JsonArray list = new JsonArray();
                for (Category c : CATEGORIES) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", c.id());
                    o.addProperty("className", c.name());
                    o.addProperty("showType", c == CATEGORIES.get(CATEGORIES.size() - 1) ? "Staggered2c" : "Normal3c");
                    list.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("list", list);
                o.addProperty("type", 2);
                o.addProperty("defaultSelectId", CATEGORIES.get(0).id());
                return ok(o);
            }
            case "cloud/v2/theater/home_page": {
                // one page of a category's dramas (TabListTheatersPageBean)
                int classId = num(p, "theater_class_id", 0);
                List<Drama> ds = new ArrayList<>();
                for (Drama d : DRAMAS) if (classId == 0 || d.classId() == classId) ds.add(d);
                JsonObject o = page(p, ds, d -> {
                    JsonObject item = new JsonObject();
                    item.addProperty("type", "Theater");
                    item.add("theater", tabListTheater(d));
                    return item;
                });
                o.addProperty("isEnd", isEnd(p, ds));
                return ok(o);
            }
            case "v1/theater_home_page_parts": {
                // the theater tab's hot words (TheaterHomeData); no operation slots
                JsonArray words = new JsonArray();
                for (Drama d : DRAMAS) {
                    JsonObject w = new JsonObject();
                    w.addProperty("title", d.title());
                    words.add(w);
                }
                JsonObject hot = new JsonObject();
                hot.add("list", words);
                JsonObject o = new JsonObject();
                o.add("hotWordsList", hot);
                return ok(o);
            }
            case "cloud/v1/first_level_ranking/list": {
                // the ranks (AllRankListTabsConfigBean): the drama rank by views, one sub-rank a category
                JsonArray subs = new JsonArray();
                for (Category c : CATEGORIES) {
                    JsonObject sub = new JsonObject();
                    sub.addProperty("secondId", c.id());
                    sub.addProperty("secondName", c.name());
                    sub.addProperty("isDefaultSelection", c.id() == CATEGORIES.get(0).id());
                    subs.add(sub);
                }
                JsonObject tab = new JsonObject();
                tab.addProperty("id", 1);
                tab.addProperty("name", "Hot");
                tab.addProperty("isDefaultSelection", true);
                tab.addProperty("kind", 1);
                tab.addProperty("kindType", 1);
                tab.add("generalClass", subs);
                tab.addProperty("ruleDetailDesc", "Ranked by views over the last 7 days");
                JsonArray list = new JsonArray();
                list.add(tab);
                // the collections' rank (kindType 2): the drama sets, one a category, by their views
                JsonObject sets = new JsonObject();
                sets.addProperty("id", 2);
                sets.addProperty("name", "Collections");
                sets.addProperty("kind", 2);
                sets.addProperty("kindType", 2);
                sets.addProperty("ruleDetailDesc", "Collections ranked by the views of their dramas");
                list.add(sets);
                JsonObject o = new JsonObject();
                o.add("list", list);
                o.addProperty("rankRuleDesc", "Ranked by views");
                return ok(o);
            }
            case "cloud/v1/first_level_ranking/detail": {
                // one rank's dramas, most viewed first (AllRankListSubListTheaterBean)
                if (num(p, "id", 1) == 2) return ok(collectionRank());
                int classId = num(p, "second_id", 0);
                List<Drama> ds = new ArrayList<>();
                for (Drama d : DRAMAS) if (classId == 0 || d.classId() == classId) ds.add(d);
                ds.sort((a, b) -> Integer.compare(b.views(), a.views()));
                JsonArray list = new JsonArray();
                for (Drama d : ds) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", d.id());
                    o.addProperty("title", d.title());
                    o.addProperty("coverUrl", coverUrl(d));
                    o.addProperty("descrip", d.intro());
                    o.addProperty("leftDesc", d.views() + " views");
                    o.addProperty("rightDesc", d.score());
                    list.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("list", list);
                return ok(o);
            }
            case "v3/search":
                return ok(search(str(p, "text"), user));
            case "v3/search/suggest": {
                JsonArray list = new JsonArray();
                for (Drama d : matching(str(p, "text"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", d.id());
                    o.addProperty("type", "theater");
                    o.addProperty("typeText", "drama");
                    o.addProperty("title", d.title());
                    list.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("list", list);
                return ok(o);
            }
            case "v1/theater/hot_words": {
                // the most watched dramas' titles, the hottest first
                List<Drama> hot = new ArrayList<>(DRAMAS);
                hot.sort((a, b) -> b.views() - a.views());
                JsonArray list = new JsonArray();
                for (Drama d : hot.subList(0, 4)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("title", d.title());
                    o.addProperty("fontColor", d.views() > 50000 ? "#FF4A4A" : "#666666");
                    list.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("list", list);
                return ok(o);
            }
            case "v1/rank/list": {
                // the search page's rank (SearchRankListsBean): the dramas, most viewed first
                List<Drama> hot = new ArrayList<>(DRAMAS);
                hot.sort((a, b) -> b.views() - a.views());
                JsonArray theaters = new JsonArray();
                for (Drama d : hot) {
                    JsonObject t = new JsonObject();
                    t.addProperty("theaterParentId", d.id());
                    t.addProperty("title", d.title());
                    t.addProperty("coverUrl", coverUrl(d));
                    JsonArray cls = new JsonArray();
                    JsonObject c = new JsonObject();
                    c.addProperty("classNameStr", CATEGORIES.get(d.classId() - 1).name());
                    cls.add(c);
                    t.add("classTwo", cls);
                    t.addProperty("numDesc", d.views() + " views");
                    theaters.add(t);
                }
                JsonObject rank = new JsonObject();
                rank.addProperty("id", 1);
                rank.addProperty("name", "Hot");
                rank.add("theaterParentInfo", theaters);
                JsonArray list = new JsonArray();
                list.add(rank);
                JsonObject o = new JsonObject();
                o.add("list", list);
                return ok(o);
            }
            // find tab: its sub-tabs, and the square's collections (one a category)
            case "v1/find_tab/list": {
                String[][] tabs = {{"FIND_TAB_PREFER_THEATER", "Recommend"}, {"FIND_TAB_HOT_PLAY", "Hot"},
                        {"FIND_TAB_SQUARE", "Square"}, {"FIND_TAB_BOOK", "Books"}};
                JsonArray list = new JsonArray();
                for (int i = 0; i < tabs.length; i++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", i + 1);
                    o.addProperty("tab", tabs[i][0]);
                    o.addProperty("title", tabs[i][1]);
                    list.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("list", list);
                o.addProperty("defaultSelectId", 1);
                return ok(o);
            }
            case "v1/theater_parent_set/detail": {
                // a drama set (one a category) played as a feed: the first episode of each of its
                // dramas (RecommendVideoBigBean), all on one page
                int setId = num(p, "id", 0);
                if (setId < 1 || setId > CATEGORIES.size()) return envelope("not_found", "no collection with id " + setId, null);
                long expires = linkExpiry();
                JsonArray list = new JsonArray();
                for (Drama d : DRAMAS) {
                    if (d.classId() == setId) list.add(feedItem(d, user, expires));
                }
                JsonObject o = new JsonObject();
                o.add("list", list);
                o.addProperty("next_id", 0);
                o.addProperty("is_end", true);
                o.addProperty("earliest_expiry_time", expires * 1000);
                o.addProperty("is_set_collect", user.sets.contains(setId) ? 1 : 0);
                return ok(o);
            }
            case "v1/theater_parent_set/list": {
                int size = Math.max(1, num(p, "page_size", 10));
                int from = (Math.max(1, num(p, "page_num", 1)) - 1) * size;
                JsonArray list = new JsonArray();
                for (int i = from; i < Math.min(CATEGORIES.size(), from + size); i++) {
                    Category c = CATEGORIES.get(i);
                    JsonArray theaters = new JsonArray();
                    for (Drama d : DRAMAS) {
                        if (d.classId() != c.id()) continue;
                        JsonObject t = new JsonObject();
                        t.addProperty("id", d.id());
                        t.addProperty("title", d.title());
                        t.addProperty("coverUrl", coverUrl(d));
                        t.addProperty("isOver", d.over() ? 2 : 1);
                        t.addProperty("theaterParentTotal", d.episodes());
                        theaters.add(t);
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("id", c.id());
                    o.addProperty("title", c.name());
                    o.addProperty("bgColor", "#FFF3E0");
                    o.add("list", theaters);
                    list.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("list", list);
                o.addProperty("isEnd", from + size >= CATEGORIES.size());
                return ok(o);
            }
            // the find tab's feeds, simple mode's list and the collected drama sets
            case "v2/theater/recommend": {
                // the Recommend feed: each drama's first episode, the most watched first, page by page,
                // with its entry row: its book chapter, or else its place in the Hot list's ten
                List<Drama> ds = byViews();
                long expires = linkExpiry();
                JsonObject o = page(p, ds, d -> enterInfo(feedItem(d, user, expires), d, ds.indexOf(d)));
                o.addProperty("is_end", isEnd(p, ds));
                o.addProperty("earliest_expiry_time", expires * 1000);
                return ok(o);
            }
            case "v1/theater/real_time_hot_list": {
                // the ten most watched dramas, as the Hot page's panel and the feed below it, and as
                // the rank page reads them (RankListPage: its own names, and the time of the ranking)
                long expires = linkExpiry();
                JsonArray list = new JsonArray();
                for (Drama d : byViews().subList(0, 10)) {
                    JsonObject o = feedItem(d, user, expires);
                    o.addProperty("num_desc", "热度值" + d.views());
                    o.addProperty("coverUrl", coverUrl(d));
                    o.addProperty("numDesc", String.valueOf(d.views()));
                    o.addProperty("theaterId", d.id() * 100 + 1);
                    o.addProperty("parentId", d.id());
                    list.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("list", list);
                o.add("feed_list", list);
                o.addProperty("earliest_expiry_time", expires * 1000);
                o.addProperty("uTime", System.currentTimeMillis() / 1000);
                return ok(o);
            }
            case "v1/basic_mode/theater_parent/list":
                // simple mode's home: every drama, page by page
                return ok(page(p, DRAMAS, this::simpleTheater));
            case "v1/theater_parent_set/doing_look": {
                // collects (category 1) or drops a drama set (one a category, by its id)
                int setId = num(p, "target_id", 0);
                if (setId < 1 || setId > CATEGORIES.size()) return envelope("not_found", "no collection with id " + setId, null);
                user.sets.remove(setId);
                if (num(p, "category", 1) == 1) user.sets.add(setId);
                return done();
            }
            case "v1/theater_parent_set/user_detail": {
                // a collected set's page (CollectionListBean): its dramas, each where the user has come to
                int setId = num(p, "id", 0);
                if (setId < 1 || setId > CATEGORIES.size()) return envelope("not_found", "no collection with id " + setId, null);
                JsonArray list = new JsonArray();
                for (Drama d : DRAMAS) {
                    if (d.classId() != setId) continue;
                    JsonObject t = new JsonObject();
                    t.addProperty("id", d.id());
                    t.addProperty("title", d.title());
                    t.addProperty("total", d.episodes());
                    t.addProperty("isOver", d.over() ? 2 : 1);
                    t.addProperty("coverUrl", coverUrl(d));
                    t.addProperty("num", user.history.getOrDefault(d.id(), 0));
                    t.addProperty("currentNum", d.episodes());
                    t.addProperty("introduction", d.intro());
                    t.add("classTwo", classes(d));
                    list.add(t);
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", setId);
                o.addProperty("title", CATEGORIES.get(setId - 1).name());
                o.addProperty("isSetCollect", user.sets.contains(setId) ? 1 : 0);
                o.addProperty("bgColor", "#FFF3E0");
                o.add("list", list);
                return ok(o);
            }
            // welfare: the daily sign-in, and its claim (sign_type 5 signs today in, sign_type 1 doubles today's prize once)
            case "v2/sign/daily/detail":
                return ok(signDetail(welfare(ex)));
            case "v3/sign/do": {
                Welfare w = welfare(ex);
                synchronized (w) {
                    LocalDate today = LocalDate.now();
                    boolean signedToday = today.equals(w.lastSigned);
                    if (num(p, "sign_type", 5) == 1) {
                        if (!signedToday || w.doubled) return envelope("not_allowed", "今日奖励已领取", null);
                        w.doubled = true;
                    } else {
                        if (signedToday) return envelope("already_signed", "今日已签到", null);
                        signToday(w);
                    }
                    int coin = SIGN_PRIZES[w.streak - 1];
                    w.grant("每日签到", coin);
                    JsonObject o = new JsonObject();
                    o.addProperty("coinVal", coin);
                    return ok(o);
                }
            }
            case "v1/sign/pop-do": {
                // the sign-in pop-up's button: signs today in, as v3/sign/do
                Welfare w = welfare(ex);
                int coin;
                synchronized (w) {
                    if (LocalDate.now().equals(w.lastSigned)) return envelope("already_signed", "今日已签到", null);
                    signToday(w);
                    coin = SIGN_PRIZES[w.streak - 1];
                    w.grant("每日签到", coin);
                }
                JsonObject ad = new JsonObject();
                ad.addProperty("isShowAd", false);
                JsonObject o = new JsonObject();
                o.addProperty("text", "签到成功，获得" + coin + "金币");
                o.addProperty("highlightText", coin + "金币");
                o.addProperty("coinVal", coin);
                o.add("coinAdConfigInfo", ad);
                o.addProperty("isNewUserSign", false);
                return ok(o);
            }
            // the red packet rain: a round of RED_RAIN_PACKETS packets (the app's bundled images), and
            // its prize, RED_RAIN_COINS a packet caught
            case "v1/task/red_rain": {
                JsonObject o = new JsonObject();
                o.addProperty("redCount", RED_RAIN_PACKETS);
                return ok(o);
            }
            case "v3/task/red_rain_prize": {
                int caught = num(p, "clicked_red_package_num", 0);
                if (caught < 0 || caught > RED_RAIN_PACKETS) return envelope("bad_request", "caught " + caught + " of " + RED_RAIN_PACKETS, null);
                Welfare w = welfare(ex);
                JsonObject o = new JsonObject();
                synchronized (w) {
                    w.grant("红包雨", caught * RED_RAIN_COINS);
                }
                o.addProperty("coinVal", caught * RED_RAIN_COINS);
                return ok(o);
            }
            // income: the coin records and cash flow; withdrawal: its tiers, the bound accounts (none:
            // Alipay's authorization stand-in never authorizes), and the order, refused past the cash
            case "v1/spec/records": {
                Welfare w = welfare(ex);
                int size = Math.max(1, num(p, "n", 10));
                int from = (Math.max(1, num(p, "p", 1)) - 1) * size;
                JsonArray list = new JsonArray();
                synchronized (w) {
                    for (int i = w.records.size() - 1 - from; i >= 0 && list.size() < size; i--) list.add(w.records.get(i));
                    JsonObject o = new JsonObject();
                    o.addProperty("total", w.records.size());
                    o.add("list", list);
                    return ok(o);
                }
            }
            case "v1/cash/flow": {
                JsonObject o = new JsonObject();
                o.addProperty("last_id", num(p, "last_id", 0));
                o.add("list", new JsonArray());
                return ok(o);
            }
            case "v1/red_dot":
                return done();
            case "v1/cash/bindInfo": {
                JsonObject o = new JsonObject();
                o.add("info", new JsonArray());
                return ok(o);
            }
            case "v2/cash/config/info": {
                JsonArray tiers = new JsonArray();
                for (int i = 0; i < CASH_TIERS.length; i++) {
                    JsonObject t = new JsonObject();
                    t.addProperty("stage", i + 1);
                    t.addProperty("cashAmount", CASH_TIERS[i]);
                    t.addProperty("canSelect", true);
                    t.addProperty("checked", i == 0);
                    tiers.add(t);
                }
                JsonArray rules = new JsonArray();
                rules.add("提现金额从现金余额中扣除");
                rules.add("提现需绑定支付宝账号");
                JsonObject o = new JsonObject();
                o.add("alipay", tiers);
                o.add("rules", rules);
                return ok(o);
            }
            case "v1/cash/withdrawal_check": {
                // whether the tier (stage, from 1) can be withdrawn from the device's cash
                int stage = num(p, "stage", 0);
                if (stage < 1 || stage > CASH_TIERS.length) return envelope("bad_request", "no tier " + stage, null);
                JsonObject o = new JsonObject();
                synchronized (welfare(ex)) {
                    boolean enough = CASH_TIERS[stage - 1] <= welfare(ex).cashCents;
                    o.addProperty("subCode", enough ? 0 : 1);
                    if (!enough) o.addProperty("errMsg", "余额不足");
                }
                return ok(o);
            }
            case "v1/cash/alipay/app/authparam": {
                // the parameters of Alipay's authorization, for this user (Alipay's stand-in never authorizes)
                JsonObject o = new JsonObject();
                o.addProperty("param", "apiname=com.alipay.account.auth&app_id=stand-in&scope=kuaijie&target_id=" + user.userId);
                return ok(o);
            }
            case "v3/cash/withdrawal": {
                Welfare w = welfare(ex);
                int amount = num(p, "amount", 0);
                synchronized (w) {
                    if (amount <= 0 || amount > w.cashCents) {
                        return envelope("balance_short", String.format(java.util.Locale.ROOT, "余额不足，当前余额%.2f元", w.cashCents / 100.0), null);
                    }
                    w.cashCents -= amount;
                }
                JsonObject o = new JsonObject();
                o.addProperty("orderId", "W" + System.nanoTime());
                return ok(o);
            }
            // account
            case "user/v1/sms/code": {
                String mobile = str(p, "mobile");
                if (!mobile.matches("\\d{11}")) return envelope("bad_mobile", "invalid mobile number", null);
                String code = String.format("%04d", random.nextInt(10000));
                smsCodes.put(mobile, code);
                System.out.println("== backend stand-in: SMS to " + mobile + ": code " + code);
                return done();
            }
            case "user/v1/account/sms/login": {
                String mobile = str(p, "mobile");
                String code = smsCodes.get(mobile);
                if (code == null || !code.equals(str(p, "code"))) return envelope("bad_code", "wrong code", null);
                smsCodes.remove(mobile);
                UserState u = byMobile.computeIfAbsent(mobile, m -> newUser());
                u.mobile = mobile;
                return ok(account(u, issueToken(u), true));
            }
            case "user/v3/account/login": {
                UserState u = newUser();
                return ok(account(u, issueToken(u), false));
            }
            case "user/v1/account/detail": {
                if (user == guest) return envelope("Unauthorized", "not logged in", null);
                JsonObject o = account(user, token(ex), !user.mobile.isEmpty());
                // the income: the device's coins and cash (yuan)
                Welfare w = welfare(ex);
                o.addProperty("species", String.valueOf(w.coins));
                o.addProperty("cash_remain", String.format(java.util.Locale.ROOT, "%.2f", w.cashCents / 100.0));
                return ok(o);
            }
            case "app/user/v1/get_info": {
                JsonObject o = new JsonObject();
                o.addProperty("avatar", user.avatar);
                o.addProperty("nickname", user.nickname);
                o.addProperty("gender", user.gender);
                o.addProperty("birthday", user.birthday);
                return ok(o);
            }
            case "app/user/v1/get_upload_token": {
                // a token for this user's uploads; files are served under files/ of this server
                String token = "up-" + Long.toHexString(random.nextLong());
                uploadTokens.put(token, user.userId);
                JsonObject o = new JsonObject();
                o.addProperty("token", token);
                o.addProperty("domain", baseUrl + "files");
                o.addProperty("dir", "avatar/" + user.userId);
                return ok(o);
            }
            case "app/user/v1/save_info":
                if (p.containsKey("avatar")) user.avatar = str(p, "avatar");
                if (p.containsKey("nickname")) user.nickname = str(p, "nickname");
                user.gender = num(p, "gender", user.gender);
                if (p.containsKey("birthday")) user.birthday = Long.parseLong(str(p, "birthday"));
                return done();
            case "v1/user/teenager_mode":
                // the stand-in asks no one to turn young mode on
                return ok(gson.toJsonTree(Map.of("is_show", 0)));
            case "v1/teenager_mode/status": {
                if (ex.getRequestMethod().equals("POST")) {
                    // the password that turned the mode on is the one that turns it off
                    String password = str(p, "password");
                    if (user.youngMode == 1 && !password.equals(user.youngModePassword)) {
                        return envelope("bad_password", "wrong password", null);
                    }
                    // status 3 only verifies the password of the mode that is on
                    if (num(p, "status", 0) == 3) return done();
                    user.youngModePassword = password;
                    user.youngMode = num(p, "status", 0);
                    return done();
                }
                JsonObject o = new JsonObject();
                o.addProperty("status", user.youngMode);
                return ok(o);
            }
            case "v1/feedback/tags": {
                JsonArray list = new JsonArray();
                String[] names = {"Offensive", "Spoiler", "Spam", "Other"};
                for (int i = 0; i < names.length; i++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", i + 1);
                    o.addProperty("name", names[i]);
                    list.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("list", list);
                return ok(o);
            }
            case "user/v1/account/login_out": {
                // the device goes on as a new visitor account, as after the first start
                byToken.remove(token(ex));
                UserState u = newUser();
                return ok(account(u, issueToken(u), false));
            }
            case "user/v1/account/remove":
                if (user == guest || user.mobile.isEmpty()) return envelope("Unauthorized", "not logged in", null);
                byMobile.remove(user.mobile);
                byToken.values().removeIf(u -> u == user);
                return done();
            // VIP and its orders
            case "v1/vip/goods/list": {
                JsonArray items = new JsonArray();
                for (Goods g : GOODS) items.add(goods(g, g == GOODS.get(0)));
                JsonObject o = new JsonObject();
                o.add("items", items);
                return ok(o);
            }
            case "v1/vip/goods/recommend": {
                JsonObject o = new JsonObject();
                o.add("item", goods(GOODS.get(0), true));
                o.addProperty("promotionDesc", GOODS.get(0).name() + " " + GOODS.get(0).price());
                return ok(o);
            }
            case "v1/vip/info": {
                long now = System.currentTimeMillis() / 1000;
                JsonObject o = new JsonObject();
                o.addProperty("status", vipStatus(user, now));
                o.addProperty("currentTimestamp", now);
                o.addProperty("expiredTimestamp", user.vipExpire);
                o.addProperty("isShowRenew", user.renewal != null);
                return ok(o);
            }
            case "v1/vip/benefits": {
                JsonArray info = new JsonArray();
                for (String[] r : new String[][]{{"All dramas", "Every episode unlocked"}, {"No ads", "Watch without ads"}, {"HD", "High-definition playback"}}) {
                    JsonObject b = new JsonObject();
                    b.addProperty("title", r[0]);
                    b.addProperty("desc", r[1]);
                    info.add(b);
                }
                JsonObject o = new JsonObject();
                o.add("info", info);
                o.add("detailInfo", info);
                return ok(o);
            }
            case "v1/vip/rules": {
                JsonArray list = new JsonArray();
                JsonObject r = new JsonObject();
                r.addProperty("title", "VIP service agreement");
                r.addProperty("link_url", baseUrl + "vip_rules.html");
                list.add(r);
                return ok(list);
            }
            case "v1/vip/pay":
            case "v1/vip/sign_pay": {
                Goods g = null;
                for (Goods x : GOODS) if (x.productId().equals(str(p, "product_id"))) g = x;
                if (g == null) return envelope("not_found", "no goods " + str(p, "product_id"), null);
                int payWay = num(p, "pay_way", 1);
                Order order = new Order(String.format("%d%04d", System.currentTimeMillis(), orders.size()), user, g, payWay,
                        path.equals("v1/vip/sign_pay"));
                orders.put(order.id, order);
                System.out.println("== backend stand-in: order " + order.id + " for " + g.productId() + ", pay way " + payWay + ": open, unpaid");
                return ok(payParams(order));
            }
            case "v1/vip/pay_continue": {
                // the user's open order is paid again, by the pay way it was made with
                Order open = openOrder(user);
                return open == null ? envelope("not_found", "no open order", null) : ok(payParams(open));
            }
            case "v1/vip/order/buy_status": {
                Order order = orders.get(str(p, "order_id"));
                if (order == null) return envelope("not_found", "no order " + str(p, "order_id"), null);
                JsonObject o = new JsonObject();
                o.addProperty("orderId", order.id);
                o.addProperty("isSuccess", order.paid);
                o.addProperty("isAgreementOrder", order.signed);
                o.addProperty("productName", order.goods.name());
                o.addProperty("amount", order.goods.price());
                return ok(o);
            }
            case "v1/vip/order/wait_pay": {
                Order open = openOrder(user);
                JsonObject o = new JsonObject();
                o.addProperty("hasOrder", open != null);
                if (open != null && bool(p, "show_detail")) {
                    JsonObject d = new JsonObject();
                    d.addProperty("orderId", open.id);
                    d.addProperty("productName", open.goods.name());
                    d.addProperty("amount", Math.round(Double.parseDouble(open.goods.price()) * 100));
                    d.addProperty("payType", open.payWay);
                    d.add("goodsItem", goods(open.goods, true));
                    o.add("orderDetail", d);
                }
                return ok(o);
            }
            case "v1/vip/order/wait_pay_detail": {
                Order open = openOrder(user);
                if (open == null) return envelope("not_found", "no open order", null);
                JsonObject o = new JsonObject();
                o.addProperty("account", user.mobile.isEmpty() ? user.nickname : user.mobile);
                o.addProperty("orderTime", open.created);
                o.addProperty("productName", open.goods.name());
                o.addProperty("hasTag", false);
                o.addProperty("price", open.goods.price());
                o.addProperty("marketPrice", open.goods.marketPrice());
                o.addProperty("desc", open.goods.days() + " days of VIP");
                o.addProperty("payType", open.payWay);
                o.addProperty("amountSaved", new java.math.BigDecimal(open.goods.marketPrice()).subtract(new java.math.BigDecimal(open.goods.price())).toPlainString());
                return ok(o);
            }
            case "v1/vip/order/cancel":
                for (Order o : orders.values()) if (o.user == user && !o.paid) o.cancelled = true;
                return done();
            case "v1/vip/order/buylist": {
                // the user's paid orders, the latest first, limit a page; page asks the next one
                List<Order> paid = new ArrayList<>();
                for (Order o : orders.values()) if (o.user == user && o.paid) paid.add(o);
                paid.sort((a, b) -> b.id.compareTo(a.id));
                int limit = Math.max(1, num(p, "limit", 10)), pageNum = Math.max(1, num(p, "page", 1));
                JsonArray list = new JsonArray();
                for (int i = (pageNum - 1) * limit; i < Math.min(paid.size(), pageNum * limit); i++) {
                    Order o = paid.get(i);
                    JsonObject r = new JsonObject();
                    r.addProperty("product_name", o.goods.name());
                    r.addProperty("pay_way", o.payWay == 2 ? "Alipay" : "WeChat Pay");
                    r.addProperty("pay_time", o.paidAt);
                    r.addProperty("valid_start_time", o.paidAt);
                    r.addProperty("valid_end_time", o.paidAt + o.goods.days() * 86400L);
                    list.add(r);
                }
                JsonObject o = new JsonObject();
                o.addProperty("last_id", pageNum * limit);
                o.addProperty("page", pageNum + 1);
                o.add("list", list);
                return ok(o);
            }
            case "v1/vip/renew_detail": {
                Order r = user.renewal;
                JsonObject o = new JsonObject();
                o.addProperty("renewStatus", r != null ? 2 : vipStatus(user, System.currentTimeMillis() / 1000) == 3 ? 3 : 1);
                o.addProperty("cancelPopStatus", false);
                if (r != null) {
                    o.addProperty("name", r.goods.name());
                    o.addProperty("status", "Renewing");
                    o.addProperty("date", java.time.LocalDate.ofEpochDay(user.vipExpire / 86400).toString());
                    o.addProperty("amount", r.goods.price());
                    o.addProperty("payType", r.payWay == 2 ? "Alipay" : "WeChat Pay");
                    o.addProperty("productId", r.goods.productId());
                }
                return ok(o);
            }
            case "v1/vip/renew_cancel":
                if (user.renewal == null) return envelope("not_found", "no auto-renewal", null);
                user.renewal = null;
                return done();
            case "v1/vip/persuade_stay_pop": {
                // an abandoned payment: the open order's goods (else the cheapest) are offered again
                Order open = openOrder(user);
                Goods g = open != null ? open.goods : GOODS.get(1);
                JsonObject o = new JsonObject();
                o.add("item", goods(g, true));
                o.addProperty("type", 2); // the goods kind of dialog: it offers the item
                o.addProperty("isPop", vipStatus(user, System.currentTimeMillis() / 1000) != 2);
                o.addProperty("title", "Wait! Your VIP is one step away");
                o.addProperty("highlightTitle", "one step"); // the part of the title that the dialog marks
                o.addProperty("subTitle", g.name() + " " + g.price());
                JsonArray contents = new JsonArray();
                contents.add("All dramas unlocked");
                contents.add("No ads");
                o.add("contents", contents);
                return ok(o);
            }
            case "v1/vip/stay_pop_meta": {
                // the player's VIP lock dialog on a drama: the device's first one, and the reduced price from the user's third on the drama
                int times = user.lockPops.merge(num(p, "theater_parent_id", 0), 1, Integer::sum);
                Welfare w = welfare(ex);
                JsonObject o = new JsonObject();
                o.addProperty("deviceFirstPop", !w.lockPopShown);
                o.addProperty("showReducePricePop", times >= REDUCED_PRICE_POPS);
                o.addProperty("theaterUnlockTimes", times);
                w.lockPopShown = true;
                return ok(o);
            }
            case "v1/vip/origin_stay_pop":
            case "v1/vip/destination_stay_pop": {
                // leaving the lock dialog, or the page after it: a user who is no VIP is offered the weekly goods
                // at its price (the original-price offer) or the auto-renewing month (the final offer)
                Goods g = GOODS.get(path.startsWith("v1/vip/origin") ? 1 : 0);
                JsonObject o = new JsonObject();
                o.add("item", goods(g, true));
                o.addProperty("type", 2);
                o.addProperty("isPop", vipStatus(user, System.currentTimeMillis() / 1000) != 2);
                o.addProperty("userGroup", 0);
                o.addProperty("title", g.name() + " VIP");
                o.addProperty("highlightTitle", g.name());
                o.addProperty("subTitle", g.price() + " instead of " + g.marketPrice());
                o.addProperty("discountPrice", g.price());
                o.addProperty("discountDesc", g.days() + " days of VIP");
                JsonArray contents = new JsonArray();
                contents.add("This price is ");
                contents.add("the lowest ever");
                contents.add("New dramas every day");
                o.add("contents", contents);
                return ok(o);
            }
            case "v1/vip/retain_good": {
                // the user keeps the auto-renewal, taking the goods offered on cancelling it
                Goods g = null;
                for (Goods x : GOODS) if (x.productId().equals(str(p, "product_id"))) g = x;
                if (user.renewal == null || g == null) return envelope("not_found", "no auto-renewal or goods to keep", null);
                return ok(new JsonPrimitive("Auto-renewal kept: " + g.name()));
            }
            // the VIP presented to a new user who has watched a few dramas on the first day
            case "v1/vip_present/check_and_info": {
                long now = System.currentTimeMillis() / 1000;
                int vips = 0;
                for (UserState u : new LinkedHashSet<>(byToken.values())) if (vipStatus(u, now) == 2) vips++;
                Integer last = null;
                synchronized (user.history) {
                    for (Integer id : user.history.keySet()) last = id;
                }
                JsonObject o = new JsonObject();
                o.addProperty("title", last != null ? drama(last).title() : "");
                o.addProperty("vipCount", vips);
                o.addProperty("checkResult", user.presentReceived ? 0 : 1);
                return ok(o);
            }
            case "v1/vip_present/receive_vip": {
                // a day of VIP, once (receivable 0: received now, 1: received before)
                JsonObject o = new JsonObject();
                o.addProperty("receivable", user.presentReceived ? 1 : 0);
                o.addProperty("expiry", PRESENT_HOURS);
                if (!user.presentReceived) {
                    user.presentReceived = true;
                    user.vipExpire = Math.max(System.currentTimeMillis() / 1000, user.vipExpire) + PRESENT_HOURS * 3600L;
                    user.vipStatus = 2;
                }
                return ok(o);
            }
            // the me tab's coin entry, banner and login prompt, and settings' customer service
            case "v1/welfare/config": {
                // both ends of the coin entry lead to the welfare tab
                String welfareTab = "xvshortplay://router.example/app/main?tab_type=welfare";
                JsonObject c = new JsonObject();
                c.addProperty("bottomImgUrl", baseUrl + "cover/welfare.png");
                c.addProperty("bottomRouteUrl", welfareTab);
                c.addProperty("topRouteUrl", welfareTab);
                JsonObject o = new JsonObject();
                o.add("coinAccessConfig", c);
                return ok(o);
            }
            case "v1/theater/banner": {
                // the most watched drama, leading to its player
                Drama top = byViews().get(0);
                JsonObject b = new JsonObject();
                b.addProperty("id", top.id());
                b.addProperty("title", top.title());
                b.addProperty("image", coverUrl(top));
                b.addProperty("jump_links", "xvshortplay://router.example/home/playDetail?theater_id=" + top.id());
                JsonArray list = new JsonArray();
                list.add(b);
                JsonObject o = new JsonObject();
                o.add("list", list);
                return ok(o);
            }
            case "v1/newuser/text": {
                // what a visitor gets for logging in: the new user's coins
                JsonObject o = new JsonObject();
                o.addProperty("prefix", "登录领");
                o.addProperty("amount", String.valueOf(NEW_USER_COINS));
                o.addProperty("suffix", "金币");
                return ok(o);
            }
            case "v1/bot/token": {
                // the customer service chat's access token, one per user (foreign_id: the device's uuid)
                String foreignId = str(p, "foreign_id");
                if (foreignId.isEmpty()) return envelope("bad_request", "no foreign_id", null);
                JsonObject o = new JsonObject();
                o.addProperty("form_id", "jzdj");
                o.addProperty("token", botTokens.computeIfAbsent(foreignId, k -> Long.toHexString(random.nextLong())));
                return ok(o);
            }
            // the new user's welfare, kept by device as the other coins: the coins and the red packet, each once
            case "v1/newuser/info": {
                JsonObject o = new JsonObject();
                synchronized (welfare(ex)) { o.addProperty("is_show", !welfare(ex).newUserClaimed); }
                o.addProperty("coin_val", NEW_USER_COINS);
                return ok(o);
            }
            case "v1/newuser/get-prize": {
                Welfare w = welfare(ex);
                synchronized (w) {
                    if (w.newUserClaimed) return envelope("already_claimed", "新人奖励已领取", null);
                    w.newUserClaimed = true;
                    w.grant("新人奖励", NEW_USER_COINS);
                }
                JsonObject o = new JsonObject();
                o.addProperty("coinVal", NEW_USER_COINS);
                o.addProperty("newUserCoin", NEW_USER_COINS);
                o.addProperty("buttonText", "去看剧");
                return ok(o);
            }
            case "v2/newuser/info": {
                JsonObject o = new JsonObject();
                synchronized (welfare(ex)) { o.addProperty("isShow", !welfare(ex).redPacketOpened); }
                o.addProperty("cashVal", NEW_USER_CASH_CENTS);
                o.addProperty("withdrawDesc", "可提现到支付宝");
                return ok(o);
            }
            case "v2/newuser/prize": {
                Welfare w = welfare(ex);
                synchronized (w) {
                    if (w.redPacketOpened) return envelope("already_claimed", "红包已领取", null);
                    w.redPacketOpened = true;
                    w.cashCents += NEW_USER_CASH_CENTS;
                }
                JsonObject o = new JsonObject();
                o.addProperty("cashVal", NEW_USER_CASH_CENTS);
                o.addProperty("desc", "已存入现金余额");
                return ok(o);
            }
            case "v1/newuser/pop_login_info":
                // the stand-in runs no ad delivery campaign, so no delivered user's login pop-up
                return ok(gson.toJsonTree(Map.of("isPopLoginEnabled", false)));
            case "v1/newuser/retain": {
                // the player's retain text: the new user's coins, until claimed
                boolean claimed;
                synchronized (welfare(ex)) { claimed = welfare(ex).newUserClaimed; }
                JsonObject o = new JsonObject();
                o.addProperty("text", claimed ? "" : "再看一会儿，领" + NEW_USER_COINS + "金币");
                JsonArray words = new JsonArray();
                if (!claimed) words.add(NEW_USER_COINS + "金币");
                o.add("highlight_words", words);
                return ok(o);
            }
            // reports whose answer the app reads nothing of
            case "v1/report/active":
            case "v1/report/game_addiction":
            case "v1/user/action/mode":
            case "cloud/v1/position_closed/report":
            case "cloud/v1/user/report_app_scoring_pop_win":
            case "v1/user_preference/pop_report":
            case "v1/sign/client/report":
            case "v1/theater_parent/hot/report":
                return done();
            case "v1/red_dot/show":
                // the welfare tab's red circle: its callers read no field
                return ok(new JsonObject());
            case "user/v1/pack":
                // the user's group: the stand-in puts every user in the one default group
                return ok(gson.toJsonTree(Map.of("userGroup", 0)));
            case "feedback/v1/report/imei":
                // no install here came from an ad campaign, so none is attributed
                return ok(gson.toJsonTree(Map.of("is_report", false)));
            case "v2/ad/feed_refresh_config":
                // no ecpm buckets, as in v1/config/user_config: the feed keeps the app's own interval
                return ok(gson.toJsonTree(Map.of("ecpm_list", List.of())));
            // app
            case "v1/get_current_time": {
                JsonObject o = new JsonObject();
                // milliseconds, as ServerTimePresent sets its clock by it
                o.addProperty("currentTime", System.currentTimeMillis());
                return ok(o);
            }
            case "v1/config/common_config":
                // no remote settings: every key the app reads keeps its default
                return ok(new JsonObject());
            case "abtest/v2/get_exp_group": {
                // every user is in the control group "M" of each experiment the app asks about, unless a test set another
                JsonObject groups = new JsonObject();
                JsonElement keys = p.containsKey("keys") ? JsonParser.parseString(str(p, "keys")) : new JsonArray();
                keys.getAsJsonArray().forEach(k -> groups.addProperty(k.getAsString(), expGroups.getOrDefault(k.getAsString(), "M")));
                JsonObject o = new JsonObject();
                o.addProperty("groups", groups.toString());
                return ok(o);
            }
            case "v1/ref_theater": {
                // this install came from no drama's link
                JsonObject o = new JsonObject();
                o.addProperty("theaterParentId", 0);
                o.addProperty("setId", 0);
                return ok(o);
            }
            // the start's pop-ups: the stand-in runs no campaign, so none is due
            case "pop/v1/get_pop_win": {
                // the position's pop-up, its window closed long ago (an end time of 0 would never end)
                JsonObject o = new JsonObject();
                o.addProperty("id", num(p, "position", 0));
                o.addProperty("start_time", 0);
                o.addProperty("end_time", 1);
                return ok(o);
            }
            case "v1/pop-win/info": {
                JsonObject o = new JsonObject();
                o.addProperty("isShowPop", false);
                if (signInPop && !LocalDate.now().equals(welfare(ex).lastSigned)) {
                    JsonObject sign = new JsonObject();
                    sign.addProperty("isShow", true);
                    sign.addProperty("title", "今日签到领金币");
                    sign.addProperty("titleHighlight", "金币");
                    sign.addProperty("desc", "连续签到，金币更多");
                    o.addProperty("isShowPop", true);
                    o.add("sign", sign);
                }
                return ok(o);
            }
            case "v2/sign/pop_win": {
                JsonObject o = new JsonObject();
                o.addProperty("isShowNew", false);
                o.addProperty("isShowDaily", false);
                return ok(o);
            }
            case "v1/box/info": {
                JsonObject o = new JsonObject();
                o.addProperty("show", false);
                o.addProperty("open", false);
                o.addProperty("remain_secs", 0);
                return ok(o);
            }
            case "v1/user_perference/alert":
                return ok(new JsonObject());
            case "v1/vip/stay_pop":
            case "cloud/v1/user/app_scoring_pop_win": {
                JsonObject o = new JsonObject();
                o.addProperty("isPop", false);
                return ok(o);
            }
            case "v1/pay/vip_recommend_pop": {
                JsonObject o = new JsonObject();
                o.addProperty("hasPop", false);
                o.addProperty("vipRecommendType", num(p, "vip_recommend_type", 0));
                return ok(o);
            }
            case "v1/app/check_version":
                return ok(release(ex, LATEST_VERSION));
            case "v2/app/version": {
                // the start's check: the release a test made, unless the user turned it down
                JsonObject o = release(ex, startRelease == null ? "0" : startRelease);
                o.addProperty("show", o.get("show").getAsBoolean() && !rejectedReleases.contains(o.get("id").getAsInt()));
                return ok(o);
            }
            case "v1/app/reject_version":
                rejectedReleases.add(num(p, "id", 0));
                return ok(new JsonObject());
            // the home-screen widgets: four dramas to recommend, and whether today is signed in
            case "cloud/v1/desktop/theater/recommend": {
                // a placed recommend widget asks: the widget task is done, its coins granted once
                Welfare placed = welfare(ex);
                if (!placed.widgetPlaced) placed.grant("Add the recommend widget", WIDGET_TASK_COINS);
                placed.widgetPlaced = true;
                JsonArray list = new JsonArray();
                for (Drama d : DRAMAS.subList(0, 4)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", d.id());
                    o.addProperty("title", d.title());
                    o.addProperty("coverUrl", coverUrl(d));
                    list.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("list", list);
                return ok(o);
            }
            case "v1/sign/is_sign": {
                JsonObject o = new JsonObject();
                o.addProperty("isSign", LocalDate.now().equals(welfare(ex).lastSigned));
                return ok(o);
            }
            case "v1/task/info": {
                // a coin task's state for the device: the widget task (1050) is done once the recommend widget is placed
                boolean widget = num(p, "task_code", 0) == 1050;
                JsonObject o = new JsonObject();
                o.addProperty("isShow", widget);
                o.addProperty("coinVal", widget ? WIDGET_TASK_COINS : 0);
                o.addProperty("isCompleted", widget && welfare(ex).widgetPlaced);
                return ok(o);
            }
            case "v1/boot/isShow":
                return ok(new com.google.gson.JsonPrimitive(user.bootStatus == 1));
            case "v1/boot/userUpdate":
                user.bootStatus = num(p, "status", 1);
                return ok(new com.google.gson.JsonPrimitive(true));
            case "v2/token":
                if (ex.getRequestMethod().equals("DELETE")) {
                    String deleted = user.pushToken;
                    user.pushToken = null;
                    return deleted == null ? envelope("not_found", "no push token", null) : ok(new com.google.gson.JsonPrimitive(deleted));
                }
                user.pushSwitch = num(p, "push_switch", user.pushSwitch);
                if (p.containsKey("token")) user.pushToken = str(p, "token");
                return done();
            case "receive":
                JsonElement logs = p.get("");
                if (logs != null && logs.isJsonArray()) logs.getAsJsonArray().forEach(receivedLogs::add);
                return done();
            default:
                return AdConfigServer.route(path, p, drawRule);
        }
    }

    // ---- answers ----

    private JsonObject detail(Drama d, UserState user) {
        JsonObject o = new JsonObject();
        o.addProperty("id", d.id());
        o.addProperty("title", d.title());
        o.addProperty("cover_url", coverUrl(d));
        o.addProperty("introduction", d.intro());
        o.addProperty("score", d.score());
        o.addProperty("total", d.episodes());
        o.addProperty("current_num", d.episodes());
        int unlocked = unlocked(d, user);
        o.addProperty("unlock", unlocked);
        o.addProperty("unlock_num", unlocked);
        // a reward ad unlocks one more episode of a drama that ads may unlock
        o.addProperty("ad_unlock_num", d.payType() == 2 ? 1 : 0);
        o.addProperty("pay_type", d.payType());
        o.addProperty("is_collect", user.follows.contains(d.id()) ? 1 : 0);
        o.addProperty("collect_number", d.views() / 10 + (user.follows.contains(d.id()) ? 1 : 0));
        Integer seen = user.history.get(d.id());
        o.addProperty("latest_watch_theater_id", seen == null ? 0 : d.id() * 100 + seen);
        o.addProperty("share_url", baseUrl + "share/" + d.id());
        o.addProperty("share_title", d.title());
        long expires = linkExpiry();
        o.addProperty("earliest_expiry_time", expires * 1000);
        JsonArray eps = new JsonArray();
        for (int n = 1; n <= d.episodes(); n++) {
            JsonObject e = new JsonObject();
            e.addProperty("id", d.id() * 100 + n);
            e.addProperty("num", n);
            e.addProperty("parent_id", d.id());
            e.addProperty("son_title", d.title() + " " + n);
            e.addProperty("son_cover_url", coverUrl(d));
            e.addProperty("vframe0_image_url", coverUrl(d));
            e.addProperty("son_video_url", baseUrl + "video/" + d.id() + "/" + n + ".mp4?expires=" + expires);
            e.addProperty("video_expiry_time", expires * 1000);
            e.addProperty("tx_id", "tx" + d.id() + "_" + n);
            e.addProperty("created_at", "2024-01-01 00:00:00");
            e.addProperty("updated_at", "2024-01-01 00:00:00");
            e.addProperty("like_num", d.views() / 100 + n);
            e.addProperty("is_like", user.likes.contains(d.id()) || user.episodeLikes.contains(d.id() * 100 + n));
            eps.add(e);
        }
        o.add("theaters", eps);
        return o;
    }

    /** A drama as the simple and young modes' lists show it (SimplePageTheaterBean). */
    private JsonObject simpleTheater(Drama d) {
        JsonObject o = new JsonObject();
        o.addProperty("theater_parent_id", d.id());
        o.addProperty("cover_url", coverUrl(d));
        o.addProperty("title", d.title());
        o.addProperty("introduction", d.intro());
        o.addProperty("is_over", d.over() ? 2 : 1);
        o.addProperty("total", d.episodes());
        return o;
    }

    /** A drama's first episode as the feeds play it (RecommendVideoBean). */
    private JsonObject feedItem(Drama d, UserState user, long expires) {
        JsonObject o = theaterBean(d, user);
        o.addProperty("parent_id", d.id());
        o.addProperty("theater_id", d.id() * 100 + 1);
        o.addProperty("num", 1);
        o.addProperty("theater_parent_total", d.episodes());
        o.addProperty("is_over", d.over() ? 2 : 1);
        o.addProperty("video_url", baseUrl + "video/" + d.id() + "/1.mp4?expires=" + expires);
        o.addProperty("video_expiry_time", expires * 1000);
        o.addProperty("collect_number", d.views() / 10 + (user.follows.contains(d.id()) ? 1 : 0));
        o.addProperty("class_name", CATEGORIES.get(d.classId() - 1).name());
        o.addProperty("like_num", d.views() / 100 + 1);
        o.addProperty("is_like", user.likes.contains(d.id()) || user.episodeLikes.contains(d.id() * 100 + 1));
        o.addProperty("share_url", baseUrl + "share/" + d.id());
        o.addProperty("share_title", d.title());
        return o;
    }

    /**
     * A feed item's entry row (show_first): 2, the book chapter of a drama that has one; 1, the rank
     * and viewers of one of the ten most watched (the Hot list); else none.
     */
    private static JsonObject enterInfo(JsonObject o, Drama d, int rank) {
        Book b = BOOKS.get(d.id());
        if (b != null) {
            o.addProperty("show_first", 2);
            o.addProperty("c_bid", String.valueOf(b.id()));
            o.addProperty("c_title", b.chapter());
        } else if (rank < 10) {
            o.addProperty("show_first", 1);
            o.addProperty("top_desc", "热播榜第" + (rank + 1) + "名");
            o.addProperty("num7uv_person_desc", d.views() + "人在看");
        }
        return o;
    }

    /** The dramas, the most watched first. */
    private static List<Drama> byViews() {
        List<Drama> ds = new ArrayList<>(DRAMAS);
        ds.sort((a, b) -> b.views() - a.views());
        return ds;
    }

    /** A like of a drama or of one of its episodes puts the drama last in the like order. */
    private static void likedNow(UserState user, int dramaId) {
        user.likeOrder.remove(dramaId);
        user.likeOrder.add(dramaId);
    }

    /** The drama's last liked episode, 0 when only the drama itself is liked, -1 when neither. */
    private static int likedEpisode(UserState user, Drama d) {
        int last = user.likes.contains(d.id()) ? 0 : -1;
        synchronized (user.episodeLikes) {
            for (int e : user.episodeLikes) if (e / 100 == d.id()) last = e % 100;
        }
        return last;
    }

    /** A collected drama set as the collect tab lists it (CollectTheaterBean of type 2). */
    private JsonObject setRecord(Category c) {
        JsonObject o = new JsonObject();
        o.addProperty("type", 2);
        o.addProperty("theaterParentSetId", c.id());
        o.addProperty("title", c.name());
        o.addProperty("image", baseUrl + "cover/" + c.id() + ".png");
        o.addProperty("theaterParentNum", (int) DRAMAS.stream().filter(d -> d.classId() == c.id()).count());
        o.addProperty("recordId", "set" + c.id());
        return o;
    }

    /** The expiry (epoch seconds) of a play link handed out now. */
    private long linkExpiry() {
        return System.currentTimeMillis() / 1000 + linkSeconds;
    }

    /** Signs today in: the streak goes on from yesterday, else starts again. */
    private static void signToday(Welfare w) {
        LocalDate today = LocalDate.now();
        w.streak = today.minusDays(1).equals(w.lastSigned) ? w.streak % SIGN_PRIZES.length + 1 : 1;
        w.lastSigned = today;
        w.doubled = false;
    }

    /** The sign-in week (SignInDetailBean): today is the day after the streak, which a missed day ends. */
    private JsonObject signDetail(Welfare w) {
        LocalDate today = LocalDate.now();
        boolean signedToday;
        int todayIndex;
        synchronized (w) {
            signedToday = today.equals(w.lastSigned);
            todayIndex = signedToday ? w.streak - 1
                    : today.minusDays(1).equals(w.lastSigned) ? w.streak % SIGN_PRIZES.length : 0;
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < SIGN_PRIZES.length; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("prizeType", 1);
            d.addProperty("prizeVal", SIGN_PRIZES[i]);
            d.addProperty("isSign", i < todayIndex || (i == todayIndex && signedToday));
            d.addProperty("isCurrentDay", i == todayIndex);
            list.add(d);
        }
        JsonObject o = new JsonObject();
        o.addProperty("topTitle", "每日签到");
        o.addProperty("topDesc", "连续签到领更多金币");
        o.addProperty("bottomDesc", "");
        o.addProperty("isShow", true);
        o.addProperty("isSigned", signedToday);
        o.add("list", list);
        return o;
    }

    private JsonObject theaterBean(Drama d, UserState user) {
        JsonObject o = new JsonObject();
        o.addProperty("theater_parent_id", d.id());
        o.addProperty("title", d.title());
        o.addProperty("cover_url", coverUrl(d));
        o.addProperty("total", d.episodes());
        o.addProperty("score", d.score());
        o.addProperty("views_number", d.views());
        o.addProperty("is_collect", user.follows.contains(d.id()) ? 1 : 0);
        o.addProperty("introduction", d.intro());
        o.addProperty("current_num", d.episodes());
        o.add("class_two", classes(d));
        // the detail page locks the episodes past its checkpoint
        o.addProperty("checkpoint", unlocked(d, user));
        return o;
    }

    /** The episodes a user may play: a paid drama (pay type 1: by VIP, 2: by VIP or reward ad) opens its first 3. */
    private static int unlocked(Drama d, UserState user) {
        return d.payType() != 0 ? Math.max(3, user.unlocked.getOrDefault(d.id(), 0)) : d.episodes();
    }

    /** A drama as the theater tab's lists show it (TabListTheaterBean). */
    private JsonObject tabListTheater(Drama d) {
        JsonObject o = new JsonObject();
        o.addProperty("id", d.id());
        o.addProperty("title", d.title());
        o.addProperty("descrip", d.intro());
        o.addProperty("coverUrl", coverUrl(d));
        o.addProperty("total", d.episodes());
        o.addProperty("currentNum", d.over() ? d.episodes() : d.episodes() - 1);
        o.addProperty("playAmountStr", d.views() + "");
        o.addProperty("scoreStr", d.score());
        o.addProperty("payType", d.payType());
        return o;
    }

    private JsonObject history(Drama d, UserState user) {
        JsonObject o = new JsonObject();
        o.addProperty("theaterParentId", d.id());
        o.addProperty("title", d.title());
        o.addProperty("image", coverUrl(d));
        o.addProperty("num", user.history.getOrDefault(d.id(), 1));
        o.addProperty("total", d.episodes());
        o.addProperty("currentNum", d.episodes());
        o.addProperty("isOver", d.over() ? 2 : 1);
        return o;
    }

    private JsonObject collected(Drama d, UserState user) {
        JsonObject o = new JsonObject();
        o.addProperty("title", d.title());
        o.addProperty("total", d.episodes());
        o.addProperty("isOver", d.over() ? 2 : 1);
        o.addProperty("image", coverUrl(d));
        o.addProperty("num", user.history.getOrDefault(d.id(), 0));
        o.addProperty("recordId", String.valueOf(d.id()));
        o.addProperty("theaterParentId", d.id());
        o.addProperty("currentNum", d.episodes());
        o.addProperty("descrip", d.intro());
        return o;
    }

    private JsonObject liked(Drama d) {
        JsonObject o = new JsonObject();
        o.addProperty("title", d.title());
        o.addProperty("total", d.episodes());
        o.addProperty("is_over", d.over() ? 2 : 1);
        o.addProperty("image", coverUrl(d));
        o.addProperty("theater_parent_id", d.id());
        o.addProperty("current_num", d.episodes());
        o.addProperty("descrip", d.intro());
        return o;
    }

    private JsonObject appointment(Drama d) {
        JsonObject o = new JsonObject();
        o.addProperty("id", d.id());
        o.addProperty("title", d.title());
        o.addProperty("cover_url", coverUrl(d));
        o.addProperty("introduction", d.intro());
        o.addProperty("total", d.episodes());
        o.addProperty("current_num", d.episodes());
        o.addProperty("is_over", d.over() ? 2 : 1);
        o.add("class_two", classes(d));
        return o;
    }

    private JsonObject search(String text, UserState user) {
        JsonArray found = new JsonArray();
        for (Drama d : matching(text)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(d.id()));
            o.addProperty("title", d.title());
            JsonArray cls = new JsonArray();
            cls.add(CATEGORIES.get(d.classId() - 1).name());
            o.add("classes", cls);
            o.addProperty("introduction", d.intro());
            o.addProperty("coverUrl", coverUrl(d));
            o.addProperty("total", d.episodes());
            o.addProperty("scoreStr", d.score());
            o.addProperty("isCollect", user.follows.contains(d.id()));
            o.addProperty("isFullMatchSearch", d.title().equalsIgnoreCase(text.trim()));
            o.addProperty("pvStr", String.valueOf(d.views()));
            o.addProperty("isOver", d.over());
            o.addProperty("currentNum", d.episodes());
            JsonArray hl = new JsonArray();
            hl.add(text);
            o.add("highLight", hl);
            found.add(o);
        }
        JsonObject theater = new JsonObject();
        theater.add("searchData", found);
        JsonObject o = new JsonObject();
        o.add("theater", theater);
        return o;
    }

    /** The collections' rank (AllRankListSubListCollectionBean): one set a category, most viewed first. */
    private JsonObject collectionRank() {
        List<Category> cs = new ArrayList<>(CATEGORIES);
        cs.sort((a, b) -> Integer.compare(setViews(b), setViews(a)));
        JsonArray list = new JsonArray();
        for (Category c : cs) {
            JsonObject o = new JsonObject();
            o.addProperty("setId", c.id());
            o.addProperty("title", c.name());
            o.addProperty("coverUrl", baseUrl + "cover/" + c.id() + ".png");
            o.addProperty("leftDesc", setViews(c) + " views");
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    private static int setViews(Category c) {
        int views = 0;
        for (Drama d : DRAMAS) if (d.classId() == c.id()) views += d.views();
        return views;
    }

    private JsonObject account(UserState u, String token, boolean loggedIn) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.userId);
        o.addProperty("token", token);
        o.addProperty("nickname", u.nickname);
        o.addProperty("mobile", u.mobile);
        o.addProperty("avatar", "");
        o.addProperty("is_login", loggedIn ? 1 : 0);
        long now = System.currentTimeMillis() / 1000;
        o.addProperty("vip_status", vipStatus(u, now));
        o.addProperty("vip_expired_timestamp", u.vipExpire);
        o.addProperty("current_timestamp", System.currentTimeMillis() / 1000);
        return o;
    }

    /** 2 while VIP runs, 3 once it has run out, 1 never VIP. */
    private static int vipStatus(UserState u, long now) {
        return u.vipStatus == 2 && u.vipExpire <= now ? 3 : u.vipStatus;
    }

    private Order openOrder(UserState user) {
        Order open = null;
        for (Order o : orders.values()) if (o.user == user && !o.paid && !o.cancelled && (open == null || o.id.compareTo(open.id) > 0)) open = o;
        return open;
    }

    /** What the app pays an order with (VipPayBean): Alipay's order string and WeChat's prepay. */
    private static JsonObject payParams(Order order) {
        JsonObject o = new JsonObject();
        o.addProperty("pay_way", order.payWay);
        o.addProperty("order_id", order.id);
        o.addProperty("ali_pay_param", "out_trade_no=" + order.id + "&total_amount=" + order.goods.price());
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", "stand-in");
        wx.addProperty("partnerid", "stand-in");
        wx.addProperty("prepayid", "prepay" + order.id);
        wx.addProperty("package", "Sign=WXPay");
        wx.addProperty("noncestr", order.id);
        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("sign", "");
        o.add("wx_pay_param", wx);
        return o;
    }

    /** A goods as the VIP page lists it (VipGoodsBean). */
    private static JsonObject goods(Goods g, boolean selected) {
        JsonObject o = new JsonObject();
        o.addProperty("productId", g.productId());
        o.addProperty("productName", g.name());
        o.addProperty("price", g.price());
        o.addProperty("marketPrice", g.marketPrice());
        o.addProperty("dailyPrice", String.format("%.2f", Double.parseDouble(g.price()) / g.days()));
        o.addProperty("autoRene", g.autoRenew());
        o.addProperty("desc", g.days() + " days of VIP");
        o.addProperty("payWay", "all");
        o.addProperty("defaultSelect", selected);
        return o;
    }

    // ---- helpers ----

    private interface DramaAnswer {
        JsonElement answer(Drama d);
    }

    private static Drama drama(int id) {
        for (Drama d : DRAMAS) if (d.id() == id) return d;
        return null;
    }

    private JsonElement withDrama(Map<String, JsonElement> p, String key, DramaAnswer answer) {
        int id = num(p, key, 0);
        for (Drama d : DRAMAS) if (d.id() == id) return answer.answer(d);
        return envelope("not_found", "no drama with id " + id, null);
    }

    private List<Drama> matching(String text) {
        List<Drama> out = new ArrayList<>();
        String t = text.trim().toLowerCase();
        if (t.isEmpty()) return out;
        for (Drama d : DRAMAS) if (d.title().toLowerCase().contains(t)) out.add(d);
        return out;
    }

    /** The dramas of ids, latest first when reversed. */
    private List<Drama> ids(Set<Integer> set, boolean latestFirst) {
        List<Drama> out = new ArrayList<>();
        synchronized (set) {
            for (int id : set) for (Drama d : DRAMAS) if (d.id() == id) out.add(d);
        }
        if (latestFirst) Collections.reverse(out);
        return out;
    }

    private interface ItemAnswer<T> {
        JsonObject item(T d);
    }

    /** {total, list} of the page page_num (from 1) of page_size items. */
    private <T> JsonObject page(Map<String, JsonElement> p, List<T> all, ItemAnswer<T> item) {
        int size = Math.max(1, num(p, "page_size", 20));
        int from = (Math.max(1, num(p, "page_num", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) list.add(item.item(all.get(i)));
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("list", list);
        return o;
    }

    /** Whether the page that page() answers is the list's last. */
    private static boolean isEnd(Map<String, JsonElement> p, List<?> all) {
        return Math.max(1, num(p, "page_num", 1)) * Math.max(1, num(p, "page_size", 20)) >= all.size();
    }

    private JsonArray classes(Drama d) {
        JsonArray a = new JsonArray();
        JsonObject c = new JsonObject();
        c.addProperty("id", d.classId());
        c.addProperty("class_name", CATEGORIES.get(d.classId() - 1).name());
        c.addProperty("className", CATEGORIES.get(d.classId() - 1).name());
        a.add(c);
        return a;
    }

    private String coverUrl(Drama d) {
        return baseUrl + "cover/" + d.id() + ".png";
    }

    /**
     * The web pages the app opens (the welfare page, agreements): a plain page naming its path.
     * What such a page asks of the app goes through the JS bridge, which a run calls as the page would.
     */
    private void page(HttpExchange ex, String path) throws IOException {
        byte[] html = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path + "</title></head>"
                + "<body><h1>" + path + "</h1>"
                // the loaded page tells the app so through the JS bridge's hiddenSkeleton
                + "<script>if (window._dsbridge) _dsbridge.call('hiddenSkeleton', '{}')</script></body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, html.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(html);
        }
    }

    /** A placeholder cover: one solid colour a drama. */
    private void cover(HttpExchange ex, String path) throws IOException {
        int id = Integer.parseInt(path.replaceAll("\\D", "").isEmpty() ? "0" : path.replaceAll("\\D", ""));
        BufferedImage img = new BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((id % 7) / 7f, 0.5f, 0.8f);
        for (int x = 0; x < 90; x++) for (int y = 0; y < 120; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, out.size());
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out.toByteArray());
        }
    }

    /**
     * The avatar upload (Qiniu's form upload, path qiniu/upload): the form's token, key and file;
     * an issued token stores the file under its key and answers {"key", "hash"}, else 401.
     */
    private void upload(HttpExchange ex) throws IOException {
        Map<String, String> form = form(ex);
        String key = form.getOrDefault("key", "");
        if (!uploadTokens.containsKey(form.getOrDefault("token", "")) || key.isEmpty() || !form.containsKey("file")) {
            send(ex, 401, envelope("bad_token", "invalid upload token, key or file", null));
            return;
        }
        byte[] bytes = form.get("file").getBytes(StandardCharsets.ISO_8859_1);
        files.put(key, bytes);
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("hash", Integer.toHexString(java.util.Arrays.hashCode(bytes)));
        send(ex, 200, o);
    }

    /**
     * The feedback page's image (path api/v1/client/upload, a form with its file): stored under a
     * key of the user's, answered with its URL.
     */
    private void clientUpload(HttpExchange ex) throws IOException {
        String file = form(ex).get("file");
        if (file == null) {
            send(ex, 200, envelope("bad_request", "no file", null));
            return;
        }
        String key = "client/" + user(ex).userId + "/" + files.size() + ".jpg";
        files.put(key, file.getBytes(StandardCharsets.ISO_8859_1));
        send(ex, 200, ok(new JsonPrimitive(baseUrl + "files/" + key)));
    }

    /** A multipart form's fields by name. */
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String boundary = "--" + type.replaceFirst(".*boundary=", "").replace("\"", "");
        // ISO-8859-1 keeps each byte as one char, so the file's bytes come back unchanged
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, String> form = new LinkedHashMap<>();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (head < 0 || !m.find() || !part.endsWith("\r\n")) continue;
            form.put(m.group(1), part.substring(head + 4, part.length() - 2));
        }
        return form;
    }

    /** A file uploaded before (path files/KEY), as stored. */
    private void file(HttpExchange ex, String key) throws IOException {
        byte[] bytes = files.get(key);
        if (bytes == null) {
            send(ex, 404, envelope("not_found", "no such file: " + key, null));
            return;
        }
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The upgrade's APK (path apk/NAME.apk): 64 KiB of zip-headed bytes, with its length. */
    private void apk(HttpExchange ex) throws IOException {
        byte[] bytes = new byte[64 * 1024];
        bytes[0] = 'P';
        bytes[1] = 'K';
        for (int i = 2; i < bytes.length; i++) bytes[i] = (byte) i;
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private UserState newUser() {
        synchronized (this) {
            return new UserState(String.valueOf(nextUserId++));
        }
    }

    private String issueToken(UserState u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        byToken.put(token, u);
        return token;
    }

    private static String token(HttpExchange ex) {
        String t = ex.getRequestHeaders().getFirst("Authorization");
        return t == null ? "" : t.replaceFirst("^Bearer ", "");
    }

    private Welfare welfare(HttpExchange ex) {
        String device = ex.getRequestHeaders().getFirst("uuid");
        return welfare.computeIfAbsent(device == null ? "" : device, k -> new Welfare());
    }

    private UserState user(HttpExchange ex) {
        return byToken.getOrDefault(token(ex), guest);
    }

    /** Query, form and JSON body fields; a JSON array body is under "". */
    private Map<String, JsonElement> params(HttpExchange ex) throws IOException {
        Map<String, JsonElement> p = new LinkedHashMap<>();
        decodeForm(ex.getRequestURI().getRawQuery(), p);
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String body = new String(bytes, StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && !body.isBlank()) {
            JsonElement e = JsonParser.parseString(body);
            if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> p.put(en.getKey(), en.getValue()));
            else p.put("", e);
        } else {
            decodeForm(body, p);
        }
        return p;
    }

    private static void decodeForm(String raw, Map<String, JsonElement> p) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            p.put(k, new com.google.gson.JsonPrimitive(v));
        }
    }

    private static String str(Map<String, JsonElement> p, String key) {
        JsonElement e = p.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(Map<String, JsonElement> p, String key, int def) {
        String s = str(p, key);
        try {
            return s.isEmpty() ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(key + " is not a number: " + s);
        }
    }

    private static boolean bool(Map<String, JsonElement> p, String key) {
        String s = str(p, key);
        return s.equals("true") || s.equals("1");
    }

    /** A list field sent as JSON (an array, or its text in a form). */
    private static List<Integer> intList(Map<String, JsonElement> p, String key) {
        JsonElement e = p.get(key);
        List<Integer> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        JsonElement arr = e.isJsonArray() ? e : JsonParser.parseString(e.getAsString());
        for (JsonElement x : arr.getAsJsonArray()) out.add((int) Double.parseDouble(x.getAsString()));
        return out;
    }

    /** Success with no payload: "" reads both as a String and as an Any that must not be null. */
    private JsonObject done() {
        return ok(new com.google.gson.JsonPrimitive(""));
    }

    private JsonObject ok(JsonElement data) {
        return envelope("ok", "success", data);
    }

    /** A release of that version, offered (show) to a client whose version_name is older; its id is its digits. */
    private JsonObject release(HttpExchange ex, String version) {
        String[] have = String.valueOf(ex.getRequestHeaders().getFirst("version_name")).split("\\.");
        String[] latest = version.split("\\.");
        int cmp = 0;
        for (int i = 0; i < latest.length && cmp == 0; i++) {
            cmp = Integer.compare(Integer.parseInt(latest[i]), i < have.length && have[i].matches("\\d+") ? Integer.parseInt(have[i]) : 0);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(version.replace(".", "")));
        o.addProperty("title", "New version " + version);
        o.addProperty("desc", "Faster start and smoother playback.");
        o.addProperty("force", false);
        o.addProperty("show", cmp > 0);
        o.addProperty("download", baseUrl + "apk/jzdj-" + version + ".apk");
        return o;
    }

    private static JsonObject envelope(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
