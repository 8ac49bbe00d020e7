/*
 * Empty interface with no methods, so implementing it adds no behavior.
 */
package casino.viewModels;

public interface CasinoViewModelMarker {
}
