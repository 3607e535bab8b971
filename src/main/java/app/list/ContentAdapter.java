/*
 * Drives a RecyclerView over one of four item kinds, chosen by the viewType given at construction:
 * modes 0 and 3 show EpisodeModel posters, 1 shows CategoryModel tiles and 2 shows AllVideoModel
 * posters. The constructor keeps the caller's list as the shown list and a separate copy as the
 * full set; filter rebuilds the shown list from that copy and notifies the view.
 * onCreateViewHolder, onBindViewHolder and onViewRecycled branch on the same mode, so each holder
 * is cast back to the class that was created for it. Images load through Glide or Picasso, and a
 * subscription check decides whether the tag badge on poster items is shown.
 */
package app.list;

import globals.GlobalData;
import app.measurement.internal.SessionManager;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telderix.funpro.Model.AllVideoModel;
import com.telderix.funpro.Model.CategoryModel;
import com.telderix.funpro.Model.EpisodeModel;
import com.telderix.funpro.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

    /**
     * One adapter class serves every mode; the mode never changes after construction, so the
     * holder class and model class chosen for a mode stay consistent for the adapter's whole life.
     */
    public final class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        // All items; filteredList holds the ones currently shown.
        public final ArrayList fullList;
        /**
         * This is the very list object the caller passed in, not a copy, so filter's clear and add
         * calls also change the caller's list.
         */
        public final ArrayList filteredList;
        public final Activity activity;
        // Selects the model type, item layout and click action of this adapter.
        public final int viewType;

        /**
         * Every branch does the same thing: it keeps the caller's list as filteredList and copies
         * its current items into a new fullList. Items the caller adds to its list afterwards are
         * therefore never in fullList, and a later filter call drops them.
         */
        public ContentAdapter(Activity activity, ArrayList list, int viewType) {
            this.viewType = viewType;
            switch (viewType) {
                case 0:
                    this.activity = activity;
                    this.fullList = new ArrayList();
                    this.filteredList = list;
                    this.fullList.addAll(list);
                    break;
                case 1:
                    this.activity = activity;
                    this.fullList = new ArrayList();
                    this.filteredList = list;
                    this.fullList.addAll(list);
                    break;
                case 2:
                    this.activity = activity;
                    this.filteredList = list;
                    this.fullList = new ArrayList();
                    this.fullList.addAll(list);
                    break;
                case 3:
                default:
                    this.activity = activity;
                    this.fullList = new ArrayList();
                    this.filteredList = list;
                    this.fullList.addAll(list);
                    break;
            }
        }

        /**
         * Every mode counts filteredList, so after filter the RecyclerView only sees the matching
         * items.
         */
        @Override
        public int getItemCount() {
            switch (viewType) {
                case 0: return this.filteredList.size();
                case 1: return this.filteredList.size();
                case 2: return this.filteredList.size();
                case 3: return this.filteredList.size();
                default: return this.filteredList.size();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Branches on the adapter's own viewType field rather than on the parameter, because
            // getItemViewType is not overridden here and every row of one adapter uses the same
            // layout.
            switch (this.viewType) {
                case 0: {
                    // Mode 0 inflates row_poster into a PosterItemViewHolder; its poster, badge,
                    // container and title fields are filled here and are read later by
                    // onBindViewHolder and onViewRecycled.
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_poster, null);
                    PosterItemViewHolder holder = new PosterItemViewHolder(view);
                    holder.poster = view.findViewById(R.id.ivThumbnail);
                    holder.badge = view.findViewById(R.id.ivTag);
                    holder.container = view.findViewById(R.id.cvPoster);
                    holder.title = view.findViewById(R.id.tvName);
                    return holder;
                }
                case 1: {
                    // Mode 1 needs only an image and a text view, because a category is shown
                    // either as its picture or as its name.
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, null);
                    ImageTextViewHolder holder = new ImageTextViewHolder(view);
                    holder.image = view.findViewById(R.id.ivCategory);
                    holder.text = view.findViewById(R.id.tvCategoryName);
                    return holder;
                }
                case 2: {
                    // Modes 2 and 3 inflate the same item_poster_grid layout but wrap it in
                    // different holder classes, so the casts in onBindViewHolder and
                    // onViewRecycled must match the class picked here.
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poster_grid, null);
                    PosterViewHolder holder = new PosterViewHolder(view);
                    holder.poster = view.findViewById(R.id.ivThumbnail);
                    holder.badge = view.findViewById(R.id.ivTag);
                    holder.container = view.findViewById(R.id.cvPoster);
                    holder.title = view.findViewById(R.id.tvName);
                    return holder;
                }
                case 3:
                default: {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poster_grid, null);
                    PosterCardViewHolder holder = new PosterCardViewHolder(view);
                    holder.poster = view.findViewById(R.id.ivThumbnail);
                    holder.badge = view.findViewById(R.id.ivTag);
                    holder.container = view.findViewById(R.id.cvPoster);
                    holder.title = view.findViewById(R.id.tvName);
                    return holder;
                }
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Mode 3 and any unknown mode fall to the default branch, which matches the
            // PosterCardViewHolder that onCreateViewHolder builds for them.
            switch (viewType) {
                case 0:
                    PosterItemViewHolder itemHolder = (PosterItemViewHolder) holder;
                    itemHolder.setIsRecyclable(false);
                    itemHolder.setIsRecyclable(true);
                    String name = ((EpisodeModel) this.filteredList.get(position)).getName();
                    itemHolder.title.setText(name);
                    try {
                        // Prefers getPot_image and falls back to getImage only when it is null: an
                        // episode with pot_image "p.jpg" and image "i.jpg" loads "p.jpg", while
                        // one with a null pot_image loads "i.jpg".
                        String url = ((EpisodeModel) this.filteredList.get(position)).getPot_image() == null ?
                                ((EpisodeModel) this.filteredList.get(position)).getImage() :
                                ((EpisodeModel) this.filteredList.get(position)).getPot_image();
                        // Glide is given the application context, so the request is not tied to
                        // the activity's lifecycle; the SwitchImageTarget listener receives the
                        // same URL, the holder and mode number 0.
                        Glide.with(activity.getApplicationContext())
                                .load(url)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder_poster).error(R.drawable.ic_placeholder_poster))
                                .listener(new SwitchImageTarget(url, itemHolder, 0))
                                .into(itemHolder.poster);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A SessionManager is built on the activity before the static isSubscribed
                    // check runs. Visibility 8 is View.GONE and 0 is View.VISIBLE, so the badge is
                    // visible only when isSubscribed returns false.
                    new SessionManager(activity);
                    itemHolder.badge.setVisibility(8);
                    if (SessionManager.isSubscribed()) {
                        itemHolder.badge.setVisibility(8);
                    } else {
                        itemHolder.badge.setVisibility(0);
                    }
                    // The listener stores the bound position, not the item, so a click resolves
                    // against whatever list the listener reads at click time; each mode passes its
                    // own code (3, 5, 6 or 7).
                    View.OnClickListener clickListener = new ItemClickListener(position, 3, this);
                    itemHolder.container.setOnClickListener(clickListener);
                    break;

                case 1:
                    ImageTextViewHolder imageTextHolder = (ImageTextViewHolder) holder;
                    imageTextHolder.setIsRecyclable(false);
                    imageTextHolder.setIsRecyclable(true);
                    // A category's image string names a file stored on the device rather than a
                    // URL to download.
                    String imageUrl = ((CategoryModel) filteredList.get(position)).getImage();
                    // An empty image string switches the tile to text mode: the picture is hidden
                    // and the category name is shown in its place.
                    if (imageUrl.length() == 0) {
                        imageTextHolder.image.setVisibility(View.GONE);
                        imageTextHolder.text.setVisibility(View.VISIBLE);
                        imageTextHolder.text.setText(((CategoryModel) filteredList.get(position)).getName());
                    } else {
                        // Everything after the first '/' becomes the local path, so
                        // "categories/icons/a.png" becomes "icons/a.png"; with no '/', indexOf
                        // returns -1 and the whole string is kept.
                        int indexOf = imageUrl.indexOf('/');
                        String path = imageUrl.substring(indexOf + 1);
                        RequestManager requestManager = Glide.with(imageTextHolder.image.getContext());
                        String paymentId = GlobalData.paymentId;
                        File file = null;
                        try {
                            // The file is resolved under a fixed subfolder of the app's private
                            // files directory; if building it throws, file stays null and the
                            // error drawable shows.
                            file = new File(activity.getFilesDir().getAbsolutePath() + "/LaFlex/" + path);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Builds a Drawable request directly from the holder's RequestManager and
                        // loads the local File, using the same placeholder and error drawable as
                        // the network posters.
                        new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                                .load(file).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).apply(new RequestOptions().error(R.drawable.ic_placeholder_poster).placeholder(R.drawable.ic_placeholder_poster)).into(imageTextHolder.image);
                    }
                    // The click goes on the whole item view, since the category holder has no
                    // separate container view.
                    imageTextHolder.itemView.setOnClickListener(new ItemClickListener(position, 5, this));
                    break;

                case 2:
                    PosterViewHolder posterHolder = (PosterViewHolder) holder;
                    posterHolder.setIsRecyclable(false);
                    posterHolder.setIsRecyclable(true);
                    String videoName = ((AllVideoModel) this.filteredList.get(position)).getName();
                    posterHolder.title.setText(videoName);
                    try {
                        // The same pot_image-then-image choice as mode 0, applied to
                        // AllVideoModel.
                        String posterImageUrl = ((AllVideoModel) this.filteredList.get(position)).getPot_image() == null ?
                                ((AllVideoModel) this.filteredList.get(position)).getImage() :
                                ((AllVideoModel) this.filteredList.get(position)).getPot_image();
                        // Images from this host are loaded with Picasso from its cache only
                        if (posterImageUrl.contains("https://images.example")) {
                            try {
                                // With NetworkPolicy.OFFLINE, Picasso serves only what it has
                                // already cached; on a cache miss the error drawable, the same
                                // poster placeholder, is shown instead of a download.
                                Picasso.get().load(posterImageUrl)
                                        .priority(Picasso.Priority.HIGH)
                                        .networkPolicy(NetworkPolicy.OFFLINE)
                                        .placeholder(R.drawable.ic_placeholder_poster)
                                        .error(R.drawable.ic_placeholder_poster)
                                        .into(posterHolder.poster);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // URLs from any other host go through Glide with disk caching and the
                            // SwitchImageTarget listener, tagged with mode 2.
                            Glide.with(activity.getApplicationContext())
                                    .load(posterImageUrl)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder_poster).error(R.drawable.ic_placeholder_poster))
                                    .listener(new SwitchImageTarget(posterImageUrl, posterHolder, 2))
                                    .into(posterHolder.poster);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Same subscription rule as mode 0: the badge shows only when isSubscribed
                    // returns false.
                    new SessionManager(activity);
                    posterHolder.badge.setVisibility(8);
                    if (SessionManager.isSubscribed()) {
                        posterHolder.badge.setVisibility(8);
                    } else {
                        posterHolder.badge.setVisibility(0);
                    }
                    // Code 6 tells the shared ItemClickListener that the clicked item belongs to
                    // the AllVideoModel mode.
                    View.OnClickListener posterClickListener = new ItemClickListener(position, 6, this);
                    posterHolder.container.setOnClickListener(posterClickListener);
                    break;

                default:
                    // This branch repeats mode 2's image logic but reads EpisodeModel items and
                    // holds a PosterCardViewHolder.
                    PosterCardViewHolder cardHolder = (PosterCardViewHolder) holder;
                    cardHolder.setIsRecyclable(false);
                    cardHolder.setIsRecyclable(true);
                    String cardName = ((EpisodeModel) this.filteredList.get(position)).getName();
                    cardHolder.title.setText(cardName);
                    try {
                        String cardImageUrl = ((EpisodeModel) this.filteredList.get(position)).getPot_image() == null ?
                                ((EpisodeModel) this.filteredList.get(position)).getImage() :
                                ((EpisodeModel) this.filteredList.get(position)).getPot_image();
                        // Images from this host are loaded with Picasso from its cache only
                        if (cardImageUrl.contains("https://images.example")) {
                            try {
                                // Offline-only Picasso load for the cached host, matching mode 2
                                // so both grid modes treat that host the same way.
                                Picasso.get().load(cardImageUrl)
                                        .priority(Picasso.Priority.HIGH)
                                        .networkPolicy(NetworkPolicy.OFFLINE)
                                        .placeholder(R.drawable.ic_placeholder_poster)
                                        .error(R.drawable.ic_placeholder_poster)
                                        .into(cardHolder.poster);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Other hosts load through Glide, and the listener is tagged with mode
                            // 3 so it can tell this holder apart from mode 2's.
                            Glide.with(activity.getApplicationContext())
                                    .load(cardImageUrl)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder_poster).error(R.drawable.ic_placeholder_poster))
                                    .listener(new SwitchImageTarget(cardImageUrl, cardHolder, 3))
                                    .into(cardHolder.poster);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Badge rule identical to the other poster modes.
                    new SessionManager(activity);
                    cardHolder.badge.setVisibility(8);
                    if (SessionManager.isSubscribed()) {
                        cardHolder.badge.setVisibility(8);
                    } else {
                        cardHolder.badge.setVisibility(0);
                    }
                    // Code 7 marks clicks from the default, card-style mode.
                    View.OnClickListener cardClickListener = new ItemClickListener(position, 7, this);
                    cardHolder.container.setOnClickListener(cardClickListener);
                    break;
            }
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            // Stops any load still targeting the recycled holder's image view, so a request that
            // finishes late cannot draw an old item's picture into the reused row.
            switch (viewType) {
                case 0:
                    PosterItemViewHolder posterItemHolder = (PosterItemViewHolder) holder;
                    // Both Glide and Picasso are cancelled in the poster modes, because
                    // onBindViewHolder may have started a load with either library depending on
                    // the URL's host.
                    Glide.with(posterItemHolder.poster.getContext()).clear(posterItemHolder.poster);
                    Picasso.get().cancelRequest(posterItemHolder.poster);
                    super.onViewRecycled(posterItemHolder);
                    break;
                case 1:
                    ImageTextViewHolder imageTextViewHolder = (ImageTextViewHolder) holder;
                    // Category tiles are loaded only through Glide, so only the Glide request is
                    // cleared here.
                    Glide.with(imageTextViewHolder.image.getContext()).clear(imageTextViewHolder.image);
                    super.onViewRecycled(imageTextViewHolder);
                    break;
                case 2:
                    PosterViewHolder posterViewHolder = (PosterViewHolder) holder;
                    Glide.with(posterViewHolder.poster.getContext()).clear(posterViewHolder.poster);
                    Picasso.get().cancelRequest(posterViewHolder.poster);
                    super.onViewRecycled(posterViewHolder);
                    break;
                default:
                    PosterCardViewHolder posterCardViewHolder = (PosterCardViewHolder) holder;
                    Glide.with(posterCardViewHolder.poster.getContext()).clear(posterCardViewHolder.poster);
                    Picasso.get().cancelRequest(posterCardViewHolder.poster);
                    super.onViewRecycled(posterCardViewHolder);
                    break;
            }
        }

    // Keeps the items whose name contains the query, ignoring case; returns whether any match.
    public boolean filter(String query) {
        // Each mode runs the same algorithm on its own model class; the cast inside the loop has
        // to match the item type the adapter was built with.
        switch (viewType) {
            case 0:
                Locale locale = Locale.getDefault();
                // Both the query and each name are lowered with the default locale, so matching
                // ignores case: the query "OCEAN" becomes "ocean" and matches "Night Ocean".
                String lowerQuery = query.toLowerCase(locale);
                // Clearing first means the result is rebuilt from fullList each time, not narrowed
                // from the previous result, so a shorter query can bring back items that an
                // earlier one removed.
                filteredList.clear();
                // An empty query restores every item, so in that case the method returns false
                // only when fullList itself is empty.
                if (lowerQuery.length() == 0) {
                    filteredList.addAll(fullList);
                } else {
                    Iterator iterator = fullList.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        EpisodeModel episode = (EpisodeModel) next;
                        String name = episode.getName();
                        Locale defaultLocale = Locale.getDefault();
                        // A substring test: with names "Ocean Drive", "Night Ocean" and "Forest",
                        // the query "ocean" keeps the first two in their original order and the
                        // method returns true.
                        String lowerName = name.toLowerCase(defaultLocale);
                        if (lowerName.contains(lowerQuery)) {
                            filteredList.add(episode);
                        }
                    }
                }
                // notifyDataSetChanged redraws every row, because the positions stored in the
                // existing click listeners no longer match the rebuilt list.
                notifyDataSetChanged();
                // The return value lets the caller show an empty state when nothing matched.
                return filteredList.size() > 0;

            case 1:
                Locale locale1 = Locale.getDefault();
                String lowerQuery1 = query.toLowerCase(locale1);
                // Same rebuild as mode 0, matching category names instead of episode names.
                filteredList.clear();
                if (lowerQuery1.length() == 0) {
                    filteredList.addAll(fullList);
                } else {
                    Iterator iterator1 = fullList.iterator();
                    while (iterator1.hasNext()) {
                        Object next = iterator1.next();
                        CategoryModel category = (CategoryModel) next;
                        String name = category.getName();
                        Locale defaultLocale = Locale.getDefault();
                        String lowerName = name.toLowerCase(defaultLocale);
                        if (lowerName.contains(lowerQuery1)) {
                            filteredList.add(category);
                        }
                    }
                }
                notifyDataSetChanged();
                return filteredList.size() > 0;

            case 2:
                Locale locale2 = Locale.getDefault();
                String lowerQuery2 = query.toLowerCase(locale2);
                filteredList.clear();
                if (lowerQuery2.length() == 0) {
                    filteredList.addAll(fullList);
                } else {
                    Iterator iterator2 = fullList.iterator();
                    while (iterator2.hasNext()) {
                        Object next = iterator2.next();
                        // Mode 2 matches on AllVideoModel names; the rest of the loop is
                        // unchanged.
                        AllVideoModel video = (AllVideoModel) next;
                        String name = video.getName();
                        Locale defaultLocale = Locale.getDefault();
                        String lowerName = name.toLowerCase(defaultLocale);
                        if (lowerName.contains(lowerQuery2)) {
                            filteredList.add(video);
                        }
                    }
                }
                notifyDataSetChanged();
                return filteredList.size() > 0;

            case 3:
            default:
                Locale locale3 = Locale.getDefault();
                // Mode 3 and unknown modes filter EpisodeModel items, matching the class that
                // onBindViewHolder's default branch reads.
                String lowerQuery3 = query.toLowerCase(locale3);
                filteredList.clear();
                if (lowerQuery3.length() == 0) {
                    filteredList.addAll(fullList);
                } else {
                    Iterator iterator3 = fullList.iterator();
                    while (iterator3.hasNext()) {
                        Object next = iterator3.next();
                        // The cast here fails if this adapter was built with a list of another
                        // model type, so the list passed in must suit the mode.
                        EpisodeModel episode = (EpisodeModel) next;
                        String name = episode.getName();
                        Locale defaultLocale = Locale.getDefault();
                        String lowerName = name.toLowerCase(defaultLocale);
                        if (lowerName.contains(lowerQuery3)) {
                            filteredList.add(episode);
                        }
                    }
                }
                notifyDataSetChanged();
                return filteredList.size() > 0;
        }
    }
}
