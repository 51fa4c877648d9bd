/*
 * Stand-in for the gateway's target service state, which can't be had here: one target service of
 * a gateway service, known by its location. Serializable, as it crosses RMI to the gateway.
 */
package com.ibm.wsgw.config;

import java.io.Serializable;

public class TargetServiceState implements Serializable
{
    private TargetServiceLocation m_location;

    /**
     * @param location Location of the target service.
     */
    public void setLocation(TargetServiceLocation location)
    {
        m_location = location;
    }

    public TargetServiceLocation getLocation()
    {
        return m_location;
    }
}
