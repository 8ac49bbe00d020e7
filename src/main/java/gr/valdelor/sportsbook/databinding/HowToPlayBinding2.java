/*
 * Groups a how-to-play root view with its instruction carousel, header and terms child views, so
 * callers can reach them as typed fields. The class has no inflate or bind step. The constructor
 * stores the four views exactly as passed, and getRoot returns the root view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import loyalty.customviews.howtoplay.HowToPlayView;
import loyalty.customviews.howtoplay.header.HowToPlayHeaderView;
import loyalty.customviews.howtoplay.instructions.HowToPlayInstructionsCarouselView;
import loyalty.customviews.howtoplay.tc.HowToPlayTermsView;

public final class HowToPlayBinding2 implements ViewBinding {
    @NonNull
    public final HowToPlayView rootView;
    @NonNull
    public final HowToPlayInstructionsCarouselView instructionsCarousel;

    @NonNull
    public final HowToPlayHeaderView headerView;

    @NonNull
    public final HowToPlayTermsView termsView;

    /**
     * The parameter names differ from the field names, but each value is stored unchanged, with no
     * lookup or null checks.
     */
    public HowToPlayBinding2(@NonNull HowToPlayView root, @NonNull HowToPlayInstructionsCarouselView carousel,
                                @NonNull HowToPlayHeaderView header,@NonNull HowToPlayTermsView termsView) {
        this.rootView = root;
        this.instructionsCarousel = carousel;
        this.headerView = header;
        this.termsView = termsView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
