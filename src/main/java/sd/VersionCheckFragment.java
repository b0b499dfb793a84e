/*
 * Update dialog: newInstance packs title, message, description and the forced flag into arguments,
 * onViewCreated fills the binding from them, and the two buttons call update or later. update
 * reads the download link from the host MainActivity and starts the download service by class
 * name; later dismisses and hands control back to the host's guide tour check.
 */
package sd;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.zalmedex.viatv.iptv.databinding.FragmentVersionCheckDialogBinding;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;

/**
 * The update dialog of the version check: its title, message and the release's description;
 * Update downloads the new APK from the link the server gave (DownloadService), Later (offered
 * only when the update is not forced) closes it and the start goes on.
 */
public final class VersionCheckFragment extends DialogFragment {
    public static final String TAG = "fragment_version_check_dialog";
    public static final String DOWNLOAD_SERVICE = "com.zalmedex.viatv.downloader.service.DownloadService";

    public FragmentVersionCheckDialogBinding binding;

    public static VersionCheckFragment newInstance(String title, String message, boolean required, String description) {
        VersionCheckFragment fragment = new VersionCheckFragment();
        // The values go in the arguments bundle, not in fields, so they survive the system
        // re-creating the fragment.
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("message", message);
        arguments.putBoolean("required", required);
        arguments.putString("description", description);
        fragment.setArguments(arguments);
        // A forced update can't be dismissed with Back.
        fragment.setCancelable(!required);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the dialog attaches the returned root itself.
        binding = FragmentVersionCheckDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = requireArguments();
        binding.textViewVersionCheckLabel.setText(arguments.getString("title"));
        binding.textViewVersionCheckMessage.setText(arguments.getString("message"));
        binding.textViewVersionDescription.setText(arguments.getString("description"));
        // A forced update hides Later, leaving Update as the only way on; with
        // setCancelable(false) from newInstance, Back does not close it either.
        binding.buttonVersionCheckLater.setVisibility(arguments.getBoolean("required") ? View.GONE : View.VISIBLE);
        binding.buttonVersionCheckUpdate.setOnClickListener(v -> update());
        binding.buttonVersionCheckLater.setOnClickListener(v -> later());
        // Focus starts on Update so key navigation begins there.
        binding.buttonVersionCheckUpdate.requestFocus();
    }

    /** Starts the download of the new APK from the link of the version check. */
    public final void update() {
        // Any host other than MainActivity gives no link, and a null or empty link returns without
        // starting anything.
        String link = requireActivity() instanceof MainActivity ? ((MainActivity) requireActivity()).latestVersionName : null;
        if (link == null || link.isEmpty()) {
            return;
        }
        // The service is addressed by class name; the link and the dialog's title travel as
        // extras.
        Intent intent = new Intent().setClassName(requireContext(), DOWNLOAD_SERVICE);
        intent.putExtra("downloadLink", link);
        intent.putExtra("title", requireArguments().getString("title"));
        requireActivity().startService(intent);
        // Disabling Update after the start keeps a second press from starting another download.
        binding.textViewVersionCheckMessage.setText("Downloading the update...");
        binding.buttonVersionCheckUpdate.setEnabled(false);
    }

    /** Closes the dialog; the start goes on with the guide tour check. */
    public final void later() {
        dismiss();
        // A host other than MainActivity only gets the dismiss.
        if (requireActivity() instanceof MainActivity) {
            ((MainActivity) requireActivity()).checkGuideTour();
        }
    }
}
