/*
 * Singleton function reference to ActivityProfileEditBinding.inflate. It lets callers build the
 * edit screen's view binding from a LayoutInflater through the generic Function1 interface.
 */
package profile;

import android.view.LayoutInflater;

import com.zalmedex.viatv.iptv.databinding.ActivityProfileEditBinding;

import kotlin.jvm.functions.Function1;

public final class ProfileEditBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final ProfileEditBindingInflater INSTANCE = new ProfileEditBindingInflater();

    public ProfileEditBindingInflater() {
        super(1, ActivityProfileEditBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/viatv/iptv/databinding/ActivityProfileEditBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LayoutInflater, because any other type fails the cast.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        we.j_2.s(layoutInflater, "p0");
        return ActivityProfileEditBinding.inflate(layoutInflater);
    }
}
