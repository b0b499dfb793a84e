package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.view.animation.AnimationUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/**
 * A test's box as the app runs on it: online, with an Android id (the device header), and the stub
 * server started with the app's BASE_URL setting pointed at it; the server stops after the test.
 * Robolectric keeps the main thread's animation clock from test to test while the system clock
 * starts again: the rule resets it after the test, or the next test's animations and scrolls would
 * wait, frame by frame, for this test's last frame time. FileProvider keeps its folders in a static
 * map, which would hold the last test's data folder: the rule empties it too.
 */
public final class StubServerRule extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() {
        server = StubServer.start();
        System.setProperty("BASE_URL", server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "test-box");
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("BASE_URL");
        ((ThreadLocal<?>) ReflectionHelpers.getStaticField(AnimationUtils.class, "sAnimationState")).remove();
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
    }
}
