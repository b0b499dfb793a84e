/*
 * Serves as both the click listener and the selection listener of the my apps headers. Each
 * event's app goes to one of two callbacks on the fragment given at construction.
 */
package app.myapps;

import androidx.leanback.app.HeadersSupportFragment;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowHeaderPresenter;

import app.headers.MyAppsHeaderItem;

/**
 * Header listener of the my apps list: a click on an app's header hands the app to onAppsLoaded
 * (which opens it), a selection hands it to onAppsError (which shows its details).
 */
public final class MyAppsHeaderListener implements HeadersSupportFragment.OnHeaderClickedListener,
        HeadersSupportFragment.OnHeaderViewSelectedListener {
    public final MyAppsBrowseFragment fragment;

    public MyAppsHeaderListener(MyAppsBrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onHeaderClicked(RowHeaderPresenter.ViewHolder viewHolder, Row row) {
        // A null row, or a header of another type, is ignored, so only app rows reach the
        // callbacks.
        if (row != null && row.getHeaderItem() instanceof MyAppsHeaderItem) {
            fragment.onAppsLoaded.invoke(((MyAppsHeaderItem) row.getHeaderItem()).myApps);
        }
    }

    @Override
    public final void onHeaderSelected(RowHeaderPresenter.ViewHolder viewHolder, Row row) {
        // This runs on every change of header selection, not only on a click.
        if (row != null && row.getHeaderItem() instanceof MyAppsHeaderItem) {
            fragment.onAppsError.invoke(((MyAppsHeaderItem) row.getHeaderItem()).myApps);
        }
    }
}
