/*
 * Restores gateway configuration from an XML file, named by the first command-line argument, into
 * a GatewayConfigHelper. main parses the file and then runs four add steps. In each, a Build or
 * Parse step walks the DOM into state objects held in LinkedLists, and a Deploy step hands each
 * object to gwConfig. Channels, UDDI references and filters are deployed first; services come
 * last, each carried by a Service holder whose names and target locations are linked to the
 * service by its name. Any exception travels up unchanged through the catch-and-rethrow blocks to
 * main, which prints it and exits with status 1.
 */
import com.ibm.wsgw.config.ChannelState;
import com.ibm.wsgw.config.FilterState;
import com.ibm.wsgw.config.GatewayServiceState;
import com.ibm.wsgw.config.TargetServiceLocation;
import com.ibm.wsgw.config.TargetServiceState;
import com.ibm.wsgw.config.UDDIReferenceState;

import java.io.File;
import java.io.StringReader;
import java.util.Iterator;
import java.util.LinkedList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class wsgwrestore
{
    public static final String copyright = 
    " Materials - Property of Examplesoft " +
    "   (c) Copyright Examplesoft 2001, 2003 All Rights Reserved. " +
    "   US Government Users Restricted Rights - Use, duplication or " +
    "   disclosure restricted by GSA ADP Schedule Contract with " +
    "   Examplesoft. " +
    "   ";

    /**
     * Expects args[0] to name the XML file; with no argument the array access throws, and the
     * catch below reports that like any other failure.
     */
    public static void main(String args[])
    {
        try
        {           
            DocumentBuilderFactory dbf =
                DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            
            //  Never load external entities or DTDs referenced by the document
            db.setEntityResolver( new EntityResolver()
            {
                public InputSource resolveEntity( String publicId, String systemId )
                {
                    return new InputSource( new StringReader( "" ) );
                }
            } );
            
            File docFile = new File( args[0] );            
            // DocumentBuilder.parse throws SAXException on malformed XML and IOException when the
            // file cannot be read; both reach the catch in main.
            Document doc = db.parse( docFile );
            
            // Every search below starts from the document element, so tags are matched at any
            // depth of the file.
            Element root = doc.getDocumentElement();
                                    
            GatewayConfigHelper gwConfig =
                new GatewayConfigHelper();
            
            //  Restore gateway objects to the system repository
            addChannels( gwConfig, root );
            addUDDIReferences( gwConfig, root );
            addFilters( gwConfig, root );
            // Services run last, after the channels, UDDI references and filters whose names
            // DeployServices passes to gwConfig as links for each service.
            addServices( gwConfig, root );
                                       
       }
       catch (Exception e)
       {
           // Failures are printed and the restore exits with status 1, so a calling script sees
           // them; nothing here undoes objects that earlier steps already added.
           e.printStackTrace();
           System.exit( 1 );
           
       }
    }
    
    //  addFilters - Adds the data for filters that we retrieved from the XML
    //  document to the system repository  
    static void addFilters( GatewayConfigHelper gwConfig, Element root ) throws Exception
    {
        // The catch only rethrows, so an exception from either step leaves this method unchanged;
        // the same pattern recurs throughout this class.
        try
        {
            //  Get the data from the document
            LinkedList list = BuildFilterStates( root );
    
            //  Deploy the data in the list to the system repository
            DeployFilters( gwConfig, list );
        }
        catch ( Exception e )
        {
            throw e;
        }                     
    }
    
    /**
     * Like the other add methods, this builds the whole list before deploying any of it, so a
     * missing tag in any UDDIReference element fails before any reference is deployed.
     */
    static void addUDDIReferences( GatewayConfigHelper gwConfig, Element root ) throws Exception
    {
        try
        {
            //  Get the data from the document
            LinkedList list = BuildUDDIReferenceStates( root );
    
            //  Deploy the data in the list to the system repository
            DeployUDDIReferences( gwConfig, list );
        }
        catch ( Exception e )
        {
            throw e;
        }                         
    }
    
    /**
     * Here the build step sits outside the try, but because the catch only rethrows, failures
     * propagate exactly as in the other add methods.
     */
    static void addChannels( GatewayConfigHelper gwConfig, Element root ) throws Exception
    {
        LinkedList list = BuildChannelStates( root );
            
        try
        {
            DeployChannels( gwConfig, list );
        }
        catch (Exception e)
        {
            throw e;
        }             
    }
        
    /**
     * The full list of Service holders is built before any is deployed, so a parse error in a
     * later Service element stops the restore before any service is added.
     */
    static void addServices( GatewayConfigHelper gwConfig, Element root ) throws Exception
    {       
        try
        {
            //  Get the services in the document
            LinkedList lstServices = getServices( root );
            
            //  Deploy the services to the system repository
            DeployServices( lstServices, gwConfig );
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Finds every Service element below root, in document order, and builds one Service holder for
     * each by running the six Parse methods on a deep copy of that element. An empty result means
     * the document had no Service elements.
     */
    static LinkedList getServices( Element root ) throws Exception
    {
        try
        {
            LinkedList lstValues = new LinkedList();
            
            //  Search through the DOM tree for Service elements  
            NodeList list = root.getElementsByTagName( "Service" );
            
            // A new factory and builder are made for every Service element; each builder only
            // supplies an empty Document to import into.
            for( int i = 0; i < list.getLength(); i++ )
            {                                
                //  Create a new document 
                DocumentBuilderFactory dbf =
                    DocumentBuilderFactory.newInstance();
                DocumentBuilder db = dbf.newDocumentBuilder();
                Document newDoc = db.newDocument();
                
                // Import the node into the new document
                Element rootService = (Element)newDoc.importNode( list.item( i ), true );

                Service service = new Service();
                
                //  Parse and add the service to the service list
                service.setState( ParseServiceState( rootService ) );
                service.setChannelNames( ParseChannelNames( rootService ) );
                service.setUDDIRefName( ParseUDDIReferenceNames( rootService ) );
                service.setPreFilterNames( ParsePreFilters( rootService ) );
                service.setPostFilterNames( ParsePostFilters( rootService ) );
                service.setTargetLocations( ParseTargetLocations( rootService ) );
                              
                lstValues.add( service );                                                    
            }
            
            return lstValues;
        }
        catch (Exception e)
        {
            throw e;
        }
    } 
            
    /**
     * Collects the node value of every direct child of every PreFilterForService element under the
     * service, in document order. A text child yields its text, so an element holding f1 adds
     * "f1"; under DOM rules an element child has a null node value. When no such element exists,
     * the result is an empty list.
     */
    static LinkedList ParsePreFilters( Element root )
    {
        LinkedList lstValues = new LinkedList();
        
        //  Search for filter elements using the service as the starting point
        NodeList childNodes = root.getElementsByTagName( "PreFilterForService" );
        
        // Several PreFilterForService elements each add their own values, so two of them holding
        // f1 and f2 give the list [f1, f2].
        for( int k = 0; k < childNodes.getLength(); k++ )
        {
            NodeList valueNodes =  childNodes.item( k ).getChildNodes();
    
            for( int nCount = 0; nCount < valueNodes.getLength(); nCount++ )
            {                
                //  Collect every child value of the element
                lstValues.add( valueNodes.item( nCount ).getNodeValue() );
            }            
        }
                    
        return lstValues;
    }

    /**
     * Does the same collection as ParsePreFilters, over PostFilterForService elements;
     * DeployServices tells the two lists apart only by the boolean it passes.
     */
    static LinkedList ParsePostFilters( Element root )
    {
        LinkedList lstValues = new LinkedList();
        
        //  Search for <PostFilterForService> elements using the service as the starting point
        NodeList childNodes = root.getElementsByTagName( "PostFilterForService" );
        
        for( int k = 0; k < childNodes.getLength(); k++ )
        {
            NodeList valueNodes =  childNodes.item( k ).getChildNodes();
    
            for( int nCount = 0; nCount < valueNodes.getLength(); nCount++ )
            {                
                //  Collect every child value of the element
                lstValues.add( valueNodes.item( nCount ).getNodeValue() );
            }            
        }
                    
        return lstValues;
    }
    
    /**
     * Does the same collection over UDDIReferenceForService elements; each value is later linked
     * to the service through addUDDIReferenceForService.
     */
    static LinkedList ParseUDDIReferenceNames( Element root )
    {
        LinkedList lstValues = new LinkedList();
        
        //  Search for <UDDIReferenceForService> elements using the service as the starting point
        NodeList childNodes = root.getElementsByTagName( "UDDIReferenceForService" );
        
        for( int k = 0; k < childNodes.getLength(); k++ )
        {
            NodeList valueNodes =  childNodes.item( k ).getChildNodes();
    
            for( int nCount = 0; nCount < valueNodes.getLength(); nCount++ )
            {                
                //  Collect every child value of the element
                lstValues.add( valueNodes.item( nCount ).getNodeValue() );
            }            
        }
                    
        return lstValues;
    }
    
    /**
     * Works in two passes. First it flattens the values found two levels below every
     * TargetServiceLocation element into one list. Then it regroups that list four at a time into
     * TargetServiceState objects.
     */
    static LinkedList ParseTargetLocations( Element root )
    {
        LinkedList lstValues = new LinkedList();
        LinkedList lstStates = new LinkedList();
        
        //  Search for <TargetServiceLocation > elements using the service as the starting point
        NodeList childNodes = root.getElementsByTagName( "TargetServiceLocation" );
        
        for( int k = 0; k < childNodes.getLength(); k++ )
        {
            NodeList valueNodes =  childNodes.item( k ).getChildNodes();
    
            for( int nCount = 0; nCount < valueNodes.getLength(); nCount++ )
            {               
                // Goes one level deeper than the name parsers: each child's own children supply
                // the values, so a value must sit as text inside an element directly below
                // TargetServiceLocation.
                NodeList location =  valueNodes.item( nCount ).getChildNodes();
                
                for( int j = 0; j < location.getLength(); j++ )
                    lstValues.add( location.item( j ).getNodeValue() );
            }                         
        }
        
        // Grouping relies on position alone: with eight values, i covers 0 to 3 for the first
        // location and 4 to 7 for the second. The count must be a multiple of four, because a
        // trailing partial group reads past the array end and throws
        // ArrayIndexOutOfBoundsException.
        Object [] arrStr = lstValues.toArray();
		
		//  Each target location is read from consecutive values:
		//  location, location type, service namespace and service name
		for( int i = 0; i < arrStr.length; ) 
		{		    
		    String strLocation = arrStr[i++].toString();
		    String strLocationType = arrStr[i++].toString();
		    String strServiceNameSpace = arrStr[i++].toString();
		    String strServiceName = arrStr[i++].toString();
		    
		    TargetServiceState targetState = new TargetServiceState();
			// The second value of each group must parse as an integer; new Integer throws
			// NumberFormatException for text such as "abc", which aborts the whole restore.
			targetState.setLocation( new TargetServiceLocation( strLocation, new Integer( strLocationType ),
													strServiceNameSpace, strServiceName ) );
			// Each group of four becomes its own TargetServiceState, and this code sets only its
			// location.
			lstStates.add( targetState );		
		}
		                    
        return lstStates;    	
    }
    
    /**
     * Does the same collection as ParsePreFilters, over ChannelForService elements. Because
     * getElementsByTagName matches whole names, these stay separate from the Channel elements read
     * by BuildChannelStates.
     */
    static LinkedList ParseChannelNames( Element root )
    {
        LinkedList lstValues = new LinkedList();
        
        //  Search for channel elements using the service as the starting point
        NodeList childNodes = root.getElementsByTagName( "ChannelForService" );
        
        for( int k = 0; k < childNodes.getLength(); k++ )
        {
            NodeList valueNodes =  childNodes.item( k ).getChildNodes();
    
            for( int nCount = 0; nCount < valueNodes.getLength(); nCount++ )
            {                
                //  Collect every child value of the element
                lstValues.add( valueNodes.item( nCount ).getNodeValue() );
            }
        }
                    
        return lstValues;
    }
    
    /**
     * Reads seven fields, each from the first element with its tag name anywhere below the
     * service. An element with children supplies the value of its first child, while an empty
     * element leaves a default: an empty string, false or 0. If a tag is absent altogether,
     * item(0) returns null and the hasChildNodes call throws NullPointerException, so every tag
     * must appear.
     */
    static GatewayServiceState ParseServiceState( Element root )
    {
        GatewayServiceState state = new GatewayServiceState();

        // The search spans all descendants, so the first name element in document order is used
        // wherever it sits within the service.
        NodeList childNodes = root.getElementsByTagName( "name" );     
        
        if ( childNodes.item( 0 ).hasChildNodes() )
            state.setServiceName( childNodes.item( 0 ).
                getChildNodes().item( 0 ).getNodeValue() );
        else
            state.setServiceName( new String() );          
        
        childNodes = root.getElementsByTagName( "AnnotationURL" );     
        
        if ( childNodes.item( 0 ).hasChildNodes() )
            state.setAnnotationURL( childNodes.item( 0 ).
                getChildNodes().item( 0 ).getNodeValue() );
        else
            state.setAnnotationURL( new String() );
        
        childNodes = root.getElementsByTagName( "Audited" );     
        
        // new Boolean(String) is true only for "true" in any letter case, so "TRUE" gives true
        // while "yes" or "1" give false.
        if ( childNodes.item( 0 ).hasChildNodes() )
            state.setAudited( new Boolean( childNodes.item( 0 ).
                getChildNodes().item( 0 ).getNodeValue() ) );
        else
            state.setAudited( false );        

        childNodes = root.getElementsByTagName( "Authorized" );     
        
        if ( childNodes.item( 0 ).hasChildNodes() )
            state.setAuthorized( new Boolean( childNodes.item( 0 ).
                getChildNodes().item( 0 ).getNodeValue() ) );
        else
            state.setAuthorized( false );
        
        childNodes = root.getElementsByTagName( "ConfiguredPartRep" );     
        
        // A non-numeric value such as "x" makes new Integer throw NumberFormatException; an empty
        // element gives 0 instead.
        if ( childNodes.item( 0 ).hasChildNodes() )
            state.setConfiguredPartRep( new Integer( childNodes.item( 0 ).
                getChildNodes().item( 0 ).getNodeValue().toString() ) );
        else
            state.setConfiguredPartRep( 0 );          
        
        childNodes = root.getElementsByTagName( "ResolvedPartRep" );     
        
        if ( childNodes.item( 0 ).hasChildNodes() )
            state.setResolvedPartRep( new Integer( childNodes.item( 0 ).
                getChildNodes().item( 0 ).getNodeValue().toString() ) );
        else
            state.setResolvedPartRep( 0 );
        
        childNodes = root.getElementsByTagName( "UDDIProviderKey" );     
        
        if ( childNodes.item( 0 ).hasChildNodes() )
            state.setUDDIProviderKey( childNodes.item( 0 ).
                getChildNodes().item( 0 ).getNodeValue() );
        else 
            state.setUDDIProviderKey( new String() );
        
        return state;        
    }
    
    /**
     * Makes one FilterState per Filter element below root. It reads FilterName and HomeLocation
     * with the same rule as ParseServiceState: the first match supplies its first child's value,
     * an empty element gives an empty string, and a missing element throws NullPointerException.
     */
    static LinkedList BuildFilterStates( Element root ) throws Exception
    {
        LinkedList lstValues = new LinkedList();
        
        try
        {    
            //  Search the document to locate the data that defines filter elements
            NodeList Nodes = root.getElementsByTagName( "Filter" );
            
            for( int nCount = 0; nCount < Nodes.getLength(); nCount++ )
            {
                //  Create a new document 
                DocumentBuilderFactory dbf =
                    DocumentBuilderFactory.newInstance();
                DocumentBuilder db = dbf.newDocumentBuilder();
                Document newDoc = db.newDocument();

                //  Import the node into the new document
                Element rootFilter = (Element)newDoc.importNode( Nodes.item( nCount ), true );

                NodeList childNodes = rootFilter.getElementsByTagName( "FilterName" );
                
                FilterState state = new FilterState();
                
                if ( childNodes.item( 0 ).hasChildNodes() )
                    state.setName( childNodes.item( 0 ).
                        getChildNodes().item( 0 ).getNodeValue() );
                else
                    state.setName( new String() );                
    
                // The search runs within this filter's copied subtree, so each filter takes its
                // own HomeLocation.
                childNodes = rootFilter.getElementsByTagName( "HomeLocation" );
                
                if ( childNodes.item( 0 ).hasChildNodes() )
                    state.setHomeLocation( childNodes.item( 0 ).
                        getChildNodes().item( 0 ).getNodeValue() );
                else
                    state.setHomeLocation( new String() );
                
                lstValues.add( state );
            }
            
            return lstValues;
        }
        catch (Exception e)
        {
            throw e;
        }     
    }
    
    /**
     * Makes one ChannelState per Channel element, filling five string fields with the same
     * first-match rule; an empty element leaves its field as an empty string.
     */
    static LinkedList BuildChannelStates( Element root ) throws Exception
    {
        LinkedList lstValues = new LinkedList();
        
        try
        {             
            //  Search the document to locate the data that defines channel elements
            NodeList Nodes = root.getElementsByTagName( "Channel" );
            
            for( int nCount = 0; nCount < Nodes.getLength(); nCount++ )
            {
                //  Create a new document 
                DocumentBuilderFactory dbf =
                    DocumentBuilderFactory.newInstance();
                DocumentBuilder db = dbf.newDocumentBuilder();
                Document newDoc = db.newDocument();

                //  Import the node into the new document
                Element rootChannel = (Element)newDoc.importNode( Nodes.item( nCount ), true );

                // Only this Channel element's copied subtree is searched, so the first name found
                // belongs to this channel.
                NodeList childNodes = rootChannel.getElementsByTagName( "name" );             
                ChannelState state = new ChannelState();
                
                if ( childNodes.item( 0 ).hasChildNodes() )
                    state.setName( childNodes.item( 0 ).
                        getChildNodes().item( 0 ).getNodeValue() );
                else
                    state.setName( new String() );                
    
                childNodes = rootChannel.getElementsByTagName( "HomeLocation" );
                
                if ( childNodes.item( 0 ).hasChildNodes() )
                    state.setHomeLocation( childNodes.item( 0 ).
                        getChildNodes().item( 0 ).getNodeValue() );
                else
                    state.setHomeLocation( new String() );
                
                childNodes = rootChannel.getElementsByTagName( "EndPointAddress" );
                
                if ( childNodes.item( 0 ).hasChildNodes() )
                    state.setEndPointAddress( childNodes.item( 0 ).
                        getChildNodes().item( 0 ).getNodeValue() );
                else
                    state.setEndPointAddress( new String() );
                
                childNodes = rootChannel.getElementsByTagName( "ReplyContextName" );
                
                if ( childNodes.item( 0 ).hasChildNodes() )
                    state.setReplyContextName( childNodes.item( 0 ).
                        getChildNodes().item( 0 ).getNodeValue());
                else
                    state.setReplyContextName( new String() );
                
                childNodes = rootChannel.getElementsByTagName( "ReplyContextValue" );
                
                if ( childNodes.item( 0 ).hasChildNodes() )
                    state.setReplyContextValue( childNodes.item( 0 ).
                        getChildNodes().item( 0 ).getNodeValue() );
                else
                    state.setReplyContextValue( new String() );
                
                lstValues.add( state );
            }
            
            return lstValues;
        }
        catch (Exception e)
        {
            throw e;
        }                 
    }
    
    /**
     * Makes one UDDIReferenceState per UDDIReference element, reading its name, inquiry URL,
     * publish URL and user name with the same first-match rule. The tag search matches exact
     * names, so UDDIReferenceName elements and the UDDIReferenceForService links inside services
     * are never counted as UDDIReference elements.
     */
    static LinkedList BuildUDDIReferenceStates( Element root ) throws Exception
    {
        LinkedList lstValues = new LinkedList();
        
        try
        {
            //  Search the document to locate the data that defines uddi reference elements
            NodeList lstRefs = root.getElementsByTagName( "UDDIReference" );
            
            for( int i = 0; i < lstRefs.getLength(); i++ )
            {                        
                //  Create a new document 
                DocumentBuilderFactory dbf =
                    DocumentBuilderFactory.newInstance();
                DocumentBuilder db = dbf.newDocumentBuilder();
                Document newDoc = db.newDocument();

                //  Import the node into the new document
                Element rootReference = (Element)newDoc.importNode( lstRefs.item( i ), true );
                
                UDDIReferenceState state = new UDDIReferenceState();
                NodeList childNodes = rootReference.getElementsByTagName( "UDDIReferenceName" );

                if ( childNodes.item( 0 ).hasChildNodes() )
                    state.setName( childNodes.item( 0 ).
                        getChildNodes().item( 0 ).getNodeValue() );
                else 
                    state.setName( new String() );
                
                childNodes = rootReference.getElementsByTagName( "UDDIReferenceInquiryURL" );
                
                if ( childNodes.item( 0 ).hasChildNodes() )
                state.setInquiryURL( childNodes.item( 0 ).
                    getChildNodes().item( 0 ).getNodeValue() );
                else
                    state.setInquiryURL( new String() );
                
                childNodes = rootReference.getElementsByTagName( "UDDIReferencePublishURL" );
                
                if ( childNodes.item( 0 ).hasChildNodes() )
                    state.setPublishURL( childNodes.item( 0 ).
                        getChildNodes().item( 0 ).getNodeValue() );
                else
                    state.setPublishURL( new String() );

                childNodes = rootReference.getElementsByTagName( "UDDIReferenceUSERNAME" );
                
                if ( childNodes.item( 0 ).hasChildNodes() )
                    state.setUserName( childNodes.item( 0 ).
                        getChildNodes().item( 0 ).getNodeValue() );
                else
                    state.setUserName( new String() );
                                
                lstValues.add( state );
            }
            
            return lstValues;
        }
        catch (Exception e)
        {
            throw e;
        }                          
    }
    
    /**
     * Hands the states to gwConfig in document order. The cast needs every list item to be a
     * UDDIReferenceState, which BuildUDDIReferenceStates provides.
     */
    static void DeployUDDIReferences( GatewayConfigHelper gwConfig, LinkedList list ) throws Exception
    {
        Iterator i = list.iterator();
        
        try
        {
            while ( i.hasNext() )
            {
                //  Pass the data values that make up the UDDI references in
                //  the system repository
                gwConfig.addUDDIReference( (UDDIReferenceState) i.next() );
            }
        }
        catch ( Exception e )
        {
            throw e;
        }         
    }
    
    /**
     * Runs the same loop for the ChannelState items from BuildChannelStates; an exception from
     * addChannel ends the loop at that item.
     */
    static void DeployChannels( GatewayConfigHelper gwConfig, LinkedList list ) throws Exception
    {
        Iterator i = list.iterator();
        
        try
        {
            while ( i.hasNext() )
            {
                //  Pass the data values that make up the channel in
                //  the system repository
                gwConfig.addChannel( (ChannelState)i.next() );                    
            }
        }
        catch ( Exception e )
        {
            throw e;
        }        
    }

    //  DeployFilters     -     Push this filter data into the system repository
    static void DeployFilters( GatewayConfigHelper gwConfig, LinkedList list ) throws Exception
    {
        // Runs the same loop for FilterState items, in the order the Filter elements appear in the
        // document.
        Iterator i = list.iterator();
        
        try
        {
            while ( i.hasNext() )
            {
                //  Pass the data values that make up the filter in
                //  the system repository
                gwConfig.addFilter( (FilterState)i.next() ); 
            }
        }
        catch ( Exception e )
        {
            throw e;
        }                
    }
    
    /**
     * Handles each Service in turn. It first registers the service name, then passes the full
     * state, then links each channel, pre-filter, post-filter, UDDI reference and target location
     * to the service. Every call is keyed by state.getServiceName().
     */
    static void DeployServices( LinkedList lstServices, GatewayConfigHelper gwConfig ) throws Exception
    {
        Iterator i = lstServices.iterator();
    
        try
        {   
            while ( i.hasNext() )
            {
                // The cast holds because getServices adds only Service objects to the list.
                Service service = (Service)i.next();
                
                GatewayServiceState state = service.getState();
                
                //  Set the service name
                gwConfig.addGatewayService( state.getServiceName() );   
                
                //  Add the service state
                gwConfig.setGatewayService( state );
                
                //  Add any channels associated with the service
                LinkedList lstValues = service.getChannelNames();
                
                // An empty list skips its loop, so a service may end up with no links of a given
                // kind.
                Iterator valuesIterator = lstValues.iterator();

                while( valuesIterator.hasNext() )
                {            
                String strValue = (String)valuesIterator.next();
                                
                gwConfig.addChannelForService( state.getServiceName(), strValue );
                }
                
                //  Add any pre filters associated with the service
                lstValues = service.getPreFilterNames();
                
                valuesIterator = lstValues.iterator();
                
                while( valuesIterator.hasNext() )
                {
                    String strValue = (String)valuesIterator.next();              
                    // Pre-filters pass true and post-filters pass false as the last argument; both
                    // pass -1 as the third.
                    gwConfig.addFilterForService( state.getServiceName(), strValue, -1, true );
                }
                
                //  Add any post filters associated with the service
                lstValues = service.getPostFilterNames();
                
                valuesIterator = lstValues.iterator();
                
                while( valuesIterator.hasNext() )
                {
                    String strValue = (String)valuesIterator.next();              
                    gwConfig.addFilterForService( state.getServiceName(), strValue, -1, false );
                }
                
                //  Add any uddi reference elements associated with the service
                lstValues = service.getUDDIRefName();
                
                valuesIterator = lstValues.iterator();
                
                while( valuesIterator.hasNext() )
                {
                    String strValue = (String)valuesIterator.next();              
                    gwConfig.addUDDIReferenceForService( state.getServiceName(), strValue );
                }    
                
                //   Now add the location of the target service
                lstValues = service.getTargetLocations();
                
                valuesIterator = lstValues.iterator();
                
                while( valuesIterator.hasNext() )
                {
                    // Target locations are TargetServiceState objects built by
                    // ParseTargetLocations, not strings, so this loop casts differently from the
                    // ones above.
                    TargetServiceState targetState = (TargetServiceState)valuesIterator.next();              
                    gwConfig.addTargetService( state.getServiceName(), targetState );
                }                    
            }
            
        }
        catch ( Exception e )
        {
            throw e;
        }                
    }
	
}
