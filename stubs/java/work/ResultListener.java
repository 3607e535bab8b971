package work;

import java.util.List;

/** Stand-in for a library's result listener under a renamed name (R8 joined it with ExoPlayer's TextOutput.onCues). */
public interface ResultListener {
    void stopAndNotify(TaskResult result);

    void onCues(List cues);
}
