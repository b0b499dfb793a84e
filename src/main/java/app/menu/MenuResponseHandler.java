/*
 * One callback class serves three observers of the menu screen and picks its behaviour from the
 * action code fixed at construction. Code 0 shows the hotel menu image, code 1 shows an error
 * dialog, and any other code shows or removes a loading overlay. Each branch casts the incoming
 * value to the type it expects and logs it with the activity's tag before acting. The activity's
 * view binding, fragment manager and loadingFragment field are the shared state it works on.
 */
package app.menu;

import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import app.dialogs.ErrorDialogFragment;
import app.lifecycle.Stoppable;
import app.payment.bills.ContentUtils;
import app.schema.StringUtils;

import app.internal.FragmentUtils;

import logging.AppLog;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.HotelMenuDataResponse;
import com.zalmedex.viatv.iptv.databinding.ActivityMenuBinding;
import com.zalmedex.viatv.iptv.ui.hotel.menu.MenuActivity;

import functions.ActionCallback;

import dialogs.ErrorDialogs;

import kotlin.jvm.internal.Lambda;

import loading.LoadingFragment;

import errors.ErrorDialogHelper;

import util.Checks;
import kotlin.Unit;

public final class MenuResponseHandler extends Lambda implements ActionCallback {
    /**
     * Selects the branch in invoke; every code other than 0 and 1 falls to the loading branch.
     */
    public final int action;
    public final MenuActivity activity;

    public MenuResponseHandler(MenuActivity activity, int action) {
        super(1);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MenuActivity menuActivity = this.activity;
        switch (this.action) {
            case 0: {
                HotelMenuDataResponse hotelMenuDataResponse = (HotelMenuDataResponse) obj;
                Checks.log(AppLog.tagOf(menuActivity) + "@@Hotel Menu " + hotelMenuDataResponse);
                // A null response is only logged, and the menu image stays as it was.
                if (hotelMenuDataResponse != null) {
                    ImageView imageViewMenu = ((ActivityMenuBinding) menuActivity.getViewBinding()).imageViewMenu;
                    Checks.checkExpression(imageViewMenu, "views.imageViewMenu");
                    // The image source comes from the response's nested payload, so a response
                    // whose getResponse() returns null throws NullPointerException here instead of
                    // being skipped.
                    Checks.loadImage(imageViewMenu, this.activity, hotelMenuDataResponse.getResponse().getImage(), 0, 0, 28);
                }
                return unit;
            }
            case 1: {
                ErrorDataResponse errorDataResponse = (ErrorDataResponse) obj;
                Checks.checkParameter(errorDataResponse, "it");
                Checks.log(StringUtils.concat(AppLog.tagOf(menuActivity), "@@Hotel showError ", errorDataResponse));
                // The dialog below is shown only when the helper's process result is 0; for any
                // other result nothing more happens in this branch.
                if (new ErrorDialogHelper(menuActivity, null, errorDataResponse).process() == 0) {
                    FragmentManager fragmentManager = menuActivity.getSupportFragmentManager();
                    Checks.checkExpression(fragmentManager, "supportFragmentManager");
                    Stoppable stoppable = ErrorDialogFragment.onUpdateError;
                    DialogFragment dialog = ErrorDialogs.create(menuActivity, errorDataResponse.getMessage());
                    // The full-screen style is applied before show, because DialogFragment reads
                    // its style when it creates the dialog.
                    dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
                    dialog.show(fragmentManager, "fragment_error_dialog");
                }
                return unit;
            }
            default: {
                // Unboxing means a null value here throws NullPointerException.
                boolean booleanValue = (Boolean) obj;
                Checks.log(ContentUtils.concat(AppLog.tagOf(menuActivity), "@@Hotel showLoading ", booleanValue));
                androidx.fragment.app.FragmentTransaction transaction;
                if (booleanValue) {
                    // show the loading overlay on top of the content, in place of an earlier one
                    LoadingFragment previous = menuActivity.loadingFragment;
                    // The new fragment is stored before the transaction, so a later false call
                    // removes this one and not the earlier one.
                    menuActivity.loadingFragment = new LoadingFragment();
                    FragmentManager fragmentManager = menuActivity.getSupportFragmentManager();
                    transaction = FragmentUtils.beginTransaction(fragmentManager, fragmentManager);
                    if (previous != null) {
                        // Removing the earlier overlay in the same transaction as the add keeps
                        // repeated true calls from stacking overlays.
                        transaction.remove(previous);
                    }
                    LoadingFragment loadingFragment = menuActivity.loadingFragment;
                    Checks.checkNotNull(loadingFragment);
                    transaction.add(android.R.id.content, loadingFragment, null);
                } else {
                    // remove the loading overlay
                    FragmentManager fragmentManager = menuActivity.getSupportFragmentManager();
                    transaction = FragmentUtils.beginTransaction(fragmentManager, fragmentManager);
                    LoadingFragment loadingFragment2 = menuActivity.loadingFragment;
                    // A false call relies on a fragment stored by an earlier true call, and the
                    // field keeps that reference after the removal.
                    Checks.checkNotNull(loadingFragment2);
                    transaction.remove(loadingFragment2);
                }
                // Both branches share this single commit, so a true call's removal and addition
                // take effect together.
                transaction.commit();
                return unit;
            }
        }
    }
}
