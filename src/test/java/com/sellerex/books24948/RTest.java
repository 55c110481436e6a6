/*
 * Reads every field of each nested class of R as a static int id, and checks the package byte, one
 * type byte per class unique across classes, and that no id repeats.
 */
package com.sellerex.books24948;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

  @Test
  public void idsHavePackageByteOneTypeBytePerClassAndNoRepeats() throws Exception {
    Class<?>[] types = R.class.getDeclaredClasses();
    Set<Integer> typeBytes = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : types) {
      Integer classTypeByte = null;
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        // Takes bits 16 to 23, so for 0x7f020003 the type byte is 0x02.
        int typeByte = (id >>> 16) & 0xff;
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name, 0x7f, id >>> 24);
        if (classTypeByte == null) {
          classTypeByte = typeByte;
          assertTrue(name + " shares its type byte", typeBytes.add(typeByte));
        }
        assertEquals(name, (int) classTypeByte, typeByte);
        assertTrue(name + " repeats an id", ids.add(id));
      }
    }
    // A nested class with no fields adds no type byte, so it makes this check fail.
    assertEquals(types.length, typeBytes.size());
  }
}
