// Stand-in for Java Studio's sunw.util.EventObject (Java Studio is not rebuilt here).
package sunw.util;

public class EventObject extends java.util.EventObject {

    public EventObject(Object source) {
        super(source);
    }
}
