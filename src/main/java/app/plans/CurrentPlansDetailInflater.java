/*
 * Wraps the generated binding's static inflate method as a one-argument Kotlin function reference,
 * so Function1.invoke turns a LayoutInflater into an ActivityCurrentPlansDetailBinding.
 */
package app.plans;

import android.view.LayoutInflater;

import com.zalmedex.payment.databinding.ActivityCurrentPlansDetailBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import we.j_2;

public final class CurrentPlansDetailInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance; the class holds no state of its own.
     */
    public static final CurrentPlansDetailInflater INSTANCE = new CurrentPlansDetailInflater();

    public CurrentPlansDetailInflater() {
        super(1, ActivityCurrentPlansDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/payment/databinding/ActivityCurrentPlansDetailBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater inflater = (LayoutInflater) o;
        j_2.s(inflater, "");
        return ActivityCurrentPlansDetailBinding.inflate(inflater);
    }
}
