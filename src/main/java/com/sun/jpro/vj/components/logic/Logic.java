/*
 * Stores a boolean expression over named variables and evaluates it by recursive-descent parsing.
 * Setting the expression rebuilds a sorted, lower-cased table of its identifiers, each starting
 * false, and callers then set values by table index. evalExpr and validExpression both feed the
 * same parse methods through shared fields: the tokenizer, the one-token lookahead and the value
 * of the current operand. Operators are OR, XOR, AND (tightest binding last) and prefix NOT, with
 * parentheses for grouping. Numbers count as true unless zero.
 */
package com.sun.jpro.vj.components.logic;

import com.sun.jpro.vj.util.ConsoleWarning;

import java.util.StringTokenizer;

import sunw.io.Serializable;

public class Logic implements Serializable {

        static final long serialVersionUID = -9132821638545758945L;

        /**
         * Caps the number of distinct identifiers; once 20 are stored, lookup refuses new ones and
         * they read as false during evaluation.
         */
        static final int MAX_IDS = 20;
        /**
         * These characters split the expression: updateIDList drops them to collect names, while
         * the parser has the tokenizer return them, so each operator, paren and space arrives as
         * its own one-character token.
         */
        private static final String delims = "&|!^() ";
        /**
         * Lower-cased identifier names kept in ascending String order in the first idListLen
         * slots; values holds each one's boolean at the same index.
         */
        private String[] idList = new String[MAX_IDS];
        private boolean[] values = new boolean[MAX_IDS];
        private int idListLen;

        private String evalExpr = "";

        String getEvalExpr() { return evalExpr; }
        
        /**
         * Rebuilds the identifier table from s, so every identifier's value goes back to false and
         * indexes may shift; values set earlier through setValue must be set again.
         */
        void setEvalExpr(final String s) {
                this.evalExpr = s;
                updateIDList(s);
                }
        
        /**
         * The index is a position in the sorted identifier list, as given by getIDAt; indexes at
         * or above the current count are ignored.
         */
        void setValue(int index, boolean value) {
                if(index < idListLen)
                        values[index] = value;
                }
                
        int getNumberOfPrimitives() {
                return idListLen;
                }
                
        String[] getPrimitives() {
                String[] prims = new String[idListLen];
                for(int i = 0; i  < idListLen; i++)
                        prims[i] = idList[i];
                return prims;
                }   
        
        /**
         * Resets the count to zero and re-adds each non-numeric token. Example: "A & (b|a)" yields
         * tokens A, b and a, and the table ends as [a, b] because lookup lower-cases names and
         * merges duplicates.
         */
        private void updateIDList(String s) {
                idListLen = 0;
                final StringTokenizer exList = new StringTokenizer(s, delims, false);
                while(exList.hasMoreTokens()) {
                        String token = exList.nextToken();
                        token = token.trim();
                        if(!isANumber(token))
                                lookup(token, true);
                        }
                }
        
        /**
         * True when Double.valueOf accepts the token, as with "0", "1" or "2.5"; such tokens are
         * constants, not identifiers.
         */
        private boolean isANumber(String token) {
                boolean val = true;
                try {
                        Double.valueOf(token);
                        } catch (Exception e) {
                                val = false;
                        }
                return val;
                }   
                
        /**
         * Linear scan of the sorted table: an equal entry returns its index, and the first larger
         * entry marks the insertion point. Example: with table [a, c] and token "b" the scan stops
         * at i=1, shifts c to slot 2, stores b at 1 with value false and returns 1. Returns -1
         * when the token is absent and adding is off, or when the table is full.
         */
        private int lookup( String token, final boolean addIfNotExists) {
                token = token.toLowerCase();
                for(int i = 0; i < this.idListLen; i++) {
                        final int cmpValue = token.compareTo(idList[i]);
                        if(cmpValue == 0)
                                return i;
                        if(cmpValue < 0) {
                                if(addIfNotExists == false) // not found
                                        return -1;
                                if(idListLen == MAX_IDS)  // full
                                        return -1;
                        
                                idListLen++;
                                for(int j = idListLen - 1; j > i; j--) {
                                        idList[j] = idList[j-1];
                                        values[j] = values[j-1];
                                        }
                                idList[i] = token;
                                values[i] = false;
                                return i;
                                }
                        }
                // Reached when the token sorts after every entry or the table is empty, so it is
                // appended at the end.
                if(addIfNotExists == false) // not found
                        return -1;
                if(idListLen == MAX_IDS)  // full
                        return -1;
                                
                idList[idListLen] = token;
                values[idListLen++] = false;
                return idListLen -1;
                }

        private boolean lookup( final String token) {
                return lookup(token, false) != -1;
                }
                
        String getIDAt(int index) {
                if(index < idListLen)
                        return idList[index];
                return "";
                } 
        
        /**
         * Parses and evaluates in one pass with the current values. Any parse error is caught,
         * logged and returned as false, so a malformed expression looks the same as one that
         * evaluates to false. Parsing stops at the first token that cannot extend the expression,
         * so "a b" yields the value of a alone.
         */
        public boolean evalExpr() {
                boolean val = false;
                try {
                        tokenizer = new StringTokenizer(evalExpr,delims,true);
                        lookahead = getNextToken();
                        val = expr();
                        } catch (Exception e) {
                                ConsoleWarning.printStackTrace(e);
                                val = false;
                                }
                return val;
                }
              
        /**
         * Runs the same parser as evalExpr but also requires all input to be consumed, so "a b"
         * fails here because b is left over. It shares tokenizer, lookahead and curVal with
         * evalExpr.
         */
        boolean validExpression(final String exprToValidate) {
        boolean okay = true;
                try {
                        tokenizer = new StringTokenizer(exprToValidate,delims,true);
                        lookahead = getNextToken();
                        expr();
                        if(lookahead != EOF)
                                return false;
                        } catch (Exception e) {
                                ConsoleWarning.printStackTrace(e);
                                okay = false;
                                }
                return okay;
                }         
                        
        /**
         * Token codes returned by myNextToken and compared against lookahead by the parse methods.
         */
        static final int ID = 0;     // identifier
        static final int NUM = 1;    // number auto converted to boolean
        static final int AND = 2;    // &
        static final int OR = 3;     // |
        static final int XOR = 4;    // ^
        static final int NOT = 5;    // !
        static final int EQ = 6;     // ==
        static final int NEQ = 7;    // !=
        static final int LT = 8;     // <
        static final int LTE = 9;    // <=
        static final int GT = 10;    // >
        static final int GTE = 11;   // >=
        static final int LPAREN = 12; // (
        static final int RPAREN = 13; // )
        static final int EOF = 14; // end of input

        private transient StringTokenizer tokenizer;
        /**
         * Boolean of the most recent NUM or ID token; myNextToken sets it and factor reads it
         * before fetching the next token.
         */
        private boolean curVal;
        /**
         * One-token lookahead shared by all parse methods; each method consumes a token by
         * overwriting this with getNextToken().
         */
        private int lookahead;

        /**
         * Lowest precedence level, ORing term1 results. Both operands are always parsed, even when
         * the left one is already true, which keeps the token stream in step. Example: "a | b & c"
         * reads as a | (b & c).
         */
        private boolean expr() throws NumberFormatException {
                boolean val1 = term1();
                while(lookahead == OR) {
                        lookahead = getNextToken();
                        boolean val2 = term1();
                        val1 = val1 || val2;
                        }
                return val1;
                }
        
        /**
         * XOR level, binding tighter than OR and looser than AND, so "a ^ b | c" reads as (a ^ b)
         * | c.
         */
        private boolean term1() throws NumberFormatException {
                boolean val1 = term();
                while(lookahead == XOR) {
                        lookahead = getNextToken();
                        final boolean val2 = term();
                        val1 ^= val2;
                        }
                return val1;
                }
   
        private boolean term() throws NumberFormatException {
                boolean val1 = factor();
                while(lookahead == AND) {
                        lookahead = getNextToken();
                        final boolean val2 = factor();
                        val1 = val1 && val2;
                        }
                return val1;
                }   
               
        /**
         * Handles a parenthesised subexpression, or one optional ! followed by a number,
         * identifier or parenthesis. A ! before ( recurses and negates the whole group. "!!a" is
         * rejected because after the first ! the next token must be NUM, ID or (. Errors are
         * signalled as NumberFormatException.
         */
        private boolean factor() throws NumberFormatException {
                boolean val = false;
                if(lookahead == LPAREN) { // (expression)
                        lookahead = getNextToken();
                        val = expr();
                        if(lookahead != RPAREN)
                                throw new NumberFormatException("Expression Err");
                        lookahead = getNextToken();
                        }
                else {
                        boolean negate = false;
                        if(lookahead == NOT) {
                                negate = true;
                                lookahead = getNextToken();
                                if(lookahead == LPAREN)
                                        return !factor();
                                }
                        if(lookahead != NUM && lookahead != ID)
                                throw new NumberFormatException("Expression Err1");
                        // curVal must be read here, before the getNextToken call below overwrites
                        // it.
                        val = negate ? !curVal : curVal;
                        lookahead = getNextToken();
                        }
                return val;
                }   
      
        private int getNextToken() {
                return myNextToken();
                }   
                
                
        /**
         * Classifies the next raw token. Delimiters come back as single characters, so these
         * indexOf checks match only operator and paren tokens. A space trims to empty and is
         * skipped by recursing. A numeric token is NUM, true unless zero ("0" false, "3" true).
         * Anything else is ID, valued from the table or false if absent.
         */
        private int myNextToken() {
                if(tokenizer == null)
                        return EOF;
                if(!tokenizer.hasMoreTokens())
                        return EOF;
                String token = tokenizer.nextToken();
                if(token.indexOf('&') >= 0)
                        return AND;
                if(token.indexOf('^') >= 0)
                        return XOR;
                if(token.indexOf('|') >= 0)
                        return OR;
                if(token.indexOf('!') >= 0)
                        return NOT;
                if(token.indexOf('(') >= 0)
                        return LPAREN;
                if(token.indexOf(')') >= 0)
                        return RPAREN;
                token = token.trim();
                if(token.length() == 0)
                        return getNextToken();
                curVal = false;
                try {
                        double val = Double.valueOf(token).doubleValue();
                        curVal = (val != 0);
                        return NUM;
                        } catch (Exception e) {
                                int w = lookup(token, false);
                                if(w >= 0) 
                                        curVal = values[w];
                                else
                                        curVal = false;
                                return ID;
                                }
                }      
  
        /**
         * Lists the count, then each identifier=value pair on its own line, e.g. "Num Tokens:
         * 1\na=false\n".
         */
        public String toString() {
                String val = "Num Tokens: " + idListLen;
                for(int i = 0; i < idListLen; i++)
                        val += "\n" + idList[i] + "=" + values[i];
                val += "\n";
                return val;
                }
        
        } // end Logic class
