/*
 * Wraps one shared Gson instance built once in the static block, with JSON keys matching field
 * names exactly and Date fields read from epoch seconds.
 */
package app.view;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.Date;

public abstract class JsonUtils {

    private static Gson gson;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY);
        gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                // Numbers are taken as seconds and scaled to milliseconds, so 1500 becomes a Date
                // at 1,500,000 ms; only reading is customised.
                return json == null ? null : new Date(json.getAsLong() * 1000L);
            }
        });
        gson = gsonBuilder.create();
    }

    public static <T> T fromJson(String body, Class<T> clazz) {
        return gson.fromJson(body, clazz);
    }

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

}
