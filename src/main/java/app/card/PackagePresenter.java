/*
 * Shows subscription packages as cards with a name and a colored expiry line. The bind step
 * formats the package's expire date and picks a prefix and text color from its status. A date
 * parse failure is rethrown unchanged through rethrow. Cards use focus index 2, which keeps them
 * transparent.
 */
package app.card;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.zalmedex.viatv.iptv.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import we.j_2;

public final class PackagePresenter extends Presenter {
    public final Context context;
    public TextView expiryView;
    public TextView nameView;

    public PackagePresenter(Activity activity, List<com.zalmedex.payment.data.response.Package> list) {
        this.context = activity;
    }

    @Override // androidx.leanback.widget.Presenter
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object obj) {
        // The whole bind sits in one try so the checked ParseException from SimpleDateFormat.parse
        // can leave this method without a throws clause.
        try {
            com.zalmedex.payment.data.response.Package pkg = (com.zalmedex.payment.data.response.Package) obj;
            androidx.leanback.widget.BaseCardView cardView = (androidx.leanback.widget.BaseCardView) viewHolder.view;
            this.nameView = (TextView) cardView.findViewById(R.id.item_text_view_package_name);
            this.expiryView = (TextView) cardView.findViewById(R.id.item_text_view_package_expiry);
            TextView textView = this.nameView;
            j_2.p(textView);
            textView.setText(pkg.getName());
            TextView textView2 = this.expiryView;
            j_2.p(textView2);
            String status = pkg.getStatus();
            j_2.p(status);
            // str starts empty, so a null expire date yields just the prefix, for example
            // "Expires: " with nothing after it.
            String str = "";
            // The first branch prefixes "Expires: "; every status that does not take it falls to
            // the second branch and gets "Expired: ".
            if (j_2.d("Active", status)) {
                if (pkg.getExpireDate() != null) {
                    String expireDate = pkg.getExpireDate();
                    // The expire date must be in yyyy-MM-dd form; it is reprinted as two-digit
                    // day, short month name and year, with the month name following the default
                    // locale.
                    Date parse = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(expireDate);
                    str = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(parse);
                }
                str = "Expires: ".concat(str);
            } else {
                j_2.d("Inactive", status);
                if (pkg.getExpireDate() != null) {
                    String expireDate2 = pkg.getExpireDate();
                    Date parse2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(expireDate2);
                    str = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(parse2);
                }
                str = "Expired: ".concat(str);
            }
            textView2.setText(str);
            TextView textView3 = this.expiryView;
            j_2.p(textView3);
            Resources resources = this.context.getResources();
            String status2 = pkg.getStatus();
            // Color follows the same split: the active color when the first check matches, and the
            // disabled color otherwise, since both outcomes of the nested check use the same
            // resource.
            textView3.setTextColor(resources.getColor(j_2.d("Active", status2) ? R.color.user_status_active : j_2.d("Inactive", status2) ? R.color.user_status_disabled : R.color.user_status_disabled));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // androidx.leanback.widget.Presenter
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Context context = this.context;
        androidx.leanback.widget.BaseCardView cardView = new androidx.leanback.widget.BaseCardView(context);
        cardView.setFocusable(true);
        cardView.setClickable(false);
        cardView.setFocusableInTouchMode(true);
        cardView.setOnFocusChangeListener(new CardFocusListener(cardView, this, 2));
        cardView.addView(LayoutInflater.from(context).inflate(R.layout.item_payment_package_list, (ViewGroup) null));
        cardView.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        return new Presenter.ViewHolder(cardView);
    }

    @Override // androidx.leanback.widget.Presenter
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }

    // Rethrows any throwable, including checked parse errors, unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates with its own
        // type and the declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
