/*
 * Context element interface exposing the constant DEFAULT_VALUE, which evaluates to 0.
 */
package app.coroutines.context;

public interface DefaultKeyContext extends ContextElement {
    public static final int DEFAULT_VALUE = createDefaultValue();

    static int createDefaultValue() {
        return 0;
    }
}
