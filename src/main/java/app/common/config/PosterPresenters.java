/*
 * Exposes one shared PosterPresenter, created once when the class loads.
 */
package app.common.config;

import presenters.PosterPresenter;

public abstract class PosterPresenters {
    public static final PosterPresenter defaultPresenter = new PosterPresenter();
}
