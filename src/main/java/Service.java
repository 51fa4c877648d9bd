/*
 * Holds one gateway service read from a restore document: its GatewayServiceState plus lists of
 * channel names, UDDI reference names, pre-filter names, post-filter names and target locations.
 * Each setter stores the very list reference it is given, and each getter returns that same
 * reference, so a caller that changes a returned list changes the Service too. The lists start
 * empty and the state starts null, so a Service whose setters are never called yields empty lists
 * and a null state.
 */
import com.ibm.wsgw.config.GatewayServiceState;

import java.util.LinkedList;

public class Service
{ 
    public static final String copyright = 
    " Materials - Property of Examplesoft " +
    "   (c) Copyright Examplesoft 2001, 2003 All Rights Reserved. " +
    "   US Government Users Restricted Rights - Use, duplication or " +
    "   disclosure restricted by GSA ADP Schedule Contract with " +
    "   Examplesoft. " +
    "   ";

    GatewayServiceState m_stateService;
    LinkedList m_lstChannelNames = new LinkedList();
    LinkedList m_lstUDDIRefNames = new LinkedList();
    LinkedList m_lstPreFilterNames = new LinkedList();
    LinkedList m_lstPostFilterNames = new LinkedList();
    /**
     * getServices stores TargetServiceState objects here, whereas the other four lists hold
     * strings.
     */
    LinkedList m_lstTargetLocations = new LinkedList();
    
    public Service()
    {}
    
    public void setState(GatewayServiceState state)
    {
    	m_stateService = state;
    }

    public void setChannelNames(LinkedList channelNames)
    {
        m_lstChannelNames = channelNames;
    }
        
    public void setUDDIRefName(LinkedList uddiNames)
    {
        m_lstUDDIRefNames = uddiNames;
    }
    
    public void setPreFilterNames(LinkedList filterNames)
    {
        m_lstPreFilterNames = filterNames;
    }

    public void setPostFilterNames(LinkedList filterNames)
    {
        m_lstPostFilterNames = filterNames;
    }

    public LinkedList getPreFilterNames()
    {
    	return m_lstPreFilterNames;
    }
    
    public LinkedList getPostFilterNames()
    {
    	return m_lstPostFilterNames;
    }

    public void setTargetLocations(LinkedList locations)
    {
        m_lstTargetLocations = locations;
    }
    
    public LinkedList getTargetLocations()
    {
    	return m_lstTargetLocations;
    }
        
    public LinkedList getUDDIRefName()
    {
        return m_lstUDDIRefNames;
    }
       
    public GatewayServiceState getState()
    {
        return m_stateService;
    }
    
    public LinkedList getChannelNames()
    {
        return m_lstChannelNames;
    }
}
