package player;

/** Stand-in for ExoPlayer's Player.Commands: the commands a player takes, as a flag set. */
public class Commands {
    public final FlagSet flags = new FlagSet();
}
