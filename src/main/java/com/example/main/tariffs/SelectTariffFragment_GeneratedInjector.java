/*
 * Declares one method that injects dependencies into a given SelectTariffFragment.
 */
package com.example.main.tariffs;

public interface SelectTariffFragment_GeneratedInjector {
  void injectSelectTariffFragment(SelectTariffFragment selectTariffFragment);
}
