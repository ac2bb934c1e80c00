/*
 * Holds the client's copy of the discovery bitmask, where bit i marks flavor index i as known.
 */
package com.mitatix.creeperenergy;

public final class DiscoveryClient {
    private static int knownMask;

    private DiscoveryClient() {
    }

    public static boolean knows(int index) {
        return (knownMask & (1 << index)) != 0;
    }

    public static void update(int mask) {
        knownMask = mask;
    }

    public static void reset() {
        knownMask = 0;
    }
}
