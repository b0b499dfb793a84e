/*
 * Part of the stand-in for the app's back end (see StubServer): the in-memory state and the
 * ViaTVIPTVApi paths (log-in, profiles, content, user state). Seeded from stubserver/seed.json;
 * every answer is built from the request and this state.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static stubserver.StubServer.arr;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;

final class StubState {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class Profile {
        int id;
        String name;
        String picture;
        final Set<Integer> favourites = new LinkedHashSet<>();
        final Map<String, String> likes = new HashMap<>();          // "movies:201" -> Like/Unlike
        final Set<String> myList = new LinkedHashSet<>();             // "series:301"
        final Map<String, JsonObject> timestamps = new LinkedHashMap<>(); // "movies:201" -> set-timestamp fields
        JsonObject lastSeries = new JsonObject();                     // series id -> last episode watched
    }

    static final class Customer {
        JsonObject seed;
        String id;
        final List<Profile> profiles = new ArrayList<>();
        int nextProfileId;
        String pendingOtp;
        String lastOtp;
        final Map<String, String> boundDevices = new HashMap<>();   // device id -> service id
        String packageStatus;
        String expiry;
        int rewardPoints;
        final List<JsonObject> bills = new ArrayList<>();
        final Set<Integer> purchasedMovies = new HashSet<>();
        final Set<Integer> purchasedEvents = new HashSet<>();
        final Set<Integer> extraServices = new HashSet<>();

        Profile profile(int profileId) {
            for (Profile p : profiles) if (p.id == profileId) return p;
            return null;
        }
    }

    static final class Session {
        String token;
        Customer customer;
        String serviceId;
        int activeProfileId;
        Profile profile;   // the profile of the current request (Profile-Token header, else the active one)
    }

    private final StubServer server;
    final JsonObject seed;
    final Map<String, Customer> customers = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Profile> profileTokens = new HashMap<>();
    private final List<JsonObject> trp = new ArrayList<>();
    private final Random random = new Random();
    private final long contentStamp = System.currentTimeMillis() / 1000;
    boolean maintenance;

    StubState(StubServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("customers")) {
            JsonObject s = e.getAsJsonObject();
            Customer c = new Customer();
            c.seed = s;
            c.id = s.get("customer_id").getAsString();
            JsonObject pkg = s.getAsJsonObject("package");
            c.packageStatus = pkg.get("package_status").getAsString();
            c.expiry = pkg.get("expiry_date").getAsString();
            c.rewardPoints = pkg.get("reward_point").getAsInt();
            for (JsonElement p : s.getAsJsonArray("profiles")) {
                Profile profile = new Profile();
                profile.id = p.getAsJsonObject().get("id").getAsInt();
                profile.name = p.getAsJsonObject().get("profile_name").getAsString();
                profile.picture = p.getAsJsonObject().get("picture").getAsString();
                c.profiles.add(profile);
                c.nextProfileId = Math.max(c.nextProfileId, profile.id + 1);
            }
            for (JsonElement b : s.getAsJsonArray("bills")) c.bills.add(b.getAsJsonObject().deepCopy());
            customers.put(c.id, c);
        }
    }

    String lastOtp(String customerId) {
        synchronized (this) {
            Customer c = customers.get(customerId);
            return c == null ? null : c.lastOtp;
        }
    }

    List<JsonObject> trpReports() {
        synchronized (this) {
            return new ArrayList<>(trp);
        }
    }

    /** The session of the bearer token; an unknown token is refused where a token is needed. */
    Session sessionOf(StubServer.Req req, boolean required) {
        String auth = req.header("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        Session session = token.isEmpty() ? null : sessions.get(token);
        if (session == null) {
            if (required) throw new StubServer.Fail(401, "Unauthenticated.");
            return null;
        }
        session.profile = session.customer.profile(session.activeProfileId);
        String profileToken = req.header("Profile-Token");
        Profile tokenProfile = profileToken == null ? null : profileTokens.get(profileToken);
        if (tokenProfile != null && session.customer.profiles.contains(tokenProfile)) session.profile = tokenProfile;
        if (session.profile == null && !session.customer.profiles.isEmpty()) session.profile = session.customer.profiles.get(0);
        return session;
    }

    void register() {
        // log-in
        server.route("api/customer/reseller_list", false, this::resellers);
        server.route("api/customer/via_service_list", false, this::services);
        server.route("api/customer/app/login_device", false, this::verifyDevice);
        server.route("api/customer/app/login", false, this::login);
        server.route("api/customer/app/login/verify-otp", false, this::verifyOtp);
        server.route("api/customer/app/refresh", true, r -> ok("User details", user(r.session)));
        server.route("api/customer/logout", true, this::logout);
        // profiles
        server.route("api/customer/profile/image", true, this::profileImages);
        server.route("api/customer/profile/add", true, this::profileAdd);
        server.route("api/customer/profile/edit", true, this::profileEdit);
        server.route("api/customer/profile/delete", true, this::profileDelete);
        server.route("api/customer/profile/set", true, this::profileSet);
        server.route("api/customer/profile/active", true, this::profileActive);
        server.route("api/customer/profile/data", true, this::profileInUse);
        server.route("api/customer/trp/data", true, this::trp);
        server.route("api/hotel/mpin/validate", true, this::mpin);
        // content
        server.route("api/iptv/guided-tour", false, this::guide);
        server.route("api/iptv/interface-details", false, this::interfaceDetails);
        server.route("api/iptv/menu-list", false, r -> ok("Menu list", menus(r, "menus")));
        server.route("api/iptv/advanced-menu-list", false, r -> {
            JsonArray menus = menus(r, "menus");
            for (int i = 0; i < menus.size(); i++) menus.get(i).getAsJsonObject().addProperty("current_menu", i == 0);
            // The advance dashboard's own entry: the ads list.
            menus.add(obj("id", 90, "title", "Promotions", "image", server.image("menus_90.png"), "package_name", "", "version", "",
                    "version_code", "", "apk", "", "description", "", "priority", menus.size() + 1, "key", "promotions",
                    "local_image", 0, "current_menu", false));
            return ok("Advanced menu list", menus);
        });
        server.route("api/iptv/app-list", false, r -> ok("App list", menus(r, "apps")));
        server.route("api/cache", false, r -> ok("Cache", obj("id", 1, "interfaceDetails", contentStamp,
                "guideTour", contentStamp, "menu", contentStamp, "advanceMenu", contentStamp, "apps", contentStamp)));
        server.route("api/iptv-version", false, this::versionCheck);
        server.route("api/advertise/banner", false, this::ads);
        server.route("api/v2/app/iptv/homeData", true, this::home);
        server.route("api/v2/iptv/channelLists", true, this::channelLists);
        server.route("api/iptv/getEpgFromChannel", true, this::channelEpg);
        server.route("api/v2/app/iptv/movieList", true, this::movieList);
        server.route("api/v2/app/iptv/movieDetail", true, this::movieDetail);
        server.route("api/v2/app/iptv/seriesList", true, this::seriesList);
        server.route("api/v2/app/iptv/seriesDetail", true, r -> ok("Series detail", series(r.session, find("series", r.num("series_id")))));
        server.route("api/series-pagination", true, this::seriesPage);
        server.route("api/getUrl", true, this::streamUrl);
        server.route("api/iptv/getDvrOfChannel", true, this::streamDvr);
        server.route("api/hotel/menu/get_list", true, this::hotelMenu);
        server.route("api/hotel/highlight/get_list", true, this::highlights);
        // user state
        server.route("api/app/toggle-channel-favorite", true, this::favourite);
        server.route("api/setLikeUnlike", true, this::likeUnlike);
        server.route("api/lists/setMyList", true, this::setMyList);
        server.route("api/lists/getMyList", true, this::getMyList);
        server.route("api/timestamp/set-timestamp", true, this::setTimestamp);
    }

    // ---- log-in ----

    private Customer customer(StubServer.Req r, String idField) {
        Customer c = customers.get(r.str(idField).trim());
        if (c == null || c.seed.get("reseller_id").getAsInt() != r.num("reseller_id"))
            throw new StubServer.Fail(404, "No customer " + r.str(idField) + " under this reseller.");
        return c;
    }

    private JsonObject service(Customer c, String serviceId) {
        JsonArray services = c.seed.getAsJsonArray("services");
        if ((serviceId == null || serviceId.isEmpty()) && services.size() == 1) return services.get(0).getAsJsonObject();
        for (JsonElement s : services)
            if (s.getAsJsonObject().get("service_id").getAsString().equals(serviceId)) return s.getAsJsonObject();
        throw new StubServer.Fail(422, services.size() > 1 && (serviceId == null || serviceId.isEmpty())
                ? "Please choose a service." : "Unknown service " + serviceId + ".");
    }

    private JsonObject resellers(StubServer.Req r) {
        return ok("Reseller list", seed.getAsJsonArray("resellers"));
    }

    private JsonObject services(StubServer.Req r) {
        return ok("Service list", customer(r, "customer_id").seed.getAsJsonArray("services"));
    }

    private JsonObject verifyDevice(StubServer.Req r) {
        Customer c = customer(r, "customer_id");
        String serviceId = c.boundDevices.get(device(r));
        JsonObject status = obj("status", serviceId != null, "service_id", "", "service_name", "", "service_type", "");
        if (serviceId != null) {
            JsonObject s = service(c, serviceId);
            status.add("service_id", s.get("service_id"));
            status.add("service_name", s.get("service_name"));
            status.add("service_type", s.get("service_type"));
        }
        return ok(serviceId != null ? "Device is registered." : "Device is not registered.", status);
    }

    private static String device(StubServer.Req r) {
        String device = r.header("User-Device");
        return device == null ? "" : device;
    }

    private JsonObject login(StubServer.Req r) {
        Customer c = customer(r, "username");
        service(c, r.str("service_id", ""));
        c.pendingOtp = String.format("%06d", random.nextInt(1_000_000));
        c.lastOtp = c.pendingOtp;
        System.out.println("stub server: SMS to customer " + c.id + ": your log-in code is " + c.pendingOtp);
        return ok("OTP sent", "An OTP has been sent to your registered mobile number.");
    }

    private JsonObject verifyOtp(StubServer.Req r) {
        Customer c = customer(r, "customer_id");
        JsonObject service = service(c, r.str("service_id", ""));
        // A device that a remembered log-in registered for this service logs in without an OTP
        // (the app then sends an empty one).
        boolean known = r.str("otp", "").trim().isEmpty()
                && service.get("service_id").getAsString().equals(c.boundDevices.get(device(r)));
        if (!known && c.pendingOtp == null) throw new StubServer.Fail(422, "Please request an OTP first.");
        if (!known && !c.pendingOtp.equals(r.str("otp").trim())) throw new StubServer.Fail(422, "Invalid OTP. Please try again.");
        c.pendingOtp = null;
        Session s = new Session();
        s.token = UUID.randomUUID().toString().replace("-", "");
        s.customer = c;
        s.serviceId = service.get("service_id").getAsString();
        s.activeProfileId = c.profiles.isEmpty() ? 0 : c.profiles.get(0).id;
        sessions.put(s.token, s);
        if (Boolean.parseBoolean(r.str("remember_me", "false"))) c.boundDevices.put(device(r), s.serviceId);
        JsonObject body = ok("Logged in", user(s));
        body.addProperty("api_token", s.token);
        return body;
    }

    private JsonObject logout(StubServer.Req r) {
        // The profile screen logs out before a profile is chosen: it sends -1.
        if (r.num("profile_id") != -1 && r.session.customer.profile(r.num("profile_id")) == null)
            throw new StubServer.Fail(403, "This profile does not belong to you.");
        sessions.remove(r.session.token);
        return ok("Logged out", "You have been logged out.");
    }

    JsonObject user(Session s) {
        Customer c = s.customer;
        JsonObject service = service(c, s.serviceId);
        return obj("user_name", c.id, "user_id", c.id, "service_id", s.serviceId,
                "service_name", service.get("service_name").getAsString(), "user", c.id,
                "name", c.seed.get("name").getAsString(), "isp_group_id", c.seed.get("isp_group_id").getAsInt(),
                "isp_group_name", c.seed.get("isp_group_name").getAsString(),
                "customer_type", c.seed.get("customer_type").getAsString(), "support", c.seed.get("support").getAsString(),
                "package_details", packageDetails(s), "notification_web_socket_url", server.payment.notificationSocketUrl(c.id), "token", s.token);
    }

    JsonObject packageDetails(Session s) {
        Customer c = s.customer;
        JsonArray profiles = new JsonArray();
        for (Profile p : c.profiles) profiles.add(profile(p, p.id == s.activeProfileId));
        String message = "Active".equals(c.packageStatus) ? "" : "Your package is " + c.packageStatus + ". Please pay to continue.";
        // profile_count is the number of profiles the package allows (the screens offer an add
        // while the list is shorter).
        return obj("package_status", c.packageStatus, "package_expiry", c.expiry, "message", message,
                "profile", profiles, "profile_count", profileMax(c), "profile_max_count", profileMax(c));
    }

    static int profileMax(Customer c) {
        return c.seed.getAsJsonObject("package").get("profile_max").getAsInt();
    }

    private JsonObject profile(Profile p, boolean active) {
        String picture = server.image(p.picture);
        return obj("id", p.id, "profile_name", p.name, "picture", picture, "profile_large", picture,
                "profile_medium", picture, "profile_small", picture, "active", active);
    }

    // ---- profiles ----

    private JsonObject profileImages(StubServer.Req r) {
        JsonArray images = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("profile_images")) images.add(server.image(e.getAsString()));
        return ok("Profile images", images);
    }

    private static String pictureName(String picture) {
        // The app sends back one of the image URLs it was given; keep the file name.
        return picture.substring(picture.lastIndexOf('/') + 1);
    }

    private void checkName(Customer c, String name, int exceptId) {
        if (name.trim().isEmpty()) throw new StubServer.Fail(422, "The profile name is required.");
        for (Profile p : c.profiles)
            if (p.id != exceptId && p.name.equalsIgnoreCase(name.trim()))
                throw new StubServer.Fail(422, "A profile named " + name.trim() + " already exists.");
    }

    private JsonObject profileAdd(StubServer.Req r) {
        Customer c = r.session.customer;
        if (c.profiles.size() >= profileMax(c))
            throw new StubServer.Fail(405, "Your package allows at most " + profileMax(c) + " profiles.");
        String name = r.str("profile_name");
        checkName(c, name, -1);
        Profile p = new Profile();
        p.id = c.nextProfileId++;
        p.name = name.trim();
        p.picture = pictureName(r.str("picture", "profile_1.png"));
        c.profiles.add(p);
        return ok("Profile added", packageDetails(r.session));
    }

    private Profile ownProfile(StubServer.Req r, String field) {
        Profile p = r.session.customer.profile(r.num(field));
        if (p == null) throw new StubServer.Fail(404, "No such profile.");
        return p;
    }

    private JsonObject profileEdit(StubServer.Req r) {
        Profile p = ownProfile(r, "profile_id");
        String name = r.str("profile_name");
        checkName(r.session.customer, name, p.id);
        p.name = name.trim();
        if (r.params.get("picture") != null && !r.params.get("picture").isEmpty()) p.picture = pictureName(r.str("picture"));
        return ok("Profile updated", packageDetails(r.session));
    }

    private JsonObject profileDelete(StubServer.Req r) {
        Customer c = r.session.customer;
        Profile p = ownProfile(r, "profileId");
        if (c.profiles.size() == 1) throw new StubServer.Fail(405, "The last profile can't be deleted.");
        c.profiles.remove(p);
        for (Session s : sessions.values())
            if (s.customer == c && s.activeProfileId == p.id) s.activeProfileId = c.profiles.get(0).id;
        return ok("Profile deleted", "Profile " + p.name + " has been deleted.");
    }

    private JsonObject profileSet(StubServer.Req r) {
        Profile next = ownProfile(r, "next_profile_id");
        r.session.activeProfileId = next.id;
        String token = UUID.randomUUID().toString().replace("-", "");
        profileTokens.put(token, next);
        return ok("Profile switched", obj("profile_token", token));
    }

    private JsonObject profileActive(StubServer.Req r) {
        return ok("Active profile", ownProfile(r, "profile_id").id == r.session.activeProfileId);
    }

    private JsonObject profileInUse(StubServer.Req r) {
        // The app reports which profile is playing what; the answer says whether the profile is
        // the one this session is using.
        Profile p = ownProfile(r, "profile");
        r.num("id");
        r.str("type");
        r.str("event");
        return ok("Profile data saved", p.id == r.session.activeProfileId);
    }

    private JsonObject trp(StubServer.Req r) {
        JsonObject report = obj("customer_id", r.session.customer.id, "profile_id", r.session.profile == null ? 0 : r.session.profile.id,
                "category", r.str("category", ""), "type", r.str("type", ""), "channel_name", r.str("channel_name", ""),
                "movie_name", r.str("movie_name", ""), "episode_name", r.str("episode_name", ""),
                "start_time", r.str("start_time"), "end_time", r.str("end_time", ""), "mode", Boolean.parseBoolean(r.str("mode", "false")));
        trp.add(report);
        JsonObject body = ok("Report saved", null);
        body.remove("response");
        body.addProperty("data", "Report " + trp.size() + " saved.");
        return body;
    }

    private JsonObject mpin(StubServer.Req r) {
        Customer c = r.session.customer;
        if (!"Hotel".equals(c.seed.get("customer_type").getAsString()) || !c.seed.has("mpin"))
            throw new StubServer.Fail(403, "MPIN is only for hotel customers.");
        if (!c.seed.get("mpin").getAsString().equals(r.str("mpin").trim()))
            throw new StubServer.Fail(422, "Invalid MPIN.");
        return ok("MPIN verified", "MPIN verified.");
    }

    // ---- content ----

    private JsonObject guide(StubServer.Req r) {
        JsonObject g = seed.getAsJsonObject("guide").deepCopy();
        JsonObject onBoard = g.getAsJsonObject("on_board");
        onBoard.addProperty("image", server.image("on_board.png"));
        int i = 0;
        for (JsonElement e : g.getAsJsonArray("guide_tour")) {
            JsonObject t = e.getAsJsonObject();
            t.addProperty("id", ++i);
            t.addProperty("url", "video".equals(t.get("url_type").getAsString())
                    ? server.stream("guide", i, "playlist.m3u8") : server.image("guide_" + i + ".png"));
        }
        return ok("Guided tour", g);
    }

    private JsonObject interfaceDetails(StubServer.Req r) {
        JsonObject i = seed.getAsJsonObject("interface").deepCopy();
        i.addProperty("logo", server.image("logo.png"));
        i.addProperty("watermark", server.image("watermark.png"));
        i.addProperty("company_logo", server.image("company_logo.png"));
        i.addProperty("background_image", server.image("background.png"));
        i.addProperty("background_image_app", server.image("background_app.png"));
        JsonArray backgrounds = new JsonArray();
        for (int n = 1; n <= 2; n++) backgrounds.add(obj("image", server.image("background_" + n + ".png")));
        i.add("background_images", backgrounds);
        return ok("Interface details", i);
    }

    private JsonArray menus(StubServer.Req r, String which) {
        String type = r.session == null ? null : r.session.customer.seed.get("customer_type").getAsString();
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray(which)) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            if (m.has("customer_type") && !m.remove("customer_type").getAsString().equals(type)) continue;
            int id = m.get("id").getAsInt();
            m.addProperty("image", server.image(which + "_" + id + ".png"));
            if (!m.has("key")) m.addProperty("key", "app_" + id);
            for (String f : new String[]{"package_name", "version", "version_code", "description"})
                if (!m.has(f)) m.addProperty(f, "");
            m.addProperty("apk", m.get("package_name").getAsString().isEmpty() ? "" : server.baseUrl() + "media/apk/" + id + ".apk");
            m.addProperty("local_image", 0);
            out.add(m);
        }
        return out;
    }

    private static int[] version(String v) {
        String[] parts = v.trim().split("\\.");
        int[] out = new int[3];
        for (int i = 0; i < Math.min(3, parts.length); i++) {
            try {
                out[i] = Integer.parseInt(parts[i].replaceAll("\\D", ""));
            } catch (NumberFormatException e) {
                out[i] = 0;
            }
        }
        return out;
    }

    private static int compare(String a, String b) {
        int[] x = version(a), y = version(b);
        for (int i = 0; i < 3; i++) if (x[i] != y[i]) return Integer.compare(x[i], y[i]);
        return 0;
    }

    private JsonObject versionCheck(StubServer.Req r) {
        JsonObject app = seed.getAsJsonObject("app");
        if (!app.get("package_name").getAsString().equals(r.str("package_name")))
            throw new StubServer.Fail(404, "Unknown app " + r.str("package_name") + ".");
        String version = r.str("version");
        String latest = app.get("latest_version").getAsString();
        boolean update = compare(version, latest) < 0;
        return ok("Version check", obj("update_required", update,
                "force_update", compare(version, app.get("min_version").getAsString()) < 0, "server_status", !maintenance,
                "apk", update ? server.baseUrl() + "media/apk/viatv-" + latest + ".apk" : "",
                "description", update ? "Version " + latest + " is available." : "You have the latest version."));
    }

    private JsonObject adJson(JsonObject a) {
        int id = a.get("id").getAsInt();
        boolean video = "video".equals(a.get("type").getAsString());
        boolean saver = a.get("screen_saver").getAsBoolean();
        JsonObject out = a.deepCopy();
        out.remove("screen_saver");
        out.addProperty("wms_bypass", "false");
        out.addProperty("video_url", video ? server.stream("ads", id, "playlist.m3u8") : "");
        out.addProperty("video_screen_saver", video && saver ? server.stream("ads", id, "playlist.m3u8") : "");
        out.addProperty("banner_screen_saver", saver ? server.image("ad_" + id + "_screen_saver.png") : "");
        for (String f : new String[]{"cover_banner", "small_cover_banner", "square_banner", "small_square_banner", "leader_board_banner"})
            out.addProperty(f, server.image("ad_" + id + "_" + f + ".png"));
        return out;
    }

    private JsonObject ads(StubServer.Req r) {
        String saver = r.params.get("screen_saver");
        boolean onlySaver = saver != null && (saver.equals("1") || saver.equalsIgnoreCase("true") || saver.equalsIgnoreCase("yes"));
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("ads")) {
            JsonObject a = e.getAsJsonObject();
            if (onlySaver && !a.get("screen_saver").getAsBoolean()) continue;
            out.add(adJson(a));
        }
        return ok("Ads", out);
    }

    JsonObject find(String list, int id) {
        for (JsonElement e : seed.getAsJsonArray(list))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new StubServer.Fail(404, "No " + list + " item " + id + ".");
    }

    private static boolean inArray(JsonArray a, int id) {
        for (JsonElement e : a) if (e.getAsInt() == id) return true;
        return false;
    }

    boolean channelPurchased(Customer c, int channelId) {
        if (inArray(c.seed.getAsJsonObject("package").getAsJsonArray("channels"), channelId)) return true;
        for (JsonElement e : seed.getAsJsonArray("events")) {
            JsonObject ev = e.getAsJsonObject();
            if (c.purchasedEvents.contains(ev.get("id").getAsInt()) && inArray(ev.getAsJsonArray("channels"), channelId)) return true;
        }
        return false;
    }

    JsonObject channel(Session s, JsonObject ch) {
        int id = ch.get("id").getAsInt();
        boolean dvr = ch.get("is_dvr").getAsInt() == 1;
        boolean purchased = channelPurchased(s.customer, id);
        JsonObject out = obj("id", id, "channel_number", ch.get("channel_number").getAsString(), "name", ch.get("name").getAsString(),
                "logo", server.image("channel_" + id + ".png"), "favorite", s.profile != null && s.profile.favourites.contains(id),
                "is_dvr", dvr ? 1 : 0, "hd_url", server.stream("live", id, "playlist.m3u8"), "ott_url", server.stream("live", id, "playlist.m3u8"),
                "dvr_url", dvr ? server.stream("dvr", id, "playlist_dvr.m3u8") : "", "dvr_ott_url", dvr ? server.stream("dvr", id, "playlist_dvr.m3u8") : "",
                "wms_bypass", "false", "purchase_type", "package", "is_purchased", purchased, "is_activated", purchased,
                "event_id", 0, "event_name", "", "event_description", "", "start_date", "", "end_date", "",
                "description", "", "status", "video");
        if (ch.has("purchase_type")) out.addProperty("purchase_type", ch.get("purchase_type").getAsString());
        if (ch.has("event_id")) out.addProperty("event_id", ch.get("event_id").getAsInt());
        return out;
    }

    /** A channel as the channel list gives it (LiveTV: its type is a number there, not a kind). */
    private static JsonObject listed(JsonObject channel) {
        channel.addProperty("current_live_tv", false);
        channel.addProperty("type", 0);
        return channel;
    }

    /** A channel as a home item (Home: type names the kind). */
    static JsonObject homeItem(JsonObject channel) {
        channel.addProperty("type", "live_tv");
        return channel;
    }

    private JsonObject channelLists(StubServer.Req r) {
        Session s = r.session;
        JsonArray categories = new JsonArray();
        if (s.profile != null && !s.profile.favourites.isEmpty()) {
            JsonArray favs = new JsonArray();
            for (int id : s.profile.favourites) favs.add(listed(channel(s, find("channels", id))));
            categories.add(obj("category_id", 0, "category_name", "Favorites", "channels", favs));
        }
        for (JsonElement e : seed.getAsJsonArray("channel_categories")) {
            JsonObject cat = e.getAsJsonObject();
            JsonArray channels = new JsonArray();
            for (JsonElement id : cat.getAsJsonArray("channels")) channels.add(listed(channel(s, find("channels", id.getAsInt()))));
            categories.add(obj("category_id", cat.get("category_id").getAsInt(), "category_name", cat.get("category_name").getAsString(),
                    "channels", channels));
        }
        for (int i = 0; i < categories.size(); i++) {
            categories.get(i).getAsJsonObject().addProperty("current_category", i == 0);
            categories.get(i).getAsJsonObject().addProperty("current_category_menu", i == 0);
        }
        return ok("Channel list", categories);
    }

    /** The day's programmes of a channel: its seed programmes repeated from 00:00 to 24:00. */
    private JsonObject channelEpg(StubServer.Req r) {
        JsonObject ch = find("channels", r.num("channel_id"));
        LocalDate date;
        try {
            date = LocalDate.parse(r.str("date").trim());
        } catch (DateTimeParseException e) {
            throw new StubServer.Fail(422, "The date must be yyyy-MM-dd.");
        }
        JsonArray programs = new JsonArray();
        JsonArray templates = ch.getAsJsonArray("programs");
        LocalDateTime at = date.atStartOfDay();
        LocalDateTime end = date.plusDays(1).atStartOfDay();
        int n = 0;
        while (at.isBefore(end)) {
            JsonObject t = templates.get(n % templates.size()).getAsJsonObject();
            LocalDateTime next = at.plusMinutes(t.get("minutes").getAsInt());
            if (next.isAfter(end)) next = end;
            programs.add(obj("id", ch.get("id").getAsInt() * 10000 + (++n), "channel_id", ch.get("id").getAsInt(),
                    "program_name", t.get("name").getAsString(), "synopsis", t.get("synopsis").getAsString(),
                    "start_time", at.format(TIME), "end_time", next.format(TIME)));
            at = next;
        }
        JsonArray days = new JsonArray();
        days.add(obj("channel_id", ch.get("id").getAsInt(), "date", date.toString(), "epg_program", programs));
        return ok("EPG", days);
    }

    private JsonObject images(JsonObject into, String prefix) {
        into.addProperty("logo", server.image(prefix + ".png"));
        into.addProperty("cover_image", server.image(prefix + "_cover.png"));
        into.addProperty("cover_image_large", server.image(prefix + "_cover_large.png"));
        into.addProperty("cover_image_medium", server.image(prefix + "_cover_medium.png"));
        into.addProperty("cover_image_small", server.image(prefix + "_cover_small.png"));
        return into;
    }

    private JsonArray cast(JsonObject m) {
        JsonArray out = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("cast")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("image", server.image("cast_" + c.get("id").getAsInt() + ".png"));
            out.add(c);
        }
        return out;
    }

    private static long timestamp(Profile p, String key, String field) {
        JsonObject t = p == null ? null : p.timestamps.get(key);
        return t == null ? 0 : t.get(field).getAsLong();
    }

    JsonObject movie(Session s, JsonObject m) {
        int id = m.get("id").getAsInt();
        String key = "movies:" + id;
        boolean ppv = m.has("ppv") && m.get("ppv").getAsBoolean();
        JsonObject out = images(obj("id", id, "name", m.get("name").getAsString(), "description", m.get("description").getAsString()), "movie_" + id);
        out.addProperty("hd_url", server.stream("movies", id, "playlist.m3u8"));
        out.addProperty("ott_url", server.stream("movies", id, "playlist.m3u8"));
        out.addProperty("trailer_url", server.stream("trailers", id, "playlist.m3u8"));
        out.addProperty("status", "video");
        out.addProperty("type", "movies");
        out.addProperty("wms_bypass", "false");
        out.addProperty("age", m.get("age").getAsInt());
        out.addProperty("rating", m.get("rating").getAsString());
        out.addProperty("movie_time", m.get("movie_time").getAsString());
        out.addProperty("release_year", m.get("release_year").getAsString());
        out.addProperty("duration", m.get("duration").getAsLong());
        out.addProperty("current_timestamp", timestamp(s.profile, key, "current_timestamp"));
        out.add("cast_and_crew", cast(m));
        out.add("genre", m.getAsJsonArray("genre").deepCopy());
        out.addProperty("mylist_status", s.profile != null && s.profile.myList.contains(key) ? "Active" : "Inactive");
        out.addProperty("like_status", s.profile == null ? "Unlike" : s.profile.likes.getOrDefault(key, "Unlike"));
        out.addProperty("price", m.has("price") ? m.get("price").getAsInt() : 0);
        out.addProperty("is_ppv", ppv);
        out.addProperty("is_purchased", !ppv || s.customer.purchasedMovies.contains(id));
        return out;
    }

    JsonObject series(Session s, JsonObject m) {
        int id = m.get("id").getAsInt();
        String key = "series:" + id;
        JsonObject out = images(obj("id", id, "name", m.get("name").getAsString(), "description", m.get("description").getAsString()), "series_" + id);
        out.addProperty("hd_url", "");
        out.addProperty("ott_url", "");
        out.addProperty("trailer_url", server.stream("trailers", id, "playlist.m3u8"));
        out.addProperty("status", "video");
        out.addProperty("type", "series");
        out.addProperty("wms_bypass", "false");
        out.addProperty("age", m.get("age").getAsInt());
        out.addProperty("rating", m.get("rating").getAsString());
        out.addProperty("release_year", m.get("release_year").getAsString());
        out.add("cast_and_crew", cast(m));
        out.add("genre", m.getAsJsonArray("genre").deepCopy());
        out.addProperty("hasPart", false);
        JsonObject last = s.profile == null ? null : s.profile.lastSeries.has(String.valueOf(id))
                ? s.profile.lastSeries.getAsJsonObject(String.valueOf(id)) : null;
        out.addProperty("season_id", last == null ? 0 : last.get("season_id").getAsInt());
        out.addProperty("part_id", last == null ? 0 : last.get("parts_id").getAsInt());
        out.addProperty("episode_id", last == null ? 0 : last.get("content_id").getAsInt());
        out.addProperty("duration", last == null ? 0 : last.get("duration").getAsLong());
        out.addProperty("current_timestamp", last == null ? 0 : last.get("current_timestamp").getAsLong());
        out.addProperty("mylist_status", s.profile != null && s.profile.myList.contains(key) ? "Active" : "Inactive");
        out.addProperty("like_status", s.profile == null ? "Unlike" : s.profile.likes.getOrDefault(key, "Unlike"));
        JsonArray seasons = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("seasons")) {
            JsonObject se = e.getAsJsonObject();
            int seasonId = se.get("id").getAsInt();
            JsonArray episodes = new JsonArray();
            for (JsonElement ep : se.getAsJsonArray("episodes")) {
                JsonObject epo = ep.getAsJsonObject();
                int epId = epo.get("id").getAsInt();
                JsonObject epJson = images(obj("id", epId, "name", epo.get("name").getAsString(),
                        "description", epo.get("name").getAsString() + " of " + m.get("name").getAsString() + "."), "episode_" + epId);
                epJson.addProperty("hd_url", server.stream("episodes", epId, "playlist.m3u8"));
                epJson.addProperty("ott_url", server.stream("episodes", epId, "playlist.m3u8"));
                epJson.addProperty("duration", epo.get("duration").getAsLong());
                epJson.addProperty("current_timestamp", timestamp(s.profile, "series:" + epId, "current_timestamp"));
                episodes.add(epJson);
            }
            JsonObject seJson = images(obj("id", seasonId, "name", se.get("name").getAsString(),
                    "description", se.get("name").getAsString() + " of " + m.get("name").getAsString() + ".", "price", 0), "season_" + seasonId);
            seJson.addProperty("release_year", m.get("release_year").getAsString());
            seJson.addProperty("part_details", false);
            seJson.add("parts", JsonNull.INSTANCE);
            seJson.add("episode_details", episodes);
            seasons.add(seJson);
        }
        out.add("season_details", seasons);
        return out;
    }

    /** The seed list ids as answers, e.g. movies of a category. */
    private JsonArray items(Session s, String list, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject m = find(list, id.getAsInt());
            out.add(list.equals("movies") ? movie(s, m) : list.equals("series") ? series(s, m) : channel(s, m));
        }
        return out;
    }

    private JsonObject movieList(StubServer.Req r) {
        Session s = r.session;
        JsonArray sliders = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("movies")) if (sliders.size() < 2) sliders.add(movie(s, e.getAsJsonObject()));
        JsonArray contents = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("movie_categories")) {
            JsonObject cat = e.getAsJsonObject();
            contents.add(obj("category_id", cat.get("category_id").getAsInt(), "category_name", cat.get("category_name").getAsString(),
                    "movies", items(s, "movies", cat.getAsJsonArray("movies"))));
        }
        return ok("Movie list", obj("sliders", sliders, "contents", contents));
    }

    private JsonObject movieDetail(StubServer.Req r) {
        Session s = r.session;
        JsonObject m = find("movies", r.num("movie_id"));
        JsonArray also = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("movie_categories")) {
            JsonArray ids = e.getAsJsonObject().getAsJsonArray("movies");
            if (!inArray(ids, m.get("id").getAsInt())) continue;
            for (JsonElement id : ids) if (id.getAsInt() != m.get("id").getAsInt()) also.add(movie(s, find("movies", id.getAsInt())));
        }
        return ok("Movie detail", obj("movie", movie(s, m), "alsoWatch", also));
    }

    private JsonObject seriesCategory(Session s, JsonObject cat, int index, int count) {
        JsonArray ids = cat.getAsJsonArray("series");
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, index); i < Math.min(ids.size(), index + count); i++) page.add(ids.get(i));
        int pages = count <= 0 ? 1 : Math.max(1, (ids.size() + count - 1) / count);
        return obj("category_id", cat.get("category_id").getAsInt(), "category_name", cat.get("category_name").getAsString(),
                "series", items(s, "series", page), "total_count", ids.size(),
                "page", count <= 0 ? 1 : index / count + 1, "total_pages", pages);
    }

    private JsonObject seriesList(StubServer.Req r) {
        Session s = r.session;
        int index = r.num("index"), count = r.num("count");
        if (count <= 0) throw new StubServer.Fail(422, "The count must be positive.");
        JsonArray sliders = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("series")) if (sliders.size() < 2) sliders.add(series(s, e.getAsJsonObject()));
        JsonArray contents = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("series_categories")) contents.add(seriesCategory(s, e.getAsJsonObject(), index, count));
        return ok("Series list", obj("sliders", sliders, "contents", contents));
    }

    private JsonObject seriesPage(StubServer.Req r) {
        int categoryId = r.num("category_id"), page = r.num("page");
        for (JsonElement e : seed.getAsJsonArray("series_categories")) {
            JsonObject cat = e.getAsJsonObject();
            if (cat.get("category_id").getAsInt() != categoryId) continue;
            JsonObject c = seriesCategory(r.session, cat, (Math.max(1, page) - 1) * 10, 10);
            return ok("Series page", obj("total_count", c.get("total_count"), "page", c.get("page"),
                    "total_pages", c.get("total_pages"), "data", c.get("series")));
        }
        throw new StubServer.Fail(404, "No series category " + categoryId + ".");
    }

    private JsonObject home(StubServer.Req r) {
        Session s = r.session;
        JsonArray contents = new JsonArray();
        JsonArray continuing = new JsonArray();
        if (s.profile != null) {
            for (String key : s.profile.timestamps.keySet()) {
                if (key.startsWith("movies:")) continuing.add(movie(s, find("movies", Integer.parseInt(key.substring(7)))));
            }
            for (String seriesId : s.profile.lastSeries.keySet()) continuing.add(series(s, find("series", Integer.parseInt(seriesId))));
        }
        if (continuing.size() > 0) contents.add(obj("title", "Continue Watching", "data", continuing));
        JsonArray myList = myListItems(s);
        if (myList.size() > 0) contents.add(obj("title", "My List", "data", myList));
        JsonArray channels = new JsonArray();
        if (s.profile != null) for (int id : s.profile.favourites) channels.add(homeItem(channel(s, find("channels", id))));
        for (JsonElement e : seed.getAsJsonArray("channels"))
            if (s.profile == null || !s.profile.favourites.contains(e.getAsJsonObject().get("id").getAsInt()))
                channels.add(homeItem(channel(s, e.getAsJsonObject())));
        contents.add(obj("title", "Live TV", "data", channels));
        JsonArray movies = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("movies")) movies.add(movie(s, e.getAsJsonObject()));
        contents.add(obj("title", "Movies", "data", movies));
        JsonArray series = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("series")) series.add(series(s, e.getAsJsonObject()));
        contents.add(obj("title", "Series", "data", series));
        JsonArray events = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("events")) events.add(server.payment.eventItem(s, e.getAsJsonObject()));
        contents.add(obj("title", "Events", "data", events));
        // A hotel's highlights as home cards: type "highlights", their kind in status.
        if ("Hotel".equals(s.customer.seed.get("customer_type").getAsString())) {
            JsonArray highlights = highlights(r).getAsJsonArray("response");
            for (JsonElement h : highlights) {
                h.getAsJsonObject().addProperty("status", h.getAsJsonObject().get("type").getAsString());
                h.getAsJsonObject().addProperty("type", "highlights");
            }
            contents.add(obj("title", "Highlights", "data", highlights));
        }
        // A video ad as a home card: type "ads", its kind in status.
        JsonObject ad = adJson(find("ads", 402));
        ad.addProperty("status", ad.get("type").getAsString());
        ad.addProperty("type", "ads");
        JsonArray promotions = new JsonArray();
        promotions.add(ad);
        contents.add(obj("title", "Promotions", "data", promotions));
        // Every home card shows its small cover banner.
        for (JsonElement row : contents)
            for (JsonElement item : row.getAsJsonObject().getAsJsonArray("data"))
                if (!item.getAsJsonObject().has("small_cover_banner"))
                    item.getAsJsonObject().addProperty("small_cover_banner", server.image("home_" + item.getAsJsonObject().get("id").getAsInt() + ".png"));
        JsonArray sliders = new JsonArray();
        sliders.add(movies.get(0));
        sliders.add(series.get(0));
        return ok("Home", obj("sliders", sliders, "contents", contents));
    }

    private JsonObject streamUrl(StubServer.Req r) {
        Session s = r.session;
        int id = r.num("id");
        String kind = r.str("for");
        String url;
        switch (kind) {
            case "channel":
                find("channels", id);
                if (!"Active".equals(s.customer.packageStatus))
                    throw new StubServer.Fail(426, "Your package is " + s.customer.packageStatus + ". Please pay to continue.");
                if (!channelPurchased(s.customer, id)) throw new StubServer.Fail(403, "This channel is not in your package.");
                url = server.stream("live", id, "playlist.m3u8");
                break;
            case "movie":
            case "movies":
                JsonObject m = movie(s, find("movies", id));
                if (!m.get("is_purchased").getAsBoolean()) throw new StubServer.Fail(402, "Please buy this movie to watch it.");
                url = server.stream("movies", id, "playlist.m3u8");
                break;
            case "episode":
                episode(id);
                url = server.stream("episodes", id, "playlist.m3u8");
                break;
            case "ads":
                find("ads", id);
                url = server.stream("ads", id, "playlist.m3u8");
                break;
            case "highlights":
                find("highlights", id);
                url = server.stream("highlights", id, "playlist.m3u8");
                // The stream server signs what it hands out, unlike the listing's hd_url.
                url += "?signed=1";
                break;
            default:
                throw new StubServer.Fail(422, "Unknown content type " + kind + ".");
        }
        return ok("Stream", obj("stream_url", url));
    }

    private JsonObject episode(int id) {
        for (JsonElement se : seed.getAsJsonArray("series"))
            for (JsonElement season : se.getAsJsonObject().getAsJsonArray("seasons"))
                for (JsonElement ep : season.getAsJsonObject().getAsJsonArray("episodes"))
                    if (ep.getAsJsonObject().get("id").getAsInt() == id) return ep.getAsJsonObject();
        throw new StubServer.Fail(404, "No episode " + id + ".");
    }

    private JsonObject streamDvr(StubServer.Req r) {
        JsonObject ch = find("channels", r.num("channel_id"));
        int id = ch.get("id").getAsInt();
        if (ch.get("is_dvr").getAsInt() != 1) throw new StubServer.Fail(404, "This channel has no recordings.");
        if (!channelPurchased(r.session.customer, id)) throw new StubServer.Fail(403, "This channel is not in your package.");
        return ok("DVR stream", obj("stream_url", server.stream("dvr", id, "playlist_dvr.m3u8")));
    }

    private JsonObject hotelMenu(StubServer.Req r) {
        if (!"Hotel".equals(r.session.customer.seed.get("customer_type").getAsString()))
            throw new StubServer.Fail(403, "The hotel menu is only for hotel customers.");
        JsonObject m = seed.getAsJsonObject("hotel_menu").deepCopy();
        m.addProperty("image", server.image("hotel_menu.png"));
        m.addProperty("small_image", server.image("hotel_menu_small.png"));
        return ok("Hotel menu", m);
    }

    private JsonObject highlights(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("highlights")) {
            JsonObject h = e.getAsJsonObject().deepCopy();
            int id = h.get("id").getAsInt();
            boolean video = "video".equals(h.get("type").getAsString());
            h.addProperty("logo", server.image("highlight_" + id + ".png"));
            h.addProperty("cover_image", server.image("highlight_" + id + "_cover.png"));
            h.addProperty("cover_image_small", server.image("highlight_" + id + "_cover_small.png"));
            h.addProperty("hd_url", video ? server.stream("highlights", id, "playlist.m3u8") : "");
            h.addProperty("wms_bypass", "false");
            out.add(h);
        }
        return ok("Highlights", out);
    }

    // ---- user state ----

    private Profile profileOf(StubServer.Req r) {
        if (r.session.profile == null) throw new StubServer.Fail(405, "Please choose a profile first.");
        return r.session.profile;
    }

    private JsonObject favourite(StubServer.Req r) {
        Profile p = profileOf(r);
        int id = find("channels", r.num("channel_id")).get("id").getAsInt();
        boolean on = Boolean.parseBoolean(r.str("favorite"));
        if (on) p.favourites.add(id);
        else p.favourites.remove(id);
        String text = on ? "Channel added to favourites." : "Channel removed from favourites.";
        return ok(text, text);
    }

    private String contentKey(StubServer.Req r) {
        String type = r.str("content_type");
        int id = r.num("content_id");
        if (type.equals("movies") || type.equals("movie")) return "movies:" + find("movies", id).get("id").getAsInt();
        if (type.equals("series")) return "series:" + find("series", id).get("id").getAsInt();
        throw new StubServer.Fail(422, "Unknown content type " + type + ".");
    }

    private JsonObject likeUnlike(StubServer.Req r) {
        Profile p = profileOf(r);
        String key = contentKey(r);
        String status = r.str("status");
        if (!status.equals("Like") && !status.equals("Unlike")) throw new StubServer.Fail(422, "The status must be Like or Unlike.");
        p.likes.put(key, status);
        return ok(status, status.equals("Like") ? "You like this." : "Like removed.");
    }

    private JsonObject setMyList(StubServer.Req r) {
        Profile p = profileOf(r);
        String key = contentKey(r);
        String status = r.str("status");
        if (status.equals("Active")) p.myList.add(key);
        else if (status.equals("Inactive")) p.myList.remove(key);
        else throw new StubServer.Fail(422, "The status must be Active or Inactive.");
        return ok("My list", status.equals("Active") ? "Added to my list." : "Removed from my list.");
    }

    private JsonArray myListItems(Session s) {
        JsonArray out = new JsonArray();
        if (s.profile == null) return out;
        for (String key : s.profile.myList) {
            int id = Integer.parseInt(key.substring(key.indexOf(':') + 1));
            out.add(key.startsWith("movies:") ? movie(s, find("movies", id)) : series(s, find("series", id)));
        }
        return out;
    }

    private JsonObject getMyList(StubServer.Req r) {
        return ok("My list", myListItems(r.session));
    }

    private JsonObject setTimestamp(StubServer.Req r) {
        Profile p = profileOf(r);
        String type = r.str("content_type");
        int id = r.num("content_id");
        JsonObject t = obj("content_type", type, "content_id", id, "duration", r.lng("duration"),
                "current_timestamp", r.lng("current_timestamp"), "series_id", r.num("series_id"),
                "season_id", r.num("season_id"), "parts_id", r.num("parts_id"));
        if (type.equals("movies") || type.equals("movie")) {
            find("movies", id);
            p.timestamps.put("movies:" + id, t);
        } else if (type.equals("series")) {
            episode(id);
            find("series", r.num("series_id"));
            p.timestamps.put("series:" + id, t);
            p.lastSeries.add(String.valueOf(r.num("series_id")), t);
        } else {
            throw new StubServer.Fail(422, "Unknown content type " + type + ".");
        }
        return ok("Timestamp", "Saved at " + r.lng("current_timestamp") + " of " + r.lng("duration") + ".");
    }
}
