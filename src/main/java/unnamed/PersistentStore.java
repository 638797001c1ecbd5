/*
 * Typed key-value storage: each type has a put and a get that takes a fallback, plus clear.
 */
package unnamed;

public interface PersistentStore {

    void putInt(String key, int value);

    int getInt(String key, int defaultValue);

    void putLong(String key, long value);

    long getLong(String key, long defaultValue);

    void putString(String key, String value);

    String getString(String key, String defaultValue);

    void putBoolean(String key, boolean value);

    boolean getBoolean(String key, boolean defaultValue);

    void clear();
}
