// Stand-in for Java Studio's button layout (Java Studio is not rebuilt here).
package sun.jws.vj.ui.util;

import java.awt.FlowLayout;

/**
 * Lays buttons out in a row.
 */
public class VJButtonLayout extends FlowLayout {

    public VJButtonLayout() {
        super(FlowLayout.CENTER, 10, 5);
    }
}
