/*
 * Subclasses pass their parameter count, which Kotlin's Lambda reports as its arity.
 */
package jf;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's Lambda (the base of a function object of the given arity) under its short name.
 */
public abstract class i_2 extends Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
