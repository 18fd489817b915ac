/*
 * A BaseService subclass with no members, extended by MigrationService.
 */
package com.lorlator.rl.Services.Migration;

import com.lorlator.rl.Services.BaseService;

public class MigrationBaseService extends BaseService {
}
