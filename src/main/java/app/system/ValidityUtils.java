/*
 * Treats an int index as valid when it is zero or greater.
 */
package app.system;

public abstract class ValidityUtils {

    public static final boolean isValidIndex(int i) {
        return i >= 0;
    }
}
