/*
 * Generic holder of a nullable payload r and an Int s that can be written only from inside the
 * class.
 */
package gr.valdelor.sportsbook.models

class SignalRBaseResponse<T> {
    var r: T? = null
    var s: Int = 0
        private set
}
