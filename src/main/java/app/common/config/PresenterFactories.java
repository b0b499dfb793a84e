/*
 * Builds presenter factories in the static initializer, so each is created once when the class
 * loads; the factories from PresenterCreator arguments 1 and 3 are kept as posterLoader and
 * thumbnailLoader.
 */
package app.common.config;

import util.PresenterFactory;

import creators.PresenterCreator;

import presenters.PresenterDefaults;

import util.Checks;

public abstract class PresenterFactories {
    public static final PresenterFactory posterLoader;
    public static final PresenterFactory thumbnailLoader;

    static {
        Checks.createFactory(new PresenterCreator(4));
        posterLoader = Checks.createFactory(new PresenterCreator(1));
        Checks.createFactory(new PresenterCreator(2));
        int defaultValue = PresenterDefaults.DEFAULT_VALUE;
        thumbnailLoader = Checks.createFactory(new PresenterCreator(3));
    }
}
