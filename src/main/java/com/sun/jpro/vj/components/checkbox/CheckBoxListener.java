/*
 * Receives click for CLICK_EVENT and componentChanged for every other CheckBox event id.
 */
package com.sun.jpro.vj.components.checkbox;

import sunw.util.EventListener;

public interface CheckBoxListener extends EventListener {
    public void click(CheckBoxEvent e);
    public void componentChanged(CheckBoxEvent e);
}
