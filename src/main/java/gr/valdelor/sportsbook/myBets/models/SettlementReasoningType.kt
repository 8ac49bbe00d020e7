package gr.valdelor.sportsbook.myBets.models

import androidx.annotation.AttrRes
import com.betano.sportsbook.R

/**
 * The values are theme attribute ids rather than colours, so each text and background pair has to
 * be resolved through the current theme before use.
 */
enum class SettlementReasoningType(@AttrRes val textColor: Int, @AttrRes val backgroundColor: Int) {
    POSITIVE(R.attr.textGreen, R.attr.bgGreenPale),
    NEUTRAL(R.attr.textSky, R.attr.bgSkyPale),
    NEGATIVE(R.attr.textAmber, R.attr.bgAmberPale),
    GREY_NEUTRAL(R.attr.textGrayStrong, R.attr.bgContainerLowDefault)
    ;

    companion object
}
