/*
 * Converts JSON numbers to and from Java floating-point values, with kind 0 handling doubles and
 * any other kind handling floats. Reading turns a null token into null and otherwise reads a
 * double, narrowing it in the float case. Writing delegates to writeNumber, which writes null for
 * a null value and otherwise validates the number before writing it.
 */
package json;

import stream.JsonReader;
import stream.JsonWriter;

public final class NumberTypeAdapter extends JsonTypeAdapter {

    /**
     * Set once at construction; only 0 is singled out, so every other value selects float
     * behaviour.
     */
    public final int kind;

    // Constructor number type adapter
    public NumberTypeAdapter(int kind) {
        this.kind = kind;
    }

    // Read double or float; token 9 marks a JSON null
    @Override
    public final Object read(JsonReader in) {

        switch (kind) {

            case 0: {
                if (in.peek() == 9) {
                    in.nextNull();
                    return null;
                }
                return in.nextDouble();
            }
            default: {

                if (in.peek() == 9) {
                    in.nextNull();
                    return null;
                }
                // Narrows the parsed double, so for example 0.1 comes back as the nearest float,
                // 0.1f, boxed as a Float.
                return ((float) in.nextDouble());
            }
        }
    }

    // Write double or float
    @Override
    public final void write(JsonWriter out, Object value) {

        switch (kind) {

            case 0: {
                writeNumber(out, (Number) value);
                break;
            }
            default: {
                writeNumber(out, (Number) value);
                break;
            }

        }
    }

    // Write number as float or double according to mode
    public final void writeNumber(JsonWriter out, Number number) {

        switch (kind) {

            case 0: {

                if (number == null) {
                    out.nullValue();
                } else {
                    double d = number.doubleValue();
                    Gson.checkValidFloatingPoint(d);
                    out.value(number);
                }
                break;
            }
            default: {

                if (number == null) {
                    out.nullValue();
                } else {
                    // The check runs on the float-narrowed value, but the original Number is what
                    // gets written, so output keeps its full precision.
                    float f = number.floatValue();
                    Gson.checkValidFloatingPoint(f);
                    out.value(number);
                }
                break;
            }
        }
    }

}
