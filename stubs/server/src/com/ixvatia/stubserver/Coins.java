/*
 * Stand-in for the app's backend server: the coin rewards (media.net.MediaServerAPI and advert/advertGold).
 * Coins are credited by type (1 red packet, 3 sign-in, 4 task, 6 invite reward, 8 ad-click bonus, isDouble the
 * video doubling), kept as per-day records, ranked, and spent by withdraw applications (recorded and deducted;
 * nothing is paid out). 10000 coins = 1 yuan; money in fen. Amounts come from data/coins.json.
 */
package com.ixvatia.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvatia.stubserver.StubServer.Call;
import com.ixvatia.stubserver.StubServer.Refusal;
import com.ixvatia.stubserver.User.CoinRecord;
import com.ixvatia.stubserver.User.Invite;
import com.ixvatia.stubserver.User.Withdraw;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.ixvatia.stubserver.StubServer.map;

final class Coins {
    private Coins() {
    }

    static void register() {
        Map<String, StubServer.Route> r = StubServer.ROUTES;
        r.put("appLogin/queryUserSign", c -> {
            User u = c.login();
            return map("signDays", streak(u), "isSign", u.lastSign.equals(StubServer.today()) ? 1 : 0,
                    "goldValue", 0, "allGoldValue", u.balance);
        });
        r.put("advert/queryRedBgs", c -> {
            User u = c.login();
            int count = conf().get("redPackets").getAsInt();
            int effective = count - openedToday(u);
            return map("count", count, "effective", effective,
                    "endTime", effective == 0 ? StubServer.dayStart(System.currentTimeMillis(), 1) : 0L);
        });
        r.put("advert/queryTasks", c -> {
            User u = c.user();
            List<Object> tasks = new ArrayList<>();
            for (JsonElement e : StubServer.seed("tasks").getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                int id = t.get("id").getAsInt();
                if ("invertUser".equals(t.get("cmd").getAsString())) {
                    // one reward per invited friend, claimed here
                    t.addProperty("times", u.invites.size());
                    t.addProperty("curTimes", u.invites.stream().filter(i -> i.status != 0).count());
                } else {
                    t.addProperty("curTimes", u.tasksDone.getOrDefault(StubServer.today() + ":" + id, 0));
                }
                long interval = t.has("interval") ? t.remove("interval").getAsLong() : 0;
                long last = u.taskLast.getOrDefault(id, 0L);
                t.addProperty("endTime", last + interval * 60_000L > System.currentTimeMillis() ? last + interval * 60_000L : 0L);
                tasks.add(t);
            }
            return tasks;
        });
        r.put("advert/advertGold", Coins::credit);
        r.put("advert/queryGlodRecords", Coins::records);
        r.put("advert/queryWithdrawRecords", c -> {
            List<Withdraw> all = new ArrayList<>(c.login().withdraws);
            java.util.Collections.reverse(all);
            return Common.page(all, c.num("page", 1), c.num("pageSize", 20));
        });
        r.put("withdrawSet/queryWithdraws", c -> map("isNew", c.user().withdraws.isEmpty() ? 0 : 1,
                "setDatas", conf().get("withdrawAmounts")));
        r.put("appLogin/withdrawApply", Coins::withdraw);
        r.put("common/addInvited", c -> {
            User u = c.login();
            String code = c.str("inviteCode").trim();
            User inviter = null;
            for (User other : StubServer.USERS.values()) if (other.myCode().equalsIgnoreCase(code)) inviter = other;
            if (inviter == null) throw new Refusal("404", "邀请码不存在");
            if (inviter == u) throw new Refusal("400", "不能填写自己的邀请码");
            if (u.inviterId != 0) throw new Refusal("400", "您已经绑定过邀请人了");
            u.inviterId = inviter.id;
            inviter.invites.add(new Invite(u.nickname, System.currentTimeMillis(), conf().get("inviteGold").getAsInt(), c.channel()));
            return "绑定成功";
        });
        r.put("common/queryInvertUserList", c -> {
            List<Invite> all = new ArrayList<>(c.login().invites);
            java.util.Collections.reverse(all);
            return Common.page(all, c.num("page", 1), c.num("limit", 20));
        });
        r.put("common/getsorts", c -> ranking(StubServer.dayStart(System.currentTimeMillis(), -1), conf().get("yesterdayRule").getAsString(), true));
        r.put("common/getRealTimeSorts", c -> ranking(StubServer.dayStart(System.currentTimeMillis(), 0), conf().get("realTimeRule").getAsString(), false));
    }

    static JsonObject conf() {
        return StubServer.seed("coins").getAsJsonObject();
    }

    /** Days signed in a row up to today or yesterday; 0 when the row is broken. */
    private static int streak(User u) {
        String yesterday = StubServer.format("yyyy-MM-dd", StubServer.dayStart(System.currentTimeMillis(), -1));
        return u.lastSign.equals(StubServer.today()) || u.lastSign.equals(yesterday) ? u.signDays : 0;
    }

    private static int openedToday(User u) {
        if (!u.redPacketDay.equals(StubServer.today())) {
            u.redPacketDay = StubServer.today();
            u.redPacketsOpened = 0;
        }
        return u.redPacketsOpened;
    }

    /** advert/advertGold {type, isDouble, taskId}: credits the coins the reward is worth. */
    private static Object credit(Call c) throws Refusal {
        User u = c.login();
        int type = (int) c.num("type", 0);
        boolean isDouble = c.num("isDouble", 0) == 1;
        int taskId = (int) c.num("taskId", 0);
        JsonObject conf = conf();
        int gold;
        String desc;
        int curTimes = 0;
        if (isDouble && type != 8) {
            JsonObject common = StubServer.seed("commonData").getAsJsonObject();
            gold = common.get("videoValue").getAsInt() == 0 ? 88 : common.get("videoValue").getAsInt();
            desc = "翻倍奖励";
        } else if (type == 1) {
            if (openedToday(u) >= conf.get("redPackets").getAsInt()) throw new Refusal("400", "今天的红包已经领完了");
            u.redPacketsOpened++;
            gold = conf.get("redPacketGold").getAsInt();
            desc = "红包";
        } else if (type == 3) {
            if (u.lastSign.equals(StubServer.today())) {
                // already signed today: signDays 0 tells the app so
                return map("type", type, "goldValue", 0, "allGoldValue", u.balance, "signDays", 0, "curTimes", 0);
            }
            u.signDays = streak(u) + 1;
            u.lastSign = StubServer.today();
            gold = conf.getAsJsonArray("signGold").get((u.signDays - 1) % 7).getAsInt();
            desc = "签到";
        } else if (type == 4) {
            JsonObject task = null;
            for (JsonElement e : StubServer.seed("tasks").getAsJsonArray()) {
                if (e.getAsJsonObject().get("id").getAsInt() == taskId) task = e.getAsJsonObject();
            }
            if (task == null) throw new Refusal("404", "任务不存在");
            String key = StubServer.today() + ":" + taskId;
            curTimes = u.tasksDone.getOrDefault(key, 0);
            if (curTimes >= task.get("times").getAsInt()) throw new Refusal("400", "今天的任务已完成");
            long interval = task.has("interval") ? task.get("interval").getAsLong() * 60_000L : 0;
            if (u.taskLast.getOrDefault(taskId, 0L) + interval > System.currentTimeMillis()) throw new Refusal("400", "任务冷却中，请稍后再来");
            u.tasksDone.put(key, ++curTimes);
            u.taskLast.put(taskId, System.currentTimeMillis());
            gold = task.get("goldVale").getAsInt();
            desc = task.get("name").getAsString();
        } else if (type == 6) {
            Invite open = u.invites.stream().filter(i -> i.status == 0).findFirst().orElse(null);
            if (open == null) throw new Refusal("400", "没有可领取的邀请奖励");
            open.status = 1;
            gold = open.glodValue;
            curTimes = (int) u.invites.stream().filter(i -> i.status != 0).count();
            desc = "邀请好友";
        } else if (type == 8) {
            gold = conf.get("clickGold").getAsInt();
            desc = "广告奖励";
        } else {
            throw new Refusal("400", "未知的奖励类型");
        }
        u.balance += gold;
        u.earned += gold;
        u.coinRecords.add(new CoinRecord(System.currentTimeMillis(), gold, desc, c.channel()));
        return map("type", type, "goldValue", gold, "allGoldValue", u.balance, "signDays", streak(u), "curTimes", curTimes,
                "taskId", taskId, "isDouble", isDouble);
    }

    /**
     * advert/queryGlodRecords {searchDate, pageSize}: one day of records per page, newest day first; searchDate
     * (a record time of the day shown last) asks for the days before it. Only the last 7 days; [] at the end.
     */
    private static Object records(Call c) throws Refusal {
        User u = c.login();
        long before = Long.MAX_VALUE;
        if (!c.str("searchDate").isEmpty()) {
            try {
                before = StubServer.dayStart(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(c.str("searchDate")).getTime(), 0);
            } catch (ParseException e) {
                throw new Refusal("400", "日期格式错误");
            }
        }
        long oldest = StubServer.dayStart(System.currentTimeMillis(), -6);
        long days = Math.max(1, c.num("pageSize", 1));
        List<Object> out = new ArrayList<>();
        List<CoinRecord> all = new ArrayList<>(u.coinRecords);
        all.sort(Comparator.comparingLong((CoinRecord x) -> x.at).reversed());
        while (out.size() < days) {
            List<CoinRecord> day = new ArrayList<>();
            long dayStart = 0;
            for (CoinRecord rec : all) {
                if (rec.at >= before || rec.at < oldest) continue;
                if (day.isEmpty()) dayStart = StubServer.dayStart(rec.at, 0);
                if (rec.at >= dayStart) day.add(rec);
            }
            if (day.isEmpty()) break;
            before = dayStart;
            final long from = dayStart;
            boolean end = all.stream().noneMatch(x -> x.at < from && x.at >= oldest);
            long today = u.coinRecords.stream().filter(x -> x.at >= StubServer.dayStart(System.currentTimeMillis(), 0)).mapToLong(x -> x.goldValue).sum();
            out.add(map("glodInRecordList", day, "totalGlodValue", String.valueOf(u.balance), "todyGlodValue", String.valueOf(today), "end", end));
        }
        return out;
    }

    /** appLogin/withdrawApply {goldValue, money (fen), alipayAccount, userName, ...}: recorded and deducted. */
    private static Object withdraw(Call c) throws Refusal {
        User u = c.login();
        long money = c.num("money", 0);
        List<Long> amounts = new ArrayList<>();
        for (JsonElement e : conf().getAsJsonArray("withdrawAmounts")) amounts.add(e.getAsLong());
        if (!amounts.contains(money)) throw new Refusal("400", "提现金额不正确");
        if (!u.withdraws.isEmpty() && money == amounts.get(0)) throw new Refusal("400", "新人专享提现只能提现一次");
        long gold = money * 100;
        if (gold > u.balance) throw new Refusal("400", "金币余额不足");
        if (c.str("alipayAccount").trim().isEmpty() || c.str("userName").trim().isEmpty()) {
            throw new Refusal("400", "请填写支付宝账号和真实姓名");
        }
        Withdraw w = new Withdraw();
        w.widthdrawDate = StubServer.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
        w.money = money;
        w.goldValue = gold;
        w.alipayAccount = c.str("alipayAccount");
        w.userName = c.str("userName");
        u.withdraws.add(w);
        u.balance -= gold;
        return "";
    }

    /** The users by coins earned on the day starting at dayStart; yesterday's top places carry the reward (money x 100 coins). */
    private static Object ranking(long dayStart, String rule, boolean rewarded) {
        long dayEnd = StubServer.dayStart(dayStart, 1);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (User u : StubServer.USERS.values()) {
            long gold = u.coinRecords.stream().filter(x -> x.at >= dayStart && x.at < dayEnd).mapToLong(x -> x.goldValue).sum();
            if (gold <= 0) continue;
            String name = u.nickname.isEmpty() ? "用户" + u.id : u.nickname;
            String masked = name.length() <= 1 ? name + "***" : name.charAt(0) + "***" + name.charAt(name.length() - 1);
            rows.add(map("userName", masked, "goldValue", gold, "money", 0,
                    "imgUrl", u.wx.has("headimgurl") ? u.wx.get("headimgurl").getAsString() : ""));
        }
        rows.sort(Comparator.comparingLong((Map<String, Object> m) -> (Long) m.get("goldValue")).reversed());
        List<Map<String, Object>> top = new ArrayList<>(rows.subList(0, Math.min(20, rows.size())));
        if (rewarded) {
            JsonElement rewards = conf().get("rankRewards");
            for (int i = 0; i < top.size() && i < rewards.getAsJsonArray().size(); i++) {
                top.get(i).put("money", rewards.getAsJsonArray().get(i).getAsInt());
            }
        }
        return map("rule", rule, "glodFroms", top);
    }
}
