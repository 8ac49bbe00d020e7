package de.valvidex.core.data.rest;

/**
 * Simple record; id defaults to 0 when absent and the strings default to null.
 */
public class InfoResponse {

    /**
     * The id of the item.
     */
    public int id;

    /**
     * The name of the item.
     */
    public String name;

    /**
     * The short name of the item.
     */
    public String shortname;

    /**
     * The shortcode of the item.
     */
    public String shortcode;
}
