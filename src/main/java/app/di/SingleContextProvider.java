/*
 * Two-argument provider that returns the context it was built with, for the registrations made in
 * AppModule. The first field picks the variant: 0 returns the context cast to Application, and any
 * other value returns it unchanged.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.functions.Function2;

import injection.Scope;

import kotlin.jvm.internal.Lambda;

import parameters.InstanceParams;

import util.Checks;

public final class SingleContextProvider extends Lambda implements Function2 {
    public SingleContextProvider(Context context, int i) {
        super(2);
        this.first = i;
        this.second = context;
    }

    /**
     * Both arguments must be non-null but are otherwise unused. In variant 0 the cast throws
     * ClassCastException if the held context is not an Application.
     */
    private final Object invoke(Scope scope, InstanceParams instanceParams) {
        switch (this.first) {
            case 0:
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(instanceParams, "it");
                return (Application) this.second;
            default:
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(instanceParams, "it");
                return this.second;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (InstanceParams) obj2);
    }

    public final int first;
    public final Context second;
}
