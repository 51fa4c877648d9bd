import com.ibm.wsgw.beans.GatewayConfigBean;
import com.ibm.wsgw.config.ChannelState;
import com.ibm.wsgw.config.GatewayServiceState;
import com.ibm.wsgw.config.TargetServiceLocation;
import com.ibm.wsgw.config.UDDIReferenceState;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.*;

/**
 * Restores the example document into a stand-in gateway started in this JVM, then the restore's
 * own error paths.
 */
public class RestoreTest
{
    static final String EXAMPLE = "example/gatewayconfig.xml";

    static int freePort() throws Exception
    {
        ServerSocket socket = new ServerSocket(0);
        int nPort = socket.getLocalPort();
        socket.close();
        return nPort;
    }

    /**
     * Starts a new, empty stand-in gateway on a free port and points the naming provider at it.
     */
    static GatewayConfigHelper startGateway() throws Exception
    {
        int nPort = freePort();
        GatewayConfigBean.main(new String[]{String.valueOf(nPort)});
        System.setProperty("java.naming.provider.url", "rmi://localhost:" + nPort);
        return new GatewayConfigHelper();
    }

    @Test
    public void restoresTheExampleDocument() throws Exception
    {
        GatewayConfigHelper gwConfig = startGateway();
        wsgwrestore.main(new String[]{EXAMPLE});

        assertArrayEquals(new String[]{"SOAPHTTPChannel1", "SOAPHTTPChannel2"}, gwConfig.getChannelNames());
        assertArrayEquals(new String[]{"LogFilter", "AuditFilter"}, gwConfig.getFilterNames());
        assertArrayEquals(new String[]{"LocalRegistry"}, gwConfig.getUDDIReferenceNames());
        assertArrayEquals(new String[]{"StockQuote", "Weather"}, gwConfig.getGatewayServiceNames());

        ChannelState channel = gwConfig.getChannel("SOAPHTTPChannel2");
        assertEquals("channel/SOAPHTTPChannel2", channel.getHomeLocation());
        assertEquals("http://localhost:9080/soaphttp2/engine", channel.getEndPointAddress());
        assertEquals("replyTo", channel.getReplyContextName());
        assertEquals("", gwConfig.getChannel("SOAPHTTPChannel1").getReplyContextValue());
        UDDIReferenceState ref = gwConfig.getUDDIReference("LocalRegistry");
        assertEquals("http://localhost:9080/uddi/inquiry", ref.getInquiryURL());
        assertEquals("publisher", ref.getUserName());

        GatewayServiceState state = gwConfig.getGatewayService("StockQuote");
        assertEquals("http://localhost:9080/annotations/StockQuote.xml", state.getAnnotationURL());
        assertTrue(state.isAudited());
        assertFalse(state.isAuthorized());
        assertEquals(1, state.getConfiguredPartRep());
        assertEquals(2, state.getResolvedPartRep());
        assertEquals("provider-key-1", state.getUDDIProviderKey());
        assertEquals(0, gwConfig.getGatewayService("Weather").getResolvedPartRep());

        assertArrayEquals(new String[]{"SOAPHTTPChannel1", "SOAPHTTPChannel2"},
            gwConfig.getChannelNames("StockQuote"));
        assertArrayEquals(new String[]{"LogFilter"}, gwConfig.getFilterNames("StockQuote", true));
        assertArrayEquals(new String[]{"AuditFilter"}, gwConfig.getFilterNames("StockQuote", false));
        assertArrayEquals(new String[]{"LocalRegistry"}, gwConfig.getUDDIReferenceNames("StockQuote"));
        assertArrayEquals(new TargetServiceLocation[]{
            new TargetServiceLocation("http://localhost:9080/stockquote/StockQuote.wsdl", 1,
                "http://stockquote.example", "StockQuoteService"),
            new TargetServiceLocation("http://localhost:9081/stockquote/StockQuote.wsdl", 2,
                "http://backup.stockquote.example", "BackupStockQuoteService")},
            gwConfig.getTargetServiceLocations("StockQuote"));
    }

    /**
     * Runs a restore in a JVM of its own, since a failed restore exits, against the gateway that
     * the naming provider points at.
     * @param out receives what the restore prints
     * @param args the restore's arguments
     * @return the restore's exit status
     */
    static int restoreInOwnJVM(ByteArrayOutputStream out, String[] args) throws Exception
    {
        List command = new ArrayList(Arrays.asList(new String[]{
            System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
            "-Djava.naming.provider.url=" + System.getProperty("java.naming.provider.url"),
            "wsgwrestore"}));
        command.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        process.getInputStream().transferTo(out);
        return process.waitFor();
    }

    @Test
    public void errorPathsAddNothingOrStopAtTheFirstRefusal() throws Exception
    {
        GatewayConfigHelper gwConfig = startGateway();

        // No argument, and a malformed document: printed, exit status 1, and nothing is added
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(1, restoreInOwnJVM(out, new String[0]));
        File malformed = File.createTempFile("malformed", ".xml");
        malformed.deleteOnExit();
        Files.write(malformed.toPath(), "<GatewayConfiguration><Channels><Channel>".getBytes());
        assertEquals(1, restoreInOwnJVM(out, new String[]{malformed.getPath()}));
        assertEquals(0, gwConfig.getChannelNames().length);

        // Restored twice: the second restore prints the first refusal, exits with status 1 and
        // goes no further
        wsgwrestore.main(new String[]{EXAMPLE});
        out.reset();
        assertEquals(1, restoreInOwnJVM(out, new String[]{EXAMPLE}));
        assertTrue(out.toString().contains(
            "java.lang.IllegalArgumentException: Channel SOAPHTTPChannel1 is held already"));
        assertFalse(out.toString().contains("SOAPHTTPChannel2"));

        // No gateway at the URL: the helper is inert and main returns normally
        System.setProperty("java.naming.provider.url", "rmi://localhost:" + freePort());
        wsgwrestore.main(new String[]{EXAMPLE});
        assertNull(new GatewayConfigHelper().getChannelNames());
    }
}
