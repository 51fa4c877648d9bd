import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.wsgw.beans.GatewayConfig;
import com.ibm.wsgw.beans.GatewayConfigHome;
import com.ibm.wsgw.config.ChannelState;
import com.ibm.wsgw.config.FilterState;
import com.ibm.wsgw.config.GatewayServiceState;
import com.ibm.wsgw.config.TargetServiceLocation;
import com.ibm.wsgw.config.TargetServiceState;
import com.ibm.wsgw.config.UDDIReferenceState;
import com.ibm.wsgw.trace.Trace;
import com.ibm.wsgw.trace.TraceConstants;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * Thin wrapper over the remote GatewayConfig bean. Every operation follows one pattern: trace
 * entry, skip all work if the bean home could not be found, otherwise create a bean and forward
 * the call with its arguments unchanged, log and rethrow on failure, then trace exit. Argument
 * checks, and the meaning of names, positions and force flags, belong to the bean, not to this
 * class.
 */
class GatewayConfigHelper implements TraceConstants
{
    public static final String copyright = 
           " Materials - Property of Example    (c) Copyright Example Corp. 2001, 2002 All Rights Reserved."+ 
           "    US Government Users Restricted Rights - Use, duplication or    disclosure restricted by GSA ADP Schedule Contract with    Example Corp."+ 
           "    ";

  /**
   * Trace and message logging objects
   */
  private static final RASTraceLogger m_traceLogger = 
      Trace.createRASTraceLogger("IBM","WebSphere","WebServices Gateway",GatewayConfigHelper.class,"WebServices Gateway Trace Loggers");
  private static final RASMessageLogger m_msgLogger =
      Trace.createRASMessageLogger("IBM","WebSphere","WebServices Gateway",GatewayConfigHelper.class,"com.ibm.wsgw.ras.WSGWMessages");

  /**
   * Set only when the constructor's lookup and narrow both complete. If either fails, this stays
   * null and gatewayConfigOK is false, and every method tests that flag before touching this
   * field.
   */
  private GatewayConfigHome m_gwConfigHome = null;
  /**
   * Each call overwrites this with a newly created bean, and no later call reuses it, so it only
   * ever holds the most recent one. Because it is an instance field, two threads calling the same
   * helper at once can replace each other's reference between create() and the forwarded call.
   * Keep calls on one helper serial, or give each thread its own helper.
   */
  private GatewayConfig     m_gwConfig     = null;
  /**
   * Starts true and is only ever cleared, in the constructor. A helper whose lookup failed stays
   * inert for its whole life; only a newly constructed helper tries the lookup again.
   */
  private boolean           gatewayConfigOK = true;
  /*
   * Constructor.
   */
  public GatewayConfigHelper()
  {
    // Entry and exit tracing sit behind isLoggable, so nothing is built or written when level 4
    // tracing is off. The other methods rely on the same guard to avoid allocating their trace
    // argument arrays and wrapper objects.
    if (m_traceLogger.isLoggable(4L))
      m_traceLogger.entry(4L, this, "GatewayConfigHelper");
    
    // Lookup and narrow failures are caught, so the constructor does not throw an Exception and
    // the helper is built in the disabled state instead.
    try
    {
      // Setup the naming context and bind to the GatewayConfigBean
      InitialContext ctx      = new InitialContext();
      // The JNDI name must match the name the bean home is bound under. The reference is narrowed
      // rather than cast, because a remote home reached over RMI-IIOP needs narrow to yield the
      // interface type.
      java.lang.Object theRef = ctx.lookup("GatewayConfigBean"); // get a reference to the bean.
      
      // Create the home interface
      m_gwConfigHome          = (GatewayConfigHome)PortableRemoteObject.narrow(
         theRef, GatewayConfigHome.class);
    }
    catch (Exception e)
    {
      // From here on, every method skips the bean. Void methods return normally having changed
      // nothing, and getters return null. Callers cannot tell this state from an ordinary result,
      // so the message and stack trace written next are the only signs of it.
      gatewayConfigOK = false;
      // Logged at level 1, unlike the level 4 used for failures of individual calls.
      m_msgLogger.message(1L,this,"GatewayConfigHelper","WSGW0090I_key");
      e.printStackTrace();
    }
    // Reached on both paths, because the lookup failure is swallowed above.
    if (m_traceLogger.isLoggable(4L))
      m_traceLogger.exit(4L, this, "GatewayConfigHelper");
  }

// **************************************************************************
//  Gateway Interface Methods
// **************************************************************************
  /**
     * Add a new Gateway Service to the run time.
     * @param gatewayServiceName Name of the new Gateway Service.
     */
  public void addGatewayService(String gatewayServiceName)
      throws Exception, RemoteException
  {
    // Later methods repeat this method's pattern exactly; their comments cover only where they
    // differ or what their results mean.
    if (m_traceLogger.isLoggable(4L))
      m_traceLogger.entry(4L, this, "addGatewayService", gatewayServiceName);
     // With the home unavailable, no service is added and no exception is raised.
     if(gatewayConfigOK) {
        try {
            // A new bean is created for every call and none is kept between calls. A failure of
            // create() is logged and rethrown by the same catch as a failure of the forwarded
            // call.
            m_gwConfig = m_gwConfigHome.create();
            m_gwConfig.addGatewayService(gatewayServiceName);
        } catch(Exception e) {
            // The method name and the exception are the message arguments. The same exception
            // object is then rethrown, so callers see the original type and message after it has
            // already been logged once here.
            m_msgLogger.message(4L, this, "addGatewayService", "WSGW0081E_key", new Object[]{"addGatewayService", e});
            throw e;
        }
    }
    // Only reached on success. When an exception is rethrown, the entry trace has no matching exit
    // trace.
    if (m_traceLogger.isLoggable(4L))
      m_traceLogger.exit(4L, this, "addGatewayService");
  }

  /**
     * Modify an existing Gateway Service record.
     * @param gatewayServiceState Gateway service state.
     */
  public void setGatewayService(GatewayServiceState gatewayServiceState)
      throws Exception, RemoteException
  {
    if (m_traceLogger.isLoggable(4L))
      m_traceLogger.entry(4L, this, "setGatewayService", gatewayServiceState);
     if(gatewayConfigOK) {
        try {
            m_gwConfig = m_gwConfigHome.create();
            m_gwConfig.setGatewayService(gatewayServiceState);
        } catch(Exception e) {
            m_msgLogger.message(4L, this, "setGatewayService", "WSGW0081E_key", new Object[]{"setGatewayService", e});
            throw e;
        }
    }
    if (m_traceLogger.isLoggable(4L))
      m_traceLogger.exit(4L, this, "setGatewayService");
  }

  /**
     * Get an existing Gateway Service record.
     * @param gatewayServiceName Name of Gateway Service.
     */
  public GatewayServiceState getGatewayService(String gatewayServiceName)
      throws Exception, RemoteException
  {
    if (m_traceLogger.isLoggable(4L))
      m_traceLogger.entry(4L, this, "getGatewayService", gatewayServiceName);
    // Stays null when the helper is disabled, so a null result means either that or a null
    // returned by the bean for this name.
    GatewayServiceState gatewayState = null;
     if(gatewayConfigOK) {
        try {
            m_gwConfig = m_gwConfigHome.create();
            gatewayState = m_gwConfig.getGatewayService(gatewayServiceName);
        } catch(Exception e) {
            m_msgLogger.message(4L, this, "getGatewayService", "WSGW0081E_key", new Object[]{"getGatewayService", e});
            throw e;
        }
    }
    if (m_traceLogger.isLoggable(4L))
      m_traceLogger.exit(4L, this, "getGatewayService");
    return gatewayState;
  }

  /**
     * Delete an existing Gateway Service record.
     * @param gatewayServiceName Name of Gateway Service.
     * @param force Flag to indicate whether to allow optional relationsips properties, etc. to be removed or not.
     */
  public void removeGatewayService(String gatewayServiceName, boolean force)
      throws Exception, RemoteException
  {
    // The boolean is wrapped for the trace argument array, and only when tracing is on.
    if (m_traceLogger.isLoggable(4L))
      m_traceLogger.entry(4L, this, "removeGatewayService", 
         new Object[]{gatewayServiceName, new Boolean(force)});
     if(gatewayConfigOK) {
        try {
            m_gwConfig = m_gwConfigHome.create();
            // force is forwarded unchanged; what it lets the bean remove is decided by the bean.
            m_gwConfig.removeGatewayService(gatewayServiceName, force);
        } catch(Exception e) {
            m_msgLogger.message(4L, this, "removeGatewayService", "WSGW0081E_key", new Object[]{"removeGatewayService", e});
            throw e;
        }
    }
    if (m_traceLogger.isLoggable(4L))
      m_traceLogger.exit(4L, this, "removeGatewayService");
  }
  /**
     * Attach an existing channel to a gateway service.
     * @param gatewayServiceName Name of the gateway service.
     * @param channelName Name of the channel to be attached to the service.
     */
    void addChannelForService(String gatewayServiceName, String channelName) throws Exception, RemoteException
    {
        // Package access, unlike the public methods around it, so only classes in the same package
        // can call this one.
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "addChannelForService", 
             new Object[]{gatewayServiceName, channelName});
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.addChannelForService(gatewayServiceName, channelName);
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "addChannelForService", "WSGW0081E_key", new Object[]{"addChannelForService", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "addChannelForService");
    }

    /**
     * Detach an existing channel from a gateway service.
     * @param gatewayServiceName Name of the gateway service.
     * @param channelName Name of the channel to be detached from the service.
     */
    public void removeChannelForService(String gatewayServiceName, String channelName)
        throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "removeChannelForService", 
             new Object[]{gatewayServiceName, channelName});
        if(gatewayConfigOK) {
           try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.removeChannelForService(gatewayServiceName, channelName);
           } catch(Exception e) {
               m_msgLogger.message(4L, this, "removeChannelForService", "WSGW0081E_key", new Object[]{"removeChannelForService", e});
               throw e;
           }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "removeChannelForService");
    }

    /**
     * Attach an existing UDDI Reference to a Gateway Service.
     * @param gatewayServiceName Name of Gateway Service.
     * @param referenceName Name of UDDI Reference to be attached to the gateway service.
     */
    public void addUDDIReferenceForService(String gatewayServiceName, String referenceName)
        throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "addUDDIReferenceForService", 
             new Object[]{gatewayServiceName, referenceName});
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.addUDDIReferenceForService(gatewayServiceName, referenceName);
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "addUDDIReferenceForService", "WSGW0081E_key", new Object[]{"addUDDIReferenceForService", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "addUDDIReferenceForService");
    }

    /**
     * Attach an existing filter to a Gateway Service.
     * @param gatewayServiceName Name of Gateway Service.
     * @param filterName Name of Filter to be attached to the gateway service.
     * @param position Position of the filter in the chain.
     * @param preFilter Flag to indicate if the filter should be added to the prefilter chain or postfilter chain.
     */
    public void addFilterForService(String gatewayServiceName, String filterName,
       int position, boolean preFilter) throws Exception, RemoteException
    {
        // position and preFilter go to the bean unchecked. No range test on position is made here,
        // so any int, including a negative one, reaches the bean.
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "addFilterForService", 
             new Object[]{gatewayServiceName, filterName, new Integer(position), 
             new Boolean(preFilter)});
        if(gatewayConfigOK) {
         try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.addFilterForService(gatewayServiceName, filterName, position, preFilter);
         } catch(Exception e) {
            m_msgLogger.message(4L, this, "addFilterForService", "WSGW0081E_key", new Object[]{"addFilterForService", e});
            throw e;
         }
      }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "addFilterForService");
    }

    /**
     * Detach an existing filter from a Gateway Service.
     * @param gatewayServiceName Name of Gateway Service.
     * @param filterName Name of Filter to be detached from the gateway service.
     * @param position Position of the filter in the chain.
     * @param preFilter Flag to indicate if the filter is in the prefilter chain or postfilter chain.
     */
    public void removeFilterForService(String gatewayServiceName, String filterName,
       int position, boolean preFilter) throws Exception, RemoteException
    {
        // Name, position and chain flag are all forwarded, as in addFilterForService.
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "removeFilterForService", 
             new Object[]{gatewayServiceName, filterName, new Integer(position), 
             new Boolean(preFilter)});
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.removeFilterForService(gatewayServiceName, filterName, position, preFilter);
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "removeFilterForService", "WSGW0081E_key", new Object[]{"removeFilterForService", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "removeFilterForService");
    }

    /**
     * Add a new target service.
     * @param gatewayServiceName Name of Gateway Service.
     * @param targetServiceState Target service state.
     */
    public void addTargetService(
       String gatewayServiceName,
       TargetServiceState targetServiceState)
        throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "addTargetService", 
             new Object[]{gatewayServiceName, targetServiceState});
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.addTargetService(gatewayServiceName, targetServiceState);
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "addTargetService", "WSGW0081E_key", 
                    new Object[]{"addTargetService", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "addTargetService");
    }

    /**
     * Get an existing target service.
     * @param gatewayServiceName Name of Gateway Service.
     * @param targetServiceLocation Location of target service.
     */
    public TargetServiceState getTargetService(String gatewayServiceName, 
       TargetServiceLocation targetServiceLocation) 
       throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "getTargetService", 
             new Object[]{gatewayServiceName, targetServiceLocation});
        // Null when the helper is disabled, and indistinguishable from a null returned by the
        // bean.
        TargetServiceState targetServiceState = null;
        if(gatewayConfigOK) {
          try {
             m_gwConfig = m_gwConfigHome.create();
             targetServiceState = m_gwConfig.getTargetService(gatewayServiceName, targetServiceLocation);
          } catch(Exception e) {
              m_msgLogger.message(4L, this, "getTargetService", "WSGW0081E_key", 
                  new Object[]{"getTargetService", e});
              throw e;
           }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getTargetService");
        return targetServiceState;
    }


    /**
     * Modify an existing target service.
     * @param gatewayServiceName Name of Gateway Service.
     * @param targetServiceState Target service state.
     */
    public void setTargetService(
       String gatewayServiceName, 
       TargetServiceState targetServiceState)
       throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "setTargetService", 
             new Object[]{gatewayServiceName, targetServiceState});
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.setTargetService(gatewayServiceName, targetServiceState);
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "setTargetService", "WSGW0081E_key", 
                    new Object[]{"setTargetService", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "setTargetService");
    }

    /**
     * Delete an existing target service.
     * @param gatewayServiceName Name of Gateway Service.
     * @param targetServiceLocation Location of target service.
     */
    public void removeTargetService(String gatewayServiceName, 
       TargetServiceLocation targetServiceLocation) 
       throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "removeTargetService", 
             new Object[]{gatewayServiceName, targetServiceLocation});
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.removeTargetService(gatewayServiceName, targetServiceLocation);
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "removeTargetService", "WSGW0081E_key",
                    new Object[]{"removeTargetService", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "removeTargetService");
    }

    /**
     * Add a new channel.
     * @param channelState Channel state object.
     */
    public void addChannel(ChannelState channelState) throws Exception, RemoteException {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "addChannel", new Object[]{channelState});
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.addChannel(channelState);
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "addChannel", "WSGW0081E_key", new Object[]{"addChannel", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "addChannel");
    }

    /**
     * Get a channel.
     * @param channelName Name of channel.
     */
    public ChannelState getChannel(String channelName) throws Exception, RemoteException {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "getChannel", new Object[]{channelName});
        // Null when the helper is disabled.
        ChannelState channelState = null;
        if(gatewayConfigOK) {
           try {
              m_gwConfig = m_gwConfigHome.create();
              channelState = m_gwConfig.getChannel(channelName);
           } catch(Exception e) {
              m_msgLogger.message(4L, this, "getChannel", "WSGW0081E_key", new Object[]{"getChannel", e});
              throw e;
           }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getChannel");
        return channelState;
    }

    /**
     * Modify a channel.
     * @param channelState Channel state object for the channel to be modified.
     */
    public void setChannel(ChannelState channelState) throws Exception, RemoteException {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "setChannel", new Object[]{channelState});
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.setChannel(channelState);
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "setChannel", "WSGW0081E_key", new Object[]{"setChannel", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "setChannel");
    }

    /**
     * Remove a channel.
     * @param channelName The name of the channel to be removed.
     * @param force Flag to indicate whether to allow optional relationships to be removed or not.
     * @param stopChannel Flag to indicate whether the channel should be stopped and then removed or not.
     */
    public void removeChannel(String channelName, boolean force, boolean stopChannel)
        throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "removeChannel", 
             new Object[]{channelName, new Boolean(force), new Boolean(stopChannel)});
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                // force comes before stopChannel. Both are boolean, so swapping them still
                // compiles and silently changes the meaning of the call.
                m_gwConfig.removeChannel(channelName, force, stopChannel);
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "removeChannel", "WSGW0081E_key", new Object[]{"removeChannel", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "removeChannel");
    }

   /**
    * Add a new filter.
    * @param filterState Filter state.
    */
   public void addFilter(FilterState filterState)
      throws Exception, RemoteException
   {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "addFilter", new Object[]{filterState});
     if(gatewayConfigOK) {
        try {
            m_gwConfig = m_gwConfigHome.create();
            m_gwConfig.addFilter(filterState);
        } catch(Exception e) {
            m_msgLogger.message(4L, this, "addFilter", "WSGW0081E_key", new Object[]{"addFilter", e});
            throw e;
        }
     }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "addFilter");
   }

   /**
    * Get a filter.
    * @param filterName Name of the filter.
    */
    public FilterState getFilter(String filterName)
        throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "getFilter", new Object[]{filterName});
        // Null when the helper is disabled.
        FilterState filterState = null;
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                filterState = m_gwConfig.getFilter(filterName);
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "getFilter", "WSGW0081E_key", new Object[]{"getFilter", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getFilter");
        return filterState;
    }

    /**
     * Modify an existing filter.
     * @param filterState State of the filter.
     */
    public void setFilter(FilterState filterState)
        throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "setFilter", new Object[]{filterState});
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.setFilter(filterState);
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "setFilter", "WSGW0081E_key", new Object[]{"setFilter", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "setFilter");
    }

    /**
     * Remove a filter.
     * @param filterName Name of the filter to be removed.
     * @param force Flag to indicate whether to allow optional relationships to be removed or not.
     */
    public void removeFilter(String filterName, boolean force)
        throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "removeFilter", 
             new Object[]{filterName, new Boolean(force)});
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.removeFilter(filterName, force);
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "removeFilter", "WSGW0081E_key", new Object[]{"removeFilter", e});
                throw e;
           }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "removeFilter");
    }

    /**
     * Add a new UDDI Reference.
     * @param uddiReferenceState State of UDDI Reference to be added.
     */
    public void addUDDIReference(UDDIReferenceState uddiReferenceState)
        throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "addUDDIReference", new Object[]{uddiReferenceState});
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.addUDDIReference(uddiReferenceState);
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "addUDDIReference", "WSGW0081E_key", 
                   new Object[]{"addUDDIReference", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "addUDDIReference");
    }


    /**
     * Modify an existing UDDI Reference.
     * @param uddiReferenceState State of UDDI Reference to be modified.
     */
    public void setUDDIReference(UDDIReferenceState uddiReferenceState)
        throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "setUDDIReference", new Object[]{uddiReferenceState});
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.setUDDIReference(uddiReferenceState);
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "setUDDIReference", "WSGW0081E_key", 
                   new Object[]{"setUDDIReference", e});
                throw e;
           }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "setUDDIReference");
    }

    /**
     * Get an existing UDDI Reference.
     * @param referenceName Name of UDDI Reference.
     */
    public UDDIReferenceState getUDDIReference(String referenceName)
        throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "getUDDIReference", new Object[]{referenceName});
        // Null when the helper is disabled.
        UDDIReferenceState uddiReferenceState = null;
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                uddiReferenceState = m_gwConfig.getUDDIReference(referenceName);
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "getUDDIReference", "WSGW0081E_key", 
                   new Object[]{"getUDDIReference", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getUDDIReference");
        return uddiReferenceState;
    }

    /**
     * Remove an existing UDDI Reference.
     * @param referenceName Name of UDDI Reference.
     * @param force Flag to indicate whether to allow optional relationships to be removed or not.
     */
    public void removeUDDIReference(String referenceName, boolean force)
        throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "removeUDDIReference", 
             new Object[]{referenceName, new Boolean(force)});
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.removeUDDIReference(referenceName, force);
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "removeUDDIReference", "WSGW0081E_key", 
                   new Object[]{"removeUDDIReference", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "removeUDDIReference");
    }

    /**
     * Get the exported implementation definition.
     * @param gatewayServiceName Name of service whose definition is to be retrieved.
     */
    public String getExportedImplementationDefinition(String gatewayServiceName)
        throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "getExportedImplementationDefinition", new Object[]{gatewayServiceName});
        // Null when the helper is disabled; otherwise it is whatever text the bean returns.
        String strDef = null;
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                strDef = m_gwConfig.getExportedImplementationDefinition(gatewayServiceName);
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "getExportedImplementationDefinition", "WSGW0081E_key", 
                   new Object[]{"getExportedImplementationDefinition", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getExportedImplementationDefinition");
        return strDef;
    }

    /**
     * Get the exported interface definition.
     * @param gatewayServiceName Name of service whose definition is to be retrieved.
     */
    public String getExportedInterfaceDefinition(String gatewayServiceName)
        throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "getExportedInterfaceDefinition", new Object[]{gatewayServiceName});
        String strDef = null;
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                strDef = m_gwConfig.getExportedInterfaceDefinition(gatewayServiceName);
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "getExportedInterfaceDefinition", "WSGW0081E_key", 
                   new Object[]{"getExportedInterfaceDefinition", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getExportedInterfaceDefinition");
        return strDef;
    }


    /**
     * Get the imported document.
     * @param gatewayServiceName Name of service whose definition is to be retrieved.
     * @param importURL SchemaLocation URL of interested document
     */
    public String getImportedDocument(String gatewayServiceName,String importURL)
        throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "getImportedDocument", new Object[]{gatewayServiceName,importURL});
        // importURL is forwarded as given, with no parsing or checks here.
        String strDoc = null;
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                strDoc = m_gwConfig.getImportedDocument(gatewayServiceName,importURL);
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "getImportedDocument", "WSGW0081E_key", 
                   new Object[]{"getImportedDocument", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getImportedDocument");
        return strDoc;
    }
    /**
     * Get an array of the name of the GatewayServies.
     */
    public String[] getGatewayServiceNames() throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "getGatewayServiceNames", new Object[0]);
        // The name getters return null, not an empty array, when the helper is disabled. Callers
        // that iterate the result must test for null first.
        String[] strNames = null;
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                strNames = m_gwConfig.getGatewayServiceNames();
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "getGatewayServiceNames", "WSGW0081E_key", 
                   new Object[]{"getGatewayServiceNames", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getGatewayServiceNames");
        return strNames;
    }
    /**
     * Get an array of the channel names.
     */
    public String[] getChannelNames() throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "getChannelNames", new Object[0]);
        String[] strNames = null;
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                strNames = m_gwConfig.getChannelNames();
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "getChannelNames", "WSGW0081E_key", 
                   new Object[]{"getChannelNames", e});
                throw e;
           }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getChannelNames");
        return strNames;
    }
    /**
     * Get an array of the filter names.
     */
    public String[] getFilterNames() throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "getFilterNames", new Object[0]);
        String[] strNames = null;
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                strNames = m_gwConfig.getFilterNames();
            } catch(Exception e) {
              m_msgLogger.message(4L, this, "getFilterNames", "WSGW0081E_key", 
                 new Object[]{"getFilterNames", e});
                throw e;
           }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getFilterNames");
        return strNames;
    }
    /**
     * Get an array of the UDDI reference names.
     */
    public String[] getUDDIReferenceNames() throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "getUDDIReferenceNames", new Object[0]);
        String[] strNames = null;
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                strNames = m_gwConfig.getUDDIReferenceNames();
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "getUDDIReferenceNames", "WSGW0081E_key", 
                   new Object[]{"getUDDIReferenceNames", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getUDDIReferenceNames");
        return strNames;
    }

    /**
     * Get an array of the target service locations related to a gateway service.
     * @param gatewayServiceName Name of the target gateway service.
     */
    public TargetServiceLocation[] getTargetServiceLocations(String gatewayServiceName)
        throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "getTargetServiceLocations", new Object[]{gatewayServiceName});
        // Same null rule as the name getters.
        TargetServiceLocation[] locs = null;
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                locs = m_gwConfig.getTargetServiceLocations(gatewayServiceName);
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "getTargetServiceLocations", "WSGW0081E_key", 
                   new Object[]{"getTargetServiceLocations", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getTargetServiceLocations");
        return locs;
    }

    /**
     * Get an array of the channel names related to a gateway service.
     * @param gatewayServiceName Name of the target gateway service.
     */
    public String[] getChannelNames(String gatewayServiceName) throws Exception, RemoteException
    {
        // Overload of the no-argument getChannelNames. Both trace and log under the same method
        // name, so entries are told apart only by their trace arguments: an empty array versus one
        // service name.
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "getChannelNames", new Object[]{gatewayServiceName});
        String[] strNames = null;
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                strNames = m_gwConfig.getChannelNames(gatewayServiceName);
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "getChannelNames", "WSGW0081E_key", 
                    new Object[]{"getChannelNames", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getChannelNames");
        return strNames;
    }

    /**
     * Get an array of the filter names.
     * @param gatewayServiceName Name of the target gateway service.
     * @param preFilter Flag to indicate whether to retrieve prefilter names or postfilter names.
     */
    public String[] getFilterNames(String gatewayServiceName, boolean preFilter)
        throws Exception, RemoteException
    {
        // Shares its trace and log name with the no-argument getFilterNames; only the trace
        // arguments tell the two apart.
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "getFilterNames", 
             new Object[]{gatewayServiceName, new Boolean(preFilter)});
        String[] strNames = null;
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                strNames = m_gwConfig.getFilterNames(gatewayServiceName, preFilter);
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "getFilterNames", "WSGW0081E_key", 
                   new Object[]{"getFilterNames", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getFilterNames");
        return strNames;
    }

    /**
     * Get an array of UDDI reference names related to a gateway service.
     * @param gatewayServiceName Name of the target gateway service.
     */
    public String[] getUDDIReferenceNames(String gatewayServiceName)
        throws Exception, RemoteException
    {
        // Shares its trace and log name with the no-argument getUDDIReferenceNames; only the trace
        // arguments tell the two apart.
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "getUDDIReferenceNames", new Object[]{gatewayServiceName});
        String[] strNames = null;
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                strNames = m_gwConfig.getUDDIReferenceNames(gatewayServiceName);
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "getUDDIReferenceNames", "WSGW0081E_key",
                   new Object[]{"getUDDIReferenceNames", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getUDDIReferenceNames");
        return strNames;
    }

// **************************************************************************
//  Gateway Properties Methods
// **************************************************************************

    /**
     * Set the namespace URI.
     * @param namespaceURI Namespace URI.
     */
    public void setNamespaceURI(String namespaceURI) throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "setNamespaceURI", new Object[]{namespaceURI});
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.setNamespaceURI(namespaceURI);
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "setNamespaceURI", "WSGW0081E_key", 
                   new Object[]{"setNamespaceURI", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "setNamespaceURI");
    }

    /**
     * Get the namespace URI.
     */
    public String getNamespaceURI() throws RemoteException, Exception
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "getNamespaceURI", new Object[0]);
        String strURI = null;
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                strURI = m_gwConfig.getNamespaceURI();
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "getNamespaceURI", "WSGW0081E_key", 
                   new Object[]{"getNamespaceURI", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getNamespaceURI");
        return strURI;
    }

    /**
     * Set the gateway URI.
     * @param gatewayURI Gateway service URI.
     */
    public void setGatewayURI(String gatewayURI) throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "setGatewayURI", new Object[]{gatewayURI});
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.setGatewayURI(gatewayURI);
            } catch(Exception e) {
                m_msgLogger.message(4L, this, "setGatewayURI", "WSGW0081E_key", 
                   new Object[]{"setGatewayURI", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "setGatewayURI");
    }

    /**
      * Get the gateway URI.
      */
    public String getGatewayURI() throws RemoteException, Exception
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "getGatewayURI", new Object[0]);
        String strURI = null;
        if(gatewayConfigOK) {
            try {
                 m_gwConfig = m_gwConfigHome.create();
                 strURI = m_gwConfig.getGatewayURI();
            } catch(Exception e) {
               m_msgLogger.message(4L, this, "getGatewayURI", "WSGW0081E_key", 
                  new Object[]{"getGatewayURI", e});
               throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getGatewayURI");
        return strURI;
    }

    /**
     * Set the message level
     * @param messageLevel Message level
     */
    public void setMessageLevel(int messageLevel) throws Exception, RemoteException
    {
       // The int is wrapped so it fits the trace argument array.
       if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "setMessageLevel", new Object[]{new Integer(messageLevel)});
       if(gatewayConfigOK) {
          try {
             m_gwConfig = m_gwConfigHome.create();
             // No range check on messageLevel is made here; any int reaches the bean.
             m_gwConfig.setMessageLevel(messageLevel);
          } catch(Exception e) {
             m_msgLogger.message(4L, this, "setMessageLevel", "WSGW0081E_key", 
                new Object[]{"setMessageLevel", e});
             throw e;
          }
       }
       if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "setMessageLevel");
    }

    /**
     * Get the message level.
     */
    public Integer getMessageLevel() throws RemoteException, Exception
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "getMessageLevel", new Object[0]);
        // The result is boxed so null can stand for the disabled state. Callers that unbox it must
        // check for null first, or they get a NullPointerException.
        Integer nLevel = null;
        if(gatewayConfigOK) {
            try {
              m_gwConfig = m_gwConfigHome.create();
              nLevel = new Integer(m_gwConfig.getMessageLevel());
            } catch(Exception e) {
              m_msgLogger.message(4L, this, "getMessageLevel", "WSGW0081E_key", 
                 new Object[]{"getMessageLevel", e});
              throw e;
           }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getMessageLevel");
        return nLevel;
    }

    /**
     * Set the warehouse URL
     * @param warehouseURL Warehouse URL
     */
    public void setWarehouseURL(String warehouseURL) throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "setWarehouseURL", new Object[]{warehouseURL});
        if(gatewayConfigOK) {
            try {
               m_gwConfig = m_gwConfigHome.create();
               m_gwConfig.setWarehouseURL(warehouseURL);
            } catch(Exception e) {
               m_msgLogger.message(4L, this, "setWarehouseURL", "WSGW0081E_key", 
                  new Object[]{"setWarehouseURL", e});
               throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "setWarehouseURL");
    }

    /**
     * Get the warehouse URL.
     */
    public String getWarehouseURL() throws RemoteException, Exception
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "getWarehouseURL", new Object[0]);
        String strURL = null;
        if(gatewayConfigOK) {
          try {
             m_gwConfig = m_gwConfigHome.create();
             strURL = m_gwConfig.getWarehouseURL();
          } catch(Exception e) {
             m_msgLogger.message(4L, this, "getWarehouseURL", "WSGW0081E_key", 
                new Object[]{"getWarehouseURL", e});
             throw e;
          }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getWarehouseURL");
        return strURL;
    }

    /**
     * Set the default UDDI provider name
     * @param defaultUDDIProviderName Default UDDI provider name
     */
    public void setDefaultUDDIProviderName(String defaultUDDIProviderName) throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "setDefaultUDDIProviderName", 
             new Object[]{defaultUDDIProviderName});
        if(gatewayConfigOK) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.setDefaultUDDIProviderName(defaultUDDIProviderName);
            } catch(Exception e) {
               m_msgLogger.message(4L, this, "setDefaultUDDIProviderName", "WSGW0081E_key", 
                  new Object[]{"setDefaultUDDIProviderName", e});
               throw e;
           }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "setDefaultUDDIProviderName");
    }

    /**
     * Get the default UDDI provider description.
     */
    public String getDefaultUDDIProviderDesc() throws RemoteException, Exception
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "getDefaultUDDIProviderDesc", new Object[0]);
        String strDesc = null;
        if(gatewayConfigOK) {
             try {
                m_gwConfig = m_gwConfigHome.create();
                strDesc = m_gwConfig.getDefaultUDDIProviderDesc();
             } catch(Exception e) {
                m_msgLogger.message(4L, this, "getDefaultUDDIProviderName", "WSGW0081E_key", 
                   new Object[]{"getDefaultUDDIProviderName", e});
                throw e;
             }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getDefaultUDDIProviderName");
        return strDesc;
    }
}
