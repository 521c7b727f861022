/*
 * Stand-in for the app's backend server: one user's stored state (profile, bookkeeping rows, bills, coins).
 * The row classes are written to the app as they are (Gson), so their field names are the JSON keys the
 * app's beans read.
 */
package com.ixvatia.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class User {
    /** Logged-out calls (userId 0): sees the seed rows, writes nothing. */
    static final User GUEST = new User(0, "", "");

    final int id;
    final String unionid;
    /** The WeChat profile the app sent at sign-in (sns/userinfo), returned as wxInfo. */
    JsonObject wx = new JsonObject();
    String nickname;
    int targetVolume;
    String email = "";
    String channel = "";

    final List<Category> categories = new ArrayList<>();
    final List<SubCategory> subs = new ArrayList<>();
    final List<Relation> relations = new ArrayList<>();
    final List<JsonObject> bills = new ArrayList<>();

    /** Withdrawable coins and all coins ever earned. */
    long balance;
    long earned;
    final List<CoinRecord> coinRecords = new ArrayList<>();
    int signDays;
    String lastSign = "";
    /** "yyyy-MM-dd:taskId" -> times done that day; taskId -> time of the last one. */
    final Map<String, Integer> tasksDone = new HashMap<>();
    final Map<Integer, Long> taskLast = new HashMap<>();
    String redPacketDay = "";
    int redPacketsOpened;
    int inviterId;
    final List<Invite> invites = new ArrayList<>();
    final List<Withdraw> withdraws = new ArrayList<>();

    User(int id, String unionid, String nickname) {
        this.id = id;
        this.unionid = unionid;
        this.nickname = nickname;
        if (id != 0) seedRows(System.currentTimeMillis());
    }

    String myCode() {
        return "S" + Integer.toString(id * 7 + 100000, 36).toUpperCase();
    }

    /** Each user starts with the default categories, sub-categories and relations (seed data). */
    void seedRows(long time) {
        int grade = 100;
        for (JsonElement e : StubServer.seed("categories").getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            Category cat = new Category(StubServer.newId(), c.get("name").getAsString(), StubServer.img(c.get("icon").getAsString()),
                    c.get("type").getAsInt(), grade--, time);
            categories.add(cat);
            int subGrade = 100;
            for (JsonElement s : c.getAsJsonArray("subs")) {
                subs.add(new SubCategory(StubServer.newId(), s.getAsString(), cat, subGrade--, time));
            }
        }
        grade = 100;
        for (JsonElement e : StubServer.seed("relations").getAsJsonArray()) {
            relations.add(new Relation(StubServer.newId(), e.getAsString(), "", grade--, time, id));
        }
    }

    /** The YSAccountInfo the app stores after sign-in and refreshes through common/queryUserInfo. */
    Map<String, Object> accountInfo() {
        return StubServer.map("userId", String.valueOf(id), "platform", 2, "wxInfo", wx,
                "userInfo", StubServer.map("id", id, "nickName", nickname, "headImgUrl", wx.has("headimgurl") ? wx.get("headimgurl").getAsString() : "",
                        "targetVolume", targetVolume, "withdrawGoldValue", String.valueOf(balance),
                        "totalGoldValue", String.valueOf(earned), "myCode", myCode()));
    }

    static final class Category {
        long id;
        String name;
        String imgUrl;
        int type;
        int grade;
        long time;

        Category(long id, String name, String imgUrl, int type, int grade, long time) {
            this.id = id;
            this.name = name;
            this.imgUrl = imgUrl;
            this.type = type;
            this.grade = grade;
            this.time = time;
        }
    }

    static final class SubCategory {
        long id;
        String name;
        String imgUrl;
        long fatherId;
        int type;
        int grade;
        long time;

        SubCategory(long id, String name, Category father, int grade, long time) {
            this.id = id;
            this.name = name;
            this.imgUrl = father.imgUrl;
            this.fatherId = father.id;
            this.type = father.type;
            this.grade = grade;
            this.time = time;
        }
    }

    static final class Relation {
        long id;
        String name;
        String imgUrl;
        int grade;
        long time;
        long userId;

        Relation(long id, String name, String imgUrl, int grade, long time, long userId) {
            this.id = id;
            this.name = name;
            this.imgUrl = imgUrl;
            this.grade = grade;
            this.time = time;
            this.userId = userId;
        }
    }

    /** One credit of coins ("yyyy-MM-dd HH:mm:ss" as the wallet reads it). */
    static final class CoinRecord {
        final transient long at;
        String createTime;
        int goldValue;
        String typeDesc;
        String channel;

        CoinRecord(long at, int goldValue, String typeDesc, String channel) {
            this.at = at;
            this.createTime = StubServer.format("yyyy-MM-dd HH:mm:ss", at);
            this.goldValue = goldValue;
            this.typeDesc = typeDesc;
            this.channel = channel;
        }
    }

    /** Someone who entered this user's invite code; status 0 until the reward is claimed in the task list. */
    static final class Invite {
        String nickName;
        long createTime;
        int glodValue;
        int status;
        String channel;

        Invite(String nickName, long createTime, int glodValue, String channel) {
            this.nickName = nickName;
            this.createTime = createTime;
            this.glodValue = glodValue;
            this.channel = channel;
        }
    }

    /** A withdrawal application: type 1 Alipay, money in fen, auditStatus 1 pending. */
    static final class Withdraw {
        int type = 1;
        String widthdrawDate;
        long money;
        int auditStatus = 1;
        transient long goldValue;
        transient String alipayAccount;
        transient String userName;
    }
}
