/*
 * Drives a strongSwan IKEv2 VPN through VpnStateService. bind starts and binds the service; once
 * it connects, this object registers itself as a state listener and reports each change as a
 * simplified State through onStateChangeListener. connect and connectForce build a profile Bundle
 * from the current user, a password fetched from AuthorizationRepository and the chosen Server,
 * then ask the service to connect. Every operation goes through mService, which stays null until
 * binding completes and again after the service disconnects, so calls made while it is null do
 * nothing.
 */
package com.example.common.usecases

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import com.example.data.authorization.AuthorizationRepository
import com.example.data.user.UserRepository
import com.example.domain.Server
import javax.inject.Inject
import org.strongswan.android.logic.VpnStateService

class IkeV2UseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val authorizationRepository: AuthorizationRepository
) : VpnStateService.VpnStateListener {

    private var mService: VpnStateService? = null

    /**
     * Invoked from stateChanged with each mapped state; set it before binding so it also receives
     * the initial state pushed in onServiceConnected.
     */
    var onStateChangeListener: ((State) -> Unit)? = null

    private val mServiceConnection: ServiceConnection = object : ServiceConnection {

        override fun onServiceDisconnected(name: ComponentName) {
            mService = null
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            mService = (service as VpnStateService.LocalBinder).service
            mService?.registerListener(this@IkeV2UseCase)
            // set the connection state initially
            stateChanged()
        }
    }

    fun bind(applicationContext: Context) {
        val serviceIntent = Intent(applicationContext, VpnStateService::class.java)
        applicationContext.bindService(serviceIntent, mServiceConnection, Context.BIND_AUTO_CREATE)
    }

    suspend fun connect(server: Server) {
        // While mService is null the state is null, so isDisconnected is false and connect returns
        // without doing anything.
        if (!isDisconnected()) {
            return
        }
        val profileInfo = getProfileInfo(server)
        mService?.connect(profileInfo, true)
    }

    suspend fun connectForce(server: Server) {
        val profileInfo = getProfileInfo(server)
        mService?.connect(profileInfo, true)
    }

    fun disconnect() {
        if (isConnected()) {
            mService?.disconnect()
        }
    }

    fun isConnected(): Boolean {
        val state = mService?.state
        // CONNECTING counts as connected, so disconnect also stops an attempt that is still in
        // progress.
        return state == VpnStateService.State.CONNECTED || state == VpnStateService.State.CONNECTING
    }

    fun isDisconnected(): Boolean {
        val state = mService?.state
        return state == VpnStateService.State.DISABLED || state == VpnStateService.State.DISCONNECTING
    }

    fun getState(): VpnStateService.State? = mService?.state

    private suspend fun getProfileInfo(server: Server): Bundle {
        val profileInfo = Bundle()
        val user = userRepository.getCurrentUser()
        // With no current user the empty Bundle is returned, and the caller still passes it to the
        // service.
        if (user == null) {
            return profileInfo
        }
        // Null when the server returns no password; no shared credential stands in for it.
        val password = getPasswordPPTP()
        // Non-numeric ids fall back to 1; for example "42" gives 42, but "de-1" gives 1.
        profileInfo.putLong("_id", server.id.toLongOrNull() ?: 1)
        profileInfo.putString("name", server.countryName)
        profileInfo.putString("username", user.email)
        profileInfo.putString("password", password)
        profileInfo.putString("gateway", server.currentIp)
        profileInfo.putString("remote_id", server.id_remote)
        return profileInfo
    }

    private suspend fun getPasswordPPTP(): String? {
        return authorizationRepository.getPasswordPPTP().passwordPptp
    }

    override fun stateChanged() {
        val state = mService?.state
        val newState = when (state) {
            VpnStateService.State.DISABLED -> State.DISABLED
            VpnStateService.State.CONNECTED -> State.CONNECTED
            VpnStateService.State.CONNECTING -> State.CONNECTING
            VpnStateService.State.DISCONNECTING -> State.DISCONNECTING
            else -> { State.DISABLED }
        }
        onStateChangeListener?.invoke(newState)
    }

    enum class State {
        DISABLED, CONNECTING, CONNECTED, DISCONNECTING
    }
}
