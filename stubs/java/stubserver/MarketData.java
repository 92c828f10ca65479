// Stand-in for the vendor's market data (not reachable here): contracts, sectors and sessions from
// data/market/contracts.json, and a deterministic price series per contract. Each trading day is a
// 10-second step series seeded by the contract and the day (a Brownian bridge from a day anchor
// price to the next day's); minute lines, deals, K-lines of every period and ticks are all
// aggregated from those steps. Sessions are laid out in the JVM's default time zone, the zone the
// app computes its session times in. Trading days are the weekdays.
package stubserver;

import com.github.promeg.pinyinhelper.Pinyin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

final class MarketData {

    /** Trading days of history behind the latest one. */
    static final int HISTORY_DAYS = 300;
    static final int STEP_MS = 10000;
    static final int STEPS_PER_MINUTE = 6;
    private static final Map<String, Integer> EXCHANGES = new HashMap<>();

    static {
        String[] names = {"SHFE", "DCE", "CZCE", "CFFEX", "INE", "SSE", "SZSE"};
        for (int i = 0; i < names.length; i++) EXCHANGES.put(names[i], i);
    }

    static final class Link {
        String code;
        Integer days;
    }

    static final class Node {
        String code, name;
        List<Node> nodes;
        Map<String, String> select;
    }

    static final class Contract {
        String code, name, kind, plate, session, role, expire, underlying;
        double price, tick, mult = 1, margin, strike;
        Boolean call;
        List<String> members;
        List<Link> chain;
        /** The id ("hash code") the app keys quotes and histories by. */
        long id;
        transient long seed;
        transient String instrument, exchange, category, spell;
        transient int digits;
        transient int[][] periods;

        boolean isFutureLike() {
            return !"stock".equals(kind) && !"index".equals(kind);
        }

        int bigCategory() {
            return "option".equals(kind) ? 5 : isFutureLike() ? 1 : 0;
        }

        int exchangeId() {
            Integer id = EXCHANGES.get(exchange);
            return id == null ? -1 : id;
        }
    }

    static final class DataFile {
        Map<String, String> plates;
        Map<String, int[][]> sessions;
        List<Contract> contracts;
        List<Node> tree;
    }

    /** Steps of one trading day: start times, closing prices, volumes, open interest after each. */
    static final class Day {
        LocalDate date;
        long[] t;
        double[] p;
        long[] v, oi;
        double open;
        long oiOpen;

        /** Steps that have started by now. */
        int visible(long now) {
            int lo = 0, hi = t.length;
            while (lo < hi) {
                int mid = (lo + hi) >>> 1;
                if (t[mid] <= now) lo = mid + 1; else hi = mid;
            }
            return lo;
        }
    }

    /** One bar (or deal, for single steps), with the running day totals at its end. */
    static final class Bar {
        long t;
        double o, h, l, c, turnover, avg;
        long v, oi, totalVol;
        int dealType;
    }

    final ZoneId zone = ZoneId.systemDefault();
    final Map<String, String> plates;
    final List<Node> tree;
    final Map<String, Contract> contracts = new LinkedHashMap<>();
    private final Map<Long, Contract> byId = new HashMap<>();
    private final Map<String, Day> dayCache = new LinkedHashMap<String, Day>(64, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Day> eldest) {
            return size() > 256;
        }
    };
    private final Map<String, Bar> summaryCache = new HashMap<>();

    MarketData() {
        DataFile file = StubServer.readJson("market/contracts.json", DataFile.class);
        plates = file.plates;
        tree = file.tree;
        for (Contract c : file.contracts) {
            int dot = c.code.lastIndexOf('.');
            c.instrument = c.code.substring(0, dot);
            c.exchange = c.code.substring(dot + 1);
            c.seed = c.id * 0x9E3779B97F4A7C15L;
            c.digits = Math.max(0, new BigDecimal(String.valueOf(c.tick)).stripTrailingZeros().scale());
            c.spell = spell(c.name);
            contracts.put(c.code, c);
            byId.put(c.id, c);
        }
        for (Contract c : file.contracts) {
            Contract base = c.underlying != null ? contracts.get(c.underlying) : c;
            c.periods = file.sessions.get(base.session != null ? base.session : c.session);
            c.category = c.isFutureLike() ? base.instrument.replaceAll("[0-9].*$", "") : c.instrument;
        }
    }

    Contract byId(long id) {
        return byId.get(id);
    }

    /** Pinyin initials of the Chinese characters, other letters and digits as they are, lower case. */
    static String spell(String name) {
        StringBuilder sb = new StringBuilder();
        for (char ch : name.toCharArray()) {
            if (Pinyin.isChinese(ch)) sb.append(Pinyin.toPinyin(ch).charAt(0));
            else if (Character.isLetterOrDigit(ch)) sb.append(ch);
        }
        return sb.toString().toLowerCase(Locale.ROOT);
    }

    /** A contract property named in a tree node's select. */
    static String property(Contract c, String key) {
        switch (key) {
            case "kind": return c.kind;
            case "exchange": return c.exchange;
            case "role": return c.role;
            case "underlying": return c.underlying;
            case "plate": return c.plate;
            default: return null;
        }
    }

    Node findNode(List<Node> nodes, String code) {
        if (nodes == null) return null;
        for (Node n : nodes) {
            if (n.code.equals(code)) return n;
            Node found = findNode(n.nodes, code);
            if (found != null) return found;
        }
        return null;
    }

    /** Codes of the contracts a leaf node selects, in data file order. */
    List<String> members(Node node) {
        List<String> codes = new ArrayList<>();
        if (node.select == null) return codes;
        for (Contract c : contracts.values()) {
            boolean match = true;
            for (Map.Entry<String, String> e : node.select.entrySet()) {
                match &= e.getValue().equals(property(c, e.getKey()));
            }
            if (match) codes.add(c.code);
        }
        return codes;
    }

    // ---- calendar ---------------------------------------------------------------------------

    static boolean isTradingDay(LocalDate d) {
        return d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY;
    }

    static LocalDate next(LocalDate d) {
        do d = d.plusDays(1); while (!isTradingDay(d));
        return d;
    }

    static LocalDate prev(LocalDate d) {
        do d = d.minusDays(1); while (!isTradingDay(d));
        return d;
    }

    /** Evening (from 18:00) and weekend hours belong to the next trading day's night session. */
    LocalDate tradingDayOf(long ms) {
        LocalDateTime t = LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), zone);
        LocalDate d = t.toLocalDate();
        return t.getHour() >= 18 || !isTradingDay(d) ? next(d) : d;
    }

    long startOfDay(LocalDate d) {
        return d.atStartOfDay(zone).toInstant().toEpochMilli();
    }

    /** The newest trading day with a step that has started by now. */
    LocalDate latestDay(Contract c, long now) {
        LocalDate d = tradingDayOf(now);
        for (int i = 0; i < 7 && day(c, d).visible(now) == 0; i++) d = prev(d);
        return d;
    }

    // ---- series -----------------------------------------------------------------------------

    double round(Contract c, double price) {
        return scale(c, Math.max(1, Math.round(price / c.tick)) * c.tick);
    }

    /** x to the contract's decimals. */
    double scale(Contract c, double x) {
        return new BigDecimal(x).setScale(c.digits, RoundingMode.HALF_UP).doubleValue();
    }

    private static double phase(Contract c, int i) {
        return ((c.seed >>> (i * 8)) & 0xFF) / 255.0 * 2 * Math.PI;
    }

    /** The price a day opens around: slow waves around the data file's price. */
    private double anchor(Contract c, LocalDate d) {
        double x = d.toEpochDay();
        return c.price * Math.exp(0.06 * Math.sin(2 * Math.PI * x / 97 + phase(c, 1))
                + 0.03 * Math.sin(2 * Math.PI * x / 29 + phase(c, 2)) + 0.01 * Math.sin(2 * Math.PI * x / 7 + phase(c, 3)));
    }

    private double stepVolume(Contract c) {
        if ("option".equals(c.kind)) return Math.max(1, 3e4 / (c.strike * 0.03 * c.mult));
        return Math.max(1, ("stock".equals(c.kind) ? 5e5 : 3e6) / (c.price * c.mult));
    }

    private long openInterest(Contract c, LocalDate d) {
        if (!c.isFutureLike()) return 0;
        return Math.round(stepVolume(c) * 3000 * (1 + 0.2 * Math.sin(2 * Math.PI * d.toEpochDay() / 53 + phase(c, 4))));
    }

    /** A walk of m standard normal steps pinned to 0 at both ends; index 0..m. */
    private static double[] bridge(Random r, int m) {
        double[] w = new double[m + 1];
        for (int k = 1; k <= m; k++) w[k] = w[k - 1] + r.nextGaussian();
        for (int k = 1; k <= m; k++) w[k] -= w[m] * k / m;
        return w;
    }

    private long[] stepTimes(Contract c, LocalDate d) {
        List<Long> list = new ArrayList<>();
        LocalDate before = prev(d);
        for (int[] row : c.periods) {
            int s = row[0], e = row[1];
            LocalDate base = s >= 1800 ? before : d;
            long start = base.atTime(s / 100, s % 100).atZone(zone).toInstant().toEpochMilli();
            long end = (e < s ? base.plusDays(1) : base).atTime(e / 100, e % 100).atZone(zone).toInstant().toEpochMilli();
            for (long t = start; t < end; t += STEP_MS) list.add(t);
        }
        long[] t = new long[list.size()];
        for (int i = 0; i < t.length; i++) t[i] = list.get(i);
        return t;
    }

    /** The chain entry a continuous contract follows on day d; switch days count back from today. */
    Contract effective(Contract c, LocalDate d, long now) {
        LocalDate today = tradingDayOf(now);
        for (Link link : c.chain) {
            if (link.days != null && d.isBefore(back(today, link.days))) return contracts.get(link.code);
        }
        return contracts.get(c.chain.get(c.chain.size() - 1).code);
    }

    static LocalDate back(LocalDate d, int tradingDays) {
        for (int i = 0; i < tradingDays; i++) d = prev(d);
        return d;
    }

    /** Switch days of a continuous contract with the price gap new - old at the close before each. */
    List<Object[]> switches(Contract c, long now) {
        List<Object[]> list = new ArrayList<>();
        if (c.chain == null) return list;
        LocalDate today = tradingDayOf(now);
        for (int i = 0; i + 1 < c.chain.size(); i++) {
            Link link = c.chain.get(i);
            if (link.days == null) continue;
            LocalDate day = back(today, link.days);
            Contract old = contracts.get(link.code), young = contracts.get(c.chain.get(i + 1).code);
            double oldClose = summary(old, prev(day), now).c, newClose = summary(young, prev(day), now).c;
            list.add(new Object[]{day, old, oldClose, newClose});
        }
        return list;
    }

    /** Price added to day d's bars of a continuous contract: "forward" keeps today's prices, "backward" the oldest. */
    double adjustment(Contract c, LocalDate d, String rollover, long now) {
        double sum = 0;
        for (Object[] s : switches(c, now)) {
            double gap = (Double) s[3] - (Double) s[2];
            boolean after = !d.isBefore((LocalDate) s[0]);
            if ("forward".equals(rollover) && !after) sum += gap;
            if ("backward".equals(rollover) && after) sum -= gap;
        }
        return sum;
    }

    synchronized Day day(Contract c, LocalDate d) {
        if ("continuous".equals(c.kind)) return day(effective(c, d, System.currentTimeMillis()), d);
        String key = c.code + "@" + d.toEpochDay();
        Day day = dayCache.get(key);
        if (day == null) {
            day = generate(c, d);
            dayCache.put(key, day);
        }
        return day;
    }

    private Day generate(Contract c, LocalDate d) {
        Day day = new Day();
        day.date = d;
        day.t = stepTimes(c, d);
        int m = day.t.length;
        day.p = new double[m];
        day.v = new long[m];
        day.oi = new long[m];
        Random r = new Random(c.seed * 31 + d.toEpochDay());
        Day under = "option".equals(c.kind) ? day(contracts.get(c.underlying), d) : null;
        double[] w = bridge(r, m), w2 = bridge(r, m);
        double open = under != null ? option(c, under.open, day.t[0]) : anchor(c, d) * (1 + 0.002 * r.nextGaussian());
        double close = anchor(c, next(d));
        double sigma = open * ("stock".equals(c.kind) ? 0.015 : 0.012) / Math.sqrt(m);
        double base = stepVolume(c);
        long lot = "stock".equals(c.kind) ? 100 : 1;
        day.open = round(c, open);
        day.oiOpen = openInterest(c, d);
        long oiClose = openInterest(c, next(d));
        for (int k = 0; k < m; k++) {
            double f = (k + 1.0) / m;
            double price = under != null ? option(c, under.p[k], day.t[k]) : open + (close - open) * f + sigma * w[k + 1];
            day.p[k] = round(c, price);
            double shape = 1 + 1.5 * (2 * f - 1) * (2 * f - 1);
            day.v[k] = Math.max(1, Math.round(base * (0.3 + r.nextDouble()) * shape / lot)) * lot;
            day.oi[k] = day.oiOpen == 0 ? 0 : Math.max(0, Math.round(day.oiOpen + (oiClose - day.oiOpen) * f + w2[k + 1] * base * 0.5));
        }
        return day;
    }

    /** Bachelier price of an option on underlying price s at time t (at least 0.05 years left). */
    private double option(Contract o, double s, long t) {
        long expire = LocalDate.parse(o.expire).atTime(15, 0).atZone(zone).toInstant().toEpochMilli();
        double years = Math.max(0.05, (expire - t) / (365 * 86400000.0));
        double sd = s * 0.2 * Math.sqrt(years);
        double x = (s - o.strike) / sd * (o.call ? 1 : -1);
        return x * sd * cdf(x) + sd * Math.exp(-x * x / 2) / Math.sqrt(2 * Math.PI);
    }

    private static double cdf(double x) {
        double z = Math.abs(x) / Math.sqrt(2), t = 1 / (1 + 0.3275911 * z);
        double erf = 1 - t * (0.254829592 + t * (-0.284496736 + t * (1.421413741 + t * (-1.453152027 + t * 1.061405429)))) * Math.exp(-z * z);
        return x >= 0 ? (1 + erf) / 2 : (1 - erf) / 2;
    }

    // ---- aggregation ------------------------------------------------------------------------

    /**
     * Day d cut into bars of g steps (1 = the deals, 6 = minutes, ... up to the whole day), oldest
     * first, from the steps started by now; shifted by the rollover adjustment.
     */
    List<Bar> dayBars(Contract c, LocalDate d, int g, long now, double shift) {
        Day day = day(c, d);
        int n = day.visible(now);
        List<Bar> bars = new ArrayList<>();
        long totalVol = 0, prevOi = day.oiOpen;
        double turnover = 0;
        for (int i = 0; i < n; i += g) {
            Bar b = new Bar();
            b.t = g == Integer.MAX_VALUE ? startOfDay(d) : day.t[i];
            b.o = i == 0 ? day.open : day.p[i - 1];
            b.h = b.l = b.o;
            for (int k = i; k < Math.min(i + g, n); k++) {
                b.h = Math.max(b.h, day.p[k]);
                b.l = Math.min(b.l, day.p[k]);
                b.c = day.p[k];
                b.v += day.v[k];
                b.turnover += day.p[k] * day.v[k] * c.mult;
                b.oi = day.oi[k];
            }
            totalVol += b.v;
            turnover += b.turnover;
            b.totalVol = totalVol;
            b.avg = round(c, turnover / (totalVol * c.mult));
            b.dealType = dealType(b.oi - prevOi, b.v, b.c - b.o);
            prevOi = b.oi;
            if (shift != 0) {
                b.o = round(c, b.o + shift);
                b.h = round(c, b.h + shift);
                b.l = round(c, b.l + shift);
                b.c = round(c, b.c + shift);
                b.avg = round(c, b.avg + shift);
            }
            bars.add(b);
        }
        return bars;
    }

    /** 1 双开, 2 双平, 3 多开, 4 空开, 5 多平, 6 空平, 7 多换, 8 空换, from the open interest change. */
    private static int dealType(long dOi, long volume, double move) {
        if (dOi >= volume) return 1;
        if (-dOi >= volume) return 2;
        if (dOi > 0) return move >= 0 ? 3 : 4;
        if (dOi < 0) return move >= 0 ? 6 : 5;
        return move >= 0 ? 7 : 8;
    }

    /**
     * The day's bar (open, high, low, close, volume, turnover, close open interest, settle as avg),
     * or null before its first step; complete days are kept.
     */
    Bar summary(Contract c, LocalDate d, long now) {
        String key = c.code + "@" + d.toEpochDay();
        synchronized (this) {
            Bar cached = summaryCache.get(key);
            if (cached != null) return cached;
        }
        List<Bar> bars = dayBars(c, d, Integer.MAX_VALUE, now, 0);
        Bar b = bars.isEmpty() ? null : bars.get(0);
        Day day = day(c, d);
        if (b != null && day.visible(now) == day.t.length) {
            synchronized (this) {
                summaryCache.put(key, b);
            }
        }
        return b;
    }

    /** A copy of the day's summary shifted by the rollover adjustment, or null. */
    private Bar dayBar(Contract c, LocalDate d, long now, double shift) {
        Bar s = summary(c, d, now);
        if (s == null) return null;
        Bar b = new Bar();
        b.t = s.t;
        b.o = round(c, s.o + shift);
        b.h = round(c, s.h + shift);
        b.l = round(c, s.l + shift);
        b.c = round(c, s.c + shift);
        b.avg = round(c, s.avg + shift);
        b.v = b.totalVol = s.v;
        b.oi = s.oi;
        b.turnover = s.turnover;
        return b;
    }

    /**
     * Newest first: bars of the K-line type ("10s" ... "4h", "1D", "1W", "1M"), minute line
     * ("TimeSale") or deals ("DealList") whose start lies in [beginMs, endMs]: the count newest
     * ones, or with a beginMs above 0 the count oldest ones from there on (a session from its start).
     */
    List<Bar> history(Contract c, String type, int count, long beginMs, long endMs, String rollover, long now) {
        List<Bar> out = new ArrayList<>();
        boolean adjust = "continuous".equals(c.kind) && ("forward".equals(rollover) || "backward".equals(rollover));
        boolean weeks = "1W".equals(type), months = "1M".equals(type);
        int g = stepsPerBar(type);
        if (g == 0 || count <= 0) return out;
        int limit = beginMs > 0 ? Integer.MAX_VALUE : count;
        LocalDate d = latestDay(c, now);
        Bar group = null;
        Object groupKey = null;
        for (int i = 0; i <= HISTORY_DAYS && out.size() < limit; i++, d = prev(d)) {
            double shift = adjust ? adjustment(c, d, rollover, now) : 0;
            if (g == Integer.MAX_VALUE) {
                Bar day = dayBar(c, d, now, shift);
                if (day == null) continue;
                if (!weeks && !months) {
                    if (day.t >= beginMs && day.t <= endMs) out.add(day);
                    if (day.t < beginMs) break;
                    continue;
                }
                Object key = weeks ? d.get(IsoFields.WEEK_BASED_YEAR) * 100 + d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
                        : d.getYear() * 100 + d.getMonthValue();
                if (group != null && !key.equals(groupKey)) {
                    if (group.t >= beginMs && group.t <= endMs) out.add(group);
                    group = null;
                }
                if (group == null) {
                    group = day;
                    groupKey = key;
                } else {
                    group.t = day.t;
                    group.o = day.o;
                    group.h = Math.max(group.h, day.h);
                    group.l = Math.min(group.l, day.l);
                    group.v += day.v;
                    group.totalVol = group.v;
                    group.turnover += day.turnover;
                }
                if (group.t < beginMs) break;
                continue;
            }
            List<Bar> bars = dayBars(c, d, g, now, shift);
            for (int j = bars.size() - 1; j >= 0 && out.size() < limit; j--) {
                Bar b = bars.get(j);
                if (b.t >= beginMs && b.t <= endMs) out.add(b);
            }
            if (!bars.isEmpty() && bars.get(0).t < beginMs) break;
        }
        if (group != null && out.size() < limit && group.t >= beginMs && group.t <= endMs) out.add(group);
        return out.size() > count ? out.subList(out.size() - count, out.size()) : out;
    }

    static int stepsPerBar(String type) {
        switch (type == null ? "" : type) {
            case "10s": case "DealList": return 1;
            case "1m": case "TimeSale": return STEPS_PER_MINUTE;
            case "5m": return 5 * STEPS_PER_MINUTE;
            case "15m": return 15 * STEPS_PER_MINUTE;
            case "30m": return 30 * STEPS_PER_MINUTE;
            case "1h": return 60 * STEPS_PER_MINUTE;
            case "4h": return 240 * STEPS_PER_MINUTE;
            case "1D": case "1W": case "1M": return Integer.MAX_VALUE;
            default: return 0;
        }
    }
}
