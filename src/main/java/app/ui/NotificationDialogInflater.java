/*
 * Singleton function reference for FragmentNotificationDialogBinding.inflate, exposed as a
 * three-argument InflaterFunction. invoke casts its arguments to LayoutInflater, ViewGroup and
 * Boolean, passes the inflater to j_2.s, and returns the binding that inflate produces.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalmedex.viatv.iptv.databinding.FragmentNotificationDialogBinding;

import functions.InflaterFunction;

import kotlin.jvm.internal.FunctionReferenceImpl;

import we.j_2;

public final class NotificationDialogInflater extends FunctionReferenceImpl implements InflaterFunction {
   public static final NotificationDialogInflater INSTANCE = new NotificationDialogInflater();

   public NotificationDialogInflater() {
      // Arity 3, the owner class, the name and the JVM signature string describe the referenced
      // inflate method to Kotlin's function-reference machinery.
      super(3, FragmentNotificationDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalmedex/viatv/iptv/databinding/FragmentNotificationDialogBinding;", 0);
   }

   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Boolean attachArg) {
      LayoutInflater inflater = (LayoutInflater) inflaterArg;
      ViewGroup parent = (ViewGroup) parentArg;
      // A null attachArg throws NullPointerException when it is unboxed.
      boolean attachToParent = attachArg;
      j_2.s(inflater, "p0");
      return FragmentNotificationDialogBinding.inflate(inflater, parent, attachToParent);
   }
}
