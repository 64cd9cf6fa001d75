package com.jalraren.pos.deviceservice.aidl;

import android.graphics.Bitmap;
import com.jalraren.pos.deviceservice.aidl.YAlignMent;
import com.jalraren.pos.deviceservice.aidl.YFontSize;
import com.jalraren.pos.deviceservice.aidl.YPrinterListener;

interface IYPrinter {
	void init();
	void start(YPrinterListener listener);
	void cancel();
	int getStatus();
	void appendBlankLine(int line);
	void startUnderline();
	void endUnderline();
	void appendDottedline();
	void appendText(in YFontSize fontSize, in YAlignMent position, String text);
	void appendMultiText(in YFontSize fontSize, String textLeft, String textRight);
	void appendImage(int width, int height, in YAlignMent position, in Bitmap image);
	void appendBarCode(int width, int height, in YAlignMent position, String text);
	void appendQrCode(int size, in YAlignMent position, String text);
}
