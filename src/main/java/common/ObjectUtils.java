/*
 * Null-tolerant equality and combined hashing, delegating to Objects.equals and to Arrays.hashCode
 * over the varargs array.
 */
package common;

import java.util.Arrays;
import java.util.Objects;

public final class ObjectUtils {

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
