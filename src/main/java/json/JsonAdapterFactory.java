package json;

import com.google.gson.reflect.TypeToken;

/**
 * Creates type adapters for the given type.
 */
public interface JsonAdapterFactory {

    /**
     * Called with the Gson instance and the requested type.
     */
    JsonTypeAdapter create(Gson gson, TypeToken typeToken);
}
