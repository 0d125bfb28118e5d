// Stand-in for the kd.bos platform's read helper over the in-memory store.
package kd.bos.servicehelper;

import java.util.Arrays;

import kd.bos.data.BusinessDataWriter;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {

    public static DynamicObject[] load(String entityName, QFilter[] filters) {
        return BusinessDataWriter.table(entityName).values().stream()
                .filter(record -> Arrays.stream(filters).allMatch(filter -> filter.test(record)))
                .toArray(DynamicObject[]::new);
    }
}
