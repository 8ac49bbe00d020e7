/*
 * Empty interface; it declares no methods, so implementing it adds no behaviour.
 */
package gr.valdelor.sportsbook.viewModels;

public interface ViewModelTag {
}
