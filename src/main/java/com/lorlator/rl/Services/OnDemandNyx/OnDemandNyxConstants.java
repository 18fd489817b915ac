/*
 * Lists the four function names that OnDemandNyxService registers through SetValidFunctions.
 */
package com.lorlator.rl.Services.OnDemandNyx;

public class OnDemandNyxConstants {

    public static final String ON_DEMAND_NYX_INTERFACE_FUNCTIONS = "SetCb,Navigate,Close,ChangeHeaderHeight";
}
