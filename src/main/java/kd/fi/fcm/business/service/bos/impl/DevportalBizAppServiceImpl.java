/*
 * The implementation of IDevportalBizAppService that FcmServiceFactory registers.
 */
package kd.fi.fcm.business.service.bos.impl;

import kd.fi.fcm.business.service.bos.IDevportalBizAppService;
import kd.fi.fcm.common.helper.ServiceImpl;

public class DevportalBizAppServiceImpl extends ServiceImpl<Object> implements IDevportalBizAppService {
}
