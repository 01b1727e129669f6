/*
 * Entry point through which Dagger injects a ServerIpsBottomSheetFragment's fields.
 */
package com.example.main.selectServer.ipsBottomSheet;

public interface ServerIpsBottomSheetFragment_GeneratedInjector {
  void injectServerIpsBottomSheetFragment(ServerIpsBottomSheetFragment serverIpsBottomSheetFragment);
}
