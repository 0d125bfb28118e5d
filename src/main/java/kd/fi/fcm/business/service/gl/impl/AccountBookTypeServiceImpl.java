/*
 * The implementation of IAccountBookTypeService that FcmServiceFactory registers.
 */
package kd.fi.fcm.business.service.gl.impl;

import kd.fi.fcm.business.service.gl.IAccountBookTypeService;
import kd.fi.fcm.common.helper.ServiceImpl;

public class AccountBookTypeServiceImpl extends ServiceImpl<Object> implements IAccountBookTypeService {
}
