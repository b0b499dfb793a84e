/*
 * Callback that handles one of three view-model streams for AdvanceLiveTVFragment, chosen by kind.
 * Kind 0 handles a favorite result: it copies currentLiveTV's favorite flag onto the category's
 * channel at selectedIndex, reloads the whole adapter from the category, restores the selection,
 * posts an AdvanceLiveTVFavoriteEvent on the default EventBus and shows the response message. Kind
 * 1 logs an error and opens a full-screen error dialog when ErrorDialogHelper.handle returns 0.
 * Any other kind only logs the loading flag. invoke returns Unit in every case.
 */
package app.livetv.advance;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import logging.AppLog;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.event.AdvanceLiveTVFavoriteEvent;
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.LiveTV;
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory;
import com.zalmedex.viatv.iptv.data.response.LiveTVFavoriteDataResponse;

import app.schema.StringUtils;


import functions.ActionCallback;

import app.lifecycle.Stoppable;

import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

import app.payment.bills.ContentUtils;

import app.dialogs.ErrorDialogFragment;

import errors.ErrorDialogHelper;

import util.Checks;
import kotlin.Unit;

public final class AdvanceLiveTVObserver extends Lambda implements ActionCallback {
    public final AdvanceLiveTVFragment fragment;
    /**
     * 0 means favorite result, 1 means error, and any other value means loading flag.
     */
    public final int kind;

    public AdvanceLiveTVObserver(AdvanceLiveTVFragment advanceLiveTVFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = advanceLiveTVFragment;
    }

    @Override // if_.ActionCallback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        AdvanceLiveTVFragment advanceLiveTVFragment = this.fragment;
        switch (i) {
            case 0:
                LiveTVFavoriteDataResponse liveTVFavoriteDataResponse = (LiveTVFavoriteDataResponse) obj;
                Checks.log("" + AppLog.tag(advanceLiveTVFragment) + "@@Live tv favorite " + liveTVFavoriteDataResponse);
                // A null response is only logged; nothing is updated.
                if (liveTVFavoriteDataResponse != null) {
                    String tag = AppLog.tag(advanceLiveTVFragment);
                    LiveTV currentLiveTV = advanceLiveTVFragment.currentLiveTV;
                    if (currentLiveTV == null) {
                        Checks.throwUninitialized("currentLiveTV");
                        throw null;
                    }
                    Checks.log(tag + "Live TV Favorites: set" + currentLiveTV + " - " + advanceLiveTVFragment.selectedIndex);
                    LiveTVCategory liveTVCategory = advanceLiveTVFragment.liveTVCategory;
                    if (liveTVCategory == null) {
                        Checks.throwUninitialized("liveTVCategory");
                        throw null;
                    }
                    // Example: selectedIndex 3 updates the fourth channel in the category list; an
                    // index outside the list makes get fail.
                    LiveTV liveTV = (LiveTV) liveTVCategory.getLiveTV().get(advanceLiveTVFragment.selectedIndex);
                    LiveTV liveTV2 = advanceLiveTVFragment.currentLiveTV;
                    if (liveTV2 == null) {
                        Checks.throwUninitialized("currentLiveTV");
                        throw null;
                    }
                    // The flag is written into the category's own list, which is the list the
                    // adapter is rebuilt from below.
                    liveTV.setFavorite(liveTV2.getFavorite());
                    androidx.leanback.widget.ArrayObjectAdapter adapter = advanceLiveTVFragment.adapter;
                    Checks.checkNotNull(adapter);
                    // Clearing and re-adding every channel rebinds all cards with the updated
                    // favorite state; setSelectedPosition then moves the selection back to the
                    // changed item.
                    adapter.clear();
                    androidx.leanback.widget.ArrayObjectAdapter adapter2 = advanceLiveTVFragment.adapter;
                    Checks.checkNotNull(adapter2);
                    LiveTVCategory liveTVCategory2 = advanceLiveTVFragment.liveTVCategory;
                    if (liveTVCategory2 != null) {
                        adapter2.addAll(0, liveTVCategory2.getLiveTV());
                        advanceLiveTVFragment.setSelectedPosition(advanceLiveTVFragment.selectedIndex);
                        // Notifies EventBus subscribers that the favorites changed.
                        EventBus.getDefault().post(new AdvanceLiveTVFavoriteEvent(true));
                        Checks.showMessage(advanceLiveTVFragment.requireActivity(), liveTVFavoriteDataResponse.getMessage());
                        break;
                    } else {
                        Checks.throwUninitialized("liveTVCategory");
                        throw null;
                    }
                }
                break;
            case 1:
                ErrorDataResponse errorDataResponse = (ErrorDataResponse) obj;
                Checks.checkParameter(errorDataResponse, "it");
                Checks.log(StringUtils.concat(AppLog.tag(advanceLiveTVFragment), "@@Live tv showError ", errorDataResponse));
                // The fallback dialog is shown only when handle returns 0; any other result shows
                // nothing here.
                if (new ErrorDialogHelper(advanceLiveTVFragment.requireActivity(), null, errorDataResponse).handle() == 0) {
                    FragmentManager y = advanceLiveTVFragment.getParentFragmentManager();
                    Stoppable stoppable = ErrorDialogFragment.onUpdateError;
                    DialogFragment dialog = ErrorDialogFragment.newInstance(null, errorDataResponse.getMessage());
                    // The style is set before show so it applies when the dialog is created.
                    dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
                    dialog.show(y, "fragment_error_dialog");
                    break;
                }
                break;
            default:
                // The loading stream must deliver a Boolean; unboxing a null value throws.
                boolean bool = (Boolean) obj;
                // The loading state is only logged; no progress UI is changed here.
                Checks.log(ContentUtils.concat(AppLog.tag(advanceLiveTVFragment), "@@Live tv showLoading ", bool));
                break;
        }
        return unit;
    }
}
