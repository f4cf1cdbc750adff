// Stand-in for Java Studio's standard page (Java Studio is not rebuilt here).
package com.sun.jpro.vj.designtime;

import com.sun.jpropub.vj.vjcomp.VJComponent;

import java.awt.Checkbox;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Label;
import java.awt.TextField;

/**
 * The standard page of a component with a UI: the width, height, enabled
 * and visible of its UI component. It adds no listener to that component.
 */
public class VJUIGeneralPage extends VJGeneralPage {

    private TextField width = new TextField(5);
    private TextField height = new TextField(5);
    private Checkbox enabled = new Checkbox("Enabled");
    private Checkbox visible = new Checkbox("Visible");
    private Component ui;

    public VJUIGeneralPage() {
        makeLayout(new Label("Width", Label.RIGHT), 0, 0, 1, 1, 0, 0,
                   GridBagConstraints.NONE, GridBagConstraints.EAST);
        makeLayout(width, 1, 0, 1, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST);
        makeLayout(new Label("Height", Label.RIGHT), 0, 1, 1, 1, 0, 0,
                   GridBagConstraints.NONE, GridBagConstraints.EAST);
        makeLayout(height, 1, 1, 1, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST);
        makeLayout(enabled, 1, 2, 1, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST);
        makeLayout(visible, 1, 3, 1, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST);
    }

    public void initPage(Object obj) {
        ui = ((VJComponent) obj).getUIComponent();
        setSize();
        setEnabled();
        setVisible();
    }

    public void setSize() {
        width.setText(String.valueOf(ui.getSize().width));
        height.setText(String.valueOf(ui.getSize().height));
    }

    public void setEnabled() {
        enabled.setState(ui.isEnabled());
    }

    public void setVisible() {
        visible.setState(ui.isVisible());
    }

    public void commitPage() {
        try {
            int w = Integer.parseInt(width.getText().trim());
            int h = Integer.parseInt(height.getText().trim());
            if (w != ui.getSize().width || h != ui.getSize().height) {
                ui.setSize(w, h);
            }
        } catch (NumberFormatException e) {
            setSize();
        }
        if (enabled.getState() != ui.isEnabled()) {
            ui.setEnabled(enabled.getState());
        }
        if (visible.getState() != ui.isVisible()) {
            ui.setVisible(visible.getState());
        }
    }
}
