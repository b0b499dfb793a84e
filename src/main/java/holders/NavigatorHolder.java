/*
 * One AppNavigator, built when the class loads and shared by every reader of navigator.
 */
package holders;

import screens.AppNavigator;

/** The screens' navigator, read before the upgrade page is opened. */
public final class NavigatorHolder {
    public static final AppNavigator navigator = new AppNavigator(0, 0);

    private NavigatorHolder() {
    }
}
