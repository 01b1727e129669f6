package com.example.common.usecases

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.net.VpnService
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import javax.inject.Inject

/**
 * Asks for what the VPN needs: the user's consent to the VPN service (when not yet given) and, from
 * Android 13, the permission to post notifications.
 */
class PermissionsUseCase @Inject constructor() {

    /**
     * Needed because startActivityForResult is deprecated.
     */
    @Suppress("DEPRECATION")
    fun requestPermissions(activity: Activity) {
        // prepare returns null once consent is given, so the consent screen shows only while it is
        // still needed.
        VpnService.prepare(activity)?.let { activity.startActivityForResult(it, VPN_REQUEST_CODE) }
        // POST_NOTIFICATIONS is a runtime permission only from Android 13, so earlier versions
        // skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), NOTIFICATIONS_REQUEST_CODE
            )
        }
    }

    companion object {
        const val VPN_REQUEST_CODE = 1
        const val NOTIFICATIONS_REQUEST_CODE = 2
    }
}
