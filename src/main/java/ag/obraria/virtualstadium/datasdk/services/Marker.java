/*
 * Empty interface with no members, so it serves only as a type tag.
 */
package ag.obraria.virtualstadium.datasdk.services;

public interface Marker {}
