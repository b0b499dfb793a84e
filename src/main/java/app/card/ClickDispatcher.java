/*
 * Routes a card click to the presenter or listener that created this listener, using the int kind
 * fixed at construction. The presenter or listener is held in target and the bound data in item,
 * and both are cast only when a click happens. Kinds 0 and 4 first store the clicked item's id in
 * the presenter and restyle the presenter's stored view, then notify. The other kinds only pass
 * the item to a callback.
 */
package app.card;

import android.view.View;
import android.widget.ImageView;

import app.tv.presenter.AdvanceMenuPresenter;
import app.tv.presenter.EpgProgramPresenter;
import app.tv.presenter.LiveTVCategoryPresenter;
import app.tv.presenter.LiveTVPresenter;
import app.tv.presenter.LiveTvMenuPresenter;

import com.zalmedex.payment.data.response.PaymentPackage;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.DashboardAdvanceMenu;
import com.zalmedex.viatv.iptv.data.response.EPGProgram;
import com.zalmedex.viatv.iptv.data.response.LiveTV;
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory;

import if_.l_2;

import app.ui.recycler.BindingViewHolder;

import we.j_2;

// Click listener shared by several presenters; kind selects the presenter and the item type.
public final class ClickDispatcher implements android.view.View.OnClickListener {
    /**
     * Mapping: 0 is a payment package, 1 is a bare l_2 listener with any item, 2 is a live TV menu
     * category, 3 is a dashboard advance menu, 4 is a live TV category and 5 is a live TV channel.
     * Any other value is an EPG program.
     */
    public final int kind;
    /**
     * The presenter, or for kind 1 the listener itself. It must match kind, or the cast in onClick
     * throws ClassCastException.
     */
    public final Object target;
    /**
     * The data bound to the clicked card. Its runtime type must match kind, just as target's must.
     */
    public final Object item;

    public ClickDispatcher(Object target, Object item, int kind) {
        this.kind = kind; this.target = target; this.item = item;
    }


    @Override
    public final void onClick(android.view.View view) {
        switch(kind){
            case 0: {
                // PaymentPackagePresenter
                PaymentPackagePresenter presenter = (PaymentPackagePresenter) target;
                PaymentPackage mediaObject = (PaymentPackage) item;
                j_2.s(presenter, "this$0");
                // Storing the clicked package's id lets PaymentPackagePresenter.onBindViewHolder
                // draw that package with the focused background on a later bind.
                presenter.focusedServiceId = mediaObject.getServiceId();
                if (presenter.focusedServiceId == mediaObject.getServiceId()) {
                    // The view restyled here is the presenter's rootView field, which is the last
                    // card bound, not the view passed to onClick.
                    View constraintLayout = presenter.rootView;
                    j_2.p(constraintLayout);
                    constraintLayout.setBackground(presenter.context.getResources().getDrawable(R.drawable.background_payment_package_focused));
                } else {
                    View constraintLayout2 = presenter.rootView;
                    j_2.p(constraintLayout2);
                    constraintLayout2.setBackground(presenter.context.getResources().getDrawable(R.drawable.background_payment_package_default));
                }
                // The listener is told about the package only after the background has been
                // changed.
                presenter.listener.c(mediaObject);
                return;
            }
            case 1: {
                // BindingViewHolder
                l_2 clickListener = (l_2) target;
                int holderValue = BindingViewHolder.VIEW_TYPE;
                j_2.s(clickListener, "$clickListener");
                // For kind 1 the target is itself the callback, so the item goes straight to it
                // with no presenter state involved.
                clickListener.c(item);
                return;
            }
            case 2: {
                // LiveTvMenuPresenter
                LiveTvMenuPresenter liveTvMenuPresenter = (LiveTvMenuPresenter) target;
                LiveTVCategory category = (LiveTVCategory) item;
                j_2.s(liveTvMenuPresenter, "this$0");
                // No view state changes for menu categories; the callback alone decides what
                // happens.
                liveTvMenuPresenter.clickCallback.invoke(category);
                return;
            }
            case 3: {
                // AdvanceMenuPresenter
                AdvanceMenuPresenter advanceMenuPresenter = (AdvanceMenuPresenter) target;
                DashboardAdvanceMenu dashboardAdvanceMenu = (DashboardAdvanceMenu) item;
                j_2.s(advanceMenuPresenter, "this$0");
                advanceMenuPresenter.clickCallback.invoke(dashboardAdvanceMenu);
                return;
            }
            case 4: {
                // LiveTVCategoryPresenter
                LiveTVCategoryPresenter liveTVCategoryPresenter = (LiveTVCategoryPresenter) target;
                LiveTVCategory category = (LiveTVCategory) item;
                j_2.s(liveTVCategoryPresenter, "this$0");
                // Stores the selection in the presenter before the same restyle-then-notify
                // sequence used for payment packages.
                liveTVCategoryPresenter.selectedCategoryId = category.getCategoryId();
                if (liveTVCategoryPresenter.selectedCategoryId == category.getCategoryId()) {
                    View containerView = liveTVCategoryPresenter.containerView;
                    j_2.p(containerView);
                    containerView.setBackground(liveTVCategoryPresenter.context.getResources().getDrawable(R.drawable.background_live_tv_category_focused));
                    ImageView imageView = liveTVCategoryPresenter.iconView;
                    j_2.p(imageView);
                    // 0 is View.VISIBLE, so the icon is shown on the selected category.
                    imageView.setVisibility(0);
                } else {
                    View containerView2 = liveTVCategoryPresenter.containerView;
                    j_2.p(containerView2);
                    containerView2.setBackground(liveTVCategoryPresenter.context.getResources().getDrawable(R.drawable.background_live_tv_category_default));
                    ImageView imageView2 = liveTVCategoryPresenter.iconView;
                    j_2.p(imageView2);
                    // 4 is View.INVISIBLE, which hides the icon but keeps its layout space so the
                    // row does not shift.
                    imageView2.setVisibility(4);
                }
                liveTVCategoryPresenter.listener.invoke(category);
                return;
            }
            case 5: {
                // LiveTVPresenter
                LiveTVPresenter liveTVPresenter = (LiveTVPresenter) target;
                LiveTV liveTv = (LiveTV) item;
                j_2.s(liveTVPresenter, "this$0");
                liveTVPresenter.listener.invoke(liveTv);
                return;
            }
            // This branch catches every kind outside 0 to 5, so an unexpected kind reaches it and
            // then fails at the EpgProgramPresenter cast.
            default: {
                // EpgProgramPresenter
                EpgProgramPresenter epgProgramPresenter = (EpgProgramPresenter) target;
                EPGProgram program = (EPGProgram) item;
                j_2.s(epgProgramPresenter, "this$0");
                epgProgramPresenter.listener.invoke(program);
                return;
            }
        }
    }
}
