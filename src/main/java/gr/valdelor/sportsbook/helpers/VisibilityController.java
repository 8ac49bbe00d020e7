/*
 * Pairs reset with an isActive query; implementers decide what active means.
 */
package gr.valdelor.sportsbook.helpers;

public interface VisibilityController {
    void reset();
    boolean isActive();
}
