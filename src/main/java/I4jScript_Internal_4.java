/*
 * Removes two jar files from the app's lib folder with sudo rm -rf, then stops and starts the CUPS
 * daemon through launchctl. Each command runs as a child process sharing the installer's console,
 * and each waits for its process before the next starts. A failing step prints its stack trace,
 * and later steps still run.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_4 extends Script { 
  
    
    private boolean eval(InstallerContext context, InstallAction action) throws Exception { 
        try{
            // Splitting on single spaces builds the argument list, so the path must contain no
            // spaces.
            new ProcessBuilder("sudo rm -rf /Applications/ePrintIt.app/Contents/Resources/app/lib/jdic.jar".split(" ")).inheritIO().start().waitFor();
        }
        catch (Exception ex){
            ex.printStackTrace(); 
        }
        
        
         // Its own try block lets this removal run even if the first one threw.
         try{
            new ProcessBuilder("sudo rm -rf /Applications/ePrintIt.app/Contents/Resources/app/lib/jdic_stub.jar".split(" ")).inheritIO().start().waitFor();
        }
        catch (Exception ex){
            ex.printStackTrace(); 
        }
        
        try{
            //then we restart cups
            String sudoStopCups = "sudo launchctl stop org.cups.cupsd";
            String sudoStartCups = "sudo launchctl start org.cups.cupsd";
            
            
            // Stop is launched before start, and each call waits for its command to
            // finish.
            new ProcessBuilder(sudoStopCups.split(" ")).inheritIO().start().waitFor();
            
            new ProcessBuilder(sudoStartCups.split(" ")).inheritIO().start().waitFor();
            
            // True is returned once both CUPS commands have run, whatever the earlier removals
            // did.
            return true;
        }
        catch (Exception ex){
            ex.printStackTrace(); 
        }
        return false;
    }


    /**
     * Args must hold the context, then the action, or the casts fail.
     */
    protected Object evaluate(Object[] args) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallAction) args[1]));
    }
}
