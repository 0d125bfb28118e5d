/*
 * Collects the conditions of one query, each a field, an operator ("=" or "in") and a value.
 */
package kd.fi.fcm.common.helper;

import java.util.ArrayList;
import java.util.List;

import kd.bos.orm.query.QFilter;

public class FilterLambdaBuilder {

    private final List<QFilter> filters = new ArrayList<>();

    public FilterLambdaBuilder addFilterEq(String field, Object value) {
        return addFilter(field, "=", value);
    }

    public FilterLambdaBuilder addFilter(String field, String op, Object value) {
        filters.add(new QFilter(field, op, value));
        return this;
    }

    QFilter[] build() {
        return filters.toArray(new QFilter[0]);
    }
}
