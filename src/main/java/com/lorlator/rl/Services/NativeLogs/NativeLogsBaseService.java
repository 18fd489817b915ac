/*
 * OnWriteToLog packs the category, action, label and level into a new Json with an empty logvalue,
 * cbfn set to writeToLog, and the callback name from _strCB, then hands it to
 * CallJavaScriptGlobal. NativeLogsService.SetCb sets _strCB, so SetCb must run first.
 */
package com.lorlator.rl.Services.NativeLogs;

import static com.lorlator.rl.Services.NativeLogs.NativeLogsConstants.NATIVE_LOG_CB_FN;
import static com.lorlator.rl.Services.NativeLogs.NativeLogsConstants.WRITE_TO_LOG_FN;

import com.lorlator.rl.Services.BaseService;
import com.lorlator.rl.Utils.Json;

public class NativeLogsBaseService extends BaseService {

    public void OnWriteToLog(String logCategory, String logAction, String logLabel, String logLevel){
        Json json = new Json();
        json.AddToJson("logcategory",logCategory);
        json.AddToJson("logaction",logAction);
        json.AddToJson("loglabel",logLabel);
        json.AddToJson("loglevel",logLevel);
        json.AddToJson("logvalue","");
        json.AddToJson(NATIVE_LOG_CB_FN,WRITE_TO_LOG_FN);
        json.AddToJson("hybridcbfeaturefunc",_strCB);
        _LogicControler.CallJavaScriptGlobal(json);

    }
}
