// Stand-in for Java Studio's titled box (Java Studio is not rebuilt here).
package com.sun.jpro.kfc.beans.shared;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;

/**
 * A panel with a titled frame around one component.
 */
public class Box extends Panel {

    private String title;
    private Insets margin;

    public Box(Component c, String title) {
        this(c, title, new Insets(5, 5, 5, 5));
    }

    public Box(Component c, String title, Insets margin) {
        this.title = title;
        this.margin = margin;
        setLayout(new BorderLayout());
        add(c, BorderLayout.CENTER);
    }

    public Insets getInsets() {
        int top = (getFont() == null) ? 16 : getFontMetrics(getFont()).getHeight();
        return new Insets(top + margin.top, margin.left + 4, margin.bottom + 4, margin.right + 4);
    }

    public void paint(Graphics g) {
        FontMetrics fm = g.getFontMetrics();
        int y = fm.getHeight() / 2;
        g.setColor(Color.gray);
        g.drawRect(1, y, getSize().width - 3, getSize().height - y - 2);
        g.setColor(getBackground());
        g.fillRect(8, 0, fm.stringWidth(title) + 4, fm.getHeight());
        g.setColor(getForeground());
        g.drawString(title, 10, fm.getAscent());
        super.paint(g);
    }
}
