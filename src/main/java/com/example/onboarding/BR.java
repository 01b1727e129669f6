package com.example.onboarding;

/**
 * Data binding variable identifiers.
 */
public class BR {
  /**
   * Id 0 means all variables; these values must match InnerBrLookup in the mapper.
   */
  public static final int _all = 0;

  public static final int viewModel = 1;
}
