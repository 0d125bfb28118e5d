/*
 * Declares the operations on per-organisation check item status records: an insert-or-update of
 * the effective flag, exact and batched lookups, a decision that walks an organisation's
 * superiors, and bulk removal by check item. Most methods also take a sub business app ID that
 * narrows which records they touch.
 */
package kd.fi.fcm.business.service.fcm;

import java.util.List;
import java.util.Optional;

import kd.fi.fcm.common.domain.fcm.CheckItemStatusDO;
import kd.fi.fcm.common.helper.IService;

/**
 * FcmServiceFactory registers its implementation under this interface, so callers obtain the
 * shared instance from there.
 */
public interface ICheckItemStatusService extends IService<CheckItemStatusDO> {
    /**
     * 根据【主数据：检查项ID】和【组织ID】更新
     *
     * @param checkItemId 校验项ID
     * @param curOrgId 组织ID
     * @param newStatus 是否有效 True 有效、False 无效
     */
    void updateStatusByItemIdAndOrg(Long checkItemId, Long curOrgId, Boolean newStatus, String subBizAppId);

    /**
     * 根据当前检查项ID和组织ID查询是否有效
     *
     * @param checkItemId 校验项ID
     * @param curOrgId 当前组织机构ID
     * @return 查询到返回状态，未查询空值
     */
    Optional<Boolean> queryCheckItemStatus(Long checkItemId, Long curOrgId, String subBizAppId);

    /**
     * 根据检查项ID批量查询 【FCM-检查项状态】
     *
     * @param checkItemId 校验项ID
     * @param orgIds 组织
     * @return 【FCM-检查项状态】集合
     */
    List<CheckItemStatusDO> batchQueryCheckItemStatusDO(Long checkItemId, List<Long> orgIds, String subBizAppId);

    /**
     * 决定是否启动检查项。当前组织的设置优先于上级组织。
     *
     * @param checkItemId 校验项ID
     * @param curOrgId    当前组织机构ID
     * @return 组织机构状态 有效Optional of true 无效 Optional of false
     */
    Optional<Boolean> decideCheckItemStatusOnOrg(Long checkItemId, Long curOrgId, String subBizAppId);


    /**
     * 根据检查项ID删除全部【FCM-检查项状态】
     *
     * @param checkItemId 校验项ID
     */
    void removedByCheckItem(Long checkItemId);
    
}
