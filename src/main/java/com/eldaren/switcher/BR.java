/*
 * Integer ids for data binding variables; InnerBrLookup maps them back to names.
 */
package com.eldaren.switcher;

public class BR {
  public static final int _all = 0;

  public static final int mViewModel = 1;
}
