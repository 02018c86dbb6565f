import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_3 extends Script {

    private boolean eval(InstallerContext context, InstallAction action) throws Exception { 
        try{
            
            
            String installPath = "";
            
            
           
            // The command string is split on spaces, so spaces become _SPACE_ to
            // keep each name a single argument.
            String printerName = "ePrintIt".replaceAll(" ", "_SPACE_").toString();
            String printerPath = "ePrintIt".replaceAll(" ", "_SPACE_").toString();
            String execString = "sudo /Applications/ePrintIt.app/Contents/Resources/app/driver/installPrinter "+printerName+" "+printerPath;
            // True means only that the command has finished; its exit status is not read.
            new ProcessBuilder(execString.split(" ")).inheritIO().start().waitFor();
            
            return true;
        }
        catch (Exception ex){
            ex.printStackTrace(); 
        }
        return false;
    } 


    /**
     * args[0] must be the InstallerContext and args[1] the InstallAction.
     */
    protected Object evaluate(Object[] args) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallAction) args[1]));
    }
}
