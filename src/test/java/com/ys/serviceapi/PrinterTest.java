package com.ys.serviceapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.jalraren.pos.deviceservice.aidl.IYPrinter;
import com.jalraren.pos.deviceservice.aidl.YAlignMent;
import com.jalraren.pos.deviceservice.aidl.YFontSize;
import com.ys.serviceapi.api.Printer;
import com.ys.smartpos.PrinterDevice;
import com.ys.smartpos.TerminalApplication;

@RunWith(RobolectricTestRunner.class)
public class PrinterTest {
	private final List<String> results = new ArrayList<String>();

	private class Receipt extends Printer {
		@Override
		public void onSuccess() {
			results.add("success");
		}

		@Override
		public void onFailed(int error) {
			results.add("failed " + error);
		}
	}

	@Before
	public void connect() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void receiptIsPrintedInOrderAndPlacedAsAsked() {
		Receipt receipt = new Receipt();
		receipt.appendMidText(YFontSize.LARGE, "SHOP");
		receipt.appendText(YAlignMent.RIGHT, "No. 7");
		receipt.appendMultiText("Tea", "3.50");
		receipt.appendDottedline();
		receipt.startUnderline();
		receipt.appendText("Thanks");
		receipt.endUnderline();
		receipt.appendBlankLine(1);
		receipt.appendBarCode(YAlignMent.CENTER, "123456");
		receipt.appendQrCode(120, YAlignMent.LEFT, "paid");
		receipt.start();

		// SHOP at LARGE becomes [LARGE]SHOP, 11 characters, so centring indents it (32 - 11) / 2 =
		// 10 spaces. Right-aligned No. 7 gets 27 spaces. Tea and 3.50 are split by 32 - 3 - 4 = 25
		// spaces, and underlining wraps Thanks in underscores.
		assertEquals(Arrays.asList(
				"          [LARGE]SHOP",
				"                           No. 7",
				"Tea                         3.50",
				"--------------------------------",
				"_Thanks_",
				"",
				"[BARCODE 0x0 CENTER 123456]",
				"[QRCODE 120 LEFT paid]"), TerminalApplication.device.printer.page);
		assertEquals(Arrays.asList("success"), results);
	}

	@Test
	public void outOfPaperFailsWithTheDevicesCode() {
		// The device then reports ERROR_OUT_OF_PAPER instead of printing, and Printer hands that
		// code to onFailed.
		TerminalApplication.device.printer.outOfPaper = true;
		Receipt receipt = new Receipt();
		receipt.appendText("Tea");
		receipt.start();

		assertEquals(Arrays.asList("failed " + PrinterDevice.ERROR_OUT_OF_PAPER), results);
	}

	@Test
	public void withoutAPrinterStartFailsWithCodeOne() {
		// With no printer to reach, start reports error 1 to onFailed rather than throwing.
		Receipt receipt = new Receipt() {
			@Override
			protected IYPrinter getPrinter() {
				return null;
			}
		};
		receipt.start();

		assertEquals(Arrays.asList("failed 1"), results);
	}

	@Test
	public void printOptionsTravelByOrdinalAndAnUnknownOneReadsAsNull() {
		Parcel parcel = Parcel.obtain();
		for (YAlignMent alignment : YAlignMent.values()) {
			alignment.writeToParcel(parcel, 0);
		}
		for (YFontSize size : YFontSize.values()) {
			size.writeToParcel(parcel, 0);
		}
		// Neither value matches an ordinal: 3 is read as a YAlignMent and -1 as a YFontSize, and
		// both come back null.
		parcel.writeInt(3);
		parcel.writeInt(-1);
		// Rewinds so the reads start from the first value written and follow the order of the
		// writes.
		parcel.setDataPosition(0);

		for (YAlignMent alignment : YAlignMent.values()) {
			assertEquals(alignment, YAlignMent.CREATOR.createFromParcel(parcel));
		}
		for (YFontSize size : YFontSize.values()) {
			assertEquals(size, YFontSize.CREATOR.createFromParcel(parcel));
		}
		assertNull(YAlignMent.CREATOR.createFromParcel(parcel));
		assertNull(YFontSize.CREATOR.createFromParcel(parcel));
		parcel.recycle();
	}
}
