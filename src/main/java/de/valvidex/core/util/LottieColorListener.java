package de.valvidex.core.util;

import androidx.compose.ui.text.android.selection.b_2;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

/**
 * Once the animation is loaded, tints the named layer (and all it holds) with the given colour.
 */
public final class LottieColorListener implements LottieOnCompositionLoadedListener {
    public final LottieAnimationView view;
    public final String layer;
    public final int color;

    public LottieColorListener(LottieAnimationView view, String layer, int color) {
        this.view = view;
        this.layer = layer;
        this.color = color;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        b_2.l(this.view, this.layer, this.color);
    }
}
