/*
 * Launch screen that waits for SplashViewModel to load a start destination, then opens
 * MainActivity and finishes itself.
 */
package com.dallevik.android.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.asLiveData
import com.dallevik.android.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MainActivity opens once the stored start destination has been read.
        viewModel.startDestination.asLiveData().observe(this) { startDestination ->
            if (startDestination != null) {
                // Null is the initial StateFlow value and is skipped. The destination itself is
                // only checked, not put into the intent.
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }
}
