/*
 * Retries a failed image load with Picasso for a list row, aiming at the image view of the holder
 * type that kind names. onLoadFailed checks its arguments, then builds a high-priority, cache-only
 * Picasso request for url, with the poster placeholder as both the placeholder and the error
 * image. onResourceReady only checks its arguments and leaves the holder untouched. The holder and
 * url are fixed at construction.
 */
package app.list;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.telderix.funpro.R;

import imageload.LoadListener;

import sources.ImageSource;

import targets.ImageTarget;

/** Retries a failed image load with Picasso; {@code kind} selects the view holder type. */
public final class SwitchImageTarget implements LoadListener
{
    /**
     * kind chooses the holder cast used on failure, as ContentAdapter passes them: 0 is
     * PosterItemViewHolder, 1 is ItemViewHolder, 2 is PosterViewHolder, and any other value (3) is
     * PosterCardViewHolder. A
     * mismatched holder throws ClassCastException inside the try, where it is only logged.
     */
    public final int kind;
    /**
     * Kept as the general ViewHolder type and cast to a concrete holder only when a load fails.
     */
    public final RecyclerView.ViewHolder holder;
    /**
     * Loaded again, unchanged, by Picasso when the first load fails.
     */
    public final String url;

    public SwitchImageTarget(final String url, final RecyclerView.ViewHolder holder, final int kind) {
        this.kind = kind;
        this.url = url;
        this.holder = holder;
    }

    /**
     * Every case builds the same request and differs only in the target: kind 1 loads into
     * thumbnail, and all other kinds load into poster.
     */
    @Override
    public final void onLoadFailed(final Object model, final ImageTarget target) {
        switch (this.kind) {
            default: {
                // The argument checks sit outside the try, so a null model or target throws from
                // this method instead of being logged.
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                try {
                    final RequestCreator request = Picasso.get().load(this.url);
                    request.priority(Picasso.Priority.HIGH);
                    // NetworkPolicy.OFFLINE makes Picasso answer from its caches only, so the
                    // retry shows an image only if Picasso already holds it; otherwise the view
                    // gets ic_placeholder_poster.
                    request.networkPolicy(NetworkPolicy.OFFLINE);
                    request.placeholder(R.drawable.ic_placeholder_poster);
                    request.error(R.drawable.ic_placeholder_poster);
                    // Reached for kind 3 and for any other value outside 0 to 2.
                    request.into(((PosterCardViewHolder)this.holder).poster);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                try {
                    final RequestCreator request = Picasso.get().load(this.url);
                    request.priority(Picasso.Priority.HIGH);
                    request.networkPolicy(NetworkPolicy.OFFLINE);
                    request.placeholder(R.drawable.ic_placeholder_poster);
                    request.error(R.drawable.ic_placeholder_poster);
                    request.into(((PosterViewHolder)this.holder).poster);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                try {
                    final RequestCreator request = Picasso.get().load(this.url);
                    request.priority(Picasso.Priority.HIGH);
                    request.networkPolicy(NetworkPolicy.OFFLINE);
                    request.placeholder(R.drawable.ic_placeholder_poster);
                    request.error(R.drawable.ic_placeholder_poster);
                    request.into(((ItemViewHolder)this.holder).thumbnail);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                try {
                    final RequestCreator request = Picasso.get().load(this.url);
                    request.priority(Picasso.Priority.HIGH);
                    request.networkPolicy(NetworkPolicy.OFFLINE);
                    request.placeholder(R.drawable.ic_placeholder_poster);
                    request.error(R.drawable.ic_placeholder_poster);
                    request.into(((PosterItemViewHolder)this.holder).poster);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
        }
    }

    /**
     * All four cases are identical: resource is cast to Drawable, which throws ClassCastException
     * for any other type before the null checks run, and nothing is written to the holder.
     */
    @Override
    public final void onResourceReady(final Object resource, final Object model, final ImageTarget target, final ImageSource source) {
        switch (this.kind) {
            default: {
                final Drawable drawable = (Drawable)resource;
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(source, "dataSource");
                return;
            }
            case 2: {
                final Drawable drawable = (Drawable)resource;
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(source, "dataSource");
                return;
            }
            case 1: {
                final Drawable drawable = (Drawable)resource;
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(source, "dataSource");
                return;
            }
            case 0: {
                final Drawable drawable = (Drawable)resource;
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(source, "dataSource");
                return;
            }
        }
    }
}
