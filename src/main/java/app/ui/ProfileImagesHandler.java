/*
 * Routes one of three view model outputs to the image grid, with the kind fixed at construction
 * choosing the branch. Each kind therefore needs its own instance.
 */
package app.ui;

import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.ProfileImagesDataResponse;

import errors.ErrorDialogHelper;
import functions.ActionCallback;
import kotlin.Unit;
import logging.AppLog;
import util.Checks;

/**
 * The profile image picker's view model answers (the image grid of NotificationListFragment,
 * mode 1): kind 0 the images, shown in the grid; kind 1 an error; kind 2 the loading flag.
 */
public final class ProfileImagesHandler implements ActionCallback<Object, Unit> {
    public final NotificationListFragment fragment;
    public final int kind;

    public ProfileImagesHandler(NotificationListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0: {
                ProfileImagesDataResponse response = (ProfileImagesDataResponse) value;
                Checks.log(AppLog.tag(fragment) + "@@Profile images " + response);
                // A null response is only logged, and whatever grid is shown stays.
                if (response != null) {
                    // requireActivity throws if the fragment is detached, so answers must arrive
                    // while it is attached.
                    fragment.setup(fragment.requireActivity(), response.getImages());
                }
                return Unit.INSTANCE;
            }
            case 1:
                // The value is cast to ErrorDataResponse, so kind 1 must only be fed errors.
                new ErrorDialogHelper(fragment.requireActivity(), null, (ErrorDataResponse) value).show();
                return Unit.INSTANCE;
            // Kind 2, and any other kind, only logs; nothing is shown or hidden here.
            default:
                Checks.log(AppLog.tag(fragment) + "@@Profile images showLoading " + value);
                return Unit.INSTANCE;
        }
    }
}
