/*
 * Declares no members, so implementing it only tags a type.
 */
package com.selrinix.contracts.configuration.model.sb;

public interface SportsBookMarker {

}
