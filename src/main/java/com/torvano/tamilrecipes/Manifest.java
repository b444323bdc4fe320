/*
 * Holds the C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.torvano.tamilrecipes;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.torvano.alltamilrecipes.permission.C2D_MESSAGE";
    }
}
