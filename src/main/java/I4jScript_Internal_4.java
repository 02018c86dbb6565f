import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_4 extends Script { 
  
    
    private boolean eval(InstallerContext context, InstallAction action) throws Exception { 
        try{
            // Each removal has its own try, so a failure to launch one does not skip the others.
            Runtime.getRuntime().exec("sudo rm -rf /Applications/ePrintIt.app/Contents/Resources/app/lib/jdic.jar");
        }
        catch (Exception ex){
            ex.printStackTrace(); 
        }
        
        
         try{
            Runtime.getRuntime().exec("sudo rm -rf /Applications/ePrintIt.app/Contents/Resources/app/lib/jdic_stub.jar");
        }
        catch (Exception ex){
            ex.printStackTrace(); 
        }
        
        try{
            //then we restart cups
            String sudoStopCups = "sudo launchctl stop org.cups.cupsd";
            String sudoStartCups = "sudo launchctl start org.cups.cupsd";
            
            
            // Stop is launched before start; neither call waits for the previous command to
            // finish.
            Runtime.getRuntime().exec(sudoStopCups);
            
            Runtime.getRuntime().exec(sudoStartCups);
            
            // True is returned once both CUPS commands are launched, whatever the earlier removals
            // did.
            return true;
        }
        catch (Exception ex){
            ex.printStackTrace(); 
        }
        return false;
    }


    protected Object evaluate(Object[] args) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallAction) args[1]));
    }
}
