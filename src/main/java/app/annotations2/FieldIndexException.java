/*
 * Argument exception for an unrecognized field; the int constructor builds its message from the
 * given index and a fixed prefix text.
 */
package app.annotations2;

public class FieldIndexException extends ArgumentException {
    public FieldIndexException(int i) {
        super(com.google.android.datatransport.runtime.a_2.h(i, "An unknown field for index "));
    }

    public FieldIndexException(String str) {
        super(str);
    }
}
