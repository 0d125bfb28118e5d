/*
 * The implementation of IClosePeriodCheckItemService that FcmServiceFactory registers.
 */
package kd.fi.fcm.business.service.fcm.impl;

import kd.fi.fcm.business.service.fcm.IClosePeriodCheckItemService;
import kd.fi.fcm.common.helper.ServiceImpl;

public class ClosePeriodCheckItemServiceImpl extends ServiceImpl<Object> implements IClosePeriodCheckItemService {
}
