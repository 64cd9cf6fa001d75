/*
 * Text alignment enum that crosses the binder as one int. writeToParcel writes the constant's
 * ordinal, and CREATOR turns that int back into the constant with the same ordinal.
 */
package com.jalraren.pos.deviceservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public enum YAlignMent implements Parcelable {
	LEFT(0), CENTER(1), RIGHT(2);

	private int position;

	private YAlignMent(int position) {
		this.position = position;
	}

	public static final Creator<YAlignMent> CREATOR = new Creator<YAlignMent>() {
		@Override
		public YAlignMent createFromParcel(Parcel in) {
			int pos = in.readInt();
			for (YAlignMent st : YAlignMent.values()) {
				if (st.ordinal() == pos) {
					return st;
				}
			}
			// An int that matches no ordinal, such as 5, gives null instead of throwing.
			return null;
		}

		@Override
		public YAlignMent[] newArray(int size) {
			return new YAlignMent[size];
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
