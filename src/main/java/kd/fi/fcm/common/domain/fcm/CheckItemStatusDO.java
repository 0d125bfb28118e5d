/*
 * One fcm_checkitem_status record: a check item's effective flag on one organisation.
 */
package kd.fi.fcm.common.domain.fcm;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * Reads one fcm_checkitem_status record's id, effective flag and use organisation by field name;
 * the public ENTITY_NAME and the DynamicObject constructor are what ServiceImpl needs to load and
 * wrap records.
 */
public class CheckItemStatusDO {

    public static final String ENTITY_NAME = "fcm_checkitem_status";

    private final DynamicObject source;

    public CheckItemStatusDO(DynamicObject source) {
        this.source = source;
    }

    public Long getId() {
        return (Long) source.get("id");
    }

    public Boolean getIsEffective() {
        return (Boolean) source.get("iseffective");
    }

    public Long getUserOrgId() {
        return (Long) source.get("useorg");
    }

    /**
     * The wrapped record itself, not a copy.
     */
    public DynamicObject getSourceDynamicObject() {
        return source;
    }
}
