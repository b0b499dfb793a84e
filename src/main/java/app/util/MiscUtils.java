/*
 * Collects unrelated helpers: string matching that tolerates one pair of surrounding parentheses,
 * JSON parsing of live-TV lists and of crash-report entries with frames, name and importance,
 * SQLite wrapper caching, text-direction detection, bitmap gating by open file-descriptor count
 * and size, HTTP body buffering, metadata decoder selection by MIME type, and reflective View
 * tweaks. The class implements many single-method interfaces, and its static instances carry no
 * state of their own, so one object can serve any of them. The shared state is the reflective
 * helpers' cached Method or Field, each with a flag recording that the lookup was tried, plus
 * DescriptorCounter's counters, which are read and written only under its lock.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.library.VersionProvider;

import bitmaps.DescriptorCounter;
import bitmaps.HardwarePolicy;

import bytes.DataBuffer;

import cards.CardDelegate;

import cardshapes.RoundedDrawable;
import cardshapes.ShadowMath;

import com.google.android.gms.internal.measurement.p5_2;
import com.google.android.gms.internal.measurement.r5_2;
import com.google.firebase.datatransport.TransportRegistrar;
import com.zalmedex.viatv.iptv.db.converter.LiveTVListConverters$fromString$listType$1;

import components.DependencyContainer;
import components.InstanceFactory;

import converters.BodyConverter;

import crashjson.JsonObjectParser;
import crashjson.ReportJsonTransform;
import crashjson.ReportParsers;

import dimensions.Dimension;

import extraction.InputSource;
import extraction.NoSeekIndex;
import extraction.SeekIndex;

import formatting.Concat;

import httplogging.MessageLogger;

import icy.StreamInfoDecoder;

import id3.TagDecoder;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

import jsonencoding.JsonEncoder;

import jsonmapping.MapperBuilder;

import measurement.FlagReader;
import measurement.FlagRegistry;

import media.TrackFormat;

import metadata.MetadataDecoderFactory;

import metadatadecoding.MetadataReader;

import metadatatables.TableDecoder;

import net.BufferedHttpBody;
import net.ContentType;
import net.HttpBody;
import net.NetworkHook;

import platform.RuntimePlatform;

import refs.RefHolder;

import reportbuilders.ErrorChecker;

import scte35.SpliceInfoReader;

import seeking.PageSeeker;

import shared.StaticHolder;

import sizes.PixelDimension;
import sizes.Size;

import sqlite.DatabaseWrapper;

import support.RuntimeHelpers;

import tasks.PendingResult;
import tasks.TaskContinuation;

import text.StringExtensions;

import textdirection.DirectionAlgorithm;
import textdirection.DirectionHeuristic;
import textdirection.DirectionHeuristics;

import transport.PayloadTransformer;

public class MiscUtils implements PageSeeker, PayloadTransformer, JsonObjectParser, DirectionAlgorithm, MessageLogger,
        FlagReader, BodyConverter, HardwarePolicy, InstanceFactory, VersionProvider, TaskContinuation, NetworkHook,
        MetadataDecoderFactory {
    /**
     * Result of the reflective setFrame lookup; stays null when the lookup failed.
     */
    public static Method setFrameMethod;
    /**
     * Set after the first attempt whether or not it succeeded, so a missing method is not looked
     * up again on every call; viewFlagsLookedUp plays the same role for viewFlagsField.
     */
    public static boolean setFrameLookedUp;
    public static Field viewFlagsField;
    public static boolean viewFlagsLookedUp;
    public static final MiscUtils textDirectionHelper = new MiscUtils();
    public static final MiscUtils sdkVersionHelper = new MiscUtils();
    public static final MiscUtils logHelper = new MiscUtils();
    public static final MiscUtils mimeHelper = new MiscUtils();
    public static final MiscUtils listParser = new MiscUtils();
    public static final MiscUtils frameSetter = new MiscUtils();
    public static final MiscUtils viewFlagsHelper = new MiscUtils();
    public static final MiscUtils keyHelper = new MiscUtils();
    public static final MiscUtils codecHelper = new MiscUtils();

    public MiscUtils() {
    }

    // True when current equals str, or when current is str wrapped in one outer pair of parentheses
    public static boolean matchesIgnoringParens(String current, String str) {
        if (RuntimeHelpers.areEqual(current, str)) {
            return true;
        }
        boolean surrounded = false;
        // A single scan tracks nesting depth: the first character must be '(' and depth may not
        // return to zero before the last character. "(abc)" passes, "(a)(b)" stops at index 2
        // where depth hits zero early, "abc" stops at index 0, and "((a)" ends with depth 1 and
        // fails.
        if (current.length() != 0) {
            int parenLevel = 0;
            int index = 0;
            while (true) {
                if (index >= current.length()) {
                    surrounded = parenLevel == 0;
                    break;
                }
                char charAt = current.charAt(index);
                if (index == 0 && charAt != '(') {
                    break;
                }
                if (charAt == '(') {
                    parenLevel++;
                } else if (charAt == ')' && --parenLevel == 0 && index != current.length() - 1) {
                    break;
                }
                index++;
            }
        }
        // Only one outer pair is removed and the inside is trimmed, so "( abc )" matches "abc",
        // but "((abc))" does not match "abc" because the inner text is "(abc)".
        if (surrounded) {
            String substring = current.substring(1, current.length() - 1);
            return RuntimeHelpers.areEqual(StringExtensions.trim(substring).toString(), str);
        }
        return false;
    }

    /**
     * Parses a JSON array into a List, using the generic element type captured by the anonymous
     * type-token class.
     */
    public static List parseLiveTvList(String json) {
        Type listType = new LiveTVListConverters$fromString$listType$1().getType();
        MapperBuilder builder = new MapperBuilder();
        builder.serializeNulls = true;
        return (List) builder.build().fromJson(json, listType);
    }

    /**
     * Builds a single straight segment from (f, f2) to (f3, f4).
     */
    public static Path createLinePath(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }

    /**
     * Reuses the wrapper kept in refHolder while it still wraps the same database; a null holder
     * value or a different database produces a new wrapper, which replaces the old one in the
     * holder.
     */
    public static DatabaseWrapper getOrCreateSqlCache(RefHolder refHolder, SQLiteDatabase sqLiteDatabase) {
        DatabaseWrapper wrapper = (DatabaseWrapper) refHolder.value;
        if (wrapper == null || !RuntimeHelpers.areEqual(wrapper.database, sqLiteDatabase)) {
            wrapper = new DatabaseWrapper(sqLiteDatabase);
            refHolder.value = wrapper;
        }
        return wrapper;
    }

    /**
     * Returns an index that does not seek, built with the constant -9223372036854775807L.
     */
    @Override
    public SeekIndex createSeekIndex() {
        return new NoSeekIndex(-9223372036854775807L);
    }

    /**
     * String.getBytes() with no argument uses the platform default charset.
     */
    @Override
    public Object apply(Object obj) {
        return ((String) obj).getBytes();
    }

    /**
     * Returns the long flag value cast to int, so values beyond the int range wrap.
     */
    @Override
    public Object read() {
        List flags = FlagRegistry.allFlags;
        p5_2.q.b();
        return (int) ((Long) r5_2.z.b()).longValue();
    }

    /**
     * Scans the first i characters and settles on the first strong marker: 1 for left-to-right
     * (directionality 0) or LRE/LRO (14, 15), and 0 for right-to-left (1, 2) or RLE/RLO (16, 17).
     * Any other class leaves state at 2 and the scan continues, so i = 0, or text with no strong
     * character, returns 2. For "9a" the digit is passed over and 'a' gives 1.
     */
    @Override
    public int checkDirection(CharSequence charSequence, int i) {
        int end = i + 0;
        int state = 2;
        for (int index = 0; index < end && state == 2; index++) {
            byte directionality = Character.getDirectionality(charSequence.charAt(index));
            DirectionHeuristic heuristic = DirectionHeuristics.defaultHeuristic;
            if (directionality != 0) {
                if (directionality == 1 || directionality == 2) {
                    state = 0;
                    continue;
                }
                switch (directionality) {
                    case 14:
                    case 15:
                        break;
                    case 16:
                    case 17:
                        state = 0;
                        continue;
                    default:
                        state = 2;
                        continue;
                }
            }
            state = 1;
        }
        return state;
    }

    // Re-counts open file descriptors at most every 30 calls or 30 seconds
    @Override
    public boolean allowInBackground() {
        boolean available;
        synchronized (DescriptorCounter.lock) {
            // checkCount++ yields the old value, so a recount happens on the 31st call after a
            // reset, or sooner once 30000 ms of uptime have passed.
            int count = DescriptorCounter.checkCount++;
            if (count >= 30 || SystemClock.uptimeMillis() > DescriptorCounter.lastCheckTime + 30000) {
                DescriptorCounter.checkCount = 0;
                DescriptorCounter.lastCheckTime = SystemClock.uptimeMillis();
                String[] descriptors = DescriptorCounter.descriptorDir.list();
                // A null listing counts as zero entries and gives true; the result stays cached
                // until the next recount, so calls in between return the previous answer.
                DescriptorCounter.hasSpareDescriptors = (descriptors == null ? new String[0] : descriptors).length < 800;
            }
            available = DescriptorCounter.hasSpareDescriptors;
        }
        return available;
    }

    /**
     * Always reports -1 without reading from input.
     */
    @Override
    public long read(InputSource input) {
        return -1L;
    }

    @Override
    public void startSeek(long position) {
    }

    /**
     * Delegates to the transport registrar's component lambda with the container.
     */
    @Override
    public Object create(DependencyContainer component) {
        return TransportRegistrar._lambda$getComponents$0(component);
    }

    /**
     * Reads a JSON object into an ErrorChecker: frames is parsed as an array with the frame
     * parser, name must be a string, importance is read as an int, and any other member is skipped
     * to keep the reader aligned. build() produces the result once the object has ended.
     */
    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        JsonEncoder encoder = ReportJsonTransform.encoder;
        ErrorChecker errorChecker = new ErrorChecker();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "frames":
                    errorChecker.frames = ReportJsonTransform.parseArray(jsonReader, ReportParsers.frame);
                    continue;
                case "name":
                    {
                        String name = jsonReader.nextString();
                        if (name == null) {
                            throw new NullPointerException("Null name");
                        }
                        errorChecker.name = name;
                        continue;
                    }
                case "importance":
                    errorChecker.importance = jsonReader.nextInt();
                    continue;
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        return errorChecker.build();
    }

    /**
     * Reads the whole body into memory and returns a new body over that buffer with the same
     * content type and length. The finally block closes the original body both when reading
     * succeeds and when it throws.
     */
    @Override
    public Object convert(Object obj) {
        HttpBody body = (HttpBody) obj;
        try {
            DataBuffer buffer = new DataBuffer();
            body.source().readAll(buffer);
            ContentType contentType = body.contentType();
            long contentLength = body.contentLength();
            return new BufferedHttpBody(contentType, contentLength, buffer);
        } finally {
            body.close();
        }
    }

    /**
     * True only when both width and height exceed 100 pixels; a dimension that is not a
     * PixelDimension counts as Integer.MAX_VALUE and passes. For example, 200x200 gives true,
     * 100x500 gives false, and 150 wide with a non-pixel height gives true.
     */
    @Override
    public boolean allowForSize(Size size) {
        Dimension width = size.width;
        boolean widthInPixels = width instanceof PixelDimension;
        int unbounded = Integer.MAX_VALUE;
        if ((widthInPixels ? ((PixelDimension) width).pixels : Integer.MAX_VALUE) > 100) {
            Dimension height = size.height;
            if ((height instanceof PixelDimension ? ((PixelDimension) height).pixels : unbounded) > 100) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks the metadata decoder for the format's sample MIME type; DVB AIT and EMSG share
     * TableDecoder and are told apart by 0 and 1. A null or unlisted type throws
     * IllegalArgumentException naming it, so isMetadataMimeType, which accepts the same five
     * types, can be checked first.
     */
    public MetadataReader createDecoder(TrackFormat format) {
        String sampleMimeType = format.sampleMimeType;
        if (sampleMimeType != null) {
            switch (sampleMimeType) {
                case "application/vnd.dvb.ait":
                    return new TableDecoder(0);
                case "application/x-icy":
                    return new StreamInfoDecoder();
                case "application/id3":
                    return new TagDecoder(null);
                case "application/x-emsg":
                    return new TableDecoder(1);
                case "application/x-scte35":
                    return new SpliceInfoReader();
                default:
                    break;
            }
        }
        throw new IllegalArgumentException(
                Concat.join("Attempted to create decoder for unsupported MIME type: ", sampleMimeType));
    }

    /**
     * Returns targetSdkVersion as text, or an empty string when the context has no
     * ApplicationInfo.
     */
    @Override
    public String resolveVersion(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    /**
     * Ignores the task and always yields the boxed Integer -1.
     */
    @Override
    public Object afterTask(PendingResult task) {
        Object holder = StaticHolder.instance;
        return -1;
    }

    /**
     * Forwards the message to the current platform's default logging with the fixed arguments 0
     * and 6.
     */
    public void logMessage(String message) {
        RuntimePlatform platform = RuntimePlatform.current;
        RuntimePlatform.logDefault(RuntimePlatform.current, message, 0, 6);
    }

    /**
     * Calls View's non-public setFrame(left, top, right, bottom) through reflection; if the
     * one-time lookup failed, the call does nothing. Access errors are ignored, while an exception
     * thrown by setFrame itself is rethrown as a RuntimeException wrapping its cause.
     */
    public void setFrameCompat(View view, int i, int i2, int i3, int i4) {
        if (!setFrameLookedUp) {
            try {
                Class<View> viewClass = View.class;
                Class[] parameterTypes = new Class[4];
                Class<Integer> intClass = int.class;
                parameterTypes[0] = intClass;
                parameterTypes[1] = intClass;
                parameterTypes[2] = intClass;
                parameterTypes[3] = intClass;
                (MiscUtils.setFrameMethod = viewClass.getDeclaredMethod("setFrame", parameterTypes)).setAccessible(true);
            } catch (NoSuchMethodException noSuchMethodException) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", noSuchMethodException);
            }
            setFrameLookedUp = true;
        }
        Method method = MiscUtils.setFrameMethod;
        if (method != null) {
            try {
                method.invoke(view, i, i2, i3, i4);
            } catch (IllegalAccessException unused) {
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        }
    }

    /**
     * Copies padding and the card's compat-padding and corner-overlap settings into the rounded
     * background, recomputing bounds and redrawing only when one of the three changed. Shadow
     * padding is zero without compat padding; with it, ShadowMath derives horizontal and vertical
     * amounts from padding and radius, rounded up (4.2 becomes 5) and applied equally to opposite
     * sides.
     */
    public void applyCardPadding(float f, CardDelegate cardDelegate) {
        RoundedDrawable background = (RoundedDrawable) cardDelegate.background;
        boolean useCompatPadding = ((CardView) cardDelegate.cardView).getUseCompatPadding();
        boolean preventCornerOverlap = cardDelegate.getPreventCornerOverlap();
        if (f != background.padding || background.useCompatPadding != useCompatPadding
                || background.preventOverlap != preventCornerOverlap) {
            background.padding = f;
            background.useCompatPadding = useCompatPadding;
            background.preventOverlap = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        if (!((CardView) cardDelegate.cardView).getUseCompatPadding()) {
            cardDelegate.setShadowPadding(0, 0, 0, 0);
        } else {
            RoundedDrawable drawable = (RoundedDrawable) cardDelegate.background;
            float padding = drawable.padding;
            float radius = drawable.radius;
            int horizontal = (int) Math.ceil(ShadowMath.horizontalPadding(padding, radius, cardDelegate.getPreventCornerOverlap()));
            int vertical = (int) Math.ceil(ShadowMath.verticalPadding(padding, radius, cardDelegate.getPreventCornerOverlap()));
            cardDelegate.setShadowPadding(horizontal, vertical, horizontal, vertical);
        }
    }

    /**
     * Writes visibility straight into View's private mViewFlags by reflection instead of calling
     * setVisibility; as in setFrameCompat, the field lookup is tried once and a missing field
     * makes the call do nothing.
     */
    public void setViewVisibility(View view, int i) {
        if (!viewFlagsLookedUp) {
            try {
                (MiscUtils.viewFlagsField = View.class.getDeclaredField("mViewFlags")).setAccessible(true);
            } catch (NoSuchFieldException unused) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsLookedUp = true;
        }
        Field field = MiscUtils.viewFlagsField;
        if (field != null) {
            try {
                // The OR is applied after masking, so i should hold only visibility bits: flags
                // 0x1004 with i = 0 gives 0x1000, but any bit of i outside 0xc would also be set.
                int flags = field.getInt(view);
                // Replaces the visibility bits (0xc) of the view flags
                MiscUtils.viewFlagsField.setInt(view, i | flags & ~0xc);
            } catch (IllegalAccessException unused) {
            }
        }
    }

    /**
     * True exactly for the five MIME types createDecoder accepts; a null type gives false.
     */
    public boolean isMetadataMimeType(TrackFormat format) {
        String mimeType = format.sampleMimeType;
        return "application/id3".equals(mimeType) || "application/x-emsg".equals(mimeType)
                || "application/x-scte35".equals(mimeType) || "application/x-icy".equals(mimeType)
                || "application/vnd.dvb.ait".equals(mimeType);
    }

    /**
     * Ignores its argument and builds the same stateless object as the no-argument constructor.
     */
    public MiscUtils(Object obj) {
    }
}
