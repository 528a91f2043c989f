/*
 * Holds a single compile-time int constant that classes read by name.
 */
package app.resources.ids;

public final class ColorIds {

    public static final int color = 2131755008;
}
