/*
 * Groups a TerritoryManager with a displayFormatter value for pre-event display.
 */
package gr.valdelor.sportsbook.preevent.data

import androidx.camera.camera2.internal.u1
import common.helpers.TerritoryManager

class PreEventDisplayConfig(
    val localConfiguration: TerritoryManager,
    val displayFormatter: u1
)
