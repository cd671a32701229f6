/*
 * Maps a key and value pair to a single string result.
 */
package app.measurement;

public interface StringPairResolver {
    String resolve(String key, String value);
}
