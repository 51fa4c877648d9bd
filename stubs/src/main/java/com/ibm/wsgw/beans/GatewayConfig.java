/*
 * Stand-in for the remote interface of the gateway's configuration bean, which can't be had here:
 * the calls that GatewayConfigHelper forwards to it.
 */
package com.ibm.wsgw.beans;

import com.ibm.wsgw.config.ChannelState;
import com.ibm.wsgw.config.FilterState;
import com.ibm.wsgw.config.GatewayServiceState;
import com.ibm.wsgw.config.TargetServiceLocation;
import com.ibm.wsgw.config.TargetServiceState;
import com.ibm.wsgw.config.UDDIReferenceState;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface GatewayConfig extends Remote
{
    /**
     * @param gatewayServiceName Name of the new gateway service.
     */
    void addGatewayService(String gatewayServiceName) throws RemoteException;

    /**
     * @param gatewayServiceState State that replaces the one held under its service name.
     */
    void setGatewayService(GatewayServiceState gatewayServiceState) throws RemoteException;

    /**
     * @param gatewayServiceName Name of the gateway service.
     */
    GatewayServiceState getGatewayService(String gatewayServiceName) throws RemoteException;

    /**
     * @param gatewayServiceName Name of the gateway service.
     * @param force Whether its links and target services go with it.
     */
    void removeGatewayService(String gatewayServiceName, boolean force) throws RemoteException;

    /**
     * @param gatewayServiceName Name of the gateway service.
     * @param channelName Name of the channel to link to it.
     */
    void addChannelForService(String gatewayServiceName, String channelName) throws RemoteException;

    /**
     * @param gatewayServiceName Name of the gateway service.
     * @param channelName Name of the channel to take off it.
     */
    void removeChannelForService(String gatewayServiceName, String channelName)
        throws RemoteException;

    /**
     * @param gatewayServiceName Name of the gateway service.
     * @param referenceName Name of the UDDI reference to link to it.
     */
    void addUDDIReferenceForService(String gatewayServiceName, String referenceName)
        throws RemoteException;

    /**
     * @param gatewayServiceName Name of the gateway service.
     * @param filterName Name of the filter to link to it.
     * @param position Place in the chain; -1 appends.
     * @param preFilter Whether the pre filter chain is meant, or the post filter chain.
     */
    void addFilterForService(String gatewayServiceName, String filterName, int position,
        boolean preFilter) throws RemoteException;

    /**
     * @param gatewayServiceName Name of the gateway service.
     * @param filterName Name of the filter to take off it.
     * @param position Place in the chain; -1 takes the named filter wherever it is.
     * @param preFilter Whether the pre filter chain is meant, or the post filter chain.
     */
    void removeFilterForService(String gatewayServiceName, String filterName, int position,
        boolean preFilter) throws RemoteException;

    /**
     * @param gatewayServiceName Name of the gateway service.
     * @param targetServiceState Target service to add.
     */
    void addTargetService(String gatewayServiceName, TargetServiceState targetServiceState)
        throws RemoteException;

    /**
     * @param gatewayServiceName Name of the gateway service.
     * @param targetServiceLocation Location of the target service.
     */
    TargetServiceState getTargetService(String gatewayServiceName,
        TargetServiceLocation targetServiceLocation) throws RemoteException;

    /**
     * @param gatewayServiceName Name of the gateway service.
     * @param targetServiceState Target service that replaces the one at its location.
     */
    void setTargetService(String gatewayServiceName, TargetServiceState targetServiceState)
        throws RemoteException;

    /**
     * @param gatewayServiceName Name of the gateway service.
     * @param targetServiceLocation Location of the target service.
     */
    void removeTargetService(String gatewayServiceName, TargetServiceLocation targetServiceLocation)
        throws RemoteException;

    /**
     * @param channelState Channel to add.
     */
    void addChannel(ChannelState channelState) throws RemoteException;

    /**
     * @param channelName Name of the channel.
     */
    ChannelState getChannel(String channelName) throws RemoteException;

    /**
     * @param channelState Channel that replaces the one held under its name.
     */
    void setChannel(ChannelState channelState) throws RemoteException;

    /**
     * @param channelName Name of the channel.
     * @param force Whether its links go with it.
     * @param stopChannel Whether the channel is stopped first.
     */
    void removeChannel(String channelName, boolean force, boolean stopChannel)
        throws RemoteException;

    /**
     * @param filterState Filter to add.
     */
    void addFilter(FilterState filterState) throws RemoteException;

    /**
     * @param filterName Name of the filter.
     */
    FilterState getFilter(String filterName) throws RemoteException;

    /**
     * @param filterState Filter that replaces the one held under its name.
     */
    void setFilter(FilterState filterState) throws RemoteException;

    /**
     * @param filterName Name of the filter.
     * @param force Whether its links go with it.
     */
    void removeFilter(String filterName, boolean force) throws RemoteException;

    /**
     * @param uddiReferenceState UDDI reference to add.
     */
    void addUDDIReference(UDDIReferenceState uddiReferenceState) throws RemoteException;

    /**
     * @param uddiReferenceState UDDI reference that replaces the one held under its name.
     */
    void setUDDIReference(UDDIReferenceState uddiReferenceState) throws RemoteException;

    /**
     * @param referenceName Name of the UDDI reference.
     */
    UDDIReferenceState getUDDIReference(String referenceName) throws RemoteException;

    /**
     * @param referenceName Name of the UDDI reference.
     * @param force Whether its links go with it.
     */
    void removeUDDIReference(String referenceName, boolean force) throws RemoteException;

    /**
     * @param gatewayServiceName Name of the gateway service.
     */
    String getExportedImplementationDefinition(String gatewayServiceName) throws RemoteException;

    /**
     * @param gatewayServiceName Name of the gateway service.
     */
    String getExportedInterfaceDefinition(String gatewayServiceName) throws RemoteException;

    /**
     * @param gatewayServiceName Name of the gateway service.
     * @param importURL URL of the imported document.
     */
    String getImportedDocument(String gatewayServiceName, String importURL) throws RemoteException;

    String[] getGatewayServiceNames() throws RemoteException;

    String[] getChannelNames() throws RemoteException;

    String[] getFilterNames() throws RemoteException;

    String[] getUDDIReferenceNames() throws RemoteException;

    /**
     * @param gatewayServiceName Name of the gateway service.
     */
    TargetServiceLocation[] getTargetServiceLocations(String gatewayServiceName)
        throws RemoteException;

    /**
     * @param gatewayServiceName Name of the gateway service.
     */
    String[] getChannelNames(String gatewayServiceName) throws RemoteException;

    /**
     * @param gatewayServiceName Name of the gateway service.
     * @param preFilter Whether the pre filter chain is meant, or the post filter chain.
     */
    String[] getFilterNames(String gatewayServiceName, boolean preFilter) throws RemoteException;

    /**
     * @param gatewayServiceName Name of the gateway service.
     */
    String[] getUDDIReferenceNames(String gatewayServiceName) throws RemoteException;

    /**
     * @param namespaceURI Namespace URI of the gateway.
     */
    void setNamespaceURI(String namespaceURI) throws RemoteException;

    String getNamespaceURI() throws RemoteException;

    /**
     * @param gatewayURI URI of the gateway.
     */
    void setGatewayURI(String gatewayURI) throws RemoteException;

    String getGatewayURI() throws RemoteException;

    /**
     * @param messageLevel Message level of the gateway.
     */
    void setMessageLevel(int messageLevel) throws RemoteException;

    int getMessageLevel() throws RemoteException;

    /**
     * @param warehouseURL Warehouse URL of the gateway.
     */
    void setWarehouseURL(String warehouseURL) throws RemoteException;

    String getWarehouseURL() throws RemoteException;

    /**
     * @param defaultUDDIProviderName Name of the default UDDI provider.
     */
    void setDefaultUDDIProviderName(String defaultUDDIProviderName) throws RemoteException;

    String getDefaultUDDIProviderDesc() throws RemoteException;
}
