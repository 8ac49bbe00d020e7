/*
 * Groups int arrays as public constants: two with one entry each, one with four entries and one
 * with ten.
 */
package com.selrinix.kds.view.components;

public final class ComponentAttrs {

  public static final int[] ATTRS_PRIMARY = {2130969852};
  public static final int[] ATTRS_BADGE = {2130969843};
  public static final int[] ATTRS_PROGRESS = {
      2130969854, 2130969855,
      2130969856, 2130969857,
  };

  public static final int[] ATTRS_LIST = {
      16843087,
      2130969844,
      2130969845, 2130969846,
      2130969847, 2130969848,
      2130969849, 2130969850,
      2130969851, 2130969853,
  };
}
