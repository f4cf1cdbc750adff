package com.sun.jpro.vj.components.math;

import sunw.io.Serializable;

/**
 * The enclosed bean of VJMath: evaluates the chosen function of
 * java.lang.Math.
 *
 * The function code is the index of the function in VJMathPage's choice,
 * plus 1000 for the functions of two arguments (X first, Y second) and
 * 2000 for those without argument.
 */
public class ourMath implements Serializable {

    static final long serialVersionUID = 2817503341632415762L;

    // E: a new VJMath has no input port, like a function without argument
    private int function = 2007;
    private double xval;
    private double yval;

    public int getFunction() {
	return function;
    }

    public void setFunction(int f) {
	function = f;
    }

    public void setXval(Double x) {
	xval = x.doubleValue();
    }

    public void setYval(Double y) {
	yval = y.doubleValue();
    }

    public double evalExpr() {
	switch (function % 1000) {
	case 0:  return Math.abs(xval);
	case 1:  return Math.acos(xval);
	case 2:  return Math.asin(xval);
	case 3:  return Math.atan(xval);
	case 4:  return Math.atan2(xval, yval);
	case 5:  return Math.ceil(xval);
	case 6:  return Math.cos(xval);
	case 7:  return Math.E;
	case 8:  return Math.exp(xval);
	case 9:  return Math.floor(xval);
	case 10: return Math.IEEEremainder(xval, yval);
	case 11: return Math.log(xval);
	case 12: return Math.max(xval, yval);
	case 13: return Math.min(xval, yval);
	case 14: return Math.pow(xval, yval);
	case 15: return Math.PI;
	case 16: return Math.random();
	case 17: return Math.rint(xval);
	case 18: return Math.round(xval);
	case 19: return Math.sin(xval);
	case 20: return Math.sqrt(xval);
	case 21: return Math.tan(xval);
	default: return Double.NaN;
	}
    }
}
