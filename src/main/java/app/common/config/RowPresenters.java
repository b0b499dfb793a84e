/*
 * Exposes one shared RowPresenter, created once when the class loads.
 */
package app.common.config;

import presenters.RowPresenter;

public abstract class RowPresenters {
    public static final RowPresenter rowHelper = new RowPresenter();
}
