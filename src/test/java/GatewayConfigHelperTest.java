/*
 * Exercises GatewayConfigHelper against a new, empty GatewayConfigBean that
 * RestoreTest.startGateway binds in an RMI registry on a free port before each test, so every test
 * starts with no channels, filters, UDDI references or services. Each test adds objects, links
 * them to a service, reads them back, and checks the refusals the bean raises: a duplicate add, a
 * removal without force while a service still links the object, and a set at a location no longer
 * held. The last two tests cover a helper built where no gateway answers, which the test expects
 * to return null, and refusal text passing through unchanged.
 */
import com.ibm.wsgw.config.ChannelState;
import com.ibm.wsgw.config.FilterState;
import com.ibm.wsgw.config.GatewayServiceState;
import com.ibm.wsgw.config.TargetServiceLocation;
import com.ibm.wsgw.config.TargetServiceState;
import com.ibm.wsgw.config.UDDIReferenceState;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * Each group of helper calls through a GatewayConfigHelper against a new stand-in gateway started
 * in this JVM, then the helper's own paths: inert without a bean, and a refusal passed on.
 */
public class GatewayConfigHelperTest
{
    /**
     * Each test gets a new helper, bound to a gateway on its own registry port.
     */
    private GatewayConfigHelper m_gwConfig;

    /**
     * One target location, reused as the key the bean files the target service under, so get, set
     * and remove all name the same entry.
     */
    private static final TargetServiceLocation LOCATION =
        new TargetServiceLocation("http://localhost:9080/quote/Quote.wsdl", 1, "urn:quote", "Quote");

    @Before
    public void startGateway() throws Exception
    {
        // The naming URL is set to the new registry before the helper is built, so each test sees
        // only its own empty gateway.
        m_gwConfig = RestoreTest.startGateway();
    }

    private static ChannelState channel(String name, String endPointAddress)
    {
        ChannelState state = new ChannelState();
        state.setName(name);
        state.setEndPointAddress(endPointAddress);
        return state;
    }

    private static FilterState filter(String name, String homeLocation)
    {
        FilterState state = new FilterState();
        state.setName(name);
        state.setHomeLocation(homeLocation);
        return state;
    }

    private static TargetServiceState target(TargetServiceLocation location)
    {
        TargetServiceState state = new TargetServiceState();
        state.setLocation(location);
        return state;
    }

    @Test
    public void gatewayServices() throws Exception
    {
        m_gwConfig.addGatewayService("Quote");
        GatewayServiceState state = new GatewayServiceState();
        state.setServiceName("Quote");
        state.setAnnotationURL("http://localhost:9080/quote.xml");
        // setGatewayService replaces the whole state of a service that is already held, so the add
        // above must come first.
        m_gwConfig.setGatewayService(state);
        assertEquals("http://localhost:9080/quote.xml", m_gwConfig.getGatewayService("Quote").getAnnotationURL());
        assertArrayEquals(new String[]{"Quote"}, m_gwConfig.getGatewayServiceNames());

        m_gwConfig.addTargetService("Quote", target(LOCATION));
        // A service with a target service is refused removal without force; with force, the entry
        // and its targets go together.
        assertThrows(IllegalArgumentException.class, () -> m_gwConfig.removeGatewayService("Quote", false));
        m_gwConfig.removeGatewayService("Quote", true);
        assertNull(m_gwConfig.getGatewayService("Quote"));
        assertEquals(0, m_gwConfig.getGatewayServiceNames().length);
    }

    @Test
    public void channels() throws Exception
    {
        m_gwConfig.addChannel(channel("C1", "http://localhost:9080/c1"));
        m_gwConfig.addChannel(channel("C2", "http://localhost:9080/c2"));
        // The bean puts the new object over the old one, so the whole state held under C1 is
        // replaced, not just the address.
        m_gwConfig.setChannel(channel("C1", "http://localhost:9080/c1new"));
        assertEquals("http://localhost:9080/c1new", m_gwConfig.getChannel("C1").getEndPointAddress());

        m_gwConfig.addGatewayService("Quote");
        m_gwConfig.addChannelForService("Quote", "C1");
        m_gwConfig.addChannelForService("Quote", "C2");
        m_gwConfig.removeChannelForService("Quote", "C1");
        assertArrayEquals(new String[]{"C2"}, m_gwConfig.getChannelNames("Quote"));

        // C2 is still linked to Quote, so removal without force is refused; with force, the bean
        // also strips C2 from Quote's channel list.
        assertThrows(IllegalArgumentException.class, () -> m_gwConfig.removeChannel("C2", false, true));
        m_gwConfig.removeChannel("C2", true, true);
        assertArrayEquals(new String[]{"C1"}, m_gwConfig.getChannelNames());
        assertEquals(0, m_gwConfig.getChannelNames("Quote").length);
    }

    @Test
    public void filters() throws Exception
    {
        m_gwConfig.addFilter(filter("F1", "filter/F1"));
        m_gwConfig.addFilter(filter("F2", "filter/F2"));
        m_gwConfig.addFilter(filter("F3", "filter/F3"));
        m_gwConfig.setFilter(filter("F1", "filter/F1new"));
        assertEquals("filter/F1new", m_gwConfig.getFilter("F1").getHomeLocation());

        m_gwConfig.addGatewayService("Quote");
        // Pre chain trace: -1 appends F1 and then F2, giving [F1, F2], and 0 inserts F3 at the
        // front, giving [F3, F1, F2]. Position 5 lies beyond the empty post chain, so F1 is
        // appended there.
        m_gwConfig.addFilterForService("Quote", "F1", -1, true);
        m_gwConfig.addFilterForService("Quote", "F2", -1, true);
        m_gwConfig.addFilterForService("Quote", "F3", 0, true);
        m_gwConfig.addFilterForService("Quote", "F1", 5, false);
        assertArrayEquals(new String[]{"F3", "F1", "F2"}, m_gwConfig.getFilterNames("Quote", true));
        // Index 1 is accepted only because F1 sits there; -1 finds F2 by name wherever it is,
        // leaving [F3].
        m_gwConfig.removeFilterForService("Quote", "F1", 1, true);
        m_gwConfig.removeFilterForService("Quote", "F2", -1, true);
        assertArrayEquals(new String[]{"F3"}, m_gwConfig.getFilterNames("Quote", true));
        assertArrayEquals(new String[]{"F1"}, m_gwConfig.getFilterNames("Quote", false));

        // F1 is still in Quote's post chain, so plain removal is refused; forced removal clears it
        // from both chains, and the filter map keeps F2 and F3 in insertion order.
        assertThrows(IllegalArgumentException.class, () -> m_gwConfig.removeFilter("F1", false));
        m_gwConfig.removeFilter("F1", true);
        assertArrayEquals(new String[]{"F2", "F3"}, m_gwConfig.getFilterNames());
        assertEquals(0, m_gwConfig.getFilterNames("Quote", false).length);
    }

    @Test
    public void uddiReferences() throws Exception
    {
        UDDIReferenceState ref = new UDDIReferenceState();
        ref.setName("R1");
        ref.setInquiryURL("http://localhost:9080/inquiry");
        m_gwConfig.addUDDIReference(ref);
        // The same object is changed and then sent again through setUDDIReference, which the bean
        // accepts only for a name it already holds.
        ref.setInquiryURL("http://localhost:9080/inquiry2");
        m_gwConfig.setUDDIReference(ref);
        assertEquals("http://localhost:9080/inquiry2", m_gwConfig.getUDDIReference("R1").getInquiryURL());

        m_gwConfig.addGatewayService("Quote");
        m_gwConfig.addUDDIReferenceForService("Quote", "R1");
        assertArrayEquals(new String[]{"R1"}, m_gwConfig.getUDDIReferenceNames("Quote"));
        assertArrayEquals(new String[]{"R1"}, m_gwConfig.getUDDIReferenceNames());

        assertThrows(IllegalArgumentException.class, () -> m_gwConfig.removeUDDIReference("R1", false));
        m_gwConfig.removeUDDIReference("R1", true);
        assertNull(m_gwConfig.getUDDIReference("R1"));
        assertEquals(0, m_gwConfig.getUDDIReferenceNames("Quote").length);
    }

    @Test
    public void targetServices() throws Exception
    {
        m_gwConfig.addGatewayService("Quote");
        m_gwConfig.addTargetService("Quote", target(LOCATION));
        // A second add at the same location is refused by the bean; set is the way to replace the
        // entry held there.
        assertThrows(IllegalArgumentException.class, () -> m_gwConfig.addTargetService("Quote", target(LOCATION)));
        m_gwConfig.setTargetService("Quote", target(LOCATION));
        assertEquals(LOCATION, m_gwConfig.getTargetService("Quote", LOCATION).getLocation());
        assertArrayEquals(new TargetServiceLocation[]{LOCATION}, m_gwConfig.getTargetServiceLocations("Quote"));

        m_gwConfig.removeTargetService("Quote", LOCATION);
        assertNull(m_gwConfig.getTargetService("Quote", LOCATION));
        // Once the location is removed, set is refused rather than adding the entry back.
        assertThrows(IllegalArgumentException.class, () -> m_gwConfig.setTargetService("Quote", target(LOCATION)));
    }

    @Test
    public void exportedDefinitions() throws Exception
    {
        // The namespace becomes the targetNamespace of both exported definitions.
        m_gwConfig.setNamespaceURI("urn:gateway");
        m_gwConfig.addChannel(channel("C1", "http://localhost:9080/c1"));
        m_gwConfig.addGatewayService("Quote");
        m_gwConfig.addChannelForService("Quote", "C1");
        m_gwConfig.addTargetService("Quote", target(LOCATION));

        String strInterface = m_gwConfig.getExportedInterfaceDefinition("Quote");
        // The interface definition holds one import for each target location; the implementation
        // definition holds one port for each linked channel, at that channel's end point address.
        assertTrue(strInterface.contains("name=\"Quote\" targetNamespace=\"urn:gateway\""));
        assertTrue(strInterface.contains(
            "<import namespace=\"urn:quote\" location=\"http://localhost:9080/quote/Quote.wsdl\"/>"));
        assertTrue(m_gwConfig.getExportedImplementationDefinition("Quote").contains(
            "<port name=\"C1\"><soap:address location=\"http://localhost:9080/c1\"/></port>"));

        // The bean reads the URL itself, so a file with known content checks that the text comes
        // back unchanged; Quote must be held, or the bean refuses first.
        File doc = File.createTempFile("imported", ".wsdl");
        doc.deleteOnExit();
        Files.write(doc.toPath(), "<definitions/>".getBytes());
        assertEquals("<definitions/>", m_gwConfig.getImportedDocument("Quote", doc.toURI().toString()));
    }

    @Test
    public void gatewaySettings() throws Exception
    {
        m_gwConfig.setNamespaceURI("urn:gateway");
        m_gwConfig.setGatewayURI("http://localhost:9080/gateway");
        m_gwConfig.setMessageLevel(3);
        m_gwConfig.setWarehouseURL("http://localhost:9080/warehouse");
        m_gwConfig.setDefaultUDDIProviderName("LocalProvider");
        assertEquals("urn:gateway", m_gwConfig.getNamespaceURI());
        assertEquals("http://localhost:9080/gateway", m_gwConfig.getGatewayURI());
        // The expected value is an Integer, since a helper with no gateway gives null here.
        assertEquals(Integer.valueOf(3), m_gwConfig.getMessageLevel());
        assertEquals("http://localhost:9080/warehouse", m_gwConfig.getWarehouseURL());
        // The bean knows the default provider only by its name, so the description is checked only
        // to contain it.
        assertTrue(m_gwConfig.getDefaultUDDIProviderDesc().contains("LocalProvider"));
    }

    @Test
    public void helperWithoutBeanStaysInert() throws Exception
    {
        // Points the naming URL at a port that was just freed, where no registry listens, so the
        // helper built next finds no bean.
        System.setProperty("java.naming.provider.url", "rmi://localhost:" + RestoreTest.freePort());
        GatewayConfigHelper inert = new GatewayConfigHelper();
        inert.addChannel(channel("C1", "http://localhost:9080/c1"));
        inert.addGatewayService("Quote");
        inert.setMessageLevel(3);
        inert.removeFilter("F1", true);
        assertNull(inert.getChannel("C1"));
        assertNull(inert.getGatewayServiceNames());
        assertNull(inert.getTargetServiceLocations("Quote"));
        assertNull(inert.getMessageLevel());
        assertNull(inert.getExportedInterfaceDefinition("Quote"));
        // The inert helper's calls reached no gateway, so the test's own gateway still holds no
        // channels.
        assertEquals(0, m_gwConfig.getChannelNames().length);
    }

    @Test
    public void refusedCallReachesTheCallerAsTheSameException() throws Exception
    {
        m_gwConfig.addChannel(channel("C1", "http://localhost:9080/c1"));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
            () -> m_gwConfig.addChannel(channel("C1", "http://localhost:9080/c1")));
        // This is the bean's own refusal text, passed through the helper unchanged.
        assertEquals("Channel C1 is held already", e.getMessage());
        // addChannelForService looks up the service before the channel, so an unknown service is
        // refused even though C1 is held.
        e = assertThrows(IllegalArgumentException.class, () -> m_gwConfig.addChannelForService("Nowhere", "C1"));
        assertEquals("Service Nowhere is not held", e.getMessage());
    }
}
