package com.jaldatec.medical;

public final class Manifest {
  public static final class permission {
    /**
     * Permission name uses the com.dalrania.security1 prefix, not this class's package.
     */
    public static final String JPUSH_MESSAGE = "com.dalrania.security1.permission.JPUSH_MESSAGE";
  }
}
