/*
 * Reads every public static int of the three id tables by reflection and sorts them by field name
 * in a TreeMap. It then requires each value to exceed the one before it.
 */
package app.resource.dimen;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

/** In each table, every name reads its own id, the ids rising with the names. */
public class ResourceIdsTest {
    @Test
    public void eachNameReadsItsOwnId() throws IllegalAccessException {
        for (Class<?> table : new Class<?>[] {DimenIds.class, DrawableResources.class, StringResources.class}) {
            Map<String, Integer> ids = new TreeMap<>();
            for (Field field : table.getFields()) {
                ids.put(field.getName(), field.getInt(null));
            }
            // Starting from 0 makes a zero or negative id fail, and the strict comparison means
            // two names can never share an id.
            int previous = 0;
            for (Map.Entry<String, Integer> id : ids.entrySet()) {
                assertTrue(table.getSimpleName() + "." + id.getKey(), id.getValue() > previous);
                previous = id.getValue();
            }
        }
    }
}
