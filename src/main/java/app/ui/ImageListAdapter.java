/*
 * Pager adapter for a looping image carousel. createView inflates a grid_item page. bindView then
 * loads the URL at the given position into that page's ivImage, with bg_image shown until the load
 * finishes. In both methods the two viewType branches run identical code, so viewType does not
 * change the output.
 */
package app.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.telderix.funpro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The viewType constructor does not set activity or imageUrls. Both must be assigned before views
 * are created or bound, or these methods throw NullPointerException.
 */
public final class ImageListAdapter extends com.asksira.loopingviewpager.LoopingPagerAdapter {
    /**
     * Used only as the LayoutInflater context in createView.
     */
    public Activity activity;
    /**
     * Raw list whose elements are cast to String while binding. A non-String element throws
     * ClassCastException at that point.
     */
    public ArrayList imageUrls;
    public final int viewType;

    public ImageListAdapter(List list, boolean isInfinite, int viewType) {
        super(list, isInfinite);
        this.viewType = viewType;
    }

    /** The promo pager's form: the activity inflates the pages, the list is the image URLs. */
    public ImageListAdapter(ArrayList list, boolean isInfinite, Activity activity) {
        super(list, isInfinite);
        this.viewType = 0;
        this.activity = activity;
        // The same list object is given to the superclass and kept here, so changes to it are seen
        // by both.
        this.imageUrls = list;
    }

    @Override
    public final void bindView(View view, int position) {
        switch (this.viewType) {
            case 0: {
                ImageView imageView = (ImageView) view.findViewById(R.id.ivImage);
                RequestBuilder<Drawable> request = com.bumptech.glide.Beta.e(imageView)
                        .load((String) this.imageUrls.get(position)).placeholder(R.drawable.bg_image);
                // A new options object is made on every bind and its b field is set before it is
                // applied to the request.
                d1.Beta options = new d1.Beta();
                options.b = new V4.scscsef(20, false);
                request.A(options).into(imageView);
                return;
            }
            default: {
                ImageView imageView2 = (ImageView) view.findViewById(R.id.ivImage);
                RequestBuilder<Drawable> request2 = com.bumptech.glide.Beta.e(imageView2)
                        .load((String) this.imageUrls.get(position)).placeholder(R.drawable.bg_image);
                d1.Beta options2 = new d1.Beta();
                options2.b = new V4.scscsef(20, false);
                request2.A(options2).into(imageView2);
                return;
            }
        }
    }

    @Override
    public final View createView(ViewGroup viewGroup) {
        switch (this.viewType) {
            case 0: {
                // Inflated with a null parent, so the view comes back unattached for the pager to
                // place.
                return LayoutInflater.from(this.activity).inflate(R.layout.grid_item, (ViewGroup) null);
            }
            default: {
                return LayoutInflater.from(this.activity).inflate(R.layout.grid_item, (ViewGroup) null);
            }
        }
    }
}
