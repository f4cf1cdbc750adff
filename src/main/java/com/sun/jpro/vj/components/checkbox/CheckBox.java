/*
 * Wraps an AWT checkbox so that registered CheckBoxListener objects hear about its changes. The
 * overridden mutators, handleEvent and the two notify methods each call propagateComponentEvent
 * with one of the ids below, after the superclass has acted. Listeners are called on a copy of the
 * list that is made under the object lock.
 */
package com.sun.jpro.vj.components.checkbox;

import java.awt.Checkbox;
import java.awt.Event;
import java.util.Vector;

import sunw.io.Serializable;

public class CheckBox extends Checkbox implements Serializable {
  static final long serialVersionUID = 5513215784637729647L;

  /**
   * Transient, so it is not saved with the object and may be null. addCheckBoxListener recreates
   * it, while removal and dispatch simply return early when it is null.
   */
  private transient Vector listeners = new Vector();

  public static final int RESHAPE_EVENT  = 0;
  public static final int ENABLE_EVENT   = 1;
  public static final int VISIBLE_EVENT  = 2;
  public static final int CAPTION_EVENT  = 3;
  public static final int CLICK_EVENT    = 4;
  public static final int UNCHECKEDVALUE_EVENT = 5;
  public static final int CHECKEDVALUE_EVENT   = 6;

  public CheckBox() {
    this("checkbox");
  }

  public CheckBox(String label) {
    super(label);
  }

  public synchronized void addCheckBoxListener(CheckBoxListener bl) {
    if (listeners == null ) {
      listeners = new Vector();
    }
    listeners.addElement(bl);
  }

  public synchronized void removeCheckBoxListener(CheckBoxListener bl) {
    if (listeners == null ) {
      return;
    }
    listeners.removeElement(bl);
  }
  public synchronized void reshape(int x, int y, int width, int height) {
    super.reshape(x,y,width,height);
    propagateComponentEvent(RESHAPE_EVENT);
  }

  public void enable(boolean bEnable) {
    super.enable(bEnable);
    propagateComponentEvent(ENABLE_EVENT);
  }

  public void show(boolean cond) {
    super.show(cond);
    propagateComponentEvent(VISIBLE_EVENT);
  }

  /**
   * Builds one event that every listener shares, then loops over a clone of the list, so a
   * listener that adds or removes listeners during dispatch does not disturb the loop. CLICK_EVENT
   * goes to click, and every other id goes to componentChanged.
   */
  private void propagateComponentEvent(int iEventId) {
    if (listeners == null ) {
      return;
    }
    CheckBoxEvent checkBoxEvent =
                    new CheckBoxEvent(this, iEventId);
    Vector vector = null;
    synchronized(this) {
      vector = (Vector)listeners.clone();
    }

    for (int i = 0; i < vector.size(); i++) {
       Object obj = vector.elementAt(i);
        if (obj instanceof CheckBoxListener) {
          if (iEventId == CLICK_EVENT) {
            ((CheckBoxListener)obj).click(checkBoxEvent);
          } else {
            ((CheckBoxListener)obj).componentChanged(checkBoxEvent);
          }
        }
     }
  }

  /**
   * An action event also raises a click before the superclass handles it, and the return value is
   * still the superclass's.
   */
  public boolean handleEvent(Event evt) {
    if (evt.id == Event.ACTION_EVENT) {
      propagateComponentEvent(CLICK_EVENT);
    }
    return super.handleEvent(evt);
  }

  public void setLabel(String label) {
    super.setLabel(label);
    propagateComponentEvent(CAPTION_EVENT);
  }

  public void notifyCheckedValueChanged() {
    propagateComponentEvent(CHECKEDVALUE_EVENT);
  }

  public void notifyUnCheckedValueChanged() {
    propagateComponentEvent(UNCHECKEDVALUE_EVENT);
  }
}
