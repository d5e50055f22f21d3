/*
 * Declares a single test over a MatchItem list and a Boolean list.
 */
package app.core;

import java.util.ArrayList;

public interface ListMatcher
{
	boolean matches(ArrayList<MatchItem> list1, ArrayList<Boolean> list2);
}
