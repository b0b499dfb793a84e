/*
 * Combines a collection type with ObjectStack and adds an element count.
 */
package app.collections;

public interface CountableStack extends base.Collection, ObjectStack {
    int size();
}
