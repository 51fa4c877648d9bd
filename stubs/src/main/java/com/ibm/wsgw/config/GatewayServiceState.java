/*
 * Stand-in for the gateway's service state, which can't be had here: the values of one gateway
 * service. Serializable, as it crosses RMI to the gateway.
 */
package com.ibm.wsgw.config;

import java.io.Serializable;

public class GatewayServiceState implements Serializable
{
    private String m_strServiceName;
    private String m_strAnnotationURL;
    private boolean m_bAudited;
    private boolean m_bAuthorized;
    private int m_nConfiguredPartRep;
    private int m_nResolvedPartRep;
    private String m_strUDDIProviderKey;

    /**
     * @param serviceName Name of the service.
     */
    public void setServiceName(String serviceName)
    {
        m_strServiceName = serviceName;
    }

    public String getServiceName()
    {
        return m_strServiceName;
    }

    /**
     * @param annotationURL URL of the service's annotations.
     */
    public void setAnnotationURL(String annotationURL)
    {
        m_strAnnotationURL = annotationURL;
    }

    public String getAnnotationURL()
    {
        return m_strAnnotationURL;
    }

    /**
     * @param audited Whether calls of the service are audited.
     */
    public void setAudited(boolean audited)
    {
        m_bAudited = audited;
    }

    public boolean isAudited()
    {
        return m_bAudited;
    }

    /**
     * @param authorized Whether calls of the service must be authorized.
     */
    public void setAuthorized(boolean authorized)
    {
        m_bAuthorized = authorized;
    }

    public boolean isAuthorized()
    {
        return m_bAuthorized;
    }

    /**
     * @param configuredPartRep Configured part representation.
     */
    public void setConfiguredPartRep(int configuredPartRep)
    {
        m_nConfiguredPartRep = configuredPartRep;
    }

    public int getConfiguredPartRep()
    {
        return m_nConfiguredPartRep;
    }

    /**
     * @param resolvedPartRep Resolved part representation.
     */
    public void setResolvedPartRep(int resolvedPartRep)
    {
        m_nResolvedPartRep = resolvedPartRep;
    }

    public int getResolvedPartRep()
    {
        return m_nResolvedPartRep;
    }

    /**
     * @param uddiProviderKey Key of the service's UDDI provider.
     */
    public void setUDDIProviderKey(String uddiProviderKey)
    {
        m_strUDDIProviderKey = uddiProviderKey;
    }

    public String getUDDIProviderKey()
    {
        return m_strUDDIProviderKey;
    }
}
