package com.ys.serviceapi.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

/**
 * Subclasses supply layout, views and listeners through three hooks; onCreate is final so that
 * order cannot be changed.
 */
public abstract class BaseActivity extends Activity {
	private static final String TAG = "BaseActivity";

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		Log.d(TAG, "-----------------onCreate------------------");
		super.onCreate(savedInstanceState);

		// Layout must be set first so the later steps can find views by id.
		onCreateView(savedInstanceState);
		onBindView(savedInstanceState);
		onBindListener();
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	/**
	 * 初始化控件，设置Layout
	 * 
	 * @param savedInstanceState
	 *            if the activity is being re-created from a previous saved state, this is the state.
	 */
	protected abstract void onCreateView(Bundle savedInstanceState);

	/**
	 * 绑定控件
	 * 
	 * @param savedInstanceState
	 *            if the activity is being re-created from a previous saved state, this is the state.
	 */
	protected abstract void onBindView(Bundle savedInstanceState);

	/**
	 * 绑定事件
	 */
	protected abstract void onBindListener();

	/**
	 * Unchecked cast: the caller's target type must match the view's real class, or a
	 * ClassCastException is thrown at the assignment.
	 */
	public <T extends View> T bindViewById(int id) {
		return (T) super.findViewById(id);
	}

	public void onAttachedToWindow() {
		// The window type is set before the super call so it applies when the window is attached;
		// from Android 8.0 the window manager refuses a type change once the window is added.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
			this.getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD_DIALOG);
		super.onAttachedToWindow();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d(TAG, "-----------------onDestroy------------------");
	}

}
