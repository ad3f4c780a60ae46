/*
 * Data-binding ids: 0 for all properties, 1 for mViewModel.
 */
package com.eldaren.exchange;

public class BR {
  public static final int _all = 0;

  public static final int mViewModel = 1;
}
