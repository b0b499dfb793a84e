/*
 * Shows PaymentDue items as clickable cards listing service details, service name, service and a
 * grand total. Unlike the other card presenters here, it attaches no focus listener, so the black
 * matt background set at creation stays the same when focus moves.
 */
package app.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.Presenter;

import com.zalmedex.payment.data.response.PaymentDue;
import com.zalmedex.viatv.iptv.R;

import we.j_2;

public final class PaymentDuePresenter extends Presenter {
    public final Context context;
    /**
     * These four views are reassigned on each bind and so reflect the most recently bound card
     * rather than any particular one.
     */
    public TextView messageView;
    public TextView nameView;
    public TextView titleView;
    public TextView totalView;

    public PaymentDuePresenter(FragmentActivity fragmentActivity) {
        this.context = fragmentActivity;
    }

    @Override // androidx.leanback.widget.Presenter
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object obj) {
        PaymentDue paymentDue = (PaymentDue) obj;
        androidx.leanback.widget.BaseCardView cardView = (androidx.leanback.widget.BaseCardView) viewHolder.view;
        this.titleView = (TextView) cardView.findViewById(R.id.text_view_payment_package_due_title);
        this.nameView = (TextView) cardView.findViewById(R.id.text_view_payment_package_due_name);
        this.messageView = (TextView) cardView.findViewById(R.id.text_view_payment_package_due_message);
        this.totalView = (TextView) cardView.findViewById(R.id.text_view_payment_package_due_total);
        TextView textView = this.titleView;
        j_2.p(textView);
        textView.setText(paymentDue.getServiceDetails());
        TextView textView2 = this.nameView;
        j_2.p(textView2);
        textView2.setText(paymentDue.getServiceName());
        TextView textView3 = this.messageView;
        j_2.p(textView3);
        textView3.setText(paymentDue.getService());
        TextView textView4 = this.totalView;
        j_2.p(textView4);
        // The total is the literal "NRs " prefix followed by the grand total as produced by string
        // concatenation, with no number formatting applied.
        textView4.setText("NRs " + paymentDue.getGrandTotal());
    }

    @Override // androidx.leanback.widget.Presenter
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Context context = this.context;
        androidx.leanback.widget.BaseCardView cardView = new androidx.leanback.widget.BaseCardView(context);
        cardView.setFocusable(true);
        cardView.setClickable(true);
        cardView.setFocusableInTouchMode(true);
        cardView.addView(LayoutInflater.from(context).inflate(R.layout.item_payment_package_due, (ViewGroup) null));
        // No focus listener is set on this card, so this background is the only one this class
        // ever gives it.
        cardView.setBackground(context.getResources().getDrawable(R.drawable.layout_background_rounded_black_matt_light));
        return new Presenter.ViewHolder(cardView);
    }

    @Override // androidx.leanback.widget.Presenter
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }
}
