/*
 * The fcm systems that resources are loaded for.
 */
package kd.fi.fcm.common.enums;

public enum FcmSystemType {

    BUSINESS("fi-fcm-business");

    private final String name;

    FcmSystemType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
