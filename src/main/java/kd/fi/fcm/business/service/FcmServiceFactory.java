/*
 * Keeps one shared instance of each fcm service implementation, keyed by its service interface,
 * and hands it out on request. All instances are created once, when the class is initialised.
 * Every caller of getService for the same interface therefore receives the same object, and any
 * state an implementation holds is shared across those callers. After static initialisation the
 * map is only read.
 */
package kd.fi.fcm.business.service;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.resource.ResManager;
import kd.fi.fcm.business.service.bos.IDevportalBizAppService;
import kd.fi.fcm.business.service.bos.impl.DevportalBizAppServiceImpl;
import kd.fi.fcm.business.service.checkingbillplugin.ICheckingBillService;
import kd.fi.fcm.business.service.checkingbillplugin.Impl.CheckingBillServiceImpl;
import kd.fi.fcm.business.service.fcm.IAppAcountSettingService;
import kd.fi.fcm.business.service.fcm.ICheckItemStatusService;
import kd.fi.fcm.business.service.fcm.ICheckLogService;
import kd.fi.fcm.business.service.fcm.ICheckingPluginService;
import kd.fi.fcm.business.service.fcm.IClosePeriodCheckItemService;
import kd.fi.fcm.business.service.fcm.impl.AppAcountSettingServiceImpl;
import kd.fi.fcm.business.service.fcm.impl.CheckItemStatusServiceImpl;
import kd.fi.fcm.business.service.fcm.impl.CheckLogServiceImpl;
import kd.fi.fcm.business.service.fcm.impl.CheckingPluginServiceImpl;
import kd.fi.fcm.business.service.fcm.impl.ClosePeriodCheckItemServiceImpl;
import kd.fi.fcm.business.service.gl.IAccountBookService;
import kd.fi.fcm.business.service.gl.IAccountBookTypeService;
import kd.fi.fcm.business.service.gl.impl.AccountBookServiceImpl;
import kd.fi.fcm.business.service.gl.impl.AccountBookTypeServiceImpl;
import kd.fi.fcm.common.helper.Checker;
import kd.fi.fcm.common.helper.IService;
import kd.fi.fcm.common.helper.ServiceImpl;

/**
 * fcm 的服务实现类的工厂，外部类通过当前工厂来获得所需的服务实例。
 */
public class FcmServiceFactory {


    /**
     * 目前支持的所有service的映射关系
     */
    private static Map<Class<? extends IService>, ServiceImpl<?>> serviceMap = new HashMap<>();

    static {
        //用静态代码块加载所有的服务实例
        serviceMap.put(IAccountBookService.class, new AccountBookServiceImpl());
        // Each key must be the interface that its value implements, because getService casts the
        // value to the key's type without checking it.
        serviceMap.put(IAccountBookTypeService.class, new AccountBookTypeServiceImpl());
        serviceMap.put(IAppAcountSettingService.class, new AppAcountSettingServiceImpl());
        serviceMap.put(IClosePeriodCheckItemService.class, new ClosePeriodCheckItemServiceImpl());
        serviceMap.put(ICheckingBillService.class, new CheckingBillServiceImpl());
        serviceMap.put(IDevportalBizAppService.class, new DevportalBizAppServiceImpl());
        serviceMap.put(ICheckingPluginService.class, new CheckingPluginServiceImpl());
        serviceMap.put(ICheckLogService.class,new CheckLogServiceImpl());
        serviceMap.put(ICheckItemStatusService.class, new CheckItemStatusServiceImpl());
    }

    /**
     * The class is not instantiable, so all access goes through the static getService.
     */
    private FcmServiceFactory() {
    }

    /**
     * 根据服务接口获取对应的服务实例，未注册的接口会校验失败。
     */
    @SuppressWarnings("unchecked")
    public static <T extends IService> T getService(Class<T> serviceApiClazz) {
        // An interface that is not registered in the static block is rejected by
        // Checker.checkArgument, with a message naming the interface class, before the map is
        // read.
        Checker.checkArgument(serviceMap.containsKey(serviceApiClazz),
                String.format(ResManager.loadKDString("当前服务工厂未包含服务“%s”的实例",
                        "FcmServiceFactory_0", "fi-fcm-business", new Object[0]), serviceApiClazz.getName()));
        // This unchecked cast holds only because of the pairing kept in the static block; a
        // mismatched entry would show up as a ClassCastException where the caller assigns the
        // result.
        return (T) serviceMap.get(serviceApiClazz);
    }


    /**
     * Performs a single lookup of a registered service and discards the result; the first call
     * also runs the static registration.
     */
    public static void main(String[] args) {
        getService(IDevportalBizAppService.class);
    }

}
