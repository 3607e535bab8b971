package collect;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for a Guava ListMultimap under a renamed name (the RTSP header map): values kept in
 * insertion order under a normalized key.
 */
public class MultiValueMap {
    private final Map<String, ArrayList<Object>> map = new LinkedHashMap<>();

    /** Header names compare without case: every key is looked up in one form. */
    public static String normalizeKey(String key) {
        return key.toLowerCase(Locale.US);
    }

    public void put(String key, Object value) {
        String normalized = normalizeKey(key);
        ArrayList<Object> values = map.get(normalized);
        if (values == null) {
            values = new ArrayList<>();
            map.put(normalized, values);
        }
        values.add(value);
    }

    /** get: the values under the key, empty when there are none. */
    public AbstractCollection getAll(String key) {
        ArrayList<Object> values = map.get(key);
        // A copy, unlike Guava's live get view: changes to it never reach the map.
        return values == null ? new ArrayList<>() : new ArrayList<>(values);
    }
}
