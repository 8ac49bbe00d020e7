/*
 * Empty abstract base type with no members; its subclasses count as MVI state.
 */
package common.viewmodels.gamertp;

import com.selrinix.mvi.MviState;

public abstract class GameRtpAction implements MviState {
}
