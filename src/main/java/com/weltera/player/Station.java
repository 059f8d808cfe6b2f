/*
 * An empty public class with no state and no methods.
 */
package com.weltera.player;

public class Station {
}
