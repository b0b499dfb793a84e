/*
 * Shows an error screen whose title and message come from intent extras, with two buttons handled
 * by ErrorActivityClickListener. Every intent is built by the shared ErrorActivityCompanion, which
 * also receives the calling object. The static callback and lastInstance fields are shared by
 * every instance and by the rest of the app; no single screen holds them.
 */
package com.zalmedex.viatv.iptv.ui.error;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.dialogs.ErrorActivityClickListener;
import app.lifecycle.ErrorActivityCompanion;
import app.lifecycle.Startable;

import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.databinding.ActivityErrorBinding;

import android.view.LayoutInflater;

/**
 * The error screen of a failed step (no network, server maintenance, an API error): its title and
 * message, Retry (runs the caller's step again and goes back) and Go to Settings.
 */
public final class ErrorActivity extends BaseFragmentActivity<ActivityErrorBinding> {
    /**
     * The companion's intents and onCreate must use the same extra keys. onCreate reads only the
     * title and the message.
     */
    public static final String EXTRA_CODE = "code";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_MESSAGE = "message";
    public static final ErrorActivityCompanion Companion = new ErrorActivityCompanion();
    /** The step that Retry runs again (the caller of the last createIntent). */
    public static Startable callback;
    /** The caller of the last createIntent, restarted when the connection comes back. */
    public static Startable lastInstance;

    public ErrorActivity() {
        super((LayoutInflater inflater) -> ActivityErrorBinding.inflate(inflater));
    }

    /**
     * createIntent and newIntent are the same call, and both hand every argument to the companion.
     */
    public static Intent createIntent(Context context, Object caller, int code, String title, String message) {
        return Companion.createIntent(context, caller, code, title, message);
    }

    public static Intent newIntent(Context context, Object caller, int code, String title, String message) {
        return Companion.createIntent(context, caller, code, title, message);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String title = intent.getStringExtra(EXTRA_TITLE);
        String message = intent.getStringExtra(EXTRA_MESSAGE);
        // A missing extra shows as empty text.
        getViewBinding().textViewErrorTitle.setText(title == null ? "" : title);
        getViewBinding().textViewErrorMessage.setText(message == null ? "" : message);
        getViewBinding().buttonErrorRetry.setOnClickListener(new ErrorActivityClickListener(this, 0));
        getViewBinding().buttonErrorGoToSettings.setOnClickListener(new ErrorActivityClickListener(this, 1));
        // Retry takes the first focus, so a remote's centre key acts on it without moving.
        getViewBinding().buttonErrorRetry.requestFocus();
    }
}
