/*
 * Submits the opt-in form for the current entry and drives opt-in status, button status, error
 * toasts and analytics from the result. Both statuses go to IN_PROGRESS before the request. They
 * then become OPTED_IN and OPT_IN_SUCCESS, followed by fetchProgress, or NOT_OPTED_IN with a
 * toast. Analytics is sent last.
 */
package loyalty.ui

import com.selrinix.utils.primitives.orIfBlank
import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.R
import loyalty.analytics.LoyaltyAnalytics
import loyalty.customviews.common.optinButton.OptInButtonStatus
import loyalty.data.response.LoyaltyOptInDto
import loyalty.domain.model.LoyaltyOptInErrorCode
import loyalty.domain.model.LoyaltyOptInStatus
import loyalty.domain.model.LoyaltyPage

internal suspend fun LoyaltyViewModel.optInToLoyalty(fromPage: LoyaltyPage) {
    // Show the in-progress state while the opt-in request runs
    setOptInStatus(LoyaltyOptInStatus.IN_PROGRESS)
    setOptInButtonStatus(OptInButtonStatus.IN_PROGRESS)
    val response: ResultState<LoyaltyOptInDto?> =
        serviceController.submitForm(entryInfo.entryId)

    if (response is ResultState.SuccessState<LoyaltyOptInDto?>) {
        response.data?.let { optInDto ->
            if (optInDto.success) {
                // Backend reported success
                setOptInStatus(LoyaltyOptInStatus.OPTED_IN)
                setOptInButtonStatus(OptInButtonStatus.OPT_IN_SUCCESS)
                // optInTriggered is only set when the entry requires opt-in; otherwise it keeps
                // its value.
                if (entryInfo.optInRequired) {
                    optInTriggered = true
                }
                fetchProgress()
            } else {
                // Backend reported failure
                setOptInStatus(LoyaltyOptInStatus.NOT_OPTED_IN)
                setOptInButtonStatus(OptInButtonStatus.NOT_OPTED_IN)
                // Shows the backend's errorText unless it is blank, in which case the generic
                // sw_err_0001 resource string is used.
                val errorMessage = optInDto.errorText.orIfBlank({ resourceProvider.getString(R.string.sw_err_0001) })
                showErrorToast(errorMessage)
            }
        } ?: run {
            // dto is null - treat as failure
            setOptInStatus(LoyaltyOptInStatus.NOT_OPTED_IN)
            setOptInButtonStatus(OptInButtonStatus.NOT_OPTED_IN)
            showErrorToast(
                resourceProvider.getString(R.string.sw_err_0001)
            )
        }
    } else if (response is ResultState.ErrorState<LoyaltyOptInDto?>) {
        // Handle network errors appropriately
        setOptInStatus(LoyaltyOptInStatus.NOT_OPTED_IN)
        setOptInButtonStatus(OptInButtonStatus.NOT_OPTED_IN)
        // ErrorState carries no dto, so the exception message is used, with the same generic
        // string as fallback.
        val errorMessage = response.exception.message.orIfBlank({ resourceProvider.getString(R.string.sw_err_0001) })
        showErrorToast(errorMessage)
    }

    // -1 is just a placeholder number when there is no dto
    val optOutStatus = LoyaltyOptInErrorCode.map[(response as? ResultState.SuccessState<LoyaltyOptInDto?>)?.data?.errorStatus
        ?: -1] ?: LoyaltyOptInErrorCode.UNDEFINED

    // The error code only matters for SuccessState. A null dto gives key -1, and any key missing
    // from the map gives UNDEFINED. So a SuccessState without a dto reports BE_SYSTEM_ERROR unless
    // the map holds -1.
    val optInResponse = if (response is ResultState.SuccessState<LoyaltyOptInDto?>) {
        when (optOutStatus) {
            LoyaltyOptInErrorCode.SUCCESS -> {
                LoyaltyAnalytics.OptInResponse.SUCCESS
            }
            LoyaltyOptInErrorCode.BLACKLIST -> {
                LoyaltyAnalytics.OptInResponse.BLACKLIST
            }
            LoyaltyOptInErrorCode.SELF_EXCLUDED -> {
                LoyaltyAnalytics.OptInResponse.SELF_EXCLUDED
            }
            else -> {
                LoyaltyAnalytics.OptInResponse.BE_SYSTEM_ERROR
            }
        }
    } else {
        LoyaltyAnalytics.OptInResponse.BE_SYSTEM_ERROR
    }

    // Only HOW_TO_PLAY is told apart; every other page is reported as the main page.
    val optInSource = when (fromPage) {
        LoyaltyPage.HOW_TO_PLAY -> {
            LoyaltyAnalytics.OptInSource.HOW_TO_PLAY_PAGE
        }
        else -> {
            LoyaltyAnalytics.OptInSource.MAIN_PAGE
        }
    }
    // Runs after every UI branch, so success and failure are both reported, along with
    // entryInfo.hostLocation.
    LoyaltyAnalytics.optInLoyalty(analyticsEngine,
        optInResponse,
        optInSource,
        entryInfo.hostLocation)
}
