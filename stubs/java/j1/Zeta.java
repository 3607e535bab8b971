package j1;

/**
 * Stand-in for Glide's RequestListener under the R8 name j1.Zeta: hears a request fail (a) or
 * succeed (b). R8 dropped the unused parameters and the constant false answer.
 */
public interface Zeta {
    /** onLoadFailed(GlideException, Object model, Target, boolean) */
    void a(Object model, k1.Epsilon target);

    /** onResourceReady(Object resource, Object model, Target, DataSource, boolean) */
    void b(Object resource, Object model, k1.Epsilon target, S0.Alpha dataSource);
}
