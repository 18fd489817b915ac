/*
 * Exposes GetAllInfo and SetUrl. GetAllInfo reads a comma-separated list of getter names from the
 * request's "data" field, or uses INFO_ALL_FN when the field is "all". It runs each name through
 * ExecuteFunc in order, then answers once with code 0.
 */
package com.lorlator.rl.Services.Info;

import static com.lorlator.rl.Services.Info.InfoConstants.*;

import com.lorlator.rl.Utils.Shared;

public class InfoService extends InfoBaseService{

    public InfoService(){_bEnable = true; SetValidFunctions(INFO_INTERFACE_FUNCTIONS);}

    public void SetUrl(){
        GetWebViewService().UpdateUrl(_json);
        OnCallBack(0);
    }

    public void GetAllInfo(){
        // Cleared before the getters run, so their AddToJsonAndCallBack calls happen with
        // _bCallBack off.
        _bCallBack = false;
        String value = _json.GetVal("data");
        if (Shared.getInstance().IsStrEquals(value,INFO_ALL)){
            value = INFO_ALL_FN;
        }
        String[] arr = value.split(",");
        for (int i = 0; i<arr.length;i++){
            ExecuteFunc(arr[i], _json);
        }

        OnCallBack(0);
    }
}
