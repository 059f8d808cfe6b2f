/*
 * An empty public class; it declares no fields or methods.
 */
package com.weltera.player;

public class Colors {
}
