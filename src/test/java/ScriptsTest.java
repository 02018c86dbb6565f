/*
 * Runs two script classes through the same evaluate call the example runner uses, with a context
 * and action whose calls all return null. Each test checks for a TRUE result and for the expected
 * command lines in target/sudo.log.
 */
import static org.junit.Assert.assertEquals;

import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

public class ScriptsTest {

    private final Path log = Paths.get("target/sudo.log");
    private static final String APP = "/Applications/ePrintIt.app/Contents/Resources/app/";

    @Before
    public void clearLog() throws Exception {
        // Deleting the log stops one test's lines from counting toward the other's.
        Files.deleteIfExists(log);
    }

    @Test
    public void installsPrinterDriver() throws Exception {
        assertEquals(Boolean.TRUE, run(new I4jScript_Internal_3()));
        assertEquals(Arrays.asList(APP + "driver/installPrinter ePrintIt ePrintIt"), logLines(1));
    }

    @Test
    public void removesJdicJarsAndRestartsCups() throws Exception {
        assertEquals(Boolean.TRUE, run(new I4jScript_Internal_4()));
        // Comparing as sets ignores the order of the four commands.
        assertEquals(new HashSet<>(Arrays.asList(
                "rm -rf " + APP + "lib/jdic.jar",
                "rm -rf " + APP + "lib/jdic_stub.jar",
                "launchctl stop org.cups.cupsd",
                "launchctl start org.cups.cupsd")), new HashSet<>(logLines(4)));
    }

    private Object run(Script script) throws Exception {
        return script.evaluate(RunScript.standIn(InstallerContext.class),
                RunScript.standIn(InstallAction.class), null);
    }

    private List<String> logLines(int count) throws Exception {
        // Polls every 50 ms until the log has at least count lines or five seconds pass.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            if (Files.exists(log) && Files.readAllLines(log).size() >= count) {
                break;
            }
        }
        // If the log never appeared, this read throws NoSuchFileException and fails the test.
        return Files.readAllLines(log);
    }
}
