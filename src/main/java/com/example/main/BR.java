package com.example.main;

/**
 * Data binding variable identifiers of the main layouts; 0 means every property changed.
 */
public class BR {
  public static final int _all = 0;

  /**
   * Must match key 1 in DataBinderMapperImpl.InnerBrLookup.
   */
  public static final int viewModel = 1;
}
