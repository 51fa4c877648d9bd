/*
 * Stand-in for the gateway's filter state, which can't be had here: the values of one filter.
 * Serializable, as it crosses RMI to the gateway.
 */
package com.ibm.wsgw.config;

import java.io.Serializable;

public class FilterState implements Serializable
{
    private String m_strName;
    private String m_strHomeLocation;

    /**
     * @param name Name of the filter.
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
     * @param homeLocation Home location of the filter.
     */
    public void setHomeLocation(String homeLocation)
    {
        m_strHomeLocation = homeLocation;
    }

    public String getHomeLocation()
    {
        return m_strHomeLocation;
    }
}
