/*
 * Sets ApiClient's static base URL, token and device fields against the StubServerRule server. It
 * then starts CurrentPlansDetailActivity with an intent that has no extras and waits until a
 * fragment is attached to fragment_plan_content. Finally it checks the title and price on the
 * activity's views and the first row of the CurrentPlansPackagesFragment held there.
 */
package com.zalmedex.payment.ui.bills.list.detail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.leanback.widget.ListRow;

import app.data2.ApiClient;
import app.plans.CurrentPlansPackagesFragment;

import com.zalmedex.payment.data.response.Channels;
import com.zalmedex.payment.databinding.ActivityCurrentPlansDetailBinding;
import com.zalmedex.viatv.iptv.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import payment.PaymentScreens;
import testsupport.StubServerRule;

/** The current plan's details, as the bills screen's Details opens them: name, price, packages and their channels. */
@RunWith(RobolectricTestRunner.class)
public class CurrentPlansDetailActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Before
    public void setUp() throws InterruptedException {
        // The bills screen has set these from its intent.
        ApiClient.baseUrl2 = stub.server.baseUrl();
        // The token comes from a login against this test's server, which serves the plan.
        ApiClient.authToken = PaymentScreens.logIn(stub.server);
        ApiClient.profileToken = "";
        ApiClient.deviceId = "1001";
        ApiClient.appVersion = "11";
    }

    @Test
    public void showsThePlanItsPriceAndItsChannels() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurrentPlansDetailActivity.class);
        CurrentPlansDetailActivity activity = Robolectric.buildActivity(CurrentPlansDetailActivity.class, intent).setup().get();
        // Waits for the fragment rather than for a view, because the packages and channels are
        // read through it.
        PaymentScreens.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_plan_content) != null);

        ActivityCurrentPlansDetailBinding views = activity.getViews();
        assertEquals("Basic Details", views.textViewPlanTitle.getText().toString());
        // The price text must match exactly, including the two spaces and the one decimal place.
        assertEquals("Rs.  170.0/month", views.textViewPlanPrice.getText().toString());
        CurrentPlansPackagesFragment packages = (CurrentPlansPackagesFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_plan_content);
        // Row 0 is the Basic package: its header carries the package name and its adapter holds
        // the channels.
        ListRow basic = (ListRow) packages.rowsAdapter.get(0);
        assertEquals("Basic", basic.getHeaderItem().getName());
        // Basic lists three channels, the first being "City News".
        assertEquals(3, basic.getAdapter().size());
        assertEquals("City News", ((Channels) basic.getAdapter().get(0)).getName());
    }
}
