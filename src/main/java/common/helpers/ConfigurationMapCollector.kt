/*
 * Maps each emitted configuration through transform and forwards the result downstream; a null
 * configuration is forwarded as null and transform is not called.
 */
package common.helpers

import common.models.CommonSbCasinoConfiguration
import kotlinx.coroutines.flow.FlowCollector

class ConfigurationMapCollector<T>(
    private val downstream: FlowCollector<T?>,
    private val transform: (CommonSbCasinoConfiguration) -> T
) : FlowCollector<CommonSbCasinoConfiguration?> {
    override suspend fun emit(value: CommonSbCasinoConfiguration?) {
        downstream.emit(value?.run { transform(this) })
    }
}
