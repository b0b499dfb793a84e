/*
 * Gson factory that returns one fixed adapter when the requested raw type is exactly either of two
 * classes, and returns null otherwise so Gson moves on to its next factory.
 */
package app.json.adapters;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class TwoTypeAdapterFactory implements TypeAdapterFactory {

    public final TypeAdapter adapter;
    public final Class firstType;
    public final Class secondType;
    /**
     * Picks the switch branch in create and toString; both create branches match the same types,
     * so only the order of names in toString depends on kind.
     */
    public final int kind;

    public TwoTypeAdapterFactory(
            Class typeA,
            Class typeB,
            TypeAdapter adapter,
            int kind
    ) {
        this.kind = kind;
        this.firstType = typeA;
        this.secondType = typeB;
        this.adapter = adapter;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken type) {
        Class rawType;

        switch (kind) {
            case 0:
                rawType = type.getRawType();
                // Raw types are compared by identity, so a subclass of either type does not match;
                // a request for a class other than these two gets null.
                if (rawType == this.firstType || rawType == this.secondType) {
                    return this.adapter;
                }

                return null;

            default:
                rawType = type.getRawType();
                if (rawType == this.firstType || rawType == this.secondType) {
                    return this.adapter;
                }

                return null;
        }

    }

    @Override
    public final String toString() {
        // kind 0 names the second type first
        switch (kind) {
            case 0:
                return "Factory[type=" + this.secondType.getName() + "+"
                        + this.firstType.getName() + ",adapter=" + this.adapter + "]";

            default:
                return "Factory[type=" + this.firstType.getName() + "+"
                        + this.secondType.getName() + ",adapter=" + this.adapter
                        + "]";

        }

    }
}
