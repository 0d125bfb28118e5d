/*
 * The type that every fcm service interface extends; T is the domain object the service reads.
 */
package kd.fi.fcm.common.helper;

public interface IService<T> {
}
