// Stand-in for the kd.bos platform's save helper: updates a stored record by its id.
package kd.bos.servicehelper.operation;

import kd.bos.data.BusinessDataWriter;
import kd.bos.dataentity.entity.DynamicObject;

public class SaveServiceHelper {

    public static void update(DynamicObject record) {
        BusinessDataWriter.table(record.getDynamicObjectType().name()).replace(record.get("id"), record);
    }
}
