package json;

import stream.JsonReader;
import stream.JsonWriter;

/**
 * Serializes and deserializes values as JSON.
 */
public abstract class JsonTypeAdapter {

    // Public constructor with no arguments
    public JsonTypeAdapter() {
    }

    /**
     * Writes one JSON value for {@code value}.
     *
     * @param out  the output stream.
     * @param value the value to write
     */
    public abstract void write(JsonWriter out, Object value);

    /**
     * Reads one JSON value and converts it to a Java object.
     *
     * @param in the input stream.
     * @return the adapted Java value
     */
    public abstract Object read(JsonReader in);

    /**
     * Returns a {@link NullSafeTypeAdapter} wrapping this adapter.
     */
    public final NullSafeTypeAdapter nullSafe() {

        // Each call builds a new wrapper around this adapter and leaves this adapter unchanged.
        return new NullSafeTypeAdapter(this, 2);
    }
}
