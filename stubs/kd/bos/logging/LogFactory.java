// Stand-in for the kd.bos platform's log factory: errors go to standard error.
package kd.bos.logging;

public class LogFactory {

    public static Log getLog(Class<?> clazz) {
        return message -> System.err.println("ERROR " + clazz.getName() + ": " + message);
    }
}
