/*
 * Pairs each offer display size with the dimension resources for its text and its icon.
 */
package gr.valdelor.sportsbook.viewModels

import com.betano.sportsbook.R

enum class EventIdOfferUiModelSizeEnum(val textSize: Int, val drawableSize: Int) {
    DEFAULT(
        R.dimen.offer_dialog_text_size,
        R.dimen.offer_dialog_icon_size,
    ),
    SIXPACK(R.dimen.offer_dialog_sixpack_text_size, R.dimen.offer_dialog_sixpack_icon_size);
}
