/*
 * Leanback presenter that draws payment packages as focusable cards, each showing its service
 * name. A card's inner background is the focused drawable when the package's service id equals
 * focusedServiceId. onCreateViewHolder wraps the item_payment_package layout in a BaseCardView and
 * sets focusedServiceId from the constructor's package. onBindViewHolder fills in the title, picks
 * the background and attaches a ClickDispatcher of kind 0. That dispatcher writes
 * focusedServiceId, restyles rootView and passes the package to listener.
 */
package app.card;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.j_2;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Presenter;

import com.zalmedex.payment.data.response.PaymentPackage;
import com.zalmedex.viatv.iptv.R;

import if_.l_2;

public final class PaymentPackagePresenter extends Presenter {
    public final Context context;
    public final l_2 listener;
    /**
     * Starts at -1 and takes the constructor package's id on each onCreateViewHolder.
     * ClickDispatcher overwrites it with the clicked package's id.
     */
    public int focusedServiceId;
    /**
     * Overwritten on every bind, so it always refers to the most recently bound card's root
     * layout. ClickDispatcher restyles this field's view.
     */
    public ConstraintLayout rootView;
    public TextView titleView;
    public final PaymentPackage paymentPackage;

    public PaymentPackagePresenter(Activity activity, PaymentPackage paymentPackage, j_2 listener) {
        we.j_2.s(activity, "mContext");
        this.context = activity;
        this.paymentPackage = paymentPackage;
        // Wraps the constructor's listener as an l_2 whose calls go to its invoke method.
        this.listener = listener::invoke;
        this.focusedServiceId = -1;
    }


    @Override // androidx.leanback.widget.k1_2
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object obj) {
        we.j_2.s(viewHolder, "viewHolder");
        we.j_2.s(obj, "item");
        PaymentPackage paymentPackage = (PaymentPackage) obj;
        View content = (androidx.leanback.widget.BaseCardView) viewHolder.view;
        we.j_2.s(content, "cardView");
        this.titleView = (TextView) content.findViewById(R.id.text_view_payment_package_title);
        this.rootView = (ConstraintLayout) content.findViewById(R.id.root_payment_package);
        TextView textView = this.titleView;
        we.j_2.p(textView);
        textView.setText(paymentPackage.getServiceName());
        // Example: if focusedServiceId is 7, only packages whose getServiceId() returns 7 get the
        // focused drawable. Every other package gets a color resource instead.
        if (this.focusedServiceId == paymentPackage.getServiceId()) {
            View constraintLayout = this.rootView;
            we.j_2.p(constraintLayout);
            constraintLayout.setBackground(this.context.getResources().getDrawable(R.drawable.background_payment_package_focused));
        } else {
            View constraintLayout2 = this.rootView;
            we.j_2.p(constraintLayout2);
            constraintLayout2.setBackgroundColor(this.context.getResources().getColor(17170445));
        }
        // A new dispatcher is made on each bind, so a click always reports the package bound to
        // this card most recently.
        content.setOnClickListener(new ClickDispatcher(this, paymentPackage, 0));
    }

    @Override // androidx.leanback.widget.k1_2
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        we.j_2.s(viewHolder, "viewHolder");
    }

    @Override // androidx.leanback.widget.k1_2
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        we.j_2.s(parent, "parent");
        Context context = this.context;
        androidx.leanback.widget.BaseCardView cardView = new androidx.leanback.widget.BaseCardView(context);
        // Each new view holder resets the focus to the constructor's package and discards any id
        // stored by an earlier click.
        this.focusedServiceId = this.paymentPackage.getServiceId();
        cardView.setFocusable(true);
        cardView.setClickable(true);
        cardView.setFocusableInTouchMode(true);
        cardView.setOnFocusChangeListener(new CardFocusListener(cardView, this, 3));
        // Inflating with a null parent means the layout's own root layout_ attributes are not
        // applied inside the card.
        cardView.addView(LayoutInflater.from(context).inflate(R.layout.item_payment_package, (ViewGroup) null));
        // The card gets the selector drawable, while the inner root layout gets the per-package
        // backgrounds set in onBindViewHolder.
        cardView.setBackground(context.getResources().getDrawable(R.drawable.background_payment_package_selector));
        return new Presenter.ViewHolder(cardView);
    }
}
