/*
 * Two compile-time int constants; classes using them copy the values when compiled.
 */
package app.resources.ids;

public final class LayoutIds {

    public static final int firstLayout = 2131361794;
    public static final int secondLayout = 2131361827;
}
