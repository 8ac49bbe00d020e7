/*
 * Holds two composables that draw reward cards. `OfferCard` turns an `OfferCardModel` into a
 * `BaseImageCard`, resolving its expiry text and icon, and passes a variant-0 `CardContentLambda`
 * as the card's content. `CardProgressBar` picks a stepped or a linear bar and works out the
 * linear bar's percentage. Both run inside restart groups and register a restart callback, so
 * Compose can recompose them on their own with the same arguments.
 */
package com.selrinix.rewards.common.ui.cards

import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.foundation.gestures.s0
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.betano.sportsbook.R
import com.selrinix.rewards.common.models.CardProgressModel
import com.selrinix.rewards.common.models.OfferCardModel
import com.selrinix.rewards.common.ui.progressbar.LinearProgressBar
import com.selrinix.rewards.common.ui.progressbar.SteppedProgressBar
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.graphics.Brush
import arch.compose.ComposerCalls

object RewardCardComposables {
    @JvmStatic
    fun OfferCard(
        offerCardModel: OfferCardModel,
        onClick: Function0<*>,
        modifier: Modifier?,
        tourOnboardingDescription: String?,
        rewardLabel: String?,
        availableUntilLabel: String?,
        composer: Composer?,
        changed: Int,
    ) {
        val restartComposer = composer!!.startRestartGroup(982706619)
        // The change flags merge the caller's bits with checks on this call's inputs. A changed
        // model adds 4 and an unchanged one 2. `onClick` is compared by instance, adding 32 or 16.
        var dirty = (if (restartComposer.changed(offerCardModel)) 4 else 2) or changed or
            (if (restartComposer.changedInstance(onClick)) 32 else 16)
        // The modifier is compared only when the caller sent no information about it.
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (restartComposer.changed(modifier)) 256 else 128
        }
        // The body is skipped only when the flags show unchanged inputs and the composer allows
        // skipping; bit 0 forces it to run.
        if (restartComposer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            val rewardName = offerCardModel.rewardName
            val expiry = offerCardModel.expiry
            val rewardValue = offerCardModel.rewardValue
            val expiryDateStringId = expiry.dateStringId
            val expiryText: String?
            if (expiryDateStringId == null) {
                restartComposer.startReplaceGroup(1316212556)
                restartComposer.endReplaceGroup()
                expiryText = null
            } else {
                restartComposer.startReplaceGroup(1316212557)
                expiryText = ComposerCalls.stringResource(restartComposer, expiryDateStringId.toInt())
                restartComposer.endReplaceGroup()
            }
            // A missing expiry string id gives an empty expiry text, never null.
            val expiryDateString = expiryText ?: ""
            val iconRes = expiry.iconRes
            // A null expiry icon is passed as resource id 0. This call's change flags are handed
            // on, shifted into the parameter positions of `BaseImageCard`.
            BaseImageCard(
                rewardName, rewardValue, expiryDateString, iconRes ?: 0, onClick, modifier, null, 0L,
                false, false, false, tourOnboardingDescription,
                composableLambda(restartComposer, 1784553582, true, CardContentLambda(offerCardModel, 0, rewardLabel, availableUntilLabel)),
                restartComposer, (dirty shl 9) and 0x7e000, 432, 1984,
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        // The scope is null when nothing read during this call can trigger recomposition;
        // otherwise the restart re-enters with the original arguments and the caller's `changed`.
        val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.d = OfferCardRestart(
                offerCardModel, onClick, modifier, tourOnboardingDescription, rewardLabel, availableUntilLabel, changed,
            )
        }
    }

    @JvmStatic
    fun CardProgressBar(progressModel: CardProgressModel, modifier: Modifier?, composer: Composer?, changed: Int) {
        var currentModifier = modifier
        val restartComposer = composer!!.startRestartGroup(-2136557543)
        val dirty = (if (restartComposer.changed(progressModel)) 4 else 2) or changed or 0x30
        // Stays 0 when neither a percentage nor a positive maximum is available.
        var percent = 0
        if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val progressBarSecondaryColor = ComposerCalls.colorResource(restartComposer, R.color.kdsGlobalColorAmber50)
            val progressBarPrimaryColor = ComposerCalls.colorResource(restartComposer, R.color.kdsGlobalColorAmber35)
            sourceInformationMarkerStart(restartComposer, -237423530, "")
            // The horizontal gradient from the lighter to the darker amber is remembered and
            // rebuilt only when either resolved color changes.
            val colorsChanged = restartComposer.changed(progressBarSecondaryColor) or
                restartComposer.changed(progressBarPrimaryColor)
            var remembered = restartComposer.rememberedValue()
            if (colorsChanged || remembered === Composer.Empty) {
                remembered = Brush.horizontalGradient(listOf(Color(progressBarSecondaryColor.toULong()), Color(progressBarPrimaryColor.toULong())))
                restartComposer.updateRememberedValue(remembered)
            }
            val brush = remembered as Brush
            sourceInformationMarkerEnd(restartComposer)
            val stepsCount = progressModel.stepsCount
            val currentAmount = progressModel.currentAmount
            // More than one step draws the stepped bar, and the current amount is truncated to a
            // step count. Zero or one step falls through to the linear bar.
            if (stepsCount > 1) {
                restartComposer.startReplaceGroup(1229941347)
                SteppedProgressBar.Render(
                    0.0f, 0.0f, progressModel.stepsCount, currentAmount.toInt(), 0, 0L, restartComposer,
                    Modifier.fillMaxWidth(), brush,
                )
                restartComposer.endReplaceGroup()
            } else {
                restartComposer.startReplaceGroup(1230189688)
                val percentage = progressModel.percentage
                if (percentage != null) {
                    // An explicit percentage wins and is truncated, then clamped to 0..100; for
                    // example, 150.7 becomes 150 and then 100.
                    percent = percentage.toDouble().toInt().coerceIn(0, 100)
                } else {
                    val maxToCompleteAmount = progressModel.maxToCompleteAmount
                    // Without a percentage, the value is current over maximum; for example, 30 of
                    // 120 gives 25. A maximum of zero or below leaves `percent` at 0 and so avoids
                    // dividing by zero.
                    if (!(maxToCompleteAmount <= 0.0f)) {
                        percent = (currentAmount / maxToCompleteAmount * 100).toInt().coerceIn(0, 100)
                    }
                }
                LinearProgressBar.Render(
                    0.0f, 0.0f, percent, 0, 52, 0L, restartComposer, Modifier.fillMaxWidth(), brush,
                )
                restartComposer.endReplaceGroup()
            }
            currentModifier = Modifier
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
        if (scope != null) {
            // The restart callback is set up with the same progress model and the caller's
            // original `changed` flags.
            scope.updateScope(s0(progressModel, currentModifier, changed, 4)::invoke)
        }
    }
}
