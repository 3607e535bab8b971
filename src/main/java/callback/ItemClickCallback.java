/*
 * Plan-pick handler shared by the two purchase screens. On a pick it stores the plan on the
 * screen, copies the fields the buy step uses, records the position, turns the buy button on and
 * hands the position to the plan list. The UPI branch copies time, type and id; the web branch
 * copies only the id.
 */
package callback;

import androidx.appcompat.widget.AppCompatButton;

import com.telderix.funpro.ActivityZamZam.BuyDownloadUPIActivity;
import com.telderix.funpro.ActivityZamZam.BuyDownloadWbActivity;
import com.telderix.funpro.Model.BuyPlanModel;

import plans.PlanSelector;

/**
 * Plan-card pick on the purchase screens, set as the plan adapter's context: kind 13 is the UPI
 * screen, 14 the web screen. The picked plan becomes the one the buy button pays for.
 */
public final class ItemClickCallback implements PlanSelector {
    public final int kind;
    public final Object target;

    public ItemClickCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPlanSelected(BuyPlanModel plan, int position) {
        // Kind 14 and any other value take the web branch.
        switch (this.kind) {
            case 13: {
                BuyDownloadUPIActivity activity = (BuyDownloadUPIActivity) this.target;
                activity.setSubscribePlan(plan);
                // Unboxing throws if the plan lacks planTime, type or id, as in onCreate.
                activity.planTime = plan.getPlanTime();
                activity.planType = plan.getType();
                activity.planId = plan.getId();
                activity.setSelectedPosition(position);
                // Once a plan is chosen, the buy button becomes fully opaque and pressable, so a
                // payment can start.
                enable(activity.getBtnBuyPlan());
                activity.getRvPlan().c0(position);
                return;
            }
            default: {
                BuyDownloadWbActivity activity = (BuyDownloadWbActivity) this.target;
                activity.setSubscribePlan(plan);
                activity.planId = plan.getId();
                activity.selectedPosition = position;
                enable(activity.getBtnBuyPlan());
                activity.getRvPlan().c0(position);
                return;
            }
        }
    }

    /**
     * All three properties are set together, so the button both looks and behaves active.
     */
    private static void enable(AppCompatButton button) {
        button.setAlpha(1f);
        button.setClickable(true);
        button.setEnabled(true);
    }
}
