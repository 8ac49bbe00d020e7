package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

/**
 * Model that represents a CashOut outcome from a market option
 * @property value the cash-out value
 */
@Serializable
public data class CashOut(
    val value: String,
)
