// Stand-in for the switch table JsonElementAdapter reads, written from its callers in app/core.
package app.core;

/**
 * Indexed by token code minus one; gives JsonElementAdapter's case: 1 number, 2 string,
 * 3 boolean, 4 begin array, 5 begin object, 6 null, 0 for the others.
 */
public final class TokenSwitchMap {
    public static final int[] ORDINALS = {4, 0, 5, 0, 0, 2, 1, 3, 6, 0};
}
