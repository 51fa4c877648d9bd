/*
 * Stand-in for the gateway's UDDI reference state, which can't be had here: the values of one
 * UDDI reference. Serializable, as it crosses RMI to the gateway.
 */
package com.ibm.wsgw.config;

import java.io.Serializable;

public class UDDIReferenceState implements Serializable
{
    private String m_strName;
    private String m_strInquiryURL;
    private String m_strPublishURL;
    private String m_strUserName;

    /**
     * @param name Name of the UDDI reference.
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
     * @param inquiryURL Inquiry URL of the registry.
     */
    public void setInquiryURL(String inquiryURL)
    {
        m_strInquiryURL = inquiryURL;
    }

    public String getInquiryURL()
    {
        return m_strInquiryURL;
    }

    /**
     * @param publishURL Publish URL of the registry.
     */
    public void setPublishURL(String publishURL)
    {
        m_strPublishURL = publishURL;
    }

    public String getPublishURL()
    {
        return m_strPublishURL;
    }

    /**
     * @param userName User name at the registry.
     */
    public void setUserName(String userName)
    {
        m_strUserName = userName;
    }

    public String getUserName()
    {
        return m_strUserName;
    }
}
