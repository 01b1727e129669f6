/*
 * Declares the method through which a ServersBottomSheetFragment receives its injected
 * dependencies.
 */
package com.example.main.selectServer.serversBottomSheet;

public interface ServersBottomSheetFragment_GeneratedInjector {
  void injectServersBottomSheetFragment(ServersBottomSheetFragment servers_bottom_sheet_fragment);
}
