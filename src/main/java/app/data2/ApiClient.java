/*
 * Holds process-wide request settings in static fields and builds a Retrofit client from them.
 * createRetrofit takes the base URL from the BASE_URL system property or from baseUrl2. It then
 * stacks OkHttp timeouts, a retry interceptor and AuthHeaderInterceptor, and parses bodies with
 * Gson. The token fields are read by AuthHeaderInterceptor on each request, not copied into the
 * client.
 */
package app.data2;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

import util.Checks;

import okhttp3.OkHttpClient;


import retry.RetryInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {

    public static String baseUrl2 = "";

    public static String language = "";

    /**
     * Changing these tokens affects clients already built, since each request reads them anew.
     */
    public static String authToken = "";
    public static String profileToken = "";
    public static int retryCount = 0;

    public static String deviceId = "";
    public static String appVersion = "";
    public static String platform = "";

    public static final ApiClient instance = new ApiClient();

    public static List requestQueue = new ArrayList();

    /**
     * Builds a new client on each call, so changing baseUrl2 only takes effect for Retrofit
     * instances created afterwards. The BASE_URL setting, which the app's own client takes, wins.
     */
    public static Retrofit createRetrofit() {
        String str = System.getProperty("BASE_URL", baseUrl2);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(str);
        OkHttpClient client = new OkHttpClient();
        OkHttpClient.Builder builder = client.newBuilder();

        TimeUnit unit = TimeUnit.SECONDS;
        Checks.checkNotNullParameter(unit, "unit");
        // A connection attempt gives up after 6 s, while reads may wait 60 s and writes 180 s.
        builder.connectTimeout(6L, unit);
        builder.readTimeout(60L, unit);
        builder.writeTimeout(180L, unit);

        RetryInterceptor retryInterceptor = new RetryInterceptor();
        // Application interceptors run in the order added, so the retry interceptor sits before
        // the auth headers in the chain.
        retryInterceptor.maxRetries = 4;
        builder.addInterceptor(retryInterceptor);

        AuthHeaderInterceptor authInterceptor = new AuthHeaderInterceptor();

        builder.addInterceptor(authInterceptor);


        OkHttpClient modifiedClient = builder.build();
        retrofitBuilder.client(modifiedClient);

        Gson gson = new Gson();
        GsonConverterFactory gsonFactory = GsonConverterFactory.create(gson);
        retrofitBuilder.addConverterFactory(gsonFactory);

        Retrofit retrofit = retrofitBuilder.build();
        return retrofit;
    }

}
