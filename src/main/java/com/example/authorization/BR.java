package com.example.authorization;

/**
 * Data binding variable identifiers.
 */
public class BR {
  /**
   * 0 stands for "all variables" in change notifications.
   */
  public static final int _all = 0;

  /**
   * Must match the ids in the app mapper's BR lookup.
   */
  public static final int viewModel = 1;
}
