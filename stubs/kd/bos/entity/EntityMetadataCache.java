// Stand-in for the kd.bos platform's metadata cache: every entity name is a type.
package kd.bos.entity;

import kd.bos.dataentity.entity.DynamicObjectType;

public class EntityMetadataCache {

    public static DynamicObjectType getDataEntityType(String entityName) {
        return new DynamicObjectType(entityName);
    }
}
