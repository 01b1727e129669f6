/*
 * Declares the entry point through which the dependency graph fills a SplashActivity's injected
 * members.
 */
package com.dallevik.android.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
