package com.example.main

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.example.common.usecases.GetAppSettingsUseCase
import com.example.common.usecases.IkeV2UseCase
import com.example.common.util.logD
import com.example.main.useCases.ChangeIPUseCase
import com.example.main.useCases.CurrentServerUseCase
import com.example.main.useCases.GetServersUseCase
import com.example.main.useCases.SendPingUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IPChangeService : Hilt_IPChangeService() {
    companion object {
        const val START_COMMAND_KEY = "start_command_key"
    }
    @Inject
    lateinit var ikeV2UseCase: IkeV2UseCase
    @Inject
    lateinit var currentServerUseCase: CurrentServerUseCase
    @Inject
    lateinit var settingsUseCase: GetAppSettingsUseCase
    @Inject
    lateinit var getServersUseCase: GetServersUseCase
    @Inject
    lateinit var changeIpAddressUseCase: ChangeIPUseCase
    @Inject
    lateinit var sendPingUseCase: SendPingUseCase
    private var handler: Handler? = null
    private var sendPingHandler: Handler? = null
    override fun onBind(intent: Intent?): IBinder? = null
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startChangeIpHandler(intent)
        startPingHandler()
        return START_STICKY
    }
    private fun startPingHandler() {
        if(sendPingHandler == null) {
            sendPingHandler = Handler(mainLooper)
        }
        // Fires once, 50 seconds after each start command, and pings only if the tunnel is
        // connected at that moment.
        sendPingHandler?.postDelayed({
            if(ikeV2UseCase.isConnected()) {
                CoroutineScope(Dispatchers.IO).launch {
                    val currentServer = currentServerUseCase.getCurrentServerFlow().stateIn(this)
                    sendPingUseCase(currentServer.value?.id ?: "").handleSuccess {
                        logD(this@launch.javaClass, "sendPing: $it")
                    }
                }
            }
        }, 50000L)
    }
    private fun startChangeIpHandler(intent: Intent?) {
        ikeV2UseCase.bind(applicationContext)
        val commandServer = intent?.getBooleanExtra(START_COMMAND_KEY, false) ?: false
        // A new start command cancels the pending timer before settings are read again, so the
        // next startSelf arms a new one.
        synchronized(this) {
            handler?.removeCallbacks(handlerCallback)
            handler = null
        }
        CoroutineScope(Dispatchers.IO).launch {
            val settings = settingsUseCase.execute().stateIn(this)
            val currentServer = currentServerUseCase.getCurrentServerFlow().stateIn(this)
            if(settings.value.changeCountryByTimer) {
                // With no connection, no current server or the start_command_key extra set,
                // nothing changes now and only the next timer is armed.
                if(!ikeV2UseCase.isConnected() || currentServer.value == null || commandServer) {
                    startSelf(settings.value.changeCountryTimerInterval)
                    return@launch
                }
                val countries = getServersUseCase.getServers()?.toMutableList() ?: mutableListOf()
                // Drops every server in the current country so the switch always lands in another
                // country.
                countries.removeAll { it.countryName == currentServer.value?.countryName}
                // With no server in another country nothing changes and the timer is re-armed.
                if(countries.isNotEmpty()) {
                    val newServer = countries.random()
                    currentServerUseCase.setCurrentServer(newServer)
                    ikeV2UseCase.connectForce(newServer)
                }
                startSelf(settings.value.changeCountryTimerInterval)
                return@launch
            }
            if(settings.value.changeIpByTimer) {
                // A change needs a connected tunnel, a known server and no command flag; otherwise
                // only the timer is re-armed.
                if(ikeV2UseCase.isConnected() && currentServer.value != null && !commandServer) {
                    val server = currentServer.value!!
                    val ips = server.ips.toMutableList()
                    ips.removeAll { it == server.currentIp }
                    // A server with a single IP keeps that IP and just waits for the next
                    // interval.
                    if(ips.isNotEmpty()) {
                        val ipAddress = ips.random()
                        changeIpAddressUseCase.changeIp(ipAddress, "remote", "set")
                        server.currentIp = ipAddress
                        currentServerUseCase.setCurrentServer(server)
                        startSelf(settings.value.changeIpTimerInterval)
                        return@launch
                    }

                }
                startSelf(settings.value.changeIpTimerInterval)
                return@launch
            }
        }

    }
    @Synchronized
    private fun startSelf(timerInterval: Long) {
        logD(this.javaClass, "startSelf")
        // Only one timer is pending at a time: a later startSelf call while handler is set does
        // not reschedule or shorten the delay. Synchronized with the reset in startChangeIpHandler,
        // which runs on the main thread while this runs on an IO thread.
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
            handler?.postDelayed(handlerCallback, timerInterval)
        }
    }

    /**
     * Each run clears handler, so the next startSelf can schedule again; onStartCommand then picks
     * a new server or IP. A Runnable, so that removeCallbacks finds the one that was posted.
     */
    private val handlerCallback = Runnable {
        startService(Intent(this, IPChangeService::class.java))
        handler = null
    }
}
