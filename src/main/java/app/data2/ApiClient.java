package app.data2;

import json.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rest.Retrofit;
import rest.RetrofitBuilder;

import runtime.Checks;

import http.ClientBuilder;
import http.HttpClient;

import httputil.Durations;

import retry.RetryInterceptor;

import calladapter.CallAdapterFactory;

import jsonconverter.GsonConverterFactory;

/**
 * Holds process-wide connection settings as mutable statics; a Retrofit built by createRetrofit
 * keeps the base URL read at build time.
 */
public final class ApiClient {

    public static String baseUrl2 = "";

    public static String language = "";

    public static String authToken = "";
    public static String profileToken = "";
    public static int retryCount = 0;

    public static String deviceId = "";
    public static String appVersion = "";
    public static String platform = "";

    public static final ApiClient instance = new ApiClient();

    /**
     * Raw list shared across the process with no synchronization of its own.
     */
    public static List requestQueue = new ArrayList();

    /**
     * Builds a new client on each call, so changing baseUrl2 only takes effect for Retrofit
     * instances created afterwards.
     */
    public static Retrofit createRetrofit() {
        String str = baseUrl2;
        RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
        retrofitBuilder.baseUrl(str);
        HttpClient client = new HttpClient();
        ClientBuilder builder = new ClientBuilder(client);

        TimeUnit unit = TimeUnit.SECONDS;
        Checks.checkNotNullParameter(unit, "unit");
        // Timeouts: 6 s connect, 60 s read, 180 s write, giving slow uploads more time than
        // downloads.
        builder.connectTimeoutMillis = Durations.checkDuration(6L, unit);
        builder.readTimeoutMillis = Durations.checkDuration(60L, unit);
        builder.writeTimeoutMillis = Durations.checkDuration(180L, unit);

        // Added before the auth interceptor, so retries pass back through header injection each
        // time.
        RetryInterceptor retryInterceptor = new RetryInterceptor();
        retryInterceptor.maxRetries = 4;
        builder.interceptors.add(retryInterceptor);

        AuthHeaderInterceptor authInterceptor = new AuthHeaderInterceptor();

        // Interceptors run in insertion order: retry first, then auth headers.
        builder.interceptors.add(authInterceptor);


        HttpClient modifiedClient = new HttpClient(builder);
        retrofitBuilder.client = modifiedClient;

        CallAdapterFactory callAdapterFactory = new CallAdapterFactory();
        retrofitBuilder.callAdapterFactories.add(callAdapterFactory);
        Gson gson = new Gson();
        GsonConverterFactory gsonFactory = new GsonConverterFactory(gson);
        retrofitBuilder.converterFactories.add(gsonFactory);

        Retrofit retrofit = retrofitBuilder.build();
        return retrofit;
    }

}
