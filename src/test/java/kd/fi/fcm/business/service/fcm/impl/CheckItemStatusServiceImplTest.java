/*
 * J2-J6 through the factory's shared check item status service, over the platform stand-in's store.
 * Each test uses its own check item IDs, as the store lives for the whole test run.
 */
package kd.fi.fcm.business.service.fcm.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import kd.bos.data.BusinessDataWriter;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.EntityMetadataCache;
import kd.fi.fcm.business.service.FcmServiceFactory;
import kd.fi.fcm.business.service.fcm.ICheckItemStatusService;
import kd.fi.fcm.common.domain.fcm.CheckItemStatusDO;

/**
 * Checks the check item status service from FcmServiceFactory: writing a status per check item and
 * organisation, reading it singly or in batch, deciding it along the organisation tree under both
 * strategies, and removing an item. Records stay for the whole run, so each test keeps its own
 * check item IDs.
 */
class CheckItemStatusServiceImplTest {

    private final ICheckItemStatusService service = FcmServiceFactory.getService(ICheckItemStatusService.class);

    @Test
    void secondUpdateChangesTheOneRecord() {
        // With a null sub business app ID too, the second call must find the record of the first.
        for (String subBizAppId : new String[]{"app", null}) {
            // The null pass uses item 11, so it does not start on the record the "app" pass left
            // for item 1.
            long checkItemId = subBizAppId == null ? 11L : 1L;
            service.updateStatusByItemIdAndOrg(checkItemId, 1L, true, subBizAppId);
            // The createtime from the first write must survive the second, showing that the second
            // write changed that record rather than saving a new one.
            Object createTime = service.batchQueryCheckItemStatusDO(checkItemId, List.of(1L), subBizAppId)
                    .get(0).getSourceDynamicObject().get("createtime");
            service.updateStatusByItemIdAndOrg(checkItemId, 1L, false, subBizAppId);

            List<CheckItemStatusDO> records = service.batchQueryCheckItemStatusDO(checkItemId, List.of(1L), subBizAppId);
            assertEquals(1, records.size());
            assertEquals(createTime, records.get(0).getSourceDynamicObject().get("createtime"));
            assertEquals(Optional.of(false), service.queryCheckItemStatus(checkItemId, 1L, subBizAppId));
        }
    }

    @Test
    void queryGivesEmptyFalseOrTrue() {
        // With no record, empty is expected rather than false.
        assertEquals(Optional.empty(), service.queryCheckItemStatus(2L, 1L, null));
        service.updateStatusByItemIdAndOrg(2L, 1L, false, "a");
        // A null app ID reads across apps, finding the record written under "a".
        assertEquals(Optional.of(false), service.queryCheckItemStatus(2L, 1L, null));
        service.updateStatusByItemIdAndOrg(2L, 1L, true, "b");
        // With records under both apps, null is expected to give true, while "a" alone still gives
        // false.
        assertEquals(Optional.of(true), service.queryCheckItemStatus(2L, 1L, null));
        assertEquals(Optional.of(false), service.queryCheckItemStatus(2L, 1L, "a"));
    }

    @Test
    void batchKeepsGivenOrgsAndNarrowsByApp() {
        service.updateStatusByItemIdAndOrg(3L, 1L, true, "a");
        service.updateStatusByItemIdAndOrg(3L, 2L, true, "b");
        service.updateStatusByItemIdAndOrg(3L, 3L, true, "a");

        // A blank app ID is expected to narrow nothing; org 3 is left out only because it was not
        // asked for.
        assertEquals(2, service.batchQueryCheckItemStatusDO(3L, Arrays.asList(1L, 2L), " ").size());
        // Org 2's record was written under "b", so narrowing to "a" leaves only org 1's.
        List<CheckItemStatusDO> narrowed = service.batchQueryCheckItemStatusDO(3L, Arrays.asList(1L, 2L), "a");
        assertEquals(1, narrowed.size());
        assertEquals(1L, narrowed.get(0).getUserOrgId());
    }

    @Test
    void decideWalksFromOwnOrgUpUnderEitherStrategy() {
        // Org tree in view "16": 40 -> 41 -> 42.
        for (long[] edge : new long[][]{{41L, 40L}, {42L, 41L}}) {
            DynamicObject node = new DynamicObject(EntityMetadataCache.getDataEntityType("bos_org_structure"));
            node.set("view", "16");
            node.set("org", edge[0]);
            node.set("parent", edge[1]);
            BusinessDataWriter.save(node.getDynamicObjectType(), new Object[]{node});
        }
        assertEquals(Optional.empty(), service.decideCheckItemStatusOnOrg(4L, 42L, null));
        service.updateStatusByItemIdAndOrg(4L, 40L, true, null);
        service.updateStatusByItemIdAndOrg(4L, 41L, false, null);
        // By default the nearest setting up the chain wins: 42 has none, so 41's false beats 40's
        // true.
        assertEquals(Optional.of(false), service.decideCheckItemStatusOnOrg(4L, 42L, null));
        service.updateStatusByItemIdAndOrg(4L, 42L, true, null);
        // From here 42's own setting wins, whether true or false.
        assertEquals(Optional.of(true), service.decideCheckItemStatusOnOrg(4L, 42L, null));
        service.updateStatusByItemIdAndOrg(4L, 42L, false, null);
        assertEquals(Optional.of(false), service.decideCheckItemStatusOnOrg(4L, 42L, null));

        // Under DISABLE_SUBORDINATE_SWITCH any true on the chain, here 40's, is enough; the test
        // relies on the strategy being read from the property on each call.
        System.setProperty("fcm.checkitem.permstrategy", "DISABLE_SUBORDINATE_SWITCH");
        try {
            assertEquals(Optional.of(true), service.decideCheckItemStatusOnOrg(4L, 42L, null));
        } finally {
            // Cleared in finally so a failed assertion cannot leave later tests on this strategy.
            System.clearProperty("fcm.checkitem.permstrategy");
        }
    }

    @Test
    void removeTakesOnlyThatCheckItem() {
        service.updateStatusByItemIdAndOrg(5L, 1L, true, null);
        service.updateStatusByItemIdAndOrg(5L, 2L, true, "a");
        service.updateStatusByItemIdAndOrg(6L, 1L, true, null);

        // Every record of item 5 is expected to go, whatever its org or app, while item 6 on the
        // same org stays.
        service.removedByCheckItem(5L);

        assertTrue(service.batchQueryCheckItemStatusDO(5L, Arrays.asList(1L, 2L), null).isEmpty());
        assertEquals(Optional.of(true), service.queryCheckItemStatus(6L, 1L, null));
    }
}
