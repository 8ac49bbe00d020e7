/*
 * Keeps four references from a linear-layout row: the root, a Compose view for coupon markets, an
 * inner linear layout and an arrow image. It has no inflate or bind method, so whoever constructs
 * it must already hold every view it needs.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeRowBinding3 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ComposeView couponMarketsView;
    @NonNull
    public final LinearLayout couponView;
    @NonNull
    public final ImageView arrowImageView;

    public ComposeRowBinding3(@NonNull LinearLayout rootView, @NonNull ComposeView couponMarketsView, @NonNull TextView betCommentsText, @NonNull LinearLayout couponView, @NonNull ImageView ArrowImageView, @NonNull TextView betCode, @NonNull TextView couponPriceChange, @NonNull TextView couponCode, @NonNull LinearLayout popup, @NonNull TextView combos, @NonNull TextView totalStake, @NonNull TextView possiblePayout) {
        this.rootView = rootView;
        this.couponMarketsView = couponMarketsView;
        this.couponView = couponView;
        this.arrowImageView = ArrowImageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
