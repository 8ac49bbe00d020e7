/*
 * Exception carrying a retry count that only this class can change.
 */
package gr.valdelor.sportsbook.myBets.exceptions

class NullOpenBetsException : Exception() {
    var retryCount: Int = 0
        private set
}
