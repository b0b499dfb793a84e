/*
 * Exposes one shared GridPresenter, created once when the class loads.
 */
package app.common.config;

import presenters.GridPresenter;

public abstract class GridPresenters {
    public static final GridPresenter gridHelper = new GridPresenter();
}
