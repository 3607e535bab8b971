package events;

import java.util.List;

/** Stand-in for ExoPlayer's text Subtitle interface under a renamed name. */
public interface TimedEvents {
    int getNextIndex(long time);

    long getTime(int index);

    List getEventsAt(long time);

    int getCount();
}
