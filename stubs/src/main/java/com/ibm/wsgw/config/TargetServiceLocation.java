/*
 * Stand-in for the gateway's target service location, which can't be had here: where a target
 * service's definition lies, and the service's namespace and name. Equal to another location with
 * the same four values, so the gateway can key target services by it. Serializable, as it crosses
 * RMI to the gateway.
 */
package com.ibm.wsgw.config;

import java.io.Serializable;
import java.util.Objects;

public class TargetServiceLocation implements Serializable
{
    private String m_strLocation;
    private int m_nLocationType;
    private String m_strServiceNamespace;
    private String m_strServiceName;

    /**
     * @param location Location of the target service's definition.
     * @param locationType Kind of location.
     * @param serviceNamespace Namespace of the target service.
     * @param serviceName Name of the target service.
     */
    public TargetServiceLocation(String location, int locationType, String serviceNamespace,
        String serviceName)
    {
        m_strLocation = location;
        m_nLocationType = locationType;
        m_strServiceNamespace = serviceNamespace;
        m_strServiceName = serviceName;
    }

    public String getLocation()
    {
        return m_strLocation;
    }

    public int getLocationType()
    {
        return m_nLocationType;
    }

    public String getServiceNamespace()
    {
        return m_strServiceNamespace;
    }

    public String getServiceName()
    {
        return m_strServiceName;
    }

    public boolean equals(Object obj)
    {
        if (!(obj instanceof TargetServiceLocation))
        {
            return false;
        }
        TargetServiceLocation other = (TargetServiceLocation) obj;
        return Objects.equals(m_strLocation, other.m_strLocation)
            && m_nLocationType == other.m_nLocationType
            && Objects.equals(m_strServiceNamespace, other.m_strServiceNamespace)
            && Objects.equals(m_strServiceName, other.m_strServiceName);
    }

    public int hashCode()
    {
        return Objects.hash(m_strLocation, m_nLocationType, m_strServiceNamespace, m_strServiceName);
    }
}
