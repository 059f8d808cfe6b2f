/*
 * An empty public class with no members and no behaviour.
 */
package com.weltera.player;

public class ListenerPoll {
}
