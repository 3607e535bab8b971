/*
 * Feeds a looping banner pager: createView inflates item_banner, and bindView fills each page's
 * ivBanner from the item's pot_image and wires a click on cvBanner. Images go to Picasso or to
 * Glide depending on their source, and a Glide failure falls back to Picasso through
 * PicassoFallbackListener. Clicks reach ItemClickListener kind 0 with the page index.
 */
package app.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import com.telderix.funpro.Model.AllVideoModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.zaldelix.allinplay.R;

import java.util.ArrayList;

public final class PosterSliderAdapter extends com.asksira.loopingviewpager.LoopingPagerAdapter
{
    public final Activity context;
    /**
     * Same list that the superclass receives; bindView indexes it by page position and casts each
     * entry to AllVideoModel.
     */
    public final ArrayList itemList2;

    /**
     * The activity is assigned directly to an Activity field, so it serves as the Activity for
     * inflation and image loading. itemList11 must be non-null and is also handed to the
     * superclass together with true.
     */
    public PosterSliderAdapter(final AppCompatActivity context, final ArrayList itemList11) {
        super(itemList11, true);
        Intrinsics.checkNotNullParameter(itemList11, "itemList11");
        this.context = context;
        this.itemList2 = itemList11;
    }

    @Override
    public final void bindView(final View view, final int n) {
        Intrinsics.checkNotNullParameter(view, "view");
        final ImageView imageView = view.findViewById(R.id.ivBanner);
        final RelativeLayout relativeLayout = view.findViewById(R.id.cvBanner);
        try {
            final String pot_image = ((AllVideoModel)this.itemList2.get(n)).getPot_image();
            // A null pot_image throws here, and the outer catch only logs it, so the click
            // listener below is still attached.
            Intrinsics.checkNotNull(pot_image);
            // Images from this host are loaded with Picasso, all others with Glide
            if (pot_image.contains("https://hotshots.vip")) {
                try {
                    final RequestCreator request = Picasso.get().load(pot_image);
                    request.priority(Picasso.Priority.HIGH);
                    request.networkPolicy(NetworkPolicy.OFFLINE);
                    request.placeholder(R.drawable.ic_placeholder);
                    request.error(R.drawable.ic_placeholder);
                    request.into(imageView);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            else {
                // Glide is given the application context, so the request follows the application's
                // lifecycle rather than the activity's; on failure PicassoFallbackListener retries
                // the same URL into the same view.
                Glide.with(this.context.getApplicationContext()).load(pot_image).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)).listener(new PicassoFallbackListener(pot_image, imageView)).into(imageView);
            }
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
        }
        // Set on every bind, replacing any listener from an earlier bind of this view; n becomes
        // the position that ItemClickListener reads.
        relativeLayout.setOnClickListener(new ItemClickListener(n, 0, this));
    }

    @Override
    public final View createView(final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Inflated with no parent, so no parent's layout params are applied to the layout's root
        // here.
        final View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_banner, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
