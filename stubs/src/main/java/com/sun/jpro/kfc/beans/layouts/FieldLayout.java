// Stand-in for Java Studio's field layout (Java Studio is not rebuilt here).
package com.sun.jpro.kfc.beans.layouts;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.Vector;

/**
 * Lays out rows of a "Label" beside a "Field", added as
 * add("Label", c) or add(c, "Label"); each label starts a new row.
 */
public class FieldLayout implements LayoutManager2 {

    private int hgap;
    private int vgap;
    private Vector labels = new Vector();
    private Vector fields = new Vector();

    public FieldLayout() {
        this(5, 5);
    }

    public FieldLayout(int hgap, int vgap) {
        this.hgap = hgap;
        this.vgap = vgap;
    }

    public void addLayoutComponent(String name, Component c) {
        if ("Label".equals(name)) {
            labels.addElement(c);
            fields.addElement(null);
        } else {
            if (fields.isEmpty() || fields.lastElement() != null) {
                labels.addElement(null);
                fields.addElement(null);
            }
            fields.setElementAt(c, fields.size() - 1);
        }
    }

    public void addLayoutComponent(Component c, Object constraints) {
        addLayoutComponent((String) constraints, c);
    }

    public void removeLayoutComponent(Component c) {
        int i = labels.indexOf(c);
        if (i >= 0) {
            labels.setElementAt(null, i);
        }
        i = fields.indexOf(c);
        if (i >= 0) {
            fields.setElementAt(null, i);
        }
    }

    private static Dimension size(Object c) {
        return (c == null) ? new Dimension(0, 0) : ((Component) c).getPreferredSize();
    }

    private int labelWidth() {
        int w = 0;
        for (int i = 0; i < labels.size(); i++) {
            w = Math.max(w, size(labels.elementAt(i)).width);
        }
        return w;
    }

    public Dimension preferredLayoutSize(Container parent) {
        Insets in = parent.getInsets();
        int fieldWidth = 0;
        int height = 0;
        for (int i = 0; i < labels.size(); i++) {
            fieldWidth = Math.max(fieldWidth, size(fields.elementAt(i)).width);
            height += Math.max(size(labels.elementAt(i)).height, size(fields.elementAt(i)).height) + vgap;
        }
        return new Dimension(in.left + labelWidth() + hgap + fieldWidth + in.right,
                             in.top + height + in.bottom);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public Dimension maximumLayoutSize(Container parent) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public void layoutContainer(Container parent) {
        Insets in = parent.getInsets();
        int labelWidth = labelWidth();
        int fieldX = in.left + labelWidth + hgap;
        int fieldWidth = parent.getSize().width - fieldX - in.right;
        int y = in.top;
        for (int i = 0; i < labels.size(); i++) {
            Component label = (Component) labels.elementAt(i);
            Component field = (Component) fields.elementAt(i);
            int h = Math.max(size(label).height, size(field).height);
            if (label != null) {
                label.setBounds(in.left, y, labelWidth, h);
            }
            if (field != null) {
                field.setBounds(fieldX, y, fieldWidth, h);
            }
            y += h + vgap;
        }
    }

    public float getLayoutAlignmentX(Container parent) {
        return 0.5f;
    }

    public float getLayoutAlignmentY(Container parent) {
        return 0.5f;
    }

    public void invalidateLayout(Container parent) {
    }
}
