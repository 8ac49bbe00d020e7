// Stand-in for the closed ThreatMetrix device-profiling SDK (com.lexisnexisrisk.threatmetrix, not
// served by any registry): lets the app's calls run; profiles nothing and sends nothing.
package com.lexisnexisrisk.threatmetrix;

public enum TMXStatusCode {
    TMX_OK,
    TMX_NetworkTimeout_Error,
    TMX_HostNotFound_Error,
    TMX_Internal_Error,
    TMX_Interrupted_Error
}
