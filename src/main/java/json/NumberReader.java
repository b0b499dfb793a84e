package json;

import stream.JsonReader;

/**
 * Reads a number from a JSON reader.
 */
public interface NumberReader {

    // Read number
    Number readNumber(JsonReader in);
}
