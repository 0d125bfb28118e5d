// Stand-in for the kd.bos platform's data writer and store: records live in memory for the JVM's life.
package kd.bos.data;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectType;

public class BusinessDataWriter {

    private static final Map<String, Map<Object, DynamicObject>> TABLES = new HashMap<>();

    private static long nextId;

    /**
     * Stores the objects; one without an id is given a new one.
     */
    public static void save(DynamicObjectType type, Object[] objects) {
        for (Object object : objects) {
            DynamicObject record = (DynamicObject) object;
            if (record.get("id") == null) {
                record.set("id", ++nextId);
            }
            table(type.name()).put(record.get("id"), record);
        }
    }

    /**
     * The stored records of one entity, by id, shared by the stand-in's helpers.
     */
    public static Map<Object, DynamicObject> table(String entityName) {
        return TABLES.computeIfAbsent(entityName, name -> new LinkedHashMap<>());
    }
}
