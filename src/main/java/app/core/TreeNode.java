/*
 * Contract for a node that exposes its root, its items by index or as a list, and accepts a
 * ByteString value.
 */
package app.core;

import java.util.List;

public interface TreeNode {
 TreeNode getRoot();

 Object getItem(int i);

 List<?> getItems();

 void writeValue(ByteString bytes);
}
