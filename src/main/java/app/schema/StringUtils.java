/*
 * Gathers small static helpers: Parcel writing steps, lookups that turn a 1-based code into a
 * label, id, icon, duration or flag, a view size calculation for Coil, string joining for log
 * text, and Koin view model and dependency lookups. The code tables for the settings screens are
 * paired by position. For example, preference code 2 is "Clear Cache" with its icon and id 2, and
 * idle time code 3 is "5 hours" with 18,000,000 ms. Most code lookups end in throw null, which
 * raises NullPointerException for a code outside their range. The mode, time base and JSON token
 * lookups return the text "null" instead.
 */
package app.schema;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public abstract class StringUtils {
    /**
     * Writes the element count first and hands back the iterator, so the caller writes each
     * element after it. A reader must take the count before the elements.
     */
    public static Iterator writeSizeAndIterator(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /**
     * Writes the tag, then 1 for true or 0 for false. A null flag throws NullPointerException on
     * unboxing, after the tag has already been written.
     */
    public static void writeNullableBoolean(Parcel parcel, int tag, Boolean flag) {
        parcel.writeInt(tag);
        parcel.writeInt(flag.booleanValue() ? 1 : 0);
    }

    /**
     * Writes the tag, then the int value; as with the boolean form, a null value throws
     * NullPointerException after the tag is written.
     */
    public static void writeNullableInt(Parcel parcel, int tag, Integer value) {
        parcel.writeInt(tag);
        parcel.writeInt(value.intValue());
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * Returns normally only for null; any non-null value throws ClassCastException.
     */
    public static void throwIfNotNullA(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Same check as throwIfNotNullA.
     */
    public static void throwIfNotNullB(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Codes 1 to 4 map to GET, POST, PUT and DELETE in that order.
     */
    public static String httpMethodName(int code) {
        if (code == 1) {
            return "GET";
        }
        if (code == 2) {
            return "POST";
        }
        if (code == 3) {
            return "PUT";
        }
        if (code != 4) {
            throw null;
        }
        return "DELETE";
    }

    /**
     * Codes 1 to 5 give a name. Any other code, 0 included, returns the text "null" rather than
     * throwing.
     */
    public static String modeName(int code) {
        if (code == 1) {
            return "NORMAL";
        }
        if (code == 2) {
            return "ALWAYS";
        }
        if (code == 3) {
            return "NEVER";
        }
        if (code == 4) {
            return "NOT_NEGATIVE";
        }
        if (code == 5) {
            return "EXCEEDS_PAD";
        }
        return "null";
    }

    public static String timeBaseName(int code) {
        if (code == 1) {
            return "UTC";
        }
        if (code == 2) {
            return "WALL";
        }
        if (code == 3) {
            return "STANDARD";
        }
        return "null";
    }

    /**
     * Codes 1 to 10 follow the token order from BEGIN_ARRAY to END_DOCUMENT; other codes give
     * "null".
     */
    public static String jsonTokenName(int code) {
        if (code == 1) {
            return "BEGIN_ARRAY";
        }
        if (code == 2) {
            return "END_ARRAY";
        }
        if (code == 3) {
            return "BEGIN_OBJECT";
        }
        if (code == 4) {
            return "END_OBJECT";
        }
        if (code == 5) {
            return "NAME";
        }
        if (code == 6) {
            return "STRING";
        }
        if (code == 7) {
            return "NUMBER";
        }
        if (code == 8) {
            return "BOOLEAN";
        }
        if (code == 9) {
            return "NULL";
        }
        if (code == 10) {
            return "END_DOCUMENT";
        }
        return "null";
    }

    /**
     * Derives a width and height pair from the view's layout parameters and measured size, or
     * returns null when either side cannot be resolved. The width is settled first, and a null
     * width returns before the height is read.
     */
    public static m2.f_2 computeViewSpec(coil.size.ViewSizeResolver<?> info) {
        ViewGroup.LayoutParams layoutParams = info.getView().getLayoutParams();
        // A missing layout parameter object counts as -1 for either side. That value is not
        // positive after subtracting padding of zero or more, so the measured size decides.
        int layoutHeight = -1;
        int width;
        if (layoutParams != null) {
            width = layoutParams.width;
        } else {
            width = -1;
        }
        View view = info.getView();
        int viewWidth = view.getWidth();
        int verticalPadding = 0;
        boolean hasPadding = info.getSubtractPadding();
        int horizontalPadding;
        // Padding is subtracted only when getSubtractPadding() is set.
        if (hasPadding) {
            int paddingLeft = view.getPaddingLeft();
            horizontalPadding = view.getPaddingRight() + paddingLeft;
        } else {
            horizontalPadding = 0;
        }
        m3.a_2 defaultSpec = m2.b_2.q;
        m3.a_2 widthSpec;
        // A layout width of -2 (WRAP_CONTENT) takes the shared m2.b_2.q value. Otherwise the
        // layout width less padding is used when positive, else the measured width less padding.
        // Example: MATCH_PARENT (-1) with padding 10 + 10 gives -21, so a measured 300 yields 280,
        // while a measured 20 yields 0 and so null.
        if (width == -2) {
            widthSpec = defaultSpec;
        } else {
            int adjusted = width - horizontalPadding;
            if (adjusted > 0) {
                widthSpec = new m2.a_2(adjusted);
            } else {
                int fallback = viewWidth - horizontalPadding;
                if (fallback > 0) {
                    widthSpec = new m2.a_2(fallback);
                } else {
                    widthSpec = null;
                }
            }
        }
        if (widthSpec == null) {
            return null;
        }
        ViewGroup.LayoutParams heightParams = view.getLayoutParams();
        if (heightParams != null) {
            layoutHeight = heightParams.height;
        }
        int viewHeight = view.getHeight();
        if (hasPadding) {
            int paddingTop = view.getPaddingTop();
            verticalPadding = view.getPaddingBottom() + paddingTop;
        }
        // Height follows the same rules as width, using top and bottom padding. defaultSpec is
        // reused, so a WRAP_CONTENT height keeps m2.b_2.q.
        if (layoutHeight != -2) {
            int adjusted = layoutHeight - verticalPadding;
            if (adjusted > 0) {
                defaultSpec = new m2.a_2(adjusted);
            } else {
                int fallback = viewHeight - verticalPadding;
                if (fallback > 0) {
                    defaultSpec = new m2.a_2(fallback);
                } else {
                    defaultSpec = null;
                }
            }
        }
        if (defaultSpec == null) {
            return null;
        }
        return new m2.f_2(widthSpec, defaultSpec);
    }

    public static int combineFlags(int first, int second, int third) {
        // Bit 0x80 is always set: (1, 2, 4) gives 0x87, which is 135.
        return first | second | third | 0 | 0x80;
    }

    public static int extractFlagBits(int flags) {
        // Keeps only bits 0x80 and 0x100: 0x1C3 gives 0x180.
        return flags & 0x180;
    }

    /**
     * Milliseconds for the idle time choices: codes 1 to 3 give 3,600,000 times 1, 3 and 5,
     * matching the hour labels. Code 4, the "Never" choice, gives 0.
     */
    public static long durationMillis(int code) {
        if (code == 1) {
            return 3600000;
        }
        if (code == 2) {
            return 10800000;
        }
        if (code == 3) {
            return 18000000;
        }
        if (code != 4) {
            throw null;
        }
        return 0;
    }

    public static int extractFlag40(int flags) {
        // Keeps only bit 0x40: 0x41 gives 0x40, and 0x01 gives 0.
        return flags & 0x40;
    }

    /**
     * Codes 1 to 3 map to themselves and code 4 maps to 0. This is the idle time choice id, so
     * "Never" has id 0.
     */
    public static int mapIndexToZero(int code) {
        if (code == 1) {
            return 1;
        }
        if (code == 2) {
            return 2;
        }
        if (code == 3) {
            return 3;
        }
        if (code != 4) {
            throw null;
        }
        return 0;
    }

    /**
     * Identity for codes 1 to 4, serving as the preference id; other codes throw
     * NullPointerException.
     */
    public static int mapOrdinal(int code) {
        if (code == 1) {
            return 1;
        }
        if (code == 2) {
            return 2;
        }
        if (code == 3) {
            return 3;
        }
        if (code != 4) {
            throw null;
        }
        return 4;
    }

    public static int iconResource(int code) {
        if (code == 1) {
            return R.drawable.preferences_idle_time;
        }
        if (code == 2) {
            return R.drawable.preferences_clear_cache;
        }
        if (code == 3) {
            return R.drawable.account_settings;
        }
        if (code != 4) {
            throw null;
        }
        return R.drawable.logout;
    }

    /**
     * Returns code minus one for codes 1 to 5, so code 3 gives 2.
     */
    public static long mapIndexToLong(int code) {
        if (code == 1) {
            return 0 ;
        }
        if (code == 2) {
            return 1 ;
        }
        if (code == 3) {
            return 2 ;
        }
        if (code == 4) {
            return 3 ;
        }
        if (code != 5) {
            throw null;
        }
        return 4 ;
    }

    /**
     * True for codes 1 and 2, false for 3 and 4.
     */
    public static boolean isEnabledOption(int code) {
        if (code == 1) {
            return true;
        }
        if (code == 2) {
            return true;
        }
        if (code == 3) {
            return false;
        }
        if (code != 4) {
            throw null;
        }
        return false;
    }

    public static String intervalLabel(int code) {
        if (code == 1) {
            return "1 hour";
        }
        if (code == 2) {
            return "3 hours";
        }
        if (code == 3) {
            return "5 hours";
        }
        if (code != 4) {
            throw null;
        }
        return "Never";
    }

    public static String titleFor(int code) {
        if (code == 1) {
            return "Screen Idle Time";
        }
        if (code == 2) {
            return "Clear Cache";
        }
        if (code == 3) {
            return "Settings";
        }
        if (code != 4) {
            throw null;
        }
        return "Logout";
    }

    /** The preferences list (codes 1 to 4): id, title, icon and the customer type it is for. */
    public static int preferenceId(int code) {
        return mapOrdinal(code);
    }

    public static String preferenceTitle(int code) {
        return titleFor(code);
    }

    public static int preferenceIcon(int code) {
        return iconResource(code);
    }

    public static String preferenceCustomerType(int code) {
        return categoryLabel(code);
    }

    /** The screen idle time choices (codes 1 to 4): id, label and duration. */
    public static int screenIdleTimeId(int code) {
        return mapIndexToZero(code);
    }

    public static String screenIdleTimeType(int code) {
        return intervalLabel(code);
    }

    public static long screenIdleTimeDuration(int code) {
        return durationMillis(code);
    }

    /**
     * Codes 3 and 4 give "Hotel", and codes 1 and 2 an empty label; other codes throw
     * NullPointerException.
     */
    public static String categoryLabel(int code) {
        if (code == 1) {
            return "";
        }
        if (code == 2) {
            return "";
        }
        if (code == 3) {
            return "Hotel";
        }
        if (code != 4) {
            throw null;
        }
        return "Hotel";
    }

    /**
     * True for codes 1 and 3, false for 2 and 4.
     */
    public static boolean flagForOption(int code) {
        if (code == 1) {
            return true;
        }
        if (code == 2) {
            return false;
        }
        if (code == 3) {
            return true;
        }
        if (code != 4) {
            throw null;
        }
        return false;
    }

    /**
     * Reads one element with the creator, appends it to the list, and returns the advanced loop
     * counter, count plus step.
     */
    public static int readParcelableInto(Parcelable.Creator creator, Parcel parcel, ArrayList list, int count, int step) {
        list.add(creator.createFromParcel(parcel));
        return count + step;
    }

    public static int hashCombine(String text, int seed, int factor) {
        // Int arithmetic wraps on overflow. For example, "a" with seed 0 and factor 31 gives (97 +
        // 0) × 31 = 3007.
        return (text.hashCode() + seed) * factor;
    }

    /**
     * Only storeOwner and key reach we.j_2.r. The view model itself is resolved in factoryOwner's
     * store.
     */
    public static ViewModel createViewModel(Class modelClass, ViewModelStore storeOwner, String key, ViewModelStore factoryOwner, Object extras, org.koin.core.qualifier.Qualifier qualifier, Scope scope, kotlin.jvm.functions.Function0 parameters) {
        kotlin.reflect.KClass kClass = Reflection.getOrCreateKotlinClass(modelClass);
        we.j_2.r(storeOwner, key);
        return resolveInStore(kClass, factoryOwner, qualifier, scope, parameters);
    }

    public static Object resolveDependency(Scope scope, String key, Object instance, String name, Class modelClass, kotlin.jvm.functions.Function0 parameters, org.koin.core.qualifier.Qualifier qualifier) {
        // Both we.j_2.s calls run before the lookup. Koin's Scope.get then returns the instance
        // defined for the class and qualifier, built with the given parameters.
        we.j_2.s(scope, key);
        we.j_2.s(instance, name);
        return scope.get(Reflection.getOrCreateKotlinClass(modelClass), qualifier, parameters);
    }

    /**
     * Appends the view's toString() text and returns everything in the builder, including any text
     * already there.
     */
    public static String appendViewId(RecyclerView view, StringBuilder builder) {
        builder.append(view);
        return builder.toString();
    }

    public static String concatWithResponse(String first, String second, ErrorDataResponse response) {
        // String concatenation places the response's toString() text, or "null", directly after
        // the two strings with no separator.
        return first + second + response;
    }

    public static String concatWithBoolean(String first, String second, Boolean flag) {
        return first + second + flag;
    }

    public static String appendObject(String text, Object value) {
        return new StringBuilder(text).append(value).toString();
    }

    public static String concatWithEntries(String first, n1.TableDescription firstEntry, String second, n1.TableDescription secondEntry) {
        return new StringBuilder(first).append(firstEntry).append(second).append(secondEntry).toString();
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending. For example,
     * prefix "id", code 7 and parts "a", "b", "c" give "id7abc".
     */
    public static StringBuilder buildKeyedString(String prefix, int code, String first, String second, String third) {
        return new StringBuilder(prefix).append(code).append(first).append(second).append(third);
    }

    /**
     * Any previous value under the key is replaced. The returned set is new and empty, with
     * capacity as its initial size.
     */
    public static HashSet putAndCreateSet(HashMap map, String key, n1.TableColumn value, int capacity) {
        map.put(key, value);
        return new HashSet(capacity);
    }

    /**
     * Writes value and then the element count before returning the iterator, so a reader takes the
     * two ints in that order.
     */
    public static Iterator writeIntAndIterator(Parcel parcel, int value, List list) {
        parcel.writeInt(value);
        parcel.writeInt(list.size());
        return list.iterator();
    }

    // Text for log lines and messages: each joins its parts in order, a null part as "null".

    public static String concat(Object first, Object second, Object third) {
        // The leading "" turns + into string concatenation for Object arguments. No separator is
        // added, so ("id=", 5, ";") gives "id=5;".
        return "" + first + second + third;
    }

    public static String concat(Object first, Object second, Object third, Object fourth) {
        return "" + first + second + third + fourth;
    }

    public static String concatThree(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static String concatBoolean(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    public static String concatError(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    public static String concatFlag(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    public static String concatLog(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    public static String concatLogFlag(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    public static String concatMessage(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    public static String concatObject(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    public static String concatValue(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    public static String format(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    public static String formatBooleanMessage(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    public static String formatMessage(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    public static String logMessage(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    public static String withTagAndValue(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    public static String withTag(Object tag, Object message) {
        // No separator is placed between tag and message.
        return "" + tag + message;
    }

    public static String formatSeasonTitle(Object name, Object season) {
        // No space is added: ("Show", 2) gives "Show2".
        return "" + name + season;
    }

    public static String appendInt(String text, int value) {
        // The int is appended as decimal text: ("Season ", 3) gives "Season 3".
        return text + value;
    }

    /** Appends the four parts to the builder and returns its whole content. */
    public static String appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        appendAll(builder, first, second, third, fourth);
        return builder.toString();
    }

    // Kotlin's String.startsWith and CharSequence.contains (kotlin.text).

    public static boolean startsWith(String text, String prefix) {
        // Case-sensitive, so "Abc" does not start with "ab".
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        // True when other occurs anywhere in text; with ignoreCase set, "News" contains both "ew"
        // and "EW".
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** Whether a guide date ("yyyy-MM-dd") is the given day. */
    public static boolean isDateMatch(String date, String day) {
        // Exact, null-safe text equality: two nulls match, but the same day written in another
        // format does not.
        return kotlin.jvm.internal.Intrinsics.areEqual(date, day);
    }

    // Koin's view model lookup (getViewModel) under the names the screens call.

    public static ViewModel getViewModel(Class modelClass, ViewModelStore storeOwner, String key, ViewModelStore factoryOwner, Object extras, org.koin.core.qualifier.Qualifier qualifier, Scope scope, kotlin.jvm.functions.Function0 parameters) {
        // Same delegation as resolveViewModel; both go through createViewModel.
        return createViewModel(modelClass, storeOwner, key, factoryOwner, extras, qualifier, scope, parameters);
    }

    public static ViewModel resolveViewModel(Class modelClass, ViewModelStore storeOwner, String key, ViewModelStore factoryOwner, Object extras, org.koin.core.qualifier.Qualifier qualifier, Scope scope, kotlin.jvm.functions.Function0 parameters) {
        return createViewModel(modelClass, storeOwner, key, factoryOwner, extras, qualifier, scope, parameters);
    }

    /**
     * The view model of the class in the store, made by Koin's factory from the scope's definition when the
     * store does not hold one yet.
     */
    private static ViewModel resolveInStore(kotlin.reflect.KClass kClass, ViewModelStore store, org.koin.core.qualifier.Qualifier qualifier, Scope scope, kotlin.jvm.functions.Function0 parameters) {
        // The store lambda returns the same store that the provider below is built on.
        org.koin.androidx.viewmodel.ViewModelParameter parameter =
                new org.koin.androidx.viewmodel.ViewModelParameter(kClass, qualifier, null, parameters, () -> store, null);
        androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(store,
                org.koin.androidx.viewmodel.ViewModelResolverKt.pickFactory(scope, parameter));
        return (ViewModel) org.koin.androidx.viewmodel.ViewModelResolverKt.resolveInstance(provider, parameter);
    }
}
