/*
 * Handles the MPIN dialog's confirm click. It hides the keyboard and checks the PIN view with
 * AppLog.isPinValid. If the check passes, it marks the view model as loading and launches
 * MpinVerifyCoroutine in that view model's scope, carrying a request built from the trimmed PIN
 * text.
 */
package clicks;

import android.view.View;

import com.chaos.view.PinView;
import com.zalmedex.viatv.iptv.data.request.MpinDataRequest;
import com.zalmedex.viatv.iptv.databinding.FragmentMpinDialogBinding;

import app.viewmodel.SearchViewModel;
import coroutine.ImageLoader;
import logging.AppLog;
import mpin.MpinDialogFragment;
import mpin.MpinVerifyCoroutine;
import util.Checks;

/**
 * The MPIN dialog's OK button (kind 12): an entered MPIN is sent to the server for checking; an
 * empty one sends nothing.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final MpinDialogFragment fragment;

    public ClickListener(int kind, MpinDialogFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentMpinDialogBinding views = (FragmentMpinDialogBinding) fragment.getViewBinding();
        // The keyboard is hidden before the check, so it closes even when the PIN is rejected and
        // nothing is sent.
        Checks.hideKeyboard(views.rootMpin, fragment.requireActivity());
        PinView pin = views.pinViewMpin;
        if (!AppLog.isPinValid(pin)) {
            return;
        }
        SearchViewModel viewModel = (SearchViewModel) fragment.viewModel.getValue();
        // loadingTrigger is set before the launch, so the loading state is already on when the
        // verification request starts.
        viewModel.loadingTrigger.setValue(true);
        Checks.launch(ImageLoader.scopeOf(viewModel), null,
                new MpinVerifyCoroutine(viewModel, new MpinDataRequest(String.valueOf(pin.getText()).trim())), 3);
    }
}
