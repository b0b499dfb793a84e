/*
 * Supplies the app's OkHttpClient as a two-argument Koin definition. invoke pulls the
 * authorization and device-header interceptors out of the calling Scope, adds timeouts and a basic
 * logger to a default client, and returns the built client.
 */
package app.di2;

import java.util.concurrent.TimeUnit;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Lambda;
import okhttp3.logging.HttpLoggingInterceptor;
import app.network.AuthorizationInterceptor;
import app.network.DeviceHeaderInterceptor;

public final class NetworkModule extends Lambda implements Function2 {
    public NetworkModule() {
        // Arity 2 matches the scope and parameters pair that invoke receives.
        super(2);
    }

    // builds the HTTP client with logging and both app interceptors
    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        // Both interceptors are resolved with no qualifier and no parameters, so the default
        // binding of each type is used.
        AuthorizationInterceptor authorizationInterceptor = (AuthorizationInterceptor) scope.get(JvmClassMappingKt.getKotlinClass(AuthorizationInterceptor.class), null, null);
        DeviceHeaderInterceptor deviceHeaderInterceptor = (DeviceHeaderInterceptor) scope.get(JvmClassMappingKt.getKotlinClass(DeviceHeaderInterceptor.class), null, null);
        OkHttpClient baseClient = new OkHttpClient();
        // newBuilder on a fresh client starts from OkHttp's default settings, which the calls
        // below then override.
        OkHttpClient.Builder builder = baseClient.newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(6L, unit);
        builder.readTimeout(60L, unit);
        builder.writeTimeout(180L, unit);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Because it is added first, the logger sees each request before the two later
        // interceptors change it.
        builder.addInterceptor(logging);
        builder.addInterceptor(authorizationInterceptor);
        builder.addInterceptor(deviceHeaderInterceptor);
        return builder.build();
    }
}
