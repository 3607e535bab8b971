/*
 * Binds one RecyclerView list whose layout and data type are fixed by the constructor used: plan
 * cards, chat messages, selectable issues, or icon-and-label menu rows. The mode sits in viewType,
 * and both onCreateViewHolder and onBindViewHolder switch on it. items holds the rows, while
 * context and extra hold different objects per mode, cast back when used. In chat mode, a reply
 * row matching the problem prompt builds a nested issue-mode adapter over ActivityChat.issueList
 * inside that row.
 */
package app.list

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import base.ActionCallback
import callback.AdapterCallback
import com.telderix.funpro.ActivityZamZam.ActivityChat
import com.telderix.funpro.Model.BuyPlanModel
import com.telderix.funpro.Model.ChatModel
import com.telderix.funpro.Model.IssueModel
import com.telderix.funpro.R
import imagelist.ItemClickListener
import model.PlayerMenuItem
import playermenu.ItemSelectListener

open class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Which of the four lists (plans, chat, issues, images) this adapter shows
    val viewType: Int
    /**
     * Unset by the no-argument constructor; the caller must assign it before the list reads the
     * size, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var items: ArrayList<*>

    /**
     * Holds a Context in image mode, an ActionCallback in chat mode and an Activity in nested
     * issue mode; later code casts it to whichever type its mode expects.
     */
    var context: Any? = null

    /**
     * Holds the palette in plan mode and an AdapterCallback in issue mode, and is read as an
     * ItemSelectListener in image mode.
     */
    var extra: Any? = null

    /**
     * The activity argument is not kept; only the rows and a five-color palette are stored.
     */
    constructor(activity: Activity, items: ArrayList<*>) : super() {
        viewType = TYPE_BUY
        this.items = items
        this.extra = arrayOf<String>(
            "#05493D", "#87079D", "#6F2B2B", "#37239C", "#004D40"
        )
    }

    constructor(items: ArrayList<*>, context: Context) : super() {
        viewType = TYPE_IMAGE
        this.items = items
        this.context = context
    }

    /**
     * The callback goes into context, and binding the problem prompt casts context to Activity, so
     * that object must also be an Activity.
     */
    constructor(actionCallback: ActionCallback, items: ArrayList<*>) : super() {
        viewType = TYPE_CHAT
        context = actionCallback
        this.items = items
    }

    /**
     * Sets neither items nor context; the chat binding assigns both right after creating it.
     */
    constructor() {
        viewType = TYPE_ISSUE
    }

    /**
     * Every mode returns the full row count.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            TYPE_BUY -> items.size
            TYPE_CHAT -> items.size
            TYPE_ISSUE -> items.size
            else -> items.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (viewType) {
            TYPE_BUY -> {
                val cardHolder = holder as CardViewHolder
                val colors = extra as Array<String>
                val cardView = cardHolder.cardView
                val button = cardHolder.actionButton
                // Uses the palette color at the row's position; any exception falls back to the
                // wrapped index, so position 7 throws, and 7 % 5 = 2 picks "#6F2B2B".
                try {
                    cardView.setCardBackgroundColor(Color.parseColor(colors[i]))
                    button.background.setTint(Color.parseColor(colors[i]))
                } catch (e: Exception){
                    // Positions past the palette reuse its colors
                    cardView.setCardBackgroundColor(Color.parseColor(colors[i % colors.size]))
                    button.background.setTint(Color.parseColor(colors[i % colors.size]))
                }
                cardHolder.titleText.text = (items[i] as BuyPlanModel).name
                // A null productName throws NullPointerException here.
                cardHolder.productNameText.text = (items[i] as BuyPlanModel).productName!!.uppercase()
                cardHolder.priceText.text = "\u20B9 " + (items[i] as BuyPlanModel).price
                // Adds the strike-through flag to the existing paint flags rather than replacing
                // them.
                cardHolder.salePriceText.paintFlags = cardHolder.salePriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                cardHolder.salePriceText.text = "\u20B9 " + (items[i] as BuyPlanModel).salePrice

                // The fully qualified name picks this package's ItemClickListener over the
                // imported imagelist one; the handler gets the position, the number 1 and this
                // adapter.
                cardView.setOnClickListener(app.list.ItemClickListener(i, 1, this))
            }
            TYPE_CHAT -> {
                val chatHolder = holder as ChatViewHolder
                val userMessage = (items[i] as ChatModel).isUserMessage
                val firstRow = chatHolder.firstRow
                val secondRow = chatHolder.secondRow
                // Both rows get a visibility on every bind, because a recycled holder may still
                // show the other side's row.
                if (userMessage) {
                    secondRow.visibility = View.VISIBLE
                    firstRow.visibility = View.GONE
                    val message: String = (items[i] as ChatModel).message
                    chatHolder.userText.text = message
                } else {
                    secondRow.visibility = View.GONE
                    firstRow.visibility = View.VISIBLE
                    val reply: String = (items[i] as ChatModel).message
                    chatHolder.replyText.text = reply
                    // Only a reply equal to this exact two-line prompt text shows the issue list.
                    val isEqual = reply == "Please select your Problem\nआपकी समस्या को चुने"
                    val recyclerView = chatHolder.recyclerView
                    if (isEqual) {
                        // The problem prompt shows the selectable issue list below it
                        recyclerView.visibility = View.VISIBLE
                        // A new nested adapter is built every time this row binds; it takes the
                        // shared issue list and the host Activity, and gets an AdapterCallback
                        // holding 17 and this adapter.
                        val activity = context as Activity
                        recyclerView.layoutManager = LinearLayoutManager(activity)
                        val list = ActivityChat.issueList
                        val adapter = MultiTypeAdapter()
                        adapter.context = activity
                        adapter.items = list
                        recyclerView.adapter = adapter
                        adapter.extra = AdapterCallback(17, this)
                    } else {
                        recyclerView.visibility = View.GONE
                    }
                }
            }
            TYPE_ISSUE -> {
                val issueViewHolder = holder as IssueViewHolder
                val message: String = (items[i] as IssueModel).message
                val text: TextView = issueViewHolder.text
                text.text = message

                Log.e("isSelect", (items[i] as IssueModel).isSelect.toString())
                // A selected issue gets the highlight background and is disabled and made
                // unclickable.
                if ((items[i] as IssueModel).isSelect){
                    text.setBackgroundResource(R.drawable.g_color_button_bg)
                    text.setTextColor ((context as Activity).resources.getColor(R.color.white) )
                    text.setEnabled(false)
                    text.setClickable(false)
                } else {
                    text.setBackgroundResource(R.drawable.a_bg)
                    // A recycled row that showed a selected issue takes clicks again.
                    text.setEnabled(true)
                    text.setTextColor ((context as Activity).resources.getColor(R.color.white) )
                }
                // The listener gets this adapter, the position and the holder, and is replaced on
                // every bind.
                text.setOnClickListener(IssueSelectListener(this, i, issueViewHolder))

            }
            TYPE_IMAGE -> {
                val imageHolder = holder as ImageTextViewHolder
                val imageView: ImageView = imageHolder.image
                imageView.setImageResource(
                    (items[i] as PlayerMenuItem).iconRes
                )
                val label = (items[i] as PlayerMenuItem).label
                imageHolder.text.text = label
            }
        }
    }

    /**
     * Switches on this adapter's fixed mode, not on the viewType argument, so every row in one
     * adapter uses the same layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (this.viewType) {
            TYPE_BUY -> {
                val inflate =
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.product_item, null)
                val cardHolder = CardViewHolder(inflate)
                cardHolder.titleText = (inflate.findViewById<TextView>(R.id.textdf))
                cardHolder.priceText = (inflate.findViewById<TextView>(R.id.textview40))
                cardHolder.salePriceText = (inflate.findViewById<TextView>(R.id.offer_percent))
                cardHolder.productNameText = (inflate.findViewById<TextView>(R.id.offer_name))
                cardHolder.cardView = (inflate.findViewById<CardView>(R.id.idMaterialCardView))
                cardHolder.actionButton = (inflate.findViewById<AppCompatButton>(R.id.appCompatButton))
                return cardHolder
            }
            TYPE_CHAT -> {
                val inflate = LayoutInflater.from(viewGroup.context).inflate(R.layout.chat_item, null)
                val chatHolder = ChatViewHolder(inflate)
                chatHolder.firstRow = (inflate.findViewById<LinearLayout>(R.id.first_row))
                chatHolder.secondRow = (inflate.findViewById<LinearLayout>(R.id.second_row))
                chatHolder.replyText = (inflate.findViewById<TextView>(R.id.textView46))
                chatHolder.userText = (inflate.findViewById<TextView>(R.id.textView45))
                chatHolder.recyclerView = (inflate.findViewById<RecyclerView>(R.id.chatRecycler))

                return chatHolder
            }
            TYPE_ISSUE -> {
                val inflate = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_issue, null)
                val issueViewHolder = IssueViewHolder(inflate)
                issueViewHolder.text = (inflate.findViewById<TextView>(R.id.issueText))
                return issueViewHolder
            }
            else -> {
                // May be null, since no constructor sets extra in image mode.
                val itemSelectListener = extra as ItemSelectListener?
                val inflate =
                    LayoutInflater.from(context as Context?)
                        .inflate(R.layout.list_item_image, viewGroup, false)
                val imageHolder = ImageTextViewHolder(inflate)
                imageHolder.image = (inflate.findViewById<ImageView>(R.id.imageView))
                imageHolder.text = (inflate.findViewById<TextView>(R.id.titleText))
                // The click handler is set once per holder on the whole row, not on each bind.
                inflate.setOnClickListener(ItemClickListener(imageHolder, itemSelectListener))
                return imageHolder
            }
        }
    }

    /**
     * The modes: each constructor sets one, and the adapter switches on it.
     */
    companion object {
        /**
         * Modes are numbered 0 to 3; any value outside the first three falls to the image branch
         * when creating holders.
         */
        const val TYPE_BUY: Int = 0
        const val TYPE_CHAT: Int = 1
        const val TYPE_ISSUE: Int = 2
        const val TYPE_IMAGE: Int = 3
    }
}
