package com.sun.jpro.vj.components.ticker;

import sunw.io.Serializable;

//*************************************************************************
// Timer
// ---------------------------------------------------------------------
// Thread
// Repaints the TickerBean at the interval given by its actual speed.
//
// Created and controlled through the start & stop methods of
// TickerBean.
//
//*************************************************************************

class Timer extends Thread implements Runnable, Serializable { 

	static final long serialVersionUID = -3065101946247811286L;
	TickerBean bBill;
    

// create and initialize the repaint thread
// with normal priority
	
    public Timer(TickerBean b) {
         bBill = b;
         setPriority(Thread.NORM_PRIORITY);
    }
	
// run the animation thread
// this is just a loop that sleeps and then repaints the ticker
    public void run() {
		// The sleep re-reads getActualSpeed each pass, so speed changes apply on the next step.
		// The loop never ends by itself; TickerBean.stop ends the thread.
		while (true) {
	        try {
	            Thread.sleep(bBill.getActualSpeed());
	        } catch (InterruptedException e) { } 
			bBill.repaint();
		}
    }
}
