/*
 * Composable body with two variants chosen by constructor: variant 0 draws the heading of a
 * smart-pick card, and variant 1 draws a footer button icon. Variant 0 picks one of three layouts:
 * an offer section if the card has an offer type and the session is active, else an info card if
 * the flag is set, else a plain card header. Each replace group it opens is closed before invoke
 * returns, so the composer's group structure stays balanced whichever branch runs.
 */
package gr.valdelor.sportsbook.live.adapter.events;

import renlaFen.presentation.PresentationHelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.y0;

import com.raltefen.kds.KdsTheme;
import com.selrinix.sportsbook.market.offers.MarketOfferType;
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCard;
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPickCardKt;
import com.selrinix.sportsbook.socialproof.PrimePicksCards;
import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.myBets.ui.footer.FooterButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveEventsComposeLambda implements Function2 {
    public final int changedBits;
    public final boolean flag;
    public final Object payload;
    public final int variant;

    /**
     * In variant 0 the index is stored in changedBits and is used only as the createBadge
     * argument, not as Compose change flags.
     */
    public LiveEventsComposeLambda(SmartPickCard smartPick, int index, boolean isExpanded) {
        this.variant = 0;
        this.payload = smartPick;
        this.changedBits = index;
        this.flag = isExpanded;
    }

    /**
     * In variant 1, c is a real changed mask, later forwarded to ButtonIcon.
     */
    public LiveEventsComposeLambda(int c, Integer drawableRes, boolean isVideoAvailable) {
        this.variant = 1;
        this.payload = drawableRes;
        this.flag = isVideoAvailable;
        this.changedBits = c;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int variant = this.variant;
        int changedBits = this.changedBits;
        boolean isDarkMode = this.flag;
        Object smartPick = this.payload;
        switch (variant) {
            case 0:
                SmartPickCard smartPick2 = (SmartPickCard) smartPick;
                Composer composer = (Composer) arg1;
                int i = ((Integer) arg2).intValue();
                // When the low two bits of i equal 2, the composer may skip, in which case
                // skipToGroupEnd runs instead of the body. For example, i = 2 can skip, while i =
                // 0 or i = 3 always executes.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    MarketOfferType visibleOfferType = smartPick2.getOfferType();
                    String tooltipText = null;
                    // offers are only shown while the session is active
                    if (visibleOfferType == null || !PresentationHelpers.isSessionActive()) {
                        visibleOfferType = null;
                    }
                    if (visibleOfferType != null) {
                        // The offer section's badge is built from the stored index and drawn on
                        // the theme's background colour.
                        composer.startReplaceGroup(1172966308);
                        String badgeText = smartPick2.createBadge(changedBits).resolveComposable(composer);
                        UiText tooltip = smartPick2.getTooltip();
                        // Each tooltip case opens its own group with a distinct key, and the
                        // shared endReplaceGroup below closes whichever one was opened. A missing
                        // tooltip therefore still leaves the groups balanced, with tooltipText
                        // null.
                        if (tooltip == null) {
                            composer.startReplaceGroup(2002406870);
                        } else {
                            composer.startReplaceGroup(1172972427);
                            tooltipText = tooltip.resolveComposable(composer);
                        }
                        composer.endReplaceGroup();
                        SmartPickCardKt.SmartPickOfferSection(visibleOfferType, badgeText, null, null, tooltipText, null, null, false, KdsTheme.getSemanticsLocal(composer).backgroundColor, composer, 0, 236);
                        composer.endReplaceGroup();
                    } else if (isDarkMode) {
                        composer.startReplaceGroup(2002549781);
                        UiText.StringResource badge = smartPick2.createBadge(changedBits);
                        int iconRes = smartPick2.getIconRes();
                        y0 gradientBrush = smartPick2.getGradientBrush(composer);
                        long accentColor = smartPick2.getAccentColor(composer);
                        UiText tooltip2 = smartPick2.getTooltip();
                        if (tooltip2 == null) {
                            composer.startReplaceGroup(2002841366);
                        } else {
                            composer.startReplaceGroup(1172986443);
                            tooltipText = tooltip2.resolveComposable(composer);
                        }
                        composer.endReplaceGroup();
                        // A missing tooltip is passed as an empty string rather than null.
                        SmartPickCardKt.SmartPickInfoCard(badge, iconRes, gradientBrush, accentColor, tooltipText == null ? "" : tooltipText, null, null, null, null, composer, 0, 960);
                        composer.endReplaceGroup();
                    } else {
                        // No tooltip is read on this path; the header gets the badge, icon, brush,
                        // accent colour and the shared card padding.
                        composer.startReplaceGroup(1172990580);
                        UiText.StringResource badgeTitle = smartPick2.createBadge(changedBits);
                        int iconRes2 = smartPick2.getIconRes();
                        PrimePicksCards.CardHeader(badgeTitle, iconRes2, null, smartPick2.getGradientBrush(composer), smartPick2.getAccentColor(composer), SmartPickCardKt.cardPadding, composer, 0, 4);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 lands here, so the payload must be an Integer icon
                // resource. arg2 is unboxed only as a type check, and its value is discarded.
                Integer iconRes3 = (Integer) smartPick;
                Composer composer5 = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Forwards the stored mask with its lowest bit set, the same bit the skip check
                // above reads as i & 1.
                FooterButton.ButtonIcon(iconRes3, isDarkMode, composer5, RecomposeScopeImplKt.updateChangedFlags(1 | changedBits));
                return Unit.INSTANCE;
        }
    }
}
