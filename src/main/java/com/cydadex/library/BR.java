package com.cydadex.library;

/**
 * Data binding ids of the library: 0 is "_all", 1 is the "mViewModel" variable of
 * actionbar_layout.
 */
public class BR {
  public static final int _all = 0;

  /**
   * Must match InnerBrLookup in DataBinderMapperImpl, which maps these ids to names.
   */
  public static final int mViewModel = 1;
}
