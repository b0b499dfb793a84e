package app.plans;

import android.view.LayoutInflater;

import com.zalmedex.payment.databinding.ActivityCurrentPlansDetailBinding;

import if_.l_2;

import jf.h_2;

import we.j_2;

public final class CurrentPlansDetailInflater extends h_2 implements l_2 {
    public static final CurrentPlansDetailInflater INSTANCE = new CurrentPlansDetailInflater();

    public CurrentPlansDetailInflater() {
        super(1, ActivityCurrentPlansDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/payment/databinding/ActivityCurrentPlansDetailBinding;", 0);
    }

    @Override
    public final Object c(Object o) {
        LayoutInflater inflater = (LayoutInflater) o;
        j_2.s(inflater, "");
        return ActivityCurrentPlansDetailBinding.inflate(inflater);
    }
}
