/*
 * Singleton function reference to ActivityProfileImagesBinding.inflate. It is used wherever a
 * one-argument function is needed to create the profile-images screen's view binding from a
 * LayoutInflater.
 */
package profile;

import android.view.LayoutInflater;

import com.zalmedex.viatv.iptv.databinding.ActivityProfileImagesBinding;

import kotlin.jvm.functions.Function1;

public final class ProfileImagesBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final ProfileImagesBindingInflater INSTANCE = new ProfileImagesBindingInflater();

    public ProfileImagesBindingInflater() {
        super(1, ActivityProfileImagesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/viatv/iptv/databinding/ActivityProfileImagesBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        we.j_2.s(layoutInflater, "p0");
        // Each call returns a new binding, and the singleton itself holds no state.
        return ActivityProfileImagesBinding.inflate(layoutInflater);
    }
}
