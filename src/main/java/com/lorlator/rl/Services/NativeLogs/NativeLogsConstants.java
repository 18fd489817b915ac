/*
 * Holds the cbfn key and writeToLog value used by OnWriteToLog, plus the SetCb function list.
 */
package com.lorlator.rl.Services.NativeLogs;

public class NativeLogsConstants {

    public static final String NATIVE_LOG_CB_FN = "cbfn";
    public static final String WRITE_TO_LOG_FN = "writeToLog";

    public static final String NATIVE_LOGS_INTERFACE_FUNCTIONS = "SetCb";
}
