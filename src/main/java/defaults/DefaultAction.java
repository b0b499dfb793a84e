/*
 * A shared, stateless no-op: invoke does nothing and returns Unit, so callers need no null check
 * for an absent effect.
 */
package defaults;

import functions.NoArgFunction;

import kotlin.Unit;

/** The effect that does nothing: the profile list's default. */
public final class DefaultAction implements NoArgFunction<Unit> {
    public static final DefaultAction INSTANCE = new DefaultAction();

    private DefaultAction() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
