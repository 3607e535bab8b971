/*
 * Dispatches clicks from the list and banner adapters: the kind fixed at construction picks a case
 * in onClick, which casts payload to that adapter type and reads the clicked item from its list by
 * position. Most cases hand a ClickAction or PlanAction to ActionRunner along with the adapter's
 * activity. The two plan cases leave a single BuyPlanModel selected and refresh the adapter. The
 * two episode cases either fill GlobalData.itemsCache and open AllZamZamActivity, or, when
 * subscribed, play the episode through VideoLauncher. The listener's own fields are final; shared
 * state lives in GlobalData.
 */
package app.list;

import clicks.ClickAction;

import kotlin.jvm.internal.Intrinsics;

import plans.PlanAction;
import plans.PlanSelector;

import player.VideoLauncher;

import runner.ActionRunner;

import app.measurement.internal.SessionManager;

import globals.GlobalData;

import tasks.DelayedTask;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telderix.funpro.ActivityZamZam.AllZamZamActivity;
import com.telderix.funpro.ActivityZamZam.HomeZamZamActivity;
import com.telderix.funpro.Model.AllVideoModel;
import com.telderix.funpro.Model.BuyPlanModel;
import com.telderix.funpro.Model.EpisodeModel;
import com.google.android.gms.internal.measurement.IndexedConnectionListener;
import com.zaldelix.allinplay.LocalVideoAdapterLib;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Click handler shared by several adapters; {@code kind} selects which action runs
 * for the item at {@code position}.
 */
public final class ItemClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick: 0 to 9 each have a case, and any other value falls to
     * default, which treats payload as a LocalVideoAdapterLib.
     */
    public final int kind;
    /**
     * Must be exactly the type the chosen case casts to, or the click throws ClassCastException:
     * kinds 3, 5, 6 and 7 expect ContentAdapter, 2 and 8 MediaAdapter, 4 and 9 ItemListAdapter, 1
     * MultiTypeAdapter, and 0 PosterSliderAdapter.
     */
    public final Object payload;
    /**
     * Fixed when the listener is built, but onClick reads the adapter's list at this index only
     * when the click happens, so the list must still hold an item there.
     */
    public final int position;

    /**
     * Arguments arrive as position, kind, payload; PosterSliderAdapter, for example, passes (n, 0,
     * this) for the banner at index n.
     */
    public ItemClickListener(final int position, final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        final int position = this.position;
        final Object payload = this.payload;
        switch (this.kind) {
            default: {
                // Unlike the other cases, this one forwards the clicked view along with the
                // position.
                LocalVideoAdapterLib.onItemClick((LocalVideoAdapterLib)payload, position, view);
                return;
            }
            case 9: {
                final ItemListAdapter itemListAdapter = (ItemListAdapter)payload;
                // Example with three plans and position 1: the loop clears items 0, 1 and 2, then
                // item 1 is set, so exactly one plan is selected before the rows are rebound.
                for (int size = itemListAdapter.items.size(), i = 0; i < size; ++i) {
                    ((BuyPlanModel)itemListAdapter.items.get(i)).setSelect(false);
                }
                ((BuyPlanModel)itemListAdapter.items.get(position)).setSelect(true);
                itemListAdapter.notifyDataSetChanged();
                // The adapter's context must be an IndexedConnectionListener whose first is a HomeZamZamActivity.
                // checkNotNull fails early if the context is null.
                final IndexedConnectionListener listener = (IndexedConnectionListener)itemListAdapter.context;
                Intrinsics.checkNotNull(listener);
                // This is the same BuyPlanModel that was just marked selected, and it is what
                // PlanAction receives below.
                final Object value = itemListAdapter.items.get(position);
                Intrinsics.checkNotNullExpressionValue(value, "get(...)");
                final BuyPlanModel buyPlanModel = (BuyPlanModel)value;
                // first must be a HomeZamZamActivity and second an ItemListAdapter, which is used
                // by the delayed task; a wrong type in either throws ClassCastException.
                final HomeZamZamActivity homeZamZamActivity = (HomeZamZamActivity)listener.first;
                final RecyclerView rvHeader = homeZamZamActivity.rvHeader;
                // A null rvHeader means the activity has not assigned it yet; the code after this
                // block then throws UninitializedPropertyAccessException instead of running the
                // plan action.
                if (rvHeader != null) {
                    rvHeader.c0(position);
                    final Activity activity = homeZamZamActivity.getActivity();
                    // PlanAction gets the selected plan, the code 10 and the activity, and
                    // ActionRunner runs it with the activity returned by getActivity().
                    final PlanAction planAction = new PlanAction(buyPlanModel, 10, homeZamZamActivity);
                    ActionRunner.run(activity, planAction);
                    try {
                        // The no-argument Handler binds to the Looper of the thread handling the
                        // click. DelayedTask runs about 3000 ms later, and the catch covers only
                        // scheduling it, not the task's own run.
                        new Handler().postDelayed(new DelayedTask(homeZamZamActivity, 10, (ItemListAdapter)listener.second), 3000L);
                        return;
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                        return;
                    }
                }
                // This call always throws, so the throw null after it is never reached; it only
                // ends the case.
                Intrinsics.throwUninitializedPropertyAccessException("rvHeader");
                throw null;
            }
            // Cases 8, 7, 6, 5, 2 and 0 differ only in adapter type and in the second ClickAction
            // argument: kind 0 passes 5, 2 passes 6, 5 passes 7, 6 passes 8, 7 passes 9, and 8
            // passes 10.
            case 8: {
                final MediaAdapter mediaAdapter = (MediaAdapter)payload;
                // MediaAdapter exposes its activity through getContext(), while ContentAdapter and
                // PosterSliderAdapter expose it through a field.
                final Activity context = mediaAdapter.getContext();
                final ClickAction action = new ClickAction(position, 10, mediaAdapter);
                ActionRunner.run(context, action);
                return;
            }
            case 7: {
                final ContentAdapter contentAdapter = (ContentAdapter)payload;
                final Activity activity = contentAdapter.activity;
                final ClickAction action = new ClickAction(position, 9, contentAdapter);
                ActionRunner.run(activity, action);
                return;
            }
            case 6: {
                final ContentAdapter contentAdapter = (ContentAdapter)payload;
                final Activity activity = contentAdapter.activity;
                final ClickAction action = new ClickAction(position, 8, contentAdapter);
                ActionRunner.run(activity, action);
                return;
            }
            case 5: {
                final ContentAdapter contentAdapter = (ContentAdapter)payload;
                final Activity activity = contentAdapter.activity;
                final ClickAction action = new ClickAction(position, 7, contentAdapter);
                ActionRunner.run(activity, action);
                return;
            }
            case 4: {
                final ItemListAdapter itemListAdapter2 = (ItemListAdapter)payload;
                final String p_video = ((EpisodeModel)itemListAdapter2.items.get(position)).getP_video();
                final Activity activity5 = (Activity)itemListAdapter2.context;
                final ArrayList items = itemListAdapter2.items;
                // A null or empty p_video opens the series list screen; any other value is played
                // directly after a subscription check.
                if (p_video == null || p_video.length() == 0) {
                    // A non-empty webseriesArray is used first; only when it is null or empty is
                    // webseriesArrayOld used, and a null old list then throws NullPointerException
                    // before anything is cached.
                    final Collection webseriesArray = ((EpisodeModel)items.get(position)).getWebseriesArray();
                    if (webseriesArray == null || webseriesArray.isEmpty()) {
                        final String paymentId = GlobalData.paymentId;
                        final ArrayList<AllVideoModel> webseriesArrayOld = ((EpisodeModel)items.get(position)).getWebseriesArrayOld();
                        Intrinsics.checkNotNull(webseriesArrayOld);
                        // GlobalData.itemsCache is global and is set before startActivity. A later
                        // click replaces it.
                        GlobalData.itemsCache = webseriesArrayOld;
                    }
                    else {
                        final String paymentId2 = GlobalData.paymentId;
                        final ArrayList<AllVideoModel> itemsCache = ((EpisodeModel)items.get(position)).getWebseriesArray();
                        Intrinsics.checkNotNull(itemsCache);
                        GlobalData.itemsCache = itemsCache;
                    }
                    // The episode name travels as the "title" extra; the episode list reaches
                    // AllZamZamActivity only through GlobalData.itemsCache.
                    activity5.startActivity(new Intent(activity5, AllZamZamActivity.class).putExtra("title", ((EpisodeModel)items.get(position)).getName()));
                    return;
                }
                // A SessionManager is built with this activity before the static isSubscribed()
                // check. The instance itself is not kept.
                new SessionManager(activity5);
                // Without a subscription, VideoLauncher.onNoSession handles the click and no
                // AllVideoModel is built.
                if (!SessionManager.isSubscribed()) {
                    final String paymentId5 = GlobalData.paymentId;
                    VideoLauncher.onNoSession(activity5);
                    return;
                }
                // A fresh AllVideoModel carries the image, video and name copied from the episode,
                // so the EpisodeModel itself is never passed to VideoLauncher.
                final AllVideoModel allVideoModel = new AllVideoModel();
                allVideoModel.setImage(((EpisodeModel)items.get(position)).getImage());
                allVideoModel.setVideo(((EpisodeModel)items.get(position)).getP_video());
                allVideoModel.setName(((EpisodeModel)items.get(position)).getName());
                allVideoModel.setWeb_header("");
                final String paymentId6 = GlobalData.paymentId;
                VideoLauncher.play(activity5, allVideoModel);
                return;
            }
            case 3: {
                final ContentAdapter contentAdapter4 = (ContentAdapter)payload;
                // Same flow as kind 4, but the items come from filteredList and the activity from
                // ContentAdapter, so position indexes the filtered list.
                final String p_video2 = ((EpisodeModel)contentAdapter4.filteredList.get(position)).getP_video();
                final Activity activity6 = contentAdapter4.activity;
                final ArrayList filteredList = contentAdapter4.filteredList;
                if (p_video2 == null || p_video2.length() == 0) {
                    final Collection webseriesArray2 = ((EpisodeModel)filteredList.get(position)).getWebseriesArray();
                    if (webseriesArray2 == null || webseriesArray2.isEmpty()) {
                        final String paymentId3 = GlobalData.paymentId;
                        final ArrayList<AllVideoModel> webseriesArrayOld2 = ((EpisodeModel)filteredList.get(position)).getWebseriesArrayOld();
                        Intrinsics.checkNotNull(webseriesArrayOld2);
                        GlobalData.itemsCache = webseriesArrayOld2;
                    }
                    else {
                        final String paymentId4 = GlobalData.paymentId;
                        final ArrayList<AllVideoModel> itemsCache2 = ((EpisodeModel)filteredList.get(position)).getWebseriesArray();
                        Intrinsics.checkNotNull(itemsCache2);
                        GlobalData.itemsCache = itemsCache2;
                    }
                    activity6.startActivity(new Intent(activity6, AllZamZamActivity.class).putExtra("title", ((EpisodeModel)filteredList.get(position)).getName()));
                    return;
                }
                new SessionManager(activity6);
                if (!SessionManager.isSubscribed()) {
                    final String paymentId7 = GlobalData.paymentId;
                    VideoLauncher.onNoSession(activity6);
                    return;
                }
                final AllVideoModel allVideoModel2 = new AllVideoModel();
                allVideoModel2.setImage(((EpisodeModel)filteredList.get(position)).getImage());
                allVideoModel2.setVideo(((EpisodeModel)filteredList.get(position)).getP_video());
                allVideoModel2.setName(((EpisodeModel)filteredList.get(position)).getName());
                allVideoModel2.setWeb_header("");
                final String paymentId8 = GlobalData.paymentId;
                VideoLauncher.play(activity6, allVideoModel2);
                return;
            }
            case 2: {
                final MediaAdapter mediaAdapter = (MediaAdapter)payload;
                final Activity context = mediaAdapter.getContext();
                final ClickAction action = new ClickAction(position, 6, mediaAdapter);
                ActionRunner.run(context, action);
                return;
            }
            case 1: {
                final MultiTypeAdapter planAdapter = (MultiTypeAdapter)payload;
                // Same single-selection reset as kind 9, applied to MultiTypeAdapter's items.
                for (int size2 = planAdapter.items.size(), j = 0; j < size2; ++j) {
                    ((BuyPlanModel)planAdapter.items.get(j)).setSelect(false);
                }
                ((BuyPlanModel)planAdapter.items.get(position)).setSelect(true);
                planAdapter.notifyDataSetChanged();
                // The adapter's context must be a PlanSelector: a null context skips the callback,
                // and any other type throws ClassCastException.
                final PlanSelector planSelector = (PlanSelector)planAdapter.getContext();
                if (planSelector != null) {
                    planSelector.onPlanSelected((BuyPlanModel)planAdapter.items.get(position), position);
                }
                return;
            }
            case 0: {
                final PosterSliderAdapter sliderAdapter = (PosterSliderAdapter)payload;
                // Only this case wraps its ClickAction dispatch; any exception from building or
                // running it is printed and the click is dropped.
                try {
                    final Activity context = sliderAdapter.context;
                    final ClickAction action = new ClickAction(position, 5, sliderAdapter);
                    ActionRunner.run(context, action);
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                }
                return;
            }
        }
    }
}
