/*
 * Lazily builds and caches three Retrofit instances, each pairing a base URL with a converter, so
 * every caller reuses one instance per kind. getClient parses JSON bodies into model objects with
 * Gson, while getClientToken and getClientString return bodies as plain strings. ApiInterface
 * calls that return String therefore need a string instance, and calls that return model types
 * need the Gson one.
 */
package at.oblemex.wetter;

import at.oblemex.wetter.common.Common;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {

    private static Retrofit retrofit;
    private static Retrofit retrofitToken;
    private static Retrofit retrofitString;


    public static Retrofit getClient() {

        // A new client is built on every call, but only the first call's client reaches the
        // Retrofit, because later calls return the cached instance.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .build();

        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Common.URL_API_v2)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Uses Retrofit's default OkHttp client, so the two-minute timeouts of the other two builders
     * do not apply here.
     */
    public static Retrofit getClientToken() {

        if (retrofitToken == null) {
            retrofitToken = new Retrofit.Builder()
                    .baseUrl(Common.URL_OAUTH_TOKEN_RETROFIT)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
        }

        return retrofitToken;
    }

    public static Retrofit getClientString() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .build();

        if (retrofitString == null) {
            retrofitString = new Retrofit.Builder()
                    .baseUrl(Common.URL_API_v2)
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
        }
        return retrofitString;
    }
}
