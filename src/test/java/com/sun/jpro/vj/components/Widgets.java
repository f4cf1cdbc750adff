package com.sun.jpro.vj.components;

import com.sun.jpro.vj.kernel.VJIntrospector;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.List;

/** Test helper: finds and works the widgets of a customizer as a user would. */
public class Widgets {

    /** The n-th component of that type in the tree below root, depth first. */
    public static <T> T find(Container root, Class<T> type, int n) {
        // This throws IndexOutOfBoundsException when fewer than n+1 components match.
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found.get(n);
    }

    /**
     * A matching container is added before its own children, so it comes first in the order.
     */
    private static <T> void collect(Container c, Class<T> type, List<T> found) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                collect((Container) child, type, found);
            }
        }
    }

    /**
     * There is no end condition. When no checkbox has the label, find runs past the last one and
     * throws. Each step searches the whole tree again.
     */
    public static Checkbox checkbox(Container root, String label) {
        for (int i = 0; ; i++) {
            Checkbox c = find(root, Checkbox.class, i);
            if (c.getLabel().equals(label)) {
                return c;
            }
        }
    }

    /** Selects the item in the Choice that has it. */
    public static void choose(Container root, String item) {
        // The first Choice in depth-first order that holds the item wins. If none does, find
        // throws as in checkbox.
        for (int i = 0; ; i++) {
            Choice c = find(root, Choice.class, i);
            for (int j = 0; j < c.getItemCount(); j++) {
                if (c.getItem(j).equals(item)) {
                    c.select(j);
                    return;
                }
            }
        }
    }

    public static void press(Button b) {
        // The event goes straight to the button's listeners, with the label as the command.
        b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
    }

    /** A click on a checkbox whose state the user has just set. */
    public static void click(Checkbox c) {
        // The event reports the box's current state, so call setState first.
        c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getLabel(),
                                      c.getState() ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
    }

    /**
     * Display names are listed in the introspector's order, with dynamic ports after the static
     * ones.
     */
    public static List<String> portNames(VJComponent c) throws Exception {
        List<String> names = new ArrayList<>();
        for (VJPortDescriptor d : VJIntrospector.getVJPortDescriptors(c)) {
            names.add(d.getDisplayName());
        }
        return names;
    }
}
