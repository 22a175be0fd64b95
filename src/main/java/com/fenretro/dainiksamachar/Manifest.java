/*
 * Holds the app's custom C2D_MESSAGE permission name as a string constant.
 */
package com.fenretro.dainiksamachar;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.fenretro.dainiksamachar.permission.C2D_MESSAGE";
    }
}
