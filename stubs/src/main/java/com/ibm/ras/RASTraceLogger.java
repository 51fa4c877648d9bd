/*
 * Stand-in for the trace logger of the gateway's runtime (RAS) library, which can't be had here.
 * It hands trace on to java.util.logging at FINER, as entering and exiting records, so it is off
 * unless a logging configuration turns it on.
 */
package com.ibm.ras;

import java.util.logging.Level;
import java.util.logging.Logger;

public class RASTraceLogger
{
    private Logger m_logger;
    private String m_strClassName;

    /**
     * @param className Name of the traced class, which names the logger too.
     */
    public RASTraceLogger(String className)
    {
        m_strClassName = className;
        m_logger = Logger.getLogger(className);
    }

    /**
     * @param type Trace type; every type is traced at FINER.
     */
    public boolean isLoggable(long type)
    {
        return m_logger.isLoggable(Level.FINER);
    }

    /**
     * Traces the entry into a method.
     * @param type Trace type.
     * @param obj Object whose method is entered.
     * @param methodName Name of the method.
     * @param args Arguments of the call, none or an array of them.
     */
    public void entry(long type, Object obj, String methodName, Object... args)
    {
        m_logger.entering(m_strClassName, methodName, args);
    }

    /**
     * Traces the exit from a method.
     * @param type Trace type.
     * @param obj Object whose method is left.
     * @param methodName Name of the method.
     */
    public void exit(long type, Object obj, String methodName)
    {
        m_logger.exiting(m_strClassName, methodName);
    }
}
