// Stand-in for the kd.bos platform's query filter: one condition, "=" or "in".
package kd.bos.orm.query;

import java.util.Collection;
import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {

    private final String field;

    private final String op;

    private final Object value;

    public QFilter(String field, String op, Object value) {
        this.field = field;
        this.op = op;
        this.value = value;
    }

    public boolean test(DynamicObject record) {
        if ("in".equals(op)) {
            return ((Collection<?>) value).contains(record.get(field));
        }
        if ("=".equals(op)) {
            return Objects.equals(record.get(field), value);
        }
        // Only "=" and "in" work here; the platform QFilter also takes ">" and others.
        throw new IllegalArgumentException("Unsupported filter operator: " + op);
    }
}
