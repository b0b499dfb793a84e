/*
 * Groups unrelated helpers: recursive file deletion, retry and fallback decisions for failed media
 * loads, a process-wide image loader built on first use, encoder registration for log-request
 * types, and single-method callbacks for crash-report JSON, flag reading, component creation, HTTP
 * bodies, log priority and message bundles. The static methods work independently and share no
 * state except the cached image loader, which getImageLoader fills once under a lock. The class
 * has no instance fields, so every static AppHelpers instance is an identical stateless object and
 * any of them can serve whichever implemented interface a caller needs.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.lifecycle.r0_2;

import com.google.android.gms.internal.measurement.p5_2;
import com.google.android.gms.internal.measurement.r5_2;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.zalmedex.viatv.iptv.MainApplication;

import components.DependencyContainer;
import components.InstanceFactory;

import concurrency.Dispatcher;
import concurrency.TaskUtils;

import configuration.EncoderConfigurator;

import converters.BodyConverter;

import coroutines.ContextKey;

import crashjson.JsonObjectParser;
import crashjson.ReportJsonTransform;

import crashreport.CrashReport;
import crashreport.CustomAttribute;

import datasource.BadResponseCodeException;
import datasource.CleartextBlockedException;
import datasource.DataSourceError;
import datasource.LoaderFailureException;

import decoders.ExtraDecoderFactory;
import decoders.LegacyAnimatedDecoderFactory;
import decoders.PlatformAnimatedDecoderFactory;

import fallback.FallbackSelection;

import formatting.Concat;

import images.ComponentSet;
import images.Loader;
import images.LoaderBuilder;
import images.LoaderFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import jsonencoding.JsonEncoder;

import loading.LoadErrorInfo;

import logging.LevelMapper;

import logrequest.Batch;
import logrequest.BatchValue;
import logrequest.BatchWriter;
import logrequest.Client;
import logrequest.ClientValue;
import logrequest.ClientWriter;
import logrequest.Connection;
import logrequest.ConnectionValue;
import logrequest.ConnectionWriter;
import logrequest.DeviceClient;
import logrequest.DeviceClientValue;
import logrequest.DeviceClientWriter;
import logrequest.Event;
import logrequest.EventValue;
import logrequest.EventWriter;
import logrequest.Request;
import logrequest.RequestValue;
import logrequest.RequestWriter;

import measurement.FlagReader;
import measurement.FlagRegistry;

import media.MediaParseException;

import net.HttpBody;

import numbering.NumberConcat;

import playback.FallbackOptions;

import requests.DefaultOptions;

import serialization.EncoderRegistry;

import runtime.LazyValue;
import support.RuntimeHelpers;

import tasks.PendingResult;
import tasks.ResultContinuation;

import text.StringExtensions;

import transitions.CrossfadeFactory;

import transport.PayloadTransformer;

public final class AppHelpers implements ContextKey, InstanceFactory, JsonObjectParser, FlagReader, PayloadTransformer,
        BodyConverter, LevelMapper, ResultContinuation, EncoderConfigurator {
    /**
     * Process-wide loader, null until the first getImageLoader call and written only there while
     * imageLoaderLock is held.
     */
    public static Loader imageLoader;
    public static final AppHelpers fileDeleter = new AppHelpers();
    /**
     * Serves only as the monitor that guards building imageLoader.
     */
    public static final AppHelpers imageLoaderLock = new AppHelpers();
    public static final AppHelpers retryHandler = new AppHelpers();
    public static final AppHelpers jsonDecoder = new AppHelpers();
    public static final AppHelpers protoEncoder = new AppHelpers();
    public static final AppHelpers pushDispatcher = new AppHelpers();
    public static final AppHelpers componentRegistrar = new AppHelpers();
    public static final AppHelpers bundleParser = new AppHelpers();
    public static final AppHelpers optionsEncoder = new AppHelpers();
    public static final AppHelpers bitmapLoader = new AppHelpers();
    public static final AppHelpers errorMapper = new AppHelpers();
    public static final AppHelpers streamCloser = new AppHelpers();
    public static final AppHelpers sessionHandler = new AppHelpers();

    /**
     * Deletes children before the directory itself, because File.delete removes a directory only
     * when it is empty; plain files skip the loop. The boolean results of delete are ignored, so
     * failures are not reported.
     */
    public static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (File child : files) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Returns the alternative to use after a load error, or null when the error should not trigger
     * a fallback. For example, a BadResponseCodeException with code 404 and option 1 available
     * yields FallbackSelection(1, 300000), while a 401, or any error that is not a bad response
     * code, yields null.
     */
    public static FallbackSelection getFallbackSelection(FallbackOptions fallbackOptions, LoadErrorInfo loadErrorInfo) {
        IOException exception = (IOException) loadErrorInfo.exception;
        boolean fallbackStatus;
        // Only these HTTP status codes allow falling back to another source
        if (exception instanceof BadResponseCodeException) {
            int responseCode = ((BadResponseCodeException) exception).responseCode;
            fallbackStatus = responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416
                    || responseCode == 500 || responseCode == 503;
        } else {
            fallbackStatus = false;
        }
        if (!fallbackStatus) {
            return null;
        }
        // Option 1 is checked first, so when both are available option 1 wins with 300000; option
        // 2 is paired with 60000.
        if (fallbackOptions.isAvailable(1)) {
            return new FallbackSelection(1, 300000L);
        }
        if (fallbackOptions.isAvailable(2)) {
            return new FallbackSelection(2, 60000L);
        }
        return null;
    }

    /**
     * Returns the retry delay, growing by 1000 per earlier error and capped at 5000: errorCount 1
     * gives 0, 3 gives 2000, and 7 gives min(6000, 5000) = 5000. Parse errors, missing files,
     * blocked cleartext traffic, loader failures, and any error whose cause chain holds a
     * DataSourceError with reason 2008 return the fixed value -9223372036854775807L instead.
     */
    public static long getRetryDelayMs(LoadErrorInfo loadErrorInfo) {
        Throwable exception = (IOException) loadErrorInfo.exception;
        if (!(exception instanceof MediaParseException) && !(exception instanceof FileNotFoundException)
                && !(exception instanceof CleartextBlockedException)
                && !(exception instanceof LoaderFailureException)) {
            int outOfRangeReason = DataSourceError.OUT_OF_RANGE_REASON;
            boolean matchedReason;
            // Walks the cause chain looking for a data source error with reason 2008
            while (true) {
                if (exception == null) {
                    matchedReason = false;
                    break;
                }
                if (exception instanceof DataSourceError && ((DataSourceError) exception).reason == 2008) {
                    matchedReason = true;
                    break;
                }
                // Following getCause until it returns null ends the walk when no exception in the
                // chain matches.
                exception = exception.getCause();
            }
            if (!matchedReason) {
                return Math.min((loadErrorInfo.errorCount - 1) * 1000, 5000);
            }
        }
        return -9223372036854775807L;
    }

    /**
     * Returns the shared image loader, creating it on first use. The field is read once outside
     * the lock and again inside it, so concurrent first callers build only one loader and later
     * callers skip locking. When the application context implements LoaderFactory, a customised
     * loader is built; otherwise a default LoaderBuilder is made from the passed context.
     */
    public static final Loader getImageLoader(Context context) {
        Loader loader = imageLoader;
        if (loader == null) {
            synchronized (imageLoaderLock) {
                loader = imageLoader;
                if (loader == null) {
                    Context applicationContext = context.getApplicationContext();
                    LoaderFactory factory;
                    if (applicationContext instanceof LoaderFactory) {
                        factory = (LoaderFactory) applicationContext;
                    } else {
                        factory = null;
                    }
                    if (factory != null) {
                        Context appContext = (MainApplication) factory;
                        Context baseContext = appContext.getApplicationContext();
                        LoaderBuilder builder = new LoaderBuilder(baseContext);
                        CrossfadeFactory crossfade = new CrossfadeFactory(100);
                        // Copies the defaults, swapping in the crossfade transition factory
                        DefaultOptions defaults = builder.defaults;
                        Dispatcher interceptorDispatcher = defaults.interceptorDispatcher;
                        Dispatcher fetcherDispatcher = defaults.fetcherDispatcher;
                        Dispatcher decoderDispatcher = defaults.decoderDispatcher;
                        Dispatcher transformationDispatcher = defaults.transformationDispatcher;
                        int precision = defaults.precision;
                        Bitmap.Config bitmapConfig = defaults.bitmapConfig;
                        boolean allowHardware = defaults.allowHardware;
                        boolean allowRgb565 = defaults.allowRgb565;
                        Drawable placeholder = defaults.placeholder;
                        Drawable error = defaults.error;
                        Drawable fallback = defaults.fallback;
                        int memoryCachePolicy = defaults.memoryCachePolicy;
                        int diskCachePolicy = defaults.diskCachePolicy;
                        int networkCachePolicy = defaults.networkCachePolicy;
                        // DefaultOptions is rebuilt whole, so every other field is copied across
                        // and only the transition factory, here a crossfade created with 100,
                        // differs.
                        builder.defaults = new DefaultOptions(interceptorDispatcher, fetcherDispatcher, decoderDispatcher,
                                transformationDispatcher, crossfade, precision, bitmapConfig, allowHardware, allowRgb565,
                                placeholder, error, fallback, memoryCachePolicy, diskCachePolicy, networkCachePolicy);
                        ArrayList interceptors = new ArrayList<>();
                        ArrayList mappers = new ArrayList<>();
                        ArrayList keyers = new ArrayList<>();
                        ArrayList fetchers = new ArrayList<>();
                        ArrayList decoders = new ArrayList<>();
                        // SDK 28 and newer get the platform animated decoder and older releases
                        // the legacy one; the extra decoder factory always follows, so decoders
                        // ends with two entries while the other four lists stay empty.
                        decoders.add(Build.VERSION.SDK_INT >= 28 ? new PlatformAnimatedDecoderFactory()
                                : new LegacyAnimatedDecoderFactory());
                        decoders.add(new ExtraDecoderFactory());
                        List interceptorList = RuntimeHelpers.toList(interceptors);
                        List mapperList = RuntimeHelpers.toList(mappers);
                        List keyerList = RuntimeHelpers.toList(keyers);
                        List fetcherList = RuntimeHelpers.toList(fetchers);
                        List decoderList = RuntimeHelpers.toList(decoders);
                        builder.components = new ComponentSet(interceptorList, mapperList, keyerList, fetcherList,
                                decoderList);
                        r0_2 callFactoryInitializer = new r0_2(6, appContext);
                        // The call factory is supplied as a LazyValue around an initializer built
                        // from the application context, rather than being created here.
                        builder.callFactory = new LazyValue(callFactoryInitializer);
                        loader = builder.build();
                    } else {
                        loader = new LoaderBuilder(context).build();
                    }
                    // Stored before the lock is released, so the next caller's recheck finds the
                    // loader and returns it.
                    imageLoader = loader;
                }
            }
        }
        return loader;
    }

    // Deletes a file or folder tree, leaving entries whose name ends with ".download"
    public static void deleteExceptDownloads(File file) {
        if (!file.exists()) {
            return;
        }
        // An entry whose name ends with .download is kept along with everything inside it, because
        // recursion only happens in this branch. A directory that still holds such an entry
        // survives too, since File.delete fails on a non-empty directory.
        if (!StringExtensions.endsWith(file.getName(), ".download", true)) {
            String message = Concat.join("FileOrFolder: ", file.getName());
            System.out.println(message);
            // listFiles is null-checked because it returns null when the directory cannot be read.
            if (file.isDirectory() && file.listFiles() != null) {
                String countMessage = NumberConcat.join("FileOrFolder List of files: ", file.listFiles().length);
                System.out.println(countMessage);
                File[] files = file.listFiles();
                for (File child : files) {
                    deleteExceptDownloads(child);
                }
            }
            // The deleted message is printed even when delete returned false.
            file.delete();
            String deletedMessage = "FileOrFolder Deleted: " + file.getName() + " " + file.getAbsolutePath();
            System.out.println(deletedMessage);
        }
    }

    /**
     * Registers the six log-request writers, each under both its base type and its Value type, so
     * both class keys resolve to the same writer instance: twelve registrations in all.
     */
    public void configure(EncoderRegistry registry) {
        Class<Batch> batchClass = Batch.class;
        BatchWriter batchWriter = BatchWriter.INSTANCE;
        registry.register(batchClass, batchWriter);
        registry.register(BatchValue.class, batchWriter);
        Class<Request> requestClass = Request.class;
        RequestWriter requestWriter = RequestWriter.INSTANCE;
        registry.register(requestClass, requestWriter);
        registry.register(RequestValue.class, requestWriter);
        Class<Client> clientClass = Client.class;
        ClientWriter clientWriter = ClientWriter.INSTANCE;
        registry.register(clientClass, clientWriter);
        registry.register(ClientValue.class, clientWriter);
        Class<DeviceClient> deviceClientClass = DeviceClient.class;
        DeviceClientWriter deviceClientWriter = DeviceClientWriter.INSTANCE;
        registry.register(deviceClientClass, deviceClientWriter);
        registry.register(DeviceClientValue.class, deviceClientWriter);
        Class<Event> eventClass = Event.class;
        EventWriter eventWriter = EventWriter.INSTANCE;
        registry.register(eventClass, eventWriter);
        registry.register(EventValue.class, eventWriter);
        Class<Connection> connectionClass = Connection.class;
        ConnectionWriter connectionWriter = ConnectionWriter.INSTANCE;
        registry.register(connectionClass, connectionWriter);
        registry.register(ConnectionValue.class, connectionWriter);
    }

    /**
     * Serialises a CrashReport to JSON text with the shared report encoder and returns that text
     * as UTF-8 bytes.
     */
    @Override
    public Object apply(Object report) {
        CrashReport crashReport = (CrashReport) report;
        JsonEncoder encoder = ReportJsonTransform.encoder;
        StringWriter writer = new StringWriter();
        try {
            encoder.encode(crashReport, writer);
        } catch (IOException e) {
            // Writing to a StringWriter does not fail
        }
        return writer.toString().getBytes(Charset.forName("UTF-8"));
    }

    /**
     * Returns the flag's long value cast to int, so values outside the int range wrap.
     */
    @Override
    public Object read() {
        List flags = FlagRegistry.allFlags;
        p5_2.q.b();
        return (int) ((Long) r5_2.w.b()).longValue();
    }

    /**
     * Maps 7 to 6 and every other input to 3; for example, 4 becomes 3.
     */
    public int mapPriority(int i) {
        return i == 7 ? 6 : 3;
    }

    /**
     * Builds the component by delegating to the messaging registrar's factory lambda with the
     * given container.
     */
    @Override
    public Object create(DependencyContainer container) {
        return FirebaseMessagingRegistrar._lambda$getComponents$0$FirebaseMessagingRegistrar(container);
    }

    /**
     * Reads one JSON object into a CustomAttribute, taking key and value as strings. Missing
     * properties are reported only after the whole object is consumed, naming every gap: lacking
     * both gives "Missing required properties: key value", and lacking only value gives "Missing
     * required properties: value".
     */
    @Override
    public Object parse(JsonReader reader) throws IOException {
        JsonEncoder encoder = ReportJsonTransform.encoder;
        reader.beginObject();
        String key = null;
        String value = null;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (!name.equals("key")) {
                if (!name.equals("value")) {
                    // The value of an unknown name must be skipped, or the reader would be out of
                    // step for the next name.
                    reader.skipValue();
                    continue;
                }
                value = reader.nextString();
                if (value == null) {
                    throw new NullPointerException("Null value");
                }
                continue;
            }
            key = reader.nextString();
            if (key == null) {
                throw new NullPointerException("Null key");
            }
        }
        reader.endObject();
        String missing;
        if (key == null) {
            missing = " key";
        } else {
            missing = "";
        }
        if (value == null) {
            missing = missing.concat(" value");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new CustomAttribute(key, value);
    }

    /**
     * Discards the response: the body is closed and null is returned, so callers receive no
     * content.
     */
    @Override
    public Object convert(Object body) {
        ((HttpBody) body).close();
        return null;
    }

    /**
     * Yields a completed result holding the bundle unless the bundle carries a "google.messenger"
     * key, in which case the result is null; a null bundle also gives null.
     */
    @Override
    public PendingResult then(Object extras) {
        Bundle bundle = (Bundle) extras;
        return TaskUtils.forResult(bundle != null && bundle.containsKey("google.messenger") ? null : bundle);
    }
}
