/*
 * Stand-in for the gateway runtime's trace constants, which can't be had here. The classes that
 * implement it use no constant of it, so it holds none.
 */
package com.ibm.wsgw.trace;

public interface TraceConstants
{
}
