/*
 * Exposes one shared ListPresenter, created once when the class loads.
 */
package app.common.config;

import presenters.ListPresenter;

public abstract class ListPresenters {
    public static final ListPresenter listHelper = new ListPresenter();
}
