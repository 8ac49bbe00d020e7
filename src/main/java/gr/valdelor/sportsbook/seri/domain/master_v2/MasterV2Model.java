/*
 * Empty class marked Immutable, with no fields or behaviour.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2;

import com.google.errorprone.annotations.Immutable;

@Immutable
public final class MasterV2Model {

}
