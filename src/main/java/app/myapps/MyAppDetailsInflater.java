/*
 * Adapts the binding class's static three-argument inflate into the function object that the base
 * fragment calls to build its view.
 */
package app.myapps;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalmedex.viatv.iptv.databinding.FragmentMyAppDetailsBinding;

import functions.InflaterFunction;

import kotlin.jvm.internal.FunctionReferenceImpl;

import we.j_2;

public final class MyAppDetailsInflater extends FunctionReferenceImpl implements InflaterFunction {
    public static final MyAppDetailsInflater INSTANCE = new MyAppDetailsInflater();
    public MyAppDetailsInflater() {
        super(3, FragmentMyAppDetailsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalmedex/viatv/iptv/databinding/FragmentMyAppDetailsBinding;", 0);
    }
    @Override
    public final Object invoke(Object inflater, Object parent, Boolean attach) {
        // The untyped arguments are cast and attach is unboxed, so a wrong type throws
        // ClassCastException and a null attach throws NullPointerException.
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        boolean booleanValue = attach.booleanValue();
        j_2.s(layoutInflater, "p0");
        return FragmentMyAppDetailsBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
