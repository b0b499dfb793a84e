package com.zalmedex.viatv.iptv.ui.livetv.advance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;

import androidx.lifecycle.LiveData;

import com.zalmedex.viatv.iptv.data.request.LoginDataRequest;
import com.zalmedex.viatv.iptv.data.request.LoginOTPDataRequest;
import com.zalmedex.viatv.iptv.data.request.ProfileSetDataRequest;
import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.viewmodel.LoginViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.ProfileViewModel;
import stubserver.StubServer;

/**
 * The state the live TV screens start from: customer 1001 logged in through the app's own log-in
 * (OTP from the stub server), and its first profile chosen and active, as the log-in and profile
 * screens leave them.
 */
public final class LiveTVSignedIn {
    private LiveTVSignedIn() {
    }

    public static void as1001(StubServer server) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "test-box");

        LoginViewModel login = KoinJavaComponent.get(LoginViewModel.class);
        login.loginWithCredentials(new LoginDataRequest(1, "1001", "isp", "11", "iptv"));
        await(login.serviceResult);
        login.loginWithOtp(new LoginOTPDataRequest(1, "1001", server.lastOtp("1001"), "11", "iptv", true));
        await(login.verifyResult);
        ViaTVIPTVDatabase database = KoinJavaComponent.get(ViaTVIPTVDatabase.class);
        for (int i = 0; i < 50 && database.getProfileDao().getAllProfiles().isEmpty(); i++) {
            idle();
        }

        Profile profile = database.getProfileDao().getAllProfiles().get(0);
        ProfileViewModel profiles = KoinJavaComponent.get(ProfileViewModel.class);
        profiles.setProfile(new ProfileSetDataRequest(profile.getId(), 0));
        for (int i = 0; i < 50 && database.getProfileTokenDao().getProfileTokens().isEmpty(); i++) {
            idle();
        }
        ((MainViewModel) KoinJavaComponent.get(MainViewModel.class)).switchActiveProfile(profile);
    }

    public static Object await(LiveData<?> data) throws InterruptedException {
        for (int i = 0; i < 100 && data.getValue() == null; i++) {
            idle();
        }
        return data.getValue();
    }

    public static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
