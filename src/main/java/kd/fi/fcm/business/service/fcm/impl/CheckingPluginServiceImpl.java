/*
 * The implementation of ICheckingPluginService that FcmServiceFactory registers.
 */
package kd.fi.fcm.business.service.fcm.impl;

import kd.fi.fcm.business.service.fcm.ICheckingPluginService;
import kd.fi.fcm.common.helper.ServiceImpl;

public class CheckingPluginServiceImpl extends ServiceImpl<Object> implements ICheckingPluginService {
}
