package t0;

/** Stand-in for AndroidX ViewPager.OnPageChangeListener under its obfuscated name t0.Epsilon. */
public interface Epsilon {
    /** onPageScrollStateChanged(state): 0 idle, 1 dragging, 2 settling. */
    void a(int state);

    /** onPageScrolled(position, positionOffset). */
    void b(int position, float positionOffset);
}
