/*
 * Singleton payload tagged EVENT_RESET; its checkVersion override returns true, the same value as
 * the PayLoad default.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeMessageHandlingTypeEnum

object Reset : PayLoad() {
    override val typeOfMessage: DanaeMessageHandlingTypeEnum
        get() = DanaeMessageHandlingTypeEnum.EVENT_RESET

    override fun checkVersion(): Boolean {
        return true
    }
}
