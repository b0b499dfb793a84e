/*
 * Drives a series-browsing screen that shows a detail panel for whichever series item has focus
 * and reacts to clicks on those items. Most input arrives as sticky EventBus events. A focus event
 * fills the panel's text, rating, cover image and My List/Like icons, and a click event checks the
 * user's package status before opening an ad screen, a series detail screen or a blocking dialog.
 * A continue-watching event is turned into a request on a view model. When the view is created,
 * the fragment starts its view-model loads and attaches observers to their LiveData streams.
 * Dialog and lifecycle callbacks either reload data or open the package bills screen with the
 * account and package ids held in its fields.
 */
package app.series.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.zalmedex.payment.ui.bills.list.PaymentPackageBillsActivity;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.event.ContinueWatchingEvent;
import com.zalmedex.viatv.iptv.data.event.OnClickSeriesItemEvent;
import com.zalmedex.viatv.iptv.data.event.OnFocusSeriesItemEvent;
import com.zalmedex.viatv.iptv.data.request.ContinueWatchingDataRequest;
import com.zalmedex.viatv.iptv.data.response.Ads;
import com.zalmedex.viatv.iptv.data.response.CastAndCrew;
import com.zalmedex.viatv.iptv.data.response.Genre;
import com.zalmedex.viatv.iptv.data.response.PackageDetails;
import com.zalmedex.viatv.iptv.data.response.Series;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.data.transpose.TransposeAds;
import com.zalmedex.viatv.iptv.databinding.FragmentAdvanceSeriesBinding;
import com.zalmedex.viatv.iptv.ui.ads.AdsExoPlayerActivity;
import com.zalmedex.viatv.iptv.ui.ads.AdsImageActivity;
import com.zalmedex.viatv.iptv.ui.series.advance.SeriesDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.animation.FragmentAnimationListener;
import app.dialog.ActionDialog;
import app.events.ActionListener;
import app.viewmodel.MainViewModel;
import app.fragment.BaseBindingFragment;
import app.launcher.FragmentLauncher;
import factory.CouponListFactory;
import app.lifecycle.LifecycleCallbacks;
import app.lifecycle.Stoppable;
import loading.LoadingFragment;
import logging.AppLog;
import app.movie.detail.FragmentSupplier;
import app.movie.detail.ViewModelCreator;
import app.navigation.AppNavigator;
import app.payment.bills.ContentUtils;
import app.device.support.PaymentPPVBillNavigator;
import app.internal.FragmentUtils;
import app.ui.ForwardingObserver;
import util.Checks;
import runtime.LazyValue;
import app.viewmodel.ContinueWatchingViewModel;
import app.viewmodel.DashboardViewModel;
import app.viewmodel.LikeViewModel;
import app.viewmodel.LoginViewModel;
import app.viewmodel.WatchListViewModel;
import app.viewmodel.SeriesDetailViewModel;

public final class AdvanceSeriesFragment extends BaseBindingFragment<FragmentAdvanceSeriesBinding> implements Stoppable, LifecycleCallbacks, ActionListener {
    public static final int DEFAULT_FLAG = 0;

    public LoadingFragment loadingFragment;
    /**
     * The click handler reads this user's package details on every series click, so it has to be
     * assigned before the first click event is handled.
     */
    public User user;
    /**
     * Holds the series from the most recent focus event.
     */
    public Series series;
    /** The session's tokens and user id as the observers receive them. */
    public String apiToken = "";
    public String profileToken = "";
    public String userId = "";
    /**
     * The account, plan, package and service ids start empty and are passed unchanged into the
     * package bills intent, so empty strings are sent if the intent is built before they are
     * filled.
     */
    public String accountId = "";
    public String planId = "";
    public String packageId = "";
    public String serviceId = "";
    /**
     * Serialized with Gson into the package bills intent; an empty list becomes the JSON text
     * "[]".
     */
    public List<Ads> adsList = new ArrayList<>();

    /**
     * Each view model sits behind a LazyValue built from a ViewModelCreator and FragmentSupplier
     * pair. The private and public getters cast whatever getValue returns to a concrete view-model
     * type, so a wrong pairing fails with a ClassCastException at the first call.
     */
    public final LazyValue advanceSeriesViewModel$delegate = CouponListFactory.lazyOf(3, new ViewModelCreator(this, new FragmentSupplier(17, this), 18));
    public final LazyValue packageViewModel$delegate = CouponListFactory.lazyOf(3, new ViewModelCreator(this, new FragmentSupplier(19, this), 20));
    public final LazyValue myListViewModel$delegate = CouponListFactory.lazyOf(3, new ViewModelCreator(this, new FragmentSupplier(18, this), 19));
    public final LazyValue configViewModel$delegate = CouponListFactory.lazyOf(3, new ViewModelCreator(this, new FragmentSupplier(16, this), 17));
    public final LazyValue continueWatchingViewModel$delegate = CouponListFactory.lazyOf(3, new ViewModelCreator(this, new FragmentSupplier(20, this), 14));
    public final LazyValue likeViewModel$delegate = CouponListFactory.lazyOf(3, new ViewModelCreator(this, new FragmentSupplier(14, this), 15));
    public final LazyValue relatedViewModel$delegate = CouponListFactory.lazyOf(3, new ViewModelCreator(this, new FragmentSupplier(15, this), 16));


    public AdvanceSeriesFragment() {
        // The binding inflater is handed to the base class, and getBinding() then gives access to
        // the inflated views.
        super(AdvanceSeriesBindingInflater.INSTANCE, 1);
    }

    @Override
    public void onCancel() {
        // Resumes the LoginViewModel session first and then asks the SeriesDetailViewModel to load
        // the series again.
        getMyListViewModel().resumeSession();
        getPackageViewModel().loadSeries();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate means any pending sticky events of the three subscribed types
        // are delivered during this call, before onViewCreated runs. The matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from holding on to this fragment and delivering events
        // to it after destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The panel and its included content stay hidden until the first focus event makes them
        // visible again.
        getBinding().containerAdvanceSeriesContent.setVisibility(View.GONE);
        getBinding().includeAdvanceSeriesContent.getRoot().setVisibility(View.GONE);

        // Loads are started before the observers below are attached. LiveData keeps its latest
        // value and passes it to an observer once that observer becomes active, so results that
        // arrive in between are still delivered.
        getAdvanceSeriesViewModel().loadApiToken();
        getAdvanceSeriesViewModel().loadProfileToken();
        getAdvanceSeriesViewModel().loadAds();
        getAdvanceSeriesViewModel().loadProfileActive();
        getAdvanceSeriesViewModel().loadFirstUser();
        getAdvanceSeriesViewModel().loadFirstCategory();
        getPackageViewModel().loadSeries();

        // Both action buttons use the same listener class; the second argument, 0 for My List and
        // 1 for Like, picks the behavior.
        getBinding().includeAdvanceSeriesContent.seriesDetailOperationMyList.setOnClickListener(new SeriesActionClickListener(this, 0));
        getBinding().includeAdvanceSeriesContent.seriesDetailOperationLike.setOnClickListener(new SeriesActionClickListener(this, 1));
        // Every stream is observed through the view lifecycle owner, so the observers are removed
        // when the view is destroyed and attached afresh on the next onViewCreated without piling
        // up. Each SeriesObserver is told which stream it serves by its index argument.
        getAdvanceSeriesViewModel().apiTokenLiveData.observe(getViewLifecycleOwner(), new ForwardingObserver(new SeriesObserver(this, 0),9));
        getAdvanceSeriesViewModel().profileTokenLiveData.observe(getViewLifecycleOwner(), new ForwardingObserver(new SeriesObserver(this, 1),9));
        getAdvanceSeriesViewModel().profileActiveLiveData.observe(getViewLifecycleOwner(), new ForwardingObserver(new SeriesObserver(this, 2),9));
        getAdvanceSeriesViewModel().profileLiveData.observe(getViewLifecycleOwner(), new ForwardingObserver(new SeriesObserver(this, 3),9));
        getAdvanceSeriesViewModel().userLiveData.observe(getViewLifecycleOwner(), new ForwardingObserver(new SeriesObserver(this, 4),9));
        getAdvanceSeriesViewModel().adsLiveData.observe(getViewLifecycleOwner(), new ForwardingObserver(new SeriesObserver(this, 5),9));
        getAdvanceSeriesViewModel().categoryLiveData.observe(getViewLifecycleOwner(), new ForwardingObserver(new SeriesObserver(this, 6),9));


        // Error, OTP and login triggers come from the LoginViewModel that is also resumed in
        // onCancel.
        getMyListViewModel().errorResult.observe(getViewLifecycleOwner(), new ForwardingObserver(new SeriesObserver(this, 13), 9));
        getMyListViewModel().otpTrigger.observe(getViewLifecycleOwner(), new ForwardingObserver(new SeriesObserver(this, 14),9));
        getMyListViewModel().loginTrigger.observe(getViewLifecycleOwner(), new ForwardingObserver(new SeriesObserver(this, 15),9));

        // The series info, error and loading streams all come from the SeriesDetailViewModel whose
        // loadSeries was started above.
        getPackageViewModel().getSeriesInfo().observe(getViewLifecycleOwner(), new ForwardingObserver(new SeriesObserver(this, 19),9));
        getPackageViewModel().getError().observe(getViewLifecycleOwner(), new ForwardingObserver(new SeriesObserver(this, 20),9));
        getPackageViewModel().getLoading().observe(getViewLifecycleOwner(), new ForwardingObserver(new SeriesObserver(this, 21),9));

        // Continue-watching results are bound to the view lifecycle as well.
        getContinueWatchingViewModel().getContinueWatchingResult().observe(getViewLifecycleOwner(), new ForwardingObserver(new SeriesObserver(this, 7),9));
        getContinueWatchingViewModel().getErrorTrigger().observe(getViewLifecycleOwner(), new ForwardingObserver(new SeriesObserver(this, 8),9));
        getContinueWatchingViewModel().getLoadingTrigger().observe(getViewLifecycleOwner(), new ForwardingObserver(new SeriesObserver(this, 9),9));

        // The watch-list result and its error and loading triggers are read from
        // WatchListViewModel.
        getLikeViewModel().getWatchListResult().observe(getViewLifecycleOwner(), new ForwardingObserver(new SeriesObserver(this, 16),9));
        getLikeViewModel().getErrorTrigger().observe(getViewLifecycleOwner(), new ForwardingObserver(new SeriesObserver(this, 17),9));
        getLikeViewModel().getLoadingTrigger().observe(getViewLifecycleOwner(), new ForwardingObserver(new SeriesObserver(this, 18),9));

        // The like result and its error and loading triggers are read from LikeViewModel.
        getRelatedViewModel().getLikeResult().observe(getViewLifecycleOwner(), new ForwardingObserver(new SeriesObserver(this, 10),9));
        getRelatedViewModel().getErrorTrigger().observe(getViewLifecycleOwner(), new ForwardingObserver(new SeriesObserver(this, 11),9));
        getRelatedViewModel().getLoadingTrigger().observe(getViewLifecycleOwner(), new ForwardingObserver(new SeriesObserver(this, 12),9));

    }

    @Override
    public void onConfirm() {
        // The confirm action goes to a new ActionDialog built on the host activity with mode 1.
        new ActionDialog(requireActivity(), 1).onConfirm();
    }

    @Override
    public void onSelect(String message) {
        Checks.checkNotNullParameter(message, "message");
        // The full-screen error dialog goes onto the activity's fragment manager under the tag
        // "fragment_error_dialog", with no target fragment.
        FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
        Checks.checkNotNullExpressionValue(supportFragmentManager, "activity as FragmentActi\u2026y).supportFragmentManager");

        DialogFragment n = FragmentLauncher.newErrorDialog(null, message);

        n.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
        n.show(supportFragmentManager, "fragment_error_dialog");
    }

    @Override
    public void onCreate2() {
        // Opens the package bills screen. It passes the base URL string resource, the logo from
        // the DashboardViewModel's dashboard, the four id fields and the ads list as JSON.
        PaymentPPVBillNavigator companion = PaymentPackageBillsActivity.Companion;
        FragmentActivity activity = requireActivity();
        String string = getString(R.string.BASE_URL);
        Checks.checkNotNullExpressionValue(string, "getString(R.string.BASE_URL)");
        // The dashboard has to be loaded already, because getLogo is called on it directly.
        String logo = getConfigViewModel().getDashboard().getLogo();
        String str = accountId;
        String str2 = planId;
        String str3 = packageId;
        String str4 = serviceId;
        String json = new Gson().toJson(adsList);
        Checks.checkNotNullExpressionValue(json, "Gson().toJson(adsList)");
        startActivity(companion.createPackageBillsIntent(activity, this, string, logo, str, str2, str3, str4, json));
    }

    @Override
    public void onStop2() {
    }

    public final MainViewModel getAdvanceSeriesViewModel() {
        return (MainViewModel) this.advanceSeriesViewModel$delegate.getValue();
    }

    public final SeriesDetailViewModel getPackageViewModel() {
        return (SeriesDetailViewModel) this.packageViewModel$delegate.getValue();
    }

    @Override
    public void onResume2() {
    }

    @Override
    public void onDestroy2() {
        // The reject action goes to a new ActionDialog built with mode 0.
        new ActionDialog(requireActivity(), 0).onReject();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ContinueWatchingEvent continueWatchingEvent) {
        // Sticky subscription on the main thread: a continue-watching event posted before
        // registration is still delivered when the fragment registers.
        Checks.checkNotNullParameter(continueWatchingEvent, "continueWatchingEvent");
        Checks.logInfo(FragmentUtils.buildTag(AppLog.tagOf(this), "addToContinueWatching api event"));
        // The request copies seven fields from the event in this order: content type, content id,
        // duration, current timestamp, series id, season id and part id.
        getContinueWatchingViewModel().loadContinueWatching(new ContinueWatchingDataRequest(continueWatchingEvent.getContentType(), continueWatchingEvent.getContentId(), continueWatchingEvent.getDuration(), continueWatchingEvent.getCurrentTimestamp(), continueWatchingEvent.getSeriesId(), continueWatchingEvent.getSeasonId(), continueWatchingEvent.getPartId()));
        // Removing the sticky event stops a later registration from replaying it and sending the
        // same continue-watching request twice.
        EventBus.getDefault().removeStickyEvent(continueWatchingEvent);
    }

    @Override
    public void onDismiss2() {
    }

    @Override
    public void onRetry() {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(OnClickSeriesItemEvent onClickSeriesItemEvent) {
        Checks.checkNotNullParameter(onClickSeriesItemEvent, "onClickSeriesItemEvent");
        Series clickedSeries = onClickSeriesItemEvent.getSeries();
        User user = this.user;
        if (user == null) {
            Checks.throwUninitializedPropertyAccessException("user");
            user = null;
        }
        PackageDetails packageDetails = user.getPackageDetails();
        // The package details must be non-null; checkNotNull fails here if the user has none.
        Checks.checkNotNull(packageDetails);
        if (packageDetails.getPackageStatus() != null) {
            User user2 = this.user;
            if (user2 == null) {
                Checks.throwUninitializedPropertyAccessException("user");
                user2 = null;
            }
            PackageDetails packageDetails2 = user2.getPackageDetails();
            Checks.checkNotNull(packageDetails2);
            String packageStatus = packageDetails2.getPackageStatus();
            Checks.checkNotNull(packageStatus);
            // The dialog opens only when the status is neither "Active" nor "Payment Pending".
            // "Active" and "Payment Pending" both fall through to launching content, while
            // "Disabled" or any other value such as "Expired" opens the dialog. The explicit
            // "Disabled" test does not change the outcome, because "Disabled" already differs from
            // "Payment Pending".
            if (!Checks.areEqual("Active", packageStatus) && (Checks.areEqual("Disabled", packageStatus) || !Checks.areEqual("Payment Pending", packageStatus))) {
                FragmentActivity requireActivity = requireActivity();
                User user3 = this.user;
                if (user3 == null) {
                    Checks.throwUninitializedPropertyAccessException("user");
                    user3 = null;
                }
                PackageDetails packageDetails3 = user3.getPackageDetails();
                Checks.checkNotNull(packageDetails3);
                String message = packageDetails3.getMessage();
                // The message must be non-null. An empty message triggers the built-in expiry
                // text, and a non-empty one is shown as it is.
                Checks.checkNotNull(message);
                String str;
                if (message.length() == 0) {
                    User user4 = this.user;
                    if (user4 == null) {
                        Checks.throwUninitializedPropertyAccessException("user");
                        user4 = null;
                    }
                    PackageDetails packageDetails4 = user4.getPackageDetails();
                    Checks.checkNotNull(packageDetails4);
                    String packageExpiry = packageDetails4.getPackageExpiry();
                    String expirySuffix;
                    // A null or empty expiry leaves the suffix empty. Otherwise the suffix is
                    // built from " on " and the expiry value, so the text reads "Your Plans has
                    // expired on <expiry>. Please contact…".
                    if (packageExpiry == null || packageExpiry.length() == 0) {
                        expirySuffix = "";
                    } else {
                        User user5 = this.user;
                        if (user5 == null) {
                            Checks.throwUninitializedPropertyAccessException("user");
                            user5 = null;
                        }
                        PackageDetails packageDetails5 = user5.getPackageDetails();
                        Checks.checkNotNull(packageDetails5);
                        expirySuffix = ContentUtils.concat(" on ", packageDetails5.getPackageExpiry());
                    }
                    str = FragmentUtils.concatMessage("Your Plans has expired", expirySuffix, ". Please contact your customer support for further information.");
                } else {
                    User user6 = this.user;
                    if (user6 == null) {
                        Checks.throwUninitializedPropertyAccessException("user");
                        user6 = null;
                    }
                    PackageDetails packageDetails6 = user6.getPackageDetails();
                    Checks.checkNotNull(packageDetails6);
                    str = packageDetails6.getMessage();
                    Checks.checkNotNull(str);
                }
                Checks.checkNotNullParameter(str, "message");
                FragmentManager supportFragmentManager = requireActivity.getSupportFragmentManager();
                Checks.checkNotNullExpressionValue(supportFragmentManager, "activity as FragmentActi\u2026y).supportFragmentManager");
                // Unlike the other dialogs, this one takes the fragment as its target and carries
                // a second line, "Please pay to continue". It is tagged separately so that it is
                // not confused with "fragment_error_dialog".
                DialogFragment errorDialogFragmentO2 = FragmentLauncher.newMessageDialog(this, str, "Please pay to continue");
                errorDialogFragmentO2.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
                errorDialogFragmentO2.show(supportFragmentManager, "fragment_package_error_dialog");
            } else {
                Intent intent;
                // Items of type "ads" are converted into an Ads object and opened in an ad screen
                // chosen by status. Every other type opens the series detail screen.
                if (Checks.areEqual(clickedSeries.getType(), "ads")) {
                    Ads ads = TransposeAds.INSTANCE.transposeAdsFromSeries(clickedSeries);
                    companions.Companion launcher;
                    if (Checks.areEqual(clickedSeries.getStatus(), "image")) {
                        launcher = AdsImageActivity.Companion;
                    } else {
                        // An ad whose status is neither "image" nor "video" returns here without
                        // starting any activity.
                        if (!Checks.areEqual(clickedSeries.getStatus(), "video")) {
                            return;
                        }
                        launcher = AdsExoPlayerActivity.Companion;
                    }
                    intent = launcher.newIntent(requireActivity(), ads);
                } else {
                    int detailFlag = SeriesDetailActivity.DEFAULT_FLAG;
                    intent = AppNavigator.newSeriesDetailIntent(requireActivity(), clickedSeries);
                }

                startActivity(intent);
            }
        } else {
            FragmentManager supportFragmentManager2 = requireActivity().getSupportFragmentManager();
            Checks.checkNotNullExpressionValue(supportFragmentManager2, "activity as FragmentActi\u2026y).supportFragmentManager");
            // This error dialog is reached only when the package status is null.
            DialogFragment errorDialogFragmentO3 = FragmentLauncher.newErrorDialog(this, "Plans Status: Your Plans status not found. Please contact your customer support for further information.");
            errorDialogFragmentO3.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
            errorDialogFragmentO3.show(supportFragmentManager2, "fragment_error_dialog");
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(OnFocusSeriesItemEvent onFocusSeriesItemEvent) {
        Checks.checkNotNullParameter(onFocusSeriesItemEvent, "onFocusSeriesItemEvent");
        // The first focus event reveals the panels that onViewCreated hid.
        getBinding().containerAdvanceSeriesContent.setVisibility(View.VISIBLE);
        getBinding().includeAdvanceSeriesContent.getRoot().setVisibility(View.VISIBLE);

        series = onFocusSeriesItemEvent.getSeries();

        // Fall back to the regular cover image when no large one is available.
        String coverImageLarge = onFocusSeriesItemEvent.getSeries().getCoverImageLarge();
        // The fade-out animation's listener receives the view, the chosen image source and the
        // fade-in animation. The large cover is used when it is non-empty, and the plain cover is
        // used otherwise, even if it is itself null or empty.
        if (coverImageLarge == null || coverImageLarge.length() == 0) {
            Context contextRequireContext = requireContext();
            View imageView = getBinding().imageViewAdvanceSeriesContentIcon;
            Checks.checkNotNullExpressionValue(imageView, "views.imageViewAdvanceSeriesContentIcon");
            String coverImage = onFocusSeriesItemEvent.getSeries().getCoverImage();

            Animation animationLoadAnimation = AnimationUtils.loadAnimation(contextRequireContext, R.anim.animation_fade_out);
            Checks.checkNotNullExpressionValue(animationLoadAnimation, "loadAnimation(context, R.anim.animation_fade_out)");
            Animation animationLoadAnimation2 = AnimationUtils.loadAnimation(contextRequireContext, R.anim.animation_fade_in);
            Checks.checkNotNullExpressionValue(animationLoadAnimation2, "loadAnimation(context, R.anim.animation_fade_in)");
            // The listener is attached before startAnimation, so it is in place when the fade-out
            // begins.
            animationLoadAnimation.setAnimationListener(new FragmentAnimationListener(imageView, contextRequireContext, coverImage, animationLoadAnimation2, 1));
            imageView.startAnimation(animationLoadAnimation);

        } else {
            Context contextRequireContext2 = requireContext();
            View imageView2 = getBinding().imageViewAdvanceSeriesContentIcon;
            Checks.checkNotNullExpressionValue(imageView2, "views.imageViewAdvanceSeriesContentIcon");
            String coverImageLarge2 = onFocusSeriesItemEvent.getSeries().getCoverImageLarge();
            Animation animationLoadAnimation3 = AnimationUtils.loadAnimation(contextRequireContext2, R.anim.animation_fade_out);
            Checks.checkNotNullExpressionValue(animationLoadAnimation3, "loadAnimation(context, R.anim.animation_fade_out)");
            Animation animationLoadAnimation4 = AnimationUtils.loadAnimation(contextRequireContext2, R.anim.animation_fade_in);
            Checks.checkNotNullExpressionValue(animationLoadAnimation4, "loadAnimation(context, R.anim.animation_fade_in)");
            animationLoadAnimation3.setAnimationListener(new FragmentAnimationListener(imageView2, contextRequireContext2, coverImageLarge2, animationLoadAnimation4, 1));
            imageView2.startAnimation(animationLoadAnimation3);
        }

        String strNA;
        String name = onFocusSeriesItemEvent.getSeries().getName();
        if (name == null || name.length() == 0) {
            strNA = "N/A";
        } else {
            strNA = onFocusSeriesItemEvent.getSeries().getName();
        }
        getBinding().includeAdvanceSeriesContent.textViewSeriesDetailName.setText(strNA);
        // The duration field always shows "N/A" on this screen.
        getBinding().includeAdvanceSeriesContent.textViewSeriesDetailTime.setText("N/A");
        getBinding().includeAdvanceSeriesContent.textViewSeriesDetailYear.setText(onFocusSeriesItemEvent.getSeries().getReleaseYear() == null ? "N/A" : onFocusSeriesItemEvent.getSeries().getReleaseYear());
        String genres = "";
        List<Genre> genre = onFocusSeriesItemEvent.getSeries().getGenre();
        // Genre names are joined in list order: the first name starts the string and each later
        // name is appended after ", ". For example, Drama then Crime gives "Drama, Crime". A null
        // or empty list shows "N/A".
        if (!(genre == null || genre.isEmpty())) {
            List<Genre> genre2 = onFocusSeriesItemEvent.getSeries().getGenre();
            Checks.checkNotNull(genre2);
            for (Genre genre3 : genre2) {
                if (genres == null || genres.length() == 0) {
                    genres = String.valueOf(genre3.getName());
                } else {
                    genres = FragmentUtils.appendWithSeparator(genres, ", ", genre3.getName());
                }
            }
        }
        getBinding().includeAdvanceSeriesContent.textViewSeriesDetailGenre.setText(genres == null || genres.length() == 0 ? "N/A" : genres);
        // The age value is followed by "+", so an age of 13 shows as "13+".
        getBinding().includeAdvanceSeriesContent.textViewSeriesDetailAgeRange.setText(onFocusSeriesItemEvent.getSeries().getAge() + "+");
        // The quality label is always "HD", whatever the series data says.
        getBinding().includeAdvanceSeriesContent.textViewSeriesDetailQuality.setText("HD");
        RatingBar ratingBar = getBinding().includeAdvanceSeriesContent.ratingBarSeriesDetailRating;
        String rating = onFocusSeriesItemEvent.getSeries().getRating();
        // A null or non-numeric rating is shown as zero.
        float ratingValue = 0f;
        // "4.5" sets the rating bar to 4.5. Text that cannot be parsed, such as "four", is caught
        // and shown as 0.
        if (rating != null) {
            try {
                ratingValue = Float.parseFloat(rating);
            } catch (NumberFormatException e) {
                ratingValue = 0f;
            }
        }
        ratingBar.setRating(ratingValue);
        TextView textView = getBinding().includeAdvanceSeriesContent.textViewSeriesDetailDescription;
        String string = "N/A";
        String description = onFocusSeriesItemEvent.getSeries().getDescription();
        // A null or empty description shows "N/A".
        if (!(description == null || description.length() == 0)) {
            string = onFocusSeriesItemEvent.getSeries().getDescription();
        }
        textView.setText(string);
        String string2 = "";
        List<CastAndCrew> castAndCrew = onFocusSeriesItemEvent.getSeries().getCastAndCrew();
        // Cast and crew names are joined with ", " in the same way as genres, with "N/A" when
        // nothing is joined.
        if (!(castAndCrew == null || castAndCrew.isEmpty())) {
            List<CastAndCrew> castAndCrew2 = onFocusSeriesItemEvent.getSeries().getCastAndCrew();
            Checks.checkNotNull(castAndCrew2);
            for (CastAndCrew castAndCrew3 : castAndCrew2) {
                if (string2 == null || string2.length() == 0) {
                    string2 = String.valueOf(castAndCrew3.getName());
                } else {
                    string2 = FragmentUtils.appendWithSeparator(string2, ", ", castAndCrew3.getName());
                }
            }
        }
        getBinding().includeAdvanceSeriesContent.textViewSeriesDetailCastAndCrew.setText(!(string2 == null || string2.length() == 0) ? string2 : "N/A");

        String myListStatus = onFocusSeriesItemEvent.getSeries().getMyListStatus();
        // The My List status must be non-null. Only "Active" selects the saved icon, and
        // "Inactive" or any other value selects the plain one.
        Checks.checkNotNull(myListStatus);
        boolean inMyList;
        if (Checks.areEqual("Active", myListStatus)) {
            inMyList = true;
        } else {
            // The "Inactive" comparison has no effect on the result, because every value other
            // than "Active" already counts as not in the list.
            Checks.areEqual("Inactive", myListStatus);
            inMyList = false;
        }
        if (inMyList) {
            getBinding().includeAdvanceSeriesContent.imageViewSeriesDetailOperationMyList.setImageDrawable(requireActivity().getResources().getDrawable(R.drawable.player_my_list_save));
        } else {
            getBinding().includeAdvanceSeriesContent.imageViewSeriesDetailOperationMyList.setImageDrawable(requireActivity().getResources().getDrawable(R.drawable.player_my_list));
        }
        String likeStatus = onFocusSeriesItemEvent.getSeries().getLikeStatus();
        // The like status must be non-null. Only "Like" shows the filled icon, and "Unlike" or any
        // other value shows the outline.
        Checks.checkNotNull(likeStatus);
        boolean liked;
        if (Checks.areEqual("Like", likeStatus)) {
            liked = true;
        } else {
            Checks.areEqual("Unlike", likeStatus);
            liked = false;
        }
        if (liked) {
            getBinding().includeAdvanceSeriesContent.imageViewSeriesDetailOperationLike.setImageDrawable(requireActivity().getResources().getDrawable(R.drawable.player_like_fill));
        } else {
            getBinding().includeAdvanceSeriesContent.imageViewSeriesDetailOperationLike.setImageDrawable(requireActivity().getResources().getDrawable(R.drawable.player_like));
        }
        // Removing the sticky focus event means a later registration does not refill the panel
        // from a stale item.
        EventBus.getDefault().removeStickyEvent(onFocusSeriesItemEvent);
    }

    /**
     * Returns the DashboardViewModel, which supplies the dashboard logo for the bills intent.
     */
    private final DashboardViewModel getConfigViewModel() {
        return (DashboardViewModel) this.configViewModel$delegate.getValue();
    }

    /**
     * Returns the LoginViewModel used for session resume and for the error, OTP and login
     * triggers.
     */
    private final LoginViewModel getMyListViewModel() {
        return (LoginViewModel) this.myListViewModel$delegate.getValue();
    }

    /**
     * Returns the ContinueWatchingViewModel, which receives the requests built from
     * continue-watching events.
     */
    private final ContinueWatchingViewModel getContinueWatchingViewModel() {
        return (ContinueWatchingViewModel) this.continueWatchingViewModel$delegate.getValue();
    }

    /**
     * Returns the WatchListViewModel, although it is named as the like view model.
     */
    private final WatchListViewModel getLikeViewModel() {
        return (WatchListViewModel) this.likeViewModel$delegate.getValue();
    }

    /**
     * Returns the LikeViewModel, although it is named as the related view model.
     */
    private final LikeViewModel getRelatedViewModel() {
        return (LikeViewModel) this.relatedViewModel$delegate.getValue();
    }
}
