/*
 * Registered in FcmServiceFactory; it declares no operations yet.
 */
package kd.fi.fcm.business.service.bos;

import kd.fi.fcm.common.helper.IService;

public interface IDevportalBizAppService extends IService<Object> {
}
