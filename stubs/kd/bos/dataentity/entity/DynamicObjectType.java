// Stand-in for the kd.bos platform's entity type: only its name.
package kd.bos.dataentity.entity;

public record DynamicObjectType(String name) {
}
