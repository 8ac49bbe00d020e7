package ag.obraria.virtualstadium.datasdk.utils

import ag.obraria.virtualstadium.datasdk.services.ListStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * If Koin has not started or has no ListStore, loading this object throws, and later access fails
 * too.
 */
object KoinServiceLocator : KoinComponent {
    // Resolved from Koin as soon as this object is loaded.
    @JvmField
    val service: ListStore = get<ListStore>()
}
