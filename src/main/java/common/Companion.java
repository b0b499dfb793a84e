/*
 * A single no-argument callback for work that follows a dialog closing.
 */
package common;

/** The listener a dialog tells when it was dismissed (what its companion's dismissCallback holds). */
public interface Companion {
    void dismiss();
}
