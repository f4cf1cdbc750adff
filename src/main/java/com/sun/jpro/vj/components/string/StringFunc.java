package com.sun.jpro.vj.components.string;

import com.sun.jpro.vj.util.ConsoleWarning;

import sunw.io.Serializable;

/** 
 * Class StringFunc - The encapsulated object that the VJString peers with.
 *
 * @See com.sun.jpro.vj.components.string.VJString
 *
 */
public class StringFunc implements Serializable {
    static final long serialVersionUID = 4356578731634543049L;

    // function results are either boolean or int.  We choose to do everything
    // as result of a method eval'ing to be a String.
    private int function = LENGTH;
    private String xVal, yVal, zVal; // X and Y are used by most functions.  Z is only for NumArgs == 3.

    /**
     * Each code is its argument-count base plus a position 0..14. getFunctionNumArgs reads the
     * base, and the customizer's choice index is the position, so both parts must stay consistent.
     */
    static final int ONEARG = 0;
    static final int TWOARG = 100;
    static final int THREEARG = 200;

    static final int APPEND = TWOARG;
    static final int COMPARE = TWOARG + 1;
    static final int ENDSWITH = TWOARG + 2;
    static final int EQUALS = TWOARG + 3;
    static final int EQUALSNOCASE = TWOARG + 4;
    static final int INDEXOF = TWOARG + 5;
    static final int LASTINDEXOF = TWOARG + 6;
    static final int LENGTH = ONEARG + 7;
    static final int LOWERCASE = ONEARG + 8;
    static final int PREPEND = TWOARG + 9;
    static final int REPLACE = THREEARG + 10;
    static final int STARTSWITH = TWOARG + 11;
    static final int SUBSTR = THREEARG + 12;
    static final int TRIM = ONEARG + 13;
    static final int UPPERCASE = ONEARG + 14;

    public int getFunction() { 
	return function; 
    }
    public void setFunction(int f) { 
	function = f; 
    }
    /**
     * The count is decided by range: SUBSTR is 212, at least THREEARG, so it takes 3 arguments;
     * LENGTH is 7, so it takes 1.
     */
    public int getFunctionNumArgs() {
	if (function < TWOARG)
	    return 1;
	else if (function < THREEARG)
	    return 2;
	else return 3;
    }

    // accessors for X, Y and Z.  
    public void setXval(String x) { 
	xVal = x; 
    }
    public String getXval() { 
	return xVal; 
    }
    public void setYval(String y) { 
	yVal = y; 
    }
    public String getYval() { 
	return yVal; 
    }
    public void setZval(String z) { 
	zVal = z; 
    }
    public String getZval() { 
	return zVal; 
    }

    // methods to do subset of replace, substr
    private String replaceStr() {
	// A one-character search and replacement go through String.replace(char, char), which replaces
	// every occurrence.
	if ((yVal.length() == 1) && (zVal.length() == 1)) {
	    return xVal.replace(yVal.charAt(0), zVal.charAt(0));
	} else if (yVal.length() == 0) {
	    // nothing to search for
	    return xVal;
	} else {
	    StringBuffer b = new StringBuffer(xVal.length());
	    String s = xVal;	// don't destroy xVal
	    int indx;
	    // Each match copies the text before it plus zVal, then resumes after the match, so
	    // inserted text is never rescanned: "abab" with "ab" and "c" gives "cc".
	    do {
		indx = s.indexOf(yVal);
		if (indx >= 0) {
		    b.append(s.substring(0, indx));
		    b.append(zVal);
		    indx += yVal.length();
		    // A match at the very end leaves nothing more to copy.
		    if (indx < s.length()) {
			s = s.substring(indx, s.length());
		    } else {
			break;
		    }
		} else {
		    b.append(s);
		    break;
		}
	    } while (true);
	    return b.toString();
	}
    }

    // return X.substring(Y,Y+Z)
    // if Y+Z is off of the index of X, then return since that position
    private String computeSubStr() {
	try {
	    int index = Integer.parseInt(yVal);
	    int length = Integer.parseInt(zVal);
	    // Length is at least 1 and the end is clamped to xVal: "hello" with 3 and 5 gives "lo". A
	    // non-number or a start outside xVal ends up in the catch and yields "".
	    length = Math.max(length, 1);
	    int endIndex = index + length;
	    if (endIndex > xVal.length()) {
		endIndex = xVal.length();
	    }
	    return xVal.substring(index, endIndex);
	} catch (Exception e) {
	    ConsoleWarning.printStackTrace(e);
	    return "";
	}
    }

    public String evalExpr () {
	switch(function) {
	case LENGTH:
	    return String.valueOf(xVal.length());
	case LOWERCASE:
	    return xVal.toLowerCase();
	case TRIM:
	    return xVal.trim();
	case UPPERCASE:
	    return xVal.toUpperCase();
	case APPEND:
	    // APPEND puts yVal first; PREPEND puts xVal first.
	    return yVal + xVal;
	case COMPARE:
	    return String.valueOf(xVal.compareTo(yVal));
	case ENDSWITH:
	    return String.valueOf(xVal.endsWith(yVal));
	case EQUALS:
	    return String.valueOf(xVal.equals(yVal));
	case EQUALSNOCASE:
	    return String.valueOf(xVal.equalsIgnoreCase(yVal));
	case INDEXOF:
	    // Both index searches look for xVal inside yVal.
	    return String.valueOf(yVal.indexOf(xVal));
	case LASTINDEXOF:
	    return String.valueOf(yVal.lastIndexOf(xVal));
	case PREPEND:
	    return xVal + yVal;
	case STARTSWITH:
	    return String.valueOf(xVal.startsWith(yVal));
	case REPLACE:
	    return replaceStr();
	case SUBSTR:
	    return computeSubStr();
	// Unknown codes yield "".
	default:
	    return "";
	}
    }
}
