/*
 * Formats nullable Float amounts with CurrencyFormatter and returns an empty string for null. It
 * also maps exceptions and reward DTO lists into the offer's error and reward models. The
 * extensions share no state, and each builds a new value.
 */
package telnoFen.common.domain.mapping

import com.android.volley.AuthFailureError
import com.selrinix.ui.rewards.models.RewardType
import common.helpers.CurrencyFormatter
import common.models.rewards.data.reward.CommonRewardDto
import telnoFen.common.domain.model.StakeOfferError
import telnoFen.common.domain.model.StakeOfferErrorModel
import telnoFen.common.domain.model.StakeOfferReward
import telnoFen.common.domain.model.StakeOfferRewards

private val decimalFormat = 4
/**
 * Only an AuthFailureError whose network response carries this status code counts as a login
 * error.
 */
private val LOGIN_ERROR_CODE = 401

internal fun Float?.formatAmount(): String {
    val formatted = this?.let { amount ->
        CurrencyFormatter.formatFloatDecimalDefaults(amount)
    }
    return formatted.orEmpty()
}

internal fun Float?.formatAmountCompact(): String {
    val formatted = this?.let { amount ->
        CurrencyFormatter.formatFloatDefaults(amount)
    }
    return formatted.orEmpty()
}

internal fun Exception.toErrorModel(): StakeOfferErrorModel {
    // Any other exception type, or a missing response, makes the comparison false, so the generic
    // error is chosen.
    val error = when ((this as? AuthFailureError)?.networkResponse?.statusCode == LOGIN_ERROR_CODE) {
        true -> StakeOfferError.LoginError.instance
        false -> StakeOfferError.GenericError.instance
    }

    return StakeOfferErrorModel(show = true, error = error)
}

/**
 * A null list gives an empty rewards list, and each icon comes from RewardType.findByIdOrDefault
 * for the reward's type.
 */
internal fun List<CommonRewardDto>?.toRewardsModel(): StakeOfferRewards =
    StakeOfferRewards(this?.toList()?.map { reward ->
        StakeOfferReward(
            rewardIcon = RewardType.findByIdOrDefault(reward.type).icon,
            text = reward.text,
            typeText = reward.typeName,
            classificationText = reward.classificationName,
        )
    }.orEmpty())
