/*
 * Wraps the remote printer for building and printing a job. The constructor fetches and
 * initialises the printer, the append methods queue text, lines, images and codes, and start sends
 * the job. start reports the result through the subclass's onSuccess or onFailed. Every append
 * call, cancel and getStatus catches its failure and only prints it, so the caller is not told
 * when a line was dropped.
 */
package com.ys.serviceapi.api;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.jalraren.pos.deviceservice.aidl.IYPrinter;
import com.jalraren.pos.deviceservice.aidl.YAlignMent;
import com.jalraren.pos.deviceservice.aidl.YFontSize;
import com.jalraren.pos.deviceservice.aidl.YPrinterListener;

/**
 * Printer wrapper; subclasses receive results through PrinterCallback.
 */
public abstract class Printer implements PrinterCallback {
	private DeviceHelper deviceHelper = DeviceHelper.me();
	/**
	 * Static, so constructing a second Printer replaces the handle that the first one prints to.
	 */
	private static IYPrinter iPrinter;

	protected IYPrinter getPrinter() {
		return deviceHelper.getPrinter();
	}

	/**
	 * Before the service connects the printer is null: the failure is only printed, and start
	 * then reports onFailed(1).
	 */
	public Printer() {
		try {
			iPrinter = getPrinter();
			iPrinter.init();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void start() {
		try {
			if (iPrinter != null) {
				// Remote callbacks arrive on a binder thread, so subclasses get onSuccess and
				// onFailed off the main thread.
				iPrinter.start(new YPrinterListener.Stub() {
					@Override
					public void onFinish() throws RemoteException {
						onSuccess();
					}

					@Override
					public void onError(int error, String message) throws RemoteException {
						onFailed(error);
						// The message goes only to standard output; subclasses see just the error
						// code.
						System.out.println("打印结果：error = " + error + ", message = " + message);
					}
				});
			} else {
				// Error code 1 reports that the printer could not be reached: no handle, or a
				// failed remote start below.
				onFailed(1);
			}
		} catch (Exception e) {
			e.printStackTrace();
			onFailed(1);
		}
	}

	public void cancel() {
		try {
			// Only RemoteException is caught here, so other exceptions reach the caller.
			iPrinter.cancel();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public int getStatus() {
		// 2 is returned whenever the status cannot be read, so a caller cannot tell it from a real
		// status of 2.
		int code = 2;
		try {
			code = iPrinter.getStatus();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return code;
	}

	public void appendBlankLine(int line) {
		try {
			iPrinter.appendBlankLine(line);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void startUnderline() {
		try {
			iPrinter.startUnderline();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void endUnderline() {
		try {
			iPrinter.endUnderline();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void appendDottedline() {
		try {
			iPrinter.appendDottedline();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The text overloads fill in NORMAL for an omitted font size and LEFT for an omitted
	 * alignment. appendMidText uses CENTER instead.
	 */
	public void appendText(String text) {
		try {
			iPrinter.appendText(YFontSize.NORMAL, YAlignMent.LEFT, text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void appendText(YFontSize fontSize, String text) {
		try {
			iPrinter.appendText(fontSize, YAlignMent.LEFT, text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void appendText(YAlignMent position, String text) {
		try {
			iPrinter.appendText(YFontSize.NORMAL, position, text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void appendText(YFontSize fontSize, YAlignMent position, String text) {
		try {
			iPrinter.appendText(fontSize, position, text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void appendMidText(String text) {
		try {
			iPrinter.appendText(YFontSize.NORMAL, YAlignMent.CENTER, text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void appendMidText(YFontSize fontSize, String text) {
		try {
			iPrinter.appendText(fontSize, YAlignMent.CENTER, text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Both strings go to the service in one call, with NORMAL used when no size is given.
	 */
	public void appendMultiText(String textLeft, String textRight) {
		try {
			iPrinter.appendMultiText(YFontSize.NORMAL, textLeft, textRight);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void appendMultiText(YFontSize fontSize, String textLeft, String textRight) {
		try {
			iPrinter.appendMultiText(fontSize, textLeft, textRight);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The image, barcode and QR overloads use LEFT for an omitted alignment and 0 for an omitted
	 * width, height or size. The 0 values are passed to the service unchanged.
	 */
	public void appendImage(int width, int height, Bitmap image) {
		try {
			iPrinter.appendImage(width, height, YAlignMent.LEFT, image);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void appendImage(YAlignMent position, Bitmap image) {
		try {
			iPrinter.appendImage(0, 0, position, image);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void appendImage(int width, int height, YAlignMent position, Bitmap image) {
		try {
			iPrinter.appendImage(width, height, position, image);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void appendBarCode(YAlignMent position, String text) {
		try {
			iPrinter.appendBarCode(0, 0, position, text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void appendBarCode(int width, int height, YAlignMent position, String text) {
		try {
			iPrinter.appendBarCode(width, height, position, text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void appendQrCode(YAlignMent position, String text) {
		try {
			iPrinter.appendQrCode(0, position, text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void appendQrCode(int size, YAlignMent position, String text) {
		try {
			iPrinter.appendQrCode(size, position, text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
