/*
 * Builds the content of a lazy list item that shows the acca bonus info block and sends a tap to
 * onItemClick with the stored selection. Invoking it drives the Composer directly: either the
 * whole body is skipped, or a remembered click lambda is fetched or rebuilt and passed to
 * AccaBonusInfo.
 */
package gr.valdelor.sportsbook.betslip.ui.content

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier

import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betslip.model.AccaBonusInfoData

import gr.valdelor.sportsbook.betslip.model.BetslipContentUiModel

internal class BetslipSectionItem(
    private val summary: AccaBonusInfoData,
    private val selection: BetslipContentUiModel,
    private val onItemClick: (BetslipContentUiModel) -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // The first argument is false only when changed masked with 0x11 equals exactly 0x10; for
        // example, changed = 0x10 gives false, while 0x11 or 0x01 gives true.
        if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 1)) {
            val modifier = Modifier.padding(
                top = KdsTheme.semanticsLocal.medium,
                bottom = KdsTheme.semanticsLocal.small
            )
            sourceInformationMarkerStart(composer, 221227043, "")
            // The click lambda is rebuilt only when the selection or the callback changed, or when
            // no value is stored yet; otherwise the stored lambda is reused.
            val invalid = composer.changed(selection) or composer.changed(onItemClick)
            var rememberedValue = composer.rememberedValue()
            if (invalid || rememberedValue == Composer.Empty) {
                rememberedValue = { onItemClick(selection) }
                composer.updateRememberedValue(rememberedValue)
            }
            val o = rememberedValue as () -> Unit
            sourceInformationMarkerEnd(composer)
            // Passing changed = 0 gives AccaBonusInfo no information about its arguments, so it
            // has to check them itself.
            AccaBonusInfo(
                summary = summary,
                onAccaBonusInfoClick = o,
                modifier = modifier,
                composer = composer,
                changed = 0
            )
        } else {
            // When the body is skipped, skipToGroupEnd keeps the composer's position in step with
            // the previous composition.
            composer.skipToGroupEnd()
        }
    }
}
