/*
 * Gathers the views of a vertical detail panel: a header and a footer from included layouts, three
 * images, a Lottie animation, a RecyclerView list, three text views and two dividers. All thirteen
 * references come in through the constructor already resolved. Every field is final, so they stay
 * fixed, and getRoot returns the linear layout that contains the rest.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public final class DetailPanelBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Included layouts are exposed as nested bindings, so their child views are reached through
     * these objects rather than through fields on this class.
     */
    @NonNull
    public final CategoryHeaderBinding statsInclude;

    @NonNull
    public final CasinoMoreInfoBinding footerInclude;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * Each argument is stored as given, with no lookup or check. Several parameters share a type
     * (three TextView, two plain View), so swapped arguments still compile but bind the wrong
     * views.
     */
    public DetailPanelBinding2(@NonNull LinearLayout rootLayout, @NonNull CategoryHeaderBinding statsInclude,
            @NonNull CasinoMoreInfoBinding footerInclude, @NonNull ImageView logoImage,
            @NonNull AppCompatImageView arrowIcon, @NonNull ShapeableImageView avatarImage,
            @NonNull LottieAnimationView animationView, @NonNull RecyclerView itemsList,
            @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull TextView valueText,
            @NonNull View topDivider, @NonNull View bottomDivider) {
        this.rootLayout = rootLayout;
        this.statsInclude = statsInclude;
        this.footerInclude = footerInclude;
        this.logoImage = logoImage;
        this.arrowIcon = arrowIcon;
        this.avatarImage = avatarImage;
        this.animationView = animationView;
        this.itemsList = itemsList;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
