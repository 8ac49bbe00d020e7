/*
 * Interface holding a telemetry host with port and its https URL as constants, plus two methods
 * for implementers.
 */
package com.velvetec.internal;

public interface VelveTecClientLogListener$LogLevel {

    String BuildConfig = "logger.telemetry.example:443";

    String ClientDeviceConfigListenerNotFoundException = "https://logger.telemetry.example:443";



    void BuildConfig();

    Object c_();
}
