/*
 * Uses a set of limit types as a comparable key.
 */
package common.services.responsible_gaming.limits.use_case

import common.services.responsible_gaming.limits.model.LimitType

data class LimitsKey(val types: Set<LimitType>)
