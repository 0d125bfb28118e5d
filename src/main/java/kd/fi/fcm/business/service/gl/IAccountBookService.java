/*
 * Registered in FcmServiceFactory; it declares no operations yet.
 */
package kd.fi.fcm.business.service.gl;

import kd.fi.fcm.common.helper.IService;

public interface IAccountBookService extends IService<Object> {
}
