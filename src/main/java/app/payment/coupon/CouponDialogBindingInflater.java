/*
 * Adapts the generated FragmentPaymentEventCouponDialogBinding.inflate method to the
 * three-argument InflaterFunction interface. The coupon dialog fragment hands the shared INSTANCE
 * to its base class, which uses it to build the view binding from an inflater, a parent and an
 * attach flag.
 */
package app.payment.coupon;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalmedex.payment.databinding.FragmentPaymentEventCouponDialogBinding;

import functions.InflaterFunction;

import util.Checks;

public final class CouponDialogBindingInflater extends kotlin.jvm.internal.AdaptedFunctionReference implements InflaterFunction {

    public static final CouponDialogBindingInflater INSTANCE = new CouponDialogBindingInflater();

    public CouponDialogBindingInflater() {
        super(3, FragmentPaymentEventCouponDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalmedex/payment/databinding/FragmentPaymentEventCouponDialogBinding;", 0);
    }

    @Override // app.functions.InflaterFunction
    public final Object invoke(Object inflaterObj, Object parentObj, Boolean attach) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterObj;
        ViewGroup viewGroup = (ViewGroup) parentObj;
        boolean attachToRoot = attach.booleanValue();
        // Only the inflater is null-checked; the parent may be null, while a null attach flag
        // would throw when it is unboxed above.
        Checks.checkNotNullParameter(layoutInflater, "p0");
        return FragmentPaymentEventCouponDialogBinding.inflate(layoutInflater, viewGroup, attachToRoot);
    }
}
