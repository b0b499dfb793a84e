/*
 * Constants only; the private constructor stops anyone creating an instance.
 */
package app.events3;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Names of the stored event files: "event" followed by a ten-digit counter.
 */
public final class EventFileConfig {
    public static final Charset charset = StandardCharsets.UTF_8;
    /**
     * 5 for the prefix plus 10 counter digits gives 15, the length of every such name.
     */
    public static final int prefixLength = "event".length() + 10;

    private EventFileConfig() {
    }
}
