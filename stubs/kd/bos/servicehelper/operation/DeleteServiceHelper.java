// Stand-in for the kd.bos platform's delete helper over the in-memory store.
package kd.bos.servicehelper.operation;

import java.util.Arrays;

import kd.bos.data.BusinessDataWriter;
import kd.bos.orm.query.QFilter;

public class DeleteServiceHelper {

    public static void delete(String entityName, QFilter[] filters) {
        BusinessDataWriter.table(entityName).values()
                .removeIf(record -> Arrays.stream(filters).allMatch(filter -> filter.test(record)));
    }
}
