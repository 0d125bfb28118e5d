/*
 * The implementation of IAccountBookService that FcmServiceFactory registers.
 */
package kd.fi.fcm.business.service.gl.impl;

import kd.fi.fcm.business.service.gl.IAccountBookService;
import kd.fi.fcm.common.helper.ServiceImpl;

public class AccountBookServiceImpl extends ServiceImpl<Object> implements IAccountBookService {
}
