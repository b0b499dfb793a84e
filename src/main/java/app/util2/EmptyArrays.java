/*
 * Holds one shared zero-length int array, which callers can use without allocating; having no
 * elements, it cannot be altered.
 */
package app.util2;

public abstract class EmptyArrays {

    public static final int[] emptyArray = {};

}
