/*
 * The implementation of ICheckingBillService that FcmServiceFactory registers.
 */
package kd.fi.fcm.business.service.checkingbillplugin.Impl;

import kd.fi.fcm.business.service.checkingbillplugin.ICheckingBillService;
import kd.fi.fcm.common.helper.ServiceImpl;

public class CheckingBillServiceImpl extends ServiceImpl<Object> implements ICheckingBillService {
}
