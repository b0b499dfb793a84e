/*
 * Screen where the user picks the legacy or the advance dashboard. onCreate subscribes two
 * DashboardObserver instances to the shared MainViewModel, one for preferences and one for the
 * category interface. onViewCreated sets initial focus, loads both preview images with Coil, calls
 * loadFirstCategory and attaches click and focus listeners with choice 0 for legacy and 1 for
 * advance. A click stores the choice in advanceDashboard and reloads preferences; the preferences
 * observer then saves the choice and posts a DashboardSwitchEvent. start closes the hosting
 * activity and launches the dashboard activity.
 */
package ui.choosedashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import coil.ImageLoader;

import coil.target.ImageViewTarget;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.databinding.FragmentChooseDashboardBinding;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;

import coil.request.ImageRequest;

import ui.dashboard.FragmentProvider;
import ui.dashboard.ViewModelFactory;

import app.fragment.BaseBindingFragment;
import app.lifecycle.Startable;
import app.payment.bills.ObserverAdapter;
import app.viewmodel.MainViewModel;
import app.dialogs.DashboardIntents;


import coil.transform.RoundedCornersTransformation;

import factory.CouponListFactory;

import util.Checks;
import runtime.LazyValue;

public final class ChooseDashboardFragment extends BaseBindingFragment implements Startable {
    /**
     * Lazily resolved view model holder; every access in this class and in its listeners calls
     * getValue and casts the result to MainViewModel.
     */
    public final LazyValue viewModel;
    /**
     * Written by ChooseDashboardClickListener before each preferences reload and read by
     * DashboardObserver; it stays false until a button is clicked.
     */
    public boolean advanceDashboard;
    public static final int DEFAULT_MODE = 0;


    public ChooseDashboardFragment() {
        // The binding comes from ChooseDashboardInflater.INSTANCE, which is why getBinding can be
        // cast to FragmentChooseDashboardBinding everywhere in this package.
        super(ChooseDashboardInflater.INSTANCE, 1);

        LazyValue viewModelFactory = CouponListFactory.lazy(3, new ViewModelFactory(this, new FragmentProvider(21, this), 21));
        this.viewModel = viewModelFactory;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        MainViewModel viewModel;
        super.onCreate(bundle);
        viewModel = (MainViewModel) this.viewModel.getValue();
        MutableLiveData preferencesLiveData = viewModel.preferencesLiveData;
        DashboardObserver dashboardObserver = new DashboardObserver(this, 0);

        // The fragment itself is the lifecycle owner, so this observer receives values only while
        // the fragment is at least started and is removed when it is destroyed.
        preferencesLiveData.observe(this, new ObserverAdapter(dashboardObserver, 9));
        MainViewModel viewModel2 = (MainViewModel) this.viewModel.getValue();
        MutableLiveData categoryLiveData = viewModel2.categoryLiveData;
        DashboardObserver dashboardObserver2 = new DashboardObserver(this, 1);

        // Category values go to DashboardObserver kind 1, which loads the interface logo into
        // imageViewChooseDashboardAppIcon through the binding.
        categoryLiveData.observe(this, new ObserverAdapter(dashboardObserver2, 9));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        MainViewModel viewModel;
        Checks.checkNotNullParameter(view, "view");
        // After the base call, the lines below move initial focus onto the legacy container and
        // away from the switch icon and the advance container, so the D-pad starts on the legacy
        // choice.
        super.onViewCreated(view, bundle);
        ((FragmentChooseDashboardBinding) getBinding()).imageViewChooseDashboardSwitchDashboard.clearFocus();
        ((FragmentChooseDashboardBinding) getBinding()).containerChooseDashboardContentLegacy.requestFocus();
        ((FragmentChooseDashboardBinding) getBinding()).containerChooseDashboardContentAdvance.clearFocus();
        // Preview images of both dashboards with rounded corners
        ImageView imageView = ((FragmentChooseDashboardBinding) getBinding()).imageViewChooseDashboardContentLegacyImage;
        Checks.checkNotNullExpressionValue(imageView, "views.imageViewChooseDashboardContentLegacyImage");
        // Each preview is a local drawable resource given to Coil as request data, with its
        // corners rounded by the _5sdp dimension.
        Integer placeholder = Integer.valueOf(R.drawable.placeholder_dashboard_legacy);
        ImageLoader imageLoader = ImageLoader.create(imageView.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(placeholder);
        imageRequestBuilder.target(new ImageViewTarget(imageView));
        imageRequestBuilder.transformations(new RoundedCornersTransformation(requireActivity().getResources().getDimension(R.dimen._5sdp)));
        // enqueue returns at once; Coil sets the decoded drawable on the ImageViewTarget later, on
        // its own schedule.
        imageLoader.enqueue(imageRequestBuilder.build());
        ImageView imageView2 = ((FragmentChooseDashboardBinding) getBinding()).imageViewChooseDashboardContentAdvanceImage;
        Checks.checkNotNullExpressionValue(imageView2, "views.imageViewChooseDashboardContentAdvanceImage");
        Integer placeholder2 = Integer.valueOf(R.drawable.placeholder_dashboard_advance);
        ImageLoader imageLoader2 = ImageLoader.create(imageView2.getContext());
        ImageRequest.Builder imageRequestBuilder2 = new ImageRequest.Builder(imageView2.getContext());
        imageRequestBuilder2.data(placeholder2);
        imageRequestBuilder2.target(new ImageViewTarget(imageView2));
        imageRequestBuilder2.transformations(new RoundedCornersTransformation(requireActivity().getResources().getDimension(R.dimen._5sdp)));
        imageLoader2.enqueue(imageRequestBuilder2.build());
        viewModel = (MainViewModel) this.viewModel.getValue();
        // This runs after onCreate has registered the category observer. The unnumbered lines
        // below then attach click and focus listeners, with choice 0 on the legacy button and 1 on
        // the advance button.
        viewModel.loadFirstCategory();
        ((FragmentChooseDashboardBinding) getBinding()).buttonChooseDashboardContentLegacyName.setOnClickListener(new ChooseDashboardClickListener(this, 0));
        ((FragmentChooseDashboardBinding) getBinding()).buttonChooseDashboardContentLegacyName.setOnFocusChangeListener(new ChooseDashboardFocusListener(this, 0));
        ((FragmentChooseDashboardBinding) getBinding()).buttonChooseDashboardContentAdvanceName.setOnClickListener(new ChooseDashboardClickListener(this, 1));
        ((FragmentChooseDashboardBinding) getBinding()).buttonChooseDashboardContentAdvanceName.setOnFocusChangeListener(new ChooseDashboardFocusListener(this, 1));
    }

    /**
     * finish only schedules the activity to close, so requireActivity still returns it when
     * building the intent. If anything throws, the stack trace is printed and finish is called
     * once more, so the screen still closes even when the launch fails.
     */
    public final void start() {
        try {
            requireActivity().finish();
            int staticInit = MainActivity.STATIC_INIT;
            startActivity(DashboardIntents.createIntent(requireActivity(), true, false, 4));
        } catch (Exception e) {
            e.printStackTrace();
            requireActivity().finish();
        }
    }
}
