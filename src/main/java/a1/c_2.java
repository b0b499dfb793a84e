/*
 * Concatenates the three parts in order; a null part becomes the text "null".
 */
package a1;

/**
 * Kotlin's string template of three parts, under the name the players' and screens' logs call.
 */
public final class c_2 {
    private c_2() {
    }

    public static String A(String first, String second, Object third) {
        return first + second + third;
    }
}
