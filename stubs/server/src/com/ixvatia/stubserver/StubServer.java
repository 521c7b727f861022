/*
 * Stand-in for the app's backend server (https://www.ledger-service.example/) and for the WeChat sign-in
 * service (https://api.weixin.qq.com/sns/). Plain JDK HttpsServer + Gson on 127.0.0.1:443; the hosts file and
 * trust store the JVM gets (pom.xml, surefire argLine) point those names here. State lives in memory.
 * This file: start, TLS, request decryption, reply envelope, routing, users, seed data, icons and pages.
 */
package com.ixvatia.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.crypto.Cipher;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {
    /** The base URL the app uses; icon and page URLs point back at it. */
    static final String BASE = "https://www.ledger-service.example/";
    /** System property holding the running server's public key (shared by every class loader of the JVM). */
    private static final String PROP_PUB = "stub.server.pub";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Object LOCK = new Object();
    static final Map<String, Route> ROUTES = new HashMap<>();
    static final Map<Integer, User> USERS = new LinkedHashMap<>();
    static final List<Integer> REMOVED = new ArrayList<>();
    static long nextId = 1;
    static int nextUserId = 1001;
    static final long START = System.currentTimeMillis();
    private static PrivateKey privateKey;

    private StubServer() {
    }

    /** A handler: returns the reply's data (never null) or throws Refusal. */
    interface Route {
        Object handle(Call c) throws Refusal;
    }

    /** A refusal: the reply carries this code and msg, which the app shows. */
    static final class Refusal extends Exception {
        final String code;

        Refusal(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /**
     * Starts the stand-in once per JVM and returns its RSA public key (Base64 X.509), which the app's
     * CommonParamInterceptor must encrypt with. A second call, also from another class loader, returns the key
     * of the server already running.
     */
    public static String start() {
        // the literal is interned, so every class loader of the JVM locks the same object
        synchronized (PROP_PUB) {
            String running = System.getProperty(PROP_PUB);
            if (running != null) return running;
            try {
                char[] password = System.getProperty("stub.server.password", "changeit").toCharArray();
                KeyStore keys = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(System.getProperty("stub.server.keystore", "target/stub-server.p12"))) {
                    keys.load(in, password);
                }
                // The TLS key pair (RSA 2048) also decrypts the request bodies.
                privateKey = (PrivateKey) keys.getKey("stub", password);
                String pub = Base64.getEncoder().encodeToString(keys.getCertificate("stub").getPublicKey().getEncoded());
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(keys, password);
                SSLContext ssl = SSLContext.getInstance("TLS");
                ssl.init(kmf.getKeyManagers(), null, null);

                if (ROUTES.isEmpty()) {
                    Ledger.register();
                    Common.register();
                    Coins.register();
                    User.GUEST.seedRows(START);
                }

                int port = Integer.getInteger("stub.server.port", 443);
                HttpsServer server = null;
                // another JVM on this machine (a parallel build) may hold the port for a while: wait for it
                for (long until = System.currentTimeMillis() + 300_000L; server == null; ) {
                    try {
                        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 50);
                    } catch (java.net.BindException busy) {
                        if (System.currentTimeMillis() > until) throw busy;
                        System.err.println("stand-in server: port " + port + " busy, waiting");
                        Thread.sleep(2000);
                    }
                }
                server.setHttpsConfigurator(new HttpsConfigurator(ssl));
                server.createContext("/", StubServer::exchange);
                server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                    Thread t = new Thread(r, "stub-server");
                    t.setDaemon(true);
                    return t;
                }));
                server.start();
                System.setProperty(PROP_PUB, pub);
                return pub;
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
    }

    // ---------------------------------------------------------------- HTTP

    private static void exchange(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] body;
            String type = "application/json;charset=UTF-8";
            if (path.startsWith("sns/")) {
                synchronized (LOCK) {
                    body = GSON.toJson(Common.weChat(path, query(ex.getRequestURI().getRawQuery()))).getBytes(StandardCharsets.UTF_8);
                }
            } else if (path.startsWith("img/")) {
                body = png(path);
                type = "image/png";
            } else if ("GET".equals(ex.getRequestMethod())) {
                // a web page the app opens (page/..., toDiscoveDetail?num=...): a plain page naming it
                String name = path + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery());
                body = ("<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name
                        + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html;charset=utf-8";
            } else {
                body = GSON.toJson(api(path, readAll(ex.getRequestBody()))).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                ex.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }

    /** One POST call of the app: decrypt, route, wrap in {code, msg, data}. */
    private static Map<String, Object> api(String path, byte[] raw) {
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Route route = ROUTES.get(path);
            if (route == null) throw new Refusal("404", "未知接口：" + path);
            JsonObject body = decrypt(raw);
            Object data;
            synchronized (LOCK) {
                data = route.handle(new Call(body));
            }
            reply.put("code", "200");
            reply.put("msg", "");
            reply.put("data", data);
        } catch (Refusal r) {
            reply.put("code", r.code);
            reply.put("msg", r.getMessage()); // no data: the app's converter reads the code before any data
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.put("code", "500");
            reply.put("msg", "服务器开小差了，请稍后再试");
        }
        return reply;
    }

    /** The body is {"data":"<base64>"}: the JSON, RSA/ECB/PKCS1Padding in blocks of the key's modulus length. */
    static JsonObject decrypt(byte[] raw) throws Refusal {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        JsonObject wrapper = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        if (!wrapper.has("data") || !wrapper.get("data").isJsonPrimitive()) return wrapper;
        try {
            byte[] sealed = Base64.getMimeDecoder().decode(wrapper.get("data").getAsString());
            int block = (((RSAPrivateKey) privateKey).getModulus().bitLength() + 7) / 8;
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            ByteArrayOutputStream plain = new ByteArrayOutputStream();
            for (int off = 0; off < sealed.length; off += block) {
                plain.write(cipher.doFinal(sealed, off, Math.min(block, sealed.length - off)));
            }
            return JsonParser.parseString(plain.toString(StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new Refusal("400", "请求无法解密");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- one call

    /** The decrypted request: business keys plus userId and common{channel, ...}. */
    static final class Call {
        final JsonObject body;
        final int userId;

        Call(JsonObject body) {
            this.body = body;
            this.userId = (int) num("userId", 0);
        }

        /** The calling user; a logged-out call (userId 0) gets the guest, who sees the seed data only. */
        User user() throws Refusal {
            if (userId == 0) return User.GUEST;
            if (REMOVED.contains(userId)) throw new Refusal("401", "账号已注销，请重新登录");
            User u = USERS.get(userId);
            if (u == null) {
                // A session the stand-in has not seen (e.g. stored before it restarted): a fresh user.
                u = new User(userId, "", "");
                USERS.put(userId, u);
            }
            return u;
        }

        /** The calling user, who must be logged in. */
        User login() throws Refusal {
            User u = user();
            if (u == User.GUEST) throw new Refusal("401", "请先登录");
            return u;
        }

        long num(String key, long dflt) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) return dflt;
            try {
                return e.getAsJsonPrimitive().isBoolean() ? (e.getAsBoolean() ? 1 : 0) : (long) e.getAsDouble();
            } catch (RuntimeException bad) {
                return dflt;
            }
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String channel() {
            JsonElement common = body.get("common");
            if (common == null || !common.isJsonObject()) return "";
            JsonElement ch = common.getAsJsonObject().get("channel");
            return ch == null || ch.isJsonNull() ? "" : ch.getAsString();
        }
    }

    // ---------------------------------------------------------------- seed data and helpers

    /**
     * A seed file stubs/server/data/&lt;name&gt;.json (test class path folder stubserver/). Any system property
     * "stubserver.&lt;name&gt;.&lt;field&gt;" overrides that top-level field when read (e.g.
     * -Dstubserver.commonData.openEarn=false, -Dstubserver.version.code=1.3.0).
     */
    static JsonElement seed(String name) {
        String res = "stubserver/" + name + ".json";
        InputStream in = StubServer.class.getClassLoader().getResourceAsStream(res);
        try {
            if (in == null) in = new FileInputStream(new File(System.getProperty("stub.server.data", "stubs/server/data"), name + ".json"));
            JsonElement json;
            try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                json = JsonParser.parseReader(r);
            }
            if (json.isJsonObject()) {
                String prefix = "stubserver." + name + ".";
                for (String key : System.getProperties().stringPropertyNames()) {
                    String v = System.getProperty(key);
                    if (key.startsWith(prefix)) json.getAsJsonObject().add(key.substring(prefix.length()),
                            v.matches("-?\\d+(\\.\\d+)?|true|false") ? JsonParser.parseString(v) : new JsonPrimitive(v));
                }
            }
            return json;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed file missing: " + res, e);
        }
    }

    static long newId() {
        return nextId++;
    }

    static String img(String name) {
        return BASE + "img/" + name + ".png";
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** 00:00 of the day holding time, moved by days. */
    static long dayStart(long time, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    static String today() {
        return format("yyyy-MM-dd", System.currentTimeMillis());
    }

    /** A 48×48 PNG of one colour chosen by the name (icons and avatars). */
    private static byte[] png(String name) throws java.io.IOException {
        int[] palette = {0xE8604C, 0xF2A03D, 0x4CA7ED, 0x3CB371, 0x9B6BD6, 0xE36FA8, 0x2FB5AD, 0x7A8B99};
        int rgb = palette[Math.floorMod(name.hashCode(), palette.length)];
        int size = 48;
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            rows.write(0);
            for (int x = 0; x < size; x++) {
                rows.write(rgb >> 16);
                rows.write(rgb >> 8 & 0xFF);
                rows.write(rgb & 0xFF);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(rows.toByteArray());
        deflater.finish();
        byte[] buf = new byte[4096];
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        while (!deflater.finished()) idat.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
