/*
 * Registers four function names but does not assign _bEnable, unlike the sibling services. Close
 * simply answers with callback code 0.
 */
package com.lorlator.rl.Services.OnDemandNyx;

import static com.lorlator.rl.Services.OnDemandNyx.OnDemandNyxConstants.ON_DEMAND_NYX_INTERFACE_FUNCTIONS;

import com.lorlator.rl.Services.BaseService;

public class OnDemandNyxService extends BaseService {

    public OnDemandNyxService(){SetValidFunctions(ON_DEMAND_NYX_INTERFACE_FUNCTIONS);}

    public void Close(){
        OnCallBack(0);
    }
}
