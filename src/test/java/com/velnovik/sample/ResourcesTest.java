/*
 * Checks that every public field in the nested classes of R names a resource of the matching type
 * and entry name and that the resource reads through the matching Resources getter. Each test
 * passes one nested class and a reader to eachId, so any failed lookup or read fails that test.
 */
package com.velnovik.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.function.IntConsumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /** Each field of the nested class names a resource of that type and name, which reads. */
    private void eachId(Class<?> type, IntConsumer read) throws IllegalAccessException {
        Field[] fields = type.getFields();
        // An empty nested class fails here rather than passing with nothing checked.
        assertNotEquals(0, fields.length);
        for (Field field : fields) {
            // Passing null reads the field statically.
            int id = field.getInt(null);
            // For a field in R.bool, the resource type name must be "bool".
            assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
            assertEquals(field.getName(), res.getResourceEntryName(id));
            read.accept(id);
        }
    }

    @Test
    public void switchesReadAsBooleans() throws IllegalAccessException {
        eachId(R.bool.class, res::getBoolean);
    }

    @Test
    public void themeColoursRead() throws IllegalAccessException {
        // A null theme reads the colour without resolving theme attributes.
        eachId(R.color.class, id -> res.getColor(id, null));
    }

    @Test
    public void listsReadWithItems() throws IllegalAccessException {
        // An array with no items fails.
        eachId(R.array.class, id -> assertNotEquals(0, res.getStringArray(id).length));
    }

    @Test
    public void iconsReadAsDrawables() throws IllegalAccessException {
        eachId(R.drawable.class, id -> assertNotNull(res.getDrawable(id, null)));
    }
}
