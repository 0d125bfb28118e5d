// Plays the kd.bos host: feeds a small org tree, drives the check item status service and the
// plugin parameter DTO, and prints what comes back.
package kd.bos.example;

import java.util.Arrays;
import java.util.Locale;

import kd.bos.data.BusinessDataWriter;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.entity.EntityMetadataCache;
import kd.fi.fcm.business.dto.PluginParamEntryDTO;
import kd.fi.fcm.business.service.FcmServiceFactory;
import kd.fi.fcm.business.service.fcm.ICheckItemStatusService;
import kd.fi.fcm.common.domain.fcm.PluginParamEntryDO;

public class HostExample {

    public static void main(String[] args) {
        // Org tree in view "16": 1 (group) -> 2 (region) -> 3 (company).
        for (long[] edge : new long[][]{{2L, 1L}, {3L, 2L}}) {
            DynamicObject node = new DynamicObject(EntityMetadataCache.getDataEntityType("bos_org_structure"));
            node.set("view", "16");
            node.set("org", edge[0]);
            node.set("parent", edge[1]);
            BusinessDataWriter.save(node.getDynamicObjectType(), new Object[]{node});
        }
        ICheckItemStatusService service = FcmServiceFactory.getService(ICheckItemStatusService.class);
        service.updateStatusByItemIdAndOrg(900L, 1L, true, null);
        service.updateStatusByItemIdAndOrg(900L, 2L, true, null);
        service.updateStatusByItemIdAndOrg(900L, 2L, false, null);
        System.out.println("status of item 900 on org 2: " + service.queryCheckItemStatus(900L, 2L, null));
        System.out.println("records of item 900 on orgs 1-3: "
                + service.batchQueryCheckItemStatusDO(900L, Arrays.asList(1L, 2L, 3L), null).size());
        System.out.println("decided on org 3: " + service.decideCheckItemStatusOnOrg(900L, 3L, null));
        service.removedByCheckItem(900L);
        System.out.println("after removal, on org 1: " + service.queryCheckItemStatus(900L, 1L, null));

        LocaleString name = new LocaleString();
        name.put(Locale.getDefault().toString(), "Currency");
        LocaleString range = new LocaleString();
        range.put(Locale.getDefault().toString(), "{\"key\":\"bd_currency\"}");
        PluginParamEntryDO entryDO = new PluginParamEntryDO();
        entryDO.setCode("currency");
        entryDO.setName(name);
        entryDO.setParamType("basedata");
        entryDO.setEffectiveRange(range);
        PluginParamEntryDTO dto = PluginParamEntryDTO.buildFrom(entryDO);
        System.out.println("parameter " + dto.getName() + " (" + dto.getCode() + ") reads basic data "
                + dto.getBasicDataEntityNumber());
    }
}
