/*
 * Single callback asked to navigate to a screen named by a string.
 */
package app.lifecycle;

public interface Redirectable {
    void onNavigate(String screen);
}
