/*
 * Inflates the shared progress-bar layout as a fragment's whole view, so a screen can cover its
 * content with a spinner while work runs.
 */
package loading;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zalmedex.viatv.iptv.databinding.IncludeProgressBarBinding;

/**
 * The loading overlay that screens add over their content (android.R.id.content) while a request
 * runs and remove when it ends: a centred progress bar that takes the focus and the clicks.
 */
public final class LoadingFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = IncludeProgressBarBinding.inflate(inflater, container, false).getRoot();
        // Clickable and focusable, the root takes taps and key focus, so the views underneath
        // cannot be used while it is shown.
        root.setClickable(true);
        root.setFocusable(true);
        return root;
    }
}
