// Stand-in for the user's PC client behind the PC-link relay (the vendor's desktop trading program;
// not available here): one simulated PC whose state starts from data/relay/pc.json or pc2.json
// (its past history days laid on the run's last trading days; RelayServer adds the market
// stand-in's contracts) and
// answers each relay topic from that state. Commands change it: orders fill against the contract's
// last price, cancels, account login/logout, workspaces, pattern units, monitor sync and manual
// positions, the uploaded watchlist, strategy-signal tasks, program-trade units, account-history
// queries.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public final class RelayPc {

    /** A topic's answer: the PC's error text ("" = done) and the Content text (JSON, or plain). */
    public static final class Reply {
        public final String error;
        public final String content;

        Reply(String error, String content) {
            this.error = error;
            this.content = content;
        }
    }

    private final JsonObject s;
    /** strategyMonitor tasks: TaskID -> items switched off by the filter ("g:", "c:", "a:", "h:"). */
    private final Map<String, Set<String>> tasks = new HashMap<>();
    private final Set<Integer> historySessions = new HashSet<>();
    private final Map<Integer, JsonObject> historyQueries = new HashMap<>();
    private volatile Function<String, double[]> prices;

    public RelayPc(JsonObject state) {
        s = state;
        // The data file's past days move onto the trading days before today's, the newest nearest.
        List<String> days = new ArrayList<>();
        for (JsonObject h : rows("history")) {
            if (!days.contains(str(h, "tradingDay"))) days.add(str(h, "tradingDay"));
        }
        days.sort(Collections.reverseOrder());
        Map<String, String> moved = new HashMap<>();
        LocalDate day = tradingDay();
        for (String d : days) moved.put(d, (day = MarketData.prev(day)).format(DateTimeFormatter.BASIC_ISO_DATE));
        for (JsonObject h : rows("history")) h.addProperty("tradingDay", moved.get(str(h, "tradingDay")));
    }

    /** Today's trading day in the market stand-in's calendar: today, or the last weekday before it. */
    private static LocalDate tradingDay() {
        LocalDate today = LocalDate.now();
        return MarketData.isTradingDay(today) ? today : MarketData.prev(today);
    }

    /**
     * A contract the market serves (code, hashCode, name, codeType, exch, unit, margin, varietyType):
     * added, or where pc.json names it, the PC's row keeps its own values and gains the others.
     */
    public synchronized void addContract(JsonObject c) {
        JsonObject row = contract(str(c, "code"));
        if (row == null) {
            arr(s, "contracts").add(c);
            return;
        }
        for (Map.Entry<String, JsonElement> e : c.entrySet()) {
            if (!row.has(e.getKey())) row.add(e.getKey(), e.getValue());
        }
    }

    /** Where last, previous settlement and previous close come from (code -> 3 prices, or null for pc.json's). */
    public void setPrices(Function<String, double[]> prices) {
        this.prices = prices;
    }

    private double px(JsonObject c, int k) {
        double[] m = prices == null || c == null ? null : prices.apply(str(c, "code"));
        return m != null ? m[k] : d(c, k == 0 ? "last" : k == 1 ? "preSettle" : "preClose");
    }

    /** The PC's identity: TBQuantID, HostName, RemoteAddr, AuthId, UserId, AccessToken, ProductId, Version, SessionID. */
    public JsonObject identity() {
        return s.getAsJsonObject("pc");
    }

    /** The text the PC shows as its binding QR code. */
    public String qrToken() {
        return str(s, "qrToken");
    }

    /** Answers one topic; data is the request's "Data". */
    public synchronized Reply call(String topic, JsonElement data) {
        JsonObject d = data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
        JsonArray a = data != null && data.isJsonArray() ? data.getAsJsonArray() : new JsonArray();
        switch (topic) {
            case "account.list": return ok(accountList());
            case "capital.list": return ok(capitals(indexes(a)));
            case "position.list": return ok(positions(indexes(a)));
            case "position.codetype.list": return ok(codeTypes(indexes(a)));
            case "order.list": return ok(orderList());
            case "trader.list": return ok(dealList());
            case "order.new": return orderNew(d);
            case "order.cancel": return orderCancel(a);
            case "marginrate.list": return ok(marginRates(a));
            case "creditinfo.list": return ok(new JsonArray()); // credit accounts only; the PC has none
            case "cmd.account.getAccounts": return ok(o("accounts", pcAccounts()));
            case "cmd.account.login": return login(d, 16);
            case "cmd.account.logout": return login(d, 0);
            case "sysSetting.access/accTradeMulti/future/get": return ok(multi(1));
            case "sysSetting.access/accTradeMulti/stk/get": return ok(multi(2));
            case "sysSetting.access/benchmarkInterest/future/get": return ok(benchmark());
            case "notify.list": return ok(notices());
            case "customquote.list": return ok(customQuotes());
            case "cmd.customquote.list2": s.add("customQuotes", a.deepCopy()); return ok("");
            case "workspace.list": case "workspaceGroup.list": return ok(workspaceGroups(s.getAsJsonArray("workspaces"), topic.equals("workspace.list")));
            case "cmd.req": return cmdReq(a);
            case "strategyRadar.cmd": return radarCmd(a);
            case "strategyRadarHistory.list": return ok(radarHistory(a));
            case "pattern.list": return ok(patternList());
            case "patternParam.list": return patternParams(d);
            case "patternOrder.cmd": return patternOrder(d);
            case "patternMonitorHistory.list": return ok(patternUnits());
            case "patternMonitor.cmd": return patternCmd(str(d, "cmd"), d.getAsJsonArray("OpList"));
            case "monitor.list": return ok(monitorList());
            case "monitor.sync.order.list": return ok(syncOrders(a));
            case "monitor.sync": return placeSync(syncOrders(a));
            case "monitor.sync.order.new": return placeSync(a);
            case "monitor.manual.list": return ok(manualList(a));
            case "monitor.manual.update": return manualSet(a, true);
            case "monitor.manual.clean": return manualSet(a, false);
            case "get.monitor.setting": return ok(s.get("monitorSetting"));
            case "set.monitor.setting": s.add("monitorSetting", d.deepCopy()); return ok("");
            case "strategyMonitor.list": return newTask();
            case "strategyMonitor.cmd": return strategyCmd(str(d, "cmd"), obj(d, "Data"));
            case "programTrade.list": return ok(programList());
            case "programTrade.read": return programRead(d);
            case "programTrade.query": return programQuery(d);
            case "programTrade.cmd": return programCmd(str(d, "cmd"), d.getAsJsonArray("TradeUnitList"));
            case "programTrade.auto": return programAuto(d);
            default:
                if (topic.startsWith("accounthistory.cmd/")) return history(topic.substring(19), obj(d, "Data"));
                return err("错误的请求:" + topic);
        }
    }

    // ---- accounts, capital, positions, orders, deals ----

    private JsonArray accountList() {
        JsonArray out = new JsonArray();
        for (JsonObject acc : rows("accounts")) {
            if (!loggedIn(acc)) continue;
            out.add(o("userCode", str(acc, "userCode"), "index", l(acc, "index"), "marketType", i(acc, "marketType"),
                    "ordinaryOrderPrivilege", bool(acc, "ordinaryOrderPrivilege"),
                    "triggerOrderPrivilege", bool(acc, "triggerOrderPrivilege"), "multiple", d(acc, "multiple")));
        }
        return out;
    }

    private JsonArray pcAccounts() {
        JsonArray out = new JsonArray();
        for (JsonObject acc : rows("accounts")) {
            out.add(o("loginStatus", i(acc, "loginStatus"), "loginStatusDesc", loggedIn(acc) ? "已登录" : "未登录",
                    "tradeId", str(acc, "userCode"), "broker", str(acc, "broker"), "hashcode", str(acc, "hashcode")));
        }
        return out;
    }

    private Reply login(JsonObject d, int status) {
        List<String> missing = new ArrayList<>();
        for (JsonElement e : arr(d, "accounts")) {
            String hash = str(e.getAsJsonObject(), "hashcode");
            JsonObject acc = find("accounts", "hashcode", hash);
            if (acc == null) missing.add(hash);
            else acc.addProperty("loginStatus", status);
        }
        return ok(missing.isEmpty() ? "ok" : "账户不存在:" + String.join(",", missing));
    }

    /** Values of one position row at the contract's last price. */
    private final class Pos {
        final JsonObject row, c, acc;
        final int lng, sht, unit;
        final double last, lr, sr, lMv, sMv, lFloat, sFloat, today, margin;

        Pos(JsonObject row) {
            this.row = row;
            c = contract(str(row, "codeExch"));
            acc = account(l(row, "index"));
            lng = i(row, "long");
            sht = i(row, "short");
            unit = i(c, "unit");
            last = px(c, 0);
            lr = rate(l(row, "index"), str(row, "codeExch"), "long");
            sr = rate(l(row, "index"), str(row, "codeExch"), "short");
            lMv = lng * last * unit;
            sMv = sht * last * unit;
            lFloat = (last - d(row, "longAvg")) * lng * unit;
            sFloat = (d(row, "shortAvg") - last) * sht * unit;
            double pre = px(c, 1);
            int lYd = Math.min(i(row, "longYd"), lng), sYd = Math.min(i(row, "shortYd"), sht);
            today = ((last - pre) * lYd - (last - pre) * sYd + (last - d(row, "longAvg")) * (lng - lYd)
                    - (last - d(row, "shortAvg")) * (sht - sYd)) * unit;
            margin = lMv * lr + sMv * sr;
        }
    }

    private List<Pos> positionsOf(Set<Long> indexes) {
        List<Pos> out = new ArrayList<>();
        for (JsonObject p : rows("positions")) {
            JsonObject acc = account(l(p, "index"));
            if (acc != null && loggedIn(acc) && (indexes.isEmpty() || indexes.contains(l(p, "index")))) out.add(new Pos(p));
        }
        return out;
    }

    private JsonObject capital(JsonObject acc) {
        long index = l(acc, "index");
        double margin = 0, floatP = 0, today = 0, netMv = 0, totalMv = 0, frozen = 0;
        for (Pos p : positionsOf(Collections.singleton(index))) {
            margin += p.margin;
            floatP += p.lFloat + p.sFloat;
            today += p.today;
            netMv += p.lMv - p.sMv;
            totalMv += p.lMv + p.sMv;
        }
        for (JsonObject ord : rows("orders")) {
            if (l(ord, "index") == index && resting(ord) && isOpen(ord)) {
                JsonObject c = contract(str(ord, "codeExch"));
                frozen += d(ord, "price") * i(c, "unit") * (i(ord, "volume") - i(ord, "fillVolume"))
                        * rate(index, str(ord, "codeExch"), i(ord, "side") == 1 ? "long" : "short");
            }
        }
        double pre = d(acc, "preBalance");
        double dyn = pre + d(acc, "deposit") - d(acc, "withdraw") + d(acc, "closeProfit") + today - d(acc, "commission");
        double available = dyn - margin - frozen;
        return o("userCode", str(acc, "userCode"), "index", index, "lastAmount", r2(dyn), "dynamicAmount", r2(dyn),
                "preBalance", pre, "preCloseBalance", pre, "preCloseProfit", 0, "deposit", d(acc, "deposit"),
                "withdraw", d(acc, "withdraw"), "closeProfit", r2(d(acc, "closeProfit")), "commission", r2(d(acc, "commission")),
                "todayFloatingProfit", r2(today), "amassFloatingProfit", r2(floatP), "currMargin", r2(margin),
                "maintainAmount", r2(margin), "frozenMargin", r2(frozen), "available", r2(available),
                "withdrawQuota", r2(Math.max(0, available - Math.max(0, today))), "risk", r4(dyn == 0 ? 0 : margin / dyn),
                "profitRatio", r4(pre == 0 ? 0 : (dyn - pre) / pre), "netLever", r4(dyn == 0 ? 0 : netMv / dyn),
                "totalLever", r4(dyn == 0 ? 0 : totalMv / dyn));
    }

    private JsonArray capitals(Set<Long> indexes) {
        JsonArray out = new JsonArray();
        for (JsonObject acc : rows("accounts")) {
            if (loggedIn(acc) && (indexes.isEmpty() || indexes.contains(l(acc, "index")))) out.add(capital(acc));
        }
        return out;
    }

    private JsonArray positions(Set<Long> indexes) {
        JsonArray out = new JsonArray();
        Map<Long, Double> dyn = new HashMap<>();
        for (Pos p : positionsOf(indexes)) {
            long index = l(p.row, "index");
            if (!dyn.containsKey(index)) dyn.put(index, d(capital(p.acc), "dynamicAmount"));
            double eq = dyn.get(index);
            String code = str(p.row, "codeExch");
            int lYd = Math.min(i(p.row, "longYd"), p.lng), sYd = Math.min(i(p.row, "shortYd"), p.sht);
            double avg = p.lng > 0 ? d(p.row, "longAvg") : d(p.row, "shortAvg");
            out.add(o("userCode", str(p.acc, "userCode"), "index", index, "codeExch", code, "hashCode", l(p.c, "hashCode"),
                    "code", code.substring(0, code.indexOf('.')), "codeName", str(p.c, "name"), "codeType", str(p.c, "codeType"),
                    "exchangeName", code.substring(code.indexOf('.') + 1), "accountType", i(p.c, "varietyType"),
                    "longPosition", p.lng, "shortPosition", p.sht, "totalPosition", p.lng + p.sht, "currentVolume", p.lng + p.sht,
                    "longAvailableQuantity", p.lng - closing(index, code, 2), "shortAvailableQuantity", p.sht - closing(index, code, 1),
                    "longYesterdayVolume", lYd, "shortYesterdayVolume", sYd, "yesterdayVolume", lYd + sYd,
                    "longTodayVolume", p.lng - lYd, "shortTodayVolume", p.sht - sYd,
                    "avgPrice", avg, "longAvgPrice", d(p.row, "longAvg"), "shortAvgPrice", d(p.row, "shortAvg"),
                    "currentPrice", p.last, "preSettlementPrice", px(p.c, 1), "preClosePrice", px(p.c, 2),
                    "floatPorfit", r2(p.lFloat + p.sFloat), "longFloatPorfit", r2(p.lFloat), "shortFloatPorfit", r2(p.sFloat),
                    "todayPorfit", r2(p.today), "todayProfitRatio", r4(eq == 0 ? 0 : p.today / eq),
                    "longMarketValue", r2(p.lMv), "shortMarketValue", r2(p.sMv), "netMarketValue", r2(p.lMv - p.sMv),
                    "totalMarketValue", r2(p.lMv + p.sMv), "margin", r2(p.margin), "marginRate", p.lng > 0 || p.sht == 0 ? p.lr : p.sr,
                    "netLever", r4(eq == 0 ? 0 : (p.lMv - p.sMv) / eq), "totalLever", r4(eq == 0 ? 0 : (p.lMv + p.sMv) / eq),
                    "longLever", r4(eq == 0 ? 0 : p.lMv / eq), "shortLever", r4(eq == 0 ? 0 : p.sMv / eq)));
        }
        return out;
    }

    private JsonArray codeTypes(Set<Long> indexes) {
        Map<String, double[]> types = new LinkedHashMap<>(); // net mv, total mv, today, float
        double equity = 0, allMv = 0, allToday = 0, allFloat = 0;
        for (JsonObject acc : rows("accounts")) {
            if (loggedIn(acc) && (indexes.isEmpty() || indexes.contains(l(acc, "index")))) equity += d(capital(acc), "dynamicAmount");
        }
        for (Pos p : positionsOf(indexes)) {
            double[] t = types.computeIfAbsent(str(p.c, "codeType"), k -> new double[4]);
            t[0] += p.lMv - p.sMv;
            t[1] += p.lMv + p.sMv;
            t[2] += p.today;
            t[3] += p.lFloat + p.sFloat;
            allMv += p.lMv + p.sMv;
            allToday += Math.abs(p.today);
            allFloat += Math.abs(p.lFloat + p.sFloat);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, double[]> e : types.entrySet()) {
            double[] t = e.getValue();
            out.add(o("codeType", e.getKey(), "netAbsLever", r4(equity == 0 ? 0 : Math.abs(t[0]) / equity),
                    "totalLever", r4(equity == 0 ? 0 : t[1] / equity), "leverWeight", r4(allMv == 0 ? 0 : t[1] / allMv),
                    "todayProfit", r2(t[2]), "profitRatio", r4(equity == 0 ? 0 : t[2] / equity),
                    "todayProfitType", r4(allToday == 0 ? 0 : t[2] / allToday), "todayProfitAccount", r4(equity == 0 ? 0 : t[2] / equity),
                    "amassProfit", r2(t[3]), "amassProfitType", r4(allFloat == 0 ? 0 : t[3] / allFloat),
                    "amassProfitAccount", r4(equity == 0 ? 0 : t[3] / equity), "totalMarketValue", r2(t[1])));
        }
        return out;
    }

    private JsonArray orderList() {
        JsonArray out = new JsonArray();
        for (JsonObject ord : rows("orders")) {
            JsonObject acc = account(l(ord, "index"));
            if (acc == null || !loggedIn(acc)) continue;
            JsonObject row = withContract(ord, acc);
            row.addProperty("fillAmount", r2(d(ord, "fillAvgPrice") * i(ord, "fillVolume") * i(contract(str(ord, "codeExch")), "unit")));
            row.addProperty("hedge", 1);
            out.add(row);
        }
        return out;
    }

    private JsonArray dealList() {
        JsonArray out = new JsonArray();
        for (JsonObject deal : rows("deals")) {
            JsonObject acc = account(l(deal, "index"));
            if (acc != null && loggedIn(acc)) out.add(withContract(deal, acc));
        }
        return out;
    }

    /** A copy without the internal "_" keys, plus userCode, hashCode, codeName and accountType. */
    private JsonObject withContract(JsonObject row, JsonObject acc) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (!e.getKey().startsWith("_")) out.add(e.getKey(), e.getValue().deepCopy());
        }
        JsonObject c = contract(str(row, "codeExch"));
        out.addProperty("userCode", str(acc, "userCode"));
        out.addProperty("hashCode", l(c, "hashCode"));
        out.addProperty("codeName", str(c, "name"));
        out.addProperty("accountType", i(acc, "marketType"));
        return out;
    }

    private JsonArray marginRates(JsonArray request) {
        JsonArray out = new JsonArray();
        for (JsonElement e : request) {
            JsonObject q = e.getAsJsonObject();
            long index = l(q, "index");
            JsonArray rates = new JsonArray();
            for (JsonElement h : arr(q, "hashCodes")) {
                JsonObject c = contract(h.getAsLong());
                if (c == null) continue;
                double lr = rate(index, str(c, "code"), "long"), sr = rate(index, str(c, "code"), "short");
                rates.add(o("hashCode", h.getAsLong(), "longMarginRatio", lr, "shortMarginRatio", sr, "marginRate", Math.max(lr, sr)));
            }
            out.add(o("index", index, "rate", rates));
        }
        return out;
    }

    private JsonObject multi(int marketType) {
        JsonArray datas = new JsonArray();
        for (JsonObject acc : rows("accounts")) {
            if (i(acc, "marketType") == marketType) datas.add(o("acc", tradeAccount(acc), "multi", d(acc, "multiple")));
        }
        return o("enabled", bool(obj(s, "settings"), "accTradeMultiEnabled"), "datas", datas);
    }

    private JsonObject benchmark() {
        JsonArray datas = new JsonArray();
        for (JsonObject acc : rows("accounts")) {
            if (i(acc, "marketType") == 1) {
                datas.add(o("tradeAccount", tradeAccount(acc), "tradeId", str(acc, "userCode"),
                        "benchmarkInterest", d(acc, "benchmarkInterest")));
            }
        }
        return o("enabled", bool(obj(s, "settings"), "benchmarkEnabled"), "datas", datas);
    }

    private JsonObject tradeAccount(JsonObject acc) {
        return o("userId", o("id", str(identity(), "AuthId"), "hashCode", str(identity(), "AuthId").hashCode()),
                "tradeId", str(acc, "userCode"), "hashCode", (int) l(acc, "index"), "marketType", i(acc, "marketType"));
    }

    // ---- order engine ----

    private Reply orderNew(JsonObject body) {
        JsonArray list = arr(body, "orderList");
        if (list.size() == 0) return err("委托列表为空");
        for (JsonElement e : list) {
            if (contract(l(e.getAsJsonObject(), "hashCode")) == null) return err("合约不存在:" + l(e.getAsJsonObject(), "hashCode"));
        }
        JsonArray ids = new JsonArray();
        for (JsonElement e : list) {
            JsonObject q = e.getAsJsonObject();
            JsonObject ord = place(l(q, "index"), str(contract(l(q, "hashCode")), "code"), i(q, "side"), i(q, "combOffset"),
                    i(q, "priceType"), d(q, "price"), i(q, "volume"), i(q, "instructionType"), str(q, "source"));
            ids.add(str(ord, "localOrderId"));
        }
        return ok(ids);
    }

    /** Adds an order: rejected (status 3), filled at the last price when marketable, else queued (2). */
    private JsonObject place(long index, String code, int side, int combOffset, int priceType, double price,
                             int volume, int instruction, String source) {
        int n = i(s, "seq") + 1;
        s.addProperty("seq", n);
        JsonObject ord = o("index", index, "codeExch", code, "side", side, "combOffset", combOffset, "priceType", priceType,
                "price", price, "volume", volume, "status", 1, "fillVolume", 0, "fillAvgPrice", 0.0,
                "orderId", String.format(Locale.ROOT, "OS%06d", n), "localOrderId", String.format(Locale.ROOT, "L%06d", n),
                "srcTimestamp", System.currentTimeMillis(), "source", source, "note", "");
        JsonObject acc = account(index), c = contract(code);
        String reject = acc == null ? "账户不存在" : !loggedIn(acc) ? "账户未登录" : volume <= 0 ? "委托数量错误" : side != 1 && side != 2 ? "买卖方向错误" : null;
        boolean open = combOffset == 1 || combOffset == 2;
        if (reject == null) {
            JsonObject pos = find2("positions", index, code);
            int held = side == 1 ? i(pos, "short") : i(pos, "long");
            int free = held - closing(index, code, side);
            if (combOffset == 5) free = Math.min(free, held - i(pos, side == 1 ? "shortYd" : "longYd"));
            if (combOffset == 3) open = free < volume;
            double px = priceType == 2 ? px(c, 0) : price;
            if (!open && free < volume) {
                reject = "可平仓位不足";
            } else if (open && px * i(c, "unit") * volume * rate(index, code, side == 1 ? "long" : "short")
                    > d(capital(acc), "available")) {
                reject = "可用资金不足";
            } else if (priceType != 2 && price <= 0) {
                reject = "委托价格错误";
            }
        }
        ord.addProperty("_open", open);
        arr(s, "orders").add(ord);
        if (reject != null) {
            ord.addProperty("status", 3);
            ord.addProperty("note", reject);
        } else if (priceType == 2 || (side == 1 ? price >= px(c, 0) : price <= px(c, 0))) {
            fill(ord, acc, c, px(c, 0));
        } else if (instruction == 1 || instruction == 3) {
            ord.addProperty("status", 7);
            ord.addProperty("note", "未成交已撤单");
        } else {
            ord.addProperty("status", 2);
        }
        return ord;
    }

    private void fill(JsonObject ord, JsonObject acc, JsonObject c, double px) {
        int v = i(ord, "volume"), side = i(ord, "side"), unit = i(c, "unit");
        long index = l(ord, "index");
        String code = str(ord, "codeExch");
        ord.addProperty("status", 5);
        ord.addProperty("fillVolume", v);
        ord.addProperty("fillAvgPrice", px);
        JsonObject pos = position(index, code);
        String k = (side == 1) == isOpen(ord) ? "long" : "short";
        int held = i(pos, k);
        if (isOpen(ord)) {
            pos.addProperty(k + "Avg", r2((d(pos, k + "Avg") * held + px * v) / (held + v)));
            pos.addProperty(k, held + v);
        } else {
            int yd = i(pos, k + "Yd"), today = held - yd;
            int fromYd = i(ord, "combOffset") == 5 ? Math.max(0, v - today) : Math.min(v, yd);
            pos.addProperty(k + "Yd", yd - fromYd);
            pos.addProperty(k, held - v);
            // Marked to market: yesterday's lots against the previous settlement, today's against their price.
            double gain = ((px - px(c, 1)) * fromYd + (px - d(pos, k + "Avg")) * (v - fromYd)) * unit * (k.equals("long") ? 1 : -1);
            acc.addProperty("closeProfit", r2(d(acc, "closeProfit") + gain));
            if (held == v) pos.addProperty(k + "Avg", 0.0);
        }
        acc.addProperty("commission", r2(d(acc, "commission") + v * d(obj(s, "settings"), "commissionPerLot")));
        long now = System.currentTimeMillis();
        arr(s, "deals").add(o("index", index, "codeExch", code, "side", side, "combOffset", i(ord, "combOffset"), "price", px,
                "volume", v, "exchTimestamp", now, "fillId", "F" + str(ord, "orderId").substring(2),
                "orderId", str(ord, "orderId"), "localOrderId", str(ord, "localOrderId"), "source", str(ord, "source")));
        notice(now, 16, 1, "成交回报", str(acc, "userCode") + " " + str(c, "name") + " " + (side == 1 ? "买" : "卖")
                + (isOpen(ord) ? "开" : "平") + " " + v + "手 成交价 " + px);
    }

    private Reply orderCancel(JsonArray request) {
        int done = 0;
        for (JsonElement e : request) {
            JsonObject q = e.getAsJsonObject();
            for (JsonObject ord : rows("orders")) {
                if (l(ord, "index") == l(q, "index") && str(ord, "localOrderId").equals(str(q, "localOrderId")) && resting(ord)) {
                    ord.addProperty("status", i(ord, "fillVolume") > 0 ? 6 : 7);
                    ord.addProperty("note", "已撤单");
                    JsonObject acc = account(l(ord, "index"));
                    notice(System.currentTimeMillis(), 16, 1, "撤单回报", str(acc, "userCode") + " "
                            + str(contract(str(ord, "codeExch")), "name") + " 委托" + str(ord, "orderId") + " 已撤单");
                    done++;
                }
            }
        }
        return done > 0 ? ok(String.valueOf(done)) : err("委托不存在或不可撤");
    }

    /** Whether the order opens (seeded rows: by combOffset; new rows: as resolved when placed). */
    private static boolean isOpen(JsonObject ord) {
        return ord.has("_open") ? bool(ord, "_open") : i(ord, "combOffset") == 1 || i(ord, "combOffset") == 2;
    }

    private static boolean resting(JsonObject ord) {
        int st = i(ord, "status");
        return st == 1 || st == 2 || st == 4;
    }

    /** Lots frozen by queued close orders of this side (1 = buy closes short, 2 = sell closes long). */
    private int closing(long index, String code, int side) {
        int n = 0;
        for (JsonObject ord : rows("orders")) {
            if (l(ord, "index") == index && str(ord, "codeExch").equals(code) && i(ord, "side") == side
                    && resting(ord) && !isOpen(ord)) n += i(ord, "volume") - i(ord, "fillVolume");
        }
        return n;
    }

    private JsonObject position(long index, String code) {
        for (JsonObject p : rows("positions")) {
            if (l(p, "index") == index && str(p, "codeExch").equals(code)) return p;
        }
        JsonObject p = o("index", index, "codeExch", code, "long", 0, "longYd", 0, "longAvg", 0.0, "short", 0, "shortYd", 0, "shortAvg", 0.0);
        arr(s, "positions").add(p);
        return p;
    }

    private void notice(long time, int type, int level, String describe, String text) {
        arr(s, "notices").add(o("messageTime", time, "formatTime", format(time, "yyyy-MM-dd HH:mm:ss"), "messageType", type,
                "messageLevel", level, "messageDescribe", describe, "messageData", text));
    }

    private JsonArray notices() {
        JsonArray out = new JsonArray();
        JsonArray all = arr(s, "notices");
        for (int k = all.size() - 1; k >= 0; k--) out.add(all.get(k).deepCopy());
        return out;
    }

    // ---- watchlist ----

    private JsonArray customQuotes() {
        JsonArray out = arr(s, "customQuotes").deepCopy();
        for (JsonElement g : out) {
            for (JsonElement second : arr(g.getAsJsonObject(), "groupMember")) {
                for (JsonElement m : arr(second.getAsJsonObject(), "member")) {
                    JsonObject c = contract(l(m.getAsJsonObject(), "HashCode"));
                    if (c != null) m.getAsJsonObject().addProperty("NameDes", str(c, "name"));
                }
            }
        }
        return out;
    }

    // ---- workspaces and strategy radar ----

    private JsonArray workspaceGroups(JsonArray groups, boolean flat) {
        JsonArray out = new JsonArray();
        for (JsonElement e : groups) {
            JsonObject g = e.getAsJsonObject();
            JsonArray spaces = new JsonArray();
            for (JsonElement w : arr(g, "workspaces")) {
                JsonObject ws = w.getAsJsonObject();
                String name = str(ws, "name");
                boolean open = bool(ws, "open");
                JsonArray option = new JsonArray();
                if (open) {
                    option.add("cmd.workspace.close:" + name);
                    option.add("cmd.workspace.closenosave:" + name);
                } else {
                    option.add("cmd.workspace.open:" + name);
                }
                spaces.add(o("name", name, "groupName", str(g, "group"), "type", i(ws, "type"), "is_open", open ? "已打开" : "未打开",
                        "status", open ? str(ws, "status") : "", "option", option));
            }
            JsonObject row = o("group", str(g, "group"), "workspaces", spaces);
            if (flat) {
                out.add(row);
                out.addAll(workspaceGroups(arr(g, "childs"), true));
            } else {
                row.add("childs", workspaceGroups(arr(g, "childs"), false));
                out.add(row);
            }
        }
        return out;
    }

    private List<JsonObject> allWorkspaces(JsonArray groups, List<JsonObject> out) {
        for (JsonElement e : groups) {
            for (JsonElement w : arr(e.getAsJsonObject(), "workspaces")) out.add(w.getAsJsonObject());
            allWorkspaces(arr(e.getAsJsonObject(), "childs"), out);
        }
        return out;
    }

    private JsonObject workspace(String name) {
        for (JsonObject ws : allWorkspaces(arr(s, "workspaces"), new ArrayList<>())) {
            if (str(ws, "name").equals(name)) return ws;
        }
        return null;
    }

    private Reply cmdReq(JsonArray commands) {
        for (JsonElement e : commands) {
            String cmd = e.getAsString();
            if (cmd.equals("cmd.monitor.open")) {
                s.addProperty("monitorOpen", true);
                continue;
            }
            int colon = cmd.indexOf(':');
            JsonObject ws = colon < 0 ? null : workspace(cmd.substring(colon + 1));
            if (ws == null) return err("未知命令:" + cmd);
            boolean open = cmd.startsWith("cmd.workspace.open:");
            ws.addProperty("open", open);
            if (i(ws, "type") == 4) ws.addProperty("status", open ? "noWork" : "");
        }
        return ok("");
    }

    private Reply radarCmd(JsonArray request) {
        for (JsonElement e : request) {
            JsonObject q = e.getAsJsonObject();
            String cmd = str(q, "command");
            for (JsonElement n : arr(q, "workspace")) {
                JsonObject ws = workspace(n.getAsString());
                if (ws == null || !bool(ws, "open")) return err("工作区未打开:" + n.getAsString());
                String st = str(ws, "status");
                boolean normal = st.equals("normalWork") || st.equals("allWork"), timed = st.equals("timeWork") || st.equals("allWork");
                if (cmd.endsWith("startNormal")) normal = true;
                else if (cmd.endsWith("stopNormal")) normal = false;
                else if (cmd.endsWith("startTime")) timed = true;
                else if (cmd.endsWith("stopTime")) timed = false;
                else if (cmd.endsWith("stopAll")) normal = timed = false;
                else return err("未知命令:" + cmd);
                ws.addProperty("status", normal && timed ? "allWork" : normal ? "normalWork" : timed ? "timeWork" : "noWork");
            }
        }
        return ok("");
    }

    private JsonArray radarHistory(JsonArray names) {
        Set<String> wanted = strings(names);
        JsonArray out = new JsonArray();
        for (JsonObject ws : allWorkspaces(arr(s, "workspaces"), new ArrayList<>())) {
            String name = str(ws, "name");
            if (i(ws, "type") != 4 || (!wanted.isEmpty() && !wanted.contains(name))) continue;
            JsonArray data = new JsonArray();
            int seq = 0;
            for (JsonObject ev : rows("radarEvents")) {
                if (!str(ev, "workspace").equals(name)) continue;
                JsonObject c = contract(str(ev, "codeExch"));
                data.add(o("Seq", ++seq, "CodeID", l(c, "hashCode"), "GoodsCode", str(c, "code"), "GoodsAbbr", str(c, "name"),
                        "TacticDesc", str(ev, "TacticDesc"), "CreateDateTimett", l(ev, "CreateDateTimett")));
            }
            out.add(o("Name", name, "Data", data));
        }
        return out;
    }

    // ---- pattern trading ----

    private JsonArray patternList() {
        JsonArray out = new JsonArray();
        for (JsonObject p : rows("patterns")) {
            out.add(o("Name", str(p, "Name"), "Author", str(p, "Author"), "Desc", str(p, "Desc"), "Owner", str(p, "Owner"),
                    "EnableTrade", bool(p, "EnableTrade"), "EnableDataSource", bool(p, "EnableDataSource"),
                    "BatchLayerDesc", str(p, "BatchLayerDesc"), "Term", str(p, "Term")));
        }
        return out;
    }

    private Reply patternParams(JsonObject q) {
        JsonObject p = find("patterns", "Name", str(q, "Name"));
        if (p == null) return err("模式不存在:" + str(q, "Name"));
        JsonArray params = new JsonArray();
        for (JsonObject param : rows(p, "params")) {
            JsonObject row = param.deepCopy();
            row.addProperty("StrategyName", str(p, "Name"));
            row.addProperty("StrategyAuthor", str(p, "Author"));
            params.add(row);
        }
        JsonArray accounts = new JsonArray();
        for (JsonObject acc : rows("accounts")) {
            if (loggedIn(acc) && bool(acc, "ordinaryOrderPrivilege")) accounts.add(l(acc, "index"));
        }
        return ok(o("Name", str(p, "Name"), "Author", str(p, "Author"), "Volume", 1, "EnableTradeRule", false, "IgnoreHistory", false,
                "EnableTrade", bool(p, "EnableTrade"), "EnableDataSource", bool(p, "EnableDataSource"), "BaseTerm", l(p, "BaseTerm"),
                "TermNValue", i(p, "TermNValue"), "SampleValue", i(p, "SampleValue"), "SignalBeginBar", 0, "SignalOpenTimes", 1,
                "SignalOpenTimesIsMust", false, "ParamList", params, "Accounts", accounts, "GoodsIDs", new JsonArray()));
    }

    private Reply patternOrder(JsonObject q) {
        JsonObject p = find("patterns", "Name", str(q, "Name"));
        if (p == null) return err("模式不存在:" + str(q, "Name"));
        if (arr(q, "Accounts").size() == 0) return err("请选择交易账户");
        if (bool(p, "EnableDataSource") && arr(q, "GoodsIDs").size() == 0) return err("请选择合约");
        if (i(q, "Volume") <= 0) return err("下单手数必须大于0");
        for (JsonElement e : arr(q, "ParamList")) {
            JsonObject param = e.getAsJsonObject();
            if (bool(param, "IsMust") && str(param, "Value").isEmpty()) return err("参数" + str(param, "Name") + "不能为空");
        }
        JsonArray goods = new JsonArray();
        for (JsonElement h : arr(q, "GoodsIDs")) {
            JsonObject c = contract(h.getAsLong());
            if (c == null) return err("合约不存在:" + h.getAsLong());
            goods.add(str(c, "code"));
        }
        for (JsonElement e : arr(q, "Accounts")) {
            JsonObject acc = account(e.getAsLong());
            if (acc == null || !loggedIn(acc)) return err("账户未登录:" + e.getAsLong());
        }
        long now = System.currentTimeMillis();
        for (JsonElement e : arr(q, "Accounts")) {
            int n = i(s, "seq") + 1;
            s.addProperty("seq", n);
            arr(s, "patternUnits").add(o("Pattern", str(p, "Name"), "Code", String.format(Locale.ROOT, "PU%04d", n), "Status", "运行中",
                    "index", e.getAsLong(), "Goods", goods.deepCopy(), "DataSourceMode", bool(q, "EnableDataSource") ? "实时行情" : "本地数据",
                    "Quantity", String.valueOf(i(q, "Volume")), "CreateDateTimett", Long.parseLong(format(now, "yyyyMMddHHmmss")),
                    "Remark", "", "signals", new JsonArray(), "trades", new JsonArray()));
        }
        return ok("");
    }

    private JsonArray patternUnits() {
        JsonArray out = new JsonArray();
        for (JsonObject u : rows("patternUnits")) {
            out.add(o("Pattern", str(u, "Pattern"), "Code", str(u, "Code"), "Status", str(u, "Status"),
                    "TradeAccountName", str(account(l(u, "index")), "userCode"), "Goods", goods(arr(u, "Goods")),
                    "DataSourceMode", str(u, "DataSourceMode"), "Quantity", str(u, "Quantity"),
                    "CreateDateTimett", l(u, "CreateDateTimett"), "Remark", str(u, "Remark")));
        }
        return out;
    }

    private JsonArray goods(JsonArray codes) {
        JsonArray out = new JsonArray();
        for (JsonElement e : codes) out.add(goodsBean(e.getAsString()));
        return out;
    }

    private JsonObject goodsBean(String code) {
        return o("Name", str(contract(code), "name"), "Code", code);
    }

    private Reply patternCmd(String cmd, JsonArray ops) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ops == null ? new JsonArray() : ops) {
            JsonObject op = e.getAsJsonObject();
            JsonObject u = find("patternUnits", "Code", str(op, "code"));
            if (u == null) return err("策略单元不存在:" + str(op, "code"));
            JsonObject head = o("Pattern", str(u, "Pattern"), "Code", str(u, "Code"));
            switch (cmd) {
                case "cmd.patternMonitor.startMonitorOrders": u.addProperty("Status", "运行中"); break;
                case "cmd.patternMonitor.stopMonitorOrders": u.addProperty("Status", "待运行"); break;
                case "cmd.patternMonitor.deleteMonitorOrders": arr(s, "patternUnits").remove(u); break;
                case "cmd.patternMonitor.searchSymblesOfMonitorOrders":
                case "cmd.patternMonitor.searchTradesOfMonitorOrders": {
                    boolean trades = cmd.endsWith("TradesOfMonitorOrders");
                    JsonArray data = new JsonArray();
                    for (JsonObject row : rows(u, trades ? "trades" : "signals")) {
                        JsonObject r = row.deepCopy();
                        r.add("Goods", goodsBean(str(row, "codeExch")));
                        r.remove("codeExch");
                        if (trades) {
                            r.addProperty("Account", str(account(l(u, "index")), "userCode"));
                            r.addProperty("Code", str(u, "Code"));
                        }
                        data.add(r);
                    }
                    out.add(o("PatternOrder", head, "Data", data));
                    break;
                }
                default: return err("错误的请求:" + cmd);
            }
        }
        return ok(out);
    }

    // ---- position-consistency monitor ----

    /** Every (account, contract) the monitor covers: strategy rows, held positions, manual entries. */
    private Set<String> monitorKeys() {
        Set<String> keys = new LinkedHashSet<>();
        for (JsonObject m : rows("monitor")) keys.add(l(m, "index") + "|" + str(m, "codeExch"));
        for (JsonObject p : rows("positions")) {
            if (i(p, "long") + i(p, "short") > 0) keys.add(l(p, "index") + "|" + str(p, "codeExch"));
        }
        for (JsonObject m : rows("manual")) keys.add(l(m, "index") + "|" + str(m, "codeExch"));
        return keys;
    }

    private JsonObject monitorRow(long index, String code) {
        JsonObject m = find2("monitor", index, code), man = find2("manual", index, code), p = find2("positions", index, code);
        JsonObject acc = account(index), c = contract(code);
        int stL = i(m, "strategyLong"), stS = i(m, "strategyShort"), mL = i(man, "longPos"), mS = i(man, "shortPos");
        int sysL = stL + mL, sysS = stS + mS, aL = i(p, "long"), aS = i(p, "short");
        double dyn = acc == null ? 0 : d(capital(acc), "dynamicAmount"), mv = px(c, 0) * i(c, "unit");
        return o("userCode", str(acc, "userCode"), "index", index, "codeExch", code, "hashCode", l(c, "hashCode"),
                "codeType", str(c, "codeType"), "theoryPosDif", (sysL - sysS) - (aL - aS), "longPosDif", sysL - aL,
                "shortPosDif", sysS - aS, "isMatchTheory", sysL - sysS == aL - aS, "isMatchLongShort", sysL == aL && sysS == aS,
                "isMatchNetPos", sysL - sysS == aL - aS, "isMatchPosDif", sysL == aL && sysS == aS,
                "systemNetPos", sysL - sysS, "systemLongPos", sysL, "systemShortPos", sysS,
                "strategyActiveNetPos", stL - stS, "strategyActiveLongPos", stL, "strategyActiveShortPos", stS,
                "strategyUnsendNetPos", 0, "strategyUnsendLongPos", 0, "strategyUnsendShortPos", 0,
                "accountNetPos", aL - aS, "accountLongPos", aL, "accountShortPos", aS,
                "manualNetPos", mL - mS, "manualLongPos", mL, "manualShortPos", mS, "algoLongPos", 0, "algoShortPos", 0,
                "netLever", r4(dyn == 0 ? 0 : (sysL - sysS) * mv / dyn), "accountNetLever", r4(dyn == 0 ? 0 : (aL - aS) * mv / dyn),
                "syncRule", m == null ? 1 : i(m, "syncRule"), "syncRuleDetail", m == null ? "按策略持仓同步" : str(m, "syncRuleDetail"),
                "accountStatus", acc != null && loggedIn(acc) ? 1 : 0);
    }

    private JsonArray monitorList() {
        JsonArray out = new JsonArray();
        for (String key : monitorKeys()) {
            String[] k = key.split("\\|", 2);
            out.add(monitorRow(Long.parseLong(k[0]), k[1]));
        }
        return out;
    }

    /** The orders that bring each asked row's account position to the system position. */
    private JsonArray syncOrders(JsonArray request) {
        JsonArray out = new JsonArray();
        for (JsonElement e : request.size() == 0 ? monitorList() : request) {
            JsonObject q = e.getAsJsonObject();
            JsonObject c = contract(l(q, "hashCode"));
            if (c == null) continue;
            JsonObject row = monitorRow(l(q, "index"), str(c, "code"));
            int[][] legs = {{i(row, "longPosDif"), 1, 2}, {i(row, "shortPosDif"), 2, 1}}; // dif, open side, close side
            for (int[] leg : legs) {
                if (leg[0] == 0) continue;
                out.add(o("userCode", str(row, "userCode"), "index", l(row, "index"), "codeExch", str(c, "code"),
                        "hashCode", l(c, "hashCode"), "volume", Math.abs(leg[0]), "price", px(c, 0),
                        "side", leg[0] > 0 ? leg[1] : leg[2], "combOffsetFlag", leg[0] > 0 ? 1 : 4,
                        "longPos", i(row, "systemLongPos"), "shortPos", i(row, "systemShortPos"), "netPos", i(row, "systemNetPos")));
            }
        }
        return out;
    }

    private Reply placeSync(JsonArray orders) {
        JsonArray ids = new JsonArray();
        for (JsonElement e : orders) {
            JsonObject q = e.getAsJsonObject();
            JsonObject c = contract(l(q, "hashCode"));
            if (c == null) continue;
            JsonObject ord = place(l(q, "index"), str(c, "code"), i(q, "side"), i(q, "combOffsetFlag"), 2,
                    d(q, "price"), i(q, "volume"), 0, "持仓同步");
            ids.add(str(ord, "localOrderId"));
        }
        return ok(ids);
    }

    private JsonArray manualList(JsonArray request) {
        JsonArray out = new JsonArray();
        for (JsonElement e : request.size() == 0 ? monitorList() : request) {
            JsonObject q = e.getAsJsonObject();
            JsonObject c = contract(l(q, "hashCode"));
            if (c == null) continue;
            JsonObject man = find2("manual", l(q, "index"), str(c, "code"));
            out.add(o("userCode", str(account(l(q, "index")), "userCode"), "index", l(q, "index"), "codeExch", str(c, "code"),
                    "hashCode", l(c, "hashCode"), "longPos", i(man, "longPos"), "shortPos", i(man, "shortPos"),
                    "oldLongPos", i(man, "longPos"), "oldShortPos", i(man, "shortPos")));
        }
        return out;
    }

    private Reply manualSet(JsonArray request, boolean update) {
        for (JsonElement e : request) {
            JsonObject q = e.getAsJsonObject();
            JsonObject c = contract(l(q, "hashCode"));
            if (c == null) return err("合约不存在:" + l(q, "hashCode"));
            JsonObject man = find2("manual", l(q, "index"), str(c, "code"));
            if (man != null) arr(s, "manual").remove(man);
            if (update) {
                arr(s, "manual").add(o("index", l(q, "index"), "codeExch", str(c, "code"), "longPos", i(q, "longPos"), "shortPos", i(q, "shortPos")));
            }
        }
        return ok("");
    }

    // ---- strategy signals ----

    private Reply newTask() {
        int n = i(s, "seq") + 1;
        s.addProperty("seq", n);
        String id = "T" + n;
        tasks.put(id, new HashSet<>());
        return ok(o("TaskID", id));
    }

    private Reply strategyCmd(String cmd, JsonObject d) {
        String id = str(d, "TaskID");
        Set<String> off = tasks.get(id);
        if (off == null) return err("任务不存在:" + id);
        if (cmd.endsWith(".clear")) {
            tasks.remove(id);
            return ok(o("TaskID", id, "ErrMsg", ""));
        }
        if (cmd.endsWith(".filter")) {
            off.clear();
            JsonObject f = obj(d, "FilterData");
            String[][] lists = {{"GroupList", "g:"}, {"CatalogList", "c:"}, {"AccountList", "a:"}};
            for (String[] list : lists) {
                for (JsonElement e : arr(f, list[0])) {
                    if (!bool(e.getAsJsonObject(), "Item2")) off.add(list[1] + str(e.getAsJsonObject(), "Item1"));
                }
            }
            for (JsonElement e : arr(f, "GoodsList")) {
                if (!bool(e.getAsJsonObject(), "Item2")) off.add("h:" + l(obj(e.getAsJsonObject(), "Item1"), "id"));
            }
        } else if (!cmd.endsWith(".pull")) {
            return err("错误的请求:" + cmd);
        }
        // Every group, category, contract and account is listed; the switched-off rows add nothing.
        Map<String, double[]> groups = new LinkedHashMap<>(), cats = new LinkedHashMap<>(), goods = new LinkedHashMap<>(), accs = new LinkedHashMap<>();
        double total = 0;
        for (JsonObject sig : rows("signals")) {
            JsonObject c = contract(str(sig, "codeExch"));
            String[] keys = {str(sig, "group"), str(c, "codeType"), str(c, "code"), str(sig, "account")};
            boolean on = !off.contains("g:" + keys[0]) && !off.contains("c:" + keys[1]) && !off.contains("a:" + keys[3])
                    && !off.contains("h:" + l(c, "hashCode"));
            double mv = px(c, 0) * i(c, "unit");
            long index = l(find("accounts", "userCode", keys[3]), "index"); // the margin the signal's lots hold, below
            double[] v = on ? new double[]{i(sig, "long") * mv, i(sig, "short") * mv, d(sig, "dayProfit"),
                    d(sig, "positionProfit"), d(sig, "totalProfit"), i(sig, "long"), i(sig, "short"),
                    (i(sig, "long") * rate(index, str(c, "code"), "long") + i(sig, "short") * rate(index, str(c, "code"), "short")) * mv} : new double[8];
            total += v[0] + v[1];
            List<Map<String, double[]>> maps = Arrays.asList(groups, cats, goods, accs);
            for (int k = 0; k < 4; k++) {
                double[] t = maps.get(k).computeIfAbsent(keys[k], x -> new double[8]);
                for (int j = 0; j < 8; j++) t[j] += v[j];
            }
        }
        JsonArray groupList = new JsonArray(), catList = new JsonArray(), goodsList = new JsonArray(), accList = new JsonArray();
        for (Map.Entry<String, double[]> e : groups.entrySet()) groupList.add(sums(o("Code", e.getKey()), e.getValue(), total));
        for (Map.Entry<String, double[]> e : cats.entrySet()) catList.add(sums(o("Code", e.getKey()), e.getValue(), total));
        for (Map.Entry<String, double[]> e : goods.entrySet()) {
            JsonObject c = contract(e.getKey());
            double pre = px(c, 1);
            goodsList.add(sums(o("CodeID", o("id", l(c, "hashCode"), "code", str(c, "code"), "exch", i(c, "exch"), "category", 1),
                    "Code", str(c, "code"), "Name", str(c, "name"), "Category", str(c, "codeType"),
                    "ChangePercent_C", r4(pre == 0 ? 0 : (px(c, 0) - pre) / pre)), e.getValue(), total));
        }
        for (Map.Entry<String, double[]> e : accs.entrySet()) {
            JsonObject acc = find("accounts", "userCode", e.getKey());
            double dyn = acc == null ? 0 : d(capital(acc), "dynamicAmount"), v[] = e.getValue();
            accList.add(sums(o("Key", e.getKey(), "Desc", acc == null ? e.getKey() : str(acc, "broker") + " " + e.getKey(),
                    "ShowWinLose", r2(v[2]), "ShowDynamicAmount", r2(dyn), "NetRatio", r4(dyn == 0 ? 0 : (v[0] - v[1]) / dyn),
                    "TotalRatio", r4(dyn == 0 ? 0 : (v[0] + v[1]) / dyn)), v, total));
        }
        return ok(o("TaskID", id, "ErrMsg", "", "GroupList", groupList, "CatalogList", catList, "GoodsList", goodsList, "AccountList", accList));
    }

    private static JsonObject sums(JsonObject row, double[] v, double total) {
        row.addProperty("Ratio", r4(total == 0 ? 0 : (v[0] + v[1]) / total));
        row.addProperty("ShowMarketValueLong", r2(v[0]));
        row.addProperty("ShowMarketValueShort", r2(v[1]));
        row.addProperty("DayActProfit", r2(v[2]));
        row.addProperty("DayProfit", r2(v[2]));
        row.addProperty("PositionProfit", r2(v[3]));
        row.addProperty("TotalProfit", r4(v[7] == 0 ? 0 : v[4] / v[7])); // a fraction of the margin held, as the app shows it
        row.addProperty("SysVolumeLong", (int) v[5]);
        row.addProperty("SysVolumeShort", (int) v[6]);
        return row;
    }

    // ---- program trading ----

    private JsonArray programList() {
        JsonArray out = new JsonArray();
        for (JsonObject m : rows("programTrade")) {
            out.add(o("ModuleTitle", str(m, "ModuleTitle"), "Remark", str(m, "Remark"), "IsUserCustom", bool(m, "IsUserCustom"),
                    "IsLock", bool(m, "IsLock"), "IsOpen", bool(m, "IsOpen")));
        }
        return out;
    }

    private JsonObject unitInfo(JsonObject module, JsonObject u) {
        JsonObject c = contract(str(u, "codeExch"));
        return o("UnitID", o("WorkSpace", str(module, "ModuleTitle"), "ProgramTradeServiceID", str(u, "ProgramTradeServiceID"), "ID", i(u, "ID")),
                "Status", str(u, "Status"), "Group", str(u, "Group"), "UnitName", str(u, "UnitName"), "Code", str(c, "code"),
                "CodeName", str(c, "name"), "CodeType", str(c, "codeType"), "LongPos", i(u, "LongPos"), "ShortPos", i(u, "ShortPos"),
                "TotayProfit", d(u, "TotayProfit"));
    }

    private Reply programRead(JsonObject q) {
        JsonArray units = new JsonArray();
        for (JsonElement t : arr(q, "WorkspaceList")) {
            JsonObject m = find("programTrade", "ModuleTitle", t.getAsString());
            if (m == null) return ok(o("ErrMsg", "工作区" + t.getAsString() + "不存在", "TradeuntList", new JsonArray()));
            for (JsonObject u : rows(m, "units")) units.add(unitInfo(m, u));
        }
        return ok(o("ErrMsg", "", "TradeuntList", units));
    }

    /** Finds the units named by StrategyUnitBean rows (WorkSpace + ID); adds [module, unit] pairs. */
    private String units(JsonArray request, List<JsonObject[]> out) {
        for (JsonElement e : request == null ? new JsonArray() : request) {
            JsonObject q = e.getAsJsonObject();
            JsonObject m = find("programTrade", "ModuleTitle", str(q, "WorkSpace"));
            JsonObject u = m == null ? null : find(m, "units", "ID", String.valueOf(i(q, "ID")));
            if (u == null) return "交易单元" + str(q, "WorkSpace") + "/" + i(q, "ID") + "不存在";
            out.add(new JsonObject[]{m, u});
        }
        return "";
    }

    private Reply programQuery(JsonObject q) {
        List<JsonObject[]> found = new ArrayList<>();
        String error = units(arr(q, "TradeUnitList"), found);
        JsonArray units = new JsonArray();
        for (JsonObject[] mu : found) units.add(unitInfo(mu[0], mu[1]));
        return ok(o("ErrMsg", error, "TradeuntList", units));
    }

    private Reply programCmd(String cmd, JsonArray request) {
        List<JsonObject[]> found = new ArrayList<>();
        String error = units(request, found);
        for (JsonObject[] mu : found) {
            JsonObject u = mu[1];
            if (str(u, "Status").equals("无关联账号")) {
                error = str(u, "UnitName") + ":无关联账号";
                continue;
            }
            if (cmd.equals("startunit")) {
                u.addProperty("Status", "全自动");
            } else if (cmd.equals("stopunit") || cmd.equals("stopauto")) {
                u.addProperty("Status", "自动交易未启动");
                if (cmd.equals("stopauto")) { // 合并平: the unit's positions are closed
                    u.addProperty("LongPos", 0);
                    u.addProperty("ShortPos", 0);
                }
            } else {
                return err("错误的请求:" + cmd);
            }
        }
        return ok(o("ErrMsg", error));
    }

    private Reply programAuto(JsonObject q) {
        List<JsonObject[]> found = new ArrayList<>();
        String error = units(arr(q, "TradeUnitList"), found);
        for (JsonObject[] mu : found) mu[1].add("RiskManageSetting", obj(q, "RiskManageSetting").deepCopy());
        return ok(o("ErrMsg", error));
    }

    // ---- account history ----

    private Reply history(String cmd, JsonObject d) {
        int id = i(d, "id");
        switch (cmd) {
            case "beginAccounts": {
                int n = i(s, "seq") + 1;
                s.addProperty("seq", n);
                historySessions.add(n);
                return ok(o("id", n));
            }
            case "accounts": {
                if (!historySessions.contains(id)) return err("会话不存在:" + id);
                JsonArray locals = new JsonArray();
                for (JsonObject acc : rows("accounts")) {
                    locals.add(o("sourceMode", 1, "account", tradeAccount(acc), "display", str(acc, "userCode") + "(" + str(acc, "broker") + ")"));
                }
                return ok(o("data", o("locals", locals, "futures", new JsonArray(), "stocks", new JsonArray(), "simulators", new JsonArray())));
            }
            case "beginQuery": {
                int n = i(s, "seq") + 1;
                s.addProperty("seq", n);
                historyQueries.put(n, d.deepCopy());
                return ok(o("id", n));
            }
            case "destroyQuery":
                historyQueries.remove(id);
                return ok("");
            default:
                JsonObject q = historyQueries.get(id);
                if (q == null) return err("查询不存在:" + id);
                List<JsonObject> days = historyDays(q);
                if (cmd.equals("query")) return ok(o("data", historyCapitals(days)));
                int page = Math.max(1, i(d, "pageNumber")), size = Math.max(1, i(d, "countPerpage"));
                JsonArray all = new JsonArray(), pageRows = new JsonArray();
                for (JsonObject day : days) {
                    JsonObject acc = account(l(day, "index"));
                    String key = cmd.equals("queryPositionPage") ? "positions" : cmd.equals("queryOrderPage") && day.has("orders") ? "orders" : "trades";
                    for (JsonObject t : rows(day, key)) {
                        all.add(historyRow(cmd, day, acc, t));
                    }
                }
                for (int k = (page - 1) * size; k < Math.min(all.size(), page * size); k++) pageRows.add(all.get(k));
                if (cmd.equals("queryPositionPage")) return ok(o("id", id, "positions", pageRows));
                if (cmd.equals("queryTradePage") || cmd.equals("queryOrderPage")) return ok(o("id", id, "data", pageRows));
                return err("错误的请求:accounthistory.cmd/" + cmd);
        }
    }

    /** The asked accounts' days in [begin, end]: stored days, and today's live state when today is in range. */
    private List<JsonObject> historyDays(JsonObject q) {
        Set<String> tradeIds = new HashSet<>();
        for (JsonElement e : arr(q, "accounts")) tradeIds.add(str(e.getAsJsonObject(), "tradeId"));
        String begin = str(q, "begin"), end = str(q, "end"), today = tradingDay().format(DateTimeFormatter.BASIC_ISO_DATE);
        List<JsonObject> days = new ArrayList<>();
        for (JsonObject h : rows("history")) {
            String day = str(h, "tradingDay");
            if (tradeIds.contains(str(account(l(h, "index")), "userCode")) && day.compareTo(begin) >= 0 && day.compareTo(end) <= 0) days.add(h);
        }
        if (today.compareTo(begin) >= 0 && today.compareTo(end) <= 0) {
            for (JsonObject acc : rows("accounts")) {
                if (!tradeIds.contains(str(acc, "userCode")) || !loggedIn(acc)) continue;
                JsonObject cap = capital(acc);
                JsonArray trades = new JsonArray(), orders = new JsonArray(), positions = new JsonArray();
                for (JsonObject ord : rows("orders")) {
                    if (l(ord, "index") == l(acc, "index")) {
                        JsonObject t = ord.deepCopy();
                        t.addProperty("time", format(l(ord, "srcTimestamp"), "HH:mm:ss"));
                        orders.add(t);
                    }
                }
                for (JsonObject deal : rows("deals")) {
                    if (l(deal, "index") == l(acc, "index")) {
                        JsonObject t = deal.deepCopy();
                        t.addProperty("time", format(l(deal, "exchTimestamp"), "HH:mm:ss"));
                        trades.add(t);
                    }
                }
                for (Pos p : positionsOf(Collections.singleton(l(acc, "index")))) positions.add(p.row);
                days.add(o("tradingDay", today, "index", l(acc, "index"), "balance", d(cap, "dynamicAmount"), "preBalance", d(acc, "preBalance"),
                        "closeProfit", d(acc, "closeProfit"), "positionProfit", d(cap, "todayFloatingProfit"), "fee", d(acc, "commission"),
                        "margin", d(cap, "currMargin"), "deposit", d(acc, "deposit"), "withdraw", d(acc, "withdraw"),
                        "trades", trades, "orders", orders, "positions", positions));
            }
        }
        return days;
    }

    private JsonObject historyCapitals(List<JsonObject> days) {
        Map<Long, JsonObject> last = new LinkedHashMap<>(), first = new LinkedHashMap<>();
        Map<Long, double[]> sums = new HashMap<>(); // closeProfit, fee, deposit, withdraw
        for (JsonObject day : days) {
            long index = l(day, "index");
            first.putIfAbsent(index, day);
            if (!last.containsKey(index) || str(day, "tradingDay").compareTo(str(last.get(index), "tradingDay")) >= 0) last.put(index, day);
            double[] t = sums.computeIfAbsent(index, k -> new double[4]);
            t[0] += d(day, "closeProfit");
            t[1] += d(day, "fee");
            t[2] += d(day, "deposit");
            t[3] += d(day, "withdraw");
        }
        JsonArray capitals = new JsonArray();
        Map<String, double[]> types = new LinkedHashMap<>(); // net mv, total mv, position profit
        double equity = 0;
        for (Map.Entry<Long, JsonObject> e : last.entrySet()) {
            JsonObject day = e.getValue(), acc = account(e.getKey());
            double[] t = sums.get(e.getKey());
            double balance = d(day, "balance"), pre = d(first.get(e.getKey()), "preBalance"), netMv = 0, totalMv = 0;
            equity += balance;
            for (JsonObject p : rows(day, "positions")) {
                JsonObject c = contract(str(p, "codeExch"));
                double mv = px(c, 0) * i(c, "unit");
                double[] ty = types.computeIfAbsent(str(c, "codeType"), k -> new double[3]);
                ty[0] += (i(p, "long") - i(p, "short")) * mv;
                ty[1] += (i(p, "long") + i(p, "short")) * mv;
                netMv += (i(p, "long") - i(p, "short")) * mv;
                totalMv += (i(p, "long") + i(p, "short")) * mv;
            }
            capitals.add(o("tradeId", str(acc, "userCode"), "tradingDay", str(day, "tradingDay"), "startDate", str(first.get(e.getKey()), "tradingDay"),
                    "balance", balance, "futureBalance", balance, "capitalBalance", balance, "preBalance", pre, "preCloseBalance", pre,
                    "closeProfit", r2(t[0]), "fee", r2(t[1]), "deposite", t[2], "withdraw", t[3], "positionProfit", d(day, "positionProfit"),
                    "todayFloatingProfit", d(day, "positionProfit"), "amassProfit", r2(balance - pre - t[2] + t[3]),
                    "profitRatio", r4(pre == 0 ? 0 : (balance - pre - t[2] + t[3]) / pre), "netValue", r4(pre == 0 ? 1 : balance / pre),
                    "margin", d(day, "margin"), "availbaleTrade", r2(balance - d(day, "margin")), "avalbaleWithdraw", r2(balance - d(day, "margin")),
                    "risk", r4(balance == 0 ? 0 : d(day, "margin") / balance), "netMarketValue", r2(netMv), "totalMarketValue", r2(totalMv),
                    "netLever", r4(balance == 0 ? 0 : netMv / balance), "netAbsLever", r4(balance == 0 ? 0 : Math.abs(netMv) / balance),
                    "totalLever", r4(balance == 0 ? 0 : totalMv / balance)));
        }
        JsonArray codeTypes = new JsonArray();
        double allMv = 0;
        for (double[] ty : types.values()) allMv += ty[1];
        for (Map.Entry<String, double[]> e : types.entrySet()) {
            double[] ty = e.getValue();
            codeTypes.add(o("codeType", e.getKey(), "netAbsLever", r4(equity == 0 ? 0 : Math.abs(ty[0]) / equity),
                    "totalLever", r4(equity == 0 ? 0 : ty[1] / equity), "leverWeight", r4(allMv == 0 ? 0 : ty[1] / allMv),
                    "totalMarketValue", r2(ty[1])));
        }
        return o("capitals", capitals, "codeTypes", codeTypes);
    }

    private JsonObject historyRow(String cmd, JsonObject day, JsonObject acc, JsonObject t) {
        JsonObject c = contract(str(t, "codeExch"));
        String date = str(day, "tradingDay"), iso = date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6) + "T" + str(t, "time");
        if (cmd.equals("queryPositionPage")) {
            int lng = i(t, "long"), sht = i(t, "short");
            double mv = px(c, 0) * i(c, "unit");
            return o("tradeId", str(acc, "userCode"), "codeName", str(c, "name"), "CodeSymbolName", str(c, "code"), "customType", str(c, "codeType"),
                    "netPosition", lng - sht, "longTotal", lng, "shortTotal", sht, "longAvailablePosition", lng, "shortAvailablePosition", sht,
                    "netMarketValue", r2((lng - sht) * mv), "margin", r2((lng + sht) * mv * d(c, "margin")),
                    "netLever", r4(d(day, "balance") == 0 ? 0 : (lng - sht) * mv / d(day, "balance")));
        }
        int comb = i(t, "combOffset"), psType = comb == 1 ? 0 : comb == 5 ? 2 : comb == 3 ? 4 : comb == 2 ? 5 : 1;
        String no = str(t, "orderId").isEmpty() ? date + "-" + str(t, "time").replace(":", "") : str(t, "orderId");
        if (cmd.equals("queryTradePage")) {
            return o("tradeId", str(acc, "userCode"), "code", str(c, "code"), "CodeSymbolName", str(c, "name"), "direct", i(t, "side"),
                    "psType", psType, "aimType", 0, "tradePrice", d(t, "price"), "tradeVolume", i(t, "volume"), "tradeTime", iso,
                    "tradeNo", str(t, "fillId").isEmpty() ? "F" + no : str(t, "fillId"), "orderSysID", no,
                    "orderSource", str(t, "source").isEmpty() ? "PC" : str(t, "source"));
        }
        // A live order keeps its state (status 5 filled -> 2, 1/2 queued -> 1, 4 part -> 3, 6 -> 4, 7 -> 5, 3 -> 7); a stored trade is a filled order.
        boolean live = t.has("status");
        int filled = live ? i(t, "fillVolume") : i(t, "volume");
        double fillPx = live ? d(t, "fillAvgPrice") : d(t, "price");
        return o("index", l(acc, "index"), "codeID", o("id", l(c, "hashCode"), "code", str(c, "code"), "exch", i(c, "exch"), "category", 1),
                "code", str(c, "code"), "CodeSymbolName", str(c, "name"), "tradeId", str(acc, "userCode"), "orderVolume", i(t, "volume"),
                "filledVolume", filled, "surplusVolume", i(t, "volume") - filled, "price", d(t, "price"), "fillPrice", fillPx,
                "fillAmount", r2(fillPx * filled * i(c, "unit")), "direct", i(t, "side"), "psType", psType,
                "status", live ? new int[]{0, 1, 1, 7, 3, 2, 4, 5}[i(t, "status")] : 2, "failReason", str(t, "note"),
                "insertTime", iso, "finishTime", iso, "tradeDate", date, "orderNo", no, "localOrderNo", no, "orderPriceType", 1,
                "orderSource", str(t, "source").isEmpty() ? "PC" : str(t, "source"), "tradeAccount", tradeAccount(acc));
    }

    // ---- state lookups ----

    private JsonObject contract(String code) {
        return find("contracts", "code", code);
    }

    private JsonObject contract(long hashCode) {
        return find("contracts", "hashCode", String.valueOf(hashCode));
    }

    private JsonObject account(long index) {
        return find("accounts", "index", String.valueOf(index));
    }

    private static boolean loggedIn(JsonObject acc) {
        return i(acc, "loginStatus") == 16;
    }

    private double rate(long index, String code, String side) {
        JsonObject r = find2("marginRates", index, code);
        return r != null ? d(r, side) : d(contract(code), "margin");
    }

    private JsonObject find(String key, String field, String value) {
        return find(s, key, field, value);
    }

    private static JsonObject find(JsonObject holder, String key, String field, String value) {
        for (JsonObject row : rows(holder, key)) {
            JsonElement e = row.get(field);
            if (e != null && !e.isJsonNull() && e.getAsString().equals(value)) return row;
        }
        return null;
    }

    private JsonObject find2(String key, long index, String code) {
        for (JsonObject row : rows(key)) {
            if (l(row, "index") == index && str(row, "codeExch").equals(code)) return row;
        }
        return null;
    }

    private List<JsonObject> rows(String key) {
        return rows(s, key);
    }

    private static List<JsonObject> rows(JsonObject holder, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(holder, key)) out.add(e.getAsJsonObject());
        return out;
    }

    // ---- JSON helpers ----

    private static Reply ok(Object content) {
        return new Reply("", content instanceof JsonElement ? content.toString() : String.valueOf(content));
    }

    private static Reply err(String message) {
        return new Reply(message, "");
    }

    static JsonObject o(Object... kv) {
        JsonObject out = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            out.add((String) kv[k], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(String.valueOf(v)));
        }
        return out;
    }

    private static JsonArray arr(JsonObject o, String key) {
        if (o == null) return new JsonArray();
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray created = new JsonArray();
            o.add(key, created);
            return created;
        }
        return e.getAsJsonArray();
    }

    private static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonElement get(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e == null ? "" : e.getAsString();
    }

    private static int i(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e == null ? 0 : (int) e.getAsDouble();
    }

    private static long l(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e == null ? 0 : e.getAsLong();
    }

    private static double d(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e == null ? 0 : e.getAsDouble();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e != null && e.getAsBoolean();
    }

    private static Set<Long> indexes(JsonArray a) {
        Set<Long> out = new HashSet<>();
        for (JsonElement e : a) out.add(e.getAsLong());
        return out;
    }

    private static Set<String> strings(JsonArray a) {
        Set<String> out = new HashSet<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    private static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static double r4(double v) {
        return Math.round(v * 10000) / 10000.0;
    }

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date(time));
    }
}
