package com.example.main.tariffs

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.main.R

/**
 * Holds this screen's navigation directions; toSubscription builds the to_subscription action
 * without arguments.
 */
class SelectTariffFragmentDirections private constructor() {
  companion object {
    fun toSubscription(): NavDirections = ActionOnlyNavDirections(R.id.to_subscription)
  }
}
