/*
 * Callback for a plan card pick, given the card's list position.
 */
package plans;

import com.telderix.funpro.Model.BuyPlanModel;

/** Told which plan card the user picked (ItemClickListener kind 1). */
public interface PlanSelector {
    void onPlanSelected(BuyPlanModel plan, int position);
}
