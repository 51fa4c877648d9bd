/*
 * Stand-in for the home interface of the gateway's configuration bean, which can't be had here: a
 * remote interface that hands out the bean.
 */
package com.ibm.wsgw.beans;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface GatewayConfigHome extends Remote
{
    /**
     * Hands out a configuration bean.
     */
    GatewayConfig create() throws RemoteException;
}
