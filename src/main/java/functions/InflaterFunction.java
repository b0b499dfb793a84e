/*
 * All three arguments and the result are untyped, so callers must cast them.
 */
package functions;

/** A view binding's inflate(inflater, parent, attachToParent), as a function object. */
public interface InflaterFunction {
    Object invoke(Object inflater, Object parent, Boolean attachToParent);
}
