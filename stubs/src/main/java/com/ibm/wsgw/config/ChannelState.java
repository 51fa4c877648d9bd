/*
 * Stand-in for the gateway's channel state, which can't be had here: the values of one channel.
 * Serializable, as it crosses RMI to the gateway.
 */
package com.ibm.wsgw.config;

import java.io.Serializable;

public class ChannelState implements Serializable
{
    private String m_strName;
    private String m_strHomeLocation;
    private String m_strEndPointAddress;
    private String m_strReplyContextName;
    private String m_strReplyContextValue;

    /**
     * @param name Name of the channel.
     */
    public void setName(String name)
    {
        m_strName = name;
    }

    public String getName()
    {
        return m_strName;
    }

    /**
     * @param homeLocation Home location of the channel.
     */
    public void setHomeLocation(String homeLocation)
    {
        m_strHomeLocation = homeLocation;
    }

    public String getHomeLocation()
    {
        return m_strHomeLocation;
    }

    /**
     * @param endPointAddress Address at which the channel takes requests.
     */
    public void setEndPointAddress(String endPointAddress)
    {
        m_strEndPointAddress = endPointAddress;
    }

    public String getEndPointAddress()
    {
        return m_strEndPointAddress;
    }

    /**
     * @param replyContextName Name of the reply context.
     */
    public void setReplyContextName(String replyContextName)
    {
        m_strReplyContextName = replyContextName;
    }

    public String getReplyContextName()
    {
        return m_strReplyContextName;
    }

    /**
     * @param replyContextValue Value of the reply context.
     */
    public void setReplyContextValue(String replyContextValue)
    {
        m_strReplyContextValue = replyContextValue;
    }

    public String getReplyContextValue()
    {
        return m_strReplyContextValue;
    }
}
