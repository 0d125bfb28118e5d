/*
 * Implements the check item status operations over fcm_checkitem_status records. Reads go through
 * the filters inherited from ServiceImpl. Writes either save a new DynamicObject or update the
 * existing record's source object. queryCheckItemStatus and decideCheckItemStatusOnOrg both build
 * on batchQueryCheckItemStatusDO, which filters by check item, by a set of organisations and, when
 * one is given, by sub business app.
 */
package kd.fi.fcm.business.service.fcm.impl;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import kd.bos.data.BusinessDataWriter;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.bos.servicehelper.org.OrgUnitServiceHelper;
import kd.fi.fcm.business.service.fcm.ICheckItemStatusService;
import kd.fi.fcm.business.strategy.CheckItemPermStrategy;
import kd.fi.fcm.common.domain.fcm.CheckItemStatusDO;
import kd.fi.fcm.common.helper.FilterLambdaBuilder;
import kd.fi.fcm.common.helper.ServiceImpl;

public class CheckItemStatusServiceImpl extends ServiceImpl<CheckItemStatusDO> implements ICheckItemStatusService {

    @Override
    public void updateStatusByItemIdAndOrg(Long checkItemId, Long curOrgId, Boolean newStatus, String subBizAppId) {
        Objects.requireNonNull(checkItemId);
        Objects.requireNonNull(curOrgId);
        Objects.requireNonNull(newStatus);

        // A null subBizAppId is matched here as an empty string, and the insert below stores it the
        // same way, so later calls find the record.
        final CheckItemStatusDO existingRecord = super.selectOne(new FilterLambdaBuilder()
                .addFilterEq("checkitemid", checkItemId)
                .addFilterEq("useorg", curOrgId)
                .addFilterEq("subbizappid", subBizAppId != null ? subBizAppId : ""));

        if (Objects.isNull(existingRecord)) {
            // 1. 如果找不到数据, 那么就构造数据进行插入
            DynamicObject statusDy = new DynamicObject(EntityMetadataCache.getDataEntityType("fcm_checkitem_status"));
            statusDy.set("checkitemid", checkItemId);
            statusDy.set("useorg", curOrgId);
            statusDy.set("createtime", new Date());
            statusDy.set("modifytime", new Date());
            statusDy.set("iseffective", newStatus);
            statusDy.set("subbizappid", subBizAppId != null ? subBizAppId : "");
            // A new record is written directly through BusinessDataWriter, with createtime and
            // modifytime both set to the current time.
            BusinessDataWriter.save(statusDy.getDynamicObjectType(), new Object[]{statusDy});
        } else {
            // 2. 如果找到数据, 那么更新状态和修改时间
            DynamicObject statusDy = existingRecord.getSourceDynamicObject();
            statusDy.set("iseffective", newStatus);
            statusDy.set("modifytime", new Date());
            // The record's source object, just changed in place, is what gets saved, so createtime
            // and the other fields keep their stored values.
            SaveServiceHelper.update(existingRecord.getSourceDynamicObject());
        }
    }

    @Override
    public Optional<Boolean> queryCheckItemStatus(Long checkItemId, Long curOrgId, String subBizAppId) {
        Objects.requireNonNull(checkItemId);
        Objects.requireNonNull(curOrgId);
        final List<CheckItemStatusDO> existingRecordList = this.batchQueryCheckItemStatusDO(checkItemId, Collections.singletonList(curOrgId), subBizAppId);

        Optional<Boolean> result = Optional.empty();
        // Any effective record wins at once. Otherwise the result is false if at least one record
        // was found and empty if none was; for example, records [false, true] give true, and no
        // records give empty.
        for (CheckItemStatusDO existingRecord : existingRecordList) {
            if (Objects.nonNull(existingRecord)) {
                if (existingRecord.getIsEffective()) {
                    return Optional.of(true);
                } else {
                    result = Optional.of(false);
                }
            }
        }
        return result;
    }

    @Override
    public List<CheckItemStatusDO> batchQueryCheckItemStatusDO(Long checkItemId, List<Long> orgIds, String subBizAppId) {
        Objects.requireNonNull(checkItemId);
        Objects.requireNonNull(orgIds);

        FilterLambdaBuilder filterLambdaBuilder = new FilterLambdaBuilder().addFilterEq("checkitemid", checkItemId)
                .addFilter("useorg", "in", orgIds);
        // A blank subBizAppId adds no condition, so records from every sub business app are
        // returned for the given organisations.
        if (StringUtils.isNotBlank(subBizAppId)) {
            filterLambdaBuilder.addFilterEq("subbizappid", subBizAppId);
        }
        return super.listByFilterBuilder(filterLambdaBuilder);
    }

    @Override
    public Optional<Boolean> decideCheckItemStatusOnOrg(Long checkItemId, Long curOrgId, String subBizAppId) {
        Objects.requireNonNull(checkItemId);
        Objects.requireNonNull(curOrgId);

        final List<Long> allSuperiorOrgs = OrgUnitServiceHelper.getAllSuperiorOrgs("16", curOrgId);
        // The current organisation is appended last, so the helper's list must be mutable; one
        // query then covers the whole chain.
        allSuperiorOrgs.add(curOrgId);

        final List<CheckItemStatusDO> checkItemStatusDOS = this.batchQueryCheckItemStatusDO(checkItemId, allSuperiorOrgs, subBizAppId);

        // No record anywhere in the chain means no decision, which is returned as an empty
        // Optional.
        if (checkItemStatusDOS.isEmpty()) {
            return Optional.empty();
        }

        // 任一组织有效即为有效
        if (CheckItemPermStrategy.DEFAULT() == CheckItemPermStrategy.DISABLE_SUBORDINATE_SWITCH) {
            // Under this strategy, one effective record anywhere in the chain makes the item
            // effective, whichever organisation set it.
            return Optional.of(
                    checkItemStatusDOS.stream().anyMatch(CheckItemStatusDO::getIsEffective));
        }

        // 按组织取状态
        final Map<Long, CheckItemStatusDO> orgIdStatusDOMap =
                checkItemStatusDOS.stream().collect(Collectors.toMap(
                        CheckItemStatusDO::getUserOrgId, statusDO -> statusDO, (o, n) -> n));

        // 当前组织优先，其次为上级组织
        Collections.reverse(allSuperiorOrgs);
        // Reversing puts the current organisation first and the superiors in the reverse of the
        // helper's order. For example, superiors [A, B] with current C are checked as C, B, A, so
        // with records only for A (true) and B (false) the result is false. Where one organisation
        // has several records, the toMap merge above keeps the later one.
        for (Long orgId : allSuperiorOrgs) {
            if (orgIdStatusDOMap.containsKey(orgId)) {
                return Optional.of(orgIdStatusDOMap.get(orgId).getIsEffective());
            }
        }
        return Optional.empty();
    }

    @Override
    public void removedByCheckItem(Long checkItemId) {
        // Deletes every status record of the check item across all organisations and sub business
        // apps, with one removeById call per record.
        super.listByFilterBuilder(new FilterLambdaBuilder().addFilterEq("checkitemid", checkItemId)).stream().forEach(x -> {
            super.removeById(x.getId());
        });
    }
}
