/*
 * RecyclerView adapter with two modes fixed by the constructor: episodes with thumbnail, title and
 * a lock icon for non-subscribers, or selectable buy-plan labels. variant alone decides layout,
 * binding and recycling; the view type argument is ignored. The no-argument buy-plan constructor
 * leaves context and items null, so items must be set before the list asks for a count. Row taps
 * go to ItemClickListener with the bound position and this adapter.
 */
package app.list;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.measurement.internal.SessionManager;

import com.telderix.funpro.Model.BuyPlanModel;
import com.telderix.funpro.Model.EpisodeModel;
import com.telderix.funpro.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class ItemListAdapter extends RecyclerView.Adapter {
    // 0 = episode items, 1 = buy plan items
    public final int variant;
    /**
     * Holds the activity in episode mode; binding casts it to Activity for Glide and
     * SessionManager.
     */
    public Object context;
    /**
     * Elements must match the mode, EpisodeModel for variant 0 and BuyPlanModel otherwise, or
     * binding throws ClassCastException.
     */
    public ArrayList items;

    public ItemListAdapter() {
        this.variant = 1;
    }

    public ItemListAdapter(AppCompatActivity activity, ArrayList list) {
        this.variant = 0;
        this.context = activity;
        this.items = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        switch (this.variant) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Activity activity;
        switch (this.variant) {
            case 0:
                ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                // context holds the activity given to the constructor.
                activity = (Activity) this.context;
                itemViewHolder.setIsRecyclable(false);
                itemViewHolder.setIsRecyclable(true);
                itemViewHolder.titleView.setText(((EpisodeModel) this.items.get(position)).getName());
                try {
                    String image;
                    // Prefers pot_image and falls back to image only when pot_image is null:
                    // pot_image "a.jpg" with image "b.jpg" loads a.jpg, null with "b.jpg" loads
                    // b.jpg.
                    if (((EpisodeModel) this.items.get(position)).getPot_image() == null) {
                        image = ((EpisodeModel) this.items.get(position)).getImage();
                    } else {
                        image = ((EpisodeModel) this.items.get(position)).getPot_image();
                    }
                    // Glide is bound to the application context, not the activity lifecycle; one
                    // placeholder covers both loading and failure.
                    Glide.with(activity.getApplicationContext()).load(image).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .apply(new RequestOptions().placeholder(R.drawable.big_placeholder).error(R.drawable.big_placeholder))
                            .listener(new SwitchImageTarget(image, itemViewHolder, 1)).into(itemViewHolder.thumbnail);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The SessionManager instance is not kept; the subscription check below is a
                // static call.
                new SessionManager(activity);
                ImageView lockIcon = itemViewHolder.lockIcon;
                // 8 is View.GONE and 0 is View.VISIBLE: subscribers see no lock, everyone else
                // does.
                lockIcon.setVisibility(8);
                if (SessionManager.isSubscribed()) {
                    lockIcon.setVisibility(8);
                } else {
                    lockIcon.setVisibility(0);
                }
                itemViewHolder.container.setOnClickListener(new ItemClickListener(position, 4, this));
                return;
            default:
                BuyPlanViewHolder buyPlanViewHolder = (BuyPlanViewHolder) viewHolder;
                // Both branches set background and text colour, so a reused row never keeps the
                // previous plan's style.
                if (((BuyPlanModel) this.items.get(position)).isSelect()) {
                    buyPlanViewHolder.text.setBackgroundResource(R.drawable.bg_select_plan);
                    buyPlanViewHolder.text.setTextColor(Color.parseColor("#000000"));
                } else {
                    buyPlanViewHolder.text.setBackgroundResource(R.drawable.bg_un_select_plan);
                    buyPlanViewHolder.text.setTextColor(Color.parseColor("#ffffff"));
                }
                TextView textView = buyPlanViewHolder.text;
                String name = ((BuyPlanModel) this.items.get(position)).getName();
                // A null plan name shows as empty text.
                if (name == null) {
                    name = "";
                }
                textView.setText(name);
                buyPlanViewHolder.text.setOnClickListener(new ItemClickListener(position, 9, this));
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView;
        switch (this.variant) {
            case 0:
                // With a null root the item layout is not given the RecyclerView's layout params
                // at inflation.
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.play_next_center_item, null);
                ItemViewHolder itemViewHolder = new ItemViewHolder(itemView);
                itemViewHolder.thumbnail = itemView.findViewById(R.id.img);
                itemViewHolder.lockIcon = itemView.findViewById(R.id.img__);
                itemViewHolder.container = itemView.findViewById(R.id.clickForPlay);
                itemViewHolder.titleView = itemView.findViewById(R.id.title);
                return itemViewHolder;
            default:
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_buy_plan, null);
                BuyPlanViewHolder buyPlanViewHolder = new BuyPlanViewHolder(itemView);
                buyPlanViewHolder.text = itemView.findViewById(R.id.tvLan);
                return buyPlanViewHolder;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        switch (this.variant) {
            case 0:
                ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                ImageView imageView = itemViewHolder.thumbnail;
                // Clears Glide and cancels Picasso on the thumbnail so a load still running for
                // the old item cannot draw into the reused row.
                Glide.with(imageView.getContext()).clear(imageView);
                Picasso.get().cancelRequest(imageView);
                super.onViewRecycled(itemViewHolder);
                return;
            default:
                // Buy-plan rows start no image requests, so only the default handling runs.
                super.onViewRecycled(viewHolder);
                return;
        }
    }
}
