/*
 * Restart body that re-invokes one of three composables, chosen by which constructor built it: an
 * offer item, a promotion market list, or a post menu. The fields are shared slots whose meaning
 * depends on the variant, so each branch casts them back to the types its constructor stored, and
 * changing one constructor means keeping its branch in step.
 */
package ralmeTec.ui.composables.filteredTabsList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import ralmeTec.domain.model.all.DashboardSection.FilteredSection.FilteredOffer;

import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsListUiModel;
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.common.menus.MenuSection;
import social.core.presentation.models.posts.menuOptions.PostMenuOptionsKt;

public final class SectionRenderer implements Function2 {
    // Selects which of the shared bodies invoke() runs.
    public final int variant;
    /**
     * In variants 0 and 1 this is an ordinary int argument passed second; in variant 2 it holds
     * the saved change flags.
     */
    public final int $$changed;
    /**
     * Holds a Modifier for variants 0 and 2 but a ComposableLambdaImpl for variant 1.
     */
    public final Object $modifier;
    public final Function1 $sectionHeaderModel;
    public final Object $section;
    /**
     * Saved change flags in variants 0 and 1; in variant 2 it is passed as PostMenu's last
     * argument without the bit-0 adjustment.
     */
    public final int $changed;

    public SectionRenderer(FilteredOffer filteredOffer, int i, Modifier modifier, Function1 function1, int i2) {
        this.variant = 0;
        this.$section = filteredOffer;
        this.$$changed = i;
        this.$modifier = modifier;
        this.$sectionHeaderModel = function1;
        this.$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // Bit 0 is ORed into the saved flags, so a stored 0 becomes 1 and a stored 6
                // becomes 7.
                OfferTabsListComposables.OfferItem((FilteredOffer) this.$section, this.$$changed, (Modifier) this.$modifier, this.$sectionHeaderModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                PromotionMarketListKt.PromotionMarketList((PromotionMarketsListUiModel) this.$section, this.$$changed, this.$sectionHeaderModel, (ComposableLambdaImpl) this.$modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Here the flags come from $$changed: a stored 4 is sent as 5, while $changed goes
                // through as is.
                PostMenuOptionsKt.PostMenu((MenuSection) this.$section, (Modifier) this.$modifier, this.$sectionHeaderModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$changed);
                return Unit.INSTANCE;
        }
    }

    public SectionRenderer(PromotionMarketsListUiModel promotionMarketsListUiModel, int i, Function1 function1, ComposableLambdaImpl composableLambdaImpl, int i2) {
        this.variant = 1;
        this.$section = promotionMarketsListUiModel;
        this.$$changed = i;
        this.$sectionHeaderModel = function1;
        this.$modifier = composableLambdaImpl;
        this.$changed = i2;
    }

    public SectionRenderer(MenuSection menuSection, Modifier modifier, Function1 function1, int i, int i2) {
        this.variant = 2;
        this.$section = menuSection;
        this.$modifier = modifier;
        this.$sectionHeaderModel = function1;
        this.$$changed = i;
        this.$changed = i2;
    }
}
