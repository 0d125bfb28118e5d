/*
 * Base of every fcm service implementation. The type argument is the domain object class, which
 * names its entity in ENTITY_NAME and wraps one loaded DynamicObject through its constructor.
 */
package kd.fi.fcm.common.helper;

import java.lang.reflect.ParameterizedType;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.DeleteServiceHelper;

/**
 * Loads, wraps and deletes records of the entity that the type argument names. The constructor
 * finds the domain class once, and every query reads that class's public static ENTITY_NAME. The
 * queries take their conditions from a FilterLambdaBuilder and wrap each loaded record through the
 * class's DynamicObject constructor.
 */
public abstract class ServiceImpl<T> {

    private final Class<?> domainClass;

    protected ServiceImpl() {
        // Takes T from the subclass's own extends clause, e.g. a class declared extends
        // ServiceImpl<CheckItemStatusDO> gets CheckItemStatusDO.class; a raw or deeper subclass
        // fails this cast at construction.
        domainClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /**
     * 查询符合条件的第一条记录，没有则返回null。
     */
    protected T selectOne(FilterLambdaBuilder filterBuilder) {
        List<T> list = listByFilterBuilder(filterBuilder);
        // The first in load order; more than one match raises no error.
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 查询符合条件的全部记录。
     */
    protected List<T> listByFilterBuilder(FilterLambdaBuilder filterBuilder) {
        // All of the builder's conditions must hold; each match is wrapped in a new T, and no
        // match gives an empty list.
        return Arrays.stream(BusinessDataServiceHelper.load(entityName(), filterBuilder.build()))
                .map(this::toDomain).collect(Collectors.toList());
    }

    /**
     * 根据ID删除记录。
     */
    protected void removeById(Object id) {
        DeleteServiceHelper.delete(entityName(), new QFilter[]{new QFilter("id", "=", id)});
    }

    private String entityName() {
        try {
            // ENTITY_NAME must be a public static field, read without an instance; lacking it,
            // every query and delete throws IllegalStateException.
            return (String) domainClass.getField("ENTITY_NAME").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(domainClass.getName() + " names no entity", e);
        }
    }

    @SuppressWarnings("unchecked")
    private T toDomain(DynamicObject source) {
        try {
            // T needs a public constructor taking one DynamicObject; a constructor that throws
            // also ends here, wrapped in InvocationTargetException.
            return (T) domainClass.getConstructor(DynamicObject.class).newInstance(source);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(domainClass.getName() + " cannot wrap a DynamicObject", e);
        }
    }
}
