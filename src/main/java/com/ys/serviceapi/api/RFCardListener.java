/*
 * Static wrapper over the remote RF card. Each method first fetches a fresh handle from
 * DeviceHelper and then forwards one call. Failures are caught and printed, including the null
 * handle before the service connects. Methods that return a value turn a failure into null or
 * false.
 */
package com.ys.serviceapi.api;

import com.jalraren.pos.deviceservice.aidl.YAidlRFCard;
import com.jalraren.pos.deviceservice.aidl.YPowerOnRFCardListener;

public class RFCardListener {
    /**
     * Shared across all callers and reassigned by every method, so a call uses whichever proxy the
     * most recent init fetched.
     */
    private static YAidlRFCard aidlRFCard;
    private static void init() {
        aidlRFCard = DeviceHelper.me().getRFCard();
    }

	public static void start(final int[] rfCardType, final int timeout,
			final YPowerOnRFCardListener yPowerOnRFCardListener) {
        try {
            init();
			// The outcome arrives on the given listener. This method only starts the request and
			// has no result of its own.
			aidlRFCard.powerOn(rfCardType, timeout,yPowerOnRFCardListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
	public static void cancel(){
	    try {
            init();
            aidlRFCard.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
	public static void powerOff(int timeout){
	    try {
            init();
            aidlRFCard.powerOff(timeout);
        } catch (Exception e) {
            e.printStackTrace();
        }
	} 
	public static byte[] call(byte[] apduCommand,long timeout){
	    try {
            init();
            // Returns the card's response to the command bytes, or null when the call throws.
            return aidlRFCard.call(apduCommand, timeout);
        } catch (Exception e) {
            e.printStackTrace();
        }
	    return null;
	}
	public static void authenticateByExtendKey(int rfKeyMode, byte[] SNR, int blockNo,
            byte[] key){
	    try {
            init();
            // A failed authentication is only printed; the caller gets no signal, so it must see
            // the failure in later block reads or writes.
            aidlRFCard.authenticateByExtendKey(rfKeyMode, SNR, blockNo, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
	/**
	 * Returns false when the write fails.
	 */
	public static boolean writeDataBlock(int block, byte[] data){
	    try {
            init();
            aidlRFCard.writeDataBlock(block, data);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
	    return false;
	}
	public static byte[] readDataBlock(int block){
	    try {
            init();
            // null means the read threw, for example before the service connected.
            return aidlRFCard.readDataBlock(block);
        } catch (Exception e) {
            e.printStackTrace();
        }
	    return null;
	}
	/**
	 * Returns false when the card's value is not changed; so does decrementOperation.
	 */
	public static boolean incrementOperation(int block, byte[] data){
	    try {
            init();
            // true means only that no exception was thrown.
            aidlRFCard.incrementOperation(block, data);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
	    return false;
	}
	public static boolean decrementOperation(int block, byte[] data){
	    try {
            init();
            aidlRFCard.decrementOperation(block, data);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
	    return false;
	}

}
