package common.helpers.serializers

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

/**
 * Excludes the "mModelMap" field and fields whose name contains "jacocoData" from serialization.
 */
class ModelExclusionStrategy : ExclusionStrategy {
    /**
     * Fields named exactly "mModelMap" or containing "jacocoData" are never written out; all other
     * fields are kept.
     */
    override fun shouldSkipField(field: FieldAttributes): Boolean {
        return when {
            field.name == "mModelMap" -> true
            field.name.contains("jacocoData") -> true
            else -> false
        }
    }

    /**
     * No whole class is excluded; only the field rule applies.
     */
    override fun shouldSkipClass(clazz: Class<*>): Boolean {
        return false
    }

}
