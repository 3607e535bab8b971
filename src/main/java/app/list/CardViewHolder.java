/*
 * Holds references to a card row's title, price, sale price, product name, card and action button
 * views; the constructor only passes the view to RecyclerView.ViewHolder, so every field starts
 * null until assigned.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder
{
    public TextView titleText;
    public TextView priceText;
    public TextView salePriceText;
    public TextView productNameText;
    public CardView cardView;
    public AppCompatButton actionButton;
    public CardViewHolder(final View view) {
        super(view);
    }
}
