/*
 * Lists the modal states a user can see for a master campaign, each pairing title and subtitle
 * string resources with a status code and a pop-up. Only WON and LOST carry nonzero status codes
 * (1 and 2). Only EDIT_SUBMISSION and the two OPEN states set a pop-up other than the
 * MasterPopUp.NONE default.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2.enums

import androidx.annotation.StringRes
import com.betano.sportsbook.R

enum class MasterUserModalStatus(@StringRes val title: Int, @StringRes val subTitle: Int, val status: Int, val popUp: MasterPopUp = MasterPopUp.NONE) {
    /**
     * NONE passes 0 for both resource ids, and 0 names no string resource.
     */
    NONE(0, 0, 0),
    /**
     * Title and subtitle both point to the same string here.
     */
    EDIT_SUBMISSION(R.string.master_save_my_changes, R.string.master_save_my_changes, 0, MasterPopUp.TIMES_UP_EDITING),
    OPEN_NOT_SUBMITTED(R.string.master_open_predictions_title, R.string.master_open_predictions_subtitle, 0, MasterPopUp.TIMES_UP_NOT_SUBMITTED),
    OPEN_SUBMITTED(R.string.master_prediction_submitted, R.string.master_prediction_submitted_description, 0, MasterPopUp.TIMES_UP_SUBMITTED),
    WON(R.string.master_final_score, R.string.seri_prediction_locked_title, 1),
    LOST(R.string.master_final_score, R.string.seri_prediction_locked_title, 2),
    LOCKED_SUBMITTED(R.string.master_prediction_locked, R.string.master_prediction_locked_description, 0),
    PENDING_SETTLEMENT(R.string.master_current_score, R.string.master_predictions_settled, 0),
    NOT_SETTLED_NOT_SUBMITTED(R.string.master_campaign_closed, R.string.master_campaign_closed_description, 0),
    PENDING_SETTLEMENT_LOGGED_OUT(R.string.master_campaign_closed, R.string.master_locked_logged_out, 0),
    SETTLED_LOGGED_OUT(R.string.master_campaign_closed, R.string.master_settled_logged_out, 0),
    SETTLED_NOT_SUBMITTED(R.string.master_campaign_closed, R.string.master_campaign_closed_description, 0),
}
