package player;

/** Stand-in for the item a PlayerListener is told about, under a renamed name. */
public class PlayerEvent {
}
