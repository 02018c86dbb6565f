// Example standing in for the installer: it creates the script named by its argument and
// calls it the way the installer does, with a context and an action, then prints the result.
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import java.lang.reflect.Proxy;

public class RunScript {

    public static void main(String[] args) throws Exception {
        // args[0] names a Script class with a public no-argument constructor.
        Script script = (Script) Class.forName(args[0]).newInstance();
        Object result = script.evaluate(standIn(InstallerContext.class), standIn(InstallAction.class), null);
        System.out.println(args[0] + " returned " + result);
    }

    static <T> T standIn(Class<T> type) {
        // Every proxy call returns null; a method with a primitive return type then throws.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> null));
    }
}
