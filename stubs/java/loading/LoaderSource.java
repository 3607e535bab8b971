package loading;

/** Stand-in for the data source a Glide model loader opens, under a renamed name. */
public class LoaderSource {
}
