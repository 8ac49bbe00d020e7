/*
 * Restart callback for PreEventTopSection: the constructor keeps thirteen values plus two
 * changed-flag words, and invoke passes the values back in the same order, with the Composer taken
 * from its first argument and both flag words rebuilt.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsListUiModel;
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer;
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.PreEventTopSectionUiModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.raltefen.kds.ColorPalette;

public final class PreEventSectionContent implements Function2 {

    /**
     * Model for the whole section; none of its fields are read here, it is only forwarded.
     */
    public final PreEventTopSectionUiModel uiModel;

    public final ColorPalette colorPalette;

    public final boolean isDark;

    public final boolean isEnabled;

    public final List tags;

    public final PromotionMarketsListUiModel promotion;

    public final PromotionMarketListRenderer promotionUi;

    public final AppComponent viewModel;

    public final Modifier modifier;

    public final Function2 headerContent;

    public final Function2 bodyContent;

    public final Function2 footerContent;

    public final Function3 topContent;

    /**
     * First flag word; invoke ORs in 1 before rebuilding it so that the restart is forced.
     */
    public final int changed;

    /**
     * Second flag word, passed through updateChangedFlags as well, because the parameter count needs two words.
     */
    public final int changedMask;

    /**
     * The argument order matches PreEventTopSection exactly, so a parameter added there must be
     * added here in the same position and in the invoke call.
     */
    public PreEventSectionContent(PreEventTopSectionUiModel preEventTopSectionUiModel, ColorPalette colorPalette, boolean z, boolean z2, List list, PromotionMarketsListUiModel promotionMarketsListUiModel, PromotionMarketListRenderer promotionMarketListRenderer, AppComponent appComponent, Modifier modifier, Function2 function2, Function2 function22, Function2 function23, Function3 function3, int i, int i2) {
        this.uiModel = preEventTopSectionUiModel;
        this.colorPalette = colorPalette;
        this.isDark = z;
        this.isEnabled = z2;
        this.tags = list;
        this.promotion = promotionMarketsListUiModel;
        this.promotionUi = promotionMarketListRenderer;
        this.viewModel = appComponent;
        this.modifier = modifier;
        this.headerContent = function2;
        this.bodyContent = function22;
        this.footerContent = function23;
        this.topContent = function3;
        this.changed = i;
        this.changedMask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Only the first word gets the force bit; the second word is rebuilt without OR-ing 1.
        PreEventTopSectionKt.PreEventTopSection(this.uiModel, this.colorPalette, this.isDark, this.isEnabled, this.tags, this.promotion, this.promotionUi, this.viewModel, this.modifier, this.headerContent, this.bodyContent, this.footerContent, this.topContent, composer, iInterleaveBits, RecomposeScopeImplKt.updateChangedFlags(this.changedMask));
        return Unit.INSTANCE;
    }
}
