/*
 * Bundles the device signals gathered for a fraud check into one Gson payload: device details,
 * mock location, integrity token and its acquisition status, fallback result, debug flags, open
 * ports, suspicious files, developer and ADB settings, debugger state and tracer process id. Wire
 * names come from @SerializedName, not the Kotlin names.
 */
package com.selrinix.sentinel.domain.models

import com.google.gson.annotations.SerializedName

/**
 * tracerPid is the only nullable field here, and Gson's default settings omit it from the output
 * when it is null rather than writing null.
 */
internal data class SentinelDataPoints(
    @SerializedName("device") private val device: DeviceInfo,
    @SerializedName("locationIsMock") private val locationIsMock: Boolean,
    @SerializedName("integrityToken") private val integrityToken: String,
    @SerializedName("integrityTokenAcquisitionStatus") private val integrityTokenAcquisitionStatus: String,
    @SerializedName("fallbackIntegrityResult") private val fallbackIntegrityResult: String,
    @SerializedName("debuggableFlags") private val debuggableFlags: Long,
    @SerializedName("openPorts") private val openPorts: List<Int>,
    @SerializedName("suspiciousFilesFound") private val suspiciousFilesFound: List<String>,
    @SerializedName("devSettingsEnabled") private val devSettingsEnabled: Boolean,
    @SerializedName("debuggerConnected") private val debuggerConnected: String,
    @SerializedName("adbEnabled") private val adbEnabled: Boolean,
    @SerializedName("tracerPid") private val tracerPid: Long?,
) {

    /** Custom [toString] that redacts the integrity token. */
    override fun toString(): String {
        // The generated data-class toString would print the token in full; this override prints
        // only its length and lists every other field in constructor order.
        return "SentinelDataPoints(" +
                "device=$device, " +
                "locationIsMock=$locationIsMock, " +
                "integrityToken=<redacted, length=${integrityToken.length}>, " +
                "integrityTokenAcquisitionStatus=$integrityTokenAcquisitionStatus, " +
                "fallbackIntegrityResult=$fallbackIntegrityResult, " +
                "debuggableFlags=$debuggableFlags, " +
                "openPorts=$openPorts, " +
                "suspiciousFilesFound=$suspiciousFilesFound, " +
                "devSettingsEnabled=$devSettingsEnabled, " +
                "debuggerConnected=$debuggerConnected, " +
                "adbEnabled=$adbEnabled, " +
                "tracerPid=$tracerPid" +
                ")"
    }
}
