/*
 * Binds to VpnStateService on creation, and once the binding delivers the service it acts on the
 * intent's action and then finishes. A null action opens the app's launch activity, DISCONNECT and
 * RECONNECT go to the service, and any other action just finishes. onNewIntent stores the new
 * intent and reruns the action only while mService is set.
 */
package org.strongswan.android;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import org.strongswan.android.logic.VpnStateService;

public class MainVPNActivity extends Activity
{
	public static final String DISCONNECT = "org.strongswan.android.DISCONNECT";
	public static final String RECONNECT = "org.strongswan.android.RECONNECT";

	private VpnStateService mService;

	private final ServiceConnection mServiceConnection = new ServiceConnection()
	{
		@Override
		public void onServiceDisconnected(ComponentName name)
		{
			mService = null;
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service)
		{
			mService = ((VpnStateService.LocalBinder)service).getService();
			// The action runs here rather than in onCreate so that mService is already set before
			// disconnect or connect is called on it.
			action();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		bindService(new Intent(this, VpnStateService.class), mServiceConnection, BIND_AUTO_CREATE);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	private void action()
	{
		String action = getIntent().getAction();
		if (action == null)
		{
			Intent intent = getPackageManager().getLaunchIntentForPackage(this.getPackageName());
			if (intent != null)
				startActivity(intent);
		}
		else if (action.equals(DISCONNECT))
		{
			mService.disconnect();
		}
		else if (action.equals(RECONNECT))
		{
			mService.connect(null, true);
		}

		finish();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (mService != null)
		{
			// A non-null mService marks an active binding, so after onServiceDisconnected clears
			// it, unbinding is skipped.
			unbindService(mServiceConnection);
		}
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);

		setIntent(intent);
		if (mService != null)
		{
			action();
		}
	}
}
