/*
 * Both of and classOf make the same Reflection.getOrCreateKotlinClass call, so either may be used
 * where a KClass key is needed.
 */
package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The Kotlin class of a Java class (what Koin's definitions and lookups are keyed by). */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static <T> KClass<T> of(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static <T> KClass<T> classOf(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
