/*
 * Gives activity subclasses the card reader and printer from the shared DeviceHelper, and a way to
 * clear the output text from any thread. onBindView looks up the two output views, so clearOutput
 * relies on onCreate having run first.
 */
package com.ys.serviceapi.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ys.serviceapi.R;
import com.ys.serviceapi.api.DeviceHelper;
import com.jalraren.pos.deviceservice.aidl.IYCardReader;
import com.jalraren.pos.deviceservice.aidl.IYPrinter;

/**
 * Adds device access and an output area on top of BaseActivity; subclass layouts must contain
 * R.id.scrollView and R.id.tvOutput.
 */
public abstract class DeviceActivity extends BaseActivity {
	private DeviceHelper deviceHelper = DeviceHelper.me();
	/**
	 * Bound to the main looper, so clearOutput can be called from remote callback threads and
	 * still touch the views.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper());
	private ScrollView scrollView;
	private TextView tvOutput;

	@Override
	protected void onBindView(Bundle savedInstanceState) {
		scrollView = bindViewById(R.id.scrollView);
		tvOutput = bindViewById(R.id.tvOutput);
	}

	protected IYCardReader getCardReader() {
		return deviceHelper.getCardReader();
	}

	protected IYPrinter getPrinter() {
		return deviceHelper.getPrinter();
	}

	protected void clearOutput() {
		mHandler.post(new Runnable() {
			public void run() {
				tvOutput.setText("");
				// The scroll is posted 50 ms later rather than run at once, so it follows the text
				// change instead of running in the same pass.
				mHandler.postDelayed(new Runnable() {
					public void run() {
						scrollView.fullScroll(View.FOCUS_DOWN);
					}
				}, 50);
			}
		});
	}

}
