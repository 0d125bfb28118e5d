/*
 * How a check item's status on an organisation follows from the settings along its superior chain.
 */
package kd.fi.fcm.business.strategy;

public enum CheckItemPermStrategy {

    /**
     * 链上任一组织有效即为有效
     */
    DISABLE_SUBORDINATE_SWITCH,

    /**
     * 当前组织的设置优先，其次为最近的上级组织
     */
    ENABLE_SUBORDINATE_SWITCH;

    /**
     * 由系统属性fcm.checkitem.permstrategy指定，未设置时为ENABLE_SUBORDINATE_SWITCH。
     */
    public static CheckItemPermStrategy DEFAULT() {
        return valueOf(System.getProperty("fcm.checkitem.permstrategy", ENABLE_SUBORDINATE_SWITCH.name()));
    }
}
