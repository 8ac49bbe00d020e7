/*
 * Singleton payload tagged REDRAW_AFTER_BATCH that asks to be handled before the version check and
 * otherwise keeps PayLoad defaults.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeMessageHandlingTypeEnum

object RedrawAfterBatch : PayLoad() {
    override val typeOfMessage: DanaeMessageHandlingTypeEnum
        get() = DanaeMessageHandlingTypeEnum.REDRAW_AFTER_BATCH

    override fun shouldBeHandledBeforeVersionCheck(): Boolean {
        return true
    }
}
