package com.sun.jpro.vj.components.ticker;

import com.sun.jpro.vj.util.ConsoleWarning;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.util.Vector;

import sunw.io.Serializable;

/**
 * Scrolling text panel. Each frame draws the text into an off-screen buffer and copies it to the
 * screen. Each repaint moves the text one pixel left. Once the text has fully left the left edge,
 * it starts again at the right edge.
 */
public class TickerBean extends Panel implements Serializable  {
	static final long serialVersionUID = 6352960737946596238L;
	private String		sText;                  // Text to show
    private String      sNewText;               // New Text to show
    private int			nPosX;                  // X position
    private int			nPosY;                  // Y position
    private int			nSpeed;                 // Speed setting, 0 to 100
    /**
     * Always 105 - nSpeed, so the setting range 0..100 maps to a sleep of 105..5 ms per one-pixel
     * step; a higher setting scrolls faster.
     */
    private int         lSpeed;                 // Internal Speed value
    private transient Image	imgBuff;
    private Font		fntText;                // Font
    private transient FontMetrics	fmText;		// FontMetrics

    private Timer       timer;

    private Color		clrFore = new Color(0,0,0);				// ForgroundColor black
    private Color		clrBack = new Color(255,255,255);	// BackgroundColor white
    private Color       oldClrBack = clrBack;
    private Color       clrBorder = new Color(0,0,0);

    private transient boolean		bStarted = false;   // We can stop it
    private boolean		bSwitch = false;			// Do we have to switch
														// Text
    
    private   boolean _draw3DBorder = true;		// draw border in the standard NC style
    private		int bevel = 2;						// bevel width of 3D border
    
	/**
	 * Transient, so it is null after deserialization until loadTransient or addTickerBeanListener
	 * creates a new one; readers must allow for null.
	 */
	transient  Vector tickerBeanListenerVector = new Vector();
		
	public static final int RESHAPE_EVENT	= 0;
	public static final int ENABLE_EVENT	= 1;
	public static final int VISIBLE_EVENT	= 2;
	public static final int TITLE_EVENT		= 3;
	public static final int SPEED_EVENT		= 4;
 
    /**
     * Constructor with a configured standard title
     */
    public TickerBean()	{
      
      init();
	}

    /** Initialisieren
     *  - Standard Text
     *  - Font
     *  - Standard Speed
     */    
    public void init()  {
        sText = "Visual Java ...";

        nSpeed = 70;
        // Example: the default 70 gives 35 ms per pixel.
        lSpeed = 105 - nSpeed;
        
        // This must run before nPosY is computed below, because it sets fmText.
        setFont(new Font("Times",Font.BOLD,24));

        resize(100, 50); 
        setForeground(clrFore);
        setBackground(clrBack);
        // The text starts just past the right edge, so it scrolls in rather than appearing.
        nPosX  = bounds().width;
        // The baseline sits a quarter of the font height below the middle; e.g. height 50 and font
        // height 28 give 25 + 7 = 32.
        nPosY  = bounds().height/2 +fmText.getHeight()/4;
		// We need a littlebit more        
        resize(120,50);
    }
    
    /**
     * Sets a new font for the ticker text
     * 
     * @param	f	the new font
     * 
     **/
    public void setFont(Font f)	{
		fntText = f;
        fmText = getFontMetrics(fntText);
		super.setFont(f);
    }

	/**
	 * Provide info on preferred size
	 **/
	public Dimension preferredSize()	{
		return new Dimension(120, 50);
	}
	
	/**
	 * Set new speed of the ticker text
	 * 
	 * @param   iSpeed	speed from 0 to 100, other values are ignored
	 **/
	public void setSpeed(int iSpeed) {
	    // Values outside 0..100 leave both speeds unchanged. SPEED_EVENT is still sent, so
	    // listeners re-read and show the unchanged value.
	    if ((iSpeed < 101 ) && (iSpeed >= 0))  {
            lSpeed  = 105 - iSpeed;
            nSpeed  = iSpeed;
		}   
		propagateComponentEvent( SPEED_EVENT );
        return;
	}

    /**
     * Set a new text to show on the ticker
     * 
     * @param	s	text to show
     */
    public void setText(String s)	{
        // Both fields take the new text, and the flag also makes the next wrap take sNewText.
        bSwitch = true;                 // We do have to switch the text on beginning
        sNewText = s;
        sText = s;
		propagateComponentEvent(TITLE_EVENT);
        return;
    }

	/**
	 * Overriding of setBackground 
	 * to keep track of the old background
	 * color.
	 * Useful for the enable / disable methods
	 **/
	public void setBackground(Color c)	{
		// Remembered so that enable(true) can restore this color after the gray shown while
		// disabled.
		oldClrBack = c;
		super.setBackground(c);
	}

	/**
	 * The bounds of the component have been changed,
	 * we have to create a new local buffered Image
	 * (for double buffering)
	 */
	public synchronized void reshape(int x, int y, int width, int height)	{
		super.reshape(x,y,width,height);
		// The buffer is replaced only if one already exists; otherwise getImageBuffer creates it
		// on the first paint.
		if ( imgBuff != null )	{
			imgBuff = createImage(width, height);
		}
		propagateComponentEvent(RESHAPE_EVENT);	
	}    
    
	/**
	 * Enable or disable the TickerBean
	 * 
	 * @param bEnable	switch on = true, off = false
	 **/
    public void enable(boolean bEnable)	{
    	super.enable(bEnable);
		if (bEnable)	{
			start();
			clrBack = oldClrBack;
			super.setBackground(oldClrBack);
		}
		else	{
			stop();	// Turn it off
			// The current background is saved before the gray replaces it, so enabling brings it
			// back.
			oldClrBack = clrBack;
			super.setBackground(Color.lightGray);
		}
		propagateComponentEvent( ENABLE_EVENT );
	}
    
    /**
	 * Overriding the method show.
	 * That is needed for the customizer to react 
	 * on changes of the attribute "visible".
	 **/
	public void show( boolean cond ) {
		super.show( cond );
		propagateComponentEvent( VISIBLE_EVENT );
	}
	    
    /** Sends an event to all registered listeners
     * 	@param iEventId	The type of the event
     * where the type can be:
     * 	RESHAPE_EVENT
     *  ENABLE_EVENT
     *  VISIBLE_EVENT
     *  TITLE_EVENT
     *  SPEED_EVENT
     */
	private void propagateComponentEvent(int iEventId) {
		// Don't propagate if no-one is listening
		if( tickerBeanListenerVector == null )
			return;

		// Create the event object
		TickerBeanEvent tickerBeanEvent = new TickerBeanEvent(this, iEventId);

		Vector targets;
		// The copy is made under the lock, so adds and removes during notification don't disturb
		// the loop, and listeners run without the lock held.
		synchronized (this) {
			targets = (Vector)tickerBeanListenerVector.clone();
		}

		for (int i = 0; i < targets.size(); i++) {
			// Get a listener from the listener vector.
			// Note that listeners which have become null in the mean time
			// are not a problem.  This is because we are working on a copy
			// of the listener Vector so if a listener is removed during
			// this loop it will not get called.  This allows us to have
			// a light weight synchronization.
			Object bl = targets.elementAt(i); 
			// Entries that are not TickerBeanListener are skipped silently.
			if (!(bl instanceof TickerBeanListener))
				continue;
			((TickerBeanListener)bl).componentChanged(tickerBeanEvent);
		}
	}

    /** start and stop the thread which is responsible 
     *	for the paint-operations
     */
    public void start()	{
        // bStarted keeps a second start from launching another timer thread.
        if (!bStarted)	{
            bStarted = true;
			if( timer == null )	{
            	timer = new Timer(this);
			}
			timer.start();
        }
    }

    public void stop()	{
        bStarted = false;
        if (timer != null) timer.stop();
        // The reference is dropped because a Thread can be started only once; the next start
        // builds a new Timer.
        timer = null;  
	}
    	
    /** Get Speed
    * @return	Speed setting, 0 to 100
    *
    */
    public int getSpeed()	{
        return nSpeed;
    }

    /** Get Actual Speed
    * @return	Actual Speed in ms/pixel
    *
    */
    public int getActualSpeed()	{
        return lSpeed;
    }

    /** Get current text to show
    * @return	Text which is shown
    *		
    */
    public String getText() {
        return sText;
    }
    
	/**
	 * When ever this property is set, the ticker will draw
	 * a 3D border around itself like the NC does.
	 * Otherwise a simple border will be drawn
	 **/
	public void setDraw3DBorder( boolean bool ) {
		_draw3DBorder = bool;
	}

	public boolean getDraw3DBorder( ) {
		return _draw3DBorder;
	}	

    //***********************************************************
    // Graphical output
    //***********************************************************

    public void update(Graphics g)	{
        // The default background clear is skipped; paint covers the whole area from the buffer,
        // which avoids flicker.
        paint(g);
    }
    /** paint 
    *** @param g + Graphic to draw
    **/
    public void paint(Graphics g)	{      
        getImageBuffer(g);
        DoString(g);
    }

    public void getImageBuffer(Graphics g)	{
        if (imgBuff == null)	{
            // The width is the text width plus the component width, e.g. 200 + 120 = 320.
            // createImage can return null while there is no peer; DoString then retries through
            // repaint.
            imgBuff =  createImage(fmText.stringWidth(sText)+bounds().width,bounds().height);
            if (imgBuff == null) 
                ConsoleWarning.print("Ticker Tape: Problem creating image!!!");
        }
    }
	
    /** DoString
    *** Build me up a new String inside the DB and paint it
    *** @param g: Graphics Object 
    **/
    public void DoString(Graphics g) {
        
        if (imgBuff == null)	{
            repaint();      // No buffer yet, try again later
            return;
        }
                
        Graphics	gphGra = imgBuff.getGraphics();
    	
    	// fmText is transient and null after deserialization unless loadTransient has run.
    	if( fmText == null ) {
    		fntText = getFont();
    		fmText = getFontMetrics(fntText);
    	}

        //      Check again if someone didn't change some attributes
        clrFore = getForeground();
        clrBack = getBackground();
        nPosY   = bounds().height/2 + fmText.getHeight()/4;
        gphGra.setFont(fntText);
        gphGra.setColor(clrFore);			// Set Color to drawText with
        gphGra.drawString(sText,nPosX,nPosY);      // Draw string
        // The blit happens before the clear. The buffer is then filled and bordered for the next
        // frame, so each frame shows text over the background prepared at the end of the previous
        // one.
        g.drawImage(imgBuff,0,0,this);          // Copy to Screen

//		We have to clear out the background
 
        gphGra.setColor(clrBack);
        gphGra.fillRect(0,0,bounds().width,bounds().height);
        gphGra.setColor(clrBorder);
        
		if (_draw3DBorder) {
			draw3DBorder(gphGra);		// make a NC 3D border
		}
        else	{		// simple border
           	gphGra.drawRect(0,0,bounds().width-1,bounds().height-1);
			gphGra.drawRect(1,1,bounds().width-3,bounds().height-3);
		}
        gphGra.dispose();

		// When stopped, the text keeps its position; only running ticks move it.
		if (!bStarted)	{	// if no scrolling is required return !
			return;
		}
		
    	// Wraps only once the text's right end has passed the left edge; e.g. a 200 px text wraps
    	// when nPosX reaches -201. sNewText is taken only at this point.
    	if (-nPosX > fmText.stringWidth(sText))	{   
    		// wait until all the Text is shown, then make it to a new one
            if (bSwitch)	{    // switch text, so show the new one
                sText = sNewText;
                bSwitch = false;
            }        
            nPosX = bounds().width;
        }
        else	{
    		nPosX--;
    	}
    }

	/*
     * draw a 'Network-Computer style' 3D border
     */
	private void draw3DBorder(Graphics g) {
	    Dimension		objDim;
	    int				width, height;
	    
	    // Top and left bevels are gray, right and bottom are white. With bevel 2, the top piece
	    // runs from (0,0)-(width,0) to (width-2,2)-(2,2).
	    objDim = this.size();
	    width	= objDim.width;
	    height	= objDim.height;
	    
	    g.setColor(Color.gray);
  		// draw the top border
 		int[] xTop = { 0, width, width-bevel, bevel };
  		int[] yTop = { 0, 0, bevel, bevel };
        g.fillPolygon(xTop, yTop, 4);
    	
        // draw the left border
        int[] xLeft = { 0, bevel, bevel, 0 };
        int[] yLeft = { 0, bevel, height-bevel, height };
        g.fillPolygon(xLeft, yLeft, 4);
        
        // right border, white
        g.setColor(Color.white);
        int[] xRight = { width, width, width-bevel, width-bevel };
        int[] yRight = { 0, height, height-bevel, bevel };
		g.fillPolygon(xRight, yRight, 4); 
		
		// bottom border
        int[] xBottom = { 0, bevel, width-bevel, width };
		int[] yBottom = { height, height-bevel, height-bevel, height };
        g.fillPolygon(xBottom, yBottom, 4);
	}

	/**
	 * Transient fields must be initialized when an
	 * instance of this class is restored
	 * from a stream, on deployment
	 **/

	public void loadTransient( String arg ) {
		// Rebuilds transient state after deserialization. Metrics come from the serialized
		// fntText, which must be non-null.
		if( tickerBeanListenerVector == null )
			tickerBeanListenerVector = new Vector();
		fmText = getFontMetrics(fntText);										
	}
	
	public synchronized void addTickerBeanListener(TickerBeanListener tickerListener) {
		if( tickerBeanListenerVector == null )
			tickerBeanListenerVector = new Vector();
		tickerBeanListenerVector.addElement(tickerListener);
	}

	public synchronized void removeTickerBeanListener(TickerBeanListener tickerListener) {
		if( tickerBeanListenerVector == null )
			return;
		tickerBeanListenerVector.removeElement(tickerListener);
	}
}
