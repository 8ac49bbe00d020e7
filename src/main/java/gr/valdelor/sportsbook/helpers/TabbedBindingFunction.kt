/*
 * Builds binding lambdas for tabbed offer lists: one binds view-based tab icons, and two render
 * Compose section headers. Each factory captures its argument and returns a lambda that the caller
 * invokes later with a view or a composer. The Compose lambdas call composables directly, passing
 * a Composer plus change and default flags, instead of using the composable call syntax.
 */
package gr.valdelor.sportsbook.helpers

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.model.OfferType
import com.selrinix.sportsbook.betting_common.presentation.offer.iconRes
import renlaFen.presentation.PresentationHelpers
import melveNo.presentation.applyOfferIconPadding
import melveNo.presentation.findOfferId
import tournaments.shared.presentation.components.sectionheader.HeadingStyle
import tournaments.shared.presentation.components.sectionheader.SectionHeader
import androidx.compose.foundation.layout.fillMaxWidth
import arch.compose.ComposerCalls

object TabbedElementsHelper {

    /**
     * The view must be an AppCompatImageView, or the cast throws. An offer icon is used only while
     * a session is active and an icon is found for offerKey. It is shown untinted with offer
     * padding. Otherwise the offer type's generic icon is tinted with fgGraySubtle and gets no
     * offer padding.
     */
    fun tabBindFunc(offerKey: String): (OfferType, Int, View) -> Unit = { offerType, _, view ->
        val iconImageView = view as AppCompatImageView

        val offerId = if (PresentationHelpers.isSessionActive()) offerType.findOfferId(offerKey) else null
        val iconId = offerType.iconRes()

        if (offerId != null) {
            iconImageView.setImageResource(offerId)
            // Clears any tint left from an earlier bind of this recycled view, so the offer icon
            // keeps its own colors.
            iconImageView.colorFilter = null
            iconImageView.applyOfferIconPadding(true)
        } else {
            iconImageView.setImageResource(iconId)
            val fgColor = MaterialColors.getColor(iconImageView, R.attr.fgGraySubtle)
            iconImageView.setColorFilter(fgColor)
            iconImageView.applyOfferIconPadding(false)
        }

    }

    /**
     * The header is drawn full width in the large heading style. When the change flags and the
     * composer allow skipping, the lambda instead jumps to the end of the group and leaves the
     * previous output in place.
     */
    fun offerCategoryHeaderBindFunc(title: String): (LazyItemScope, Composer, Int) -> Unit =
        { _: LazyItemScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                SectionHeader(
                    title,
                    Modifier.fillMaxWidth(),
                    HeadingStyle.LargeHeadingStyle.instance,
                    null,
                    null,
                    composer,
                    432,
                    24,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * The empty-category header shows the title in the body medium style, recolored to the theme's
     * secondary text color. It has no skip check, so it recomposes every time the lambda runs.
     */
    fun emptyOfferCategoryHeaderBindFunc(title: String): (AnimatedVisibilityScope, Composer, Int) -> Unit =
        { _: AnimatedVisibilityScope, composer: Composer, _: Int ->
            val textStyle = KdsTheme.getTypography(composer).body.medium.copy(color = KdsTheme.getColorScheme(composer).getText().secondary.color)
            ComposerCalls.text(
                title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                textStyle, composer, 0, 24960, 110590,
            )
        }
}
