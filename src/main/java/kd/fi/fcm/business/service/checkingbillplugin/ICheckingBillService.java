/*
 * Registered in FcmServiceFactory; it declares no operations yet.
 */
package kd.fi.fcm.business.service.checkingbillplugin;

import kd.fi.fcm.common.helper.IService;

public interface ICheckingBillService extends IService<Object> {
}
