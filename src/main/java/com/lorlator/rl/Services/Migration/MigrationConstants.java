/*
 * Lists the function names that MigrationService registers through SetValidFunctions.
 */
package com.lorlator.rl.Services.Migration;

public class MigrationConstants {

    public static final String MIGRATION_INTERFACE_FUNCTIONS = "GetToken,Clear";
}
