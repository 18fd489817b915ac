/*
 * Exposes only SetCb, which stores the request's hybridcbfeaturefunc value in _strCB for later
 * OnWriteToLog calls and answers with code 0.
 */
package com.lorlator.rl.Services.NativeLogs;

import static com.lorlator.rl.Services.NativeLogs.NativeLogsConstants.NATIVE_LOGS_INTERFACE_FUNCTIONS;

public class NativeLogsService extends NativeLogsBaseService {


    public NativeLogsService(){ _bEnable = true; SetValidFunctions(NATIVE_LOGS_INTERFACE_FUNCTIONS);}

    public void SetCb(){
        _strCB = _json.GetVal("hybridcbfeaturefunc");
        OnCallBack(0);
    }

}
