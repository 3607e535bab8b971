package events;

/**
 * Kept by the chat list adapter (in its extra) so that a pick in the nested issue list can reach
 * the chat screen: IssueSelectListener reads target as the ActivityChat. Kind 12 is the chat
 * screen's; no other kind is made.
 */
public final class ChatItemListener {
    public final int kind;
    public final Object target;

    public ChatItemListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
