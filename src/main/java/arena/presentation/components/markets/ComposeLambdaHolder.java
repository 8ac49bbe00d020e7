/*
 * Packages the arguments of one of several composable calls so that Compose can run that call
 * again later as a two-argument function of a Composer and an Integer. The id field picks which
 * composable invoke calls. The first, second, third and modifier fields hold that composable's
 * arguments, and each branch casts them back to the types it needs. Every branch only type-checks
 * the incoming Integer and builds the changed mask from the stored changedFlags instead.
 */
package arena.presentation.components.markets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Every field is final and is set once by one of three constructors, so a holder never changes
 * after it is built.
 */
public final class ComposeLambdaHolder implements Function2 {
    public final int id;
    public final Object first;
    public final Modifier modifier;
    public final Object second;
    public final Object third;
    /**
     * Changed bitmask captured when the holder is built; invoke ORs bit 0 into it before each run.
     */
    public final int changedFlags;

    /**
     * General constructor: the caller picks the id, so the Object fields must already have the
     * types that branch casts to, or invoke throws ClassCastException.
     */
    public ComposeLambdaHolder(int changedFlags, int id, Modifier modifier, Object first, Object second, Object third) {
        this.id = id;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Ids 0, 1 and 2 have their own branches, and any other id falls to the default.
        switch (this.id) {
            case 0: {
                Function1 onSelect = (Function1) this.second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.third;
                // Only the composer cast uses p1; p2 is merely type-checked on the next line and
                // its value is dropped.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Bit 0 is the bit that shouldExecute receives as its second argument in
                // MarketLabelContent; stored flags of 6, for example, reach updateChangedFlags as
                // 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Here the modifier is the third argument, while in the IconLabel branch it comes
                // second; each call follows its own composable's parameter order.
                MarketComponents2.MarketTabCrossfade(this.first, onSelect, this.modifier, content, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                String label = (String) this.first;
                com.selrinix.ui.image.ImageSource icon = (com.selrinix.ui.image.ImageSource) this.second;
                com.selrinix.ui.image.ImageSource fallbackIcon = (com.selrinix.ui.image.ImageSource) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The label, icon and fallback icon are taken from first, second and third in that
                // order.
                com.selrinix.casino.ui.composables.gameTiles.GameTileIconLabel.IconLabel(label, this.modifier, icon, fallbackIcon, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketColumnHeadersUiModel headers = (gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketColumnHeadersUiModel) this.first;
                Function3 banner = (Function3) this.second;
                kotlin.jvm.functions.Function4 cell = (kotlin.jvm.functions.Function4) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The banner lambda (Function3) and the cell lambda (Function4) are passed through
                // uncalled, together with the header model.
                gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketLayoutKt.renderBannerSection(headers, banner, cell, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                social.core.presentation.models.posts.CasinoActivityPostUiModel post = (social.core.presentation.models.posts.CasinoActivityPostUiModel) this.first;
                Function1 onFirstAction = (Function1) this.second;
                Function1 onSecondAction = (Function1) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The post model itself is invoked, with the modifier, both callbacks, the
                // composer and the mask, so it must offer that five-argument invoke.
                post.invoke(this.modifier, onFirstAction, onSecondAction, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds an id 2 holder for renderBannerSection, putting the banner and cell lambdas in second
     * and third.
     */
    public ComposeLambdaHolder(gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketColumnHeadersUiModel headers, Function3 banner, kotlin.jvm.functions.Function4 cell, Modifier modifier, int changedFlags) {
        this.id = 2;
        this.first = headers;
        this.second = banner;
        this.third = cell;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds an id 0 holder for MarketTabCrossfade, putting the selection callback in second and
     * the content lambda in third.
     */
    public ComposeLambdaHolder(Object first, Function1 onSelect, Modifier modifier, ComposableLambdaImpl content, int changedFlags) {
        this.id = 0;
        this.first = first;
        this.second = onSelect;
        this.modifier = modifier;
        this.third = content;
        this.changedFlags = changedFlags;
    }
}
