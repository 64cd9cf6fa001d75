/*
 * Holds the single connection to the device service. bindService binds by action and package. When
 * the service connects, the ServiceConnection stores the IYDeviceService and then logs the SDK in.
 * The getters turn the service's binders into card reader, printer, RF card and SDK manager
 * interfaces. init must supply a context before bindService is called. Each getter returns null
 * until the service has connected, and also when its remote call fails. isBindService is shared by
 * the bind and unbind methods and by the connection and death callbacks.
 */
package com.ys.serviceapi.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.jalraren.pos.deviceservice.aidl.ISDKManager;
import com.jalraren.pos.deviceservice.aidl.IYCardReader;
import com.jalraren.pos.deviceservice.aidl.IYDeviceService;
import com.jalraren.pos.deviceservice.aidl.IYPrinter;
import com.jalraren.pos.deviceservice.aidl.YAidlRFCard;

public final class DeviceHelper {
	/**
	 * Created eagerly and returned by me. The api wrappers and DeviceActivity all reach the same
	 * connection through this instance.
	 */
	private static DeviceHelper sInstance = new DeviceHelper();
	private String TAG = "YSAidlService";

	private Context mContext;
	private IYDeviceService mDeviceService;
	/**
	 * True from a successful bind until unbind, disconnect or binder death. It stops a second bind
	 * and skips unbinding when nothing is bound.
	 */
	private boolean isBindService;

	public static DeviceHelper me() {
		return sInstance;
	}

	public void init(Context context) {
		this.mContext = context;
	}

	/**
	 * Binding is asynchronous; isBindService is set once the bind is made, so unbindService
	 * releases it even before onServiceConnected.
	 */
	public void bindService() {
		if (!isBindService) {
			Intent intent = new Intent(Constant.ACTION_DEVICE_SERVICE);
			intent.setPackage(Constant.PACKAGE_DEVICE_SERVICE);
			// BIND_AUTO_CREATE starts the service if it is not running. A false result leaves
			// isBindService false, so a later call tries again.
			boolean bindSucc = mContext.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
			if (bindSucc) {
				isBindService = true;
				System.out.println("-------------bind service success----------");
			} else {
				System.out.println("-------------bind service failed----------");
			}
		}
	}

	public void unbindService() {
		if (isBindService) {
			System.out.println("-------------unbind service success----------");
			mContext.unbindService(mConnection);
			isBindService = false;
		}
	}

	private ServiceConnection mConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			isBindService = true;
			// Every getter reads the stored proxy, so they work only after this assignment.
			mDeviceService = IYDeviceService.Stub.asInterface(service);
			System.out.println("-------------onServiceConnected----------");
			// Login runs on every connection, including a reconnect after the service restarts, so
			// the SDK manager is set up again each time.
			ISDKManagerListener.login(mContext);
			linkToDeath(service);
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			// Only the flag is cleared here; mDeviceService keeps the old proxy.
			isBindService = false;
			System.out.println("-------------onServiceDisconnected----------");
		}

		private void linkToDeath(IBinder service) {
			try {
				// The recipient is registered with flags 0. It clears the flag when the service's
				// process dies.
				service.linkToDeath(new IBinder.DeathRecipient() {
					@Override
					public void binderDied() {
						isBindService = false;
						System.out.println("-------------binder service is dead!!!----------");
					}
				}, 0);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	};

	private void log(String msg) {
		Log.d(TAG, msg);
	}

	public IYDeviceService getDeviceService() {
		return mDeviceService;
	}

	/**
	 * Asks the service for the card reader binder and wraps it in a proxy. It returns null before
	 * the service connects or when the remote call throws. The printer, RF card and SDK manager
	 * getters below follow the same steps.
	 */
	public IYCardReader getCardReader() {
		IYCardReader iCardReader = null;
		try {
			if (mDeviceService == null) {
				log("获取对象失败：IYDeviceService = " + mDeviceService);
				return null;
			}
			IBinder cardReaderBinder = mDeviceService.getCardReader();
			iCardReader = IYCardReader.Stub.asInterface(cardReaderBinder);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return iCardReader;
	}

	public IYPrinter getPrinter() {
		IYPrinter iPrinter = null;
		try {
			if (mDeviceService == null) {
				log("获取对象失败：IYDeviceService = " + mDeviceService);
				return null;
			}
			IBinder printerBinder = mDeviceService.getPrinter();
			iPrinter = IYPrinter.Stub.asInterface(printerBinder);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return iPrinter;
	}

	public YAidlRFCard getRFCard() {
		YAidlRFCard iRFCard = null;
		try {
			if (mDeviceService == null) {
				log("获取对象失败：IYDeviceService = " + mDeviceService);
				return null;
			}
			IBinder rfCardBinder = mDeviceService.getRFCard();
			iRFCard = YAidlRFCard.Stub.asInterface(rfCardBinder);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return iRFCard;
	}

    public ISDKManager getSDKManager() {
        ISDKManager iSDKManager = null;
        try {
            if (mDeviceService == null) {
                log("获取对象失败：IYDeviceService = " + mDeviceService);
                return null;
            }
            IBinder sdkManagerBinder = mDeviceService.getSDKManager();
            iSDKManager = ISDKManager.Stub.asInterface(sdkManagerBinder);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return iSDKManager;
    }
}
