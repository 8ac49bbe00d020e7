/*
 * Builds display text for a Reward and treats the MEGA_ODDS type on its own. Its name comes from
 * the model's reward name or a fallback text for its type, its description comes from the boosted
 * bet name, and its odds become a styled pair. Other reward types use the reward's own text
 * fields, and formatMegaOddsText gives them an empty string.
 */
package stories.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.ui.rewards.models.RewardType
import common.mappers.rewards.presentation.MegaOddsFormatter

internal fun Reward.getRewardDisplayName(context: Context): String {
    return if (RewardType.MEGA_ODDS == type) {
        getRewardTypeName(context, type.id, this.model.rewardName)
    } else {
        this.text
    }
}

internal fun Reward.getRewardDescription(): String {
    return if (RewardType.MEGA_ODDS == type) {
        this.megaOdds.boostedBetName
    } else {
        this.model.text
    }
}

/**
 * Returns typeName unless it is blank, such as " ", in which case it returns the localized text of
 * the RewardType looked up by rewardId.
 */
internal fun getRewardTypeName(context: Context, rewardId: Int, typeName: String): String {
    return if (typeName.isBlank()) {
        RewardType.findByIdOrDefault(rewardId).getTextOrEmpty(context)
    } else {
        typeName
    }
}

internal fun Reward.formatMegaOddsText(formatter: MegaOddsFormatter): CharSequence {
    return if (RewardType.MEGA_ODDS == type) {
        // A null pair from the formatter yields an empty string.
        formatter.formatOddsPair(this.megaOdds)?.let {
            // The single space joins the two parts, so the bold span starts at first.length + 1;
            // for "2.10 3.50" the strikethrough covers indices 0 until 4 and bold covers 5 until
            // 9.
            val text = "${it.first} ${it.second}"
            val spannableString = SpannableString(text)

            // Apply strikethrough to first part
            spannableString.setSpan(
                StrikethroughSpan(),
                0,
                it.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                it.first.length + 1,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString
        } ?: ""
    } else {
        ""
    }
}
