/*
 * Wraps the view model's onEvent as a plain function value for callbacks.
 */
package ralmeTec.ui

internal class SendEventReference(private val receiver: MyDashboardMainViewModel) :
    Function1<DashboardEvent, Unit> {
    override fun invoke(p1: DashboardEvent) {
        receiver.onEvent(p1)
    }
}
