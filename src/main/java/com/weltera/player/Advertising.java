/*
 * An empty public class with no fields, methods or behaviour.
 */
package com.weltera.player;

public class Advertising {
}
