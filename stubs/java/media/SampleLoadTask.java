package media;

import loading.LoadTask;

/** Stand-in for ExoPlayer's SingleSampleMediaPeriod.SourceLoadable under a renamed name. */
public class SampleLoadTask implements LoadTask {
}
