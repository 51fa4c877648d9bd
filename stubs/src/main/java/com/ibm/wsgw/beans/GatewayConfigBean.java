/*
 * Stand-in for the gateway's configuration bean, which lives in the gateway server and can't be had
 * here. It holds channels, filters, UDDI references, services and the gateway's settings in memory,
 * refuses what the gateway would refuse, serves them over RMI on localhost only, and prints one
 * line for each change it stores. Its main starts it as its own process, as the gateway would run.
 */
package com.ibm.wsgw.beans;

import com.ibm.wsgw.config.ChannelState;
import com.ibm.wsgw.config.FilterState;
import com.ibm.wsgw.config.GatewayServiceState;
import com.ibm.wsgw.config.TargetServiceLocation;
import com.ibm.wsgw.config.TargetServiceState;
import com.ibm.wsgw.config.UDDIReferenceState;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

public class GatewayConfigBean implements GatewayConfigHome, GatewayConfig
{
    /**
     * What the gateway holds for one service: its state, the names linked to it in order, and its
     * target services keyed by their location.
     */
    static class ServiceEntry
    {
        GatewayServiceState m_state = new GatewayServiceState();
        LinkedList m_lstChannelNames = new LinkedList();
        LinkedList m_lstPreFilterNames = new LinkedList();
        LinkedList m_lstPostFilterNames = new LinkedList();
        LinkedList m_lstUDDIRefNames = new LinkedList();
        LinkedHashMap m_mapTargets = new LinkedHashMap();
    }

    private LinkedHashMap m_mapServices = new LinkedHashMap();
    private LinkedHashMap m_mapChannels = new LinkedHashMap();
    private LinkedHashMap m_mapFilters = new LinkedHashMap();
    private LinkedHashMap m_mapUDDIReferences = new LinkedHashMap();
    private String m_strNamespaceURI;
    private String m_strGatewayURI;
    private int m_nMessageLevel;
    private String m_strWarehouseURL;
    private String m_strDefaultUDDIProviderName;

    /**
     * Starts the stand-in gateway: an RMI registry on the port, with this bean bound under
     * "GatewayConfigBean", both listening on localhost only.
     * @param args The port, 1099 when none is given.
     */
    public static void main(String[] args) throws Exception
    {
        System.setProperty("java.rmi.server.hostname", "localhost");
        int nPort = args.length > 0 ? Integer.parseInt(args[0]) : Registry.REGISTRY_PORT;
        RMIServerSocketFactory ssf = new RMIServerSocketFactory()
        {
            public ServerSocket createServerSocket(int port) throws IOException
            {
                return new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
            }
        };
        Registry registry = LocateRegistry.createRegistry(nPort, null, ssf);
        GatewayConfigBean bean = new GatewayConfigBean();
        UnicastRemoteObject.exportObject(bean, 0, null, ssf);
        // The registry keeps the bean itself, so the bean lives as long as the registry.
        registry.rebind("GatewayConfigBean", bean);
        System.out.println("GatewayConfigBean bound at rmi://localhost:" + nPort);
    }

    /**
     * Prints one stored change.
     * @param change The call and what it names.
     */
    private static void stored(String change)
    {
        System.out.println("stored: " + change);
    }

    /**
     * Returns what map holds under key, and refuses the call when it holds nothing there.
     * @param map Where to look.
     * @param key The name or location.
     * @param what What is looked for, as the refusal names it.
     */
    private static Object held(Map map, Object key, String what)
    {
        if (!map.containsKey(key))
        {
            throw new IllegalArgumentException(what + " is not held");
        }
        return map.get(key);
    }

    /**
     * Puts a new object under key, and refuses the call when map holds one there already.
     * @param map Where to put it.
     * @param key The name or location.
     * @param value The object.
     * @param what What is put, as the refusal names it.
     */
    private static void putNew(Map map, Object key, Object value, String what)
    {
        if (map.containsKey(key))
        {
            throw new IllegalArgumentException(what + " is held already");
        }
        map.put(key, value);
    }

    /**
     * @param names Names in the order to hand them back.
     */
    private static String[] names(Collection names)
    {
        return (String[]) names.toArray(new String[0]);
    }

    /**
     * @param text Text for an XML attribute; null gives an empty one.
     */
    private static String xml(String text)
    {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    /**
     * @param gatewayServiceName Name of a service that must be held.
     */
    private ServiceEntry service(String gatewayServiceName)
    {
        return (ServiceEntry) held(m_mapServices, gatewayServiceName, "Service " + gatewayServiceName);
    }

    /**
     * @param gatewayServiceName Name of a service that must be held.
     * @param preFilter Whether the pre filter chain is meant, or the post filter chain.
     */
    private LinkedList chain(String gatewayServiceName, boolean preFilter)
    {
        ServiceEntry entry = service(gatewayServiceName);
        return preFilter ? entry.m_lstPreFilterNames : entry.m_lstPostFilterNames;
    }

    /**
     * Removes a channel, filter or UDDI reference. While a service links it, force must be true,
     * and then the links go with it.
     * @param map The map that holds it.
     * @param name Its name.
     * @param force Whether its links may go with it.
     * @param what What is removed, as the refusal names it.
     */
    private void removeLinked(Map map, String name, boolean force, String what)
    {
        held(map, name, what);
        LinkedList lstLinked = new LinkedList();
        Iterator i = m_mapServices.values().iterator();
        while (i.hasNext())
        {
            ServiceEntry entry = (ServiceEntry) i.next();
            LinkedList[] lists = map == m_mapChannels ? new LinkedList[]{entry.m_lstChannelNames}
                : map == m_mapFilters ? new LinkedList[]{entry.m_lstPreFilterNames, entry.m_lstPostFilterNames}
                : new LinkedList[]{entry.m_lstUDDIRefNames};
            for (int n = 0; n < lists.length; n++)
            {
                if (lists[n].contains(name))
                {
                    lstLinked.add(lists[n]);
                }
            }
        }
        if (!force && !lstLinked.isEmpty())
        {
            throw new IllegalArgumentException(what + " is still linked to a service");
        }
        for (i = lstLinked.iterator(); i.hasNext();)
        {
            ((LinkedList) i.next()).removeIf(name::equals);
        }
        map.remove(name);
        stored("remove " + what);
    }

    /**
     * The bean hands out itself, so every caller sees the same repository.
     */
    public GatewayConfig create()
    {
        return this;
    }

    public synchronized void addGatewayService(String gatewayServiceName)
    {
        ServiceEntry entry = new ServiceEntry();
        entry.m_state.setServiceName(gatewayServiceName);
        putNew(m_mapServices, gatewayServiceName, entry, "Service " + gatewayServiceName);
        stored("addGatewayService " + gatewayServiceName);
    }

    public synchronized void setGatewayService(GatewayServiceState gatewayServiceState)
    {
        service(gatewayServiceState.getServiceName()).m_state = gatewayServiceState;
        stored("setGatewayService " + gatewayServiceState.getServiceName());
    }

    public synchronized GatewayServiceState getGatewayService(String gatewayServiceName)
    {
        ServiceEntry entry = (ServiceEntry) m_mapServices.get(gatewayServiceName);
        return entry == null ? null : entry.m_state;
    }

    public synchronized void removeGatewayService(String gatewayServiceName, boolean force)
    {
        ServiceEntry entry = service(gatewayServiceName);
        if (!force && (!entry.m_lstChannelNames.isEmpty() || !entry.m_lstPreFilterNames.isEmpty()
            || !entry.m_lstPostFilterNames.isEmpty() || !entry.m_lstUDDIRefNames.isEmpty()
            || !entry.m_mapTargets.isEmpty()))
        {
            throw new IllegalArgumentException("Service " + gatewayServiceName
                + " still has links or target services");
        }
        m_mapServices.remove(gatewayServiceName);
        stored("removeGatewayService " + gatewayServiceName);
    }

    public synchronized void addChannelForService(String gatewayServiceName, String channelName)
    {
        ServiceEntry entry = service(gatewayServiceName);
        held(m_mapChannels, channelName, "Channel " + channelName);
        entry.m_lstChannelNames.add(channelName);
        stored("addChannelForService " + gatewayServiceName + " " + channelName);
    }

    public synchronized void removeChannelForService(String gatewayServiceName, String channelName)
    {
        if (!service(gatewayServiceName).m_lstChannelNames.remove(channelName))
        {
            throw new IllegalArgumentException("Channel " + channelName + " is not linked to service "
                + gatewayServiceName);
        }
        stored("removeChannelForService " + gatewayServiceName + " " + channelName);
    }

    public synchronized void addUDDIReferenceForService(String gatewayServiceName, String referenceName)
    {
        ServiceEntry entry = service(gatewayServiceName);
        held(m_mapUDDIReferences, referenceName, "UDDI reference " + referenceName);
        entry.m_lstUDDIRefNames.add(referenceName);
        stored("addUDDIReferenceForService " + gatewayServiceName + " " + referenceName);
    }

    public synchronized void addFilterForService(String gatewayServiceName, String filterName,
        int position, boolean preFilter)
    {
        LinkedList lstChain = chain(gatewayServiceName, preFilter);
        held(m_mapFilters, filterName, "Filter " + filterName);
        if (position < 0 || position > lstChain.size())
        {
            lstChain.add(filterName);
        }
        else
        {
            lstChain.add(position, filterName);
        }
        stored("addFilterForService " + gatewayServiceName + " " + filterName + " "
            + (preFilter ? "pre" : "post"));
    }

    public synchronized void removeFilterForService(String gatewayServiceName, String filterName,
        int position, boolean preFilter)
    {
        LinkedList lstChain = chain(gatewayServiceName, preFilter);
        int nIndex = position < 0 ? lstChain.indexOf(filterName) : position;
        if (nIndex < 0 || nIndex >= lstChain.size() || !lstChain.get(nIndex).equals(filterName))
        {
            throw new IllegalArgumentException("Filter " + filterName + " is not in that chain of service "
                + gatewayServiceName);
        }
        lstChain.remove(nIndex);
        stored("removeFilterForService " + gatewayServiceName + " " + filterName + " "
            + (preFilter ? "pre" : "post"));
    }

    public synchronized void addTargetService(String gatewayServiceName,
        TargetServiceState targetServiceState)
    {
        TargetServiceLocation location = targetServiceState.getLocation();
        putNew(service(gatewayServiceName).m_mapTargets, location, targetServiceState,
            "Target service " + location.getLocation());
        stored("addTargetService " + gatewayServiceName + " " + location.getLocation());
    }

    public synchronized TargetServiceState getTargetService(String gatewayServiceName,
        TargetServiceLocation targetServiceLocation)
    {
        return (TargetServiceState) service(gatewayServiceName).m_mapTargets.get(targetServiceLocation);
    }

    public synchronized void setTargetService(String gatewayServiceName,
        TargetServiceState targetServiceState)
    {
        TargetServiceLocation location = targetServiceState.getLocation();
        Map mapTargets = service(gatewayServiceName).m_mapTargets;
        held(mapTargets, location, "Target service " + location.getLocation());
        mapTargets.put(location, targetServiceState);
        stored("setTargetService " + gatewayServiceName + " " + location.getLocation());
    }

    public synchronized void removeTargetService(String gatewayServiceName,
        TargetServiceLocation targetServiceLocation)
    {
        Map mapTargets = service(gatewayServiceName).m_mapTargets;
        held(mapTargets, targetServiceLocation, "Target service " + targetServiceLocation.getLocation());
        mapTargets.remove(targetServiceLocation);
        stored("removeTargetService " + gatewayServiceName + " " + targetServiceLocation.getLocation());
    }

    public synchronized void addChannel(ChannelState channelState)
    {
        putNew(m_mapChannels, channelState.getName(), channelState, "Channel " + channelState.getName());
        stored("addChannel " + channelState.getName());
    }

    public synchronized ChannelState getChannel(String channelName)
    {
        return (ChannelState) m_mapChannels.get(channelName);
    }

    public synchronized void setChannel(ChannelState channelState)
    {
        held(m_mapChannels, channelState.getName(), "Channel " + channelState.getName());
        m_mapChannels.put(channelState.getName(), channelState);
        stored("setChannel " + channelState.getName());
    }

    /**
     * The stand-in runs no channel, so stopChannel has nothing to stop.
     */
    public synchronized void removeChannel(String channelName, boolean force, boolean stopChannel)
    {
        removeLinked(m_mapChannels, channelName, force, "Channel " + channelName);
    }

    public synchronized void addFilter(FilterState filterState)
    {
        putNew(m_mapFilters, filterState.getName(), filterState, "Filter " + filterState.getName());
        stored("addFilter " + filterState.getName());
    }

    public synchronized FilterState getFilter(String filterName)
    {
        return (FilterState) m_mapFilters.get(filterName);
    }

    public synchronized void setFilter(FilterState filterState)
    {
        held(m_mapFilters, filterState.getName(), "Filter " + filterState.getName());
        m_mapFilters.put(filterState.getName(), filterState);
        stored("setFilter " + filterState.getName());
    }

    public synchronized void removeFilter(String filterName, boolean force)
    {
        removeLinked(m_mapFilters, filterName, force, "Filter " + filterName);
    }

    public synchronized void addUDDIReference(UDDIReferenceState uddiReferenceState)
    {
        putNew(m_mapUDDIReferences, uddiReferenceState.getName(), uddiReferenceState,
            "UDDI reference " + uddiReferenceState.getName());
        stored("addUDDIReference " + uddiReferenceState.getName());
    }

    public synchronized void setUDDIReference(UDDIReferenceState uddiReferenceState)
    {
        held(m_mapUDDIReferences, uddiReferenceState.getName(),
            "UDDI reference " + uddiReferenceState.getName());
        m_mapUDDIReferences.put(uddiReferenceState.getName(), uddiReferenceState);
        stored("setUDDIReference " + uddiReferenceState.getName());
    }

    public synchronized UDDIReferenceState getUDDIReference(String referenceName)
    {
        return (UDDIReferenceState) m_mapUDDIReferences.get(referenceName);
    }

    public synchronized void removeUDDIReference(String referenceName, boolean force)
    {
        removeLinked(m_mapUDDIReferences, referenceName, force, "UDDI reference " + referenceName);
    }

    /**
     * @param gatewayServiceName Name of the service the definitions element is named after.
     */
    private String definitions(String gatewayServiceName)
    {
        return "<definitions xmlns=\"http://schemas.xmlsoap.org/wsdl/\""
            + " xmlns:soap=\"http://schemas.xmlsoap.org/wsdl/soap/\" name=\"" + xml(gatewayServiceName)
            + "\" targetNamespace=\"" + xml(m_strNamespaceURI) + "\">\n";
    }

    /**
     * A definitions element whose service has a port for each channel linked to the service, at
     * the channel's end point address.
     */
    public synchronized String getExportedImplementationDefinition(String gatewayServiceName)
    {
        StringBuffer buf = new StringBuffer(definitions(gatewayServiceName));
        buf.append("  <service name=\"" + xml(gatewayServiceName) + "\">\n");
        Iterator i = service(gatewayServiceName).m_lstChannelNames.iterator();
        while (i.hasNext())
        {
            ChannelState channel = (ChannelState) m_mapChannels.get(i.next());
            buf.append("    <port name=\"" + xml(channel.getName()) + "\"><soap:address location=\""
                + xml(channel.getEndPointAddress()) + "\"/></port>\n");
        }
        return buf.append("  </service>\n</definitions>\n").toString();
    }

    /**
     * A definitions element that imports each of the service's target locations.
     */
    public synchronized String getExportedInterfaceDefinition(String gatewayServiceName)
    {
        StringBuffer buf = new StringBuffer(definitions(gatewayServiceName));
        Iterator i = service(gatewayServiceName).m_mapTargets.keySet().iterator();
        while (i.hasNext())
        {
            TargetServiceLocation location = (TargetServiceLocation) i.next();
            buf.append("  <import namespace=\"" + xml(location.getServiceNamespace())
                + "\" location=\"" + xml(location.getLocation()) + "\"/>\n");
        }
        return buf.append("</definitions>\n").toString();
    }

    public synchronized String getImportedDocument(String gatewayServiceName, String importURL)
        throws RemoteException
    {
        service(gatewayServiceName);
        try (InputStream in = new URL(importURL).openStream())
        {
            return new String(in.readAllBytes(), "UTF-8");
        }
        catch (IOException e)
        {
            throw new RemoteException("Document " + importURL + " can't be read", e);
        }
    }

    public synchronized String[] getGatewayServiceNames()
    {
        return names(m_mapServices.keySet());
    }

    public synchronized String[] getChannelNames()
    {
        return names(m_mapChannels.keySet());
    }

    public synchronized String[] getFilterNames()
    {
        return names(m_mapFilters.keySet());
    }

    public synchronized String[] getUDDIReferenceNames()
    {
        return names(m_mapUDDIReferences.keySet());
    }

    public synchronized TargetServiceLocation[] getTargetServiceLocations(String gatewayServiceName)
    {
        return (TargetServiceLocation[]) service(gatewayServiceName).m_mapTargets.keySet()
            .toArray(new TargetServiceLocation[0]);
    }

    public synchronized String[] getChannelNames(String gatewayServiceName)
    {
        return names(service(gatewayServiceName).m_lstChannelNames);
    }

    public synchronized String[] getFilterNames(String gatewayServiceName, boolean preFilter)
    {
        return names(chain(gatewayServiceName, preFilter));
    }

    public synchronized String[] getUDDIReferenceNames(String gatewayServiceName)
    {
        return names(service(gatewayServiceName).m_lstUDDIRefNames);
    }

    public synchronized void setNamespaceURI(String namespaceURI)
    {
        m_strNamespaceURI = namespaceURI;
        stored("setNamespaceURI " + namespaceURI);
    }

    public synchronized String getNamespaceURI()
    {
        return m_strNamespaceURI;
    }

    public synchronized void setGatewayURI(String gatewayURI)
    {
        m_strGatewayURI = gatewayURI;
        stored("setGatewayURI " + gatewayURI);
    }

    public synchronized String getGatewayURI()
    {
        return m_strGatewayURI;
    }

    public synchronized void setMessageLevel(int messageLevel)
    {
        m_nMessageLevel = messageLevel;
        stored("setMessageLevel " + messageLevel);
    }

    public synchronized int getMessageLevel()
    {
        return m_nMessageLevel;
    }

    public synchronized void setWarehouseURL(String warehouseURL)
    {
        m_strWarehouseURL = warehouseURL;
        stored("setWarehouseURL " + warehouseURL);
    }

    public synchronized String getWarehouseURL()
    {
        return m_strWarehouseURL;
    }

    public synchronized void setDefaultUDDIProviderName(String defaultUDDIProviderName)
    {
        m_strDefaultUDDIProviderName = defaultUDDIProviderName;
        stored("setDefaultUDDIProviderName " + defaultUDDIProviderName);
    }

    /**
     * The stand-in knows the default provider only by its name.
     */
    public synchronized String getDefaultUDDIProviderDesc()
    {
        return m_strDefaultUDDIProviderName == null ? null
            : "Default UDDI provider " + m_strDefaultUDDIProviderName;
    }
}
