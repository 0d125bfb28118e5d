// Stand-in for the kd.bos platform's string helper.
package kd.bos.dataentity.utils;

public class StringUtils {

    public static boolean isNotBlank(String value) {
        return value != null && !value.isBlank();
    }
}
