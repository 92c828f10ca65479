// Stand-in for the vendor's market data server (not reachable here): the sector tree (JSON),
// contract properties, sector and index members, code search, last ticks, minute lines, K-lines,
// deals, rollover records and trading days, in the app's protobuf messages, all computed from
// MarketData. A tbauth header that the account server did not issue is refused with HTTP 555; a
// request without one is answered.
package stubserver;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.tradebalzer.tbapp.KLineProto;
import com.tradebalzer.tbapp.ParseProto;
import com.tradebalzer.tbapp.TopicProto;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

public final class MarketServer {

    private static final long NS = 1000000L;
    private final MarketData data = new MarketData();
    private final Predicate<String> quoteToken;

    MarketServer(Predicate<String> quoteToken) {
        this.quoteToken = quoteToken;
    }

    void register(StubServer s) {
        s.route("/QryIndustryTree", r -> industryTree(r.query("type")));
        s.route("/QryTgtDetailSnap", r -> detailSnap(r.query("type"), r.query("tgt")));
        s.route("/QryPageTgtDetailV2", r -> detailV2(r.query("type"), r.query("tgt")));
        s.route("/QryLast", r -> authorized(r) ? last(r.query("types"), r.query("codes")) : denied());
        s.route("/quote/qryhist", r -> authorized(r) ? history(r) : denied());
        s.route("/SearchCode", r -> search(r.query("prefix"), r.query("bigcat")));
        s.route("/QryTradingday", r -> tradingDays(r.query("beginDate")));
        s.route("/options/filterlist", r -> optionList(r.query("tgt")));
    }

    /** The id the app keys quotes by (its "hash code") of a trade code such as rb2510.SHFE, or -1. */
    public long idOf(String code) {
        MarketData.Contract c = data.contracts.get(code);
        return c == null ? -1 : c.id;
    }

    private boolean authorized(StubServer.Request r) {
        String token = r.header("tbauth");
        return token == null || token.isEmpty() || quoteToken.test(token);
    }

    private static StubServer.Response denied() {
        return StubServer.Response.text(555, "quote token invalid");
    }

    private static List<String> split(String list) {
        List<String> codes = new ArrayList<>();
        if (list == null) return codes;
        for (String code : list.split(",")) {
            if (!code.trim().isEmpty()) codes.add(code.trim());
        }
        return codes;
    }

    private static TopicProto.TopicBody body(MessageLite message, long ns) {
        return body(message.toByteString(), ns);
    }

    private static TopicProto.TopicBody body(ByteString bytes, long ns) {
        return TopicProto.TopicBody.newBuilder().setBody(bytes).setPubTime(ns).setDataTime(ns).setUpsertTime(ns).build();
    }

    private static KLineProto.raw_1d_string strings(List<String> values) {
        return KLineProto.raw_1d_string.newBuilder().addAllValues1D(values).build();
    }

    private static StubServer.Response topics(List<TopicProto.TgtTopic> topics) {
        return StubServer.Response.protobuf(TopicProto.TgtTopics.newBuilder().addAllTopics(topics).build().toByteArray());
    }

    private static TopicProto.TgtTopic topic(String tgt, TopicProto.TopicBody... bodies) {
        TopicProto.TgtTopic.Builder b = TopicProto.TgtTopic.newBuilder().setTgt(tgt);
        for (TopicProto.TopicBody body : bodies) b.addBodys(body);
        return b.build();
    }

    // ---- sectors and contracts --------------------------------------------------------------

    private StubServer.Response industryTree(String type) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (!"TB_INDUSTRY_MOBILE".equals(type)) {
            m.put("code", 1);
            m.put("msg", "unknown type " + type);
            return StubServer.Response.json(m);
        }
        int[] count = {0};
        m.put("code", 0);
        m.put("msg", "");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("nodes", nodes(data.tree, null, count));
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("data", d);
        m.put("totalCount", count[0]);
        m.put("failedCount", 0);
        m.put("content", content);
        return StubServer.Response.json(m);
    }

    private static List<Object> nodes(List<MarketData.Node> nodes, MarketData.Node parent, int[] count) {
        List<Object> list = new ArrayList<>();
        for (MarketData.Node n : nodes) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", n.code);
            m.put("name", n.name);
            if (parent != null) {
                m.put("parentCode", parent.code);
                m.put("parentName", parent.name);
            }
            if (n.nodes != null) m.put("nodes", nodes(n.nodes, n, count));
            list.add(m);
            count[0]++;
        }
        return list;
    }

    private StubServer.Response detailSnap(String type, String tgt) {
        List<TopicProto.TgtTopic> list = new ArrayList<>();
        if ("TB_!CPSNAP".equals(type)) {
            for (String code : split(tgt)) list.add(codeProp(code));
        } else if ("TB_!INDUSTRYNODE".equals(type) && tgt != null) {
            MarketData.Node node = data.findNode(data.tree, tgt);
            if (node != null) list.add(topic(tgt, body(strings(data.members(node)), 0)));
        } else if ("TB_!IDXMEMBER".equals(type) && tgt != null) {
            MarketData.Contract c = data.contracts.get(tgt);
            if (c != null && c.members != null) list.add(topic(tgt, body(strings(c.members), 0)));
        }
        return topics(list);
    }

    /** One topic per code: its PBCodeProp, or no body for an unknown code. */
    private TopicProto.TgtTopic codeProp(String code) {
        MarketData.Contract c = data.contracts.get(code);
        if (c == null) return topic(code);
        KLineProto.raw_2d_int64.Builder periods = KLineProto.raw_2d_int64.newBuilder();
        for (int[] row : c.periods) {
            periods.addValues2D(KLineProto.raw_1d_int64.newBuilder().addValues1D(row[0]).addValues1D(row[1]));
        }
        double scale = Math.pow(10, -c.digits);
        boolean stock = "stock".equals(c.kind);
        ParseProto.PBCodeProp prop = ParseProto.PBCodeProp.newBuilder()
                .setTemplateCode(c.role == null ? "" : c.role)
                .setId(c.id)
                .setCodeName(c.name)
                .setSpell(c.spell)
                .setTradeCode(c.plate == null ? "" : c.plate)
                .setOpenTime(data.startOfDay(MarketData.back(data.tradingDayOf(System.currentTimeMillis()), MarketData.HISTORY_DAYS)))
                .setExpiredTime(c.expire == null ? 0 : data.startOfDay(LocalDate.parse(c.expire)) + 15 * 3600000L)
                .setStrikePrice(c.strike)
                .setOptionType(c.call == null ? 0 : c.call ? 1 : 2)
                .setCategoryCode(c.category)
                .setMarginRate(c.margin)
                .setExchange(c.exchangeId())
                .setTradePeriod(periods)
                .setPriceScale(scale)
                .setDecDigits(c.digits)
                .setMinMove((int) Math.round(c.tick / scale))
                .setBigPointValue(c.mult)
                .setContractUnit(1)
                .setOptionEuUs(c.call == null ? 0 : 2)
                .setBaseShares(stock ? 100 : 1)
                .setIncrementalShares(stock ? 100 : 1)
                .setHandShares(stock ? 100 : 1)
                .setBigCategory(c.bigCategory())
                .setTimeZone(data.zone.getId())
                .setBaseDivisor(1)
                .build();
        return topic(code, body(prop, 0));
    }

    /**
     * TB_CODE_INDUSTRY: the plate name of each "category.EXCHANGE.Futures" or trade code;
     * TB_ROLLOVER_v2: the switches of a continuous contract [old code, old close, new close], then
     * [current code, N/A, N/A].
     */
    private StubServer.Response detailV2(String type, String tgt) {
        List<TopicProto.TgtTopic> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        if ("TB_CODE_INDUSTRY".equals(type)) {
            for (String code : split(tgt)) {
                String plate = null;
                for (MarketData.Contract c : data.contracts.values()) {
                    if (code.equals(c.code) || code.equals(c.category + "." + c.exchange + ".Futures")) plate = c.plate;
                    if (plate != null) break;
                }
                String name = plate == null ? null : data.plates.get(plate);
                list.add(name == null ? topic(code) : topic(code, body(ByteString.copyFromUtf8(name), 0)));
            }
        } else if ("TB_ROLLOVER_v2".equals(type) && tgt != null) {
            MarketData.Contract c = data.contracts.get(tgt);
            if (c != null && c.chain != null) {
                TopicProto.TgtTopic.Builder t = TopicProto.TgtTopic.newBuilder().setTgt(tgt);
                for (Object[] s : data.switches(c, now)) {
                    MarketData.Contract old = (MarketData.Contract) s[1];
                    List<String> row = new ArrayList<>();
                    row.add(old.code);
                    row.add(String.valueOf(s[2]));
                    row.add(String.valueOf(s[3]));
                    t.addBodys(body(strings(row), data.startOfDay((LocalDate) s[0]) * NS));
                }
                List<String> current = new ArrayList<>();
                current.add(data.effective(c, data.tradingDayOf(now), now).code);
                current.add("N/A");
                current.add("N/A");
                t.addBodys(body(strings(current), now * NS));
                list.add(t.build());
            }
        }
        return topics(list);
    }

    /** Codes or Chinese names starting with prefix, or pinyin initials; bigcat -1 = any category. */
    private StubServer.Response search(String prefix, String bigcat) {
        List<TopicProto.TgtTopic> list = new ArrayList<>();
        String p = prefix == null ? "" : prefix.trim().toLowerCase(Locale.ROOT);
        int category;
        try {
            category = Integer.parseInt(bigcat);
        } catch (NumberFormatException e) {
            category = -1;
        }
        if (!p.isEmpty()) {
            for (MarketData.Contract c : data.contracts.values()) {
                if (category != -1 && c.bigCategory() != category) continue;
                if (c.code.toLowerCase(Locale.ROOT).startsWith(p) || c.spell.startsWith(p) || c.name.startsWith(prefix.trim())) {
                    List<String> row = new ArrayList<>();
                    row.add(c.code);
                    row.add(c.name);
                    list.add(topic(c.code, body(strings(row), 0)));
                }
            }
        }
        return topics(list);
    }

    /** Trading days (yyyyMMdd) from beginDate up to today's trading day. */
    private StubServer.Response tradingDays(String beginDate) {
        LocalDate today = data.tradingDayOf(System.currentTimeMillis());
        LocalDate d;
        try {
            d = LocalDate.parse(beginDate, DateTimeFormatter.BASIC_ISO_DATE);
        } catch (Exception e) {
            d = today;
        }
        KLineProto.raw_1d_int64.Builder days = KLineProto.raw_1d_int64.newBuilder();
        if (!MarketData.isTradingDay(d)) d = MarketData.next(d);
        for (; !d.isAfter(today); d = MarketData.next(d)) {
            days.addValues1D(Long.parseLong(d.format(DateTimeFormatter.BASIC_ISO_DATE)));
        }
        List<TopicProto.TgtTopic> list = new ArrayList<>();
        list.add(topic("tradingday", body(days.build(), 0)));
        return topics(list);
    }

    /** A sector node's options, or an underlying's: the underlying first, then its options. */
    private StubServer.Response optionList(String tgt) {
        List<TopicProto.TgtTopic> list = new ArrayList<>();
        MarketData.Node node = tgt == null ? null : data.findNode(data.tree, tgt);
        List<String> options = new ArrayList<>();
        if (node != null) {
            options.addAll(data.members(node));
        } else {
            for (MarketData.Contract c : data.contracts.values()) {
                if (c.underlying != null && c.underlying.equals(tgt)) options.add(c.code);
            }
        }
        if (!options.isEmpty()) {
            String underlying = data.contracts.get(options.get(0)).underlying;
            if (underlying != null) list.add(codeProp(underlying));
            for (String code : options) list.add(codeProp(code));
        }
        return topics(list);
    }

    // ---- quotes -----------------------------------------------------------------------------

    /** basic_records rows [id, TradingDay, PBDepthTick] for the known ids among codes. */
    private StubServer.Response last(String types, String codes) {
        KLineProto.basic_records.Builder records = KLineProto.basic_records.newBuilder();
        if ("Tick".equals(types)) {
            long now = System.currentTimeMillis();
            for (String code : split(codes)) {
                MarketData.Contract c;
                try {
                    c = data.byId(Long.parseLong(code));
                } catch (NumberFormatException e) {
                    c = data.contracts.get(code);
                }
                if (c == null) continue;
                records.addRows(KLineProto.raw_list.newBuilder()
                        .addValues(ByteString.copyFromUtf8(String.valueOf(c.id)))
                        .addValues(ParseProto.TradingDay.getDefaultInstance().toByteString())
                        .addValues(tick(c, now).toByteString()));
            }
        }
        return StubServer.Response.protobuf(records.build().toByteArray());
    }

    private ParseProto.PBDepthTick tick(MarketData.Contract c, long now) {
        LocalDate d = data.latestDay(c, now);
        MarketData.Day day = data.day(c, d);
        int n = day.visible(now);
        MarketData.Bar today = data.summary(c, d, now);
        MarketData.Bar before = data.summary(c, MarketData.prev(d), now);
        double preClose = before == null ? day.open : before.c;
        double preSettle = before == null ? day.open : before.avg;
        double last = day.p[n - 1];
        long inside = 0, outside = 0, entry = 0, exit = 0;
        for (int k = 0; k < n; k++) {
            double from = k == 0 ? day.open : day.p[k - 1];
            if (day.p[k] < from) inside += day.v[k];
            if (day.p[k] > from) outside += day.v[k];
            long dOi = day.oi[k] - (k == 0 ? day.oiOpen : day.oi[k - 1]);
            if (dOi > 0) entry += dOi; else exit -= dOi;
        }
        boolean closed = n == day.t.length;
        // Limits: stocks 10 %, futures 7 % of the previous settlement; an option moves at most the
        // underlying's limit move; indices have none.
        double limit = "stock".equals(c.kind) ? 0.10 : 0.07;
        double move = preSettle * limit;
        if ("option".equals(c.kind)) {
            MarketData.Contract u = data.contracts.get(c.underlying);
            MarketData.Bar ub = data.summary(u, MarketData.prev(data.latestDay(u, now)), now);
            move = ub == null ? 0 : ub.avg * limit;
        }
        boolean limited = !"index".equals(c.kind) && !"findex".equals(c.kind);
        ParseProto.PBDepthTick.Builder t = ParseProto.PBDepthTick.newBuilder()
                .setUtcTradingDay(Math.min(now, day.t[n - 1] + MarketData.STEP_MS))
                .setOpen(today.o)
                .setLast(last)
                .setHigh(today.h)
                .setLow(today.l)
                .setVolume(day.v[n - 1])
                .setTotalVol(today.v)
                .setOpenInt(day.oi[n - 1])
                .setAvgPrice(today.avg)
                .setTurnOver(last * day.v[n - 1] * c.mult)
                .setTotalTurnOver(today.turnover)
                .setInsideVol(inside)
                .setOutsideVol(outside)
                .setTodayExitVol(exit)
                .setTodayEntryVol(entry)
                .setTodayClose(closed ? last : 0)
                .setSettlePrice(closed ? today.avg : 0)
                .setTickChg(n > 1 ? data.scale(c, last - day.p[n - 2]) : 0)
                .setStatus(closed ? 0 : 1)
                .setPreSettlePrice(preSettle)
                .setPreClosePrice(preClose)
                .setPreOpenInt(day.oiOpen)
                .setUpperLimit(limited ? data.round(c, preSettle + move) : 0)
                .setLowerLimit(limited ? data.round(c, preSettle - move) : 0);
        Random r = new Random(c.seed ^ day.t[n - 1]);
        long lot = "stock".equals(c.kind) ? 100 : 1;
        for (int i = 0; i < 5; i++) {
            t.addBidAsks(ParseProto.BidAsk.newBuilder()
                    .setBid(data.round(c, last - i * c.tick)).setBidVol((1 + r.nextInt(200)) * lot)
                    .setAsk(data.round(c, last + (i + 1) * c.tick)).setAskVol((1 + r.nextInt(200)) * lot));
        }
        return t.build();
    }

    /**
     * type (K-line period, TimeSale or DealList), tgt (contract id), count, beginTime and endTime
     * (ns), rollover; newest first.
     */
    private StubServer.Response history(StubServer.Request r) {
        String type = r.query("type");
        String tgt = r.query("tgt");
        MarketData.Contract c = null;
        try {
            c = data.byId(Long.parseLong(tgt));
        } catch (NumberFormatException e) {
            if (tgt != null) c = data.contracts.get(tgt);
        }
        List<TopicProto.TgtTopic> list = new ArrayList<>();
        if (c == null || MarketData.stepsPerBar(type) == 0) return topics(list);
        int count = parseInt(r.query("count"), 0);
        long begin = parseLong(r.query("beginTime"), 0) / NS;
        long end = parseLong(r.query("endTime"), Long.MAX_VALUE) / NS;
        TopicProto.TgtTopic.Builder t = TopicProto.TgtTopic.newBuilder().setTgt(tgt);
        for (MarketData.Bar b : data.history(c, type, count, begin, end, r.query("rollover"), System.currentTimeMillis())) {
            MessageLite message;
            if ("TimeSale".equals(type)) {
                message = ParseProto.PBTimeSale.newBuilder().setLast(b.c).setAvgPrive(b.avg).setVolume(b.v)
                        .setOpenInt(b.oi).setTurnOver(b.turnover).build();
            } else if ("DealList".equals(type)) {
                message = ParseProto.PBDeal.newBuilder().setLast(b.c).setAvgPrive(b.avg).setVolume(b.v)
                        .setTotalVol(b.totalVol).setOpenInt(b.oi).setTurnOver(b.turnover)
                        .setFutureType(c.isFutureLike() ? b.dealType : 0).build();
            } else {
                message = ParseProto.PBKline.newBuilder().setOpen(b.o).setHigh(b.h).setLow(b.l).setClose(b.c)
                        .setVolume(b.v).setOpenInt(b.oi).setTurnOver(b.turnover).build();
            }
            t.addBodys(body(message, b.t * NS));
        }
        list.add(t.build());
        return topics(list);
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static long parseLong(String s, long fallback) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
