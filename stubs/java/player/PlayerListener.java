package player;

/** Stand-in for a library listener told when a player item is added or removed, under a renamed name. */
public interface PlayerListener {
    void onAdded(PlayerEvent event);

    void onRemoved(PlayerEvent event);
}
