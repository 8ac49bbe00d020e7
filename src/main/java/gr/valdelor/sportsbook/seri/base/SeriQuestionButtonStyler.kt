/*
 * Works out a question button's look once in init from its prediction state, selection flag and
 * optional campaign color, and applyStyle then pushes those values onto a MaterialButton and its
 * ProgressBar. Selected LOCKED or OPEN buttons get textAbsoluteWhite text and no icon. A selected
 * LOADING button swaps its text for the progress bar. Unselected LOCKED, OPEN or LOADING buttons
 * show a tinted lock icon, and every other state gets a borderGrayStrong stroke. The Res fields
 * hold resource ids, and the Attr fields hold theme attributes resolved against the button when
 * the style is applied.
 */
package gr.valdelor.sportsbook.seri.base

import android.content.res.ColorStateList
import android.widget.ProgressBar

import com.betano.sportsbook.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors

import common.enums.getColorFromView
import common.helpers.AppUtils
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible

import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionSection

/**
 * Maps a [PredictionSection.PredictionState] and selection status to specific visual properties
 * for a question button.
 */
data class SeriQuestionButtonStyler(
    val predictionState: PredictionSection.PredictionState,
    val isSelected: Boolean = false,
    val campaignColor: Int? = null
) {
    // Button Style Properties
    val defaultBackgroundColorRes: Int
    /**
     * Null means applyStyle leaves the button's stroke untouched.
     */
    val strokeColorAttr: Int?
    val textColorAttr: Int

    // Content Properties
    val iconRes: Int
    val iconTintAttr: Int?
    val isLoading: Boolean

    init {
        val loading = PredictionSection.PredictionState.LOADING

        // Selection outranks the rest: OPEN with isSelected true lands here, while OPEN with
        // isSelected false falls to the lock branch.
        if ((predictionState == PredictionSection.PredictionState.LOCKED || predictionState == PredictionSection.PredictionState.OPEN) && isSelected) {
            // Selected button profile
            defaultBackgroundColorRes = campaignColor ?: R.color.transparent
            strokeColorAttr = null
            iconRes = 0
            iconTintAttr = null
            textColorAttr = R.attr.textAbsoluteWhite
            isLoading = false
        } else {
            when {
                // Loading while selected
                predictionState == loading && isSelected -> {
                    defaultBackgroundColorRes = R.color.transparent
                    strokeColorAttr = null
                    iconRes = 0
                    iconTintAttr = null
                    textColorAttr = R.attr.textDisabled
                    // This is the only branch that sets isLoading, so applyStyle blanks the text,
                    // disables the button and shows the progress bar.
                    isLoading = true
                }

                // Unselected while locked, open or loading
                predictionState == PredictionSection.PredictionState.LOCKED ||
                    predictionState == PredictionSection.PredictionState.OPEN ||
                    predictionState == loading -> {
                    // Unselected LOADING also reaches this branch, so it shows the lock instead of
                    // a spinner.
                    defaultBackgroundColorRes = R.color.transparent
                    strokeColorAttr = null
                    iconRes = R.drawable.ic_self_exclusion_lock
                    iconTintAttr = R.attr.fgDisabled
                    textColorAttr = R.attr.textDisabled
                    isLoading = false
                }

                // Any other state
                else -> {
                    // This is the only branch that sets a non-null stroke.
                    defaultBackgroundColorRes = R.color.transparent
                    strokeColorAttr = R.attr.borderGrayStrong
                    iconRes = 0
                    iconTintAttr = null
                    textColorAttr = R.attr.textGrayEmphasis
                    isLoading = false
                }
            }
        }
    }

    /**
     * Helper function to apply this style to a [MaterialButton].
     */
    fun applyStyle(button: MaterialButton, progressBar: ProgressBar) {
        // Background color
        campaignColor?.let {
            // A campaign color wins in every state, loading and locked included.
            button.setBackgroundColor(it)
        } ?: run {
            button.setBackgroundColor(AppUtils.getColor3(defaultBackgroundColorRes))
        }

        // Stroke color
        strokeColorAttr?.let {
            // This step is skipped when the attribute is null, so a stroke set earlier on a reused
            // button stays.
            button.strokeColor = ColorStateList.valueOf(getColorFromView(it, button))
        }

        // Icon
        button.setIconResource(iconRes)

        // Loading and content
        if (isLoading) {
            // The other branch sets only the text color, so text cleared here stays empty until it
            // is set elsewhere.
            button.text = ""
            button.isEnabled = false
            progressBar.makeVisible()
        } else {
            progressBar.makeGone()
            button.isEnabled = true
            button.setTextColor(MaterialColors.getColor(button, textColorAttr))

            // The tint is set only when an attribute exists, so a selected OPEN button keeps
            // whatever tint it already had.
            iconTintAttr?.let {
                button.setIconTint(
                    ColorStateList.valueOf(MaterialColors.getColor(button, it))
                )
            }
        }
    }
}
