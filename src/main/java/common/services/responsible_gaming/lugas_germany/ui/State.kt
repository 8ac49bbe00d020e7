/*
 * Holds the session start timestamp and status, which default to -1 and Inactive.
 */
package common.services.responsible_gaming.lugas_germany.ui

import com.selrinix.mvi.MviEffect
import common.services.responsible_gaming.lugas_germany.model.Status

data class State(
    val timestamp: Long = -1,
    val status: Status = Status.Inactive
) : MviEffect
