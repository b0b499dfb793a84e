/*
 * Declares a stack contract with a membership test, clearing, peek and an emptiness check, but no
 * push or pop.
 */
package app.collections;

public interface ObjectStack {
    boolean contains(Object t);

    void clear();

    Object peek();

    boolean isEmpty();
}
