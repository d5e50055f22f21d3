// Stand-in for a type the SVG copy's style matchers (FalseMatcher, NullResultCheck, ItemList) only name as an unused constructor parameter (a plain stand-in).
package app.core;

public final class PseudoClassSwitchMap {
}
