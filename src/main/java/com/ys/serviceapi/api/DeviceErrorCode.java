/*
 * Integer error codes for card reader and PBOC failures, numbered consecutively from 20001 to
 * 20009. The meaning of each is given in its comment.
 */
package com.ys.serviceapi.api;

public class DeviceErrorCode {

    /**
     * 刷卡器打开错误
     */
    public static final int OPEN_CARDREADER_ERROR = 20001;
    /**
     * 只支持刷卡
     */
	public static final int SWIPCARD_ONLY = 20002;

	/**
	 * 远程通信错误
	 */
	public static final int REMOTE_COMM_ERROR = 20003;

	/**
	 * 执行PBOC错误
	 */
	public static final int PBOC_ERROR = 20004;

	/**
	 * PBOC正忙
	 */
	public static final int PBOC_BUSY = 20005;

	/**
	 * 刷卡器数据错误
	 */
	public static final int SWIPER_DATA_ERROR = 20006;

	/**
	 * 内部操作错误
	 */
	public static final int OPERATE_FLAG_ERROR = 20007;

	/**
	 * PBOC启用fallback流程
	 */
	public static final int PBOC_FALLBACK = 20008;

	/**
	 * IC卡没有fallback
	 */
	public static final int ICCARD_NO_FALLBACK = 20009;

}
