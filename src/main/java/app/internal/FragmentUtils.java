/*
 * Static helpers with no shared state. They turn integer codes starting at 1 into constant names,
 * apply fragment special-effect states to a view, map small ordinals, build message text, register
 * Koin definitions, reject non-null arguments with ClassCastException and run SQL migration
 * statements. applyVisibility acts on the same codes that visibilityName prints, so code 3 is both
 * named GONE and applied as View.GONE. The Koin helpers share one private register step. The two
 * transaction helpers only check that their first argument is non-null before delegating to the
 * second.
 */
package app.internal;

import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import com.zalmedex.viatv.iptv.data.response.DashboardInterface;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;


import org.koin.core.module.Module;


import settings.ModeSettings;

import java.util.List;

public abstract class FragmentUtils {
    /**
     * Plain concatenation; a null part appears as the text null.
     */
    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static void throwClassCast(Object obj) {
        // A call never returns normally, whatever the argument.
        throw new ClassCastException();
    }

    /**
     * Codes run from 1 to 5; any other code reaches throw null, which raises a
     * NullPointerException, so 0 is not a valid code.
     */
    public static String comparisonTypeName(int type) {
        if (type == 1) {
            return "UNKNOWN_COMPARISON_TYPE";
        }
        if (type == 2) {
            return "LESS_THAN";
        }
        if (type == 3) {
            return "GREATER_THAN";
        }
        if (type == 4) {
            return "EQUAL";
        }
        if (type == 5) {
            return "BETWEEN";
        }
        throw null;
    }

    /**
     * Same scheme with codes 1 to 7, for example 3 gives BEGINS_WITH; any other code raises a
     * NullPointerException.
     */
    public static String matchTypeName(int type) {
        if (type == 1) {
            return "UNKNOWN_MATCH_TYPE";
        }
        if (type == 2) {
            return "REGEXP";
        }
        if (type == 3) {
            return "BEGINS_WITH";
        }
        if (type == 4) {
            return "ENDS_WITH";
        }
        if (type == 5) {
            return "PARTIAL";
        }
        if (type == 6) {
            return "EXACT";
        }
        if (type == 7) {
            return "IN_LIST";
        }
        throw null;
    }

    /**
     * Unlike the two mappings above, an unknown code does not throw but returns the four-letter
     * text "null", not a null reference.
     */
    public static String changeTypeName(int type) {
        if (type == 1) {
            return "NONE";
        }
        if (type == 2) {
            return "ADDING";
        }
        return type == 3 ? "REMOVING" : "null";
    }

    /**
     * Codes 1 to 4 match the states applyVisibility acts on; any other code gives the text "null".
     */
    public static String visibilityName(int state) {
        if (state == 1) {
            return "REMOVED";
        }
        if (state == 2) {
            return "VISIBLE";
        }
        if (state == 3) {
            return "GONE";
        }
        return state == 4 ? "INVISIBLE" : "null";
    }

    public static void applyVisibility(int state, View view) {
        // Shifts the 1-based state to a 0-based index: 0 removes the view, 1 to 3 set a View
        // visibility, and any other index returns without touching the view.
        int index = state - 1;
        ViewGroup viewGroup = null;
        if (index != 0) {
            int visibility = 0;
            if (index != 1) {
                // 8 is View.GONE; the INVISIBLE branch replaces it with 4, View.INVISIBLE, while
                // the VISIBLE branch keeps 0, View.VISIBLE. For example state 4 gives index 3 and
                // sets 4.
                int hiddenVisibility = 8;
                if (index != 2) {
                    if (index != 3) {
                        return;
                    }
                    hiddenVisibility = 4;
                    // Level 2 is Log.VERBOSE, so these messages are built only when verbose
                    // logging is on for the FragmentManager tag.
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                    }
                } else if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                visibility = hiddenVisibility;
            } else if (Log.isLoggable("FragmentManager", 2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
            }
            view.setVisibility(visibility);
            return;
        }
        // Removal goes through the parent: a view with no parent, or whose parent is not a
        // ViewGroup, is left as it is.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        }
        if (viewGroup != null) {
            if (Log.isLoggable("FragmentManager", 2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
            }
            viewGroup.removeView(view);
        }
    }

    public static int operationFor(ModeSettings settings) {
        // Only the value 2 counts as enabled: the result is 1 when primary is off whatever the
        // secondary holds, 2 when only primary is on, and 3 when both are.
        boolean primaryEnabled = settings.primaryMode == 2;
        boolean secondaryEnabled = settings.secondaryMode == 2;
        return primaryEnabled ? secondaryEnabled ? 3 : 2 : 1;
    }

    public static int shiftIndex(int value) {
        // Maps 0 to 4 onto 1 to 5; every other value, negative ones included, gives 0.
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        if (value == 2) {
            return 3;
        }
        if (value == 3) {
            return 4;
        }
        return value != 4 ? 0 : 5;
    }

    public static int toNextOrdinal(int value) {
        // Same shift over 0 to 6, giving 1 to 7, with 0 for anything else.
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                return 0;
        }
    }

    public static int requireRange4(int value) {
        // Returns 1 to 4 unchanged and raises a NullPointerException through throw null for any
        // other value.
        if (value == 1) {
            return 1;
        }
        if (value == 2) {
            return 2;
        }
        if (value == 3) {
            return 3;
        }
        if (value == 4) {
            return 4;
        }
        throw null;
    }

    public static androidx.fragment.app.FragmentTransaction createTransaction(FragmentManager receiver, FragmentManager fragmentManager) {
        // getClass here only fails with a NullPointerException when the receiver is null; the
        // transaction comes from the second manager.
        receiver.getClass();
        return fragmentManager.beginTransaction();
    }

    public static String concatWithInt(String str, int value) {
        // Appending an int writes its decimal digits, so ("id=", 5) gives id=5.
        return new StringBuilder(str).append(value).toString();
    }

    public static String concatIntAndString(String str, int value, String suffix) {
        return new StringBuilder(str).append(value).append(suffix).toString();
    }

    public static String concatWithLong(String str, long value) {
        return new StringBuilder(str).append(value).toString();
    }

    public static String concatWithFragment(String str, Fragment fragment, String suffix) {
        // The fragment is written through String.valueOf, so a null fragment appears as null.
        return new StringBuilder(str).append(fragment).append(suffix).toString();
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    public static String concatWithDashboard(String first, String second, DashboardInterface dashboardInterface) {
        return first + second + dashboardInterface;
    }

    public static String concatBuilder3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String concatWithList(String first, String second, List list) {
        // The list is written through its own toString.
        return first + second + list;
    }

    public static String appendThree(StringBuilder sb, String first, String second, String third) {
        // Appends to whatever the builder already holds and returns its entire content, not just
        // the three parts; the builder stays modified afterwards.
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    public static String appendFour(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    public static StringBuilder newBuilderWith(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder buildWithIntAndString(String str, int value, String suffix) {
        return new StringBuilder(str).append(value).append(suffix);
    }

    public static StringBuilder buildThreeParts(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static SingleInstanceFactory createAndApply(BeanDefinition definition, Module module) {
        // Koin's single definition, where the factory keeps one instance for all requests; it is
        // registered in the module before being returned.
        SingleInstanceFactory provider = new SingleInstanceFactory(definition);
        register(module, provider);
        return provider;
    }

    public static void requireNullParcelable(Parcelable parcelable) {
        // Accepts only null; any non-null value is rejected with a ClassCastException.
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    public static void requireNullK3(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void requireNullObject(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void logConcat(String str, int value, String tag) {
        // Logged at info level under the given tag, with the value appended to the text as decimal
        // digits.
        Log.i(tag, new StringBuilder(str).append(value).toString());
    }

    public static void addFourStrings(List<String> sink, String first, String second, String third, String fourth) {
        // Added in argument order, so the four end up consecutive at the end of the list.
        sink.add(first);
        sink.add(second);
        sink.add(third);
        sink.add(fourth);
    }

    public static void registerWrapper(BeanDefinition definition, Module module) {
        // Same registration as createFactory, without handing the provider back.
        register(module, new FactoryInstanceFactory(definition));
    }

    // Text for log lines and messages: each joins its parts in order, a null part as "null".

    public static String concat(Object first, Object second) {
        // The leading empty string makes + join text for any two objects; for example (null, 3)
        // gives null3.
        return "" + first + second;
    }

    public static String concat(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String join(Object first, Object second) {
        return "" + first + second;
    }

    public static String join(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String appendMessage(Object first, Object second) {
        return "" + first + second;
    }

    public static String buildTag(Object first, Object second) {
        return "" + first + second;
    }

    public static String concatPair(Object first, Object second) {
        return "" + first + second;
    }

    public static String format(Object first, Object second) {
        return "" + first + second;
    }

    public static String formatLog(Object first, Object second) {
        return "" + first + second;
    }

    public static String joinMessage(Object first, Object second) {
        return "" + first + second;
    }

    public static String withTag(Object first, Object second) {
        return "" + first + second;
    }

    public static String buildListLogMessage(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String buildLogMessage(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String buildMessage(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String buildObjectLogMessage(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String concatList(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String concatMessage(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String concatObject(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String concatString(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String formatListMessage(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String formatLogWithValue(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String formatMessage(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String formatObjectMessage(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String joinStrings(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String joinWithValue(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String logMessage(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String withList(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String withText(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String withValue(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String appendWithSeparator(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        // Another name for buildThreeParts; the builder comes back unfinished so more can be
        // appended.
        return buildThreeParts(first, second, third);
    }

    /** Appends the parts to the builder and returns its whole content. */
    public static String appendThreeToString(StringBuilder sb, String first, String second, String third) {
        return appendThree(sb, first, second, third);
    }

    public static String appendFourToString(StringBuilder sb, String first, String second, String third, String fourth) {
        // Earlier content of the builder comes first in the result: a builder holding "x" with
        // parts a, b, c, d gives xabcd.
        return appendFour(sb, first, second, third, fourth);
    }

    public static String joinLogLine(StringBuilder sb, String first, String second, String third, String fourth) {
        // Same as appendFourToString under another name.
        return appendFour(sb, first, second, third, fourth);
    }

    /** A transaction on the given manager (the receiver only has to be non-null). */
    public static androidx.fragment.app.FragmentTransaction beginTransaction(FragmentManager receiver, FragmentManager fragmentManager) {
        // Identical to createTransaction.
        receiver.getClass();
        return fragmentManager.beginTransaction();
    }

    /** Runs the statements of one migration step in order. */
    public static void executeAll(androidx.sqlite.db.SupportSQLiteDatabase db, String... statements) {
        // Statements run in the given order with no transaction opened here. If one throws, the
        // ones after it are not run and those before it stay applied unless the caller's
        // transaction rolls them back. No statements means nothing runs.
        for (String statement : statements) {
            db.execSQL(statement);
        }
    }

    /** Koin's factory declaration: a new instance each time it is asked for. */
    public static FactoryInstanceFactory createFactory(BeanDefinition definition, Module module) {
        // Registered through the same register step as the single factories before being returned.
        FactoryInstanceFactory provider = new FactoryInstanceFactory(definition);
        register(module, provider);
        return provider;
    }

    /** Indexes the definition in the module under its class, qualifier and scope, as Koin's DSL does. */
    private static void register(Module module, InstanceFactory provider) {
        // The key combines primary type, qualifier and scope qualifier, so two definitions of one
        // type are told apart only by a qualifier; false is Koin's allowOverride flag, so an
        // existing mapping under that key is not silently replaced.
        BeanDefinition definition = provider.getBeanDefinition();
        module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), definition.getQualifier(),
                definition.getScopeQualifier()), provider, false);
    }

    /** The logging of an analytics event under the given analytics log, run by Checks.dispatch. */
    public static Runnable logEvent(String analytics, String event) {
        // The two strings are captured now; nothing is logged until the runnable runs, and each
        // run logs once at info level.
        return () -> Log.i(analytics, event);
    }
}
