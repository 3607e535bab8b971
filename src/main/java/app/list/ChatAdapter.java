/*
 * Adds nothing to MultiTypeAdapter; it passes the callback and item list straight through.
 */
package app.list;

import java.util.ArrayList;

import base.ActionCallback;

/** The chat-message list: MultiTypeAdapter in chat mode under the name ActivityChat uses. */
public class ChatAdapter extends MultiTypeAdapter {
    public ChatAdapter(ActionCallback activity, ArrayList<?> items) {
        super(activity, items);
    }
}
