/*
 * Shows local videos as RecyclerView rows and lets the user narrow them by name. The constructor
 * keeps the caller's list as the shown list plus a private copy; filter refills the shown list
 * from that copy and calls notifyDataSetChanged, and onBindViewHolder reads each row's data from
 * the shown list by position. A row tap starts LocalPlayerActivity with the tapped video's name
 * and path, looked up in that same list.
 */
package com.zaldelix.allinplay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.videoplayerexo.LocalPlayerActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Grid adapter over local videos. allVideos is a private snapshot taken at construction and is the
 * source for filtering. videoList is the list actually shown; it is the caller's own list object,
 * so filtering rewrites it in place.
 */
public final class LocalVideoAdapterLib extends RecyclerView.Adapter<LocalVideoAdapterLib.SingleItemRowHolder> {
    /**
     * Used as the Context and the caller for startActivity when a row is tapped; setContext can
     * replace it.
     */
    private Activity context;
    private final ArrayList<VideoLibModel> allVideos;
    private ArrayList<VideoLibModel> videoList;

    public LocalVideoAdapterLib(Activity context, ArrayList<VideoLibModel> list) {
        // These Intrinsics checks throw at once on a null argument, so a null activity or list
        // fails here rather than at first use.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "List");
        this.context = context;
        // The copy is needed because filter clears videoList first. Filtering from videoList
        // itself would find it already empty.
        this.allVideos = new ArrayList<>();
        this.videoList = list;
        this.allVideos.addAll(list);
    }

    public static void onItemClick(LocalVideoAdapterLib localVideoAdapterLib, int position, View view) {
        openVideo(localVideoAdapterLib, position, view);
    }

    /**
     * The position is the one captured when the row was last bound, and both extras read videoList
     * at that index, so the name and path sent match the row shown; after filter,
     * notifyDataSetChanged rebinds the rows so their listeners carry the new positions.
     */
    private static final void openVideo(LocalVideoAdapterLib adapter, int position, View view) {
        adapter.context.startActivity(new Intent(adapter.context, LocalPlayerActivity.class).putExtra("video_title", adapter.videoList.get(position).getName()).putExtra("url", adapter.videoList.get(position).getPath()));
    }

    /**
     * Rebuilds videoList from the snapshot. An empty query restores every item; otherwise only
     * items whose lowercased name contains the lowercased query are kept. Returns
     * whether anything is left, so a query matching nothing returns false.
     */
    public final boolean filter(String charText) {
        Intrinsics.checkNotNullParameter(charText, "charText");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        // The query and every name are lowercased with the device's default locale, so matching
        // ignores case: the query "CAT" becomes "cat" and matches the name "My Cat.mp4".
        String lowerQuery = charText.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerQuery, "toLowerCase(...)");
        this.videoList.clear();
        // With an empty query the result is true when the snapshot has items and false only when
        // the list was empty at construction.
        if (lowerQuery.length() == 0) {
            this.videoList.addAll(this.allVideos);
        } else {
            Iterator<VideoLibModel> it = this.allVideos.iterator();
            Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
            while (it.hasNext()) {
                VideoLibModel videoLibModel = it.next();
                Intrinsics.checkNotNullExpressionValue(videoLibModel, "next(...)");
                String name = videoLibModel.getName();
                // A video with a null name throws here, but only for a non-empty query; the
                // empty-query branch copies items without reading their names.
                Intrinsics.checkNotNull(name);
                Locale nameLocale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(nameLocale, "getDefault(...)");
                String lowerName = name.toLowerCase(nameLocale);
                Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                // contains matches anywhere in the name: with names "Beach.mp4" and "cat.mp4",
                // query "a" keeps both, "cat" keeps one and returns true, and "dog" keeps none and
                // returns false.
                if (lowerName.contains(lowerQuery)) {
                    this.videoList.add(videoLibModel);
                }
            }
        }
        notifyDataSetChanged();
        return this.videoList.size() > 0;
    }

    public final Activity getContext() {
        return this.context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.videoList.size();
    }

    /**
     * Returns the live list, not a copy; changes made through it reach the screen only after the
     * adapter is notified.
     */
    public final ArrayList<VideoLibModel> getVideoList() {
        return this.videoList;
    }

    public final void setContext(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.context = activity;
    }

    /**
     * Swapping videoList leaves the snapshot untouched, so a later filter call brings back the
     * items from construction.
     */
    public final void setVideoList(ArrayList<VideoLibModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.videoList = arrayList;
    }

    @SuppressLint({"UnsafeOptInUsageError"})
    @Override
    public void onBindViewHolder(SingleItemRowHolder singleItemRowHolder, @SuppressLint({"RecyclerView"}) int position) {
        Intrinsics.checkNotNullParameter(singleItemRowHolder, "holder");
        // Every field is read by position from videoList, the filtered list, not from allVideos; a
        // null name makes the check below throw during binding.
        String name = this.videoList.get(position).getName();
        Intrinsics.checkNotNull(name);
        singleItemRowHolder.getTvName().setText(name);
        singleItemRowHolder.getTvDuration().setText(this.videoList.get(position).getDuration());
        singleItemRowHolder.getTvDate().setText(this.videoList.get(position).getDateAdded());
        Context context = singleItemRowHolder.getIvImage().getContext();
        // Glide loads the file at the video's path into the thumbnail, center-cropped to fill the
        // view; because into() ties the request to that view, a recycled row's earlier load is
        // replaced by this one.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(this.videoList.get(position).getPath()).transform(new CenterCrop());
        ImageView ivImage = singleItemRowHolder.getIvImage();
        requestBuilder.into(ivImage);
        // A new listener is attached on every bind with this row's current position, so a recycled
        // row never keeps the previous item's position.
        singleItemRowHolder.getLlMainView().setOnClickListener(new app.list.ItemClickListener(position, 10, this));
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Inflating with a null parent drops the row layout's own layout_ attributes on its root
        // view; the RecyclerView's layout manager then gives the row default layout parameters.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_video_grid_lib, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new SingleItemRowHolder(inflate);
    }

    /**
     * Inner, not static, so each holder keeps a reference to its adapter. It looks up its six
     * views once, at creation, and onBindViewHolder reuses them for every item the row later
     * shows.
     */
    public final class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private ImageView ivImage;
        private ImageView ivWish;
        private TextView tvDuration;
        private LinearLayout llMainView;
        private TextView tvDate;

        public SingleItemRowHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.tvName = view.findViewById(R.id.tvName);
            this.ivImage = view.findViewById(R.id.ivImage);
            this.ivWish = view.findViewById(R.id.ivWish);
            this.tvDuration = view.findViewById(R.id.tvDuration);
            this.llMainView = view.findViewById(R.id.llMainView);
            this.tvDate = view.findViewById(R.id.tvDate);
        }

        public final ImageView getIvImage() {
            return this.ivImage;
        }

        public final ImageView getIvWish() {
            return this.ivWish;
        }

        public final LinearLayout getLlMainView() {
            return this.llMainView;
        }

        public final TextView getTvDate() {
            return this.tvDate;
        }

        public final TextView getTvDuration() {
            return this.tvDuration;
        }

        public final TextView getTvName() {
            return this.tvName;
        }

        /**
         * These setters reject null, but the constructor stores whatever findViewById returns,
         * which is null when row_video_grid_lib lacks that id.
         */
        public final void setIvImage(ImageView imageView) {
            Intrinsics.checkNotNullParameter(imageView, "<set-?>");
            this.ivImage = imageView;
        }

        public final void setIvWish(ImageView imageView) {
            Intrinsics.checkNotNullParameter(imageView, "<set-?>");
            this.ivWish = imageView;
        }

        public final void setLlMainView(LinearLayout linearLayout) {
            Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
            this.llMainView = linearLayout;
        }

        public final void setTvDate(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.tvDate = textView;
        }

        public final void setTvDuration(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.tvDuration = textView;
        }

        public final void setTvName(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.tvName = textView;
        }
    }
}
