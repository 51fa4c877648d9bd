/*
 * Stand-in for the gateway runtime's trace factory, which can't be had here. It makes the RAS
 * loggers that hand on to java.util.logging.
 */
package com.ibm.wsgw.trace;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;

public class Trace
{
    /**
     * Creates the trace logger of a class.
     * @param organization Organization name.
     * @param product Product name.
     * @param component Component name.
     * @param loggedClass Class that traces.
     * @param loggerGroup Group of trace loggers.
     */
    public static RASTraceLogger createRASTraceLogger(String organization, String product,
        String component, Class loggedClass, String loggerGroup)
    {
        return new RASTraceLogger(loggedClass.getName());
    }

    /**
     * Creates the message logger of a class.
     * @param organization Organization name.
     * @param product Product name.
     * @param component Component name.
     * @param loggedClass Class that logs.
     * @param bundleName Name of the resource bundle that holds the messages.
     */
    public static RASMessageLogger createRASMessageLogger(String organization, String product,
        String component, Class loggedClass, String bundleName)
    {
        return new RASMessageLogger(loggedClass.getName(), bundleName);
    }
}
