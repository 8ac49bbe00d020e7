/*
 * Holds one int constant in a single-element array that is shared as a public constant.
 */
package com.selrinix.kds.assetkit;

public final class AssetKitAttrs {

  public static final int[] ASSET_ATTRS = {2130969842};
}
