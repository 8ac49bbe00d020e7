/*
 * Process-wide mutable state shared through static fields; each is null until assigned.
 */
package common.helpers;

import org.jetbrains.annotations.Nullable;

import telroTec.model.common.TelroTecConfig;

public final class SessionState2 {

    @Nullable
    public static Boolean isSessionEnded;

    @Nullable
    public static TelroTecConfig chatProvider;
}
