/*
 * Builds the pool style from the current theme by reading typography and spacing through the
 * composer. The label uses the body regular style and the amount uses the display regular style.
 * Each of the two preset size lists holds two entries: one from the display style, then one from
 * the headline style. Spacing between label and amount is the medium value, and content padding
 * uses the large value on every side.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.lobby;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;

import com.raltefen.kds.KdsTheme;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LobbyStyleFactory {
    @NotNull
    public static BetanoJackpotPoolStyle createLobbyStyle(@Nullable Composer composer) {
        // Opens a source marker that is closed just before the return. Any added code must not
        // return early in between, or the markers would not be balanced.
        ComposerKt.sourceInformationMarkerStart(composer, 40885703, "");
        TextStyle labelTextStyle = KdsTheme.getSemanticsLocalB(composer).body.regular;
        TextStyle amountTextStyle = KdsTheme.getSemanticsLocalB(composer).getDisplay().regular;
        // The first entry comes from the display regular style and the second from the headline
        // regular style.
        androidx.compose.ui.unit.TextUnit[] amountSizes = new androidx.compose.ui.unit.p[2];
        long amountLargeSize = KdsTheme.getSemanticsLocalB(composer).getDisplay().regular.a.b;
        amountSizes[0] = new androidx.compose.ui.unit.p(amountLargeSize);
        long amountSmallSize = KdsTheme.getSemanticsLocalB(composer).headline.regular.a.b;
        amountSizes[1] = new androidx.compose.ui.unit.p(amountSmallSize);
        List amountPresetSizes = kotlin.collections.CollectionsKt.listOf(amountSizes);
        // The currency list repeats the same two theme values as the amount list, in the same
        // order.
        androidx.compose.ui.unit.TextUnit[] currencySizes = new androidx.compose.ui.unit.p[2];
        long currencyLargeSize = KdsTheme.getSemanticsLocalB(composer).getDisplay().regular.a.b;
        currencySizes[0] = new androidx.compose.ui.unit.p(currencyLargeSize);
        long currencySmallSize = KdsTheme.getSemanticsLocalB(composer).headline.regular.a.b;
        currencySizes[1] = new androidx.compose.ui.unit.p(currencySmallSize);
        List currencyPresetSizes = kotlin.collections.CollectionsKt.listOf(currencySizes);
        // Medium spacing separates the label from the amount.
        float labelToAmountSpacing = KdsTheme.getSemanticsLocal(composer).getMedium();
        float horizontalPadding = KdsTheme.getSemanticsLocal(composer).getLarge();
        float verticalPadding = KdsTheme.getSemanticsLocal(composer).getLarge();
        // The large value is used for both the horizontal and the vertical padding, so all four
        // sides get the same inset.
        androidx.compose.foundation.layout.PaddingValues contentPadding = arch.compose.JavaComposeBridge.paddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        BetanoJackpotPoolStyle style = new BetanoJackpotPoolStyle(labelTextStyle, amountTextStyle, amountPresetSizes, currencyPresetSizes, labelToAmountSpacing, contentPadding);
        ComposerKt.sourceInformationMarkerEnd(composer);
        return style;
    }
}
