/*
 * The implementation of ICheckLogService that FcmServiceFactory registers.
 */
package kd.fi.fcm.business.service.fcm.impl;

import kd.fi.fcm.business.service.fcm.ICheckLogService;
import kd.fi.fcm.common.helper.ServiceImpl;

public class CheckLogServiceImpl extends ServiceImpl<Object> implements ICheckLogService {
}
