package common.composables.utils.alertdialog

import com.betano.sportsbook.R

/**
 * The alert dialogs that showAlertDialog and showConsentDialog show. Each entry gives the
 * dialog's image, texts and buttons as resource ids; a null id leaves that piece out.
 * hasTwoButtons shows the negative button beside the positive one (its callers pass a reject
 * action apart from the consent); showCloseButton shows the close button (its callers pass a
 * dismiss action).
 */
enum class AlertDialogType(
    val image: Int?,
    val title: Int?,
    val subTitle: Int?,
    val negativeButtonText: Int?,
    val positiveButtonText: Int?,
    val hasTwoButtons: Boolean,
    val showCloseButton: Boolean
) {
    BIOMETRICS_ENABLEMENT_PROMPT(
        null,
        R.string.settings___enable_fingerprint_login_dialog_title,
        R.string.settings___enable_fingerprint_login_dialog_description,
        null,
        null,
        true,
        true
    ),
    FIT_FOR_PLAY(null, null, null, null, null, true, false),
    SITE_REDIRECTION_TO_PBA(R.drawable.region_pba, null, null, null, null, true, true),
    SITE_REDIRECTION_TO_CABA(R.drawable.region_caba, null, null, null, null, true, true),
    SITE_REDIRECTION_TO_MDZ(R.drawable.region_mdz, null, null, null, null, true, true),
    TRUSTED_DEVICE(
        null,
        R.string.two_factor_auth___trust_this_device_title,
        R.string.two_factor_auth___trust_this_device_subtitle,
        null,
        null,
        true,
        true
    )
}
