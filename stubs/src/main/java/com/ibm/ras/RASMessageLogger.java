/*
 * Stand-in for the message logger of the gateway's runtime (RAS) library, which can't be had here.
 * It hands messages on to java.util.logging, each key read from the resource bundle named at
 * creation: type 1 as information, type 4 as an error.
 */
package com.ibm.ras;

import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RASMessageLogger
{
    private Logger m_logger;
    private String m_strClassName;
    private ResourceBundle m_bundle;

    /**
     * @param className Name of the logging class, which names the logger too.
     * @param bundleName Name of the resource bundle that holds the messages.
     */
    public RASMessageLogger(String className, String bundleName)
    {
        m_strClassName = className;
        m_logger = Logger.getLogger(className);
        m_bundle = ResourceBundle.getBundle(bundleName);
    }

    /**
     * Logs the message under key, filled in with params.
     * @param type Message type: 4 is an error, any other information.
     * @param obj Object that logs the message.
     * @param methodName Name of the method that logs it.
     * @param key Key of the message in the bundle.
     * @param params Values for the message's {0}, {1} and so on, if any.
     */
    public void message(long type, Object obj, String methodName, String key, Object... params)
    {
        m_logger.logrb(type == 4L ? Level.SEVERE : Level.INFO, m_strClassName, methodName, m_bundle,
            key, params);
    }
}
