// Stand-in for WeChat's sign-in web API (api.weixin.qq.com, not reachable here): the three calls the
// app makes once the WeChat client has handed it an authorisation code. sns/oauth2/access_token
// issues an access token, a refresh token and the openid for a code, sns/oauth2/refresh_token a new
// access token, sns/userinfo the profile of the WeChat users in data/wechat/users.json. There is no
// real sign-in: code(openid) issues the one-time code that the WeChat client would hand the app
// once its user agrees. Errors come back as {"errcode","errmsg"} with HTTP 200, as WeChat answers.
package stubserver;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WeChatServer {

    static final class WxUser {
        String openid, unionid, nickname, province, city, country, headimgurl;
        int sex;
    }

    static final class UsersFile {
        List<WxUser> users;
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, WxUser> users = new LinkedHashMap<>();
    /** One-time codes, access tokens and refresh tokens -> openid. */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();

    WeChatServer() {
        for (WxUser u : StubServer.readJson("wechat/users.json", UsersFile.class).users) users.put(u.openid, u);
    }

    void register(StubServer s) {
        s.route("/sns/oauth2/access_token", r -> accessToken(r.query("code")));
        s.route("/sns/oauth2/refresh_token", r -> refresh(r.query("refresh_token")));
        s.route("/sns/userinfo", r -> userInfo(r.query("access_token"), r.query("openid")));
    }

    /** A one-time code for the WeChat user openid, as the WeChat client hands it to the app. */
    public synchronized String code(String openid) {
        if (!users.containsKey(openid)) throw new IllegalArgumentException("no WeChat user " + openid);
        String code = token("c");
        codes.put(code, openid);
        return code;
    }

    private synchronized StubServer.Response accessToken(String code) {
        String openid = code == null ? null : codes.remove(code);
        if (openid == null) return error(40029, "invalid code");
        String refresh = token("wr");
        refreshTokens.put(refresh, openid);
        return tokens(openid, refresh);
    }

    /** A new access token; the refresh token stays valid, as WeChat's does. */
    private synchronized StubServer.Response refresh(String refresh) {
        String openid = refresh == null ? null : refreshTokens.get(refresh);
        return openid == null ? error(40030, "invalid refresh_token") : tokens(openid, refresh);
    }

    private StubServer.Response tokens(String openid, String refresh) {
        String access = token("wa");
        accessTokens.put(access, openid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("access_token", access);
        m.put("expires_in", 7200);
        m.put("refresh_token", refresh);
        m.put("openid", openid);
        m.put("scope", "snsapi_userinfo");
        m.put("unionid", users.get(openid).unionid);
        return StubServer.Response.json(m);
    }

    private synchronized StubServer.Response userInfo(String access, String openid) {
        String owner = access == null ? null : accessTokens.get(access);
        if (owner == null) return error(40001, "invalid credential, access_token is invalid or not latest");
        if (!owner.equals(openid)) return error(40003, "invalid openid");
        WxUser u = users.get(owner);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("openid", u.openid);
        m.put("nickname", u.nickname);
        m.put("sex", u.sex);
        m.put("province", u.province);
        m.put("city", u.city);
        m.put("country", u.country);
        m.put("headimgurl", u.headimgurl);
        m.put("privilege", new String[0]);
        m.put("unionid", u.unionid);
        return StubServer.Response.json(m);
    }

    private static StubServer.Response error(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errcode", code);
        m.put("errmsg", message);
        return StubServer.Response.json(m);
    }

    private String token(String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        for (int i = 0; i < 16; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }
}
