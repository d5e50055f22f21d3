/*
 * Fixes Loader's type parameter to Item and adds no members.
 */
package app.core;

public interface ItemLoader extends Loader<Item> {
}
