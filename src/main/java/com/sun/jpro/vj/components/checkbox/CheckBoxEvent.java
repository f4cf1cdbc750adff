/*
 * Carries the source component and one of the integer ids that CheckBox defines, telling listeners
 * which change happened.
 */
package com.sun.jpro.vj.components.checkbox;

import java.awt.Component;

import sunw.util.EventObject;

public class CheckBoxEvent extends EventObject {

  public int _iEventId;

  public CheckBoxEvent(Component source, int iEventId) {
    super(source);
    setEventId(iEventId);
  }

  public int getEventId() {
      return _iEventId;
  }

  public void setEventId(int iEventId) {
      _iEventId = iEventId;
  }
}
