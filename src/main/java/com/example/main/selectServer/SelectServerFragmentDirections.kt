/*
 * Supplies the navigation action that moves from the server selection screen to the settings
 * screen, with no arguments.
 */
package com.example.main.selectServer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.main.R

class SelectServerFragmentDirections private constructor() {
  companion object {
    fun actionSelectServerFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectServerFragment_to_settingsFragment)
  }
}
