/*
 * Declares the method through which a SettingsFragment receives its injected dependencies.
 */
package com.example.main.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settings_fragment);
}
