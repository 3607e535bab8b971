package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for Lottie's LottieAnimationView: a plain ImageView that plays no animation. */
public class LottieAnimationView extends ImageView {
    /** cacheComposition. */
    public boolean z = true;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
