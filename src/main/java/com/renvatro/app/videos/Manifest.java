/*
 * Exposes the app's C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.renvatro.app.videos;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="com.renvatro.app.videos.permission.C2D_MESSAGE";
    }
}
