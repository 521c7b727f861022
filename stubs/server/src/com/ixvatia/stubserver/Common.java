/*
 * Stand-in for the app's backend server: sign-in and the common endpoints (library.net.BaseServerAPI,
 * account.net.AccountServerAPI). The WeChat OAuth steps (sns/*) are a plain sign-in stand-in: any code gets a
 * token and a profile derived from the code (the nickname is the code itself).
 */
package com.ixvatia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvatia.stubserver.StubServer.Call;
import com.ixvatia.stubserver.StubServer.Refusal;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.ixvatia.stubserver.StubServer.map;

final class Common {
    /** WeChat profiles by openid, made at the code-for-token step. */
    static final Map<String, JsonObject> WECHAT = new HashMap<>();
    static final List<Map<String, Object>> FEEDBACK = new ArrayList<>();
    static final Map<Integer, Map<String, Object>> PUSH = new HashMap<>();

    private Common() {
    }

    static void register() {
        Map<String, StubServer.Route> r = StubServer.ROUTES;
        r.put("appLogin/saveLoginInfo", Common::signIn);
        r.put("common/queryUserInfo", c -> c.login().accountInfo());
        r.put("appLogin/modifyUser", c -> {
            User u = c.login();
            if (c.body.has("targetVolume")) u.targetVolume = (int) c.num("targetVolume", 0);
            return "";
        });
        r.put("appLogin/logoOut", c -> {
            User u = c.login();
            StubServer.USERS.remove(u.id);
            StubServer.REMOVED.add(u.id);
            return "";
        });
        r.put("waterRecord/commonData", c -> StubServer.seed("commonData"));
        r.put("versionInfo/checkUpdate", c -> StubServer.seed("version"));
        r.put("waterRecord/queryNotice", c -> StubServer.seed("notice"));
        r.put("waterRecord/discoveInfos", c -> {
            long category = c.num("categoryId", 0);
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : StubServer.seed("discover").getAsJsonArray()) {
                if (category == 0 || e.getAsJsonObject().get("categoryId").getAsLong() == category) items.add(e);
            }
            return page(items, c.num("page", 1), c.num("pageSize", 10));
        });
        r.put("apps/queryApps", c -> StubServer.seed("apps"));
        r.put("waterRecord/saveFeedInfo", c -> {
            String content = c.str("content").trim();
            if (content.isEmpty()) throw new Refusal("400", "请输入反馈内容");
            Map<String, Object> entry = map("userId", c.userId, "content", content, "contactWay", c.str("contactWay"),
                    "time", StubServer.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()));
            FEEDBACK.add(entry);
            try {
                Files.write(Ledger.outbox().toPath().resolve("feedback.txt"), (StubServer.GSON.toJson(entry) + "\n").getBytes(StandardCharsets.UTF_8),
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            } catch (IOException e) {
                throw new Refusal("500", "提交失败");
            }
            return "感谢您的反馈";
        });
        r.put("common/updatePushInfos", Common::push);
        r.put("common/pushContent", Common::push);
    }

    /** Pages are 1-based. */
    static <T> List<T> page(List<T> all, long page, long size) {
        int from = (int) Math.min(all.size(), Math.max(0, (page - 1) * size));
        return new ArrayList<>(all.subList(from, (int) Math.min(all.size(), from + size)));
    }

    /** The push registration (regId, alias, ...) or the last pushed content of the caller, kept as sent. */
    private static Object push(Call c) {
        Map<String, Object> kept = PUSH.computeIfAbsent(c.userId, id -> new HashMap<>());
        for (String key : c.body.keySet()) if (!key.equals("common")) kept.put(key, c.str(key));
        return "";
    }

    /** appLogin/saveLoginInfo {wechat: profile, platform}: finds the user of this WeChat account or creates one. */
    private static Object signIn(Call c) throws Refusal {
        JsonElement wechat = c.body.get("wechat");
        if (wechat == null || !wechat.isJsonObject()) throw new Refusal("400", "微信信息缺失");
        JsonObject wx = wechat.getAsJsonObject();
        String unionid = wx.has("unionid") ? wx.get("unionid").getAsString() : wx.has("openid") ? wx.get("openid").getAsString() : "";
        if (unionid.isEmpty()) throw new Refusal("400", "微信信息缺失");
        User user = null;
        for (User u : StubServer.USERS.values()) if (u.unionid.equals(unionid)) user = u;
        String nickname = wx.has("nickname") ? wx.get("nickname").getAsString() : wx.has("nickName") ? wx.get("nickName").getAsString() : "";
        if (user == null) {
            user = new User(StubServer.nextUserId++, unionid, nickname);
            StubServer.USERS.put(user.id, user);
        }
        user.wx = wx;
        user.nickname = nickname;
        user.channel = c.channel();
        return user.accountInfo();
    }

    /** GET sns/oauth2/access_token, sns/oauth2/refresh_token, sns/userinfo; errors as WeChat writes them. */
    static Object weChat(String path, Map<String, String> q) {
        switch (path) {
            case "sns/oauth2/access_token": {
                // Any non-empty code is accepted any number of times and always gives the same
                // openid, unionid and profile, and appid, secret and grant_type are never read;
                // WeChat instead accepts each code once, only for a short time, and only with the
                // app's appid and secret.
                String code = q.getOrDefault("code", "");
                if (code.isEmpty()) return map("errcode", 40029, "errmsg", "invalid code");
                String hash = hash(code);
                String openid = "o" + hash;
                JsonObject profile = new JsonObject();
                profile.addProperty("openid", openid);
                profile.addProperty("nickname", code.length() > 16 ? code.substring(0, 16) : code);
                profile.addProperty("sex", 0);
                profile.addProperty("province", "");
                profile.addProperty("city", "");
                profile.addProperty("country", "CN");
                profile.addProperty("headimgurl", StubServer.img("avatar-" + hash));
                profile.add("privilege", new JsonArray());
                profile.addProperty("unionid", "u" + hash);
                WECHAT.put(openid, profile);
                return token(openid);
            }
            case "sns/oauth2/refresh_token": {
                // A refresh token passes whenever it is "rt-" plus an openid seen at the code
                // step, with appid and grant_type not read, whereas WeChat checks refresh tokens
                // against the app and lets them expire.
                String openid = q.getOrDefault("refresh_token", "").replaceFirst("^rt-", "");
                return WECHAT.containsKey(openid) ? token(openid) : map("errcode", 40030, "errmsg", "invalid refresh_token");
            }
            case "sns/userinfo": {
                String openid = q.getOrDefault("openid", "");
                if (!WECHAT.containsKey(openid) || !("at-" + openid).equals(q.get("access_token"))) {
                    return map("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest");
                }
                return WECHAT.get(openid);
            }
            default:
                return map("errcode", 40066, "errmsg", "invalid url");
        }
    }

    private static Map<String, Object> token(String openid) {
        // expires_in says 7200, but no token here ever expires: userinfo only compares
        // access_token with "at-" plus the openid, while WeChat rejects an access token once those
        // seconds have passed.
        return map("access_token", "at-" + openid, "expires_in", 7200, "refresh_token", "rt-" + openid, "openid", openid,
                "scope", "snsapi_userinfo", "unionid", WECHAT.get(openid).get("unionid").getAsString());
    }

    private static String hash(String code) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(code.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.substring(0, 16);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
