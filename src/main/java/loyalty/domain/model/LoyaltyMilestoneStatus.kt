/*
 * Maps each milestone state to text colour attributes and an id-visibility flag and, given a phase
 * type, picks the icon, progress drawable and progress colour to draw. The methods choose among
 * LoyaltyPhaseType's resources, so one state renders differently for MAIN and RECURRING. The
 * @AttrRes values are theme attributes, resolved against the current theme by whoever draws them.
 */
package loyalty.domain.model

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.betano.sportsbook.R

internal enum class LoyaltyMilestoneStatus(
    @AttrRes val pointsTextColor: Int,
    @AttrRes val pointsLabelTextColor: Int,
    val isIdVisible: Boolean,
) {
    COLLECTED(
        R.attr.textGrayEmphasis,
        R.attr.textGrayEmphasis,
        false
    ),
    COMPLETED(
        R.attr.textGrayEmphasis,
        R.attr.textGrayEmphasis,
        false
    ),
    ACTIVE(
        R.attr.textGrayEmphasis,
        R.attr.textGrayEmphasis,
        false
    ),
    NEXT(
        R.attr.textGrayEmphasis,
        R.attr.textGrayStrong,
        true
    ),
    UPCOMING(
        R.attr.textGrayStrong,
        R.attr.textGrayStrong,
        true
    ),
    UNDEFINED(
        R.attr.textGrayStrong,
        R.attr.textGrayStrong,
        false
    );

    @DrawableRes
    fun getMilestoneBackgroundIcon(phaseType: LoyaltyPhaseType) : Int {
        // ACTIVE shares the collected icon; UPCOMING and UNDEFINED both fall through to the
        // upcoming icon.
        return when(this) {
            ACTIVE,
            COLLECTED -> {
                phaseType.milestoneIconCollected
            }
            COMPLETED -> {
                phaseType.milestoneIconCompleted
            }
            NEXT -> {
                phaseType.milestoneIconNext
            }
            else -> {
                phaseType.milestoneIconUpcoming
            }
        }
    }

    @DrawableRes
    fun getProgressDrawable(phaseType: LoyaltyPhaseType) : Int? {
        // Only ACTIVE gets a completed-progress drawable; every other state returns null.
        return when(this) {
            ACTIVE -> {
                phaseType.progressCompleted
            }
            else -> {
                null
            }
        }
    }

    @AttrRes
    fun getProgressAttribute(phaseType: LoyaltyPhaseType): Int {
        // COLLECTED and COMPLETED take the phase colour; the rest take the progress track colour,
        // which both phases share.
        return when (this) {
            COLLECTED,
            COMPLETED -> phaseType.color
            else -> phaseType.progressBackgroundColor
        }
    }

    fun isActive() = this == ACTIVE

    fun isCompletedOrCollected() = this == COMPLETED || this == COLLECTED

    companion object
}
