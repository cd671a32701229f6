/*
 * Single-method interface that maps a string key to an Object value.
 */
package app.analytics.runtime;

public interface ValueLookup {
   Object getValue(String key);
}
