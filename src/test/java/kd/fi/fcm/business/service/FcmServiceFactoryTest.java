/*
 * J1: the factory hands out one shared instance per registered interface and refuses the rest.
 */
package kd.fi.fcm.business.service;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import kd.bos.exception.KDBizException;
import kd.fi.fcm.business.service.bos.IDevportalBizAppService;
import kd.fi.fcm.business.service.checkingbillplugin.ICheckingBillService;
import kd.fi.fcm.business.service.fcm.IAppAcountSettingService;
import kd.fi.fcm.business.service.fcm.ICheckItemStatusService;
import kd.fi.fcm.business.service.fcm.ICheckLogService;
import kd.fi.fcm.business.service.fcm.ICheckingPluginService;
import kd.fi.fcm.business.service.fcm.IClosePeriodCheckItemService;
import kd.fi.fcm.business.service.gl.IAccountBookService;
import kd.fi.fcm.business.service.gl.IAccountBookTypeService;
import kd.fi.fcm.common.helper.IService;

/**
 * Checks that FcmServiceFactory.getService gives, for each listed interface, an instance of it
 * that repeated calls share, and that an interface it lacks fails with KDBizException naming that
 * interface.
 */
class FcmServiceFactoryTest {

    /**
     * Declared only here, so the factory has no implementation for it.
     */
    interface IUnregisteredService extends IService<Object> {
    }

    @Test
    void eachRegisteredInterfaceGivesOneSharedImplementation() {
        // An interface registered in the factory but not listed here goes unchecked.
        for (Class<? extends IService> api : List.of(IAccountBookService.class, IAccountBookTypeService.class,
                IAppAcountSettingService.class, IClosePeriodCheckItemService.class, ICheckingBillService.class,
                IDevportalBizAppService.class, ICheckingPluginService.class, ICheckLogService.class,
                ICheckItemStatusService.class)) {
            IService<?> service = FcmServiceFactory.getService(api);
            // The interface name is the failure message, showing which mapping broke.
            assertTrue(api.isInstance(service), api.getName());
            // Sameness, not equality: the second call must return the very same object.
            assertSame(service, FcmServiceFactory.getService(api));
        }
    }

    @Test
    void unregisteredInterfaceIsRefusedByName() {
        KDBizException e = assertThrows(KDBizException.class,
                () -> FcmServiceFactory.getService(IUnregisteredService.class));
        // The full class name, not the simple one, must appear; the message is printed on failure.
        assertTrue(e.getMessage().contains(IUnregisteredService.class.getName()), e.getMessage());
    }
}
