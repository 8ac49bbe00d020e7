package common.helpers

import android.os.Bundle
import androidx.core.os.bundleOf

object BundleMapper {
    /**
     * Copy the receiver map into a Bundle.
     * Entries whose key is not a String are skipped.
     *
     * @return a new Bundle object holding a copy of the data in the receiver map.
     */
    fun Map<*, *>.toBundle(): Bundle {
        val setOfEntries = this.filterKeys { it is String }
        val castMap = setOfEntries.mapKeys {
            it.key as String
        }
        // bundleOf rejects value types a Bundle cannot hold, so such values throw.
        return bundleOf(*castMap.toList().toTypedArray())
    }
}
