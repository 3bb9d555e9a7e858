// Stands in for the app's backend server (the host behind api.ApiService and api.NotifyApiService) and for the
// MIMC chat REST calls (contacts, history, contact extras) and WeChat's sign-in code exchange (sns/oauth2/access_token).
// A small loopback HTTP server over Store (in memory).
// Each method is served at the path of its name (POST or GET; fields from the query, url-encoded form, multipart
// or JSON body); uploaded files come back under /upload/...; chat calls also at their MIMC paths (/api/...).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One uploaded file part. */
    record Part(String field, String filename, String type, byte[] data) {}

    /** A parsed request: all text fields in one map, the file parts, the headers (lower-case names). */
    record Req(String method, String path, Map<String, String> p, List<Part> files, Map<String, String> headers) {
        String get(String k) { String v = p.get(k); return v == null ? "" : v; }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store = new Store();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    /** Base URL for AppPrefs.baseUrl and for the notify service, ending in '/'. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** The storage, for the chat stand-in and for tests (tokens, sent messages, codes sent, notify messages). */
    public Store store() { return store; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.contains("/upload/")) {
                byte[] f = store.file(URLDecoder.decode(path.substring(path.indexOf("/upload/") + 8), StandardCharsets.UTF_8));
                if (f == null) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
                send(ex, 200, f.length > 3 && (f[0] & 0xff) == 0x89 ? "image/png" : "image/jpeg", f);
                return;
            }
            Object reply;
            int status = 200;
            try {
                reply = store.call(parse(ex, path));
            } catch (RuntimeException e) {
                status = 500;
                reply = Map.of("code", "500", "msg", String.valueOf(e), "data", "");
            }
            if (reply == null) { status = 404; reply = Map.of("code", "404", "msg", "no such method: " + path, "data", ""); }
            send(ex, status, "application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    static Req parse(HttpExchange ex, String path) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        List<Part> files = new ArrayList<>();
        Map<String, String> headers = new LinkedHashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
        String type = headers.getOrDefault("content-type", "").toLowerCase(Locale.ROOT);
        if (type.startsWith("multipart/")) {
            String ct = headers.get("content-type");
            String boundary = ct.substring(ct.toLowerCase(Locale.ROOT).indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
            multipart(body, boundary, p, files);
        } else if (type.contains("json") || (body.length > 0 && (body[0] == '{' || body[0] == '"'))) {
            json(new String(body, StandardCharsets.UTF_8), p);
        } else {
            form(new String(body, StandardCharsets.UTF_8), p);
        }
        return new Req(ex.getRequestMethod(), path, p, files, headers);
    }

    static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** A JSON object body; a body that is a JSON string (a String sent through the Gson converter) is unwrapped first. */
    static void json(String s, Map<String, String> p) {
        if (s.isBlank()) return;
        JsonElement e = JsonParser.parseString(s);
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) e = JsonParser.parseString(e.getAsString());
        if (!e.isJsonObject()) return;
        e.getAsJsonObject().entrySet().forEach(en -> p.put(en.getKey(),
                en.getValue().isJsonPrimitive() ? en.getValue().getAsString() : en.getValue().toString()));
    }

    static void multipart(byte[] body, String boundary, Map<String, String> p, List<Part> files) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;                                             // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next - 2;                                     // CRLF before the next delimiter
            int hEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (hEnd < 0 || hEnd > end) { at = next; continue; }
            String head = new String(body, start, hEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, hEnd + 4, Math.max(hEnd + 4, end));
            String name = attr(head, "name"), filename = attr(head, "filename"), ctype = "";
            for (String line : head.split("\r\n"))
                if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) ctype = line.substring(13).trim();
            if (filename != null) files.add(new Part(name, filename, ctype, data));
            else if (name != null) {
                String v = new String(data, StandardCharsets.UTF_8);
                if (ctype.contains("json") && v.startsWith("\"")) v = JsonParser.parseString(v).getAsString();
                p.put(name, v);
            }
            at = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
