package app.myapps;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalmedex.viatv.iptv.databinding.FragmentMyAppDetailsBinding;

import if_.q;

import jf.h_2;

import we.j_2;

/**
 * Singleton factory that inflates the details binding; its three arguments are inflater, parent
 * and attach flag.
 */
public final class MyAppDetailsInflater extends h_2 implements q {
    public static final MyAppDetailsInflater INSTANCE = new MyAppDetailsInflater();
    public MyAppDetailsInflater() {
        // 3 is the arity, matching the three parameters of the named inflate method.
        super(3, FragmentMyAppDetailsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalmedex/viatv/iptv/databinding/FragmentMyAppDetailsBinding;", 0);
    }
    @Override
    public final Object e(Object inflater, Object parent, Boolean attach) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        boolean booleanValue = attach.booleanValue();
        j_2.s(layoutInflater, "p0");
        return FragmentMyAppDetailsBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
