/*
 * A single AppNavigator, created when the class loads and shared by every caller.
 */
package app.navigation;

import app.navigator.AppNavigator;

/** The app's one navigator of the my apps actions. */
public final class Navigation {
    public static final AppNavigator navigator = new AppNavigator();

    private Navigation() {
    }
}
