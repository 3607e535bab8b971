/*
 * Shows a list in one of two layouts fixed when the adapter is built: a grid of video cells, or
 * vertical rows that each hold their own horizontal RecyclerView. The mode set by the constructor
 * decides which holder onCreateViewHolder inflates and how onBindViewHolder and onViewRecycled
 * cast it, so one instance never mixes the two. Each nested row binds a MovieModel and gives its
 * inner list a new grid-mode MediaAdapter over that model's movie list, passing showVideos on.
 * Grid cells load the AllVideoModel's image through Glide, or for one host from Picasso's offline
 * cache, then show a container or a badge depending on showVideos and subscription state.
 */
package app.list

import app.measurement.internal.SessionManager
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telderix.funpro.Model.AllVideoModel
import com.telderix.funpro.Model.MovieModel
import com.telderix.funpro.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

class MediaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    enum class TYPES {
        GRID,
        NESTED
    }

    /**
     * Untyped on purpose of use: grid mode reads each entry as AllVideoModel and nested mode as
     * MovieModel, cast per position at bind time, so a wrong element type throws
     * ClassCastException there.
     */
    var items: ArrayList<*>?
    var context: Activity
    var showVideos = false

    /**
     * Stays GRID unless the AppCompatActivity constructor sets NESTED; it is not the viewType
     * argument RecyclerView passes to onCreateViewHolder.
     */
    private var viewType = TYPES.GRID.ordinal

    /**
     * NESTED-mode constructor, taking the screen's activity as the context.
     */
    constructor(
        activity: AppCompatActivity,
        items: ArrayList<*>?,
        showVideos: Boolean
    ) : super() {
        context = activity
        this.items = items
        viewType = TYPES.NESTED.ordinal
        this.showVideos = showVideos

    }

    /**
     * Grid-mode constructor: viewType keeps its GRID default, and the nested branch of
     * onBindViewHolder uses this one because it passes an Activity and a non-null list.
     */
    constructor(
        context: Activity,
        items: ArrayList<*>,
        showVideos: Boolean,
    ) {
        this.items = items
        this.context = context
        this.showVideos = showVideos

    }

    /**
     * Grid mode asserts the list is non-null and throws if items was later set to null, while
     * nested mode reports zero rows for a null list.
     */
    override fun getItemCount(): Int {
        when (viewType) {
            TYPES.GRID.ordinal -> return items!!.size
            else -> return items?.size ?: 0
        }
    }

    /**
     * Clearing both loaders stops a request from the previous position from finishing late and
     * painting into a cell that is reused for another item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {

        when (viewType) {

            TYPES.GRID.ordinal -> {

                val viewHolder = holder as GridViewHolder
                Glide.with(viewHolder.image.context).clear(viewHolder.image)
                Picasso.get().cancelRequest(viewHolder.image)
                super.onViewRecycled(viewHolder)

            }
            else -> {
                super.onViewRecycled(holder)
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        when (viewType) {


            TYPES.GRID.ordinal -> {

                val viewHolder = holder as GridViewHolder

                viewHolder.setIsRecyclable(false);
                viewHolder.setIsRecyclable(true);

                // This cast sits outside the try below, so a non-AllVideoModel entry fails the
                // whole bind.
                val video = items!![position] as AllVideoModel
                viewHolder.title.text = video.name

                try {
                    val imageUrl: String
                    // A null image or pot_image throws here and is caught below, so the cell gets
                    // no image request on that bind.
                    imageUrl = if (showVideos) {
                        (items!![position] as AllVideoModel).image!!
                    } else {
                        (items!![position] as AllVideoModel).pot_image!!
                    }
                    val cacheStrategy = DiskCacheStrategy.AUTOMATIC

                    if (showVideos) {
                        Glide.with(context.applicationContext)
                            .load(imageUrl)
                            .diskCacheStrategy(cacheStrategy)


                            .apply(RequestOptions().placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder))

                            .listener(ImageLoadTarget(imageUrl, viewHolder, 0))

                            .into(viewHolder.image)
                    } else {
                        // Non-video URLs containing this host prefix go to Picasso, and all other
                        // URLs go to Glide as video images do.
                        if (imageUrl.contains("https://media.example")) {


                            try {

                                // images from this host are served from Picasso's cache only
                                val requestCreator: RequestCreator =
                                    Picasso.get().load(imageUrl)
                                requestCreator.priority(Picasso.Priority.HIGH)
                                // With OFFLINE the image is shown only if Picasso already has it
                                // cached; otherwise the placeholder set by error() stays.
                                requestCreator.networkPolicy(
                                    NetworkPolicy.OFFLINE
                                )
                                    .placeholder(R.drawable.placeholder)
                                    .error(R.drawable.placeholder)
                                    .into(viewHolder.image)

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            Glide.with(context.applicationContext)
                                .load(imageUrl)
                                .diskCacheStrategy(cacheStrategy)


                                .apply(RequestOptions().placeholder(R.drawable.placeholder)
                                    .error(R.drawable.placeholder))

                                .listener(ImageLoadTarget(imageUrl, viewHolder, 1))

                                .into(viewHolder.image)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                SessionManager(context)
                // Both views are hidden first so a reused holder never keeps the previous cell's
                // state. For example, a video cell ends with the container visible and the badge
                // gone, and a non-video cell ends with the container gone and the badge visible
                // only when isSubscribed() returns false.
                viewHolder.badge.visibility = View.GONE
                viewHolder.container.visibility = View.GONE
                if (showVideos) {
                    viewHolder.badge.visibility = View.GONE
                    viewHolder.container.visibility = View.VISIBLE
                } else {
                    viewHolder.container.visibility = View.GONE
                    // For non-video cells, the badge is shown only when SessionManager.isSubscribed()
                    // is false.
                    if (SessionManager.isSubscribed()) {
                        viewHolder.badge.visibility = View.GONE
                    } else {
                        viewHolder.badge.visibility = View.VISIBLE
                    }
                }

                // The listener keeps the position from bind time and this adapter, and gets the
                // fixed value 2 as given.
                viewHolder.row.setOnClickListener(
                    ItemClickListener(
                        position, 2,this
                    )
                )
            }

            else -> {
                // Nested rows: the inner RecyclerView gets a fresh horizontal layout manager and a
                // fresh child adapter on every bind, replacing what a recycled row held.
                val viewHolder = holder as NestedListViewHolder

                val recyclerView = viewHolder.recyclerView


                val movieModel = items!![position] as MovieModel


                // A null name throws before the try, so it is not covered by the fallback below.
                viewHolder.title.text = movieModel.name!!



                try {
                    val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

                    recyclerView.setLayoutManager(layoutManager)

                    if (showVideos) {
                        // INVISIBLE keeps the subtitle's space in the row, so video and non-video
                        // rows keep the same height for the title area.
                        viewHolder.subtitle.visibility = View.INVISIBLE
                        // A null movie list throws and lands in the catch, which leaves the row
                        // with no inner adapter.
                        val videoModel: ArrayList<*> = (items!![position] as MovieModel).movie!!
                        recyclerView.setAdapter(
                            MediaAdapter(
                                context,
                                videoModel, true
                            )
                        )

                    } else {
                        viewHolder.subtitle.visibility = View.VISIBLE
                        val videoModel: ArrayList<*> = (items!![position] as MovieModel).movie!!
                        recyclerView.setAdapter(
                            MediaAdapter(
                                context,
                                videoModel, false
                            )
                        )

                        // Only non-video rows make the subtitle clickable, passing the row
                        // position and the fixed value 8.
                        viewHolder.subtitle.setOnClickListener(
                            ItemClickListener(
                                position, 8,this
                            )
                        )

                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    // A row without its inner list shows none rather than a recycled row's.
                    recyclerView.setAdapter(null)
                }
            }
        }
    }

    /**
     * Dispatches on the adapter's own mode and ignores the viewType parameter, since every row of
     * one instance uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        when (this.viewType) {

            TYPES.GRID.ordinal -> {
                // Inflating with a null root drops the item layout's own layout_* attributes, and
                // RecyclerView then gives the view default layout params.
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_category_grid_item, null)
                val viewHolder = GridViewHolder(v)
                // Views are looked up once here and cached on the holder, so binds do not repeat
                // findViewById.
                viewHolder.image = v.findViewById(R.id.image)
                viewHolder.badge = v.findViewById(R.id.badge)
                viewHolder.container = v.findViewById(R.id.container)
                viewHolder.row = v.findViewById(R.id.row)
                viewHolder.title = v.findViewById(R.id.title)
                return viewHolder

            }

            else -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_nested_list_item, null)
                val viewHolder = NestedListViewHolder(v)
                viewHolder.recyclerView = v.findViewById(R.id.recyclerView)
                viewHolder.title = v.findViewById(R.id.title)
                viewHolder.subtitle = v.findViewById(R.id.subtitle)
                return viewHolder
            }
        }
    }


}
