// Stand-in for Java Studio's sunw.util.EventListener (Java Studio is not rebuilt here).
package sunw.util;

public interface EventListener extends java.util.EventListener {
}
