package com.garriro.tbapp.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson conversions. Parsing returns null for text that is not valid JSON of the asked type.
 */
public class JsonUtil {
    private static final Gson sGson = new Gson();

    public static String object2JsonString(Object object) {
        return sGson.toJson(object);
    }

    public static <T> T json2Object(String json, Class<T> clazz) {
        try {
            return sGson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * A JSON array as a list of clazz.
     */
    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> clazz) {
        try {
            return sGson.fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
        } catch (JsonParseException e) {
            return null;
        }
    }
}
