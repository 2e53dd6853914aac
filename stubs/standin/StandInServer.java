/*
 * Stand-in servers on one loopback port, for tests and the README's start; the app reaches them at
 * the base address kept under Config.NETWORK_IP. Each answers {"code", "msg", "data"} like the
 * real ones would.
 * - Sign-in (a plain stand-in for the maker's account server): /api/sms/send makes a 6-digit code
 *   per phone and logs it, /api/login checks it and returns the user, /api/account/cancel cancels.
 * - Parse (a small working replacement for the link-parsing server): /api/parse fetches the page
 *   at the link and returns the video and picture addresses found in it.
 * - Billing (a plain stand-in for the payment service): /api/pay answers unpaid unless the test's
 *   own call to setPaid says otherwise, /api/orders lists the orders it holds for a user.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    private static final Pattern ABSOLUTE = Pattern.compile("https?://[^\\s\"'<>()\\\\]+");
    private static final Pattern ATTRIBUTE = Pattern.compile("(?:src|href|content)\\s*=\\s*[\"']([^\"']+)[\"']");
    private static final Pattern VIDEO = Pattern.compile(".*\\.(mp4|m3u8|mov|webm)");
    private static final Pattern PICTURE = Pattern.compile(".*\\.(jpe?g|png|webp|gif)");

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    private final Map<String, JSONArray> orders = new ConcurrentHashMap<>();
    private volatile boolean paid;

    /** Port 0 takes a free one; see port(). */
    public StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** The code last sent to a phone, as the log shows it. */
    public String sentCode(String phone) {
        return codes.get(phone);
    }

    /** Only a test's own call makes the billing stand-in answer paid. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        JSONObject answer;
        try {
            answer = answer(exchange.getRequestURI().getPath(), form);
        } catch (Exception e) {
            answer = reply(500, e.toString(), null);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject answer(String path, Map<String, String> form) throws Exception {
        String phone = form.getOrDefault("phone", "");
        String userId = form.getOrDefault("userId", "");
        switch (path) {
            case "/api/sms/send":
                if (!phone.matches("1[3-9]\\d{9}")) {
                    return reply(400, "手机号码格式错误", null);
                }
                String code = String.format("%06d", random.nextInt(1_000_000));
                codes.put(phone, code);
                System.out.println("[sign-in stand-in] code for " + phone + ": " + code);
                return reply(200, "ok", new JSONObject().put("phone", phone));
            case "/api/login":
                if (codes.get(phone) == null || !codes.get(phone).equals(form.get("code"))) {
                    return reply(400, "验证码错误", null);
                }
                codes.remove(phone);
                JSONObject user = users.computeIfAbsent(phone, p -> new JSONObject(Map.of("id", "u" + p,
                        "name", "用户" + p.substring(7), "avatar", "", "phone", p)));
                return reply(200, "ok", user);
            case "/api/account/cancel":
                if (users.remove(userId.startsWith("u") ? userId.substring(1) : userId) == null) {
                    return reply(404, "账号不存在", null);
                }
                orders.remove(userId);
                return reply(200, "ok", null);
            case "/api/parse":
                return parse(form.getOrDefault("url", ""));
            case "/api/pay":
                if (!paid) {
                    return reply(402, "支付未完成", null);
                }
                JSONObject order = new JSONObject().put("orderId", "o" + System.nanoTime())
                        .put("plan", form.get("plan")).put("time", System.currentTimeMillis());
                orders.computeIfAbsent(userId, u -> new JSONArray()).put(order);
                return reply(200, "ok", order);
            case "/api/orders":
                return reply(200, "ok", orders.getOrDefault(userId, new JSONArray()));
            default:
                return reply(404, "no such api", null);
        }
    }

    private JSONObject parse(String link) throws Exception {
        Set<String> videos = new LinkedHashSet<>();
        Set<String> pictures = new LinkedHashSet<>();
        String page;
        String type;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(link).openConnection();
            conn.connect();
            type = String.valueOf(conn.getContentType());
            page = type.startsWith("text") ? new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8) : "";
            conn.disconnect();
        } catch (Exception e) {
            return reply(502, "链接无法访问", null);
        }
        if (type.startsWith("video/")) {
            videos.add(link);
        } else if (type.startsWith("image/")) {
            pictures.add(link);
        }
        Matcher absolute = ABSOLUTE.matcher(page);
        while (absolute.find()) {
            sort(absolute.group(), videos, pictures);
        }
        Matcher attribute = ATTRIBUTE.matcher(page);
        while (attribute.find()) {
            sort(URI.create(link).resolve(attribute.group(1).trim()).toString(), videos, pictures);
        }
        if (videos.isEmpty() && pictures.isEmpty()) {
            return reply(404, "未解析到视频或图片", null);
        }
        return reply(200, "ok", new JSONObject().put("videos", new JSONArray(videos)).put("pictures", new JSONArray(pictures)));
    }

    private static void sort(String address, Set<String> videos, Set<String> pictures) {
        String path = URI.create(address).getPath().toLowerCase();
        if (VIDEO.matcher(path).matches()) {
            videos.add(address);
        } else if (PICTURE.matcher(path).matches()) {
            pictures.add(address);
        }
    }

    private static JSONObject reply(int code, String msg, Object data) {
        try {
            return new JSONObject().put("code", code).put("msg", msg).put("data", data == null ? JSONObject.NULL : data);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs on the port given as the first argument (default 8866) until stopped. */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8866);
        System.out.println("stand-in servers at " + server.baseUrl());
    }
}
