/*
 * A BaseService subclass with no members, extended by LexisNexisService.
 */
package com.lorlator.rl.Services.LexisNexis;

import com.lorlator.rl.Services.BaseService;

public class LexisNexisBaseService extends BaseService {
}
