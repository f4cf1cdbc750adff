// Stand-in for Java Studio's multi-line label (Java Studio is not rebuilt here).
package sun.jws.vj.ui.util;

import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.util.StringTokenizer;

/**
 * A label of one line per "\n" of its text.
 */
public class VJMultiLineLabel extends Panel {

    public VJMultiLineLabel(String text) {
        setLayout(new GridLayout(0, 1));
        StringTokenizer lines = new StringTokenizer(text, "\n");
        while (lines.hasMoreTokens()) {
            add(new Label(lines.nextToken()));
        }
    }
}
