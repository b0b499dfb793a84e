/*
 * Handles three kinds of values for a current-plans detail activity, chosen by the kind given at
 * construction: 0 renders plan details, 1 reports an error and may close the activity, and any
 * other value shows or hides the loading overlay. c receives the value, casts it to the type its
 * kind expects, logs it and updates the activity's views, then returns Unit. Plan details are
 * shown by handing the package list to a CurrentPlansPackagesFragment through a Bundle.
 */
package app.plans;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import logging.AppLog;

import errors.ErrorChecker;

import com.zalmedex.payment.data.response.CurrentPlanDetailsDataResponse;
import com.zalmedex.payment.data.response.ErrorDataResponse;
import com.zalmedex.payment.data.response.PlanPackage;
import com.zalmedex.payment.databinding.ActivityCurrentPlansDetailBinding;
import com.zalmedex.payment.ui.bills.list.detail.CurrentPlansDetailActivity;
import com.zalmedex.viatv.iptv.R;

import results.ProfileColors;

import if_.l_2;

import java.util.ArrayList;
import java.util.List;

import jf.i_2;

import app.payment.bills.ContentUtils;

import we.j_2;
import kotlin.Unit;


public final class CurrentPlansDetailObserver extends i_2 implements l_2 {
    /**
     * Selects the branch in c; the incoming object must match that branch's cast or a
     * ClassCastException is thrown.
     */
    public final int kind;
    public final CurrentPlansDetailActivity activity;

    public CurrentPlansDetailObserver(CurrentPlansDetailActivity currentPlansDetailActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = currentPlansDetailActivity;
    }

    @Override
    public final Object c(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        CurrentPlansDetailActivity currentPlansDetailActivity = this.activity;
        switch (i) {
            case 0:
                CurrentPlanDetailsDataResponse currentPlanDetailsDataResponse = (CurrentPlanDetailsDataResponse) obj;
                AppLog.log(AppLog.tag(currentPlansDetailActivity) + "@@payment current plans details " + currentPlanDetailsDataResponse);
                // A null response is only logged and leaves the screen unchanged.
                if (currentPlanDetailsDataResponse != null) {
                    ((ActivityCurrentPlansDetailBinding) currentPlansDetailActivity.getViews()).textViewPlanTitle.setText(currentPlanDetailsDataResponse.getCurrentPlanDetails().getPlanName() + " Details");
                    TextView textView = ((ActivityCurrentPlansDetailBinding) currentPlansDetailActivity.getViews()).textViewPlanPrice;
                    StringBuilder sb = new StringBuilder();
                    // The price line joins prefix, a space, the price and the suffix: prefix "$",
                    // price 9.5 and suffix "/mo" give "$ 9.5/mo"; a null Double prints as "null".
                    sb.append(currentPlanDetailsDataResponse.getCurrentPlanDetails().getPrefix());
                    sb.append(' ');
                    Double price = currentPlanDetailsDataResponse.getCurrentPlanDetails().getPrice();
                    sb.append(price);
                    sb.append(currentPlanDetailsDataResponse.getCurrentPlanDetails().getSuffix());
                    textView.setText(sb.toString());
                    int i2 = CurrentPlansPackagesFragment.DEFAULT_POSITION;
                    List<PlanPackage> packages = currentPlanDetailsDataResponse.getCurrentPlanDetails().getPackages();
                    j_2.p(packages);
                    // Copied into an ArrayList because putParcelableArrayList takes that type; the
                    // "categoryList" key must match the one the fragment reads in onCreate.
                    ArrayList planPackagesList = new ArrayList(packages);
                    Fragment channelsFragment = new CurrentPlansPackagesFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("categoryList", planPackagesList);
                    channelsFragment.setArguments(bundle);
                    FragmentManager fragmentManager = currentPlansDetailActivity.getSupportFragmentManager();
                    fragmentManager.getClass();
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // replace rather than add, so a later response swaps out the fragment already
                    // in the container instead of stacking another on top.
                    transaction.replace(R.id.fragment_plan_content, channelsFragment, null);
                    transaction.commit();
                    break;
                }
                break;
            case 1:
                ErrorDataResponse it = (ErrorDataResponse) obj;
                j_2.s(it, "");
                AppLog.log(AppLog.tag(currentPlansDetailActivity) + "@@payment showError " + it);
                // The message is shown and the activity finished only when check() returns 0; any
                // other result leaves the activity open.
                if (new ErrorChecker(currentPlansDetailActivity, null, it).check() == 0) {
                    ProfileColors.showMessage(currentPlansDetailActivity, it.getMessage());
                    currentPlansDetailActivity.finish();
                    break;
                }
                break;
            default:
                // Unboxing means a null value here throws NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AppLog.log(ContentUtils.concat(AppLog.tag(currentPlansDetailActivity), "@@payment showLoading ", booleanValue));
                // Both branches fetch the same progress views and differ only in the flag passed
                // to setLoading.
                if (booleanValue) {
                    ProgressBar progressBar = ((ActivityCurrentPlansDetailBinding) currentPlansDetailActivity.getViews()).includeProgressBar.progressBar;
                    j_2.r(progressBar, "views.includeProgressBar.progressBar");
                    ConstraintLayout constraintLayout = ((ActivityCurrentPlansDetailBinding) currentPlansDetailActivity.getViews()).includeProgressBar.containerProgressBar;
                    j_2.r(constraintLayout, "views.includeProgressBar.containerProgressBar");
                    ProfileColors.setLoading(currentPlansDetailActivity, progressBar, constraintLayout, true);
                    break;
                } else {
                    ProgressBar progressBar2 = ((ActivityCurrentPlansDetailBinding) currentPlansDetailActivity.getViews()).includeProgressBar.progressBar;
                    j_2.r(progressBar2, "views.includeProgressBar.progressBar");
                    ConstraintLayout constraintLayout2 = ((ActivityCurrentPlansDetailBinding) currentPlansDetailActivity.getViews()).includeProgressBar.containerProgressBar;
                    j_2.r(constraintLayout2, "views.includeProgressBar.containerProgressBar");
                    ProfileColors.setLoading(currentPlansDetailActivity, progressBar2, constraintLayout2, false);
                    break;
                }
        }
        return unit;
    }
}
