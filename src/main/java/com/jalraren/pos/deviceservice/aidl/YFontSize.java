/*
 * Font size enum that crosses the binder as one int. writeToParcel writes the constant's ordinal,
 * and CREATOR turns that int back into the constant with the same ordinal.
 */
package com.jalraren.pos.deviceservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public enum YFontSize implements Parcelable {
	NORMAL(0), LARGE(1), SMALL(2);

	private int fontsize;

	private YFontSize(int fontsize) {
		this.fontsize = fontsize;
	}

	public static final Creator<YFontSize> CREATOR = new Creator<YFontSize>() {
		@Override
		public YFontSize createFromParcel(Parcel in) {
			int size = in.readInt();
			for (YFontSize st : YFontSize.values()) {
				if (st.ordinal() == size) {
					return st;
				}
			}
			// An int that matches no ordinal, such as 7, gives null instead of throwing.
			return null;
		}

		@Override
		public YFontSize[] newArray(int size) {
			return new YFontSize[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(ordinal());
	}
}
