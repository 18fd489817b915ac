/*
 * Holds the comma-separated names of the bridge methods that GeneralService registers as callable.
 */
package com.lorlator.rl.Services.General;

public class GeneralServiceConstants {

    public static final String GENERAL_INTERFACE_FUNCTIONS = "InitHybrid,SetRotation,Alert,SetCallBack,OpenMail,OpenExternalLink,OpenSettings,CloseApp,GetSmartLink";

}
