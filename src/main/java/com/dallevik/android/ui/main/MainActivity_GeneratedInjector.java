/*
 * Declares the entry point through which the dependency graph fills a MainActivity's injected
 * members.
 */
package com.dallevik.android.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
