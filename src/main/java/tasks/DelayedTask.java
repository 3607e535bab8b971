/*
 * Resets Home's header tab state from a posted Runnable. Because it touches views, it must run on
 * the main thread.
 */
package tasks;

import app.list.ItemListAdapter;

import com.telderix.funpro.ActivityZamZam.HomeZamZamActivity;
import com.telderix.funpro.Model.BuyPlanModel;

/**
 * Posted 3 s after a header tab opened its screen (code 10, ItemClickListener kind 9): selects the
 * "Home" tab (the first) again and scrolls the header back to it.
 */
public final class DelayedTask implements Runnable {
    public final HomeZamZamActivity home;
    public final int code;
    public final ItemListAdapter adapter;

    public DelayedTask(HomeZamZamActivity home, int code, ItemListAdapter adapter) {
        this.home = home;
        this.code = code;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // Every item is written, so only index 0 ends up selected. Each element must be a
        // BuyPlanModel or the cast throws, and an empty list simply selects nothing.
        for (int i = 0; i < adapter.items.size(); i++) {
            ((BuyPlanModel) adapter.items.get(i)).setSelect(i == 0);
        }
        adapter.notifyDataSetChanged();
        if (home.rvHeader != null) {
            home.rvHeader.c0(0);
        }
    }
}
