/*
 * An empty public class; nothing is declared inside it.
 */
package com.weltera.player;

public class SongAlertItem {
}
