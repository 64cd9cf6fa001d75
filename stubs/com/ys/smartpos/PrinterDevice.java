/*
 * Stand-in for the terminal's receipt printer, a device: it lays the page out as plain text,
 * WIDTH characters a line, and on start prints it to standard output and keeps it, or reports
 * ERROR_OUT_OF_PAPER when outOfPaper is set.
 */
package com.ys.smartpos;

import android.graphics.Bitmap;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import com.jalraren.pos.deviceservice.aidl.IYPrinter;
import com.jalraren.pos.deviceservice.aidl.YAlignMent;
import com.jalraren.pos.deviceservice.aidl.YFontSize;
import com.jalraren.pos.deviceservice.aidl.YPrinterListener;

public class PrinterDevice extends IYPrinter.Stub {
	public static final int WIDTH = 32;
	public static final int STATUS_OK = 0;
	public static final int ERROR_OUT_OF_PAPER = 3;

	/** Set only by a test or the start, as if the paper had run out. */
	public boolean outOfPaper;
	/** The page being laid out, and after start the printed one. */
	public final List<String> page = new ArrayList<String>();
	private boolean underline;

	@Override
	public void init() {
		page.clear();
		underline = false;
	}

	@Override
	public void start(YPrinterListener listener) throws RemoteException {
		if (outOfPaper) {
			listener.onError(ERROR_OUT_OF_PAPER, "out of paper");
			return;
		}
		for (String line : page) {
			System.out.println(line);
		}
		listener.onFinish();
	}

	@Override
	public void cancel() {
		page.clear();
	}

	@Override
	public int getStatus() {
		return outOfPaper ? ERROR_OUT_OF_PAPER : STATUS_OK;
	}

	@Override
	public void appendBlankLine(int line) {
		for (int i = 0; i < line; i++) {
			page.add("");
		}
	}

	@Override
	public void startUnderline() {
		underline = true;
	}

	@Override
	public void endUnderline() {
		underline = false;
	}

	@Override
	public void appendDottedline() {
		page.add("-".repeat(WIDTH));
	}

	@Override
	public void appendText(YFontSize fontSize, YAlignMent position, String text) {
		String marked = mark(fontSize, text);
		int room = Math.max(0, WIDTH - marked.length());
		int indent = position == YAlignMent.RIGHT ? room : position == YAlignMent.CENTER ? room / 2 : 0;
		page.add(" ".repeat(indent) + marked);
	}

	@Override
	public void appendMultiText(YFontSize fontSize, String textLeft, String textRight) {
		String left = mark(fontSize, textLeft);
		String right = mark(YFontSize.NORMAL, textRight);
		page.add(left + " ".repeat(Math.max(1, WIDTH - left.length() - right.length())) + right);
	}

	@Override
	public void appendImage(int width, int height, YAlignMent position, Bitmap image) {
		page.add("[IMAGE " + width + "x" + height + " " + position + "]");
	}

	@Override
	public void appendBarCode(int width, int height, YAlignMent position, String text) {
		page.add("[BARCODE " + width + "x" + height + " " + position + " " + text + "]");
	}

	@Override
	public void appendQrCode(int size, YAlignMent position, String text) {
		page.add("[QRCODE " + size + " " + position + " " + text + "]");
	}

	/** Underlined text stands between underscores; a size other than NORMAL is named before it. */
	private String mark(YFontSize fontSize, String text) {
		String marked = underline ? "_" + text + "_" : text;
		return fontSize == YFontSize.NORMAL ? marked : "[" + fontSize + "]" + marked;
	}
}
