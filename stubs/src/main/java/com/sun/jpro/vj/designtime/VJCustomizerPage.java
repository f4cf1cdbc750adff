// Stand-in for Java Studio's customizer page (Java Studio is not rebuilt here).
package com.sun.jpro.vj.designtime;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;

/**
 * A page of a customizer: a panel laid out by a GridBagLayout. The host
 * calls initPage with the component when the customizer opens, and
 * commitPage when the user accepts it.
 */
public class VJCustomizerPage extends Panel {

    private Insets insets = new Insets(0, 0, 0, 0);

    public VJCustomizerPage() {
        setLayout(new GridBagLayout());
    }

    public void initPage(Object obj) {
    }

    public void commitPage() {
    }

    public void makeLayout(Component c, int gridx, int gridy, int gridwidth, int gridheight,
                           double weightx, double weighty, int fill, int anchor) {
        makeLayout(c, gridx, gridy, gridwidth, gridheight, weightx, weighty, fill, anchor,
                   new Insets(0, 0, 0, 0));
    }

    public void makeLayout(Component c, int gridx, int gridy, int gridwidth, int gridheight,
                           double weightx, double weighty, int fill, int anchor, Insets i) {
        makeLayout(this, c, gridx, gridy, gridwidth, gridheight, weightx, weighty, fill, anchor, i);
    }

    public void makeLayout(Container parent, Component c, int gridx, int gridy, int gridwidth,
                           int gridheight, double weightx, double weighty, int fill, int anchor,
                           Insets i) {
        parent.add(c, new GridBagConstraints(gridx, gridy, gridwidth, gridheight,
                                             weightx, weighty, anchor, fill, i, 0, 0));
    }

    public void setInsets(Insets i) {
        insets = i;
    }

    public void setInsets(int top, int left, int bottom, int right) {
        setInsets(new Insets(top, left, bottom, right));
    }

    public Insets getInsets() {
        return insets;
    }
}
