// Stand-in for the kd.bos platform's localized string: values keyed by locale, such as "zh_CN".
package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Locale;

public class LocaleString extends HashMap<String, String> {

    private static final long serialVersionUID = 1L;

    /**
     * The value of the JVM's current locale, null when that locale has none.
     */
    public String getLocaleValue() {
        return get(Locale.getDefault().toString());
    }
}
