// Stand-in for the kd.bos platform's data object: named values of one entity type.
package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class DynamicObject {

    private final DynamicObjectType type;

    private final Map<String, Object> values = new HashMap<>();

    public DynamicObject(DynamicObjectType type) {
        this.type = Objects.requireNonNull(type);
    }

    public Object get(String name) {
        return values.get(name);
    }

    public void set(String name, Object value) {
        values.put(name, value);
    }

    public DynamicObjectType getDynamicObjectType() {
        return type;
    }
}
