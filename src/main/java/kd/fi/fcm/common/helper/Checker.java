/*
 * Argument checks that fail with the platform's business exception.
 */
package kd.fi.fcm.common.helper;

import kd.bos.exception.KDBizException;

public class Checker {

    private Checker() {
    }

    /**
     * 条件不成立时抛出带有该消息的KDBizException。
     */
    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new KDBizException(message);
        }
    }
}
