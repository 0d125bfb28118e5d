// Stand-in for the kd.bos platform's log.
package kd.bos.logging;

public interface Log {

    void error(String message);
}
