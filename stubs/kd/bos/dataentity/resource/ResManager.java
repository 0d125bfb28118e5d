// Stand-in for the kd.bos platform's resource manager: the text given is the text shown.
package kd.bos.dataentity.resource;

public class ResManager {

    public static String loadKDString(String text, String resId, String system, Object... args) {
        return text;
    }

    public static String loadResFormat(String text, String resId, String system, Object... args) {
        return String.format(text, args);
    }
}
