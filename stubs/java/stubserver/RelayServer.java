// Stand-in for the vendor's PC-link relay server (RequestConstants.BASE_TB_QUANT_URL; not reachable
// here): checks the PC's access token, hands api/call topics to the simulated PC (RelayPc) that the
// request's TBQuantID names (the user's two PCs: data/relay/pc.json and pc2.json) and
// wraps its answer as the app reads it: {ErrorMsg, Body:"{ErrorMsg, Topic, Content}"}, Content being
// Base64 of gzip'd UTF-8 text. pushPayload() builds the bytes a GeTui push carries for a topic.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

public final class RelayServer {
    private final List<RelayPc> pcs;
    /** Push client ids (CID) subscribed through api/subscribeNotify. */
    private final Set<String> subscribers = new LinkedHashSet<>();

    /** The PCs of data/relay/pc.json and pc2.json, pricing at the market stand-in's current quotes. */
    public RelayServer() {
        this(new RelayPc(StubServer.readJson("relay/pc.json", JsonObject.class)),
                new RelayPc(StubServer.readJson("relay/pc2.json", JsonObject.class)));
        MarketData market = new MarketData();
        for (RelayPc pc : pcs) {
            pc.setPrices(code -> quote(market, code));
            // The PC knows every contract the market serves; variety type 1 is a stock, 0 the rest.
            for (MarketData.Contract c : market.contracts.values()) {
                pc.addContract(RelayPc.o("code", c.code, "hashCode", c.id, "name", c.name, "codeType", market.plates.get(c.plate),
                        "exch", c.exchangeId(), "unit", c.mult, "margin", c.margin > 0 ? c.margin : 1, "varietyType", "stock".equals(c.kind) ? 1 : 0));
            }
        }
    }

    public RelayServer(RelayPc... pcs) {
        this.pcs = Arrays.asList(pcs);
    }

    /** Adds the relay's paths to the stub server. */
    public RelayServer register(StubServer server) {
        server.route("/api/call", this::call);
        server.route("/api/userinfo", this::userInfo);
        server.route("/api/queryConnectedUser", this::connectedUser);
        server.route("/api/checkAccessToken", this::checkToken);
        server.route("/api/subscribeNotify", r -> subscribe(r, true));
        server.route("/api/unsubscribeNotify", r -> subscribe(r, false));
        return this;
    }

    /** The first PC (pc.json). */
    public RelayPc pc() {
        return pcs.get(0);
    }

    /** The PC that the TBQuantID names, or whose QR text the token is; null if none. */
    private RelayPc pc(String tbqId, String token) {
        for (RelayPc pc : pcs) {
            if (RelayPc.str(pc.identity(), "TBQuantID").equals(tbqId) || pc.qrToken().equals(token)) return pc;
        }
        return null;
    }

    public synchronized List<String> subscribers() {
        return new ArrayList<>(subscribers);
    }

    /** null when TBQuantID and AccessToken name a PC's session, else the relay's error text. */
    private String tokenError(JsonObject body) {
        RelayPc pc = pc(RelayPc.str(body, "TBQuantID"), null);
        if (pc == null) return "sessionid not found";
        if (!RelayPc.str(body, "AccessToken").equals(RelayPc.str(pc.identity(), "AccessToken"))) return "invalid_token";
        return null;
    }

    private StubServer.Response call(StubServer.Request request) {
        JsonObject body = request.json();
        String error = tokenError(body);
        if (error != null) return StubServer.Response.json(RelayPc.o("ErrorMsg", error, "Body", ""));
        String topic = "";
        RelayPc.Reply reply;
        try {
            JsonObject inner = JsonParser.parseString(RelayPc.str(body, "Body")).getAsJsonObject();
            topic = RelayPc.str(inner, "Topic");
            reply = pc(RelayPc.str(body, "TBQuantID"), null).call(topic, inner.get("Data"));
        } catch (RuntimeException e) {
            reply = new RelayPc.Reply("错误的请求:" + e.getMessage(), "");
        }
        JsonObject answer = RelayPc.o("ErrorMsg", reply.error, "Topic", topic, "Content", encode(reply.content));
        return StubServer.Response.json(RelayPc.o("ErrorMsg", "", "Body", answer.toString()));
    }

    /** The scanned QR text arrives as Token; a PC's own QR text binds that PC. */
    private StubServer.Response userInfo(StubServer.Request request) {
        RelayPc pc = pc(null, RelayPc.str(request.json(), "Token"));
        if (pc == null) {
            return StubServer.Response.json(RelayPc.o("ErrorMsg", "二维码无效或已过期"));
        }
        JsonObject answer = pc.identity().deepCopy();
        answer.addProperty("ErrorMsg", "ok");
        answer.remove("SessionID");
        return StubServer.Response.json(answer);
    }

    private StubServer.Response connectedUser(StubServer.Request request) {
        JsonArray infos = new JsonArray();
        for (RelayPc pc : pcs) {
            JsonObject id = pc.identity();
            if (!RelayPc.str(id, "AuthId").equals(request.query("authid"))) continue;
            infos.add(RelayPc.o("SessionID", RelayPc.str(id, "SessionID"), "RemoteAddr", RelayPc.str(id, "RemoteAddr"),
                    "TBQuantID", RelayPc.str(id, "TBQuantID"), "HostName", RelayPc.str(id, "HostName")));
        }
        if (infos.size() == 0) return StubServer.Response.json(RelayPc.o("ErrorMsg", "no connected pc"));
        return StubServer.Response.json(RelayPc.o("ErrorMsg", "ok", "ConnectInfos", infos));
    }

    private StubServer.Response checkToken(StubServer.Request request) {
        String error = tokenError(request.json());
        if (error != null) return StubServer.Response.json(RelayPc.o("ErrorMsg", error));
        JsonObject answer = pc(RelayPc.str(request.json(), "TBQuantID"), null).identity().deepCopy();
        answer.addProperty("ErrorMsg", "ok");
        answer.remove("SessionID");
        answer.remove("Version");
        return StubServer.Response.json(answer);
    }

    private synchronized StubServer.Response subscribe(StubServer.Request request, boolean on) {
        JsonObject body = request.json();
        String error = tokenError(body);
        if (error == null) {
            if (on) subscribers.add(RelayPc.str(body, "CID"));
            else subscribers.remove(RelayPc.str(body, "CID"));
        }
        return StubServer.Response.json(RelayPc.o("ErrorMsg", error == null ? "ok" : error));
    }

    /** Last, previous settlement and previous close as the market stand-in quotes them now; null if unknown. */
    private static double[] quote(MarketData market, String code) {
        MarketData.Contract c = market.contracts.get(code);
        if (c == null) return null;
        long now = System.currentTimeMillis();
        LocalDate d = market.latestDay(c, now);
        MarketData.Day day = market.day(c, d);
        MarketData.Bar before = market.summary(c, MarketData.prev(d), now);
        double last = day.p[Math.max(0, day.visible(now) - 1)];
        return new double[]{last, before == null ? day.open : before.avg, before == null ? day.open : before.c};
    }

    /** Base64 (no padding) of the gzip'd UTF-8 text; "" stays "". */
    public static String encode(String text) {
        if (text == null || text.isEmpty()) return "";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().withoutPadding().encodeToString(bytes.toByteArray());
    }

    /**
     * A GeTui payload for a pushed topic (notify.list, eventPublish.list, eventPublishex.list,
     * announce.list, strategyMonitor.push): {Topic, ErrorMsg:"", Content}. data is JSON text, a
     * JsonElement, or an object Gson writes (e.g. a List of Maps).
     */
    public static byte[] pushPayload(String topic, Object data) {
        String json = data instanceof String ? (String) data
                : data instanceof JsonElement ? data.toString() : StubServer.GSON.toJson(data);
        return RelayPc.o("Topic", topic, "ErrorMsg", "", "Content", encode(json)).toString().getBytes(StandardCharsets.UTF_8);
    }
}
