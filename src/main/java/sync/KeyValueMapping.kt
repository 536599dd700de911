/*
 * Declares an empty marker interface typed by a key K and a value V.
 */
package sync

public interface KeyValueMapping<K, V>
