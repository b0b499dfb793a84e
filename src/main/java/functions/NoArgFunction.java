package functions;

import kotlin.jvm.functions.Function0;

/** A function of no arguments (Kotlin's Function0), as the profile list keeps its default effect. */
public interface NoArgFunction<R> extends Function0<R> {
}
