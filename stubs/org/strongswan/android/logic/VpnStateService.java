package org.strongswan.android.logic;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the VPN device's service (the IKEv2 tunnel), which can't be had here. It opens no
 * tunnel: connect() moves DISABLED to CONNECTING to CONNECTED, disconnect() to DISCONNECTING and
 * DISABLED, each step posted on the main looper and told to every registered listener.
 * connect(null, …) reconnects the last profile.
 */
public class VpnStateService extends Service
{
	private final List<VpnStateListener> mListeners = new ArrayList<>();
	private final IBinder mBinder = new LocalBinder();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private State mState = State.DISABLED;
	private Bundle mProfileInfo;

	public enum State
	{
		DISABLED,
		CONNECTING,
		CONNECTED,
		DISCONNECTING,
	}

	public interface VpnStateListener
	{
		void stateChanged();
	}

	public class LocalBinder extends Binder
	{
		public VpnStateService getService()
		{
			return VpnStateService.this;
		}
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return mBinder;
	}

	public void registerListener(VpnStateListener listener)
	{
		mListeners.add(listener);
	}

	public State getState()
	{
		return mState;
	}

	public void connect(Bundle profileInfo, boolean fromScratch)
	{
		Bundle profile = profileInfo != null ? profileInfo : mProfileInfo;
		if (profile == null)
		{
			return;
		}
		mProfileInfo = profile;
		mHandler.post(() -> setState(State.CONNECTING));
		mHandler.post(() -> setState(State.CONNECTED));
	}

	public void disconnect()
	{
		mHandler.post(() -> setState(State.DISCONNECTING));
		mHandler.post(() -> setState(State.DISABLED));
	}

	private void setState(State state)
	{
		mState = state;
		for (VpnStateListener listener : new ArrayList<>(mListeners))
		{
			listener.stateChanged();
		}
	}
}
