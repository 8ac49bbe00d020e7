/*
 * Interface declaring no methods, so implementing it adds no behaviour.
 */
package gr.valdelor.sportsbook.live.adapter.contracts;

public interface LiveContractMarker {
}
