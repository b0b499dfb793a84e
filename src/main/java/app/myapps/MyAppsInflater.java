/*
 * Wraps the activity binding's static one-argument inflate as a Function1, so it can be passed
 * around as a value.
 */
package app.myapps;

import android.view.LayoutInflater;

import com.zalmedex.viatv.iptv.databinding.ActivityMyAppsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import we.j_2;

public final class MyAppsInflater extends FunctionReferenceImpl implements Function1 {
    public static final MyAppsInflater INSTANCE = new MyAppsInflater();
    public MyAppsInflater() {
        super(1, ActivityMyAppsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/viatv/iptv/databinding/ActivityMyAppsBinding;", 0);
    }
    @Override
    public final Object invoke(Object inflater) {
        // Any argument that is not a LayoutInflater throws ClassCastException here.
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        j_2.s(layoutInflater, "p0");
        return ActivityMyAppsBinding.inflate(layoutInflater);
    }
}
