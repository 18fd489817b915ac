/*
 * Enables itself and limits its callable functions to IsSupported and GetInfo, the names listed in
 * LexisNexisServiceConstants.
 */
package com.lorlator.rl.Services.LexisNexis;

import static com.lorlator.rl.Services.LexisNexis.LexisNexisServiceConstants.LEXISNEXIS_INTERFACE_FUNCTIONS;

public class LexisNexisService extends LexisNexisBaseService {

    public LexisNexisService(){ _bEnable = true; SetValidFunctions(LEXISNEXIS_INTERFACE_FUNCTIONS);}

    public void IsSupported(){

    }

    public void GetInfo(){

    }
}
