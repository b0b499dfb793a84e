/*
 * A deferred supplier for a screen's view model: each invoke asks ViewModelInitializer for the
 * activity's instance of the class that the parity of kind selects.
 */
package adsui;

import androidx.activity.ComponentActivity;

import app.viewmodel.MainViewModel;
import app.viewmodel.StreamViewModel;

import injection.ViewModelInitializer;

import kotlin.jvm.functions.Function0;

/**
 * The lazy view-model lookup of the ads screens: kinds 0 and 2 are the ads screen's and the video ad
 * player's MainViewModel, 1 and 3 their StreamViewModel.
 */
public final class ActivityViewModelFactory implements Function0<Object> {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityViewModelFactory(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only parity matters: kind 3 gives 3 % 2 = 1 and picks StreamViewModel, kind 2 gives 0
        // and picks MainViewModel, and any other even or odd number lands the same way.
        Class<?> type = kind % 2 == 0 ? MainViewModel.class : StreamViewModel.class;
        return ViewModelInitializer.get(activity, type);
    }
}
