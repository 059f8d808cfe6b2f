/*
 * An empty public class that declares no fields or methods.
 */
package com.weltera.player;

public class PodcastChannel {
}
