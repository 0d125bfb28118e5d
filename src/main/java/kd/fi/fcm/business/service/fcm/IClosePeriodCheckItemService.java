/*
 * Registered in FcmServiceFactory; it declares no operations yet.
 */
package kd.fi.fcm.business.service.fcm;

import kd.fi.fcm.common.helper.IService;

public interface IClosePeriodCheckItemService extends IService<Object> {
}
