package app.di2;

import java.util.concurrent.TimeUnit;

import container.Scope;
import functions.Function2;
import http.HttpClient;
import http.HttpClientBuilder;
import httputil.Durations;
import lambdas.ClassReferences;
import lambdas.Lambda;
import logging.LoggingInterceptor;
import app.network.AuthorizationInterceptor;
import app.network.DeviceHeaderInterceptor;
import params.InstanceParams;
import support.ScopeAccess;

/**
 * Factory taking a scope and its instance parameters and returning a new HttpClient.
 */
public final class NetworkModule extends Lambda implements Function2 {
    public NetworkModule() {
        super(2);
    }

    // builds the HTTP client with logging and both app interceptors
    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        // The authorization interceptor is fetched from the scope, not constructed here, so it is
        // the one the container provides.
        AuthorizationInterceptor authorizationInterceptor = (AuthorizationInterceptor) ScopeAccess.checkedGet(scope, "$this$single", (InstanceParams) paramsArg, "it", AuthorizationInterceptor.class, null, null);
        DeviceHeaderInterceptor deviceHeaderInterceptor = (DeviceHeaderInterceptor) scope.resolve(null, ClassReferences.of(DeviceHeaderInterceptor.class), null);
        HttpClient baseClient = new HttpClient();
        HttpClientBuilder builder = new HttpClientBuilder(baseClient);
        TimeUnit unit = TimeUnit.SECONDS;
        // Connect fails fast at 6 s, while writes get 180 s and reads 60 s, allowing slow uploads
        // and responses.
        builder.connectTimeout = Durations.toMillis(6L, unit);
        builder.readTimeout = Durations.toMillis(60L, unit);
        builder.writeTimeout = Durations.toMillis(180L, unit);
        LoggingInterceptor logging = new LoggingInterceptor();
        logging.level = 1;
        // Interceptors run in list order, so logging is placed first, ahead of the authorization
        // and device headers added after it.
        builder.interceptors.add(logging);
        builder.interceptors.add(authorizationInterceptor);
        builder.interceptors.add(deviceHeaderInterceptor);
        return new HttpClient(builder);
    }
}
