/*
 * Holds a shared set of static Gson factories and adapters for common JDK types. Each factory
 * pairs one exact class, or a primitive and its boxed class, with an adapter built from an
 * AdapterFactoryHolder and an int code. The two static helpers build factories with kind 0, and a
 * few fields construct factories directly with kind 1. Everything is created once, when the class
 * is initialized.
 */
package app.json.adapters;

import gson.AdapterFactoryHolder;
import gson.JsonElement;
import gson.TypeAdapter;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public abstract class TypeAdapters {

    /**
     * Static fields and the static block run top to bottom in source order, so a field that reads
     * another must stay below it, as JSON_ELEMENT_FACTORY stays below JSON_ELEMENT_ADAPTER.
     */
    public static final SingleTypeAdapterFactory CLASS_FACTORY = TypeAdapters.newSingleTypeFactory(Class.class, new AdapterFactoryHolder(11).a());
    public static final SingleTypeAdapterFactory BIT_SET_FACTORY = TypeAdapters.newSingleTypeFactory(BitSet.class, new AdapterFactoryHolder(21).a());
    public static final AdapterFactoryHolder BOXED_BOOLEAN_ADAPTER = new AdapterFactoryHolder(23);
    /**
     * Primitive and boxed Boolean both map to one adapter; TwoTypeAdapterFactory compares raw
     * types by identity, so Boolean.TYPE and Boolean.class must both be listed.
     */
    public static final TwoTypeAdapterFactory BOOLEAN_FACTORY = TypeAdapters.newTwoTypeFactory(Boolean.TYPE, Boolean.class, new AdapterFactoryHolder(22));
    public static final TwoTypeAdapterFactory BYTE_FACTORY = TypeAdapters.newTwoTypeFactory(Byte.TYPE, Byte.class, new AdapterFactoryHolder(24));
    public static final TwoTypeAdapterFactory SHORT_FACTORY = TypeAdapters.newTwoTypeFactory(Short.TYPE, Short.class, new AdapterFactoryHolder(25));
    public static final TwoTypeAdapterFactory INTEGER_FACTORY = TypeAdapters.newTwoTypeFactory(Integer.TYPE, Integer.class, new AdapterFactoryHolder(26));
    public static final SingleTypeAdapterFactory ATOMIC_INTEGER_FACTORY = TypeAdapters.newSingleTypeFactory(AtomicInteger.class, new AdapterFactoryHolder(27).a());
    public static final SingleTypeAdapterFactory ATOMIC_BOOLEAN_FACTORY = TypeAdapters.newSingleTypeFactory(AtomicBoolean.class, new AdapterFactoryHolder(28).a());
    public static final SingleTypeAdapterFactory ATOMIC_INTEGER_ARRAY_FACTORY = TypeAdapters.newSingleTypeFactory(AtomicIntegerArray.class, new AdapterFactoryHolder(1).a());
    public static final AdapterFactoryHolder NUMBER_ADAPTER = new AdapterFactoryHolder(2);

    static {
        // created but never stored
        new AdapterFactoryHolder(3);
        new AdapterFactoryHolder(4);
    }

    public static final TwoTypeAdapterFactory CHARACTER_FACTORY = TypeAdapters.newTwoTypeFactory(Character.TYPE, Character.class, new AdapterFactoryHolder(5));
    public static final AdapterFactoryHolder BIG_DECIMAL_ADAPTER = new AdapterFactoryHolder(7);
    public static final AdapterFactoryHolder BIG_INTEGER_ADAPTER = new AdapterFactoryHolder(8);
    public static final AdapterFactoryHolder ATOMIC_ADAPTER = new AdapterFactoryHolder(9);
    public static final SingleTypeAdapterFactory STRING_FACTORY = TypeAdapters.newSingleTypeFactory(String.class, new AdapterFactoryHolder(6));
    public static final SingleTypeAdapterFactory STRING_BUILDER_FACTORY = TypeAdapters.newSingleTypeFactory(StringBuilder.class, new AdapterFactoryHolder(10));
    public static final SingleTypeAdapterFactory STRING_BUFFER_FACTORY = TypeAdapters.newSingleTypeFactory(StringBuffer.class, new AdapterFactoryHolder(12));
    public static final SingleTypeAdapterFactory URL_FACTORY = TypeAdapters.newSingleTypeFactory(URL.class, new AdapterFactoryHolder(13));
    public static final SingleTypeAdapterFactory URI_FACTORY = TypeAdapters.newSingleTypeFactory(URI.class, new AdapterFactoryHolder(14));
    /**
     * Constructed directly with kind 1, where newSingleTypeFactory would pass kind 0.
     */
    public static final SingleTypeAdapterFactory INET_ADDRESS_FACTORY = new SingleTypeAdapterFactory(InetAddress.class, new AdapterFactoryHolder(15), 1);
    public static final SingleTypeAdapterFactory UUID_FACTORY = TypeAdapters.newSingleTypeFactory(UUID.class, new AdapterFactoryHolder(16));
    public static final SingleTypeAdapterFactory CURRENCY_FACTORY = TypeAdapters.newSingleTypeFactory(Currency.class, new AdapterFactoryHolder(17).a());
    /**
     * Kind 1 rather than the kind 0 that newTwoTypeFactory uses; both kinds match Calendar and
     * GregorianCalendar exactly, and with kind 1 toString names Calendar first.
     */
    public static final TwoTypeAdapterFactory CALENDAR_FACTORY = new TwoTypeAdapterFactory(Calendar.class, GregorianCalendar.class, new AdapterFactoryHolder(18), 1);
    public static final SingleTypeAdapterFactory LOCALE_FACTORY = TypeAdapters.newSingleTypeFactory(Locale.class, new AdapterFactoryHolder(19));
    public static final AdapterFactoryHolder JSON_ELEMENT_ADAPTER = new AdapterFactoryHolder(20);
    /**
     * Reuses the JSON_ELEMENT_ADAPTER instance, so the field and this factory share one adapter
     * object.
     */
    public static final SingleTypeAdapterFactory JSON_ELEMENT_FACTORY = new SingleTypeAdapterFactory(JsonElement.class, JSON_ELEMENT_ADAPTER, 1);
    public static final ObjectTypeFactory OBJECT_FACTORY = new ObjectTypeFactory(2);

    /**
     * Builds a single-type factory with kind 0 for one exact class.
     */
    public static SingleTypeAdapterFactory newSingleTypeFactory(Class type, TypeAdapter typeAdapter) {
        return new SingleTypeAdapterFactory(type, typeAdapter, 0);
    }

    /**
     * Builds a factory with kind 0 that serves both classes with the same adapter, as the
     * primitive and boxed number types above do.
     */
    public static TwoTypeAdapterFactory newTwoTypeFactory(Class class1, Class class2, TypeAdapter typeAdapter) {
        return new TwoTypeAdapterFactory(class1, class2, typeAdapter, 0);
    }
}
