/*
 * Keeps app settings in a private SharedPreferences file named after the package, with a static
 * in-memory map in front of it. initialize() must run before any other call, because every
 * preference read and write goes through sSettingPreference, which is null until then. The typed
 * put methods write the map first and then commit to the file. The typed get methods check the
 * map, fall back to the file, and copy a non-empty or non-zero result back into the map. putObject
 * and getObject use only the map, and the server-host and CTP getters read the file directly
 * without touching the map.
 */
package com.garriro.tbapp.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garriro.tbapp.base.TBApplication;

import java.util.HashMap;
import java.util.Map;

public class SharedPreferenceHelper {

    /**
     * Assigned by initialize(); every getter and setter below dereferences it.
     */
    private static SharedPreferences sSettingPreference;

    public static final String KEY_VERSION_CODE = "versionCode";
    public static final String KEY_CLEAR_HISTORY_DATA = "clearHistoryRadar";
    public static final String KEY_RADAR_MARKET_TYPE = "radarMarketType";
    public static final String KEY_FUTURE_LAST_MARKET_TYPE = "FutureMarketType";
    public static final String KEY_STOCK_MARKET_TYPE = "stockMarketType";
    public static final String KEY_SAVE_STOCK = "saveStock";
    public static final String KEY_IS_AGREEMENT = "agreement";
    public static final String KEY_MARKET_UP_LIMIT_TYPE = "upLimit";
    public static final String KEY_MARKET_DOWN_LIMIT_TYPE = "downLimit";
    public static final String KEY_MARKET_VUM_TYPE = "marketVum";
    public static final String KEY_MARKET_VIEW_TYPE = "marketViewType";
    public static final String KEY_LINE_VIEW_TYPE = "kLineView";
    public static final String KEY_LINE_INDEX = "KLineIndex";
    public static final String KEY_LINE_INDEX_TYPE = "indexType";
    public static final String KEY_LANDSCAPE_TYPE = "landscapeType";
    public static final String KEY_K_MA_5 = "ma5";
    public static final String KEY_K_MA_10 = "ma10";
    public static final String KEY_K_MA_20 = "ma20";
    public static final String KEY_K_MA_30 = "ma30";
    public static final String KEY_K_MA_60 = "ma60";
    public static final String KEY_K_MA_120 = "ma120";
    public static final String KEY_MARKET_CHANNEL = "marketChannel";
    public static final String KEY_COMPARE_COMPANY_INFO = "compareCompany";
    public static final String KEY_COMPARE_CONTRACT_INFO = "compareContract";
    public static final String KEY_GROUP_AND_CODE_INFO = "GroupAndCode";
    public static final String KEY_LEVEL_1_CODE = "level1Code";
    public static final String KEY_LEVEL_2_CODE = "level2Code";
    public static final String KEY_LEVEL_3_CODE = "level3Code";
    public static final String KEY_IS_FIRST_OPEN = "firstOpen";
    public static final String KEY_SYSTEM_NOTICE_OPEN = "openSystemNotice";
    public static final String KEY_HIDE_RISK = "hideRisk";
    public static final String KEY_USER = "tbUser";
    public static final String KEY_IS_LOGIN_BEFORE = "loginBefore";
    public static final String KEY_LOGIN_PHONE = "loginPhone";
    public static final String KEY_LOGIN_TYPE = "LoginTpe";
    public static final String KEY_SESSION = "session";
    public static final String KEY_TBQUANT_ID = "tbquantId";
    private static final String KEY_TB_QUANT_ID = "tbquantID";
    /**
     * Stored key for the certification host; only the certification-host getter and setter use it.
     */
    private static final String KEY_CERTIFICATION_SERVER_HOST = "1867ABFF59C2AB31BBD";
    /**
     * Stored key for the server host; only getServerHost and setServerHost use it.
     */
    private static final String KEY_SERVER_HOST = "1867ABFF59547D665AA22BDC2AB31BBD";
    private static final String KEY_COORDINATE_VALUE = "coordinateValue";
    public static final String KEY_LOCAL_HOST = "localHost";
    public static final String KEY_GETUI_CID = "getuiId";
    public static final String KEY_PC_NAME = "pcName";
    public static final String KEY_LOGIN_PHONE_NUM = "phoneNum";
    public static final String KEY_ONLINE_STATE = "onlineState";
    public static final String KEY_PRICE_TYPE = "priceType";
    public static final String KEY_SHOW_POSITION_CLOSE = "positionClose";
    public static final String KEY_STOCK_NATURE = "natureStock";
    public static final String KEY_FUTURE_NATURE = "natureFuture";
    public static final String KEY_OPTION_NATURE = "natureOption";
    public static final String KEY_INDEX_NATURE = "natureIndex";
    public static final String KEY_OPTIONAL_NATURE = "optional";
    public static final String KEY_LAST_MARKET_TYPE = "marketType";
    public static final String KEY_CONTRACT_INFO = "contract";
    public static final String KEY_BROKER_INFO = "broker";
    public static final String KEY_AUTHORIZATION = "authorization";
    public static final String KEY_AUTH_ID  = "authid";
    public static final String KEY_AUTH = "auth";
    public static final String KEY_ACCESS_TOKEN = "accessToken";
    public static final String KEY_REFRESH_TOKEN = "refreshToken";
    public static final String KEY_BIND_TYPE_IS_TFT = "bindType";
    public static final String KEY_BOOLEAN_CHECK_PATTERN = "checkPattern";
    public static final String KEY_LAST_NOTICE_TIME = "noticeTime";
    public static final String KEY_TOURIST_MODE = "touristMode";
    public static final String KEY_TRADE_ACCOUNT = "account";
    public static final String KEY_TRADE_PASSWORD = "password";
    public static final String KEY_USE_FIXED_COORDINATE = "fixedCoordinate";
    public static final String KEY_INIT_NAVIGATION = "initNavigation";
    public static final String KEY_SETTING_NIGHT = "nightSetting";
    public static final String KEY_MIUI_SETTING = "miuiSetting";
    public static final String KEY_AGREEMENT = "agreeAgreement";
    public static final String KEY_USER_SESSION = "userSession";

    public static final String KEY_ORDER_MAKE_SURE = "OrderMakeSure";
    public static final String KEY_ROLLOVER_TYPE = "rolloverType";
    public static final String KEY_TRADE_ACCOUNT_TYPE = "accountType";

    private static final String KEY_CTP_ACCOUNT_INFO = "ctpAccountInfo";
    private static final String KEY_CTP_CHANNEL_INFO = "channelInfo";

    private static final String KEY_TRADE_LOGIN_TYPE = "loginType";
    /**
     * Holds the same string as KEY_PRICE_TYPE, so setOrderPriceType and any use of KEY_PRICE_TYPE
     * read and write one stored entry.
     */
    private static final String KEY_ORDER_PRICE_TYPE = "priceType";
    private static final String KEY_ORDER_NUM_TYPE = "numType";


    /**
     * Memory copy of values read or written through this helper, keyed like the file, and the only
     * store for putObject. Every access to it sits inside a synchronized static method, so all of
     * them share the class lock.
     */
    private static Map<String, Object> mCacheItem = new HashMap<>();



    /**
     * Opens the preference file named after the package in MODE_PRIVATE through the application
     * context.
     */
    public static void initialize() {
        sSettingPreference = TBApplication.getAppContext()
                .getSharedPreferences(TBApplication.getAppContext().getPackageName(),
                        Context.MODE_PRIVATE);
    }

    /**
     * Get shared preference editor.
     *
     * @return editor
     */
    private static SharedPreferences.Editor getAppSettingPreferenceEditor() {
        // Returns a fresh editor for each write; each caller chains one change onto it and commits
        // that change.
        return sSettingPreference.edit();
    }

    /**
     * @method: putObject
     * @description:保存Object到内存缓存中
     */
    public synchronized static void putObject(String key, Object object) {
        // Kept in memory only and never written to the file. It is lost when the process ends and
        // is wiped by remove() of its key or clear().
        mCacheItem.put(key, object);
    }

    /**
     * @method: getObject
     * @description:获取保存在内存缓存中的Object
     */
    public synchronized static Object getObject(String key, Object object) {
        Object objItem = null;
        try {
            // Returns the cached value, or null when the key was never put or has been removed.
            objItem = mCacheItem.get(key);
            if (objItem != null) {
                return objItem;
            }
        } catch (Exception e) {
        }
        return objItem;
    }

    public synchronized static void putString(String key, String value) {
        // The map is updated before the disk write, and commit() writes synchronously on the
        // calling thread.
        mCacheItem.put(key, value);
        getAppSettingPreferenceEditor().putString(key, value).commit();
    }

    public synchronized static String getString(String key) {
        // The cast assumes that any map entry under this key is a String. An empty cached string
        // counts as absent and is read again from the file.
        String value = (String) mCacheItem.get(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        // The default is null, so a key that was never stored returns null; an empty string is
        // returned but not cached.
        value = sSettingPreference.getString(key, null);
        if (!TextUtils.isEmpty(value)) {
            mCacheItem.put(key, value);
        }
        return value;
    }

    public static String getServerHost() {
        // Reads straight from the file and returns a built-in default host when nothing is stored;
        // the map is not involved.
        return sSettingPreference.getString(KEY_SERVER_HOST, "https://mobile.service.example:441/");
    }

    public static void setServerHost(String serverHost) {
        // apply() updates the in-memory preferences at once and writes the file in the background,
        // unlike the commit() used by the put methods.
        sSettingPreference.edit().putString(KEY_SERVER_HOST, serverHost).apply();
    }


    public static String getCertificationServerHost() {
        // Same direct file read as getServerHost, under its own key and with its own built-in
        // default.
        return sSettingPreference.getString(KEY_CERTIFICATION_SERVER_HOST, "https://auth1.service.example:9099");
    }

    public static void setCertificationServerHost(String serverHost) {
        sSettingPreference.edit().putString(KEY_CERTIFICATION_SERVER_HOST, serverHost).apply();
    }


    /*******************CTP Account Begin*******************/
    public static void setCTPChannelInfo(String channelInfo) {
        // Goes through putString, so the value also lands in the map, although getCTPChannelInfo
        // reads only the file.
        putString(KEY_CTP_CHANNEL_INFO, channelInfo);
    }

    public static String getCTPChannelInfo() {
        // Defaults to an empty string rather than the null that getString returns.
        return sSettingPreference.getString(KEY_CTP_CHANNEL_INFO, "");
    }

    public static void setCTPAccountInfo(String account) {
        putString(KEY_CTP_ACCOUNT_INFO, account);
    }

    public static String getCTPAccountInfo() {
        return sSettingPreference.getString(KEY_CTP_ACCOUNT_INFO, "");
    }
    /*******************CTP Account End*******************/

    public static void setMarketChannel(String channel) {
        putString(KEY_MARKET_CHANNEL, channel);
    }


    public synchronized static void setCoordinateValue(float value) {
        // Boxed as a Float, so the (Float) cast in getFloat can read it back from the map.
        mCacheItem.put(KEY_COORDINATE_VALUE, value);
        getAppSettingPreferenceEditor().putFloat(KEY_COORDINATE_VALUE, value).commit();
    }

    public static float getCoordinateValue() {
        // Returns 1.5f when nothing has been stored.
        return getFloat(KEY_COORDINATE_VALUE, 1.5f);
    }


    public synchronized static void putInt(String key, int value) {
        // Boxed as an Integer, which matches the (int) cast in getInt.
        mCacheItem.put(key, value);
        getAppSettingPreferenceEditor().putInt(key, value).commit();
    }



    public synchronized static int getInt(String key) {
        // With a default of 0, a missing key and a stored 0 both return 0.
        return getInt(key, 0);
    }

    public synchronized static void putLong(String key, long value) {
        mCacheItem.put(key, value);
        getAppSettingPreferenceEditor().putLong(key, value).commit();
    }

    public synchronized static long getLong(String key) {
        // The int 0 default is widened to long by getLong(String, int), and the Long result is
        // unboxed.
        return getLong(key, 0);
    }

    public synchronized static int getInt(String key, int value) {

        int result = 0;
        try {
            Object object = mCacheItem.get(key);
            if (object != null) {
                // A cached 0 is not trusted and falls through to the file. A non-Integer entry
                // under the key throws here, and the exception is caught, so that case also falls
                // through.
                result = (int) object;
                if (result != 0) {
                    return result;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The caller's default is returned when the file has no entry, and a non-zero default is
        // then cached. For example, reading a missing KEY_TRADE_LOGIN_TYPE gives -1 and puts -1 in
        // the map. Later reads then get -1 from the map even when they pass another default, until
        // putInt, remove or clear runs.
        result = sSettingPreference.getInt(key, value);
        if (result != 0) {
            mCacheItem.put(key, result);
        }
        return result;
    }

    public synchronized static float getFloat(String key, float value) {


        Float result = 0F;
        try {
            Object object = mCacheItem.get(key);
            if (object != null) {
                // Only a Float entry passes this cast, and a cached 0 counts as absent, as in
                // getInt.
                result = (Float) object;
                if (result != 0) {
                    return result;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the file's value or the default; only non-zero results are cached, so 0.0 never
        // enters the map from here.
        result = sSettingPreference.getFloat(key, value);
        if (result != 0) {
            mCacheItem.put(key, result);
        }
        return result;
    }


    /**
     * Widens the int default to long for SharedPreferences.getLong and follows the same
     * map-then-file order and zero rule as getInt.
     */
    public synchronized static Long getLong(String key, int value) {


        Long result = 0L;
        try {
            Object object = mCacheItem.get(key);
            if (object != null) {
                result = (Long) object;
                if (result != 0) {
                    return result;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        result = sSettingPreference.getLong(key, value);
        if (result != 0) {
            mCacheItem.put(key, result);
        }
        return result;
    }

    public synchronized static void putBoolean(String key, boolean value) {
        mCacheItem.put(key, value);
        getAppSettingPreferenceEditor().putBoolean(key, value).commit();
    }

    public synchronized static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public synchronized static boolean getBoolean(String key, boolean value) {

        // The map is written here but never read, so the result always comes from the preference
        // file or from the default.
        boolean result = sSettingPreference.getBoolean(key, value);
        mCacheItem.put(key, result);
        return result;
    }

    /**
     * @method: remove
     * @description:清除单个缓存
     */
    public synchronized static void remove(String key) {
        // Drops only this key from the memory map, so other keys and the memory-only objects of
        // putObject() stay.
        mCacheItem.remove(key);
        // Removes the stored entry synchronously, so the next getter for this key returns its
        // default.
        getAppSettingPreferenceEditor().remove(key).commit();
    }

    public synchronized static void clear() {
        // Empties the whole map, including values from putObject, and then every entry in the
        // preference file, including the two server-host keys.
        mCacheItem.clear();
        getAppSettingPreferenceEditor().clear().commit();
    }


    public static void setTradeLoginType(int loginType) {
        putInt(KEY_TRADE_LOGIN_TYPE, loginType);
    }
    public static int getTradeLoginType() {
        // Returns -1 when no login type has been saved.
        return getInt(KEY_TRADE_LOGIN_TYPE, -1);
    }

    public static void setOrderPriceType(int type) {
        putInt(KEY_ORDER_PRICE_TYPE, type);
    }

    public static int getOrderPriceType() {
        // Defaults to 1 and shares its stored entry with KEY_PRICE_TYPE.
        return getInt(KEY_ORDER_PRICE_TYPE, 1);
    }

    public static void setOrderNumType(int type) {
        putInt(KEY_ORDER_NUM_TYPE, type);
    }

    public static int getOrderNumType() {
        // Defaults to 1 when nothing has been stored.
        return getInt(KEY_ORDER_NUM_TYPE, 1);
    }



    public static void setTbQuantID (String pcName) {
        // Writes under KEY_TBQUANT_ID, not under the private KEY_TB_QUANT_ID, whose string differs
        // only in case.
        putString(KEY_TBQUANT_ID, pcName);
    }

    public static String getTbQuantId () {
        // Returns null when nothing has been set, as getString does.
        return getString(KEY_TBQUANT_ID);
    }


    /**
     * 是否游客模式
     * @return
     */
    public static boolean isTouristMode() {
        // Returns false when nothing has been stored.
        return getBoolean(KEY_TOURIST_MODE, false);
    }

    /**
     * 设置游客模式
     * @param touristMode
     */
    public static void setTouristMode(boolean touristMode) {
        putBoolean(KEY_TOURIST_MODE, touristMode);
    }

    /**
     * 是否已经打开App
     */
    public static boolean isInitNavigation () {
        // Reads the flag that initNavigation(boolean) writes; returns false when it is absent.
        return getBoolean(KEY_INIT_NAVIGATION, false);
    }

    public static void initNavigation(boolean initNavigation) {
        putBoolean(KEY_INIT_NAVIGATION, initNavigation);
    }

}
