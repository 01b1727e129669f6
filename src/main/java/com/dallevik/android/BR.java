/*
 * Holds integer ids that data binding uses, including one for viewModel.
 */
package com.dallevik.android;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
