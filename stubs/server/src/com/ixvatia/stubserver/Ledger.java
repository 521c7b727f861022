/*
 * Stand-in for the app's backend server: the bookkeeping endpoints (cost/*, userInfo/getUserEmail) that
 * dailycost.manager.net.ServerAPI calls. Money is in fen, times in ms; every statistic is computed from the
 * user's stored bills. Weeks are numbered as the client's DateUtils numbers them (Monday first, week 1 holds
 * 1 January).
 */
package com.ixvatia.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvatia.stubserver.StubServer.Call;
import com.ixvatia.stubserver.StubServer.Refusal;
import com.ixvatia.stubserver.User.Category;
import com.ixvatia.stubserver.User.Relation;
import com.ixvatia.stubserver.User.SubCategory;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.ToLongFunction;

import static com.ixvatia.stubserver.StubServer.map;

final class Ledger {
    /** Accounts and the icon catalogue are the same for everyone (seed data; no endpoint creates them). */
    static final List<Map<String, Object>> ACCOUNTS = new ArrayList<>();
    static final List<Map<String, Object>> ICONS = new ArrayList<>();

    private Ledger() {
    }

    static void register() {
        int grade = 100;
        for (JsonElement e : StubServer.seed("accounts").getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            ACCOUNTS.add(map("id", StubServer.newId(), "name", a.get("name").getAsString(), "type", a.get("type").getAsInt(),
                    "status", 1, "grade", grade--, "time", StubServer.START));
        }
        for (JsonElement e : StubServer.seed("icons").getAsJsonArray()) {
            ICONS.add(map("id", StubServer.newId(), "imgUrl", StubServer.img(e.getAsString()), "time", StubServer.START));
        }
        Map<String, StubServer.Route> r = StubServer.ROUTES;
        // incremental sync: the rows changed after "time"
        r.put("cost/getCategorys", c -> since(c.user().categories, x -> x.time, c));
        r.put("cost/getSubCategorys", c -> {
            List<SubCategory> subs = since(c.user().subs, x -> x.time, c);
            long father = c.num("fatherId", 0);
            if (father != 0) subs.removeIf(s -> s.fatherId != father);
            return subs;
        });
        r.put("cost/getAccounts", c -> since(ACCOUNTS, x -> (Long) x.get("time"), c));
        r.put("cost/getImgs", c -> since(ICONS, x -> (Long) x.get("time"), c));
        r.put("cost/getObjs", c -> since(c.user().relations, x -> x.time, c));
        // creations answer the new id
        r.put("cost/saveCategory", c -> {
            User u = c.login();
            String name = named(c);
            int type = (int) c.num("type", 0);
            if (type != 1 && type != 2) throw new Refusal("400", "分类类型错误");
            Category cat = new Category(StubServer.newId(), name, icon(c.num("imgId", 0)), type,
                    u.categories.stream().mapToInt(x -> x.grade).min().orElse(101) - 1, System.currentTimeMillis());
            u.categories.add(cat);
            return cat.id;
        });
        r.put("cost/saveSubCategory", c -> {
            User u = c.login();
            String name = named(c);
            Category father = find(u.categories, x -> x.id, c.num("fatherId", 0), "分类不存在");
            SubCategory sub = new SubCategory(StubServer.newId(), name, father,
                    u.subs.stream().filter(s -> s.fatherId == father.id).mapToInt(s -> s.grade).min().orElse(101) - 1,
                    System.currentTimeMillis());
            u.subs.add(sub);
            return sub.id;
        });
        r.put("cost/saveObj", c -> {
            User u = c.login();
            String name = named(c);
            long imgId = c.num("imgId", 0);
            Relation rel = new Relation(StubServer.newId(), name, imgId == 0 ? "" : icon(imgId),
                    u.relations.stream().mapToInt(x -> x.grade).min().orElse(101) - 1, System.currentTimeMillis(), u.id);
            u.relations.add(rel);
            return rel.id;
        });
        r.put("cost/deleteCategory", c -> {
            User u = c.login();
            Category cat = find(u.categories, x -> x.id, c.num("id", 0), "分类不存在");
            u.categories.remove(cat);
            u.subs.removeIf(s -> s.fatherId == cat.id);
            return "";
        });
        r.put("cost/deleteSubCategory", c -> {
            User u = c.login();
            u.subs.remove(find(u.subs, x -> x.id, c.num("id", 0), "子分类不存在"));
            return "";
        });
        r.put("cost/deleteObj", c -> {
            User u = c.login();
            u.relations.remove(find(u.relations, x -> x.id, c.num("id", 0), "对象不存在"));
            return "";
        });
        // bills
        r.put("cost/saveBill", c -> {
            User u = c.login();
            JsonObject bill = c.body.deepCopy();
            bill.remove("userId");
            bill.remove("common");
            int type = bill.has("type") ? bill.get("type").getAsInt() : 0;
            if (type != 1 && type != 2) throw new Refusal("400", "账单类型错误");
            if (money(bill, type) <= 0) throw new Refusal("400", "请输入金额");
            JsonObject old = u.bills.stream().filter(b -> num(b, "id") == num(bill, "id") && num(bill, "id") != 0).findFirst().orElse(null);
            if (old != null) {
                u.bills.remove(old);
            } else {
                bill.addProperty("id", StubServer.newId());
            }
            if (num(bill, "costTime") == 0) bill.addProperty("costTime", System.currentTimeMillis());
            bill.addProperty("createTime", System.currentTimeMillis());
            u.bills.add(bill);
            return "";
        });
        r.put("cost/getBillDetail", c -> bill(c.login(), c.num("id", 0)));
        r.put("cost/delBill", c -> {
            User u = c.login();
            u.bills.remove(bill(u, c.num("id", 0)));
            return "";
        });
        r.put("cost/getBills", Ledger::monthBills);
        // statistics
        r.put("cost/staticBillsByTimes", c -> {
            List<JsonObject> in = range(c.user(), c.num("startTime", 0), c.num("endTime", 0));
            return map("totalIn", sum(in, 2), "totalOut", sum(in, 1));
        });
        r.put("cost/staticRecordsByTimes", c -> {
            List<JsonObject> in = range(c.user(), c.num("startTime", 0), c.num("endTime", 0));
            in.sort(Comparator.comparingLong((JsonObject b) -> num(b, "costTime")).reversed());
            return map("totalIn", sum(in, 2), "totalOut", sum(in, 1), "costRecords", in);
        });
        r.put("cost/staticBillsMain", Ledger::main);
        r.put("cost/staticBillsByYear", c -> {
            User u = c.user();
            int year = (int) c.num("year", 0);
            List<Object> months = new ArrayList<>();
            long in = 0, out = 0;
            for (int m = 1; m <= 12; m++) {
                Map<String, Object> row = monthBalance(u, year, m);
                in += (Long) row.get("inMoney");
                out += (Long) row.get("outMoney");
                months.add(row);
            }
            return map("totalIn", in, "totalOut", out, "totalBalance", in - out, "costMonthList", months);
        });
        r.put("cost/staticBillsByMonth", Ledger::monthDetail);
        // export by e-mail: the mail is a file in the outbox folder
        r.put("cost/exportBill", Ledger::export);
        r.put("userInfo/getUserEmail", c -> c.login().email);
    }

    // ---------------------------------------------------------------- rows

    private static <T> List<T> since(List<T> rows, ToLongFunction<T> time, Call c) {
        long after = c.num("time", 0);
        List<T> out = new ArrayList<>();
        for (T row : rows) if (time.applyAsLong(row) > after) out.add(row);
        return out;
    }

    private static <T> T find(List<T> rows, ToLongFunction<T> id, long wanted, String missing) throws Refusal {
        for (T row : rows) if (id.applyAsLong(row) == wanted) return row;
        throw new Refusal("404", missing);
    }

    private static String named(Call c) throws Refusal {
        String name = c.str("name").trim();
        if (name.isEmpty()) throw new Refusal("400", "请输入名称");
        return name;
    }

    private static String icon(long imgId) throws Refusal {
        return (String) find(ICONS, x -> (Long) x.get("id"), imgId, "图标不存在").get("imgUrl");
    }

    private static JsonObject bill(User u, long id) throws Refusal {
        return find(u.bills, b -> num(b, "id"), id, "账单不存在");
    }

    static long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : (long) e.getAsDouble();
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The amount of a bill as expense (type 1: outMoney) or income (type 2: inMoney); 0 for the other kind. */
    private static long money(JsonObject bill, int type) {
        if (num(bill, "type") != type) return 0;
        return num(bill, type == 1 ? "outMoney" : "inMoney");
    }

    private static long sum(List<JsonObject> bills, int type) {
        long s = 0;
        for (JsonObject b : bills) s += money(b, type);
        return s;
    }

    /** The user's bills with start <= costTime < end. */
    private static List<JsonObject> range(User u, long start, long end) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : u.bills) {
            long t = num(b, "costTime");
            if (t >= start && t < end) out.add(b);
        }
        return out;
    }

    private static long at(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    // ---------------------------------------------------------------- statistics

    /**
     * One period (staticType 1 week / 2 month / 3 year; keyword = week or month number; type 1 expense,
     * 2 income; optional categoryId): total, daily average, one strip item per day (per month for a year),
     * and the ranking: by top category (id 0, a tap drills down) or, within one category, by bill.
     */
    private static Object main(Call c) throws Refusal {
        User u = c.user();
        int staticType = (int) c.num("staticType", 1);
        int keyword = (int) c.num("keyword", 0);
        int type = (int) c.num("type", 1);
        int year = (int) c.num("year", 0);
        long categoryId = c.num("categoryId", 0);
        Calendar from = Calendar.getInstance();
        from.clear();
        int stepField = Calendar.DAY_OF_MONTH;
        int steps;
        if (staticType == 1) {
            from.setFirstDayOfWeek(Calendar.MONDAY);
            from.setMinimalDaysInFirstWeek(1);
            from.set(Calendar.YEAR, year);
            from.set(Calendar.WEEK_OF_YEAR, keyword);
            from.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            steps = 7;
        } else if (staticType == 2) {
            from.set(year, keyword - 1, 1);
            steps = from.getActualMaximum(Calendar.DAY_OF_MONTH);
        } else {
            from.set(keyword, 0, 1); // a year page sends its year as the keyword
            stepField = Calendar.MONTH;
            steps = 12;
        }
        long start = from.getTimeInMillis();
        List<JsonObject> bills = new ArrayList<>();
        List<Object> strip = new ArrayList<>();
        Calendar cur = (Calendar) from.clone();
        for (int i = 0; i < steps; i++) {
            long a = cur.getTimeInMillis();
            String label = staticType == 3 ? String.valueOf(cur.get(Calendar.MONTH) + 1)
                    : StubServer.format("M-d", a);
            cur.add(stepField, 1);
            List<JsonObject> in = range(u, a, cur.getTimeInMillis());
            in.removeIf(b -> money(b, type) <= 0 || (categoryId != 0 && num(b, "categoryId") != categoryId));
            bills.addAll(in);
            strip.add(map("money", sum(in, type), "time", label));
        }
        long end = cur.getTimeInMillis();
        long total = sum(bills, type);
        // the daily average over the days of the period that have begun
        long now = System.currentTimeMillis();
        long days = Math.max(1, (Math.min(end, Math.max(now, start)) - start + 86_399_999L) / 86_400_000L);
        List<Map<String, Object>> rows = new ArrayList<>();
        if (categoryId == 0) {
            Map<Long, Map<String, Object>> byCategory = new LinkedHashMap<>();
            for (JsonObject b : bills) {
                Map<String, Object> row = byCategory.computeIfAbsent(num(b, "categoryId"), id -> costRow(0, b, "", type));
                String key = type == 1 ? "outMoney" : "inMoney";
                row.put(key, (Long) row.get(key) + money(b, type));
            }
            rows.addAll(byCategory.values());
        } else {
            for (JsonObject b : bills) {
                Map<String, Object> row = costRow(num(b, "id"), b, text(b, "subCategoryName"), type);
                row.put(type == 1 ? "outMoney" : "inMoney", money(b, type));
                rows.add(row);
            }
        }
        rank(rows, type == 1 ? "outMoney" : "inMoney", total);
        return map("totalMoney", total, "avgMoney", total / days, "staticItems", strip, "categoryList", rows);
    }

    /** A ranking row in the shape of the app's CostBillBean (every text field set); the amounts start at 0. */
    private static Map<String, Object> costRow(long id, JsonObject bill, String subCategoryName, int type) {
        return map("id", id, "imgUrl", text(bill, "imgUrl"), "inMoney", 0L, "outMoney", 0L, "type", type, "objectId", 0L,
                "address", "", "objName", "", "account", "", "inAccount", "", "categoryId", num(bill, "categoryId"),
                "subCategoryId", 0L, "costTime", 0L, "createTime", 0L, "categoryName", text(bill, "categoryName"),
                "subCategoryName", subCategoryName, "description", "", "randomNum", 0.0, "subType", 0, "timeStr", "", "present", 0.0);
    }

    /** Sorts rows by amount, largest first, and sets present = the share of the total in percent (one decimal). */
    private static void rank(List<Map<String, Object>> rows, String key, long total) {
        rows.sort(Comparator.comparingLong((Map<String, Object> m) -> (Long) m.get(key)).reversed());
        for (Map<String, Object> m : rows) {
            m.put("present", total == 0 ? 0.0 : Math.round((Long) m.get(key) * 1000.0 / total) / 10.0);
        }
    }

    private static Map<String, Object> monthBalance(User u, int year, int month) {
        List<JsonObject> in = range(u, at(year, month, 1), at(year, month + 1, 1));
        long inMoney = sum(in, 2), outMoney = sum(in, 1);
        return map("month", month, "inMoney", inMoney, "outMoney", outMoney, "balance", inMoney - outMoney);
    }

    /** Month in detail: daily expense strip, balances (last month first when it has bills), category rankings. */
    private static Object monthDetail(Call c) throws Refusal {
        User u = c.user();
        int year = (int) c.num("year", 0);
        int month = (int) c.num("month", 0);
        List<JsonObject> bills = range(u, at(year, month, 1), at(year, month + 1, 1));
        if (bills.isEmpty()) return map(); // the app shows its empty view when the month has no lists
        List<Object> days = new ArrayList<>();
        long high = 0;
        int dayCount = 0;
        for (long d = at(year, month, 1); d < at(year, month + 1, 1); d = StubServer.dayStart(d, 1)) {
            long spent = sum(range(u, d, StubServer.dayStart(d, 1)), 1);
            high = Math.max(high, spent);
            days.add(map("money", spent, "time", StubServer.format("M-d", d)));
            if (d <= System.currentTimeMillis()) dayCount++;
        }
        long out = sum(bills, 1);
        List<Object> balances = new ArrayList<>();
        if (!range(u, at(year, month - 1, 1), at(year, month, 1)).isEmpty()) balances.add(monthBalance(u, year, month - 1));
        balances.add(monthBalance(u, year, month));
        List<Map<String, Object>> income = byCategory(bills, 2);
        return map("monthCost", map("totalMoney", out, "avgMoney", out / Math.max(1, dayCount), "dayHigerMoney", high, "dayCostList", days),
                "balanceList", balances,
                "inFrom", map("totalMoney", sum(bills, 2), "categoryList", income),
                "categoryList", byCategory(bills, 1));
    }

    private static List<Map<String, Object>> byCategory(List<JsonObject> bills, int type) {
        Map<Long, Map<String, Object>> rows = new LinkedHashMap<>();
        String key = type == 1 ? "outMoney" : "inMoney";
        for (JsonObject b : bills) {
            if (money(b, type) <= 0) continue;
            Map<String, Object> row = rows.computeIfAbsent(num(b, "categoryId"), id -> costRow(0, b, "", type));
            row.put(key, (Long) row.get(key) + money(b, type));
        }
        List<Map<String, Object>> list = new ArrayList<>(rows.values());
        rank(list, key, sum(bills, type));
        return list;
    }

    /** cost/getBills {time: "yyyy-MM" or a date in the month}: the month's bills by day, newest first. */
    private static Object monthBills(Call c) throws Refusal {
        User u = c.login();
        Calendar m = Calendar.getInstance();
        try {
            m.setTime(new SimpleDateFormat("yyyy-MM", Locale.CHINA).parse(c.str("time")));
        } catch (ParseException e) {
            throw new Refusal("400", "月份格式错误");
        }
        List<JsonObject> bills = range(u, at(m.get(Calendar.YEAR), m.get(Calendar.MONTH) + 1, 1), at(m.get(Calendar.YEAR), m.get(Calendar.MONTH) + 2, 1));
        bills.sort(Comparator.comparingLong((JsonObject b) -> num(b, "costTime")).reversed());
        Map<String, List<JsonObject>> byDay = new LinkedHashMap<>();
        for (JsonObject b : bills) byDay.computeIfAbsent(StubServer.format("yyyy-MM-dd", num(b, "costTime")), d -> new ArrayList<>()).add(b);
        List<Object> days = new ArrayList<>();
        byDay.forEach((day, list) -> days.add(map("time", day, "inMoney", sum(list, 2), "outMoney", sum(list, 1), "cost", list)));
        return map("totalInMoney", sum(bills, 2), "totalOutMoney", sum(bills, 1), "dayCost", days);
    }

    /** Writes the bills of [startTime, endTime] (yyyy-MM-dd, inclusive) as a mail into the outbox and keeps the address. */
    private static Object export(Call c) throws Refusal {
        User u = c.login();
        String to = c.str("userEmail").trim();
        if (!to.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Refusal("400", "请输入正确的邮箱");
        SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        long start, end;
        try {
            start = ymd.parse(c.str("startTime")).getTime();
            end = StubServer.dayStart(ymd.parse(c.str("endTime")).getTime(), 1);
        } catch (ParseException e) {
            throw new Refusal("400", "日期格式错误");
        }
        if (end <= start) throw new Refusal("400", "开始日期不能晚于结束日期");
        List<JsonObject> bills = range(u, start, end);
        bills.sort(Comparator.comparingLong(b -> num(b, "costTime")));
        StringBuilder mail = new StringBuilder();
        mail.append("To: ").append(to).append('\n')
                .append("Subject: ").append(c.str("appName")).append(" 账单 ").append(c.str("startTime")).append(" ~ ").append(c.str("endTime")).append("\n\n")
                .append("日期,类型,分类,子分类,金额(元),账户,对象,备注,地址\n");
        for (JsonObject b : bills) {
            int type = (int) num(b, "type");
            mail.append(StubServer.format("yyyy-MM-dd HH:mm", num(b, "costTime"))).append(',')
                    .append(type == 1 ? "支出" : "收入").append(',')
                    .append(text(b, "categoryName")).append(',').append(text(b, "subCategoryName")).append(',')
                    .append(String.format(Locale.US, "%.2f", money(b, type) / 100.0)).append(',')
                    .append(text(b, type == 1 ? "account" : "inAccount")).append(',').append(text(b, "objName")).append(',')
                    .append(text(b, "description").replace(',', ' ')).append(',').append(text(b, "address").replace(',', ' ')).append('\n');
        }
        mail.append("\n合计：支出 ").append(String.format(Locale.US, "%.2f", sum(bills, 1) / 100.0))
                .append(" 元，收入 ").append(String.format(Locale.US, "%.2f", sum(bills, 2) / 100.0)).append(" 元\n");
        File dir = outbox();
        try {
            Files.write(new File(dir, "bills-" + u.id + "-" + System.currentTimeMillis() + ".eml").toPath(), mail.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new Refusal("500", "邮件发送失败");
        }
        u.email = to;
        return "";
    }

    /** Where mails (exports) and feedback go: -Dstub.server.outbox, else target/stub-outbox. */
    static File outbox() {
        File dir = new File(System.getProperty("stub.server.outbox", "target/stub-outbox"));
        dir.mkdirs();
        return dir;
    }
}
