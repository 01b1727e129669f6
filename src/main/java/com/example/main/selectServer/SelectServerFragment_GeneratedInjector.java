/*
 * Entry point through which Dagger injects a SelectServerFragment's fields.
 */
package com.example.main.selectServer;

public interface SelectServerFragment_GeneratedInjector {
  void injectSelectServerFragment(SelectServerFragment selectServerFragment);
}
