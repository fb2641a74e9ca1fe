// Stands in for the app's match server (the "rest/..." services of the backend: app device,
// registration and login, match profile and logo, person and organisation connections, contacts and
// their CSV, instant-connect QR code, tickets and their unlock, QR code actions, channels, event-date access,
// user questions, data privacy documents, consent documents, account deletion, favourites sync, local
// notification templates and their conversions),
// which can't be reached here. It keeps its state in memory and answers from it, over the JDK's
// com.sun.net.httpserver. Sign-in is a plain stand-in: tokens are unsigned JWTs ("alg": "none") that
// carry the app device id as subject and, once logged in, the profile id as claim "sotUserId"; the
// activation token of an e-mail registration is handed to tests by activationToken(email).
//
// Routes are matched on the end of the path below "/rest/", so every resource prefix the app builds
// (rest/seriesoftopicsuser/topic/<topic>/, rest/appdevice/sot/<title>/, rest/ticket/topic/<topic>/ ...)
// reaches the same handler.
//
// The app reads its base URL from the "environment" preference (ApiModule.backendUrl()): "dev" selects
// the developer backend over plain HTTP. A start or test sets that preference to "dev" and routes the
// app's plain HTTP through this server with useAsHttpProxy() (or adds its handler to another local
// server's HttpServer with install()), so no address of the code is called.
package matchserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MatchServer {

    private static final ObjectMapper JSON = new ObjectMapper();

    /** A connection as one side sees it. */
    private static final class Connection {
        String status;
        String message;
        boolean viewed;

        Connection(String status, String message) {
            this.status = status;
            this.message = message;
        }
    }

    private final HttpServer server;
    private final Object lock = new Object();

    private final Map<String, String> deviceTokens = new LinkedHashMap<>();
    /** app device id -> the push (FCM) token its last create/update request carried */
    private final Map<String, String> pushTokens = new LinkedHashMap<>();
    private final Map<String, ObjectNode> profiles = new LinkedHashMap<>();
    private final Map<String, String> profileIdByEmail = new LinkedHashMap<>();
    private final Map<String, String> passwords = new LinkedHashMap<>();
    private final Map<String, String> activationTokens = new LinkedHashMap<>();
    private final Map<String, byte[]> logos = new LinkedHashMap<>();
    /** profile id -> target id -> the connection as the profile sees it */
    private final Map<String, Map<String, Connection>> connections = new LinkedHashMap<>();
    /** profile id -> orga id -> request message */
    private final Map<String, Map<String, String>> orgaRequests = new LinkedHashMap<>();
    /** channel id -> its current event date (the live stream's event date, with the channel) */
    private final Map<String, ObjectNode> channels = new LinkedHashMap<>();
    /** event date id + "/" + user id -> access status */
    private final Map<String, ObjectNode> eventDateAccess = new LinkedHashMap<>();
    /** device or profile id -> consent id -> state */
    private final Map<String, Map<String, Boolean>> consents = new LinkedHashMap<>();
    /** personalization id -> kind + id -> favourite or note */
    private final Map<String, Map<String, ObjectNode>> userContent = new LinkedHashMap<>();
    private final Map<String, String[]> qrActions = new LinkedHashMap<>();
    private final List<ObjectNode> tickets = new ArrayList<>();
    /** unlock token -> tickets unlocked by it */
    private final Map<String, List<ObjectNode>> ticketUnlocks = new LinkedHashMap<>();
    /** local notification templates (geofencing), served to every topic */
    private final List<ObjectNode> notificationTemplates = new ArrayList<>();
    /** reported template conversions: template id and the request's query ("premium=false") */
    private final List<String> conversions = new ArrayList<>();

    private MatchServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on the given local port (0: a free one). */
    public static MatchServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        MatchServer ms = new MatchServer(http);
        ms.install(http);
        http.start();
        return ms;
    }

    /** Adds this server's handler for "/rest/" to another local server, e.g. one that serves content. */
    public void install(HttpServer http) {
        http.createContext("/rest/", this::handle);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Sends the JVM's plain-HTTP traffic (OkHttp uses the default ProxySelector) through this server. */
    public void useAsHttpProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.setProperty("http.nonProxyHosts", "");
    }

    public void stop() {
        server.stop(0);
    }

    // ---- for tests and sample data ----

    /** The number of app devices registered so far. */
    public int deviceCount() {
        synchronized (lock) {
            return deviceTokens.size();
        }
    }

    /** The push token the given app device last sent (its "deviceToken"; null if none). */
    public String pushToken(String deviceId) {
        synchronized (lock) {
            return pushTokens.get(deviceId);
        }
    }

    /** The token that activates the e-mail registration of the given address (null if none). */
    public String activationToken(String email) {
        synchronized (lock) {
            return activationTokens.get(email);
        }
    }

    /** Adds a match profile of another visitor, e.g. to connect with; returns its id. */
    public String addProfile(String email, String firstName, String lastName, String company) {
        synchronized (lock) {
            String id = newProfile(email);
            ObjectNode p = profiles.get(id);
            p.put("firstName", firstName);
            p.put("lastName", lastName);
            p.put("displayName", firstName + " " + lastName);
            p.put("company", company);
            p.put("matchActive", true);
            return id;
        }
    }

    /** The content of an instant-connect QR code of the given profile. */
    public String instantConnectCode(String profileId) {
        return jwt(profileId, null);
    }

    /** A QR code whose action the server resolves to type and parameter. */
    public void addQrAction(String qrContent, String actionType, String actionParam) {
        synchronized (lock) {
            qrActions.put(qrContent, new String[]{actionType, actionParam});
        }
    }

    /** A ticket of the ticket list, a QR code ticket when it has QR code content; unlockToken (may be null) is the code whose scan unlocks it. */
    public void addTicket(String id, String name, String qrCodeContent, String unlockToken) {
        synchronized (lock) {
            ObjectNode t = JSON.createObjectNode();
            t.put("id", id);
            t.put("type", qrCodeContent != null ? "QRCODE" : "ticket");
            t.put("name", name);
            t.put("qrCodeContent", qrCodeContent);
            t.put("status", "valid");
            if (unlockToken == null) {
                tickets.add(t);
            } else {
                ticketUnlocks.computeIfAbsent(unlockToken, k -> new ArrayList<>()).add(t);
            }
        }
    }

    /** The event date a live channel is showing now (accessProvider: PUBLIC, BACKOFFICE or TICKET). */
    public void addChannel(String channelId, String channelName, String url, String eventDateId, String eventDateName,
                           String accessProvider) {
        synchronized (lock) {
            ObjectNode d = JSON.createObjectNode();
            d.put("id", eventDateId);
            d.put("name", eventDateName);
            d.put("accessProvider", accessProvider);
            d.putArray("ticketUrls");
            d.putObject("channel").put("id", channelId).put("name", channelName).put("url", url);
            channels.put(channelId, d);
        }
    }

    /**
     * A local notification template of the geofencing: the text shown for the entity when one of the
     * selector's geofences is entered (selector: JSON with "geofences", "credits", filters, times).
     */
    public void addNotificationTemplate(String id, String entityType, String entityId, String text, String selectorJson)
            throws IOException {
        synchronized (lock) {
            ObjectNode t = JSON.createObjectNode();
            t.put("id", id);
            t.put("deleted", false);
            t.put("entityType", entityType);
            t.put("entityId", entityId);
            t.put("text", text);
            t.set("selector", JSON.readTree(selectorJson));
            notificationTemplates.add(t);
        }
    }

    /** The conversions reported so far, each its template id, a space and the query ("tpl premium=false"). */
    public List<String> conversions() {
        synchronized (lock) {
            return new ArrayList<>(conversions);
        }
    }

    /** Another visitor acts on a connection with the given profile, as their app would ("accept", "request" ...). */
    public void connectionAction(String profileId, String targetId, String action) {
        synchronized (lock) {
            connect(profileId, targetId, JSON.createObjectNode().put("action", action));
        }
    }

    /** The status one profile sees for its connection with another (UNRELATED if none). */
    public String connectionStatus(String profileId, String targetId) {
        synchronized (lock) {
            Connection c = connections.getOrDefault(profileId, Map.of()).get(targetId);
            return c == null ? "UNRELATED" : c.status;
        }
    }

    /** Stores a favourite the server holds for a user (as another device's sync would leave it). */
    public void addFavorite(String personalizationId, String kind, String id) {
        userContent.computeIfAbsent(personalizationId, k -> new LinkedHashMap<>()).put("fav:" + kind + ":" + id,
                JSON.createObjectNode().put("id", id).put("kind", kind).put("deleted", false)
                        .put("lastModified", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date())));
    }

    /** The favourites and notes the server holds for a user, as "fav:kind:id" / "note:kind:id" (deleted ones too). */
    public java.util.Set<String> userContent(String personalizationId) {
        return userContent.getOrDefault(personalizationId, Map.of()).keySet();
    }

    /** Whether the server holds a user's favourite or note ("fav:kind:id" / "note:kind:id") as deleted. */
    public boolean isDeleted(String personalizationId, String key) {
        return userContent.getOrDefault(personalizationId, Map.of()).get(key).path("deleted").asBoolean();
    }

    public boolean hasProfile(String profileId) {
        synchronized (lock) {
            return profiles.containsKey(profileId);
        }
    }

    public JsonNode profile(String profileId) {
        synchronized (lock) {
            ObjectNode p = profiles.get(profileId);
            return p == null ? null : p.deepCopy();
        }
    }

    /** Consent states stored for the given device or profile id. */
    public Map<String, Boolean> consents(String userId) {
        synchronized (lock) {
            return new LinkedHashMap<>(consents.getOrDefault(userId, Map.of()));
        }
    }

    // ---- request handling ----

    private static final class Reply {
        final int code;
        final byte[] body;
        final String type;

        Reply(int code, byte[] body, String type) {
            this.code = code;
            this.body = body;
            this.type = type;
        }
    }

    private static Reply json(int code, Object node) {
        try {
            return new Reply(code, JSON.writeValueAsBytes(node), "application/json");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Reply error(int code, String errorCode) {
        ObjectNode n = JSON.createObjectNode();
        n.put("errorCode", errorCode);
        return json(code, n);
    }

    private static Reply empty(int code) {
        return new Reply(code, null, null);
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] body = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getPath();
            String query = ex.getRequestURI().getRawQuery();
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            synchronized (lock) {
                reply = route(ex.getRequestMethod(), path, query, ex.getRequestHeaders().getFirst("beConnectionToken"),
                        ex.getRequestHeaders().getFirst("Content-Type"), body, base);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = error(500, "internalError");
        }
        if (reply.type != null) {
            ex.getResponseHeaders().set("Content-Type", reply.type);
        }
        if (reply.body == null || reply.code == 204) {
            ex.sendResponseHeaders(reply.code, -1);
        } else {
            ex.sendResponseHeaders(reply.code, reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    private Matcher m;

    private boolean at(String method, String want, String regex, String path) {
        if (!method.equals(want)) {
            return false;
        }
        m = Pattern.compile(".*/" + regex + "/?$").matcher(path);
        return m.matches();
    }

    private Reply route(String method, String path, String query, String token, String contentType, byte[] body,
                        String base) throws IOException {
        Map<String, String> claims = claims(token);
        String device = claims.get("sub");
        String user = claims.get("sotUserId");

        // app device
        if (at(method, "POST", "rest/appdevice/sot/[^/]+", path)) {
            String id = UUID.randomUUID().toString();
            String t = jwt(id, null);
            deviceTokens.put(id, t);
            storePushToken(id, body);
            return json(200, JSON.createObjectNode().put("beConnectionToken", t));
        }
        if (at(method, "PUT", "appdevice/([^/]+)", path)) {
            if (device == null || !device.equals(m.group(1))) {
                return error(403, "unknownAppDevice");
            }
            deviceTokens.put(device, token);
            storePushToken(device, body);
            return json(200, JSON.createObjectNode().put("beConnectionToken", token));
        }
        // files of the server (profile logos, privacy document), fetched without a token
        if (at(method, "GET", "logo/([^/]+)\\.jpg", path)) {
            byte[] logo = logos.get(m.group(1));
            return logo == null ? empty(404) : new Reply(200, logo, "image/jpeg");
        }
        if (at(method, "GET", "privacy\\.html", path)) {
            return new Reply(200, "<html><body>Privacy</body></html>".getBytes(StandardCharsets.UTF_8), "text/html");
        }
        // local notification templates of a topic (one page), fetched without a token
        if (at(method, "GET", "localnotificationtemplate/topic/[^/]+", path)) {
            ObjectNode n = JSON.createObjectNode();
            n.putArray("localNotificationTemplates").addAll(notificationTemplates);
            n.put("hasNext", false);
            n.put("page", "0");
            n.put("pageUpdatedAt", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT).format(new Date()));
            return json(200, n);
        }
        if (at(method, "POST", "localnotificationtemplate/topic/[^/]+/template/([^/]+)/conversion", path)) {
            conversions.add(m.group(1) + " " + query);
            return empty(204);
        }
        if (device == null) {
            return error(403, "noConnectionToken");
        }
        // data privacy, registration, login
        if (at(method, "POST", "dataprivacy", path)) {
            ObjectNode doc = JSON.createObjectNode().put("key", "privacy-1").put("url", base + "rest/privacy.html");
            ObjectNode n = JSON.createObjectNode();
            n.putArray("dataPrivacyDocs").add(doc);
            return json(200, n);
        }
        if (at(method, "POST", "profile", path)) {
            return register(JSON.readTree(body), device);
        }
        if (at(method, "POST", "profile/([^/]+)/connection", path)) {
            String id = m.group(1);
            String userToken = JSON.readTree(body).path("userToken").asText();
            ObjectNode p = profiles.get(id);
            if (p == null || !userToken.equals(activationTokens.get(p.path("email").asText()))) {
                return error(401, "wrongToken");
            }
            return loggedIn(id, device);
        }
        // user pool: account deletion
        if (at(method, "POST", "user/([^/]+)/initdeletion", path)) {
            if (user == null || !user.equals(m.group(1))) {
                return error(403, "forbidden");
            }
            deleteProfile(m.group(1));
            return json(200, JSON.createObjectNode().put("beConnectionToken", jwt(device, null)));
        }
        // everything below needs a login
        Matcher own = Pattern.compile(".*/profile/([^/]+)(/.*)?$").matcher(path);
        if (own.matches() && (user == null || !user.equals(own.group(1)) || !profiles.containsKey(user))) {
            return error(403, "forbidden");
        }
        if (at(method, "PUT", "profile/([^/]+)", path)) {
            ObjectNode p = profiles.get(user);
            JsonNode in = JSON.readTree(body);
            in.fields().forEachRemaining(e -> {
                if (!e.getKey().equals("id") && !e.getKey().equals("email")) {
                    p.set(e.getKey(), e.getValue());
                }
            });
            if (!p.path("firstName").asText("").isEmpty() || !p.path("lastName").asText("").isEmpty()) {
                p.put("displayName", (p.path("firstName").asText("") + " " + p.path("lastName").asText("")).trim());
            }
            return json(200, p);
        }
        if (at(method, "POST", "profile/([^/]+)/logout", path)) {
            return json(200, JSON.createObjectNode().put("beConnectionToken", jwt(device, null)));
        }
        if (at(method, "POST", "profile/([^/]+)/logo", path)) {
            logos.put(user, multipartFile(contentType, body));
            String url = base + "rest/logo/" + user + ".jpg";
            profiles.get(user).put("logoUrl", url);
            return json(200, JSON.createObjectNode().put("logoUrl", url));
        }
        if (at(method, "DELETE", "profile/([^/]+)/logo", path)) {
            logos.remove(user);
            profiles.get(user).remove("logoUrl");
            return empty(204);
        }
        // person connections
        if (at(method, "POST", "profile/([^/]+)/targetProfile/([^/]+)/connection", path)) {
            return connect(user, m.group(2), JSON.readTree(body));
        }
        if (at(method, "GET", "profile/([^/]+)/targetProfile/([^/]+)", path)) {
            if (!profiles.containsKey(m.group(2))) {
                return empty(404);
            }
            ObjectNode n = JSON.createObjectNode();
            n.set("profile", person(user, m.group(2)));
            n.putArray("extraItems");
            return json(200, n);
        }
        if (at(method, "PUT", "profile/([^/]+)/targetProfile/([^/]+)/personconnectionviewed", path)) {
            Connection c = connectionsOf(user).get(m.group(2));
            if (c != null) {
                c.viewed = true;
            }
            return empty(204);
        }
        if (at(method, "POST", "profile/([^/]+)/personconnectionsviewed", path)) {
            for (JsonNode id : JSON.readTree(body).path("viewedProfiles")) {
                Connection c = connectionsOf(user).get(id.asText());
                if (c != null) {
                    c.viewed = true;
                }
            }
            return empty(204);
        }
        if (at(method, "GET", "profile/([^/]+)/personconnectionsunviewed", path)) {
            long requested = 0;
            long connected = 0;
            for (Connection c : connectionsOf(user).values()) {
                if (!c.viewed && c.status.equals("OPENREQUEST")) {
                    requested++;
                } else if (!c.viewed && c.status.equals("CONNECTED")) {
                    connected++;
                }
            }
            return json(200, JSON.createObjectNode().put("unviewedRequested", requested).put("unviewedConnected", connected));
        }
        // lists
        if (at(method, "GET", "profile/([^/]+)/(profiles/relevant|profiles/contacts|requests|profiles/conversations)", path)) {
            return items(user, m.group(2), query);
        }
        if (at(method, "GET", "profile/([^/]+)/profiles/publicpersons", path)) {
            ObjectNode n = JSON.createObjectNode();
            ArrayNode list = n.putArray("publicPersonProfiles");
            for (String id : profiles.keySet()) {
                if (!id.equals(user) && profiles.get(id).path("matchActive").asBoolean(false)) {
                    list.add(person(user, id));
                }
            }
            n.putArray("extraItems");
            return json(200, n);
        }
        if (at(method, "GET", "profile/([^/]+)/profiles/contacts/csv", path)) {
            StringBuilder csv = new StringBuilder("firstName;lastName;company;email\n");
            for (Map.Entry<String, Connection> e : connectionsOf(user).entrySet()) {
                if (e.getValue().status.equals("CONNECTED")) {
                    ObjectNode p = profiles.get(e.getKey());
                    csv.append(p.path("firstName").asText("")).append(';').append(p.path("lastName").asText(""))
                            .append(';').append(p.path("company").asText("")).append(';')
                            .append(p.path("email").asText("")).append('\n');
                }
            }
            return new Reply(200, csv.toString().getBytes(StandardCharsets.UTF_8), "text/csv");
        }
        if (at(method, "GET", "profile/([^/]+)/instantconnectqrcode", path)) {
            return json(200, JSON.createObjectNode().put("qrCodeContent", instantConnectCode(user)));
        }
        // organisation connection requests
        if (path.matches(".*/profile/[^/]+/organizationconnectionrequest/[^/]+/?$")) {
            String orga = path.replaceAll(".*/organizationconnectionrequest/([^/]+)/?$", "$1");
            Map<String, String> requests = orgaRequests.computeIfAbsent(user, k -> new LinkedHashMap<>());
            if (method.equals("PUT")) {
                requests.put(orga, JSON.readTree(body).path("message").asText(null));
            } else if (method.equals("DELETE")) {
                if (requests.remove(orga) == null) {
                    return empty(404);
                }
                return json(200, orgaRequest(user, orga, "DELETED", null));
            } else if (!requests.containsKey(orga)) {
                return empty(404);
            }
            return json(200, orgaRequest(user, orga, "OPEN", requests.get(orga)));
        }
        // QR code actions
        if (at(method, "POST", "action", path)) {
            String content = JSON.readTree(body).path("qrContent").asText();
            String[] action = qrActions.get(content);
            if (action == null && profiles.containsKey(claims(content).get("sub"))) {
                // another visitor's instant-connect code: the app connects with the code as permission
                action = new String[]{"connect", content};
            }
            if (action == null) {
                return error(404, "unknownQrCode");
            }
            return json(200, JSON.createObjectNode().put("actionType", action[0]).put("actionParam", action[1]));
        }
        // tickets
        if (at(method, "GET", "list", path)) {
            ObjectNode n = JSON.createObjectNode();
            n.putArray("tickets").addAll(tickets);
            return json(200, n);
        }
        if (at(method, "POST", "ticket/([^/]+)/guard/([^/]+)", path)) {
            List<ObjectNode> unlocked = ticketUnlocks.remove(JSON.readTree(body).path("content").asText());
            if (unlocked == null) {
                return error(400, "invalidCertificate");
            }
            tickets.addAll(unlocked);
            ObjectNode n = JSON.createObjectNode();
            n.putArray("unlockedTickets").addAll(unlocked);
            return json(200, n);
        }
        // a channel's current and next event date
        if (at(method, "GET", "channel/([^/]+)", path)) {
            ObjectNode n = JSON.createObjectNode();
            n.set("currentEventDate", channels.get(m.group(1)));
            n.putNull("nextEventDate");
            return json(200, n);
        }
        // event-date access
        if (at(method, "PUT", "privateevent/([^/]+)/access/user/([^/]+)", path)
                || at(method, "GET", "privateevent/([^/]+)/access/user/([^/]+)", path)) {
            String key = m.group(1) + "/" + m.group(2);
            if (method.equals("PUT")) {
                ObjectNode a = JSON.createObjectNode();
                a.put("id", UUID.randomUUID().toString());
                a.put("restrictedAreaId", m.group(2));
                a.put("status", "REQUESTED");
                a.put("requestReason", JSON.readTree(body).path("requestReason").asText(null));
                a.put("createdAt", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).format(new Date()));
                eventDateAccess.put(key, a);
            }
            ObjectNode a = eventDateAccess.get(key);
            if (a == null) {
                a = JSON.createObjectNode().put("id", key).put("restrictedAreaId", m.group(2)).put("status", "UNAUTHORIZED");
            }
            return json(200, a);
        }
        // user questions
        if (at(method, "GET", "feuserquestion", path)) {
            return json(200, userQuestions());
        }
        // consent
        if (at(method, "GET", "consentdocuments", path)) {
            ObjectNode n = JSON.createObjectNode();
            n.putArray("consentDocuments").add(JSON.createObjectNode().put("id", "tracking").put("required", false)
                    .put("title", "Tracking").put("description", "Usage statistics")
                    .put("checkboxText", "I agree to usage statistics").put("fulltextUrl", base + "rest/privacy.html"));
            return json(200, n);
        }
        if (path.matches(".*/consent/?$")) {
            Map<String, Boolean> states = consents.computeIfAbsent(user != null ? user : device, k -> new LinkedHashMap<>());
            if (method.equals("POST")) {
                for (JsonNode c : JSON.readTree(body).path("consents")) {
                    states.put(c.path("id").asText(), c.path("consentState").asBoolean());
                }
                return empty(204);
            }
            ObjectNode n = JSON.createObjectNode();
            ArrayNode list = n.putArray("consents");
            states.forEach((id, state) -> list.add(JSON.createObjectNode().put("id", id).put("consentState", state)));
            return json(200, n);
        }
        // favourites and notes
        if (at(method, "POST", "favorites/([^/]+)", path)) {
            return syncFavorites(m.group(1), JSON.readTree(body));
        }
        return empty(404);
    }

    private void storePushToken(String device, byte[] body) throws IOException {
        if (body != null && body.length > 0) {
            pushTokens.put(device, JSON.readTree(body).path("deviceToken").asText(null));
        }
    }

    private Reply register(JsonNode in, String device) {
        String email = in.path("email").asText("");
        if (email.isEmpty()) {
            return error(400, "noContactInformation");
        }
        if (in.path("dataPrivacyDocs").size() == 0) {
            return error(400, "privacyPolicyDocsOutdated");
        }
        String id = profileIdByEmail.get(email);
        if (in.has("password")) {
            String password = in.path("password").asText();
            if (id == null) {
                id = newProfile(email);
                passwords.put(id, password);
            } else if (!password.equals(passwords.get(id))) {
                return error(401, "wrongEmailOrPassword");
            }
            return loggedIn(id, device);
        }
        if (id == null) {
            id = newProfile(email);
        }
        // a new activation token for each registration, as the e-mail sent to the user would carry
        activationTokens.put(email, Integer.toString(100000 + Math.abs(UUID.randomUUID().hashCode() % 900000)));
        return json(200, JSON.createObjectNode().put("profileId", id));
    }

    private Reply loggedIn(String profileId, String device) {
        ObjectNode n = JSON.createObjectNode();
        n.set("profile", profiles.get(profileId));
        n.put("beConnectionToken", jwt(device, profileId));
        return json(200, n);
    }

    private String newProfile(String email) {
        String id = UUID.randomUUID().toString();
        ObjectNode p = JSON.createObjectNode();
        p.put("id", id);
        p.put("email", email);
        p.put("matchActive", false);
        profiles.put(id, p);
        profileIdByEmail.put(email, id);
        return id;
    }

    private void deleteProfile(String id) {
        ObjectNode p = profiles.remove(id);
        if (p != null) {
            profileIdByEmail.remove(p.path("email").asText());
            activationTokens.remove(p.path("email").asText());
        }
        passwords.remove(id);
        logos.remove(id);
        connections.remove(id);
        connections.values().forEach(c -> c.remove(id));
        orgaRequests.remove(id);
    }

    private Map<String, Connection> connectionsOf(String profileId) {
        return connections.computeIfAbsent(profileId, k -> new LinkedHashMap<>());
    }

    private void setConnection(String from, String to, String status, String message) {
        if (status == null) {
            connectionsOf(from).remove(to);
        } else {
            connectionsOf(from).put(to, new Connection(status, message));
        }
    }

    private Reply connect(String user, String target, JsonNode in) {
        String action = in.path("action").asText();
        String message = in.path("message").isTextual() ? in.path("message").asText() : null;
        if (action.equals("instantconnect")) {
            // the QR code's subject is the person who showed it
            Map<String, String> qr = claims(in.path("permissionToken").asText(null));
            if (!target.equals(qr.get("sub"))) {
                return error(403, "invalidPermissionToken");
            }
        }
        if (!profiles.containsKey(target)) {
            return empty(404);
        }
        if (!profiles.get(user).path("matchActive").asBoolean(false)) {
            return error(400, "matchDeactivated");
        }
        switch (action) {
            case "request":
                setConnection(user, target, "REQUESTED", message);
                setConnection(target, user, "OPENREQUEST", message);
                break;
            case "accept":
            case "instantconnect":
                setConnection(user, target, "CONNECTED", null);
                setConnection(target, user, "CONNECTED", null);
                break;
            case "ignore":
                setConnection(user, target, "IGNORED", null);
                break;
            case "cancel":
                setConnection(user, target, null, null);
                setConnection(target, user, null, null);
                break;
            default:
                return error(400, "unknownAction");
        }
        ObjectNode n = JSON.createObjectNode();
        n.set("profile", person(user, target));
        n.putArray("extraItems");
        return json(200, n);
    }

    /** Another person's profile as the user sees it: with connection status, contact data only when connected. */
    private ObjectNode person(String user, String id) {
        ObjectNode p = profiles.get(id).deepCopy();
        Connection c = connectionsOf(user).get(id);
        String status = c == null ? "UNRELATED" : c.status;
        p.put("myConnectionStatus", status);
        p.put("myConnectionViewed", c == null || c.viewed);
        if (c != null && c.message != null) {
            p.put("requestMessage", c.message);
        }
        if (!status.equals("CONNECTED")) {
            p.remove("email");
            p.remove("phone");
            p.remove("mobile");
        }
        return p;
    }

    private Reply items(String user, String list, String query) {
        Map<String, String> q = parseQuery(query);
        int page = Integer.parseInt(q.getOrDefault("page", "1"));
        int perPage = Integer.parseInt(q.getOrDefault("itemsPerPage", "20"));
        String search = q.getOrDefault("searchString", "").toLowerCase(Locale.ROOT);
        List<ObjectNode> all = new ArrayList<>();
        for (String id : profiles.keySet()) {
            if (id.equals(user)) {
                continue;
            }
            ObjectNode p = profiles.get(id);
            String status = connectionStatus(user, id);
            boolean wanted;
            int group = 0;
            switch (list) {
                case "profiles/relevant":
                    wanted = p.path("matchActive").asBoolean(false) && status.equals("UNRELATED");
                    break;
                case "requests":
                    wanted = status.equals("OPENREQUEST") || status.equals("REQUESTED");
                    group = status.equals("OPENREQUEST") ? 0 : 1;
                    break;
                default:
                    wanted = status.equals("CONNECTED");
                    break;
            }
            String name = (p.path("displayName").asText("") + " " + p.path("company").asText("")).toLowerCase(Locale.ROOT);
            if (wanted && name.contains(search)) {
                ObjectNode item = JSON.createObjectNode();
                item.put("group", group);
                item.set("sotUser", person(user, id));
                all.add(item);
            }
        }
        for (Map.Entry<String, String> e : orgaRequests.getOrDefault(user, Map.of()).entrySet()) {
            if (list.equals("requests")) {
                ObjectNode item = JSON.createObjectNode();
                item.put("group", 2);
                item.set("orgaConnectionRequest", JSON.createObjectNode().put("sotUserId", user).put("orgaId", e.getKey()));
                all.add(item);
            }
        }
        ObjectNode n = JSON.createObjectNode();
        ArrayNode items = n.putArray("items");
        // pages count from 1, as the app asks for them (MatchItemsListPageItem)
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) {
            items.add(all.get(i));
        }
        n.put("page", page);
        n.put("itemsPerPage", perPage);
        long unviewed = connectionsOf(user).values().stream().filter(c -> !c.viewed).count();
        n.put("totalUnviewedConnections", unviewed);
        n.put("hasNextPage", page * perPage < all.size());
        n.putArray("extraItems");
        return json(200, n);
    }

    private ObjectNode orgaRequest(String user, String orga, String status, String message) {
        ObjectNode n = JSON.createObjectNode().put("sotUser", user).put("orga", orga).put("status", status);
        n.put("message", message);
        return n;
    }

    private ObjectNode userQuestions() {
        ObjectNode n = JSON.createObjectNode().put("topic", "sample");
        ArrayNode questions = n.putArray("questions");
        ObjectNode q = JSON.createObjectNode().put("id", "q1").put("topic", "sample").put("orderNumber", 1)
                .put("text", "What are you looking for?").put("allowUserDefinedAnswerOption", false)
                .put("minAnswerCount", 0).put("maxAnswerCount", 2);
        ArrayNode options = q.putArray("answerOptions");
        String[] values = {"Suppliers", "Customers", "Partners"};
        for (int i = 0; i < values.length; i++) {
            options.add(JSON.createObjectNode().put("id", "q1a" + (i + 1)).put("value", values[i])
                    .put("orderNumber", i + 1).put("feUserDefined", false));
        }
        questions.add(q);
        return n;
    }

    private Reply syncFavorites(String personalizationId, JsonNode in) {
        Map<String, ObjectNode> stored = userContent.computeIfAbsent(personalizationId, k -> new LinkedHashMap<>());
        String lastSync = in.path("lastSyncTime").asText("");
        ObjectNode n = JSON.createObjectNode();
        ArrayNode favorites = n.putArray("favorites");
        ArrayNode notes = n.putArray("notes");
        // the server's changes since the last sync, before the device's changes are stored
        for (Map.Entry<String, ObjectNode> e : stored.entrySet()) {
            if (e.getValue().path("lastModified").asText("").compareTo(lastSync) > 0) {
                (e.getKey().startsWith("note:") ? notes : favorites).add(e.getValue());
            }
        }
        for (JsonNode f : in.path("changedFavorites")) {
            stored.put("fav:" + f.path("kind").asText() + ":" + f.path("id").asText(), (ObjectNode) f);
        }
        for (JsonNode f : in.path("changedNotes")) {
            stored.put("note:" + f.path("kind").asText() + ":" + f.path("id").asText(), (ObjectNode) f);
        }
        n.put("currentTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        return json(200, n);
    }

    // ---- helpers ----

    /** An unsigned JWT with the given subject and, if set, the profile id as claim "sotUserId". */
    private static String jwt(String subject, String sotUserId) {
        ObjectNode payload = JSON.createObjectNode().put("sub", subject);
        if (sotUserId != null) {
            payload.put("sotUserId", sotUserId);
        }
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        try {
            return b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                    + b64.encodeToString(JSON.writeValueAsBytes(payload)) + ".stand-in";
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> claims(String token) {
        Map<String, String> claims = new LinkedHashMap<>();
        if (token == null) {
            return claims;
        }
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            return claims;
        }
        try {
            JsonNode payload = JSON.readTree(Base64.getUrlDecoder().decode(parts[1]));
            payload.fields().forEachRemaining(e -> claims.put(e.getKey(), e.getValue().asText()));
        } catch (IllegalArgumentException | IOException e) {
            claims.clear();
        }
        return claims;
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> q = new LinkedHashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }

    /** The content of the first part of a multipart body (the logo file). */
    private static byte[] multipartFile(String contentType, byte[] body) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!b.find()) {
            return body;
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + b.group(1);
        int start = text.indexOf("\r\n\r\n", text.indexOf(boundary));
        int end = text.indexOf("\r\n" + boundary, start);
        if (start < 0 || end < 0) {
            return body;
        }
        return text.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Runs the server alone: java matchserver.MatchServer [port] */
    public static void main(String[] args) throws IOException {
        MatchServer ms = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("match server stand-in on port " + ms.port());
    }
}
