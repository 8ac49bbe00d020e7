/*
 * Stores the arguments for one of two composables and calls it again when Compose invokes it: kind
 * 0 redraws UnderlayHeaderCard.HeaderCard and kind 1 redraws
 * LastEventMarketComposables.LastEventBanner. The Object and kotlin.Function fields are shared
 * slots whose types depend on $kind. invoke casts them back using the layout of the matching
 * constructor. The float slot carries an elevation for kind 0 and a card width for kind 1.
 */
package common.composables.cards;

import obraria.virtualstadium.braleria.designsystem.color.CardColors;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import braleria.LastEventMarketComposables;

import unnamed.BottomSheetValue;

public final class CardSectionLambda implements Function2 {
    public final float elevation;
    public final int $changed;
    public final int $kind;
    /**
     * Holds a ComposableLambdaImpl for kind 0 and a Function0 for kind 1, which is why it is typed
     * as the common kotlin.Function.
     */
    public final kotlin.Function content;
    public final Object titleValue;
    public final Object subtitleValue;
    public final Modifier modifier;
    public final Object icon;
    /**
     * Holds material3 CardColors for kind 0 and the onSportClick Function1 for kind 1; the
     * design-system CardColors of kind 1 goes into subtitleValue instead.
     */
    public final Object colors;

    // HeaderCard ctor
    public CardSectionLambda(String titleValue, String subtitleValue, Modifier modifier, float elevation, BorderStroke icon, androidx.compose.material3.CardColors colors, ComposableLambdaImpl content, int changed) {
        // In the kind-0 layout the BorderStroke is kept in the icon slot and the material3 colors
        // in colors.
        this.$kind = 0;
        this.titleValue = titleValue;
        this.subtitleValue = subtitleValue;
        this.modifier = modifier;
        this.elevation = elevation;
        this.icon = icon;
        this.colors = colors;
        this.content = content;
        this.$changed = changed;
    }

    // LastEventBanner ctor
    public CardSectionLambda(Modifier modifier, ag.obraria.virtualstadium.braleria.model.EventMarket eventMarket, CardColors colorsArg,
                             BottomSheetValue dark_color_schemeArg, float cardWidth, Function1 onSportClick, Function0 bookmakerClick, int changed) {
        // Kind-1 layout: eventMarket in titleValue, design-system CardColors in subtitleValue,
        // BottomSheetValue in icon, cardWidth in elevation, onSportClick in colors and
        // bookmakerClick in content.
        this.$kind = 1;
        this.modifier = modifier;
        this.titleValue = eventMarket;
        this.subtitleValue = colorsArg;
        this.icon = dark_color_schemeArg;
        this.elevation = cardWidth;
        this.colors = onSportClick;
        this.content = bookmakerClick;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Any $kind other than 0 takes the LastEventBanner branch; the constructors only ever set
        // 0 or 1.
        switch (this.$kind) {
            case 0: {
                String retVal2 = (String) this.titleValue;
                String retVal3 = (String) this.subtitleValue;
                BorderStroke retVal4 = (BorderStroke) this.icon;
                // The fully qualified material3 type is needed because the import brings in the
                // design-system CardColors under the same simple name.
                androidx.compose.material3.CardColors retVal5 = (androidx.compose.material3.CardColors) this.colors;
                ComposableLambdaImpl retVal6 = (ComposableLambdaImpl) this.content;
                Composer retVal7 = (Composer) p0;
                ((Integer) p1).getClass();
                int retVal8 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                UnderlayHeaderCard.HeaderCard(retVal2, retVal3, modifier, elevation, retVal4, retVal5, retVal6, retVal7, retVal8);
                return Unit.INSTANCE;
            }
            default: {
                ag.obraria.virtualstadium.braleria.model.EventMarket retVal3Eventmarket = (ag.obraria.virtualstadium.braleria.model.EventMarket) this.titleValue;
                // This is the imported design-system CardColors, not the material3 type cast in
                // the other branch.
                CardColors retVal4Cardcolors = (CardColors) this.subtitleValue;
                BottomSheetValue retVal4Bottomsheetvalue = (BottomSheetValue) this.icon;
                Function1 retVal5Function = (Function1) this.colors;
                Function0 retVal6 = (Function0) this.content;
                Composer retVal7 = (Composer) p0;
                ((Integer) p1).getClass();
                // Both branches set bit 0 of the same captured $changed, and neither passes a
                // default mask.
                int retVal8 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                LastEventMarketComposables.LastEventBanner(modifier, retVal3Eventmarket, retVal4Cardcolors, retVal4Bottomsheetvalue, elevation, retVal5Function, retVal6, retVal7, retVal8);
                return Unit.INSTANCE;
            }
        }
    }
}
