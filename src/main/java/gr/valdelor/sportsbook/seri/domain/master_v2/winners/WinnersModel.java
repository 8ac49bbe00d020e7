/*
 * Empty class marked Immutable, with no fields or behaviour.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2.winners;

import com.google.errorprone.annotations.Immutable;

@Immutable
public final class WinnersModel {

}
