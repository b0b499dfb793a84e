/*
 * Hosts the notification grid as a child fragment inside a dialog and connects it to session data
 * from MainViewModel. onCreate registers the LiveData observers. onViewCreated fills the list from
 * the Parcelable argument, then asks the view model to load the tokens, user and ads. The
 * ActionListener methods answer the list's events: cancel posts a PaymentEvent and select shows a
 * full-screen error dialog. Create it through newInstance so the argument is set.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.event.PaymentEvent;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.data.socket.response.NotificationDataResponse;

import app.dialogs.ErrorDialogFragment;
import app.events.ActionListener;
import app.payment.bills.ObserverAdapter;
import app.ui.base.ViewBindingFragment;
import app.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import runtime.LazyValue;
import ui.dashboard.FragmentProvider;
import ui.dashboard.ViewModelFactory;

/**
 * The notifications dialog of the dashboards: the notifications it was opened with in a grid;
 * choosing one opens its screen (NotificationHandler kind 7). The user, tokens and ads it reads
 * from the stored session are what the package notification's payment screen needs.
 */
public final class NotificationFragment extends ViewBindingFragment implements ActionListener {
    /**
     * Bundle key under which newInstance stores the notifications and onViewCreated reads them
     * back.
     */
    public static final String ARG_NOTIFICATIONS = "notificationData";

    public final LazyValue mainViewModelLazy = new LazyValue(new ViewModelFactory(this, new FragmentProvider(0, this), 30));
    public final LazyValue dashboardViewModelLazy = new LazyValue(new ViewModelFactory(this, new FragmentProvider(0, this), 31));

    public String apiToken = "";
    public String profileToken = "";
    public User currentUser;
    public String userId = "";
    public String serviceId = "";
    public List adsList = new ArrayList();
    /**
     * Set in onStart from getDialog; it stays null until the fragment has started.
     */
    public Dialog dialog;
    public NotificationListFragment listFragment;

    public NotificationFragment() {
        super(NotificationDialogInflater.INSTANCE, 1);
    }

    /**
     * Passing the data through arguments rather than a constructor lets the framework recreate the
     * fragment with the same notifications.
     */
    public static NotificationFragment newInstance(NotificationDataResponse notifications) {
        NotificationFragment fragment = new NotificationFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_NOTIFICATIONS, notifications);
        fragment.setArguments(arguments);
        return fragment;
    }

    public final FragmentActivity requireHostActivity() {
        return requireActivity();
    }

    public final void startIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainViewModel viewModel = (MainViewModel) mainViewModelLazy.getValue();
        // The fragment itself, not its view, is the lifecycle owner, so these observers live from
        // onCreate until the fragment is destroyed.
        viewModel.apiTokenLiveData.observe(this, new ObserverAdapter(new NotificationHandler(this, 0)));
        viewModel.profileTokenLiveData.observe(this, new ObserverAdapter(new NotificationHandler(this, 1)));
        viewModel.userLiveData.observe(this, new ObserverAdapter(new NotificationHandler(this, 2)));
        viewModel.adsLiveData.observe(this, new ObserverAdapter(new NotificationHandler(this, 3)));
    }

    @Override
    public void onStart() {
        super.onStart();
        this.dialog = getDialog();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listFragment = new NotificationListFragment(requireActivity(), new NotificationHandler(this, 7), 0);
        // When the arguments or the parcel are missing, the list's items are left untouched.
        NotificationDataResponse notifications = getArguments() == null ? null : getArguments().getParcelable(ARG_NOTIFICATIONS);
        if (notifications != null) {
            // The list gets its own copy, so changes to its items do not reach the parcelled
            // response.
            listFragment.items = new ArrayList(notifications.getNotification());
        }
        // Uses replace rather than add, so a recreated view does not stack a second list in the
        // container.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_notification_dialog_list, listFragment).commit();
        MainViewModel viewModel = (MainViewModel) mainViewModelLazy.getValue();
        // These loads run after the observers from onCreate are registered, so the values they
        // publish reach those NotificationHandler instances.
        viewModel.loadApiToken();
        viewModel.loadProfileToken();
        viewModel.loadFirstUser();
        viewModel.loadAds();
    }

    /** The package bills screen opened from a package notification was left: the dashboard resumes. */
    @Override
    public void onCancel() {
        EventBus.getDefault().post(new PaymentEvent(true));
    }

    @Override
    public void onSelect(String message) {
        // Shown through the activity's fragment manager rather than this dialog's child manager,
        // so it is not tied to this dialog.
        DialogFragment dialog = ErrorDialogFragment.newInstance(null, message);
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
        dialog.show(requireActivity().getSupportFragmentManager(), "fragment_error_dialog");
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onDismiss2() {
    }
}
