package com.renvatro.apps.videos;

/**
 * Holds the permission string this package declares; the value embeds the package name, so it must
 * change with it.
 */
public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="com.renvatro.apps.videos.permission.C2D_MESSAGE";
    }
}
