/*
 * Builds a constant map from integer tab ids to local drawable icons once, when the class is first
 * initialized.
 */
package casino.mappers;

import com.betano.sportsbook.R;
import com.selrinix.casino.ui.uimodels.ImageSource;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class CasinoTabIconMapper {

    // Tab id to tab icon
    @NotNull
    public static final Object tabIcons;

    static {
        // The array holds six entries. Because mapOf keeps insertion order, the map iterates ids
        // in the order 1, 5, 3, 2, 4, 6, not by id.
        Pair[] pairs = new Pair[6];
        pairs[0] = new Pair<>(1, new ImageSource.LocalImage(R.drawable.ic_casino_tournaments));
        pairs[1] = new Pair<>(5, new ImageSource.LocalImage(R.drawable.ic_casino_foryou));
        pairs[2] = new Pair<>(3, new ImageSource.LocalImage(R.drawable.ic_casino_loyalty));
        pairs[3] = new Pair<>(2, new ImageSource.LocalImage(R.drawable.ic_casino_favourites));
        pairs[4] = new Pair<>(4, new ImageSource.LocalImage(R.drawable.ic_casino_categories));
        pairs[5] = new Pair<>(6, new ImageSource.LocalImage(R.drawable.ic_casino_mywins));
        // The field is typed Object, so readers must cast it to a Map before looking up an id.
        tabIcons = MapsKt.mapOf(pairs);
    }
}
