// Stand-in for the vendor's account server (not reachable here): users from
// data/account/users.json plus those registered at run time, SMS codes (written to the log as an SMS
// gateway would deliver them), logins, sessions, refresh and quote tokens, privileges, WeChat
// bindings, password and phone changes, upgrade info (data/account/upgrade.json), brokers and their
// CTP channels (data/account/brokers.json; the terminal auth code comes from the CTP stand-in's
// data/ctp_accounts.properties). Errors come back as {"error":{"code","message"}} with HTTP 200.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Serves the account endpoints of an HTTP stub: register maps each path to a handler that reads
 * the request's JSON body, its query or its authorization header and builds a JSON reply. The
 * constructor loads users, the newUser template, the upgrade info and the brokers once. Sessions,
 * refresh tokens, quote tokens and pending SMS codes live only in in-memory maps. Handlers that
 * touch this shared state hold the instance lock, fully or around the part that changes it. A code
 * from sendCode must come before login by phone, registration, WeChat binding, phone change,
 * password reset by phone and deregistration, and each of these uses the code up.
 */
public final class AccountServer {

    /**
     * Error codes placed in the error reply; ERR_SESSION is the code that tells the client to sign
     * in again.
     */
    static final int ERR_PARAM = 1001;
    static final int ERR_PASSWORD = 1002;
    static final int ERR_CODE = 1003;
    static final int ERR_EXISTS = 1004;
    static final int ERR_NOT_FOUND = 1005;
    static final int ERR_SESSION = 1008;
    /**
     * Five minutes, which sendCode reports as expire_in 300 seconds.
     */
    private static final long CODE_LIFE_MS = 5 * 60 * 1000;

    /**
     * A privilege id with its validity; the privileges endpoint lists these, and registerUser
     * copies them from the newUser template.
     */
    static final class Privilege {
        int id;
        boolean valid;
    }

    /**
     * A social binding of an account. socialBind keeps at most one bind per source by dropping the
     * user's earlier bind of the same source.
     */
    static final class Bind {
        String social, nickname, headimgurl;
        int source;
    }

    /**
     * Filled by Gson from users.json or by registerUser. Gson builds it through the no-argument
     * constructor, so a file entry without privileges or binds keeps the empty lists. machine and
     * traders stay null until the heartbeat or the trader report sets them.
     */
    static final class User {
        String user, pwd, mobile, name, email, credit;
        List<Privilege> privileges = new ArrayList<>();
        List<Bind> binds = new ArrayList<>();
        Map<String, String> machine;
        List<JsonElement> traders;
    }

    /**
     * newUser is the template whose credit and privileges each account created by registerUser
     * receives.
     */
    static final class UsersFile {
        List<User> users;
        User newUser;
    }

    /**
     * The text after the last dot of version is read as the latest version code, so the file's
     * version must end in a number.
     */
    static final class Upgrade {
        int product_id, min_version_code;
        String version, download_uri, notice_url;
    }

    static final class Server {
        int server_id;
        String server_name, address, line_type, server_type;
    }

    /**
     * An auth_code missing from brokers.json is filled in by the constructor from the CTP
     * properties.
     */
    static final class Channel {
        int channel_id;
        String channel_name, broker_id, category_type, channel_type, auth_code;
        boolean simulated;
        List<Server> servers = new ArrayList<>();
    }

    static final class Broker {
        int broker_comdid;
        String broker_name, broker_old_id, manage_type;
        List<Channel> channels = new ArrayList<>();
    }

    static final class BrokersFile {
        List<Broker> brokers;
    }

    /**
     * The pending code of one phone; bizNo is the random identifier returned to the client, which
     * checkCode compares when the client sends it back.
     */
    private static final class Sms {
        String code, bizNo;
        long expires;
    }

    private final SecureRandom random = new SecureRandom();
    /**
     * Keyed by account name, in file order and then registration order; byMobile and bySocial scan
     * in this order, so the first match wins.
     */
    private final Map<String, User> users = new LinkedHashMap<>();
    private final User newUser;
    private final Upgrade upgrade;
    private final List<Broker> brokers;
    /** token -> account name, for login sessions (and refreshed access tokens). */
    private final Map<String, String> sessions = new HashMap<>();
    /**
     * refresh token -> account name. Each token works once, because refresh removes it and issues
     * a new one.
     */
    private final Map<String, String> refreshTokens = new HashMap<>();
    /**
     * quote token -> account name, issued by jwtToken. Logout keeps them; only deregistration
     * removes them.
     */
    private final Map<String, String> quoteTokens = new HashMap<>();
    /**
     * phone -> its latest code; a new sendCode replaces the earlier one, so only the newest code
     * is accepted.
     */
    private final Map<String, Sms> codes = new HashMap<>();
    /** WeChat profiles cached by the app, by union id. */
    private final Map<String, JsonObject> cachedProfiles = new HashMap<>();

    AccountServer() {
        UsersFile file = StubServer.readJson("account/users.json", UsersFile.class);
        for (User u : file.users) users.put(u.user, u);
        newUser = file.newUser;
        upgrade = StubServer.readJson("account/upgrade.json", Upgrade.class);
        brokers = StubServer.readJson("account/brokers.json", BrokersFile.class).brokers;
        Properties ctp = new Properties();
        // Any failure to read the file leaves ctp empty, so getProperty returns null and channels
        // lacking an auth_code in brokers.json keep null.
        try (Reader r = new InputStreamReader(new FileInputStream(StubServer.dataFile("ctp_accounts.properties")), StandardCharsets.UTF_8)) {
            ctp.load(r);
        } catch (Exception e) {
            System.out.println("stub account server: no CTP data file, channels carry no auth code");
        }
        for (Broker b : brokers) {
            for (Channel c : b.channels) {
                // A code given in brokers.json wins; otherwise the key is "auth." plus broker_id,
                // e.g. broker_id 9999 reads auth.9999.
                if (c.auth_code == null) c.auth_code = ctp.getProperty("auth." + c.broker_id);
            }
        }
    }

    void register(StubServer s) {
        // Both login paths share one handler; only v3 honours the source field, so the plain path
        // always checks the password.
        s.route("/a/oauth/login", r -> login(r.json(), false));
        s.route("/a/oauth/login/v3", r -> login(r.json(), true));
        s.route("/a/privileges/soft", this::privileges);
        s.route("/a/oauth/refresh_token", r -> refresh(r.json()));
        s.route("/a/oauth/jwttoken", this::jwtToken);
        s.route("/a/oauth/logout", this::logout);
        s.route("/a/social/binduser", r -> bindUser(r.query("social")));
        s.route("/api/user/mobile", r -> userMobile(r.json()));
        s.route("/api/auth/verification/mobile", r -> sendCode(str(r.json(), "mobile")));
        s.route("/a/social/bind", r -> socialBind(r.json()));
        s.route("/api/auth/user/register", r -> registerUser(r.json()));
        s.route("/api/auth/user/deregister", r -> deregister(r.json()));
        s.route("/a/user/traders", this::traders);
        s.route("/a/social/bindsocial", this::bindSocial);
        s.route("/a/user/asset", this::asset);
        s.route("/api/user/info", this::userInfo);
        s.route("/a/social/resetpwd", r -> resetPwdBySocial(r.json()));
        s.route("/a/social/changemobile", r -> changeMobile(r.json()));
        s.route("/a/user/pwd/reset", r -> resetPwdByPhone(r.json()));
        s.route("/api/social/op/cacheduser", this::cachedUser);
        s.route("/api/upgrade/v2", r -> upgrade(r.json()));
        s.route("/a/machineid", this::machine);
        s.route("/a/broker/all", this::brokerAll);
        s.route("/a/channel", this::channels);
    }

    // ---- test hooks -------------------------------------------------------------------------

    /** The SMS code last sent to phone and not yet used, or null. */
    public synchronized String lastCode(String phone) {
        // An expired code stays in the map until it is used or replaced, so this can return a code
        // that checkCode would reject.
        Sms sms = codes.get(phone);
        return sms == null ? null : sms.code;
    }

    /** Whether token is a live quote token (a/oauth/jwttoken); the market server checks tbauth with it. */
    public synchronized boolean isQuoteToken(String token) {
        return quoteTokens.containsKey(token);
    }

    /** Whether a user with this account name exists (registered or from the data file). */
    public synchronized boolean hasUser(String user) {
        return users.containsKey(user);
    }

    // ---- replies ----------------------------------------------------------------------------

    static Map<String, Object> ok(Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        // A null result becomes an empty object, so every success reply carries a "result" object.
        m.put("result", result == null ? new LinkedHashMap<String, Object>() : result);
        return m;
    }

    /**
     * The LinkedHashMap keeps code before message in the JSON; the reply is still a normal JSON
     * response, not an HTTP error.
     */
    static StubServer.Response error(int code, String message) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("code", code);
        e.put("message", message);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", e);
        return StubServer.Response.json(m);
    }

    static StubServer.Response reply(Object result) {
        return StubServer.Response.json(ok(result));
    }

    /**
     * Arguments alternate key and value, and a trailing odd argument is dropped: map("a", 1, "b")
     * gives {a:1}. Each key must be a String or the cast throws. Insertion order is kept in the
     * reply.
     */
    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
        return m;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        // An absent or JSON null member gives "", so callers test isEmpty rather than null; a
        // number comes back as its text, e.g. 2 gives "2".
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    /**
     * Returns the prefix plus 16 random bytes as 32 lowercase hex digits, e.g. "s" plus 32 digits
     * for a session. The prefixes s, r, q. and b keep session, refresh, quote and SMS identifiers
     * apart.
     */
    private String token(String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        for (int i = 0; i < 16; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }

    private static boolean validPhone(String phone) {
        // matches needs the whole string, so only eleven digits starting with 1 pass: 13800000000
        // passes, 138000000001 does not.
        return phone != null && phone.matches("1\\d{10}");
    }

    /** The user of the session in the authorization header, or null. */
    private synchronized User sessionUser(StubServer.Request r) {
        String token = r.header("authorization");
        if (token == null) return null;
        // The header may carry the token alone or as Bearer plus the token.
        if (token.startsWith("Bearer ")) token = token.substring(7);
        String name = sessions.get(token);
        // A token whose account is no longer in users gives null, like an unknown token.
        return name == null ? null : users.get(name);
    }

    private static StubServer.Response sessionError() {
        return error(ERR_SESSION, "登录已失效，请重新登录");
    }

    private User byMobile(String mobile) {
        // Users without a phone are skipped, because equals is called on the argument; callers
        // must not pass null.
        for (User u : users.values()) if (mobile.equals(u.mobile)) return u;
        return null;
    }

    private User bySocial(String social) {
        for (User u : users.values()) {
            // Matches a bind of any source.
            for (Bind b : u.binds) if (social.equals(b.social)) return u;
        }
        return null;
    }

    /** Account name or bound phone. */
    private User byLogin(String login) {
        User u = users.get(login);
        // The account name is tried first, so an account named like another user's phone number
        // wins over that user.
        return u != null ? u : byMobile(login);
    }

    /** Checks (and on success uses up) the code sent to phone; an empty bizNo is not compared. */
    private boolean checkCode(String phone, String bizNo, String code) {
        Sms sms = codes.get(phone);
        // Fails when no code is pending, when it has expired (a code sent at time t is accepted
        // until t + 300000 ms), when the code differs, or when a non-empty bizNo differs. A failed
        // check keeps the code, so the client can retry until expiry.
        if (sms == null || System.currentTimeMillis() > sms.expires || !sms.code.equals(code)
                || (!bizNo.isEmpty() && !bizNo.equals(sms.bizNo))) {
            return false;
        }
        // Removed on success so that each code serves a single operation.
        codes.remove(phone);
        return true;
    }

    private String newSession(User u) {
        // Earlier sessions of the same user stay valid; one user can hold many sessions.
        String session = token("s");
        sessions.put(session, u.user);
        return session;
    }

    private static void removeTokensOf(Map<String, String> tokens, String user) {
        for (Iterator<Map.Entry<String, String>> it = tokens.entrySet().iterator(); it.hasNext(); ) {
            // Removing through the iterator lets entries go during the loop without a
            // ConcurrentModificationException.
            if (it.next().getValue().equals(user)) it.remove();
        }
    }

    // ---- endpoints --------------------------------------------------------------------------

    /** source 0 account (or phone) + password, 2 WeChat union id, 3 phone + SMS code (pwd, biz_no). */
    private synchronized StubServer.Response login(JsonObject body, boolean v3) {
        String login = str(body, "user");
        String pwd = str(body, "pwd");
        // Without v3 or without a source field, source is 0, and any source other than 2 or 3
        // takes the password branch.
        int source = v3 && body.has("source") ? body.get("source").getAsInt() : 0;
        User u;
        if (source == 2) {
            u = login.isEmpty() ? null : bySocial(login);
            if (u == null) return error(ERR_NOT_FOUND, "该微信尚未绑定账号");
        } else if (source == 3) {
            if (!validPhone(login)) return error(ERR_PARAM, "请输入正确的手机号码");
            // For source 3 the pwd field carries the SMS code.
            if (!checkCode(login, str(body, "biz_no"), pwd)) return error(ERR_CODE, "验证码错误或已过期");
            u = byMobile(login);
            if (u == null) return error(ERR_NOT_FOUND, "该手机号尚未注册");
        } else {
            u = login.isEmpty() ? null : byLogin(login);
            // An unknown account and a wrong password give the same error.
            if (u == null || !u.pwd.equals(pwd)) return error(ERR_PASSWORD, "账号或密码错误");
        }
        // Each login issues a refresh token and a session token, both mapped to the account name.
        String refresh = token("r");
        refreshTokens.put(refresh, u.user);
        return reply(map("user", u.user, "session", newSession(u), "refresh_token", refresh));
    }

    /**
     * Needs a session and lists each privilege as {id, valid}.
     */
    private StubServer.Response privileges(StubServer.Request r) {
        User u = sessionUser(r);
        if (u == null) return sessionError();
        List<Object> list = new ArrayList<>();
        for (Privilege p : u.privileges) list.add(map("id", p.id, "valid", p.valid));
        return reply(map("privileges", list));
    }

    /** Takes a refresh token issued here (by a login or a refresh); rotates it. */
    private synchronized StubServer.Response refresh(JsonObject body) {
        String old = str(body, "refresh_token");
        String name = refreshTokens.get(old);
        String user = str(body, "user");
        // Rejects an unknown token, a token whose account is gone, or a user field naming another
        // account; an empty user field skips that last check.
        if (name == null || !users.containsKey(name) || (!user.isEmpty() && !user.equals(name))) {
            return error(ERR_SESSION, "refresh_token无效，请重新登录");
        }
        // The old token is removed before the new one is issued, so sending it again fails.
        refreshTokens.remove(old);
        String refresh = token("r");
        refreshTokens.put(refresh, name);
        // The access token is a new session token that works like one from login; earlier sessions
        // stay valid.
        return reply(map("access_token", newSession(users.get(name)), "refresh_token", refresh));
    }

    private StubServer.Response jwtToken(StubServer.Request r) {
        User u = sessionUser(r);
        if (u == null) return sessionError();
        // type must be present and non-empty, but its value is not stored or used.
        if (r.query("type") == null || r.query("type").isEmpty()) return error(ERR_PARAM, "缺少type");
        String jwt = token("q.");
        // Only the map write takes the lock, because isQuoteToken reads quoteTokens from other
        // threads.
        synchronized (this) {
            quoteTokens.put(jwt, u.user);
        }
        return reply(map("access_token", jwt));
    }

    private synchronized StubServer.Response logout(StubServer.Request r) {
        String token = r.header("authorization");
        // The header value is looked up as it stands, so it must equal the session token itself.
        String name = token == null ? null : sessions.remove(token);
        if (name == null) return sessionError();
        // Only this session ends; the user's other sessions and quote tokens stay valid, while all
        // of their refresh tokens go.
        removeTokensOf(refreshTokens, name);
        return reply(null);
    }

    private synchronized StubServer.Response bindUser(String social) {
        boolean bound = social != null && !social.isEmpty() && bySocial(social) != null;
        // The reply is a bare {code}, 0 when some account holds this social id, without the result
        // or error wrapper.
        return StubServer.Response.json(map("code", bound ? 0 : ERR_NOT_FOUND));
    }

    private synchronized StubServer.Response userMobile(JsonObject body) {
        User u = byLogin(str(body, "user"));
        // Checks the password of the account or phone before revealing the bound phone.
        if (u == null || !u.pwd.equals(str(body, "pwd"))) return error(ERR_PASSWORD, "账号或密码错误");
        if (u.mobile == null || u.mobile.isEmpty()) return error(ERR_NOT_FOUND, "该账号未绑定手机号");
        return reply(map("mobile", u.mobile));
    }

    private synchronized StubServer.Response sendCode(String mobile) {
        if (!validPhone(mobile)) return error(ERR_PARAM, "请输入正确的手机号码");
        Sms sms = new Sms();
        // Six digits padded with zeros, e.g. 4217 gives "004217".
        sms.code = String.format("%06d", random.nextInt(1000000));
        sms.bizNo = token("b");
        sms.expires = System.currentTimeMillis() + CODE_LIFE_MS;
        codes.put(mobile, sms);
        // The code goes only to standard output; tests read it with lastCode.
        System.out.println("stub SMS gateway: to " + mobile + ": 验证码 " + sms.code + "，5分钟内有效");
        return reply(map("biz_no", sms.bizNo, "expire_in", CODE_LIFE_MS / 1000, "mobile", mobile));
    }

    private static Bind bind(String social, int source, String nickname, String headimgurl) {
        Bind b = new Bind();
        b.social = social;
        b.source = source;
        b.nickname = nickname;
        b.headimgurl = headimgurl;
        return b;
    }

    private synchronized StubServer.Response socialBind(JsonObject body) {
        User u = byLogin(str(body, "user"));
        if (u == null || !u.pwd.equals(str(body, "pwd"))) return error(ERR_PASSWORD, "账号或密码错误");
        String tel = str(body, "tel");
        // The phone must equal the account's bound phone; an account with no phone never matches,
        // since tel is never null.
        if (!tel.equals(u.mobile)) return error(ERR_PARAM, "手机号与账号绑定的手机号不一致");
        // The code is checked and used up before the social checks below, so a request refused
        // there needs a new code.
        if (!checkCode(tel, str(body, "biz_no"), str(body, "code"))) return error(ERR_CODE, "验证码错误或已过期");
        String social = str(body, "social");
        if (social.isEmpty()) return error(ERR_PARAM, "缺少微信信息");
        User owner = bySocial(social);
        // Binding a social id that this account already holds is allowed.
        if (owner != null && owner != u) return error(ERR_EXISTS, "该微信已绑定其他账号");
        int source = body.has("source") ? body.get("source").getAsInt() : 2;
        // The new bind replaces the account's earlier bind of the same source; the source defaults
        // to 2.
        u.binds.removeIf(b -> b.source == source);
        u.binds.add(bind(social, source, null, null));
        return reply(map("user", u.user));
    }

    private synchronized StubServer.Response registerUser(JsonObject body) {
        String tel = str(body, "tel");
        String name = str(body, "user");
        String pwd = str(body, "pwd");
        if (!validPhone(tel)) return error(ERR_PARAM, "请输入正确的手机号码");
        if (name.isEmpty()) return error(ERR_PARAM, "请输入用户名");
        // The length is counted after str trims, so six spaces around fewer characters do not
        // pass.
        if (pwd.length() < 6) return error(ERR_PARAM, "密码不能少于6位");
        if (users.containsKey(name)) return error(ERR_EXISTS, "该用户名已被注册");
        if (byMobile(tel) != null) return error(ERR_EXISTS, "该手机号已被注册");
        String social = str(body, "social");
        if (!social.isEmpty() && bySocial(social) != null) return error(ERR_EXISTS, "该微信已绑定其他账号");
        // The code is checked last, so a request refused by the checks above keeps its code.
        if (!checkCode(tel, str(body, "biz_no"), str(body, "code"))) return error(ERR_CODE, "验证码错误或已过期");
        User u = new User();
        u.user = name;
        u.pwd = pwd;
        u.mobile = tel;
        u.name = name;
        u.email = str(body, "email");
        // The credit string is shared with the template, while each privilege is copied into a new
        // object, so later changes to this user's privileges do not touch the template.
        u.credit = newUser.credit;
        for (Privilege p : newUser.privileges) {
            Privilege copy = new Privilege();
            copy.id = p.id;
            copy.valid = p.valid;
            u.privileges.add(copy);
        }
        if (!social.isEmpty()) u.binds.add(bind(social, body.has("source") ? body.get("source").getAsInt() : 2, null, null));
        // The display name starts equal to the account name.
        users.put(name, u);
        return reply(map("user", name));
    }

    /** The CTP trader status {traders:[...]} sent with the session, recorded. */
    private StubServer.Response traders(StubServer.Request r) {
        // The body is read before the session check.
        JsonObject body = r.json();
        User u = sessionUser(r);
        if (u == null) return sessionError();
        synchronized (this) {
            // The reported list replaces the previous one whole; a body without traders leaves an
            // empty list.
            u.traders = new ArrayList<>();
            if (body.has("traders")) for (JsonElement e : body.getAsJsonArray("traders")) u.traders.add(e);
        }
        return reply(null);
    }

    /** The deregistration {biz_no, code, tel, user}, answered as {code, message}. */
    private StubServer.Response deregister(JsonObject body) {
        synchronized (this) {
            User u = users.get(str(body, "user"));
            String tel = str(body, "tel");
            // The account is found by name only, not by phone. These replies carry code and
            // message at the top level, with no result or error wrapper.
            if (u == null || !tel.equals(u.mobile)) return StubServer.Response.json(map("code", ERR_NOT_FOUND, "message", "账号与手机号不匹配"));
            if (!checkCode(tel, str(body, "biz_no"), str(body, "code"))) return StubServer.Response.json(map("code", ERR_CODE, "message", "验证码错误或已过期"));
            // The account and all its sessions, refresh tokens and quote tokens are removed
            // together, so every token it held stops working at once.
            users.remove(u.user);
            removeTokensOf(sessions, u.user);
            removeTokensOf(refreshTokens, u.user);
            removeTokensOf(quoteTokens, u.user);
            return StubServer.Response.json(map("code", 0, "message", "注销成功"));
        }
    }

    private StubServer.Response bindSocial(StubServer.Request r) {
        User u = sessionUser(r);
        if (u == null) return sessionError();
        String source = r.query("source");
        List<Object> list = new ArrayList<>();
        synchronized (this) {
            for (Bind b : u.binds) {
                // The source filter is compared as text: ?source=2 keeps binds of source 2, and no
                // filter lists all of them.
                if (source == null || source.equals(String.valueOf(b.source))) {
                    list.add(map("social", b.social, "source", b.source));
                }
            }
        }
        return reply(map("binds", list));
    }

    private StubServer.Response asset(StubServer.Request r) {
        User u = sessionUser(r);
        // credit is the string from the data file or the newUser template.
        return u == null ? sessionError() : reply(map("credit", u.credit));
    }

    private StubServer.Response userInfo(StubServer.Request r) {
        User u = sessionUser(r);
        return u == null ? sessionError() : reply(map("user", u.user, "mobile", u.mobile, "name", u.name, "email", u.email));
    }

    private synchronized StubServer.Response resetPwdBySocial(JsonObject body) {
        // The social id alone identifies the account: no session or SMS code is required.
        User u = bySocial(str(body, "social"));
        if (u == null) return error(ERR_NOT_FOUND, "该微信尚未绑定账号");
        String pwd = str(body, "new_pwd");
        if (pwd.length() < 6) return error(ERR_PARAM, "密码不能少于6位");
        u.pwd = pwd;
        return reply(null);
    }

    private synchronized StubServer.Response changeMobile(JsonObject body) {
        String mobile = str(body, "mobile");
        if (!validPhone(mobile)) return error(ERR_PARAM, "请输入正确的手机号码");
        User u = bySocial(str(body, "social"));
        if (u == null) return error(ERR_NOT_FOUND, "该微信尚未绑定账号");
        User other = byMobile(mobile);
        // Keeping the same phone is allowed, since the owner may be the account itself.
        if (other != null && other != u) return error(ERR_EXISTS, "该手机号已绑定其他账号");
        // The code is checked last, after the format, owner and uniqueness checks.
        if (!checkCode(mobile, str(body, "biz_no"), str(body, "code"))) return error(ERR_CODE, "验证码错误或已过期");
        u.mobile = mobile;
        return reply(map("mobile", mobile));
    }

    private synchronized StubServer.Response resetPwdByPhone(JsonObject body) {
        String mobile = str(body, "mobile");
        User u = byMobile(mobile);
        if (u == null) return error(ERR_NOT_FOUND, "该手机号尚未注册");
        String pwd = str(body, "new_pwd");
        if (pwd.length() < 6) return error(ERR_PARAM, "密码不能少于6位");
        // The code is checked after the password length, so a too-short password keeps the code.
        if (!checkCode(mobile, str(body, "biz_no"), str(body, "code"))) return error(ERR_CODE, "验证码错误或已过期");
        u.pwd = pwd;
        return reply(null);
    }

    /** POST stores the app's copy of a WeChat profile; GET ?social= returns it as {data:{...}}. */
    private synchronized StubServer.Response cachedUser(StubServer.Request r) {
        if ("POST".equals(r.method)) {
            JsonObject body = r.json();
            String social = str(body, "social");
            if (social.isEmpty()) return error(ERR_PARAM, "缺少微信信息");
            // The whole posted body is stored, and a later POST for the same social id replaces
            // it.
            cachedProfiles.put(social, body);
            return reply(null);
        }
        // Without a social query the lookup finds nothing and the reply is an empty object.
        String social = r.query("social") == null ? "" : r.query("social");
        JsonObject cached = cachedProfiles.get(social);
        Map<String, Object> m = new LinkedHashMap<>();
        if (cached != null) {
            m.put("data", map("social", social, "nickname", str(cached, "nickname"), "headimgurl", str(cached, "headimgurl")));
        } else {
            // Without a cached profile the bind's data is used; binds made by socialBind or
            // registerUser carry null nickname and headimgurl.
            User u = social.isEmpty() ? null : bySocial(social);
            if (u != null) {
                for (Bind b : u.binds) {
                    if (social.equals(b.social)) m.put("data", map("social", social, "nickname", b.nickname, "headimgurl", b.headimgurl));
                }
            }
        }
        return StubServer.Response.json(m);
    }

    /** Mode: "ignore" when the app is current, "force" below min_version_code, else "optional". */
    private StubServer.Response upgrade(JsonObject body) {
        // A missing or non-object params becomes an empty object, so the product check fails and
        // the reply holds only method.
        JsonObject params = body.has("params") && body.get("params").isJsonObject() ? body.getAsJsonObject("params") : new JsonObject();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("method", str(body, "method"));
        if (!"check_version".equals(str(body, "method")) || !String.valueOf(upgrade.product_id).equals(str(params, "product_id"))) {
            return StubServer.Response.json(m);
        }
        String version = str(params, "version");
        int code;
        try {
            // The app's code is the text after the last dot: "1.2.37" gives 37, text without a dot
            // is read whole, and non-numeric text gives 0.
            code = Integer.parseInt(version.substring(version.lastIndexOf('.') + 1));
        } catch (NumberFormatException e) {
            code = 0;
        }
        int latest = Integer.parseInt(upgrade.version.substring(upgrade.version.lastIndexOf('.') + 1));
        // With a latest version of "1.2.40" and min_version_code 30: 40 or above gives ignore, 37
        // gives optional, 25 gives force.
        String mode = code >= latest ? "ignore" : code < upgrade.min_version_code ? "force" : "optional";
        m.put("result", map("soft", map("version", upgrade.version, "mode", mode,
                "download_uri", upgrade.download_uri, "notice_url", upgrade.notice_url)));
        return StubServer.Response.json(m);
    }

    /** Device heartbeat: records the machine of the session's user. */
    private StubServer.Response machine(StubServer.Request r) {
        User u = sessionUser(r);
        if (u == null) return sessionError();
        JsonObject body = r.json();
        synchronized (this) {
            // Each heartbeat replaces the whole record; missing fields are stored as "".
            u.machine = new LinkedHashMap<>();
            u.machine.put("machine_id", str(body, "machine_id"));
            u.machine.put("machine_name", str(body, "machine_name"));
            u.machine.put("version", str(body, "version"));
        }
        return reply(null);
    }

    private StubServer.Response brokerAll(StubServer.Request r) {
        if (sessionUser(r) == null) return sessionError();
        List<Object> list = new ArrayList<>();
        for (Broker b : brokers) {
            list.add(map("broker_comdid", b.broker_comdid, "broker_name", b.broker_name, "broker_old_id", b.broker_old_id,
                    "firmaccount", "", "manage_type", b.manage_type, "margin_code", ""));
        }
        return reply(map("brokers", list));
    }

    /** Channels of the broker ?comdid= whose channel_type is ?type=. */
    private StubServer.Response channels(StubServer.Request r) {
        if (sessionUser(r) == null) return sessionError();
        String comdid = r.query("comdid");
        String type = r.query("type");
        List<Object> list = new ArrayList<>();
        for (Broker b : brokers) {
            // comdid is compared as text; without a comdid query no broker matches, so the list is
            // empty.
            if (!String.valueOf(b.broker_comdid).equals(comdid)) continue;
            for (Channel c : b.channels) {
                // Without a type query every channel of the broker is listed.
                if (type != null && !type.equals(c.channel_type)) continue;
                List<Object> servers = new ArrayList<>();
                // server_order counts 1, 2, … within each channel, in file order.
                int order = 0;
                for (Server s : c.servers) {
                    servers.add(map("address", s.address, "channel_id", c.channel_id, "line_type", s.line_type,
                            "server_id", s.server_id, "server_name", s.server_name, "server_old_id", String.valueOf(s.server_id),
                            "server_order", ++order, "server_type", s.server_type));
                }
                // The old ids repeat the numeric ids as text, and md5 is always an empty list.
                list.add(map("auth_code", c.auth_code, "broker_comdid", b.broker_comdid, "broker_id", c.broker_id,
                        "category_type", c.category_type, "channel_id", c.channel_id, "channel_name", c.channel_name,
                        "channel_old_id", String.valueOf(c.channel_id), "channel_type", c.channel_type,
                        "simulated", c.simulated, "md5", new ArrayList<String>(), "servers", servers));
            }
        }
        return reply(map("channels", list));
    }
}
