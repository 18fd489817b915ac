/*
 * Names the functions that LexisNexisService registers through SetValidFunctions.
 */
package com.lorlator.rl.Services.LexisNexis;

public class LexisNexisServiceConstants {

    public static final String LEXISNEXIS_INTERFACE_FUNCTIONS = "IsSupported,GetInfo";

}
