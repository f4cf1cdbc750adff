// Stand-in for Java Studio's customizer (Java Studio is not rebuilt here).
package com.sun.jpro.vj.designtime;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.Customizer;
import java.util.Vector;

/**
 * A customizer of pages, one shown at a time, chosen by its title.
 */
public class VJSimpleCustomizer extends Panel implements Customizer, ItemListener {

    private CardLayout cards = new CardLayout();
    private Panel deck = new Panel(cards);
    private Choice titles = new Choice();
    private Vector pages = new Vector();

    public VJSimpleCustomizer() {
        setLayout(new BorderLayout());
        add(titles, BorderLayout.NORTH);
        add(deck, BorderLayout.CENTER);
        titles.addItemListener(this);
    }

    public void addCard(Component page, String title) {
        pages.addElement(page);
        titles.add(title);
        deck.add(page, title);
    }

    /** Shows the page of that title. */
    private void showCard(String title) {
        titles.select(title);
        cards.show(deck, title);
    }

    /** The title of the page shown first. */
    protected String getDefaultPage() {
        return titles.getItem(0);
    }

    public void setObject(Object obj) {
        for (int i = 0; i < pages.size(); i++) {
            if (pages.elementAt(i) instanceof VJCustomizerPage) {
                ((VJCustomizerPage) pages.elementAt(i)).initPage(obj);
            }
        }
        showCard(getDefaultPage());
    }

    /** Commits every page: what the host calls on OK. */
    public void commit() {
        for (int i = 0; i < pages.size(); i++) {
            if (pages.elementAt(i) instanceof VJCustomizerPage) {
                ((VJCustomizerPage) pages.elementAt(i)).commitPage();
            }
        }
    }

    public void itemStateChanged(ItemEvent e) {
        cards.show(deck, titles.getSelectedItem());
    }
}
