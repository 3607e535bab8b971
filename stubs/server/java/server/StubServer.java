/*
 * The project's stub server (a stand-in for the app's backend and the web APIs it calls: Remote Config, the two
 * geo look-ups, the payment gateway page and the downloader's link resolver). Listens on 127.0.0.1 only; every
 * answer is computed from the request, this instance's stored state and the data files in stubs/server/data.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import net.lingala.zip4j.io.outputstream.ZipOutputStream;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers the app's backend calls and the web services it uses from one HttpServer bound to the
 * loopback address. Each endpoint is registered through route, which checks the method, turns a
 * runtime error into a 500 and counts the requests in flight for busy. Endpoints share the device,
 * order and received-form maps under the instance lock. Device state lives only in memory, so a
 * new instance starts with no device registered and nothing paid. The test-only methods markPaid,
 * markHeld and setDeviceSetting change that state directly, and received hands back copies of what
 * each POST endpoint got.
 */
public final class StubServer {
    /** Path of the Remote Config answer; every other URL the app uses comes from it. */
    public static final String CONFIG_PATH = "/config";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter EXPIRE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer http;
    private final ExecutorService executor;
    private final File dataDir;
    private final String base;
    private final JsonObject config;
    private final JsonObject device;
    private final JsonArray plans;
    private final JsonObject geo;
    private final JsonArray links;
    private final byte[] contentZip;

    // Stored state of this instance.
    private final Map<String, Device> devices = new HashMap<>();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final Map<String, List<Map<String, String>>> received = new HashMap<>();
    private int nextId = 1;
    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();

    /** What the server knows of one device (by device_id). */
    private static final class Device {
        String name = "";
        String email = "";
        String mobile = "";
        /** "" no plan, "1" paid, "2" held. */
        String paymentStatus = "";
        JsonObject plan;
        int recordId;
        /** Expiry of a paid plan; null with a paid plan means a free pack (no expiry). */
        ZonedDateTime expires;
    }

    private StubServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        config = readJson("config.json").getAsJsonObject();
        device = readJson("device.json").getAsJsonObject();
        plans = readJson("plans.json").getAsJsonArray();
        geo = readJson("geo.json").getAsJsonObject();
        links = readJson("links.json").getAsJsonArray();
        contentZip = buildContentZip(new File(dataDir, "content"), config.get("bankDetails").getAsString());

        route(CONFIG_PATH, "GET", this::remoteConfig);
        route("/geo/first", "GET", this::geoLookup);
        route("/geo/second", "GET", this::geoLookup);
        route("/api/register", "POST", this::register);
        route("/api/profile", "POST", this::profile);
        route("/api/plan-status", "POST", this::planStatus);
        route("/api/order", "POST", this::createOrder);
        route("/api/payment", "POST", this::upiPayment);
        route("/api/chat", "POST", this::chat);
        route("/api/contact", "POST", this::contact);
        route("/api/reward", "POST", this::reward);
        route("/pay/", "GET", this::paymentPage);
        route("/content.zip", "GET", this::content);
        route("/files/", "GET", this::file);
        route("/resolve", "GET", this::resolveLink);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
    }

    public static StubServer start(int port, File dataDir) throws IOException {
        StubServer server = new StubServer(port, dataDir);
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Test-only: marks the device's plan paid from now for the plan's duration, as a cleared payment would. */
    public void markPaid(String deviceId, String planId) {
        synchronized (this) {
            setPaid(deviceFor(deviceId), planFor(planId));
        }
    }

    /** Test-only: marks the device's payment for the plan held (payment_status "2"). */
    public void markHeld(String deviceId, String planId) {
        synchronized (this) {
            Device d = deviceFor(deviceId);
            d.plan = planFor(planId);
            d.paymentStatus = "2";
            d.recordId = nextId++;
            d.expires = null;
        }
    }

    /** Whether a request is being answered now (the host waits for it before it calls the app quiet). */
    public boolean busy() {
        return inFlight.get() > 0;
    }

    /** Test-only: replaces one value of the registration settings (data/device.json) for this server. */
    public void setDeviceSetting(String key, String value) {
        synchronized (this) {
            device.addProperty(key, value);
        }
    }

    /** The form fields each POST endpoint received, in order; the name is the path's last part (e.g. "register"). */
    public List<Map<String, String>> received(String endpointName) {
        synchronized (this) {
            List<Map<String, String>> list = received.get(endpointName);
            List<Map<String, String>> copy = new ArrayList<>();
            if (list != null) {
                for (Map<String, String> fields : list) {
                    copy.add(new LinkedHashMap<>(fields));
                }
            }
            return copy;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = start(port, new File("stubs/server/data"));
        System.out.println(server.baseUrl());
    }

    // ---- Endpoints ----

    /** Remote Config: every value as a string ({base} and {host} filled in; the promo JSON as text). */
    private void remoteConfig(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : config.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonObject()) {
                JsonObject object = value.getAsJsonObject().deepCopy();
                for (Map.Entry<String, JsonElement> field : value.getAsJsonObject().entrySet()) {
                    if (field.getValue().isJsonArray()) {
                        object.addProperty(field.getKey(), fill(field.getValue().toString()));
                    }
                }
                answer.addProperty(entry.getKey(), fill(object.toString()));
            } else {
                answer.addProperty(entry.getKey(), fill(value.getAsString()));
            }
        }
        sendJson(exchange, 200, answer);
    }

    /** Geo look-up of the caller's address from geo.json. */
    private void geoLookup(HttpExchange exchange) throws IOException {
        String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
        // Only addresses listed in geo.json are known, while a real geo look-up service answers
        // for any public address. Because the server listens on loopback, a caller gets a location
        // only if geo.json has a row for its loopback address; any other caller gets 404 with
        // status "fail".
        JsonElement row = geo.get(ip);
        if (row == null) {
            JsonObject fail = new JsonObject();
            fail.addProperty("status", "fail");
            fail.addProperty("message", "no location known for " + ip);
            sendJson(exchange, 404, fail);
            return;
        }
        JsonObject answer = row.getAsJsonObject().deepCopy();
        answer.addProperty("ip", ip);
        sendJson(exchange, 200, answer);
    }

    /** Device registration: records the device and answers the app's settings, plans and this device's plan. */
    private void register(HttpExchange exchange) throws IOException {
        Form form = receive(exchange, "register");
        if (tokenRejected(exchange)) {
            return;
        }
        String deviceId = form.get("device_id");
        if (deviceId.isEmpty()) {
            sendJson(exchange, 200, answer("2", "device_id is missing"));
            return;
        }
        JsonObject data = new JsonObject();
        synchronized (this) {
            Device d = deviceFor(deviceId);
            for (Map.Entry<String, JsonElement> entry : device.entrySet()) {
                if (!entry.getKey().startsWith("token_")) {
                    data.add(entry.getKey(), entry.getValue());
                }
            }
            data.add("subscription", plans.deepCopy());
            data.add("current_plan", currentPlan(d));
            if (!d.name.isEmpty()) {
                data.addProperty("name", d.name);
                data.addProperty("email", d.email);
                data.addProperty("mobile_no", d.mobile);
            }
        }
        JsonObject answer = answer("1", "Device registered");
        answer.add("data", data);
        sendJson(exchange, 200, answer);
    }

    /** Profile submit: stores name, email and mobile of the device. */
    private void profile(HttpExchange exchange) throws IOException {
        Form form = receive(exchange, "profile");
        if (tokenRejected(exchange)) {
            return;
        }
        String deviceId = form.get("device_id");
        // The mobile number is the one field every statusLevel of the app's form asks for.
        if (deviceId.isEmpty() || form.get("mobile_no").isEmpty()) {
            sendJson(exchange, 200, answer("0", "Please enter your mobile number"));
            return;
        }
        synchronized (this) {
            Device d = deviceFor(deviceId);
            d.name = form.get("name");
            d.email = form.get("email");
            d.mobile = form.get("mobile_no");
        }
        sendJson(exchange, 200, answer("1", "Profile saved"));
    }

    /** Plan status: this device's current plan (unpaid until a payment record or markPaid). */
    private void planStatus(HttpExchange exchange) throws IOException {
        Form form = receive(exchange, "plan-status");
        if (tokenRejected(exchange)) {
            return;
        }
        JsonObject data = new JsonObject();
        synchronized (this) {
            Device d = devices.get(form.get("device_id"));
            data.add("current_plan", d == null ? new JsonObject() : currentPlan(d));
            if (d != null && d.paymentStatus.equals("2")) {
                data.add("hold_message", device.get("hold_message"));
            }
            data.add("is_premium", device.get("is_premium"));
        }
        JsonObject answer = answer("1", "Plan status");
        answer.add("data", data);
        sendJson(exchange, 200, answer);
    }

    /** Create order: an order for the plan, paid (or not) on the gateway page at payment_url/order_id. */
    private void createOrder(HttpExchange exchange) throws IOException {
        Form form = receive(exchange, "order");
        if (tokenRejected(exchange)) {
            return;
        }
        JsonObject plan = findPlan(form.get("plan_id"));
        if (plan == null || form.get("device_id").isEmpty()) {
            sendJson(exchange, 200, answer("0", "Please select a plan"));
            return;
        }
        String orderId;
        synchronized (this) {
            orderId = "ORD" + (1000 + nextId++);
            JsonObject order = new JsonObject();
            order.addProperty("device_id", form.get("device_id"));
            order.add("plan", plan);
            orders.put(orderId, order);
        }
        JsonObject data = new JsonObject();
        data.addProperty("order_id", orderId);
        data.addProperty("payment_url", base + "/pay");
        data.add("amount", plan.get("price"));
        JsonObject answer = answer("1", "Order created");
        answer.add("data", data);
        sendJson(exchange, 200, answer);
    }

    /** The payment gateway's page for an order: it takes no payment, so the order stays unpaid. */
    private void paymentPage(HttpExchange exchange) throws IOException {
        String orderId = exchange.getRequestURI().getPath().substring("/pay/".length());
        JsonObject order;
        synchronized (this) {
            order = orders.get(orderId);
        }
        if (order == null) {
            sendText(exchange, 404, "text/html", page("Order not found", "There is no order " + html(orderId) + "."));
            return;
        }
        JsonObject plan = order.getAsJsonObject("plan");
        // Every order ends on this same page, whatever its plan, and nothing here ever marks it
        // paid, whereas a real gateway page lets the user pay. In this server only a UPI payment
        // record (upiPayment) or markPaid makes a plan paid.
        sendText(exchange, 200, "text/html", page("Payment not completed",
                "Order " + html(orderId) + ": " + html(plan.get("product_name").getAsString()) + ", &#8377; "
                        + plan.get("price").getAsString() + ".<br>The payment has not been completed. "
                        + "Go back to the app and choose another way to pay."));
    }

    /** UPI payment record: sent by the app after a paid UPI answer; records it and marks the plan paid. */
    private void upiPayment(HttpExchange exchange) throws IOException {
        Form form = receive(exchange, "payment");
        if (tokenRejected(exchange)) {
            return;
        }
        JsonObject plan = findPlan(form.get("plan_id"));
        if (plan == null || form.get("device_id").isEmpty()) {
            sendJson(exchange, 200, answer("0", "Unknown plan or device"));
            return;
        }
        if (!form.get("payment_status").equals("1")) {
            sendJson(exchange, 200, answer("0", "Payment not successful"));
            return;
        }
        JsonObject data = new JsonObject();
        synchronized (this) {
            Device d = deviceFor(form.get("device_id"));
            setPaid(d, plan);
            data.add("current_plan", currentPlan(d));
        }
        JsonObject answer = answer("1", "Payment recorded");
        answer.add("data", data);
        sendJson(exchange, 200, answer);
    }

    /** Chat request (url-encoded): needs the WhatsApp number and the problem. */
    private void chat(HttpExchange exchange) throws IOException {
        Form form = receive(exchange, "chat");
        if (form.get("mobile_no").isEmpty() || form.get("message").isEmpty()) {
            sendJson(exchange, 200, answer("0", "Please send your whatsapp mobile number and your problem"));
            return;
        }
        sendJson(exchange, 200, answer("1", "Thank you " + form.get("name") + ". Your request #" + ticket()
                + " about \"" + form.get("issue_type") + "\" has been received; our adviser will contact you on WhatsApp at "
                + form.get("mobile_no") + " within 4-8 working hours."));
    }

    /** Contact form (multipart with a screenshot): needs an email or mobile number and a message. */
    private void contact(HttpExchange exchange) throws IOException {
        Form form = receive(exchange, "contact");
        String replyTo = !form.get("email").isEmpty() ? form.get("email") : form.get("mobile_no");
        if (replyTo.isEmpty() || form.get("message").isEmpty()) {
            sendJson(exchange, 200, answer("0", "Please enter your email and your message"));
            return;
        }
        String attachment = form.files.containsKey("image") ? " with your screenshot" : "";
        sendJson(exchange, 200, answer("1", "Your request #" + ticket() + attachment
                + " has been received. We will reply to " + replyTo + " within 24 hours."));
    }

    /** Reward claim (multipart with a screenshot): needs the screenshot and a UPI id to pay the reward to. */
    private void reward(HttpExchange exchange) throws IOException {
        Form form = receive(exchange, "reward");
        if (!form.files.containsKey("image") || form.get("upi_id").isEmpty()) {
            sendJson(exchange, 200, answer("0", "Please send the screenshot and your UPI id"));
            return;
        }
        sendJson(exchange, 200, answer("1", "Your reward claim #" + ticket() + " for UPI id " + form.get("upi_id")
                + " has been received; it is checked within 48 hours."));
    }

    /** The content zip, password-protected with the configured password. */
    private void content(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/zip");
        exchange.sendResponseHeaders(200, contentZip.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(contentZip);
        }
    }

    /** Posters, banners, promo images and media from data/files. */
    private void file(HttpExchange exchange) throws IOException {
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring("/files/".length()), StandardCharsets.UTF_8);
        File root = new File(dataDir, "files").getCanonicalFile();
        File file = new File(root, path).getCanonicalFile();
        if (!file.toPath().startsWith(root.toPath()) || !file.isFile()) {
            sendText(exchange, 404, "text/plain", "not found: " + path);
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", contentType(file.getName()));
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The downloader's link resolver: GET ?url=<page link> with its key headers; known links from links.json. */
    private void resolveLink(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestHeaders().getFirst("x-rapidapi-key");
        String host = exchange.getRequestHeaders().getFirst("x-rapidapi-host");
        // The key and host headers must equal the configured Key and HotName after fill. Any other
        // pair gets 403 with the message RapidAPI gives to callers who have no subscription.
        if (!fill(config.get("Key").getAsString()).equals(key) || !fill(config.get("HotName").getAsString()).equals(host)) {
            JsonObject denied = new JsonObject();
            denied.addProperty("message", "You are not subscribed to this API.");
            sendJson(exchange, 403, denied);
            return;
        }
        String query = exchange.getRequestURI().getRawQuery();
        String link = query != null && query.startsWith("url=") ? URLDecoder.decode(query.substring(4), StandardCharsets.UTF_8) : "";
        JsonArray answer = new JsonArray();
        // Only links listed in links.json resolve, where the real resolver would look up any page
        // link. Any other link, or a query without url=, gets 200 with an empty array. normalLink
        // drops surrounding spaces and trailing slashes on both sides, so a link ending in "/"
        // matches the same link without it.
        for (JsonElement element : links) {
            JsonObject entry = element.getAsJsonObject();
            if (normalLink(entry.get("link").getAsString()).equals(normalLink(link))) {
                JsonObject video = new JsonObject();
                video.addProperty("type", "video");
                video.addProperty("url", base + "/files/" + entry.get("file").getAsString());
                video.addProperty("thumb", base + "/files/" + entry.get("thumb").getAsString());
                video.addProperty("title", entry.get("title").getAsString());
                answer.add(video);
            }
        }
        sendJson(exchange, 200, answer);
    }

    // ---- Helpers ----

    private interface Endpoint {
        void handle(HttpExchange exchange) throws IOException;
    }

    private void route(String path, String method, Endpoint endpoint) {
        http.createContext(path, (HttpHandler) exchange -> {
            inFlight.incrementAndGet();
            try {
                if (!exchange.getRequestMethod().equalsIgnoreCase(method)) {
                    sendText(exchange, 405, "text/plain", "use " + method);
                } else {
                    endpoint.handle(exchange);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                sendText(exchange, 500, "text/plain", String.valueOf(e));
            } finally {
                exchange.close();
                inFlight.decrementAndGet();
            }
        });
    }

    /** Reads the form and records its fields under the endpoint's name. */
    private Form receive(HttpExchange exchange, String endpointName) throws IOException {
        Form form = Form.read(exchange);
        synchronized (this) {
            received.computeIfAbsent(endpointName, k -> new ArrayList<>()).add(new LinkedHashMap<>(form.fields));
        }
        return form;
    }

    /**
     * The authToken header must be the configured userPhone + orderId, the current time in epoch seconds, and the
     * app's two codes. A bad token is answered with code "2" and a message; returns whether it was.
     */
    private boolean tokenRejected(HttpExchange exchange) throws IOException {
        String token = exchange.getRequestHeaders().getFirst("authToken");
        String prefix = config.get("userPhone").getAsString() + config.get("orderId").getAsString();
        String codes = device.get("token_codes").getAsString();
        String problem = null;
        if (token == null || !token.startsWith(prefix) || !token.endsWith(codes)
                || token.length() <= prefix.length() + codes.length()) {
            problem = "Unauthorised request, please update the app";
        } else {
            String seconds = token.substring(prefix.length(), token.length() - codes.length());
            if (!seconds.matches("\\d{1,12}")) {
                problem = "Unauthorised request, please update the app";
            } else if (Math.abs(System.currentTimeMillis() / 1000 - Long.parseLong(seconds))
                    > device.get("token_max_age_seconds").getAsLong()) {
                problem = "Your phone's date and time are not correct, please set them and open the app again";
            }
        }
        if (problem != null) {
            sendJson(exchange, 200, answer("2", problem));
            return true;
        }
        return false;
    }

    private Device deviceFor(String deviceId) {
        return devices.computeIfAbsent(deviceId, k -> new Device());
    }

    private JsonObject planFor(String planId) {
        JsonObject plan = findPlan(planId);
        if (plan == null) {
            throw new IllegalArgumentException("no plan " + planId + " in plans.json");
        }
        return plan;
    }

    private JsonObject findPlan(String planId) {
        for (JsonElement element : plans) {
            if (element.getAsJsonObject().get("id").getAsString().equals(planId)) {
                return element.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    /** Paid from now for the plan's duration: type 0 plan_time days, type 1 plan_time months, type 2 no expiry. */
    private void setPaid(Device d, JsonObject plan) {
        int type = plan.get("type").getAsInt();
        int time = plan.get("plan_time").getAsInt();
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC).withNano(0);
        d.plan = plan;
        d.paymentStatus = "1";
        d.recordId = nextId++;
        d.expires = type == 2 ? null : type == 0 ? now.plusDays(time) : now.plusMonths(time);
    }

    /** The device's current_plan: {} without a plan (or after expiry), else id, payment_status, expire_date, plans. */
    private JsonObject currentPlan(Device d) {
        JsonObject plan = new JsonObject();
        if (d.paymentStatus.isEmpty()
                || (d.paymentStatus.equals("1") && d.expires != null && d.expires.isBefore(ZonedDateTime.now(ZoneOffset.UTC)))) {
            return plan;
        }
        plan.addProperty("id", String.valueOf(d.recordId));
        plan.add("plan_id", d.plan.get("id"));
        plan.addProperty("payment_status", d.paymentStatus);
        if (d.paymentStatus.equals("1")) {
            plan.addProperty("expire_date", d.expires == null ? "" : EXPIRE_FORMAT.format(d.expires));
        }
        plan.add("plans", d.plan.deepCopy());
        return plan;
    }

    private synchronized int ticket() {
        return nextId++;
    }

    private static JsonObject answer(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    /** Fills in this server's address: {base} the base URL, {host} its host and port. */
    private String fill(String text) {
        return text.replace("{base}", base).replace("{host}", base.substring("http://".length()));
    }

    private static String normalLink(String link) {
        String l = link.trim();
        while (l.endsWith("/")) {
            l = l.substring(0, l.length() - 1);
        }
        return l;
    }

    private JsonElement readJson(String name) throws IOException {
        return JsonParser.parseString(Files.readString(new File(dataDir, name).toPath(), StandardCharsets.UTF_8));
    }

    /**
     * The content zip from data/content: JSON files with {base} filled in, images as they are, each entry encrypted
     * (AES-256) with the password.
     */
    private byte[] buildContentZip(File contentDir, String password) throws IOException {
        File[] files = contentDir.listFiles(File::isFile);
        if (files == null) {
            throw new IOException("no content folder: " + contentDir);
        }
        Arrays.sort(files);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes, password.toCharArray())) {
            for (File file : files) {
                ZipParameters parameters = new ZipParameters();
                parameters.setEncryptFiles(true);
                parameters.setEncryptionMethod(EncryptionMethod.AES);
                parameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
                parameters.setFileNameInZip(file.getName());
                zip.putNextEntry(parameters);
                byte[] content = Files.readAllBytes(file.toPath());
                if (file.getName().endsWith(".json")) {
                    content = fill(new String(content, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                }
                zip.write(content);
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    private static void sendJson(HttpExchange exchange, int status, JsonElement body) throws IOException {
        sendText(exchange, status, "application/json", GSON.toJson(body));
    }

    private static void sendText(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String page(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) {
            return "image/png";
        } else if (n.endsWith(".mp4")) {
            return "video/mp4";
        } else if (n.endsWith(".html")) {
            return "text/html; charset=utf-8";
        } else if (n.endsWith(".json")) {
            return "application/json; charset=utf-8";
        }
        return "application/octet-stream";
    }
}
