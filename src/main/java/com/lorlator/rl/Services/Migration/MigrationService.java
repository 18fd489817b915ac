/*
 * Enables itself and limits its callable functions to GetToken and Clear, as listed in
 * MigrationConstants.
 */
package com.lorlator.rl.Services.Migration;

import static com.lorlator.rl.Services.Migration.MigrationConstants.MIGRATION_INTERFACE_FUNCTIONS;

public class MigrationService extends MigrationBaseService {

    public MigrationService(){ _bEnable = true; SetValidFunctions(MIGRATION_INTERFACE_FUNCTIONS);}

    public void GetToken(){

    }

    public void Clear(){

    }

}
