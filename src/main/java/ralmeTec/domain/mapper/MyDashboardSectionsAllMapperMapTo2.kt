package ralmeTec.domain.mapper

import ralmeTec.domain.model.all.DashboardSection

// Maps every section through the receiver into a single read-only list
internal class MyDashboardSectionsAllMapperMapTo2(
    private val receiver: DashboardSectionsMapper
) : Function2<List<DashboardSection>, Map<*, *>, List<*>> {
    /**
     * Each section may add any number of entries to the list, including none, through
     * addMappedSection; input order is kept.
     */
    override fun invoke(p1: List<DashboardSection>, p2: Map<*, *>): List<*> {
        return buildList<Any?> {
            for (item in p1) {
                receiver.addMappedSection(this, item, p2)
            }
        }
    }
}
