/*
 * Integer codes for contactless card work: card types and key modes, each a plain static constant
 * inside its own nested holder class.
 */
package com.jalraren.pos.deviceservice.aidl;

public class YRFCardConst {
	
	public static class RFCardType{
		public static final int ACARD = 0; //A卡
		public static final int BCARD = 1; //B卡
		public static final int M1CARD = 2; //M1卡
	}
	
	public static class RFKeyMode {
		/**
		 * The stored values run 0 to 3 in order, whatever hex text the names contain.
		 */
		public static final int KEYA_0X60 = 0;
		public static final int KEYA_0X00 = 1;
		public static final int KEYB_0X61 = 2;
		public static final int KEYB_0X01 = 3;
	}
}
