/*
 * An MviEffect implementation that holds no state and declares no members.
 */
package master.common;

import com.selrinix.mvi.MviEffect;

public final class MasterEmptyMarker implements MviEffect {
}
