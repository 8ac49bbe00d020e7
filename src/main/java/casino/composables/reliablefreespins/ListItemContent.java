/*
 * Renders one row of a lazy list from Compose's four-argument item callback, which passes the item
 * scope, the index, the composer and the changed-flag bits. The stored kind picks the layout. Kind
 * 0 draws an eligibility item as a reward card whose actions receive the payload as a callback.
 * Any other kind draws a market row, where the row's type chooses a market layout, a selection
 * row, a column header, a section title or a lineups banner, and the payload serves as the base
 * modifier. Both paths fold scope and index change checks into the flags and skip the body when
 * nothing needs redrawing.
 */
package casino.composables.reliablefreespins;

import android.os.Parcelable;

import androidx.compose.foundation.layout.PaddingKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;
import com.selrinix.modifier.ResponsiveModifiers;
import com.selrinix.rewards.common.models.reward.Reward;
import com.selrinix.sportsbook.playerprops.PlayerMarketsLineupsBanner;

import gr.valdelor.sportsbook.ui.composables.MarketHeaderComposables;
import gr.valdelor.sportsbook.ui.composables.MarketRowLayouts;
import gr.valdelor.sportsbook.viewModels.MarketItem2;
import gr.valdelor.sportsbook.viewModels.TableMarketColumnHeaders;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ListItemContent implements Function4 {

    public final int kind;
    public final List items;
    /**
     * Its type depends on kind: a Function1 for kind 0 and a Modifier otherwise. A payload of the
     * wrong type throws ClassCastException at the cast.
     */
    public final Object payload;

    public ListItemContent(int i, List list, Object obj) {
        this.kind = i;
        this.items = list;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        List list = this.items;
        // Flag values recorded when the index or the scope is unchanged. The changed case uses 32
        // and 4, one bit higher in the same slot.
        int indexFlag = 16;
        int itemFlag = 2;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                // The scope bits are filled only when the caller left them zero, which means its
                // state is unknown. 4 marks the scope changed and 2 marks it unchanged.
                if ((changed & 6) == 0) {
                    changed = changed | (composer.changed(itemScope) ? 4 : itemFlag);
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : indexFlag;
                }
                // The body runs unless the masked bits equal 146, which requires scope flag 2,
                // index flag 16, bit 128 set and bit 0 clear. Example: an incoming 0 with nothing
                // changed gives 2 | 16 = 18, and 18 & 147 = 18, which is not 146, so the row is
                // still drawn.
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    // In this branch every element must be an EligibilityItem, otherwise the cast
                    // throws.
                    casino.viewModels.reliablefreespins.EligibilityItem eligibility = (casino.viewModels.reliablefreespins.EligibilityItem) list.get(index);
                    // The keyed group brackets all calls for this row, and endReplaceGroup must
                    // close it before the return.
                    composer.startReplaceGroup(1803083984);
                    Reward reward = eligibility.reward;
                    androidx.compose.runtime.internal.ComposableLambda detailsContent = ComposableLambdaKt.composableLambda(composer, 880723918, true, new EligibilityDetails(eligibility));
                    // The actions lambda gets the payload cast to Function1, so events from the
                    // card's actions go to that callback.
                    androidx.compose.runtime.internal.ComposableLambda actionsContent = ComposableLambdaKt.composableLambda(composer, -365821922, true, new EligibilityActions(eligibility, (Function1) payload));
                    Modifier cardModifier = ResponsiveModifiers.maxWidth(Modifier.Companion, Dimens.maxWidth, composer);
                    Parcelable.Creator<Reward> creator = Reward.CREATOR;
                    RewardCards.RewardCard(reward, detailsContent, actionsContent, cardModifier, "rfs_eligibilities_card", composer, 25008);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyItemScope rowScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int rowIndex = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int rowChanged = ((Number) obj4).intValue();
                Modifier modifier = (Modifier) payload;
                if ((rowChanged & 6) == 0) {
                    rowChanged = rowChanged | (composer2.changed(rowScope) ? 4 : itemFlag);
                }
                if ((rowChanged & 48) == 0) {
                    rowChanged |= composer2.changed(rowIndex) ? 32 : indexFlag;
                }
                if (composer2.shouldExecute((rowChanged & 147) != 146, rowChanged & 1)) {
                    // Rows have mixed types, and each instanceof branch opens its own keyed group.
                    // If an index changes from one row type to another, the stored composition is
                    // replaced rather than mixed.
                    Object row = list.get(rowIndex);
                    composer2.startReplaceGroup(2096146326);
                    if (row instanceof MarketItem2) {
                        composer2.startReplaceGroup(2096142977);
                        MarketItem2 marketItem = (MarketItem2) row;
                        ComposerKt.sourceInformationMarkerStart(composer2, 1868736267, "");
                        // The callback is stored on first composition, when the slot holds Empty,
                        // and read back on later passes. This way the same instance reaches
                        // MarketLayout on every pass.
                        Object remembered = composer2.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = gr.valdelor.sportsbook.ui.composables.bottomsheet.MarketRowCallback.INSTANCE;
                            composer2.updateRememberedValue(remembered);
                        }
                        Function1 callback = (Function1) remembered;
                        ComposerKt.sourceInformationMarkerEnd(composer2);
                        MarketRowLayouts.MarketLayout(marketItem, callback, arch.compose.JavaComposeBridge.padding(modifier, 0.0F, KdsTheme.getSemanticsLocal(composer2).itemPadding), 0L, composer2, 48, 8);
                        // The divider path and the no-divider path both open a group, the latter
                        // an empty one. The two endReplaceGroup calls that follow therefore always
                        // close the inner group first and then the MarketItem2 group.
                        if (marketItem.hasDivider) {
                            composer2.startReplaceGroup(2096431680);
                            gr.valdelor.sportsbook.ui.composables.bottomsheet.MarketDividers.Divider(composer2, 0);
                        } else {
                            composer2.startReplaceGroup(2094296121);
                        }
                        composer2.endReplaceGroup();
                        composer2.endReplaceGroup();
                    } else if (row instanceof com.selrinix.sportsbook.selections.SelectionsItem) {
                        composer2.startReplaceGroup(2096546349);
                        com.selrinix.sportsbook.selections.SelectionsComposables.SelectionsRow((com.selrinix.sportsbook.selections.SelectionsItem) row, arch.compose.JavaComposeBridge.padding(modifier, 0.0F, KdsTheme.getSemanticsLocal(composer2).itemPadding), null, null, 0L, composer2, 0, 28);
                        composer2.endReplaceGroup();
                    } else if (row instanceof TableMarketColumnHeaders) {
                        composer2.startReplaceGroup(2096835982);
                        TableMarketColumnHeaders tableMarketColumnHeaders = (TableMarketColumnHeaders) row;
                        // Headers are padded with itemPadding plus the theme's
                        // headerBottomPadding, unlike the other row types.
                        MarketHeaderComposables.MarketHeader(tableMarketColumnHeaders, arch.compose.JavaComposeBridge.padding((Modifier) payload, 0.0F, KdsTheme.getSemanticsLocal(composer2).itemPadding, 0.0F, KdsTheme.getSemanticsLocal(composer2).headerBottomPadding), composer2, 0);
                        if (tableMarketColumnHeaders.hasDivider) {
                            composer2.startReplaceGroup(2097204448);
                            gr.valdelor.sportsbook.ui.composables.bottomsheet.MarketDividers.Divider(composer2, 0);
                        } else {
                            composer2.startReplaceGroup(2094296121);
                        }
                        composer2.endReplaceGroup();
                        composer2.endReplaceGroup();
                    } else if (row instanceof com.selrinix.sportsbook.market.model.MarketSectionTitle) {
                        composer2.startReplaceGroup(2097320543);
                        // Section titles use titlePadding, the title text colour and the headline
                        // text style from the theme.
                        JavaComposeBridge.text(((com.selrinix.sportsbook.market.model.MarketSectionTitle) row).title, arch.compose.JavaComposeBridge.padding(modifier, 0.0F, KdsTheme.getSemanticsLocal(composer2).titlePadding), KdsTheme.getColorScheme(composer2).getText().title.getValue(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, KdsTheme.getTypography(composer2).headline.style, composer2, 0, 0, 131064);
                        composer2.endReplaceGroup();
                    } else {
                        // Of the remaining types only a lineups banner draws anything. Any other
                        // row opens an empty group, so it takes a slot but shows nothing.
                        if (row instanceof PlayerMarketsLineupsBanner) {
                            composer2.startReplaceGroup(2097711360);
                            com.selrinix.sportsbook.playerprops.LineupsBanners.LineupsBanner(((PlayerMarketsLineupsBanner) row).info, arch.compose.JavaComposeBridge.padding(modifier, 0.0F, KdsTheme.getSemanticsLocal(composer2).itemPadding), composer2, 0);
                        } else {
                            composer2.startReplaceGroup(2094296121);
                        }
                        composer2.endReplaceGroup();
                    }
                    // Closes the per-row group opened before the type checks.
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
