/*
 * Links backend social-login provider names to action button statuses, in both directions, through
 * two lazily built lookup maps.
 */
package common.mappers.login

import common.composables.buttons.action.ActionButtonStatus

enum class ButtonStatus(val providerName: String?, val status: ActionButtonStatus) {
    MIT_ID("MitId", ActionButtonStatus.MIT_ID),

    MIT_ID_TEST("MitIdTest", ActionButtonStatus.MIT_ID_TEST),

    ITS_ME("ItsMe", ActionButtonStatus.ITS_ME),

    ITS_ME_TEST("ItsMeTest", ActionButtonStatus.ITS_ME_TEST),

    BANK_ID("SwedishBankID", ActionButtonStatus.BANK_ID),

    BANK_ID_TEST("SwedishBankIDTest", ActionButtonStatus.BANK_ID_TEST),

    FREJA("FrejaeID", ActionButtonStatus.FREJA),

    FREJA_TEST("FrejaeIDTest", ActionButtonStatus.FREJA_TEST),

    KLARNA("Klarna", ActionButtonStatus.KLARNA),

    KLARNA_TEST("KlarnaTest", ActionButtonStatus.KLARNA_TEST);


    companion object {
        /**
         * Keyed by provider name; entries with a null name are skipped, so the !! cannot fail.
         * Names must match exactly, including case.
         */
        val socialProvidersNamesMap: Map<String, ButtonStatus> by lazy { ButtonStatus.entries.filter { it.providerName != null }.associateBy { it.providerName!! } }

        /**
         * Keyed by button status; each status appears once, so no entry is overwritten.
         */
        val buttonStatusMap: Map<ActionButtonStatus, ButtonStatus> by lazy { ButtonStatus.entries.associateBy { it.status } }
    }
}
