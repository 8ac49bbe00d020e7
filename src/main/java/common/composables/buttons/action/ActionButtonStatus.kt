package common.composables.buttons.action

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import com.betano.sportsbook.R

/**
 * How an action button looks in each state: background, text and border colours (theme
 * attributes), the icon shown beside the text and, for the sign-in providers, its size in dp.
 */
enum class ActionButtonStatus(
    @AttrRes val backgroundColor: Int,
    @AttrRes val textColor: Int,
    @AttrRes val borderColor: Int? = null,
    @DrawableRes val icon: Int? = null,
    @ColorRes val iconTint: Int? = null,
    val width: Int = 0,
    val height: Int = 0,
) {
    NONE(R.attr.bgLayout, R.attr.textPrimary),
    NORMAL(R.attr.bgDenimStrong, R.attr.fgAbsoluteWhite),
    OUTLINE(R.attr.bgLayout, R.attr.textPrimary, borderColor = R.attr.borderGrayBold),
    LOADING(R.attr.bgDenimStrong, R.attr.fgAbsoluteWhite),
    PARTICIPATING(R.attr.bgGreenPale, R.attr.textGreen, icon = R.drawable.ic_check),
    WON(R.attr.bgGreenPale, R.attr.textGreen, icon = R.drawable.ic_bet_won_gray),
    LOST(R.attr.bgRedPale, R.attr.textRed, icon = R.drawable.ic_seri_lost),
    MAR_FOOTER_ACTION(R.attr.bgDenimStrong, R.attr.fgAbsoluteWhite, borderColor = R.attr.bgDenimStrong),
    MAR_FOOTER_ACTION_DISABLED(R.attr.bgGraySubtleDefault, R.attr.textDisabled, borderColor = R.attr.borderGrayBold),
    MIT_ID(R.attr.bgLayout, R.attr.textPrimary, R.attr.borderGrayBold, width = 24, height = 24),
    MIT_ID_TEST(R.attr.bgLayout, R.attr.textPrimary, R.attr.borderGrayBold, width = 24, height = 24),
    ITS_ME(R.attr.bgLayout, R.attr.textPrimary, R.attr.borderGrayBold, width = 24, height = 24),
    ITS_ME_TEST(R.attr.bgLayout, R.attr.textPrimary, R.attr.borderGrayBold, width = 24, height = 24),
    BANK_ID(R.attr.bgLayout, R.attr.textPrimary, R.attr.borderGrayBold, width = 24, height = 24),
    BANK_ID_TEST(R.attr.bgLayout, R.attr.textPrimary, R.attr.borderGrayBold, width = 24, height = 24),
    FREJA(R.attr.bgLayout, R.attr.textPrimary, R.attr.borderGrayBold, width = 24, height = 24),
    FREJA_TEST(R.attr.bgLayout, R.attr.textPrimary, R.attr.borderGrayBold, width = 24, height = 24),
    KLARNA(R.attr.bgLayout, R.attr.textPrimary, R.attr.borderGrayBold, width = 24, height = 24),
    KLARNA_TEST(R.attr.bgLayout, R.attr.textPrimary, R.attr.borderGrayBold, width = 24, height = 24);

    /** The icon drawn beside the text, as ActionButton reads it. */
    val iconRes: Int?
        get() = icon

    /** The button's inner padding: Material's default. */
    val contentPadding: PaddingValues
        get() = ButtonDefaults.ContentPadding
}
