/*
 * The implementation of IAppAcountSettingService that FcmServiceFactory registers.
 */
package kd.fi.fcm.business.service.fcm.impl;

import kd.fi.fcm.business.service.fcm.IAppAcountSettingService;
import kd.fi.fcm.common.helper.ServiceImpl;

public class AppAcountSettingServiceImpl extends ServiceImpl<Object> implements IAppAcountSettingService {
}
