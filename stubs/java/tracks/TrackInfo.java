package tracks;

import android.media.MediaPlayer;

/**
 * Stand-in for ExoPlayer's MappingTrackSelector.MappedTrackInfo under a renamed name: the tracks
 * of each renderer (0 video, type 2; 1 audio, type 1; 2 text, type 3) with a label each.
 */
public final class TrackInfo {
    /**
     * There are always three renderers in this fixed order, whatever the media holds, whereas
     * ExoPlayer's MappedTrackInfo counts the player's actual renderers.
     */
    public final int rendererCount = 3;
    public final int[] rendererTypes = {2, 1, 3};
    /** Per renderer, the label of each track. */
    public final String[][] trackGroups = new String[3][];
    /** Per renderer, each track's index in MediaPlayer.getTrackInfo(). */
    public final int[][] playerTrackIndexes = new int[3][];

    public static TrackInfo fromMediaPlayer(MediaPlayer.TrackInfo[] tracks) {
        TrackInfo info = new TrackInfo();
        int[] mediaTypes = {MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO, MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO,
                MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT};
        for (int renderer = 0; renderer < 3; renderer++) {
            int count = 0;
            for (MediaPlayer.TrackInfo track : tracks) {
                if (track.getTrackType() == mediaTypes[renderer]) {
                    count++;
                }
            }
            info.trackGroups[renderer] = new String[count];
            info.playerTrackIndexes[renderer] = new int[count];
            int n = 0;
            for (int i = 0; i < tracks.length; i++) {
                if (tracks[i].getTrackType() == mediaTypes[renderer]) {
                    String language = tracks[i].getLanguage();
                    info.trackGroups[renderer][n] = "Track " + (n + 1) + ("und".equals(language) || language == null ? "" : " (" + language + ")");
                    info.playerTrackIndexes[renderer][n] = i;
                    n++;
                }
            }
        }
        return info;
    }
}
