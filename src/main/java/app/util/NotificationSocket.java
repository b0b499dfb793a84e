/*
 * Ties one notification WebSocket to a lifecycle owner. The constructor registers it as an
 * observer, and LifecycleRegistry expects that on the main thread. connect opens the socket when a
 * user with a URL arrives. Messages are parsed on OkHttp's thread and then posted to the main
 * looper for the consumer. ON_DESTROY closes the socket.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.data.socket.response.NotificationDataResponse;

import java.util.function.Consumer;

import logging.AppLog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * A home's notification socket, joined as the payment status socket is
 * (GsonBackgroundImagesHolder): connects to the signed-in user's notificationWebSocketUrl and
 * hands each NotificationDataResponse that the server sends to the home, on the main thread. A
 * home joins once, however often its user is loaded again; the socket closes with the home.
 */
public final class NotificationSocket extends WebSocketListener implements LifecycleEventObserver {
    private final Gson gson = new Gson();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final Consumer<NotificationDataResponse> home;
    private WebSocket webSocket;

    public NotificationSocket(LifecycleOwner owner, Consumer<NotificationDataResponse> home) {
        this.home = home;
        owner.getLifecycle().addObserver(this);
    }

    public void connect(User user) {
        String url = user == null ? null : user.getNotificationWebSocketUrl();
        // The null check makes connect a one-time step: later users, even with another URL, keep
        // the first socket. A null user or an empty URL opens nothing, and a later call may still
        // connect.
        if (webSocket == null && url != null && !url.isEmpty()) {
            AppLog.log("NotificationSocket: connecting " + url);
            webSocket = new OkHttpClient().newWebSocket(new Request.Builder().url(url).build(), this);
        }
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        // Parsing runs on OkHttp's thread; only the delivery is posted, so home is always called
        // on the main thread.
        NotificationDataResponse response = gson.fromJson(text, NotificationDataResponse.class);
        mainThread.post(() -> home.accept(response));
    }

    @Override
    public void onFailure(WebSocket socket, Throwable t, Response response) {
        // Only logs; the home is not told.
        AppLog.log("NotificationSocket: failure " + t);
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Stopping or pausing the owner leaves the socket open; only ON_DESTROY closes it, with
        // the normal-closure code 1000.
        if (event == Lifecycle.Event.ON_DESTROY && webSocket != null) {
            webSocket.close(1000, null);
        }
    }
}
