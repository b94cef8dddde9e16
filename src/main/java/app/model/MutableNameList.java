/*
 * Mutable name and raw item list, starting as an empty string and an empty ArrayList.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public final class MutableNameList {

    public String name = "";

    public List items = new ArrayList();
}
