/*
 * Gives a fresh Retrofit client on each call, with JSON field names taken from annotations.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.g0;

/** Builds the Retrofit client of the commuter card server at the endpoint set at run time. */
public final class getTokenStore {
    /**
     * Field names come from ApiField first, then changeCursor, and otherwise the Java field name.
     */
    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(field -> {
        ApiField apiField = field.getAnnotation(ApiField.class);
        if (apiField != null) return apiField.value();
        changeCursor cursor = field.getAnnotation(changeCursor.class);
        return cursor != null ? cursor.valueOf() : field.getName();
    }).create();

    private getTokenStore() {
    }

    public static Retrofit asBinder() {
        // The base URL is read at each call, so a changed endpoint applies to the next client
        // built.
        return new Retrofit.Builder()
                .baseUrl(g0.valueOf)
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .build();
    }
}
